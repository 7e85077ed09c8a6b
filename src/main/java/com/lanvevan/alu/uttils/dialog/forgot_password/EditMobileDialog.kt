/*
 * Shows a non-cancelable dialog for editing a mobile number, prefilled with the given country code
 * and number, and reports results to a MobileDialogListener. show stores the listener, inflates
 * and shows the dialog, caps the input length by country code, then wires the close, country-code
 * and submit taps. Submit trims the input and shows a toast when it is empty. Otherwise it passes
 * the number and the AlertDialog to the listener, which must dismiss it. A tap on the country code
 * passes the current trimmed text to onNumberChange.
 */
package com.lanvevan.alu.uttils.dialog.forgot_password

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.InputFilter.LengthFilter
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.lanvevan.alu.R
import com.lanvevan.alu.databinding.VerifyMobileBinding

class EditMobileDialog(val context: Context) {

    /**
     * Set in show and read by the tap handlers, so show must run before any tap.
     */
    lateinit var listener: MobileDialogListener

    fun show(context: Context, countryCode: String, mobileNumber: String, listener: MobileDialogListener) {
        this.listener = listener
        val mLayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding: VerifyMobileBinding =
            DataBindingUtil.inflate(mLayoutInflater, R.layout.edit_mobile, null, false)
        val builder = AlertDialog.Builder(context)
        builder.setView(binding.root)
        builder.setCancelable(false)
        val dialog = builder.create()
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        // +91 numbers are limited to 10 digits, other country codes to 15
        if (!countryCode.isNullOrEmpty()) {
            if (countryCode == "+91") {
                binding.mobileNumberEditText.filters = arrayOf(LengthFilter(10))
            } else {
                binding.mobileNumberEditText.filters = arrayOf(LengthFilter(15))
            }
        }

        binding.countryCodeText.text = countryCode
        // The filter is already in place, so it applies here too: a 12-digit number with "+91" is
        // cut to its first 10 digits.
        binding.mobileNumberEditText.setText(mobileNumber)

        binding.closeButton.setOnClickListener {
            onCloseClicked(dialog, it)
        }

        // Leaves the dialog open and hands it, along with the typed number, to the listener.
        binding!!.countryCodeText.setOnClickListener {
            val number = binding!!.mobileNumberEditText.getText().toString().trim()
            this.listener.onNumberChange(dialog, number)
        }
        binding.submitButton.setOnClickListener {
            onSubmitClicked(
                binding, context, this, dialog, it
            )
        }
    }

    interface MobileDialogListener {
        fun onNumberSubmit(number: String, dialog: AlertDialog)
        fun onNumberChange(alertDialog: AlertDialog, number: String)
    }

    companion object {

        private fun onCloseClicked(dialog: AlertDialog, view: View) {
            dialog.dismiss()
        }

        private fun onSubmitClicked(
            binding: VerifyMobileBinding,
            context: Context,
            dialog: EditMobileDialog,
            alertDialog: AlertDialog,
            view: View
        ) {
            val mobile = binding!!.mobileNumberEditText.getText().toString().trim()
            // The input is trimmed first, so text of only spaces counts as empty.
            if (mobile == "") {
                Toast.makeText(context, "Please enter mobile number", Toast.LENGTH_SHORT).show()
            } else {
                // The dialog is not dismissed here; the listener gets the AlertDialog so it can
                // close it.
                dialog.listener.onNumberSubmit(mobile, alertDialog)
            }
        }
    }
}
