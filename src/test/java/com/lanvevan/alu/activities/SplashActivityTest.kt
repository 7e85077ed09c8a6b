/*
 * Checks SplashActivity's start-up chain against a local Backend. Its base URL reaches the app
 * through the base_url system property, which is set before the Application is created. Each test
 * builds the splash screen, lets the main looper and the network calls run through waitUntil, then
 * checks which screen was started next and what the app saved in the Altt and Content_APP shared
 * preferences. Separate tests cover a stale session token, no network, a deep link and a failing
 * master-data call. The backend is started once for the class and stopped after the last test.
 */
package com.lanvevan.alu.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Looper
import backend.Backend
import backend.Reply
import com.lanvevan.alu.apirequest.ApiRequestHelper
import com.lanvevan.alu.R
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast

/**
 * The start chain against the backend stand-in: api_json, master data, popup JSON, app-control JSON, then Home
 * or the deep-linked screen.
 */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    companion object {
        /**
         * Shared by every test; it is started in startBackend and stopped in stopBackend.
         */
        private lateinit var backend: Backend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = Backend.start(0)
            // Read by ApiRequestHelper.init when the Application is created.
            System.setProperty("base_url", backend.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.stop()
            // Clears the property so test classes that run later in the same JVM don't read this
            // server's address.
            System.clearProperty("base_url")
        }
    }

    /**
     * Opens the app's named preference file in private mode; the tests read and seed the Altt and
     * Content_APP files through it.
     */
    private fun prefs(name: String) = RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE)

    private fun waitUntil(what: String, done: () -> Boolean) {
        // Gives up after 30 seconds (30_000 ms) and fails with the name of what it was waiting
        // for.
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            if (System.currentTimeMillis() > end) fail("Timed out waiting for $what")
            // Each pass runs the main looper's pending tasks, so callbacks posted from network
            // threads get handled. It then sleeps 10 ms so those threads can progress.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun nextScreen(activity: Activity): Intent {
        // peek does not consume the recorded intent while waiting; nextStartedActivity then takes
        // it off the list.
        waitUntil("the next screen") { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    private fun setOnline(online: Boolean) {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val state = if (online) NetworkInfo.State.CONNECTED else NetworkInfo.State.DISCONNECTED
        val detail = if (online) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED
        // Builds a Wi-Fi NetworkInfo, marked available and set to connected or disconnected, and
        // makes it the active network the app sees.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(detail, ConnectivityManager.TYPE_WIFI, 0, true, state))
    }

    @Test
    fun startChainReachesHomeAndKeepsTheServersConfiguration() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        val next = nextScreen(splash)
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
        val altt = prefs("Altt")
        // Home can be started before the chain's last step stores its data, so the test waits for
        // the app-control JSON key.
        waitUntil("the app-control JSON stored") { altt.contains("json_config_data") }
        // The endpoint table saved under api_json points at the test server; for example
        // ipLocation is baseUrl plus ip_location.
        assertEquals(backend.baseUrl() + "ip_location", JSONObject(altt.getString("api_json", "")).getString("ipLocation"))
        assertTrue(JSONObject(altt.getString("app_pupup_data", "")).has("PopupList"))
        assertTrue(JSONObject(altt.getString("json_config_data", "")).has("App"))
        assertEquals(backend.baseUrl() + "auth_access_token", prefs("Content_APP").getString("auth_access_token", null))
    }

    @Test
    fun expiredTokenCreatesASessionAndGoesOn() {
        // An earlier run left its endpoint table and a session token the server no longer knows.
        prefs("Content_APP").edit().putString("auth_access_token", backend.baseUrl() + "auth_access_token").commit()
        // commit writes synchronously, so both values are stored before the splash screen is
        // built.
        prefs("Altt").edit().putString("Authorization_Token", "stale-token")
            .putString("api_json", "{\"ipLocation\":\"" + backend.baseUrl() + "ip_location\"}").commit()

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        assertEquals(HomeActivity::class.java.name, nextScreen(splash).component!!.className)
        val token = prefs("Altt").getString("Authorization_Token", "")!!
        // The stale token must be replaced by a new one that the backend accepts as a valid
        // session.
        assertNotEquals("stale-token", token)
        assertTrue(backend.state.sessionValid(token))
    }

    @Test
    fun offlineShowsTheInternetDialogAndRetryResumesTheChain() {
        setOnline(false)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog)
        assertTrue(dialog.isShowing)
        // While offline, the dialog is shown and no screen is started.
        assertTrue(shadowOf(splash).peekNextStartedActivity() == null)

        setOnline(true)
        // With the network back on, Retry must dismiss the dialog and resume the chain through to
        // Home.
        dialog.findViewById<android.view.View>(R.id.retry).performClick()

        assertTrue(!dialog.isShowing)
        assertEquals(HomeActivity::class.java.name, nextScreen(splash).component!!.className)
    }

    @Test
    fun deepLinkToATitleOpensItsDetailPage() {
        // The link's last path segment, 201, must arrive as the content_id extra of the detail
        // screen.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://alu.example/shows/harbour-street/201"))
        val splash = Robolectric.buildActivity(SplashActivity::class.java, link).setup().get()

        val next = nextScreen(splash)
        assertEquals(ContentDetailActivity::class.java.name, next.component!!.className)
        assertEquals("201", next.getStringExtra("content_id"))
        assertTrue(splash.isFinishing)
    }

    @Test
    fun masterDataFailureTellsTheUser() {
        // The server answers the endpoint table with a failure code (code 0), as during maintenance.
        val down = Backend.start(0)
        // This route answers master_data with an error reply.
        down.openRoute("master_data") { Reply.error("Under maintenance") }
        // Only the master-data request is redirected to the failing server; the other endpoints
        // still use the shared backend.
        ApiRequestHelper.MASTER_URL = down.baseUrl() + "master_data"
        try {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            // The failure shows as a toast, and the next assertion checks that no screen was
            // started.
            waitUntil("a message") { ShadowToast.getTextOfLatestToast() == "Something went wrong" }
            assertTrue(shadowOf(splash).peekNextStartedActivity() == null)
        } finally {
            // Stopped in finally, so this server closes even when an assertion fails.
            down.stop()
        }
    }
}
