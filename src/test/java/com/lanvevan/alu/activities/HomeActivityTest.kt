package com.lanvevan.alu.activities

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.lanvevan.alu.R
import com.lanvevan.alu.TestApp
import com.lanvevan.alu.appcontroller.ApplicationController
import com.lanvevan.alu.fragments.CategoryContentFragment
import com.lanvevan.alu.fragments.ShowFragment
import com.lanvevan.alu.fragments.TabHomeFragment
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

/** Issue 6: Home (drawer, tabs, rails, banners, bottom bar) against the backend stand-in, reached by the start chain. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationController::class)
@LooperMode(LooperMode.Mode.PAUSED)
class HomeActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = TestApp.start()
    }

    /** The start chain, then Home with the intent the splash started it with, until its rails are shown. */
    private fun startHome(): HomeActivity {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val home = Robolectric.buildActivity(HomeActivity::class.java, TestApp.nextStarted()).setup().get()
        TestApp.until("rails") { row(home, "Movies") != null }
        return home
    }

    /** A user signed in the way the app stores one after sign-in. */
    private fun signIn(): String {
        val state = TestApp.backend.state
        val id = state.nextUserId.getAndIncrement()
        val u = JsonObject()
        u.addProperty("id", id)
        u.addProperty("first_name", "Ravi")
        u.addProperty("email", "ravi$id@example.com")
        u.addProperty("login_type", "email")
        u.addProperty("is_parental", 0)
        u.addProperty("restriction_level", 0)
        state.users[id] = u
        UserSessionStore(TestApp.app).saveUserData(u.toString())
        // The store writes on a background thread.
        TestApp.until("signed in") { UserSessionStore(TestApp.app).isLoggedIn }
        return id.toString()
    }

    private fun tab(home: HomeActivity) = home.supportFragmentManager.findFragmentById(R.id.frame) as? TabHomeFragment

    private fun children(v: ViewGroup) = (0 until v.childCount).map { v.getChildAt(it) }

    /** The rail of the Home tab whose header reads [title]. */
    private fun row(home: HomeActivity, title: String): View? {
        val rails = tab(home)?.binding?.displaycategoryRecyclerview ?: return null
        return children(rails).firstOrNull { it.findViewById<TextView>(R.id.header_name)?.text?.toString() == title }
    }

    private fun cards(row: View) = children(row.findViewById<RecyclerView>(R.id.recycler_view_list))

    private fun started(cls: Class<*>): Intent {
        val next = TestApp.nextStarted()
        assertEquals(cls.name, next.component!!.className)
        return next
    }

    @Test fun homeShowsTheCategoryMenuRailsAndBannersOfTheCatalogue() {
        val home = startHome()
        val drawer = home.categoryList.map { it.name }
        assertEquals(listOf("Home", "Movies", "Shows", "Music Videos"), drawer.take(4))
        assertTrue(drawer.containsAll(listOf("Downloads", "Settings", "About")))
        val movies = row(home, "Movies")!!
        assertEquals(3, cards(movies).size)
        assertTrue(row(home, "Shows") != null)
        assertTrue(tab(home)!!.contentList.map { it.title }.containsAll(listOf("River of Lights", "The Last Ledger")))
    }

    @Test fun aRailItemOpensItsDetailPage() {
        val home = startHome()
        cards(row(home, "Movies")!!)[0].performClick()
        val next = started(ContentDetailActivity::class.java)
        assertEquals("101", next.getStringExtra("content_id"))
    }

    @Test fun viewMoreOpensTheWholeCategory() {
        val home = startHome()
        row(home, "Movies")!!.findViewById<View>(R.id.more_btn).performClick()
        val next = started(MoreActivity::class.java)
        assertEquals("1", next.getStringExtra("category_id"))
        val more = Robolectric.buildActivity(MoreActivity::class.java, next).setup().get()
        val grid = more.binding!!.moreVideoRecyclerView
        TestApp.until("category shown") { grid.childCount == 3 }
        assertEquals("Movies", more.binding!!.titleText.text.toString())
    }

    /** Taps the drawer entry named [name] as the user would: opens the drawer, scrolls to the entry, taps it. */
    private fun drawerTap(home: HomeActivity, name: String) {
        home.binding.homeBurgerIcon.performClick()
        val list = home.binding.recyclerView
        val position = home.categoryList.indexOfFirst { it.name == name }
        list.scrollToPosition(position)
        TestApp.until("drawer entry $name") { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.cardView).performClick()
    }

    @Test fun drawerEntriesOpenTheirPages() {
        val home = startHome()
        drawerTap(home, "Movies")
        TestApp.until("category page") { home.supportFragmentManager.findFragmentById(R.id.frame) is CategoryContentFragment }
        drawerTap(home, "Shows")
        TestApp.until("shows page") { home.supportFragmentManager.findFragmentById(R.id.frame) is ShowFragment }
        drawerTap(home, "About")
        started(AboutActivity::class.java)
    }

    @Test fun bottomBarOpensSearchAndWatchlist() {
        signIn()
        val home = startHome()
        home.findViewById<View>(R.id.navigation_search).performClick()
        started(SearchNewActivity::class.java)
        home.findViewById<View>(R.id.navigation_watchlist).performClick()
        started(WatchListNewActivity::class.java)
        home.findViewById<View>(R.id.navigation_download).performClick()
        started(DownloadActivity::class.java)
    }

    @Test fun profileTapOpensLoginForAGuestAndSettingsWhenSignedIn() {
        val guest = startHome()
        guest.binding.userProfilePicture.performClick()
        started(LoginActivity::class.java)
        signIn()
        guest.binding.userProfilePicture.performClick()
        started(SettingsActivity::class.java)
    }

    @Test fun ticTocOpensTheShortsPage() {
        val home = startHome()
        home.binding.searchButton.performClick()
        started(TicTocActivity::class.java)
    }
}
