package com.lanvevan.alu.m3u8_downloader

import android.content.Context
import android.net.Uri
import android.os.AsyncTask
import android.os.StatFs
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import android.widget.Toast
import com.lanvevan.alu.R
import com.lanvevan.alu.database.SharedPreference
import com.lanvevan.alu.database.roomdb.dbs.DownloadedVideoDatabase
import com.lanvevan.alu.moengage.MoEngageTracker
import com.lanvevan.alu.uttils.UserSessionStore
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.drm.j0
import com.google.android.exoplayer2.drm.x
import com.google.android.exoplayer2.drm.y
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.offline.q
import com.google.android.exoplayer2.offline.t
import com.google.android.exoplayer2.offline.u
import com.google.android.exoplayer2.p2
import com.google.android.exoplayer2.source.b1
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.MappingTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.upstream.p
import com.google.android.exoplayer2.util.l0
import java.io.IOException
import java.util.concurrent.CopyOnWriteArraySet

class AltDownloadTracker(
    context: Context,
    private val dataSourceFactory: p.a,
    private val downloadManager: u) {

    // Variables and nested types

    private val appContext: Context
    private var dialogHelper: StartDownloadDialogHelper? = null
    /**
     * A copy-on-write set lets addListener run while the loops below iterate without a
     * ConcurrentModificationException.
     */
    private val listeners = CopyOnWriteArraySet<DownloadUpdateListener>()
    private val downloadIndex: t
    val downloads: HashMap<Uri, q>
    private var availableBytesLeft: Long

    inner class DownloadStateListener : u.d {
        override fun b(
            downloadManager: u, download: q, finalException: Exception?
        ) {
            // Entries are keyed by download.a.c, so a later update for the same key replaces the
            // earlier one.
            downloads[download.a.c] = download
            for (listener in listeners) {
                listener.onDownloadUpdated(download)
            }

            // 3: completed download, give back the reserved bytes not used
            when (download.b) {
                // Per the state comment below, the completed case adds back l0.B(download.a.h)
                // minus download.a(). For 15,000,000 and 12,000,000, 3,000,000 bytes are returned.
                3 -> {
                    availableBytesLeft += l0.B(download.a.h)
                        .toLong() - download.a()
                }
            }
        }

        override fun c(downloadManager: u, download: q) {
            downloads.remove(download.a.c)
            for (listener in listeners) {
                listener.onDownloadUpdated(download)
            }

            // Removal always returns space. At 100 it returns download.a(); otherwise it returns
            // the full l0.B(download.a.h) figure. This releases a reservation even for a download
            // that never finished.
            availableBytesLeft += if (download.b() == 100F) {
                download.a()
            } else {
                l0.B(download.a.h)
                    .toLong()
            }
        }
    }

    interface DownloadUpdateListener {
        fun onDownloadUpdated(download: q)
    }

    // Constructor
    init {
        appContext = context.applicationContext
        downloadIndex = downloadManager.d()

        // Free space is read once, at construction. Later changes on the volume by anything
        // outside this tracker are not reflected in availableBytesLeft.
        val m3u8StatFs = StatFs(DownloadUtil.getDownloadDirectory(context).path)
        availableBytesLeft = m3u8StatFs.availableBytes

        // downloads must exist before the listener is registered and loadDownloads runs, since
        // both write into it.
        downloads = HashMap()
        downloadManager.b(DownloadStateListener())
        loadDownloads()
    }

    // Listener events

    fun addListener(listener: DownloadUpdateListener) {
        com.google.android.exoplayer2.util.e.e(listener)
        listeners.add(listener)
    }

    private fun loadDownloads() {
        try {
            // use closes the cursor even when reading throws. On IOException the map keeps
            // whatever entries were read before the failure.
            downloadIndex.d().use { loadedDownloads ->
                while (loadedDownloads.moveToNext()) {
                    val download = loadedDownloads.R0()
                    downloads[download.a.c] = download
                }
            }
        } catch (e: IOException) {
            com.google.android.exoplayer2.util.t.k("DownloadTracker", "Failed to query downloads", e)
        }
    }

    fun getDownloadRequest(uri: Uri?): DownloadRequest? {
        var download: DownloadRequest? = null
        // A null uri, or one absent from downloads, gives null.
        if (uri != null) {
            val download = downloads[uri]
            // 4: failed download
            if (download != null && download.b != 4) {
                return download.a
            }
        }

        return download
    }

    fun startDownloadDialog(
        context: Context,
        mediaItem: MediaItem,
        progressDialog: DownloadProgressListener,
        onSuccessCallback: (() -> Unit)? = null,
        onErrorCallback: (() -> Unit)? = null
    ) {
        // Only one dialog helper is kept. The previous one is cancelled before it is replaced, so
        // its pending callbacks and license fetch do not feed a second download.
        dialogHelper?.cancel()
        val downloadHelper = createDownloadHelper(mediaItem)
        dialogHelper =
            StartDownloadDialogHelper(
                context,
                downloadHelper,
                mediaItem,
                onSuccessCallback,
                onErrorCallback,
                progressDialog
            )
    }

    /**
     * Every period, renderer, group and track is scanned, and the first Format with a non-null X
     * is returned. A null result sends the download down the non-DRM path.
     */
    private fun findDrmFormat(downloadHelper: DownloadHelper): Format? {
        for (i in 0 until downloadHelper.p()) {
            val mappedTracks: MappingTrackSelector.a = downloadHelper.o(i)
            val groups = mappedTracks.d()
            for (trackGroup in 0 until groups) {
                val rendererGroups = mappedTracks.f(trackGroup)
                for (trackGroupIndex in 0 until rendererGroups.e) {
                    val trackGroups = rendererGroups.b(trackGroupIndex)
                    for (format in 0 until trackGroups.e_3) {
                        val sameDrmScheme = trackGroups.c(format)
                        if (sameDrmScheme.X != null) {
                            return sameDrmScheme
                        }
                    }
                }
            }
        }

        return null
    }

    private fun createDownloadHelper(mediaItem: MediaItem): DownloadHelper {
        return when(mediaItem.k?.b) {
            "application/x-mpegURL" ->
                com.google.android.exoplayer2.offline.DownloadHelper.k(
                    appContext, mediaItem, p2(appContext), dataSourceFactory
                )
            "application/vnd.ms-sstr+xml" ->
                com.google.android.exoplayer2.offline.DownloadHelper.k(
                    appContext, mediaItem, p2(appContext), dataSourceFactory
                )
            "application/dash+xml" ->
                com.google.android.exoplayer2.offline.DownloadHelper.k(
                    appContext, mediaItem, p2(appContext), dataSourceFactory
                )
            else ->
                com.google.android.exoplayer2.offline.DownloadHelper.j(appContext, mediaItem)
        }
    }

    inner class StartDownloadDialogHelper(
        private val context: Context,
        private val downloadHelper: DownloadHelper,
        private val mediaItem: MediaItem,
        private val onSuccessCallback: (() -> Unit)?,
        private val onErrorCallback: (() -> Unit)?,
        private val progressDialog: DownloadProgressListener
    ) :
        DownloadHelper.c {

        private var licenseTask: DrmLicenseTask? = null
        private var drmKeySetId: ByteArray? = null

        init {
            // The helper registers itself with downloadHelper.E here. Results come back through a,
            // which continues to handlePreparedDownload, or through b, which reports the failure.
            downloadHelper.E(this)
        }

        override fun a(helper: DownloadHelper) {
            handlePreparedDownload(helper)
        }

        override fun b(helper: DownloadHelper, e: IOException) {
            try {
                progressDialog.onStateChanged(false)
                Toast.makeText(appContext, "Failed to start download", Toast.LENGTH_LONG).show()
                // Failures are only logged and shown as a toast. The exception never reaches the
                // caller.
                com.google.android.exoplayer2.util.t.e(
                    "DownloadTracker",
                    if (e is Exception) "Downloading live content unsupported" else "Failed to start download",
                    e
                )
            } catch (exc: Exception) {
                exc.printStackTrace()
            }
        }

        fun hasDrmInManifest(drmInitData: x): Boolean {
            // With zero entries this returns false, which leads to the "Failed to obtain offline
            // license" branch.
            for (i in 0 until drmInitData.e_3) {
                if (drmInitData.e(i).c()) {
                    return true
                }
            }
            return false
        }

        fun handlePreparedDownload(downloadHelper: DownloadHelper) {
            val drmFormat = findDrmFormat(downloadHelper)
            if (drmFormat == null) {
                initDownloadVideo(downloadHelper)
            } else {
                if (l0.a_4 < 18) {
                    Toast.makeText(
                        context,
                        "error_drm_unsupported_before_api_18",
                        Toast.LENGTH_LONG
                    ).show()
                    com.google.android.exoplayer2.util.t.d(
                        "Download Eror::",
                        "Downloading DRM protected content is not supported on API versions below 18"
                    )
                } else if (!hasDrmInManifest(drmFormat.X)) {
                    Toast.makeText(context, "Failed to obtain offline license", Toast.LENGTH_LONG)
                        .show()
                    com.google.android.exoplayer2.util.t.d(
                        "Download Error:::",
                        "Downloading content where DRM scheme data is not located in the manifest is not supported"
                    )
                    DownloadVideoQueueHelper.getInstance().notifyStatusChanged(0)
                } else {
                    try {
                        // The license is fetched in an AsyncTask. initDownloadVideo runs only
                        // after onLicenseFetched, so drmKeySetId is set before the request is
                        // built.
                        licenseTask =
                            DrmLicenseTask(
                                drmFormat,
                                mediaItem.j.c,
                                dataSourceFactory,
                                this,
                                downloadHelper
                            )
                        licenseTask!!.execute()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        fun onLicenseFetched(downloadHelper: DownloadHelper, drmKeySetId: ByteArray?) {
            this.drmKeySetId = drmKeySetId
            initDownloadVideo(downloadHelper)
        }

        fun onLicenseError(error: y.a?) {
            Toast.makeText(context, "Failed to obtain offline license", Toast.LENGTH_LONG).show()
        // error is non-null here because DrmLicenseTask calls this only when licenseError was set.
        com.google.android.exoplayer2.util.t.d(
            "Download Error:::",
            "Failed to fetch offline DRM license" + error!!.message
        )
        }

        fun cancel() {
            downloadHelper!!.F()
            // cancel(false) does not interrupt a running fetch. Under AsyncTask rules, a cancelled
            // task skips onPostExecute, so neither license callback fires.
            licenseTask?.cancel(false)
        }

        fun initDownloadVideo(downloadHelper: DownloadHelper) {
            try {
                // With no periods the helper is released and no request is sent to the service.
                if (downloadHelper.p() == 0) {
                    com.google.android.exoplayer2.util.t.b("DownloadTracker", "No periods found. Downloading entire stream.")
                    this.downloadHelper.F()
                } else {
                    val videoList: MutableList<Format> =
                        ArrayList<Format>()
                    val mappedTrackInfo: MappingTrackSelector.a =
                        this.downloadHelper.o(0)
                    val groups: Int = mappedTrackInfo.d()
                    for (t in 0 until groups) {
                        // Only renderers for which mappedTrackInfo.e(t) returns 2 contribute
                        // formats.
                        if (2 == mappedTrackInfo.e(t)) {
                            val selectedTrackGroups: b1 =
                                mappedTrackInfo.f(t)
                            for (trackGroupIndex in 0 until selectedTrackGroups.e) {
                                val trackGroups = selectedTrackGroups.b(trackGroupIndex)
                                for (format in 0 until trackGroups.e_3) {
                                    videoList.add(trackGroups.c(format))
                                }
                            }
                        }
                    }
                    if (videoList.size > 1) {
                        videoList.sortBy { it.s0 }
                    }
                    // A null tag fails at mediaTag!! further down. The catch absorbs it, so no
                    // space is reserved and no download starts.
                    val mediaTag =
                        mediaItem.k?.i as MediaItemTag?
                    val builder =
                        DefaultTrackSelector(context).x()
                    // An empty videoList makes index 0 throw here. The outer catch prints it and
                    // no download starts.
                    var parameters: TrackSelectionParameters =
                        builder.K0(videoList[0].Z, videoList[0].s0)
                            .J0(videoList[0].Q)
                            .I(videoList[0].Z, videoList[0].s0)
                            .G0(videoList[0].Q)
                            .A()

                    val sharedPreference = UserSessionStore(context)
                    val userSelectedQualityType = sharedPreference.getVideoQualityKey()

                    // videoList is sorted ascending by s0 and then reversed, so index 0 holds the
                    // largest s0. "HD" takes the first entry with s0 of 720, 480 or 360. "SD"
                    // takes the first with 480 or 360. Any other key takes the largest. For s0
                    // values 1080, 720 and 480, HD picks 720, SD picks 480 and the default picks
                    // 1080.
                    when (userSelectedQualityType) {
                        "HD" -> {
                            videoList.reverse()
                            var i = 0
                            // Each pass overwrites parameters before checking for a match. If no
                            // s0 matches, the last and smallest entry stays selected. For 1080,
                            // 540 and 240, "HD" ends on 240.
                            for (size in videoList.size - 1 downTo 0) {
                                parameters =
                                    builder.K0(videoList[i].Z, videoList[i].s0)
                                        .J0(videoList[i].Q)
                                        .I(videoList[i].Z, videoList[i].s0)
                                        .G0(videoList[i].Q)
                                        .A()
                                when (videoList[i].s0) {
                                    720 -> {
                                        // The resolution is stored as width*height, for example
                                        // "1280*720".
                                        SharedPreference().setStringValue(
                                            context,
                                            "download_video_resolution",
                                            videoList[i].Z.toString() + "*" + videoList[i].s0.toString()
                                        )
                                        break
                                    }
                                    480 -> {
                                        SharedPreference().setStringValue(
                                            context,
                                            "download_video_resolution",
                                            videoList[i].Z.toString() + "*" + videoList[i].s0.toString()
                                        )
                                        break
                                    }
                                    360 -> {
                                        SharedPreference().setStringValue(
                                            context,
                                            "download_video_resolution",
                                            videoList[i].Z.toString() + "*" + videoList[i].s0.toString()
                                        )
                                        break
                                    }
                                }
                                i++
                            }
                        }
                        "SD" -> {
                            videoList.reverse()
                            var i = 0
                            for (size in videoList.size - 1 downTo 0) {
                                parameters =
                                    builder.K0(videoList[i].Z, videoList[i].s0)
                                        .J0(videoList[i].Q)
                                        .I(videoList[i].Z, videoList[i].s0)
                                        .G0(videoList[i].Q)
                                        .A()
                                when (videoList[i].s0) {
                                    480 -> {
                                        SharedPreference().setStringValue(
                                            context,
                                            "download_video_resolution",
                                            videoList[i].Z.toString() + "*" + videoList[i].s0.toString()
                                        )
                                        break
                                    }
                                    360 -> {
                                        SharedPreference().setStringValue(
                                            context,
                                            "download_video_resolution",
                                            videoList[i].Z.toString() + "*" + videoList[i].s0.toString()
                                        )
                                        break
                                    }
                                }
                                i++
                            }
                        }
                        else -> {
                            videoList.reverse()
                            parameters =
                                builder.K0(videoList[0].Z, videoList[0].s0)
                                    .J0(videoList[0].Q)
                                    .I(videoList[0].Z, videoList[0].s0)
                                    .G0(videoList[0].Q)
                                    .A()
                        }
                    }
                    downloadHelper.f(0)
                    downloadHelper.c(0, parameters)
                    // Multiplication runs before both divisions, so integer division does not
                    // truncate an intermediate value. With H = 2,000,000 and duration = 60,000:
                    // 2,000,000 * 60,000 / 1000 / 8 = 15,000,000 bytes.
                    val requiredBytes = parameters.H * mediaTag!!.duration / 1000L / 8
                    // The comparison is strict, so a request needing exactly availableBytesLeft is
                    // refused with the "Not enough space" toast.
                    if (availableBytesLeft > requiredBytes) {
                        val request = this.downloadHelper
                            .n(
                                (mediaItem.k?.i as MediaItemTag).title,
                                l0.l0(
                                    requiredBytes.toString()
                                )
                            )
                            .a(drmKeySetId)
                        request.a(drmKeySetId)
                        startDownloadService(request)

                        // This reservation is returned to availableBytesLeft by
                        // DownloadStateListener when the download completes or is removed.
                        availableBytesLeft -= requiredBytes

                        com.google.android.exoplayer2.util.t.b(
                            "DownloadTracker",
                            "availableBytesLeft after calculation: $availableBytesLeft"
                        )
                    } else {
                        Toast.makeText(
                            context,
                            "Not enough space to download this file",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            } catch (exc: Exception) {
                exc.printStackTrace()
            }
        }

        fun startDownloadService(request: DownloadRequest?) {
            try {
                // The success event is queued as soon as the request is handed to the service,
                // before the service call below.
                reportDownloadSuccessAsync(request!!.c)

                DownloadService.x(
                    appContext,
                    MyDownloadService::class.java,
                    request,
                    true
                )
            } catch (exc: Exception) {
                exc.printStackTrace()
            }
        }

    }

    class DrmLicenseTask(
        private val format: Format,
        private val drmConfiguration: MediaItem.d,
        private val dataSourceFactory: p.a,
        private val dialogHelper: StartDownloadDialogHelper,
        private val downloadHelper: DownloadHelper
    ) :
        AsyncTask<Void?, Void?, Void?>() {

        // Variables

        private var licenseKeySetId: ByteArray? = null
        private var licenseError: y.a? = null

        // Task

        override fun doInBackground(vararg p0: Void?): Void? {
            val licenseUri = drmConfiguration.c.toString()
            val offlineLicenseHelper =
                j0.m(
                    licenseUri,
                    drmConfiguration.h,
                    dataSourceFactory,
                    drmConfiguration.e_3,
                    DrmSessionEventListener.EventDispatcher()
                )
            try {
                // Only y.a is caught and stored. The finally block calls n() whether d succeeds or
                // throws.
                licenseKeySetId = offlineLicenseHelper.d(format)
            } catch (e: y.a) {
                licenseError = e
            } finally {
                offlineLicenseHelper.n()
            }

            return null
        }

        // Post result

        override fun onPostExecute(v: Void?) {
            // onPostExecute runs on the main thread, so the dialog helper can show toasts
            // directly.
            if (licenseError != null) {
                dialogHelper.onLicenseError(licenseError)
            } else {
                dialogHelper.onLicenseFetched(
                    downloadHelper,
                    com.google.common.base.q.o(licenseKeySetId)
                )
                com.google.android.exoplayer2.util.t.d(
                    "JORDAN:::",
                    "License Url:::" + com.google.common.base.q.o(licenseKeySetId)
                )
            }
        }
    }

    fun removeDownload(url: Uri) {
        try {
            val download: q? = downloads[url]
            // An untracked url is ignored. Exceptions from the service call are printed and not
            // rethrown.
            if (download != null) {
                DownloadService.y(
                    appContext!!,
                    MyDownloadService()::class.java,
                    download!!.a.a,
                    false
                )
            }
        } catch (exc: Exception) {
            exc.printStackTrace()
        }
    }

    fun resumeDownload(context: Context, uri: Uri) {
        try {
            // An unknown uri returns without contacting the service.
            val download = downloads[uri] ?: return
            DownloadService.z(
                context,
                MyDownloadService()::class.java,
                download.a.a,
                0,
                true
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showDownloadMenu(
        context: Context,
        anchor: View,
        uri: Uri,
        downloadActionListener: DownloadActionListener
    ) {
        val popupMenu = PopupMenu(context, anchor)
        popupMenu.inflate(R.menu.popup_menu)
        // An untracked uri returns before show(), so no menu appears.
        val download = downloads[uri] ?: return
        val menu = popupMenu.menu
        // download states: 0 queued, 1 stopped, 2 downloading, 3 completed, 4 failed
        val set: IntArray = intArrayOf(2, 1, 0, 4)
        // Cancel is offered for states 2, 1, 0 and 4. Delete is offered only for 3, resume for 1
        // or 4, and pause only for 2.
        menu.findItem(R.id.cancel_download).isVisible = set.contains(download.b)
        menu.findItem(R.id.delete_download).isVisible = download.b == 3
        menu.findItem(R.id.resume_download).isVisible = intArrayOf(1, 4).contains(download.b)
        menu.findItem(R.id.pause_download).isVisible = download.b == 2
        popupMenu.setOnMenuItemClickListener { item: MenuItem ->
            when (item.itemId) {
                R.id.cancel_download, R.id.delete_download -> {
                    // Cancel and delete share the same removal path.
                    removeDownload(download.a.c)
                    downloadActionListener.onCompleted()
                }

                R.id.downloads -> downloadActionListener.onError()
                R.id.pause_download -> {
                    DownloadService.z(
                        context,
                        MyDownloadService()::class.java,
                        download.a.a,
                        1,
                        false
                    )
                    downloadActionListener.onStarted()
                }
                R.id.resume_download -> {
                    DownloadService.z(
                        context,
                        MyDownloadService()::class.java,
                        download.a.a,
                        0,
                        true
                    )
                    downloadActionListener.onCancelled()
                }
            }
            // Returning true marks every click as handled.
            true

        }

        popupMenu.show()
    }

    fun reportDownloadSuccessAsync(url: Uri) {
        try {
            // The lookup runs on a new thread because Room rejects main-thread queries by default.
            Thread(Runnable {
                sendDownloadSuccessEvent(url)
            }).start()
        } catch (exc: Exception) {
            exc.printStackTrace()
        }
    }

    private fun sendDownloadSuccessEvent(url: Uri) {
        val database = DownloadedVideoDatabase.getInstance(appContext!!)
        val downloadedVideoDao = database.downloadedVideoDao
        val downloadedVideoEntity = downloadedVideoDao.findByUri(url.toString())
        // No event is sent when no database row matches the uri string.
        if (downloadedVideoEntity != null) {
            MoEngageTracker.trackDownloadAsync(
                appContext,
                downloadedVideoEntity.title,
                downloadedVideoEntity.url,
                downloadedVideoEntity.description,
                downloadedVideoEntity.type,
                appContext.getString(R.string.download_success)
            )
        }

    }

}
