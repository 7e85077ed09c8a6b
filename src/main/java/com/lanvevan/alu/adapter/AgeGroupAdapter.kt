/*
 * Shows age groups as radio buttons in a RecyclerView and reports the picked entry to an
 * OnValueChangedListener. The adapter tracks the choice itself through selectedPosition and
 * userSelected, and checks the matching button on each bind. Before the user picks anything, and
 * only when source is not "parental", it checks the row whose ageGroup equals the stored
 * "parental_restriction_level" instead. A pick stores the row's position and sends its id,
 * ageGroup and title to the listener.
 */
package com.lanvevan.alu.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanvevan.alu.R
import com.lanvevan.alu.appcontroller.ApplicationController
import com.lanvevan.alu.listeners.OnValueChangedListener
import com.lanvevan.alu.model.model.AgegpListItem

class AgeGroupAdapter(
    val context: Context,
    val items: List<AgegpListItem?>?,
    val listener: OnValueChangedListener,
    val source: String
) :
    RecyclerView.Adapter<AgeGroupAdapter.AgeGroupViewHolder>() {

    var userSelected: Boolean = false
    /**
     * -1 means no row has been picked, so the position check on bind matches no button.
     */
    var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgeGroupViewHolder {

        return AgeGroupViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.parental_restriction_layout, parent,
                false
            )
        )

    }

    override fun onBindViewHolder(holder: AgeGroupViewHolder, position: Int) {
        holder.radioButton.text = items?.get(position)?.title
        holder.radioButton.isChecked = position == selectedPosition

        // Until the user picks an entry, preselect the saved restriction level
        if (!userSelected && source != "parental") {
            if (items?.get(position)?.ageGroup != null && items.get(position)?.ageGroup != "") {
                val sharedPreference = ApplicationController.sharedPreference
                // ageGroup must hold an integer string: with a stored level of 12, only the row
                // whose ageGroup is "12" is checked.
                holder.radioButton.isChecked = sharedPreference != null &&
                        sharedPreference.getInt(context, "parental_restriction_level") ==
                        items.get(position)?.ageGroup.toString().toInt()
            }
        }

        holder.radioButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selectedPosition = holder.bindingAdapterPosition
                userSelected = true
                listener.onValueChanged(
                    items?.get(position)?.id,
                    items?.get(position)?.ageGroup.toString(),
                    items!!.get(position)?.title
                )
            }
        }
    }


    override fun getItemCount(): Int {
        // A null list shows zero rows.
        return items?.size ?: 0
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position has its own view type, so a holder is only reused for the row it was first
     * bound to.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class AgeGroupViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var rootLayout: LinearLayoutCompat =
            view.findViewById(R.id.root_layout_parental_list_layout)
        var radioButton: RadioButton = view.findViewById(R.id.simpleRadioButton)
    }
}
