/*
 * Connects a layout's views to SearchActivityBinding and wires in the binding of an included
 * bottom_sheet_search layout. mapBindings fills a 17-slot array using both the include table and
 * the id table. The constructor casts those slots, registers the included binding as contained,
 * and invalidates. Invalidation, pending checks and execution each reach the included binding too,
 * while onFieldChange marks a dirty bit when local field 0 reports a change.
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

public class SearchActivityBinding2 extends SearchActivityBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 17 binding slots. The view at slot 1, the CoordinatorLayout, holds the
        // include, whose binding goes to slot 2; that is why the plain view ids start at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1
            , new String[] {"bottom_sheet_search"}
            , new int[] {2}
            , new int[] {R.layout.bottom_sheet_search});
        sViewsWithIds = new SparseIntArray();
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
    // views
    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    public long mDirtyFlags = -1L;

    public SearchActivityBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public SearchActivityBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves local field id 0, which onFieldChange handles; bindings[2]
        // is the included layout's binding, cast to SearchFilterBinding.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[16]
            , (SearchFilterBinding) bindings[2]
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
        // Links the included binding to this one, so its rebind requests are forwarded here.
        setContainedBinding(bottomSheetFilter);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidate; the assignment replaces any pending 0x1 from
                // onFieldChange, yet a nonzero value still counts as pending.
                mDirtyFlags = 0x2L;
        }
        bottomSheetFilter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding's flags or the included binding still need a rebind.
        if (bottomSheetFilter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 changed: set bit 0x1 and return true so the library schedules a
            // rebind; any other id returns false.
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings after clearing this binding's own flags.
        ViewDataBinding.executeBindingsOn(bottomSheetFilter);
    }
}
