/*
 * Builds and shows custom, non-cancelable alert dialogs from inflated data-binding layouts and
 * routes button taps to an AlertActionListener. Each of the three show methods inflates a layout
 * and uses two flags to decide which of the yes and no buttons are visible. It then fills in the
 * title, button texts, icon resource and bottom-line colour, and builds an AlertDialog with a
 * transparent window. The dialog field holds the latest dialog, and a new call first dismisses the
 * previous one if it is still showing. The close, yes and no buttons each call the matching
 * listener method and then dismiss the dialog they belong to.
 */
package com.lanvevan.alu.uttils.dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.lanvevan.alu.R
import com.lanvevan.alu.databinding.AlertDialogBinding
import com.lanvevan.alu.databinding.AlertDialogBinding4
import com.lanvevan.alu.uttils.AppUtils

class AlertDialogHelper(val context: Context) {
    /**
     * Latest dialog built by any show method; it is read only to dismiss it when the next one is
     * shown.
     */
    var dialog: AlertDialog? = null
    /**
     * Listener from the latest show call; the button handlers use the callback parameter captured
     * in their own call, not this field.
     */
    var callback: AlertActionListener? = null

    /**
     * Variant that takes Boolean flags; autoPlaySubStatus supplies the icon as a drawable resource
     * id.
     */
    fun showAlertDialog(
        context: Context,
        callback: AlertActionListener,
        alertTitle: String,
        alertImage: Int,
        firstBtnVisibility: Boolean,
        secondBtnVisibility: Boolean,
        bottomColor: Int,
        autoPlaySubStatus: Int,
        firstBtnStr: String,
        secondBtnStr: String
    ) {
        // Any exception thrown while building or showing is caught and printed, so in that case no
        // dialog appears and no listener is called.
        try {
            this.callback = callback
            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Inflated with a null parent and attachToRoot false because the root view is handed
            // to the dialog builder instead.
            val alertBinding = DataBindingUtil.inflate<AlertDialogBinding>(
                inflater, R.layout.alert_dialog, null, false
            )

            // The flags map independently: true/false shows yes and hides no, and false/false
            // hides both, leaving only the close button to dismiss the dialog.
            if (firstBtnVisibility && secondBtnVisibility) {
                alertBinding!!.yesButton.visibility = View.VISIBLE
                alertBinding.noButton.visibility = View.VISIBLE
            } else if (firstBtnVisibility && !secondBtnVisibility) {
                alertBinding!!.yesButton.visibility = View.VISIBLE
                alertBinding.noButton.visibility = View.GONE
            } else if (!firstBtnVisibility && secondBtnVisibility) {
                alertBinding!!.yesButton.visibility = View.GONE
                alertBinding.noButton.visibility = View.VISIBLE
            } else {
                alertBinding!!.yesButton.visibility = View.GONE
                alertBinding.noButton.visibility = View.GONE
            }
            alertBinding.alertTitle.text = alertTitle
            alertBinding.yesButton.text = firstBtnStr
            alertBinding.noButton.text = secondBtnStr
            alertBinding.successIcon.setImageResource(autoPlaySubStatus)
            alertBinding.bottomLine.setBackgroundColor(bottomColor)

            val builder = AlertDialog.Builder(context)
            builder.setView(alertBinding.root)
            // Back presses and outside taps do not dismiss the dialog; it closes only through its
            // close, yes or no buttons.
            builder.setCancelable(false)
            // Dismisses the previous dialog from this helper if it is still on screen, so a new
            // call replaces the last one instead of stacking on it.
            this.dialog?.takeIf { it.isShowing }?.dismiss()
            this.dialog = builder.create()
            // A transparent window background leaves only the inflated layout's own drawing
            // visible instead of the default dialog frame.
            this.dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            this.dialog!!.show()
            // Captured locally so each listener dismisses the dialog it was attached to, even
            // after a later call reassigns the dialog field.
            val shownDialog = this.dialog!!
            // Each handler calls the listener first and then dismisses, so the listener runs while
            // the dialog is still showing.
            alertBinding.closeButton.setOnClickListener {
                callback.close()
                shownDialog.dismiss()
            }
            alertBinding.yesButton.setOnClickListener {
                callback.onPrimaryAction()
                shownDialog.dismiss()
            }
            alertBinding.noButton.setOnClickListener {
                callback.onSecondaryAction()
                shownDialog.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Variant that takes Int flags and also loads the alertImage string into altLogo. A flag
     * counts as on only when it equals 1, so null or any other value hides that button. Exceptions
     * are not caught here.
     */
    fun showDialogWithImage(
        context: Context,
        callback: AlertActionListener,
        alertTitle: String?,
        alertImage: String?,
        firstBtnVisibility: Int?,
        secondBtnVisibility: Int?,
        bottomColor: Int,
        autoPlaySubStatus: Int,
        firstBtnStr: String,
        secondBtnStr: String
    ) {
        this.callback = callback
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val alertBinding = DataBindingUtil.inflate<AlertDialogBinding>(
            inflater, R.layout.alert_dialog, null, false
        )

        // Example: first=1 and second=null shows yes and hides no; first=0 and second=1 shows only
        // no.
        if (firstBtnVisibility == 1 && secondBtnVisibility == 1) {
            alertBinding.yesButton.visibility = View.VISIBLE
            alertBinding.noButton.visibility = View.VISIBLE
        } else if (firstBtnVisibility == 1) {
            alertBinding.yesButton.visibility = View.VISIBLE
            alertBinding.noButton.visibility = View.GONE
        } else if (secondBtnVisibility == 1) {
            alertBinding.yesButton.visibility = View.GONE
            alertBinding.noButton.visibility = View.VISIBLE
        } else {
            alertBinding.yesButton.visibility = View.GONE
            alertBinding.noButton.visibility = View.GONE
        }

        // The image is loaded through AppUtils.loadImage using the string form of alertImage.
        AppUtils.loadImage(alertBinding!!.altLogo, alertImage.toString())
        alertBinding.alertTitle.text = alertTitle
        alertBinding.yesButton.text = firstBtnStr
        alertBinding.noButton.text = secondBtnStr
        alertBinding.successIcon.setImageResource(autoPlaySubStatus)
        alertBinding.bottomLine.setBackgroundColor(bottomColor)

        val builder = AlertDialog.Builder(context)
        builder.setView(alertBinding.root)
        builder.setCancelable(false)
        dialog?.takeIf { it.isShowing }?.dismiss()
        dialog = builder.create()
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.show()
        val shownDialog = dialog!!
        alertBinding.closeButton.setOnClickListener {
            callback.close()
            shownDialog.dismiss()
        }
        alertBinding.yesButton.setOnClickListener {
            callback.onPrimaryAction()
            shownDialog.dismiss()
        }
        alertBinding.noButton.setOnClickListener {
            callback.onSecondaryAction()
            shownDialog.dismiss()
        }
    }

    /**
     * Same flow as showDialogWithImage, but it uses the clear-watch-list layout, whose binding is
     * AlertDialogBinding4 and whose colour line is bottomLineView.
     */
    fun showClearWatchListDialog(
        context: Context,
        callback: AlertActionListener,
        alertTitle: String?,
        alertImage: String?,
        firstBtnVisibility: Int?,
        secondBtnVisibility: Int?,
        bottomColor: Int,
        autoPlaySubStatus: Int,
        firstBtnStr: String,
        secondBtnStr: String
    ) {
        this.callback = callback
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val alertBinding = DataBindingUtil.inflate<AlertDialogBinding4>(
            inflater, R.layout.alert_clear_watch_list, null, false
        )

        // In this layout a single visibility flag shows the opposite button
        if (firstBtnVisibility == 1 && secondBtnVisibility == 1) {
            alertBinding.yesButton.visibility = View.VISIBLE
            alertBinding.noButton.visibility = View.VISIBLE
        } else if (firstBtnVisibility == 1) {
            alertBinding.yesButton.visibility = View.GONE
            alertBinding.noButton.visibility = View.VISIBLE
        } else if (secondBtnVisibility == 1) {
            alertBinding.yesButton.visibility = View.VISIBLE
            alertBinding.noButton.visibility = View.GONE
        } else {
            alertBinding.yesButton.visibility = View.GONE
            alertBinding.noButton.visibility = View.GONE
        }

        AppUtils.loadImage(alertBinding!!.altLogo, alertImage.toString())
        alertBinding.alertTitle.text = alertTitle
        alertBinding.yesButton.text = firstBtnStr
        alertBinding.noButton.text = secondBtnStr
        alertBinding.successIcon.setImageResource(autoPlaySubStatus)
        alertBinding.bottomLineView.setBackgroundColor(bottomColor)

        val builder = AlertDialog.Builder(context)
        builder.setView(alertBinding.root)
        builder.setCancelable(false)
        // Same replace-then-create order as the other show methods, so only the newest dialog from
        // this helper stays up.
        dialog?.takeIf { it.isShowing }?.dismiss()
        dialog = builder.create()
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.show()
        val shownDialog = dialog!!
        alertBinding.closeButton.setOnClickListener {
            callback.close()
            shownDialog.dismiss()
        }
        alertBinding.yesButton.setOnClickListener {
            callback.onPrimaryAction()
            shownDialog.dismiss()
        }
        alertBinding.noButton.setOnClickListener {
            callback.onSecondaryAction()
            shownDialog.dismiss()
        }
    }

    /**
     * Callback contract for the three buttons: onPrimaryAction for yes, onSecondaryAction for no
     * and close for the close button; each is called just before the dialog is dismissed.
     */
    interface AlertActionListener {
        fun onPrimaryAction()
        fun onSecondaryAction()
        fun close()
    }
}
