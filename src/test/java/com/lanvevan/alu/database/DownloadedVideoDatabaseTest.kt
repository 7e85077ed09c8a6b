/*
 * Runs the downloaded-video DAO through insert, lookup by URL, update and delete against a Room
 * database in Robolectric's application. Each DAO call goes through onWorker, which blocks the
 * test thread until the single worker thread finishes it. tearDown closes the shared database
 * instance and clears it with setInstance(null), then shuts the executor down.
 */
package com.lanvevan.alu.database

import android.app.Application
import com.lanvevan.alu.database.roomdb.dbs.DownloadedVideoDatabase
import com.lanvevan.alu.database.roomdb.entities.DownloadedVideo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadedVideoDatabaseTest {

    /**
     * JUnit 4 makes a new test instance for each test, so each test gets its own single-thread
     * executor.
     */
    private val worker = Executors.newSingleThreadExecutor()

    @After
    fun tearDown() {
        DownloadedVideoDatabase.getInstance()?.close()
        DownloadedVideoDatabase.setInstance(null)
        worker.shutdown()
    }

    // The download database allows no main-thread queries, so the DAO runs on a worker as in the app.
    private fun <T> onWorker(block: () -> T): T = worker.submit(block).get()

    @Test
    fun keepsUpdatesAndDeletesADownload() {
        val dao = DownloadedVideoDatabase.getDatabase(RuntimeEnvironment.getApplication()).getDownloadedVideoDao()
        val url = "https://media.test/content/42/master.m3u8"
        val video = DownloadedVideo(
            contentId = "42", seasonName = "Season 1", seasonTitle = "Pilot", seasonId = "7", meta = "{}",
            url = url, progress = 0, title = "Episode 1", description = "First episode", downloadStatus = 0,
            isDownloaded = false, downloadReferenceId = 9L, timeStamp = 1000L, mediaThumb = null, seasonBanner = null,
            mediaDuration = "00:42:00", year = "2024", mediaPath = url, mediaId = 1, fileSize = "0",
            downloadExpiry = "31-12-2099", is_group = "0", token = "t", ageRated = "U/A 13+", type = "episode",
            lang = "hi", srt = "", langId = "1", seasonTotalEpisodes = 8, rental = 0
        )

        onWorker { dao.insert(video) }
        // The row is looked up by its url, which is the same value as mediaPath here.
        val kept = onWorker { dao.getByVideoId(url) }
        assertEquals("Episode 1", kept?.title)
        assertEquals(0, kept?.progress)

        // copy keeps every other field and changes only progress, status and the downloaded flag.
        // getAll then still holds one row, so update replaced the row instead of adding one.
        onWorker { dao.update(video.copy(progress = 100, downloadStatus = 1, isDownloaded = true)) }
        val updated = onWorker { dao.getAll() }
        assertEquals(1, updated.size)
        assertEquals(100, updated[0].progress)
        assertTrue(updated[0].isDownloaded)

        // After the delete, the URL lookup returns null and the table is empty.
        onWorker { dao.delete(video) }
        assertNull(onWorker { dao.getByVideoId(url) })
        assertTrue(onWorker { dao.getAll() }.isEmpty())
    }
}
