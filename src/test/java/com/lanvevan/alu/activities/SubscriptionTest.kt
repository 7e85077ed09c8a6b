package com.lanvevan.alu.activities

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanvevan.alu.R
import com.lanvevan.alu.TestApp
import com.lanvevan.alu.appcontroller.ApplicationController
import com.lanvevan.alu.uttils.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

/** Issue 11: plans, the payment screen and coupons, driven from the screens the app opens, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = com.lanvevan.alu.TestApplication::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SubscriptionTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = TestApp.start()

        /** Splash's chain, a signed-in user, then Home (which loads the inner config with the gateways). */
        fun signIn(): String {
            TestApp.startChain()
            val uid = TestApp.signIn()
            val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
            TestApp.until("inner config") { AppUtils.buildRequestJson(home).isNotEmpty() }
            return uid
        }

        /** The plans screen as Home's Premium tab opens it, with its rows shown. */
        fun plans(): SubscriptionActivity {
            val a = Robolectric.buildActivity(SubscriptionActivity::class.java,
                Intent(TestApp.app, SubscriptionActivity::class.java).putExtra("from", "home")).setup().get()
            val list = a.findViewById<RecyclerView>(R.id.recyclerViewSubscriptions)
            TestApp.until("plans shown") { list.childCount > 0 }
            return a
        }

        /** A signed-in user's tap on the plan in [row]: the payment screen it opens, with its gateways listed. */
        fun payment(row: Int): SubscriptionPaymentActivity {
            plans().findViewById<RecyclerView>(R.id.recyclerViewSubscriptions).getChildAt(row)
                .findViewById<View>(R.id.loginButton).performClick()
            val next = TestApp.nextStarted()
            assertEquals(SubscriptionPaymentActivity::class.java.name, next.component!!.className)
            val p = Robolectric.buildActivity(SubscriptionPaymentActivity::class.java, next).setup().get()
            TestApp.until("gateways") { p.binding.paymentGatewayList.childCount > 0 }
            return p
        }
    }

    @Before fun providers() = TestApp.providers()

    @Test fun guestPlanTapAsksToLogIn() {
        TestApp.loadEndpoints()
        plans().findViewById<RecyclerView>(R.id.recyclerViewSubscriptions).getChildAt(0)
            .findViewById<View>(R.id.loginButton).performClick()
        assertEquals(LoginActivity::class.java.name, TestApp.nextStarted().component!!.className)
    }

    @Test fun signedInPlanTapShowsPriceAndGateways() {
        signIn()
        val p = payment(0)
        assertEquals("\u20b9 99", p.binding.amountText.text.toString())
        assertEquals("1 Month", p.binding.timeIntervalText.text.toString())
        assertEquals(3, p.binding.paymentGatewayList.adapter!!.itemCount)
    }

    @Test fun couponLowersThePrice() {
        signIn()
        val p = payment(0)
        p.binding.redeemCodeField.setText("WELCOME50")
        p.binding.applyRedeemCodeButton.performClick()
        TestApp.until("coupon applied") { p.binding.couponAmountText.visibility == View.VISIBLE }
        assertEquals("\u20b9 49.0", p.binding.couponAmountText.text.toString())
        assertEquals("WELCOME50", p.amountText)
    }

    @Test fun wrongCouponIsRefused() {
        signIn()
        val p = payment(0)
        p.binding.redeemCodeField.setText("NOPE")
        p.binding.applyRedeemCodeButton.performClick()
        TestApp.until("refused") { p.binding.couponMessageText.visibility == View.VISIBLE }
        assertEquals("Invalid coupon code", p.binding.couponMessageText.text.toString())
        assertFalse(p.binding.couponAmountText.visibility == View.VISIBLE)
    }
}
