package com.lanvevan.alu.settings

import android.app.Activity
import android.app.Dialog
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import com.lanvevan.alu.TestApp
import com.lanvevan.alu.activities.HomeTests
import com.lanvevan.alu.session.SessionRequestHelper
import com.lanvevan.alu.session.SessionRequestPresenter
import com.lanvevan.alu.uttils.UserSessionStore
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The settings tests' start: the app's start chain up to Home, then a signed-in e-mail user with a password. */
object SignedIn {
    const val PASSWORD = "secret1"

    fun start(): String {
        // A device has an ANDROID_ID (Robolectric's has none); several settings calls send it.
        android.provider.Settings.Secure.putString(TestApp.app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5e771e5d0e71ce01")
        TestApp.startChain()
        // The configs Home fetches as it opens (messages, third-party keys, inner config), which the settings screens read.
        com.lanvevan.alu.uttils.AppUtils.loadAppData(org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().get())
        TestApp.until("messages, third-party keys, inner config") {
            com.lanvevan.alu.uttils.AppUtils.getMessage(TestApp.app).messages != null &&
                com.lanvevan.alu.uttils.AppUtils.getProviderResponse(TestApp.app).thirdParty != null &&
                com.lanvevan.alu.uttils.AppUtils.getInnerJsonResponse(TestApp.app).form != null
        }
        // A session as Home makes one on its first call (the chain itself needs none).
        var made = false
        SessionRequestHelper(TestApp.app, object : SessionRequestPresenter {
            override fun createSessionSuccessful() { made = true }
            override fun createSessionFail() = throw AssertionError("no session")
        }).createSession()
        TestApp.until("session") { made && UserSessionStore(TestApp.app).getAuthorizationToken().isNotEmpty() }
        val uid = TestApp.signIn()
        user(uid).addProperty("password", PASSWORD)
        return uid
    }

    fun user(uid: String) = TestApp.backend.state.users[uid.toInt()]!!

    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()

    /** Scrolls the page until [v] is in the window (as the platform does for a focused view), then a finger's tap on it,
     *  once it shows there whole. */
    fun scrollToAndTouch(a: Activity, v: View) {
        v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
        val seen = Rect()
        assertTrue(v.resources.getResourceEntryName(v.id) + " whole in the window", v.height > 0 && v.getGlobalVisibleRect(seen) && seen.height() == v.height)
        HomeTests.touch(a, v)
    }
}

/** The text of the latest toast: CustomToast's view, or a plain toast's text. */
fun toastText(): String? {
    val toast = ShadowToast.getLatestToast() ?: return null
    return toast.view?.findViewById<TextView>(com.lanvevan.alu.R.id.text)?.text?.toString()
        ?: ShadowToast.getTextOfLatestToast()
}
