/*
 * Shows one section per ContentItem in the home list. Each section gets its header text and hidden
 * more/view-all controls, and its title is hidden for custom_ad_banner. The section's inner
 * RecyclerView, progress bar, contents and title layout are handed to
 * RecyclerListener.onListUpdated to fill. Every bind also builds an analytics summary of the whole
 * list and sends it to the StringCallback.
 */
package com.lanvevan.alu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.alu.R;
import com.lanvevan.alu.listeners.RecyclerListener;
import com.lanvevan.alu.listeners.StringCallback;
import com.lanvevan.alu.model.model.home3.ContentItem;
import com.lanvevan.alu.model.model.home3.ContentsItem;
import com.lanvevan.alu.uttils.AnalyticsPayloadBuilder;

import java.util.ArrayList;

public class HomeSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final RecyclerListener homeLoadDataInterface;
    StringCallback moreButtonClickListener;
    private final ArrayList<ContentItem> displayList;

    public HomeSectionAdapter(Context context, ArrayList<ContentItem> homeDataList, RecyclerListener homeLoadDataInterface, StringCallback eventClickListener) {
        this.context = context;
        this.displayList = homeDataList;
        this.homeLoadDataInterface = homeLoadDataInterface;
        this.moreButtonClickListener = eventClickListener;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflates with the parent but without attaching, so the row layout's XML parameters are
        // kept.
        return new SectionViewHolder(LayoutInflater.from(context).inflate(R.layout.home_adapter_top_raw_layout, parent, false));
    }

    private void bindSection(SectionViewHolder recyclerViewHolder, final int currentIndex,
                             String category_type, String default_category_device, ArrayList<ContentItem> display_list_layout, String title_name) {
        // INVISIBLE rather than GONE, so the header keeps its space.
        recyclerViewHolder.moreButton.setVisibility(View.INVISIBLE);
        recyclerViewHolder.viewAllIcon.setVisibility(View.INVISIBLE);


        // category_type has already been normalised and is empty when the category is null, so
        // only an exact (case-insensitive) custom_ad_banner hides the title.
        if (category_type.equalsIgnoreCase("custom_ad_banner")) {
            recyclerViewHolder.titleLayout.setVisibility(View.INVISIBLE);
        } else {
            recyclerViewHolder.titleLayout.setVisibility(View.VISIBLE);
        }
        recyclerViewHolder.headerName.setText(displayList.get(currentIndex).getCategory());
        // The listener receives the raw category, not the normalised one. getContents must return
        // an ArrayList for the cast to succeed; the remaining arguments are fixed at "", "0" and
        // null.
        homeLoadDataInterface.onListUpdated(recyclerViewHolder.recyclerView, recyclerViewHolder.progressBar,
                currentIndex, displayList.get(currentIndex).getCategory(), default_category_device, title_name, "", (ArrayList<ContentsItem>) display_list_layout.get(currentIndex).getContents(), "", "0", null, recyclerViewHolder.titleLayout);
        // The summary covers the whole displayList and is rebuilt and sent on every bind, so
        // scrolling reports it again each time a section rebinds.
        moreButtonClickListener.onStringResult(new AnalyticsPayloadBuilder(context).summarizeContents(displayList));
    }

    @Override
    public long getItemId(int position) {
        // Defers to the default implementation, which returns RecyclerView.NO_ID.
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        return displayList.size();
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ContentItem value = displayList.get(position);
        String category_type = "", title_name = "";

        if (displayList.size() > 0) {

            if (value.getCategory() != null && !TextUtils.isEmpty(value.getCategory())) {
                category_type = value.getCategory();
            }

            // "premium" and "Binge_it_all" are both mapped to "default"; here that only affects
            // the custom_ad_banner check in bindSection.
            if (!TextUtils.isEmpty(category_type) && category_type.equalsIgnoreCase("premium")) {
                category_type = "default";
            }

            if (!TextUtils.isEmpty(category_type) && category_type.equalsIgnoreCase("Binge_it_all")) {
                category_type = "default";
            }
        }
        // The device category and the title name are always passed as empty strings.
        bindSection((SectionViewHolder) holder, position, category_type,
                "", displayList, title_name);
    }

    /**
     * Holds the views of one section so that bindSection can pass its inner list, progress bar and
     * title layout to the listener.
     */
    private class SectionViewHolder extends RecyclerView.ViewHolder {

        final RecyclerView recyclerView;
        final TextView headerName;
        final ProgressBar progressBar;
        final TextView moreButton;
        final LinearLayout titleLayout;
        final ImageView viewAllIcon;

        public SectionViewHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recycler_view_list);
            headerName = itemView.findViewById(R.id.header_name);
            progressBar = itemView.findViewById(R.id.load_more_progress_bar);
            moreButton = itemView.findViewById(R.id.more_btn);
            titleLayout = itemView.findViewById(R.id.content_row_ll_title);
            viewAllIcon = itemView.findViewById(R.id.viewAllIc);
        }
    }
}
