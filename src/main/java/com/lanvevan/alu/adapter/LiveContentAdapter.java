/*
 * Shows a paged list of live items, each sized from the screen width and a layout aspect. The
 * constructor attaches a scroll listener that calls the RefreshListener once the last item is
 * visible. After that it blocks further calls until resetLoadingMore is invoked, so the caller
 * must reset after each page arrives. onCreateViewHolder and onBindViewHolder both check whether
 * layoutType is "circle" to choose between CircleViewHolder and CardViewHolder. Both binders size
 * the item, load its thumbnail with Glide, record an impression for ad items and forward taps to
 * the ContentSelectionListener.
 */
package com.lanvevan.alu.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.alu.R;
import com.lanvevan.alu.listeners.ContentSelectionListener;
import com.lanvevan.alu.listeners.RefreshListener;
import com.lanvevan.alu.model.model.home3.HomeContentData;
import com.lanvevan.alu.uttils.AppUtils;
import com.lanvevan.alu.uttils.HomeContentLayoutUttils;
import com.lanvevan.alu.uttils.ScreenUtils;
import com.lanvevan.alu.uttils.Tracer;
import com.lanvevan.alu.uttils.UserSessionStore;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class LiveContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final ArrayList<HomeContentData> contentList;
    private final ContentSelectionListener clickListener;
    private RefreshListener loadMoreListener;
    /**
     * True from a load-more trigger until resetLoadingMore is called; it stops repeated triggers
     * while a page loads.
     */
    private boolean loadingMore;
    /**
     * Not final, because bindCardItem replaces a null or empty value with "vertical_9x16".
     */
    private String layoutType;
    /**
     * Refreshed on each scroll event and compared with lastVisiblePosition to detect that the
     * final item is on screen.
     */
    private int lastItemCount;
    private int lastVisiblePosition;


    private final RecyclerView recyclerView;
    private UserSessionStore contentHelper;


    public LiveContentAdapter(Context context, RecyclerView recyclerView, final ArrayList<HomeContentData> contentHomeList, String layoutType, ContentSelectionListener contentClickListener) {
        this.context = context;
        this.recyclerView = recyclerView;
        this.contentList = contentHomeList;
        this.layoutType = layoutType;
        this.clickListener = contentClickListener;

        // The listener is registered at once, so the load-more listener may be set later; reaching
        // the end before then does nothing and leaves loadingMore false.
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Counts whichever adapter is attached to the RecyclerView, expected to be this
                // one.
                lastItemCount = recyclerView.getAdapter().getItemCount();

                // Only a LinearLayoutManager or a subclass such as GridLayoutManager passes the
                // cast; any other manager throws, and the fallback of 0 fires only when the list
                // has exactly one item.
                try {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
                } catch (Exception e) {
                    Tracer.trace("Error", "onScrolled: EXCEPTION " + e.getMessage());
                    lastVisiblePosition = 0;
                }


                // Example: with 20 items and index 19 visible, 20 == 19 + 1, so the listener fires
                // once; later scrolls do nothing until loadingMore is cleared.
                if (!loadingMore && lastItemCount == (lastVisiblePosition + 1)) {
                    if (loadMoreListener != null) {
                        loadingMore = true;
                        loadMoreListener.onTriggered();
                        Tracer.trace("Live :", "LiveLoadMore:calling");
                    }
                }
            }
        });

        contentHelper = new UserSessionStore(context);

    }

    /**
     * Sizes and fills a standard card; the badge, image and listener are set on every bind because
     * holders are recycled.
     */
    private void bindCardItem(final CardViewHolder holder, final int position) {
        final HomeContentData content = this.contentList.get(position);

        // Ads show neither badge. Otherwise a positive rental shows a padlock, and paid items get
        // paidIcon back, the drawable the layout started with, because a recycled holder may still
        // show the padlock.
        if (content.is_ad != null && !TextUtils.isEmpty(content.is_ad) && content.is_ad.equalsIgnoreCase("1")) {
            holder.statusIcon.setVisibility(View.GONE);
            holder.freeStatusIcon.setVisibility(View.GONE);
        } else {
            if (content.rental > 0) {
                holder.statusIcon.setVisibility(View.VISIBLE);
                holder.freeStatusIcon.setVisibility(View.GONE);
                holder.statusIcon.setImageResource(R.drawable.padlock);
            } else {
                if (content.access_type.equalsIgnoreCase("paid")) {
                    holder.statusIcon.setVisibility(View.VISIBLE);
                    holder.freeStatusIcon.setVisibility(View.GONE);
                    holder.statusIcon.setImageDrawable(holder.paidIcon);
                } else {
                    holder.statusIcon.setVisibility(View.GONE);
                    holder.freeStatusIcon.setVisibility(View.VISIBLE);
                }
            }
        }

        int width = 0;
        int height;
        // The 10dp trim is converted to pixels; items are three across on phones and five on
        // tablets.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
        int columns = 3;
        if (context.getResources().getBoolean(R.bool.isTablet)) {
            columns = 5;
        }

        String contentSize;
        int resourceId = R.mipmap.square_place_holder;
        // With no layout given, the card is sized as 9x16 and "vertical_9x16" is stored so later
        // binds take that branch. On a 1080px phone at density 3: width = 360 - 30 = 330, height =
        // 330*16/9 - 80 = 586 - 80 = 506.
        if (layoutType == null || TextUtils.isEmpty(layoutType)) {
            width = (ScreenUtils.getScreenWidth(context) / columns) - padding;
            height = (width * 16 / 9) - 80;
            layoutType = "vertical_9x16";
            contentSize = "";
            resourceId = R.mipmap.vertical_placeholder;
        } else {
            // Widescreen is always two across: with 1080px at density 3, width = 540 - 30 = 510
            // and height = 510*9/16 = 286.
            if (layoutType.equalsIgnoreCase("rectangle_16x9")) {
                width = (ScreenUtils.getScreenWidth(context) / 2) - padding;
                height = width * 9 / 16;
                contentSize = "2";
                resourceId = R.mipmap.landscape_place_holder;
            } else if (layoutType.equalsIgnoreCase("vertical_9x16")) {
                width = (ScreenUtils.getScreenWidth(context) / columns) - padding;
                height = (width * 16 / 9) - 80;
                contentSize = String.valueOf(columns);
                resourceId = R.mipmap.vertical_placeholder;
            } else if (layoutType.equalsIgnoreCase("circle")) {
                width = (ScreenUtils.getScreenWidth(context) / columns) - padding;
                height = width;
                contentSize = String.valueOf(columns);
            } else if (content.multiple_layout.get(0).layout.equalsIgnoreCase("square")) {
                width = (ScreenUtils.getScreenWidth(context) / columns) - padding;
                height = width;
                contentSize = String.valueOf(columns);
            } else {
                width = (ScreenUtils.getScreenWidth(context) / columns) - padding;
                height = (width * 16 / 9) - 80;
                contentSize = String.valueOf(columns);
                resourceId = R.mipmap.vertical_placeholder;
            }
        }

        holder.cardView.setLayoutParams(new RecyclerView.LayoutParams(width, height));
        holder.thumbnail.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        // contentSize tells the URL helper how many items fit across ("2", the column count, or
        // empty for the default case); is_group is passed as stored.
        String imageUrl = HomeContentLayoutUttils.getHomeContentUrl(content, "default", contentSize, layoutType, content.is_group);

        final int finalResId = resourceId;
        if (!TextUtils.isEmpty(imageUrl)) {
            // The same placeholder shows while loading and when the load fails.
            RequestOptions requestOptions = new RequestOptions().placeholder(finalResId).error(finalResId);
            Glide.with(context).load(imageUrl).apply(requestOptions).into(holder.thumbnail);
        } else {
            holder.thumbnail.setImageResource(finalResId);
        }

        // An impression is recorded on every bind of an ad item, so scrolling it back into view
        // records it again.
        if (content.is_ad != null && !TextUtils.isEmpty(content.is_ad) && content.is_ad.equalsIgnoreCase("1")) {
            AppUtils.trackAdImpression("view_all", content.ad_url, content.title);
        }

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The category type and id are passed empty.
                clickListener.onContentSelected(content.id, "", "", content.title, content.content_publish, content);
            }
        });
    }

    /**
     * Binds the circle layout with no dp trim; the container is 5px narrower than the column, e.g.
     * a circle on a 1080px phone is 355 wide by 360 tall.
     */
    private void bindCircleItem(final CircleViewHolder holder, final int position) {
        final HomeContentData content = this.contentList.get(position);

        int width;
        int height;
        int columns = 3;
        if (context.getResources().getBoolean(R.bool.isTablet)) {
            columns = 5;
        }

        String contentSize;
        int resourceId = R.mipmap.square_place_holder;
        if (layoutType == null || TextUtils.isEmpty(layoutType)) {
            width = (ScreenUtils.getScreenWidth(context) / columns);
            height = width * 16 / 9;
            contentSize = "";
            resourceId = R.mipmap.vertical_placeholder;
        } else {
            if (layoutType.equalsIgnoreCase("rectangle_16x9")) {
                width = (ScreenUtils.getScreenWidth(context) / 2);
                height = width * 9 / 16;
                contentSize = "2";
                resourceId = R.mipmap.landscape_place_holder;
            } else if (layoutType.equalsIgnoreCase("vertical_9x16")) {
                width = (ScreenUtils.getScreenWidth(context) / columns);
                height = width * 16 / 9;
                contentSize = String.valueOf(columns);
                resourceId = R.mipmap.vertical_placeholder;
            } else if (layoutType.equalsIgnoreCase("circle")) {
                width = (ScreenUtils.getScreenWidth(context) / columns);
                height = width;
                contentSize = String.valueOf(columns);
            } else if (layoutType.equalsIgnoreCase("square")) {
                width = (ScreenUtils.getScreenWidth(context) / columns);
                height = width;
                contentSize = String.valueOf(columns);
            } else {
                width = (ScreenUtils.getScreenWidth(context) / columns);
                height = width * 16 / 9;
                contentSize = String.valueOf(columns);
                resourceId = R.mipmap.vertical_placeholder;
            }
        }

        holder.container.setLayoutParams(new RecyclerView.LayoutParams(width - 5, height));
        holder.thumbnail.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        String imageUrl = HomeContentLayoutUttils.getHomeContentUrl(content, "default", contentSize, layoutType, content.is_group);

        final int finalResId = resourceId;
        if (!TextUtils.isEmpty(imageUrl)) {
            // Loads with source-data disk caching and shows the placeholder until the image
            // arrives.
            Glide.with(holder.thumbnail.getContext()).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(finalResId).into(holder.thumbnail);
        } else {
            holder.thumbnail.setImageResource(finalResId);
        }

        if (content.is_ad != null && !TextUtils.isEmpty(content.is_ad) && content.is_ad.equalsIgnoreCase("1")) {
            AppUtils.trackAdImpression("view_all", content.ad_url, content.title);
        }

        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onContentSelected(content.id, "", "", content.title, content.content_publish, content);
            }
        });
    }

    /**
     * Call after a page has been added so the next scroll to the end can trigger again.
     */
    public void resetLoadingMore() {
        loadingMore = false;
    }

    /**
     * May be null; while it is null, reaching the end does nothing.
     */
    public void setLoadMoreListener(RefreshListener onLoadMoreListener) {
        this.loadMoreListener = onLoadMoreListener;
    }

    @Override
    public int getItemCount() {
        return contentList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Must match onCreateViewHolder: only "circle" yields a CircleViewHolder, and each cast
        // depends on that pairing. layoutType may change from empty to "vertical_9x16" during
        // binding, which still maps to a card.
        if ("circle".equalsIgnoreCase(layoutType)) {
            bindCircleItem((CircleViewHolder) holder, position);
        } else {
            bindCardItem((CardViewHolder) holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutType == null || TextUtils.isEmpty(layoutType)) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_adapter_default, parent, false);
            return new CardViewHolder(view);
        } else {
            if (layoutType.equalsIgnoreCase("circle")) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_adapter_cricle_layout, parent, false);
                return new CircleViewHolder(view);
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_adapter_default, parent, false);
                return new CardViewHolder(view);
            }
        }
    }

    /**
     * Holds the views of home_adapter_default, plus the status icon's initial drawable kept as
     * paidIcon before any bind replaces it.
     */
    public class CardViewHolder extends RecyclerView.ViewHolder {
        private final CardView cardView;
        private final ImageView thumbnail;
        private final ImageView statusIcon;
        private final ImageView freeStatusIcon;
        private final Drawable paidIcon;

        public CardViewHolder(View view) {
            super(view);
            cardView = view.findViewById(R.id.cardView);
            thumbnail = view.findViewById(R.id.video_thumbnail_iv);
            statusIcon = view.findViewById(R.id.contentStatusIc);
            freeStatusIcon = view.findViewById(R.id.contentStatusFree);
            paidIcon = statusIcon.getDrawable();
        }
    }

    /**
     * In the circle layout the view with id cardView is a LinearLayout; it is the sized, clickable
     * container.
     */
    public class CircleViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout container;
        private final ImageView thumbnail;

        public CircleViewHolder(View view) {
            super(view);
            container = view.findViewById(R.id.cardView);
            thumbnail = view.findViewById(R.id.video_thumbnail_iv);
        }
    }
}
