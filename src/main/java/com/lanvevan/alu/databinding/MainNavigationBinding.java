/*
 * Holds final references to 23 views of a main navigation layout. They include a bottom navigation
 * bar with home, search, premium, download and watchlist items (each with text and an underline
 * view, most with an icon), a fragment container, a tab layout with a view pager, a progress bar
 * and a few buttons. The class finds no views and binds no data; whoever extends it passes the
 * views to the constructor, which stores each one exactly once. Because the fields are public and
 * final, callers read them directly, and they cannot be replaced after construction.
 */
package com.lanvevan.alu.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanvevan.alu.customviews.MediumTextView;
import com.lanvevan.alu.customviews.NormalTextView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

/**
 * Extends ViewDataBinding directly, so the rebind methods such as executeBindings and
 * hasPendingBindings must be supplied by the class that extends this one.
 */
public abstract class MainNavigationBinding extends ViewDataBinding {

    // views
    @NonNull
    public final View addButton;
    @NonNull
    public final MediumTextView boldTextView3;
    @NonNull
    public final BottomNavigationView bottomNavigation;
    @NonNull
    public final AppCompatImageView download;
    @NonNull
    public final LinearLayoutCompat downloadLl;
    @NonNull
    public final NormalTextView downloadText;
    @NonNull
    public final LinearLayoutCompat fragmentContainer;
    @NonNull
    public final AppCompatImageView home;
    @NonNull
    public final NormalTextView homeText;
    @NonNull
    public final AppCompatImageView imageButton;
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
    public final NormalTextView premiumTextView;
    @NonNull
    public final ProgressBar progressbar;
    @NonNull
    public final AppCompatImageView search;
    @NonNull
    public final NormalTextView searchText;
    @NonNull
    public final TabLayout tabLayoutWatchList;
    @NonNull
    public final ViewPager viewPagerWatchList;
    @NonNull
    public final AppCompatImageView watchlist;
    @NonNull
    public final NormalTextView watchlistText;

    /**
     * The parameters come in alphabetical field order, not layout order, and a subclass must pass
     * each view in that order. Several share a type (the five line views, for example), so
     * swapping two of them compiles and connects the wrong underline to the wrong item.
     */
    public MainNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount, View addButton,
                MediumTextView boldTextView3, BottomNavigationView bottomNavigation, AppCompatImageView download, LinearLayoutCompat downloadLl,
                NormalTextView downloadText, LinearLayoutCompat fragmentContainer, AppCompatImageView home, NormalTextView homeText,
                AppCompatImageView imageButton, View lineDownload, View lineHome, View linePremium, View lineSearch, View lineWatchlist,
                NormalTextView premiumTextView, ProgressBar progressbar, AppCompatImageView search, NormalTextView searchText,
                TabLayout tabLayoutWatchList, ViewPager viewPagerWatchList, AppCompatImageView watchlist, NormalTextView watchlistText) {
        // _localFieldCount is forwarded so ViewDataBinding can size its tracking of observable
        // fields. The @NonNull annotations are not enforced here, so a null argument would be
        // stored unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.boldTextView3 = boldTextView3;
        this.bottomNavigation = bottomNavigation;
        this.download = download;
        this.downloadLl = downloadLl;
        this.downloadText = downloadText;
        this.fragmentContainer = fragmentContainer;
        this.home = home;
        this.homeText = homeText;
        this.imageButton = imageButton;
        this.lineDownload = lineDownload;
        this.lineHome = lineHome;
        this.linePremium = linePremium;
        this.lineSearch = lineSearch;
        this.lineWatchlist = lineWatchlist;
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
