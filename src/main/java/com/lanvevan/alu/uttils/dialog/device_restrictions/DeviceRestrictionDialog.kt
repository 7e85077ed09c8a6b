/*
 * Shows a device restriction dialog that cannot be cancelled, built from the device restriction
 * part of the cached popup response. It can hold a logo, an icon, a description, a reset button
 * and a cancel button. show stores the listener and displays the dialog, then sets the visibility
 * and text of each part. It wires close and cancel to a plain dismiss, and wires reset to a
 * dismiss followed by Listener.reset. Only the reset path calls back to the caller.
 */
package com.lanvevan.alu.uttils.dialog.device_restrictions

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.lanvevan.alu.R
import com.lanvevan.alu.databinding.WarningDialogBinding
import com.lanvevan.alu.uttils.AppUtils

class DeviceRestrictionDialog(val context: Context) {
    interface Listener {
        fun reset()
    }

    /**
     * Set again on each call to show and read when reset is clicked, so an older dialog from this
     * instance calls the newest listener.
     */
    lateinit var listener: Listener

    fun show(context: Context, listener: Listener) {
        this.listener = listener
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding: WarningDialogBinding = DataBindingUtil.inflate(layoutInflater, R.layout.alert_device_restrictions, null, false)
        val builder = AlertDialog.Builder(context)
        builder.setView(binding.root)
        // Back presses and outside touches cannot close the dialog; only the close, cancel and
        // reset buttons wired below dismiss it.
        builder.setCancelable(false)

        val alertDialog = builder.create()
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        alertDialog.show()


        // Device restriction settings of the first popup entry; missing parts hide their views
        val data = AppUtils.getPopupResponse(context).popupList?.firstOrNull()?.deviceRestriction

        // An empty popupList counts as missing data. let also runs on null, so each
        // part shows only when present with isAllow() equal to 1. A hidden cancel or reset button
        // cannot be clicked, so its listener below does nothing then.
        data?.logo.let {
            if (it != null && it.isAllow == 1) {
                binding.altLogo.visibility = View.VISIBLE
                AppUtils.loadImage(binding.altLogo, it.android.toString())
            } else {
                binding.altLogo.visibility = View.GONE
            }
        }

        data?.warningIcon.let {
            if (it != null && it.isAllow == 1) {
                binding.warningIcon.visibility = View.VISIBLE
                AppUtils.loadImage(binding.warningIcon, it.android.toString())
            } else {
                binding.warningIcon.visibility = View.GONE
            }
        }

        data?.description.let {
            if (it != null && it.isAllow == 1) {
                binding.content.visibility = View.VISIBLE
                binding.content.text = it.text
            } else {
                binding.content.visibility = View.GONE
            }
        }

        data?.cleardeviceBtn.let {
            if (it != null && it.isAllow == 1) {
                binding.reset.visibility = View.VISIBLE
                // The button label comes from the popup data and replaces whatever text the layout
                // set.
                binding.reset.text = it.text
            } else {
                binding.reset.visibility = View.GONE
            }
        }

        data?.cancelBtn.let {
            if (it != null && it.isAllow == 1) {
                binding.cancel.visibility = View.VISIBLE
                binding.cancel.text = it.text
            } else {
                binding.cancel.visibility = View.GONE
            }
        }


        // This method does not set the visibility of the close button, and the popup data does not
        // affect it; clicking it only dismisses the dialog.
        binding.close.setOnClickListener { closeDialog(alertDialog, it) }

        binding.cancel.setOnClickListener { dismissDialog(alertDialog, it) }
        binding.reset.setOnClickListener { onClearClick(alertDialog, it) }
    }

    /**
     * Behaves the same as dismissDialog: it dismisses the dialog and ignores the view.
     */
    private fun closeDialog(alertDialog: AlertDialog, view: View) {
        alertDialog.dismiss()
    }

    private fun dismissDialog(alertDialog: AlertDialog, view: View) {
        alertDialog.dismiss()
    }

    /**
     * The dialog is dismissed before reset is called, so the caller's reset runs after this dialog
     * has been asked to close.
     */
    private fun onClearClick(alertDialog: AlertDialog, view: View) {
        alertDialog.dismiss()

        listener.reset()
    }

}
