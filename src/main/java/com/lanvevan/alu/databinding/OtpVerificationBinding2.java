/*
 * Binds the OTP verification layout, which has a RelativeLayout root and eleven views with ids;
 * each view is found once and passed to the SignUpOtpBinding superclass. sViewsWithIds gives each
 * view id a slot. The one-argument constructor has ViewDataBinding.mapBindings fill a 12-slot
 * array from the view tree, and the array constructor casts each slot to its widget type. One
 * dirty bit in mDirtyFlags records pending work: invalidateAll sets it, hasPendingBindings reads
 * it and executeBindings clears it, under the instance lock.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;

public class OtpVerificationBinding2 extends SignUpOtpBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots run from 1 to 11, below the 12 given to mapBindings. Slot 0 is read as the root layout
     * below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.editTextOtp, 4);
        sViewsWithIds.put(R.id.error_code, 5);
        sViewsWithIds.put(R.id.otp_countdown, 6);
        sViewsWithIds.put(R.id.resentLl, 7);
        sViewsWithIds.put(R.id.resendText, 8);
        sViewsWithIds.put(R.id.resend, 9);
        sViewsWithIds.put(R.id.submit, 10);
        sViewsWithIds.put(R.id.alt_logo, 11);
    }

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    public OtpVerificationBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public OtpVerificationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindingss) {
        // Arguments are in superclass parameter order, not slot order. For example, resend (slot
        // 9), resendText (slot 8) and resentLl (slot 7) arrive in that order. editTextOtp is cast
        // to OtpEditText, and a different widget in the layout throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindingss[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindingss[1]
            , (com.lanvevan.alu.customviews.MediumTextView) bindingss[3]
            , (com.lanvevan.alu.uttils.OtpEditText) bindingss[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindingss[5]
            , (com.lanvevan.alu.customviews.MediumTextView) bindingss[6]
            , (com.lanvevan.alu.customviews.MediumTextView) bindingss[9]
            , (com.lanvevan.alu.customviews.MediumTextView) bindingss[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindingss[7]
            , (com.lanvevan.alu.customviews.MediumTextView) bindingss[10]
            , (com.lanvevan.alu.customviews.BoldTextView) bindingss[2]
            );
        this.rootLayout = (RelativeLayout) bindingss[0];
        // Clearing the root's tag removes the marker mapBindings matched before setRootTag stores
        // this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            // Nothing is bound to the views, so executing only resets the flag and stops
            // hasPendingBindings from reporting work.
            mDirtyFlags = 0;
        }
    }
}
