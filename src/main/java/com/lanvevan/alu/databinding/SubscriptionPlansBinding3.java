/*
 * Binds a subscription layout to the fields of SubscriptionPlansBinding2. The layout has a
 * RelativeLayout root holding 16 id'd views, among them a RecyclerView, a StateProgressBar and
 * several LinearLayoutCompat sections. mapBindings fills a 17-slot array, the array constructor
 * casts the slots into the superclass in its parameter order and keeps slot 0 as rootLayout, and
 * invalidateAll then requests a rebind. No variables or observed fields exist, so executeBindings
 * just clears mDirtyFlags, and hasPendingBindings reports any nonzero bits.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;

public class SubscriptionPlansBinding3 extends SubscriptionPlansBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Zero when nothing is pending; any other value makes hasPendingBindings return true.
     */
    public long mDirtyFlags;

    static {
        // Maps view ids to their slots in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mobileSubscriptionView, 1);
        sViewsWithIds.put(R.id.memberContent, 2);
        sViewsWithIds.put(R.id.toolbarLayout, 3);
        sViewsWithIds.put(R.id.imageButton, 4);
        sViewsWithIds.put(R.id.boldTextView3, 5);
        sViewsWithIds.put(R.id.your_state_progress_bar_id, 6);
        sViewsWithIds.put(R.id.recyclerViewSubscriptions, 7);
        sViewsWithIds.put(R.id.or, 8);
        sViewsWithIds.put(R.id.continueFree, 9);
        sViewsWithIds.put(R.id.webSubscriptionView, 10);
        sViewsWithIds.put(R.id.toolbarLayoutWeb, 11);
        sViewsWithIds.put(R.id.back, 12);
        sViewsWithIds.put(R.id.banner, 13);
        sViewsWithIds.put(R.id.faqs, 14);
        sViewsWithIds.put(R.id.content, 15);
        sViewsWithIds.put(R.id.subscriptionPlansActivity, 16);
    }

    public SubscriptionPlansBinding3(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the 16 mapped ids (slots 1 to 16) plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public SubscriptionPlansBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order. back (slot 12) and banner (slot 13)
        // come first as AppCompatImageView, and the last argument is the StateProgressBar from
        // slot 6. Slot 16, subscriptionPlansActivity, is a RelativeLayout separate from the root
        // RelativeLayout in slot 0.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (com.lanvevan.alu.customviews.MediumTextView) bindings[5]
                , (com.lanvevan.alu.customviews.MediumTextView) bindings[15]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
                , (com.lanvevan.alu.customviews.MediumTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (android.widget.FrameLayout) bindings[2]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
                , (com.lanvevan.alu.customviews.MediumTextView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.view.View) bindings[3]
                , (android.widget.LinearLayout) bindings[11]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
                , (com.kofigyan.stateprogressbar.StateProgressBar) bindings[6]
        );
        this.mDirtyFlags = -1L;
        // bindings[0] is the root view itself, which the superclass does not take, so it is stored
        // here after super() returns.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No variables are bound, so there is nothing to push into views; clearing the bits is
        // what makes hasPendingBindings return false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any variableId, since the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (the constructor passes 0 as the count), so this reports no
        // change.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier value, the constructor's -1 included, with the single bit 1.
            // requestRebind() then runs outside the lock.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
