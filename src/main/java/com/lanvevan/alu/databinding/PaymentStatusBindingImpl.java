/*
 * Binds the payment status layout's views to typed fields, with no variables and no included
 * layouts. mapBindings fills eight slots from sViewsWithIds: slot 0 is the root layout and slots 1
 * to 7 are the tagged views. The constructor passes them to the superclass in its parameter order,
 * not slot order. mDirtyFlags, guarded by this object's lock, is the only state: invalidateAll
 * sets it to 1, executeBindings clears it, and hasPendingBindings tests it.
 */
package com.lanvevan.alu.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.lanvevan.alu.R;

public class PaymentStatusBindingImpl extends TransactionSubBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Seven IDs plus the root give the slot count of 8 passed to mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.onSubBackButton, 1);
        sViewsWithIds.put(R.id.paymentProgressTiming, 2);
        sViewsWithIds.put(R.id.tansactionSubPlan, 3);
        sViewsWithIds.put(R.id.transactionSubAccount, 4);
        sViewsWithIds.put(R.id.transactionSubOrderId, 5);
        sViewsWithIds.put(R.id.transactionSubTotal, 6);
        sViewsWithIds.put(R.id.paymentStatusButton, 7);
    }
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public PaymentStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public PaymentStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. For example, slot 7
        // (paymentStatusButton) is the third argument, ahead of slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[2]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts with all bits set, until the constructor's invalidateAll replaces the value with 1.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        synchronized(this) {
                // No bound expressions exist, so clearing the flags is the whole pass.
                // hasPendingBindings then returns false.
                mDirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Marks the binding dirty before requestRebind() is called.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
