/*
 * Binds the shows screen layout to the view fields declared in ShowsFragmentBinding. The static
 * table gives each id'd view a slot. mapBindings then fills a 13-slot array by walking the root
 * view, and the second constructor casts each slot to the type the superclass constructor expects,
 * with slot 0 holding the root itself. Construction then marks the binding dirty and requests a
 * rebind. Because no variables are bound, executeBindings only clears mDirtyFlags, and
 * hasPendingBindings reports whether any bit is still set.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;

public class HomeVideoBinding extends ShowsFragmentBinding {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-rebind bits, where nonzero means a rebind is due. The overriding methods below read
     * and write it under this object's lock.
     */
    public long mDirtyFlags;

    static {
        // Maps view ids to their slots in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 1);
        sViewsWithIds.put(R.id.sliderParentRelativeLayout, 2);
        sViewsWithIds.put(R.id.playerRecyclerView, 3);
        sViewsWithIds.put(R.id.videoPlayerProgressbar, 4);
        sViewsWithIds.put(R.id.dotsIndicatorVideoPlayer, 5);
        sViewsWithIds.put(R.id.showGenreRecyclerview, 6);
        sViewsWithIds.put(R.id.displayCategoryParentLinearLayout, 7);
        sViewsWithIds.put(R.id.displaycategoryRecyclerview, 8);
        sViewsWithIds.put(R.id.displayCategoryLoadMoreProgressBar, 9);
        sViewsWithIds.put(R.id.videoNotFoundLayout, 10);
        sViewsWithIds.put(R.id.emptyViewTextView, 11);
        sViewsWithIds.put(R.id.rootProgressBarLayout, 12);
    }

    public HomeVideoBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 13 is the 12 mapped ids plus slot 0, which mapBindings fills with the
        // root view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public HomeVideoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot in sViewsWithIds, and each cast must match the superclass
        // parameter at that position. For example, slot 9 (displayCategoryLoadMoreProgressBar) is
        // cast to ProgressBar as the first argument. A wrong index or type fails with
        // ClassCastException during construction.
        super(bindingComponent, root, 0
                , (android.widget.ProgressBar) bindings[9]
                , (android.widget.LinearLayout) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (me.relex.circleindicator.CircleIndicator2) bindings[5]
                , (com.lanvevan.alu.customviews.ThinTextView) bindings[11]
                , (com.lanvevan.alu.customviews.MyNestedScrollView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.RelativeLayout) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.RelativeLayout) bindings[2]
                , (com.lanvevan.alu.customviews.MySwipeToRefresh) bindings[0]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.ProgressBar) bindings[4]
        );
        this.mDirtyFlags = -1L;
        // swipeRefreshLayout is the root view taken from slot 0; its leftover tag is cleared here.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears all pending bits under the lock shared with hasPendingBindings() and invalidateAll().
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts, including the -1 written during construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 1 only, overwriting -1. requestRebind() is called outside the lock.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
