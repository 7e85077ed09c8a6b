/*
 * Shows a non-cancelable dialog for the country-changed case and fills it from the stored popup
 * response. The dialog is shown first. Then the logo, heading text and confirm text are each made
 * visible and set only when the first popup entry's paymentRestrictions carries that item with
 * isAllow equal to 1 and a non-null value; otherwise that view is hidden. Tapping the confirm text
 * passes the dialog to the ConfirmListener, which is left to dismiss it.
 */
package com.lanvevan.alu.uttils.dialog.country

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.lanvevan.alu.R
import com.lanvevan.alu.databinding.SignUpStepBinding
import com.lanvevan.alu.uttils.AppUtils

class CountryChangedDialog(val context: Context) {
    /**
     * The confirm click reads this field, so a later call on the same instance redirects earlier
     * dialogs' confirm taps to the newer listener.
     */
    var callback : ConfirmListener?=null
    /**
     * The context must be an Activity: it is cast for the isFinishing check, and a non-Activity
     * context makes the cast throw.
     */
    fun showCountryChangedDialog(context: Context,callback: ConfirmListener){
        this.callback = callback

        val inflareManager = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val bindings = DataBindingUtil.inflate<SignUpStepBinding>(
            inflareManager,
            R.layout.alert_country_changed,
            null,
            false
        )
        val dialogBuilder = AlertDialog.Builder(context)
        dialogBuilder.setView(bindings.root)
        dialogBuilder.setCancelable(false)
        val dialog = dialogBuilder.create()
        dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Showing is skipped while the Activity is finishing, but the views below are still filled
        // and the listener is still attached.
        if (!(context as Activity).isFinishing()) {
            dialog.show()
        }

        val subscriptionHelper = AppUtils
        // The popup response is read from AppUtils each time the dialog is built.
        val popResponse = subscriptionHelper.getPopupResponse(context)
        popResponse.popupList?.let { popUpList ->
            if(!popUpList.isNullOrEmpty()) {
                // Only the first popup entry is read. A null entry or a null paymentRestrictions
                // leaves every view as the layout defines it.
                popUpList.get(0)?.let { restrictionList->
                    if (restrictionList.paymentRestrictions != null) {
                        //logo image
                        val logoData = restrictionList.paymentRestrictions?.logo
                        val logoStatus = logoData?.isAllow
                        val logoUrl = logoData?.android
                        // Example: a logo with isAllow 1 and a non-null android URL is shown and
                        // loaded; isAllow 0 or a null URL hides the logo view.
                        if (logoData != null && logoStatus == 1 && logoUrl != null) {
                            bindings.logoImage.visibility = View.VISIBLE
                            subscriptionHelper.loadImage(bindings.logoImage,logoUrl.toString())
                        } else bindings.logoImage.visibility = View.GONE
                        //content text
                        val headingDAta = restrictionList.paymentRestrictions?.heading
                        val headingStatus = headingDAta?.isAllow
                        val headingMessage = headingDAta?.text
                        // The heading follows the same rule: it is shown with its text only when
                        // isAllow is 1 and the text is non-null.
                        if (headingDAta != null && headingStatus == 1 && headingMessage!=null) {
                            bindings.contentText.visibility = View.VISIBLE
                            bindings.contentText.text = headingMessage
                        } else bindings.contentText.visibility = View.GONE
                        //submit btn text
                        val submitBtnData = restrictionList.paymentRestrictions?.submitBtn
                        val okBtnStatus = submitBtnData?.isAllow
                        val okBtnText = submitBtnData?.text
                        // Hiding okText also hides the only view in this dialog that has a click
                        // handler.
                        if (submitBtnData != null && okBtnStatus == 1 && okBtnText!=null) {
                            bindings.okText.visibility = View.VISIBLE
                            bindings.okText.text = okBtnText
                        } else bindings.okText.visibility = View.GONE
                    }
                }
            }
        }
        //listeners
        bindings.okText.setOnClickListener {
            // The click does not dismiss the dialog; the listener receives the dialog built in
            // this call and decides when to close it.
            this.callback!!.onConfirm(dialog)
        }
    }

    /**
     * Single-method callback for the confirm tap.
     */
    interface ConfirmListener {
        fun onConfirm(dialog: AlertDialog)
    }
}
