package com.lanvevan.alu.activities

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanvevan.alu.R
import com.lanvevan.alu.TestApp
import com.lanvevan.alu.fragments.TabHomeFragment
import com.lanvevan.alu.session.SessionRequestHelper
import com.lanvevan.alu.session.SessionRequestPresenter
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric

/** What the Home tests share. */
internal object HomeTests {
    /**
     * The start chain, then Home with the intent the splash started it with, until its rails are shown; [before]
     * runs between the two (a sign-in, a cached page).
     */
    fun startHome(before: () -> Unit = {}): HomeActivity {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val intent = TestApp.nextStarted()
        before()
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        TestApp.until("rails") { row(home, "Movies") != null }
        return home
    }

    /** A user signed in (TestApp.signIn) on a session this app made first, as a sign-in binds the session to the user. */
    fun signIn(): String {
        var session = false
        SessionRequestHelper(TestApp.app, object : SessionRequestPresenter {
            override fun createSessionSuccessful() { session = true }
            override fun createSessionFail() {}
        }).createSession()
        TestApp.until("session") { session }
        return TestApp.signIn("Ravi")
    }

    fun tab(home: HomeActivity) = home.supportFragmentManager.findFragmentById(R.id.frame) as? TabHomeFragment

    fun children(v: ViewGroup) = (0 until v.childCount).map { v.getChildAt(it) }

    /** The rail of the Home tab whose header reads [title]. */
    fun row(home: HomeActivity, title: String): View? {
        val rails = tab(home)?.binding?.displaycategoryRecyclerview ?: return null
        return children(rails).firstOrNull { it.findViewById<TextView>(R.id.header_name)?.text?.toString() == title }
    }

    fun cards(row: View) = children(row.findViewById<RecyclerView>(R.id.recycler_view_list))

    /** A finger's tap on the centre of the shown view [v]: a down and an up at that point of the window, through its screen. */
    fun touch(home: android.view.Window.Callback, v: View) {
        assertTrue(v.isShown)
        val at = IntArray(2)
        v.getLocationInWindow(at)
        val time = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            home.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at[0] + v.width / 2f, at[1] + v.height / 2f, 0))
    }

    /** Opens the drawer with its menu button, as a user does. */
    fun openDrawer(home: HomeActivity) {
        touch(home, home.binding.homeBurgerIcon)
        slideDrawer(home, true)
    }

    /** Lets the drawer's slide run until it is [open] or closed: a device's frames run it, the test host draws none. */
    fun slideDrawer(home: HomeActivity, open: Boolean) {
        val drawer = home.binding.drawerLayout
        TestApp.until("drawer open: $open") {
            drawer.computeScroll()
            drawer.isDrawerOpen(GravityCompat.START) == open && drawer.isDrawerVisible(GravityCompat.START) == open
        }
    }
}
