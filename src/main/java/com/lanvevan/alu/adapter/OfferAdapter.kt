/*
 * Shows offers as cards, each with a title, percentage text, an HTML description and a
 * scratch-card layer over it. Every bind resets the scratch layer to visible with the offer's
 * drawable, and the scratch callback hides it once enough is scratched away. A claim click
 * forwards the row position to the page-selection listener.
 */
package com.lanvevan.alu.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanvevan.alu.R
import com.lanvevan.alu.listeners.OnPageSelectedListener
import com.lanvevan.alu.model.model.controller.OfferData
import `in`.myinnos.androidscratchcard.ScratchCard

/**
 * The offers list may hold null entries; for those, the title, percentage and description views
 * get null text and show empty.
 */
class OfferAdapter(private val activity: Activity, private val listener: OnPageSelectedListener, private val offers: List<OfferData?>) : RecyclerView.Adapter<OfferAdapter.OfferViewHolder>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.offer_adapter, parent, false)
        return OfferViewHolder(view)
    }

    override fun onBindViewHolder(holder: OfferViewHolder, position: Int) {
        val offerId: OfferData? = offers[position]
        // The click captures the position as bound, not the holder's current position.
        holder.claimButton.setOnClickListener { onClaimClick(this@OfferAdapter, position, it) }
        holder.title.text = offerId?.text
        holder.discountPrice.text = offerId?.offersPercentage
        // The description is rendered from HTML in legacy mode, so its tags style the text rather
        // than showing literally.
        holder.description.text = offerId?.offerDesc?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
        // The layer is made visible on every bind because a recycled holder may have had it hidden
        // by an earlier scratch.
        holder.scratchCard.visibility = View.VISIBLE
        holder.scratchCard.setScratchDrawable(offerId?.urlDrawable)
        holder.scratchCard.setOnScratchListener { scratchCard, visiblePercent -> onScratchProgress(holder, scratchCard, visiblePercent) }
    }

    override fun getItemCount(): Int {
        return offers.size
    }

    inner class OfferViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.titleTextView)
        val discountPrice: TextView = itemView.findViewById(R.id.discountPriceTv)
        val description: TextView = itemView.findViewById(R.id.tvDescription)
        val claimButton: TextView = itemView.findViewById(R.id.claimNowButton)
        val scratchCard: ScratchCard = itemView.findViewById(R.id.scratchCard)
    }

    /**
     * Only the position is forwarded; the clicked view is not passed on.
     */
    private fun onClaimClick(adapter: OfferAdapter, position: Int, view: View) {
        adapter.listener.onPageSelected(position)
    }

    // Hide the scratch layer once more than a tenth of it is scratched off
    private fun onScratchProgress(holder: OfferViewHolder, scratchCard: ScratchCard, visiblePercent: Float) {
        // Runs on every scratch update; once hidden, the layer stays hidden until the next bind
        // resets it.
        if (visiblePercent > 0.1) {
            holder.scratchCard.visibility = View.GONE
        }
    }
}
