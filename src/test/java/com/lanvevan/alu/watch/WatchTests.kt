package com.lanvevan.alu.watch

import android.view.View
import com.google.gson.JsonObject
import com.lanvevan.alu.TestApp
import com.lanvevan.alu.activities.SplashActivity
import com.lanvevan.alu.uttils.UserSessionStore
import org.robolectric.Robolectric

/** What the watch tests share: a signed-in user, stored the way the app stores one after sign-in; the start chain. */
object WatchTests {
    fun signIn(state: backend.State = TestApp.backend.state): String {
        val id = state.nextUserId.getAndIncrement()
        val u = JsonObject()
        u.addProperty("id", id)
        u.addProperty("first_name", "Asha")
        u.addProperty("email", "asha$id@example.com")
        u.addProperty("login_type", "email")
        u.addProperty("is_parental", 0)
        u.addProperty("restriction_level", 0)
        u.addProperty("is_mail_verify", "1")
        state.users[id] = u
        val store = UserSessionStore(TestApp.app)
        store.saveUserData(u.toString())
        val token = store.getAuthorizationToken()
        if (token.isNotEmpty()) state.sessionUsers[token] = id.toString()
        return id.toString()
    }

    /** The start chain up to Home (endpoints, popup texts, app control), as the launcher runs it. */
    fun startChain() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        TestApp.nextStarted()
    }

    fun shown(v: View) = v.visibility == View.VISIBLE
}
