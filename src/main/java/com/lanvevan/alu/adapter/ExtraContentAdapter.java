/*
 * Shows a list of HomeContentData items as cards with a thumbnail, a title and an optional
 * description, with each thumbnail sized from half the screen width. The constructor attaches a
 * scroll listener to the given RecyclerView. That listener calls loadMoreListener once the last
 * row comes into view and sets isLoadingMore, so it fires only once until the owner calls
 * resetLoadingMore. contentList is shared with the caller and is read by position both when
 * binding and when a row is clicked. Clicks are reported to clickListener.onContentLoaded.
 */
package com.lanvevan.alu.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.alu.R;
import com.lanvevan.alu.listeners.OnContentActionListener;
import com.lanvevan.alu.listeners.RefreshListener;
import com.lanvevan.alu.model.model.home3.HomeContentData;
import com.lanvevan.alu.uttils.ImageUtils;
import com.lanvevan.alu.uttils.ScreenUtils;
import com.lanvevan.alu.uttils.Tracer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

public class ExtraContentAdapter extends RecyclerView.Adapter<ExtraContentAdapter.ExtraContentViewHolder> {

    public final ArrayList<HomeContentData> contentList;
    public final Activity activity;
    public final OnContentActionListener clickListener;

    public RefreshListener loadMoreListener;
    /**
     * Blocks repeated page requests: it is set true when a request starts and cleared only by
     * resetLoadingMore, so the owner must call that after each page arrives or no further loads
     * will trigger.
     */
    public boolean isLoadingMore;
    public int totalItemCount, lastVisiblePosition;

    public ExtraContentAdapter(Activity activity,
                               ArrayList<HomeContentData> disCategoryList,
                               OnContentActionListener onSeasonContentClickedListener,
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
                    // findLastVisibleItemPosition returns NO_POSITION (-1) when nothing is
                    // visible, so an empty list gives 0 == -1 + 1 and also triggers a load. A
                    // missing or non-linear layout manager lands in the catch and counts as
                    // position 0.
                    lastVisiblePosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                } catch (Exception e) {
                    Tracer.trace("Error", "onScrolled: EXCEPTION " + e.getMessage());
                    lastVisiblePosition = 0;
                }

                // Request the next page once the last item becomes visible
                if (!isLoadingMore && (totalItemCount == (lastVisiblePosition + 1))) {
                    if (loadMoreListener != null) {
                        // The flag is set before the callback so that further scroll events cannot
                        // start a second request while this one is pending.
                        isLoadingMore = true;
                        loadMoreListener.onTriggered();
                        Tracer.trace("Live :", "LiveLoadMore:calling");
                    }
                }
            }
        });
    }

    @Override
    public ExtraContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_detail_content_adapter_extra, parent, false);
        return new ExtraContentViewHolder(view);
    }

    public void resetLoadingMore() {
        isLoadingMore = false;
    }

    @Override
    public void onBindViewHolder(ExtraContentViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        HomeContentData data = contentList.get(position);

        // If ScreenUtils.getScreenWidth gives 1080 at density 3, then padding = 30 px, setWidth =
        // 540 - 30 = 510, setHeight = 510 * 9 / 16 = 286 with integer division, and exactHeight =
        // 336. The extra 50 is raw pixels, not dp.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, activity.getResources().getDisplayMetrics());
        int setWidth = (int) (ScreenUtils.getScreenWidth(activity) / 2 - padding);
        int setHeight = (setWidth * 9) / 16;
        int exactHeight = setHeight + 50;

        LinearLayout.LayoutParams card = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, exactHeight);
        holder.cardView.setLayoutParams(card);

        // The card fills the row width while the thumbnail keeps the computed width, and both
        // share exactHeight. These are FrameLayout params, so the thumbnail's parent must be a
        // FrameLayout.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(setWidth, exactHeight);
        holder.thumbnail.setLayoutParams(params);

        // The title is reset to empty rather than left alone so a recycled row never shows the
        // previous item's text.
        if (data.title != null && !TextUtils.isEmpty(data.title)) {
            holder.titleView.setText(data.title);
        } else {
            holder.titleView.setText("");
        }
        if (data.des != null && !TextUtils.isEmpty(data.des)) {
            holder.descriptionView.setVisibility(View.VISIBLE);
            holder.descriptionView.setText(data.des);
        } else {
            holder.descriptionView.setVisibility(View.GONE);
        }

        ImageUtils imageUtils = new ImageUtils();
        String posterUrl = imageUtils.getHomeContentThumb(data);

        // DATA caches the fetched source bytes on disk rather than the resized result.
        if (!TextUtils.isEmpty(posterUrl)) {
            Glide.with(holder.thumbnail.getContext())
                    .load(posterUrl)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.mipmap.landscape_place_holder)
                    .into(holder.thumbnail);
        } else {
            // Clearing cancels any load still pending for this recycled view, so an earlier item's
            // image cannot arrive after the placeholder is set.
            Glide.with(holder.thumbnail.getContext()).clear(holder.thumbnail);
            holder.thumbnail.setImageResource(R.mipmap.landscape_place_holder);
        }
    }

    @Override
    public int getItemCount() {
        return contentList.size();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }


    public class ExtraContentViewHolder extends RecyclerView.ViewHolder {

        public final ImageView thumbnail;
        public final TextView titleView;
        public final TextView descriptionView;
        public final CardView cardView;

        public ExtraContentViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cardView);
            thumbnail = itemView.findViewById(R.id.thumbnailImageView);
            titleView = itemView.findViewById(R.id.videoTitleTv);
            descriptionView = itemView.findViewById(R.id.descriptionTv);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION means the row was removed or layout has not caught up with a
                    // data change, and reading contentList at -1 would throw.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    clickListener.onContentLoaded(contentList.get(getAdapterPosition()).id, contentList.get(getAdapterPosition()).access_type, contentList.get(getAdapterPosition()).title, 1, getAdapterPosition(), contentList.get(getAdapterPosition()).content_publish);
                }
            });
        }
    }
}
