/*
 * Binds a sign-up verification layout to the superclass's typed view fields, with no variables and
 * no included layouts. mapBindings fills twelve slots from sViewsWithIds: slot 0 is the root
 * RelativeLayout, kept in rootLayout3, and slots 1 to 11 are the tagged views. The constructor
 * reorders these slots into the superclass's parameter order. Its ID map and casts match those of
 * SignUpStepOneAltBindingImpl, so both bind the same view IDs. mDirtyFlags under this object's
 * lock is the only state.
 */
package com.lanvevan.alu.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.lanvevan.alu.R;

public class SignUpStepOneBindingImpl extends OtpVerificationBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eleven IDs take slots 1 to 11, and the root in slot 0 brings the total to the 12 passed to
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
    public final android.widget.RelativeLayout rootLayout3;

    public SignUpStepOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public SignUpStepOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in superclass parameter order, not slot order. For example, slot 10 is the
        // first view argument and slot 9 is the last.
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
        this.rootLayout3 = (android.widget.RelativeLayout) bindings[0];
        // Removes the tag that mapBindings read to place the root.
        this.rootLayout3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * -1L sets all 64 bits, so hasPendingBindings() reports pending work until the invalidateAll() call in the constructor sets
     * it to 1L.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Nothing else is bound here, so clearing the flags is the whole pass, after which
                // hasPendingBindings returns false.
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
            // Sets only bit 0. requestRebind then schedules the pass that clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
