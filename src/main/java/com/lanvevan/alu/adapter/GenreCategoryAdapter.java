/*
 * Draws a list of category titles with one marked as selected, and reports taps to an
 * OnItemSelectedListener. A tap passes the category id and position to the listener but does not
 * move the highlight. The highlight moves only when setSelectedPosition is called, which stores
 * the index and rebinds every row so each one gets the selected or unselected drawable and text
 * color.
 */
package com.lanvevan.alu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.alu.R;
import com.lanvevan.alu.listeners.OnItemSelectedListener;
import com.solrario.ott.multitvvideoplayer.models.Category;

import java.util.List;

public class GenreCategoryAdapter extends RecyclerView.Adapter<GenreCategoryAdapter.CategoryViewHolder> {

    public final Context context;
    public final OnItemSelectedListener clickListener;
    public final List<Category> categories;
    /**
     * Index of the highlighted row. It starts at 0, so the first category is highlighted before
     * any selection is made, and a value outside 0..size-1 leaves every row unhighlighted.
     */
    public int selectedPosition = 0;

    public GenreCategoryAdapter(Context context, List<Category> categoryList, OnItemSelectedListener genreCategoryClickLsitener) {
        categories = categoryList;
        this.context = context;
        clickListener = genreCategoryClickLsitener;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, @SuppressLint("RecyclerView") int position) {

        final Category category = categories.get(position);
        holder.titleView.setText(category.getTitle());

        // Both branches set the background and the color because a recycled holder keeps whatever
        // styling its previous row left.
        if (selectedPosition == position) {
            holder.titleView.setBackgroundDrawable(context.getDrawable(R.drawable.genre_selector));
            holder.titleView.setTextColor(context.getColor(R.color.white_drak_opicity_hundred_present));
        } else {
            holder.titleView.setBackgroundDrawable(context.getDrawable(R.drawable.genre_unselector));
            holder.titleView.setTextColor(context.getColor(R.color.white_drak_opicity_swenty_present));
        }

        // The listener sits on the whole row layout, not only the title, and captures this bind's
        // category and position.
        holder.showLayout.setOnClickListener(view -> onCategoryClick(category, position, view));
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.genure_category_adapter, null);
        return new CategoryViewHolder(view);
    }

    private void onCategoryClick(Category category, int position, View view) {
        clickListener.onItemSelected(category.getId(), position);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinding all rows repaints both the previously selected row and the new one without
        // having to track the old index.
        notifyDataSetChanged();
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final RelativeLayout showLayout;

        public CategoryViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.genureTv);
            showLayout = view.findViewById(R.id.showCategoryLayout);
        }
    }
}
