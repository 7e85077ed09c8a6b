/*
 * Shows a success dialog after email verification, inflating the alert_email_success layout
 * through CreateNewPasswordBinding. Its logo, heading, icon, description and submit button are
 * driven by the popup config from AppUtils.getPopupResponse. The close button only dismisses the
 * dialog. The create-new-password button dismisses it and then calls the ConfirmListener that show
 * stored. show must run before any confirm click, because that click reads the lateinit listener.
 */
package com.lanvevan.alu.uttils.dialog.forgot_password

import android.app.AlertDialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.lanvevan.alu.R
import com.lanvevan.alu.databinding.CreateNewPasswordBinding
import com.lanvevan.alu.uttils.AppUtils

class EmailVerifySuccessDialog(val context: Context) {

    fun show(context: Context, listener: ConfirmListener) {
        // Stored before any view is wired, so the confirm click below can always read it; calling
        // onConfirmClick on an instance whose show never ran throws
        // UninitializedPropertyAccessException.
        this.listener = listener
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding =
            DataBindingUtil.inflate<CreateNewPasswordBinding>(inflater, R.layout.alert_email_success, null, false)

        val dialogBuilder = AlertDialog.Builder(context).apply {
            setView(binding.root)
            setCancelable(true)
        }

        val alertDialog = dialogBuilder.create()
        // The default dialog background is replaced with a transparent one, so only the inflated
        // layout's own drawing is visible around the content.
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        alertDialog.show()

        val popupResponse = AppUtils.getPopupResponse(context)
        // Only the first popup entry is read; a null or empty list leaves every view as laid out.
        val common = popupResponse.popupList?.firstOrNull()
        // Views keep their layout state when the popup config has no email-verify entry
        if (common?.emailVerifySucces != null) {
            // image
            val logo = common.emailVerifySucces?.logo
            // Each element follows the same rule: it is shown only when isAllow equals 1 and its
            // content is non-null. For example, isAllow 0 with a logo URL present still hides the
            // logo.
            if (logo?.isAllow == 1 && logo?.android != null) {
                binding.altLogo.visibility = View.VISIBLE
                AppUtils.loadImage(binding.altLogo, "${logo.android}")
            } else {
                binding.altLogo.visibility = View.GONE
            }
            // title
            val title = common.emailVerifySucces?.heading
            if (title?.isAllow == 1 && title?.text != null) {
                binding.titleText.visibility = View.VISIBLE
                binding.titleText.text = "${title.text}"
            } else {
                binding.titleText.visibility = View.GONE
            }
            // icon
            val icon = common.emailVerifySucces?.successIcon
            if (icon?.isAllow == 1 && icon?.icon != null) {
                binding.successIcon.visibility = View.VISIBLE
                AppUtils.loadImage(binding.successIcon, "${icon.icon}")
            } else {
                binding.successIcon.visibility = View.GONE
            }
            // description
            val description = common.emailVerifySucces?.description
            if (description?.isAllow == 1 && description?.text != null) {
                binding.description.visibility = View.VISIBLE
                binding.description.text = "${description.text}"
            } else {
                binding.description.visibility = View.GONE
            }
            // create new password
            val changeNewPassword = common.emailVerifySucces?.submitBtn
            // When hidden with GONE, the button still gets its click listener below but cannot be
            // tapped.
            if (changeNewPassword?.isAllow == 1 && changeNewPassword?.text != null) {
                binding.createNewPassword.visibility = View.VISIBLE
                binding.createNewPassword.text= "${changeNewPassword.text}"
            } else {
                binding.createNewPassword.visibility = View.GONE
            }
        }

        binding.closeButton.setOnClickListener {
            dismissDialog(alertDialog, it)
        }
        binding.createNewPassword.setOnClickListener {
            // Inside this lambda, this is the enclosing EmailVerifySuccessDialog, whose listener
            // onConfirmClick reads.
            onConfirmClick(alertDialog, this, it)
        }
    }

    /**
     * Callback for the create-new-password button; the dialog it receives has already been
     * dismissed.
     */
    interface ConfirmListener {
        fun onConfirm(dialog: AlertDialog)
    }

    lateinit var listener: ConfirmListener

    companion object {
        fun onConfirmClick(
            alertDialog: AlertDialog,
            emailVerifySuccessDialog: EmailVerifySuccessDialog,
            it: View?
        ) {
            alertDialog.dismiss()
            // This runs after dismiss, so the listener can open another screen or dialog without
            // this one still showing.
            emailVerifySuccessDialog.listener.onConfirm(alertDialog)
        }

        /**
         * Closes the dialog without notifying the listener.
         */
        fun dismissDialog(alertDialog: AlertDialog, it: View?) {
            alertDialog.dismiss()
        }
    }
}
