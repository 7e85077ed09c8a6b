/*
 * Holds typed references to the 25 views of a main screen with a bottom navigation bar, a header,
 * a toolbar, a list and a progress bar, so callers reach them as fields. The constructor passes
 * the component, root and local field count to ViewDataBinding and then stores each view in a
 * field of the same name. The class does not inflate or bind anything itself. A subclass creates
 * the views and passes them in through this constructor.
 */
package com.lanvevan.alu.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.alu.customviews.NormalTextView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainBottomNavBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View addButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final AppCompatImageView download;

  @NonNull
  public final LinearLayoutCompat downloadLl;

  @NonNull
  public final NormalTextView downloadText;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LinearLayoutCompat headerLinearLayout;

  @NonNull
  public final AppCompatImageView home;

  @NonNull
  public final NormalTextView homeText;

  /**
   * The five line views are plain Views. Only their names tell them apart, so code that toggles
   * them must pick the field, not a type.
   */
  @NonNull
  public final View lineDownload;

  @NonNull
  public final View lineHome;

  @NonNull
  public final View linePremium;

  @NonNull
  public final View lineSearch;

  @NonNull
  public final View lineWatchlist;

  @NonNull
  public final LinearLayoutCompat noRecordFoundLinearLayout;

  @NonNull
  public final NormalTextView premiumTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar rootProgressBarLayout;

  @NonNull
  public final AppCompatImageView search;

  @NonNull
  public final NormalTextView searchText;

  @NonNull
  public final NormalTextView titleTv;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final AppCompatImageView watchlist;

  @NonNull
  public final NormalTextView watchlistText;

  /**
   * The 25 arguments are taken in alphabetical order by field name. A subclass must pass them in
   * exactly this order, because two arguments of one type, such as lineHome and linePremium, can
   * be swapped without a compile error.
   */
  public MainBottomNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View addButton, ImageView backButton, BottomNavigationView bottomNavigation,
      AppCompatImageView download, LinearLayoutCompat downloadLl, NormalTextView downloadText,
      FrameLayout frame, LinearLayoutCompat headerLinearLayout, AppCompatImageView home,
      NormalTextView homeText, View lineDownload, View lineHome, View linePremium, View lineSearch,
      View lineWatchlist, LinearLayoutCompat noRecordFoundLinearLayout,
      NormalTextView premiumTextView, RecyclerView recyclerView, ProgressBar rootProgressBarLayout,
      AppCompatImageView search, NormalTextView searchText, NormalTextView titleTv,
      LinearLayout toolbarLayout, AppCompatImageView watchlist, NormalTextView watchlistText) {
    // The superclass is set up before any field is assigned, so superclass code must not read
    // these fields while it runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.backButton = backButton;
    this.bottomNavigation = bottomNavigation;
    this.download = download;
    this.downloadLl = downloadLl;
    this.downloadText = downloadText;
    this.frame = frame;
    this.headerLinearLayout = headerLinearLayout;
    this.home = home;
    this.homeText = homeText;
    this.lineDownload = lineDownload;
    this.lineHome = lineHome;
    this.linePremium = linePremium;
    this.lineSearch = lineSearch;
    this.lineWatchlist = lineWatchlist;
    this.noRecordFoundLinearLayout = noRecordFoundLinearLayout;
    this.premiumTextView = premiumTextView;
    this.recyclerView = recyclerView;
    this.rootProgressBarLayout = rootProgressBarLayout;
    this.search = search;
    this.searchText = searchText;
    this.titleTv = titleTv;
    this.toolbarLayout = toolbarLayout;
    this.watchlist = watchlist;
    this.watchlistText = watchlistText;
  }
}
