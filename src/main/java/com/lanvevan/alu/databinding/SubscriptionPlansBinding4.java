/*
 * Binds a subscription screen that holds two alternative containers, mobileSubscriptionView and
 * webSubscriptionView, each with its own toolbar, into SubscriptionPlansBinding2. A 17-slot array
 * is filled by mapBindings from the id table, and the array constructor casts 16 slots into the
 * superclass. It keeps the outer RelativeLayout from slot 0 as rootLayout. As in the other layouts
 * with no expressions, invalidateAll sets one dirty bit and executeBindings only clears it.
 */
package com.lanvevan.alu.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;

public class SubscriptionPlansBinding4 extends SubscriptionPlansBinding2 {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 16; the mapBindings size of 17 adds the root at slot 0. Slot 16 is a
     * RelativeLayout inside the layout and is distinct from the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 9 are the mobile container and its contents; slots 10 to 15 are the web
        // container and its contents.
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
    /**
     * Replaced with 1 by the constructor's invalidateAll call.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    public SubscriptionPlansBinding4(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public SubscriptionPlansBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass, alphabetical by id: back (12) and banner (13) first,
        // your_state_progress_bar_id (6) last, cast to the library's StateProgressBar.
        // toolbarLayout (3) is taken as a plain View while toolbarLayoutWeb (11) is a
        // LinearLayout, so the two toolbars are not interchangeable.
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
        // Slot 0, the outer RelativeLayout, is kept here rather than passed to the superclass.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag used during mapping and attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Must follow every assignment, since it may lead to a binding pass.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                // Only resets the dirty mask; no view is updated.
                mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction or invalidateAll until executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit marks the whole layout as dirty.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
