/*
 * Keeps a map from request URI to the latest ExoPlayer Download and passes every change and
 * removal to registered listeners. The map is filled from the persisted download index at
 * construction and then by DownloadManager callbacks. A download starts with startDownloadDialog,
 * which builds a DownloadHelper and a StartDownloadDialogHelper that prepares it. After
 * preparation, DRM content first gets an offline license from DrmLicenseTask on a background
 * thread. initDownloadVideo then pins one track, estimates its size and hands the request to the
 * download service. availableBytesLeft is a shared space budget: it drops by each estimate when a
 * request is sent, and the listener adds bytes back when a download completes or is removed.
 */
package com.lanvevan.alu.m3u8_downloader

import android.content.Context
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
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
import com.google.android.exoplayer2.drm.DrmInitData
import com.google.android.exoplayer2.drm.DrmSession
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.drm.OfflineLicenseHelper
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadIndex
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.MappingTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.util.Assertions
import com.google.android.exoplayer2.util.Log
import com.google.android.exoplayer2.util.Util
import com.google.common.base.Preconditions
import java.io.IOException
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The downloadManager given here supplies both the initial index and the change events, so it must
 * be the same manager the download service uses for the map and the budget to match real
 * downloads.
 */
class AltDownloadTracker(
    context: Context,
    private val dataSourceFactory: DataSource.Factory,
    private val downloadManager: DownloadManager) {

    // Variables and nested types

    private val appContext: Context
    /**
     * Holds only the most recent helper, so startDownloadDialog can cancel an earlier preparation
     * before starting a new one.
     */
    private var dialogHelper: StartDownloadDialogHelper? = null
    /**
     * A copy-on-write set allows listeners to be added or removed while the callbacks below
     * iterate over them. Set semantics mean adding the same listener twice registers it once.
     */
    private val listeners = CopyOnWriteArraySet<DownloadUpdateListener>()
    /**
     * Read only once, by loadDownloads during construction. Later state arrives through
     * DownloadManagerListener.
     */
    private val downloadIndex: DownloadIndex
    /**
     * Holds one Download per request URI, whatever its state. Failed entries stay here;
     * getDownloadRequest is what filters them out.
     */
    val downloads: HashMap<Uri, Download>
    /**
     * Starts as the free space of the filesystem holding the download directory. Each sent request
     * subtracts its estimate, and DownloadManagerListener adds bytes back. The value lives only in
     * memory and is recomputed from StatFs each time a tracker is constructed.
     */
    private var availableBytesLeft: Long

    /**
     * Declared inner so its callbacks can update the outer downloads map, listeners and
     * availableBytesLeft directly.
     */
    inner class DownloadManagerListener : DownloadManager.Listener {
        /**
         * Called for progress updates as well as state changes. The byte accounting below runs
         * only for state 3. request.data must hold the decimal text written by initDownloadVideo,
         * otherwise toLong throws NumberFormatException inside this callback.
         */
        override fun onDownloadChanged(
            downloadManager: DownloadManager, download: Download, finalException: Exception?
        ) {
            // Entries are keyed by download.request.uri, so a later update for the same key replaces the
            // earlier one.
            downloads[download.request.uri] = download
            // Listeners are notified before the budget changes, so a listener that reads
            // availableBytesLeft still sees the old value.
            for (listener in listeners) {
                listener.onDownloadUpdated(download)
            }

            // 3: completed download, give back the reserved bytes not used
            when (download.state) {
                // Per the state comment below, the completed case adds back Util.fromUtf8Bytes(download.request.data)
                // minus download.bytesDownloaded. For 15,000,000 and 12,000,000, 3,000,000 bytes are returned.
                3 -> {
                    // If more bytes were downloaded than estimated, the result is negative and
                    // shrinks the budget. An estimate of 15,000,000 with 16,000,000 downloaded
                    // subtracts 1,000,000.
                    availableBytesLeft += Util.fromUtf8Bytes(download.request.data)
                        .toLong() - download.bytesDownloaded
                }
            }
        }

        /**
         * Listeners receive the removed Download even though its URI is already gone from the map.
         * A listener can use that absence to tell a removal from an update.
         */
        override fun onDownloadRemoved(downloadManager: DownloadManager, download: Download) {
            downloads.remove(download.request.uri)
            for (listener in listeners) {
                listener.onDownloadUpdated(download)
            }

            // Removal always returns space. At 100 it returns download.bytesDownloaded; otherwise it returns
            // the full Util.fromUtf8Bytes(download.request.data) figure. This releases a reservation even for a download
            // that never finished.
            availableBytesLeft += if (download.percentDownloaded == 100F) {
                // A completed download has already returned estimate minus downloaded in
                // onDownloadChanged, so adding bytesDownloaded here brings the total back to the
                // full estimate. For 15,000,000 estimated and 12,000,000 downloaded, completion
                // returns 3,000,000 and removal returns 12,000,000.
                download.bytesDownloaded
            } else {
                // For an unfinished download this is the same figure initDownloadVideo subtracted
                // when the request was sent.
                Util.fromUtf8Bytes(download.request.data)
                    .toLong()
            }
        }
    }

    /**
     * The same callback covers both changes and removals. Implementations get the Download object
     * itself and no separate removal signal.
     */
    interface DownloadUpdateListener {
        fun onDownloadUpdated(download: Download)
    }

    // Constructor
    init {
        // The application context outlives the Context passed in. It is used later by the service
        // commands, the toasts and the database lookup.
        appContext = context.applicationContext
        downloadIndex = downloadManager.downloadIndex

        // StatFs measures the filesystem that contains this path, so availableBytes counts space
        // shared with anything else stored there.
        val m3u8StatFs = StatFs(DownloadUtil.getDownloadDirectory(context).path)
        availableBytesLeft = m3u8StatFs.availableBytes

        // The map must exist before the listener is added and before loadDownloads runs, because
        // both write to it.
        downloads = HashMap()
        downloadManager.addListener(DownloadManagerListener())
        // Loading fills only the map and leaves availableBytesLeft unchanged. Downloads from
        // earlier sessions therefore count against the budget only through the bytes already on
        // disk when StatFs was read.
        loadDownloads()
    }

    // Listener events

    fun addListener(listener: DownloadUpdateListener) {
        Assertions.checkNotNull(listener)
        listeners.add(listener)
    }

    /**
     * Removing a listener that was never added leaves the set unchanged.
     */
    fun removeListener(listener: DownloadUpdateListener) {
        listeners.remove(listener)
    }

    /**
     * The cursor is closed by use even on error. On IOException, entries read before the failure
     * stay in the map and the rest are missing.
     */
    private fun loadDownloads() {
        try {
            downloadIndex.getDownloads().use { loadedDownloads ->
                while (loadedDownloads.moveToNext()) {
                    val download = loadedDownloads.download
                    downloads[download.request.uri] = download
                }
            }
        } catch (e: IOException) {
            Log.w("DownloadTracker", "Failed to query downloads", e)
        }
    }

    /**
     * Returns the stored request only for a tracked URI whose state is not 4. A null URI, an
     * unknown URI or a failed download reaches the final return, which gives null.
     */
    fun getDownloadRequest(uri: Uri?): DownloadRequest? {
        var download: DownloadRequest? = null
        if (uri != null) {
            val download = downloads[uri]
            // 4: failed download
            if (download != null && download.state != 4) {
                return download.request
            }
        }

        return download
    }

    /**
     * Each call replaces the current helper. The new helper's constructor starts preparation right
     * away, so the work runs asynchronously after this returns. progressDialog is told false if
     * preparation fails.
     */
    fun startDownloadDialog(
        context: Context,
        mediaItem: MediaItem,
        progressDialog: DownloadStateListener,
        onSuccessCallback: (() -> Unit)? = null,
        onErrorCallback: (() -> Unit)? = null
    ) {
        // On the first call dialogHelper is null and nothing is cancelled. Otherwise the old
        // helper's DownloadHelper is released and any license task is cancelled.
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
     * Every period, renderer, group and track is scanned, and the first Format with a non-null drmInitData
     * is returned. A null result sends the download down the non-DRM path.
     */
    private fun findDrmFormat(downloadHelper: DownloadHelper): Format? {
        for (i in 0 until downloadHelper.periodCount) {
            val mappedTracks: MappingTrackSelector.MappedTrackInfo = downloadHelper.getMappedTrackInfo(i)
            val groups = mappedTracks.rendererCount
            // The value passed to getTrackGroups here is a renderer index running from 0 to
            // rendererCount - 1.
            for (trackGroup in 0 until groups) {
                val rendererGroups = mappedTracks.getTrackGroups(trackGroup)
                for (trackGroupIndex in 0 until rendererGroups.length) {
                    val trackGroups = rendererGroups.get(trackGroupIndex)
                    for (format in 0 until trackGroups.length) {
                        val sameDrmScheme = trackGroups.getFormat(format)
                        if (sameDrmScheme.drmInitData != null) {
                            return sameDrmScheme
                        }
                    }
                }
            }
        }

        return null
    }

    /**
     * The HLS, SmoothStreaming and DASH MIME types use the overload that takes a renderers factory
     * and dataSourceFactory. Any other type, including a missing localConfiguration or mimeType,
     * uses the two-argument overload.
     */
    private fun createDownloadHelper(mediaItem: MediaItem): DownloadHelper {
        return when(mediaItem.localConfiguration?.mimeType) {
            "application/x-mpegURL" ->
                com.google.android.exoplayer2.offline.DownloadHelper.forMediaItem(
                    appContext, mediaItem, DefaultRenderersFactory(appContext), dataSourceFactory
                )
            "application/vnd.ms-sstr+xml" ->
                com.google.android.exoplayer2.offline.DownloadHelper.forMediaItem(
                    appContext, mediaItem, DefaultRenderersFactory(appContext), dataSourceFactory
                )
            "application/dash+xml" ->
                com.google.android.exoplayer2.offline.DownloadHelper.forMediaItem(
                    appContext, mediaItem, DefaultRenderersFactory(appContext), dataSourceFactory
                )
            else ->
                com.google.android.exoplayer2.offline.DownloadHelper.forMediaItem(appContext, mediaItem)
        }
    }

    /**
     * Declared inner so it can reach findDrmFormat, dataSourceFactory, appContext and
     * availableBytesLeft. Control runs from prepare to onPrepared or onPrepareError, then
     * optionally through DrmLicenseTask, and ends in initDownloadVideo.
     */
    inner class StartDownloadDialogHelper(
        private val context: Context,
        private val downloadHelper: DownloadHelper,
        private val mediaItem: MediaItem,
        private val onSuccessCallback: (() -> Unit)?,
        private val onErrorCallback: (() -> Unit)?,
        private val progressDialog: DownloadStateListener
    ) :
        DownloadHelper.Callback {

        /**
         * Kept so cancel() can stop a license fetch that is still pending.
         */
        private var licenseTask: DrmLicenseTask? = null
        /**
         * Stays null for content without DRM. onLicenseFetched sets it before initDownloadVideo
         * attaches it to the request.
         */
        private var drmKeySetId: ByteArray? = null

        init {
            // The helper registers itself with downloadHelper.prepare here. Results come back through onPrepared,
            // which continues to handlePreparedDownload, or through onPrepareError, which reports the failure.
            downloadHelper.prepare(this)
        }

        override fun onPrepared(helper: DownloadHelper) {
            handlePreparedDownload(helper)
        }

        /**
         * Any exception thrown while hiding progress, showing the toast or logging is caught and
         * printed, so a failed preparation never escapes this callback.
         */
        override fun onPrepareError(helper: DownloadHelper, e: IOException) {
            try {
                progressDialog.onStateChanged(false)
                Toast.makeText(appContext, "Failed to start download", Toast.LENGTH_LONG).show()
                Log.e(
                    "DownloadTracker",
                    if (e is Exception) "Downloading live content unsupported" else "Failed to start download",
                    e
                )
            } catch (exc: Exception) {
                exc.printStackTrace()
            }
        }

        /**
         * Returns true as soon as one scheme entry carries data. An empty DrmInitData with
         * schemeDataCount 0 returns false.
         */
        fun hasDrmInManifest(drmInitData: DrmInitData): Boolean {
            for (i in 0 until drmInitData.schemeDataCount) {
                if (drmInitData.get(i).hasData()) {
                    return true
                }
            }
            return false
        }

        /**
         * There are three outcomes: no DRM format goes straight to initDownloadVideo. A DRM format
         * below API 18, or one without scheme data in the manifest, only reports an error.
         * Otherwise a license is fetched first.
         */
        fun handlePreparedDownload(downloadHelper: DownloadHelper) {
            val drmFormat = findDrmFormat(downloadHelper)
            if (drmFormat == null) {
                initDownloadVideo(downloadHelper)
            } else {
                // The toast shows the literal text given, not a string resource.
                if (Util.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    Toast.makeText(
                        context,
                        "error_drm_unsupported_before_api_18",
                        Toast.LENGTH_LONG
                    ).show()
                    Log.e(
                        "Download Eror::",
                        "Downloading DRM protected content is not supported on API versions below 18"
                    )
                } else if (!hasDrmInManifest(drmFormat.drmInitData!!)) {
                    Toast.makeText(context, "Failed to obtain offline license", Toast.LENGTH_LONG)
                        .show()
                    Log.e(
                        "Download Error:::",
                        "Downloading content where DRM scheme data is not located in the manifest is not supported"
                    )
                    DownloadVideoQueueHelper.getInstance().notifyStatusChanged(0)
                } else {
                    try {
                        // If the media item has no playbackProperties or drmConfiguration, !!
                        // throws. The catch below only prints it, so no toast appears and no
                        // download starts.
                        licenseTask =
                            DrmLicenseTask(
                                drmFormat,
                                mediaItem.playbackProperties!!.drmConfiguration!!,
                                dataSourceFactory,
                                this,
                                downloadHelper
                            )
                        // The task's result comes back on the main thread as onLicenseFetched or
                        // onLicenseError.
                        licenseTask!!.execute()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        /**
         * After the key set ID is stored, DRM content follows the same track selection and request
         * path as content without DRM.
         */
        fun onLicenseFetched(downloadHelper: DownloadHelper, drmKeySetId: ByteArray?) {
            this.drmKeySetId = drmKeySetId
            initDownloadVideo(downloadHelper)
        }

        /**
         * error is non-null when called from DrmLicenseTask.onPostExecute, which calls this only
         * when licenseError was set.
         */
        fun onLicenseError(error: DrmSession.DrmSessionException?) {
            Toast.makeText(context, "Failed to obtain offline license", Toast.LENGTH_LONG).show()
        Log.e(
            "Download Error:::",
            "Failed to fetch offline DRM license" + error!!.message
        )
        }

        /**
         * cancel(false) does not interrupt a license download already running. A cancelled
         * AsyncTask does not call onPostExecute, so neither license callback fires.
         */
        fun cancel() {
            downloadHelper!!.release()
            licenseTask?.cancel(false)
        }

        /**
         * Collects every format from period 0 of renderers reporting type 2 and sorts them by
         * height. It then pins a single format as both minimum and maximum size and bitrate,
         * chosen by the stored quality key. Finally it estimates the byte count and sends the
         * request only if the budget covers it. Any exception, such as an empty format list or a
         * missing tag, is printed and nothing is sent.
         */
        fun initDownloadVideo(downloadHelper: DownloadHelper) {
            try {
                // This branch sends no request. The helper is released and the method ends.
                if (downloadHelper.periodCount == 0) {
                    Log.d("DownloadTracker", "No periods found. Downloading entire stream.")
                    this.downloadHelper.release()
                } else {
                    val videoList: MutableList<Format> =
                        ArrayList<Format>()
                    val mappedTrackInfo: MappingTrackSelector.MappedTrackInfo =
                        this.downloadHelper.getMappedTrackInfo(0)
                    val groups: Int = mappedTrackInfo.rendererCount
                    for (t in 0 until groups) {
                        // Only renderers for which mappedTrackInfo.getRendererType(t) returns 2 contribute
                        // formats.
                        if (2 == mappedTrackInfo.getRendererType(t)) {
                            val selectedTrackGroups: TrackGroupArray =
                                mappedTrackInfo.getTrackGroups(t)
                            for (trackGroupIndex in 0 until selectedTrackGroups.length) {
                                val trackGroups = selectedTrackGroups.get(trackGroupIndex)
                                for (format in 0 until trackGroups.length) {
                                    videoList.add(trackGroups.getFormat(format))
                                }
                            }
                        }
                    }
                    // If no format was collected, videoList[0] below throws
                    // IndexOutOfBoundsException. The outer catch prints it and no download starts.
                    if (videoList.size > 1) {
                        videoList.sortBy { it.height }
                    }
                    val mediaTag =
                        mediaItem.localConfiguration?.tag as MediaItemTag?
                    val builder =
                        DefaultTrackSelector(context).buildUponParameters()
                    // Setting equal minimum and maximum width, height and bitrate narrows
                    // selection to formats with exactly those values. Every branch of the when
                    // below reassigns parameters whenever the list is non-empty, so this first
                    // value is always replaced.
                    var parameters: TrackSelectionParameters =
                        builder.setMaxVideoSize(videoList[0].width, videoList[0].height)
                            .setMaxVideoBitrate(videoList[0].bitrate)
                            .setMinVideoSize(videoList[0].width, videoList[0].height)
                            .setMinVideoBitrate(videoList[0].bitrate)
                            .build()

                    val sharedPreference = UserSessionStore(context)
                    // Only the exact strings "HD" and "SD" are matched. Any other value, including
                    // a missing preference, falls to the else branch.
                    val userSelectedQualityType = sharedPreference.getVideoQualityKey()

                    // videoList is sorted ascending by height and then reversed, so index 0 holds the
                    // largest height. "HD" takes the first entry with height of 720, 480 or 360. "SD"
                    // takes the first with 480 or 360. Any other key takes the largest. For height
                    // values 1080, 720 and 480, HD picks 720, SD picks 480 and the default picks
                    // 1080.
                    when (userSelectedQualityType) {
                        "HD" -> {
                            // Reversing the ascending sort gives descending heights. The loop
                            // variable size only bounds the pass count to the list length, while i
                            // walks indices 0 to size - 1.
                            videoList.reverse()
                            var i = 0
                            // Each pass overwrites parameters before checking for a match. If no
                            // height matches, the last and smallest entry stays selected. For 1080,
                            // 540 and 240, "HD" ends on 240.
                            for (size in videoList.size - 1 downTo 0) {
                                parameters =
                                    builder.setMaxVideoSize(videoList[i].width, videoList[i].height)
                                        .setMaxVideoBitrate(videoList[i].bitrate)
                                        .setMinVideoSize(videoList[i].width, videoList[i].height)
                                        .setMinVideoBitrate(videoList[i].bitrate)
                                        .build()
                                when (videoList[i].height) {
                                    720 -> {
                                        // The resolution is stored as width*height text, for
                                        // example 1280*720. It is written only when a listed
                                        // height matches, so an unmatched loop and the else branch
                                        // leave the stored value unchanged.
                                        SharedPreference().setStringValue(
                                            context,
                                            "download_video_resolution",
                                            videoList[i].width.toString() + "*" + videoList[i].height.toString()
                                        )
                                        break
                                    }
                                    480 -> {
                                        SharedPreference().setStringValue(
                                            context,
                                            "download_video_resolution",
                                            videoList[i].width.toString() + "*" + videoList[i].height.toString()
                                        )
                                        break
                                    }
                                    360 -> {
                                        SharedPreference().setStringValue(
                                            context,
                                            "download_video_resolution",
                                            videoList[i].width.toString() + "*" + videoList[i].height.toString()
                                        )
                                        break
                                    }
                                }
                                i++
                            }
                        }
                        "SD" -> {
                            // Same walk as "HD" without the 720 case. With heights 1080 and 720
                            // only, no entry matches, so 720 stays selected and no resolution is
                            // stored.
                            videoList.reverse()
                            var i = 0
                            for (size in videoList.size - 1 downTo 0) {
                                parameters =
                                    builder.setMaxVideoSize(videoList[i].width, videoList[i].height)
                                        .setMaxVideoBitrate(videoList[i].bitrate)
                                        .setMinVideoSize(videoList[i].width, videoList[i].height)
                                        .setMinVideoBitrate(videoList[i].bitrate)
                                        .build()
                                when (videoList[i].height) {
                                    480 -> {
                                        SharedPreference().setStringValue(
                                            context,
                                            "download_video_resolution",
                                            videoList[i].width.toString() + "*" + videoList[i].height.toString()
                                        )
                                        break
                                    }
                                    360 -> {
                                        SharedPreference().setStringValue(
                                            context,
                                            "download_video_resolution",
                                            videoList[i].width.toString() + "*" + videoList[i].height.toString()
                                        )
                                        break
                                    }
                                }
                                i++
                            }
                        }
                        else -> {
                            // Picks the largest height after reversing and writes no resolution
                            // preference.
                            videoList.reverse()
                            parameters =
                                builder.setMaxVideoSize(videoList[0].width, videoList[0].height)
                                    .setMaxVideoBitrate(videoList[0].bitrate)
                                    .setMinVideoSize(videoList[0].width, videoList[0].height)
                                    .setMinVideoBitrate(videoList[0].bitrate)
                                    .build()
                        }
                    }
                    // Clearing first removes the helper's default selection for period 0, so only
                    // the pinned parameters apply. Later periods are not configured here.
                    downloadHelper.clearTrackSelections(0)
                    downloadHelper.addTrackSelection(0, parameters)
                    // The duration is in seconds. Multiplication runs before the division, so integer
                    // division does not truncate an intermediate value. With maxVideoBitrate = 2,000,000
                    // and duration = 60: 2,000,000 * 60 / 8 = 15,000,000 bytes.
                    val requiredBytes = parameters.maxVideoBitrate * mediaTag!!.duration / 8
                    // The comparison is strict, so an estimate exactly equal to the remaining
                    // budget is refused.
                    if (availableBytesLeft > requiredBytes) {
                        // The request id is the tag's title, so two items with the same title
                        // share an id. The data is the estimate as decimal UTF-8 text, which
                        // DownloadManagerListener parses back with toLong. For content without
                        // DRM, drmKeySetId is null.
                        val request = this.downloadHelper
                            .getDownloadRequest(
                                (mediaItem.localConfiguration?.tag as MediaItemTag).title,
                                Util.getUtf8Bytes(
                                    requiredBytes.toString()
                                )
                            )
                            .copyWithKeySetId(drmKeySetId)
                        request.copyWithKeySetId(drmKeySetId)
                        // The request goes to the service before the budget is reduced. Both steps
                        // run on this thread, one after the other.
                        startDownloadService(request)

                        // This reservation is returned to availableBytesLeft by
                        // DownloadManagerListener when the download completes or is removed.
                        availableBytesLeft -= requiredBytes

                        Log.d(
                            "DownloadTracker",
                            "availableBytesLeft after calculation: $availableBytesLeft"
                        )
                    } else {
                        // On this path nothing is reserved and no request is sent.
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

        /**
         * The success event is reported as soon as the request is handed to the service, before
         * any bytes have downloaded. The final true asks the service to start in the foreground.
         */
        fun startDownloadService(request: DownloadRequest?) {
            try {
                reportDownloadSuccessAsync(request!!.uri)

                DownloadService.sendAddDownload(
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

    /**
     * Not an inner class, so it holds its helper explicitly. doInBackground runs on a worker
     * thread, and onPostExecute runs on the main thread where the helper's callbacks touch UI.
     */
    class DrmLicenseTask(
        private val format: Format,
        private val drmConfiguration: MediaItem.DrmConfiguration,
        private val dataSourceFactory: DataSource.Factory,
        private val dialogHelper: StartDownloadDialogHelper,
        private val downloadHelper: DownloadHelper
    ) :
        AsyncTask<Void?, Void?, Void?>() {

        // Variables

        private var licenseKeySetId: ByteArray? = null
        private var licenseError: DrmSession.DrmSessionException? = null

        // Task

        override fun doInBackground(vararg p0: Void?): Void? {
            val licenseUri = drmConfiguration.licenseUri.toString()
            // The license helper is built from the item's DRM configuration: license URI,
            // force-default flag and request headers. It uses a new event dispatcher with no
            // listeners attached.
            val offlineLicenseHelper =
                OfflineLicenseHelper.newWidevineInstance(
                    licenseUri,
                    drmConfiguration.forceDefaultLicenseUri,
                    dataSourceFactory,
                    drmConfiguration.licenseRequestHeaders,
                    DrmSessionEventListener.EventDispatcher()
                )
            try {
                // Only DrmSessionException is caught and stored. The finally block calls release() whether downloadLicense succeeds or
                // throws.
                licenseKeySetId = offlineLicenseHelper.downloadLicense(format)
            } catch (e: DrmSession.DrmSessionException) {
                licenseError = e
            } finally {
                offlineLicenseHelper.release()
            }

            return null
        }

        // Post result

        override fun onPostExecute(v: Void?) {
            // An error takes precedence. Otherwise checkNotNull throws if downloadLicense returned
            // null.
            if (licenseError != null) {
                dialogHelper.onLicenseError(licenseError)
            } else {
                dialogHelper.onLicenseFetched(
                    downloadHelper,
                    Preconditions.checkNotNull(licenseKeySetId)
                )
                Log.e(
                    "JORDAN:::",
                    "License Url:::" + Preconditions.checkNotNull(licenseKeySetId)
                )
            }
        }
    }

    /**
     * A URI not in the map does nothing. The map entry and the budget change later, when the
     * manager reports the removal through onDownloadRemoved. The final false means the service is
     * not asked to run in the foreground.
     */
    fun removeDownload(url: Uri) {
        try {
            val download: Download? = downloads[url]
            if (download != null) {
                DownloadService.sendRemoveDownload(
                    appContext!!,
                    MyDownloadService()::class.java,
                    download!!.request.id,
                    false
                )
            }
        } catch (exc: Exception) {
            exc.printStackTrace()
        }
    }

    /**
     * An untracked URI returns without sending anything. Stop reason 0 with foreground true is the
     * same command the menu's resume item sends.
     */
    fun resumeDownload(context: Context, uri: Uri) {
        try {
            val download = downloads[uri] ?: return
            DownloadService.sendSetStopReason(
                context,
                MyDownloadService()::class.java,
                download.request.id,
                0,
                true
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Menu actions map to listener callbacks as follows: cancel and delete call onCompleted, the
     * downloads item calls onError, pause calls onStarted and resume calls onCancelled. Callers
     * must handle each callback according to this mapping.
     */
    fun showDownloadMenu(
        context: Context,
        anchor: View,
        uri: Uri,
        downloadActionListener: DownloadActionListener
    ) {
        val popupMenu = PopupMenu(context, anchor)
        popupMenu.inflate(R.menu.popup_menu)
        // For an untracked URI the inflated menu is discarded and never shown.
        val download = downloads[uri] ?: return
        val menu = popupMenu.menu
        // download states: 0 queued, 1 stopped, 2 downloading, 3 completed, 4 failed
        val set: IntArray = intArrayOf(2, 1, 0, 4)
        // State 1 or 4 shows both cancel and resume, state 2 shows cancel and pause, and state 0
        // shows only cancel. State 3 shows only delete. Any other state shows none of these four
        // items.
        menu.findItem(R.id.cancel_download).isVisible = set.contains(download.state)
        menu.findItem(R.id.delete_download).isVisible = download.state == 3
        menu.findItem(R.id.resume_download).isVisible = intArrayOf(1, 4).contains(download.state)
        menu.findItem(R.id.pause_download).isVisible = download.state == 2
        popupMenu.setOnMenuItemClickListener { item: MenuItem ->
            when (item.itemId) {
                R.id.cancel_download, R.id.delete_download -> {
                    removeDownload(download.request.uri)
                    downloadActionListener.onCompleted()
                }

                R.id.downloads -> downloadActionListener.onError()
                R.id.pause_download -> {
                    // Pause sends stop reason 1 without requesting the foreground, while resume
                    // sends 0 with it.
                    DownloadService.sendSetStopReason(
                        context,
                        MyDownloadService()::class.java,
                        download.request.id,
                        1,
                        false
                    )
                    downloadActionListener.onStarted()
                }
                R.id.resume_download -> {
                    DownloadService.sendSetStopReason(
                        context,
                        MyDownloadService()::class.java,
                        download.request.id,
                        0,
                        true
                    )
                    downloadActionListener.onCancelled()
                }
            }
            // Returning true marks every click as handled, including items not matched above.
            true

        }

        popupMenu.show()
    }

    /**
     * Each call starts a new thread so the database query runs off the caller's thread. The catch
     * covers only creating and starting the thread, so an exception inside
     * sendDownloadSuccessEvent is not caught here.
     */
    fun reportDownloadSuccessAsync(url: Uri) {
        try {
            Thread(Runnable {
                sendDownloadSuccessEvent(url)
            }).start()
        } catch (exc: Exception) {
            exc.printStackTrace()
        }
    }

    /**
     * The lookup key is the URI's string form. If no stored entity matches, no event is sent. The
     * status text comes from the download_success string resource.
     */
    private fun sendDownloadSuccessEvent(url: Uri) {
        val database = DownloadedVideoDatabase.getDatabase(appContext!!)
        val downloadedVideoDao = database.downloadedVideoDao()
        val downloadedVideoEntity = downloadedVideoDao.findByUri(url.toString())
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
