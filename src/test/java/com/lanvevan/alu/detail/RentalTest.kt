package com.lanvevan.alu.detail

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import backend.DetailRoutes
import com.google.android.exoplayer2.ExoPlayer
import com.lanvevan.alu.R
import com.lanvevan.alu.TestApp
import com.lanvevan.alu.activities.ContentDetailActivity
import com.lanvevan.alu.activities.SubscriptionPaymentActivity
import com.lanvevan.alu.apirequest.ApiRequestHelper
import com.lanvevan.alu.networkrequest.ApiRequest
import com.lanvevan.alu.networkrequest.NetworkResponseListener
import com.lanvevan.alu.uttils.PreferenceData
import com.lanvevan.alu.uttils.UserSessionStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Issue 11, rental: Paper Boats (105) is rented as package 401 from its detail page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = com.lanvevan.alu.TestApplication::class)
@LooperMode(LooperMode.Mode.PAUSED)
class RentalTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = TestApp.start()
    }

    private val prefs get() = TestApp.app.getSharedPreferences("Altt", Context.MODE_PRIVATE)

    /** A signed-in user with the session, endpoints and app control the start chain leaves. */
    private fun signIn(): String {
        prefs.edit().putString("Authorization_Token", TestApp.backend.state.newSession()).commit()
        val id = TestApp.signIn()
        TestApp.loadEndpoints()
        prefs.edit().putString("json_config_data", get(ApiRequestHelper.APP_CONTROL_JSON_URL, "API_CONTROLLER")).commit()
        return id
    }

    private fun get(url: String, name: String): String {
        var reply: String? = null
        ApiRequest(TestApp.app, object : NetworkResponseListener {
            override fun onSuccess(s: String) { reply = s }
            override fun onError(s: String) {}
            override fun tokenExpired() {}
        }).sendGetRequest(url, name, HashMap())
        TestApp.until(name) { reply != null }
        return reply!!
    }

    private fun post(endpoint: String, body: String) {
        val c = URL(TestApp.backend.baseUrl() + endpoint).openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("authorization", prefs.getString("Authorization_Token", ""))
        c.outputStream.use { it.write(body.toByteArray()) }
        assertEquals(200, c.responseCode)
    }

    private fun open(): ContentDetailActivity = Robolectric.buildActivity(ContentDetailActivity::class.java,
        Intent(TestApp.app, ContentDetailActivity::class.java).putExtra("content_id", "105")).setup().get()

    private fun playing(a: ContentDetailActivity, file: String) = TestApp.until("$file playing") {
        val p = a.binding.styledPlayerView.getExoPlayer().player as ExoPlayer?
        p?.isPlaying == true && p.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith(file)
    }

    @Test fun rentButtonOpensThePaymentForTheRental() {
        signIn()
        val a = open()
        val buy = a.getString(R.string.buy_now_btn)
        TestApp.until("rent button") {
            a.binding.subscribeNow.visibility == View.VISIBLE && a.binding.subscribeNow.text.toString() == buy
        }
        assertEquals(View.VISIBLE, a.binding.rentalPadLock.visibility)
        playing(a, "105/trailer.m3u8")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        a.binding.subscribeNow.performClick()
        // The page's notification permission request is started too.
        var next = TestApp.nextStarted()
        while (next.component == null) next = TestApp.nextStarted()
        assertEquals(SubscriptionPaymentActivity::class.java.name, next.component!!.className)
        assertEquals(401, next.getIntExtra("id", 0))
        assertEquals("49", next.getStringExtra("price"))
    }

    @Test fun rentedTitlePlaysAndReportsItsFirstImpressionOnce() {
        val uid = signIn()
        // Tests only: the gateway's paid answer for the rental's order.
        post("subs_create_order_onetime", "package_id=401")
        val order = TestApp.backend.state.orders.values.last { it.get("user_id").asString == uid }.get("id").asString
        post("subs_complete_order_onetime", "order_id=$order&status=1")
        // The user's packages as Home stores them at its start.
        val url = PreferenceData.getPreference(TestApp.app, "subs_user_subscriptions") + "/device/android/uid/" + uid
        prefs.edit().putString("user_package_data", get(url, "subs_user_subscriptions")).commit()
        playing(open(), "105/master.m3u8")
        TestApp.until("impression") { DetailRoutes.impressions(TestApp.backend, uid, "401") == 1 }
        assertTrue(UserSessionStore(TestApp.app).getIsRentalFirstImpression())
        playing(open(), "105/master.m3u8")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(1, DetailRoutes.impressions(TestApp.backend, uid, "401"))
    }
}
