/*
 * Shows a non-cancelable confirmation dialog and forwards each of its buttons to an
 * ActionListener. The dialog's texts, buttons and logo come from the first entry of the app popup
 * response. showIfNeeded shows it only when the session store reports the user logged out, and
 * showDialog can also be called directly. One dialog field is reused: a dialog that is showing is
 * dismissed before a new one is built, and every button dismisses it before calling the listener.
 * The close and no buttons also set the "ADULT_DAILOG_STATUS" preference to false, and the yes
 * button leaves that preference unchanged.
 */
package com.lanvevan.alu.uttils

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.lanvevan.alu.R
import com.lanvevan.alu.database.SharedPreference
import com.lanvevan.alu.listeners.ActionListener

class AdultDialogHelper(
    private val listener: ActionListener
) {

    /**
     * Null until the first showDialog. After that it holds the last dialog built, even once that
     * dialog is dismissed.
     */
    private var dialog: AlertDialog? = null

    fun showIfNeeded(activity: Activity) {

        val isLoggedIn = UserSessionStore(activity).isLoggedIn

        if (!isLoggedIn) {
            showDialog(activity)
        }
    }


    /*----------------------------------------------------
     * DISMISS
     *----------------------------------------------------*/
    fun dismissDialog() {
        // Does nothing when no dialog was built or the dialog is already hidden.
        dialog?.takeIf { it.isShowing }?.dismiss()
    }

    /*----------------------------------------------------
     * SHOW DIALOG
     *----------------------------------------------------*/
    fun showDialog(activity: Activity) {
        try {
            if (dialog?.isShowing == true) {
                // Dismissing first keeps two copies of the dialog from stacking when showDialog
                // runs again.
                dialog?.dismiss()
            }
            val builder = AlertDialog.Builder(activity)
            val view = activity.layoutInflater.inflate(
                R.layout.alert_dialog_header,
                null,
                false
            )

            builder.setView(view)
            dialog = builder.create().apply {
                // The transparent window background leaves only the inflated layout visible.
                // window!! throws if the dialog has no window, and the catch below absorbs that.
                window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // The back button and taps outside cannot close it, so one of the three views must
                // be used.
                setCancelable(false)
            }

            val close = view.findViewById<ImageView>(R.id.close)
            val yes = view.findViewById<TextView>(R.id.yes)
            val no = view.findViewById<TextView>(R.id.no)
            val headerTv = view.findViewById<TextView>(R.id.headerTv)
            val alertTitleTv = view.findViewById<TextView>(R.id.alertTitle)
            val altLogo = view.findViewById<ImageView>(R.id.alt_logo)
            val userSS = UserSessionStore(activity)
            userSS.getIsAdultDialogShown()

            // Only the first popupList entry is read. A null or empty list hides the logo.
            val response = AppUtils.getAppPopupResponse(activity)

            if (!response.popupList.isNullOrEmpty()) {
                if (response.popupList?.get(0)?.ageConstent?.logo != null) {

                    // The logo shows only when isAllow is exactly 1. Any other value, or a missing
                    // logo, hides it.
                    if (response.popupList?.get(0)?.ageConstent?.logo?.isAllow == 1) {
                        altLogo.visibility = View.VISIBLE
                        AppUtils.loadImage(
                            altLogo,
                            response.popupList?.get(0)?.ageConstent?.logo?.android.toString()
                        )
                    } else {
                        altLogo.visibility = View.GONE
                    }
                } else {
                    altLogo.visibility = View.GONE
                }
            } else {
                altLogo.visibility = View.GONE
            }

            if (!response.popupList.isNullOrEmpty()) {
                // If the first entry has no ageConstent, the header, the text and both buttons
                // keep whatever the layout defines.
                if (response.popupList?.get(0)?.ageConstent != null) {

                    // A null title leaves the header empty.
                    headerTv.text =
                        response.popupList?.get(0)?.ageConstent?.title
                    // The description, register and age blocks follow the same rule: isAllow equal
                    // to 1 shows the view with the given text, and any other value or a null block
                    // hides it.
                    val description = response.popupList?.get(0)?.ageConstent?.description
                    if (description != null) {
                        if (description.isAllow == 1) {
                            alertTitleTv.visibility = View.VISIBLE
                            alertTitleTv.text = description.text
                        } else {
                            alertTitleTv.visibility = View.GONE
                        }
                    } else {
                        alertTitleTv.visibility = View.GONE
                    }

                    // The register button text goes to the "no" view, whose click calls onCancel.
                    val registerBtn = response.popupList?.get(0)?.ageConstent?.registerBtn
                    if (registerBtn != null) {
                        if (registerBtn.isAllow == 1) {
                            no.visibility = View.VISIBLE
                            no.text = registerBtn.text
                        } else {
                            no.visibility = View.GONE
                        }
                    } else {
                        no.visibility = View.GONE
                    }

                    val ageBtn = response.popupList?.get(0)?.ageConstent?.ageBtn
                    if (ageBtn != null) {
                        if (ageBtn.isAllow == 1) {
                            yes.visibility = View.VISIBLE
                            yes.text = ageBtn.text
                        } else {
                            yes.visibility = View.GONE
                        }
                    } else {
                        yes.visibility = View.GONE
                    }
                }
            }

            close.setOnClickListener { onCloseClicked(activity, it) }
            yes.setOnClickListener { onYesClicked(it) }
            no.setOnClickListener { onNoClicked(activity, it) }

            dialog?.show()

        } catch (e: Exception) {
            // Any failure while building, such as a missing view id, is only logged. In that case
            // the new dialog is never shown.
            e.printStackTrace()
        }
    }

    /*----------------------------------------------------
     * ACTIONS
     *----------------------------------------------------*/
    private fun onCloseClicked(activity: Activity, view: View) {
        dialog?.takeIf { it.isShowing }?.dismiss()
        listener.onDismiss()
        SharedPreference().setBoolean(activity, "ADULT_DAILOG_STATUS", false)
    }

    private fun onYesClicked(view: View) {
        dialog?.takeIf { it.isShowing }?.dismiss()
        listener.onConfirm()
    }

    private fun onNoClicked(activity: Activity, view: View) {
        dialog?.takeIf { it.isShowing }?.dismiss()
        listener.onCancel()
        SharedPreference().setBoolean(activity, "ADULT_DAILOG_STATUS", false)
    }
}
