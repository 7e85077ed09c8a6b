/*
 * Connects a 17-slot layout that includes a second layout to SearchActivityBinding's fields, and
 * keeps the included layout's binding, found in slot 2, in step with this one. Construction
 * registers that child through setContainedBinding. invalidateAll, hasPendingBindings and
 * executeBindings each pass on to the child after dealing with this binding's own dirtyFlags,
 * which has no variables behind it. The outer views reach the superclass by constructor position.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;

public class SearchBinding2 extends SearchActivityBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // 17 is the slot count. setIncludes says the view in slot 1 contains one included layout,
        // bottom_sheet_search, whose binding is stored in slot 2 in place of a view.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1
            , new String[] {"bottom_sheet_search"}
            , new int[] {2}
            , new int[] {R.layout.bottom_sheet_search});
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 3, because slot 0 is the root, slot 1 is the view holding the include
        // and slot 2 is the included binding.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.backButton, 4);
        sViewsWithIds.put(R.id.titleTv, 5);
        sViewsWithIds.put(R.id.filterButton, 6);
        sViewsWithIds.put(R.id.toolbar_container, 7);
        sViewsWithIds.put(R.id.searchView, 8);
        sViewsWithIds.put(R.id.tabBar, 9);
        sViewsWithIds.put(R.id.popluarSearchTv, 10);
        sViewsWithIds.put(R.id.recentSearchTv, 11);
        sViewsWithIds.put(R.id.recyclerViewRecommendation, 12);
        sViewsWithIds.put(R.id.loadMoreProgressbar, 13);
        sViewsWithIds.put(R.id.rootProgressBarLayout, 14);
        sViewsWithIds.put(R.id.emptyViewTextView, 15);
        sViewsWithIds.put(R.id.blur, 16);
    }
    @NonNull
    public final LinearLayoutCompat mboundView0;
    @NonNull
    public final CoordinatorLayout mboundView1;

    public SearchBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public SearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. bindings[2] is cast to SearchFilterBinding because slot
        // 2 holds the included layout's binding, not a view.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[16]
            , (com.lanvevan.alu.databinding.SearchFilterBinding) bindings[2]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[13]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[10]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ProgressBar) bindings[14]
            , (com.ferfalk.simplesearchview.SimpleSearchView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            );
        // Makes this binding the child's container, so the child's rebind requests go through this
        // binding; that is why executeBindings below calls executeBindingsOn.
        setContainedBinding(this.bottomSheetFilter);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // The view that holds the include; its tag is cleared the same way as the root's.
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
        // Runs the child's pending bindings after this binding's own flag is cleared. With no
        // variables here, the child pass is the only work done on views.
        ViewDataBinding.executeBindingsOn(bottomSheetFilter);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending for this binding.
        if (bottomSheetFilter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value marks this binding as dirty. The child is invalidated next, so
            // one rebind covers both.
            dirtyFlags = 2;
        }
        bottomSheetFilter.invalidateAll();
        requestRebind();
    }

    // dirty flag
    public  long dirtyFlags = -1;
}
