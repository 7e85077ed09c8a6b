/*
 * Binds a watchlist screen layout, without data variables: a ConstraintLayout root, a tab layout
 * with a view pager, a progress bar and a bottom bar of navigation items. The short constructor
 * finds 22 tagged views plus the root through mapBindings and the static id table. The long
 * constructor hands those views to WatchListFragmentBinding and keeps slot 0 as rootLayout.
 * invalidateAll sets the dirty flags and requests a rebind, and executeBindings clears them.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanvevan.alu.R;
import com.lanvevan.alu.customviews.CustomTabLayout;
import com.lanvevan.alu.customviews.MediumTextView;
import com.lanvevan.alu.customviews.NormalTextView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class WatchlistMainBinding extends WatchListFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each child id maps to a slot from 1 to 22 in layout order, and slot 0 is the root. Adding a
     * view here means raising the slot count passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1 (every bit set), so hasPendingBindings() reports pending work until executeBindings() first clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.finish, 1);
        sViewsWithIds.put(R.id.boldTextView3, 2);
        sViewsWithIds.put(R.id.tabLayoutWatchList, 3);
        sViewsWithIds.put(R.id.viewPagerWatchList, 4);
        sViewsWithIds.put(R.id.progressbar, 5);
        sViewsWithIds.put(R.id.bottom_navigation, 6);
        sViewsWithIds.put(R.id.home, 7);
        sViewsWithIds.put(R.id.home_text, 8);
        sViewsWithIds.put(R.id.line_home, 9);
        sViewsWithIds.put(R.id.search, 10);
        sViewsWithIds.put(R.id.search_text, 11);
        sViewsWithIds.put(R.id.line_search, 12);
        sViewsWithIds.put(R.id.addButton, 13);
        sViewsWithIds.put(R.id.premiumTextView, 14);
        sViewsWithIds.put(R.id.line_premium, 15);
        sViewsWithIds.put(R.id.downloadLl, 16);
        sViewsWithIds.put(R.id.download, 17);
        sViewsWithIds.put(R.id.download_text, 18);
        sViewsWithIds.put(R.id.line_download, 19);
        sViewsWithIds.put(R.id.watchlist, 20);
        sViewsWithIds.put(R.id.watchlist_text, 21);
        sViewsWithIds.put(R.id.line_watchlist, 22);
    }

    public WatchlistMainBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the root plus the 22 ids above. The count must exceed the largest slot in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    public WatchlistMainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the slots arrive shuffled, for
        // example slot 13 first and slot 2 second. Two positions get null because this layout has
        // no view for them. Whatever the superclass keeps at those positions is null for this
        // layout, so shared code must check those values before use. The 0 means no observable
        // fields.
        super(bindingComponent, root, 0
                , (View) bindings[13]
                , (MediumTextView) bindings[2]
                , (BottomNavigationView) bindings[6]
                , (AppCompatImageView) bindings[17]
                , (LinearLayoutCompat) bindings[16]
                , (NormalTextView) bindings[18]
                , null
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[7]
                , (NormalTextView) bindings[8]
                , (View) bindings[19]
                , (View) bindings[9]
                , (View) bindings[15]
                , (View) bindings[12]
                , (View) bindings[22]
                , null
                , (NormalTextView) bindings[14]
                , (ProgressBar) bindings[5]
                , (AppCompatImageView) bindings[10]
                , (NormalTextView) bindings[11]
                , (CustomTabLayout) bindings[3]
                , (ViewPager) bindings[4]
                , (AppCompatImageView) bindings[20]
                , (NormalTextView) bindings[21]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1 with 1 and requests a rebind, so hasPendingBindings stays true
        // until executeBindings sets the flags to 0.
        invalidateAll();
    }

    // Clears the dirty flags; this layout has no bound variables.
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    // Reports whether any binding is still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, whether -1 or 1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
