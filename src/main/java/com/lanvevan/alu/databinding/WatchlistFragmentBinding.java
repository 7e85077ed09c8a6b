/*
 * Binds a watchlist screen: a finish icon, title, tab layout and view pager, a progress bar and
 * empty-state views, and a bottom navigation bar with icons, labels and underline views. The
 * constructor resolves 24 id-bearing views plus the root into a 25-slot array, passes all 24 to
 * WatchListFragmentBinding in that class's parameter order, and keeps the ConstraintLayout root.
 * setVariable and onFieldChange are overridden to reject every input. A one-bit dirty flag tracks
 * pending rebinds.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;

/**
 * This class and its parent differ in name only by the case of the L in List; they are two
 * distinct types.
 */
public class WatchlistFragmentBinding extends WatchListFragmentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots run from 1 to 24, and slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.finish, 1);
    sViewsWithIds.put(R.id.boldTextView3, 2);
    sViewsWithIds.put(R.id.tabLayoutWatchList, 3);
    sViewsWithIds.put(R.id.viewPagerWatchList, 4);
    sViewsWithIds.put(R.id.progressbar, 5);
    sViewsWithIds.put(R.id.noRecordFoundLinearLayout, 6);
    sViewsWithIds.put(R.id.emptyViewTextView, 7);
    sViewsWithIds.put(R.id.bottom_navigation, 8);
    sViewsWithIds.put(R.id.home, 9);
    sViewsWithIds.put(R.id.home_text, 10);
    sViewsWithIds.put(R.id.line_home, 11);
    sViewsWithIds.put(R.id.search, 12);
    sViewsWithIds.put(R.id.search_text, 13);
    sViewsWithIds.put(R.id.line_search, 14);
    sViewsWithIds.put(R.id.addButton, 15);
    sViewsWithIds.put(R.id.premiumTextView, 16);
    sViewsWithIds.put(R.id.line_premium, 17);
    sViewsWithIds.put(R.id.downloadLl, 18);
    sViewsWithIds.put(R.id.download, 19);
    sViewsWithIds.put(R.id.download_text, 20);
    sViewsWithIds.put(R.id.line_download, 21);
    sViewsWithIds.put(R.id.watchlist, 22);
    sViewsWithIds.put(R.id.watchlist_text, 23);
    sViewsWithIds.put(R.id.line_watchlist, 24);
  }

  // pending-rebind flags: set by invalidateAll, cleared by executeBindings
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public WatchlistFragmentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // 25 is one more than the highest slot, 24, in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  public WatchlistFragmentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 7 (emptyViewTextView) is cast to ThinTextView and slot 3 (tabLayoutWatchList) to
    // CustomTabLayout. Each cast must match the layout's view class, or construction throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[15]
        , (com.lanvevan.alu.customviews.MediumTextView) bindings[2]
        , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
        , (com.lanvevan.alu.customviews.NormalTextView) bindings[20]
        , (com.lanvevan.alu.customviews.ThinTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (com.lanvevan.alu.customviews.NormalTextView) bindings[10]
        , (android.view.View) bindings[21]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[17]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[24]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
        , (com.lanvevan.alu.customviews.NormalTextView) bindings[16]
        , (android.widget.ProgressBar) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (com.lanvevan.alu.customviews.NormalTextView) bindings[13]
        , (com.lanvevan.alu.customviews.CustomTabLayout) bindings[3]
        , (androidx.viewpager.widget.ViewPager) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
        , (com.lanvevan.alu.customviews.NormalTextView) bindings[23]
        );
    // Slot 0 holds the ConstraintLayout root, which the superclass does not receive.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Must run after every field is set, because the rebind it requests may run executeBindings on
    // this instance.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flag with 0x1, the only bit this binding uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true until executeBindings runs, because the constructor leaves the flag at 0x1.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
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
  public void executeBindings() {
    synchronized(this) {
        // After this, hasPendingBindings returns false until the next invalidateAll.
        mDirtyFlags = 0;
    }
  }
}
