/*
 * Binds a sign-up alert dialog built on YesNoAlertDialogBinding. The constructor resolves nine
 * id-bearing views plus the root into a ten-slot array and passes all nine to the superclass: the
 * title, logo, button row, close icon, header row and text, no and yes buttons, and the sign-up
 * section. The RelativeLayout root stays here. invalidateAll marks a rebind pending through a
 * dirty flag, which executeBindings clears, since the layout binds no variables.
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

public class SignUpAlertBinding extends YesNoAlertDialogBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers start at 1 because mapBindings stores the root at index 0.
    sViewsWithIds = new SparseIntArray();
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

  // pending-rebind flags: set by invalidateAll, cleared by executeBindings
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final RelativeLayout rootLayout;

  public SignUpAlertBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the root in slot 0 plus slots 1 to 9.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public SignUpAlertBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, with slot 5 (alertTitle) first and slot 9
    // (alt_logo) second. Slot 4 (headerTv) is cast to BoldTextView while the buttons are
    // MediumTextView, so each cast must match the layout.
    super(bindingComponent, root, 0
        , (com.lanvevan.alu.customviews.MediumTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
        , (com.lanvevan.alu.customviews.BoldTextView) bindings[4]
        , (com.lanvevan.alu.customviews.MediumTextView) bindings[7]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
        , (com.lanvevan.alu.customviews.MediumTextView) bindings[8]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs last so that the rebind requested here sees every field already assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true from construction until the first executeBindings, because invalidateAll leaves
    // the flag at 0x1.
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
