/*
 * Shows each country's dial code and name as a row in a RecyclerView and reports taps to a
 * CountryPickListener. Both binding and the tap handler read from the current list, which setItems
 * can swap for a filtered one. A tap's index is therefore a position in that list, not in the full
 * country list.
 */
package com.lanvevan.alu.activities.country_code

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanvevan.alu.R
import com.lanvevan.alu.model.model.CountryItem

class CountryAdapter(
    private val context: Context,
    private var items: List<CountryItem>?,
    private val listener: CountryPickListener
) : RecyclerView.Adapter<CountryAdapter.CountryViewHolder>() {

    /**
     * Replaces the backing list by reference and makes RecyclerView rebind every row; nothing is
     * copied or diffed.
     */
    fun setItems(newItems: ArrayList<CountryItem>) {
        items = newItems
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        holder.countryCodeView.text = items?.get(position)?.dialCode
        holder.countryNameView.text = items?.get(position)?.name

        // The lambda keeps the position given at bind time and looks the item up again on tap,
        // passing the dial code, the whole current list and that position.
        holder.itemContainer.setOnClickListener {
            val dialCodeValue = items?.get(position)?.dialCode
            listener.onCountrySelected(dialCodeValue,  items, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        return CountryViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.adapter_country_code, parent, false)
        )
    }

    /**
     * Precondition: items is non-null whenever RecyclerView asks for the count.
     */
    override fun getItemCount(): Int = items!!.size

    /**
     * Finds the name, code and clickable container views once per inflated row, so binding never
     * searches the hierarchy again.
     */
    inner class CountryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val countryNameView: TextView = itemView.findViewById(R.id.countryName)
        val countryCodeView: TextView = itemView.findViewById(R.id.countryCode)
        val itemContainer: RelativeLayout = itemView.findViewById(R.id.itemText)
    }
}
