/*
 * Lists video quality options and marks the active one. A row click passes the option's id,
 * height, width and position to a VideoQualityListener. The highlight is set only through
 * setSelectedPosition, which stores the index and rebinds every row. The selected row gets a bold
 * font, full-opacity text, a visible marker layout and a rounded background; every other row gets
 * a medium font, dimmer text, an invisible marker and a transparent background.
 */
package com.lanvevan.alu.adapter;

import android.content.Context;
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
import com.lanvevan.alu.model.model.VideoQualityModel;
import com.solrario.ott.multitvvideoplayer.setting.VideoQualityListener;

import java.util.List;

public class VideoQualityAdapter2 extends RecyclerView.Adapter<VideoQualityAdapter2.QualityViewHolder> {
    public final Context context;
    public final VideoQualityListener selectListener;
    public final List<VideoQualityModel> qualities;
    /**
     * -1 matches no position, so no row is highlighted until setSelectedPosition is called.
     */
    public int selectedPosition = -1;

    public VideoQualityAdapter2(Context context, List<VideoQualityModel> videoQuality, VideoQualityListener videoQualitySelectListener) {
        this.context = context;
        qualities = videoQuality;
        selectListener = videoQualitySelectListener;
    }

    @Override
    public int getItemCount() {
        return qualities.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VideoQualityAdapter2.QualityViewHolder holder, int position) {

        final VideoQualityModel quality = qualities.get(position);

        holder.titleView.setText(quality.title);

        holder.selectedAdapterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The adapter does not change its own highlight on click; the selection moves only
                // when setSelectedPosition is called.
                selectListener.onVideoQualitySelected(quality.id, quality.height, quality.width, position);
            }
        });

        if (selectedPosition == position) {

            // The font file is loaded from assets on every bind, and Typeface.createFromAsset
            // throws if the asset is missing.
            Typeface customFont = Typeface.createFromAsset(context.getAssets(), "fonts/bold.ttf");
            holder.titleView.setTypeface(customFont);
            holder.titleView.setTextColor(context.getColor(R.color.white_light_opicity_hundred_present_color));
            holder.selectedLayout.setVisibility(View.VISIBLE);
            holder.selectedAdapterView.setBackground(ContextCompat.getDrawable(context, R.drawable.video_quality_selection_rounded_bg));
        } else {

            Typeface customFont = Typeface.createFromAsset(context.getAssets(), "fonts/medium.ttf");
            holder.titleView.setTypeface(customFont);
            holder.titleView.setTextColor(context.getColor(R.color.white_drak_opicity_hundred_present));
            // INVISIBLE rather than GONE keeps the marker's space in the row, so the row's size
            // does not change when the selection moves.
            holder.selectedLayout.setVisibility(View.INVISIBLE);
            holder.selectedAdapterView.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        }
    }

    @NonNull
    @Override
    public QualityViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.video_quality_adapter, viewGroup, false);
        // Replacing the params makes each row fill the list's width and wrap its height, whatever
        // the root of video_quality_adapter declares.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        return new QualityViewHolder(view);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public class QualityViewHolder extends RecyclerView.ViewHolder {
        public final RelativeLayout selectedLayout;
        public final LinearLayoutCompat selectedAdapterView;
        public final TextView titleView;

        public QualityViewHolder(View view) {
            super(view);
            selectedLayout = view.findViewById(R.id.selectedLayout);
            selectedAdapterView = view.findViewById(R.id.selectedAdapterView);
            titleView = view.findViewById(R.id.qualityTitleTv);
        }
    }
}
