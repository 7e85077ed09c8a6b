/*
 * Filters the given options down to those with isAllow equal to 1 and shows one checkbox row for
 * each. Each box starts checked or unchecked from the matching stored flag in UserSessionStore. A
 * click sends the box's new checked state and its trimmed label to the OnOptionChangedListener.
 * The adapter does not write anything back to storage.
 */
package com.lanvevan.alu.fragments.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import com.lanvevan.alu.R
import com.lanvevan.alu.model.model.controller.OptionsItem
import com.lanvevan.alu.uttils.UserSessionStore

// Shows a checkbox for each allowed notification option and reports clicks to the listener.
class KeepMeUpdatedAdapter(
    private val context: Context, private var options: List<OptionsItem>?,
    private var listener: OnOptionChangedListener
) : RecyclerView.Adapter<KeepMeUpdatedAdapter.CheckBoxViewHolder>() {

    init {
        // The filter runs once, at construction, so onBindViewHolder and getItemCount both index
        // the filtered list rather than the list passed in.
        this.options = this.options?.filter { it.isAllow == 1 }
    }


    override fun onBindViewHolder(holder: CheckBoxViewHolder, position: Int) {
        val item = options?.get(position)
        val isAllowed = item?.isAllow

        if (options == null || item == null || isAllowed == null || isAllowed != 1) {
            return
        }
        // Labels are matched as exact strings. For example, "Email" reads getCheckEmail() and
        // checks the box only when it returns "1". A label that matches none of the four keeps
        // whatever checked state the view already had.
        holder.checkBox.text = options!![position].option

        if (options!![position].option == "SMS") {
            val sms: String = UserSessionStore(context).getCheckSms()
            holder.checkBox.isChecked = sms == "1"
        }
        if (options!![position].option == "Email") {
            val email: String = UserSessionStore(context).getCheckEmail()
            holder.checkBox.isChecked = email == "1"
        }
        if (options!![position].option == "Push") {
            val push: String = UserSessionStore(context).getCheckPush()
            holder.checkBox.isChecked = push == "1"
        }
        if (options!![position]?.option == "Whatsapp") {
            val whatsapp: String = UserSessionStore(context).getCheckWhatsapp()
            holder.checkBox.isChecked = whatsapp == "1"
        }

        // A CheckBox toggles before its click listener runs, so isChecked is already the new
        // state. The trimmed label becomes the option string.
        holder.checkBox.setOnClickListener {
            listener.onOptionChanged(holder.checkBox.isChecked, holder.checkBox.text.toString().trim())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckBoxViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.adapter_account_keep_me_updated, parent, false)
        return CheckBoxViewHolder(view)

    }

    override fun getItemCount(): Int {
        // A null list shows no rows. Otherwise only allowed options are counted.
        return options?.size ?: 0
    }

    class CheckBoxViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val checkBox: AppCompatCheckBox = itemView.findViewById(R.id.checkBoxes)
    }

}
