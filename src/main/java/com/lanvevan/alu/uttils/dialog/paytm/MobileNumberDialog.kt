/*
 * Asks for a mobile number in a dialog the user cannot cancel and hands the trimmed, non-empty
 * value to a callback the caller supplies. showDialog stores the callback, inflates and shows the
 * alert, then wires debounced buttons: close dismisses, and send validates the input. The dialog
 * and its progress bar go to the callback, which then decides on showing progress and on
 * dismissing.
 */
package com.lanvevan.alu.uttils.dialog.paytm

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.lanvevan.alu.R
import com.lanvevan.alu.databinding.MobileVerificationBaseBinding
import com.lanvevan.alu.uttils.DebouncedClickListener

class MobileNumberDialog(private val context: Context) {

    /**
     * Each showDialog call sets this field, and the send handler reads it at click time, so a
     * later showDialog on the same instance also redirects submissions from dialogs shown earlier.
     */
    private lateinit var callback: MobileNumberCallback

    interface MobileNumberCallback {
        fun onMobileSubmitted(mobile: String, dialog: AlertDialog, showProgress: ProgressBar)
    }

    private fun View.setClickAction(action: (View) -> Unit) {
        setOnClickListener(
            DebouncedClickListener(listener = action)
        )
    }

    fun showDialog(
        context: Context,
        callback: MobileNumberCallback
    ) {
        this.callback = callback
        val binding = DataBindingUtil.inflate<MobileVerificationBaseBinding>(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            R.layout.alert_enter_mobile_number,
            null,
            false
        )

        val builder = android.app.AlertDialog.Builder(context)
        builder.setView(binding.root)
        builder.setCancelable(false)
        val alert = builder.create()
        alert.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alert.show()

        // Close button logic
        binding.closeButton.setClickAction {
            alert.dismiss()
        }

        // Send verification code button logic
        binding.sendVerificationCodeButton.setClickAction {
            val mobile = binding.mobileEditText.text.toString().trim()

            // Whitespace-only input trims to empty and is rejected with a toast; any other
            // non-empty text is passed on without a format or length check.
            if (mobile.isEmpty()) {
                Toast.makeText(context, "Please enter mobile number", Toast.LENGTH_SHORT).show()
            } else {
                this.callback.onMobileSubmitted(mobile, alert, binding.progressBar)
            }
        }
    }
}
