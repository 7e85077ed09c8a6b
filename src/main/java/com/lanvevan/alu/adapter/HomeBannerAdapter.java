/*
 * Shows each HomeContentData as a banner row. onCreateViewHolder inflates the banner layout into a
 * BannerViewHolder. onBindViewHolder shows or hides the subscribe and indicator title layouts by
 * the item's is_ad flag, then loads its image with Glide. The image URL comes from
 * HomeContentLayoutUttils.getHomeContentUrl, given the category and layout strings passed at
 * construction and the item's is_group value; a null or empty URL shows the landscape placeholder
 * instead.
 */
package com.lanvevan.alu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.alu.R;
import com.lanvevan.alu.model.model.home3.HomeContentData;
import com.lanvevan.alu.uttils.HomeContentLayoutUttils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class HomeBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    /**
     * Held by reference, so getItemCount and each bind read the list as it is at that moment;
     * callers that change it must notify the adapter.
     */
    public final List<HomeContentData> contentHomes;
    /**
     * Both strings are only passed unchanged to getHomeContentUrl on each bind.
     */
    public final String layoutType;
    public final String categoryType;

    public HomeBannerAdapter(Context context, List<HomeContentData> homeContentLists, String categoryType, String layoutType) {
        this.context = context;
        this.contentHomes = homeContentLists;
        this.categoryType = categoryType;
        this.layoutType = layoutType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same banner layout and viewType is ignored, so onBindViewHolder's
        // cast to BannerViewHolder always holds.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.caursoal_video_player_feature_banner, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any exception during binding is printed and swallowed, leaving the row with whatever was
        // set before the failure, for example layouts made visible while the previous row's image
        // still shows.
        try {
            BannerViewHolder viewHolder = (BannerViewHolder) holder;

            // Only is_ad equal to "1" (any case) hides the subscribe and indicator title layouts;
            // null, empty or other values show them.
            viewHolder.getSubscribeLayout().setVisibility(View.VISIBLE);
            viewHolder.getIndicatorTitleLayout().setVisibility(View.VISIBLE);
            if (contentHomes.get(position).is_ad != null && !TextUtils.isEmpty(contentHomes.get(position).is_ad)) {
                if (contentHomes.get(position).is_ad.equalsIgnoreCase("1")) {
                    viewHolder.getSubscribeLayout().setVisibility(View.GONE);
                    viewHolder.getIndicatorTitleLayout().setVisibility(View.GONE);
                }
            }

            // The empty string goes in the content-count slot, where HomeContentAdapter2 passes
            // its per-row count.
            String bannerImageUrl = HomeContentLayoutUttils.getHomeContentUrl(contentHomes.get(position), categoryType, "", layoutType, contentHomes.get(position).is_group);
            if (bannerImageUrl != null && !TextUtils.isEmpty(bannerImageUrl)) {
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.mipmap.landscape_place_holder)
                        .error(R.mipmap.landscape_place_holder);
                Glide.with(context).load(bannerImageUrl).apply(requestOptions).into(viewHolder.getThumbnailView());
            } else {
                // Clearing first cancels any Glide request still pending for this recycled view,
                // so a late load from a previous row cannot replace the placeholder.
                Glide.with(context).clear(viewHolder.getThumbnailView());
                viewHolder.getThumbnailView().setImageResource(R.mipmap.landscape_place_holder);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return contentHomes.size();
    }

    /**
     * Looks up the three views once per inflated row, so later binds reuse them instead of
     * searching the view tree.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public final RelativeLayout indicatorTitleLayout;
        public final LinearLayoutCompat subscribeLayout;
        public final ImageView thumbnailView;

        public BannerViewHolder(View itemView) {
            super(itemView);
            indicatorTitleLayout = itemView.findViewById(R.id.indictorTitleLayout);
            subscribeLayout = itemView.findViewById(R.id.bannerSubscribeLinearlayout);
            thumbnailView = itemView.findViewById(R.id.video_thumbnail_iv);
        }

        public ImageView getThumbnailView() {
            return thumbnailView;
        }

        public RelativeLayout getIndicatorTitleLayout() {
            return indicatorTitleLayout;
        }

        public LinearLayoutCompat getSubscribeLayout() {
            return subscribeLayout;
        }
    }
}
