/*
 * Binds a list of cast members into grid cells, each holding a name and a circular image, and
 * passes taps on the image to a CastListener. Each bind works out the cell size from the screen
 * width and a column count of 3, or 5 on tablets. The image is taken from the member's image URL,
 * then its banner URL, and otherwise the square placeholder.
 */
package com.lanvevan.alu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.alu.R;
import com.lanvevan.alu.listeners.CastListener;
import com.lanvevan.alu.model.model.contentdetail.ContentDetails;
import com.lanvevan.alu.uttils.ScreenUtils;
import com.lanvevan.alu.uttils.Tracer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * CastAdapter is a custom adapter to handle the content UI of the recycler view
 */
public class CastAdapter extends RecyclerView.Adapter<CastAdapter.CastViewHolder> {
    public final Context context;
    /**
     * Assigned the caller's list directly in the constructor, so binds and getItemCount read that
     * same list; changes to it show only after a notify call.
     */
    public List<ContentDetails.Content.Meta.AllCast> castList = new ArrayList<>();
    /**
     * Receives each tapped member together with its image view.
     */
    public final CastListener castClickListener;

    public CastAdapter(Context context, List<ContentDetails.Content.Meta.AllCast> models,
                       CastListener castClickListener) {

        this.context = context;
        this.castList = models;
        this.castClickListener = castClickListener;
    }

    @NonNull
    @Override
    public CastAdapter.CastViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout's root parameters are not applied;
        // onBindViewHolder sets parentLayout's size itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cast_adapter, null);
        return new CastViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull CastViewHolder holder, int position) {

        // Converts 20dp to pixels. For example, a screen with density 3.0 gives 60 px.
        int marginBtTwoItems = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 20.0f, context.getResources().getDisplayMetrics());

        int gridCount = 3;

        if (context.getResources().getBoolean(R.bool.isTablet)) {
            gridCount = 5;
        }
        // Worked example: a 1080-px-wide phone at density 3 gives 1080 / 3 - 60 = 300, so the cell
        // is 300 px wide and 310 px tall.
        int dimensions = ((ScreenUtils.getScreenWidth(context) / gridCount) - marginBtTwoItems);
        Tracer.trace("Height::", dimensions + "");
        holder.getParentLayout().setLayoutParams(new RecyclerView.LayoutParams(dimensions, (dimensions + 10)));

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // These margins are raw pixels, not dp: 15 px on the left and right of the content.
        params.setMargins(15, 0, 15, 0);
        holder.getContentLayout().setLayoutParams(params);

        ContentDetails.Content.Meta.AllCast content = castList.get(position);

        // A null or empty name sets empty text, so a recycled holder does not keep the previous
        // member's name.
        if (content.name != null && !TextUtils.isEmpty(content.name)) {
            holder.getNameText().setText(content.name);
        } else {
            holder.getNameText().setText("");
        }

        // Glide caches the fetched source data on disk (DATA). When neither image nor banner is
        // set, the placeholder resource itself is loaded, which also replaces any picture left in
        // a recycled view.
        if (content.image != null && !TextUtils.isEmpty(content.image)) {
            Glide.with(context)
                    .load(content.image).diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.mipmap.square_place_holder)
                    .into(holder.getCircleImageView());
        } else if (content.banner != null && !TextUtils.isEmpty(content.banner)) {
            Glide.with(context)
                    .load(content.banner).diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.mipmap.square_place_holder)
                    .into(holder.getCircleImageView());
        } else {
            Glide.with(context)
                    .load(R.mipmap.square_place_holder)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.mipmap.square_place_holder)
                    .into(holder.getCircleImageView());
        }

        // The listener is reset on every bind, so it captures the member at this position rather
        // than one from an earlier bind of the holder.
        holder.getCircleImageView().setOnClickListener(view -> onCastClicked(content, holder, view));
    }

    private void onCastClicked(ContentDetails.Content.Meta.AllCast content, CastViewHolder holder, View view) {
        // Passes the member and the image view it was shown in to castClickListener.
        castClickListener.onCastClicked(content, holder.getCircleImageView());
    }

    @Override
    public int getItemCount() {
        return castList.size();
    }

    /**
     * Looks up the four views once for each inflated item, so binds only reuse them.
     */
    public class CastViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout parentLayout;
        public final CircleImageView circleImageView;
        public final LinearLayoutCompat contentLayout;
        public final TextView nameText;

        public CastViewHolder(View view) {
            super(view);
            parentLayout = view.findViewById(R.id.parentLayout);
            circleImageView = view.findViewById(R.id.circleImageView);
            contentLayout = view.findViewById(R.id.contentLayout);
            nameText = view.findViewById(R.id.nameTv);
        }

        public LinearLayout getParentLayout() {
            return parentLayout;
        }

        public LinearLayoutCompat getContentLayout() {
            return contentLayout;
        }

        public TextView getNameText() {
            return nameText;
        }

        public CircleImageView getCircleImageView() {
            return circleImageView;
        }
    }
}
