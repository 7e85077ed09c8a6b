/*
 * Shows genre names in a RecyclerView, one genure_adapter row per Genre, with a separator dot
 * after every name except the last. The list given to the constructor decides what is drawn, by
 * its size and contents at bind time.
 */
package com.lanvevan.alu.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.alu.R;
import com.lanvevan.alu.model.model.home3.Genre;

import java.util.List;

public class GenreAdapter2 extends RecyclerView.Adapter<GenreAdapter2.GenreViewHolder> {

    /**
     * Holds the caller's list by reference, not a copy, so later changes to it show up once the
     * adapter is notified.
     */
    public final List<Genre> genres;

    public GenreAdapter2(List<Genre> categoryList) {
        genres = categoryList;
    }

    @Override
    public int getItemCount() {
        return genres.size();
    }

    @Override
    public void onBindViewHolder(@NonNull GenreViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final Genre genre = genres.get(position);
        holder.titleView.setText(genre.genre_name);

        // No separator dot after the last genre
        if (position == (genres.size() - 1)) {
            holder.dotsView.setVisibility(View.GONE);
        } else {
            // Rows are recycled, so a dot hidden for an earlier last row must be shown again here;
            // with three genres, positions 0 and 1 show the dot and position 2 hides it.
            holder.dotsView.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public GenreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.genure_adapter, null);
        return new GenreViewHolder(view);
    }

    public class GenreViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final View dotsView;

        public GenreViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.genureTv);
            dotsView = view.findViewById(R.id.viewDots);
        }
    }
}
