package com.lanvevan.alu.uttils.dialog.country

import android.app.AlertDialog
import android.content.Context
import android.widget.TextView

/**
 * Opens at once with the given names; the one tapped is written into [target].
 */
class CountryPickerDialog(context: Context, names: ArrayList<String>, target: TextView) {

    init {
        AlertDialog.Builder(context)
            .setItems(names.toTypedArray()) { dialog, which ->
                target.text = names[which]
                dialog.dismiss()
            }
            .show()
    }
}
