/*
 * Shows HomeContentData items as cards whose size and placeholder come from the first entry of
 * each item's multiple_layout and the screen width. It loads the thumbnail URL built by
 * HomeContentLayoutUttils, badges the card as rental, free or other, and reports a tap to two
 * listeners. The constructor attaches a scroll listener that calls the RefreshListener whenever
 * the last item is visible, in any scroll direction. loading stays true after a request until the
 * caller calls resetLoading, so the caller must reset it after each page, even an empty one, or no
 * further pages are requested.
 */
package com.lanvevan.alu.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.alu.R;
import com.lanvevan.alu.listeners.OnListUpdatedListener;
import com.lanvevan.alu.listeners.RefreshListener;
import com.lanvevan.alu.listeners.SelectionListener;
import com.lanvevan.alu.model.model.home3.HomeContentData;
import com.lanvevan.alu.uttils.HomeContentLayoutUttils;
import com.lanvevan.alu.uttils.ScreenUtils;
import com.lanvevan.alu.uttils.Tracer;
import com.lanvevan.alu.uttils.UserSessionStore;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class HomeContentAdapter6 extends RecyclerView.Adapter<HomeContentAdapter6.ContentViewHolder> {
    private final Activity activity;
    private final UserSessionStore contextHelper;
    boolean isRecommended = false;
    String currentPage = "0";
    /**
     * May be null; getItemCount treats null as an empty list.
     */
    private ArrayList<HomeContentData> videoList;
    private final SelectionListener searchCallbackListener;
    private final OnListUpdatedListener contentClickListener;
    private int totalItemCount, lastVisibleItem;
    private boolean loading;
    private RefreshListener onLoadMoreListener;

    public HomeContentAdapter6(Activity activity, ArrayList<HomeContentData> videoList, RecyclerView mRvCategories,
                               SelectionListener searchAdapterCallbackListener, boolean isReccemendedVideo,
                               OnListUpdatedListener contentClickListener) {

        this.activity = activity;
        this.videoList = videoList;
        this.isRecommended = isReccemendedVideo;
        this.contentClickListener = contentClickListener;
        searchCallbackListener = searchAdapterCallbackListener;

        mRvCategories.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                totalItemCount = recyclerView.getAdapter().getItemCount();

                try {
                    lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                } catch (Exception e) {
                    Tracer.trace("Search Adapter :", "Load More:Eroor:::" + e.getMessage());
                    lastVisibleItem = 0;
                }

                // Request the next page once the last item has been reached
                if (!loading && (totalItemCount == (lastVisibleItem + 1))) {
                    // loading is set only when a listener exists, so scrolling before
                    // setOnLoadMoreListener does not block later requests.
                    if (onLoadMoreListener != null) {
                        loading = true;
                        onLoadMoreListener.onTriggered();
                        Tracer.trace("Search Adapter :", "LiveLoadMore:calling");
                    }
                }
            }
        });
        contextHelper = new UserSessionStore(activity);
    }

    @NonNull
    @Override
    public ContentViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // Inflating with a null root drops the layout parameters from the XML root;
        // onBindViewHolder replaces them with explicit card and thumbnail parameters.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_adapter_default, null);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ContentViewHolder recyclerViewHolder, int position) {

        final HomeContentData content = videoList.get(position);

        // The badge is chosen in priority order: a positive rental, then access_type "free", then
        // every other value. access_type must be non-null when rental is not positive.
        if (content.rental > 0) {
            recyclerViewHolder.statusIcon.setVisibility(View.VISIBLE);
            recyclerViewHolder.freeIcon.setVisibility(View.GONE);
            recyclerViewHolder.statusIcon.setImageResource(R.drawable.padlock);
        } else if (content.access_type.equalsIgnoreCase("free")) {
            recyclerViewHolder.statusIcon.setVisibility(View.GONE);
            recyclerViewHolder.freeIcon.setVisibility(View.VISIBLE);
        } else {
            recyclerViewHolder.statusIcon.setVisibility(View.VISIBLE);
            recyclerViewHolder.freeIcon.setVisibility(View.GONE);
            // Restores the drawable the status icon had in XML, because a recycled holder may
            // still show the padlock from a previous item.
            recyclerViewHolder.statusIcon.setImageDrawable(recyclerViewHolder.defaultStatusDrawable);
        }

        int width = 0;
        int height = 0;
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, activity.getResources().getDisplayMetrics());
        String stringSpanCount = "";
        String layout = "vertical_9x16";
        int placeHolderId = R.mipmap.square_place_holder;
        // 3 cards per row on a phone and 5 on a tablet, except for 16x9, which is always 2.
        int spanCount = 3;
        boolean flag = activity.getResources().getBoolean(R.bool.isTablet);
        if (flag) {
            spanCount = 5;
        }
        // Only the first multiple_layout entry is consulted; a non-null list must hold at least
        // one entry because get(0) is called.
        if (content.multiple_layout != null && content.multiple_layout.get(0).layout != null && !TextUtils.isEmpty(content.multiple_layout.get(0).layout)) {
            layout = content.multiple_layout.get(0).layout;
            if (content.multiple_layout.get(0).layout.equalsIgnoreCase("rectangle_16x9")) {
                width = ((ScreenUtils.getScreenWidth(activity)) / 2) - padding;
                // Example: a 1080px screen with 10dp = 30px gives 1080 / 2 - 30 = 510 wide, and
                // 510 * 9 / 16 = 286 high.
                height = (width * 9) / 16;
                stringSpanCount = "2";
                placeHolderId = R.mipmap.landscape_place_holder;
            } else if (content.multiple_layout.get(0).layout.equalsIgnoreCase("vertical_9x16")) {
                width = ((ScreenUtils.getScreenWidth(activity)) / spanCount) - padding;
                // Example: 1080 / 3 - 30 = 330 wide, then 330 / 9 = 36, 36 * 16 = 576, and 576 -
                // 40 = 536 high.
                height = ((width / 9) * 16) - 40;
                stringSpanCount = String.valueOf(spanCount);
                placeHolderId = R.mipmap.vertical_placeholder;
            } else if (content.multiple_layout.get(0).layout.equalsIgnoreCase("circle")) {
                // Circle and square cards keep the square placeholder chosen by default; the 9x16,
                // unknown and missing layouts switch to the vertical one.
                width = ((ScreenUtils.getScreenWidth(activity)) / spanCount) - padding;
                height = width;
                stringSpanCount = String.valueOf(spanCount);
            } else if (content.multiple_layout.get(0).layout.equalsIgnoreCase("square")) {
                width = ((ScreenUtils.getScreenWidth(activity)) / spanCount) - padding;
                height = width;
                stringSpanCount = String.valueOf(spanCount);
            } else {
                width = ((ScreenUtils.getScreenWidth(activity)) / spanCount) - padding;
                height = ((width / 9) * 16) - 40;
                stringSpanCount = String.valueOf(spanCount);
                placeHolderId = R.mipmap.vertical_placeholder;
            }
        } else {
            width = ((ScreenUtils.getScreenWidth(activity)) / spanCount) - padding;
            height = ((width / 9) * 16) - 40;
            stringSpanCount = String.valueOf(spanCount);
            placeHolderId = R.mipmap.vertical_placeholder;
        }

        ViewGroup.LayoutParams params = new RecyclerView.LayoutParams(width, height);
        recyclerViewHolder.cardView.setLayoutParams(params);
        // The thumbnail is stretched to fill the resized card.
        recyclerViewHolder.thumbnailView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));


        // The chosen span count and layout string go to the URL helper with the item's is_group
        // flag, so the image requested matches the card size picked above.
        String url = HomeContentLayoutUttils.getHomeContentUrl(content, "default", stringSpanCount, layout, content.is_group);
        if (!TextUtils.isEmpty(url)) {
            RequestOptions options = new RequestOptions()
                    .placeholder(placeHolderId)
                    .error(placeHolderId);
            Glide.with(activity).load(url)
                    .apply(options)
                    .into(recyclerViewHolder.thumbnailView);
        } else {
            // Cancels any pending load into this recycled view before the placeholder is set, so
            // an older request cannot overwrite it.
            Glide.with(activity).clear(recyclerViewHolder.thumbnailView);
            recyclerViewHolder.thumbnailView.setImageResource(placeHolderId);
        }

        recyclerViewHolder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selection listener is notified first, then the list listener receives the id
                // together with content_publish.
                searchCallbackListener.onValueSelected(content.id);
                contentClickListener.onListUpdated(content.id, content.content_publish);
            }
        });
    }

    /**
     * The caller must invoke this after each page request completes; until then the scroll
     * listener makes no further requests.
     */
    public void resetLoading() {
        loading = false;
    }

    public void setOnLoadMoreListener(RefreshListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    @Override
    public int getItemCount() {
        return videoList == null ? 0 : videoList.size();
    }

    public class ContentViewHolder extends RecyclerView.ViewHolder {
        final CardView cardView;
        final ImageView thumbnailView;
        final ImageView statusIcon;
        final ImageView freeIcon;
        final Drawable defaultStatusDrawable;

        public ContentViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cardView);
            thumbnailView = itemView.findViewById(R.id.video_thumbnail_iv);
            statusIcon = itemView.findViewById(R.id.contentStatusIc);
            freeIcon = itemView.findViewById(R.id.contentStatusFree);
            // Captured once at creation so binds can put back the icon's original image.
            defaultStatusDrawable = statusIcon.getDrawable();
        }
    }
}
