package com.lanvevan.alu

import android.app.Activity
import android.content.Intent
import android.os.Looper
import backend.Backend
import com.google.gson.JsonObject
import com.lanvevan.alu.activities.SplashActivity
import com.lanvevan.alu.networkrequest.ApiRequest
import com.lanvevan.alu.networkrequest.NetworkResponseListener
import com.lanvevan.alu.uttils.UserSessionStore
import com.lanvevan.alu.presenter.LocationPresenterListener
import com.lanvevan.alu.presenter.MasterDataPresenter
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** Shared by the tests: one backend stand-in per JVM, pointed at before the Application starts. */
object TestApp {
    val backend: Backend by lazy { Backend.start(0) }

    /** A user's tap on a view they can see. */
    fun click(v: android.view.View) {
        org.junit.Assert.assertTrue(v.resources.getResourceEntryName(v.id) + " shown", v.isShown)
        v.performClick()
    }

    /** Call from @BeforeClass: ApiRequestHelper.init reads base_url in ApplicationController.onCreate. */
    fun start() { System.setProperty("base_url", backend.baseUrl()) }

    val app get() = RuntimeEnvironment.getApplication()

    /** Call from @Before: installs the manifest's content providers as Android does before any screen (Robolectric
     *  installs none), so FirebaseInitProvider sets up FirebaseApp. */
    fun providers() {
        if (com.google.firebase.FirebaseApp.getApps(app).isEmpty())
            Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider::class.java, app.packageName + ".firebaseinitprovider")
    }

    /** Runs the main looper (PAUSED mode) until [cond] holds, while the stand-in answers on its own threads. */
    fun until(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!cond()) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            if (System.currentTimeMillis() > end) throw AssertionError("timeout: $what")
            Thread.sleep(20)
        }
    }

    /** Loads the endpoint URLs the way the start chain does (MasterDataPresenter -> master_data -> Content_APP prefs). */
    fun loadEndpoints() {
        var loaded = false
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MasterDataPresenter(host, object : LocationPresenterListener {
            override fun onSuccess(json: String, traceId: String, duration: Long) { loaded = true }
            override fun onError() {}
        }).fetchMasterData()
        until("master data") { loaded }
    }

    /** The next activity the app started, waiting for it. */
    fun nextStarted(): Intent {
        var next: Intent? = null
        until("next screen") { next = shadowOf(app).nextStartedActivity; next != null }
        return next!!
    }

    /** The start chain up to Home (session, endpoints, popup texts, app control), as the launcher runs it. */
    fun startChain() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        nextStarted()
    }

    /** A user the stand-in knows, signed in the way the app stores one after sign-in; returns the user id. */
    fun signIn(name: String = "Asha"): String {
        val state = backend.state
        val id = state.nextUserId.getAndIncrement()
        val u = JsonObject()
        u.addProperty("id", id)
        u.addProperty("first_name", name)
        u.addProperty("email", "${name.lowercase()}$id@example.com")
        u.addProperty("login_type", "email")
        u.addProperty("is_parental", 0)
        u.addProperty("restriction_level", 0)
        u.addProperty("is_mail_verify", "1")
        state.users[id] = u
        val store = UserSessionStore(app)
        store.saveUserData(u.toString())
        // The store writes on a background thread.
        until("signed in") { UserSessionStore(app).isLoggedIn }
        val token = store.getAuthorizationToken()
        if (token.isNotEmpty()) state.sessionUsers[token] = id.toString()
        return id.toString()
    }

    private val altt get() = app.getSharedPreferences("Altt", android.content.Context.MODE_PRIVATE)

    /** The session the start chain leaves (a guest's until someone signs in). */
    fun session() {
        if (altt.getString("Authorization_Token", "").isNullOrEmpty()) altt.edit().putString("Authorization_Token", backend.state.newSession()).commit()
    }

    /** The app's own GET of [url] under the route [name]; returns the reply. */
    fun get(url: String, name: String): String {
        var reply: String? = null
        ApiRequest(app, object : NetworkResponseListener {
            override fun onSuccess(s: String) { reply = s }
            override fun onError(s: String) {}
            override fun tokenExpired() {}
        }).sendGetRequest(url, name, HashMap())
        until(name) { reply != null }
        return reply!!
    }

    /** A test's own form POST to the stand-in on the stored session; returns the reply. */
    fun post(endpoint: String, form: String): String {
        val c = URL(backend.baseUrl() + endpoint).openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("authorization", altt.getString("Authorization_Token", ""))
        c.outputStream.use { it.write(form.toByteArray()) }
        return c.inputStream.bufferedReader().readText()
    }
}
