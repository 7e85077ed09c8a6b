/*
 * Shows a "server not responding" alert from the alert_server_not_responding layout, with its
 * logo, description and retry text taken from the first popup entry that AppUtils returns.
 * showServerDialog stores the listener, shows the dialog, then sets each view's visibility and
 * content and attaches click handlers. Closing only dismisses the dialog; retry keeps it open and
 * passes it to onRetry.
 */
package com.lanvevan.alu.uttils.dialog.server

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.lanvevan.alu.R
import com.lanvevan.alu.databinding.SignUpStep1Binding2
import com.lanvevan.alu.uttils.AppUtils

class ServerDialog(val context: Context) {
    /**
     * Overwritten on each showServerDialog call; read only when retry is tapped.
     */
    var listener: ServerListener? = null

    interface ServerListener {
        fun onRetry(dialog: AlertDialog)
    }

    fun showServerDialog(context: Context, listener: ServerListener) {
        this.listener = listener
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = DataBindingUtil.inflate<SignUpStep1Binding2>(inflater, R.layout.alert_server_not_responding, null, false)

        val builder = AlertDialog.Builder(context)
        builder.setView(binding.root)
        // Back or an outside tap also dismisses the dialog, and no listener method is called then.
        builder.setCancelable(true)
        val dialog = builder.create()

        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The cast requires an Activity context; when that Activity is finishing, the dialog is
        // not shown.
        if (!(context as Activity).isFinishing) {
            dialog.show()
        }

        // Apply popup data
        val subHelper = AppUtils
        val response = subHelper.getPopupResponse(context)
        val list = response.popupList
        // With a null or empty list or a missing serverAlert, no view is changed from its layout
        // default.
        if (!list.isNullOrEmpty()) {
            // A view is shown only when its isAllow is 1 and its value is non-null; any other
            // isAllow, such as 0, sets it to GONE.
            if (list[0]?.serverAlert != null) {
                // logo
                if (list[0]?.serverAlert?.logo != null && list[0]?.serverAlert?.logo?.isAllow != null &&
                    list[0]?.serverAlert?.logo?.android != null && list[0]?.serverAlert?.logo?.isAllow == 1) {
                    binding.logoIcon.visibility = View.VISIBLE
                    subHelper.loadImage(binding.logoIcon, list[0]?.serverAlert?.logo?.android.toString())
                } else binding.logoIcon.visibility = View.GONE

                // description
                if (list[0]?.serverAlert?.description?.isAllow != null
                    && list[0]?.serverAlert?.description?.text != null
                    && (list[0]?.serverAlert?.description?.isAllow == 1)
                ) {
                    binding.contentText.visibility = View.VISIBLE
                    binding.contentText.text = list[0]?.serverAlert?.description?.text
                } else binding.contentText.visibility = View.GONE

                // retry button
                if (list[0]?.serverAlert?.retryBtn?.isAllow != null
                    && list[0]?.serverAlert?.retryBtn?.text != null
                    && (list[0]?.serverAlert?.retryBtn?.isAllow == 1)
                ) {
                    binding.retryText.visibility = View.VISIBLE
                    binding.retryText.text = list[0]?.serverAlert?.retryBtn?.text
                } else binding.retryText.visibility = View.GONE
            }
        }

        // The close handler only dismisses the dialog; ServerListener has no close callback.
        binding.closeIcon.setOnClickListener { view: View -> dismissDialog(dialog, view) }
        binding.retryText.setOnClickListener { view: View -> notifyRetryClicked(this, dialog, view) }
    }

    companion object {
        private fun dismissDialog(dialog: AlertDialog, view: View) {
            dialog.dismiss()
        }

        private fun notifyRetryClicked(serverDialog: ServerDialog, dialog: AlertDialog, view: View) {
            // The dialog stays open; onRetry receives it so the caller chooses when to dismiss.
            serverDialog.listener!!.onRetry(dialog)
        }
    }
}
