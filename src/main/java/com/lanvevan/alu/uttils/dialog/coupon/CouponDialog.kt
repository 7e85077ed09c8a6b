/*
 * Shows a cancelable dialog with a title chosen by the caller and two text actions, and reports
 * the choice through a Listener. show stores the listener, displays the dialog, and then wires
 * removeCouponText to onConfirm and switchPackText to onCancel. Neither handler dismisses the
 * dialog itself; each one passes the AlertDialog to the listener, so the caller decides when to
 * close it.
 */
package com.lanvevan.alu.uttils.dialog.coupon

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.lanvevan.alu.R
import com.lanvevan.alu.databinding.RemoveCouponDialogBinding

class CouponDialog(val context: Context) {
    interface Listener {
        fun onConfirm(alertDialog: AlertDialog)
        fun onCancel(alertDialog: AlertDialog)
    }

    /**
     * Replaced on every call to show and read only at click time, so clicks in an earlier dialog
     * from the same instance reach the latest listener.
     */
    lateinit var listener: Listener

    fun show(title: String, context: Context, listener: Listener) {
        this.listener = listener
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding: RemoveCouponDialogBinding = DataBindingUtil.inflate(layoutInflater, R.layout.alert_switch_coupon, null, false)
        val builder = AlertDialog.Builder(context)
        builder.setView(binding.root)
        // Because the dialog is cancelable, a back press or an outside touch closes it without
        // calling either listener method.
        builder.setCancelable(true)

        val alertDialog = builder.create()
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        alertDialog.show()

        binding.titleText.text = title
        binding.removeCouponText.setOnClickListener { v -> onConfirmClick(alertDialog, v) }
        binding.switchPackText.setOnClickListener { v -> onCancelClick(alertDialog, v) }
    }

    private fun onConfirmClick(alertDialog: AlertDialog, v: View) {
        listener.onConfirm(alertDialog)
    }

    private fun onCancelClick(alertDialog: AlertDialog, v: View) {
        listener.onCancel(alertDialog)
    }
}
