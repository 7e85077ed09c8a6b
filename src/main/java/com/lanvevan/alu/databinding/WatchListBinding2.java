/*
 * Connects a layout's views to the fields of MainNavigationBinding. A static table assigns 23 view
 * ids to slots 1 to 23 of the array that ViewDataBinding.mapBindings fills. The constructor casts
 * each slot to its view type, passes them up in the superclass's parameter order and keeps the
 * root ConstraintLayout from slot 0. A dirty-flag field, set by invalidateAll and cleared by
 * executeBindings, is all the binding state; no view values are set during execution.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;

public class WatchListBinding2 extends MainNavigationBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids are numbered in table order; a new view needs the next free slot and a matching
        // increase of the 24 passed to mapBindings, or its slot would fall outside the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageButton, 1);
        sViewsWithIds.put(R.id.boldTextView3, 2);
        sViewsWithIds.put(R.id.tabLayoutWatchList, 3);
        sViewsWithIds.put(R.id.viewPagerWatchList, 4);
        sViewsWithIds.put(R.id.fragment_container, 5);
        sViewsWithIds.put(R.id.progressbar, 6);
        sViewsWithIds.put(R.id.bottom_navigation, 7);
        sViewsWithIds.put(R.id.home, 8);
        sViewsWithIds.put(R.id.home_text, 9);
        sViewsWithIds.put(R.id.line_home, 10);
        sViewsWithIds.put(R.id.search, 11);
        sViewsWithIds.put(R.id.search_text, 12);
        sViewsWithIds.put(R.id.line_search, 13);
        sViewsWithIds.put(R.id.addButton, 14);
        sViewsWithIds.put(R.id.premiumTextView, 15);
        sViewsWithIds.put(R.id.line_premium, 16);
        sViewsWithIds.put(R.id.downloadLl, 17);
        sViewsWithIds.put(R.id.download, 18);
        sViewsWithIds.put(R.id.download_text, 19);
        sViewsWithIds.put(R.id.line_download, 20);
        sViewsWithIds.put(R.id.watchlist, 21);
        sViewsWithIds.put(R.id.watchlist_text, 22);
        sViewsWithIds.put(R.id.line_watchlist, 23);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public WatchListBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: the root at 0 plus the 23 ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public WatchListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the superclass's, not the slot order: it starts with bindings[14]
        // (R.id.addButton) as a plain View, then bindings[2]; a slot whose view differs from its
        // cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[14]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[2]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (com.lanvevan.alu.customviews.NormalTextView) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.lanvevan.alu.customviews.NormalTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[23]
            , (com.lanvevan.alu.customviews.NormalTextView) bindings[15]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.lanvevan.alu.customviews.NormalTextView) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (com.lanvevan.alu.customviews.NormalTextView) bindings[22]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The plain tag is cleared after mapping; setRootTag then stores this binding on the root
        // under its own keyed tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit used; it replaces the initial -1 set at construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is still owed; this is true from construction until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
