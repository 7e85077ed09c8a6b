/*
 * Wraps an inflated detail-page layout with a FrameLayout root, finding 95 id-tagged views once
 * and handing them to DetailPageBinding's constructor so callers reach them as fields instead of
 * repeated lookups. The static table gives each view id a slot in a 96-entry array, which
 * mapBindings fills from the view tree. The three-argument constructor then casts each slot to its
 * widget type. No variables or observable fields are declared, so a rebind only clears the dirty
 * flag: invalidateAll sets it and requests a rebind, executeBindings resets it, and
 * hasPendingBindings reports whether that reset is still outstanding.
 */
package com.lanvevan.alu.databinding;

import android.view.View;

import com.lanvevan.alu.R;

/**
 * Passes every looked-up view to DetailPageBinding's constructor and itself keeps only the root
 * FrameLayout, the dirty flag and the no-op binding pass.
 */
public class ContentDetailsBinding2 extends DetailPageBinding {

    /**
     * Set to null below, so mapBindings creates no child bindings for included layouts here.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array; slot 0 is reserved for the
     * root, which is why numbering starts at 1.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 95 without gaps, and the array size 96 passed to mapBindings must
        // stay one more than the highest slot; adding a view as slot 96 would need the size raised
        // to 97.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentDetailsParentLayout, 1);
        sViewsWithIds.put(R.id.frameLayout, 2);
        sViewsWithIds.put(R.id.verticalAdBanner, 3);
        sViewsWithIds.put(R.id.landscapeAdBanner, 4);
        // This slot is cast to a custom video player class in the constructor, so the view with
        // this id in the layout must be of that class or construction throws ClassCastException.
        sViewsWithIds.put(R.id.styledPlayerView, 5);
        sViewsWithIds.put(R.id.astonAdBannerLinearLayout, 6);
        sViewsWithIds.put(R.id.astonAdBannerIc, 7);
        sViewsWithIds.put(R.id.astonBandClearButton, 8);
        sViewsWithIds.put(R.id.placeHolderImageLayout, 9);
        sViewsWithIds.put(R.id.posterImageView, 10);
        sViewsWithIds.put(R.id.playerProgressBar, 11);
        sViewsWithIds.put(R.id.backButtonThumb, 12);
        sViewsWithIds.put(R.id.videoReplayImageView, 13);
        sViewsWithIds.put(R.id.subscriptionLinearLayout, 14);
        sViewsWithIds.put(R.id.subscriptionVideoPlayerLayout, 15);
        sViewsWithIds.put(R.id.rentalPadLock, 16);
        sViewsWithIds.put(R.id.subscribeNowButton, 17);
        sViewsWithIds.put(R.id.subscriptionbackButton, 18);
        // Slot numbers only fix positions in the array; each R.id name here must exist in the
        // app's resources for this class to compile.
        sViewsWithIds.put(R.id.webSeriesAlertDailogLinearLayout, 19);
        sViewsWithIds.put(R.id.webSeriesAlertDailogTitleTv, 20);
        sViewsWithIds.put(R.id.alertCloseButton, 21);
        sViewsWithIds.put(R.id.frameTab, 22);
        sViewsWithIds.put(R.id.tabLayoutWatchList, 23);
        sViewsWithIds.put(R.id.tabView, 24);
        sViewsWithIds.put(R.id.webSeriesAlertDailogRecyclerView, 25);
        sViewsWithIds.put(R.id.episodeSelectorLoadMoreProgressbar, 26);
        sViewsWithIds.put(R.id.episodeSelectorProgressbar, 27);
        sViewsWithIds.put(R.id.nestedScrollView, 28);
        sViewsWithIds.put(R.id.contentDetailsInfoLinearLayout, 29);
        sViewsWithIds.put(R.id.astonBandPotraitLinearLayout, 30);
        sViewsWithIds.put(R.id.astonAdBannerIcPotraitIc, 31);
        sViewsWithIds.put(R.id.astonBandClearButton2, 32);
        sViewsWithIds.put(R.id.topVideoShortDetailLayout, 33);
        sViewsWithIds.put(R.id.contentTitleTv, 34);
        sViewsWithIds.put(R.id.ageAppGroupTv, 35);
        sViewsWithIds.put(R.id.yearView, 36);
        sViewsWithIds.put(R.id.yearTv, 37);
        sViewsWithIds.put(R.id.genureDots, 38);
        sViewsWithIds.put(R.id.genreData, 39);
        sViewsWithIds.put(R.id.genureRecyclerview, 40);
        sViewsWithIds.put(R.id.languageLayout, 41);
        sViewsWithIds.put(R.id.languageAppTv, 42);
        sViewsWithIds.put(R.id.addWatchListparentLayout, 43);
        sViewsWithIds.put(R.id.watchlistImageButton, 44);
        sViewsWithIds.put(R.id.add_to_watchlist_tv, 45);
        sViewsWithIds.put(R.id.watchTrailerParent, 46);
        // Slots 11 and 49 are both cast to the same custom button class, so the layout views with
        // these two ids must be of that class.
        sViewsWithIds.put(R.id.downloadVideoFramelayout, 47);
        sViewsWithIds.put(R.id.downloadImageView, 48);
        sViewsWithIds.put(R.id.downloadImageViewProgress, 49);
        sViewsWithIds.put(R.id.downloadTv, 50);
        sViewsWithIds.put(R.id.shareButtonParentLayout, 51);
        sViewsWithIds.put(R.id.subscribeNow, 52);
        sViewsWithIds.put(R.id.descriptionHeaderTitle, 53);
        sViewsWithIds.put(R.id.headerDescriptionLayout, 54);
        sViewsWithIds.put(R.id.descriptionTv, 55);
        sViewsWithIds.put(R.id.footerDescriptionLayout, 56);
        sViewsWithIds.put(R.id.synopsisTvLinearLayout, 57);
        sViewsWithIds.put(R.id.synopsisTv, 58);
        sViewsWithIds.put(R.id.contentAdvisoryTvLinearLayout, 59);
        sViewsWithIds.put(R.id.contentAdvisoryTv, 60);
        sViewsWithIds.put(R.id.directorTvLinearLayout, 61);
        sViewsWithIds.put(R.id.directorTv, 62);
        sViewsWithIds.put(R.id.contextTvLinearLayout, 63);
        sViewsWithIds.put(R.id.contextTv, 64);
        sViewsWithIds.put(R.id.themeTvLinearLayout, 65);
        sViewsWithIds.put(R.id.themeTv, 66);
        sViewsWithIds.put(R.id.toneTvLinearLayout, 67);
        sViewsWithIds.put(R.id.toneTv, 68);
        sViewsWithIds.put(R.id.targetTvLinearLayout, 69);
        sViewsWithIds.put(R.id.targetTv, 70);
        sViewsWithIds.put(R.id.expenTextView, 71);
        sViewsWithIds.put(R.id.webSeriesTitleTv, 72);
        sViewsWithIds.put(R.id.seasonHeaderParentLayout, 73);
        sViewsWithIds.put(R.id.seasonHeaderLinearLayout, 74);
        sViewsWithIds.put(R.id.seasonTitle, 75);
        sViewsWithIds.put(R.id.extraHeaderLinearLayout, 76);
        sViewsWithIds.put(R.id.extraTitle, 77);
        sViewsWithIds.put(R.id.reviewHeaderLinearLayout, 78);
        sViewsWithIds.put(R.id.reviewTitle, 79);
        sViewsWithIds.put(R.id.webSeriesParentLayout, 80);
        sViewsWithIds.put(R.id.webseriesTitleLayout, 81);
        sViewsWithIds.put(R.id.webseriesNameTv, 82);
        sViewsWithIds.put(R.id.webSeriesArrowImageView, 83);
        sViewsWithIds.put(R.id.webseriesEpsodeLayout, 84);
        sViewsWithIds.put(R.id.webseriesEpsodeNameTv, 85);
        sViewsWithIds.put(R.id.webSeriesEpsodeArrowImageView, 86);
        sViewsWithIds.put(R.id.seasonContentRecyclerView, 87);
        sViewsWithIds.put(R.id.progressBarSeasons, 88);
        sViewsWithIds.put(R.id.seasonsContentProgressBar, 89);
        sViewsWithIds.put(R.id.noRecordFoundLinearLayout, 90);
        sViewsWithIds.put(R.id.emptyViewTextView, 91);
        sViewsWithIds.put(R.id.starCastParentLinearlayout, 92);
        sViewsWithIds.put(R.id.starCastRecyclerview, 93);
        sViewsWithIds.put(R.id.detailsBottomAdsImageVIew, 94);
        // Highest slot, and the last index of the 96-entry array.
        sViewsWithIds.put(R.id.topProgressBar, 95);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout mboundView0;

    /**
     * Entry point after inflation. mapBindings walks root once, puts the root in slot 0 and each
     * view whose id is in sViewsWithIds into its slot, then the call chains to the array
     * constructor; a slot whose id is absent from the inflated layout stays null.
     */
    public ContentDetailsBinding2(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 96, sIncludes, sViewsWithIds));
    }
    /**
     * Takes an already filled array; each slot must hold null or a view of the type it is cast to
     * below.
     */
    public ContentDetailsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. The casts follow DetailPageBinding's
        // parameter order, not slot order: the first view argument is slot 45
        // (add_to_watchlist_tv) and the last is slot 36 (yearView). Reordering either list hands a
        // field the wrong view or throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.lanvevan.alu.customviews.NormalTextView) bindings[45]
            , (android.widget.LinearLayout) bindings[43]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.ImageView) bindings[12]
            , (com.lanvevan.alu.customviews.NormalTextView) bindings[60]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[59]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[1]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[34]
            , (com.lanvevan.alu.customviews.NormalTextView) bindings[64]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[63]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[53]
            , (com.lanvevan.alu.customviews.NormalTextView) bindings[55]
            , (android.widget.ImageView) bindings[94]
            , (com.lanvevan.alu.customviews.NormalTextView) bindings[62]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[61]
            , (android.widget.ImageView) bindings[48]
            , (com.solrario.ott.multitvvideoplayer.fabbutton.FabButton) bindings[49]
            , (com.lanvevan.alu.customviews.NormalTextView) bindings[50]
            , (android.widget.LinearLayout) bindings[47]
            , (com.lanvevan.alu.customviews.NormalTextView) bindings[91]
            , (android.widget.ProgressBar) bindings[26]
            , (android.widget.ProgressBar) bindings[27]
            , (com.lanvevan.alu.customviews.NormalTextView) bindings[71]
            , (android.widget.RelativeLayout) bindings[76]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[77]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[56]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[22]
            , (com.lanvevan.alu.customviews.NormalTextView) bindings[39]
            , (android.view.View) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[54]
            , (android.widget.ImageView) bindings[4]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[42]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[41]
            , (com.lanvevan.alu.customviews.MyNestedScrollView) bindings[28]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[90]
            , (android.widget.FrameLayout) bindings[9]
            , (com.solrario.ott.multitvvideoplayer.fabbutton.FabButton) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ProgressBar) bindings[88]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[78]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[79]
            , (androidx.recyclerview.widget.RecyclerView) bindings[87]
            , (android.widget.RelativeLayout) bindings[74]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[73]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[75]
            , (android.widget.ProgressBar) bindings[89]
            , (android.widget.LinearLayout) bindings[51]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[92]
            , (androidx.recyclerview.widget.RecyclerView) bindings[93]
            , (com.solrario.ott.multitvvideoplayer.BalajiVideoPlayer) bindings[5]
            , (com.lanvevan.alu.customviews.BoldTextView) bindings[52]
            , (com.lanvevan.alu.customviews.NormalTextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (com.lanvevan.alu.customviews.NormalTextView) bindings[58]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[57]
            , (com.google.android.material.tabs.TabLayout) bindings[23]
            , (android.view.View) bindings[24]
            , (com.lanvevan.alu.customviews.NormalTextView) bindings[70]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[69]
            , (com.lanvevan.alu.customviews.NormalTextView) bindings[66]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[65]
            , (com.lanvevan.alu.customviews.NormalTextView) bindings[68]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[67]
            , (android.widget.ProgressBar) bindings[95]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.ImageView) bindings[44]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.lanvevan.alu.customviews.BoldTextView) bindings[20]
            , (android.widget.ImageView) bindings[83]
            , (android.widget.ImageView) bindings[86]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[80]
            , (com.lanvevan.alu.customviews.NormalTextView) bindings[72]
            , (android.widget.RelativeLayout) bindings[84]
            , (com.lanvevan.alu.customviews.ThinTextView) bindings[85]
            , (com.lanvevan.alu.customviews.ThinTextView) bindings[82]
            , (android.widget.RelativeLayout) bindings[81]
            , (com.lanvevan.alu.customviews.NormalTextView) bindings[37]
            , (android.view.View) bindings[36]
            );
        // Slot 0 is the inflated root; it has no entry in sViewsWithIds, so it is only reachable
        // through this field.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root view's tag so it no longer holds the marker used while mapping the
        // layout.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can return this instance for that
        // view rather than binding it again.
        setRootTag(root);
        // Java runs the field initializer once super() returns, so mDirtyFlags is all ones at this
        // point; this call narrows it to 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with the one in executeBindings, so setting and clearing the flag never
        // interleave.
        synchronized(this) {
            // Bit 0 stands for the whole layout, the only flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; the scheduled executeBindings then clears the flag
        // set above.
        requestRebind();
    }

    /**
     * Returns true from construction until a binding pass has run. For example, the flag is 1
     * right after the constructor and 0 after the first executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variables are declared, so no id is accepted.
        return false;
    }

    /**
     * No observable fields are registered (local field count 0), so a change callback never marks
     * anything dirty and always reports false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because there are no local fields to dispatch on.
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * The binding pass for this layout only resets the dirty flag; no expressions write to the
     * views, so they keep whatever state other code gives them.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing to 0 makes hasPendingBindings return false until invalidateAll sets the
            // flag again.
            mDirtyFlags = 0x0L;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
