/*
 * Declares final, typed references to thirteen views of the shows_fragment layout, along with the
 * static factories that inflate that layout. The constructor forwards the component, root and
 * local-field count to ViewDataBinding and stores each view it receives, so a concrete subclass
 * must supply the views. inflate goes through inflateWithComponent using the default component.
 * That method asks ViewDataBinding.inflateInternal for shows_fragment with no parent and without
 * attaching, then casts the result to this type.
 */
package com.lanvevan.alu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.alu.customviews.MyNestedScrollView;
import com.lanvevan.alu.customviews.MySwipeToRefresh;
import com.lanvevan.alu.customviews.ThinTextView;

import me.relex.circleindicator.CircleIndicator2;

public abstract class ShowsFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar displayCategoryLoadMoreProgressBar;
    @NonNull
    public final LinearLayout displayCategoryParentLinearLayout;
    @NonNull
    public final RecyclerView displaycategoryRecyclerview;
    @NonNull
    public final CircleIndicator2 dotsIndicatorVideoPlayer;
    @NonNull
    public final ThinTextView emptyViewTextView;
    @NonNull
    public final MyNestedScrollView nestedScrollView;
    @NonNull
    public final RecyclerView playerRecyclerView;
    @NonNull
    public final RelativeLayout rootProgressBarLayout;
    @NonNull
    public final RecyclerView showGenreRecyclerview;
    @NonNull
    public final RelativeLayout sliderParentRelativeLayout;
    @NonNull
    public final MySwipeToRefresh swipeRefreshLayout;
    @NonNull
    public final LinearLayout videoNotFoundLayout;
    @NonNull
    public final ProgressBar videoPlayerProgressbar;

    public ShowsFragmentBinding(Object bindingComponent, View root, int localFieldCount
            , ProgressBar displayCategoryLoadMoreProgressBar
            , LinearLayout displayCategoryParentLinearLayout
            , RecyclerView displaycategoryRecyclerview
            , CircleIndicator2 dotsIndicatorVideoPlayer
            , ThinTextView emptyViewTextView
            , MyNestedScrollView nestedScrollView
            , RecyclerView playerRecyclerView
            , RelativeLayout rootProgressBarLayout
            , RecyclerView showGenreRecyclerview
            , RelativeLayout sliderParentRelativeLayout
            , MySwipeToRefresh swipeRefreshLayout
            , LinearLayout videoNotFoundLayout
            , ProgressBar videoPlayerProgressbar
    ) {
        // localFieldCount goes straight to ViewDataBinding, which uses it to size the tracking of
        // observable fields.
        super(bindingComponent, root, localFieldCount);
        this.displayCategoryLoadMoreProgressBar = displayCategoryLoadMoreProgressBar;
        this.displayCategoryParentLinearLayout = displayCategoryParentLinearLayout;
        this.displaycategoryRecyclerview = displaycategoryRecyclerview;
        this.dotsIndicatorVideoPlayer = dotsIndicatorVideoPlayer;
        this.emptyViewTextView = emptyViewTextView;
        this.nestedScrollView = nestedScrollView;
        this.playerRecyclerView = playerRecyclerView;
        this.rootProgressBarLayout = rootProgressBarLayout;
        this.showGenreRecyclerview = showGenreRecyclerview;
        this.sliderParentRelativeLayout = sliderParentRelativeLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.videoNotFoundLayout = videoNotFoundLayout;
        this.videoPlayerProgressbar = videoPlayerProgressbar;

    }

    @NonNull
    public static ShowsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the component set as the default through DataBindingUtil, so every binding
        // inflated this way shares that component.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static ShowsFragmentBinding inflateWithComponent(@NonNull LayoutInflater inflater, Object component) {
        // The null parent and false attach flag mean the returned root belongs to no view group,
        // and the caller must add it. The cast throws if inflateInternal returns a binding of
        // another type for this layout.
        return (ShowsFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.lanvevan.alu.R.layout.shows_fragment, null, false, component);
    }

}
