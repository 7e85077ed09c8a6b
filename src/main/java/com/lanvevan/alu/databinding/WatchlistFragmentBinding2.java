/*
 * Binds a layout holding a header, a tab strip over a ViewPager, a ProgressBar, an empty-state
 * container and text, and a bottom navigation bar. That bar has five entries, each made of an
 * image or button view, a label and a line view. The root-only constructor has mapBindings fill a
 * 26-slot array from the 25 IDs in sViewsWithIds plus the root. The array constructor casts slots
 * 1 to 25 into WatchlistNavBinding's constructor, keeps slot 0 as the ConstraintLayout rootLayout
 * and marks the binding dirty. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the instance lock.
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

public class WatchlistFragmentBinding2 extends WatchlistNavBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Values run from 1 to 25 in layout order, and each value is the array index where mapBindings
     * places the view with that ID.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.headerLayout, 1);
        sViewsWithIds.put(R.id.finish, 2);
        sViewsWithIds.put(R.id.boldTextView3, 3);
        sViewsWithIds.put(R.id.tabLayoutWatchList, 4);
        sViewsWithIds.put(R.id.viewPagerWatchList, 5);
        sViewsWithIds.put(R.id.progressbar, 6);
        sViewsWithIds.put(R.id.noRecordFoundLinearLayout, 7);
        sViewsWithIds.put(R.id.emptyViewTextView, 8);
        sViewsWithIds.put(R.id.bottom_navigation, 9);
        sViewsWithIds.put(R.id.home, 10);
        sViewsWithIds.put(R.id.home_text, 11);
        sViewsWithIds.put(R.id.line_home, 12);
        sViewsWithIds.put(R.id.search, 13);
        sViewsWithIds.put(R.id.search_text, 14);
        sViewsWithIds.put(R.id.line_search, 15);
        sViewsWithIds.put(R.id.addButton, 16);
        sViewsWithIds.put(R.id.premiumTextView, 17);
        sViewsWithIds.put(R.id.line_premium, 18);
        sViewsWithIds.put(R.id.downloadLl, 19);
        sViewsWithIds.put(R.id.download, 20);
        sViewsWithIds.put(R.id.download_text, 21);
        sViewsWithIds.put(R.id.line_download, 22);
        sViewsWithIds.put(R.id.watchlist, 23);
        sViewsWithIds.put(R.id.watchlist_text, 24);
        sViewsWithIds.put(R.id.line_watchlist, 25);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1, and the constructor sets it to 1 through invalidateAll. Any nonzero value
     * means a rebind is pending, and only executeBindings sets it back to 0.
     */
    public long mDirtyFlags = -1L;

    public WatchlistFragmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    public WatchlistFragmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow WatchlistNavBinding's parameter order, which is alphabetical by name,
        // while slots follow layout order, so the indices jump: addButton is bindings[16] and
        // boldTextView3 is bindings[3]. Six View, six NormalTextView and five AppCompatImageView
        // arguments are in the list, so a wrong index among them compiles and binds the wrong
        // view.
        super(bindingComponent, root, 0
                , (View) bindings[16]
                , (MediumTextView) bindings[3]
                , (BottomNavigationView) bindings[9]
                , (AppCompatImageView) bindings[20]
                , (LinearLayoutCompat) bindings[19]
                , (NormalTextView) bindings[21]
                , (NormalTextView) bindings[8]
                , (AppCompatImageView) bindings[2]
                , (LinearLayoutCompat) bindings[1]
                , (AppCompatImageView) bindings[10]
                , (NormalTextView) bindings[11]
                , (View) bindings[22]
                , (View) bindings[12]
                , (View) bindings[18]
                , (View) bindings[15]
                , (View) bindings[25]
                , (LinearLayoutCompat) bindings[7]
                , (NormalTextView) bindings[17]
                , (ProgressBar) bindings[6]
                , (AppCompatImageView) bindings[13]
                , (NormalTextView) bindings[14]
                , (CustomTabLayout) bindings[4]
                , (ViewPager) bindings[5]
                , (AppCompatImageView) bindings[23]
                , (NormalTextView) bindings[24]
        );
        // Slot 0 is the root view itself. Its tag is cleared after mapping, and setRootTag then
        // attaches this binding to root.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate flag
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // requestRebind is called outside the synchronized block, so the lock covers only the flag
        // write.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Both -1 and 1 count as pending, so any binding that has not yet executed reports
            // true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
