/*
 * Binds a layout with a FrameLayout root and thirteen identified views to the fields
 * SubscriptionPaymentBinding2 declares; the views include a StateProgressBar, a CardView and a
 * RelativeLayout. The root-only constructor collects the views with mapBindings into a 14-slot
 * array. The array constructor casts them in superclass order, stores the root and calls
 * invalidateAll. The binding's only state is a single dirty bit guarded by the instance lock.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;
import com.lanvevan.alu.customviews.MediumTextView;
import com.lanvevan.alu.customviews.NormalTextView;
import com.kofigyan.stateprogressbar.StateProgressBar;

public class SubscriptionBinding3 extends SubscriptionPaymentBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 13, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout, 1);
        sViewsWithIds.put(R.id.imageButton, 2);
        sViewsWithIds.put(R.id.boldTextView3, 3);
        sViewsWithIds.put(R.id.your_state_progress_bar_id, 4);
        sViewsWithIds.put(R.id.pack, 5);
        sViewsWithIds.put(R.id.startDate, 6);
        sViewsWithIds.put(R.id.expiryDate, 7);
        sViewsWithIds.put(R.id.account, 8);
        sViewsWithIds.put(R.id.orderId, 9);
        sViewsWithIds.put(R.id.total, 10);
        sViewsWithIds.put(R.id.discountedPrice, 11);
        sViewsWithIds.put(R.id.startWatching, 12);
        sViewsWithIds.put(R.id.subscriptionPlansPaymentProgress, 13);
    }

    @NonNull
    public final FrameLayout rootLayout;
    public long mDirtyFlags = -1L;

    public SubscriptionBinding3(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 slots are the 13 ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero flag means a rebind is still due; after executeBindings the flag reads 0
            // and this returns false.
            return mDirtyFlags != 0L;
        }
    }

    public SubscriptionBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 (R.id.account) comes first and slot 4, the StateProgressBar, comes last.
        // NormalTextView and MediumTextView slots are interleaved, so any reordering must be
        // checked against the superclass signature.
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
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


}
