/*
 * Lists subtitle tracks from ContentDetails.Subtitle entries, using the same row layout as the
 * speed list, and highlights one row. Each row shows the track's lang. A tap passes its langId and
 * position to SubtitleListener but leaves the highlight unchanged. The highlight follows
 * selectedPosition, which the owner sets through setSelectedPosition; that call rebinds every row,
 * so the previous choice redraws as unselected. The Activity given at construction supplies the
 * fonts, colours and drawables.
 */
package com.lanvevan.alu.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.alu.R;
import com.lanvevan.alu.model.model.contentdetail.ContentDetails;
import com.solrario.ott.multitvvideoplayer.setting.SubtitleListener;

import java.util.List;

public class SubtitleAdapter extends RecyclerView.Adapter<SubtitleAdapter.SubtitleViewHolder> {
    /**
     * Held by reference, so getItemCount reads the list's current size.
     */
    public final List<ContentDetails.Subtitle> subtitles;
    public final Activity activity;
    public String urlType = "Dash";
    /**
     * -1 matches no index, so no track shows as selected until the owner sets one.
     */
    public int selectedPosition = -1;
    public final SubtitleListener subtitleSelectListener;

    public SubtitleAdapter(Activity context, List<ContentDetails.Subtitle> videoQuality, String urlType, SubtitleListener videoQualitySelectListener) {
        this.activity = context;
        this.subtitles = videoQuality;
        this.subtitleSelectListener = videoQualitySelectListener;
        this.urlType = urlType;
    }


    @NonNull
    @Override
    public SubtitleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.video_quality_adapter, parent, false);
        // Overrides the inflation params so rows span the full width and size to their content.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        view.setLayoutParams(params);
        return new SubtitleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SubtitleViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Bind the data to the views
        ContentDetails.Subtitle subtitle = subtitles.get(position);

        holder.getQualityTitleView().setText(subtitle.lang);
        holder.getSelectedAdapterLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only langId and the index go out; the listener, not this adapter, decides
                // whether to call setSelectedPosition.
                subtitleSelectListener.onSubtitleSelected(subtitle.langId, position);

            }
        });


        // Change the background color based on selection
        if (selectedPosition == position) {
            // Every style property is set in both branches, so a recycled row drops the other
            // state; the font asset is read again on each bind.
            Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/bold.ttf");
            holder.getQualityTitleView().setTypeface(typeface);
            holder.getQualityTitleView().setTextColor(activity.getColor(R.color.white_light_opicity_hundred_present_color));
            holder.getSelectedLayout().setVisibility(View.VISIBLE);
            holder.getSelectedAdapterLayout().setBackground(ContextCompat.getDrawable(activity, R.drawable.video_quality_selection_rounded_bg));

            // Unselected item
        } else {
            // Change the text color for the unselected items
            Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/medium.ttf");
            holder.getQualityTitleView().setTypeface(typeface);
            holder.getQualityTitleView().setTextColor(activity.getColor(R.color.white_drak_opicity_hundred_present));
            // INVISIBLE keeps the indicator's space, so the title does not shift when the
            // selection changes.
            holder.getSelectedLayout().setVisibility(View.INVISIBLE);
            holder.getSelectedAdapterLayout().setBackgroundColor(activity.getResources().getColor(R.color.transparent));
        }
    }

    @Override
    public int getItemCount() {
        return subtitles.size();
    }

    /**
     * Rebinds the whole list so the old and new selected rows both redraw; -1 removes the
     * highlight.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Caches the indicator, the clickable container and the title, looked up once per inflated
     * row.
     */
    public class SubtitleViewHolder extends RecyclerView.ViewHolder {
        public final RelativeLayout selectedLayout;
        public final TextView qualityTitleView;
        public final LinearLayoutCompat selectedAdapterLayout;

        public SubtitleViewHolder(View itemView) {
            super(itemView);
            selectedLayout = itemView.findViewById(R.id.selectedLayout);
            selectedAdapterLayout = itemView.findViewById(R.id.selectedAdapterView);
            qualityTitleView = itemView.findViewById(R.id.qualityTitleTv);
        }

        public TextView getQualityTitleView() {
            return qualityTitleView;
        }

        public LinearLayoutCompat getSelectedAdapterLayout() {
            return selectedAdapterLayout;
        }

        public RelativeLayout getSelectedLayout() {
            return selectedLayout;
        }
    }
}
