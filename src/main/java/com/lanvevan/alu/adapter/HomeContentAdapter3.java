/*
 * Binds a rail of home content items into one of four holder kinds, chosen from the category type,
 * the layout type and whether binge art is present. getItemViewType picks the kind and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder records ad impressions and
 * sends each row to a bind method, which sizes the card from the screen width and a per-row item
 * count, sets access badges, loads the thumbnail with Glide and forwards clicks to the
 * ContentSelectionListener. The bind methods rewrite contentCountDisplay, so later binds and
 * thumbnail URL building see the rewritten value. A scroll listener added in the constructor fires
 * loadMoreListener once; the caller re-arms it with finishLoadMore.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

/**
 * Every sizing branch divides the screen width by contentCountDisplay, so that field must hold a
 * positive integer string whenever a branch parses it. Otherwise Integer.parseInt throws
 * NumberFormatException, and "0" makes the division throw ArithmeticException.
 */
public class HomeContentAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final boolean isHome;
    /**
     * Image URLs for binge art, matched to content rows by index. A non-empty list, together with
     * isBenje, switches the adapter to the binge holder.
     */
    public final ArrayList<String> benjeList;
    /**
     * Layout key, compared case-insensitively against values such as "rectangle_16x9", "circle"
     * and "square". It picks the holder layout, the card aspect ratio and the placeholder image.
     */
    public final String layoutType;
    public final Context context;
    /**
     * Stays null until setLoadMoreListener is called. The scroll listener still sets isLoading
     * when this is null.
     */
    public RefreshListener loadMoreListener;
    /**
     * Sent unchanged to the click listener and to URL building; square cells use "default" for
     * their URLs instead. onBindViewHolder switches on it case-sensitively, while getItemViewType
     * compares "genre" ignoring case.
     */
    public String categoryType;
    /**
     * Items per screen width, stored as text. It starts with the constructor value and is then
     * overwritten by the bind methods (for example "3" off the home screen, or "5" on tablets),
     * and the new value persists for every later bind.
     */
    public String contentCountDisplay;
    public final String categoryId;
    /**
     * Set when a load-more request fires and cleared only by finishLoadMore. While true, further
     * scrolls to the end do not fire again.
     */
    public boolean isLoading;
    /**
     * Refreshed on every scroll event from the attached adapter's item count.
     */
    public int totalItemCount;
    public final ContentSelectionListener contentClickListener;
    /**
     * Refreshed on every scroll event; falls back to 0 when the layout manager cannot be read as a
     * LinearLayoutManager.
     */
    public int lastVisibleItem;
    public RecyclerView recyclerView;
    /**
     * The caller's list is stored as is, so each position passed to the bind methods indexes
     * straight into it.
     */
    public final ArrayList<HomeContentData> contentList;
    public final boolean isBenje;

    /**
     * The scroll listener is attached to the given RecyclerView right away, so building a second
     * adapter for the same view adds a second listener.
     */
    public HomeContentAdapter3(Context context, String categoryType, String layoutType, String contentCountDisplay, ArrayList<HomeContentData> homeConentList, RecyclerView recyclerView, boolean isHOme, String vodCategory, ContentSelectionListener contentClickListener, String categoryName, boolean isBenje, ArrayList<String> benjeList, String categoryId) {
        this.context = context;
        this.isBenje = isBenje;
        this.benjeList = benjeList;
        this.layoutType = layoutType;
        this.categoryType = categoryType;
        this.contentCountDisplay = contentCountDisplay;
        this.contentList = homeConentList;
        isHome = isHOme;
        this.categoryId = categoryId;
        this.recyclerView = recyclerView;
        this.contentClickListener = contentClickListener;
        // Requests more items once the last item scrolls into view
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The count comes from whatever adapter is attached to the scrolled view; if none
                // is attached, getAdapter returns null and this line throws.
                totalItemCount = recyclerView.getAdapter().getItemCount();
                try {
                    // The cast fails for a non-linear layout manager, and a null manager fails on
                    // the call. Either exception is caught below.
                    lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                } catch (Exception exception) {
                    Tracer.trace("Error", "onScrolled: EXCEPTION " + exception.getMessage());
                    // With this fallback, the end check below passes only when the adapter holds
                    // exactly one item: 1 == 0 + 1.
                    lastVisibleItem = 0;
                }
                // Fires only on a scroll with positive dx while the last item is visible. Example:
                // with 20 items, the last visible index must be 19, because 20 == 19 + 1.
                if (!isLoading && dx > 0 && totalItemCount == lastVisibleItem + 1) {
                    if (loadMoreListener != null) {
                        loadMoreListener.onTriggered();
                    }
                    // Set even when no listener is registered, so nothing fires again until
                    // finishLoadMore clears it.
                    isLoading = true;
                }
            }
        });
    }

    /**
     * Reports a click with this adapter's category type and id, plus the item's id, title and
     * publish list taken as they are.
     */
    private void onContentClick(HomeContentData homeContentData, View view) {
        contentClickListener.onContentSelected(homeContentData.id, categoryType, categoryId, homeContentData.title, homeContentData.content_publish, homeContentData);
    }

    /**
     * Sizes a standard card from the layout type, sets the access badges, loads the thumbnail and
     * wires the click. It may rewrite contentCountDisplay before any URL is built.
     */
    public final void bindDefaultViewHolder(DefaultViewHolder holder, int position) {
        int width, height;
        // applyDimension converts dp to pixels and the cast truncates; at density 3, 15 dp gives
        // 45 px and 20 dp gives 60 px.
        int marginGap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, context.getResources().getDisplayMetrics());

        int doubleMarginGap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics());

        // Tablets fill an empty count with "5". Phones cap any count above 2 at "3", so "4"
        // becomes "3" while "1" and "2" stay.
        if (context.getResources().getBoolean(R.bool.isTablet)) {
            if (contentCountDisplay == null || TextUtils.isEmpty(contentCountDisplay)) {
                contentCountDisplay = "5";
            }
        } else {
            // On phones, a non-numeric count here throws from parseInt before any layout branch
            // runs.
            if (contentCountDisplay != null && !TextUtils.isEmpty(contentCountDisplay) && Integer.parseInt(contentCountDisplay) > 2) {
                contentCountDisplay = "3";
            }
        }
        // Example at 1080 px and density 3 with count "3": width = 360 - 60 = 300. Because the
        // code divides first, height = 300 / 16 = 18, then 18 * 9 = 162, then + 40 = 202.
        if (layoutType.equalsIgnoreCase("rectangle_16x9")) {
            // An empty count falls back to 3 items per row for this layout only.
            width = ScreenUtils.getScreenWidth(context) / (TextUtils.isEmpty(contentCountDisplay) ? 3 : Integer.parseInt(contentCountDisplay)) - doubleMarginGap;
            height = width / 16;
            height *= 9;
            height = height + 40;
        } else if (layoutType.equalsIgnoreCase("vertical_9x16")) {

            // Tablets keep their count, and so do home rails on phones; phone rails off the home
            // screen are forced to "3". The same rule repeats in each branch below.
            if (context.getResources().getBoolean(R.bool.isTablet)) {

            } else {
                if (isHome) {

                } else {
                    contentCountDisplay = "3";
                }
            }
            // Example at 1080 px, density 3, count "3": width = 360 - 45 = 315, and height = 315 /
            // 9 * 16 - 40 = 520.
            width = ScreenUtils.getScreenWidth(context) / Integer.parseInt(contentCountDisplay) - marginGap;
            height = width / 9;
            height *= 16;
            height = height - 40;

        } else if (layoutType.equalsIgnoreCase("rectangle_4x3")) {
            if (context.getResources().getBoolean(R.bool.isTablet)) {

            } else {
                if (isHome) {

                } else {
                    contentCountDisplay = "3";
                }
            }
            width = ScreenUtils.getScreenWidth(context) / Integer.parseInt(contentCountDisplay) - marginGap;
            // With width 315, height = 945 / 4 = 236 after integer truncation.
            height = (width * 3) / 4;
        } else if (layoutType.equalsIgnoreCase("vertical_3x4")) {
            if (context.getResources().getBoolean(R.bool.isTablet)) {

            } else {
                if (isHome) {
                } else {
                    contentCountDisplay = "3";
                }
            }
            width = ScreenUtils.getScreenWidth(context) / Integer.parseInt(contentCountDisplay) - marginGap;
            // With width 315, height = 1260 / 3 = 420.
            height = (width * 4) / 3;
        } else if (layoutType.equalsIgnoreCase("rectangle_3x2")) {
            if (context.getResources().getBoolean(R.bool.isTablet)) {
            } else {
                if (isHome) {
                } else {
                    contentCountDisplay = "3";
                }
            }
            width = ScreenUtils.getScreenWidth(context) / Integer.parseInt(contentCountDisplay) - marginGap;
            // With width 315, height = 630 / 3 = 210.
            height = (width * 2) / 3;
        } else if (layoutType.equalsIgnoreCase("circle")) {
            if (context.getResources().getBoolean(R.bool.isTablet)) {

            } else {
                if (isHome) {

                } else {
                    contentCountDisplay = "3";
                }
            }
            width = ScreenUtils.getScreenWidth(context) / Integer.parseInt(contentCountDisplay) - marginGap;
            // Circle and square cards are laid out as width-by-width squares, for example 315 by
            // 315.
            height = width;
        } else if (layoutType.equalsIgnoreCase("square")) {
            if (context.getResources().getBoolean(R.bool.isTablet)) {

            } else {
                if (isHome) {

                } else {
                    contentCountDisplay = "3";
                }
            }
            width = ScreenUtils.getScreenWidth(context) / Integer.parseInt(contentCountDisplay) - marginGap;
            height = width;
        } else {
            // Ad banner categories get a zero-by-zero card, so the row takes up no space.
            if (categoryType.equalsIgnoreCase("custom_ad_banner") || categoryType.equalsIgnoreCase("google_ad_banner")) {
                width = 0;
                height = 0;
            } else {
                if (context.getResources().getBoolean(R.bool.isTablet)) {

                } else {
                    if (isHome) {

                    } else {
                        contentCountDisplay = "3";
                    }
                }
                // Unlike the branches above, an empty or null count here falls back to 5 items per
                // row instead of parsing.
                if (contentCountDisplay != null && !TextUtils.isEmpty(contentCountDisplay)) {
                    width = ScreenUtils.getScreenWidth(context) / Integer.parseInt(contentCountDisplay) - marginGap;
                } else {
                    width = ScreenUtils.getScreenWidth(context) / 5 - marginGap;
                }
                height = width / 9;
                height *= 16;
                height = height - 40;
            }
        }

        // Read after sizing, so an out-of-range position throws only after contentCountDisplay may
        // already have been rewritten.
        HomeContentData homeContentData = contentList.get(position);

        // The right margin is 10 raw pixels, not dp, so its visual size changes with screen
        // density.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(width, height);
        layoutParams.setMargins(0, 0, 10, 0);
        DefaultViewHolder.getCardView(holder).setLayoutParams(layoutParams);
        // Standard cards always hide the delete icon and progress bar, since this adapter has no
        // continue-watching state.
        DefaultViewHolder.getDeleteIcon(holder).setVisibility(View.GONE);
        DefaultViewHolder.getSeekBar(holder).setVisibility(View.GONE);
        // Badge precedence: ads show no badge; a positive rental shows the padlock; "paid" access
        // shows the warning icon; anything else shows the free badge. access_type must be non-null
        // for items that are neither ads nor rentals.
        if (homeContentData.is_ad != null && !TextUtils.isEmpty(homeContentData.is_ad) && homeContentData.is_ad.equalsIgnoreCase("1")) {
            DefaultViewHolder.getStatusIcon(holder).setVisibility(View.GONE);
            DefaultViewHolder.getFreeIcon(holder).setVisibility(View.GONE);
        } else if (homeContentData.rental > 0) {
            DefaultViewHolder.getStatusIcon(holder).setVisibility(View.VISIBLE);
            DefaultViewHolder.getFreeIcon(holder).setVisibility(View.GONE);
            DefaultViewHolder.getStatusIcon(holder).setImageResource(R.drawable.padlock);
        } else {
            if (homeContentData.access_type.equalsIgnoreCase("paid")) {
                DefaultViewHolder.getStatusIcon(holder).setVisibility(View.VISIBLE);
                DefaultViewHolder.getFreeIcon(holder).setVisibility(View.GONE);
                DefaultViewHolder.getStatusIcon(holder).setImageResource(R.drawable.lt_ic_warning);
            } else {
                DefaultViewHolder.getStatusIcon(holder).setVisibility(View.GONE);
                DefaultViewHolder.getFreeIcon(holder).setVisibility(View.VISIBLE);
            }
        }
        String url;
        // The group flag "1" is passed only when groupInfo is non-null and is_group equals "1"
        // ignoring case; every other case builds the URL with "0".
        if (homeContentData.groupInfo != null && homeContentData.is_group != null && !TextUtils.isEmpty(homeContentData.is_group)) {
            if (homeContentData.is_group.equalsIgnoreCase("1")) {
                url = HomeContentLayoutUttils.getHomeContentUrl(homeContentData, categoryType, contentCountDisplay, layoutType, "1");
            } else {
                url = HomeContentLayoutUttils.getHomeContentUrl(homeContentData, categoryType, contentCountDisplay, layoutType, "0");
            }
        } else {
            url = HomeContentLayoutUttils.getHomeContentUrl(homeContentData, categoryType, contentCountDisplay, layoutType, "0");
        }
        // Only rectangle_16x9 uses the landscape placeholder; every other layout uses the vertical
        // one.
        int placeHolderImage = R.mipmap.vertical_placeholder;
        if (layoutType.equalsIgnoreCase("rectangle_16x9")) {
            placeHolderImage = R.mipmap.landscape_place_holder;
        } else {
            placeHolderImage = R.mipmap.vertical_placeholder;
        }
        // DATA caching keeps the original downloaded bytes on disk, and the placeholder shows
        // until the image arrives.
        if (url != null && !TextUtils.isEmpty(url)) {
            Glide.with(DefaultViewHolder.getThumbnail(holder).getContext())
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(placeHolderImage)
                    .into(DefaultViewHolder.getThumbnail(holder));
        } else {
            // Clearing cancels any Glide request still bound to this reused view, so an image from
            // an earlier row cannot land here after the placeholder is set.
            Glide.with(DefaultViewHolder.getThumbnail(holder).getContext()).clear(DefaultViewHolder.getThumbnail(holder));
            DefaultViewHolder.getThumbnail(holder).setImageResource(placeHolderImage);

        }
        // The click captures this bind's item, so a recycled holder reports whichever item was
        // bound to it last.
        DefaultViewHolder.getCardView(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                contentClickListener.onContentSelected(homeContentData.id, categoryType, categoryId, homeContentData.title, homeContentData.content_publish, homeContentData);
            }
        });
    }

    /**
     * Binge cards follow the standard sizing, except that vertical_9x16 with binge art uses fixed
     * fractions of the screen width. Tablets always force "5" first, and phones never apply the
     * cap of 3.
     */
    public final void bindBingeViewHolder(BingeViewHolder holder, int position) {
        int width, height;
        int marginGap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, context.getResources().getDisplayMetrics());

        int doubleMarginGap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics());

        // At density 3, 40 dp gives 120 px. It is subtracted from the binge width, and on phones
        // also from the binge height.
        int bingeGap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, context.getResources().getDisplayMetrics());

        if (context.getResources().getBoolean(R.bool.isTablet)) {
            contentCountDisplay = "5";
        }

        // Unlike the standard card, no 40 px is added to the height here: at width 300, height =
        // 300 / 16 * 9 = 162.
        if (layoutType.equalsIgnoreCase("rectangle_16x9")) {
            width = ScreenUtils.getScreenWidth(context) / (TextUtils.isEmpty(contentCountDisplay) ? 3 : Integer.parseInt(contentCountDisplay)) - doubleMarginGap;
            height = width / 16;
            height *= 9;
        } else if (layoutType.equalsIgnoreCase("vertical_9x16")) {

            // This can overwrite the tablet "5" with "3" when the rail is not on the home screen.
            if (isHome) {

            } else {
                contentCountDisplay = "3";
            }
            // With binge art, the card size ignores contentCountDisplay entirely.
            if (benjeList != null && benjeList.size() > 0) {

                if (context.getResources().getBoolean(R.bool.isTablet)) {
                    // Tablet example at 1600 px and density 2: bingeGap = 80, width = 533 - 80 =
                    // 453, and height = (400 - 70) / 9 * 16 = 36 * 16 = 576.
                    width = ScreenUtils.getScreenWidth(context) / 3 - bingeGap;
                    height = ((ScreenUtils.getScreenWidth(context) / 4) - 70) / 9 * 16;
                } else {
                    // Phone example at 1080 px and density 3: width = 540 - 120 = 420, and height
                    // = 360 / 9 * 16 - 120 = 640 - 120 = 520.
                    width = ScreenUtils.getScreenWidth(context) / 2 - bingeGap;
                    height = ScreenUtils.getScreenWidth(context) / 3 / 9 * 16;
                    height = height - bingeGap;
                }

            } else {
                width = ScreenUtils.getScreenWidth(context) / Integer.parseInt(contentCountDisplay) - marginGap;
                height = width / 9;
                height *= 16;
                height = height - 40;
            }


        } else if (layoutType.equalsIgnoreCase("rectangle_4x3")) {
            if (isHome) {

            } else {
                contentCountDisplay = "3";
            }
            width = ScreenUtils.getScreenWidth(context) / Integer.parseInt(contentCountDisplay) - marginGap;
            height = (width * 3) / 4;
        } else if (layoutType.equalsIgnoreCase("vertical_3x4")) {
            if (isHome) {

            } else {
                contentCountDisplay = "3";
            }
            width = ScreenUtils.getScreenWidth(context) / Integer.parseInt(contentCountDisplay) - marginGap;
            height = (width * 4) / 3;
        } else if (layoutType.equalsIgnoreCase("rectangle_3x2")) {
            if (isHome) {

            } else {
                contentCountDisplay = "3";
            }
            width = ScreenUtils.getScreenWidth(context) / Integer.parseInt(contentCountDisplay) - marginGap;
            height = (width * 2) / 3;
        } else if (layoutType.equalsIgnoreCase("circle")) {
            if (isHome) {

            } else {
                contentCountDisplay = "3";
            }
            width = ScreenUtils.getScreenWidth(context) / Integer.parseInt(contentCountDisplay) - marginGap;
            height = width;
        } else if (layoutType.equalsIgnoreCase("square")) {
            if (isHome) {

            } else {
                contentCountDisplay = "3";
            }
            width = ScreenUtils.getScreenWidth(context) / Integer.parseInt(contentCountDisplay) - marginGap;
            height = width;
        } else {
            // Unknown layouts parse the count without an empty check, so a phone rail on the home
            // screen with an empty count throws here.
            width = ScreenUtils.getScreenWidth(context) / Integer.parseInt(contentCountDisplay) - marginGap;
            height = width / 9;
            height *= 16;
            height = height - 40;
        }

        HomeContentData homeContentData = contentList.get(position);
        BingeViewHolder.getSeekBar(holder).setVisibility(View.GONE);

        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(width, height);
        // Binge cards sit flush with no margins; other cards keep the 10 px right margin.
        if (benjeList != null && benjeList.size() > 0) {
            layoutParams.setMargins(0, 0, 0, 0);
        } else {
            layoutParams.setMargins(0, 0, 10, 0);
        }
        BingeViewHolder.getCardView(holder).setLayoutParams(layoutParams);

        if (homeContentData.is_ad != null && !TextUtils.isEmpty(homeContentData.is_ad) && homeContentData.is_ad.equalsIgnoreCase("1")) {
            BingeViewHolder.getStatusIcon(holder).setVisibility(View.GONE);
            BingeViewHolder.getFreeIcon(holder).setVisibility(View.GONE);
        } else if (homeContentData.rental > 0) {
            BingeViewHolder.getStatusIcon(holder).setVisibility(View.VISIBLE);
            BingeViewHolder.getFreeIcon(holder).setVisibility(View.GONE);
            BingeViewHolder.getStatusIcon(holder).setImageResource(R.drawable.padlock);
        } else {
            if (homeContentData.access_type.equalsIgnoreCase("paid")) {
                BingeViewHolder.getStatusIcon(holder).setVisibility(View.VISIBLE);
                BingeViewHolder.getFreeIcon(holder).setVisibility(View.GONE);
                BingeViewHolder.getStatusIcon(holder).setImageResource(R.drawable.lt_ic_warning);
            } else {
                BingeViewHolder.getStatusIcon(holder).setVisibility(View.GONE);
                BingeViewHolder.getFreeIcon(holder).setVisibility(View.VISIBLE);
            }
        }
        // Binge art is matched by position, so rows at or beyond the art list's length hide the
        // binge image instead of showing stale art.
        if ((benjeList != null && benjeList.size() > 0)) {
            if (position < benjeList.size()) {
                BingeViewHolder.getBingeImage(holder).setVisibility(View.VISIBLE);
                Glide.with(context)
                        .load(benjeList.get(position))
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(R.mipmap.square_place_holder)
                        .into(BingeViewHolder.getBingeImage(holder));
            } else {
                BingeViewHolder.getBingeImage(holder).setVisibility(View.GONE);
            }
        }
        String url;
        if (homeContentData.groupInfo != null && homeContentData.is_group != null && !TextUtils.isEmpty(homeContentData.is_group)) {
            if (homeContentData.is_group.equalsIgnoreCase("1")) {
                url = HomeContentLayoutUttils.getHomeContentUrl(homeContentData, categoryType, contentCountDisplay, layoutType, "1");
            } else {
                url = HomeContentLayoutUttils.getHomeContentUrl(homeContentData, categoryType, contentCountDisplay, layoutType, "0");
            }
        } else {
            url = HomeContentLayoutUttils.getHomeContentUrl(homeContentData, categoryType, contentCountDisplay, layoutType, "0");
        }
        // Every branch other than rectangle_16x9 ends with the vertical placeholder;
        // contentCountDisplay must be non-null for these comparisons.
        int placeHolderImage = R.mipmap.vertical_placeholder;
        if (layoutType.equalsIgnoreCase("rectangle_16x9")) {
            placeHolderImage = R.mipmap.landscape_place_holder;
        } else {
            if (contentCountDisplay.equalsIgnoreCase("3")) {
                placeHolderImage = R.mipmap.vertical_placeholder;
            } else if (contentCountDisplay.equalsIgnoreCase("2")) {

                placeHolderImage = R.mipmap.vertical_placeholder;
            } else {
                placeHolderImage = R.mipmap.vertical_placeholder;
            }
        }
        if (url != null && !TextUtils.isEmpty(url)) {
            Glide.with(BingeViewHolder.getThumbnail(holder).getContext())
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(placeHolderImage)
                    .into(BingeViewHolder.getThumbnail(holder));
        } else {

            Glide.with(BingeViewHolder.getThumbnail(holder).getContext()).clear(BingeViewHolder.getThumbnail(holder));
            BingeViewHolder.getThumbnail(holder).setImageResource(placeHolderImage);
        }
        // Routes through onContentClick, which sends the same arguments as the inline listeners in
        // the other bind methods.
        BingeViewHolder.getCardView(holder).setOnClickListener(view -> onContentClick(homeContentData, view));
    }

    /**
     * Sizes a square container, sets the title text and loads the thumbnail. It serves genre rows
     * and circle layouts, and a "shows" rail requests its URL with the "default" category.
     */
    public final void bindCircleViewHolder(GenreViewHolder holder, int position) {
        int width;
        // At density 3, this 10 dp gap is 30 px, so with a count of 3 on a 1080 px screen each
        // cell is 330 by 330.
        int gap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
        if (isHome) {

        } else {
            contentCountDisplay = "3";
        }
        // On tablets the count becomes "5" even after the line above set "3", so tablet cells
        // always divide the width by five.
        if (contentCountDisplay != null && !TextUtils.isEmpty(contentCountDisplay)) {
            if (context.getResources().getBoolean(R.bool.isTablet)) {
                contentCountDisplay = "5";
            }
            width = ScreenUtils.getScreenWidth(context) / Integer.parseInt(contentCountDisplay) - gap;
        } else {
            // When the count is empty, the width always divides by 3, even on tablets where the
            // field is set to "5" for later use.
            if (context.getResources().getBoolean(R.bool.isTablet)) {
                contentCountDisplay = "5";
            } else {
                contentCountDisplay = "3";
            }
            width = ScreenUtils.getScreenWidth(context) / 3 - gap;
        }

        HomeContentData homeContentData = contentList.get(position);
        // The container gets equal width and height, so the card is square.
        GenreViewHolder.getContainer(holder).setLayoutParams(new RecyclerView.LayoutParams(width, width));
        GenreViewHolder.getGenreName(holder).setText(homeContentData.title);
        // A "shows" rail requests circle thumbnails with the "default" category; the shared field
        // keeps its value, so later binds and clicks still see "shows".
        String urlCategory = categoryType;
        if (categoryType.equalsIgnoreCase("shows")) {
            urlCategory = "default";
        }
        String url;
        if (homeContentData.groupInfo != null && homeContentData.is_group != null && !TextUtils.isEmpty(homeContentData.is_group)) {
            if (homeContentData.is_group.equalsIgnoreCase("1")) {
                url = HomeContentLayoutUttils.getHomeContentUrl(homeContentData, urlCategory, contentCountDisplay, layoutType, "1");
            } else {
                url = HomeContentLayoutUttils.getHomeContentUrl(homeContentData, urlCategory, contentCountDisplay, layoutType, "0");
            }
        } else {
            url = HomeContentLayoutUttils.getHomeContentUrl(homeContentData, urlCategory, contentCountDisplay, layoutType, "0");
        }
        if (url != null && !TextUtils.isEmpty(url)) {
            Glide.with(GenreViewHolder.getThumbnail(holder).getContext())
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.mipmap.square_place_holder)
                    .into(GenreViewHolder.getThumbnail(holder));
        } else {
            Glide.with(GenreViewHolder.getThumbnail(holder).getContext()).clear(GenreViewHolder.getThumbnail(holder));
            GenreViewHolder.getThumbnail(holder).setImageResource(R.mipmap.square_place_holder);
        }
        GenreViewHolder.getContainer(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null or empty publish list is replaced with a new empty list, so this listener
                // call never receives null for that argument.
                if (homeContentData.content_publish != null && homeContentData.content_publish.size() > 0) {
                    contentClickListener.onContentSelected(homeContentData.id, categoryType, categoryId, homeContentData.title, homeContentData.content_publish, homeContentData);
                } else {
                    contentClickListener.onContentSelected(homeContentData.id, categoryType, categoryId, homeContentData.title, new ArrayList<>(), homeContentData);
                }

            }
        });
    }

    /**
     * Call after loaded items have been added, so the next scroll to the end can request more.
     */
    public void finishLoadMore() {
        isLoading = false;
    }

    public void setLoadMoreListener(RefreshListener onLoadMoreListener) {
        this.loadMoreListener = onLoadMoreListener;
    }

    /**
     * Sizes a square card and always builds its URL with the "default" category, whatever
     * categoryType holds.
     */
    public final void bindSquareViewHolder(SquareViewHolder holder, int position) {
        int width;
        int gap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
        if (isHome) {

        } else {
            contentCountDisplay = "3";
        }

        // Counts "2" through "5" divide the width by that count; any other value, including null,
        // which equalsIgnoreCase treats as unequal, falls back to 3.
        if ("2".equalsIgnoreCase(contentCountDisplay)) {
            width = ScreenUtils.getScreenWidth(context) / Integer.parseInt(contentCountDisplay) - gap;
        } else if ("3".equalsIgnoreCase(contentCountDisplay)) {
            width = ScreenUtils.getScreenWidth(context) / Integer.parseInt(contentCountDisplay) - gap;

        } else if ("4".equalsIgnoreCase(contentCountDisplay)) {
            width = ScreenUtils.getScreenWidth(context) / Integer.parseInt(contentCountDisplay) - gap;

        } else if ("5".equalsIgnoreCase(contentCountDisplay)) {
            width = ScreenUtils.getScreenWidth(context) / Integer.parseInt(contentCountDisplay) - gap;

        } else {
            width = ScreenUtils.getScreenWidth(context) / 3 - gap;
        }

        HomeContentData homeContentData = contentList.get(position);
        // Width is used for both sides: with count "3" at 1080 px and density 3, the card is 330
        // by 330.
        SquareViewHolder.getCardView(holder).setLayoutParams(new RecyclerView.LayoutParams(width, width));
        String url;
        if (homeContentData.groupInfo != null && homeContentData.is_group != null && !TextUtils.isEmpty(homeContentData.is_group)) {
            if (homeContentData.is_group.equalsIgnoreCase("1")) {
                url = HomeContentLayoutUttils.getHomeContentUrl(homeContentData, "default", contentCountDisplay, layoutType, "1");
            } else {
                url = HomeContentLayoutUttils.getHomeContentUrl(homeContentData, "default", contentCountDisplay, layoutType, "0");
            }
        } else {
            url = HomeContentLayoutUttils.getHomeContentUrl(homeContentData, "default", contentCountDisplay, layoutType, "0");
        }
        if (url != null && !TextUtils.isEmpty(url)) {
            Glide.with(SquareViewHolder.getThumbnail(holder).getContext())
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.mipmap.square_place_holder)
                    .into(SquareViewHolder.getThumbnail(holder));
        } else {
            // With no URL, Glide loads the placeholder resource itself, which also replaces any
            // earlier request on this reused view.
            Glide.with(SquareViewHolder.getThumbnail(holder).getContext())
                    .load(R.mipmap.square_place_holder)
                    .placeholder(R.mipmap.square_place_holder)
                    .into(SquareViewHolder.getThumbnail(holder));
        }
        SquareViewHolder.getCardView(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                contentClickListener.onContentSelected(homeContentData.id, categoryType, categoryId, homeContentData.title, homeContentData.content_publish, homeContentData);

            }
        });
    }

    @Override
    public int getItemCount() {
        return contentList.size();
    }

    @Override
    public int getItemViewType(int position) {

        if (isBenje && (benjeList != null && benjeList.size() > 0)) {
            return 4;
        } else if (categoryType.equalsIgnoreCase("genre")) {
            return 2;
        } else {
            return 3;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Ad rows record an impression on every bind, so a row scrolled back into view is recorded
        // again.
        if (contentList.get(position).is_ad != null && !TextUtils.isEmpty(contentList.get(position).is_ad) && contentList.get(position).is_ad.equalsIgnoreCase("1")) {
            AppUtils.trackAdImpression("rails", contentList.get(position).ad_url, contentList.get(position).title);
        }

        // Each cast below relies on onCreateViewHolder having built the matching holder for the
        // same category and layout. Any category string not listed here leaves the holder as it
        // was inflated, with no data bound.
        switch (categoryType) {
            case "genre":
                // Genre rows always show their name; the binge and default categories hide it for
                // circle layouts.
                GenreViewHolder.getGenreName(((GenreViewHolder) holder)).setVisibility(View.VISIBLE);

                bindCircleViewHolder(((GenreViewHolder) holder), position);
                break;
            case "shows":
                if (layoutType.equalsIgnoreCase("circle")) {
                    bindCircleViewHolder(((GenreViewHolder) holder), position);
                } else if (layoutType.equalsIgnoreCase("square")) {
                    bindSquareViewHolder(((SquareViewHolder) holder), position);
                } else {
                    DefaultViewHolder.getDeleteIcon(((DefaultViewHolder) holder)).setVisibility(View.GONE);
                    bindDefaultViewHolder(((DefaultViewHolder) holder), position);
                }
                break;
            case "list":
                if (layoutType.equalsIgnoreCase("circle")) {
                    bindCircleViewHolder(((GenreViewHolder) holder), position);
                    // Circle cells in "list" rails get the background colour after binding, so it
                    // applies whatever layout state the bind left.
                    GenreViewHolder.getContainer(((GenreViewHolder) holder)).setBackgroundColor(context.getColor(R.color.background_color));

                } else if (layoutType.equalsIgnoreCase("square")) {
                    bindSquareViewHolder(((SquareViewHolder) holder), position);
                } else {
                    DefaultViewHolder.getDeleteIcon(((DefaultViewHolder) holder)).setVisibility(View.GONE);
                    bindDefaultViewHolder(((DefaultViewHolder) holder), position);
                }
                break;
            case "Binge_it_all":
                if (layoutType.equalsIgnoreCase("circle")) {
                    GenreViewHolder.getGenreName(((GenreViewHolder) holder)).setVisibility(View.GONE);
                    bindCircleViewHolder(((GenreViewHolder) holder), position);
                } else if (layoutType.equalsIgnoreCase("square")) {
                    bindSquareViewHolder(((SquareViewHolder) holder), position);
                } else if (isBenje && (benjeList != null && benjeList.size() > 0)) {
                    bindBingeViewHolder(((BingeViewHolder) holder), position);
                } else {
                    DefaultViewHolder.getDeleteIcon(((DefaultViewHolder) holder)).setVisibility(View.GONE);
                    bindDefaultViewHolder(((DefaultViewHolder) holder), position);
                }
                break;
            case "default":
                if (layoutType.equalsIgnoreCase("circle")) {
                    GenreViewHolder.getGenreName(((GenreViewHolder) holder)).setVisibility(View.GONE);
                    bindCircleViewHolder(((GenreViewHolder) holder), position);
                } else if (layoutType.equalsIgnoreCase("square")) {
                    bindSquareViewHolder(((SquareViewHolder) holder), position);
                } else if (isBenje && (benjeList != null && benjeList.size() > 0)) {
                    bindBingeViewHolder(((BingeViewHolder) holder), position);
                } else {
                    DefaultViewHolder.getDeleteIcon(((DefaultViewHolder) holder)).setVisibility(View.GONE);
                    bindDefaultViewHolder(((DefaultViewHolder) holder), position);
                }
                break;
            default:
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The type comes from getItemViewType; type 3 further splits on layoutType, so circle,
        // square and all other layouts get different holders under one type number.
        switch (viewType) {
            case 2:
                View genreView = LayoutInflater.from(parent.getContext()).inflate(R.layout.genre_adapter_layout, parent, false);
                return new GenreViewHolder(genreView);
            case 1:
                View homeAdview = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_adapter_ad_banner, parent, false);
                return new AdBannerViewHolder(homeAdview);
            case 3:
                // A null or empty layoutType skips the layout split and uses the default card
                // layout below.
                if (layoutType != null && !TextUtils.isEmpty(layoutType)) {
                    if (layoutType.equalsIgnoreCase("circle")) {
                        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_adapter_cricle_layout, parent, false);
                        return new GenreViewHolder(view);
                    } else if (layoutType.equalsIgnoreCase("square")) {
                        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_adapter_squre, parent, false);
                        return new SquareViewHolder(view);
                    } else {
                        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_adapter_default, parent, false);
                        return new DefaultViewHolder(view);
                    }
                }
                View defaultView = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_adapter_default, parent, false);
                return new DefaultViewHolder(defaultView);
            case 4:
                // Type 4 always gets the binge layout, which has its own image view for the binge
                // art.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_adapter_default_benje, parent, false);
                return new BingeViewHolder(view);
            default:
                View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_adapter_default, parent, false);
                return new DefaultViewHolder(view2);

        }

    }

    /**
     * Holds the views for circle and genre cells. The container is looked up as a LinearLayout
     * under the cardView id, so the inflated layout must use that view type for that id.
     */
    public static class GenreViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;
        public final TextView genreName;
        public final LinearLayout container;

        public GenreViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.cardView);
            genreName = itemView.findViewById(R.id.genureNameTv);
            thumbnail = itemView.findViewById(R.id.video_thumbnail_iv);
        }

        public static ImageView getThumbnail(GenreViewHolder holder) {
            return holder.thumbnail;
        }

        public static TextView getGenreName(GenreViewHolder holder) {
            return holder.genreName;
        }

        public static LinearLayout getContainer(GenreViewHolder holder) {
            return holder.container;
        }
    }

    /**
     * Holds the views for square cells; the status icon is looked up but never read by this
     * adapter's bind code.
     */
    public static class SquareViewHolder extends RecyclerView.ViewHolder {
        public final ImageView statusIcon;
        public final CardView cardView;
        public final ImageView thumbnail;

        public SquareViewHolder(@NonNull View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cardView);
            thumbnail = itemView.findViewById(R.id.video_thumbnail_iv);
            statusIcon = itemView.findViewById(R.id.contentStatusIc);
        }

        public static CardView getCardView(SquareViewHolder holder) {
            return holder.cardView;
        }

        public static ImageView getThumbnail(SquareViewHolder holder) {
            return holder.thumbnail;
        }

    }

    public static class AdBannerViewHolder extends RecyclerView.ViewHolder {
        public AdBannerViewHolder(@NonNull View itemView) {
            super(itemView);
        }

    }

    /**
     * Holds the views for standard cards. The delete icon and progress bar are looked up so that
     * binding can hide them.
     */
    public static class DefaultViewHolder extends RecyclerView.ViewHolder {
        public final ImageView statusIcon;
        public final ImageView freeIcon;
        public final CardView cardView;
        public final ImageView thumbnail;
        public final ProgressBar seekBar;
        public final ImageView deleteIcon;

        public DefaultViewHolder(@NonNull View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cardView);
            thumbnail = itemView.findViewById(R.id.video_thumbnail_iv);
            statusIcon = itemView.findViewById(R.id.contentStatusIc);
            freeIcon = itemView.findViewById(R.id.contentStatusFree);
            seekBar = itemView.findViewById(R.id.content_seek_bar);
            deleteIcon = itemView.findViewById(R.id.continuewatchingDeleteIc);
        }

        public static CardView getCardView(DefaultViewHolder holder) {
            return holder.cardView;
        }

        public static ProgressBar getSeekBar(DefaultViewHolder holder) {
            return holder.seekBar;
        }

        public static ImageView getStatusIcon(DefaultViewHolder holder) {
            return holder.statusIcon;
        }

        public static ImageView getFreeIcon(DefaultViewHolder holder) {
            return holder.freeIcon;
        }

        public static ImageView getThumbnail(DefaultViewHolder holder) {
            return holder.thumbnail;
        }

        public static ImageView getDeleteIcon(DefaultViewHolder holder) {
            return holder.deleteIcon;
        }
    }

    /**
     * Holds the views for binge cards; bingeImage shows the art from benjeList beside the
     * thumbnail.
     */
    public static class BingeViewHolder extends RecyclerView.ViewHolder {
        public final ImageView statusIcon;
        public final ImageView freeIcon;
        public final CardView cardView;
        public final AppCompatImageView bingeImage;
        public final ImageView thumbnail;
        public final ProgressBar seekBar;

        public BingeViewHolder(@NonNull View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cardView);
            thumbnail = itemView.findViewById(R.id.video_thumbnail_iv);
            statusIcon = itemView.findViewById(R.id.contentStatusIc);
            freeIcon = itemView.findViewById(R.id.contentStatusFree);
            seekBar = itemView.findViewById(R.id.content_seek_bar);
            bingeImage = itemView.findViewById(R.id.bingeImage);
        }

        public static ProgressBar getSeekBar(BingeViewHolder holder) {
            return holder.seekBar;
        }

        public static CardView getCardView(BingeViewHolder holder) {
            return holder.cardView;
        }

        public static ImageView getStatusIcon(BingeViewHolder holder) {
            return holder.statusIcon;
        }

        public static ImageView getFreeIcon(BingeViewHolder holder) {
            return holder.freeIcon;
        }

        public static AppCompatImageView getBingeImage(BingeViewHolder holder) {
            return holder.bingeImage;
        }

        public static ImageView getThumbnail(BingeViewHolder holder) {
            return holder.thumbnail;
        }

    }
}
