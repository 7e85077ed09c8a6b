/*
 * Holds typed references to a search screen's views: the toolbar with back and filter buttons, a
 * SimpleSearchView, a result RecyclerView, an empty-state label and two progress bars. It also
 * holds a nested SearchFilterBinding for the filter sheet. The class is abstract; a subclass finds
 * the views and passes them to the single constructor, which stores each one in a public final
 * field for callers to use.
 */
package com.lanvevan.alu.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.alu.customviews.MediumTextView;
import com.ferfalk.simplesearchview.SimpleSearchView;

public abstract class SearchBinding3 extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final View blur;

  /**
   * This is a SearchFilterBinding, not a View, so its own view fields are reached through it
   * rather than directly.
   */
  @NonNull
  public final SearchFilterBinding bottomSheetFilter;

  @NonNull
  public final RecyclerView displayCategoryRecyclerView;

  @NonNull
  public final MediumTextView emptyViewTextView;

  @NonNull
  public final ImageView filterButton;

  /**
   * One of two ProgressBar fields; rootProgressBarLayout is the other. Loading state must target
   * the right one, since they are separate views.
   */
  @NonNull
  public final ProgressBar loadMoreProgressBar;

  @NonNull
  public final MediumTextView popularSearchTv;

  @NonNull
  public final MediumTextView recentSearchTv;

  @NonNull
  public final ProgressBar rootProgressBarLayout;

  /**
   * A SimpleSearchView from the simplesearchview library, so query and open or close handling use
   * that widget's API.
   */
  @NonNull
  public final SimpleSearchView searchView;

  @NonNull
  public final LinearLayout tabBar;

  @NonNull
  public final MediumTextView titleTv;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final FrameLayout toolbarContainer;

  /**
   * Views arrive by position after the three binding arguments. Subclasses must keep this exact
   * order, because the three MediumTextView parameters (emptyViewTextView, popularSearchTv,
   * recentSearchTv) and titleTv could be swapped without a compile error.
   */
  public SearchBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, View blur, SearchFilterBinding bottomSheetFilter,
      RecyclerView displayCategoryRecyclerView, MediumTextView emptyViewTextView,
      ImageView filterButton, ProgressBar loadMoreProgressBar, MediumTextView popularSearchTv,
      MediumTextView recentSearchTv, ProgressBar rootProgressBarLayout, SimpleSearchView searchView,
      LinearLayout tabBar, MediumTextView titleTv, RelativeLayout toolbar,
      FrameLayout toolbarContainer) {
    // Must precede the assignments. The binding component is typed as Object here and passed on
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.blur = blur;
    this.bottomSheetFilter = bottomSheetFilter;
    this.displayCategoryRecyclerView = displayCategoryRecyclerView;
    this.emptyViewTextView = emptyViewTextView;
    this.filterButton = filterButton;
    this.loadMoreProgressBar = loadMoreProgressBar;
    this.popularSearchTv = popularSearchTv;
    this.recentSearchTv = recentSearchTv;
    this.rootProgressBarLayout = rootProgressBarLayout;
    this.searchView = searchView;
    this.tabBar = tabBar;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
  }
}
