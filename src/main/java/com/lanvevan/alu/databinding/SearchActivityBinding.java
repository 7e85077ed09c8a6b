/*
 * Declares the search screen's view references as final fields that a subclass must supply through
 * the single constructor, along with the binding component, root and local field count for
 * ViewDataBinding. The references cover a toolbar with back and filter buttons, a search view, a
 * tab bar, text views for popular, recent and empty states, a recommendation list, two progress
 * bars and a nested filter-sheet binding. Nothing here evaluates bindings; that is left to the
 * subclass.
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

public abstract class SearchActivityBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final View blur;

  /**
   * Holds another binding object for the filter sheet rather than a plain view, so its own views
   * are reached through it.
   */
  @NonNull
  public final SearchFilterBinding bottomSheetFilter;

  @NonNull
  public final MediumTextView emptyViewTextView;

  @NonNull
  public final ImageView filterButton;

  /**
   * Separate from rootProgressBarLayout; the constructor receives both and stores each in its own
   * field.
   */
  @NonNull
  public final ProgressBar loadMoreProgressBar;

  @NonNull
  public final MediumTextView popularSearchTextView;

  @NonNull
  public final MediumTextView recentSearchTextView;

  @NonNull
  public final RecyclerView recyclerViewRecommendation;

  @NonNull
  public final ProgressBar rootProgressBarLayout;

  @NonNull
  public final SimpleSearchView searchView;

  @NonNull
  public final LinearLayout tabBar;

  @NonNull
  public final MediumTextView titleTextView;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final FrameLayout toolbarContainer;

  /**
   * Several parameters share a type: four MediumTextView, two ImageView and two ProgressBar. A
   * subclass that swaps two of them still compiles, so this argument order is the contract. Some
   * parameter names differ from their fields, for example popluarSearchTv is stored in
   * popularSearchTextView.
   */
  public SearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, View blur, SearchFilterBinding bottomSheetFilter,
      MediumTextView emptyViewTextView, ImageView filterButton, ProgressBar loadMoreProgressbar,
      MediumTextView popluarSearchTv, MediumTextView recentSearchTv,
      RecyclerView recyclerViewRecommendation, ProgressBar rootProgressBarLayout,
      SimpleSearchView searchView, LinearLayout tabBar, MediumTextView titleTv,
      RelativeLayout toolbar, FrameLayout toolbarContainer) {
    // Must run first, as Java requires; it sets up the root and the local field slots before the
    // view fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.blur = blur;
    this.bottomSheetFilter = bottomSheetFilter;
    this.emptyViewTextView = emptyViewTextView;
    this.filterButton = filterButton;
    this.loadMoreProgressBar = loadMoreProgressbar;
    this.popularSearchTextView = popluarSearchTv;
    this.recentSearchTextView = recentSearchTv;
    this.recyclerViewRecommendation = recyclerViewRecommendation;
    this.rootProgressBarLayout = rootProgressBarLayout;
    this.searchView = searchView;
    this.tabBar = tabBar;
    this.titleTextView = titleTv;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
  }
}
