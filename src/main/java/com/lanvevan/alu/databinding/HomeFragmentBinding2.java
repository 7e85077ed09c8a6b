/*
 * Concrete binding for TabHomeBinding. It maps eleven id-bearing views plus the root into a
 * twelve-slot array and passes all of them, cast to their types, to the parent constructor. Unlike
 * ErrorDialogBinding4, it keeps no extra root field: bindings[0] is a MySwipeToRefresh that the
 * parent stores as swipeRefreshLayout. With no variables or observable fields, executeBindings
 * only clears the dirty flag that invalidateAll sets to 1.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.alu.customviews.MyNestedScrollView;
import com.lanvevan.alu.customviews.MySwipeToRefresh;
import com.lanvevan.alu.customviews.ThinTextView;

import me.relex.circleindicator.CircleIndicator2;

public class HomeFragmentBinding2 extends TabHomeBinding {
    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings is true before the first rebind.
     * invalidateAll moves it to 1 and executeBindings moves it to 0.
     */
    public long dirtyFlags = -1L;

    public HomeFragmentBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 12 slots: the root at 0 plus the 11 ids in viewsWithIds, numbered 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    static {
        // Runs once at class load, after the field initializer above has created viewsWithIds. The
        // slot numbers must match the indices the array constructor reads; for example,
        // displaycategoryRecyclerview is 7 and bindings[7] is cast to RecyclerView.
        viewsWithIds.put(com.lanvevan.alu.R.id.nestedScrollView, 1);
        viewsWithIds.put(com.lanvevan.alu.R.id.sliderParentRelativeLayout, 2);
        viewsWithIds.put(com.lanvevan.alu.R.id.playerRecyclerView, 3);
        viewsWithIds.put(com.lanvevan.alu.R.id.videoPlayerProgressbar, 4);
        viewsWithIds.put(com.lanvevan.alu.R.id.dotsIndicatorVideoPlayer, 5);
        viewsWithIds.put(com.lanvevan.alu.R.id.displayCategoryParentLinearLayout, 6);
        viewsWithIds.put(com.lanvevan.alu.R.id.displaycategoryRecyclerview, 7);
        viewsWithIds.put(com.lanvevan.alu.R.id.displayCategoryLoadMoreProgressBar, 8);
        viewsWithIds.put(com.lanvevan.alu.R.id.videoNotFoundLayout, 9);
        viewsWithIds.put(com.lanvevan.alu.R.id.emptyViewTextView, 10);
        viewsWithIds.put(com.lanvevan.alu.R.id.rootProgressBarLayout, 11);
    }

    public HomeFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order rather than slot order: bindings[8] goes
        // first as a ProgressBar and bindings[4] last. A mismatched view type throws
        // ClassCastException here.
        super(bindingComponent, root, 0, (ProgressBar)bindings[8], (LinearLayout)bindings[6], (RecyclerView)bindings[7], (CircleIndicator2)bindings[5], (ThinTextView)bindings[10], (MyNestedScrollView)bindings[1], (RecyclerView)bindings[3], (RelativeLayout)bindings[11], (RelativeLayout)bindings[2], (MySwipeToRefresh)bindings[0], (LinearLayout)bindings[9], (ProgressBar)bindings[4]);
        // swipeRefreshLayout holds bindings[0], the root, so this clears the root view's tag once
        // mapping has used it.
        this.swipeRefreshLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
