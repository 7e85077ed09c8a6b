/*
 * Receives Razorpay checkout results and reports each one to the hosting RazorPayPayment screen.
 * On error it restores the card layout and stores the signature. It then parses the response into
 * a failure dialog and an inline UPI hint, falling back to the raw text if parsing throws, and
 * sends status "0". On success with a non-null id it stores the signature and sends status "1".
 */
package com.lanvevan.alu.activities.payment.razorpay

import android.text.TextUtils
import android.view.View
import com.lanvevan.alu.R
import com.lanvevan.alu.appcontroller.ApplicationController
import com.lanvevan.alu.model.model.payment.razorpay_error.RazorPayErrorResponse
import com.lanvevan.alu.uttils.Json
import com.lanvevan.alu.uttils.dialog.payment.PaymentFailedDialog
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener

class PaymentResultListener(private val payment: RazorPayPayment) : PaymentResultWithDataListener {
    override fun onPaymentError(code: Int, response: String?, paymentData: PaymentData?) {
        payment.webView?.visibility = View.GONE
        payment.binding.creditCardLayout.visibility = View.VISIBLE
        val paymentId = paymentData?.paymentId
        // Stored before parsing, so the signature is kept even when the response cannot be parsed.
        payment.setSignature(paymentData?.signature.toString())
        try {
            // Strip spaces and control characters from both ends
            val responseString = response?.trim { it <= ' ' }
            val errorResponse = Json.parseAppLevel(responseString, RazorPayErrorResponse::class.java)
            PaymentFailedDialog(payment).showPaymentFailed(payment, errorResponse.error?.description)
            // The hint shows only when the reason equals the invalid_vpa string exactly. Any other
            // outcome hides it, so a hint from an earlier failure does not linger.
            if (errorResponse.error != null && !TextUtils.isEmpty(errorResponse.error
                    .reason) && errorResponse.error.reason
                    .equals(payment.getString(R.string.invalid_vpa))
            ) {
                payment.binding.errorMessageText.text = payment.getString(R.string.upi_id_incorrect_msg)
                payment.binding.errorMessageText.visibility = View.VISIBLE
            } else {
                payment.binding.errorMessageText.visibility = View.GONE
            }
        } catch (e: Exception) {
            // On this path errorMessageText keeps whatever visibility it had before.
            PaymentFailedDialog(payment).showPaymentFailed(payment, response)
        }
        // Sent whether or not parsing succeeded. A null id or user id becomes the text "null"
        // through toString.
        payment.sendPaymentStatus(
            ApplicationController.sharedPreference?.getString(payment, "user_id")
                .toString(), paymentId.toString(), payment.receiverEmailId, payment.receiverPhoneNumber, payment.receiverName, "0"
        )
    }

    override fun onPaymentSuccess(razorPayPaymentId: String?, paymentData: PaymentData?) {
        // A null id sends no status at all.
        if (razorPayPaymentId != null) {
            val paymentId = paymentData?.paymentId
            payment.setSignature(paymentData?.signature.toString())
            payment.sendPaymentStatus(
                ApplicationController.sharedPreference?.getString(payment, "user_id")
                    .toString(), paymentId.toString(), payment.receiverEmailId, payment.receiverPhoneNumber, payment.receiverName, "1"
            )
        }
    }
}
