/*
 * Binds a form layout whose root includes a payment query layout, and exposes the root and the
 * nested binding. mapBindings fills five slots: 0 for the root, 1 for the included binding, and 2
 * to 4 for the tagged text views. mDirtyFlags holds the pending state under this object's lock.
 * executeBindings clears it and runs the included binding, and hasPendingBindings reports work if
 * either binding still has some.
 */
package com.lanvevan.alu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;

public class PaymentQueryFormBindingImpl extends FragmentContactBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    static {
        // Index 0 places the include directly in the root layout. Its binding goes to slot 1,
        // which the constructor casts to ContactUsFormBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_payment_query"},
            new int[] {1},
            new int[] {R.layout.layout_payment_query});
    }
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.chooseTopic, 2);
        sViewsWithIds.put(R.id.paymentOrSubscriptionQuery, 3);
        sViewsWithIds.put(R.id.otherQuery, 4);
    }
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public PaymentQueryFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PaymentQueryFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observed field, yet this class declares no
        // onFieldChange override.
        super(bindingComponent, root, 1
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[2]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[4]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[3]
            , (com.lanvevan.alu.databinding.ContactUsFormBinding) bindings[1]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        // paymentQuery is assigned by the superclass constructor from slot 1, so this call must
        // follow super.
        setContainedBinding(paymentQuery);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * 0 means nothing is pending. invalidateAll sets it to 2, and executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
        // Runs only after this binding's own flags are cleared, so the nested layout is refreshed
        // in the same pass.
        ViewDataBinding.executeBindingsOn(paymentQuery);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released, because the included binding keeps its own dirty
        // state.
        if (paymentQuery.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 1 (value 2), then marks the included binding as well before requestRebind().
            mDirtyFlags = 2L;
        }
        paymentQuery.invalidateAll();
        requestRebind();
    }

}
