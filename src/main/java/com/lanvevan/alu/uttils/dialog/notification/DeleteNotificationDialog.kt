/*
 * Shows a confirmation dialog for deleting notifications, with its logo, heading, description and
 * button labels taken from the popup response that AppUtils returns. showDialog inflates the
 * layout, builds and shows an AlertDialog with a transparent window background, then fills each
 * view from the first popup entry's deleteNotification section. A view is hidden when its section
 * is null, its isAllow or content is null, or isAllow is anything but 1. The callback passed in is
 * stored in listener and runs only when yes is tapped; close and no only dismiss.
 */
package com.lanvevan.alu.uttils.dialog.notification

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.lanvevan.alu.R
import com.lanvevan.alu.databinding.ConfirmDialogBinding6
import com.lanvevan.alu.uttils.AppUtils

class DeleteNotificationDialog(val context: Context) {
    interface DeleteCallback {
        fun onDelete()
    }

    /**
     * Assigned at the start of each showDialog call, so a later call replaces the earlier
     * callback; reading it before any call throws UninitializedPropertyAccessException.
     */
    lateinit var listener: DeleteCallback

    fun showDialog(context: Context, listener: DeleteCallback) {
        this.listener = listener
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding: ConfirmDialogBinding6 =
            DataBindingUtil.inflate(inflater, R.layout.alert_delete_notification, null, false)

        val dialogBuilder = AlertDialog.Builder(context)
        dialogBuilder.setView(binding.root)
        dialogBuilder.setCancelable(true)
        val alertDialog = dialogBuilder.create()
        // The window exists once create() has run; the transparent drawable replaces the default
        // dialog frame so only the inflated layout's own background is drawn.
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The dialog is shown before its views are filled; later text and visibility changes still
        // update the visible views.
        alertDialog.show()

        val data = AppUtils.getPopupResponse(context)
        // If popupList is null or empty, or the first entry has no deleteNotification, no view is
        // touched and all keep their layout defaults.
        data.popupList?.let { popupList ->
            val deleteNotification = popupList.firstOrNull()?.deleteNotification
            if (deleteNotification != null) {

                deleteNotification.logo.let {
                    // For example, isAllow = 1 with android set shows the logo and loads
                    // android.toString(); isAllow = 0, or a null isAllow or android, sets it to
                    // GONE.
                    if (it?.isAllow != null && it.android != null) {
                        if (it.isAllow==1) {
                            binding.logo.visibility = View.VISIBLE
                            AppUtils.loadImage(binding.logo, it.android.toString())
                        } else {
                            binding.logo.visibility = View.GONE
                        }
                    } else {
                        binding.logo.visibility = View.GONE
                    }
                }

                deleteNotification.heading.let {
                    if (it?.isAllow != null && it.text != null) {
                        if (it.isAllow==1) {
                            binding.title.visibility = View.VISIBLE
                            binding.title.text = it.text
                        } else {
                            binding.title.visibility = View.GONE
                        }
                    } else {
                        binding.title.visibility = View.GONE
                    }
                }

                deleteNotification.description.let {
                    if (it?.isAllow != null && it.text != null) {
                        if (it.isAllow==1) {
                            binding.content.visibility = View.VISIBLE
                            binding.content.text = it.text
                        } else {
                            binding.content.visibility = View.GONE
                        }
                    } else {
                        binding.content.visibility = View.GONE
                    }
                }

                // With the yes button hidden, there is nothing to tap that reaches onDelete, so
                // the dialog can only be dismissed.
                deleteNotification.yesBtn.let {
                    if (it?.isAllow != null && it.text != null) {
                        if (it.isAllow==1) {
                            binding.yes.visibility = View.VISIBLE
                            binding.yes.text = it.text
                        } else {
                            binding.yes.visibility = View.GONE
                        }
                    } else {
                        binding.yes.visibility = View.GONE
                    }
                }

                deleteNotification.noBtn.let {
                    if (it?.isAllow != null && it.text != null) {
                        if (it.isAllow==1){
                            binding.no.visibility = View.VISIBLE
                            binding.no.text = it.text
                        } else {
                            binding.no.visibility = View.GONE
                        }
                    } else {
                        binding.no.visibility = View.GONE
                    }
                }
            }
        }


        binding.close.setOnClickListener {
            alertDialog.dismiss()
        }

        binding.no.setOnClickListener {
            alertDialog.dismiss()
        }
        // The dialog is dismissed before the callback runs, so onDelete is called with the dialog
        // already closing.
        binding.yes.setOnClickListener {
            alertDialog.dismiss()
            this.listener.onDelete()
        }
    }
}
