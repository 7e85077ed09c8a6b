/*
 * Shows a cancellable dialog for entering a code. Its logo, description and submit button are set
 * from the activation entry of the first popup in AppUtils.getPopupResponse. Each of the three
 * views is shown only when its isAllow flag is 1 and its content is present. Submit passes the
 * trimmed code and the dialog to listener.onCodeSubmitted, or shows a toast when the field is
 * blank. The close button dismisses the dialog directly.
 */
package com.lanvevan.alu.uttils.dialog.tvcode

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.lanvevan.alu.R
import com.lanvevan.alu.databinding.ApplyCouponBinding
import com.lanvevan.alu.uttils.AppUtils

/**
 * Alert dialog for TV Code Entry
 */
class TvCodeDialog(val context: Context) {
    /**
     * Listener for TV code alert
     */
    interface TvCodeDialogListener {
        fun onCodeSubmitted(code: String, dialog: AlertDialog)
    }

    lateinit var listener: TvCodeDialogListener

    /**
     * Show tv code alert
     */
    @SuppressLint("InflateParams")
    fun show(context: Context, listener: TvCodeDialogListener) {
        // Stored so that the submit handler calls the listener from the latest show call.
        this.listener = listener

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val binding = DataBindingUtil.inflate<ApplyCouponBinding>(
            inflater,
            R.layout.alert_activate_tv_code, null, false
        )

        val builder = AlertDialog.Builder(context)
        builder.setView(binding.root)
        // Back presses and outside taps close the dialog without notifying the listener.
        builder.setCancelable(true)

        val dialog = builder.create()
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.show()


        val popupResponse = AppUtils.getPopupResponse(context)
        val popupList = popupResponse.popupList

        // If popupList is null, or its first entry has no activation, the three views keep their
        // layout defaults.
        popupList?.let {
            val activation = popupList.firstOrNull()?.activation
            if (activation != null) {
                val tvLogo = activation.logo
                val isTvLogoAllow = tvLogo?.isAllow
                val tvLogoDataAndroid = tvLogo?.android
                // For example, isAllow 0, a missing flag or a missing android value hides the
                // logo.
                if (isTvLogoAllow != null && tvLogoDataAndroid != null && isTvLogoAllow == 1) {
                    binding.altLogo.visibility = View.VISIBLE
                    AppUtils.loadImage(binding.altLogo, tvLogoDataAndroid)
                } else {
                    binding.altLogo.visibility = View.GONE
                }

                val tvDesc = activation.description
                val isTvDescAllow = tvDesc?.isAllow
                val tvDescText = tvDesc?.text
                if (isTvDescAllow != null && tvDescText != null && isTvDescAllow == 1) {
                    binding.titleText.visibility = View.VISIBLE
                    binding.titleText.text = tvDescText
                } else {
                    binding.titleText.visibility = View.GONE
                }

                val tvSubBtn = activation.submitBtn
                val isTvSubBtnAllow = tvSubBtn?.isAllow
                val tvSubBtnText = tvSubBtn?.text
                // When this button is hidden, no code can be submitted from this dialog.
                if (isTvSubBtnAllow != null && tvSubBtnText != null && isTvSubBtnAllow == 1) {
                    binding.submitButton.visibility = View.VISIBLE
                    binding.submitButton.text = tvSubBtnText
                } else {
                    binding.submitButton.visibility = View.GONE
                }

            }
        }

        //Dismiss the dialog
        binding.closeButton.setOnClickListener {
            // Closes the dialog without calling the listener.
            dialog.dismiss()
        }

        //submit button click
        binding.submitButton.setOnClickListener {
            // Whitespace-only input counts as empty because the text is trimmed first.
            if (binding.couponCode.text.toString().trim() != ""
                && binding.couponCode.text.toString().trim().isNotEmpty()
            ) {
                // The dialog is passed along so the listener decides whether to dismiss it.
                this.listener.onCodeSubmitted(binding.couponCode.text.toString().trim(), dialog)
            } else {
                Toast.makeText(
                    context, context.resources.getString(R.string.please_enter_code),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
