package com.lanvevan.alu.adapter.faq

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanvevan.alu.R
import com.lanvevan.alu.model.model.controller.inner.FaqItem
import com.lanvevan.alu.uttils.AppUtils

/**
 * RecyclerView adapter for displaying FAQ content items.
 */
class FaqContentAdapter(private var context: Context, private var items: List<FaqItem>?) : RecyclerView.Adapter<FaqContentAdapter.FaqContentViewHolder>() {

    // Listener to handle item clicks in host activity or fragment
    var itemClickListener: OnFaqItemClickListener? = null

    /** Interface to communicate item click events. Implement in the host component. */
    interface OnFaqItemClickListener {
        /**
         * Receives the tapped item along with its adapter position.
         */
        fun onFaqItemSelected(item: FaqItem, position: Int)
    }

    /**
     * Handles click on item and triggers callback with selected item.
     */
    private fun onItemClicked(position: Int, view: View) {
        // This is only reached from click listeners set while items was non-null.
        itemClickListener?.onFaqItemSelected(items!![position], position)
    }


    /**
     * Inflates with the constructor's context rather than the parent's.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqContentViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_faq_content_page, parent, false)
        return FaqContentViewHolder(view)
    }


    override fun onBindViewHolder(
        holder: FaqContentViewHolder, @SuppressLint("RecyclerView") position: Int
    ) {
        items?.let { itemList ->
            val item = itemList[position]
            // Items where isAllow() is not 1 get no title, banner or click handler from this bind.
            if (item.isAllow == 1) {

                holder.titleView.text = Html.fromHtml(item.type)
                // The banner path comes from the item's android field, converted to text.
                AppUtils.loadImage(holder.bannerView, item.android.toString())

                // Set click listener on container
                holder.container.setOnClickListener { view ->
                    onItemClicked(position, view)
                }
            } else {
                holder.titleView.text = ""
                holder.bannerView.setImageDrawable(null)
                holder.container.setOnClickListener(null)
            }
        }
    }
    /**
     * A null list yields zero rows.
     */
    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    /**
     * ViewHolder class that holds views for a single FAQ content item.
     */
    class FaqContentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val container: LinearLayoutCompat = view.findViewById(R.id.common)
        val titleView: AppCompatTextView = view.findViewById(R.id.commonText)
        val bannerView: AppCompatImageView = view.findViewById(R.id.banner_faq)
    }

}
