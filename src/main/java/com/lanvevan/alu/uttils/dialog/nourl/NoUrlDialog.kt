/*
 * Shows a modal that cannot be cancelled, built from the alert_no_url layout, and hands the dialog
 * to the caller's callback when its dismiss button is tapped. show first stores the callback in
 * listener, then inflates the binding, builds and shows the dialog, and wires the button. The
 * button handler never closes the dialog itself, so closing it is up to the callback.
 */
package com.lanvevan.alu.uttils.dialog.nourl

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.lanvevan.alu.R
import com.lanvevan.alu.databinding.ConfirmDialogBinding3

class NoUrlDialog(val context: Context) {

    interface NoUrlCallback {
        fun onAction(dialog: AlertDialog)
    }

    /**
     * Only show assigns this, so a click handler can fire only after it has been set.
     */
    lateinit var listener: NoUrlCallback

    private fun dispatchClick(dialog: AlertDialog, view: View) {
        listener.onAction(dialog)
    }

    fun show(context: Context, listener: NoUrlCallback) {
        this.listener = listener
        val binding: ConfirmDialogBinding3 = DataBindingUtil.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            R.layout.alert_no_url,
            null,
            false
        )
        val builder = AlertDialog.Builder(context)
        builder.setView(binding.root)
        // Back presses and outside touches do not close the dialog.
        builder.setCancelable(false)
        val dialog = builder.create()

        // Transparent window background behind the dialog layout
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.show()
        // The click passes the dialog to the callback and does not dismiss it.
        binding.dismissButton.setOnClickListener {
            dispatchClick(dialog, it)
        }

    }
}
