/*
 * Binds a fragment layout whose root is a swipe-to-refresh view that holds a nested scroll view,
 * several RecyclerViews, progress bars and empty-state views, all handed to ShowsFragmentBinding.
 * Unlike the other bindings in this package, it declares no root field of its own. The root in
 * slot 0 is passed to the parent constructor along with the other twelve views, and is reached
 * afterwards through the inherited swipeRefreshLayout field. Since the layout has no variables,
 * mDirtyFlags only moves between set by invalidateAll and cleared by executeBindings.
 */
package com.lanvevan.alu.databinding;

import androidx.annotation.Nullable;

public class HomeFragmentBinding3 extends ShowsFragmentBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Twelve ids on indexes 1 to 12, plus the root in slot 0, give the thirteen slots passed
        // to mapBindings.
        sViewsWithIds.put(com.lanvevan.alu.R.id.nestedScrollView, 1);
        sViewsWithIds.put(com.lanvevan.alu.R.id.sliderParentRelativeLayout, 2);
        sViewsWithIds.put(com.lanvevan.alu.R.id.playerRecyclerView, 3);
        sViewsWithIds.put(com.lanvevan.alu.R.id.videoPlayerProgressbar, 4);
        sViewsWithIds.put(com.lanvevan.alu.R.id.dotsIndicatorVideoPlayer, 5);
        sViewsWithIds.put(com.lanvevan.alu.R.id.showGenreRecyclerview, 6);
        sViewsWithIds.put(com.lanvevan.alu.R.id.displayCategoryParentLinearLayout, 7);
        sViewsWithIds.put(com.lanvevan.alu.R.id.displaycategoryRecyclerview, 8);
        sViewsWithIds.put(com.lanvevan.alu.R.id.displayCategoryLoadMoreProgressBar, 9);
        sViewsWithIds.put(com.lanvevan.alu.R.id.videoNotFoundLayout, 10);
        sViewsWithIds.put(com.lanvevan.alu.R.id.emptyViewTextView, 11);
        sViewsWithIds.put(com.lanvevan.alu.R.id.rootProgressBarLayout, 12);
    }

    public HomeFragmentBinding3(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public HomeFragmentBinding3(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The casts follow the parent's parameter order. bindings[0], the root, goes in as the
        // MySwipeToRefresh argument near the end rather than into a field of this class.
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
        // Reaches the root through swipeRefreshLayout, which is inherited from
        // ShowsFragmentBinding, because this class keeps no root field. Clearing the tag frees it
        // once mapBindings has found the view.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Replaces the initializer's all-ones mDirtyFlags with 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
