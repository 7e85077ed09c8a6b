/*
 * Binds a fragment layout with a LinearLayoutCompat root, three text views with ids and one
 * included layout, layout_payment_query. The included layout's binding is passed to the
 * FragmentContactBinding superclass. mapBindings fills a 5-slot array in which slot 1 holds the
 * included binding rather than a view. invalidateAll, hasPendingBindings and executeBindings each
 * pass on to the paymentQuery child binding, so the child's state follows this binding's state.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;

public class PaymentQueryFragmentBinding extends FragmentContactBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The included-layout table is sized to the same 5 slots as mapBindings. Its entry at
        // index 0 says the root holds one include, tagged layout_payment_query, whose binding goes
        // into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_payment_query"},
            new int[] {1},
            new int[] { R.layout.layout_payment_query});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chooseTopic, 2);
        sViewsWithIds.put(R.id.paymentOrSubscriptionQuery, 3);
        sViewsWithIds.put(R.id.otherQuery, 4);
    }

    /**
     * -1 marks every bit dirty until invalidateAll sets 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayoutCompat rootLayout;

    public PaymentQueryFragmentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PaymentQueryFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindingss) {
        // The 1 passed as local field count differs from the 0 in the sibling bindings. The
        // included ContactUsFormBinding arrives from slot 1, and the text views from slots 2, 4
        // and 3.
        super(bindingComponent, root, 1
            , (com.lanvevan.alu.customviews.MediumTextView) bindingss[2]
            , (com.lanvevan.alu.customviews.MediumTextView) bindingss[4]
            , (com.lanvevan.alu.customviews.MediumTextView) bindingss[3]
            , (com.lanvevan.alu.databinding.ContactUsFormBinding) bindingss[1]
            );
        this.rootLayout = (LinearLayoutCompat) bindingss[0];
        this.rootLayout.setTag(null);
        // Registers paymentQuery as a child of this binding. This runs before invalidateAll, which
        // calls into paymentQuery.
        setContainedBinding(this.paymentQuery);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With one local field passed to the superclass, the whole-layout flag sits at 0x2
                // instead of the 0x1 used by the other bindings here.
                mDirtyFlags = 0x2L;
        }
        // Marks the child dirty as well, so one call invalidates the whole tree.
        paymentQuery.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding still reports work when its own flags are clear but the child has pending
        // bindings.
        if (paymentQuery.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears this binding's flags first, then runs any pending work in the included binding.
        executeBindingsOn(paymentQuery);
    }
}
