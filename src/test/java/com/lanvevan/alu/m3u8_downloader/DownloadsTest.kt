/*
 * Exercises the offline download path under Robolectric, from the detail page's VideoDownloader to
 * a finished cache entry, its Room row and the offline player. VideoDownloader only starts service
 * intents. The test takes them off the shadow application's queue and feeds them to a
 * MyDownloadService it builds itself, so the service runs exactly when a test says. Results come
 * back through the status listener, which sets completed or failed, and through the download
 * tracker's state per URI. Each test gets a fresh Backend, and the Room table is emptied before
 * and after on a single worker thread. Tests that stop the backend mid-test start a new one, so
 * stop() still has one to stop.
 */
package com.lanvevan.alu.m3u8_downloader

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.WindowManager
import backend.Backend
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import com.google.gson.Gson
import com.lanvevan.alu.activities.OfflinePlayerActivity
import com.lanvevan.alu.appcontroller.ApplicationController
import com.lanvevan.alu.database.roomdb.dbs.DownloadedVideoDatabase
import com.lanvevan.alu.database.roomdb.entities.DownloadedVideo
import com.lanvevan.alu.databinding.BaseVideoPlayerBinding
import org.junit.After
import android.view.View
import com.lanvevan.alu.R
import com.lanvevan.alu.uttils.UserSessionStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.Executors

/** The offline chain (VideoDownloader -> MyDownloadService -> cache -> Room row -> offline player). */
@RunWith(RobolectricTestRunner::class)
@Config(application = com.lanvevan.alu.TestApplication::class)
@LooperMode(LooperMode.Mode.PAUSED)
class DownloadsTest {
    private lateinit var b: Backend
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * DAO calls run on this one thread, off the main thread; get() on the returned future blocks
     * the test until the call is done.
     */
    private val worker = Executors.newSingleThreadExecutor()
    private val dao get() = DownloadedVideoDatabase.getDatabase(app).getDownloadedVideoDao()
    /**
     * Set by the status listener's onDownloadCompleted; until polls it while the main looper
     * delivers callbacks.
     */
    private var completed = false
    private lateinit var service: ServiceController<MyDownloadService>

    @Before fun start() {
        b = Backend.start(0)
        // The download directory reports 10000000 blocks total, free and available, so the space
        // check passes in every test but the one that re-registers it.
        ShadowStatFs.registerStats(DownloadUtil.getDownloadDirectory(app), 10000000, 10000000, 10000000)
        // The Room database outlives a test in this JVM: each test starts with no download rows.
        worker.submit { dao.getAll().forEach { dao.delete(it) } }.get()
    }

    @After fun stop() {
        b.stop()
        // Emptied again afterwards, so rows from this test do not reach the next class that opens
        // the same database.
        worker.submit { dao.getAll().forEach { dao.delete(it) } }.get()
    }

    /**
     * Polls every 20 ms, idling the main looper each round so callbacks land, and fails after 20
     * seconds with what it was waiting for.
     */
    private fun until(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!cond()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > end) throw AssertionError("timeout: $what")
            Thread.sleep(20)
        }
    }

    /** The next service start with [action] (the app's own start of MyDownloadService comes first). */
    private fun nextService(action: String): Intent {
        var started: Intent? = null
        // Each poll removes one intent from the shadow's queue, so starts with other actions are
        // thrown away rather than kept.
        until("service intent $action") { started = shadowOf(app).nextStartedService; started?.action == action }
        return started!!
    }

    /** The next service start, taken without running the main looper (so a running download stays where it is). */
    private fun startedNow(action: String): Intent {
        // Takes exactly the next queued start and asserts its action, with no looper idling in
        // between.
        val started = shadowOf(app).nextStartedService
        assertEquals(action, started?.action)
        return started!!
    }

    /** Opens the download menu of [url] as the detail page does and taps [item], which must be offered. */
    private fun menu(downloader: VideoDownloader, url: String, item: Int) {
        // A throwaway View serves as the popup's anchor; the popup itself is read back from
        // ShadowPopupMenu.
        downloader.showDownloadOptions(View(app), url)
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        assertTrue(popup.menu.findItem(item).isVisible)
        // The shadow's stored click listener is called with the item, which is the path a user's
        // tap takes into the downloader's handler.
        Shadow.extract<ShadowPopupMenu>(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
    }

    /**
     * Each DownloadActionListener callback appends a fixed label;
     * pauseAndResumeFromTheDownloadMenu expects onStarted's label and then onCancelled's.
     */
    private val menuActions = mutableListOf<String>()

    /**
     * A filled-in downloaded-video row for id and url; id also goes in as an Int, so it must be
     * numeric.
     */
    private fun row(id: String, url: String) = DownloadedVideo(id, "", "", "", "Pop", url, 100, "Song", "d", 2, true, 0L, 0L,
        null, null, "00:04:12", "2020", url, id.toInt(), "0", "01 Jan, 2030", "0", "0", false, "U", "Movies", "", "", "", 0, 0)

    /** Starts the download of [id] the way the detail page does and runs the service until the tracker reports it done. */
    private fun download(id: String, seconds: Long, title: String = "Song", beforeService: () -> Unit = {}, wait: Boolean = true): String {
        // Titles are served as HLS at media/<id>/master.m3u8 on the test backend.
        val url = b.baseUrl() + "media/$id/master.m3u8"
        val downloader = VideoDownloader(app)
        downloader.setActionListener(object : DownloadActionListener {
            override fun onCancelled() { menuActions.add("resumed") }
            override fun onStarted() { menuActions.add("paused") }
            override fun onCompleted() { menuActions.add("removed") }
            override fun onError() { menuActions.add("downloads") }
        })
        lastDownloader = downloader
        downloader.setStatusListener(object : VideoDownloadCallback {
            override fun onQueued() {}
            override fun onRemoved() {}
            override fun onFailed() { failed = true }
            override fun onDeleteStateChanged(isRemoved: Boolean) {}
            override fun onProgressChanged(progress: Float) {}
            override fun onDownloadCompleted(offlineUri: Uri) { completed = true }
        })
        // The length is in seconds: 252 s is 4 min 12 s, the "00:04:12" of the row above.
        downloader.startDownload(url, title, seconds, "")
        // The downloader's own ADD_DOWNLOAD start is taken here; beforeService runs before the
        // service exists, so a test can change conditions, such as stopping the backend, before
        // any segment is fetched.
        val add = nextService(DownloadService.ACTION_ADD_DOWNLOAD)
        beforeService()
        // Start id 1; later commands to the same service use 2 and 3.
        service = Robolectric.buildService(MyDownloadService::class.java, add).create().startCommand(0, 1)
        // With wait false the call returns while the download is still running, for tests that act
        // on it mid-way.
        if (wait) until("completed") { completed }
        return url
    }

    private var failed = false
    private lateinit var lastDownloader: VideoDownloader

    @Test fun titleDownloadsToCompletion() {
        val url = download("104", 252L)
        // The tracker keys downloads by the parsed URI of the master playlist.
        assertEquals(Download.STATE_COMPLETED, DownloadUtil.getDownloadTracker(app).downloads[Uri.parse(url)]!!.state)
    }

    @Test fun nextQueuedRowStartsWhenOneCompletes() {
        val m = DownloadVideoDataModel()
        m.contentId = "104"; m.title = "Song"; m.description = "d"; m.expiryDate = "01 Jan, 2030"; m.duration = "00:04:12"
        m.year = "2020"; m.url = b.baseUrl() + "media/104/master.m3u8"; m.isGroup = "0"; m.genres = "Pop"; m.status = "0"
        m.ageGroup = "U"; m.subtitleLanguage = ""; m.subtitleLanguageId = ""; m.subtitlePath = ""; m.thumbnail = "t"
        m.bannerImage = "b"; m.seasonId = ""; m.seriesTitle = ""; m.seasonTitle = ""; m.downloadState = 0
        // Stores the model as a queued row through the app's own path; the test then waits on the
        // worker thread for it.
        DownloadTask.saveDownload(m)
        until("row saved") { worker.submit<Int> { dao.getAll().size }.get() == 1 }
        // setPackage makes the broadcast explicit to the app, the way the download service
        // announces a finished download.
        app.sendBroadcast(Intent("com.lanvevan.alu.ACTION_DOWNLOAD_COMPLETED").setPackage(app.packageName))
        val started = nextService(DownloadService.ACTION_ADD_DOWNLOAD)
        assertEquals(m.url, started.getParcelableExtra<DownloadRequest>(DownloadService.KEY_DOWNLOAD_REQUEST)!!.uri.toString())
        // The saved row's type reads "Movies", though no type field was set on the model above.
        assertEquals("Movies", worker.submit<String> { dao.getAll()[0].type }.get())
    }

    @Test fun deleteRemovesRowAndFiles() {
        val url = b.baseUrl() + "media/104/master.m3u8"
        // The row is inserted first, so there is a row for the delete to remove along with the
        // cached files.
        worker.submit { dao.insert(row("104", url)) }.get()
        download("104", 252L)
        val cache = File(DownloadUtil.getDownloadDirectory(app), "downloads")
        val before = cache.walk().filter { it.isFile }.sumOf { it.length() }
        // Asked for an id that is already downloaded, the task starts a REMOVE_DOWNLOAD, which is
        // fed to the same service.
        DownloadTask.downloadVideo(app, "104", url)
        service.withIntent(nextService(DownloadService.ACTION_REMOVE_DOWNLOAD)).startCommand(0, 2)
        until("removed") { DownloadUtil.getDownloadTracker(app).downloads[Uri.parse(url)] == null }
        until("row gone") { worker.submit<Int> { dao.getAll().size }.get() == 0 }
        // The cache must shrink by more than 1024 bytes, so dropping only an index file would not
        // pass.
        assertTrue(cache.walk().filter { it.isFile }.sumOf { it.length() } < before - 1024)
    }

    @Test fun completedDownloadPlaysOffline() {
        val url = download("104", 252L)
        // The backend is stopped before the player opens, so playback can only come from the
        // cache.
        b.stop()
        val intent = Intent(app, OfflinePlayerActivity::class.java).putExtra("download_model", Gson().toJson(row("104", url)))
        val a = Robolectric.buildActivity(OfflinePlayerActivity::class.java, intent).setup().get()
        // The offline player's layout is data-bound, so its binding is taken from the content
        // view's first child.
        val p = androidx.databinding.DataBindingUtil.getBinding<BaseVideoPlayerBinding>(
            a.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!.videoPlayer
        until("playing") { p.getDuration() > 0 }
        // The offline player's window must carry FLAG_SECURE.
        assertTrue(a.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0)
        // A new backend, so stop() in @After has one to stop.
        b = Backend.start(0)
    }

    @Test fun aClosedScreensDownloaderHearsNoMoreFromTheTracker() {
        val screen = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup()
        val closed = VideoDownloader(screen.get())
        shadowOf(Looper.getMainLooper()).idle()
        // The downloader built on this screen is left behind after the screen is destroyed; the
        // next download must not reach it.
        screen.pause().stop().destroy()
        download("104", 252L, title = "Later", wait = false)
        // The live downloader leaving idle shows the tracker is reporting, so the closed one
        // staying idle counts.
        until("downloading") { !lastDownloader.isIdle }
        assertTrue(closed.isIdle)
    }

    @Test fun pauseAndResumeFromTheDownloadMenu() {
        val url = download("104", 252L, title = "Paused", wait = false)
        val tracker = DownloadUtil.getDownloadTracker(app)
        assertEquals(Download.STATE_DOWNLOADING, tracker.downloads[Uri.parse(url)]!!.state)
        menu(lastDownloader, url, R.id.pause_download)
        // Pause reaches the service as a stop-reason change, taken without idling so the download
        // has not finished meanwhile.
        service.withIntent(startedNow(DownloadService.ACTION_SET_STOP_REASON)).startCommand(0, 2)
        // The download runs on background threads, so a real 300 ms pause lets them act on the
        // stop reason before the looper delivers the new state.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Download.STATE_STOPPED, tracker.downloads[Uri.parse(url)]!!.state)
        assertFalse(completed)
        menu(lastDownloader, url, R.id.resume_download)
        service.withIntent(startedNow(DownloadService.ACTION_SET_STOP_REASON)).startCommand(0, 3)
        until("completed") { completed }
        assertEquals(listOf("paused", "resumed"), menuActions)
    }

    @Test fun sdChoiceDownloadsOnlyThe480pVariant() {
        UserSessionStore(app).setVideoQualityKey("SD")
        val url = download("104", 252L, title = "Sd", wait = false)
        // An "SD" choice is stored as the 854*480 resolution for downloads.
        assertEquals("854*480", com.lanvevan.alu.database.SharedPreference().getString(app, "download_video_resolution"))
        until("completed") { completed }
        // Only stream 1 of the master playlist is requested.
        assertEquals(listOf(1), DownloadUtil.getDownloadTracker(app).downloads[Uri.parse(url)]!!.request.streamKeys.map { it.streamIndex })
    }

    @Test fun tooLittleFreeSpaceRefusesTheDownload() {
        // The tracker reads the free space once, when it is made: it is made again on a nearly full volume.
        val manager = DownloadUtil.downloadManager
        val tracker = DownloadUtil.downloadTracker
        // 100 blocks in all, with 10 free and 10 available.
        ShadowStatFs.registerStats(DownloadUtil.getDownloadDirectory(app), 100, 10, 10)
        // Clearing the manager makes the next use build a new manager and tracker, which read the
        // small volume; the finally block puts the old pair back for later tests.
        DownloadUtil.downloadManager = null
        try {
            VideoDownloader(app).startDownload(b.baseUrl() + "media/104/master.m3u8", "Full", 252L, "")
            until("refused") { ShadowToast.getTextOfLatestToast() == "Not enough space to download this file" }
            // Drains every queued start, so no ADD_DOWNLOAD may hide behind others.
            while (true) {
                val started = shadowOf(app).nextStartedService ?: break
                assertFalse(started.action == DownloadService.ACTION_ADD_DOWNLOAD)
            }
        } finally {
            DownloadUtil.downloadManager = manager
            DownloadUtil.downloadTracker = tracker
        }
    }

    @Test fun downloadFailsWhenTheServerIsGone() {
        // beforeService stops the backend after the intent is queued but before the service
        // starts, so the first fetch fails.
        val url = download("101", 6730L, title = "River", beforeService = { b.stop() }, wait = false)
        until("failed") { failed }
        assertEquals(Download.STATE_FAILED, DownloadUtil.getDownloadTracker(app).downloads[Uri.parse(url)]!!.state)
        // A failed download is offered resume and cancel in the menu, not pause.
        lastDownloader.showDownloadOptions(View(app), url)
        val menu = ShadowPopupMenu.getLatestPopupMenu().menu
        assertTrue(menu.findItem(R.id.resume_download).isVisible && menu.findItem(R.id.cancel_download).isVisible)
        assertFalse(menu.findItem(R.id.pause_download).isVisible)
        // A new backend, so stop() in @After has one to stop.
        b = Backend.start(0)
    }
}
