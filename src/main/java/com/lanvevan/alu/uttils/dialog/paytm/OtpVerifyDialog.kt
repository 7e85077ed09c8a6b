/*
 * Shows an OTP entry dialog for a given mobile number that the user cannot cancel, and reports
 * results through OtpCallback. showDialog stores the callback, fills the prompt with the formatted
 * number and shows the alert. It then starts a 60-second countdown that hides the resend button
 * until the countdown finishes. Verify passes the trimmed code and resend passes the mobile value,
 * each together with the dialog, so the caller decides when to dismiss. The countdown is tied to
 * the dialog's lifetime through its dismiss listener.
 */
package com.lanvevan.alu.uttils.dialog.paytm

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.lanvevan.alu.R
import com.lanvevan.alu.databinding.OtpVerificationBinding4
import com.lanvevan.alu.uttils.AppUtils
import com.lanvevan.alu.uttils.DebouncedClickListener

class OtpVerifyDialog(private val context: Context) {

    /**
     * Each showDialog call replaces this field; click handlers read it when tapped rather than
     * capturing the callback argument.
     */
    private lateinit var callback: OtpCallback

    interface OtpCallback {
        fun onOtpSubmitted(otp: String, dialog: AlertDialog)
        fun onEmailSubmitted(email: String, dialog: AlertDialog)

    }

    private fun View.setClickAction(action: (View) -> Unit) {
        setOnClickListener(
            DebouncedClickListener(listener = action)
        )
    }

    @SuppressLint("SetTextI18n")
    fun showDialog(context: Context, mobile: String, callback: OtpCallback) {
        this.callback = callback
        val binding = DataBindingUtil.inflate<OtpVerificationBinding4>(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            R.layout.alert_mobile_verify,
            null,
            false
        )
        binding.content.text = context.resources.getString(R.string.please_enter_the_6_digit_verification_code_send_to) +
                " " + AppUtils.formatPhone(mobile)

        val builder = android.app.AlertDialog.Builder(context)
        builder.setView(binding.root)
        builder.setCancelable(false)
        val alert = builder.create()
        alert.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alert.show()

        // Start resend countdown
        val resendTimer = startResendTimer(context, binding)
        // Cancelling on dismiss stops onTick and onFinish from updating views of a closed dialog,
        // whether the close button or the callback dismissed it.
        alert.setOnDismissListener { resendTimer.cancel() }

        // Close button logic
        binding.closeButton.setClickAction {
            alert.dismiss()
        }

        // Resend OTP button logic
        binding.resendButton.setClickAction {
            // The value sent to onEmailSubmitted is the mobile string given to showDialog, not
            // user input, so the empty check fires only when showDialog received an empty mobile.
            val email = mobile
            if (email.isEmpty()) {
                Toast.makeText(context, "Please enter email address", Toast.LENGTH_SHORT).show()
            } else {
                this.callback.onEmailSubmitted(email, alert)
            }
        }

        // Verify OTP button logic
        binding.verifyButton.setClickAction {
            val otp = binding.otpInput.text.toString().trim()

            // Only empty input is rejected; any non-empty trimmed text, whatever its length, goes
            // to onOtpSubmitted.
            if (otp.isEmpty()) {
                Toast.makeText(context, "Please enter 6 digit OTP", Toast.LENGTH_SHORT).show()
            } else {
                this.callback.onOtpSubmitted(otp, alert)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun startResendTimer(context: Context, binding: OtpVerificationBinding4): CountDownTimer {
        // Resend starts hidden and the countdown label starts shown; onFinish swaps them back.
        binding.resendButton.visibility = View.GONE
        binding.otpCountdown.visibility = View.VISIBLE

        // Runs 60 s with 1 s ticks and shows whole seconds, e.g. 59400 ms left reads 59. Dismissing
        // the dialog cancels it.
        return object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (binding.otpCountdown != null) {
                    binding.otpCountdown.text = "${context.resources.getString(R.string.otp_will_expire_in)} ${millisUntilFinished / 1000} seconds"
                }
            }

            override fun onFinish() {
                if (binding.resendButton != null && binding.otpCountdown != null) {
                    binding.resendButton.visibility = View.VISIBLE
                    binding.otpCountdown.visibility = View.GONE
                }
            }
        }.start()
    }
}
