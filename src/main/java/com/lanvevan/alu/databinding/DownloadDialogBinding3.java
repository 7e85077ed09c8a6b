/*
 * Binds a download dialog. The constructor resolves five id-bearing views plus the root into a
 * six-slot array. It passes the close icon, content text, download button, logo and ok button to
 * the DownloadDialogBinding superclass and keeps the RelativeLayout root. invalidateAll sets a
 * dirty flag and requests a rebind, and executeBindings only clears that flag because no variables
 * are bound.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;

public class DownloadDialogBinding3 extends DownloadDialogBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close, 1);
    sViewsWithIds.put(R.id.content, 2);
    sViewsWithIds.put(R.id.downloadNow, 3);
    sViewsWithIds.put(R.id.ok, 4);
    sViewsWithIds.put(R.id.logo, 5);
  }

  // pending-rebind flags: set by invalidateAll, cleared by executeBindings
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final RelativeLayout rootLayout;

  public DownloadDialogBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root at 0 and ids 1 to 5 from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public DownloadDialogBinding3(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 5 is passed before slot 4 because the superclass takes the logo image before the ok
    // text. Swapping them would cast an image view to MediumTextView and throw ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (com.lanvevan.alu.customviews.MediumTextView) bindings[2]
        , (com.lanvevan.alu.customviews.MediumTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (com.lanvevan.alu.customviews.MediumTextView) bindings[4]
        );
    // Slot 0 holds the root view, cast to the layout's RelativeLayout.
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, so a pending rebind is always the single value 0x1.
        mDirtyFlags = 0x1L;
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
