/*
 * Binds a home screen with a toolbar, a list area with progress and empty-state views, and a
 * bottom navigation bar of icons, labels and underline views. The constructor resolves 25
 * id-bearing views plus the root into a 26-slot array. It hands all 25 views to
 * MainBottomNavBinding in that class's parameter order and keeps the RelativeLayout root here. A
 * one-bit dirty flag tracks pending rebinds, and with no variables to bind, executeBindings just
 * clears it.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;

public class HomeFragmentBinding extends MainBottomNavBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots run from 1 to 25, and slot 0 is left for the root, which is why mapBindings is asked
    // for 26 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbarLayout, 1);
    sViewsWithIds.put(R.id.backButton, 2);
    sViewsWithIds.put(R.id.titleTv, 3);
    sViewsWithIds.put(R.id.headerLinearLayout, 4);
    sViewsWithIds.put(R.id.recyclerView, 5);
    sViewsWithIds.put(R.id.frame, 6);
    sViewsWithIds.put(R.id.rootProgressBarLayout, 7);
    sViewsWithIds.put(R.id.noRecordFoundLinearLayout, 8);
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

  // pending-rebind flags: set by invalidateAll, cleared by executeBindings
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final RelativeLayout rootLayout;

  public HomeFragmentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // 26 is the largest slot in sViewsWithIds plus one; adding an entry to that map requires
    // raising this size with it, or mapBindings would write past the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  public HomeFragmentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast has to match the view's class in the layout, or construction fails with
    // ClassCastException. The order follows the superclass constructor: for example, slot 16
    // (addButton) comes first as a plain View and slot 2 (backButton) second as an ImageView.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[16]
        , (android.widget.ImageView) bindings[2]
        , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
        , (com.lanvevan.alu.customviews.NormalTextView) bindings[21]
        , (android.widget.FrameLayout) bindings[6]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (com.lanvevan.alu.customviews.NormalTextView) bindings[11]
        , (android.view.View) bindings[22]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[18]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[25]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
        , (com.lanvevan.alu.customviews.NormalTextView) bindings[17]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.ProgressBar) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (com.lanvevan.alu.customviews.NormalTextView) bindings[14]
        , (com.lanvevan.alu.customviews.NormalTextView) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
        , (com.lanvevan.alu.customviews.NormalTextView) bindings[24]
        );
    // Slot 0 holds the root view, here a RelativeLayout, which the superclass does not receive.
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs after every field is assigned, so the binding pass that requestRebind schedules sees a
    // fully built instance.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the flag to 0x1 keeps one pending bit, which is all that hasPendingBindings
        // checks for.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads under the same lock as invalidateAll and executeBindings, so a concurrent write is
        // seen consistently.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Only resets the flag; there are no expressions to evaluate, so a rebind changes no view.
        mDirtyFlags = 0;
    }
  }
}
