/*
 * Binds a mobile-number verification layout into VerifyMobileBinding. It maps eight views: close
 * and logo images, a title, a country-code frame and text, a divider line, the number field and a
 * submit text. A RelativeLayout root is kept as rootLayout. After mapBindings fills nine slots,
 * the constructor hands them to the superclass in its parameter order and requests a rebind. The
 * rebind only clears dirtyFlags under this object's lock.
 */
package com.lanvevan.alu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class VerifyMobileBindingImpl extends VerifyMobileBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps slots 1 to 8 with no repeats; slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanvevan.alu.R.id.close, 1);
        sViewsWithIds.put(com.lanvevan.alu.R.id.title, 2);
        sViewsWithIds.put(com.lanvevan.alu.R.id.codePickerFrame, 3);
        sViewsWithIds.put(com.lanvevan.alu.R.id.countryCodeTextForProfile, 4);
        sViewsWithIds.put(com.lanvevan.alu.R.id.line, 5);
        sViewsWithIds.put(com.lanvevan.alu.R.id.mobileNumberverify, 6);
        sViewsWithIds.put(com.lanvevan.alu.R.id.submit, 7);
        sViewsWithIds.put(com.lanvevan.alu.R.id.alt_logo, 8);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public VerifyMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the eight mapped views plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public VerifyMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order 8, 1, 3, 4, 5, 6, 7, 2 follows the superclass parameters, not the slot
        // numbers, so the logo in slot 8 comes first and the title in slot 2 comes last. The
        // number field from slot 6 must be a MediumEditText, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[4]
            , (android.view.View) bindings[5]
            , (com.lanvevan.alu.customviews.MediumEditText) bindings[6]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[7]
            , (com.lanvevan.alu.customviews.BoldTextView) bindings[2]
            );
        // Slot 0 is the root, read as a RelativeLayout.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding as stale with bit 0x1 and schedules a rebind.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so clearing the flags ends the rebind.
            dirtyFlags = 0L;
        }
    }
    /**
     * Starts with all bits set, then is replaced by 0x1 in the constructor.
     */
    public  long dirtyFlags = 0xffffffffffffffffL;
}
