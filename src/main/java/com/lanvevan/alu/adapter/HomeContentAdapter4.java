/*
 * Lays out one horizontal row of home items as fixed-size cards. For each position, bindItem sizes
 * the card from three inputs: the screen width, contentCountDisplay (how many cards should fit
 * across, adjusted for tablet or phone) and the aspect named in layoutType. It then gets a
 * thumbnail URL from HomeContentLayoutUttils, loads it with Glide over a placeholder, sets the
 * paid or free badge and sends taps to the ContentSelectionListener. bindItem rewrites
 * contentCountDisplay, so the value chosen while binding one item carries over to every later
 * bind.
 */
package com.lanvevan.alu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.alu.R;
import com.lanvevan.alu.listeners.ContentSelectionListener;
import com.lanvevan.alu.model.model.home3.HomeContentData;
import com.lanvevan.alu.uttils.HomeContentLayoutUttils;
import com.lanvevan.alu.uttils.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

public class HomeContentAdapter4 extends RecyclerView.Adapter<HomeContentAdapter4.HomeContentViewHolder> {

    private final Context context;
    private final String layoutType;
    private final String categoryType;
    /**
     * Number of cards meant to fit across, held as a numeric string; bindItem may replace it with
     * "5" or "3", and that value persists.
     */
    private String contentCountDisplay;
    private final ArrayList<HomeContentData> contentList;
    private final ContentSelectionListener contentClickListener;
    private boolean loading;
    private final String categoryId;

    /**
     * The list is kept by reference, so callers that change it must notify the adapter; the
     * RecyclerView argument is not stored.
     */
    public HomeContentAdapter4(Context context, String categoryType, String layoutType, String contentCountDisplay, final ArrayList<HomeContentData> homeConentList, RecyclerView recyclerView, ContentSelectionListener contentClickListener, String categoryId) {
        this.context = context;
        this.layoutType = layoutType;
        this.categoryType = categoryType;
        this.contentCountDisplay = contentCountDisplay;
        this.contentList = homeConentList;
        this.categoryId = categoryId;
        this.contentClickListener = contentClickListener;

    }

    /**
     * Runs on every bind of a recycled holder, so it sets the size, badges, image and listener
     * each time instead of relying on earlier state.
     */
    private void bindItem(HomeContentViewHolder holder, final int position) {
        int screenWidth = ScreenUtils.getScreenWidth(context);
        int width = 0;
        int height;
        // The 15dp trim and 20dp margin are converted to pixels for this display; at density 3
        // they are 45px and 60px.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, context.getResources().getDisplayMetrics());
        int margin1 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics());

        // Tablets default an empty count to five across; phones cap any count above two at three,
        // so "5" becomes "3" while "1" or "2" are kept; a non-empty value must parse as an
        // integer.
        if (context.getResources().getBoolean(R.bool.isTablet)) {
            if (this.contentCountDisplay == null || TextUtils.isEmpty(this.contentCountDisplay)) {
                contentCountDisplay = "5";
            }
        } else {
            if (this.contentCountDisplay != null && !TextUtils.isEmpty(this.contentCountDisplay) && Integer.parseInt(this.contentCountDisplay) > 2) {
                contentCountDisplay = "3";
            }
        }

        // Example with a 1080px screen, count 3 and density 3: width = 360 - 60 = 300, and height
        // = (300/16)*9 + 40 = 18*9 + 40 = 202, since the division truncates before multiplying.
        if (layoutType.equalsIgnoreCase("rectangle_16x9")) {
            width = (screenWidth / (TextUtils.isEmpty(contentCountDisplay) ? 3 : Integer.parseInt(contentCountDisplay))) - margin1;
            height = (width / 16) * 9;
            height = height + 40;
        } else if (layoutType.equalsIgnoreCase("vertical_9x16")) {
            if (!context.getResources().getBoolean(R.bool.isTablet)) {
                contentCountDisplay = "3";
            }
            width = (screenWidth / Integer.parseInt(contentCountDisplay)) - padding;
            height = (width / 9) * 16;
            height = height - 40;
        } else if (layoutType.equalsIgnoreCase("rectangle_4x3")) {
            if (!context.getResources().getBoolean(R.bool.isTablet)) {
                contentCountDisplay = "3";
            }
            width = (screenWidth / Integer.parseInt(contentCountDisplay)) - padding;
            height = width * 3 / 4;
        } else if (layoutType.equalsIgnoreCase("vertical_3x4")) {
            if (!context.getResources().getBoolean(R.bool.isTablet)) {
                contentCountDisplay = "3";
            }
            width = (screenWidth / Integer.parseInt(contentCountDisplay)) - padding;
            height = width * 4 / 3;
        } else if (layoutType.equalsIgnoreCase("rectangle_3x2")) {
            if (!context.getResources().getBoolean(R.bool.isTablet)) {
                contentCountDisplay = "3";
            }
            width = (screenWidth / Integer.parseInt(contentCountDisplay)) - padding;
            height = width * 2 / 3;
        } else if (layoutType.equalsIgnoreCase("circle")) {
            if (!context.getResources().getBoolean(R.bool.isTablet)) {
                contentCountDisplay = "3";
            }
            width = (screenWidth / Integer.parseInt(contentCountDisplay));
            height = width - padding;
            width = height;
        } else if (layoutType.equalsIgnoreCase("square")) {
            if (!context.getResources().getBoolean(R.bool.isTablet)) {
                contentCountDisplay = "3";
            }
            width = (screenWidth / Integer.parseInt(contentCountDisplay));
            height = width - padding;
            width = height;
        } else if (categoryType.equalsIgnoreCase("custom_ad_banner") || categoryType.equalsIgnoreCase("google_ad_banner")) {
            height = 0;
        } else {
            if (!context.getResources().getBoolean(R.bool.isTablet)) {
                contentCountDisplay = "3";
            }

            if (contentCountDisplay == null || TextUtils.isEmpty(contentCountDisplay)) {
                width = (screenWidth / 5);
            } else {
                width = (screenWidth / Integer.parseInt(contentCountDisplay));
            }
            width = (width - padding);
            height = (width / 9) * 16;
            height = height - 40;
        }
        final HomeContentData content = this.contentList.get(position);
        // The 10px right margin separates neighbouring cards.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(width, height);
        layoutParams.setMargins(0, 0, 10, 0);
        holder.cardView.setLayoutParams(layoutParams);
        holder.deleteIcon.setVisibility(View.GONE);
        holder.seekBar.setVisibility(View.GONE);

        // access_type must be non-null; "paid" in any case shows the paid badge, and anything else
        // shows the free badge.
        if (content.access_type.equalsIgnoreCase("paid")) {
            holder.statusIcon.setVisibility(View.VISIBLE);
            holder.freeStatusIcon.setVisibility(View.GONE);
        } else {
            holder.statusIcon.setVisibility(View.GONE);
            holder.freeStatusIcon.setVisibility(View.VISIBLE);
        }


        // The last argument is "1" only when the item has groupInfo and is_group is "1", and never
        // for continue_watching rows.
        String thumbImage;
        if (categoryType.equalsIgnoreCase("continue_watching")) {
            thumbImage = HomeContentLayoutUttils.getHomeContentUrl(content, categoryType, contentCountDisplay, layoutType, "0");
        } else if (content.groupInfo != null && content.is_group != null && !TextUtils.isEmpty(content.is_group)) {
            if (content.is_group.equalsIgnoreCase("1")) {
                thumbImage = HomeContentLayoutUttils.getHomeContentUrl(content, categoryType, contentCountDisplay, layoutType, "1");
            } else {
                thumbImage = HomeContentLayoutUttils.getHomeContentUrl(content, categoryType, contentCountDisplay, layoutType, "0");
            }
        } else {
            thumbImage = HomeContentLayoutUttils.getHomeContentUrl(content, categoryType, contentCountDisplay, layoutType, "0");
        }

        int resourceId = R.mipmap.landscape_place_holder;
        if (layoutType.equalsIgnoreCase("rectangle_16x9")) {
            resourceId = R.mipmap.landscape_place_holder;
        } else {
            resourceId = R.mipmap.vertical_placeholder;
        }
        // DiskCacheStrategy.DATA caches the downloaded source image; with no URL the placeholder
        // is shown directly.
        if (thumbImage != null && !TextUtils.isEmpty(thumbImage)) {
            Glide.with(holder.thumbnail.getContext()).load(thumbImage).diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(resourceId).into(holder.thumbnail);
        } else {
            holder.thumbnail.setImageResource(resourceId);
        }

        // The click handler captures this bind's item, so a recycled card reports the item it
        // currently shows.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                contentClickListener.onContentSelected(content.id, categoryType, categoryId, content.title, content.content_publish, content);
            }
        });

    }

    @Override
    public void onBindViewHolder(@NonNull HomeContentViewHolder holder, int position) {
        holder.deleteIcon.setVisibility(View.GONE);
        bindItem(holder, position);
    }

    @Override
    public int getItemCount() {
        return contentList.size();
    }

    @NonNull
    @Override
    public HomeContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_adapter_default, parent, false);
        return new HomeContentViewHolder(view);
    }

    public void resetLoading() {
        loading = false;
    }

    /**
     * Looks up the views of home_adapter_default once per holder so that binds do not repeat the
     * lookups.
     */
    public class HomeContentViewHolder extends RecyclerView.ViewHolder {
        private final CardView cardView;
        private final ImageView thumbnail;

        private final ImageView deleteIcon;


        private final ImageView statusIcon;
        private final ImageView freeStatusIcon;
        private final ProgressBar seekBar;

        public HomeContentViewHolder(View view) {
            super(view);
            cardView = view.findViewById(R.id.cardView);
            thumbnail = view.findViewById(R.id.video_thumbnail_iv);


            statusIcon = view.findViewById(R.id.contentStatusIc);
            freeStatusIcon = view.findViewById(R.id.contentStatusFree);
            seekBar = view.findViewById(R.id.content_seek_bar);
            deleteIcon = view.findViewById(R.id.continuewatchingDeleteIc);
        }
    }

}
