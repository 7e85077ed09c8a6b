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

    lateinit var listener: SubmitListener

    interface SubmitListener {
        fun onSubmit(email: String, dialog: AlertDialog)
    }

    fun show(
        context: Context,
        email: String,
        listener: SubmitListener
    ) {
        this.listener = listener

        val inflater: LayoutInflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        val c: MobileLoginBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.alert_forgot_password, null, false
        )
        val builder = AlertDialog.Builder(context)
        builder.setView(c.root)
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

        // With no forgotPassword config, every view keeps its visibility and text from the layout.
        if (forgetPassword != null) {
            // Each part shows only when isAllow is exactly 1 and its content is non-null; anything
            // else hides it.
            if (forgetPassword.logo?.isAllow == 1 && forgetPassword.logo?.android != null) {
                c.altLogo.visibility = View.VISIBLE
                AppUtils.loadImage(c.altLogo, forgetPassword.logo?.android.toString())
            }
            else
                c.altLogo.visibility = View.GONE

            if (forgetPassword.heading?.isAllow == 1 && forgetPassword.heading?.text != null) {
                c.title.visibility = View.VISIBLE
                c.title.text = forgetPassword.heading?.text
            }
            else
                c.title.visibility = View.GONE

            if (forgetPassword.description?.isAllow == 1 && forgetPassword.description?.placeholder != null) {
                c.content.visibility = View.VISIBLE
                c.content.text = forgetPassword.description?.placeholder
            }
            else
                c.content.visibility = View.GONE

            if (forgetPassword.submitBtn?.isAllow == 1 && forgetPassword.submitBtn?.text != null) {
                c.sendVerificationCode.visibility = View.VISIBLE
                c.sendVerificationCode.text = forgetPassword.submitBtn?.text
            }
            else
                c.sendVerificationCode.visibility = View.GONE
        }

        c.emailEditText.setText(email)
        c.close.setOnClickListener { view: View ->
            dialog.dismiss()
        }
        // Set click listeners
        c.sendVerificationCode.setOnClickListener { view: View ->

            val emailText = c.emailEditText.text.toString().trim()
            // Whitespace-only input counts as empty after trim, and the listener receives the
            // trimmed address.
            if (emailText == "")
                Toast.makeText(context,
                    "Please enter email address", Toast.LENGTH_SHORT).show()
            else
                this.listener.onSubmit(emailText, dialog)
        }
    }
}
