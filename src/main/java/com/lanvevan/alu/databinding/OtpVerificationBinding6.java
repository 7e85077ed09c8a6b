/*
 * Binds a layout with a RelativeLayout root and eight identified views, one of them an
 * OtpEditText, to the fields OtpVerificationBinding4 declares. mapBindings fills a 9-slot array,
 * which the second constructor casts and passes on. The only state is a dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;
import com.lanvevan.alu.customviews.BoldTextView;
import com.lanvevan.alu.customviews.MediumTextView;
import com.lanvevan.alu.uttils.OtpEditText;

public class OtpVerificationBinding6 extends OtpVerificationBinding4 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These ids fill slots 1 to 8, and slot 0 is left for the root layout, which gives the array
     * size of 9 below.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.editTextOtp, 4);
        sViewsWithIds.put(R.id.error_code, 5);
        sViewsWithIds.put(R.id.otp_countdown, 6);
        sViewsWithIds.put(R.id.resend, 7);
        sViewsWithIds.put(R.id.verify, 8);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Holds -1 only until the constructor's invalidateAll call sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public OtpVerificationBinding6(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view values are written here; clearing the flag ends the pending state that
            // hasPendingBindings reports.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    public OtpVerificationBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the superclass's: slot 1 (R.id.close) comes first, slot 4 supplies the
        // OtpEditText, and slot 8 comes last.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (MediumTextView) bindings[3]
                , (OtpEditText) bindings[4]
                , (MediumTextView) bindings[5]
                , (MediumTextView) bindings[6]
                , (MediumTextView) bindings[7]
                , (BoldTextView) bindings[2]
                , (MediumTextView) bindings[8]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a rebind pass through ViewDataBinding, which ends in executeBindings.
        requestRebind();
    }


}
