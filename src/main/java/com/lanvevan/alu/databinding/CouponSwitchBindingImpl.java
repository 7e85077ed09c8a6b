/*
 * Maps a three-view dialog layout into RemoveCouponDialogBinding and keeps the RelativeLayout in
 * slot 0 as rootLayout. Its only state is one dirty bit: invalidateAll sets it, executeBindings
 * clears it, and both do so under this object's lock because no data expressions are bound.
 */
package com.lanvevan.alu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class CouponSwitchBindingImpl extends RemoveCouponDialogBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives title, switchPack and removeCoupon slots 1 to 3; slot 0 stays reserved for the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanvevan.alu.R.id.title, 1);
        sViewsWithIds.put(com.lanvevan.alu.R.id.switchPack, 2);
        sViewsWithIds.put(com.lanvevan.alu.R.id.removeCoupon, 3);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public CouponSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are needed: the three mapped views plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CouponSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object [] bindings) {
        // The slots are passed in reverse order, 3, 2, 1, to match the superclass constructor's
        // parameters. All three views are read as MediumTextView, so the layout must use that type
        // for each of them.
        super(bindingComponent, root, 0
                , (com.lanvevan.alu.customviews.MediumTextView) bindings[3]
                , (com.lanvevan.alu.customviews.MediumTextView) bindings[2]
                , (com.lanvevan.alu.customviews.MediumTextView) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 0x1 and schedules a rebind, which makes hasPendingBindings true until
        // executeBindings runs.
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
            // Nothing is bound, so executeBindings only resets the pending state.
            dirtyFlags = 0L;
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll narrows it to 0x1 before the
     * binding is used.
     */
    public  long dirtyFlags = 0xffffffffffffffffL;
}
