/*
 * Checks WatchListNewActivity against TestApp's Backend. Before each test the endpoints are loaded
 * and a user is signed in. Each test seeds that user's watchlist set in the Backend state before
 * opening the activity. The activity shows one tab per category, each holding a
 * WatchListShowFragment found by its category_id argument. Deletions go back to the Backend, and
 * the tests check both the stored set and the page that remains.
 */
package com.lanvevan.alu.watch

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.lanvevan.alu.R
import com.lanvevan.alu.TestApp
import com.lanvevan.alu.activities.ContentDetailActivity
import com.lanvevan.alu.activities.WatchListNewActivity
import com.lanvevan.alu.appcontroller.ApplicationController
import com.lanvevan.alu.fragments.watchList.WatchListShowFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

/** The watch list, one tab per category, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = com.lanvevan.alu.TestApplication::class)
@LooperMode(LooperMode.Mode.PAUSED)
class WatchListTest {
    companion object { @BeforeClass @JvmStatic fun start() = TestApp.start() }

    /**
     * The id signIn returns is the key of this user's set in backend.state.watchlist.
     */
    private lateinit var userId: String

    /**
     * Runs before every test, so each test opens the activity as a signed-in user.
     */
    @Before fun signIn() {
        TestApp.loadEndpoints()
        userId = TestApp.signIn()
    }

    private fun open() = Robolectric.buildActivity(WatchListNewActivity::class.java).setup().get()

    /** The page of the tab for catalogue category [catId]. */
    private fun page(a: WatchListNewActivity, catId: String): View {
        var f: WatchListShowFragment? = null
        // Tab pages are made later than the activity, so the fragment is looked for repeatedly
        // until one with this category_id has a view.
        TestApp.until("tab page $catId") {
            f = a.supportFragmentManager.fragments.filterIsInstance<WatchListShowFragment>()
                .firstOrNull { it.arguments?.getString("category_id") == catId && it.view != null }
            f != null
        }
        return f!!.requireView()
    }

    private fun titles(rv: RecyclerView) =
        (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.videoTitleTv).text.toString() }

    @Test fun tabPerCategoryAndTitleOpens() {
        // With 101, 201 and 202 the activity makes two tabs, Movies and Shows, and category 1's
        // page lists only 101.
        TestApp.backend.state.watchlist[userId] = mutableSetOf("101", "201", "202")
        val a = open()
        val tabs = a.findViewById<TabLayout>(R.id.tabLayoutWatchList)
        TestApp.until("tabs") { tabs.tabCount == 2 }
        assertEquals("Movies", tabs.getTabAt(0)!!.text)
        assertEquals("Shows", tabs.getTabAt(1)!!.text)
        val rv = page(a, "1").findViewById<RecyclerView>(R.id.downloadedVideosRv)
        TestApp.until("titles") { rv.childCount == 1 }
        assertEquals(listOf("River of Lights"), titles(rv))
        // Clicking the card starts ContentDetailActivity with content_id "101".
        rv.getChildAt(0).findViewById<View>(R.id.cardView).performClick()
        val next = TestApp.nextStarted()
        assertEquals(ContentDetailActivity::class.java.name, next.component!!.className)
        assertEquals("101", next.getStringExtra("content_id"))
    }

    @Test fun selectedTitlesAreCleared() {
        // Category 1 holds 101 and 102, so its page has two rows; 201 belongs to the other tab.
        TestApp.backend.state.watchlist[userId] = mutableSetOf("101", "102", "201")
        val a = open()
        val page = page(a, "1")
        val rv = page.findViewById<RecyclerView>(R.id.downloadedVideosRv)
        TestApp.until("titles") { rv.adapter!!.itemCount == 2 && rv.childCount > 0 }
        TestApp.click(rv.getChildAt(0).findViewById(R.id.checkBox))
        val delete = page.findViewById<TextView>(R.id.deleteButton)
        // Checking one row's box sets the delete label to "Delete Selected  ( 1 )", with two
        // spaces before the parenthesis.
        assertEquals("Delete Selected  ( 1 )", delete.text.toString())
        // page.findViewById returns the first checkBox in the page's view tree; clicking it raises
        // the count to 2, both rows.
        TestApp.click(page.findViewById(R.id.checkBox))
        assertEquals("Delete Selected  ( 2 )", delete.text.toString())
        delete.performClick()
        // Deleting removes 101 and 102 from the stored set and leaves only 201.
        TestApp.until("movies cleared") { TestApp.backend.state.watchlist[userId] == setOf("201") }
        // The emptied page then shows the no-record view with the no_watchlist_video_message text.
        TestApp.until("empty message") { WatchTests.shown(page.findViewById(R.id.noRecordFoundLinearLayout)) }
        assertEquals(a.getString(R.string.no_watchlist_video_message),
            page.findViewById<TextView>(R.id.emptyViewTextView).text.toString())
    }

    @Test fun aRemovedTitleLeavesTheSelection() {
        TestApp.backend.state.watchlist[userId] = mutableSetOf("101", "102", "103")
        val page = page(open(), "1")
        val rv = page.findViewById<RecyclerView>(R.id.downloadedVideosRv)
        TestApp.until("titles") { rv.adapter!!.itemCount == 3 && rv.childCount > 0 }
        val first = rv.adapter
        TestApp.click(rv.getChildAt(0).findViewById(R.id.checkBox))
        page.findViewById<View>(R.id.deleteButton).performClick()
        // After one row is deleted, the list is given a new adapter with two items; the test waits
        // for that replacement.
        TestApp.until("list of two") { rv.adapter !== first && rv.adapter!!.itemCount == 2 && rv.childCount > 0 }
        TestApp.click(rv.getChildAt(0).findViewById(R.id.checkBox))
        // A fresh check counts 1, not 2, so the earlier selection does not carry over to the new
        // list.
        assertEquals("Delete Selected  ( 1 )", page.findViewById<TextView>(R.id.deleteButton).text.toString())
    }

    @Test fun emptyListOffersHome() {
        val a = open()
        // With an empty watchlist there are no tabs, only the no-record view.
        TestApp.until("no-record view") { WatchTests.shown(a.findViewById(R.id.noRecordFoundLinearLayout)) }
        assertEquals(0, a.findViewById<TabLayout>(R.id.tabLayoutWatchList).tabCount)
        a.findViewById<View>(R.id.addButton).performClick()
        // The add button closes the watch list by finishing the activity.
        assertTrue(a.isFinishing)
    }
}
