/*
 * Shows home-screen banner images; tapping one opens its content detail screen, and non-ad items
 * carry a subscribe prompt. For each position it builds the image URL with HomeContentLayoutUttils
 * from the adapter's category type and layout type plus a group flag taken from the item, then
 * loads it with Glide behind a landscape placeholder. Two click handlers are wired per row: the
 * image starts ContentDetailActivity with the item id, and the subscribe button records analytics
 * before starting SubscriptionActivity. For non-ad items, AppUtils.updateSubscribeViews decides
 * how the subscribe views appear.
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

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.alu.R;
import com.lanvevan.alu.activities.ContentDetailActivity;
import com.lanvevan.alu.activities.SubscriptionActivity;
import com.lanvevan.alu.mixpanel.AnalyticsKeys;
import com.lanvevan.alu.mixpanel.MixPanelTracker;
import com.lanvevan.alu.model.model.home3.HomeContentData;
import com.lanvevan.alu.moengage.MoEngageTracker;
import com.lanvevan.alu.uttils.AppUtils;
import com.lanvevan.alu.uttils.HomeContentLayoutUttils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class HomeBannerAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final List<HomeContentData> contentList;
    /**
     * Both category type and layout type stay fixed for the adapter's life and go unchanged into
     * getHomeContentUrl for every item.
     */
    public final String categoryType;
    public final String layoutType;

    public HomeBannerAdapter2(Context context, List<HomeContentData> contentList, String categoryType, String layoutType) {
        this.context = context;
        this.contentList = contentList;
        this.categoryType = categoryType;
        this.layoutType = layoutType;
    }

    @Override
    public int getItemCount() {
        return contentList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // The cast holds because onCreateViewHolder only ever creates BannerViewHolder.
        BannerViewHolder banner1ViewHolder = (BannerViewHolder) holder;

        // Ad items never show the subscribe prompt
        if (contentList.get(position).is_ad != null && !TextUtils.isEmpty(contentList.get(position).is_ad) && contentList.get(position).is_ad.equalsIgnoreCase("1")) {
            banner1ViewHolder.bannerLayout.setVisibility(View.GONE);
            banner1ViewHolder.subscribeButton.setVisibility(View.GONE);
        } else {
            AppUtils.updateSubscribeViews(context, banner1ViewHolder.bannerLayout, banner1ViewHolder.subscribeButton);
        }

        String is_group = contentList.get(position).is_group;
        // The flag becomes "1" only when is_group equals "1" ignoring case. Null, empty or any
        // other value gives "0"; for example, is_group "true" yields "0".
        String groupFlag = "0";

        if (is_group != null && !TextUtils.isEmpty(is_group) && is_group.equalsIgnoreCase("1")) {
            groupFlag = "1";
        }

        String bannerImageUrl = HomeContentLayoutUttils.getHomeContentUrl(contentList.get(position), categoryType, "", layoutType, groupFlag);

        // A null or empty URL skips the network load and falls through to the placeholder branch.
        if (bannerImageUrl != null && !TextUtils.isEmpty(bannerImageUrl)) {
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.mipmap.landscape_place_holder)
                    .error(R.mipmap.landscape_place_holder);

            Glide.with(context)
                    .load(bannerImageUrl)
                    .apply(requestOptions)
                    .into(banner1ViewHolder.thumbnail);
        } else {
            // Clearing first cancels any Glide request still pending from the item this recycled
            // holder showed before, so a late image can't replace the placeholder.
            Glide.with(context).clear(banner1ViewHolder.thumbnail);
            banner1ViewHolder.thumbnail.setImageResource(R.mipmap.landscape_place_holder);
        }

        banner1ViewHolder.thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ContentDetailActivity.class);
                intent.putExtra("content_id", contentList.get(position).id);
                context.startActivity(intent);
            }
        });

        banner1ViewHolder.subscribeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The label joins id and title with an underscore; for example, id 42 and title
                // "Drama" give "42_Drama".
                String contentLabel = contentList.get(position).id + "_" + contentList.get(position).title;
                MoEngageTracker.INSTANCE.trackSubscriptionCarouselAsync(context, contentLabel, "Home");

                // This only starts timing the subscribe-click event; the event itself is not sent
                // in this handler.
                MixPanelTracker.INSTANCE.timeEvent(AnalyticsKeys.INSTANCE.getEventSubscribeButtonClick());
                Intent intent = new Intent(context, SubscriptionActivity.class);
                context.startActivity(intent);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewTyp) {
        // Inflating against the parent with attachToRoot false lets the row's XML layout params be
        // resolved for the RecyclerView without adding the view yet.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_feature_banner_recycler_view_raw, parent, false);
        return new BannerViewHolder(view);
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatTextView subscribeButton;
        public final ImageView thumbnail;
        public final CardView cardView;
        public LinearLayoutCompat bannerLayout;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);

            bannerLayout = itemView.findViewById(R.id.bannerSubscribeLinearlayout);
            subscribeButton = itemView.findViewById(R.id.subscribeNowFeatureBannerButton);
            cardView = itemView.findViewById(R.id.cardView);
            thumbnail = itemView.findViewById(R.id.video_thumbnail_iv);
        }
    }
}
