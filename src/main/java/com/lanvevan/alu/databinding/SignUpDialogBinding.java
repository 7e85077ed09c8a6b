/*
 * Binds a dialog layout holding a header row and text, a title, two MediumTextView choices in a
 * button row, a close image and a logo. The root-only constructor has mapBindings fill a ten-slot
 * array from sViewsWithIds. The array constructor casts nine slots into AlertDialogBinding2's
 * parameters, keeps slot 0 as rootLayout, tags the root and calls invalidateAll. With no bound
 * variables, executeBindings just clears mDirtyFlags.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;
import com.lanvevan.alu.customviews.BoldTextView;
import com.lanvevan.alu.customviews.MediumTextView;

public class SignUpDialogBinding extends AlertDialogBinding2 {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Nine IDs take slots 1 to 9 and slot 0 holds the root, which is why mapBindings is asked for 10
   * slots.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.sign_up_layout_step_1, 1);
    sViewsWithIds.put(R.id.close, 2);
    sViewsWithIds.put(R.id.headerLayout, 3);
    sViewsWithIds.put(R.id.headerTv, 4);
    sViewsWithIds.put(R.id.alertTitle, 5);
    sViewsWithIds.put(R.id.buttonLayout, 6);
    sViewsWithIds.put(R.id.no, 7);
    sViewsWithIds.put(R.id.yes, 8);
    sViewsWithIds.put(R.id.alt_logo, 9);
  }

  // views
  @NonNull
  public final RelativeLayout rootLayout;

  public long mDirtyFlags = -1L;

  public SignUpDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public SignUpDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the ID names alphabetically (alertTitle, alt_logo, buttonLayout, and so
    // on), while slots follow sViewsWithIds, so the indices jump: alertTitle is bindings[5] and
    // alt_logo is bindings[9]. Three LinearLayoutCompat and three MediumTextView arguments mean a
    // misplaced index still compiles.
    super(bindingComponent, root, 0
        , (MediumTextView) bindings[5]
        , (AppCompatImageView) bindings[9]
        , (LinearLayoutCompat) bindings[6]
        , (AppCompatImageView) bindings[2]
        , (LinearLayoutCompat) bindings[3]
        , (BoldTextView) bindings[4]
        , (MediumTextView) bindings[7]
        , (LinearLayoutCompat) bindings[1]
        , (MediumTextView) bindings[8]
        );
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
