/*
 * Shows ExoPlayer Format entries as selectable quality rows, each labelled from its language field
 * and mapped through the Dash or Hls config from AppUtils. A tap reports the label and position to
 * AudioQualityListener, and the adapter does not change the highlight by itself. Calling
 * setSelectedPosition restyles the rows, so one row is bold with a highlighted background and the
 * rest are medium weight on transparent.
 */
package com.lanvevan.alu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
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
import com.lanvevan.alu.model.model.controller.DashItem;
import com.lanvevan.alu.model.model.controller.HlsItem;
import com.lanvevan.alu.uttils.AppUtils;
import com.google.android.exoplayer2.Format;
import com.solrario.ott.multitvvideoplayer.setting.AudioQualityListener;

import java.util.List;
import java.util.Objects;

/**
 * VideoQualityAdapter is a custom adapter to handle the content UI of the recycler view
 */
public class VideoQualityAdapter extends RecyclerView.Adapter<VideoQualityAdapter.VideoQualityViewHolder> {
    public final Context context;
    /**
     * Held by reference from the constructor; getItemCount and binds read it directly.
     */
    public final List<Format> videoQualities;
    public final AudioQualityListener qualityListener;
    /**
     * Any value other than exactly "Dash", compared case-sensitively, takes the Hls branch when
     * labels are bound.
     */
    public String urlType = "Dash";
    /**
     * -1 highlights no row, since adapter positions start at 0.
     */
    public int selectedPosition = -1;

    public VideoQualityAdapter(Context context,
                               List<Format> videoQuality, String urlType,
                               AudioQualityListener videoQualitySelectListener) {
        this.context = context;
        this.videoQualities = videoQuality;
        this.qualityListener = videoQualitySelectListener;
        this.urlType = urlType;
    }

    @NonNull
    @Override
    public VideoQualityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.video_quality_adapter, parent, false);
        // Replaces the parameters from inflation with full width and wrap-content height.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT));
        return new VideoQualityViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoQualityAdapter.VideoQualityViewHolder holder,
                                 @SuppressLint("RecyclerView") final int position) {


        final Format quality = videoQualities.get(position);
        if (quality != null) {
            // A null Format, a null language or an empty language all show "None".
            if (quality.language != null) {
                if (!TextUtils.isEmpty(quality.language)) {
                    // The raw language is shown first; the config lookups below may overwrite it.
                    holder.getQualityTitle().setText(quality.language);
                    // Short labels are ids that are mapped to the configured display names
                    if (urlType.equals("Dash")) {
                        // In Dash mode, labels of three or more characters stay raw. Shorter
                        // labels take the name of each Dash entry whose id equals them, so if
                        // several entries match, the last one wins. For example, a label "1" with
                        // an entry of id "1" and name "A" shows "A". An empty Dash list leaves the
                        // raw label.
                        for (int i = 0; i < AppUtils.INSTANCE.getDashConfig(context).getDash().size(); i++) {
                            if (quality.language.length() > 2) {
                                holder.getQualityTitle().setText(quality.language);
                            } else {
                                // Without a matching id, the raw label set above is kept for
                                // this bind.
                                if (quality.language.equals(AppUtils.INSTANCE.getDashConfig(context).getDash().get(i).getId())) {
                                    holder.getQualityTitle().setText(AppUtils.INSTANCE.getDashConfig(context).getDash().get(i).getName());
                                }
                            }
                        }
                    } else {
                        // Hls works the other way round: labels under three characters stay raw,
                        // and longer ones are looked up by id in the Hls config, where the last
                        // match wins.
                        if (quality.language.length() < 3) {
                            holder.getQualityTitle().setText(quality.language);
                        } else {
                            for (int i = 0; i < AppUtils.INSTANCE.getHlsConfig(context).getHls().size(); i++) {
                                if (quality.language.equals(AppUtils.INSTANCE.getHlsConfig(context).getHls().get(i).getId())) {
                                    holder.getQualityTitle().setText(AppUtils.INSTANCE.getHlsConfig(context).getHls().get(i).getName());
                                }
                            }
                        }
                    }

                } else {
                    holder.getQualityTitle().setText("None");
                }
            } else {
                holder.getQualityTitle().setText("None");
            }
        } else {
            holder.getQualityTitle().setText("None");
        }


        // Rows with no Format or no label report nothing when tapped.
        holder.getSelectedAdapterLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (quality != null && quality.language != null) {
                    // position is the value captured at bind time; it is the same index a caller
                    // can later pass to setSelectedPosition.
                    qualityListener.onQualitySelected(quality.language, position);
                }
            }
        });

        // Both branches set the typeface, text colour, marker visibility and background, so a
        // recycled row never keeps another row's selected look.
        if (selectedPosition == position) {
            // Typeface.createFromAsset is called on every bind and throws if the font file is
            // missing from assets.
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/bold.ttf");
            holder.getQualityTitle().setTypeface(typeface);
            holder.getQualityTitle().setTextColor(context.getColor(R.color.white_light_opicity_hundred_present_color));
            holder.getSelectedLayout().setVisibility(View.VISIBLE);
            holder.getSelectedAdapterLayout().setBackground(ContextCompat.getDrawable(context, R.drawable.video_quality_selection_rounded_bg));
        } else {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/medium.ttf");
            holder.getQualityTitle().setTypeface(typeface);
            holder.getQualityTitle().setTextColor(context.getColor(R.color.white_drak_opicity_hundred_present));
            // INVISIBLE rather than GONE keeps the marker's space, so selected and unselected rows
            // keep the same layout.
            holder.getSelectedLayout().setVisibility(View.INVISIBLE);
            holder.getSelectedAdapterLayout().setBackgroundColor(context.getResources().getColor(R.color.transparent));
        }
    }


    @Override
    public int getItemCount() {
        return videoQualities.size();
    }

    /**
     * notifyDataSetChanged rebinds every row, so both the old and the new selection restyle.
     * Passing -1 clears the highlight.
     */
    public void setSelectedPosition(int selectedVideoQualityPosition) {
        this.selectedPosition = selectedVideoQualityPosition;
        notifyDataSetChanged();
    }


    /**
     * Finds the title, the selection marker and the clickable row once for each inflated view.
     */
    public class VideoQualityViewHolder extends RecyclerView.ViewHolder {
        public final TextView qualityTitle;
        public final RelativeLayout selectedLayout;
        public final LinearLayoutCompat selectedAdapterLayout;

        public VideoQualityViewHolder(View view) {
            super(view);
            selectedLayout = view.findViewById(R.id.selectedLayout);
            selectedAdapterLayout = view.findViewById(R.id.selectedAdapterView);
            qualityTitle = view.findViewById(R.id.qualityTitleTv);
        }

        public TextView getQualityTitle() {
            return qualityTitle;
        }


        public LinearLayoutCompat getSelectedAdapterLayout() {
            return selectedAdapterLayout;
        }


        public RelativeLayout getSelectedLayout() {
            return selectedLayout;
        }
    }
}
