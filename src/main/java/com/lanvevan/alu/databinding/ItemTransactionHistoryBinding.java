/*
 * Binds one transaction-history item: nine id-mapped views in slots 1–9 of a 10-slot array, passed
 * cast to BillingHistoryBinding, with the root FrameLayout from slot 0 kept as rootLayout. The
 * dirty-flag cycle only sets, tests and clears bit 0x1, because no variables or observed fields
 * exist.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;

public class ItemTransactionHistoryBinding extends BillingHistoryBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // The CardView in slot 1 is passed eighth to the superclass, after the item's text and
        // icon views.
        viewsWithIds.put(R.id.root_layout_trans_history_layout, 1);
        viewsWithIds.put(R.id.monthpack, 2);
        viewsWithIds.put(R.id.total, 3);
        viewsWithIds.put(R.id.discountedPrice, 4);
        viewsWithIds.put(R.id.billing_active, 5);
        viewsWithIds.put(R.id.billing_order_id, 6);
        viewsWithIds.put(R.id.billing_download, 7);
        viewsWithIds.put(R.id.billing_date_start, 8);
        viewsWithIds.put(R.id.billing_date_end, 9);
    }
    // views
    @NonNull
    public final FrameLayout rootLayout;
    public long dirtyFlags = -1;
    public ItemTransactionHistoryBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is slot 0 for the root plus the nine id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    public ItemTransactionHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order does not follow slot order: R.id.billing_active at slot 5 comes
        // first and is cast only to View, and the download icon at slot 7 is the one
        // AppCompatImageView.
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[9]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[6]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[4]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[3]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so the scheduled pass sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Done under the same lock used by the reader and the clearer of the flag.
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
            // With nothing to bind, the pass just clears the flag.
            this.dirtyFlags = 0;
        }
    }
}
