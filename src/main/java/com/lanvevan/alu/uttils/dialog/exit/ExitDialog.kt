/*
 * Shows an exit confirmation dialog whose text, logo and button labels come from the first entry
 * of the stored popup response. show inflates and displays the dialog first, then overrides the
 * layout content when that entry has an exitAlert. The dialog stays a local value handed to each
 * click handler, which dismisses it.
 */
package com.lanvevan.alu.uttils.dialog.exit

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.lanvevan.alu.R
import com.lanvevan.alu.databinding.ConfirmDialogBinding4
import com.lanvevan.alu.uttils.AppUtils

class ExitDialog(val context: Context) {

    /**
     * Overwritten on every show; onYesClick reads it.
     */
    private lateinit var callback: Listener

    fun show(context: Context, callback: Listener) {
        this.callback = callback
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = DataBindingUtil.inflate(inflater, R.layout.alert_exit_app,null,false) as ConfirmDialogBinding4
        val builder = AlertDialog.Builder(context)
        builder.setView(binding.root)

        // Cancelling by back press or outside tap closes the dialog without calling onExit.
        builder.setCancelable(true)
        val dialog = builder.create()
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Shown before its content is filled in; the views below update the already visible
        // dialog.
        dialog.show()

        val data = AppUtils.getPopupResponse(context)
        // Only the first popup entry is used; a null or empty list leaves items null and the
        // layout defaults untouched.
        val items = data.popupList?.firstOrNull()
        if (items?.exitAlert != null) {
            // Text appears only when isAllow is exactly 1 and text is present; otherwise null is
            // passed to setText.
            val description =
                if (items.exitAlert?.description != null && items.exitAlert?.description?.isAllow != null && items.exitAlert?.description?.text != null
                    && items.exitAlert?.description?.isAllow == 1
                ) items.exitAlert?.description?.text.toString()  else null

            binding.contentText.setText(description)

            items.exitAlert?.logo?.android?.let { AppUtils.loadImage(binding.logoImage, it.toString()) }
            items.exitAlert?.noBtn?.text?.let { binding.noText.setText(it.toString()) }
            items.exitAlert?.yesBtn?.text?.let { binding.yesText.setText(it.toString()) }

            // Only an explicit 0 hides a button; 1, any other number or a missing flag leaves it
            // visible.
            if (items.exitAlert?.noBtn?.isAllow == 0) {
                binding.noText.visibility = View.GONE
            } else {
                binding.noText.visibility = View.VISIBLE
            }

            if (items.exitAlert?.yesBtn?.isAllow == 0) {
                binding.yesText.visibility = View.GONE
            } else {
                binding.yesText.visibility = View.VISIBLE
            }
        }

        binding.closeButton.setOnClickListener {
            onCloseClick(dialog, it)
        }

        binding.noText.setOnClickListener {
            onNoClick(dialog, it)
        }

        binding.yesText.setOnClickListener {
            onYesClick(dialog, it)
        }


    }

    /**
     * Only the Yes button reports back. No and close just dismiss.
     */
    interface Listener {
        fun onExit()
    }

    private fun onNoClick(dialog: AlertDialog, it: View) {
        dialog.dismiss()
    }

    private fun onYesClick(dialog: AlertDialog, it: View) {
        dialog.dismiss()
        callback.onExit()
    }

    private fun onCloseClick(dialog: AlertDialog, it: View) {
        dialog.dismiss()

    }
}
