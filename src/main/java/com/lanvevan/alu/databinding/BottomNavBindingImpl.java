/*
 * Binds a bottom-navigation screen layout to typed view fields without any data expressions. A
 * static table maps 24 view IDs to slots 1 to 24. The short constructor lets mapBindings fill a
 * 25-slot array from the inflated tree. The long constructor passes those slots to
 * HomeBottomNavBinding, cast in that class's parameter order, and keeps slot 0 as rootLayout.
 * After construction, invalidateAll sets one dirty bit and requests a rebind, and executeBindings
 * only clears it. dirtyFlags is the only state the three overrides share, and each of them touches
 * it only under this object's lock.
 */
package com.lanvevan.alu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class BottomNavBindingImpl extends HomeBottomNavBinding  {

    /**
     * Null because this layout includes no other bound layouts, so mapBindings has no included
     * bindings to create.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its slot in the bindings array. Slots run 1 to 24 with no repeats, and
     * slot 0 is left for the root layout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanvevan.alu.R.id.toolbarLayout, 1);
        sViewsWithIds.put(com.lanvevan.alu.R.id.backButton, 2);
        sViewsWithIds.put(com.lanvevan.alu.R.id.titleTv, 3);
        sViewsWithIds.put(com.lanvevan.alu.R.id.moreVideoRecyclerView, 4);
        sViewsWithIds.put(com.lanvevan.alu.R.id.loadMoreProgressbar, 5);
        sViewsWithIds.put(com.lanvevan.alu.R.id.rootProgressBarLayout, 6);
        sViewsWithIds.put(com.lanvevan.alu.R.id.noRecordFoundLinearLayout, 7);
        sViewsWithIds.put(com.lanvevan.alu.R.id.bottom_navigation, 8);
        sViewsWithIds.put(com.lanvevan.alu.R.id.home, 9);
        sViewsWithIds.put(com.lanvevan.alu.R.id.home_text, 10);
        sViewsWithIds.put(com.lanvevan.alu.R.id.line_home, 11);
        sViewsWithIds.put(com.lanvevan.alu.R.id.search, 12);
        sViewsWithIds.put(com.lanvevan.alu.R.id.search_text, 13);
        sViewsWithIds.put(com.lanvevan.alu.R.id.line_search, 14);
        sViewsWithIds.put(com.lanvevan.alu.R.id.addButton, 15);
        sViewsWithIds.put(com.lanvevan.alu.R.id.premiumTextView, 16);
        sViewsWithIds.put(com.lanvevan.alu.R.id.line_premium, 17);
        sViewsWithIds.put(com.lanvevan.alu.R.id.downloadLl, 18);
        sViewsWithIds.put(com.lanvevan.alu.R.id.download, 19);
        sViewsWithIds.put(com.lanvevan.alu.R.id.download_text, 20);
        sViewsWithIds.put(com.lanvevan.alu.R.id.line_download, 21);
        sViewsWithIds.put(com.lanvevan.alu.R.id.watchlist, 22);
        sViewsWithIds.put(com.lanvevan.alu.R.id.watchlist_text, 23);
        sViewsWithIds.put(com.lanvevan.alu.R.id.line_watchlist, 24);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public BottomNavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 25 is the highest slot, 24, plus one for slot 0. Giving a view in
        // sViewsWithIds a higher slot means this count must grow with it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public BottomNavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must line up with the superclass constructor's parameter at the same position,
        // so bindings[15], the add button, comes first and bindings[23] comes last. Changing slots
        // without moving these casts would give views to the wrong fields or throw
        // ClassCastException. The 0 means no observable local fields are tracked.
        super(bindingComponent, root, 0, (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (com.lanvevan.alu.customviews.NormalTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.lanvevan.alu.customviews.NormalTextView) bindings[10]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[24]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (com.lanvevan.alu.customviews.NormalTextView) bindings[16]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.lanvevan.alu.customviews.NormalTextView) bindings[13]
            , (com.lanvevan.alu.customviews.NormalTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (com.lanvevan.alu.customviews.NormalTextView) bindings[23]
            );
        // Slot 0 holds the layout's root view, which the code reads as a RelativeLayout.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so the binding can be found again from that view.
        setRootTag(root);
        // Runs last, so every field is assigned before a rebind is scheduled.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding as stale. The single bit 0x1 is the only
                // flag this class uses.
                dirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the rebind does not hold this object's
        // monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings runs, because invalidateAll
            // leaves the flag set.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so clearing the flags is the whole rebind.
            dirtyFlags = 0L;
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x1, so it
     * stays nonzero until the first executeBindings.
     */
    public  long dirtyFlags = 0xffffffffffffffffL;
}
