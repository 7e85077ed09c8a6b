/*
 * Holds the views of a screen with a toolbar, a bottom navigation bar with home, search,
 * watchlist, download and premium entries and underline views, a list with a load-more progress
 * bar, and an empty-results layout. The class is abstract and adds no bind logic. A subclass
 * resolves the views and passes them to the single constructor, which stores each in a public
 * final field that callers read directly.
 */
package com.lanvevan.alu.databinding;

import android.view.View;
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

public abstract class HomeBottomNavBinding extends ViewDataBinding {

    /**
     * Typed as plain View, so callers get no widget-specific methods on it without a cast.
     */
    @NonNull
    public final View addButton;

    /**
     * Typed as android ImageView, while the navigation buttons below are AppCompatImageView.
     */
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final BottomNavigationView bottomNavigation;

    @NonNull
    public final AppCompatImageView downloadButton;

    @NonNull
    public final LinearLayoutCompat downloadLayout;

    @NonNull
    public final NormalTextView downloadText;

    @NonNull
    public final AppCompatImageView homeButton;

    @NonNull
    public final NormalTextView homeText;

    /**
     * Each of the five line views is typed View, and the names pair each with a navigation entry.
     * This class does not link them to their entries or change their visibility.
     */
    @NonNull
    public final View downloadLine;

    @NonNull
    public final View homeLine;

    @NonNull
    public final View premiumLine;

    @NonNull
    public final View searchLine;

    @NonNull
    public final View watchlistLine;

    /**
     * This one and rootProgressBar are both ProgressBar, so swapping their constructor arguments
     * would compile and show progress in the wrong place.
     */
    @NonNull
    public final ProgressBar loadMoreProgressBar;

    @NonNull
    public final RecyclerView moreVideoRecyclerView;

    /**
     * Kept as a reference only; this class never shows or hides it.
     */
    @NonNull
    public final LinearLayoutCompat noRecordFoundLayout;

    @NonNull
    public final NormalTextView premiumText;

    @NonNull
    public final ProgressBar rootProgressBar;

    @NonNull
    public final AppCompatImageView searchButton;

    @NonNull
    public final NormalTextView searchText;

    @NonNull
    public final NormalTextView titleText;

    @NonNull
    public final LinearLayout toolbarLayout;

    @NonNull
    public final AppCompatImageView watchlistButton;

    @NonNull
    public final NormalTextView watchlistText;

    /**
     * Parameters are stored one to one, in the same order as the fields. Many share a type, such
     * as View, NormalTextView and AppCompatImageView, so an argument in the wrong position
     * compiles and quietly attaches a field to the wrong view.
     */
    public HomeBottomNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                View addButton, ImageView backButton, BottomNavigationView bottomNavigation,
                                AppCompatImageView downloadButton, LinearLayoutCompat downloadLayout,
                                NormalTextView downloadText, AppCompatImageView homeButton, NormalTextView homeText,
                                View downloadLine, View homeLine, View premiumLine, View searchLine,
                                View watchlistLine, ProgressBar loadMoreProgressBar, RecyclerView moreVideoRecyclerView,
                                LinearLayoutCompat noRecordFoundLayout, NormalTextView premiumText, ProgressBar rootProgressBar,
                                AppCompatImageView searchButton, NormalTextView searchText, NormalTextView
                                        titleText, LinearLayout toolbarLayout, AppCompatImageView watchlistButton, NormalTextView
                                        watchlistText) {
        // _localFieldCount goes to ViewDataBinding, which sizes its table of watched fields from
        // it.
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.backButton = backButton;
        this.bottomNavigation = bottomNavigation;
        this.downloadButton = downloadButton;
        this.downloadLayout = downloadLayout;
        this.downloadText = downloadText;
        this.homeButton = homeButton;
        this.homeText = homeText;
        this.downloadLine = downloadLine;
        this.homeLine = homeLine;
        this.premiumLine = premiumLine;
        this.searchLine = searchLine;
        this.watchlistLine = watchlistLine;
        this.loadMoreProgressBar = loadMoreProgressBar;
        this.moreVideoRecyclerView = moreVideoRecyclerView;
        this.noRecordFoundLayout = noRecordFoundLayout;
        this.premiumText = premiumText;
        this.rootProgressBar = rootProgressBar;
        this.searchButton = searchButton;
        this.searchText = searchText;
        this.titleText = titleText;
        this.toolbarLayout = toolbarLayout;
        this.watchlistButton = watchlistButton;
        this.watchlistText = watchlistText;
    }
}
