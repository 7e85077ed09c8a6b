/*
 * Binds home-screen content items into cards whose size, placeholder and thumbnail URL follow the
 * layout settings of the first category in categoryList. Each bind reads that first category again
 * to set categoryType, layoutType and sliderCount, which live in fields shared across binds. The
 * multiple_layout entry is picked for "Tablet" or "android" depending on the device, and the card
 * is sized from the screen width divided by sliderCount. Access icons come from rental and
 * access_type, the image URL comes from HomeContentLayoutUttils, and a tap sends the id,
 * categoryType, title and publish list to OnPublishDataListener.
 */
package com.lanvevan.alu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.alu.R;
import com.lanvevan.alu.listeners.OnPublishDataListener;
import com.lanvevan.alu.model.model.home3.HomeCategory;
import com.lanvevan.alu.model.model.home3.HomeContentData;
import com.lanvevan.alu.uttils.HomeContentLayoutUttils;
import com.lanvevan.alu.uttils.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

public class HomeContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;

    /**
     * Held by reference from the constructor; getItemCount and every bind read it directly.
     */
    final public ArrayList<HomeContentData> contentList;
    public OnPublishDataListener contentClickListener;
    /**
     * Recomputed on each bind. Because they are fields, layoutType and sliderCount keep the
     * previous bind's values when multiple_layout has entries but none matches the platform; on a
     * first bind those values are the empty strings set here.
     */
    public String layoutType = "", sliderCount = "", categoryType = "";
    /**
     * Only the element at index 0 is ever read, and it decides the layout for every item.
     */
    public ArrayList<HomeCategory> categoryList;

    public HomeContentAdapter(Context context,
                              final ArrayList<HomeCategory> homeContentTopArrayList,
                              ArrayList<HomeContentData> homeConentList,
                              final OnPublishDataListener showContentClickListnener) {
        this.context = context;
        contentList = homeConentList;
        contentClickListener = showContentClickListnener;
        categoryList = homeContentTopArrayList;
    }


    @Override
    public int getItemCount() {
        return contentList.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder,
                                 @SuppressLint("RecyclerView") int position) {

        // A position at or past the list end binds nothing and leaves the holder unchanged.
        if (contentList.size() > 0) {
            if (position < contentList.size()) {
                // The cast holds because onCreateViewHolder only ever returns
                // HomeContentViewHolder.
                final HomeContentViewHolder viewHolder = (HomeContentViewHolder) holder;
                final HomeContentData content = contentList.get(position);

                // A missing or empty category_type becomes "default". That value goes to both the
                // URL helper and the click listener.
                if (categoryList.size() > 0 && categoryList.get(0).category_type != null && !TextUtils.isEmpty(categoryList.get(0).category_type)) {
                    categoryType = categoryList.get(0).category_type;
                } else {
                    categoryType = "default";
                }


                // Tablets search multiple_layout for the platform "Tablet" and phones for
                // "android", ignoring case, and the first match wins.
                if (context.getResources().getBoolean(R.bool.isTablet)) {
                    if (categoryList.size() > 0 && categoryList.get(0).multiple_layout != null && categoryList.get(0).multiple_layout.size() != 0) {
                        for (int i = 0; i < categoryList.get(0).multiple_layout.size(); i++) {
                            if (categoryList.get(0).multiple_layout.get(i).platform.equalsIgnoreCase("Tablet")) {
                                layoutType = categoryList.get(0).multiple_layout.get(i).layout;
                                sliderCount = categoryList.get(0).multiple_layout.get(i).slider;
                                break;
                            }
                        }
                    } else {
                        // With no multiple_layout data, cards default to 9x16 portrait, three per
                        // screen width.
                        layoutType = "vertical_9x16";
                        sliderCount = "3";
                    }

                } else {
                    if (categoryList.size() > 0 && categoryList.get(0).multiple_layout != null && categoryList.get(0).multiple_layout.size() != 0) {
                        for (int i = 0; i < categoryList.get(0).multiple_layout.size(); i++) {
                            if (categoryList.get(0).multiple_layout.get(i).platform.equalsIgnoreCase("android")) {
                                layoutType = categoryList.get(0).multiple_layout.get(i).layout;
                                sliderCount = categoryList.get(0).multiple_layout.get(i).slider;
                                break;

                            }
                        }
                    } else {
                        layoutType = "vertical_9x16";
                        sliderCount = "3";
                    }
                }


                // A matched entry may carry a null or empty slider, and so may the empty default
                // from the fields. The count then falls back to 5 on tablets and 3 on phones.
                if (sliderCount == null || TextUtils.isEmpty(sliderCount)) {
                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                        sliderCount = "5";
                    } else {
                        sliderCount = "3";
                    }
                }


                int width = 0;
                int dimensions = 0;
                int placeholder = R.mipmap.square_place_holder;
                // Integer.parseInt throws NumberFormatException when sliderCount is not a whole
                // number, and "0" divides by zero. Example for a 1080-px screen with slider "3":
                // width is 360, and rectangle_16x9 gives (360 / 16) * 9 + 40 = 22 * 9 + 40 = 238,
                // because the integer division drops the half.
                if (layoutType.equalsIgnoreCase("rectangle_16x9")) {
                    width = ScreenUtils.getScreenWidth(context) / Integer.parseInt(sliderCount);
                    dimensions = (width / 16) * 9 + 40;
                    placeholder = R.mipmap.landscape_place_holder;

                } else if (layoutType.equalsIgnoreCase("vertical_9x16")) {
                    // Example: width 360 gives (360 / 9) * 16 - 40 = 40 * 16 - 40 = 600.
                    width = ScreenUtils.getScreenWidth(context) / Integer.parseInt(sliderCount);
                    dimensions = (width / 9) * 16 - 40;
                    placeholder = R.mipmap.vertical_placeholder;

                } else if (layoutType.equalsIgnoreCase("circle") || layoutType.equalsIgnoreCase("square")) {
                    // Circle and square layouts make square cells whose height equals their width.
                    width = ScreenUtils.getScreenWidth(context) / Integer.parseInt(sliderCount);
                    dimensions = width;
                    placeholder = R.mipmap.square_place_holder;
                } else {
                    // Any other layout name, including an empty one, is sized and given a
                    // placeholder as vertical_9x16.
                    width = ScreenUtils.getScreenWidth(context) / Integer.parseInt(sliderCount);
                    dimensions = (width / 9) * 16 - 40;
                    placeholder = R.mipmap.vertical_placeholder;
                }


                // The card is 5 px narrower than its share of the screen, for example 355 x 600 in
                // the vertical example.
                RecyclerView.LayoutParams params = new RecyclerView.LayoutParams((width - 5), dimensions);
                viewHolder.getCardView().setLayoutParams(params);
                // The delete icon and progress bar are hidden on every bind in this adapter.
                viewHolder.getDeleteIcon().setVisibility(View.GONE);
                viewHolder.getSeekBar().setVisibility(View.GONE);

                viewHolder.getThumbnail().setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

                // Rental wins over access type: any rental above zero shows the padlock, whatever
                // access_type says.
                if (content.rental > 0) {
                    viewHolder.getContentStatusIcon().setVisibility(View.VISIBLE);
                    viewHolder.getFreeStatusIcon().setVisibility(View.GONE);
                    viewHolder.getContentStatusIcon().setImageResource(R.drawable.padlock);
                } else if (content.access_type.equalsIgnoreCase(context.getString(R.string.paid_content))) {
                    // Paid content shows the status icon with its paid image.
                    viewHolder.getContentStatusIcon().setVisibility(View.VISIBLE);
                    viewHolder.getFreeStatusIcon().setVisibility(View.GONE);
                    viewHolder.getContentStatusIcon().setImageResource(R.drawable.lt_ic_warning);
                } else {
                    // Content that is neither rental nor paid hides the status icon and shows the
                    // free icon.
                    viewHolder.getContentStatusIcon().setVisibility(View.GONE);
                    viewHolder.getFreeStatusIcon().setVisibility(View.VISIBLE);
                }

                String thumbnailImageUrl = "";

                // The last argument is "1" only when groupInfo is non-null and is_group equals "1"
                // ignoring case; every other case passes "0".
                if (content.groupInfo != null && content.is_group != null && !TextUtils.isEmpty(content.is_group)) {
                    if (content.is_group.equalsIgnoreCase("1")) {
                        thumbnailImageUrl = HomeContentLayoutUttils.getHomeContentUrl(content, categoryType, sliderCount, layoutType, "1");
                    } else {
                        thumbnailImageUrl = HomeContentLayoutUttils.getHomeContentUrl(content, categoryType, sliderCount, layoutType, "0");
                    }
                } else {
                    thumbnailImageUrl = HomeContentLayoutUttils.getHomeContentUrl(content, categoryType, sliderCount, layoutType, "0");
                }


                if (thumbnailImageUrl != null && !TextUtils.isEmpty(thumbnailImageUrl)) {
                    // The layout-specific placeholder is shown until the image arrives.
                    Glide.with((viewHolder.getThumbnail()).getContext()).load(thumbnailImageUrl)
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .placeholder(placeholder)
                            .into(viewHolder.getThumbnail());

                } else {
                    // Clearing first cancels any pending Glide load for this view, so a recycled
                    // card cannot later receive an earlier item's image over the placeholder.
                    Glide.with((viewHolder.getThumbnail()).getContext()).clear(viewHolder.getThumbnail());
                    viewHolder.getThumbnail().setImageResource(placeholder);
                }

                // categoryType is read from the shared field when the click happens, so it holds
                // the value from the latest bind, which comes from the same first category.
                viewHolder.getCardView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A null or empty content_publish is replaced with a new empty list, so
                        // the listener always receives a list.
                        if (content.content_publish != null && content.content_publish.size() > 0) {
                            contentClickListener.onPublishData(content.id, categoryType, content.title, content.content_publish);
                        } else {
                            contentClickListener.onPublishData(content.id, categoryType, content.title, new ArrayList<HomeContentData.ContentPublish>());
                        }
                    }
                });
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching; RecyclerView adds the view, and the bind
        // replaces the card's layout parameters.
        View v = LayoutInflater.from(context).inflate(R.layout.home_adapter_default, parent, false);
        return new HomeContentViewHolder(v);
    }

    /**
     * Finds the card, thumbnail, both status icons, progress bar and delete icon once for each
     * inflated view.
     */
    public static class HomeContentViewHolder extends RecyclerView.ViewHolder {
        public final CardView cardView;
        public final ImageView thumbnail, contentStatusIcon, freeStatusIcon;
        public final ImageView deleteIcon;
        public final ProgressBar seekBar;

        public HomeContentViewHolder(View view) {
            super(view);

            cardView = view.findViewById(R.id.cardView);
            thumbnail = view.findViewById(R.id.video_thumbnail_iv);
            contentStatusIcon = view.findViewById(R.id.contentStatusIc);
            freeStatusIcon = view.findViewById(R.id.contentStatusFree);
            seekBar = view.findViewById(R.id.content_seek_bar);
            deleteIcon = view.findViewById(R.id.continuewatchingDeleteIc);
        }

        public CardView getCardView() {
            return cardView;
        }

        public ImageView getThumbnail() {
            return thumbnail;
        }

        public ImageView getContentStatusIcon() {
            return contentStatusIcon;
        }

        public ImageView getFreeStatusIcon() {
            return freeStatusIcon;
        }

        public ProgressBar getSeekBar() {
            return seekBar;
        }

        public ImageView getDeleteIcon() {
            return deleteIcon;
        }
    }
}
