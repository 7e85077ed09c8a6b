/*
 * Connects a layout's views to the fields of NextBillingBinding. A static id table tells
 * ViewDataBinding.mapBindings which array slot each view lands in, and the constructor casts those
 * slots and passes them up. A dirty-flag field tracks whether a rebind is pending. The constructor
 * ends by invalidating, so a rebind is scheduled at once; executeBindings then only clears the
 * flag and sets no view values.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;

public class BillingDetailsBinding extends NextBillingBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 holds the root, so the ids take slots 1 to 7, which matches the array size 8
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.onback_next_billing, 1);
        sViewsWithIds.put(R.id.titleTv, 2);
        sViewsWithIds.put(R.id.billing_plan, 3);
        sViewsWithIds.put(R.id.billing_account, 4);
        sViewsWithIds.put(R.id.billing_charge_date, 5);
        sViewsWithIds.put(R.id.billing_amount, 6);
        sViewsWithIds.put(R.id.progress_bar_next_billing, 7);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x1.
     */
    public long mDirtyFlags = -1L;

    public BillingDetailsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public BillingDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so nothing is observed; each cast must match the view found at that
        // slot.
        super(bindingComponent, root, 0
            , (com.lanvevan.alu.customviews.NormalTextView) bindings[4]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[6]
            , (com.lanvevan.alu.customviews.NormalTextView) bindings[5]
            , (com.lanvevan.alu.customviews.NormalTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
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
            mDirtyFlags = 0;
        }
    }
}
