/*
 * Shows the screenshots picked on the contact form, one preview per path, each loaded from its
 * file. The remove button keeps the caller's list and this one in step.
 */
package com.lanvevan.alu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lanvevan.alu.R
import java.io.File

/**
 * Thumbnails of the screenshots picked on the contact form, each with a remove button. A removed
 * image leaves this list first; the listener then drops the same position from the caller's list.
 */
class ImagePreviewAdapter(
    imagePaths: Array<String>,
    private val listener: OnImageRemoveListener
) : RecyclerView.Adapter<ImagePreviewAdapter.ImageViewHolder>() {

    /**
     * A new mutable copy, so removals here leave the caller's array untouched.
     */
    private val paths: MutableList<String> = imagePaths.toMutableList()

    interface OnImageRemoveListener {
        fun onImageRemove(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.image_preview_item, parent, false)
        return ImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        Glide.with(holder.imageView).load(File(paths[position])).into(holder.imageView)
        holder.removeButton.setOnClickListener {
            // The position is read at click time, because earlier removals shift items.
            // NO_POSITION means the holder is no longer bound, so the click is ignored.
            val pos = holder.adapterPosition
            if (pos != RecyclerView.NO_POSITION) {
                paths.removeAt(pos)
                // The listener gets the index the path had here. Removing index 1 of [a, b, c]
                // leaves [a, c] and reports 1.
                listener.onImageRemove(pos)
            }
        }
    }

    override fun getItemCount(): Int = paths.size

    class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: AppCompatImageView = view.findViewById(R.id.preview_image)
        val removeButton: AppCompatImageView = view.findViewById(R.id.remove_image)
    }
}
