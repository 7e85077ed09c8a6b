/*
 * Builds and shows a cancellable popup whose logo, description text and button are each shown or
 * hidden according to the first entry of the stored popup response. The show method inflates the
 * layout, creates and displays the dialog, and then fills in the views. The button only dismisses
 * the dialog.
 */
package com.lanvevan.alu.uttils.dialog.gst

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.lanvevan.alu.R
import com.lanvevan.alu.databinding.SimpleDialogBinding
import com.lanvevan.alu.uttils.AppUtils

class GstCalculationDialog(val context: Context) {
    private var listener: GstDialogListener? = null

    interface GstDialogListener

    /**
     * Show the GST calculation popup configured by the app popup response
     */
    fun show(context: Context, listener: GstDialogListener) {
        this.listener = listener
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                    as LayoutInflater
        val binding = DataBindingUtil.inflate<SimpleDialogBinding>(
            inflater,
            R.layout.alert_gst_calculation_dialog,
            null,
            false
        )
        val builder = AlertDialog.Builder(context)
        builder.setView(binding.root)
        builder.setCancelable(true)
        val dialog = builder.create()
        // Replaces the dialog window's default background with a transparent one, so only what the
        // inflated layout draws is visible.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        // The views are filled in after show(), on the same thread, so these changes appear in the
        // dialog that is already displayed.
        val response = AppUtils.getPopupResponse(context)
        // If popupList is null or empty, or its first entry has no geoLocation, nothing below runs
        // and each view keeps the visibility set in the layout.
        response.popupList?.let { popupList ->
            popupList.firstOrNull()?.geoLocation?.let { it ->
                it.logo.let { logo ->
                    if (logo?.isAllow == 1 && logo.android != null) {
                        binding.logoView.visibility = View.VISIBLE
                        AppUtils.setImage(binding.logoView, logo.android.toString())
                    } else {
                        binding.logoView.visibility = View.GONE
                    }
                }
                // Each element uses the same rule: it is VISIBLE only when isAllow equals 1 and
                // its content is non-null. Otherwise it is GONE, for example when isAllow is 0 or
                // the text is null.
                it.description.let { des ->
                    if (des?.isAllow == 1 && des.text != null) {
                        binding.contentView.visibility = View.VISIBLE
                        binding.contentView.text = des.text
                    } else {
                        binding.contentView.visibility = View.GONE
                    }
                }
                // A submitBtn with isAllow 1 but null text is hidden, so the user can then close
                // the dialog only by cancelling it, which setCancelable(true) allows.
                it.submitBtn.let { btn ->
                    if (btn?.isAllow == 1 && btn.text != null) {
                        binding.okButton.visibility = View.VISIBLE
                        binding.okButton.text = btn.text
                    } else {
                        binding.okButton.visibility = View.GONE
                    }
                }
            }
        }
        // Clicking the button only dismisses the dialog; the stored listener is not called.
        binding.okButton.setOnClickListener{ dismissDialog(dialog, it) }
    }

    private fun dismissDialog(dialog: AlertDialog, view: View) {
        dialog.dismiss()
    }
}
