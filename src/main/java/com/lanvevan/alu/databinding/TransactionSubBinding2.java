/*
 * Binds a transaction subscription detail layout that has no bound variables and no includes.
 * mapBindings fills a nine-slot array: the root at 0 and the eight ids at 1 to 8. The constructor
 * casts each slot, passes the views to the TransactionSubBinding superclass and keeps the root, a
 * LinearLayoutCompat. A dirty flag is the only state: invalidateAll sets it to 1 and
 * executeBindings clears it.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;

public class TransactionSubBinding2 extends TransactionSubBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The indices set the constructor's slots. For example, paymentStatusButton maps to 8 and
        // is the third view argument, cast to MediumTextView, while the four AppCompatTextView
        // slots are 4 to 7.
        sViewsWithIds.put(R.id.onSubBackButton, 1);
        sViewsWithIds.put(R.id.transaction_details_title, 2);
        sViewsWithIds.put(R.id.paymentProgressTiming, 3);
        sViewsWithIds.put(R.id.tansactionSubPlan, 4);
        sViewsWithIds.put(R.id.transactionSubAccount, 5);
        sViewsWithIds.put(R.id.transactionSubOrderId, 6);
        sViewsWithIds.put(R.id.transactionSubTotal, 7);
        sViewsWithIds.put(R.id.paymentStatusButton, 8);
    }

    @NonNull
    public final LinearLayoutCompat rootLayout;

    /**
     * All bits are set, so a binding is pending until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public TransactionSubBinding2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing bound, clearing the flag is all the work.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public TransactionSubBinding2(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        super(
            bindingComponent,
            root,
            0,
            (android.widget.ImageView) bindings[1],
            (com.lanvevan.alu.customviews.MediumTextView) bindings[3],
            (com.lanvevan.alu.customviews.MediumTextView) bindings[8],
            (androidx.appcompat.widget.AppCompatTextView) bindings[4],
            (com.lanvevan.alu.customviews.NormalTextView) bindings[2],
            (androidx.appcompat.widget.AppCompatTextView) bindings[5],
            (androidx.appcompat.widget.AppCompatTextView) bindings[6],
            (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }
}
