/*
 * Turns an OnResultListener outcome for ContactFragment into a popup. onSuccess and onCancel each
 * post the matching companion function to the UI thread. Both functions hide the contact progress
 * bar and load the popup configuration through AppUtils. They then read texts, logo and button
 * flags from the first popupList entry, using its contactSuccess or its failed section. These go
 * to showDialogAndFinish along with a fixed color and icon.
 */
package com.lanvevan.alu.fragments.contactUs

import android.view.View

import androidx.core.content.ContextCompat

import com.lanvevan.alu.R
import com.lanvevan.alu.listeners.OnResultListener
import com.lanvevan.alu.uttils.AppUtils

class ResultListener(private val fragment: ContactFragment) : OnResultListener {

    override fun onSuccess() {

        // If the fragment has no activity, nothing is posted and no popup appears.
        fragment.activity?.runOnUiThread {

            showSuccessPopup(fragment)
        }
    }

    override fun onCancel() {
        fragment.activity?.runOnUiThread {
            showFailurePopup(fragment)
        }
    }

    companion object {

        fun showSuccessPopup(fragment:ContactFragment){

            fragment.binding?.progressBarContact?.visibility = View.GONE
            val response = AppUtils.getAppPopupResponse(fragment.context)
            // Only the first popupList entry is read; the description
            // appears only when its isAllow is 1, otherwise the message is null.
            val masg = if (response.popupList?.firstOrNull()?.contactSuccess?.description?.isAllow == 1)
                response.popupList?.firstOrNull()?.contactSuccess?.description?.text
            else null
           // Kotlin's toString on a null value yields the text "null", so a missing logo or button
           // label is passed as that four-letter string rather than as null.
           fragment.showDialogAndFinish(masg,
               response.popupList?.firstOrNull()?.contactSuccess?.logo?.android.toString(),
               response.popupList?.firstOrNull()?.contactSuccess?.continueBtn?.isAllow,
               response.popupList?.firstOrNull()?.contactSuccess?.cancelBtn?.isAllow,
               ContextCompat.getColor(fragment.requireActivity(),R.color.alert_line_color),
               R.drawable.ic_done,
              response.popupList?.firstOrNull()?.contactSuccess?.continueBtn?.text.toString(),
              response.popupList?.firstOrNull()?.contactSuccess?.cancelBtn?.text.toString(),
              )
        }


        fun showFailurePopup(fragment:ContactFragment) {

            fragment.binding?.progressBarContact?.visibility = View.GONE
            val response = AppUtils.getAppPopupResponse(fragment.context)
            // The message follows the same rule as on success: the description text only when its
            // isAllow is 1, otherwise null.
            val masg=if (response.popupList?.firstOrNull()?.failed?.description?.isAllow == 1)
            response.popupList?.firstOrNull()?.failed?.description?.text
            else null
            // Differs from the success popup only in the section read, the line color and the
            // icon.
            fragment.showDialogAndFinish(masg,
                response.popupList?.firstOrNull()?.failed?.logo?.android.toString(),
                response.popupList?.firstOrNull()?.failed?.continueBtn?.isAllow,
                response.popupList?.firstOrNull()?.failed?.cancelBtn?.isAllow,
                ContextCompat.getColor(fragment.requireActivity(),R.color.alert_line_color_fail),
                R.drawable.ic_alert_disable,
                response.popupList?.firstOrNull()?.failed?.continueBtn?.text.toString(),
                response.popupList?.firstOrNull()?.failed?.cancelBtn?.text.toString())
        }

    }
}
