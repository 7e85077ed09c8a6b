/*
 * Lists playback speed options from SpeedControllModel items and highlights one of them. Each row
 * shows the item's speedTitle. A tap passes the item's speed, pintch and position to SpeedListener
 * but does not move the highlight itself. The highlight follows selectedPosition, which the owner
 * sets through setSelectedPosition; that call rebinds every row, so the old selection redraws as
 * unselected.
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
import com.solrario.ott.multitvvideoplayer.models.SpeedControllModel;
import com.solrario.ott.multitvvideoplayer.setting.SpeedListener;

import java.util.List;

public class SpeedAdapter extends RecyclerView.Adapter<SpeedAdapter.SpeedViewHolder> {
    public final List<SpeedControllModel> speedList;
    public final Context context;
    /**
     * -1 matches no row, so nothing is highlighted until setSelectedPosition is called with a
     * valid index.
     */
    public int selectedPosition = -1;
    public final SpeedListener speedSelectListener;

    public SpeedAdapter(Context context, List<SpeedControllModel> videoQuality, SpeedListener videoQualitySelectListener) {
        this.context = context;
        this.speedList = videoQuality;
        this.speedSelectListener = videoQualitySelectListener;
    }

    @NonNull
    @Override
    public SpeedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.video_quality_adapter, parent, false);
        // Replaces the params taken from the parent at inflation, so each row fills the list's
        // width and wraps its height.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        view.setLayoutParams(params);
        return new SpeedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SpeedViewHolder holder, final int position) {
        // Bind the data to the views
        SpeedControllModel item = speedList.get(position);
        holder.getQualityTitleView().setText(item.speedTitle);

        // The listener is reset on every bind and captures this bind's item and position.
        holder.getSelectedAdapterLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speedSelectListener.onSpeedSelected(item.speed, item.pintch, position);


            }
        });


        // Change the background color based on selection
        if (selectedPosition == position) {
            // Change the text color to white for the selected item
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/bold.ttf");
            // Both branches set the font, text colour, indicator visibility and background, so a
            // recycled row never keeps the other state; the font file is read from assets on every
            // bind.
            holder.getQualityTitleView().setTypeface(typeface);
            holder.getQualityTitleView().setTextColor(context.getColor(R.color.white_light_opicity_hundred_present_color));
            holder.getSelectedLayout().setVisibility(View.VISIBLE);
            holder.getSelectedAdapterLayout().setBackground(ContextCompat.getDrawable(context, R.drawable.video_quality_selection_rounded_bg));

            // Unselected item
        } else {
            // Change the text color for the unselected items
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/medium.ttf");
            holder.getQualityTitleView().setTypeface(typeface);
            holder.getQualityTitleView().setTextColor(context.getColor(R.color.white_drak_opicity_hundred_present));
            // INVISIBLE rather than GONE keeps the indicator's space, so the row's content does
            // not shift when the selection moves.
            holder.getSelectedLayout().setVisibility(View.INVISIBLE);
            holder.getSelectedAdapterLayout().setBackgroundColor(context.getResources().getColor(R.color.transparent));
        }
    }

    @Override
    public int getItemCount() {
        return speedList.size();
    }

    /**
     * notifyDataSetChanged rebinds all rows, so both the previously selected row and the new one
     * redraw; passing -1 clears the highlight.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Finds the indicator, the clickable container and the title once per inflated row.
     */
    public class SpeedViewHolder extends RecyclerView.ViewHolder {
        public final RelativeLayout selectedLayout;
        public final TextView qualityTitleView;
        public final LinearLayoutCompat selectedAdapterLayout;

        public SpeedViewHolder(View itemView) {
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
