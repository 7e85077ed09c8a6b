package com.lanvevan.alu.activities

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.lanvevan.alu.R
import com.lanvevan.alu.TestApp
import com.lanvevan.alu.TestApp.app
import com.lanvevan.alu.TestApp.until
import com.lanvevan.alu.appcontroller.ApplicationController
import com.lanvevan.alu.database.roomdb.dbs.DownloadedVideoDatabase
import com.lanvevan.alu.database.roomdb.entities.DownloadedVideo
import com.lanvevan.alu.fragments.downloads.DownloadContentDataFragment
import com.lanvevan.alu.fragments.downloads.DownloadSeasonFragment
import com.lanvevan.alu.m3u8_downloader.DownloadUtil
import com.lanvevan.alu.m3u8_downloader.MyDownloadService
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import com.lanvevan.alu.session.SessionRequestHelper
import com.lanvevan.alu.session.SessionRequestPresenter
import com.lanvevan.alu.uttils.AppUtils
import com.lanvevan.alu.uttils.UserSessionStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.Executors

/** A title downloaded from its detail page, and the Downloads screen (DownloadActivity) over the stored rows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = com.lanvevan.alu.TestApplication::class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // labels measured with the real fonts, as a phone lays them out; one sandbox for the class's downloads
class DownloadActivityTest {
    companion object { @BeforeClass @JvmStatic fun start() = TestApp.start() }

    private val worker = Executors.newSingleThreadExecutor()
    private val dao get() = DownloadedVideoDatabase.getDatabase(app).getDownloadedVideoDao()
    private fun <T> db(job: () -> T): T = worker.submit<T> { job() }.get()

    /** The Room database outlives a test in this JVM: each test starts and ends with no downloads. */
    @Before @After fun noDownloads() = db { dao.getAll().forEach { dao.delete(it) } }

    /** The start chain up to Home, a session, a signed-in user holding a paid plan, the plan fetched as after a payment. */
    private fun subscriber() {
        TestApp.startChain()
        var session = false
        SessionRequestHelper(app, object : SessionRequestPresenter {
            override fun createSessionSuccessful() { session = true }
            override fun createSessionFail() {}
        }).createSession()
        until("session") { session }
        // What a paid order leaves in the stand-in.
        TestApp.backend.state.subscribedUntil[TestApp.signIn()] = System.currentTimeMillis() + 30L * 86400000
        AppUtils.refreshUserData(Robolectric.buildActivity(Activity::class.java).setup().get(), "")
        until("plan stored") { UserSessionStore(app).isSubscriptionActive && UserSessionStore(app).getSubscriptionExpiryDate() != "" }
    }

    private fun day(offset: Int): String {
        val c = Calendar.getInstance(); c.add(Calendar.DATE, offset)
        return SimpleDateFormat("dd MMM, yyyy").format(c.time)
    }

    /** A row as DownloadTask.saveDownload stores it: a movie (no season) or an episode of [seasonId]. */
    private fun row(id: String, title: String, status: Int, expiry: String = day(30), seasonId: String = "") = DownloadedVideo(
        id, if (seasonId.isEmpty()) "" else "Harbour Street", if (seasonId.isEmpty()) "" else "Season 1", seasonId, "Music",
        TestApp.backend.baseUrl() + "media/$id/master.m3u8", if (status == 2) 100 else 0, title, "About $title", status,
        status == 2, 0L, 0L, "", "", "00:04:12", "2024", TestApp.backend.baseUrl() + "media/$id/master.m3u8", 0, "0", expiry,
        "0", "", false, "U", if (seasonId.isEmpty()) "Movies" else "Shows", "", "", "", 3, 0)

    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The list of the Downloads fragment showing [category] (the Movies tab, or a season's episodes). */
    private fun list(a: FragmentActivity, category: String): RecyclerView {
        var rv: RecyclerView? = null
        until("$category list") {
            rv = a.supportFragmentManager.fragments.filterIsInstance<DownloadContentDataFragment>()
                .firstOrNull { it.arguments?.getString("category_name") == category && it.view != null }
                ?.view?.findViewById(R.id.downloadedVideosRv)
            rv != null && rv!!.isShown && rv!!.childCount > 0
        }
        return rv!!
    }

    private fun open() = Robolectric.buildActivity(DownloadActivity::class.java).setup().get()

    private val pages = mutableMapOf<ContentDetailActivity, org.robolectric.android.controller.ActivityController<ContentDetailActivity>>()

    private fun detailPage(id: String): ContentDetailActivity {
        ShadowStatFs.registerStats(DownloadUtil.getDownloadDirectory(app), 10000000, 10000000, 10000000)
        val c = Robolectric.buildActivity(ContentDetailActivity::class.java,
            Intent(app, ContentDetailActivity::class.java).putExtra("content_id", id)).setup()
        val d = c.get()
        pages[d] = c
        until("details") { runCatching { ContentDetailActivity.getContentDetails(d) }.isSuccess }
        // The page's buttons ignore taps within a second of the last one (DebouncedClickListener): the user looks first.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        return d
    }

    /** The user leaves the page with back, and Android destroys it. */
    private fun leave(page: ContentDetailActivity) {
        page.onBackPressedDispatcher.onBackPressed()
        assertTrue(page.isFinishing)
        pages[page]!!.pause().stop().destroy()
    }

    /** The user scrolls the page's first episode's Download into view and taps it. */
    private fun downloadEpisode(page: ContentDetailActivity) {
        val list = page.binding.seasonContentRecyclerView
        until("episodes listed") { list.findViewHolderForAdapterPosition(0) != null }
        val download = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.downloadLl)
        download.requestRectangleOnScreen(android.graphics.Rect(0, 0, download.width, download.height), true)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        HomeTests.touch(page, download)
    }

    /** Every request the app sent to MyDownloadService. */
    private val sent = mutableListOf<Intent>()

    /** Waits for the download request the app sends to MyDownloadService and runs the service with it and the
     *  requests sent before it (a removal ...), in order, as Android delivers them. */
    private fun runService() {
        val from = sent.size
        until("download sent to the service") {
            shadowOf(app).nextStartedService?.let { sent.add(it) }
            sent.size > from && sent.last().action == DownloadService.ACTION_ADD_DOWNLOAD
        }
        sent.drop(from).forEach { Robolectric.buildService(MyDownloadService::class.java, it).create().startCommand(0, 1) }
    }

    /** Answers the quality dialog a download asks with a finger: SD, or the HD it offers, then Done. */
    private fun answerQuality(sd: Boolean = false) {
        until("quality asked") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.done)?.isShown == true }
        val dialog = ShadowDialog.getLatestDialog()
        if (sd) {
            HomeTests.touch(dialog, dialog.findViewById(R.id.cardSd))
            until("SD picked") { UserSessionStore(app).getVideoQualityKey() == "SD" }
        }
        HomeTests.touch(dialog, dialog.findViewById(R.id.done))
    }

    @Test fun detailPageDownloadButtonDownloadsTheTitle() {
        subscriber()
        val page = detailPage("104")
        TestApp.click(page.binding.downloadImageView)
        answerQuality()
        until("row stored") { db { dao.getVideoById("104") } != null }
        // A second title asked for while the first downloads waits in the queue.
        val second = detailPage("101")
        TestApp.click(second.binding.downloadImageView)
        answerQuality()
        until("second queued") { db { dao.getVideoById("101") }?.downloadStatus == 0 }
        assertEquals(app.getString(R.string.download_queue_str), second.binding.downloadTv.text.toString())
        runService()
        val uri = Uri.parse(db { dao.getVideoById("104") }!!.url)
        until("downloaded") { DownloadUtil.getDownloadTracker(app).downloads[uri]?.state == Download.STATE_COMPLETED }
        until("row done") { db { dao.getVideoById("104") }!!.downloadStatus == 2 }
        assertEquals(100, db { dao.getVideoById("104") }!!.progress)
        assertEquals("Movies", db { dao.getVideoById("104") }!!.type)
        until("page says downloaded") { page.binding.downloadTv.text.toString() == app.getString(R.string.download_downloaded_completed_str) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, page.binding.downloadTv.lineCount)
        // The queued title starts once the first is done.
        runService()
        until("second started") { db { dao.getVideoById("101") }!!.downloadStatus == 1 }
        val next = Uri.parse(db { dao.getVideoById("101") }!!.url)
        until("second downloaded") { DownloadUtil.getDownloadTracker(app).downloads[next]?.state == Download.STATE_COMPLETED }
    }

    @Test fun episodeDownloadButtonAsksTheQualityAndDownloadsTheEpisode() {
        subscriber()
        val page = detailPage("201")
        val list = page.binding.seasonContentRecyclerView
        downloadEpisode(page)
        answerQuality(sd = true)
        runService()
        until("row done") { db { dao.getVideoById("20111") }?.downloadStatus == 2 }
        val row = db { dao.getVideoById("20111") }!!
        assertEquals("Shows", row.type)
        // SD: the 480p variant alone.
        assertEquals(listOf(1), DownloadUtil.getDownloadTracker(app).downloads[Uri.parse(row.url)]!!.request.streamKeys.map { it.streamIndex })
        until("row says downloaded") { texts(list.findViewHolderForAdapterPosition(0)!!.itemView).contains("Downloaded") }
    }

    @Test fun pagesLeftMidDownloadFinishEachTitleOnce() {
        subscriber()
        val crashes = java.util.Collections.synchronizedList(mutableListOf<Throwable>())
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }
        val page = detailPage("104")
        TestApp.click(page.binding.downloadImageView)
        answerQuality()
        until("row stored") { db { dao.getVideoById("104") } != null }
        // An episode asked for meanwhile is queued; the user leaves both pages before the title is done.
        val show = detailPage("201")
        downloadEpisode(show)
        answerQuality(sd = true)
        until("episode queued") { db { dao.getVideoById("20111") }?.downloadStatus == 0 }
        leave(show)
        leave(page)
        runService()
        until("row done") { db { dao.getVideoById("104") }!!.downloadStatus == 2 }
        runService()
        val episode = Uri.parse(db { dao.getVideoById("20111") }!!.url)
        until("episode downloaded") { DownloadUtil.getDownloadTracker(app).downloads[episode]?.state == Download.STATE_COMPLETED }
        until("episode done") { db { dao.getVideoById("20111") }!!.downloadStatus == 2 }
        // The queued episode was asked of the service once, and nothing ran on the pages left.
        generateSequence { shadowOf(app).nextStartedService }.forEach { sent.add(it) }
        assertEquals(1, sent.count { it.action == DownloadService.ACTION_ADD_DOWNLOAD &&
            it.getParcelableExtra<DownloadRequest>(DownloadService.KEY_DOWNLOAD_REQUEST)!!.uri == episode })
        Thread.setDefaultUncaughtExceptionHandler(null)
        assertEquals(listOf<Throwable>(), crashes)
    }

    @Test fun downloadLimitRefusesAnotherTitle() {
        subscriber()
        // The plan's five downloads are taken.
        db { listOf("101", "102", "103", "105", "202").forEach { dao.insert(row(it, "Title $it", 2)) } }
        TestApp.click(detailPage("104").binding.downloadImageView)
        until("refused") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.common_error_subscription_limit_exhausted1) }
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(app.getString(R.string.download_limit_exceed)))
        assertEquals(null, db { dao.getVideoById("104") })
    }

    @Test fun wifiOnlyAsksBeforeDownloadingOnMobileData() {
        subscriber()
        // The app settings' "download on Wi-Fi only" switch, and no Wi-Fi.
        com.lanvevan.alu.database.SharedPreference().setBoolean(app, "downloading_on", true)
        shadowOf(app.getSystemService(android.net.ConnectivityManager::class.java)).setNetworkInfo(android.net.ConnectivityManager.TYPE_WIFI, null)
        val d = detailPage("104")
        d.findViewById<View>(R.id.downloadImageView).performClick()
        until("Wi-Fi dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.downloadNow) != null }
        assertEquals(null, shadowOf(app).peekNextStartedService()?.takeIf { it.action == DownloadService.ACTION_ADD_DOWNLOAD })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.downloadNow).performClick()
        answerQuality()
        runService()
        until("row stored") { db { dao.getVideoById("104") } != null }
    }

    @Test fun downloadingRowRunsAndIsMarkedDoneOnTheDownloadsScreen() {
        subscriber()
        ShadowStatFs.registerStats(DownloadUtil.getDownloadDirectory(app), 10000000, 10000000, 10000000)
        // A row the queue has started (status 1, no progress yet) and sent to the service.
        db { dao.insert(row("102", "The Last Ledger", 0)) }
        app.sendBroadcast(Intent("com.lanvevan.alu.ACTION_DOWNLOAD_COMPLETED").setPackage(app.packageName))
        runService()
        until("row started") { db { dao.getVideoById("102") }!!.downloadStatus == 1 }
        // The list runs it again (removed, then added) and marks it done.
        list(open(), "Movies")
        runService()
        until("row done") { db { dao.getVideoById("102") }!!.downloadStatus == 2 }
        assertEquals(100, db { dao.getVideoById("102") }!!.progress)
    }

    @Test fun downloadsAreListedUnderShowsAndMovies() {
        subscriber()
        db { dao.insert(row("104", "Monsoon Melody", 2)); dao.insert(row("20111", "Low Tide", 2, seasonId = "2011")) }
        val a = open()
        assertTrue(texts(list(a, "Movies")).contains("Monsoon Melody"))
        // The Shows tab lists the season; opening it lists its episodes with their state.
        var season: RecyclerView? = null
        until("season listed") {
            season = a.findViewById<ViewGroup>(R.id.viewPagerWatchList).let { p ->
                (0 until p.childCount).map { p.getChildAt(it).findViewById<RecyclerView>(R.id.downloadedVideosRv) }
                    .firstOrNull { it != null && it.childCount > 0 && texts(it).contains("Harbour Street") }
            }
            season != null
        }
        season!!.getChildAt(0).findViewById<View>(R.id.cardView).performClick()
        val episodes = texts(list(a, "Shows"))
        assertTrue(episodes.toString(), episodes.contains("Low Tide") && episodes.contains("Downloaded"))
    }

    /** The bottom bar, measured with the real fonts as a phone lays it out: each shown label reads whole. */
    @Test fun theBottomBarsLabelsReadWhole() {
        val a = open()
        val labels = listOf(R.id.home_text, R.id.search_text, R.id.premiumTextView, R.id.download_text, R.id.watchlist_text)
            .map { a.findViewById<TextView>(it) }.filter { it.isShown }
        assertTrue(labels.any { it.id == R.id.download_text })
        for (label in labels) {
            assertEquals(label.text.toString(), 1, label.lineCount)
            assertEquals(label.text.toString(), 0, label.layout.getEllipsisCount(0))
        }
    }

    @Test fun completedDownloadOpensInTheOfflinePlayer() {
        subscriber()
        db { dao.insert(row("104", "Monsoon Melody", 2)) }
        list(open(), "Movies").getChildAt(0).findViewById<View>(R.id.cardView).performClick()
        val next = TestApp.nextStarted()
        assertEquals(OfflinePlayerActivity::class.java.name, next.component!!.className)
        assertEquals("104", Gson().fromJson(next.getStringExtra("download_model"), DownloadedVideo::class.java).contentId)
    }

    @Test fun queuedDownloadDoesNotOpen() {
        subscriber()
        db { dao.insert(row("104", "Monsoon Melody", 0)) }
        list(open(), "Movies").getChildAt(0).findViewById<View>(R.id.cardView).performClick()
        until("toast") { ShadowToast.getLatestToast() != null }
        assertEquals("This Video is still in download queue.",
            ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.text).text.toString())
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test fun expiredDownloadIsRenewed() {
        subscriber()
        db { dao.insert(row("104", "Monsoon Melody", 2, expiry = day(-3))) }
        val a = open()
        val item = list(a, "Movies").getChildAt(0)
        // Expired: the card no longer opens and Renew is offered.
        assertFalse(item.findViewById<View>(R.id.cardView).isEnabled)
        assertTrue(item.findViewById<View>(R.id.renew).isShown)
        item.findViewById<View>(R.id.renew).performClick()
        until("renewed") { db { dao.getVideoById("104") }!!.downloadExpiry == day(30) }
        assertTrue(a.isFinishing)
    }

    @Test fun selectedDownloadIsDeleted() {
        subscriber()
        db { dao.insert(row("104", "Monsoon Melody", 2)) }
        val a = open()
        TestApp.click(list(a, "Movies").getChildAt(0).findViewById(R.id.checkBox))
        val movies = a.supportFragmentManager.fragments.filterIsInstance<DownloadContentDataFragment>()
            .first { it.arguments?.getString("category_name") == "Movies" }.requireView()
        TestApp.click(movies.findViewById(R.id.deleteButton))
        TestApp.click(ShadowDialog.getLatestDialog().findViewById(R.id.yes))
        until("row deleted") { db { dao.getAll() }.isEmpty() }
        until("empty list shown") { movies.findViewById<View>(R.id.noRecordFoundLinearLayout).isShown }
    }

    @Test fun selectedSeasonIsDeleted() {
        subscriber()
        db { dao.insert(row("20111", "Low Tide", 2, seasonId = "2011")) }
        // The Shows tab, shown first, lists the season with its box.
        var shows: View? = null
        val a = open()
        until("season listed") {
            shows = a.supportFragmentManager.fragments.filterIsInstance<DownloadSeasonFragment>().firstOrNull()?.view
            shows?.findViewById<RecyclerView>(R.id.downloadedVideosRv)?.let { it.isShown && it.childCount > 0 } == true
        }
        TestApp.click(shows!!.findViewById<RecyclerView>(R.id.downloadedVideosRv).getChildAt(0).findViewById(R.id.checkBox))
        TestApp.click(shows!!.findViewById(R.id.deleteButton))
        TestApp.click(ShadowDialog.getLatestDialog().findViewById(R.id.yes))
        until("season deleted") { db { dao.getAll() }.isEmpty() }
    }
}
