/*
 * Builds and shows a forgot-password dialog that is prefilled with an email and hands the entered
 * address back to the caller. show stores the listener, inflates the layout and shows the
 * AlertDialog. It then styles the logo, title, description and submit button from the first entry
 * of the app popup response. Only the submit click reaches SubmitListener, which receives the
 * dialog so it can decide when to dismiss it.
 */
package com.lanvevan.alu.uttils.dialog.forgot_password

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.lanvevan.alu.R
import com.lanvevan.alu.databinding.MobileLoginBinding
import com.lanvevan.alu.uttils.AppUtils

class ForgotPasswordDialog(private val context: Context) {

    /**
     * Assigned on every show call, so a reused instance reports to the most recent listener; the
     * submit click can only happen after that assignment.
     */
    lateinit var listener: SubmitListener

    interface SubmitListener {
        fun onSubmit(email: String, dialog: AlertDialog)
    }

    /**
     * The context parameter shadows the constructor's context, so this one is used for inflation,
     * the popup lookup and the toast.
     */
    fun show(
        context: Context,
        email: String,
        listener: SubmitListener
    ) {
        this.listener = listener

        val inflater: LayoutInflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        val binding: MobileLoginBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.alert_forgot_password, null, false
        )
        val builder = AlertDialog.Builder(context)
        builder.setView(binding.root)
        builder.setCancelable(true)
        val dialog = builder.create()
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        dialog.show()
        val appPopUp = AppUtils.getAppPopupResponse(context)

        // A null or empty list, or a null first entry, skips the styling below.
        val forgetPassword =
            appPopUp.popupList?.firstOrNull()
                ?.forgotPassword

        // When no config is found, every view keeps its layout default visibility and text.
        if (forgetPassword != null) {
            // Each element is shown only when isAllow is exactly 1 and its value is non-null; for
            // example, isAllow 0 or a null android URL hides the logo.
            if (forgetPassword.logo?.isAllow == 1 && forgetPassword.logo?.android != null) {
                binding.altLogo.visibility = View.VISIBLE
                AppUtils.loadImage(binding.altLogo, forgetPassword.logo?.android.toString())
            }
            else
                binding.altLogo.visibility = View.GONE

            if (forgetPassword.heading?.isAllow == 1 && forgetPassword.heading?.text != null) {
                binding.title.visibility = View.VISIBLE
                binding.title.text = forgetPassword.heading?.text
            }
            else
                binding.title.visibility = View.GONE

            if (forgetPassword.description?.isAllow == 1 && forgetPassword.description?.placeholder != null) {
                binding.content.visibility = View.VISIBLE
                binding.content.text = forgetPassword.description?.placeholder
            }
            else
                binding.content.visibility = View.GONE

            if (forgetPassword.submitBtn?.isAllow == 1 && forgetPassword.submitBtn?.text != null) {
                binding.sendVerificationCode.visibility = View.VISIBLE
                binding.sendVerificationCode.text = forgetPassword.submitBtn?.text
            }
            else
                binding.sendVerificationCode.visibility = View.GONE
        }

        binding.emailEditText.setText(email)
        binding.close.setOnClickListener { view: View ->
            dialog.dismiss()
        }
        // Set click listeners
        binding.sendVerificationCode.setOnClickListener { view: View ->

            val emailText = binding.emailEditText.text.toString().trim()
            // Because of the trim, an input of only spaces counts as empty and shows the toast
            // instead of submitting.
            if (emailText == "")
                Toast.makeText(context,
                    "Please enter email address", Toast.LENGTH_SHORT).show()
            else
                this.listener.onSubmit(emailText, dialog)
        }
    }
}
