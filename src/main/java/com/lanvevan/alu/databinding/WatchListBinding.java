/*
 * Binds a layout with a ConstraintLayout root to the twenty-five view fields of
 * WatchlistNavBinding. These include a header, a CustomTabLayout above a ViewPager, a progress
 * bar, an empty-state layout and a BottomNavigationView row, where home, search, download and
 * watchlist each have an image and a text and five plain Views carry line ids. mapBindings fills
 * twenty-six slots from sViewsWithIds. The long constructor casts them into the superclass, keeps
 * the root, tags it and schedules a rebind that only clears dirtyFlags.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanvevan.alu.R;
import com.lanvevan.alu.customviews.CustomTabLayout;
import com.lanvevan.alu.customviews.MediumTextView;
import com.lanvevan.alu.customviews.NormalTextView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class WatchListBinding extends WatchlistNavBinding {

    /**
     * Null since no included layouts are bound; passed through to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @NonNull
    public final ConstraintLayout rootLayout;

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set; invalidateAll sets it to 1 and executeBindings to 0.
     */
    public long dirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();

        // Twenty-five ids fill slots 1 to 25; for example R.id.addButton maps to 16 and is passed
        // first, cast only to View.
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

    /**
     * Inflation entry point: maps the views under root and delegates to the array constructor.
     */
    public WatchListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots, one more than the largest index (25), so each mapped view fits.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    public WatchListBinding(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // Arguments run in alphabetical order of the ids, so adding a view means inserting its
        // slot where its name sorts. The six View slots (16, 22, 12, 18, 15, 25) share one type,
        // so a misplaced one still compiles.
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
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag so setRootTag can store this binding on root.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Kept last so the first rebind sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1L is the value 1, so this marks the single dirty bit.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings clears the flag after the latest invalidateAll.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The rebind has no expressions, so it only clears the flag.
            dirtyFlags = 0;
        }
    }

}
