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
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowStatFs
import java.io.File
import java.util.concurrent.Executors

/** Issue 9: the offline chain (VideoDownloader -> MyDownloadService -> cache -> Room row -> offline player). */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationController::class)
@LooperMode(LooperMode.Mode.PAUSED)
class DownloadsTest {
    private lateinit var b: Backend
    private val app get() = RuntimeEnvironment.getApplication()
    private val worker = Executors.newSingleThreadExecutor()
    private val dao get() = DownloadedVideoDatabase.getDatabase(app).getDownloadedVideoDao()
    private var completed = false
    private lateinit var service: ServiceController<MyDownloadService>

    @Before fun start() {
        b = Backend.start(0)
        ShadowStatFs.registerStats(DownloadUtil.getDownloadDirectory(app), 10000000, 10000000, 10000000)
    }

    @After fun stop() = b.stop()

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
        until("service intent $action") { started = shadowOf(app).nextStartedService; started?.action == action }
        return started!!
    }

    private fun row(id: String, url: String) = DownloadedVideo(id, "", "", "", "Pop", url, 100, "Song", "d", 2, true, 0L, 0L,
        null, null, "00:04:12", "2020", url, id.toInt(), "0", "01 Jan, 2030", "0", "0", false, "U", "Movies", "", "", "", 0, 0)

    /** Starts the download of [id] the way the detail page does and runs the service until the tracker reports it done. */
    private fun download(id: String, seconds: Long): String {
        val url = b.baseUrl() + "media/$id/master.m3u8"
        val downloader = VideoDownloader(app)
        downloader.setStatusListener(object : VideoDownloadCallback {
            override fun onQueued() {}
            override fun onRemoved() {}
            override fun onFailed() {}
            override fun onDeleteStateChanged(isRemoved: Boolean) {}
            override fun onProgressChanged(progress: Float) {}
            override fun onDownloadCompleted(offlineUri: Uri) { completed = true }
        })
        downloader.startDownload(url, "Song", seconds, "")
        service = Robolectric.buildService(MyDownloadService::class.java, nextService(DownloadService.ACTION_ADD_DOWNLOAD)).create().startCommand(0, 1)
        until("completed") { completed }
        return url
    }

    @Test fun titleDownloadsToCompletion() {
        val url = download("104", 252L)
        assertEquals(Download.STATE_COMPLETED, DownloadUtil.getDownloadTracker(app).downloads[Uri.parse(url)]!!.state)
    }

    @Test fun nextQueuedRowStartsWhenOneCompletes() {
        val m = DownloadVideoDataModel()
        m.contentId = "104"; m.title = "Song"; m.description = "d"; m.expiryDate = "01 Jan, 2030"; m.duration = "00:04:12"
        m.year = "2020"; m.url = b.baseUrl() + "media/104/master.m3u8"; m.isGroup = "0"; m.genres = "Pop"; m.status = "0"
        m.ageGroup = "U"; m.subtitleLanguage = ""; m.subtitleLanguageId = ""; m.subtitlePath = ""; m.thumbnail = "t"
        m.bannerImage = "b"; m.seasonId = ""; m.seriesTitle = ""; m.seasonTitle = ""; m.downloadState = 0
        DownloadTask.saveDownload(m)
        until("row saved") { worker.submit<Int> { dao.getAll().size }.get() == 1 }
        app.sendBroadcast(Intent("com.lanvevan.alu.ACTION_DOWNLOAD_COMPLETED").setPackage(app.packageName))
        val started = nextService(DownloadService.ACTION_ADD_DOWNLOAD)
        assertEquals(m.url, started.getParcelableExtra<DownloadRequest>(DownloadService.KEY_DOWNLOAD_REQUEST)!!.uri.toString())
        assertEquals("Movies", worker.submit<String> { dao.getAll()[0].type }.get())
    }

    @Test fun deleteRemovesRowAndFiles() {
        val url = b.baseUrl() + "media/104/master.m3u8"
        worker.submit { dao.insert(row("104", url)) }.get()
        download("104", 252L)
        val cache = File(DownloadUtil.getDownloadDirectory(app), "downloads")
        val before = cache.walk().filter { it.isFile }.sumOf { it.length() }
        DownloadTask.downloadVideo(app, "104", url)
        service.withIntent(nextService(DownloadService.ACTION_REMOVE_DOWNLOAD)).startCommand(0, 2)
        until("removed") { DownloadUtil.getDownloadTracker(app).downloads[Uri.parse(url)] == null }
        until("row gone") { worker.submit<Int> { dao.getAll().size }.get() == 0 }
        assertTrue(cache.walk().filter { it.isFile }.sumOf { it.length() } < before - 1024)
    }

    @Test fun completedDownloadPlaysOffline() {
        val url = download("104", 252L)
        b.stop()
        val intent = Intent(app, OfflinePlayerActivity::class.java).putExtra("download_model", Gson().toJson(row("104", url)))
        val a = Robolectric.buildActivity(OfflinePlayerActivity::class.java, intent).setup().get()
        val p = androidx.databinding.DataBindingUtil.getBinding<BaseVideoPlayerBinding>(
            a.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!.videoPlayer
        until("playing") { p.getDuration() > 0 }
        assertTrue(a.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0)
        b = Backend.start(0)
    }
}
