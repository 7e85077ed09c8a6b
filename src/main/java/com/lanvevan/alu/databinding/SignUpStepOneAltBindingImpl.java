/*
 * Binds a sign-up verification layout to the superclass's typed view fields, with no variables and
 * no included layouts. mapBindings fills twelve slots from sViewsWithIds: slot 0 is the root
 * RelativeLayout, kept in rootLayout4, and slots 1 to 11 are the tagged views. The constructor
 * reorders these slots into the superclass's parameter order. The only state is mDirtyFlags,
 * guarded by this object's lock: invalidateAll sets 1, executeBindings clears it to 0, and
 * hasPendingBindings reports whether it is non-zero.
 */
package com.lanvevan.alu.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.lanvevan.alu.R;

public class SignUpStepOneAltBindingImpl extends OtpVerificationBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eleven IDs take slots 1 to 11. With the root in slot 0, that gives the 12 passed to
     * mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sign_up_layout_step_1, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.editTextOtp, 5);
        sViewsWithIds.put(R.id.otp_countdown, 6);
        sViewsWithIds.put(R.id.resend, 7);
        sViewsWithIds.put(R.id.error_code, 8);
        sViewsWithIds.put(R.id.verify, 9);
        sViewsWithIds.put(R.id.bottom_line_app, 10);
        sViewsWithIds.put(R.id.logo, 11);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout4;

    public SignUpStepOneAltBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public SignUpStepOneAltBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters. Slot 10 (bottom_line_app) comes first as a
        // plain View, and the two NormalTextView casts take slots 4 and 8.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.lanvevan.alu.customviews.NormalTextView) bindings[4]
            , (com.lanvevan.alu.uttils.OtpEditText) bindings[5]
            , (com.lanvevan.alu.customviews.NormalTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[6]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[3]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[9]
            );
        // Slot 0 is always the root that mapBindings was given.
        this.rootLayout4 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll then lowers it to 1.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        synchronized(this) {
                // There are no expressions to evaluate, so resetting the flags finishes the pass.
                mDirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Marks the binding dirty, so hasPendingBindings() returns true until executeBindings() resets the flags to 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
