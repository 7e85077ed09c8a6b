/*
 * Binds a dialog layout with a RelativeLayout root to DismissDialogBinding3. mapBindings uses the
 * static id table to fill a slot array, and the constructor casts those slots into the parent's
 * parameter order. The dirty-flag methods only record whether a rebind is pending, because the
 * binding has no variables to push into views.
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
import com.lanvevan.alu.customviews.MediumTextView;

public class DismissDialogBinding4 extends DismissDialogBinding3 {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Each listed R.id gets a fixed slot in the six-element array that mapBindings returns. Slot 0
    // is not listed because it holds the root layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sign_up_layout_step_1, 1);
    sViewsWithIds.put(R.id.close, 2);
    sViewsWithIds.put(R.id.content, 3);
    sViewsWithIds.put(R.id.dismiss, 4);
    sViewsWithIds.put(R.id.logo, 5);
  }

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Starts at -1, with every bit set, so the binding counts as dirty even before the constructor's
   * invalidateAll sets it to 1.
   */
  public long dirtyFlags = -1;

  public DismissDialogBinding4(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public DismissDialogBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed by position rather than by slot number (slot 2, then 3, 4, 5, then 1), so
    // this order must match the parent constructor's parameter list. Passing 0 as the local field
    // count means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[2]
        , (MediumTextView) bindings[3]
        , (MediumTextView) bindings[4]
        , (AppCompatImageView) bindings[5]
        , (LinearLayoutCompat) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the tag that the mapping step read from the root once the root has been captured in
    // rootLayout.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Only resets the flag; no view is written because nothing is bound. hasPendingBindings
        // then returns false until invalidateAll runs again.
        this.dirtyFlags = 0;
    }
  }

}
