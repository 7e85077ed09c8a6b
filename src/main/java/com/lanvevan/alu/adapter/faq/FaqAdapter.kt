/*
 * Shows FAQ DataItem entries as an accordion where at most one answer is open at a time.
 * expandedPosition holds the open index or -1. Tapping a row toggles it and rebinds every row, so
 * the previously open row collapses. A null list shows no rows. Rows whose status is not 1 still
 * show and expand, but with empty text.
 */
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
import com.lanvevan.alu.model.model.controller.inner.DataItem

/**
 * RecyclerView adapter for displaying FAQ (Frequently Asked Questions) list.
 */
class FaqAdapter(private var context: Context, private var items: List<DataItem>?) :
    RecyclerView.Adapter<FaqAdapter.FaqViewHolder>() {

    /**
     * -1 means no row is expanded; any other value is the single open row.
     */
    private var expandedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.faq_card_layout, parent, false)
        return FaqViewHolder(view)
    }

    override fun onBindViewHolder(holder: FaqViewHolder, @SuppressLint("RecyclerView") position: Int) {
        items?.let { itemList ->
            val item = itemList[position]
            // Items whose status is not 1 show empty question and answer text.
            if (item.status == 1) {
                // Html.fromHtml turns the stored HTML markup into styled text.
                holder.questionView.text = Html.fromHtml(item.question)
                holder.answerView.text = Html.fromHtml(item.answer)
            } else {
                holder.questionView.text = ""
                holder.answerView.text = ""
            }
        }

        // The lambda keeps the bind-time position, which toggleExpanded uses as the row's
        // identity.
        holder.rootLayout.setOnClickListener { view -> toggleExpanded(position, view) }

        // The expanded row shows its answer with the arrow at 0 degrees; every other row is hidden
        // with the arrow turned 180.
        if (position == expandedPosition) {
            holder.expandableLayout.visibility = View.VISIBLE
            holder.dropIcon.rotation = 0f
        } else {
            holder.expandableLayout.visibility = View.GONE
            holder.dropIcon.rotation = 180f
        }
    }

    override fun getItemCount(): Int = items?.size ?: 0

    private fun toggleExpanded(position: Int, view: View) {
        // With row 2 open, tapping row 2 gives -1 (all closed); tapping row 4 gives 4, and row 2
        // closes on rebind.
        expandedPosition = if (expandedPosition == position) -1 else position
        // A full rebind is needed because both the old and new open rows change.
        notifyDataSetChanged()
    }

    /**
     * ViewHolder class that holds all the views for a single FAQ item.
     */
    class FaqViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val rootLayout: LinearLayoutCompat = view.findViewById(R.id.root_layout_faq_item_layout)
        val expandableLayout: LinearLayoutCompat = view.findViewById(R.id.isExpandableFaq)
        val questionView: AppCompatTextView = view.findViewById(R.id.question)
        val answerView: AppCompatTextView = view.findViewById(R.id.answer)
        val dropIcon: AppCompatImageView = view.findViewById(R.id.drop)
    }
}
