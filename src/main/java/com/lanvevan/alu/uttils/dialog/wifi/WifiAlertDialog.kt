/*
 * Shows a dialog built from the alert_wifi layout with a transparent window background and wires
 * its three buttons. The close and ok buttons only dismiss the dialog. The downloadNow button
 * hands the open dialog to the caller's WifiDialogCallback and leaves dismissing it to that
 * callback. show stores the callback in a field first, because the confirm handler in the private
 * companion reads it back later. Any exception during inflation or display is printed and
 * swallowed, so the caller gets neither a dialog nor an error.
 */
package com.lanvevan.alu.uttils.dialog.wifi

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.lanvevan.alu.R
import com.lanvevan.alu.databinding.DownloadDialogBinding

class WifiAlertDialog(private val context: Context) {
    private var listener: WifiDialogCallback? = null

    interface WifiDialogCallback {
        fun onConfirm(dialog: AlertDialog)
    }

    fun show(context: Context, listener: WifiDialogCallback) {
        try {
            this.listener = listener

            val inflater = context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            val binding: DownloadDialogBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.alert_wifi,
                null,
                false
            )

            val dialog = AlertDialog.Builder(context).apply {
                setView(binding.root)
                setCancelable(true)
            }

            val alertDialog = dialog.create()
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.show()

            // Listeners are attached after show() and capture the created dialog, so each click
            // acts on the dialog that is on screen.
            binding.close.setOnClickListener { dismissDialog(alertDialog, it) }
            binding.downloadNow.setOnClickListener { onConfirmClick(this, alertDialog, it) }
            binding.okButton.setOnClickListener { onCancelClick(alertDialog, it) }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private companion object {
        fun dismissDialog(dialog: AlertDialog, view: View) {
            dialog.dismiss()
        }

        private fun onConfirmClick(wifiDialog: WifiAlertDialog, dialog: AlertDialog, view: View) {
            // show assigns listener before any button can be clicked, so this non-null assertion
            // holds for dialogs opened through show.
            wifiDialog.listener!!.onConfirm(dialog)
        }

        fun onCancelClick(dialog: AlertDialog, view: View) {
            dialog.dismiss()
        }
    }
}
