/*
 * Binds an OTP verification layout. Eleven id-mapped views fill slots 1–11 of a 12-slot array and
 * are passed cast to OtpVerifyBinding2, and slot 0's RelativeLayout is kept as rootLayout. Apart
 * from the usual dirty-flag cycle, it overrides setVariable and onFieldChange to decline every
 * request. As a result, no outside value ever reaches the views through this binding, and no field
 * change ever schedules a rebind.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;

public class OtpVerifyBinding4 extends OtpVerifyBinding2 {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.close, 1);
        viewsWithIds.put(R.id.title, 2);
        viewsWithIds.put(R.id.content, 3);
        viewsWithIds.put(R.id.editTextOtp, 4);
        viewsWithIds.put(R.id.error_code, 5);
        viewsWithIds.put(R.id.otp_countdown, 6);
        viewsWithIds.put(R.id.resentLl, 7);
        viewsWithIds.put(R.id.resendText, 8);
        viewsWithIds.put(R.id.resend, 9);
        viewsWithIds.put(R.id.verify, 10);
        // R.id.alt_logo takes the last slot, 11, but is the first view argument to the superclass.
        viewsWithIds.put(R.id.alt_logo, 11);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1;
    public OtpVerifyBinding4(DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is slot 0 for the root plus the eleven id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    public OtpVerifyBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is cast to OtpEditText and slot 5, the error text, to AppCompatTextView; every
        // other text slot is MediumTextView or BoldTextView.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[3]
            , (com.lanvevan.alu.uttils.OtpEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[6]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[9]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (com.lanvevan.alu.customviews.BoldTextView) bindings[2]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[10]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps this long write consistent with hasPendingBindings and
                // executeBindings.
                dirtyFlags = 0x1L;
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

    /**
     * Returning false tells the caller that the variable id was not accepted; nothing is stored
     * and no rebind is requested.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }

    /**
     * Returning false tells the base class that no rebind is needed for any field change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag under the lock; no view is updated.
            this.dirtyFlags = 0;
        }
    }
}
