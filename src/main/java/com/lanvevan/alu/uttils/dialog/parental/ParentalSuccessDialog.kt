/*
 * Shows a cancelable success popup from the alert_parental_lock_success layout and fills its logo,
 * title, message and button text from the app popup response returned by AppUtils. show stores the
 * callback, inflates the binding, then builds and shows the dialog. It then applies the
 * parentalSuccess data of the first popup entry. Each part is shown only when its isAllow is 1 and
 * its value is non-null, and is set to GONE otherwise. The close button dismisses the dialog
 * directly, while the start-watching text hands the dialog to the listener.
 */
package com.lanvevan.alu.uttils.dialog.parental

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.lanvevan.alu.R
import com.lanvevan.alu.databinding.StartWatchingBinding
import com.lanvevan.alu.uttils.AppUtils

class ParentalSuccessDialog(val context: Context) {

    interface ParentalSuccessCallback {
        fun onAction(dialog: AlertDialog)
    }

    /**
     * Assigned in show before any click listener is attached, so dispatchClick never reads it
     * unset.
     */
    lateinit var listener: ParentalSuccessCallback

    // Closes the dialog
    private fun dismissDialog(dialog: AlertDialog, view: View) {
        dialog.dismiss()
    }

    // Button click event dispatch
    private fun dispatchClick(dialog: AlertDialog, view: View) {
        listener.onAction(dialog)
    }

    fun show(context: Context, listener: ParentalSuccessCallback) {
        this.listener = listener
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding: StartWatchingBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.alert_parental_lock_success,
            null,
            false
        )

        val builder = AlertDialog.Builder(context)
        builder.setView(binding.root)
        // Back or outside touches close the dialog without calling the listener.
        builder.setCancelable(true)
        val dialog = builder.create()

        // Transparent window background behind the dialog layout
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The binding views are filled after show(); they belong to the dialog's content view, so
        // the changes still appear on screen.
        dialog.show()

        // --- DYNAMIC DATA LOGIC START ---

        val appDataModel = AppUtils.getAppPopupResponse(context)
        // A null or empty list or null parentalSuccess leaves the layout's own visibility and
        // text unchanged.
        val successData = appDataModel.popupList?.firstOrNull()?.parentalSuccess
        if (successData != null) {
            // Icon (Logo)
            val logo = successData.logo
            // Any other isAllow value, such as 0, hides the logo even when logo.android is set.
            if (logo != null && logo.isAllow == 1 && logo.android != null) {
                binding.logoImage.visibility = View.VISIBLE
                AppUtils.loadImage(binding.logoImage,logo.android.toString())
            } else {
                binding.logoImage.visibility = View.GONE
            }

            // Title
            val heading = successData.heading
            if (heading != null && heading.isAllow == 1 && heading.text != null) {
                binding.titleText.visibility = View.VISIBLE
                binding.titleText.text = heading.text
            } else {
                binding.titleText.visibility = View.GONE
            }

            // Description
            val desc = successData.successMsg
            if (desc != null && desc.isAllow == 1 && desc.placeholder != null) {
                binding.contentText.visibility = View.VISIBLE
                binding.contentText.text = desc.placeholder
            } else {
                binding.contentText.visibility = View.GONE
            }

            // Button Text
            val btn = successData.submitBtn
            // When this is GONE the start-watching text cannot be tapped, so the listener below is
            // never reached.
            if (btn != null && btn.isAllow == 1 && btn.text != null) {
                binding.startWatchingText.visibility = View.VISIBLE
                binding.startWatchingText.text = btn.text
            } else {
                binding.startWatchingText.visibility = View.GONE
            }
        }
        // --- DYNAMIC DATA LOGIC END ---

        // Close Button Click
        binding.closeButton.setOnClickListener {
            dismissDialog(dialog, it)
        }

        // Start Watching Button Click
        binding.startWatchingText.setOnClickListener {
            // The dialog stays open; the callback receives it and decides whether to dismiss it.
            dispatchClick(dialog, it)
        }
    }
}
