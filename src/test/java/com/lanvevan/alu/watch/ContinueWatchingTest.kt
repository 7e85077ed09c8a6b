/*
 * Robolectric tests of the continue-watching list and Home's continue-watching rail, run against
 * the backend kept by TestApp. Progress is either seeded straight into the backend with
 * state.watched or made by playing a title. Results are then read from the views and from
 * state.watching for the signed-in user. The main looper is paused, so each asynchronous step is
 * awaited with until, and the clock is moved on with idleFor where time has to pass.
 */
package com.lanvevan.alu.watch

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.material.tabs.TabLayout
import com.lanvevan.alu.R
import com.lanvevan.alu.TestApp
import com.lanvevan.alu.activities.ContentDetailActivity
import com.lanvevan.alu.activities.ContinueWatchingActivity
import com.lanvevan.alu.activities.ContinueWatchingVideoPlayerActivity
import com.lanvevan.alu.activities.HomeTests
import com.lanvevan.alu.appcontroller.ApplicationController
import com.lanvevan.alu.fragments.watchList.ContinueWatchListShowFragment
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

/** Continue watching - the titles in progress, resuming one, removing one or all. */
@RunWith(RobolectricTestRunner::class)
@Config(application = com.lanvevan.alu.TestApplication::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ContinueWatchingTest {
    companion object { @BeforeClass @JvmStatic fun start() = TestApp.start() }

    private lateinit var userId: String

    /**
     * Before each test the endpoints are loaded and a new user is signed in; userId keys the
     * backend state the tests seed and read.
     */
    @Before fun signIn() {
        TestApp.loadEndpoints()
        userId = TestApp.signIn()
    }

    private fun open(): ContinueWatchingActivity {
        // Every test opens the list with the same extras: category id "0" and the
        // continue_watching type key.
        val intent = android.content.Intent(TestApp.app, ContinueWatchingActivity::class.java)
            .putExtra("category_id", "0").putExtra("category_name", "Continue watching")
            .putExtra("category_type_key", "continue_watching")
        return Robolectric.buildActivity(ContinueWatchingActivity::class.java, intent).setup().get()
    }

    private fun page(a: ContinueWatchingActivity, catId: String): View {
        var f: ContinueWatchListShowFragment? = null
        // The page fragment and its view are made asynchronously, so the search is retried until a
        // fragment whose category_id argument matches has its view.
        TestApp.until("tab page $catId") {
            f = a.supportFragmentManager.fragments.filterIsInstance<ContinueWatchListShowFragment>()
                .firstOrNull { it.arguments?.getString("category_id") == catId && it.view != null }
            f != null
        }
        // f is set inside the lambda, so the !! holds once until has returned.
        return f!!.requireView()
    }

    private fun titles(rv: RecyclerView) =
        (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.videoTitleTv).text.toString() }

    /**
     * The content ids the backend holds as in progress for this user.
     */
    private fun watching() = TestApp.backend.state.watching(userId).map { it.get("content_id").asString }

    @Test fun titlesInProgressShowAndOneResumes() {
        // Two titles are seeded with different progress, but page "1" lists one row, and that row
        // opens the player for "101".
        TestApp.backend.state.watched(userId, "104", 40)
        TestApp.backend.state.watched(userId, "101", 300)
        val a = open()
        val tabs = a.findViewById<TabLayout>(R.id.tabLayoutWatchList)
        TestApp.until("tabs") { tabs.tabCount == 2 }
        assertEquals(listOf("Movies", "Music Videos"), (0 until 2).map { tabs.getTabAt(it)!!.text.toString() })
        val rv = page(a, "1").findViewById<RecyclerView>(R.id.downloadedVideosRv)
        TestApp.until("titles") { rv.childCount == 1 }
        assertEquals(listOf("River of Lights"), titles(rv))
        rv.getChildAt(0).findViewById<View>(R.id.cardView).performClick()
        val next = TestApp.nextStarted()
        assertEquals(ContinueWatchingVideoPlayerActivity::class.java.name, next.component!!.className)
        assertEquals("101", next.getStringExtra("content_id"))
    }

    @Test fun aTitleWatchedOnItsPageShowsOnHomesRailAndResumesWhereItWasLeft() {
        lateinit var user: String
        val first = HomeTests.startHome { user = HomeTests.signIn() }
        // Nothing watched yet: Home's page has the rail, which hides itself while empty.
        TestApp.until("empty rail hidden") { HomeTests.row(first, "Continue Watching")?.findViewById<View>(R.id.header_name)?.isShown == false }
        // The user allowed notifications (else the page asks first).
        org.robolectric.Shadows.shadowOf(TestApp.app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        // Tapping the first Movies card starts the detail page, which is built here from the
        // started intent.
        TestApp.click(HomeTests.cards(HomeTests.row(first, "Movies")!!)[0])
        val page = Robolectric.buildActivity(ContentDetailActivity::class.java, TestApp.nextStarted()).setup()
        // Waits until the page's ExoPlayer is actually playing before time is moved on.
        TestApp.until("playing") { (page.get().binding.styledPlayerView.getExoPlayer().player as ExoPlayer?)?.isPlaying == true }
        // Fifteen seconds pass on the paused clock; the resume check below expects a position of
        // at least 15000 ms from this.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(15))
        // Leaving the page reports the session.
        page.pause().stop().destroy()
        // The report is awaited on the backend after the page's lifecycle has been run through to
        // destroy.
        TestApp.until("session reported") { TestApp.backend.state.watching(user).isNotEmpty() }
        // The app reopened: a new Home, from the page the first one cached.
        val home = HomeTests.startHome()
        // The new Home's rail is awaited until it has cards, unlike the hidden empty rail at the
        // start.
        TestApp.until("rail") { HomeTests.row(home, "Continue Watching")?.let { HomeTests.cards(it).isNotEmpty() } == true }
        // single fails unless exactly one title is in the list, so the played title must be the
        // only one kept.
        assertEquals("101", HomeTests.tab(home)!!.continueWatchingList.single().id)
        TestApp.click(HomeTests.cards(HomeTests.row(home, "Continue Watching")!!).single().findViewById(R.id.cardView))
        val next = TestApp.nextStarted()
        assertEquals(ContinueWatchingVideoPlayerActivity::class.java.name, next.component!!.className)
        val player = Robolectric.buildActivity(ContinueWatchingVideoPlayerActivity::class.java, next).setup().get()
        val p = { player.binding.styledPlayerView.getExoPlayer().player as ExoPlayer? }
        TestApp.until("resumed") { p()?.isPlaying == true }
        // At least 15000 ms, matching the 15 seconds played on the detail page.
        assertTrue(p()!!.currentPosition >= 15000)
    }

    @Test fun oneThenAllRemoved() {
        for (id in listOf("101", "102", "103")) TestApp.backend.state.watched(userId, id, 60)
        val a = open()
        val page = page(a, "1")
        val rv = page.findViewById<RecyclerView>(R.id.downloadedVideosRv)
        // All three seeded titles must be in the adapter, and at least one row laid out, before a
        // checkbox can be tapped.
        TestApp.until("titles") { rv.adapter!!.itemCount == 3 && rv.childCount > 0 }
        val delete = page.findViewById<TextView>(R.id.deleteButton)
        // The current adapter is kept so that the later wait can tell when the server's answer has
        // replaced it.
        val first = rv.adapter
        TestApp.click(rv.getChildAt(0).findViewById(R.id.checkBox))
        delete.performClick()
        // The single selection removes one title on the backend, leaving 2.
        TestApp.until("one removed") { watching().size == 2 }
        // The server's answer builds the list anew (and clears the selection): select only after it.
        TestApp.until("list of two") { rv.adapter !== first && rv.adapter!!.itemCount == 2 && rv.childCount > 0 }
        TestApp.click(rv.getChildAt(0).findViewById(R.id.checkBox))
        // After a row's box and then the checkBox found from the page root, the button counts 2,
        // both remaining titles.
        TestApp.click(page.findViewById(R.id.checkBox))
        assertEquals("Delete Selected  ( 2 )", delete.text.toString())
        // A tap within a second of the last one is ignored.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // This second delete removes the remaining two titles.
        delete.performClick()
        TestApp.until("all removed") { watching().isEmpty() }
        // Once the backend list is empty, the page shows its no-record view.
        TestApp.until("empty message") { WatchTests.shown(page.findViewById(R.id.noRecordFoundLinearLayout)) }
    }

    @Test fun nothingInProgressShowsNoRecord() {
        val a = open()
        // With nothing seeded, the activity shows its no-record view and builds no tabs.
        TestApp.until("no-record view") { WatchTests.shown(a.findViewById(R.id.noRecordFoundLinearLayout)) }
        assertEquals(0, a.findViewById<TabLayout>(R.id.tabLayoutWatchList).tabCount)
    }
}
