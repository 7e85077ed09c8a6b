/*
 * Shows a retry alert from the alert_retry layout, filling its logo, description and retry button
 * from the first entry of the popup response that AppUtils returns. showRetryDialog stores the
 * listener, shows the dialog, then configures the views and wires the clicks. Close dismisses and
 * calls onClose; retry leaves the dialog open and passes it to onRetry.
 */
package com.lanvevan.alu.uttils.dialog.retry

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.lanvevan.alu.R
import com.lanvevan.alu.databinding.ErrorDialogBinding2
import com.lanvevan.alu.uttils.AppUtils

class RetryDialog(val context: Context) {
    /**
     * Replaced on every showRetryDialog call and read only when retry is tapped.
     */
    var listener: RetryListener? = null

    interface RetryListener {
        fun onRetry(dialog: AlertDialog)
        /**
         * Default empty body, so implementers need only supply onRetry.
         */
        fun onClose() {}
    }

    fun showRetryDialog(context: Context, listener: RetryListener) {
        this.listener = listener
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = DataBindingUtil.inflate<ErrorDialogBinding2>(inflater, R.layout.alert_retry, null, false)

        val builder = AlertDialog.Builder(context)
        builder.setView(binding.root)
        // Back or an outside tap dismisses the dialog without calling onClose, since only the
        // close view calls it.
        builder.setCancelable(true)
        val dialog = builder.create()

        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Context must be an Activity or the cast throws; a finishing Activity skips show(), but
        // the views are still configured.
        if (!(context as Activity).isFinishing) {
            dialog.show()
        }

        // Apply popup data
        val subHelper = AppUtils
        val response = subHelper.getPopupResponse(context)
        val list = response.popupList
        // Only the first entry is read; with a null or empty list or no serverAlert, the views
        // keep their layout defaults.
        if (list != null && list.isNotEmpty()) {
            // Each section shows only when isAllow equals 1 and its value is non-null; for
            // example, isAllow 0 hides that view with GONE.
            if (list[0]?.serverAlert != null) {
                // logo
                if (list[0]?.serverAlert?.logo != null && list[0]?.serverAlert?.logo?.isAllow != null &&
                    list[0]?.serverAlert?.logo?.android != null && list[0]?.serverAlert?.logo?.isAllow == 1) {
                    binding.logo.visibility = View.VISIBLE
                    subHelper.loadImage(binding.logo, list[0]?.serverAlert?.logo?.android.toString())
                } else binding.logo.visibility = View.GONE

                // description
                if (list[0]?.serverAlert?.description?.isAllow != null
                    && list[0]?.serverAlert?.description?.text != null
                    && (list[0]?.serverAlert?.description?.isAllow == 1)
                ) {
                    binding.content.visibility = View.VISIBLE
                    binding.content.text = list[0]?.serverAlert?.description?.text
                } else binding.content.visibility = View.GONE

                // retry button
                if (list[0]?.serverAlert?.retryBtn?.isAllow != null
                    && list[0]?.serverAlert?.retryBtn?.text != null
                    && (list[0]?.serverAlert?.retryBtn?.isAllow == 1)
                ) {
                    binding.retry.visibility = View.VISIBLE
                    binding.retry.text = list[0]?.serverAlert?.retryBtn?.text
                } else binding.retry.visibility = View.GONE
            }
        }

        // Close uses the listener parameter captured here, while retry reads the field at tap
        // time.
        binding.close.setOnClickListener { view: View -> dismissDialog(dialog, view); listener.onClose() }
        binding.retry.setOnClickListener { view: View -> notifyRetryClicked(this, dialog, view) }
    }

    companion object {
        private fun dismissDialog(dialog: AlertDialog, view: View) {
            dialog.dismiss()
        }

        private fun notifyRetryClicked(retryDialog: RetryDialog, dialog: AlertDialog, view: View) {
            // The !! relies on listener having been set before this handler was attached.
            retryDialog.listener!!.onRetry(dialog)
        }
    }
}
