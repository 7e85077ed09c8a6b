/*
 * Gives code typed, final references to the views of a content detail page, such as player, ad
 * banners, metadata text, season and episode lists and subscription prompts, so callers can use
 * them without findViewById or casts. The class is abstract and does no binding work itself. A
 * subclass finds the views and hands them all to the one constructor in a fixed order. Each
 * argument is stored in one field, and the references never change afterwards. Many fields share a
 * type, so the order of the constructor arguments is the only thing that tells same-typed views
 * apart.
 */
package com.lanvevan.alu.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * ViewDataBinding supplies the lifecycle (rebinding, root tag, dirty tracking); this subclass only
 * adds public final view fields, so adding a view means adding a field, a constructor parameter in
 * the matching position and an assignment.
 */
public abstract class DetailPageBinding extends ViewDataBinding{

    /**
     * Typed as the project's NormalTextView rather than TextView, so its own methods are reachable
     * without a cast; many text fields below use NormalTextView, MediumTextView, BoldTextView or
     * ThinTextView in the same way.
     */
    @NonNull
    public final com.lanvevan.alu.customviews.NormalTextView addToWatchlistTv;

    /**
     * Filled from the constructor parameter spelled addWatchListparentLayout, so a search for the
     * field name does not find the parameter.
     */
    @NonNull
    public final android.widget.LinearLayout addWatchListParentLayout;

    @NonNull
    public final com.lanvevan.alu.customviews.MediumTextView ageAppGroupTv;

    /**
     * AppCompatImageView is a subclass of ImageView, so this field can be passed wherever an
     * ImageView is expected, but it is declared separately from the plain ImageView fields.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView alertCloseButton;

    /**
     * One of several fields sharing the aston prefix; four are ImageViews and two are
     * FrameLayouts, and the matching ImageView arguments are told apart only by their position in
     * the constructor call.
     */
    @NonNull
    public final android.widget.ImageView astonAdBannerIc;

    /**
     * Filled from the constructor parameter spelled astonAdBannerIcPotraitIc.
     */
    @NonNull
    public final android.widget.ImageView astonAdBannerIcPortraitIc;

    @NonNull
    public final android.widget.FrameLayout astonAdBannerLinearLayout;

    @NonNull
    public final android.widget.ImageView astonBandClearButton;

    /**
     * Same type as astonBandClearButton and passed right after it; swapping the two arguments
     * still compiles but binds each field to the other view.
     */
    @NonNull
    public final android.widget.ImageView astonBandClearButton2;

    /**
     * Filled from the constructor parameter spelled astonBandPotraitLinearLayout.
     */
    @NonNull
    public final android.widget.FrameLayout astonBandPortraitLinearLayout;

    @NonNull
    public final android.widget.ImageView backButtonThumb;

    /**
     * First of seven text views that each have a LinearLayoutCompat field of the same name plus
     * LinearLayout: contentAdvisory, context, director, synopsis, target, theme and tone. In every
     * pair the text view argument comes first and the layout argument directly after it.
     */
    @NonNull
    public final com.lanvevan.alu.customviews.NormalTextView contentAdvisoryTv;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat contentAdvisoryTvLinearLayout;

    @NonNull
    public final android.widget.LinearLayout contentDetailsInfoLinearLayout;

    @NonNull
    public final android.widget.LinearLayout contentDetailsParentLayout;

    /**
     * contentTitleTv is a MediumTextView while the neighbouring contextTv is a NormalTextView, so
     * the two cannot be assigned to each other without a cast.
     */
    @NonNull
    public final com.lanvevan.alu.customviews.MediumTextView contentTitleTv;

    @NonNull
    public final com.lanvevan.alu.customviews.NormalTextView contextTv;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat contextTvLinearLayout;

    @NonNull
    public final com.lanvevan.alu.customviews.MediumTextView descriptionHeaderTitle;

    @NonNull
    public final com.lanvevan.alu.customviews.NormalTextView descriptionTv;

    /**
     * Filled from the constructor parameter spelled detailsBottomAdsImageVIew.
     */
    @NonNull
    public final android.widget.ImageView detailsBottomAdsImageView;

    @NonNull
    public final com.lanvevan.alu.customviews.NormalTextView directorTv;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat directorTvLinearLayout;

    @NonNull
    public final android.widget.ImageView downloadImageView;

    /**
     * Declared as the player library's FabButton, not as a ProgressBar, so ProgressBar methods do
     * not apply. playerProgressBar has the same type, so mixing up their arguments would not be
     * caught by the compiler.
     */
    @NonNull
    public final com.solrario.ott.multitvvideoplayer.fabbutton.FabButton downloadImageViewProgress;

    @NonNull
    public final com.lanvevan.alu.customviews.NormalTextView downloadTv;

    /**
     * Declared as a LinearLayout despite the FrameLayout in its name; the filling parameter is
     * spelled downloadVideoFramelayout.
     */
    @NonNull
    public final android.widget.LinearLayout downloadVideoFrameLayout;

    @NonNull
    public final com.lanvevan.alu.customviews.NormalTextView emptyViewTextView;

    public final android.widget.ProgressBar episodeSelectorLoadMoreProgressBar;

    /**
     * One of five ProgressBar fields (with episodeSelectorLoadMoreProgressBar, progressBarSeasons,
     * seasonsContentProgressBar and topProgressBar); only argument order keeps them apart. The
     * parameter is spelled episodeSelectorProgressbar.
     */
    @NonNull
    public final android.widget.ProgressBar episodeSelectorProgressBar;

    @NonNull
    public final com.lanvevan.alu.customviews.NormalTextView expenTextView;

    @NonNull
    public final android.widget.RelativeLayout extraHeaderLinearLayout;

    @NonNull
    public final com.lanvevan.alu.customviews.MediumTextView extraTitle;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat footerDescriptionLayout;

    /**
     * frameLayout and frameTab are both FrameLayouts passed on the same constructor line, so their
     * relative order decides which view each field gets.
     */
    @NonNull
    public final android.widget.FrameLayout frameLayout;

    @NonNull
    public final android.widget.FrameLayout frameTab;

    @NonNull
    public final com.lanvevan.alu.customviews.NormalTextView genreData;

    /**
     * Typed as plain View, like tabView and yearView, so only View methods are available without a
     * cast.
     */
    @NonNull
    public final android.view.View genureDots;

    /**
     * Filled from the constructor parameter spelled genureRecyclerview.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView genureRecyclerView;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat headerDescriptionLayout;

    @NonNull
    public final android.widget.ImageView landscapeAdBanner;

    @NonNull
    public final com.lanvevan.alu.customviews.MediumTextView languageAppTv;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat languageLayout;

    /**
     * Typed as the project's MyNestedScrollView subclass, so any methods it adds are reachable
     * without a cast.
     */
    @NonNull
    public final com.lanvevan.alu.customviews.MyNestedScrollView nestedScrollView;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat noRecordFoundLinearLayout;

    @NonNull
    public final android.widget.FrameLayout placeHolderImageLayout;

    /**
     * Same FabButton type as downloadImageViewProgress; see that field for the argument-order
     * risk.
     */
    @NonNull
    public final com.solrario.ott.multitvvideoplayer.fabbutton.FabButton playerProgressBar;

    @NonNull
    public final android.widget.ImageView posterImageView;

    @NonNull
    public final android.widget.ProgressBar progressBarSeasons;

    /**
     * An ImageView like fifteen other fields here, so a wrongly ordered argument shows up only at
     * run time as the wrong view.
     */
    @NonNull
    public final android.widget.ImageView rentalPadLock;

    @NonNull
    public final android.widget.RelativeLayout reviewHeaderLinearLayout;

    @NonNull
    public final com.lanvevan.alu.customviews.MediumTextView reviewTitle;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView seasonContentRecyclerView;

    @NonNull
    public final android.widget.RelativeLayout seasonHeaderLinearLayout;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat seasonHeaderParentLayout;

    @NonNull
    public final com.lanvevan.alu.customviews.MediumTextView seasonTitle;

    @NonNull
    public final android.widget.ProgressBar seasonsContentProgressBar;

    @NonNull
    public final android.widget.LinearLayout shareButtonParentLayout;

    /**
     * Filled from the constructor parameter spelled starCastParentLinearlayout.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat starCastParentLinearLayout;

    /**
     * Filled from the constructor parameter spelled starCastRecyclerview.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView starCastRecyclerView;

    /**
     * Holds the player view under its concrete player-library type, so player-specific calls need
     * no cast.
     */
    @NonNull
    public final com.solrario.ott.multitvvideoplayer.BalajiVideoPlayer styledPlayerView;

    /**
     * subscribeNow is a BoldTextView and subscribeNowButton a NormalTextView, so the compiler
     * would reject these two arguments if they were swapped.
     */
    @NonNull
    public final com.lanvevan.alu.customviews.BoldTextView subscribeNow;

    @NonNull
    public final com.lanvevan.alu.customviews.NormalTextView subscribeNowButton;

    @NonNull
    public final android.widget.RelativeLayout subscriptionLinearLayout;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat subscriptionVideoPlayerLayout;

    /**
     * Filled from the constructor parameter spelled subscriptionbackButton.
     */
    @NonNull
    public final android.widget.ImageView subscriptionBackButton;

    @NonNull
    public final com.lanvevan.alu.customviews.NormalTextView synopsisTv;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat synopsisTvLinearLayout;

    /**
     * A Material Components TabLayout; tabs are added through that class's API and not declared as
     * fields here.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayoutWatchList;

    @NonNull
    public final android.view.View tabView;

    @NonNull
    public final com.lanvevan.alu.customviews.NormalTextView targetTv;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat targetTvLinearLayout;

    @NonNull
    public final com.lanvevan.alu.customviews.NormalTextView themeTv;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat themeTvLinearLayout;

    @NonNull
    public final com.lanvevan.alu.customviews.NormalTextView toneTv;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat toneTvLinearLayout;

    @NonNull
    public final android.widget.ProgressBar topProgressBar;

    @NonNull
    public final android.widget.LinearLayout topVideoShortDetailLayout;

    @NonNull
    public final android.widget.ImageView verticalAdBanner;

    @NonNull
    public final android.widget.ImageView videoReplayImageView;

    @NonNull
    public final android.widget.LinearLayout watchTrailerParent;

    @NonNull
    public final android.widget.ImageView watchlistImageButton;

    /**
     * This field and the next two are filled from parameters spelled webSeriesAlertDailog…, so
     * searches by field name miss the parameters.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat webSeriesAlertDialogLinearLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView webSeriesAlertDialogRecyclerView;

    @NonNull
    public final com.lanvevan.alu.customviews.BoldTextView webSeriesAlertDialogTitleTv;

    @NonNull
    public final android.widget.ImageView webSeriesArrowImageView;

    /**
     * Filled from the constructor parameter spelled webSeriesEpsodeArrowImageView.
     */
    @NonNull
    public final android.widget.ImageView webSeriesEpisodeArrowImageView;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat webSeriesParentLayout;

    @NonNull
    public final com.lanvevan.alu.customviews.NormalTextView webSeriesTitleTv;

    /**
     * This field and the three that follow are filled from parameters that start with webseries in
     * lower case: webseriesEpsodeLayout, webseriesEpsodeNameTv, webseriesNameTv and
     * webseriesTitleLayout.
     */
    @NonNull
    public final android.widget.RelativeLayout webSeriesEpisodeLayout;

    @NonNull
    public final com.lanvevan.alu.customviews.ThinTextView webSeriesEpisodeNameTv;

    @NonNull
    public final com.lanvevan.alu.customviews.ThinTextView webSeriesNameTv;

    @NonNull
    public final android.widget.RelativeLayout webSeriesTitleLayout;

    @NonNull
    public final com.lanvevan.alu.customviews.NormalTextView yearTv;

    @NonNull
    public final android.view.View yearView;

    /**
     * The first three parameters go to ViewDataBinding and the rest are views in field declaration
     * order. Several parameter names differ from their field names, so when editing, match the
     * position and type of each argument, not its name.
     */
    public DetailPageBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
            com.lanvevan.alu.customviews.NormalTextView addToWatchlistTv,
            android.widget.LinearLayout addWatchListparentLayout,
            com.lanvevan.alu.customviews.MediumTextView ageAppGroupTv,
            androidx.appcompat.widget.AppCompatImageView alertCloseButton,
            android.widget.ImageView astonAdBannerIc,
            android.widget.ImageView astonAdBannerIcPotraitIc,
            android.widget.FrameLayout astonAdBannerLinearLayout,
            android.widget.ImageView astonBandClearButton,
            android.widget.ImageView astonBandClearButton2,
            android.widget.FrameLayout astonBandPotraitLinearLayout,
            android.widget.ImageView backButtonThumb,
            com.lanvevan.alu.customviews.NormalTextView contentAdvisoryTv,
            androidx.appcompat.widget.LinearLayoutCompat contentAdvisoryTvLinearLayout,
            android.widget.LinearLayout contentDetailsInfoLinearLayout,
            android.widget.LinearLayout contentDetailsParentLayout,
            com.lanvevan.alu.customviews.MediumTextView contentTitleTv,
            com.lanvevan.alu.customviews.NormalTextView contextTv,
            androidx.appcompat.widget.LinearLayoutCompat contextTvLinearLayout,
            com.lanvevan.alu.customviews.MediumTextView descriptionHeaderTitle,
            com.lanvevan.alu.customviews.NormalTextView descriptionTv,
            android.widget.ImageView detailsBottomAdsImageVIew,
            com.lanvevan.alu.customviews.NormalTextView directorTv,
            androidx.appcompat.widget.LinearLayoutCompat directorTvLinearLayout,
            android.widget.ImageView downloadImageView,
            com.solrario.ott.multitvvideoplayer.fabbutton.FabButton downloadImageViewProgress,
            com.lanvevan.alu.customviews.NormalTextView downloadTv,
            android.widget.LinearLayout downloadVideoFramelayout,
            com.lanvevan.alu.customviews.NormalTextView emptyViewTextView,
            android.widget.ProgressBar episodeSelectorLoadMoreProgressbar,
            android.widget.ProgressBar episodeSelectorProgressbar,
            com.lanvevan.alu.customviews.NormalTextView expenTextView,
            android.widget.RelativeLayout extraHeaderLinearLayout,
            com.lanvevan.alu.customviews.MediumTextView extraTitle,
            androidx.appcompat.widget.LinearLayoutCompat footerDescriptionLayout,
            android.widget.FrameLayout frameLayout, android.widget.FrameLayout frameTab,
            com.lanvevan.alu.customviews.NormalTextView genreData,
            android.view.View genureDots,
            androidx.recyclerview.widget.RecyclerView genureRecyclerview,
            androidx.appcompat.widget.LinearLayoutCompat headerDescriptionLayout,
            android.widget.ImageView landscapeAdBanner,
            com.lanvevan.alu.customviews.MediumTextView languageAppTv,
            androidx.appcompat.widget.LinearLayoutCompat languageLayout,
            com.lanvevan.alu.customviews.MyNestedScrollView nestedScrollView,
            androidx.appcompat.widget.LinearLayoutCompat noRecordFoundLinearLayout,
            android.widget.FrameLayout placeHolderImageLayout,
            com.solrario.ott.multitvvideoplayer.fabbutton.FabButton playerProgressBar,
            android.widget.ImageView posterImageView,
            android.widget.ProgressBar progressBarSeasons,
            android.widget.ImageView rentalPadLock,
            android.widget.RelativeLayout reviewHeaderLinearLayout,
            com.lanvevan.alu.customviews.MediumTextView reviewTitle,
            androidx.recyclerview.widget.RecyclerView seasonContentRecyclerView,
            android.widget.RelativeLayout seasonHeaderLinearLayout,
            androidx.appcompat.widget.LinearLayoutCompat seasonHeaderParentLayout,
            com.lanvevan.alu.customviews.MediumTextView seasonTitle,
            android.widget.ProgressBar seasonsContentProgressBar,
            android.widget.LinearLayout shareButtonParentLayout,
            androidx.appcompat.widget.LinearLayoutCompat starCastParentLinearlayout,
            androidx.recyclerview.widget.RecyclerView starCastRecyclerview,
            com.solrario.ott.multitvvideoplayer.BalajiVideoPlayer styledPlayerView,
            com.lanvevan.alu.customviews.BoldTextView subscribeNow,
            com.lanvevan.alu.customviews.NormalTextView subscribeNowButton,
            android.widget.RelativeLayout subscriptionLinearLayout,
            androidx.appcompat.widget.LinearLayoutCompat subscriptionVideoPlayerLayout,
            android.widget.ImageView subscriptionbackButton,
            com.lanvevan.alu.customviews.NormalTextView synopsisTv,
            androidx.appcompat.widget.LinearLayoutCompat synopsisTvLinearLayout,
            com.google.android.material.tabs.TabLayout tabLayoutWatchList,
            android.view.View tabView,
            com.lanvevan.alu.customviews.NormalTextView targetTv,
            androidx.appcompat.widget.LinearLayoutCompat targetTvLinearLayout,
            com.lanvevan.alu.customviews.NormalTextView themeTv,
            androidx.appcompat.widget.LinearLayoutCompat themeTvLinearLayout,
            com.lanvevan.alu.customviews.NormalTextView toneTv,
            androidx.appcompat.widget.LinearLayoutCompat toneTvLinearLayout,
            android.widget.ProgressBar topProgressBar,
            android.widget.LinearLayout topVideoShortDetailLayout,
            android.widget.ImageView verticalAdBanner,
            android.widget.ImageView videoReplayImageView,
            android.widget.LinearLayout watchTrailerParent,
            android.widget.ImageView watchlistImageButton,
            androidx.appcompat.widget.LinearLayoutCompat webSeriesAlertDailogLinearLayout,
            androidx.recyclerview.widget.RecyclerView webSeriesAlertDailogRecyclerView,
            com.lanvevan.alu.customviews.BoldTextView webSeriesAlertDailogTitleTv,
            android.widget.ImageView webSeriesArrowImageView,
            android.widget.ImageView webSeriesEpsodeArrowImageView,
            androidx.appcompat.widget.LinearLayoutCompat webSeriesParentLayout,
            com.lanvevan.alu.customviews.NormalTextView webSeriesTitleTv,
            android.widget.RelativeLayout webseriesEpsodeLayout,
            com.lanvevan.alu.customviews.ThinTextView webseriesEpsodeNameTv,
            com.lanvevan.alu.customviews.ThinTextView webseriesNameTv,
            android.widget.RelativeLayout webseriesTitleLayout,
            com.lanvevan.alu.customviews.NormalTextView yearTv,
            android.view.View yearView
        ) {
            // Java requires the superclass call first; it hands ViewDataBinding the binding
            // component, the root view and the number of observed fields.
            super(_bindingComponent, _root, _localFieldCount);
        // Each argument is stored as given with no null check, so the @NonNull annotations hold
        // only if every view passed in is non-null.
        this.addToWatchlistTv = addToWatchlistTv;
        this.addWatchListParentLayout = addWatchListparentLayout;
        this.ageAppGroupTv = ageAppGroupTv;
        this.alertCloseButton = alertCloseButton;
        this.astonAdBannerIc = astonAdBannerIc;
        this.astonAdBannerIcPortraitIc = astonAdBannerIcPotraitIc;
        this.astonAdBannerLinearLayout = astonAdBannerLinearLayout;
        this.astonBandClearButton = astonBandClearButton;
        this.astonBandClearButton2 = astonBandClearButton2;
        this.astonBandPortraitLinearLayout = astonBandPotraitLinearLayout;
        this.backButtonThumb = backButtonThumb;
        this.contentAdvisoryTv = contentAdvisoryTv;
        this.contentAdvisoryTvLinearLayout = contentAdvisoryTvLinearLayout;
        this.contentDetailsInfoLinearLayout = contentDetailsInfoLinearLayout;
        this.contentDetailsParentLayout = contentDetailsParentLayout;
        this.contentTitleTv = contentTitleTv;
        this.contextTv = contextTv;
        this.contextTvLinearLayout = contextTvLinearLayout;
        this.descriptionHeaderTitle = descriptionHeaderTitle;
        this.descriptionTv = descriptionTv;
        this.detailsBottomAdsImageView = detailsBottomAdsImageVIew;
        this.directorTv = directorTv;
        this.directorTvLinearLayout = directorTvLinearLayout;
        this.downloadImageView = downloadImageView;
        this.downloadImageViewProgress = downloadImageViewProgress;
        this.downloadTv = downloadTv;
        this.downloadVideoFrameLayout = downloadVideoFramelayout;
        this.emptyViewTextView = emptyViewTextView;
        this.episodeSelectorLoadMoreProgressBar = episodeSelectorLoadMoreProgressbar;
        this.episodeSelectorProgressBar = episodeSelectorProgressbar;
        this.expenTextView = expenTextView;
        this.extraHeaderLinearLayout = extraHeaderLinearLayout;
        this.extraTitle = extraTitle;
        this.footerDescriptionLayout = footerDescriptionLayout;
        this.frameLayout = frameLayout;
        this.frameTab = frameTab;
        this.genreData = genreData;
        this.genureDots = genureDots;
        this.genureRecyclerView = genureRecyclerview;
        this.headerDescriptionLayout = headerDescriptionLayout;
        this.landscapeAdBanner = landscapeAdBanner;
        this.languageAppTv = languageAppTv;
        this.languageLayout = languageLayout;
        this.nestedScrollView = nestedScrollView;
        this.noRecordFoundLinearLayout = noRecordFoundLinearLayout;
        this.placeHolderImageLayout = placeHolderImageLayout;
        this.playerProgressBar = playerProgressBar;
        this.posterImageView = posterImageView;
        this.progressBarSeasons = progressBarSeasons;
        this.rentalPadLock = rentalPadLock;
        this.reviewHeaderLinearLayout = reviewHeaderLinearLayout;
        this.reviewTitle = reviewTitle;
        this.seasonContentRecyclerView = seasonContentRecyclerView;
        this.seasonHeaderLinearLayout = seasonHeaderLinearLayout;
        this.seasonHeaderParentLayout = seasonHeaderParentLayout;
        this.seasonTitle = seasonTitle;
        this.seasonsContentProgressBar = seasonsContentProgressBar;
        this.shareButtonParentLayout = shareButtonParentLayout;
        this.starCastParentLinearLayout = starCastParentLinearlayout;
        this.starCastRecyclerView = starCastRecyclerview;
        this.styledPlayerView = styledPlayerView;
        this.subscribeNow = subscribeNow;
        this.subscribeNowButton = subscribeNowButton;
        this.subscriptionLinearLayout = subscriptionLinearLayout;
        this.subscriptionVideoPlayerLayout = subscriptionVideoPlayerLayout;
        this.subscriptionBackButton = subscriptionbackButton;
        this.synopsisTv = synopsisTv;
        this.synopsisTvLinearLayout = synopsisTvLinearLayout;
        this.tabLayoutWatchList = tabLayoutWatchList;
        this.tabView = tabView;
        this.targetTv = targetTv;
        this.targetTvLinearLayout = targetTvLinearLayout;
        this.themeTv = themeTv;
        this.themeTvLinearLayout = themeTvLinearLayout;
        this.toneTv = toneTv;
        this.toneTvLinearLayout = toneTvLinearLayout;
        this.topProgressBar = topProgressBar;
        this.topVideoShortDetailLayout = topVideoShortDetailLayout;
        this.verticalAdBanner = verticalAdBanner;
        this.videoReplayImageView = videoReplayImageView;
        this.watchTrailerParent = watchTrailerParent;
        this.watchlistImageButton = watchlistImageButton;
        this.webSeriesAlertDialogLinearLayout = webSeriesAlertDailogLinearLayout;
        this.webSeriesAlertDialogRecyclerView = webSeriesAlertDailogRecyclerView;
        this.webSeriesAlertDialogTitleTv = webSeriesAlertDailogTitleTv;
        this.webSeriesArrowImageView = webSeriesArrowImageView;
        this.webSeriesEpisodeArrowImageView = webSeriesEpsodeArrowImageView;
        this.webSeriesParentLayout = webSeriesParentLayout;
        this.webSeriesTitleTv = webSeriesTitleTv;
        this.webSeriesEpisodeLayout = webseriesEpsodeLayout;
        this.webSeriesEpisodeNameTv = webseriesEpsodeNameTv;
        this.webSeriesNameTv = webseriesNameTv;
        this.webSeriesTitleLayout = webseriesTitleLayout;
        this.yearTv = yearTv;
        this.yearView = yearView;
    }

}
