/*
 * Gives the home tab's views typed fields and inflates the fragment_tab_home layout into an
 * instance. The views are a swipe-to-refresh container and nested scroll view, a player
 * RecyclerView with a circle indicator and progress bar, a category RecyclerView with a load-more
 * progress bar, and empty-state views. inflate delegates to inflateWithComponent with the default
 * binding component, which asks ViewDataBinding to inflate the layout unattached and return it as
 * this type.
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

import com.lanvevan.alu.R;
import com.lanvevan.alu.customviews.MyNestedScrollView;
import com.lanvevan.alu.customviews.MySwipeToRefresh;
import com.lanvevan.alu.customviews.ThinTextView;

import me.relex.circleindicator.CircleIndicator2;

public abstract class TabHomeBinding extends ViewDataBinding {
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
  public final RelativeLayout sliderParentRelativeLayout;

  @NonNull
  public final MySwipeToRefresh swipeRefreshLayout;

  @NonNull
  public final LinearLayout videoNotFoundLayout;

  @NonNull
  public final ProgressBar videoPlayerProgressbar;

  /**
   * Pairs of parameters share types (two ProgressBars, two RecyclerViews, two RelativeLayouts, two
   * LinearLayouts), so argument order alone keeps, for example, playerRecyclerView apart from
   * displaycategoryRecyclerview.
   */
  public TabHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar displayCategoryLoadMoreProgressBar,
      LinearLayout displayCategoryParentLinearLayout, RecyclerView displaycategoryRecyclerview,
      CircleIndicator2 dotsIndicatorVideoPlayer, ThinTextView emptyViewTextView,
      MyNestedScrollView nestedScrollView, RecyclerView playerRecyclerView,
      RelativeLayout rootProgressBarLayout, RelativeLayout sliderParentRelativeLayout,
      MySwipeToRefresh swipeRefreshLayout, LinearLayout videoNotFoundLayout,
      ProgressBar videoPlayerProgressbar) {
    // _localFieldCount sizes the superclass's tracking of observable local fields and must be
    // passed before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.displayCategoryLoadMoreProgressBar = displayCategoryLoadMoreProgressBar;
    this.displayCategoryParentLinearLayout = displayCategoryParentLinearLayout;
    this.displaycategoryRecyclerview = displaycategoryRecyclerview;
    this.dotsIndicatorVideoPlayer = dotsIndicatorVideoPlayer;
    this.emptyViewTextView = emptyViewTextView;
    this.nestedScrollView = nestedScrollView;
    this.playerRecyclerView = playerRecyclerView;
    this.rootProgressBarLayout = rootProgressBarLayout;
    this.sliderParentRelativeLayout = sliderParentRelativeLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.videoNotFoundLayout = videoNotFoundLayout;
    this.videoPlayerProgressbar = videoPlayerProgressbar;
  }

  /**
   * Preferred entry point; it uses whatever DataBindingUtil holds as the default component, which
   * is null when none has been set.
   */
  @NonNull
  public static TabHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabHomeBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToParent false, the tree comes back unattached and without
    // layout params from a container, so callers add getRoot() themselves. The result is typed as
    // TabHomeBinding, so the layout's binding class must extend this one.
    return ViewDataBinding.<TabHomeBinding>inflateInternal(inflater, R.layout.fragment_tab_home, null, false, component);
  }
}
