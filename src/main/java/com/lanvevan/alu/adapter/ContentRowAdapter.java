/*
 * Shows one horizontal row of content cards from a caller-owned list of ContentsItem. Each card is
 * sized from the screen width divided by a per-row count and by the row's shape, gets a padlock,
 * paid-warning or free badge, and loads a vertical thumbnail with Glide. A tap is passed to the
 * ContentsItemListener together with the row's category type and id. The constructor attaches a
 * scroll listener to the given RecyclerView that asks the RefreshListener for another page when
 * the user scrolls right onto the last item. bindItem rewrites contentCountDisplay in place, so
 * each bind sees the value left by the one before.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.alu.R;
import com.lanvevan.alu.listeners.ContentsItemListener;
import com.lanvevan.alu.listeners.RefreshListener;
import com.lanvevan.alu.model.model.home3.ContentsItem;
import com.lanvevan.alu.uttils.ImageUtils2;
import com.lanvevan.alu.uttils.ScreenUtils;
import com.lanvevan.alu.uttils.Tracer;
import com.lanvevan.alu.uttils.UserSessionStore;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

public class ContentRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final ContentsItemListener contentClickListener;
    private final Context context;
    private final boolean isHome;
    private final String vodCategory;
    private final ArrayList<String> benjeList;
    RecyclerView recyclerView;
    /**
     * contentCountDisplay starts as the constructor value, but bindItem overwrites it with "3" on
     * several paths and never restores it, so the first bind that forces it changes every later
     * bind.
     */
    String contentCountDisplay, categoryType, categoryId, categoryName, layoutType;
    /**
     * Shared with the caller rather than copied here, so getItemCount reflects whatever the caller
     * appends before it notifies the adapter.
     */
    private final ArrayList<ContentsItem> contentsList;
    private UserSessionStore contextHelper;
    private final boolean isBenje;
    private int totalItemCount, lastVisibleItem;
    /**
     * loading blocks repeat page requests, and loadingItemCount records the item count at the
     * moment a request was fired.
     */
    private boolean loading;
    private int loadingItemCount;
    private RefreshListener onLoadMoreListener;

    public ContentRowAdapter(Context activity, String categoryType, String layoutType, String contentCountDisplay,
                             ArrayList<ContentsItem> homeConentList, RecyclerView mRvCategories, boolean isHOme, String vodCategory,
                             ContentsItemListener contentClickListener, String categoryName, boolean isBenje, ArrayList<String> benjeList, String categoryId) {
        this.context = activity;
        this.isBenje = isBenje;
        this.benjeList = benjeList;
        this.vodCategory = vodCategory;
        this.layoutType = layoutType;
        this.categoryType = categoryType;
        this.contentCountDisplay = contentCountDisplay;
        this.contentsList = homeConentList;
        this.isHome = isHOme;
        this.categoryName = categoryName;
        this.categoryId = categoryId;
        this.recyclerView = mRvCategories;
        this.contentClickListener = contentClickListener;

        mRvCategories.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The item count is read on every scroll. loading clears only once the list has
                // grown past the count recorded when the request fired, so a page that adds no
                // items leaves loading set and no further request is made.
                totalItemCount = recyclerView.getAdapter().getItemCount();
                if (loading && totalItemCount > loadingItemCount) {
                    loading = false;
                }

                try {
                    // A layout manager that is not a LinearLayoutManager makes this cast throw.
                    // The catch then falls back to 0, after which a request can only fire when the
                    // list holds exactly one item.
                    lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                } catch (Exception e) {
                    Tracer.trace("Error", "onScrolled: EXCEPTION " + e.getMessage());
                    lastVisibleItem = 0;
                }
                // Request the next page when scrolling forward onto the last item
                if (!loading && dx > 0 && (totalItemCount == lastVisibleItem + 1)) {
                    if (onLoadMoreListener != null) {
                        onLoadMoreListener.onTriggered();
                    }
                    // loading is set even when no listener is registered, so scrolls made before
                    // setOnLoadMoreListener still count as a pending request.
                    loading = true;
                    loadingItemCount = totalItemCount;
                }
            }
        });
        contextHelper = new UserSessionStore(activity);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_adapter_default, parent, false);
        return new RowItemViewHolder(view);
    }

    private void bindItem(RowItemViewHolder recyclerViewHolder, final int position) {
        int width = 0;
        int height = 0;
        // 15dp and 20dp converted to pixels for the current display; one of them is subtracted
        // from each card width to leave a gap between cards.
        int marginPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, context.getResources().getDisplayMetrics());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics());

        // The isTablet resource boolean selects the tablet rule (fill in 3 when the count is
        // missing) or the phone rule (cap any count above 2 at 3).
        boolean flag = context.getResources().getBoolean(R.bool.isTablet);
        if (flag) {
            if (contentCountDisplay == null || TextUtils.isEmpty(contentCountDisplay)) {
                contentCountDisplay = "3";
            }

        } else {
            // On a phone, "5" becomes "3" while "1" and "2" are kept. A non-numeric value throws
            // here from parseInt.
            if (contentCountDisplay != null && !TextUtils.isEmpty(contentCountDisplay) && Integer.parseInt(contentCountDisplay) > 2) {
                contentCountDisplay = "3";
            }
        }
        // Every branch except the first and last parses contentCountDisplay directly. A null, empty or
        // non-numeric value throws NumberFormatException unless a branch first forces it to 3.
        if (layoutType.equalsIgnoreCase("rectangle_16x9")) {
            int count = TextUtils.isEmpty(contentCountDisplay) ? 3 : Integer.parseInt(contentCountDisplay);
            // Example: a 1080px screen, count 3 and 20dp = 60px at density 3 give 1080 / 3 - 60 =
            // 300 wide. Height is (300 / 16) * 9 + 40 = 18 * 9 + 40 = 202, because integer
            // division truncates before the multiply.
            width = ((ScreenUtils.getScreenWidth(context)) / count) - padding;
            height = ((width / 16) * 9) + 40;
        } else if (layoutType.equalsIgnoreCase("vertical_9x16")) {
            // On a phone outside the home screen, this shape always shows 3 per row, whatever
            // count was configured.
            if (!flag && !isHome) {
                contentCountDisplay = "3";
            }

            width = ((ScreenUtils.getScreenWidth(context)) / Integer.parseInt(contentCountDisplay)) - marginPadding;
            // Example: 1080 / 3 - 45 = 315 wide, then 315 / 9 = 35, 35 * 16 = 560, and 560 - 40 =
            // 520 high.
            height = ((width / 9) * 16) - 40;
        } else if (layoutType.equalsIgnoreCase("rectangle_4x3")) {
            if (!flag && !isHome) {
                contentCountDisplay = "3";
            }
            width = ((ScreenUtils.getScreenWidth(context)) / Integer.parseInt(contentCountDisplay)) - marginPadding;
            // Multiplying before dividing keeps precision: a width of 315 gives 945 / 4 = 236.
            height = (width * 3) / 4;
        } else if (layoutType.equalsIgnoreCase("vertical_3x4")) {
            if (!flag && !isHome) {
                contentCountDisplay = "3";
            }
            width = ((ScreenUtils.getScreenWidth(context)) / Integer.parseInt(contentCountDisplay)) - marginPadding;
            height = (width * 4) / 3;
        } else if (layoutType.equalsIgnoreCase("rectangle_3x2")) {
            if (!flag && !isHome) {
                contentCountDisplay = "3";
            }
            width = ((ScreenUtils.getScreenWidth(context)) / Integer.parseInt(contentCountDisplay)) - marginPadding;
            height = (width * 2) / 3;
        } else if (layoutType.equalsIgnoreCase("circle")) {
            if (!flag && !isHome) {
                contentCountDisplay = "3";
            }
            width = ((ScreenUtils.getScreenWidth(context)) / Integer.parseInt(contentCountDisplay)) - marginPadding;
            height = width;
        } else if (layoutType.equalsIgnoreCase("square")) {
            if (!flag && !isHome) {
                contentCountDisplay = "3";
            }
            width = ((ScreenUtils.getScreenWidth(context)) / Integer.parseInt(contentCountDisplay)) - marginPadding;
            height = width;
        } else {
            // Ad banner categories with an unrecognised layout get a zero-by-zero card, so the
            // item takes no space in the row.
            if (categoryType.equalsIgnoreCase("custom_ad_banner") || categoryType.equalsIgnoreCase("google_ad_banner")) {
                width = 0;
                height = 0;
            } else {
                if (!flag && !isHome) {
                    contentCountDisplay = "3";
                }
                // This is the only branch that falls back to a divisor of 3 when the count is
                // empty instead of parsing it.
                if (contentCountDisplay != null && !TextUtils.isEmpty(contentCountDisplay)) {
                    width = ((ScreenUtils.getScreenWidth(context)) / Integer.parseInt(contentCountDisplay)) - marginPadding;
                } else {
                    width = ((ScreenUtils.getScreenWidth(context)) / 3) - marginPadding;
                }
                height = ((width / 9) * 16) - 40;
            }
        }

        final ContentsItem contentsItem = contentsList.get(position);
        ViewGroup.MarginLayoutParams params = new RecyclerView.LayoutParams(width, height);
        // The right margin is 10 raw pixels, not dp, so the visible gap varies with screen
        // density.
        params.setMargins(0, 0, 10, 0);
        recyclerViewHolder.cardView.setLayoutParams(params);
        // This row never uses the delete icon or the progress bar of the shared card layout, so
        // both are hidden on every bind.
        recyclerViewHolder.deleteIcon.setVisibility(View.GONE);
        recyclerViewHolder.progressBar.setVisibility(View.GONE);
        // The badge is chosen in priority order: a positive rental shows the padlock, otherwise
        // access type "paid" shows the warning icon, and anything else, including a null rental
        // and access type, shows the free badge.
        if (contentsItem.getRental() != null && contentsItem.getRental() > 0) {
            recyclerViewHolder.statusIcon.setVisibility(View.VISIBLE);
            recyclerViewHolder.freeIcon.setVisibility(View.GONE);
            recyclerViewHolder.statusIcon.setImageResource(R.drawable.padlock);
        } else if (contentsItem.getAccessType() != null && contentsItem.getAccessType().equalsIgnoreCase("paid")) {
            recyclerViewHolder.statusIcon.setVisibility(View.VISIBLE);
            recyclerViewHolder.freeIcon.setVisibility(View.GONE);
            recyclerViewHolder.statusIcon.setImageResource(R.drawable.lt_ic_warning);
        } else {
            recyclerViewHolder.statusIcon.setVisibility(View.GONE);
            recyclerViewHolder.freeIcon.setVisibility(View.VISIBLE);
        }

        // The vertical thumbnail URL is used for every layout shape, including landscape and
        // circle rows.
        String url = ImageUtils2.INSTANCE.getVerticalThumbUrl(contentsItem);
        if (!TextUtils.isEmpty(url)) {
            Glide.with(recyclerViewHolder.thumbnailView.getContext()).load(url)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.mipmap.vertical_placeholder)
                    .into(recyclerViewHolder.thumbnailView);
        } else {
            // Clearing cancels any earlier Glide load still aimed at this recycled view, so it
            // cannot replace the placeholder set on the next line.
            Glide.with(recyclerViewHolder.thumbnailView.getContext()).clear(recyclerViewHolder.thumbnailView);
            recyclerViewHolder.thumbnailView.setImageResource(R.mipmap.vertical_placeholder);
        }
        recyclerViewHolder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item's own id and title go out with the row's category type and id, and null
                // for the fifth argument.
                contentClickListener.onContentsItemSelected(contentsItem.getId(), categoryType, categoryId, contentsItem.getTitle(), null, contentsItem);
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RowItemViewHolder recyclerViewHolder = (RowItemViewHolder) holder;
        recyclerViewHolder.deleteIcon.setVisibility(View.GONE);
        // The cast holds because onCreateViewHolder only ever creates RowItemViewHolder.
        bindItem(recyclerViewHolder, position);
    }

    public void setOnLoadMoreListener(RefreshListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    @Override
    public int getItemCount() {
        return contentsList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // onCreateViewHolder ignores the returned type and inflates one layout for all of them.
        // Every position in a row gets the same value, 4, 2 or 3, decided by the row's flags and
        // category type.
        if (isBenje && benjeList != null && benjeList.size() > 0) {
            return 4;
        } else if (categoryType.equalsIgnoreCase("genre")) {
            return 2;
        } else {
            return 3;
        }
    }

    /**
     * Caches the card's child views once per inflated view, so binding does not repeat the
     * findViewById lookups.
     */
    public class RowItemViewHolder extends RecyclerView.ViewHolder {
        final CardView cardView;
        final ImageView thumbnailView;
        final ImageView statusIcon;
        final ImageView freeIcon;
        final ProgressBar progressBar;
        final ImageView deleteIcon;

        public RowItemViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cardView);
            thumbnailView = itemView.findViewById(R.id.video_thumbnail_iv);
            statusIcon = itemView.findViewById(R.id.contentStatusIc);
            freeIcon = itemView.findViewById(R.id.contentStatusFree);
            progressBar = itemView.findViewById(R.id.content_seek_bar);
            deleteIcon = itemView.findViewById(R.id.continuewatchingDeleteIc);
        }
    }
}
