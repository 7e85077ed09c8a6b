/*
 * Shows a cancelable OTP dialog whose logo, heading, description, countdown, resend and submit
 * views are switched on or off from the first popup entry returned by
 * AppUtils.getAppPopupResponse. showDialog applies that config, sets the timerAllowed and
 * resendAllowed fields and then starts a 60-second countdown. startResendTimer reads those two
 * fields, so they must be set before it runs. When the countdown ends it may reveal the resend
 * text. Close, resend and submit taps are forwarded to a VerifyMobileListener, which receives the
 * dialog and decides what to do with it; the dialog dismisses itself only through back press or
 * outside taps.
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
import com.lanvevan.alu.databinding.OtpVerificationBinding
import com.lanvevan.alu.uttils.AppUtils
import kotlin.text.trim

class VerifyMobileDialog(private val context: Context) {

    /**
     * Builds and shows the dialog before applying the config, so the view changes below are made
     * on a dialog that is already visible. isWrong shows the error text and hides the countdown.
     */
    fun showDialog(context: Context, isWrong: Boolean, listener: VerifyMobileListener) {
        this.listener = listener

        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding: OtpVerificationBinding = DataBindingUtil.inflate(layoutInflater, R.layout.alert_verify_mobile, null, false)

        val builder = AlertDialog.Builder(context)
        builder.setView(binding.root)
        // Back press or an outside tap dismisses the dialog and cancels the timer through the
        // dismiss listener, without calling listener.onDismiss.
        builder.setCancelable(true)

        val dialog = builder.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()

        val popupResponse = AppUtils.getAppPopupResponse(context)
// Logo visibility
            if(popupResponse.popupList?.firstOrNull()?.parentalOtpVerify != null){
                if(popupResponse.popupList?.get(0)?.parentalOtpVerify?.logo != null){
                    if(popupResponse.popupList?.get(0)?.parentalOtpVerify?.logo?.isAllow != null && popupResponse.popupList?.get(0)?.parentalOtpVerify?.logo?.android != null) {
                        // Each section follows the same rule: it is shown only when isAllow is 1
                        // and its content is non-null. A null at any level, or isAllow 0, hides
                        // the view.
                        if(popupResponse.popupList?.get(0)?.parentalOtpVerify?.logo?.isAllow == 1) {
                            binding.logoImage.visibility = View.VISIBLE
                            AppUtils.loadImage(
                                binding.logoImage,
                                popupResponse.popupList?.get(0)?.parentalOtpVerify?.logo?.android.toString()
                            )
                        } else {
                            binding.logoImage.visibility = View.GONE
                        }
                    }else{
                        binding.logoImage.visibility = View.GONE
                    }
                }else{
                    binding.logoImage.visibility = View.GONE
                }

                // Heading & Content
                if(popupResponse.popupList?.get(0)?.parentalOtpVerify?.heading != null){
                    if(popupResponse.popupList?.get(0)?.parentalOtpVerify?.heading?.isAllow != null && popupResponse.popupList?.get(0)?.parentalOtpVerify?.heading?.text != null) {
                        if (popupResponse.popupList?.get(0)?.parentalOtpVerify?.heading?.isAllow == 1) {
                            binding.titleText.visibility = View.VISIBLE
                            binding.titleText.text =
                                popupResponse.popupList?.get(0)?.parentalOtpVerify?.heading?.text
                        } else {
                            binding.titleText.visibility = View.GONE
                        }
                    }else{
                        binding.titleText.visibility = View.GONE
                    }
                }else{
                    binding.titleText.visibility = View.GONE
                }

                if(popupResponse.popupList?.get(0)?.parentalOtpVerify?.description != null){
                    if(popupResponse.popupList?.get(0)?.parentalOtpVerify?.description?.isAllow != null && popupResponse.popupList?.get(0)?.parentalOtpVerify?.description?.text != null) {
                        if (popupResponse.popupList?.get(0)?.parentalOtpVerify?.description?.isAllow == 1) {
                            binding.contentText.visibility = View.VISIBLE
                            binding.contentText.text =
                                popupResponse.popupList?.get(0)?.parentalOtpVerify?.description?.text
                        } else {
                            binding.contentText.visibility = View.GONE
                        }
                    }else{
                        binding.contentText.visibility = View.GONE
                    }
                }else{
                    binding.contentText.visibility = View.GONE
                }

                //OTP Timer
                if(popupResponse.popupList?.get(0)?.parentalOtpVerify?.timer != null){
                    if(popupResponse.popupList?.get(0)?.parentalOtpVerify?.timer?.isAllow != null) {
                        if (popupResponse.popupList?.get(0)?.parentalOtpVerify?.timer?.isAllow == 1) {
                            binding.otpCountdownText.visibility = View.VISIBLE

                        } else {
                            binding.otpCountdownText.visibility = View.GONE
                        }
                    }else{
                        binding.otpCountdownText.visibility = View.GONE
                    }
                }else{
                    binding.otpCountdownText.visibility = View.GONE
                }

                // Button text
                if(popupResponse.popupList?.get(0)?.parentalOtpVerify?.resendBtn != null){
                    if(popupResponse.popupList?.get(0)?.parentalOtpVerify?.resendBtn?.isAllow != null &&  popupResponse.popupList?.get(0)?.parentalOtpVerify?.resendBtn?.text != null) {
                        // When allowed, only the text is set and visibility is left alone;
                        // startResendTimer hides the resend text right away, and onFinish decides
                        // whether it reappears.
                        if (popupResponse.popupList?.get(0)?.parentalOtpVerify?.resendBtn?.isAllow == 1) {
                            binding.resendText.text =
                                popupResponse.popupList?.get(0)?.parentalOtpVerify?.resendBtn?.text
                        } else {
                            binding.resendText.visibility = View.GONE
                        }
                    }else{
                        binding.resendText.visibility = View.GONE
                    }
                }else{
                    binding.resendText.visibility = View.GONE
                }

            if(popupResponse.popupList?.get(0)?.parentalOtpVerify?.submitBtn != null){
                if(popupResponse.popupList?.get(0)?.parentalOtpVerify?.submitBtn?.isAllow != null &&  popupResponse.popupList?.get(0)?.parentalOtpVerify?.submitBtn?.text != null) {
                    if (popupResponse.popupList?.get(0)?.parentalOtpVerify?.submitBtn?.isAllow == 1) {
                        binding.verifyText.visibility = View.VISIBLE
                        binding.verifyText.text =
                            popupResponse.popupList?.get(0)?.parentalOtpVerify?.submitBtn?.text
                    } else {
                        binding.verifyText.visibility = View.GONE
                    }
                }else{
                    binding.verifyText.visibility = View.GONE
                }
            }else{
                binding.verifyText.visibility = View.GONE
            }

        }



        val otpConfig = popupResponse.popupList?.firstOrNull()?.parentalOtpVerify
        // With no config at all the countdown is allowed. With a config it is allowed only when
        // timer.isAllow is 1, so a config whose timer is null turns it off.
        timerAllowed = otpConfig == null || otpConfig.timer?.isAllow == 1
        // For example, resendBtn with isAllow 1 and text "Resend" allows resend, isAllow 1 with
        // null text does not, and no config at all allows it.
        resendAllowed = otpConfig == null || (otpConfig.resendBtn?.isAllow == 1 && otpConfig.resendBtn?.text != null)

        // This runs after the config block, so it replaces the visibility set above for the
        // countdown and the resend text: countdown shown if the config allows it, resend hidden.
        startResendTimer(binding, dialog)

        // The close button does not dismiss the dialog itself; the listener must do that, and that
        // dismissal then cancels the current timer.
        binding.closeButton.setOnClickListener {
            this.listener.onDismiss(dialog)
        }

        // The timer started above keeps running while its text is hidden. Its onFinish still shows
        // resend when allowed and hides the countdown, which also hides the countdown on the isWrong path.
        if (isWrong) {
            binding.errorText.visibility = View.VISIBLE
            binding.otpCountdownText.visibility = View.GONE
        } else {
            binding.errorText.visibility = View.GONE
        }

        // Set up the resend click listener
        binding.resendText.setOnClickListener {
            // Logic for resending OTP
            binding.otpCountdownText.visibility = View.VISIBLE
            // Clears the old "00:NN" value so it isn't shown again before the new timer's first
            // tick.
            binding.otpCountdownText.text = ""
            startResendTimer(binding, dialog)

            // Called after the countdown restarts, and the dialog stays open while the listener
            // sends a new code.
            this.listener.onResend(dialog)
        }

        // Set up the submit click listener
        binding.verifyText.setOnClickListener {
            // The code is trimmed and only an empty value is rejected. The dialog stays open, so
            // the listener decides whether to close it.
            val otp = binding.otpEditText.text.toString().trim()
            if (otp == "") {
                Toast.makeText(context,"Please enter 4 digit OTP",Toast.LENGTH_SHORT).show()
            } else {
                this.listener.onSubmit(otp, dialog)
            }

        }

    }


    private fun startResendTimer(binding: OtpVerificationBinding, dialog: AlertDialog) {
        binding.resendText.visibility = View.GONE
        // The countdown text may be hidden, but the timer still runs and controls when resend
        // appears.
        binding.otpCountdownText.visibility = if (timerAllowed) View.VISIBLE else View.GONE

        // Runs for 60000 ms, with one tick every 1000 ms.
        val countDownTimer = object : CountDownTimer(60000, 1000) { // 60 seconds
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                val secondsLeft = millisUntilFinished / 1000
                // The seconds are not zero-padded, e.g. 59 shows "00:59" and 5 shows "00:5".
                binding.otpCountdownText.text = "00:$secondsLeft"
            }

            override fun onFinish() {
                // When the time is up, resend is revealed only if the config allowed it, and the
                // countdown is hidden in both cases.
                binding.resendText.visibility = if (resendAllowed) View.VISIBLE else View.GONE
                binding.otpCountdownText.visibility = View.GONE
            }
        }

        // Dismissing the dialog by any route cancels this timer, so onTick and onFinish don't
        // touch views after the dialog is gone.
        dialog.setOnDismissListener { countDownTimer.cancel() }
        countDownTimer.start()
    }


    /**
     * Assigned at the start of showDialog, before any click handler that reads it can be attached.
     */
    private lateinit var listener: VerifyMobileListener

    /**
     * Both flags default to true and are rewritten from the config on every showDialog call,
     * before startResendTimer reads them.
     */
    private var timerAllowed = true
    private var resendAllowed = true

    /**
     * onSubmit gets a trimmed, non-empty code, onResend runs after the countdown has restarted,
     * and onDismiss comes only from the close button.
     */
    interface VerifyMobileListener {
        fun onSubmit(otp: String, dialog: AlertDialog)
        fun onResend(dialog: AlertDialog)

        fun onDismiss(dialog: AlertDialog)
    }

}
