/*
 * Tests the plans screen, the payment screen and coupon handling by opening screens the way the
 * app does and checking them against TestApp's backend. The companion helpers are also used by
 * PaymentTest and build on each other. signIn runs the splash chain, signs a user in and opens
 * Home until its config is loaded. plans opens the plans list until rows show. payment taps a plan
 * and returns the payment screen once its gateways are listed. Guest tests skip signIn: a plan tap
 * must lead to LoginActivity, and a guest coupon must be carried through sign-in to payment.
 */
package com.lanvevan.alu.activities

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanvevan.alu.R
import com.lanvevan.alu.TestApp
import com.lanvevan.alu.appcontroller.ApplicationController
import com.lanvevan.alu.uttils.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

/** Plans, the payment screen and coupons, driven from the screens the app opens, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = com.lanvevan.alu.TestApplication::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SubscriptionTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = TestApp.start()

        /** Splash's chain, a signed-in user, then Home (which loads the inner config with the gateways). */
        fun signIn(): String {
            // Runs the splash chain first, then signs in, then builds Home; signIn's result is the
            // user id the other tests look orders up by.
            TestApp.startChain()
            val uid = TestApp.signIn()
            val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
            // The wait ends once AppUtils.buildRequestJson returns a non-empty string for Home;
            // payment relies on that config to list gateways.
            TestApp.until("inner config") { AppUtils.buildRequestJson(home).isNotEmpty() }
            return uid
        }

        /** The plans screen as Home's Premium tab opens it, with its rows shown. */
        fun plans(): SubscriptionActivity {
            // Built with an explicit intent whose from extra is home.
            val a = Robolectric.buildActivity(SubscriptionActivity::class.java,
                Intent(TestApp.app, SubscriptionActivity::class.java).putExtra("from", "home")).setup().get()
            val list = a.findViewById<RecyclerView>(R.id.recyclerViewSubscriptions)
            // Rows appear only after the plans load, so a child count above zero is the ready
            // signal.
            TestApp.until("plans shown") { list.childCount > 0 }
            return a
        }

        /** A signed-in user's tap on the plan in [row]: the payment screen it opens, with its gateways listed. */
        fun payment(row: Int): SubscriptionPaymentActivity {
            // getChildAt indexes the laid-out children, not adapter positions, so the row must
            // already be on screen.
            plans().findViewById<RecyclerView>(R.id.recyclerViewSubscriptions).getChildAt(row)
                .findViewById<View>(R.id.loginButton).performClick()
            val next = TestApp.nextStarted()
            assertEquals(SubscriptionPaymentActivity::class.java.name, next.component!!.className)
            val p = Robolectric.buildActivity(SubscriptionPaymentActivity::class.java, next).setup().get()
            // The payment screen is returned only after at least one gateway row is laid out, so
            // gateway can click rows at once.
            TestApp.until("gateways") { p.binding.paymentGatewayList.childCount > 0 }
            return p
        }
    }

    @Before fun providers() = TestApp.providers()

    @Test fun guestPlanTapAsksToLogIn() {
        // Only the endpoints are loaded and nobody signs in, so the plan tap is a guest's.
        TestApp.loadEndpoints()
        plans().findViewById<RecyclerView>(R.id.recyclerViewSubscriptions).getChildAt(0)
            .findViewById<View>(R.id.loginButton).performClick()
        assertEquals(LoginActivity::class.java.name, TestApp.nextStarted().component!!.className)
    }

    @Test fun continueFreeForAGuestOpensLogIn() {
        TestApp.startChain()
        // Waits for the app-control response's others section before opening the plans screen
        // whose continueFree button is checked.
        TestApp.until("app control") { AppUtils.getAppControllerResponse(TestApp.app).others != null }
        val free = plans().findViewById<View>(R.id.continueFree)
        assertEquals(View.VISIBLE, free.visibility)
        free.performClick()
        assertEquals(LoginActivity::class.java.name, TestApp.nextStarted().component!!.className)
    }

    @Test fun guestDiscountIsCarriedThroughSignIn() {
        // Sets a fixed device id before the chain starts.
        Settings.Secure.putString(TestApp.app.contentResolver, Settings.Secure.ANDROID_ID, "5c1e7a9d20f4b368")
        TestApp.startChain()
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        // Waits for both the inner config form and the messages before going on.
        TestApp.until("configs") { AppUtils.getInnerJsonResponse(TestApp.app).form != null && AppUtils.getMessage(TestApp.app).messages != null }
        // Empties the application's record of screens started so far, so the next nextStarted
        // returns the result of the plan tap.
        while (shadowOf(TestApp.app).nextStartedActivity != null) Unit
        // A guest's tap on a plan with a guest coupon: sign in first, with the plan and its coupon.
        plans().findViewById<RecyclerView>(R.id.recyclerViewSubscriptions).getChildAt(0)
            .findViewById<View>(R.id.loginButton).performClick()
        val toLogin = TestApp.nextStarted()
        assertEquals(LoginActivity::class.java.name, toLogin.component!!.className)
        // The login intent carries the guest coupon GUEST20 and the plan price 99.
        assertEquals("GUEST20", toLogin.getStringExtra("couponCode"))
        assertEquals("99", toLogin.getStringExtra("price"))
        // An e-mail account the stand-in knows signs in there.
        val u = JsonObject()
        // getAndIncrement hands out the backend's next user id atomically, so this account does
        // not reuse an id already in the map.
        val id = TestApp.backend.state.nextUserId.getAndIncrement()
        u.addProperty("id", id)
        u.addProperty("first_name", "Guest")
        u.addProperty("email", "guest$id@example.com")
        u.addProperty("password", "secret123")
        u.addProperty("login_type", "email")
        u.addProperty("is_mail_verify", "1")
        u.addProperty("is_parental", 0)
        u.addProperty("restriction_level", 0)
        u.add("devices", JsonArray())
        // Registered directly in the backend's users map under the same id the object carries.
        TestApp.backend.state.users[id] = u
        val login = Robolectric.buildActivity(LoginActivity::class.java, toLogin).setup().get()
        // The test waits for the e-mail field's hint before typing, which shows the form has been
        // set up.
        TestApp.until("form") { login.binding.emailEditText.hint?.isNotEmpty() == true }
        // Focus moves from the e-mail field to the password field after the address is typed. The
        // test then waits until the progress bar is gone and the button reads Submit before
        // entering the password.
        login.binding.emailEditText.requestFocus()
        login.binding.emailEditText.setText("guest$id@example.com")
        login.binding.passwordEditText.requestFocus()
        TestApp.until("lookup") { login.binding.rootProgressBarLogIn.visibility == View.GONE && login.binding.loginButton.text.toString() == "Submit" }
        login.binding.passwordEditText.setText("secret123")
        // Advances two seconds so delayed work on the login screen runs before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        login.binding.loginButton.performClick()
        // Back on the payment step, the guest coupon is checked with the server, taken off and locked in.
        val next = TestApp.nextStarted()
        assertEquals(SubscriptionPaymentActivity::class.java.name, next.component!!.className)
        val p = Robolectric.buildActivity(SubscriptionPaymentActivity::class.java, next).setup().get()
        TestApp.until("guest coupon") { p.binding.couponAmountText.visibility == View.VISIBLE }
        // Both the plan price and the price after the guest coupon are shown.
        assertEquals("\u20b9 99", p.binding.amountText.text.toString())
        assertEquals("\u20b9 79.0", p.binding.couponAmountText.text.toString())
        assertEquals("GUEST20", p.appliedCouponCode)
        // The redeem field is disabled, so the carried coupon can't be replaced here.
        assertFalse(p.binding.redeemCodeField.isEnabled)
    }

    @Test fun signedInPlanTapShowsPriceAndGateways() {
        signIn()
        val p = payment(0)
        assertEquals("\u20b9 99", p.binding.amountText.text.toString())
        assertEquals("1 Month", p.binding.timeIntervalText.text.toString())
        // Three gateway rows, the rows 0 to 2 that PaymentTest taps.
        assertEquals(3, p.binding.paymentGatewayList.adapter!!.itemCount)
    }

    @Test fun couponLowersThePriceAndRemovingItRestoresIt() {
        signIn()
        val p = payment(0)
        p.binding.redeemCodeField.setText("WELCOME50")
        p.binding.applyRedeemCodeButton.performClick()
        TestApp.until("coupon applied") { p.binding.couponAmountText.visibility == View.VISIBLE }
        // With WELCOME50 the 99 plan shows 49.0 after the coupon.
        assertEquals("\u20b9 49.0", p.binding.couponAmountText.text.toString())
        assertEquals("WELCOME50", p.appliedCouponCode)
        // A second tap on the applied coupon offers to remove it (or switch pack).
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        p.binding.applyRedeemCodeButton.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.removeCoupon).performClick()
        // Removing the coupon resets appliedCouponCode to empty, hides the coupon line and leaves
        // the full price.
        assertEquals("", p.appliedCouponCode)
        assertEquals(View.GONE, p.binding.couponAmountText.visibility)
        assertEquals("\u20b9 99", p.binding.amountText.text.toString())
    }

    @Test fun wrongCouponIsRefused() {
        signIn()
        val p = payment(0)
        p.binding.redeemCodeField.setText("NOPE")
        p.binding.applyRedeemCodeButton.performClick()
        TestApp.until("refused") { p.binding.couponMessageText.visibility == View.VISIBLE }
        assertEquals("Invalid coupon code", p.binding.couponMessageText.text.toString())
        // A refused code shows a message and never the reduced-price line.
        assertFalse(p.binding.couponAmountText.visibility == View.VISIBLE)
    }
}
