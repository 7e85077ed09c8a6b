/*
 * Binds a single card layout of labels, an image and a plain View to typed view references, with
 * no bound variables. A static table gives each view ID a slot, and mapBindings fills a 10-slot
 * array from the view tree. The array constructor passes slots 1 to 9 to the superclass and keeps
 * slot 0 as rootLayout. Dirty tracking is limited to setting and clearing mDirtyFlags.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;

public class TransactionHistoryBindingImpl2 extends BillingHistoryBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 9 for named views; slot 0 is left for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.root_layout_trans_history_layout, 1);
        sViewsWithIds.put(R.id.monthpack, 2);
        sViewsWithIds.put(R.id.total, 3);
        sViewsWithIds.put(R.id.discountedPrice, 4);
        sViewsWithIds.put(R.id.billing_active, 5);
        sViewsWithIds.put(R.id.billing_order_id, 6);
        sViewsWithIds.put(R.id.billing_download, 7);
        sViewsWithIds.put(R.id.billing_date_start, 8);
        sViewsWithIds.put(R.id.billing_date_end, 9);
    }
    @NonNull
    public final FrameLayout rootLayout;
    /**
     * -1L means pending until invalidateAll sets it to 0x1 and executeBindings clears it.
     */
    public long mDirtyFlags = -1L;
    public TransactionHistoryBindingImpl2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the highest slot, 9, plus one for the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public TransactionHistoryBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the CardView, goes to the eighth view parameter; the order is the superclass
        // constructor's, not the slot order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[9]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[6]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[4]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[3]
            );
        // Throws ClassCastException if the root is not a FrameLayout.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so the scheduled executeBindings sees every field set.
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
            // Any nonzero value, such as 0x1 set in the constructor, reports pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // No bound variables; only the dirty flags are cleared.
        synchronized(this) {
            // Returns the binding to the not-pending state until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
