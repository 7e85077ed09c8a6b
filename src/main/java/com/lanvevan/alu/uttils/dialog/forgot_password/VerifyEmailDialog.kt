/*
 * Shows a non-cancelable dialog where the user enters an OTP sent to a forgot-password email
 * address, with a countdown until the code expires. show reads the stored messages and popup
 * settings, shows or hides each view from those settings, builds and shows the AlertDialog, then
 * starts the countdown and wires the buttons. The close, resend and verify clicks go through
 * companion functions, and the resend and verify functions forward to the listener stored by show.
 * The countdown starts when the dialog opens and is cancelled when it is dismissed. Until the
 * countdown ends, the resend area stays hidden.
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
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import com.lanvevan.alu.R
import com.lanvevan.alu.databinding.OtpVerifyBinding2
import com.lanvevan.alu.model.model.controller.message.Message
import com.lanvevan.alu.model.model.controller.message.MessageResponse
import com.lanvevan.alu.uttils.AppUtils

class VerifyEmailDialog(val context: Context) {
    /**
     * Set only by show. The companion click handlers read it through the passed instance, so
     * calling them before show throws UninitializedPropertyAccessException.
     */
    lateinit var listener: VerifyEmailListener
    /**
     * Assigned first in show because startOtpTimer reads it to get the expiry time.
     */
    lateinit var message: Message

    fun show(context: Context, forgotPasswordEmail: String, sendOtp: Boolean, listener: VerifyEmailListener) {

        message = AppUtils.getMessage(context)
        this.listener = listener

        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val bindingAlert: OtpVerifyBinding2 = DataBindingUtil.inflate(layoutInflater, R.layout.alert_verify_email, null, false)

        val appPopupResponse = AppUtils.getAppPopupResponse(context)
        // If popupList is null or empty, verifyEmail is null and every view keeps its layout
        // default.
        val verifyEmail = appPopupResponse.popupList?.firstOrNull()?.profileEmailVerify

        // Each of the five blocks below follows the same rule. A view is shown only when its
        // settings object, its isAllow and its text or image are all non-null and isAllow is 1.
        // Any null or any other isAllow value, for example 0, sets the view to GONE.
        if (verifyEmail != null) {
            val logo = verifyEmail.logo
            val isAllow = logo?.isAllow
            val image = logo?.android
            if (logo != null && isAllow != null && image != null) {
                if (logo.isAllow == 1) {
                    bindingAlert.altLogo.visibility = View.VISIBLE
                    image.let { AppUtils.loadImage(bindingAlert.altLogo, it) }
                } else {
                    bindingAlert.altLogo.visibility = View.GONE
                }
            } else {
                bindingAlert.altLogo.visibility = View.GONE
            }

            val heading = verifyEmail.heading
            val headingIsAllow = heading?.isAllow
            val text = heading?.text
            if (heading != null && headingIsAllow != null && text != null) {
                if (heading.isAllow == 1) {
                    bindingAlert.title.visibility = View.VISIBLE
                    text.let { bindingAlert.title.text = text }
                } else {
                    bindingAlert.title.visibility = View.GONE
                }
            } else {
                bindingAlert.title.visibility = View.GONE
            }

            val description = verifyEmail.description
            val descriptionIsAllow = description?.isAllow
            val descriptionText = description?.text
            if (description != null && descriptionIsAllow != null && descriptionText != null) {
                if (description.isAllow == 1) {
                    bindingAlert.content.visibility = View.VISIBLE
                    // The email is inserted directly into the HTML after two spaces, inside a font
                    // tag using the colour from resources, so only the address is shown in that
                    // colour.
                    val descriptionHtml = "$descriptionText  <font color='${context.getColor(R.color.white_drak_opicity_hundred_present)}'>${forgotPasswordEmail}</font>"
                    descriptionText.let { bindingAlert.content.text = HtmlCompat.fromHtml(descriptionHtml, HtmlCompat.FROM_HTML_MODE_LEGACY) }
                } else {
                    bindingAlert.content.visibility = View.GONE
                }
            } else {
                bindingAlert.content.visibility = View.GONE
            }

            val resentText = verifyEmail.resentText
            val resentTextIsAllow = resentText?.isAllow
            val resentTextValue = resentText?.text
            if (resentText != null && resentTextIsAllow != null && resentTextValue != null) {
                if (resentText.isAllow == 1) {
                    bindingAlert.resendText.visibility = View.VISIBLE
                    resentTextValue.let { bindingAlert.resendText.text = resentTextValue }
                } else {
                    bindingAlert.resendText.visibility = View.GONE
                }
            } else {
                bindingAlert.resendText.visibility = View.GONE
            }

            val resentBtn = verifyEmail.resentBtn
            val resentBtnIsAllow = resentBtn?.isAllow
            val resentBtnText = resentBtn?.text
            if (resentBtn != null && resentBtnIsAllow != null && resentBtnText != null) {
                if (resentBtn.isAllow == 1) {
                    bindingAlert.resend.visibility = View.VISIBLE
                    resentBtnText.let { bindingAlert.resend.text = resentBtnText }
                } else {
                    bindingAlert.resend.visibility = View.GONE
                }
            } else {
                bindingAlert.resend.visibility = View.GONE
            }

            val submitBtn = verifyEmail.submitBtn
            val submitBtnIsAllow = submitBtn?.isAllow
            val submitBtnText = submitBtn?.text
            if (submitBtn != null && submitBtnIsAllow != null && submitBtnText != null) {
                if (submitBtn.isAllow == 1) {
                    bindingAlert.verify.visibility = View.VISIBLE
                    submitBtnText.let { bindingAlert.verify.text = submitBtnText }
                } else {
                    bindingAlert.verify.visibility = View.GONE
                }
            } else {
                bindingAlert.verify.visibility = View.GONE
            }
        }

        val builder = AlertDialog.Builder(context)
        builder.setView(bindingAlert.root)
        // With cancelable false, the back key and outside touches do not close the dialog. It
        // closes through the close button or when a listener dismisses the dialog it was given.
        builder.setCancelable(false)

        val dialog = builder.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The dialog is shown before the timer starts, so the first tick updates a visible view.
        dialog.show()

        val otpTimer = startOtpTimer(context, bindingAlert)
        // Cancelling on dismiss stops later ticks and onFinish from changing views of a closed
        // dialog. This applies to any dismiss path, including a dismiss by the listener.
        dialog.setOnDismissListener { otpTimer.cancel() }

        bindingAlert.close.setOnClickListener {
            dismissDialog(dialog,it)
        }

        // The errorCode view depends only on the sendOtp argument and is not changed again
        // afterwards.
        if (sendOtp){
            bindingAlert.errorCode.visibility = View.VISIBLE
        }else{
            bindingAlert.errorCode.visibility = View.GONE
        }

        // Resend forwards the same email that was passed to show. The timer is not restarted here.
        bindingAlert.resend.setOnClickListener {
            onSendEmailClick(forgotPasswordEmail, context, this, dialog,it)
        }
        bindingAlert.verify.setOnClickListener {
           onVerifyOtpClick(bindingAlert, context, this, dialog,it)
        }
    }

    private fun startOtpTimer(context: Context, bindingAlert: OtpVerifyBinding2): CountDownTimer {
        // The resend area stays hidden while the countdown runs, and OtpCountDownTimer.onFinish
        // swaps the two views back.
        bindingAlert.resentLayout.visibility = View.GONE
        bindingAlert.otpCountdown.visibility = View.VISIBLE
        // Requires the first message to be a MessageResponse with a non-null otpExpiryTime in
        // seconds. Otherwise the cast or the !! below throws. For example, 60 becomes 60000 ms.
        val otpExpiredTime = (message.messages?.get(0) as MessageResponse).otpExpiryTime
        val newTimeInMilliSec = otpExpiredTime?.toLong()?.times(1000) // convert second to milliSec

        // The started timer is returned so show can cancel it on dismiss.
        return OtpCountDownTimer(bindingAlert, context, newTimeInMilliSec!!).start()
    }

    interface VerifyEmailListener {
        fun verifyOtp(emailOtp: String, dialog: AlertDialog)
        fun sendEmail(forgotPasswordEmail: String, dialog: AlertDialog)
    }

    companion object {
        /**
         * Closes the dialog. The view argument is not used.
         */
        fun dismissDialog(dialog: AlertDialog, it: View) {
            dialog.dismiss()
        }

        fun onVerifyOtpClick(
            bindingAlert: OtpVerifyBinding2,
            context: Context,
            vED: VerifyEmailDialog,
            dialog: AlertDialog,
            it: View?
        ) {
            // Any non-blank trimmed text is forwarded. Length and digits are not checked here, so
            // the listener receives the raw input.
            val emailOtp = bindingAlert.editTextOtp.text.toString().trim()
            if (emailOtp == "") {
                Toast.makeText(context, "Please enter 4 digit OTP", Toast.LENGTH_SHORT).show()
            } else {
                // The listener receives the dialog and decides whether to dismiss it after
                // verifying.
                vED.listener.verifyOtp(
                    emailOtp, dialog
                )
            }
        }

        fun onSendEmailClick(
            forgotPasswordEmail: String,
            context: Context,
            vEd: VerifyEmailDialog,
            dialog: AlertDialog,
            it: View?
        ) {
            // Only an exact empty string is rejected. A value of spaces is passed to the listener
            // unchanged.
            if (forgotPasswordEmail == "") {
                Toast.makeText(context, "Please enter email address", Toast.LENGTH_SHORT).show()
            } else {
                vEd.listener.sendEmail(
                    forgotPasswordEmail,
                    dialog
                )
            }
        }
    }

    /**
     * Ticks once per second over the given length of time.
     */
    class OtpCountDownTimer(private val bindingAlert: OtpVerifyBinding2, private val context: Context, timeInMilli: Long) : CountDownTimer(timeInMilli, 1000) {
        @SuppressLint("SetTextI18n")
        override fun onTick(timer: Long) {
            if (bindingAlert.otpCountdown != null) {
                // Integer division truncates the remaining time, so 59999 ms left is shown as 59
                // seconds.
                bindingAlert.otpCountdown.text = "${context.resources.getString(R.string.otp_will_expire_in)} ${timer.div(1000)} seconds"
            }
        }

        /**
         * When the time runs out, the resend area is shown again and the countdown text is hidden.
         */
        override fun onFinish() {
            if (bindingAlert.resentLayout != null && bindingAlert.otpCountdown != null) {
                bindingAlert.resentLayout.visibility = View.VISIBLE
                bindingAlert.otpCountdown.visibility = View.GONE
            }
        }
    }
}
