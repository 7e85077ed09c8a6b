/*
 * Binds a layout of eleven mapped views, among them an OtpEditText and a CardView, to the
 * OtpVerificationBinding3 superclass. mapBindings fills a 12-slot array from the id table. The
 * second constructor casts each slot to its widget type and passes it on, keeps slot 0 as the root
 * RelativeLayout, and marks the binding dirty. With no bound expressions, the only state is
 * mDirtyFlags, which invalidateAll() sets to 1 and executeBindings() clears.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;

public class SignUpOtpBinding2
    extends OtpVerificationBinding3 {

  public static final ViewDataBinding.IncludedLayouts includes = null;
  // view ids mapped to their index in the bindings array
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  @NonNull
  public final RelativeLayout mboundView0;

  static {
    // sign_up_layout_step_1 also takes slot 1 in DialogAlertBinding, but each class keeps its own
    // static table, so the two never share slots.
    viewsWithIds.put(R.id.sign_up_layout_step_1, 1);
    viewsWithIds.put(R.id.back_arrow_btn, 2);
    viewsWithIds.put(R.id.otpLayout, 3);
    viewsWithIds.put(R.id.phoneNumberIndicatorTv, 4);
    viewsWithIds.put(R.id.editTextOtp, 5);
    viewsWithIds.put(R.id.otp_countdown_text, 6);
    viewsWithIds.put(R.id.resentRelative, 7);
    viewsWithIds.put(R.id.resend_otp_text, 8);
    viewsWithIds.put(R.id.resend_otp, 9);
    viewsWithIds.put(R.id.continueButton, 10);
    viewsWithIds.put(R.id.alt_logo, 11);
  }

  public SignUpOtpBinding2(
    androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 slots: the ids fill 1 to 11, and slot 0 is the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
  }
  public SignUpOtpBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass order: bindings[11] (alt_logo) first, then bindings[2]
    // (back_arrow_btn). Slot 5 must be an OtpEditText and slot 3 a CardView, or the cast throws
    // while the binding is built.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (com.lanvevan.alu.customviews.MediumTextView) bindings[10]
        , (com.lanvevan.alu.uttils.OtpEditText) bindings[5]
        , (com.lanvevan.alu.customviews.MediumTextView) bindings[6]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (com.lanvevan.alu.customviews.MediumTextView) bindings[4]
        , (com.lanvevan.alu.customviews.MediumTextView) bindings[9]
        , (com.lanvevan.alu.customviews.MediumTextView) bindings[8]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs once every field is set; it moves the flag from the initial -1 to 1 and schedules a
    // pass.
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
        // Nonzero covers both the initial -1 and the 1 set by invalidateAll().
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
    // Called after the lock is released, once the flag already reads 1.
    requestRebind();
  }
  // dirty flag
  public long mDirtyFlags = -1L;
}
