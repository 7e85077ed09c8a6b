/*
 * Builds the home screen as a vertical list of category rows, each drawn as a feature banner
 * carousel, a custom image ad, a Google banner ad or a content row according to its category_type
 * string. getItemViewType maps that string to view types 0 to 3, onCreateViewHolder inflates the
 * matching holder, and onBindViewHolder reads the type again, picks a layout and slider count for
 * the device and hands off to a bind helper or a listener callback. Content rows do not fill their
 * own inner lists; they pass their inner RecyclerView, progress bar and category data to the
 * RecyclerUpdateListener. Ad rows are built and bound only while UserSessionStore reports no
 * active subscription, and header taps go to the DataListener with the category id, name and type.
 */
package com.lanvevan.alu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.alu.R;
import com.lanvevan.alu.activities.ContentDetailActivity;
import com.lanvevan.alu.activities.SubscriptionActivity;
import com.lanvevan.alu.listeners.DataListener;
import com.lanvevan.alu.listeners.RecyclerUpdateListener;
import com.lanvevan.alu.mixpanel.AnalyticsKeys;
import com.lanvevan.alu.mixpanel.MixPanelTracker;
import com.lanvevan.alu.model.model.home3.HomeCategory;
import com.lanvevan.alu.model.model.home3.HomeContentData;
import com.lanvevan.alu.npaanalatics.AnalyticsTracker;
import com.lanvevan.alu.uttils.ScreenUtils;
import com.lanvevan.alu.uttils.Tracer;
import com.lanvevan.alu.uttils.UserSessionStore;
import com.lanvevan.alu.uttils.ViewPagerLayoutManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

import me.relex.circleindicator.CircleIndicator2;

/**
 * Adapter for the outer home list, where each item is one HomeCategory and each row may hold its
 * own nested horizontal list.
 */
public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public final Context context;
   /**
    * The caller's list reference is stored as is, so the caller must notify this adapter after
    * changing it; every bind and click reads items from it by position.
    */
   public final ArrayList<HomeCategory> categoryList;
   /**
    * Receives each content row's inner RecyclerView and progress bar so the caller can fill that
    * row; the callback used differs by category type.
    */
   public final RecyclerUpdateListener loadDataListener;
   /**
    * Receives header "more" and view-all taps with the category id, name and type.
    */
   public final DataListener moreButtonListener;

   public HomeAdapter(Context context, ArrayList<HomeCategory> categoryList, RecyclerUpdateListener loadDataListener, DataListener moreButtonListener) {
      this.context = context;
      this.categoryList = categoryList;
      this.loadDataListener = loadDataListener;
      this.moreButtonListener = moreButtonListener;
   }

   /**
    * Reports a header tap for the given category; the captured category object is used rather than
    * re-reading the list by position.
    */
   private void onCategoryClick(HomeCategory category, View view) {
      if (categoryList.size() > 0) {
         moreButtonListener.onDataReceived(category.cat_id,category.cat_name,category.category_type);
      }
   }
   private void onCategoryTap(HomeCategory category, View view) {
      if (categoryList.size() > 0) {
         moreButtonListener.onDataReceived(category.cat_id,category.cat_name,category.category_type);
      }
   }

   /**
    * Maps exactly "feature_banner" to 0, "custom_ad_banner" to 1 and "google_ad_banner" to 2,
    * compared case-sensitively; any other, null or empty type, including "default", "genre",
    * "language" and "continue_watching", becomes 3, a content row.
    */
   @Override
   public int getItemViewType(int position) {
      // The bounds check lets an out-of-range position fall through to the content row type
      // instead of throwing.
      if (position < categoryList.size() && categoryList.get(position)
          .category_type != null && !TextUtils.isEmpty(categoryList.get(position).category_type)) {
         switch (categoryList.get(position).category_type) {
            case "feature_banner":
               return 0;
            case "custom_ad_banner":
               return 1;
            case "google_ad_banner":
               return 2;
         }
      }
      return 3;
   }

   /**
    * Returns RecyclerView's default, which is NO_ID, so rows have no stable ids.
    */
   @Override
   public long getItemId(int position) {
      return super.getItemId(position);
   }


   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder,
                                @SuppressLint("RecyclerView") final int position) {
      // The captured category and position are reused by the click listeners below, which read the
      // list at this same index when tapped.
      final HomeCategory category = categoryList.get(position);

      // Defaults matter here: with no matching layout entry, layoutType and sliderCount stay empty
      // strings, and a null or empty category_type becomes "" and matches no case in the switch,
      // so nothing is bound.
      String categoryType = "";
      String layoutType = "";
      String sliderCount = "";

      if (categoryList.size() > 0) {
         // "premium" and "Binge_it_all" are compared ignoring case and rewritten to "default", so
         // they use bindContentRow; other types keep their original case.
         categoryType = category.category_type == null || TextUtils.isEmpty(category.category_type) ? "" :
             category.category_type;
         // premium and binge rows are drawn like ordinary content rows
         if (categoryType != null && !TextUtils.isEmpty(categoryType) &&
             categoryType.equalsIgnoreCase("premium")) {
            categoryType = "default";
         }
         if (categoryType != null && !TextUtils.isEmpty(categoryType) &&
             categoryType.equalsIgnoreCase("Binge_it_all")) {
            categoryType = "default";
         }
         // With no layout entries the slider count falls back to "3" and layoutType stays "".
         // Otherwise the loop scans every entry and keeps the last one whose platform matches, so
         // with entries [android/A/2, android/B/4] on a phone the result is layout "B", slider
         // "4".
         if (category.multiple_layout == null || category.multiple_layout.size() == 0) {
            sliderCount = "3";
         } else if (context.getResources().getBoolean(R.bool.isTablet)) {
            for (int i = 0; i < category.multiple_layout.size(); i++) {
               if (category.multiple_layout.get(i).platform.equalsIgnoreCase("Tablet")) {
                  layoutType = category.multiple_layout.get(i).layout;
                  sliderCount = category.multiple_layout.get(i).slider;
               }
            }
         } else {
            for (int i = 0; i < category.multiple_layout.size(); i++) {
               if (category.multiple_layout.get(i).platform.equalsIgnoreCase("android")) {
                  layoutType = category.multiple_layout.get(i).layout;
                  sliderCount = category.multiple_layout.get(i).slider;
               }
            }
         }
      }

      // The switch compares categoryType case-sensitively, so a type like "Genre" finds no case
      // and the row stays as last bound.
      switch (categoryType) {
         // Language rows reach here as view type 3, so the holder cast to ContentRowHolder holds.
         // The second visibility check decides the final state; with categoryType "language" the
         // title ends up VISIBLE.
         case "language":
            ContentRowHolder languageHolder = (ContentRowHolder) holder;
            if (!categoryList.get(position).category_type.equalsIgnoreCase("feature_banner")) {
               languageHolder.getTitleLayout().setVisibility(View.VISIBLE);
            } else {
               languageHolder.getTitleLayout().setVisibility(View.GONE);
            }
            if (categoryType.equalsIgnoreCase("custom_ad_banner")) {
               languageHolder.getTitleLayout().setVisibility(View.INVISIBLE);
            } else {
               languageHolder.getTitleLayout().setVisibility(View.VISIBLE);
            }
            languageHolder.getHeaderName().setText(categoryList.get(position).cat_name);
            languageHolder.getMoreButton().setVisibility(View.VISIBLE);
            languageHolder.getViewAllIcon().setVisibility(View.VISIBLE);
            // Language rows use onLanguageUpdate rather than onUpdate, passing the raw
            // category_type, not the normalized one.
            loadDataListener.onLanguageUpdate(languageHolder.getContentRecyclerView(), languageHolder.getLoadMoreProgressBar(), position,
                categoryList.get(position).category_type, layoutType, sliderCount, categoryList.get(position).cat_id,
                categoryList.get(position).cat_cntn, categoryList.get(position).cat_name,
                categoryList.get(position).is_bingeit, categoryList.get(position).bingeit_image, languageHolder.getTitleLayout());
            // Both header controls report the item found at the bound position when the tap
            // happens.
            languageHolder.getMoreButton().setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  moreButtonListener.onDataReceived(categoryList.get(position).cat_id, categoryList.get(position).cat_name, categoryList.get(position).category_type);
               }
            });
            languageHolder.getViewAllIcon().setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  moreButtonListener.onDataReceived(categoryList.get(position).cat_id, categoryList.get(position).cat_name, categoryList.get(position).category_type);
               }
            });
            break;
         // "premium" can only arrive here as "default" because of the rewrite above; both bind as
         // ordinary content rows.
         case "premium":
         case "default":
            bindContentRow((ContentRowHolder) holder, position, categoryType, layoutType,
                categoryList.get(position).cat_cntn, sliderCount);
            break;
         // Continue-watching rows use the onRefresh callback, and their click handlers pass the
         // captured category object instead of reading the list again.
         case "continue_watching":
            ContentRowHolder continueWatchingHolder = (ContentRowHolder) holder;
            if (!category.category_type.equalsIgnoreCase("feature_banner")) {
               continueWatchingHolder.getTitleLayout().setVisibility(View.VISIBLE);
            } else {
               continueWatchingHolder.getTitleLayout().setVisibility(View.GONE);
            }
            if (categoryType.equalsIgnoreCase("custom_ad_banner")) {
               continueWatchingHolder.getTitleLayout().setVisibility(View.INVISIBLE);
            } else {
               continueWatchingHolder.getTitleLayout().setVisibility(View.VISIBLE);
            }
            continueWatchingHolder.getHeaderName().setText(category.cat_name);
            continueWatchingHolder.getMoreButton().setVisibility(View.VISIBLE);
            continueWatchingHolder.getViewAllIcon().setVisibility(View.VISIBLE);
            loadDataListener.onRefresh(continueWatchingHolder.getContentRecyclerView(), continueWatchingHolder.getLoadMoreProgressBar(), position, category.category_type, layoutType, sliderCount, category.cat_id, category.cat_cntn, category.cat_name, category.is_bingeit, category.bingeit_image,continueWatchingHolder.getTitleLayout());
            ((ContentRowHolder) holder).getMoreButton().setOnClickListener(view -> onCategoryClick(category, view));
            ((ContentRowHolder) holder).getViewAllIcon().setOnClickListener(view -> onCategoryTap(category, view));
            break;
         // Genre rows share bindContentRow, which hides the more button and view-all icon for this
         // type.
         case "genre":
            bindContentRow((ContentRowHolder) holder, position, categoryType, layoutType,
                categoryList.get(position).cat_cntn, sliderCount);
            break;
         // If the banner has no content, binding is skipped and the holder keeps whatever it
         // showed when it was last bound.
         case "feature_banner":
            FeatureBannerHolder featureBannerHolder = (FeatureBannerHolder) holder;
            if (category.cat_cntn != null && category.cat_cntn.size() > 0)
               bindFeatureBanner(featureBannerHolder, categoryType, layoutType,
                   category.cat_cntn, position);
            break;
         case "custom_ad_banner":
            // Only while no subscription is active; onCreateViewHolder makes a CustomAdHolder
            // under the same condition, so the cast matches. With a subscription, the content row
            // holder made there is left untouched.
            if (!new UserSessionStore(context).isSubscriptionActive()){
               String imageThumb = category.thumb;
               CustomAdHolder customAdBannerViewHolder = (CustomAdHolder) holder;
               bindCustomAdBanner(customAdBannerViewHolder, categoryType, layoutType, sliderCount, imageThumb);

               customAdBannerViewHolder.getCustomAdImage().setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                     // An ad_type of "content" (any case) opens that content's detail screen using
                     // the item's cid; a missing, empty or other ad_type opens the subscription
                     // screen.
                     if (category.ad_type != null && !TextUtils.isEmpty(category.ad_type)) {
                        if (category.ad_type.equalsIgnoreCase("content")) {
                           Intent intent = new Intent(context, ContentDetailActivity.class);
                           intent.putExtra("content_id", categoryList.get(position).cid);
                           // REORDER_TO_FRONT brings an existing ContentDetailActivity instance
                           // forward instead of stacking a new one.
                           intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                           context.startActivity(intent);
                        } else {
                           // Both analytics calls run before the subscription screen starts;
                           // timeEvent starts Mixpanel's timer for the subscribe-click event.
                           AnalyticsTracker.INSTANCE.trackSubscriptionClick();
                           MixPanelTracker.INSTANCE
                              .timeEvent(AnalyticsKeys.INSTANCE.getEventSubscribeButtonClick());
                           Intent intent = new Intent(context, SubscriptionActivity.class);
                           context.startActivity(intent);
                        }
                     } else {
                        AnalyticsTracker.INSTANCE.trackSubscriptionClick();
                        MixPanelTracker.INSTANCE
                            .timeEvent(AnalyticsKeys.INSTANCE.getEventSubscribeButtonClick());
                        Intent intent = new Intent(context, SubscriptionActivity.class);
                        context.startActivity(intent);
                     }
                  }
               });
               // The subscription flag is read again from a new UserSessionStore; inside this
               // block it shows the ad layout unless that second read differs from the first.
               if (new UserSessionStore(context).isSubscriptionActive()) {
                  customAdBannerViewHolder.getCustomAdLayout().setVisibility(View.GONE);
               } else {
                  customAdBannerViewHolder.getCustomAdLayout().setVisibility(View.VISIBLE);
               }
            }
            break;
         case "google_ad_banner":
            if (!new UserSessionStore(context).isSubscriptionActive()){
               // Runs on every bind of a Google banner row, and each bind also builds a fresh
               // AdRequest and loads a new ad into the recycled AdView.
               MobileAds.initialize(context);
               AdBannerHolder adView = (AdBannerHolder) holder;
               AdRequest adRequest = new AdRequest.Builder().build();
               adView.getAdView().loadAd(adRequest);
               if (new UserSessionStore(context).isSubscriptionActive()) {
                  adView.getAdBannerLayout().setVisibility(View.GONE);
               } else {
                  adView.getAdBannerLayout().setVisibility(View.VISIBLE);
               }

            }
            break;
      }
   }

   /**
    * Only imageThumb is used; the category type, layout and count arguments do not affect the
    * result.
    */
   public final void bindCustomAdBanner(CustomAdHolder customAdBannerViewHolder, String categoryType, String layoutType, String contentCountDisplay, String imageThumb) {
      // Glide's DATA disk cache stores the unmodified downloaded image, and the placeholder shows
      // until the load completes.
      if (imageThumb != null && !TextUtils.isEmpty(imageThumb)){
            Glide.with(customAdBannerViewHolder.getCustomAdImage().getContext())
                  .load(imageThumb)
                  .diskCacheStrategy(DiskCacheStrategy.DATA)
                  .placeholder(R.mipmap.landscape_place_holder)
                  .into(customAdBannerViewHolder.getCustomAdImage());
      } else {
         // Clearing first cancels any pending Glide load from an earlier bind of this recycled
         // view, so an old image can't land on top of the placeholder.
         Glide.with(customAdBannerViewHolder.getCustomAdImage().getContext()).clear(customAdBannerViewHolder.getCustomAdImage());
         customAdBannerViewHolder.getCustomAdImage().setImageResource(R.mipmap.landscape_place_holder);
      }
   }

   /**
    * Turns the view type from getItemViewType into a holder; content rows inflate with the
    * adapter's context, while the other layouts use the parent's.
    */
   @NonNull
   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                            int viewType) {
      switch (viewType) {
         case 0:
            return new FeatureBannerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_adapter_feature_banner,
                parent, false));

         // With an active subscription neither ad branch returns, so case 2 falls through case 1
         // into the default and yields a ContentRowHolder; the same applies to case 1.
         case 2:
            if (!new UserSessionStore(context).isSubscriptionActive())
               return new AdBannerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_adapter_ad_banner,
                     parent, false));
         case 1:
            if (!new UserSessionStore(context).isSubscriptionActive())
               return new CustomAdHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_adapter_custom_ad_banner,
                     parent, false));
         default:
         case 3:
            return new ContentRowHolder(LayoutInflater.from(context)
                .inflate(R.layout.home_adapter_top_raw_layout, parent, false));
      }
   }



   /**
    * Sets up a content row's header, then hands the row's inner list to onUpdate along with the
    * category data.
    */
   public final void bindContentRow(ContentRowHolder holder, int position, String categoryType, String layoutType, ArrayList<HomeContentData> homeConentList, String slider) {
      // The first check decides nothing lasting: the second check overwrites the title visibility,
      // and since bindContentRow is only called with "default" or "genre" the title ends up
      // VISIBLE.
      if (categoryList.get(position).category_type.equalsIgnoreCase("feature_banner")) {
         holder.getTitleLayout().setVisibility(View.GONE);
      } else {
         holder.getTitleLayout().setVisibility(View.VISIBLE);
      }
      if (categoryType.equalsIgnoreCase("custom_ad_banner")) {
         holder.getTitleLayout().setVisibility(View.INVISIBLE);
      } else {
         holder.getTitleLayout().setVisibility(View.VISIBLE);
      }
      // Genre rows hide their header controls with INVISIBLE rather than GONE, so they keep their
      // space in the title layout.
      if (categoryType.equalsIgnoreCase("genre")) {
         holder.getMoreButton().setVisibility(View.INVISIBLE);
         holder.getViewAllIcon().setVisibility(View.INVISIBLE);
      } else {
         holder.getMoreButton().setVisibility(View.VISIBLE);
         holder.getViewAllIcon().setVisibility(View.VISIBLE);
      }
      holder.getHeaderName().setText(categoryList.get(position).cat_name);
      loadDataListener.onUpdate(holder.getContentRecyclerView(), holder.getLoadMoreProgressBar(), position,
          categoryList.get(position).category_type, layoutType, slider, categoryList.get(position).cat_id,
          homeConentList, categoryList.get(position).cat_name,
          categoryList.get(position).is_bingeit, categoryList.get(position).bingeit_image,holder.getTitleLayout());
      // Taps are reported only when the list has items and the category at this position has a
      // non-empty name; otherwise a trace message is logged and nothing is sent.
      holder.getMoreButton().setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            if (categoryList.size() > 0 &&
                categoryList.get(position).cat_name != null && !TextUtils.isEmpty(categoryList.get(position).cat_name)) {
               moreButtonListener.onDataReceived(categoryList.get(position).cat_id, categoryList.get(position).cat_name, categoryList.get(position).category_type);
            } else {
               Tracer.trace("Adapter Click:::", context.getString(R.string.something_went_wrong));
            }
         }
      });
      holder.getViewAllIcon().setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            if (categoryList.size() > 0 &&
                categoryList.get(position).cat_name != null && !TextUtils.isEmpty(categoryList.get(position).cat_name)) {
               moreButtonListener.onDataReceived(categoryList.get(position).cat_id, categoryList.get(position).cat_name, categoryList.get(position).category_type);
            } else {
               Tracer.trace("Adapter Click:::", context.getString(R.string.something_went_wrong));
            }
         }
      });
   }


   /**
    * Sizes the banner strip to the screen and attaches a fresh paging adapter and indicator on
    * each bind.
    */
   public final void bindFeatureBanner(FeatureBannerHolder holder, String categoryType, String layoutType,
                                  ArrayList<HomeContentData> homeConentList, int position) {

      int screenWidth;
      int height;
      // For a 1080 px wide screen, 1080 * 9 / 16 gives 607 in integer division, so the strip is
      // 1080 by 657 px after adding the 50 px below.
      screenWidth = ScreenUtils.getScreenWidth(context);
      // 16:9 banner height
      height = (screenWidth * 9) / 16;
      RecyclerView.LayoutParams para =
          new RecyclerView.LayoutParams(screenWidth, height + 50);
      // Margins are raw pixels, not density-scaled, so the 60 px top gap looks smaller on denser
      // screens.
      para.setMargins(0, 60, 0, 0);


      holder.getSliderLayout().setLayoutParams(para);
      // Clears any fling listener left from an earlier bind of this recycled holder, because
      // RecyclerView's SnapHelper throws IllegalStateException when attached to a list that
      // already has one.
      holder.getFeatureRecyclerView().setOnFlingListener(null);

      // The pager snap helper from this layout manager is the one given to the indicator below, so
      // dot position follows page snapping.
      ViewPagerLayoutManager viewPagerLayoutManager = new ViewPagerLayoutManager(context,
          RecyclerView.HORIZONTAL);
      holder.getFeatureRecyclerView().setLayoutManager(viewPagerLayoutManager);

      holder.getFeatureRecyclerView().setNestedScrollingEnabled(false);
      // A new HomeBannerAdapter2 is made each time, holding the banner's content list with the
      // category type and layout.
      HomeBannerAdapter2 homeBannerAdapter2 = new HomeBannerAdapter2(context, homeConentList,
          categoryType, layoutType);
      holder.getFeatureRecyclerView().setAdapter(homeBannerAdapter2);
      holder.getFeatureIndicator().attachToRecyclerView(holder.getFeatureRecyclerView(),
          viewPagerLayoutManager.getPagerSnapHelper());
      // Registering the indicator's observer makes its dots redraw when the banner adapter's item
      // count changes.
      homeBannerAdapter2.registerAdapterDataObserver(holder.getFeatureIndicator().getAdapterDataObserver());
   }

   /**
    * One row per category, so an empty list shows an empty home screen.
    */
   @Override
   public int getItemCount() {
      return categoryList.size();
   }

   /**
    * Holder for view type 3: a title bar with name, "more" text and view-all icon above a nested
    * horizontal list and its load-more progress bar.
    */
   public class ContentRowHolder extends RecyclerView.ViewHolder {
      public final ImageView viewAllIcon;
      public final TextView headerName;
      public final RecyclerView contentRecyclerView;
      public final ProgressBar loadMoreProgressBar;
      public final TextView moreButton;
      public final LinearLayout titleLayout;

      /**
       * Looks each child up once at creation so rebinding a recycled row does no further lookups.
       */
      public ContentRowHolder(View layout) {
         super(layout);
         contentRecyclerView = layout.findViewById(R.id.recycler_view_list);
         headerName = layout.findViewById(R.id.header_name);
         loadMoreProgressBar = layout.findViewById(R.id.load_more_progress_bar);
         moreButton = layout.findViewById(R.id.more_btn);
         titleLayout=layout.findViewById(R.id.content_row_ll_title);
         viewAllIcon=layout.findViewById(R.id.viewAllIc);
      }

      public TextView getMoreButton() {
         return moreButton;
      }
      public ImageView getViewAllIcon() {
         return viewAllIcon;
      }
      public LinearLayout getTitleLayout() {
         return titleLayout;
      }
      public TextView getHeaderName() {
         return headerName;
      }

      public RecyclerView getContentRecyclerView() {
         return contentRecyclerView;
      }

      public ProgressBar getLoadMoreProgressBar() {
         return loadMoreProgressBar;
      }

   }


   /**
    * Holder for view type 1: a single tappable ad image inside a layout that can be hidden.
    */
   public class CustomAdHolder extends RecyclerView.ViewHolder {
      public final ImageView customAdImage;
      public final LinearLayout customAdLayout;

      public CustomAdHolder(View customAdBannerView) {
         super(customAdBannerView);
         customAdImage = customAdBannerView.findViewById(R.id.customAdBanner);
         customAdLayout = customAdBannerView.findViewById(R.id.customAdBannerTopLayout);
      }

      public ImageView getCustomAdImage() {
         return customAdImage;
      }

      public LinearLayout getCustomAdLayout() {
         return customAdLayout;
      }
   }


   /**
    * Holder for view type 2: a Google AdView inside a parent layout whose visibility follows the
    * subscription state.
    */
   public class AdBannerHolder extends RecyclerView.ViewHolder {
      public final AdView adView;
      public final LinearLayout adBannerLayout;

      public AdBannerHolder(View adviewer) {
         super(adviewer);
         adView = adviewer.findViewById(R.id.adView);
         adBannerLayout = adviewer.findViewById(R.id.googleAdsBannerParentLayout);
      }

      public AdView getAdView() {
         return adView;
      }

      public LinearLayout getAdBannerLayout() {
         return adBannerLayout;
      }
   }


   /**
    * Holder for view type 0: a horizontally paged banner list with a circle indicator inside a
    * layout resized to a 16:9 strip.
    */
   public class FeatureBannerHolder extends RecyclerView.ViewHolder {
      public final RecyclerView featureRecyclerView;
      public final CircleIndicator2 featureIndicator;
      public final LinearLayout sliderLayout;

      public FeatureBannerHolder(View itemView) {
         super(itemView);
         featureRecyclerView = itemView.findViewById(R.id.featureRecyclerView);
         featureIndicator = itemView.findViewById(R.id.featureCircleIndicator);
         sliderLayout = itemView.findViewById(R.id.sliderParentLayout);
      }

      public LinearLayout getSliderLayout() {
         return sliderLayout;
      }

      public RecyclerView getFeatureRecyclerView() {
         return featureRecyclerView;
      }

      public CircleIndicator2 getFeatureIndicator() {
         return featureIndicator;
      }
   }


}
