/*
 * Shows a cancelable success dialog after a password is created. The close button only dismisses
 * it. The login button calls the listener's onDone and then dismisses it. show must run first
 * because it sets the lateinit listener that the login handler reads.
 */
package com.lanvevan.alu.uttils.dialog.forgot_password

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.lanvevan.alu.R
import com.lanvevan.alu.databinding.LoginOtpBinding

class PasswordCreatedDialog(val context: Context) {
    lateinit var listener: PasswordCreatedListener


    fun show(context: Context, listener: PasswordCreatedListener) {
        this.listener = listener
        val mLayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = DataBindingUtil.inflate<LoginOtpBinding>(
            mLayoutInflater,
            R.layout.alert_password_created_success,
            null,
            false
        )

        val builder = AlertDialog.Builder(context)
        builder.setView(binding.root)
        // Back presses and outside taps also dismiss the dialog, and in that case onDone is not
        // called.
        builder.setCancelable(true)

        val dialog = builder.create()
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        binding.close.setOnClickListener {
            onCloseClicked(dialog, it)
        }
        binding.login.setOnClickListener {
            onOkClicked(this, dialog, it)
        }
    }

    interface PasswordCreatedListener {
        fun onDone()
    }

    companion object {

        private fun onCloseClicked(dialog: AlertDialog, view: View) {
            dialog.dismiss()
        }

        private fun onOkClicked(
            createdListener: PasswordCreatedDialog,
            dialog: AlertDialog,
            view: View
        ) {
            // onDone runs before dismiss, so the dialog is still showing while the listener
            // reacts.
            createdListener.listener.onDone()
            dialog.dismiss()
        }
    }
}
