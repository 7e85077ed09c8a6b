/*
 * Shows a payment failure alert that the user cannot cancel, built from a data-bound layout with
 * the given message as its body text. Both the close button and the dismiss button only dismiss
 * it. Any exception during inflation or display is printed and swallowed, so callers get no signal
 * when the dialog fails to appear.
 */
package com.lanvevan.alu.uttils.dialog.payment

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.lanvevan.alu.R
import com.lanvevan.alu.databinding.DismissDialogBinding

class PaymentFailedDialog(val context:Context) {

    fun showPaymentFailed(context: Context, message: String?) {
        try {
            val binding =
                DataBindingUtil.inflate<DismissDialogBinding>(
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                    R.layout.alert_payment_failed,
                    null, false
                )
            val builder = android.app.AlertDialog.Builder(context)
            builder.setView(binding.root)
            builder.setCancelable(false)
            val alert = builder.create()
            // A transparent window background lets the inflated layout's own background show
            // instead of the default dialog frame.
            alert.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alert.show()
            binding.contentText.text = message
            binding.closeButton.setOnClickListener {
                alert.dismiss()
            }
            binding.dismissButton.setOnClickListener {
                alert.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
