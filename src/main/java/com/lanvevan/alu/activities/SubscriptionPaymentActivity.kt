/*
 * Takes the plan from the intent extras, shows its price, then runs a chain of server calls:
 * coupon_validate checks a coupon, subs_create_order_onetime creates an order, the chosen
 * gateway's screen takes payment, and subs_complete_order_onetime reports the result. payable is
 * the amount sent when the order is created; it starts as the plan price, a valid coupon lowers
 * it, and removeCoupon restores it. gateway, orderId, gatewayStatus and gatewayTransId are passed
 * along from onPaymentProviderSelected through startPayment, openGateway and onActivityResult to
 * proceedWithOrder, so they are set in that order. Token expiry in any request starts a new
 * session through SessionRequestHelper with a request-specific presenter.
 */
package com.lanvevan.alu.activities

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.Toast
import android.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.lanvevan.alu.R
import com.lanvevan.alu.activities.payment.FailedPaymentActivity
import com.lanvevan.alu.activities.payment.mobikwiik.MobikwikWebViewActivity
import com.lanvevan.alu.activities.payment.mobikwiik.PaymentUrls
import com.lanvevan.alu.activities.payment.paypal.PaypalActivity
import com.lanvevan.alu.activities.payment.razorpay.RazorPayPayment
import com.lanvevan.alu.adapter.PaymentAdapter
import com.lanvevan.alu.databinding.SubscriptionPaymentBinding
import com.lanvevan.alu.model.model.controller.inner.InnerJsonResponse
import com.lanvevan.alu.model.model.controller.inner.PaymentProvidersItem
import com.lanvevan.alu.model.model.controller.message.Message
import com.lanvevan.alu.model.model.coupon.CouponResponse
import com.lanvevan.alu.model.model.payment.razor.CreateOrderRazorPayResponse
import com.lanvevan.alu.networkrequest.ApiRequest
import com.lanvevan.alu.networkrequest.NetworkResponseListener
import com.lanvevan.alu.session.SessionRequestHelper
import com.lanvevan.alu.uttils.AppUtils
import com.lanvevan.alu.uttils.Json
import com.lanvevan.alu.uttils.PreferenceData
import com.lanvevan.alu.uttils.Tracer
import com.lanvevan.alu.uttils.UserSessionStore
import com.lanvevan.alu.uttils.dialog.coupon.CouponDialog
import com.lanvevan.alu.uttils.dialog.gst.GstCalculationDialog
import com.lanvevan.alu.uttils.dialog.mobikwik.PaymentFailedDialog
import com.kofigyan.stateprogressbar.StateProgressBar
import org.json.JSONObject

/**
 * The payment step of a subscription: the chosen plan with its price, a coupon, and the gateways the
 * config lists. A gateway's answer is reported to the server, which alone decides the subscription.
 */
class SubscriptionPaymentActivity : AppCompatActivity() {

    /**
     * Set first in onCreate; every handler below touches it.
     */
    lateinit var binding: SubscriptionPaymentBinding

    /** The coupon code applied to the plan; empty when none. */
    var appliedCouponCode: String? = null
    /** The plan's price before any coupon. */
    var amountValue: String? = null
    /**
     * Only "INR" gets the rupee sign in priceText; any other value, null included, is printed as a
     * prefix.
     */
    var currency: String? = null
    /** The screen that opened this one ("bottom_sheet", "rental_screen_direction", "login"). */
    var screenType: String? = null
    /** The plan's package id. */
    var packageId: Int = 0
    /**
     * Supplies the remove-coupon dialog title; with no message the title is "".
     */
    var message: Message? = null
    /**
     * Stays "IN" unless the stored location has a non-empty country code.
     */
    var country: String = "IN"
    val paymentProviders2: MutableList<PaymentProvidersItem> = ArrayList()
    var paymentAdapter: PaymentAdapter? = null

    private var mode: String? = null
    /**
     * interval and period form the plan label; for example, "3" and "Months" show as "3 Months".
     */
    private var interval: String? = null
    private var period: String? = null
    /** The price to pay once a coupon is taken off. */
    private var payable: String? = null
    /**
     * paymentMethod of the picked provider. It is null until a provider is picked, and then
     * toString() sends "null".
     */
    private var gateway: String? = null
    /**
     * Set from the create-order reply; until then orderId.toString() gives "null".
     */
    private var orderId: String? = null
    /**
     * gatewayStatus becomes "1" only after a paid PayPal result; every other path leaves or sets
     * "0".
     */
    private var gatewayStatus = "0"
    private var gatewayTransId = ""

    /**
     * Four labels for the four steps of the progress bar, of which this screen is step three.
     */
    private val stepLabels = arrayOf("\nSelect Pack", "\nDetails", "\nPayment", "\nWatching")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_subscription_payment)
        binding.stateProgressBar.setCurrentStateNumber(StateProgressBar.StateNumber.THREE)
        binding.stateProgressBar.setStateDescriptionData(stepLabels)

        screenType = intent.getStringExtra("from")
        amountValue = intent.getStringExtra("price")
        // payable starts equal to the plan price and changes only through coupon handling.
        payable = amountValue
        // A missing "id" extra gives package 0.
        packageId = intent.getIntExtra("id", 0)
        mode = intent.getStringExtra("mode")
        interval = intent.getStringExtra("interval")
        currency = intent.getStringExtra("currency")
        period = intent.getStringExtra("period")
        // The literal text "null" counts as no coupon, so both it and a missing extra become "".
        appliedCouponCode = intent.getStringExtra("couponCode")?.takeIf { it != "null" } ?: ""
        message = AppUtils.getMessage(this)
        val countryCode = AppUtils.getCountryResponse(this).countryCode
        if (!countryCode.isNullOrEmpty()) country = countryCode

        binding.timeIntervalText.text = "$interval $period"
        // For example, INR and "499" show "₹ 499", USD gives "USD 499", and a null price prints
        // "null".
        binding.amountText.text = priceText(amountValue)
        binding.stateNameText.text = UserSessionStore(this).userState
        // The state and its GST note show only where the popup config allows the GST popup.
        val gstVisibility = if (AppUtils.getPopupResponse(this).popupList?.getOrNull(0)?.geoLocation?.popupAllow == 1) View.VISIBLE else View.GONE
        binding.stateNameText.visibility = gstVisibility
        binding.gstCalculationInfoButton.visibility = gstVisibility
        // One-time is the default choice; the auto-renew radio feeds the auto_renew order
        // parameter.
        binding.oneTimeRadio.isChecked = true

        binding.imageButton.setOnClickListener { finish() }
        binding.gstCalculationInfoButton.setOnClickListener {
            GstCalculationDialog(this).show(this, SubscriptionGstListener())
        }
        binding.applyRedeemCodeButton.setOnClickListener { onApplyCoupon() }
        // Read once and captured by the listener, so each toggle gets the response as it was at
        // creation.
        val appControllerResponse = AppUtils.getAppControllerResponse(this)
        binding.autoRenewRadio.setOnCheckedChangeListener { _, isChecked ->
            CheckedChangeCoroutine(this, isChecked, appControllerResponse).run()
        }

        val isLoggedIn = UserSessionStore(this).isLoggedIn
        // A guest's discount coupon (picked before signing in) or an offer's coupon is checked
        // with the server before it lowers the price.
        guestDiscountApiControl(isLoggedIn, appControllerResponse)
        // In the guest-discount flow the intent coupon is not checked here; otherwise a non-empty
        // one goes to coupon_validate.
        if (!isPaymentInProgress() && !appliedCouponCode.isNullOrEmpty()) {
            validateCoupon(appliedCouponCode!!, packageId.toString())
        }
        // The first load shows no extra progress bar.
        fetchAppController(false)
    }

    /** The guest-discount flow: a guest picked a plan with its guest coupon before signing in. */
    fun isPaymentInProgress(): Boolean = UserSessionStore(this).getIsGuestUserFirstTimeAppOpen()

    private fun priceText(price: String?): String =
        if (currency == "INR") "\u20b9 $price" else "$currency $price"

    /** Loads the gateways from the inner config, for a signed-in user or a guest. */
    fun fetchAppController(showProgress: Boolean) {
        if (showProgress) binding.subscriptionPlansPaymentProgress.visibility = View.VISIBLE
        appController(UserSessionStore(this).isLoggedIn)
    }

    fun loadPaymentProviders(json: String) {
        // A parse failure becomes null, so malformed JSON and a missing provider list both just
        // hide the progress bar.
        val response = try {
            Json.parseAppLevel(json.trim { it <= ' ' }, InnerJsonResponse::class.java)
        } catch (e: Exception) {
            null
        }
        if (response?.paymentProviders != null) {
            PaymentProvidersLoader(this, response).run()
        } else {
            onPaymentProvidersLoaded()
        }
    }

    /**
     * Guest and signed-in configs are parsed the same way.
     */
    fun loadGuestPaymentProviders(json: String) {
        loadPaymentProviders(json)
    }

    fun onPaymentProvidersLoaded() {
        binding.subscriptionPlansPaymentProgress.visibility = View.GONE
    }

    private fun onApplyCoupon() {
        // The button toggles: with a coupon applied it offers removal, otherwise it checks the
        // typed code.
        if (!appliedCouponCode.isNullOrEmpty()) {
            // An applied coupon can be removed, or the user goes back to pick another pack.
            val title = message?.messages?.getOrNull(0)?.buttonRemoveCoupon ?: ""
            CouponDialog(this).show(title, this, object : CouponDialog.Listener {
                override fun onConfirm(alertDialog: AlertDialog) {
                    alertDialog.dismiss()
                    removeCoupon()
                }

                override fun onCancel(alertDialog: AlertDialog) {
                    alertDialog.dismiss()
                    // Cancelling the removal dialog closes the screen so another pack can be
                    // picked.
                    finish()
                }
            })
        } else {
            // The code is trimmed, and a blank field is ignored without a message.
            val code = binding.redeemCodeField.text.toString().trim()
            if (code.isNotEmpty()) validateCoupon(code, packageId.toString())
        }
    }

    private fun removeCoupon() {
        appliedCouponCode = ""
        payable = amountValue
        binding.redeemCodeField.setText("")
        binding.couponAmountText.visibility = View.GONE
        binding.couponMessageText.visibility = View.GONE
        binding.amountText.text = priceText(amountValue)
        // Clearing only the strike-through bit leaves the amount's other paint flags as they were.
        binding.amountText.paintFlags = binding.amountText.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        binding.applyRedeemCodeButton.text = getString(R.string.lt_apply)
    }

    /** Checks a coupon code for the plan: coupon_validate answers its value, or refuses it. */
    fun validateCoupon(couponCode: String, packageId: String) {
        binding.subscriptionPlansPaymentProgress.visibility = View.VISIBLE
        val params = HashMap<String, String>()
        params["coupon_code"] = couponCode
        params["package_id"] = packageId
        params["user_id"] = UserSessionStore(this).userId
        // A missing price is sent as the text "null".
        params["price"] = amountValue.toString()
        ApiRequest(this, object : NetworkResponseListener {
            override fun onSuccess(response: String?) {
                binding.subscriptionPlansPaymentProgress.visibility = View.GONE
                val couponResponse = Json.parseAppLevel(response?.trim { it <= ' ' }, CouponResponse::class.java)
                // Example: price 499 and value 100 give payable "399.0". A value of 600 leaves
                // payable unchanged, and a non-numeric value counts as 0, giving "499.0".
                val discount = couponResponse.value?.toDoubleOrNull() ?: 0.0
                val price = amountValue?.toDoubleOrNull() ?: 0.0
                if (price >= discount) payable = (price - discount).toString()
                // Both calls read the login state and the stored controller again at reply time.
                applyCouponDiscount(
                    UserSessionStore(this@SubscriptionPaymentActivity).isLoggedIn,
                    AppUtils.getAppControllerResponse(this@SubscriptionPaymentActivity),
                    couponCode, couponResponse
                )
                guestCouponApplied(
                    UserSessionStore(this@SubscriptionPaymentActivity).isLoggedIn,
                    AppUtils.getAppControllerResponse(this@SubscriptionPaymentActivity)
                )
            }

            override fun onError(response: String?) {
                binding.subscriptionPlansPaymentProgress.visibility = View.GONE
                // A refusal clears the code and shows the server's text in red; payable is not
                // touched here.
                appliedCouponCode = ""
                binding.couponMessageText.visibility = View.VISIBLE
                binding.couponMessageText.text = response
                binding.couponMessageText.setTextColor(ContextCompat.getColor(this@SubscriptionPaymentActivity, R.color.red_button))
            }

            override fun tokenExpired() {
                binding.subscriptionPlansPaymentProgress.visibility = View.GONE
                SessionRequestHelper(this@SubscriptionPaymentActivity, PaymentSessionFinishCallback(this@SubscriptionPaymentActivity)).createSession()
            }
        }).sendPostRequest(PreferenceData.getPreference(this, "coupon_validate"), "coupon_validate", params, HashMap())
    }

    fun onPaymentProviderSelected(item: PaymentProvidersItem?) {
        // Set before startPayment because the order request sends it as payment_method.
        gateway = item?.paymentMethod
        // Sends the discounted price, and "" when no coupon is applied.
        startPayment(payable.toString(), currency.toString(), packageId.toString(), screenType.toString(), appliedCouponCode ?: "")
    }

    /** Creates the order for the plan, then opens the chosen gateway for it. */
    fun startPayment(amount: String, currency: String, plan: String, screen: String, coupon: String) {
        binding.subscriptionPlansPaymentProgress.visibility = View.VISIBLE
        val params = HashMap<String, String>()
        params["user_id"] = UserSessionStore(this).userId
        params["package_id"] = plan
        params["amount"] = amount
        params["currency"] = currency
        params["coupon_code"] = coupon
        params["payment_method"] = gateway.toString()
        // Reflects the radio at the moment the order is created.
        params["auto_renew"] = if (binding.autoRenewRadio.isChecked) "1" else "0"
        params["from"] = screen
        ApiRequest(this, object : NetworkResponseListener {
            override fun onSuccess(response: String?) {
                binding.subscriptionPlansPaymentProgress.visibility = View.GONE
                val order = Json.parseAppLevel(response?.trim { it <= ' ' }, CreateOrderRazorPayResponse::class.java)
                // Stored before openGateway, since every gateway branch and proceedWithOrder read
                // it.
                orderId = order.id?.toString()
                openGateway(order, amount, currency)
            }

            override fun onError(response: String?) {
                binding.subscriptionPlansPaymentProgress.visibility = View.GONE
                Toast.makeText(this@SubscriptionPaymentActivity, response, Toast.LENGTH_LONG).show()
            }

            override fun tokenExpired() {
                // The presenter receives the same five arguments the failed order used.
                SessionRequestHelper(
                    this@SubscriptionPaymentActivity,
                    SubscriptionSessionPresenter(this@SubscriptionPaymentActivity, amount, currency, plan, screen, coupon)
                ).createSession()
            }
        }).sendPostRequest(
            PreferenceData.getPreference(this, "subs_create_order_onetime") + "/device/android",
            "subs_create_order_onetime", params, HashMap()
        )
    }

    private fun openGateway(order: CreateOrderRazorPayResponse, amount: String, currency: String) {
        // Only PayPal uses startActivityForResult, so only its outcome returns to onActivityResult
        // here.
        when (gateway) {
            "razorpay" -> {
                val intent = Intent(this, RazorPayPayment::class.java)
                intent.putExtra("order_id", orderId)
                intent.putExtra("amount", amount)
                intent.putExtra("currency", currency)
                // The Razorpay key comes from the order reply, not from this app.
                intent.putExtra("key", order.razorpayCreds?.aPPKEYPRODUCTION)
                intent.putExtra("plan", binding.timeIntervalText.text.toString())
                startActivity(intent)
            }
            "paypal" -> {
                val intent = Intent(this, PaypalActivity::class.java)
                // A missing token is sent as the text "null".
                intent.putExtra("token", order.paypalToken.toString())
                intent.putExtra("amount", amount)
                intent.putExtra("orderId", orderId)
                intent.putExtra("currency", currency)
                startActivityForResult(intent, REQUEST_PAYPAL)
            }
            "mobikwik" -> {
                val intent = Intent(this, MobikwikWebViewActivity::class.java)
                intent.putExtra("title_web_view_key", order.pgName)
                intent.putExtra("url_web_view_key", order.consentUrl)
                // The web view is given PaymentUrls.SUCCESS_URL as its redirect URL.
                intent.putExtra("redirect_url_web_view_key", PaymentUrls.SUCCESS_URL)
                startActivity(intent)
            }
            else -> {
                // A gateway this app has no screen for takes no payment: the order is reported unpaid.
                gatewayStatus = "0"
                gatewayTransId = ""
                // With status "0", proceedWithOrder ends in the payment-failed dialog.
                proceedWithOrder(orderId.toString())
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes are ignored.
        if (requestCode == REQUEST_PAYPAL) {
            // The PayPal screen answers OK with the server's transaction code; only code 1 is paid.
            gatewayStatus = if (resultCode == RESULT_OK && data?.getStringExtra("code") == "1") "1" else "0"
            // A missing transaction id is sent as "".
            gatewayTransId = data?.getStringExtra("transactionId") ?: ""
            proceedWithOrder(orderId.toString())
        }
    }

    /** Reports the gateway's answer for the order; the server completes it only when it was paid. */
    fun proceedWithOrder(orderId: String) {
        // Sends the locally recorded status and transaction id with the order id.
        binding.subscriptionPlansPaymentProgress.visibility = View.VISIBLE
        val params = HashMap<String, String>()
        params["order_id"] = orderId
        params["trans_id"] = gatewayTransId
        params["status"] = gatewayStatus
        params["paymentgateway"] = gateway.toString()
        params["user_id"] = UserSessionStore(this).userId
        ApiRequest(this, object : NetworkResponseListener {
            override fun onSuccess(response: String?) {
                binding.subscriptionPlansPaymentProgress.visibility = View.GONE
                // On a successful reply the next screen follows gatewayStatus, not the response
                // body: "1" opens the success screen and closes this one, "0" shows the failure
                // dialog.
                if (gatewayStatus == "1") {
                    startActivity(Intent(this@SubscriptionPaymentActivity, SubscriptionSuccessActivity::class.java))
                    finish()
                } else {
                    showPaymentFailed(orderId)
                }
            }

            override fun onError(response: String?) {
                binding.subscriptionPlansPaymentProgress.visibility = View.GONE
                // A failed report is traced, then treated like an unpaid order.
                Tracer.trace("Complete order error:::", response)
                showPaymentFailed(orderId)
            }

            override fun tokenExpired() {
                // The presenter keeps the order id so the report can be sent again.
                SessionRequestHelper(this@SubscriptionPaymentActivity, SessionFinishPresenter(this@SubscriptionPaymentActivity, orderId)).createSession()
            }
        }).sendPostRequest(
            PreferenceData.getPreference(this, "subs_complete_order_onetime") + "/device/android",
            "subs_complete_order_onetime", params, HashMap()
        )
    }

    /** Retry keeps this screen to pick a gateway again; close shows the failed order. */
    private fun showPaymentFailed(orderId: String) {
        PaymentFailedDialog(this).show(this, object : PaymentFailedDialog.PaymentFailedListener {
            override fun onRetry(alertDialog: AlertDialog) {
                // Retry only dismisses the dialog; picking a gateway again calls startPayment,
                // which creates a new order.
                alertDialog.dismiss()
            }

            override fun onClose(alertDialog: AlertDialog) {
                alertDialog.dismiss()
                val intent = Intent(this@SubscriptionPaymentActivity, FailedPaymentActivity::class.java)
                intent.putExtra("order_id", orderId)
                // The total shown is the payable amount after any coupon, formatted by priceText.
                intent.putExtra("total", priceText(payable))
                intent.putExtra("plan", binding.timeIntervalText.text.toString())
                startActivity(intent)
                finish()
            }
        })
    }

    companion object {
        /**
         * Request code that tells the PayPal result apart in onActivityResult.
         */
        const val REQUEST_PAYPAL = 13591
    }
}
