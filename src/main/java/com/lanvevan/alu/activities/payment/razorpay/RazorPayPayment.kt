/*
 * Runs one payment for an order whose id, amount, currency, plan and gateway key arrive as intent
 * extras. onCreate prefills the payer from the stored user session, and either button opens the
 * gateway checkout with that data. The gateway's answer reaches a new PaymentResultListener, which
 * reports it through sendPaymentStatus. signature, set through setSignature, and orderId are held
 * here and sent with that report.
 */
package com.lanvevan.alu.activities.payment.razorpay

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.lanvevan.alu.R
import com.lanvevan.alu.activities.SubscriptionSuccessActivity
import com.lanvevan.alu.databinding.PaymentCardBinding
import com.lanvevan.alu.networkrequest.ApiRequest
import com.lanvevan.alu.networkrequest.NetworkResponseListener
import com.lanvevan.alu.session.SessionRequestHelper
import com.lanvevan.alu.session.SessionRequestPresenter
import com.lanvevan.alu.uttils.PreferenceData
import com.lanvevan.alu.uttils.Tracer
import com.lanvevan.alu.uttils.UserSessionStore
import com.razorpay.Checkout
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import org.json.JSONObject

/**
 * Pays an order through the gateway's checkout, by card or UPI; PaymentResultListener hands the
 * gateway's answer back here and sendPaymentStatus reports it for the order.
 */
class RazorPayPayment : AppCompatActivity(), PaymentResultWithDataListener {

    lateinit var binding: PaymentCardBinding
    var webView: WebView? = null
    var receiverEmailId = ""
    var receiverPhoneNumber = ""
    var receiverName = ""
    private var signature = ""
    private var orderId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_razor_pay_payment)
        webView = binding.paymentWebView
        orderId = intent.getStringExtra("order_id").toString()
        val session = UserSessionStore(this)
        receiverEmailId = session.email
        receiverPhoneNumber = session.phoneNumber
        // trim drops the joining space when either name part is empty, so an empty last name
        // leaves only the first name.
        receiverName = (session.firstName + " " + session.lastName).trim()

        binding.payNowButton.setOnClickListener {
            // A typed card-holder name replaces the session name; an empty field keeps the session
            // name.
            receiverName = binding.cardHolderNameEditText.text.toString().ifEmpty { receiverName }
            openCheckout("card")
        }
        binding.payText.setOnClickListener {
            openCheckout("upi")
        }
    }

    /**
     * Hides the card form and error text and shows the web view, then opens the checkout. The
     * method string goes into the prefill, so "card" and "upi" reach the gateway through the same
     * options.
     */
    private fun openCheckout(method: String) {
        binding.errorMessageText.visibility = View.GONE
        binding.creditCardLayout.visibility = View.GONE
        webView?.visibility = View.VISIBLE
        val options = JSONObject()
        options.put("order_id", orderId)
        options.put("amount", intent.getStringExtra("amount"))
        options.put("currency", intent.getStringExtra("currency"))
        options.put("description", intent.getStringExtra("plan"))
        val prefill = JSONObject()
        prefill.put("email", receiverEmailId)
        prefill.put("contact", receiverPhoneNumber)
        prefill.put("method", method)
        // Only UPI sends the typed UPI address; card checkout sends no vpa.
        if (method == "upi") prefill.put("vpa", binding.upiIdEditText.text.toString())
        options.put("prefill", prefill)
        val checkout = Checkout()
        // The key id comes from the intent, not from this class, so each payment uses the key its
        // caller passed.
        checkout.setKeyID(intent.getStringExtra("key"))
        checkout.open(this, options)
    }

    // The checkout answers the activity that opened it; PaymentResultListener handles the answer.
    override fun onPaymentSuccess(paymentId: String?, data: PaymentData?) = PaymentResultListener(this).onPaymentSuccess(paymentId, data)

    /**
     * Like the success path, each answer builds a new PaymentResultListener bound to this
     * activity.
     */
    override fun onPaymentError(code: Int, response: String?, data: PaymentData?) = PaymentResultListener(this).onPaymentError(code, response, data)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After the default handling, every activity result goes to the checkout with a new
        // PaymentResultListener.
        Checkout.handleActivityResult(this, requestCode, resultCode, data, PaymentResultListener(this), null)
    }

    fun setSignature(signature: String) {
        // Whatever is stored here when sendPaymentStatus runs goes out as the signature parameter.
        this.signature = signature
    }

    /** Reports the gateway's answer ("1" paid, "0" not) for the order; only a paid one goes on to success. */
    fun sendPaymentStatus(userId: String, paymentId: String, email: String, phone: String, name: String, status: String) {
        val params = HashMap<String, String>()
        params["order_id"] = orderId
        params["trans_id"] = paymentId
        params["user_id"] = userId
        params["email"] = email
        params["phone"] = phone
        params["name"] = name
        params["signature"] = signature
        params["status"] = status
        params["paymentgateway"] = "razorpay"
        ApiRequest(this, object : NetworkResponseListener {
            override fun onSuccess(response: String?) {
                // Only status "1" moves on to SubscriptionSuccessActivity and closes this screen;
                // a reported "0" leaves the user here.
                if (status == "1") {
                    startActivity(Intent(this@RazorPayPayment, SubscriptionSuccessActivity::class.java))
                    finish()
                }
            }

            override fun onError(response: String?) {
                // An error is only traced; the report is not retried.
                Tracer.trace("Razorpay status error:::", response)
            }

            override fun tokenExpired() {
                SessionRequestHelper(this@RazorPayPayment, object : SessionRequestPresenter {
                    override fun createSessionSuccessful() {
                        // After a new session, the same report is sent again with the same
                        // arguments.
                        sendPaymentStatus(userId, paymentId, email, phone, name, status)
                    }

                    override fun createSessionFail() {
                        // With no session, the screen closes without a report.
                        finish()
                    }
                }).createSession()
            }
        }).sendPostRequest(
            PreferenceData.getPreference(this, "subs_complete_order_onetime") + "/device/android",
            "subs_complete_order_onetime", params, HashMap()
        )
    }
}
