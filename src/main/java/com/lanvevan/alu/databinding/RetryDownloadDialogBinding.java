/*
 * Binds a dialog layout holding a close image, a title, two MediumTextView actions and a plain
 * View divider. The root-only constructor collects the views into a six-slot array. The array
 * constructor casts slots 1 to 5 into ErrorDialogBinding's parameters, keeps slot 0 as rootLayout,
 * tags the root and marks the binding dirty. hasPendingBindings and executeBindings only read and
 * clear mDirtyFlags under the instance lock.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;
import com.lanvevan.alu.customviews.MediumTextView;

public class RetryDownloadDialogBinding extends ErrorDialogBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.close, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.retry, 3);
    sViewsWithIds.put(R.id.goToDownload, 4);
    sViewsWithIds.put(R.id.bottom_line_app, 5);
  }

  // views
  @NonNull
  public final RelativeLayout rootLayout;

  public long mDirtyFlags = -1L;

  public RetryDownloadDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public RetryDownloadDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each argument takes the slot its ID maps to in sViewsWithIds. For example, retry maps to 3,
    // so bindings[3] fills the retry argument. The fifth argument is not taken from the array:
    // null is passed in that position.
    super(bindingComponent, root, 0
        , (View) bindings[5]
        , (AppCompatImageView) bindings[1]
        , (MediumTextView) bindings[4]
        , (MediumTextView) bindings[3]
        , null
        , (MediumTextView) bindings[2]
        );
    // Slot 0 is the layout root. Its tag is cleared after mapping, and setRootTag stores this
    // binding on root so it can be looked up from the view.
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // invalidate flag
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
