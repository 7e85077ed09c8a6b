/*
 * Binds a transaction list layout with a RelativeLayout root, a back image, a RecyclerView, a text
 * view and a RelativeLayout progress container, and passes them to the TransactionHistoryBinding
 * superclass. sViewsWithIds gives each view id a slot. The one-argument constructor has
 * mapBindings fill a 5-slot array, and the array constructor casts each slot. One dirty bit in
 * mDirtyFlags is set by invalidateAll, read by hasPendingBindings and cleared by executeBindings
 * under the instance lock.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;

public class TransactionHistoryBinding2 extends TransactionHistoryBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots run from 1 to 4, below the 5 passed to mapBindings. Slot 0 is read as the root layout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tran_history_back, 1);
        sViewsWithIds.put(R.id.recycle_trans_histoy, 2);
        sViewsWithIds.put(R.id.transcation_text, 3);
        sViewsWithIds.put(R.id.progress_bar_history, 4);
    }

    /**
     * -1 marks all bits dirty until invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    public TransactionHistoryBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public TransactionHistoryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindingss) {
        // progress_bar_history (slot 4) goes first and is cast to RelativeLayout, not ProgressBar.
        // recycle_trans_histoy (2), tran_history_back (1) and transcation_text (3) follow.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindingss[4]
            , (androidx.recyclerview.widget.RecyclerView) bindingss[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindingss[1]
            , (com.lanvevan.alu.customviews.NormalTextView) bindingss[3]
            );
        this.rootLayout = (RelativeLayout) bindingss[0];
        // Clearing the root's tag removes the marker mapBindings matched before setRootTag stores
        // this binding.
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
            // No view is written, so executing only resets the flag.
            mDirtyFlags = 0;
        }
    }
}
