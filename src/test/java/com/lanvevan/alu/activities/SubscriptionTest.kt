package com.lanvevan.alu.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.lanvevan.alu.R
import com.lanvevan.alu.appcontroller.ApplicationController
import com.lanvevan.alu.presenter.LocationPresenterListener
import com.lanvevan.alu.presenter.MasterDataPresenter
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

/** Issue 11: plans and payment, driven from the screens the app opens, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationController::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SubscriptionTest {
    companion object {
        private lateinit var b: Backend

        /** Before the Application starts: ApiRequestHelper.init reads base_url in ApplicationController.onCreate. */
        @BeforeClass @JvmStatic fun start() {
            b = Backend.start(0)
            System.setProperty("base_url", b.baseUrl())
        }

        @AfterClass @JvmStatic fun stop() = b.stop()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    private fun until(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!cond()) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            if (System.currentTimeMillis() > end) throw AssertionError("timeout: $what")
            Thread.sleep(20)
        }
    }

    /** Loads the endpoint URLs the way the start chain does (MasterDataPresenter -> master_data -> Content_APP prefs). */
    private fun startApp() {
        var loaded = false
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MasterDataPresenter(host, object : LocationPresenterListener {
            override fun onSuccess(json: String, traceId: String, duration: Long) { loaded = true }
            override fun onError() {}
        }).fetchMasterData()
        until("master data") { loaded }
    }

    @Test fun guestPlanTapAsksToLogIn() {
        startApp()
        val a = Robolectric.buildActivity(SubscriptionActivity::class.java,
            Intent(app, SubscriptionActivity::class.java).putExtra("from", "home")).setup().get()
        val list = a.findViewById<RecyclerView>(R.id.recyclerViewSubscriptions)
        until("plans shown") { list.childCount > 0 }
        list.getChildAt(0).findViewById<View>(R.id.loginButton).performClick()
        var next: Intent? = null
        until("next screen") { next = shadowOf(app).nextStartedActivity; next != null }
        assertEquals(LoginActivity::class.java.name, next!!.component!!.className)
    }
}
