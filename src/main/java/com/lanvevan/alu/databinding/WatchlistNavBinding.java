/*
 * Holds 25 views of a screen with a header, a CustomTabLayout paired with a ViewPager, a
 * ProgressBar, an empty-state container and text, and a bottom navigation row of image, label and
 * line views. The constructor takes every view positionally and lets ViewDataBinding record the
 * root, component and local field count. It then stores each view in a public final field.
 * WatchlistFragmentBinding2 supplies the views from its mapped bindings array.
 */
package com.lanvevan.alu.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanvevan.alu.customviews.CustomTabLayout;
import com.lanvevan.alu.customviews.MediumTextView;
import com.lanvevan.alu.customviews.NormalTextView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class WatchlistNavBinding extends ViewDataBinding {
  /**
   * addButton is typed as a plain View, so anything beyond View methods needs a cast by the
   * caller.
   */
  @NonNull
  public final View addButton;

  /**
   * boldTitle is filled from the constructor parameter boldTextView3, so the field and parameter
   * names differ when tracing this view.
   */
  @NonNull
  public final MediumTextView boldTitle;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final AppCompatImageView download;

  @NonNull
  public final LinearLayoutCompat downloadLl;

  @NonNull
  public final NormalTextView downloadText;

  @NonNull
  public final NormalTextView emptyViewTextView;

  @NonNull
  public final AppCompatImageView finish;

  @NonNull
  public final LinearLayoutCompat headerLayout;

  @NonNull
  public final AppCompatImageView home;

  @NonNull
  public final NormalTextView homeText;

  /**
   * The five line fields are plain Views, one per bottom entry. Sharing a type, they are
   * interchangeable to the compiler.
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
  public final ProgressBar progressbar;

  @NonNull
  public final AppCompatImageView search;

  @NonNull
  public final NormalTextView searchText;

  @NonNull
  public final CustomTabLayout tabLayoutWatchList;

  @NonNull
  public final ViewPager viewPagerWatchList;

  @NonNull
  public final AppCompatImageView watchlist;

  @NonNull
  public final NormalTextView watchlistText;

  /**
   * Parameters run alphabetically by view name. Six View, six NormalTextView, five
   * AppCompatImageView and three LinearLayoutCompat parameters mean a caller that misorders two of
   * one type still compiles.
   */
  public WatchlistNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View addButton, MediumTextView boldTextView3, BottomNavigationView bottomNavigation,
      AppCompatImageView download, LinearLayoutCompat downloadLl, NormalTextView downloadText,
      NormalTextView emptyViewTextView, AppCompatImageView finish, LinearLayoutCompat headerLayout,
      AppCompatImageView home, NormalTextView homeText, View lineDownload, View lineHome,
      View linePremium, View lineSearch, View lineWatchlist,
      LinearLayoutCompat noRecordFoundLinearLayout, NormalTextView premiumTextView,
      ProgressBar progressbar, AppCompatImageView search, NormalTextView searchText,
      CustomTabLayout tabLayoutWatchList, ViewPager viewPagerWatchList, AppCompatImageView watchlist,
      NormalTextView watchlistText) {
    // The base constructor runs before any assignment below, so every view field is still unset
    // while it executes.
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.boldTitle = boldTextView3;
    this.bottomNavigation = bottomNavigation;
    this.download = download;
    this.downloadLl = downloadLl;
    this.downloadText = downloadText;
    this.emptyViewTextView = emptyViewTextView;
    this.finish = finish;
    this.headerLayout = headerLayout;
    this.home = home;
    this.homeText = homeText;
    this.lineDownload = lineDownload;
    this.lineHome = lineHome;
    this.linePremium = linePremium;
    this.lineSearch = lineSearch;
    this.lineWatchlist = lineWatchlist;
    this.noRecordFoundLinearLayout = noRecordFoundLinearLayout;
    this.premiumTextView = premiumTextView;
    this.progressbar = progressbar;
    this.search = search;
    this.searchText = searchText;
    this.tabLayoutWatchList = tabLayoutWatchList;
    this.viewPagerWatchList = viewPagerWatchList;
    this.watchlist = watchlist;
    this.watchlistText = watchlistText;
  }
}
