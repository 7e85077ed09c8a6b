/*
 * Binds a transaction history layout to typed fields, with no variables and no included layouts.
 * mapBindings fills five slots: the root RelativeLayout at 0 and the four tagged views at 1 to 4.
 * The constructor passes the tagged views to the superclass in its parameter order. mDirtyFlags,
 * guarded by this object's lock, is the only state: invalidateAll sets it to 1 and executeBindings
 * resets it.
 */
package com.lanvevan.alu.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.lanvevan.alu.R;

public class TransactionHistoryBindingImpl extends TransactionHistoryBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Four IDs plus the root in slot 0 give the 5 used by mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tran_history_back, 1);
        sViewsWithIds.put(R.id.recycle_trans_histoy, 2);
        sViewsWithIds.put(R.id.transcation_text, 3);
        sViewsWithIds.put(R.id.progress_bar_history, 4);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public TransactionHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public TransactionHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order: slot 4, cast to RelativeLayout, is first and
        // slot 3 is last.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.lanvevan.alu.customviews.NormalTextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll then sets it to 1.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        // Clears the dirty flags under the same lock that hasPendingBindings() and invalidateAll() use.
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks bit 0 before requestRebind, so a check made in between already sees pending
            // work.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
