/*
 * Binds a video home tab layout whose root is a MySwipeToRefresh containing a nested scroll view,
 * a slider with a RecyclerView and a dots indicator, a category list with a load-more ProgressBar,
 * an empty-state layout and a root progress layout. The single-argument constructor maps 11 ids
 * into a 12-slot array and delegates to the array constructor. That constructor casts them into
 * the fields of TabHomeBinding and calls invalidateAll. mDirtyFlags holds one dirty bit, used by
 * invalidateAll, executeBindings and hasPendingBindings under the object's lock.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.alu.R;
import com.lanvevan.alu.customviews.MyNestedScrollView;
import com.lanvevan.alu.customviews.MySwipeToRefresh;
import com.lanvevan.alu.customviews.ThinTextView;

import me.relex.circleindicator.CircleIndicator2;

public class VideoPlayerBinding extends TabHomeBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    static {
        // Example: R.id.playerRecyclerView maps to slot 3, and bindings[3] becomes the seventh
        // view argument, a RecyclerView.
        sViewsWithIds.put(R.id.nestedScrollView,1);
        sViewsWithIds.put(R.id.sliderParentRelativeLayout,2);
        sViewsWithIds.put(R.id.playerRecyclerView,3);
        sViewsWithIds.put(R.id.videoPlayerProgressbar,4);
        sViewsWithIds.put(R.id.dotsIndicatorVideoPlayer,5);
        sViewsWithIds.put(R.id.displayCategoryParentLinearLayout,6);
        sViewsWithIds.put(R.id.displaycategoryRecyclerview,7);
        sViewsWithIds.put(R.id.displayCategoryLoadMoreProgressBar,8);
        sViewsWithIds.put(R.id.videoNotFoundLayout,9);
        sViewsWithIds.put(R.id.emptyViewTextView,10);
        sViewsWithIds.put(R.id.rootProgressBarLayout,11);
    }
    public VideoPlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root in slot 0 plus ids in slots 1 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public VideoPlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is itself a parent field, passed as the tenth view argument. That is
        // why this class declares no mboundView0.
        super(bindingComponent, root, 0,
                (ProgressBar) bindings[8]
                , (LinearLayout) bindings[6]
                , (RecyclerView) bindings[7]
                , (CircleIndicator2) bindings[5]
                , (ThinTextView) bindings[10]
                , (MyNestedScrollView) bindings[1]
                , (RecyclerView) bindings[3]
                , (RelativeLayout) bindings[11]
                , (RelativeLayout) bindings[2]
                , (MySwipeToRefresh) bindings[0]
                , (LinearLayout) bindings[9]
                , (ProgressBar) bindings[4]
        );
        // The root is reached through the parent's swipeRefreshLayout field, since it was passed
        // in as bindings[0].
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single bit to 1; executeBindings resets it to 0 and binds nothing else.
            mDirtyFlags = 1<<0;
        }
        requestRebind();
    }

}
