/*
 * Binds a subscription details layout to the SubscriptionPaymentBinding2 fields. mapBindings fills
 * a 14-slot array from the id table, slots 1 to 13 are cast and passed to the parent, and the root
 * in slot 0 is kept as a FrameLayout. setVariable and onFieldChange reject everything, so no data
 * reaches the views. The only state is mDirtyFlags, which invalidateAll sets in the constructor
 * and executeBindings clears.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;
import com.lanvevan.alu.customviews.MediumTextView;
import com.lanvevan.alu.customviews.NormalTextView;
import com.kofigyan.stateprogressbar.StateProgressBar;

public class SubscriptionDetailsBinding extends SubscriptionPaymentBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run from 1 to 13 with no gaps. The array size of 14 given to mapBindings depends on 13
     * being the highest slot.
     */
    public static final SparseIntArray
            sViewsWithIds = new SparseIntArray();

    static {

        sViewsWithIds.put(R.id.toolbarLayout, 1);
        sViewsWithIds.put(R.id.imageButton, 2);
        sViewsWithIds.put(R.id.boldTextView3, 3);
        sViewsWithIds.put(R.id.your_state_progress_bar_id, 4);
        sViewsWithIds.put(R.id
                .pack, 5);
        sViewsWithIds.put(R.id.startDate, 6);
        sViewsWithIds.put(R.id.
                expiryDate, 7);
        sViewsWithIds.put(R.id.account, 8);
        sViewsWithIds.put(R.id.orderId, 9);
        sViewsWithIds.put(R.id.total, 10);

        sViewsWithIds.put(R.id.discountedPrice, 11);
        sViewsWithIds.put(R.id.
                startWatching, 12);
        sViewsWithIds.put(R.id.subscriptionPlansPaymentProgress, 13);
    }

    @NonNull
    public final FrameLayout rootLayout;
    /**
     * All bits are set until invalidateAll in the constructor body replaces the value with 1.
     */
    public long mDirtyFlags = -1L;


    public SubscriptionDetailsBinding(DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 14, sIncludes, sViewsWithIds));
    }

    public SubscriptionDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order rather than slot order: slot 8 (R.id.account)
        // comes first and slot 4, the StateProgressBar, comes last. Slot 12 (R.id.startWatching)
        // is cast to CardView and slot 13 to RelativeLayout, so those ids must be on views of
        // those types, or the cast throws.
        super(bindingComponent, root, 0
                , (NormalTextView) bindings[8]

                , (MediumTextView) bindings[3]

                , (MediumTextView) bindings[11]

                , (NormalTextView) bindings[7]

                , (AppCompatImageView) bindings[2]

                , (NormalTextView) bindings[9]

                , (NormalTextView) bindings[5]

                , (NormalTextView) bindings[6]

                , (CardView) bindings[12]

                , (RelativeLayout) bindings[13]

                , (LinearLayoutCompat) bindings[1]

                , (MediumTextView) bindings[10]

                , (StateProgressBar) bindings[4]
        );
        // The root here is a FrameLayout; a root of any other type makes this cast throw.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with a rebind requested, so it reports pending work until the
        // first pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // A pass sets nothing on the views; it only marks the binding clean.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        // The flag is set under the lock before requestRebind, so the scheduled pass finds the
        // binding dirty.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
