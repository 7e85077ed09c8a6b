/*
 * Shows a warning dialog that cannot be cancelled, with a logo, a warning icon and a description
 * taken from the country restriction part of the popup response cached by AppUtils. show inflates
 * the layout, builds and displays the dialog, and then fills in or hides each view. The close
 * button is the only control wired to dismiss it.
 */
package com.lanvevan.alu.uttils.dialog.countryrestriction

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.lanvevan.alu.R
import com.lanvevan.alu.databinding.WarningDialogBinding3
import com.lanvevan.alu.uttils.AppUtils

class CountryRestrictionDialog(val context: Context) {

    interface Callback {
    }

    lateinit var listener: Callback

    /**
     * Builds the view from the context passed in here rather than the constructor's context. The
     * window background is made transparent so only the layout's own background is drawn around
     * the content.
     */
    fun show(context: Context, listener: Callback) {
        this.listener = listener
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding: WarningDialogBinding3 = DataBindingUtil.inflate(layoutInflater, R.layout.country_restriction_alert, null, false)
        val builder = AlertDialog.Builder(context)
        builder.setView(binding.root)
        // With cancelling disabled, back presses and outside touches leave the dialog open, so the
        // close button wired at the end is what closes it.
        builder.setCancelable(false)

        val alertDialog = builder.create()
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The dialog is on screen before the popup data is read, so the steps below change views
        // that are already visible.
        alertDialog.show()

        // Country restriction settings of the first popup entry; missing parts hide their views
        val data = AppUtils.getPopupResponse(context).popupList?.firstOrNull()?.countryRestriction


        // An empty popupList counts as missing. let also runs on null, so each
        // part shows only when present with isAllow() equal to 1. Any other value hides it.
        data?.logo.let {
            if (it != null && it.isAllow == 1) {
                binding.altLogo.visibility = View.VISIBLE
                // The android field is converted with toString and handed to AppUtils.loadImage
                // together with the logo view.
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
                binding.titleText.visibility = View.VISIBLE
                binding.titleText.text = it.text
            } else {
                binding.titleText.visibility = View.GONE
            }
        }


        // The clicked view is passed along, but dismissDialog ignores it.
        binding.closeButton.setOnClickListener { dismissDialog(alertDialog, it) }
    }

    /**
     * Only dismisses the dialog; the stored listener is never called from here.
     */
    private fun dismissDialog(alertDialog: AlertDialog, view: View) {
        alertDialog.dismiss()
    }


}
