/*
 * Binds a dialog layout with nine mapped views and no bound expressions. mapBindings fills a
 * 10-slot array from the id table. The second constructor casts each slot and hands it to
 * AlertDialogBinding, keeps slot 0 as the root RelativeLayout, and marks the binding dirty.
 * mDirtyFlags is the only state: invalidateAll() sets it to 1 and executeBindings() sets it back
 * to 0.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;

public class DialogAlertBinding
    extends AlertDialogBinding {

  public static final ViewDataBinding.IncludedLayouts includes = null;
  // view ids mapped to their index in the bindings array
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  @NonNull
  public final RelativeLayout mboundView0;

  static {
    // Slot numbers here must match the indices read in the constructor; for example, close at slot
    // 2 is passed as an AppCompatImageView.
    viewsWithIds.put(R.id.sign_up_layout_step_1, 1);
    viewsWithIds.put(R.id.close, 2);
    viewsWithIds.put(R.id.succesIcon, 3);
    viewsWithIds.put(R.id.alertTitle, 4);
    viewsWithIds.put(R.id.bottom_line_app, 5);
    viewsWithIds.put(R.id.buttonLayout, 6);
    viewsWithIds.put(R.id.no, 7);
    viewsWithIds.put(R.id.yes, 8);
    viewsWithIds.put(R.id.alt_logo, 9);
  }

  public DialogAlertBinding(
    androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots: the nine ids in viewsWithIds use 1 to 9, and slot 0 holds the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
  }
  public DialogAlertBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order: bindings[4] (alertTitle) comes first, then
    // bindings[9] (alt_logo). Slot 3 is cast to ImageFilterView, so that id must belong to one.
    super(bindingComponent, root, 0
        , (com.lanvevan.alu.customviews.MediumTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (android.view.View) bindings[5]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (com.lanvevan.alu.customviews.MediumTextView) bindings[7]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
        , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3]
        , (com.lanvevan.alu.customviews.MediumTextView) bindings[8]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last so that the pass it schedules sees every field set.
    invalidateAll();
  }

  // clears the dirty flags; this layout has no bound expressions
  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value counts as pending, including the initial -1.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  // marks the binding dirty and schedules a rebind
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }
  // dirty flag
  public long mDirtyFlags = -1L;
}
