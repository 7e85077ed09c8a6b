/*
 * Binds a search layout whose coordinator layout includes the bottom_sheet_search layout.
 * mapBindings fills a 17-slot array: slot 0 holds the root, slot 1 the coordinator, slot 2 the
 * included layout's binding, and slots 3 to 16 the views in sViewsWithIds. The constructor passes
 * those slots to SearchBinding3, links the included binding as contained, and invalidates
 * everything. executeBindings, hasPendingBindings and invalidateAll each also act on the included
 * binding, so it stays in step with this one.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SearchBinding extends SearchBinding3 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(17);
  static {
    // Slot 1, the coordinator, includes bottom_sheet_search, whose binding goes into slot 2. The
    // size of 17 matches the slot count given to mapBindings.
    sIncludes.setIncludes(1, new String[] {"bottom_sheet_search"}, new int[] {2}, new int[] {com.lanvevan.alu.R.layout.bottom_sheet_search});
  }

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.lanvevan.alu.R.id.toolbar, 3);
    sViewsWithIds.put(com.lanvevan.alu.R.id.backButton, 4);
    sViewsWithIds.put(com.lanvevan.alu.R.id.titleTv, 5);
    sViewsWithIds.put(com.lanvevan.alu.R.id.filterButton, 6);
    sViewsWithIds.put(com.lanvevan.alu.R.id.toolbar_container, 7);
    sViewsWithIds.put(com.lanvevan.alu.R.id.searchView, 8);
    sViewsWithIds.put(com.lanvevan.alu.R.id.tabBar, 9);
    sViewsWithIds.put(com.lanvevan.alu.R.id.popluarSearchTv, 10);
    sViewsWithIds.put(com.lanvevan.alu.R.id.recentSearchTv, 11);
    sViewsWithIds.put(com.lanvevan.alu.R.id.displaycategoryRecyclerview, 12);
    sViewsWithIds.put(com.lanvevan.alu.R.id.loadMoreProgressbar, 13);
    sViewsWithIds.put(com.lanvevan.alu.R.id.rootProgressBarLayout, 14);
    sViewsWithIds.put(com.lanvevan.alu.R.id.emptyViewTextView, 15);
    sViewsWithIds.put(com.lanvevan.alu.R.id.blur, 16);
  }

  @NonNull
  public final LinearLayoutCompat mainLayout;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

  /**
   * Starts at -1, so work reads as pending until executeBindings sets the flag to 0.
   */
  public long mDirtyFlags = -1;

  public SearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  public SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 1 as the local field count where the other bindings here pass 0, and casts slot 2 to
    // SearchFilterBinding. Arguments follow the parent's parameter order, not slot order:
    // backButton at slot 4 comes first and blur at slot 16 second.
    super(bindingComponent, root, 1, (android.widget.ImageView) bindings[4], (android.view.View) bindings[16], (SearchFilterBinding) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[12], (com.lanvevan.alu.customviews.MediumTextView) bindings[15], (android.widget.ImageView) bindings[6], (android.widget.ProgressBar) bindings[13], (com.lanvevan.alu.customviews.MediumTextView) bindings[10], (com.lanvevan.alu.customviews.MediumTextView) bindings[11], (android.widget.ProgressBar) bindings[14], (com.ferfalk.simplesearchview.SimpleSearchView) bindings[8], (android.widget.LinearLayout) bindings[9], (com.lanvevan.alu.customviews.MediumTextView) bindings[5], (android.widget.RelativeLayout) bindings[3], (android.widget.FrameLayout) bindings[7]);
    // Marks the included binding as contained by this one.
    setContainedBinding(this.bottomSheetFilter);
    this.mainLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mainLayout.setTag(null);
    this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
    this.coordinatorLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // The included binding is brought up to date after this binding's own flag is cleared.
    executeBindingsOn(bottomSheetFilter);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts as pending here too.
    if (bottomSheetFilter.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the flag to 2 rather than 1; any nonzero value makes hasPendingBindings report
        // true. The included binding is invalidated before this binding requests its own rebind.
        mDirtyFlags = 2;
    }
    bottomSheetFilter.invalidateAll();
    requestRebind();
  }
}
