/*
 * Builds the home screen's vertical list of category rows, picking a row layout from each
 * HomeCategory's category_type and binding each kind in its own way. Plain, premium and
 * continue-watching rows pass their nested RecyclerView, progress bar and data to the
 * RecyclerUpdateListener, which fills them. Feature banners get a horizontal pager with a dot
 * indicator, and custom ad banners load a single image. A scroll listener on the outer list calls
 * the RefreshListener once when the last item comes into view, then stays silent until
 * resetLoading is called. displayList is kept by reference and read directly on every view-type
 * query, bind and click.
 */
package com.lanvevan.alu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.alu.R;
import com.lanvevan.alu.listeners.DataListener;
import com.lanvevan.alu.listeners.RecyclerUpdateListener;
import com.lanvevan.alu.listeners.RefreshListener;
import com.lanvevan.alu.model.model.home3.HomeCategory;
import com.lanvevan.alu.model.model.home3.HomeContentData;
import com.lanvevan.alu.uttils.ScreenUtils;
import com.lanvevan.alu.uttils.Tracer;
import com.lanvevan.alu.uttils.ViewPagerLayoutManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

import me.relex.circleindicator.CircleIndicator2;

public class HomeCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives each category row's nested list, progress bar, layout choice and content, and fills
     * that nested list; this adapter only supplies the arguments.
     */
    public final RecyclerUpdateListener homeDataListener;
    /**
     * Called with a row's cat_id, cat_name and category_type when its more button or view-all icon
     * is tapped.
     */
    public final DataListener moreButtonListener;

    /**
     * Backing list, read directly on every view-type query, bind and click; the adapter never
     * modifies it.
     */
    public final ArrayList<HomeCategory> displayList;

    public final Context context;
    /**
     * Optional; when it is null, reaching the end still sets isLoading, so no later callback fires
     * until resetLoading runs.
     */
    public RefreshListener loadMoreListener;


    /**
     * Pool handed only to nested lists in the continue_watching branch, so their child views can
     * be recycled across those rows.
     */
    public final RecyclerView.RecycledViewPool sharedViewPool;
    /**
     * Refreshed on every scroll event from whatever adapter the observed RecyclerView holds.
     */
    public int totalItemCount;
    public int lastVisiblePosition;
    /**
     * Latch that stops repeated load-more triggers; it is set once the end is reached and cleared
     * only by resetLoading.
     */
    public boolean isLoading;

    public HomeCategoryAdapter(Context context, ArrayList<HomeCategory> displayList, RecyclerView recyclerView, RecyclerUpdateListener recyclerHandlerInterface, DataListener moreButtonClicked) {
        this.context = context;
        this.displayList = displayList;
        this.homeDataListener = recyclerHandlerInterface;
        this.moreButtonListener = moreButtonClicked;
        sharedViewPool = new RecyclerView.RecycledViewPool();


        // The listener reads recyclerView.getAdapter() on each scroll, so an adapter must already
        // be attached to this RecyclerView by the time scrolling starts.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                totalItemCount = recyclerView.getAdapter().getItemCount();
                try {
                    // Uses the adapter position of the last attached child view; any exception
                    // while resolving it falls back to 0, which matches the end test only when the
                    // list holds exactly one item.
                    lastVisiblePosition = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));
                } catch (Exception e) {

                    Tracer.trace("Error", "onScrolled: EXCEPTION " + e.getMessage());
                    lastVisiblePosition = 0;

                }

                //At this point we have reached to the end of the recyclerView
                if (!isLoading && totalItemCount == (lastVisiblePosition + 1)) {
                    // Example: with 10 items and the last visible child at position 9, 10 == 9 + 1
                    // fires the trigger once, and isLoading then blocks further calls while the
                    // user keeps scrolling.
                    if (loadMoreListener != null) {
                        loadMoreListener.onTriggered();
                        Tracer.trace("HomeAllListAdapter", "LoadMore Calling");
                    }
                    // Set even when no listener is registered, so the trigger stays disarmed until
                    // resetLoading.
                    isLoading = true;
                }
            }
        });

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // View types come from getItemViewType: 0 feature banner, 1 custom ad banner, 2 Google ad
        // banner with an empty holder, and 3 for every other category, which uses the row layout
        // with a nested list.
        switch (viewType) {


            case 0: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_adapter_feature_banner, parent, false);
                return new FeatureBannerViewHolder(view);
            }

            case 1: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_adapter_custom_ad_banner, parent, false);
                return new CustomAdBannerViewHolder(view);
            }

            case 2: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_adapter_ad_banner, parent, false);
                return new AdBannerViewHolder(view);
            }

            case 3: {
                View view = LayoutInflater.from(context).inflate(R.layout.home_adapter_top_raw_layout, parent, false);
                return new CategoryViewHolder(view);
            }

            default: {
                View view = LayoutInflater.from(context).inflate(R.layout.home_adapter_top_raw_layout, parent, false);
                return new CategoryViewHolder(view);
            }


        }


    }


    @Override
    public int getItemViewType(int position) {

        // Matching here is exact and case-sensitive, so premium, default, continue_watching and
        // any unknown value all get view type 3; a null category_type makes the String switch
        // throw NullPointerException.
        switch (displayList.get(position).category_type) {

            case "feature_banner": {
                return 0;
            }

            case "custom_ad_banner": {
                return 1;
            }
            case "google_ad_banner": {
                return 2;
            }

            default: {
                return 3;
            }


        }


    }

    /**
     * Delegates to the default, so items have no stable ids.
     */
    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }


    /**
     * Re-arms the load-more trigger; unless it is called after a requested page has been handled,
     * the scroll listener never fires again.
     */
    public void resetLoading() {
        isLoading = false;
    }

    @Override
    public int getItemCount() {

        return displayList.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // Passed unchanged to whichever bind method runs for this row.
        ArrayList<HomeContentData> homeContentlist = displayList.get(position).cat_cntn;
        String categoryType = displayList.get(position).category_type;

        // Premium is bound as default; the same mapping is repeated after categoryType is read
        // again below.
        if (categoryType != null && !TextUtils.isEmpty(categoryType) && categoryType.equalsIgnoreCase("premium")) {
            categoryType = "default";
        }

        String layoutType = "";
        String sliderCount = "";
        // Only custom ad banner rows use this, as the image URL handed to Glide.
        String imagePortrait = displayList.get(position).thumb;


        // Always true while a row is being bound, since position indexes this same list.
        if (displayList.size() > 0) {

            // Reads the raw type again; a null or empty value leaves categoryType as it was set
            // above.
            if (displayList.get(position).category_type != null && !TextUtils.isEmpty(displayList.get(position).category_type)) {
                categoryType = displayList.get(position).category_type;
            }

            if (categoryType != null && !TextUtils.isEmpty(categoryType) && categoryType.equalsIgnoreCase("premium")) {
                categoryType = "default";
            }

            /*Layout Selection*/
            if (displayList.get(position).multiple_layout != null && displayList.get(position).multiple_layout.size() != 0) {

                // Picks the layout entry for the device class from R.bool.isTablet. The loop does
                // not stop at a match, so when several entries share a platform the last one wins.
                // With no match, layoutType and sliderCount stay empty strings.
                if (context.getResources().getBoolean(R.bool.isTablet)) {
                    for (int i = 0; i < displayList.get(position).multiple_layout.size(); i++) {
                        if (displayList.get(position).multiple_layout.get(i).platform.equalsIgnoreCase("Tablet")) {
                            layoutType = displayList.get(position).multiple_layout.get(i).layout;
                            sliderCount = displayList.get(position).multiple_layout.get(i).slider;
                            Tracer.trace(" Tablet Layout Type:::::" + displayList.get(position).category_type + ":::" + displayList.get(position).category_type + "::::", layoutType);
                        }
                    }

                } else {
                    for (int i = 0; i < displayList.get(position).multiple_layout.size(); i++) {
                        if (displayList.get(position).multiple_layout.get(i).platform.equalsIgnoreCase("android")) {
                            layoutType = displayList.get(position).multiple_layout.get(i).layout;
                            sliderCount = displayList.get(position).multiple_layout.get(i).slider;
                            Tracer.trace(" Mobile Category:::::", displayList.get(position).cat_name + "count" + sliderCount);
                        }
                    }
                }
            } else {
                // Rows with no multiple_layout entries get a slider count of 3 and an empty layout
                // type.
                sliderCount = "3";
            }

        }

        // Dispatches on the normalized type. google_ad_banner and any unknown value have no case,
        // so they bind nothing and keep their inflated layout as it is. The casts depend on
        // getItemViewType having chosen the matching holder: view type 3 for default, premium and
        // continue_watching, 0 for feature_banner and 1 for custom_ad_banner.
        switch (categoryType) {
            case "default":
            case "premium": {

                bindCategoryRow((CategoryViewHolder) holder, position, categoryType, layoutType, homeContentlist, sliderCount);

                break;
            }

            // Works like bindCategoryRow, with two differences: the nested list joins
            // sharedViewPool, and the click handlers look up the holder's current adapter position
            // at tap time instead of using the bound position.
            case "continue_watching": {

                // Only the second visibility check lasts. Here the raw type is continue_watching,
                // so the title row always ends up VISIBLE.
                if (categoryType.equalsIgnoreCase("custom_ad_banner")) {
                    ((CategoryViewHolder) holder).titleRow.setVisibility(View.INVISIBLE);
                } else {
                    ((CategoryViewHolder) holder).titleRow.setVisibility(View.VISIBLE);
                }

                if (displayList.get(position).category_type.equalsIgnoreCase("feature_banner")) {
                    ((CategoryViewHolder) holder).titleRow.setVisibility(View.GONE);
                } else {
                    ((CategoryViewHolder) holder).titleRow.setVisibility(View.VISIBLE);
                }

                ((CategoryViewHolder) holder).headerName.setText(displayList.get(position).cat_name);
                ((CategoryViewHolder) holder).recyclerView.setRecycledViewPool(sharedViewPool);

                homeDataListener.onUpdate(((CategoryViewHolder) holder).recyclerView, ((CategoryViewHolder) holder).loadMoreProgress, position, displayList.get(position).category_type, layoutType, sliderCount,
                        displayList.get(position).cat_id, homeContentlist,
                        displayList.get(position).cat_name, displayList.get(position).is_bingeit,
                        displayList.get(position).bingeit_image, ((CategoryViewHolder) holder).titleRow);

                // Click handlers are set only when the inflated layout has a title row.
                if (((CategoryViewHolder) holder).titleRow != null) {
                    ((CategoryViewHolder) holder).moreButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Resolved at tap time, so a row that has moved still reports its own
                            // category; NO_POSITION and indexes past the end of the list are
                            // ignored.
                            int currentPosition = holder.getAdapterPosition();
                            if (currentPosition != RecyclerView.NO_POSITION && currentPosition < displayList.size()) {
                                moreButtonListener.onDataReceived(displayList.get(currentPosition).cat_id, displayList.get(currentPosition).cat_name, displayList.get(currentPosition).category_type);
                            }

                        }
                    });

                    ((CategoryViewHolder) holder).viewAllIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            int currentPosition = holder.getAdapterPosition();
                            if (currentPosition != RecyclerView.NO_POSITION && currentPosition < displayList.size()) {
                                moreButtonListener.onDataReceived(displayList.get(currentPosition).cat_id, displayList.get(currentPosition).cat_name, displayList.get(currentPosition).category_type);
                            }

                        }
                    });

                }


                break;
            }

            case "feature_banner": {

                bindFeatureBanner((FeatureBannerViewHolder) holder, categoryType, layoutType, homeContentlist);

                break;

            }


            case "custom_ad_banner": {

                bindCustomAdBanner((CustomAdBannerViewHolder) holder, categoryType, layoutType, sliderCount, imagePortrait);

                break;
            }


        }


    }


    /**
     * Sets the title row and header text, then hands the nested list and its data to
     * homeDataListener. Both the more button and the view-all icon report the category at the
     * position captured at bind time. When tapped, they read displayList at that fixed index,
     * check that it is still inside the list, and catch and print any exception.
     */
    public final void bindCategoryRow(CategoryViewHolder holder, final int position, String categoryType, String layoutType, ArrayList<HomeContentData> homeContentList, String sliderCount) {

        // The later check overrides this one, so the title row ends up GONE only for a raw
        // feature_banner type and VISIBLE otherwise.
        if (categoryType.equalsIgnoreCase("custom_ad_banner")) {
            holder.titleRow.setVisibility(View.INVISIBLE);
        } else {
            holder.titleRow.setVisibility(View.VISIBLE);
        }

        if (displayList.get(position).category_type.equalsIgnoreCase("feature_banner")) {
            holder.titleRow.setVisibility(View.GONE);
        } else {
            holder.titleRow.setVisibility(View.VISIBLE);
        }

        holder.headerName.setText(displayList.get(position).cat_name);

        // The raw category_type is passed rather than the normalized one, so the listener still
        // sees premium for premium rows.
        homeDataListener.onUpdate(holder.recyclerView, holder.loadMoreProgress, position, displayList.get(position).category_type, layoutType, sliderCount,
                displayList.get(position).cat_id,
                homeContentList, displayList.get(position).cat_name,
                displayList.get(position).is_bingeit, displayList.get(position).bingeit_image,
                holder.titleRow);

        // Listeners are wired only when the layout provides a title row.
        if (holder.titleRow != null) {

            holder.moreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        if (position < displayList.size()) {
                            moreButtonListener.onDataReceived(displayList.get(position).cat_id, displayList.get(position).cat_name, displayList.get(position).category_type);
                        }
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                }
            });

            holder.viewAllIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    try {
                        if (position < displayList.size()) {
                            moreButtonListener.onDataReceived(displayList.get(position).cat_id, displayList.get(position).cat_name, displayList.get(position).category_type);
                        }
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                }
            });

        }


    }


    public final void bindCustomAdBanner(CustomAdBannerViewHolder holder, String categoryType, String layoutType, String sliderCount, String imagePortrait) {


        // DiskCacheStrategy.DATA caches the downloaded source bytes rather than the transformed
        // result; the placeholder shows until the load finishes.
        if (imagePortrait != null && !TextUtils.isEmpty(imagePortrait)) {

            Glide.with(holder.bannerImage.getContext()).load(imagePortrait).diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.mipmap.landscape_place_holder)
                    .into(holder.bannerImage);
        } else {

            // Clearing cancels any pending load from an earlier binding of this recycled holder,
            // so that load cannot later overwrite the placeholder set next.
            Glide.with(holder.bannerImage.getContext()).clear(holder.bannerImage);
            holder.bannerImage.setImageResource(R.mipmap.landscape_place_holder);

        }


    }

    public final void bindFeatureBanner(FeatureBannerViewHolder holder, String categoryType, String layoutType, ArrayList<HomeContentData> homeContentList) {

        // Sizes the slider as a 16:9 box at screen width plus 100 px. Example: a 1080 px screen
        // gives 1080 * 9 / 16 = 607 by integer division, plus 100 = 707 px tall, with a 60 px top
        // margin.
        int screenWidth = ScreenUtils.getScreenWidth(context);
        int screenHeight = (screenWidth * 9) / 16;
        int newHeight = screenHeight + 100;
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(screenWidth, newHeight);
        params.setMargins(0, 60, 0, 0);
        holder.sliderLayout.setLayoutParams(params);
        // Removes any fling listener left from an earlier bind, so a snap helper can attach again
        // when this holder is rebound with a new layout manager.
        holder.recyclerView.setOnFlingListener(null);

        ViewPagerLayoutManager viewpagerLayoutManager = new ViewPagerLayoutManager(context, RecyclerView.HORIZONTAL);

        holder.recyclerView.setLayoutManager(viewpagerLayoutManager);

        // A new sub-adapter and layout manager are made on every bind; swapAdapter with false
        // keeps the existing item views for reuse instead of removing them first.
        HomeBannerAdapter2 subAdapter = new HomeBannerAdapter2(context, homeContentList, categoryType, layoutType);
        holder.recyclerView.swapAdapter(subAdapter, false);
        holder.recyclerView.setNestedScrollingEnabled(false);

        subAdapter.notifyDataSetChanged();

        // The indicator follows the layout manager's pager snap helper for the current dot.
        // Through the registered observer, it redraws its dots when the sub-adapter's data
        // changes.
        holder.indicator.attachToRecyclerView(holder.recyclerView,
                viewpagerLayoutManager.getPagerSnapHelper());
        subAdapter.registerAdapterDataObserver(holder.indicator.getAdapterDataObserver());

    }

    /**
     * Holder for every view type 3 row: a title row with header text, more button and view-all
     * icon, above a nested RecyclerView and its load-more progress bar.
     */
    public class CategoryViewHolder extends RecyclerView.ViewHolder {

        public final RecyclerView recyclerView;
        public final TextView headerName;
        public final ProgressBar loadMoreProgress;
        public final TextView moreButton;
        public final LinearLayout titleRow;
        public final ImageView viewAllIcon;
        public final LinearLayoutCompat headerLayout;

        public CategoryViewHolder(View itemView) {

            super(itemView);
            recyclerView = itemView.findViewById(R.id.recycler_view_list);
            headerName = itemView.findViewById(R.id.header_name);
            loadMoreProgress = itemView.findViewById(R.id.load_more_progress_bar);
            moreButton = itemView.findViewById(R.id.more_btn);
            viewAllIcon = itemView.findViewById(R.id.viewAllIc);
            titleRow = itemView.findViewById(R.id.content_row_ll_title);
            headerLayout = itemView.findViewById(R.id.contentHeaderLinearLayout);

        }

    }

    public class FeatureBannerViewHolder extends RecyclerView.ViewHolder {

        public final RecyclerView recyclerView;
        public final CircleIndicator2 indicator;
        public final LinearLayout sliderLayout;
        public final TextView titleView;

        public FeatureBannerViewHolder(View itemView) {

            super(itemView);
            recyclerView = itemView.findViewById(R.id.featureRecyclerView);
            indicator = itemView.findViewById(R.id.featureCircleIndicator);
            sliderLayout = itemView.findViewById(R.id.sliderParentLayout);
            titleView = itemView.findViewById(R.id.featureBannerTitleTv);
        }

    }

    /**
     * Used for google_ad_banner rows; it looks up no views, and onBindViewHolder has no case for
     * this type.
     */
    public class AdBannerViewHolder extends RecyclerView.ViewHolder {

        public AdBannerViewHolder(View itemView) {

            super(itemView);
        }

    }

    public class CustomAdBannerViewHolder extends RecyclerView.ViewHolder {

        public final ImageView bannerImage;

        public CustomAdBannerViewHolder(View itemView) {

            super(itemView);
            bannerImage = itemView.findViewById(R.id.customAdBanner);
        }

    }
}
