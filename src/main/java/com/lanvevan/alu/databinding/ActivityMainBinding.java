/*
 * Holds final, typed references to the views of the activity_main layout and inflates that layout.
 * The constructor takes each view, plus a nested SubscriptionPackagesBinding, and stores it in a
 * matching field. It passes the component, root and observable-field count up to ViewDataBinding.
 * Because the class is abstract, inflate gets a concrete instance by fetching the default binding
 * component and handing off to inflateWithComponent, which inflates the layout unattached and
 * casts the result. Callers then reach views through the fields instead of looking them up by id.
 */
package com.lanvevan.alu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.alu.R;
import com.lanvevan.alu.customviews.NormalTextView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Abstract: it declares the view fields and their constructor but implements none of
 * ViewDataBinding's binding methods, so only a subclass can be instantiated.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final View addButton;
    @NonNull
    public final BottomNavigationView bottomNavigation;
    /**
     * Not a view but the binding of a nested layout; its views are reached through that binding's
     * own fields, and bottomSheetOffer.getRoot() gives its top view.
     */
    @NonNull
    public final SubscriptionPackagesBinding bottomSheetOffer;
    @NonNull
    public final CardView cardView;
    /**
     * A MediaRouteButton from androidx.mediarouter, which opens the media route chooser when
     * tapped once a route selector has been set on it.
     */
    @NonNull
    public final MediaRouteButton chromeCastButton;
    @NonNull
    public final View chromeCastButtonTopLayout;
    public final LinearLayoutCompat chromeCastParentLayout;
    @NonNull
    public final ImageView chromeDisconnectImageView;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final AppCompatImageView download;
    @NonNull
    public final LinearLayoutCompat downloadLl;
    @NonNull
    public final NormalTextView downloadText;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final AppCompatImageView finish;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final AppCompatImageView home;
    @NonNull
    public final ImageView homeBurgerIcon;
    @NonNull
    public final NormalTextView homeText;
    @NonNull
    public final ProgressBar homeTopProgressBar;
    /**
     * Typed as plain View, like lineHome, linePremium, lineSearch and lineWatchlist below, so only
     * generic View methods such as setVisibility apply without a cast.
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
    public final ImageView logoImageView;
    @NonNull
    public final LinearLayoutCompat logoImageViewLayout;
    @NonNull
    public final NormalTextView premiumTextView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatImageView search;
    @NonNull
    public final ImageView searchButton;
    @NonNull
    public final NormalTextView searchText;
    @NonNull
    public final FrameLayout subscribeButtonFrame;
    @NonNull
    public final FrameLayout subscribeButtonHeader;
    @NonNull
    public final FrameLayout subscribeButtonHeaderWithoutAds;
    @NonNull
    public final NormalTextView subscribeText;
    @NonNull
    public final NormalTextView titleTextView;
    @NonNull
    public final ImageView toolbarImageAdsView;
    @NonNull
    public final LinearLayoutCompat toolbarLayout;
    @NonNull
    public final ImageView topRatedContentIc;
    @NonNull
    public final ImageView userProfilePicture;
    @NonNull
    public final NormalTextView usernameTv;
    @NonNull
    public final AppCompatImageView watchlist;
    @NonNull
    public final NormalTextView watchlistText;

    /**
     * Stores each passed view in the field with the matching name, in parameter order. The fields
     * are final, so this is the only place they are set. The first three arguments go to
     * ViewDataBinding; _localFieldCount is how many observable fields that base class tracks for
     * this binding. The parameter homeBUrgerIcon feeds homeBurgerIcon, and toolbarlayout feeds
     * toolbarLayout.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, View addButton, BottomNavigationView bottomNavigation, SubscriptionPackagesBinding bottomSheetOffer, CardView cardView, MediaRouteButton chromeCastButton, View chromeCastButtonTopLayout, LinearLayoutCompat chromeCastParentLayout, ImageView chromeDisconnectImageView, ImageView closeButton, AppCompatImageView download, LinearLayoutCompat downloadLl, NormalTextView downloadText, DrawerLayout drawerLayout, AppCompatImageView finish, FrameLayout frame, AppCompatImageView home, ImageView homeBUrgerIcon, NormalTextView homeText, ProgressBar homeTopProgressBar, View lineDownload, View lineHome, View linePremium, View lineSearch, View lineWatchlist, ImageView logoImageView, LinearLayoutCompat logoImageViewLayout, NormalTextView premiumTextView, RecyclerView recyclerView, AppCompatImageView search, ImageView searchButton, NormalTextView searchText, FrameLayout subscribeButtonFrame, FrameLayout subscribeButtonHeader, FrameLayout subscribeButtonHeaderWithoutAds, NormalTextView subscribeText, NormalTextView titleTextView, ImageView toolbarImageAdsView, LinearLayoutCompat toolbarlayout, ImageView topRatedContentIc, ImageView userProfilePicture, NormalTextView usernameTv, AppCompatImageView watchlist, NormalTextView watchlistText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.bottomNavigation = bottomNavigation;
        this.bottomSheetOffer = bottomSheetOffer;
        this.cardView = cardView;
        this.chromeCastButton = chromeCastButton;
        this.chromeCastButtonTopLayout = chromeCastButtonTopLayout;
        this.chromeCastParentLayout = chromeCastParentLayout;
        this.chromeDisconnectImageView = chromeDisconnectImageView;
        this.closeButton = closeButton;
        this.download = download;
        this.downloadLl = downloadLl;
        this.downloadText = downloadText;
        this.drawerLayout = drawerLayout;
        this.finish = finish;
        this.frame = frame;
        this.home = home;
        this.homeBurgerIcon = homeBUrgerIcon;
        this.homeText = homeText;
        this.homeTopProgressBar = homeTopProgressBar;
        this.lineDownload = lineDownload;
        this.lineHome = lineHome;
        this.linePremium = linePremium;
        this.lineSearch = lineSearch;
        this.lineWatchlist = lineWatchlist;
        this.logoImageView = logoImageView;
        this.logoImageViewLayout = logoImageViewLayout;
        this.premiumTextView = premiumTextView;
        this.recyclerView = recyclerView;
        this.search = search;
        this.searchButton = searchButton;
        this.searchText = searchText;
        this.subscribeButtonFrame = subscribeButtonFrame;
        this.subscribeButtonHeader = subscribeButtonHeader;
        this.subscribeButtonHeaderWithoutAds = subscribeButtonHeaderWithoutAds;
        this.subscribeText = subscribeText;
        this.titleTextView = titleTextView;
        this.toolbarImageAdsView = toolbarImageAdsView;
        this.toolbarLayout = toolbarlayout;
        this.topRatedContentIc = topRatedContentIc;
        this.userProfilePicture = userProfilePicture;
        this.usernameTv = usernameTv;
        this.watchlist = watchlist;
        this.watchlistText = watchlistText;
    }

    /**
     * Uses whatever component was last registered with DataBindingUtil.setDefaultComponent, which
     * is null if none was set, so a plain inflate works without the caller building one.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.activity_main with a null parent and attachToParent false, so the returned
     * binding's root is in no view hierarchy and the caller must attach it, for example by passing
     * getRoot() to setContentView. The cast throws ClassCastException if the binding produced for
     * that layout is not an ActivityMainBinding. Because this method is deprecated, inflate is the
     * entry point to prefer.
     */
    @Deprecated
    @NonNull
    public static ActivityMainBinding inflateWithComponent(@NonNull LayoutInflater inflater, Object component) {
        return (ActivityMainBinding)inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }
}
