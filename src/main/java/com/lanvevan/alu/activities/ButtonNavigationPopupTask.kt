package com.lanvevan.alu.activities

import androidx.core.content.ContextCompat
import com.lanvevan.alu.R
import com.lanvevan.alu.model.model.controller.popup.AppPopupResponse

class ButtonNavigationPopupTask(private val response: AppPopupResponse, private val activity: HomeActivity) {

    fun run() {
        // A null or empty popupList just gives a null popup.
        val popup = response.popupList?.firstOrNull()
        // The description text is only shown when the server allows it
        val title = popup?.login?.description?.takeIf { it.isAllow == 1 }?.text
        // Kotlin's toString on null gives the text "null", so a missing logo reaches the dialog as
        // "null", never as null.
        val imageUrl = popup?.login?.logo?.android.toString()
        // Null when any link in the chain is null, not only when isAllow is unset.
        val okButton = popup?.login?.continueBtn?.isAllow
        val cancelButton = popup?.login?.cancelBtn?.isAllow

        val lineColor = ContextCompat.getColor(activity, R.color.alert_line_color_fail)
        val icon = R.drawable.ic_alert_disable
        val okTitle = popup?.login?.continueBtn?.text.toString()
        val cancelTitle = popup?.login?.cancelBtn?.text.toString()

        activity.showLoginPopup(title, imageUrl, okButton, cancelButton, lineColor, icon, okTitle, cancelTitle)
    }
}
