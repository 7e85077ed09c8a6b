/*
 * Binds a large detail-page layout. A static table maps 94 view ids to slots 1 through 94, and the
 * first constructor has ViewDataBinding.mapBindings fill a 95-slot array from the inflated view
 * tree. The second constructor casts each slot to its widget type, passes it to the
 * DetailPageBinding superclass and keeps slot 0 as mboundView0, the root. The layout has no bound
 * expressions, so its only state is mDirtyFlags: it starts nonzero, invalidateAll() sets it to 1
 * and schedules a pass, and executeBindings() sets it to 0. Callers must supply an array built
 * exactly as the first constructor builds it.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;

/**
 * Beyond the views passed to the DetailPageBinding constructor, this class adds only the root
 * frame, the id table and the dirty flag.
 */
public class ContentDetailsBinding
    extends DetailPageBinding
 {

  /**
   * Passed as null to mapBindings, so views in the tree are matched only against viewsWithIds and
   * no included layout is given its own binding.
   */
  public static final ViewDataBinding.IncludedLayouts includes = null;
  // view ids mapped to their index in the bindings array
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  /**
   * Read from slot 0, which no entry in viewsWithIds uses; the constructor clears its tag.
   */
  @NonNull
  public final FrameLayout mboundView0;

  static {
    // Each put pairs a layout id with a fixed slot, and the constructor reads slots by these same
    // numbers. For example, the view with id frameLayout lands in bindings[2] and is passed on as
    // a FrameLayout. Renumbering an entry here without changing the constructor would hand the
    // wrong view to the superclass, or throw ClassCastException when the binding is built.
    viewsWithIds.put(R.id.contentDetailsParentLayout, 1);
    viewsWithIds.put(R.id.frameLayout, 2);
    viewsWithIds.put(R.id.verticalAdBanner, 3);
    viewsWithIds.put(R.id.landscapeAdBanner, 4);
    // Slot 5 is cast to BalajiVideoPlayer in the constructor, so the view carrying this id must be
    // that player type.
    viewsWithIds.put(R.id.styledPlayerView, 5);
    viewsWithIds.put(R.id.astonAdBannerLinearLayout, 6);
    viewsWithIds.put(R.id.astonAdBannerIc, 7);
    viewsWithIds.put(R.id.astonBandClearButton, 8);
    viewsWithIds.put(R.id.placeHolderImageLayout, 9);
    viewsWithIds.put(R.id.posterImageView, 10);
    viewsWithIds.put(R.id.playerProgressBar, 11);
    viewsWithIds.put(R.id.backButtonThumb, 12);
    viewsWithIds.put(R.id.videoReplayImageView, 13);
    // Slot 14 is cast to RelativeLayout and slot 15 to LinearLayoutCompat, so the two subscription
    // containers are not interchangeable.
    viewsWithIds.put(R.id.subscriptionLinearLayout, 14);
    viewsWithIds.put(R.id.subscriptionVideoPlayerLayout, 15);
    viewsWithIds.put(R.id.rentalPadLock, 16);
    // subscribeNowButton (slot 17) is cast to NormalTextView, while the separate subscribeNow id
    // (slot 51) is cast to BoldTextView.
    viewsWithIds.put(R.id.subscribeNowButton, 17);
    viewsWithIds.put(R.id.subscriptionbackButton, 18);
    viewsWithIds.put(R.id.webSeriesAlertDailogLinearLayout, 19);
    viewsWithIds.put(R.id.webSeriesAlertDailogTitleTv, 20);
    viewsWithIds.put(R.id.alertCloseButton, 21);
    viewsWithIds.put(R.id.frameTab, 22);
    viewsWithIds.put(R.id.tabLayoutWatchList, 23);
    viewsWithIds.put(R.id.tabView, 24);
    viewsWithIds.put(R.id.webSeriesAlertDailogRecyclerView, 25);
    // Slot 26 is read as a ProgressBar; the casts are checked at run time, so giving this id to
    // another widget type fails at construction.
    viewsWithIds.put(R.id.episodeSelectorProgressbar, 26);
    viewsWithIds.put(R.id.nestedScrollView, 27);
    viewsWithIds.put(R.id.contentDetailsInfoLinearLayout, 28);
    viewsWithIds.put(R.id.astonBandPotraitLinearLayout, 29);
    viewsWithIds.put(R.id.astonAdBannerIcPotraitIc, 30);
    viewsWithIds.put(R.id.astonBandClearButton2, 31);
    viewsWithIds.put(R.id.contentTitleTv, 32);
    viewsWithIds.put(R.id.topVideoShortDetailLayout, 33);
    viewsWithIds.put(R.id.ageAppGroupTv, 34);
    viewsWithIds.put(R.id.yearView, 35);
    viewsWithIds.put(R.id.yearTv, 36);
    viewsWithIds.put(R.id.genureDots, 37);
    viewsWithIds.put(R.id.genreData, 38);
    viewsWithIds.put(R.id.genureRecyclerview, 39);
    viewsWithIds.put(R.id.languageLayout, 40);
    viewsWithIds.put(R.id.languageAppTv, 41);
    viewsWithIds.put(R.id.addWatchListparentLayout, 42);
    viewsWithIds.put(R.id.watchlistImageButton, 43);
    viewsWithIds.put(R.id.add_to_watchlist_tv, 44);
    viewsWithIds.put(R.id.watchTrailerParent, 45);
    viewsWithIds.put(R.id.downloadVideoFramelayout, 46);
    viewsWithIds.put(R.id.downloadImageView, 47);
    viewsWithIds.put(R.id.downloadImageViewProgress, 48);
    viewsWithIds.put(R.id.downloadTv, 49);
    viewsWithIds.put(R.id.shareButtonParentLayout, 50);
    viewsWithIds.put(R.id.subscribeNow, 51);
    viewsWithIds.put(R.id.descriptionHeaderTitle, 52);
    viewsWithIds.put(R.id.headerDescriptionLayout, 53);
    viewsWithIds.put(R.id.descriptionTv, 54);
    viewsWithIds.put(R.id.footerDescriptionLayout, 55);
    viewsWithIds.put(R.id.synopsisTvLinearLayout, 56);
    viewsWithIds.put(R.id.synopsisTv, 57);
    viewsWithIds.put(R.id.contentAdvisoryTvLinearLayout, 58);
    viewsWithIds.put(R.id.contentAdvisoryTv, 59);
    viewsWithIds.put(R.id.directorTvLinearLayout, 60);
    viewsWithIds.put(R.id.directorTv, 61);
    viewsWithIds.put(R.id.contextTvLinearLayout, 62);
    viewsWithIds.put(R.id.contextTv, 63);
    viewsWithIds.put(R.id.themeTvLinearLayout, 64);
    viewsWithIds.put(R.id.themeTv, 65);
    viewsWithIds.put(R.id.toneTvLinearLayout, 66);
    viewsWithIds.put(R.id.toneTv, 67);
    viewsWithIds.put(R.id.targetTvLinearLayout, 68);
    viewsWithIds.put(R.id.targetTv, 69);
    viewsWithIds.put(R.id.expenTextView, 70);
    viewsWithIds.put(R.id.webSeriesTitleTv, 71);
    viewsWithIds.put(R.id.seasonHeaderParentLayout, 72);
    viewsWithIds.put(R.id.seasonHeaderLinearLayout, 73);
    viewsWithIds.put(R.id.seasonTitle, 74);
    viewsWithIds.put(R.id.extraHeaderLinearLayout, 75);
    viewsWithIds.put(R.id.extraTitle, 76);
    viewsWithIds.put(R.id.reviewHeaderLinearLayout, 77);
    viewsWithIds.put(R.id.reviewTitle, 78);
    viewsWithIds.put(R.id.webSeriesParentLayout, 79);
    viewsWithIds.put(R.id.webseriesTitleLayout, 80);
    viewsWithIds.put(R.id.webseriesNameTv, 81);
    viewsWithIds.put(R.id.webSeriesArrowImageView, 82);
    viewsWithIds.put(R.id.webseriesEpsodeLayout, 83);
    viewsWithIds.put(R.id.webseriesEpsodeNameTv, 84);
    viewsWithIds.put(R.id.webSeriesEpsodeArrowImageView, 85);
    viewsWithIds.put(R.id.seasonContentRecyclerView, 86);
    viewsWithIds.put(R.id.progressBarSeasons, 87);
    viewsWithIds.put(R.id.seasonsContentProgressBar, 88);
    viewsWithIds.put(R.id.noRecordFoundLinearLayout, 89);
    // Slot 90 is the argument just before the single literal null in the super call.
    viewsWithIds.put(R.id.emptyViewTextView, 90);
    viewsWithIds.put(R.id.starCastParentLinearlayout, 91);
    viewsWithIds.put(R.id.starCastRecyclerview, 92);
    viewsWithIds.put(R.id.detailsBottomAdsImageVIew, 93);
    // 94 is the highest slot, which is why the array below is sized 95.
    viewsWithIds.put(R.id.topProgressBar, 94);
  }

  public ContentDetailsBinding(
    androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree under root and stores each view whose id is in viewsWithIds at
    // its mapped slot. 95 covers slots 0 to 94: the 94 listed ids take 1 to 94, and 0 is left for
    // the root. An id absent from the inflated layout leaves its slot null, and that null is then
    // passed on as the view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 95, includes, viewsWithIds));
  }
  /**
   * Takes an already mapped array. It must hold at least 95 entries, each of the type cast below,
   * or construction throws.
   */
  public ContentDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. The 0 is the observed-field
    // count, since nothing is observed here. Next comes bindings[44] (add_to_watchlist_tv), then
    // bindings[42], and so on. The argument after bindings[90] is a literal null, so that
    // superclass parameter receives no view from this layout.
    super(bindingComponent, root, 0
        , (com.lanvevan.alu.customviews.NormalTextView) bindings[44]
        , (android.widget.LinearLayout) bindings[42]
        , (com.lanvevan.alu.customviews.MediumTextView) bindings[34]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[30]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[31]
        , (android.widget.FrameLayout) bindings[29]
        , (android.widget.ImageView) bindings[12]
        , (com.lanvevan.alu.customviews.NormalTextView) bindings[59]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[58]
        , (android.widget.LinearLayout) bindings[28]
        , (android.widget.LinearLayout) bindings[1]
        , (com.lanvevan.alu.customviews.MediumTextView) bindings[32]
        , (com.lanvevan.alu.customviews.NormalTextView) bindings[63]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[62]
        , (com.lanvevan.alu.customviews.MediumTextView) bindings[52]
        , (com.lanvevan.alu.customviews.NormalTextView) bindings[54]
        , (android.widget.ImageView) bindings[93]
        , (com.lanvevan.alu.customviews.NormalTextView) bindings[61]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[60]
        , (android.widget.ImageView) bindings[47]
        , (com.solrario.ott.multitvvideoplayer.fabbutton.FabButton) bindings[48]
        , (com.lanvevan.alu.customviews.NormalTextView) bindings[49]
        , (android.widget.LinearLayout) bindings[46]
        , (com.lanvevan.alu.customviews.NormalTextView) bindings[90]
        , null
        , (android.widget.ProgressBar) bindings[26]
        , (com.lanvevan.alu.customviews.NormalTextView) bindings[70]
        , (android.widget.RelativeLayout) bindings[75]
        , (com.lanvevan.alu.customviews.MediumTextView) bindings[76]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[55]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[22]
        , (com.lanvevan.alu.customviews.NormalTextView) bindings[38]
        , (android.view.View) bindings[37]
        , (androidx.recyclerview.widget.RecyclerView) bindings[39]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[53]
        , (android.widget.ImageView) bindings[4]
        , (com.lanvevan.alu.customviews.MediumTextView) bindings[41]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[40]
        , (com.lanvevan.alu.customviews.MyNestedScrollView) bindings[27]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[89]
        , (android.widget.FrameLayout) bindings[9]
        , (com.solrario.ott.multitvvideoplayer.fabbutton.FabButton) bindings[11]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ProgressBar) bindings[87]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.RelativeLayout) bindings[77]
        , (com.lanvevan.alu.customviews.MediumTextView) bindings[78]
        , (androidx.recyclerview.widget.RecyclerView) bindings[86]
        , (android.widget.RelativeLayout) bindings[73]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[72]
        , (com.lanvevan.alu.customviews.MediumTextView) bindings[74]
        , (android.widget.ProgressBar) bindings[88]
        , (android.widget.LinearLayout) bindings[50]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[91]
        , (androidx.recyclerview.widget.RecyclerView) bindings[92]
        , (com.solrario.ott.multitvvideoplayer.BalajiVideoPlayer) bindings[5]
        , (com.lanvevan.alu.customviews.BoldTextView) bindings[51]
        , (com.lanvevan.alu.customviews.NormalTextView) bindings[17]
        , (android.widget.RelativeLayout) bindings[14]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
        , (android.widget.ImageView) bindings[18]
        , (com.lanvevan.alu.customviews.NormalTextView) bindings[57]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[56]
        , (com.google.android.material.tabs.TabLayout) bindings[23]
        , (android.view.View) bindings[24]
        , (com.lanvevan.alu.customviews.NormalTextView) bindings[69]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[68]
        , (com.lanvevan.alu.customviews.NormalTextView) bindings[65]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[64]
        , (com.lanvevan.alu.customviews.NormalTextView) bindings[67]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[66]
        , (android.widget.ProgressBar) bindings[94]
        , (android.widget.LinearLayout) bindings[33]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.LinearLayout) bindings[45]
        , (android.widget.ImageView) bindings[43]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
        , (androidx.recyclerview.widget.RecyclerView) bindings[25]
        , (com.lanvevan.alu.customviews.BoldTextView) bindings[20]
        , (android.widget.ImageView) bindings[82]
        , (android.widget.ImageView) bindings[85]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[79]
        , (com.lanvevan.alu.customviews.NormalTextView) bindings[71]
        , (android.widget.RelativeLayout) bindings[83]
        , (com.lanvevan.alu.customviews.ThinTextView) bindings[84]
        , (com.lanvevan.alu.customviews.ThinTextView) bindings[81]
        , (android.widget.RelativeLayout) bindings[80]
        , (com.lanvevan.alu.customviews.NormalTextView) bindings[36]
        , (android.view.View) bindings[35]
        );
    // This assignment can only come after super returns, because Java allows no statement before
    // the super call.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // The tag is cleared only after mapBindings has finished with the tree, so the frame no longer
    // carries the tag set in the layout.
    this.mboundView0.setTag(null);
    // Records this binding on the root view, so it can later be looked up from that view.
    setRootTag(root);
    // Runs last, when every field is set, so the scheduled pass never sees a half-built binding.
    // The field initializer has already run after super returned, so this moves the flag from -1
    // to 1.
    invalidateAll();
  }

  // clears the dirty flags; this layout has no bound expressions
  @Override
  public void executeBindings() {
    // The write happens under the instance lock, so a concurrent hasPendingBindings() or invalidateAll() sees either the old
    // value or the cleared one.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  /**
   * Returns true while the flag is nonzero: -1 from the initializer, then 1 after invalidateAll(). It becomes
   * false only after executeBindings() resets the flag to 0.
   */
  @Override
  public boolean hasPendingBindings() {
    // Reading under the same lock as the writes ensures this sees the latest value set by
    // invalidateAll() or executeBindings() on another thread.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  // marks the binding dirty and schedules a rebind
  @Override
  public void invalidateAll() {
    // The flag is set inside the lock, but requestRebind() is called after the lock is released, so the lock
    // is not held across that call.
    synchronized(this) {
        // Repeated calls set the same value, 1, so invalidating while a pass is already pending
        // changes nothing.
        mDirtyFlags = 1;
    }
    // This ViewDataBinding method schedules a binding pass, which ends in executeBindings()
    // clearing the flag.
    requestRebind();
  }
  // dirty flag
  public long mDirtyFlags = -1L;
}
