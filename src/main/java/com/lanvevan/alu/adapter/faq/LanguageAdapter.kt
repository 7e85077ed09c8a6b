/*
 * Shows language names as cards; tapping one highlights it and passes its name to the
 * OnNameSelectedListener. Before any tap, the row whose name equals the saved "language_text"
 * preference is also highlighted. After the first tap, userSelected stays true and only
 * selectedPosition decides the highlight. getItemViewType returns the position, so every row has
 * its own view type and holders are never reused across positions.
 */
package com.lanvevan.alu.adapter.faq

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.lanvevan.alu.R
import com.lanvevan.alu.activities.LanguageActivity
import com.lanvevan.alu.appcontroller.ApplicationController
import com.lanvevan.alu.listeners.OnNameSelectedListener
import com.lanvevan.alu.model.model.controller.popup.LanguagesItem

/**
 * RecyclerView adapter for displaying a list of languages with selectable UI feedback.
 * Highlights the selected language and triggers a callback to notify listeners.
 */
class LanguageAdapter(
    private val activity: LanguageActivity,
    private val languages: ArrayList<LanguagesItem>,
    private val languageListener: OnNameSelectedListener,
) : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {


    //Index of currently selected language. Default is -1 (none selected).
    private var selectedPosition = -1
    /**
     * Set on the first tap and never cleared here, which switches off the saved-preference
     * highlight for the rest of this adapter's life.
     */
    private var userSelected = false


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_language, parent, false)
        return LanguageViewHolder(view)
    }

    /**
     * Called when the RecyclerView binds data to a ViewHolder.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: LanguageViewHolder, @SuppressLint("RecyclerView") position: Int) {

        holder.titleView.text = languages[position].name.toString()

        // item click listener
        holder.titleView.setOnClickListener {
            // Only the title text takes the tap, not the whole card.
            onLanguageClicked(position, it)
        }

        // highlight selected/unselected card
        if (position == selectedPosition) {
            // Selected rows get the header background with white text; the else branch gives the
            // unselected colours.
            holder.cardView.setCardBackgroundColor(
                activity.resources.getColor(R.color.card_header))
            holder.titleView.setTextColor(activity.resources.getColor(R.color.white))
        }else {
            holder.cardView.setCardBackgroundColor(activity.resources.getColor( R.color.hint_color_edit))
            holder.titleView.setTextColor(activity.resources.getColor(R.color.white_drak_opicity_hundred_present))
        }

        // restore selected language if user didn't interact manually
        if (!userSelected) {
            // This runs after the selection branch, so before any tap it can highlight the saved
            // language in addition to any selectedPosition row; if "English" is saved at position
            // 2, row 2 is highlighted on first display.
            val currentLang = ApplicationController.sharedPreference?.getString(activity, "language_text")
            if (currentLang == languages[position].name) {
                holder.cardView.setCardBackgroundColor(activity.resources.getColor(R.color.card_header))
                holder.titleView.setTextColor(activity.resources.getColor(R.color.white))
            }
        }
    }

    /**
     * Handles language item click; marks user selection and notifies listener.
     */
    private fun onLanguageClicked(position: Int, view: View) {
        userSelected = true
        // Tapping the highlighted row again clears the selection to -1, but the listener below
        // still receives that row's name.
        selectedPosition = if (selectedPosition == position) -1 else position
        // Every row must rebind: the old and new highlighted rows change, and the userSelected
        // flip removes the preference-based highlight.
        notifyDataSetChanged()
        languageListener.onNameSelected(languages[position].name)
    }
    override fun getItemCount(): Int = languages.size

    /**
     * Item ids equal positions, so they follow the row index rather than the language.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Each position is its own view type, so the recycler pools holders per row instead of sharing
     * them.
     */
    override fun getItemViewType(position: Int): Int = position

    class LanguageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cardView: CardView = itemView.findViewById(R.id.cardView)
        val titleView: AppCompatTextView = itemView.findViewById(R.id.title_text)
    }


}
