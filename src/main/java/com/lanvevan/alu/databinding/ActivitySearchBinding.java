/*
 * Binds the search screen, which has 14 id-mapped views in slots 3–16 plus one included
 * bottom-sheet layout. mapBindings inflates the included layout as a SearchFilterBinding in slot
 * 2, inside the CoordinatorLayout at slot 1. The included binding is registered as a child, and
 * each dirty-flag method forwards to it. invalidateAll refreshes both bindings, hasPendingBindings
 * reports true if either has pending work, and executeBindings runs the child's pass after
 * clearing its own flag.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;

public class ActivitySearchBinding extends SearchBinding3 {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    static {
        // 17 slots: root 0, CoordinatorLayout 1, included layout 2, and ids 3–16; the same count
        // is passed to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(17);
        // Declares that the view in slot 1 contains an include tagged bottom_sheet_search, whose
        // binding is placed in slot 2 and inflated from R.layout.bottom_sheet_search.
        includes.setIncludes(1
            , new String[] {"bottom_sheet_search"}
            , new int[] {2}
            , new int[] {R.layout.bottom_sheet_search});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 3);
        viewsWithIds.put(R.id.backButton, 4);
        viewsWithIds.put(R.id.titleTv, 5);
        viewsWithIds.put(R.id.filterButton, 6);
        viewsWithIds.put(R.id.toolbar_container, 7);
        viewsWithIds.put(R.id.searchView, 8);
        viewsWithIds.put(R.id.tabBar, 9);
        viewsWithIds.put(R.id.popluarSearchTv, 10);
        viewsWithIds.put(R.id.recentSearchTv, 11);
        viewsWithIds.put(R.id.displaycategoryRecyclerview, 12);
        viewsWithIds.put(R.id.loadMoreProgressbar, 13);
        viewsWithIds.put(R.id.rootProgressBarLayout, 14);
        viewsWithIds.put(R.id.emptyViewTextView, 15);
        viewsWithIds.put(R.id.blur, 16);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
    public long dirtyFlags = -1;
    public ActivitySearchBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
    }
    public ActivitySearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 here is the local field count, so the base reserves one observed-field slot,
        // unlike the other bindings in this package, which pass 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[16]
            , (com.lanvevan.alu.databinding.SearchFilterBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[13]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[10]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[11]
            , (android.widget.ProgressBar) bindings[14]
            , (com.ferfalk.simplesearchview.SimpleSearchView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            );
        // Links the included binding to this one so its rebind requests go through this parent
        // rather than running on their own.
        setContainedBinding(this.bottomSheetFilter);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        // Slot 1 is kept only as a field and is untagged like the root, since it acts as the
        // include's container and has no id entry.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-invalidate marker is 0x2, one bit above bit 0, which is left for the
                // single local field counted in the super call.
                dirtyFlags = 0x2L;
        }
        // Without this call a full refresh would leave the bottom sheet's own flags untouched.
        bottomSheetFilter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, because the child guards its own flags.
        if (bottomSheetFilter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the child's pending bindings in the same pass, after this binding's flags are
        // cleared.
        executeBindingsOn(bottomSheetFilter);
    }
}
