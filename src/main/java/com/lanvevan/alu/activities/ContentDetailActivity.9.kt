/*
 * Shows the detail page for a single content item: its player, a dialog about a cast member,
 * downloads, casting state and a clear-continue-watching request. For a download, queueDownload
 * builds a DownloadVideoDataModel from contentDetails, starts the first subtitle's download and
 * looks up a stored entry on an IO thread. It then passes everything to TopVideoDownloadCoroutine
 * on the main thread. startDownloadWithUrl sets the pending download UI and sends the downloader's
 * progress, failure and completion callbacks to background coroutines. contentDetails, binding and
 * userSession are dereferenced with !!, so they must be set before these methods run.
 */
package com.lanvevan.alu.activities

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.lanvevan.alu.R
import com.lanvevan.alu.adapter.ContentAdapter
import com.lanvevan.alu.adapter.HomeContentAdapter5
import com.lanvevan.alu.chromecast.ChromeCastEventListenerClass
import com.lanvevan.alu.databinding.DetailPageBinding
import com.lanvevan.alu.listeners.ActionListener
import com.lanvevan.alu.listeners.CastListener
import com.lanvevan.alu.listeners.DialogListener
import com.lanvevan.alu.listeners.HomeItemListener
import com.lanvevan.alu.listeners.OnContentActionListener
import com.lanvevan.alu.listeners.OnDataLoadedListener
import com.lanvevan.alu.m3u8_downloader.DownloadVideoDataModel
import com.lanvevan.alu.m3u8_downloader.DownloadVideoQueueHelper
import com.lanvevan.alu.m3u8_downloader.VideoDownloadCallback
import com.lanvevan.alu.m3u8_downloader.VideoDownloader
import com.lanvevan.alu.model.model.IconPowerMenuItem
import com.lanvevan.alu.model.model.contentdetail.ContentDetails
import com.lanvevan.alu.networkrequest.ApiRequest
import com.lanvevan.alu.uttils.AppUtils
import com.lanvevan.alu.uttils.DownloadProgressHelperUttils
import com.lanvevan.alu.uttils.DownloadVideoAdapterMenuClickHelper
import com.lanvevan.alu.uttils.HomeContentLayoutUttils
import com.lanvevan.alu.uttils.ImageUtils
import com.lanvevan.alu.uttils.PreferenceData
import com.lanvevan.alu.uttils.Utils
import com.lanvevan.alu.uttils.CountDownTimer2
import com.lanvevan.alu.uttils.UserSessionStore
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import de.hdodenhof.circleimageview.CircleImageView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ContentDetailActivity : AppCompatActivity(), com.solrario.ott.multitvvideoplayer.listener.d,
    DialogListener, ActionListener, com.solrario.ott.multitvvideoplayer.listener.c, CastListener,
    OnDataLoadedListener, OnContentActionListener, HomeItemListener,
    DownloadVideoQueueHelper.QueueListener, DownloadProgressHelperUttils.ProgressListener,
    DownloadVideoAdapterMenuClickHelper.MenuClickListener, ChromeCastEventListenerClass.CastSessionListener {

    /* ─────── Core UI & Data ─────── */
    private var binding: DetailPageBinding? = null
    /**
     * Holds the loaded detail response. queueDownload and clearContinueWatching read it with !!,
     * so calling them while it is null throws.
     */
    private var contentDetails: ContentDetails? = null
    private var contentAdapter: ContentAdapter? = null
    private var contentAdapter2: HomeContentAdapter5? = null
    /**
     * Checked by onCastClicked so that a second tap does not open another cast dialog while one is
     * on screen.
     */
    private var actionBar: AlertDialog? = null

    private var detailHelper: CountDownTimer2? = null

    /* ─────── Playback / Content State ─────── */
    private var videoUrl: String = ""
    private var videoTitle: String = ""
    private var contentId2: String = ""
    private var contentType2: String = ""

    /**
     * Only currentPosition and adapterPosition are read here: queueDownload copies the first into
     * downloadPosition and stores the second as the episode position for grouped content.
     */
    private var currentIndex: Int = 0
    private var selectedSeasonIndex: Int = 0
    private var currentPosition: Int = 0
    private var adapterPosition: Int = 0

    /**
     * Fixed at 0 and passed as the request code for the notification permission request.
     */
    private val minWidth = 0
    private val columnCount = 0
    private var selectedLanguage: String? = null

    /**
     * Receives the status listener in startDownloadWithUrl. While it is null, that method only
     * changes the UI.
     */
    private var downloadManager: VideoDownloader? = null
    private var downloadReceiver: BroadcastReceiver? = null

    private var gridLayoutManager: GridLayoutManager? = null

    private val contentType3: String = ""
    private val pageSize = 0
    private val bannerWidth = 0
    private val bannerMargin = 0

    /* ─────── User / Preferences ─────── */
    private var userSession: UserSessionStore? = null

    /* ─────── Cast State ─────── */
    private var isCastConnected = false
    private var isCastRequested = false
    private var castDeviceId: String = ""

    /* ─────── Download State ─────── */
    private var currentStatus = ""
    private var isDownloading = false
    private var isDownloadPending = false
    private var downloadPosition: Int = 0

    /* ─────── Menu Items ─────── */
    private val baseMenuItems: List<IconPowerMenuItem> = emptyList()
    private var episodeMenuItems: List<IconPowerMenuItem> = emptyList()

    /* ───────────────── Cast Member Click ───────────────── */

    override fun onCastClicked(
        allCast: ContentDetails.Content.Meta.AllCast?, circleimg: CircleImageView?,
    ) {
        // Returns early while the dialog in actionBar is visible, so repeated taps open no second
        // dialog.
        if ((actionBar != null && actionBar!!.isShowing)) return

        val builder = AlertDialog.Builder(this)
        builder.setTitle("")

        val inflater = layoutInflater
        // Inflated with a null parent because the dialog builder supplies the window that hosts
        // the view.
        val dialogLayout = inflater.inflate(R.layout.cast_dailog, null)

        builder.setView(dialogLayout)
        // The dialog is handed to setAppBarHelper and then read back through getActionBarCompat
        // for every step below.
        setAppBarHelper(builder.create())
        // A ColorDrawable with color 0 is fully transparent, so only the inflated layout's own
        // background shows around the content.
        getActionBarCompat().window!!.setBackgroundDrawable(ColorDrawable(0))

        if (getActionBarCompat().isShowing) {
            getActionBarCompat().dismiss()
        }

        // The dismiss and cancel listeners are attached before show, so they also catch a back
        // press or an outside tap.
        getActionBarCompat().setOnDismissListener { onCastDialogDismissed(this, it) }
        getActionBarCompat().setOnCancelListener { onCastDialogCancelled(this, it) }

        binding!!.styledPlayerView.v2()

        val imgLogo = dialogLayout.findViewById<CircleImageView>(R.id.actorImageView)
        val tvTitle = dialogLayout.findViewById<TextView>(R.id.actorNameTv)
        val tvDesc = dialogLayout.findViewById<TextView>(R.id.metaDataTv)
        val btnClose = dialogLayout.findViewById<AppCompatImageView>(R.id.backButton)

        btnClose.setOnClickListener { onCastDialogBackClicked(this, it) }

        // Each text or image field is filled only when its value is present and non-empty;
        // otherwise the layout's default content stays.
        if (allCast != null && !TextUtils.isEmpty(allCast.name)) {
            tvTitle.text = allCast.name
        }

        if (allCast != null && !TextUtils.isEmpty(allCast.description)) {
            tvDesc.text = allCast.description
        }

        if (allCast != null && !TextUtils.isEmpty(allCast.image)) {
            // The placeholder shows until Glide finishes loading the actor image, and stays if the
            // load fails.
            Glide.with(imgLogo.context).load(allCast.image).diskCacheStrategy(DiskCacheStrategy.c_3)
                .placeholder(R.mipmap.square_place_holder).into(imgLogo)
        }

        getActionBarCompat().show()
    }

    /* ───────────────── Permission Request ───────────────── */

    fun requestNotificationPermission() {
        // The check runs only on API 33 (TIRAMISU) and above; on older releases this method does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this, AppUtils.getNotificationPermission()
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // The answer comes back through the activity's permission-result callback with
                // request code 0.
                ActivityCompat.requestPermissions(
                    this, arrayOf(AppUtils.getNotificationPermission()), minWidth
                )
            }
        }
    }

    /* ───────────────── Download Status Listener ───────────────── */

    fun startDownloadWithUrl(b: String) {
        // lifecycleScope ties this UI update to the activity, and Dispatchers.Main keeps it on the
        // UI thread whichever thread calls this method.
        lifecycleScope.launch(Dispatchers.Main) {
            binding!!.downloadTv.text =
                getString(R.string.download_downloaded_pending_str)
            binding!!.downloadImageView.visibility = View.VISIBLE
            binding!!.downloadImageViewProgress.visibility =
                View.VISIBLE
        }

        // The safe call means nothing is registered while downloadManager is null. The listener
        // passes the url argument b to each status helper.
        downloadManager?.setStatusListener(object : VideoDownloadCallback {
            // Queued, delete-state and removed events are ignored here; only progress, failure and
            // completion are forwarded.
            override fun onQueued() {}

            override fun onProgressChanged(progress: Float) {
                // Each progress tick starts a new IO coroutine in GlobalScope, so the work is not
                // tied to the activity's lifecycle.
                GlobalScope.launch(Dispatchers.IO) {
                    DownloadingStatusCoroutine(
                        this@ContentDetailActivity, b, progress
                    )
                }
            }

            override fun onFailed() {
                GlobalScope.launch(Dispatchers.IO) {
                    DownloadFailCoroutine(
                        this@ContentDetailActivity, b
                    )
                }
            }

            override fun onDownloadCompleted(uri: Uri?) {
                GlobalScope.launch(Dispatchers.IO) {
                    DownloadCompletedStatusCoroutine(
                        this@ContentDetailActivity, b
                    )
                }
            }

            override fun onDeleteStateChanged(state: Boolean) {}

            override fun onRemoved() {}
        })
    }

    override fun onSessionResumed(
        session: com.google.android.gms.cast.framework.d,
        sessionData: com.google.android.gms.cast.framework.b,
    ) {
        // Clears the cast flag and tells the player it is not casting before the two follow-up
        // player calls.
        isCastConnected = false
        try {
            binding!!.styledPlayerView.setChromeCastStatus(false)
            binding!!.styledPlayerView.G0()
            binding!!.styledPlayerView.B2()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    fun saveSubtitleFile(srtUrl: String, contentId: String) {
        val str = srtUrl
        // Passes the url and content id unchanged to downloadSubtitle.
        downloadSubtitle(str, contentId)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun queueDownload(downloadUrl: String) {
        // Joins genre names with commas and no spaces, so genres Drama then Comedy give
        // "Drama,Comedy". A null genre list leaves the value empty.
        var genres = ""
        if (contentDetails!!.content.genre != null) {
            for (i in 0 until contentDetails!!.content.genre.size) {
                genres = if (genres != null && !TextUtils.isEmpty(genres)) {
                    "$genres,${contentDetails!!.content.genre[i].genre_name}"
                } else {
                    contentDetails!!.content.genre[i].genre_name
                }
            }
        }

        val calendar = Calendar.getInstance()
        // The pattern is formatted in the device's default locale, so month abbreviations follow
        // the user's language.
        val dateFormat = SimpleDateFormat("dd MMM, yyyy")
        // download_expiry is read as a whole number of days added to today. A non-numeric value
        // throws before anything is queued.
        calendar.add(Calendar.DATE, Integer.parseInt(contentDetails!!.content.download_expiry))
        val expiryDate = dateFormat.format(calendar.time)

        val videoModel = DownloadVideoDataModel()

        // Grouped content (is_group "1") gets a season and episode prefix. For example, season
        // "S1", episode "E3" and title "Pilot" give "S1 E3: Pilot". If either part is missing or
        // empty, the title is used alone.
        if (contentDetails!!.content.is_group != null && !TextUtils.isEmpty(contentDetails!!.content.is_group) && contentDetails!!.content.is_group == "1") {
            val seasonNumber = contentDetails!!.content.season_number
            val episodeNumber = contentDetails!!.content.episode_number
            val videoTitle = contentDetails!!.content.title
            if (seasonNumber != null && !TextUtils.isEmpty(seasonNumber) && episodeNumber != null && !TextUtils.isEmpty(
                    episodeNumber
                )
            ) {
                videoModel.title = "$seasonNumber $episodeNumber: $videoTitle"
            } else {
                videoModel.title = videoTitle
            }
        } else {
            val videoTitle = contentDetails!!.content.title
            videoModel.title = videoTitle
        }

        val ageGroup = contentDetails!!.content.age_group
        val formattedAgeGroup = Utils.formatAgeGroup(ageGroup)
        // A non-empty player-specific age title takes priority over the formatted age_group.
        if (contentDetails!!.content.agegroup_player_title != null && contentDetails!!.content.agegroup_player_title.isNotEmpty()) {
            videoModel.ageGroup = contentDetails!!.content.agegroup_player_title
        } else {
            videoModel.ageGroup = formattedAgeGroup
        }

        videoModel.rental = contentDetails!!.content.rental
        videoModel.contentId = contentDetails!!.content.id
        videoModel.description = contentDetails!!.content.des
        videoModel.expiryDate = expiryDate
        videoModel.duration = contentDetails!!.content.duration
        videoModel.year = contentDetails!!.content.meta.year
        videoModel.url = contentDetails!!.content.url
        videoModel.isGroup = contentDetails!!.content.is_group

        // The content url fills both url and videoUrl, while downloadUrl keeps the address passed
        // in by the caller.
        videoModel.videoUrl = contentDetails!!.content.url
        videoModel.seriesTitle = contentDetails!!.content.series_title
        videoModel.seasonId = contentDetails!!.content.season_id
        videoModel.seasonTitle = contentDetails!!.content.season_title
        videoModel.genres = genres
        videoModel.status = currentStatus

        videoModel.downloadedSize = 0L
        videoModel.downloadUrl = downloadUrl
        // The content id must be numeric; otherwise parseInt throws.
        videoModel.numericId = Integer.parseInt(contentDetails!!.content.id)
        videoModel.createdAt = System.currentTimeMillis()
        videoModel.downloadState = 0
        videoModel.isDownloaded = false
        videoModel.progress = "0"

        // Saves the list position at queue time so later download callbacks can refer to the row
        // that started the download.
        downloadPosition = currentPosition

        // The layout image at index 0 is preferred, and the general image url from ImageUtils is
        // the fallback.
        val shortDescription = HomeContentLayoutUttils.getLayoutImageUrl(contentDetails!!.content, 0)

        if (shortDescription != null && !TextUtils.isEmpty(shortDescription)) {
            videoModel.image = shortDescription
        } else {
            videoModel.image = ImageUtils.getImageUrl(contentDetails!!.content)
        }

        // Uses only the first thumbs entry, preferring small, then medium, then large. If all
        // three are empty, the thumbnail is left unset.
        if (contentDetails!!.content.thumbs != null && contentDetails!!.content.thumbs.size > 0) {
            val poster = contentDetails!!.content.thumbs[0].thumb.small
            val posterMedium = contentDetails!!.content.thumbs[0].thumb.medium
            val posterLarge = contentDetails!!.content.thumbs[0].thumb.large

            if (poster != null && !TextUtils.isEmpty(poster)) {
                videoModel.thumbnail = poster
            } else if (posterMedium != null && !TextUtils.isEmpty(posterMedium)) {
                videoModel.thumbnail = posterMedium
            } else if (posterLarge != null && !TextUtils.isEmpty(posterLarge)) {
                videoModel.thumbnail = posterLarge
            }
        }

        // Only the first subtitle is used. Its file download starts now and a receiver is
        // registered with this model, while subtitlePath is still empty at this point.
        if (contentDetails!!.content.subtitle != null) {
            if (contentDetails!!.content.subtitle.size > 0) {
                videoModel.subtitleLanguage = contentDetails!!.content.subtitle[0].lang ?: ""
                videoModel.subtitleLanguageId = contentDetails!!.content.subtitle[0].langId ?: ""
                videoModel.subtitlePath = ""

                val srt = contentDetails!!.content.subtitle[0].srt
                saveSubtitleFile(srt, contentDetails!!.content.id)
                registerDownloadReceiver(videoModel, contentDetails!!.content.id)
            } else {
                videoModel.subtitleLanguage = ""
                videoModel.subtitlePath = ""
                videoModel.subtitleLanguageId = ""
            }
        } else {
            videoModel.subtitleLanguage = ""
            videoModel.subtitlePath = ""
            videoModel.subtitleLanguageId = ""
        }

        // The episode position is recorded only for grouped content.
        if (contentDetails!!.content.is_group != null && contentDetails!!.content.is_group.isNotEmpty() && contentDetails!!.content.is_group == "1") {
            videoModel.episodePosition = adapterPosition
        }

        // The database is read off the main thread. The stored entry with id 1 and the new model
        // then go to TopVideoDownloadCoroutine, which runs on the main thread. This scope is
        // created fresh, so the work is not cancelled with the activity.
        CoroutineScope(Dispatchers.IO).launch {
            val videoDatabase = getDownloadedVideoDatabase(this@ContentDetailActivity)
            val videoDao = videoDatabase?.downloadedVideoDao
            val storedEntry = videoDao?.getById(1)
            withContext(Dispatchers.Main) {
                TopVideoDownloadCoroutine(
                    storedEntry, this@ContentDetailActivity, videoModel, downloadUrl
                ).run()
            }
        }
    }

    fun clearContinueWatching() {
        // The request sends no extra headers, only the content id and user id as POST parameters.
        val headers: MutableMap<String, String> = HashMap()

        val params: MutableMap<String, String> = HashMap()
        params["c_id"] = contentDetails!!.content.id
        params["u_id"] = userSession!!.userId

        // The endpoint comes from preferences under "clear_continue_watching", and that same key
        // is passed as the request tag. ClearWatchListCallback handles the response.
        val url = PreferenceData.getString(this, "clear_continue_watching")

        ApiRequest(this, ClearWatchListCallback()).sendPostRequest(
            url, "clear_continue_watching", params, headers
        )
    }

    fun startDownloadInBackground() {
        // A plain thread runs the download work, separate from any coroutine scope.
        Thread { downloadInBackground(this) }.start()
    }

    override fun onStatusUpdated(status: String) {
        // Status updates may arrive off the main thread, so the handler runs through
        // runOnUiThread; that call runs the handler immediately when it is already on the UI
        // thread.
        runOnUiThread { handleStatusUpdate(this, status) }
    }

    fun updateDownloadUi() {
        // Login is read from a new UserSessionStore instead of the userSession field. Logged-in
        // users get the full video; everyone else gets the trailer.
        if (UserSessionStore(this).isLoggedIn) {
            playVideo()
        } else {
            playTrailer()
        }
    }
}
