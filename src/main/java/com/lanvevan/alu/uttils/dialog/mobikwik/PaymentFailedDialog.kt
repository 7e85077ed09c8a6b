/*
 * Builds and shows a payment-failed alert from the alert_mobikwik_payment_failed layout, filling
 * its logo, title, description and retry button from the first popup configuration entry returned
 * by AppUtils.getPopupResponse. Close and retry taps go to the PaymentFailedListener stored by
 * show, which receives the dialog itself. The listener is lateinit, so show must run before any
 * tap can reach it.
 */
package com.lanvevan.alu.uttils.dialog.mobikwik

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil

import com.lanvevan.alu.R
import com.lanvevan.alu.databinding.ErrorDialogBinding3
import com.lanvevan.alu.uttils.AppUtils

/**
 * The stored context is not used by show, which inflates and builds the dialog with its own
 * context parameter.
 */
class PaymentFailedDialog(@JvmField val context: Context) {
    /**
     * Reassigned on each show call, and the click handlers read it at tap time, so a later show
     * redirects taps from earlier dialogs to the newest listener.
     */
    lateinit var listener: PaymentFailedListener

    fun show(context: Context, listener: PaymentFailedListener) {
        this.listener = listener
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // No parent and no attach, because the dialog takes the root view through setView below.
        val alertDialogBinding = DataBindingUtil.inflate<ErrorDialogBinding3>(
            layoutInflater,
            R.layout.alert_mobikwik_payment_failed,
            null,
            false
        )
        val builder = AlertDialog.Builder(context)
        builder.setView(alertDialogBinding.root)
        // Back press or an outside tap dismisses the dialog without calling either listener
        // method.
        builder.setCancelable(true)

        val alertDialog = builder.create()
        // A transparent window lets the layout's own background replace the default dialog frame;
        // the non-null assertion throws if the dialog has no window.
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()

        val popupResponse = AppUtils.getPopupResponse(context)

        // Each section is shown only when the popup config provides it and allows it (isAllow == 1)
        popupResponse.popupList?.let {
            // Only the first entry is read; if the list is empty or paymentFailed is null, no
            // branch runs and all four views keep their layout visibility.
            it.firstOrNull()?.paymentFailed?.let { paymentFailed ->
                paymentFailed.logo?.let { logo ->
                    if (logo.isAllow != null && logo.android != null) {
                        // A present logo with any isAllow other than 1, for example 0, is hidden.
                        if (logo.isAllow == 1) {
                            alertDialogBinding.logoIcon.visibility = View.VISIBLE
                            // The android field is converted with toString and passed to
                            // AppUtils.loadImage together with the icon view.
                            AppUtils.loadImage(
                                alertDialogBinding.logoIcon,
                                logo.android.toString()
                            )
                        } else {
                            alertDialogBinding.logoIcon.visibility = View.GONE
                        }
                    } else {
                        alertDialogBinding.logoIcon.visibility = View.GONE
                    }
                } ?: run {
                    alertDialogBinding.logoIcon.visibility = View.GONE
                }

                paymentFailed.heading?.let { heading ->
                    if (heading.isAllow != null && heading.text != null) {
                        if (heading.isAllow == 1) {
                            alertDialogBinding.titleText.visibility = View.VISIBLE
                            alertDialogBinding.titleText.text = heading.text
                        } else {
                            alertDialogBinding.titleText.visibility = View.GONE
                        }
                    } else {
                        alertDialogBinding.titleText.visibility = View.GONE
                    }
                } ?: run {
                    alertDialogBinding.titleText.visibility = View.GONE
                }

                paymentFailed.description?.let { desc ->
                    if (desc.isAllow != null && desc.text != null) {
                        if (desc.isAllow == 1) {
                            alertDialogBinding.contentText.visibility = View.VISIBLE
                            alertDialogBinding.contentText.text = desc.text
                        } else {
                            alertDialogBinding.contentText.visibility = View.GONE
                        }
                    } else {
                        alertDialogBinding.contentText.visibility = View.GONE
                    }
                } ?: run {
                    alertDialogBinding.contentText.visibility = View.GONE
                }

                paymentFailed.retryBtn?.let { retry ->
                    if (retry.isAllow != null && retry.text != null) {
                        if (retry.isAllow == 1) {
                            // Hiding this view also stops its retry click handler from being
                            // reachable.
                            alertDialogBinding.retryText.visibility = View.VISIBLE
                            alertDialogBinding.retryText.text = retry.text
                        } else {
                            alertDialogBinding.retryText.visibility = View.GONE
                        }
                    } else {
                        alertDialogBinding.retryText.visibility = View.GONE
                    }
                } ?: run {
                    alertDialogBinding.retryText.visibility = View.GONE
                }
            }
        }

        // Neither handler dismisses the dialog, so the listener must do so with the dialog it
        // receives.
        alertDialogBinding.closeIcon.setOnClickListener {
            this.listener.onClose(alertDialog)
        }
        alertDialogBinding.retryText.setOnClickListener {
            this.listener.onRetry(alertDialog)
        }
    }

    /**
     * Implemented by callers of show; both methods receive the shown dialog.
     */
    interface PaymentFailedListener {
        fun onRetry(alertDialog: AlertDialog)
        fun onClose(alertDialog: AlertDialog)
    }
}
