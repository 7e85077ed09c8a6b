/*
 * Binds a layout of eleven id-mapped views plus its root to the superclass's fields. mapBindings
 * fills twelve slots, with slot 0 kept as rootLayout. The second constructor casts each slot to
 * its declared view class and forwards them in the superclass's parameter order. It then tags the
 * root and invalidates the binding, so a first binding pass is requested. Nothing here sets
 * variables, so each pass only clears dirtyFlags.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;

public class SubscriptionBinding extends AbstractSubscriptionBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.toolbarLayout, 1);
        VIEWS_WITH_IDS.put(R.id.imageButton_sub, 2);
        VIEWS_WITH_IDS.put(R.id.boldTextView3, 3);
        VIEWS_WITH_IDS.put(R.id.pack, 4);
        VIEWS_WITH_IDS.put(R.id.startDate, 5);
        VIEWS_WITH_IDS.put(R.id.expiryDate, 6);
        VIEWS_WITH_IDS.put(R.id.account, 7);
        VIEWS_WITH_IDS.put(R.id.orderId, 8);
        VIEWS_WITH_IDS.put(R.id.total, 9);
        VIEWS_WITH_IDS.put(R.id.discountedPrice, 10);
        VIEWS_WITH_IDS.put(R.id.progress_bar_subscription_activity, 11);
    }
    public long dirtyFlags = -1;
    @NonNull
    public final RelativeLayout rootLayout;
    public SubscriptionBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
    }
    public SubscriptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts have to match the inflated views: slot 11, progress_bar_subscription_activity,
        // is cast to RelativeLayout, and slot 7, the account view, goes first as a NormalTextView.
        super(bindingComponent, root, 0
            , (com.lanvevan.alu.customviews.NormalTextView) bindings[7]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[3]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[10]
            , (com.lanvevan.alu.customviews.NormalTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.lanvevan.alu.customviews.NormalTextView) bindings[8]
            , (com.lanvevan.alu.customviews.NormalTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.lanvevan.alu.customviews.NormalTextView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[9]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }
    /**
     * Reads dirtyFlags under the same lock that executeBindings and invalidateAll use to write it.
     */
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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        // Called after the synchronized block has set the flag, so the scheduled pass always finds
        // dirtyFlags already nonzero.
        requestRebind();
    }
}
