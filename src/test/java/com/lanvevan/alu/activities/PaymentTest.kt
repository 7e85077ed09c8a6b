/*
 * Runs the subscription payment flow under Robolectric against the backend that TestApp starts. A
 * signed-in user picks a plan and taps a gateway, and the test then plays each gateway's answer
 * back into the app. The companion helpers build on each other: gateway taps a row on the payment
 * screen and returns the intent that row started, payByCard builds the card screen from that
 * intent and feeds it a checkout result, and paidSubscriber waits until the backend records the
 * subscription. Assertions read both the backend's orders and subscriptions and the screens the
 * app opens next. The main looper is paused, so every wait goes through TestApp.until or explicit
 * idling.
 */
package com.lanvevan.alu.activities

import android.app.Activity
import android.app.DownloadManager
import android.content.pm.PackageManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.lanvevan.alu.R
import com.lanvevan.alu.TestApp
import com.lanvevan.alu.activities.SubscriptionTest.Companion.payment
import com.lanvevan.alu.activities.SubscriptionTest.Companion.signIn
import com.lanvevan.alu.activities.payment.FailedPaymentActivity
import com.lanvevan.alu.activities.payment.mobikwiik.MobikwikWebViewActivity
import com.lanvevan.alu.activities.payment.mobikwiik.PaymentUrls
import com.lanvevan.alu.activities.payment.paypal.PaypalActivity
import com.lanvevan.alu.activities.payment.razorpay.RazorPayPayment
import com.lanvevan.alu.appcontroller.ApplicationController
import com.lanvevan.alu.uttils.UserSessionStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The gateways, the server's order and its completion, the success and failure screens, history. */
@RunWith(RobolectricTestRunner::class)
@Config(application = com.lanvevan.alu.TestApplication::class)
@LooperMode(LooperMode.Mode.PAUSED)
class PaymentTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = TestApp.start()

        /**
         * This is a getter, not a stored field, so each use reads TestApp.backend.state again at
         * that moment.
         */
        private val state get() = TestApp.backend.state

        /** Taps gateway row [row] (0 card/UPI, 1 PayPal, 2 wallet): the server makes the order, the gateway's screen opens. */
        fun gateway(p: SubscriptionPaymentActivity, row: Int): Intent {
            // Advances the paused main looper's clock by two seconds, so any work the screen
            // posted with a delay up to that long runs before the list is touched.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            val list = p.binding.paymentGatewayList
            // The row may be off screen. Scrolling and then idling lets the RecyclerView lay it
            // out; otherwise findViewHolderForAdapterPosition returns null and the !! below
            // throws.
            list.scrollToPosition(row)
            shadowOf(Looper.getMainLooper()).idle()
            // The click goes to the row's paymentItem child, not to the row's root view.
            list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.paymentItem).performClick()
            // The gateway's screen is the next activity the app records as started: row 0 gives
            // RazorPayPayment, row 1 PaypalActivity and row 2 MobikwikWebViewActivity, as the
            // tests below assert.
            return TestApp.nextStarted()
        }

        /**
         * Card checkout of the first plan's order up to the checkout screen's answer: cancelled, or (tests only:
         * nothing here takes money) paid, with what the checkout hands back for a paid order.
         */
        fun payByCard(paid: Boolean): RazorPayPayment {
            // Uses the first plan and the first gateway row, so the started intent must name
            // RazorPayPayment.
            val next = gateway(payment(0), 0)
            assertEquals(RazorPayPayment::class.java.name, next.component!!.className)
            // setup takes the card screen through create, start and resume with the gateway's
            // intent, as in the app.
            val r = Robolectric.buildActivity(RazorPayPayment::class.java, next).setup().get()
            r.binding.payNowButton.performClick()
            // The checkout is the screen started for a result (the screens started before it are listed there too).
            var checkout: Intent? = null
            // Polls until the started-for-result activity is com.razorpay.CheckoutActivity. Other
            // screens may be recorded first, so any other component is ignored and the poll goes
            // on.
            TestApp.until("checkout opened") {
                checkout = shadowOf(r).nextStartedActivityForResult?.intent?.takeIf { it.component?.className == "com.razorpay.CheckoutActivity" }
                checkout != null
            }
            // The server's order id comes in the order_id extra. The result reuses it, so for an
            // order ABC the payment id is pay_ABC and the order id is ABC.
            val order = next.getStringExtra("order_id")
            val result = Intent().putExtra("RESULT",
                """{"razorpay_payment_id":"pay_$order","razorpay_order_id":"$order","razorpay_signature":"sig"}""")
            // A paid checkout answers with result code 1 and the JSON in the RESULT extra; a
            // cancelled one answers with RESULT_CANCELED and no data.
            shadowOf(r).receiveResult(checkout!!, if (paid) 1 else Activity.RESULT_CANCELED, if (paid) result else null)
            return r
        }

        /** The next screen started other than the checkout (whose start the app records as well). */
        fun nextScreen(): Intent {
            // Skips every recorded checkout start in turn and returns the first other screen.
            var next = TestApp.nextStarted()
            while (next.component!!.className == "com.razorpay.CheckoutActivity") next = TestApp.nextStarted()
            return next
        }

        /** A signed-in user whose first plan was paid by card; returns the user id. */
        fun paidSubscriber(): String {
            val uid = signIn()
            payByCard(true)
            // The subscription is recorded on the server after the checkout result, so the helper
            // waits for the backend to report the user subscribed before it returns.
            TestApp.until("subscribed") { state.subscribed(uid) }
            return uid
        }
    }

    /**
     * Runs before each test in this class.
     */
    @Before fun providers() = TestApp.providers()

    /**
     * Returns the last of this user's orders in the map's iteration order; last throws
     * NoSuchElementException when the user has none.
     */
    private fun order(uid: String) = state.orders.values.last { it.get("user_id").asString == uid }

    @Test fun cardCheckoutCancelledReportsUnpaidAndShowsFailure() {
        val uid = signIn()
        payByCard(false)
        // Waits for the app to report the cancelled checkout, that is, for the status to leave
        // pending. Only then does it check that the status became failed rather than complete.
        TestApp.until("order reported") { order(uid).get("order_status").asString != "pending" }
        assertEquals("failed", order(uid).get("order_status").asString)
        assertFalse(state.subscribed(uid))
        // The failure appears as a dialog over the current screen, not as a newly started screen.
        TestApp.until("failure dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
    }

    @Test fun paidCardOrderSubscribesAndShowsSuccess() {
        val uid = signIn()
        payByCard(true)
        // nextScreen skips the recorded checkout start to reach the success screen.
        val next = nextScreen()
        assertEquals(SubscriptionSuccessActivity::class.java.name, next.component!!.className)
        assertTrue(state.subscribed(uid))
        assertEquals("complete", order(uid).get("order_status").asString)
        val s = Robolectric.buildActivity(SubscriptionSuccessActivity::class.java, next).setup().get()
        // The success screen fills in its fields after setup, so the test waits for the plan name
        // before reading the other fields.
        TestApp.until("plan shown") { s.binding.packView.text.toString() == "Monthly" }
        assertEquals(order(uid).get("id").asString, s.binding.orderIdView.text.toString())
        assertEquals("INR 99", s.binding.totalView.text.toString())
        // The expected expiry is the backend's subscribedUntil instant, formatted as dd MMM, yyyy
        // in English in the JVM's default time zone.
        val end = java.text.SimpleDateFormat("dd MMM, yyyy", java.util.Locale.ENGLISH).format(java.util.Date(state.subscribedUntil[uid]!!))
        assertEquals(end, s.binding.expiryDateView.text.toString())
        assertEquals(UserSessionStore(s).email, s.binding.accountView.text.toString())
        // Start watching goes Home, which takes the subscriber status from the server: premium titles unlock.
        assertFalse(UserSessionStore(s).isSubscriptionActive)
        s.binding.startWatchingCard.performClick()
        val home = nextScreen()
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        Robolectric.buildActivity(HomeActivity::class.java, home).setup()
        TestApp.until("subscriber") { UserSessionStore(s).isSubscriptionActive }
    }

    @Test fun payPalWithoutPaymentShowsFailedPaymentScreen() {
        val uid = signIn()
        val p = payment(0)
        // Row 1 is the PaypalActivity gateway.
        val next = gateway(p, 1)
        assertEquals(PaypalActivity::class.java.name, next.component!!.className)
        // The PayPal sheet can't start with the server's token here: the screen closes with no payment.
        val pp = Robolectric.buildActivity(PaypalActivity::class.java, next).setup().get()
        // The screen finishes during setup. The test then hands the payment screen a cancelled
        // result for the intent it started, as Android does when a started-for-result screen ends
        // that way.
        assertTrue(pp.isFinishing)
        shadowOf(p).receiveResult(next, Activity.RESULT_CANCELED, null)
        TestApp.until("order reported") { order(uid).get("order_status").asString == "failed" }
        assertFalse(state.subscribed(uid))
        TestApp.until("failure dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Closing the failure dialog opens FailedPaymentActivity, which shows the same order id
        // the backend holds.
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.close).performClick()
        val failed = TestApp.nextStarted()
        assertEquals(FailedPaymentActivity::class.java.name, failed.component!!.className)
        val f = Robolectric.buildActivity(FailedPaymentActivity::class.java, failed).setup().get()
        assertEquals(order(uid).get("id").asString, f.findViewById<TextView>(R.id.transactionSubOrderId).text.toString())
        // Nothing listens to the status view: it names the status, not an action.
        val status = f.findViewById<TextView>(R.id.paymentStatusButton)
        assertTrue(status.isShown)
        assertEquals(f.getString(R.string.lt_payment_failed), status.text.toString())
    }

    @Test fun walletPageCancelShowsFailure() {
        signIn()
        val next = gateway(payment(0), 2)
        // Row 2 opens the wallet web page screen.
        assertEquals(MobikwikWebViewActivity::class.java.name, next.component!!.className)
        val w = Robolectric.buildActivity(MobikwikWebViewActivity::class.java, next).setup().get()
        val web = w.findViewById<android.webkit.WebView>(R.id.webView)
        // The web view's first load is the URL passed in the url_web_view_key extra.
        assertEquals(next.getStringExtra("url_web_view_key"), shadowOf(web).lastLoadedUrl)
        // Hands the gateway's cancel URL to the page's WebViewClient as if the page had navigated
        // there. Only the dialog it raises is checked, not the method's return value.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, PaymentUrls.getCancelUrl())
        assertTrue(ShadowDialog.getLatestDialog()!!.isShowing)
    }

    @Test fun historyListsThePaidOrderAndItsInvoice() {
        // paidSubscriber signs in and pays by card, so the first history row is expected to be
        // this user's paid order.
        val uid = paidSubscriber()
        val h = Robolectric.buildActivity(TransactionHistoryActivity::class.java).setup().get()
        TestApp.until("history") { h.binding.recyclerView.childCount > 0 }
        val row = h.binding.recyclerView.getChildAt(0)
        assertEquals(order(uid).get("id").asString, row.findViewById<TextView>(R.id.billing_order_id).text.toString())
        assertEquals("Monthly", row.findViewById<TextView>(R.id.monthpack).text.toString())
        // The status text is compared after trim, so surrounding whitespace in the view does not
        // matter.
        assertEquals("Active", row.findViewById<TextView>(R.id.billing_active).text.toString().trim())
        // The invoice downloads once the user allows storage access.
        row.findViewById<View>(R.id.billing_download).performClick()
        // Robolectric records the permission request but shows no prompt, so the test calls
        // onRequestPermissionsResult itself with granted.
        val permission = shadowOf(h).lastRequestedPermission
        h.onRequestPermissionsResult(permission.requestCode, permission.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        val dm = shadowOf(h.getSystemService(DownloadManager::class.java))
        // Exactly one DownloadManager request must be queued. Its URI is baseUrl plus
        // invoice/order_id/ plus the order id, so order 12 gives …/invoice/order_id/12.
        assertEquals(1, dm.requestCount)
        assertEquals(TestApp.backend.baseUrl() + "invoice/order_id/" + order(uid).get("id").asString,
            shadowOf(dm.getRequest(0)).uri.toString())
    }

    @Test fun myPlanAndTransactionDetailsShowThePaidOrder() {
        val uid = paidSubscriber()
        // Built with no intent extras, so the screen has to load the plan for the signed-in user
        // by itself.
        val m = Robolectric.buildActivity(SubscriptionActivatedActivity::class.java).setup().get()
        TestApp.until("my plan") { m.binding.pack.text.toString() == "Monthly" }
        assertEquals(order(uid).get("id").asString, m.binding.orderId.text.toString())
        assertEquals("INR 99", m.binding.total.text.toString())
        // TransactionCompleteDetailsActivity is also built without extras; the wait ends once it
        // shows the same order id the backend holds.
        val d = Robolectric.buildActivity(TransactionCompleteDetailsActivity::class.java).setup().get()
        TestApp.until("details") { d.binding.transactionOrderId.text.toString() == order(uid).get("id").asString }
        assertEquals("Monthly", d.binding.transactionBillingPlan.text.toString())
    }

    @Test fun nextBillingShowsThePlanAndChargeDate() {
        val uid = paidSubscriber()
        val n = Robolectric.buildActivity(NextBillingActivity::class.java).setup().get()
        // Each value is shown after a colon and two spaces, so the whole text is compared.
        TestApp.until("next billing") { n.binding.billingPlanText.text.toString() == ":  Monthly" }
        assertEquals(":  INR 99", n.binding.billingAmountText.text.toString())
        // Unlike the success screen, the charge date uses yyyy-MM-dd with the root locale, again
        // taken from the backend's subscribedUntil.
        val end = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ROOT).format(java.util.Date(state.subscribedUntil[uid]!!))
        assertEquals(":  $end", n.binding.billingChargeDateText.text.toString())
    }

    @Test fun offerClaimOpensPaymentWithItsCoupon() {
        signIn()
        val o = Robolectric.buildActivity(OfferActivity::class.java).setup().get()
        TestApp.until("offers") { o.binding.recyclerView.childCount > 0 }
        // The first offer card's discount label reads 20% OFF.
        assertEquals("20% OFF", o.binding.recyclerView.getChildAt(0).findViewById<TextView>(R.id.discountPriceTv).text.toString())
        o.binding.recyclerView.getChildAt(0).findViewById<View>(R.id.claimNowButton).performClick()
        val next = TestApp.nextStarted()
        // Claiming an offer skips the plans list and opens the payment screen directly, with the
        // coupon in the couponCode extra.
        assertEquals(SubscriptionPaymentActivity::class.java.name, next.component!!.className)
        val p = Robolectric.buildActivity(SubscriptionPaymentActivity::class.java, next).setup().get()
        // The offer's coupon is checked with the server and applied to the plan's price.
        TestApp.until("offer coupon") { p.binding.couponAmountText.visibility == View.VISIBLE }
        assertEquals(next.getStringExtra("couponCode"), p.appliedCouponCode)
        // The offer's plan price, less its coupon once.
        assertEquals("\u20b9 99", p.binding.amountText.text.toString())
        assertEquals("\u20b9 79.0", p.binding.couponAmountText.text.toString())
    }

    @Test fun linkPaymentAccountBackCloses() {
        val a = Robolectric.buildActivity(LinkPaymentAccountActivity::class.java).setup().get()
        // binding is nullable on this screen, hence the !!; tapping the back link must finish the
        // activity.
        a.binding!!.onBackLink.performClick()
        assertTrue(a.isFinishing)
    }
}
