/*
 * Shows a dialog that cannot be closed by back press or outside taps, asking for the OTP sent to a
 * mobile number, runs an expiry countdown and forwards resend and verify taps to a
 * MobileOtpListener. showDialog must store the Message config and the listener first, because
 * startOtpTimer reads the expiry seconds from that Message and the click handlers read the
 * listener. OtpExpiryTimer updates the countdown text each second and, when it finishes, swaps the
 * countdown for the resend layout. Dismissing the dialog cancels that timer.
 */
package com.lanvevan.alu.uttils.dialog.forgot_password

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
import com.lanvevan.alu.databinding.SignUpOtpBinding
import com.lanvevan.alu.model.model.controller.message.Message
import com.lanvevan.alu.uttils.AppUtils
import kotlin.text.trim

class MobileOtpDialog(private val context: Context) {

    private lateinit var listener: MobileOtpListener
    private var message: Message? = null
    /**
     * Holds the latest timer, so a second showDialog cancels the previous countdown before
     * starting its own.
     */
    private var otpTimer: CountDownTimer? = null

    @SuppressLint("SetTextI18n")
    fun showDialog(context: Context, mobileCountryCode: String, mobileNumber: String,errorOtp : Boolean,listener: MobileOtpListener) {

        message = AppUtils.getMessage(context)

        this.listener = listener

        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding: SignUpOtpBinding = DataBindingUtil.inflate(layoutInflater, R.layout.mobile_otp_verify, null, false)

        // Set title dynamically
        binding.title.text = context.resources.getString(R.string.please_enter_the_4_digit_verification_code_send_to) + " " + mobileCountryCode + "-" + mobileNumber

        val builder = AlertDialog.Builder(context)
        builder.setView(binding.root)
        // Back press and outside taps don't close the dialog; only the close button or a dismiss
        // call from the listener does.
        builder.setCancelable(false)

        val dialog = builder.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()

        startOtpTimer(context,binding)
        // Captures this show's timer in a local, so the dismiss listener cancels exactly that one
        // even if otpTimer is replaced later.
        val timer = otpTimer
        dialog.setOnDismissListener { timer?.cancel() }
        binding.close.setOnClickListener {
           onDismissClick(dialog,it)
        }

        if(errorOtp) {
            binding.errorCode.visibility = View.VISIBLE
        } else {
            binding.errorCode.visibility = View.GONE
        }

        // Set click listeners for buttons
        binding.resend.setOnClickListener {
            // mobileNumber arrives in onSendClick as its otp parameter, so the empty check there
            // tests the number, not a typed code.
            onSendClick(mobileNumber,context,dialog,this,it)
        }

        binding.submit.setOnClickListener {
            // Get the entered 4-digit code and pass it to the listener
            onVerifyClick(binding,context,this,dialog,it)
        }

    }

    interface MobileOtpListener {
        fun onVerify(otp: String, dialog: AlertDialog)
        fun onSend(mobile: String, dialog: AlertDialog)
    }

    private fun startOtpTimer(context: Context,binding: SignUpOtpBinding) {
        binding.resentLayout.visibility = View.GONE
        binding.otpCountdown.visibility = View.VISIBLE

        otpTimer?.cancel()
        // The expiry seconds from the first message become milliseconds, e.g. 120 becomes 120000,
        // with one tick per second.
        otpTimer = OtpExpiryTimer(binding, context, message!!.messages[0].otpExpiryTime.toLong() * 1000).also { it.start() }
    }

    private fun onDismissClick(dialog : AlertDialog, view : View) {
        dialog.dismiss()
    }

    private fun onSendClick(otp : String, context: Context,dialog : AlertDialog,mobileOtpDialog: MobileOtpDialog,view: View) {

        if (otp == "") {
            Toast.makeText(context, "Please enter mobile ", Toast.LENGTH_SHORT).show()
        } else {

            // Dismissing first also cancels the countdown through the dismiss listener, so onSend
            // receives an already closed dialog.
            dialog.dismiss()
            mobileOtpDialog.listener.onSend(otp,dialog)
        }
    }

    private fun onVerifyClick(binding: SignUpOtpBinding,context: Context,mobileOtpDialog: MobileOtpDialog,dialog : AlertDialog,view: View) {
        // Only an empty value is rejected and the length is not checked; the dialog stays open, so
        // whether to close it is up to the listener.
        val enteredCode = binding.editTextOtp.text.toString().trim()
        if (enteredCode == "") {
            Toast.makeText(context, "Please enter 4 digit OTP", Toast.LENGTH_SHORT).show()
        } else {
            mobileOtpDialog.listener.onVerify(enteredCode,dialog)
        }
    }

    class OtpExpiryTimer(binding: SignUpOtpBinding,private val context: Context,millisUntilFinished: Long) : CountDownTimer(millisUntilFinished, 1000) {

        val binding = binding
        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            // Integer division drops the remainder, e.g. 45800 ms left shows 45 seconds.
            val secondsLeft = millisUntilFinished / 1000
            binding.otpCountdown.text = context.resources.getString(R.string.otp_will_expire_in) + " " + secondsLeft + " seconds"
        }

        override fun onFinish() {
            // When the expiry runs out, the countdown gives way to the resend layout so the user
            // can ask for a new code.
            binding.resentLayout.visibility = View.VISIBLE
            binding.otpCountdown.visibility = View.GONE
        }
    }

  }
