/*
 * Shows a non-cancellable no-connection dialog from the same layout as the error dialog, with only
 * the retry button visible. Retry passes the current dialog to the listener, which must dismiss it
 * because the user cannot cancel it.
 */
package com.lanvevan.alu.uttils.dialog.internet

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.lanvevan.alu.R
import com.lanvevan.alu.databinding.ErrorDialogBinding

class NoInternetDialog(val activity: Activity) {
    private var listener: NoInternetListener? = null

    private var dialog: AlertDialog? = null

    interface NoInternetListener {
        fun onRetry(dialog: AlertDialog)
    }

    /**
     * Show Alert/Error dialog
     */
    fun show(activity: Activity, listent: NoInternetListener) {
        this.listener = listent
        val inflater =
            activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                    as LayoutInflater
        val binding = DataBindingUtil.inflate<ErrorDialogBinding>(
            inflater,
            R.layout.alert_internet,
            null,
            false
        )
        val builder = AlertDialog.Builder(activity)
        builder.setView(binding.root)
        // The back key cannot close this dialog, so it stays until the listener's onRetry
        // dismisses it.
        builder.setCancelable(false)
        // Dismisses an earlier dialog that is still showing before the field is replaced, so the
        // old one is not left on screen.
        dialog?.takeIf { it.isShowing }?.dismiss()
        dialog = builder.create()
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Hides the downloads and close buttons that the shared layout contains, leaving only
        // retry.
        binding.goToDownload.visibility = View.GONE
        binding.close.visibility = View.GONE
        dialog!!.show()
        binding.retry.setOnClickListener { notifyRetry(it) }
    }

    private fun notifyRetry(view: View?) {
        // Passes the most recently created dialog, so the listener can dismiss exactly the one on
        // screen.
        listener!!.onRetry(dialog!!)
    }
}
