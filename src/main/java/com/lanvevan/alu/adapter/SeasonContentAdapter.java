/*
 * Shows season episodes as cards with a 16:9 thumbnail frame, a paid or free badge, and a title
 * prefixed by the episode number. Each card also has a metadata line built from duration and year,
 * and a description. Rows whose is_ad is "1" keep their layout space but hide every text and
 * badge. The constructor registers the same end-of-list scroll trigger as ExtraContentAdapter:
 * loadMoreListener is called once the last row is visible, and isLoadingMore blocks further calls
 * until resetLoadingMore. Clicks pass the item and its content_publish list to
 * clickListener.onDataLoaded.
 */
package com.lanvevan.alu.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.alu.R;
import com.lanvevan.alu.listeners.OnDataLoadedListener;
import com.lanvevan.alu.listeners.RefreshListener;
import com.lanvevan.alu.model.model.home3.HomeContentData;
import com.lanvevan.alu.uttils.HomeContentLayoutUttils;
import com.lanvevan.alu.uttils.ScreenUtils;
import com.lanvevan.alu.uttils.Tracer;
import com.lanvevan.alu.uttils.UserSessionStore;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class SeasonContentAdapter extends RecyclerView.Adapter<SeasonContentAdapter.SeasonContentViewHolder> {

    public final ArrayList<HomeContentData> contentList;
    public final Activity activity;
    public UserSessionStore contextHolder;
    public final OnDataLoadedListener clickListener;

    public RefreshListener loadMoreListener;
    /**
     * Stays true after a trigger until the owner calls resetLoadingMore; without that call no
     * further page requests are made.
     */
    public boolean isLoadingMore;
    public int totalItemCount, lastVisiblePosition;

    public SeasonContentAdapter(Activity activity,
                                ArrayList<HomeContentData> disCategoryList,
                                OnDataLoadedListener onSeasonContentClickedListener,
                                RecyclerView recyclerView) {

        this.activity = activity;
        this.contentList = disCategoryList;
        this.clickListener = onSeasonContentClickedListener;

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@androidx.annotation.NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                totalItemCount = recyclerView.getAdapter().getItemCount();

                try {
                    // Same end-of-list test as ExtraContentAdapter. An empty list (-1 + 1 == 0)
                    // counts as reaching the end. So does a failed lookup, which is treated as
                    // position 0, when the list holds exactly one item.
                    lastVisiblePosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                } catch (Exception e) {
                    Tracer.trace("Error", "onScrolled: EXCEPTION " + e.getMessage());
                    lastVisiblePosition = 0;
                }

                // Request the next page once the last item becomes visible
                if (!isLoadingMore && (totalItemCount == (lastVisiblePosition + 1))) {
                    if (loadMoreListener != null) {
                        isLoadingMore = true;
                        loadMoreListener.onTriggered();
                        Tracer.trace("Live :", "LiveLoadMore:calling");
                    }
                }
            }
        });
        contextHolder = new UserSessionStore(activity);
    }

    @Override
    public SeasonContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.alert_season_episode_content_adapter, parent, false);
        return new SeasonContentViewHolder(view);
    }

    public void resetLoadingMore() {
        isLoadingMore = false;
    }

    @Override
    public void onBindViewHolder(SeasonContentViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        HomeContentData data = contentList.get(position);

        // Tablets split the screen width into fifths and phones into thirds before the 30 dp
        // padding is removed.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, activity.getResources().getDisplayMetrics());
        int setWidth;
        int setHeight;
        int exactHeight;

        if (activity.getResources().getBoolean(R.bool.isTablet)) {
            setWidth = (int) (ScreenUtils.getScreenWidth(activity) / 5 - padding);
            // Dividing by 16 before multiplying by 9 truncates first. On a 1080 px phone at
            // density 3, padding = 90, setWidth = 360 - 90 = 270, setHeight = 270 / 16 = 16 and
            // exactHeight = 16 * 9 + 40 = 184. The + 40 is raw pixels.
            setHeight = setWidth / 16;
            exactHeight = (setHeight * 9) + 40;
        } else {
            setWidth = (int) (ScreenUtils.getScreenWidth(activity) / 3 - padding);
            setHeight = setWidth / 16;
            exactHeight = (setHeight * 9) + 40;
        }

        // Only the thumbnail frame is resized, to setWidth by exactHeight. LinearLayoutCompat
        // params require that frame's parent to be a LinearLayoutCompat.
        LinearLayoutCompat.LayoutParams card = new LinearLayoutCompat.LayoutParams(setWidth, exactHeight);
        holder.thumbnailBackground.setLayoutParams(card);

        String duration = "";
        // duration is "hh:mm:ss" or "mm:ss"; with fewer than three parts the hours are "00".
        // "00:45:10" gives "45 " plus the minute string, and "01:20:00" gives "01:20 " plus the
        // hours string. Seconds are never shown.
        if (data.duration != null && !TextUtils.isEmpty(data.duration)) {
            String[] durationParts = data.duration.split(":");
            String durationHours = durationParts.length > 2 ? durationParts[0] : "00";
            String durationMinutes = durationParts.length > 2 ? durationParts[1] : durationParts[0];
            String durationSeconds = durationParts.length > 2 ? durationParts[2] : (durationParts.length > 1 ? durationParts[1] : "");
            if (durationHours != null && !TextUtils.isEmpty(durationHours) && durationHours.equalsIgnoreCase("00")) {
                duration = durationMinutes + " " + activity.getResources().getString(R.string.minute);
            } else {
                duration = durationHours + ":" + durationMinutes + " " + activity.getResources().getString(R.string.hours);
            }
        }
        // Ad rows hide both badges with GONE but the text views with INVISIBLE, so the text keeps
        // its layout space. Their text is not reset, so it still holds whatever the recycled row
        // last showed, only hidden.
        if (data.is_ad != null && !TextUtils.isEmpty(data.is_ad) && data.is_ad.equalsIgnoreCase("1")) {
            holder.statusIcon.setVisibility(View.GONE);
            holder.freeStatusIcon.setVisibility(View.GONE);

            holder.titleView.setVisibility(View.INVISIBLE);
            holder.metadataView.setVisibility(View.INVISIBLE);
            holder.descriptionView.setVisibility(View.INVISIBLE);

        } else {
            // Exactly one badge shows: the paid icon when access_type is "paid" in any letter
            // case, otherwise the free icon.
            if (data.access_type.equalsIgnoreCase("paid")) {
                holder.statusIcon.setVisibility(View.VISIBLE);
                holder.freeStatusIcon.setVisibility(View.GONE);
            } else {
                holder.statusIcon.setVisibility(View.GONE);
                holder.freeStatusIcon.setVisibility(View.VISIBLE);
            }

            // The year joins the duration text with " | ". For example, duration "00:45:10" gives
            // "45", a space and the minute string, then " | " and the year. With no duration the
            // text starts with the separator.
            if (data.year != null && !TextUtils.isEmpty(data.year)) {
                duration = duration + " | " + data.year;
            }

            String episode_status = "";
            if (data.episode_number != null && !TextUtils.isEmpty(data.episode_number)) {
                episode_status = episode_status + data.episode_number;
            }

            holder.titleView.setVisibility(View.VISIBLE);
            // With an episode number of 3 the title reads "3: " followed by the title; without one
            // only the plain title is shown.
            if (!TextUtils.isEmpty(episode_status)) {
                episode_status = episode_status + ": " + data.title;
                holder.titleView.setText(episode_status);
            } else {
                holder.titleView.setText(data.title);
            }

            // Metadata is hidden only when neither a duration nor a year was present.
            if (!TextUtils.isEmpty(duration)) {
                holder.metadataView.setVisibility(View.VISIBLE);
                holder.metadataView.setText(duration);
            } else {
                holder.metadataView.setVisibility(View.GONE);
            }

            if (data.des != null && !TextUtils.isEmpty(data.des)) {
                holder.descriptionView.setVisibility(View.VISIBLE);
                holder.descriptionView.setText(data.des);
            } else {
                holder.descriptionView.setVisibility(View.GONE);
            }
        }
        // An empty result falls through to the placeholder branch below.
        String posterUrl = HomeContentLayoutUttils.getHomeContentUrl(data, "default", "2", "rectangle_16x9", "0");

        if (!TextUtils.isEmpty(posterUrl)) {
            // The placeholder also serves as the error image, so a failed download leaves the
            // landscape placeholder showing.
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.mipmap.landscape_place_holder)
                    .error(R.mipmap.landscape_place_holder);

            // Glide.with(activity) ties the request to the activity's lifecycle, so loads stop
            // when the activity is destroyed.
            Glide.with(activity)
                    .load(posterUrl)
                    .apply(requestOptions)
                    .into(holder.thumbnail);
        } else {
            // Clearing cancels a load started for the previous item bound to this recycled view
            // before the placeholder is set.
            Glide.with(activity).clear(holder.thumbnail);
            holder.thumbnail.setImageResource(R.mipmap.landscape_place_holder);
        }
    }

    @Override
    public int getItemCount() {
        return contentList.size();
    }

    @Override
    public long getItemId(int position) {
        // Delegates to the base class, which returns NO_ID, so items have no stable ids.
        return super.getItemId(position);
    }


    public class SeasonContentViewHolder extends RecyclerView.ViewHolder {

        public final ImageView thumbnail;
        public final CardView thumbnailBackground;
        public final ImageView statusIcon;
        public final ImageView freeStatusIcon;
        public final TextView titleView;
        public final TextView descriptionView;
        public final TextView metadataView;
        public final LinearLayoutCompat cardLayout;

        public SeasonContentViewHolder(View itemView) {
            super(itemView);
            cardLayout = itemView.findViewById(R.id.cardView);
            thumbnailBackground = itemView.findViewById(R.id.thumbnailBackgroundLayout);
            thumbnail = itemView.findViewById(R.id.thumbnailImageView);
            statusIcon = itemView.findViewById(R.id.contentStatusIc);
            freeStatusIcon = itemView.findViewById(R.id.contentStatusFree);
            titleView = itemView.findViewById(R.id.videoTitleTv);
            metadataView = itemView.findViewById(R.id.metadataTv);
            descriptionView = itemView.findViewById(R.id.descriptionTv);

            // The position is read when the click happens rather than captured at bind time, so it
            // reflects inserts and removals made since binding.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null or empty content_publish is replaced by a new empty list, so the
                    // listener always receives a non-null list. The fourth argument is the fixed
                    // value 0, and the full item is passed last.
                    if (contentList.get(getAdapterPosition()).content_publish != null && contentList.get(getAdapterPosition()).content_publish.size() > 0) {
                        clickListener.onDataLoaded(contentList.get(getAdapterPosition()).id, contentList.get(getAdapterPosition()).access_type, contentList.get(getAdapterPosition()).title, 0, getAdapterPosition(), contentList.get(getAdapterPosition()).content_publish, contentList.get(getAdapterPosition()));
                    } else {
                        clickListener.onDataLoaded(contentList.get(getAdapterPosition()).id, contentList.get(getAdapterPosition()).access_type, contentList.get(getAdapterPosition()).title, 0, getAdapterPosition(), new ArrayList<>(), contentList.get(getAdapterPosition()));
                    }
                }
            });
        }
    }
}
