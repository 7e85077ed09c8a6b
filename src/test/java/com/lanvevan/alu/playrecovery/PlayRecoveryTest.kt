package com.lanvevan.alu.playrecovery

import android.os.Looper
import com.android.billingclient.api.PlayStore
import com.android.billingclient.api.Purchase
import com.lanvevan.alu.TestApp
import com.lanvevan.alu.activities.HomeActivity
import com.lanvevan.alu.activities.HomeTests
import com.lanvevan.alu.activities.PaymentTest
import com.lanvevan.alu.activities.SubscriptionSuccessActivity
import com.lanvevan.alu.activities.SubscriptionTest
import com.lanvevan.alu.database.SharedPreference
import com.lanvevan.alu.uttils.AppUtils
import org.junit.Assert.assertEquals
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

/** Home's recovery of a Play purchase (queryPurchases -> processPurchase -> subs_complete_order_onetime). */
@RunWith(RobolectricTestRunner::class)
@Config(application = com.lanvevan.alu.TestApplication::class)
@LooperMode(LooperMode.Mode.PAUSED)
class PlayRecoveryTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = TestApp.start()
    }

    @Before fun providers() = TestApp.providers()

    @Test fun playPurchaseOfTheUsersOrderIsRecoveredAtHomeStart() {
        val state = TestApp.backend.state
        // A user signed in on the session the sign-in made (the report carries it: one sent without a valid
        // session is answered "expired", and Home makes a new session without sending the report again).
        TestApp.startChain()
        val uid = HomeTests.signIn()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        TestApp.until("inner config") { AppUtils.buildRequestJson(home).isNotEmpty() }
        // The user's order for the first plan. The device keeps its id until the purchase is reported (no code of the
        // app stores it: the test does, as a Play purchase flow would).
        val id = PaymentTest.gateway(SubscriptionTest.payment(0), 0).getStringExtra("order_id")!!
        SharedPreference().setStringValue(TestApp.app, "order_id", id)
        TestApp.until("order kept") { SharedPreference().getString(TestApp.app, "order_id") == id }
        val order = state.orders[id.toInt()]!!
        // Home asks the store at its start: it holds no purchase, so nothing is reported.
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("pending", order.get("order_status").asString)
        assertEquals(id, SharedPreference().getString(TestApp.app, "order_id"))
        // The store takes the payment (tests only): the next Home start reports it, and the order is paid.
        PlayStore.buy("inapp", Purchase("GPA.$id", TestApp.app.packageName, "token-$id", false))
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        var next = TestApp.nextStarted()
        while (next.component!!.className != SubscriptionSuccessActivity::class.java.name) next = TestApp.nextStarted()
        assertEquals("complete", order.get("order_status").asString)
        assertEquals("GPA.$id", order.get("transaction_id").asString)
        assertTrue(state.subscribed(uid))
        TestApp.until("acknowledged") { PlayStore.held("inapp")[0].isAcknowledged }
        val s = Robolectric.buildActivity(SubscriptionSuccessActivity::class.java, next).setup().get()
        TestApp.until("plan shown") { s.binding.orderIdView.text.toString() == id }
        assertEquals("Monthly", s.binding.packView.text.toString())
    }
}
