/*
 * Builds content cards whose size depends on screen width, whether the device is a tablet, and a
 * layout shape string. On each bind, bindContent first settles the per-row count kept in
 * contentCountDisplay and sizes the CardView from it. It then sets the continue-watching progress
 * bar and delete icon, the lock or free badge, and the poster loaded with Glide. Card taps go to
 * OnContentSelectedListener and delete taps go to OnSectionClickListener; both receive the
 * moreHeaderLayout given at construction. contentCountDisplay is a mutable field, so a value
 * written during one bind is seen by every later bind.
 */
package com.lanvevan.alu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.alu.R;
import com.lanvevan.alu.listeners.OnContentSelectedListener;
import com.lanvevan.alu.listeners.OnSectionClickListener;
import com.lanvevan.alu.model.model.home3.HomeContentData;
import com.lanvevan.alu.uttils.HomeContentLayoutUttils;
import com.lanvevan.alu.uttils.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

public class HomeContentAdapter2 extends RecyclerView.Adapter<HomeContentAdapter2.ContentViewHolder> {
    /**
     * Items per row as a decimal string. bindContent rewrites it in place, for example to "5" on a
     * tablet when it is empty or to "3" on a phone, and the rewritten value stays for later binds.
     */
    public String contentCountDisplay;
    public final String layoutType;
    public final Context context;
    public final ArrayList<HomeContentData> contentList;
    public final String categoryId;
    /**
     * Called directly from the click handlers, so both listeners must be non-null.
     */
    public final OnContentSelectedListener contentClickListener;
    public final String categoryType;
    public final LinearLayout moreHeaderLayout;
    public final OnSectionClickListener deleteVideoListener;

    public HomeContentAdapter2(Context context, String categoryType, String layoutType, String contentCountDisplay, ArrayList<HomeContentData> homeConentList, String categoryId, RecyclerView thatRecycleView, OnContentSelectedListener contentClickListener, OnSectionClickListener continueWatichingDeleteVideoListener,LinearLayout moreHeaderLinearlayout) {
        this.context = context;
        this.layoutType = layoutType;
        this.categoryType = categoryType;
        this.contentCountDisplay = contentCountDisplay;
        this.contentList = homeConentList;
        this.categoryId = categoryId;
        this.contentClickListener = contentClickListener;
        this.moreHeaderLayout=moreHeaderLinearlayout;
        this.deleteVideoListener=continueWatichingDeleteVideoListener;
    }

    @NonNull
    @Override
    public ContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // All items share one layout and viewType is ignored.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.home_adapter_default, parent, false);
        return new ContentViewHolder(view);
    }

    /**
     * Width and height start at 0 and stay 0 only for the custom_ad_banner and google_ad_banner
     * categories under a layout type not listed below, which gives those cards a 0 by 0 size.
     */
    private void bindContent(ContentViewHolder holder, int position) {
        int width = 0;
        int height = 0;

        int calculateContentCount;
        // Converts dp to pixels with the screen density, for example 15 dp and 20 dp become 45 and
        // 60 px at density 3; the int cast drops any fraction.
        int marginRight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, context.getResources().getDisplayMetrics());
        int marginLeft = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics());

        // Number of items per row: tablets default to 5, phones are capped at 3
        if (context.getResources().getBoolean(R.bool.isTablet)) {
            if (contentCountDisplay == null || TextUtils.isEmpty(contentCountDisplay)) {
                contentCountDisplay = "5";
            }
        } else {
            if (contentCountDisplay != null && !TextUtils.isEmpty(contentCountDisplay)) {
                // Integer.parseInt needs a plain decimal string. A phone keeps a count of 1 or 2,
                // and anything above 2 becomes 3.
                calculateContentCount = Integer.parseInt(contentCountDisplay);
                if (calculateContentCount > 2) {
                    contentCountDisplay = "3";
                }

            }
        }

        // Card size follows the screen width and the layout's aspect ratio
        if (layoutType.equalsIgnoreCase("rectangle_16x9")) {
            // Only this branch keeps a phone's 1 or 2 per row. A null or empty count on a phone
            // falls back to the phone default of "3".
            if (contentCountDisplay == null || TextUtils.isEmpty(contentCountDisplay)) {
                contentCountDisplay = "3";
            }
            // Example at 1080 px width, density 3, count 3: width = 1080/3 − 60 = 300, height =
            // (300/16)·9 = 18·9 = 162 after integer division, plus 40 gives 202.
            calculateContentCount = Integer.parseInt(contentCountDisplay);
            width = ScreenUtils.getScreenWidth(context) / calculateContentCount;
            width = width - marginLeft;
            height = (width / 16) * 9;
            height = height + 40;
        } else if (layoutType.equalsIgnoreCase("vertical_9x16")) {
            // Phones always get 3 per row here, overriding a 1 or 2 kept above; tablets use the
            // count settled above.
            if (!context.getResources().getBoolean(R.bool.isTablet)) {
                contentCountDisplay = "3";
            }
            // Example at 1080 px, density 3, count 3: width = 360 − 45 = 315, then 315/9 = 35, and
            // 35·16 − 40 = 520.
            calculateContentCount = Integer.parseInt(contentCountDisplay);
            width = ScreenUtils.getScreenWidth(context) / calculateContentCount;
            width = width - marginRight;
            height = width / 9;
            height = (height * 16) - 40;
        } else if (layoutType.equalsIgnoreCase("rectangle_4x3")) {
            if (!context.getResources().getBoolean(R.bool.isTablet)) {
                contentCountDisplay = "3";
            }
            calculateContentCount = Integer.parseInt(contentCountDisplay);
            width = ScreenUtils.getScreenWidth(context) / calculateContentCount;
            width = width - marginRight;
            // Multiplying before dividing keeps more precision: with width 315 this gives 315·3/4
            // = 236.
            height = (width * 3) / 4;
        } else if (layoutType.equalsIgnoreCase("vertical_3x4")) {
            if (!context.getResources().getBoolean(R.bool.isTablet)) {
                contentCountDisplay = "3";
            }
            calculateContentCount = Integer.parseInt(contentCountDisplay);
            width = ScreenUtils.getScreenWidth(context) / calculateContentCount;
            width = width - marginRight;
            // With width 315 this gives 315·4/3 = 420.
            height = (width * 4) / 3;
        } else if (layoutType.equalsIgnoreCase("rectangle_3x2")) {
            if (!context.getResources().getBoolean(R.bool.isTablet)) {
                contentCountDisplay = "3";
            }
            calculateContentCount = Integer.parseInt(contentCountDisplay);
            width = ScreenUtils.getScreenWidth(context) / calculateContentCount;
            width = width - marginRight;
            // With width 315 this gives 315·2/3 = 210.
            height = (width * 2) / 3;
        } else if (layoutType.equalsIgnoreCase("circle")) {
            if (!context.getResources().getBoolean(R.bool.isTablet)) {
                contentCountDisplay = "3";
            }
            calculateContentCount = Integer.parseInt(contentCountDisplay);
            width = (ScreenUtils.getScreenWidth(context) / calculateContentCount);
            width = width - marginRight;
            // Circle and square cards are width by width, for example 315 by 315.
            height = width;

        } else if (layoutType.equalsIgnoreCase("square")) {
            if (!context.getResources().getBoolean(R.bool.isTablet)) {
                contentCountDisplay = "3";
            }
            calculateContentCount = Integer.parseInt(contentCountDisplay);
            width = (ScreenUtils.getScreenWidth(context) / calculateContentCount);
            width = width - marginRight;
            height = width;

        } else {
            // The ad banner categories skip sizing entirely.
            if (!categoryType.equalsIgnoreCase("custom_ad_banner") && !categoryType.equalsIgnoreCase("google_ad_banner")) {
                if (!context.getResources().getBoolean(R.bool.isTablet)) {
                    contentCountDisplay = "3";
                }
                if (contentCountDisplay != null && !TextUtils.isEmpty(contentCountDisplay)) {
                    calculateContentCount = Integer.parseInt(contentCountDisplay);
                    width = ScreenUtils.getScreenWidth(context) / calculateContentCount;
                } else {
                    width = ScreenUtils.getScreenWidth(context) / 5;
                }
                width = width - marginRight;
                // Same 9:16 arithmetic as vertical_9x16, so unlisted layout types get tall cards.
                height = width / 9;
                height = (height * 16) - 40;
            }
        }

        HomeContentData content = contentList.get(position);
        // New params are set on every bind so a recycled card takes this item's size; the 10 px
        // right margin separates neighbouring cards.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(width, height);
        layoutParams.setMargins(0, 0, 10, 0);
        holder.getCardView().setLayoutParams(layoutParams);
        // The progress bar and delete icon appear only for continue_watching items with a
        // non-empty play_duration.
        if (categoryType.equalsIgnoreCase("continue_watching")) {
            if (content.play_duration != null && !TextUtils.isEmpty(content.play_duration)) {
                holder.getSeekBar().setVisibility(View.VISIBLE);
                holder.getDeleteIcon().setVisibility(View.VISIBLE);
                // An empty duration gives no parts and a max of 0, and so does a string with four
                // or more parts. Example: "01:02:03" gives 3723 and "02:30" gives 150.
                String[] timeParts = TextUtils.isEmpty(content.duration) ? new String[0] : content.duration.split(":");
                int durationInSeconds = 0;
                if (timeParts.length == 3) { // Format: HH:mm:ss
                    durationInSeconds = Integer.parseInt(timeParts[0]) * 3600 + Integer.parseInt(timeParts[1]) * 60 + Integer.parseInt(timeParts[2]);
                } else if (timeParts.length == 2) { // Format: mm:ss
                    durationInSeconds = Integer.parseInt(timeParts[0]) * 60 + Integer.parseInt(timeParts[1]);
                } else if (timeParts.length == 1) { // Format: ss
                    durationInSeconds = Integer.parseInt(timeParts[0]);
                }
                // play_duration and each duration part must be decimal integers; Integer.parseInt
                // throws otherwise, and nothing in this adapter catches it.
                int totalWatched = Integer.parseInt(content.play_duration);
                // Max and progress are set on every bind, zero included, so a recycled bar shows
                // only this item's values.
                holder.getSeekBar().setMax(durationInSeconds);
                holder.getSeekBar().setProgress(totalWatched);

            } else {
                // The delete icon is left alone here; onBindViewHolder has already hidden it.
                holder.getSeekBar().setVisibility(View.GONE);
            }
        } else {
            holder.getDeleteIcon().setVisibility(View.GONE);
            holder.getSeekBar().setVisibility(View.GONE);
        }

        // A positive rental takes priority and shows the padlock. Otherwise access_type is read,
        // and it must be non-null because equalsIgnoreCase is called on it.
        if (content.rental > 0) {
            holder.getStatusIcon().setVisibility(View.VISIBLE);
            holder.getFreeIcon().setVisibility(View.GONE);
            holder.getStatusIcon().setImageResource(R.drawable.padlock);

        } else {
            // The paid branch sets the paid image back on the status icon.
            if (content.access_type.equalsIgnoreCase("paid")) {
                holder.getStatusIcon().setVisibility(View.VISIBLE);
                holder.getFreeIcon().setVisibility(View.GONE);
                holder.getStatusIcon().setImageResource(R.drawable.lt_ic_warning);
            } else {
                holder.getStatusIcon().setVisibility(View.GONE);
                holder.getFreeIcon().setVisibility(View.VISIBLE);
            }
        }
        String contentposterUrl = "";
        // Continue-watching posters always use the "0" form. Elsewhere "1" is passed only when
        // groupInfo is present and is_group equals "1" in any case.
        if (categoryType.equalsIgnoreCase("continue_watching")) {
            contentposterUrl = HomeContentLayoutUttils.getHomeContentUrl(content, categoryType, contentCountDisplay, layoutType, "0");
        } else {
            if (content.groupInfo != null && content.is_group != null && !TextUtils.isEmpty(content.is_group)) {
                if (content.is_group.equalsIgnoreCase("1")) {
                    contentposterUrl = HomeContentLayoutUttils.getHomeContentUrl(content, categoryType, contentCountDisplay, layoutType, "1");
                } else {
                    contentposterUrl = HomeContentLayoutUttils.getHomeContentUrl(content, categoryType, contentCountDisplay, layoutType, "0");
                }
            } else {
                contentposterUrl = HomeContentLayoutUttils.getHomeContentUrl(content, categoryType, contentCountDisplay, layoutType, "0");
            }
        }

        int placeHolder;
        // Only 16:9 cards use the landscape placeholder; every other shape, the 0 by 0 ad case
        // included, uses the vertical one.
        if (layoutType.equalsIgnoreCase("rectangle_16x9")) {
            placeHolder = R.mipmap.landscape_place_holder;
        } else {
            placeHolder = R.mipmap.vertical_placeholder;
        }

        if (contentposterUrl != null && !TextUtils.isEmpty(contentposterUrl)) {
            // DiskCacheStrategy.DATA stores the downloaded source rather than the resized result,
            // so cards of other sizes can reuse the cached file.
            Glide.with(holder.getThumbnailView().getContext())
                    .load(contentposterUrl)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(placeHolder)
                    .into(holder.getThumbnailView());
        } else {
            // Clearing cancels a pending request left from the view's previous item, so it cannot
            // overwrite the placeholder.
            Glide.with(holder.getThumbnailView().getContext()).clear(holder.getThumbnailView());
            holder.getThumbnailView().setImageResource(placeHolder);
        }

        // Both listeners are replaced on each bind and capture this bind's content and position.
        holder.getCardView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentClickListener.onContentSelected(content.content_publish, content, moreHeaderLayout);
            }
        });
        holder.getDeleteIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the receiver this adapter's own list, the position captured at bind time,
                // the category id and the header layout.
                deleteVideoListener.onSectionClicked(content,contentList,position,categoryId,moreHeaderLayout);
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull ContentViewHolder holder, final int position) {
        // Hiding the delete icon before every bind is what clears it on recycled rows. bindContent
        // shows it only for continue-watching items that have a play_duration, and does not hide
        // it when play_duration is empty.
        holder.getDeleteIcon().setVisibility(View.GONE);
        bindContent(holder, position);
    }

    @Override
    public int getItemCount() {
        return contentList.size();
    }

    /**
     * Holds the six card views, found once per inflated card.
     */
    public class ContentViewHolder extends RecyclerView.ViewHolder {
        public final CardView cardView;
        public final ImageView thumbnailView;
        public final ImageView statusIcon;
        public final ImageView freeIcon;
        public final ProgressBar seekBar;
        public final ImageView deleteIcon;

        public ContentViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cardView);
            thumbnailView = itemView.findViewById(R.id.video_thumbnail_iv);
            statusIcon = itemView.findViewById(R.id.contentStatusIc);
            freeIcon = itemView.findViewById(R.id.contentStatusFree);
            seekBar = itemView.findViewById(R.id.content_seek_bar);
            deleteIcon = itemView.findViewById(R.id.continuewatchingDeleteIc);
        }

        public ImageView getThumbnailView() {
            return thumbnailView;
        }

        public ImageView getFreeIcon() {
            return freeIcon;
        }

        public ImageView getStatusIcon() {
            return statusIcon;
        }

        public ProgressBar getSeekBar() {
            return seekBar;
        }

        public CardView getCardView() {
            return cardView;
        }

        public ImageView getDeleteIcon() {
            return deleteIcon;
        }
    }
}
