/*
 * Binds a layout whose root is itself one of the superclass's view fields. mapBindings fills
 * eleven slots, and slot 0, the root, is passed last to the superclass as a LinearLayoutCompat
 * instead of being kept in a field here. The other ten slots come from VIEWS_WITH_IDS, including
 * an OtpEditText at slot 4 and a CardView at slot 2. Construction ends by invalidating everything,
 * so a binding pass is requested.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;

public class OtpBinding extends OtpVerificationBinding3 {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.back_arrow_btn, 1);
        VIEWS_WITH_IDS.put(R.id.otpLayout, 2);
        VIEWS_WITH_IDS.put(R.id.phoneNumberIndicatorTv, 3);
        VIEWS_WITH_IDS.put(R.id.editTextOtp, 4);
        VIEWS_WITH_IDS.put(R.id.otp_countdown_text, 5);
        VIEWS_WITH_IDS.put(R.id.resentRelative, 6);
        VIEWS_WITH_IDS.put(R.id.resend_otp_text, 7);
        VIEWS_WITH_IDS.put(R.id.resend_otp, 8);
        VIEWS_WITH_IDS.put(R.id.continueButton, 9);
        VIEWS_WITH_IDS.put(R.id.alt_logo, 10);
    }
    public long dirtyFlags = -1;
    public OtpBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }
    public OtpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass's parameter order decides where each view lands: slot 10 (alt_logo) comes
        // first, slot 1 (back_arrow_btn) second, and slot 0 last.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[9]
            , (com.lanvevan.alu.uttils.OtpEditText) bindings[4]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[3]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[8]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            );
        // signUpLayoutStep1 is the inherited field filled from slot 0, so this clears the root
        // view's tag after mapping. It has to run after the super call, because that call assigns
        // the field.
        this.signUpLayoutStep1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
