/*
 * Runs a content detail screen that combines a video player, a related-content list, download
 * controls and picture-in-picture handling. Player SDK callbacks (shown, stopped, completed, PiP
 * updates) switch between the placeholder image, the player view and the progress button, and send
 * analytics along the way. On completion, the screen either dismisses its open dialogs while in
 * PiP or moves on to the next video. Downloads pass an age check and an optional parental-lock
 * sheet, then go to VideoDownloader, which updates either a list row or the detail-page button.
 * Protected playback first builds a licence URL from an encrypted JSON payload and then starts the
 * player; binding, contentDetails and userSession are lateinit and used without checks, so they
 * must be set before any of these callbacks run.
 */
package com.lanvevan.alu.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvevan.alu.R
import com.lanvevan.alu.adapter.ContentAdapter
import com.lanvevan.alu.adapter.HomeContentAdapter5
import com.lanvevan.alu.apirequest.ApiRequestHelper
import com.lanvevan.alu.appcontroller.ApplicationController
import com.lanvevan.alu.chromecast.ChromeCastEventListenerClass
import com.lanvevan.alu.databinding.DetailPageBinding
import com.lanvevan.alu.listeners.ActionListener
import com.lanvevan.alu.listeners.CastListener
import com.lanvevan.alu.listeners.DialogListener
import com.lanvevan.alu.listeners.HomeItemListener
import com.lanvevan.alu.listeners.OnContentActionListener
import com.lanvevan.alu.listeners.OnDataLoadedListener
import com.lanvevan.alu.m3u8_downloader.DownloadActionListener
import com.lanvevan.alu.m3u8_downloader.DownloadTask
import com.lanvevan.alu.m3u8_downloader.DownloadVideoDataModel
import com.lanvevan.alu.m3u8_downloader.DownloadVideoQueueHelper
import com.lanvevan.alu.m3u8_downloader.VideoDownloader
import com.lanvevan.alu.model.model.IconPowerMenuItem
import com.lanvevan.alu.model.model.contentdetail.ContentDetails
import com.lanvevan.alu.model.model.home3.HomeContentData
import com.lanvevan.alu.npaanalatics.AnalyticsTracker
import com.lanvevan.alu.uttils.ApiEncryptionHelper
import com.lanvevan.alu.uttils.AdultDialogHelper
import com.lanvevan.alu.uttils.DeviceIdUtils
import com.lanvevan.alu.uttils.DownloadProgressHelperUttils
import com.lanvevan.alu.uttils.DownloadVideoAdapterMenuClickHelper
import com.lanvevan.alu.uttils.Tracer
import com.lanvevan.alu.uttils.UserSessionStore
import com.lanvevan.alu.uttils.Utils
import com.lanvevan.alu.uttils.dialog.AlertDialogHelper
import com.lanvevan.alu.uttils.dialog.ParentalLockDialog
import com.lanvevan.alu.uttils.dialog.download.DownloadDialog
import com.solrario.ott.multitvvideoplayer.custom.AdPlaybackController
import com.solrario.ott.multitvvideoplayer.fabbutton.FabButton
import com.solrario.ott.multitvvideoplayer.listener.PausePlayListener
import com.solrario.ott.multitvvideoplayer.listener.SdkListener
import org.json.JSONObject
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class ContentDetailActivity : AppCompatActivity(), SdkListener, DialogListener,
    ActionListener, PausePlayListener,
    CastListener, OnDataLoadedListener, OnContentActionListener, HomeItemListener,
    DownloadVideoQueueHelper.QueueListener, DownloadProgressHelperUttils.Listener,
    DownloadVideoAdapterMenuClickHelper.Listener, ChromeCastEventListenerClass.CastSessionListener {

    private val powerMenuItems: MutableList<IconPowerMenuItem> = mutableListOf()

    private lateinit var userSession: UserSessionStore
    private var videoUrl: String = ""

    /**
     * Passed to Utils.isAgeAllowed in requestDownload to decide whether the parental-lock sheet is
     * shown.
     */
    private var videoTitle: String = ""
    private var pipActionTitle: String
    /**
     * Lateinit and dismissed only behind an isInitialized check, so it may never be created;
     * requestDownload builds its own local sheet and does not assign this field.
     */
    private lateinit var bottomSheetHelper: ParentalLockDialog
    /**
     * Set to true together with playerProgressBar.isClickable, both in onDownloadReady and in
     * onPlaybackCompleted.
     */
    private var buttonClickable: Boolean = false
    /**
     * Searched by id in startDownloadById; the matching index is also used as the row position for
     * the layout manager and the adapter.
     */
    private val contentList = ArrayList<HomeContentData>()
    private val bannerMargin: Int
    private val columnCount: Int
    /**
     * Holds the licence URL assembled in setupDrmLicense, which is then handed to the player's DRM
     * setup.
     */
    private var currentStatus: String = ""
    private lateinit var binding: DetailPageBinding
    /**
     * Every dismissal checks isInitialized first, because this dialog may not exist when close or
     * completion runs.
     */
    private lateinit var downloadDialog: DownloadDialog
    private lateinit var playerHelper: AdultDialogHelper
    /**
     * Used in onDownloadButtonClick with no init check, so it must be assigned before the download
     * button can be pressed.
     */
    private lateinit var videoDownloader: VideoDownloader
    private val pageSize: Int
    private var customPlayer : AdPlaybackController? = null
    private lateinit var contentDetails: ContentDetails
    /**
     * Chooses the completion path: dismissing dialogs while in PiP, or playing the next video
     * otherwise.
     */
    private var isPipMode: Boolean = false
    private var completionCount = 0
    private var currentPosition = 0
    private var contentAdapter: ContentAdapter? = null
    private var homeContentAdapter: HomeContentAdapter5? = null
    private var layoutManager: LinearLayoutManager? = null
    /**
     * When true, completion skips the continue-watching update; close() resets it to false.
     */
    private var isContentEnded = false

    /**
     * Called by the receiver set up in onDownloadComplete; the videoId argument is not read here.
     */
    override fun onDownloadReady(videoId: String) {
        binding.playerProgressBar.isClickable = true
        buttonClickable = true
    }


    fun showLoginPrompt(
        option1 : String, id: Boolean,
        pos: Int, duration: Int, url: String, title: String
    ) {
        AlertDialogHelper(this).showAlertDialog(
            this, object : AlertDialogHelper.AlertActionListener {
                override fun onSecondaryAction() {
                }

                // Only the primary action does anything: it records the login click and opens
                // LoginActivity; the secondary and close callbacks are empty.
                override fun onPrimaryAction() {
                    AnalyticsTracker.trackLoginClick()
                    startActivity(Intent(this@ContentDetailActivity, LoginActivity::class.java))
                }

                override fun close() {
                }
            }, option1, 0, id, id, pos, duration, url, title
        )
    }

    override fun onPlaybackCompleted() {
        binding.playerProgressBar.isClickable = true
        buttonClickable = true
        completionCount = 0

        // Completion sends these flags (false, and false/true); close() sends the opposite ones
        // (true, and true/false).
        trackPlayEvent(false)
        trackContentDetailsEvent(contentDetails, false, true)
        binding.styledPlayerView.releasePlayer()
        // Wrapped so that a failure in the completion tracker does not stop the continue-watching
        // update or the next-video step below.
        try {
            AnalyticsTracker.trackWatchCompletion(this, this.userSession.getUserId())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        AnalyticsTracker.trackEvent("Completion-watch", "", "", null, null)

        // Content watched to within the last 15 seconds clears continue-watching
        if (!isContentEnded && userSession.isLoggedIn) {
            if (binding.styledPlayerView != null &&
                binding.styledPlayerView.contentPlayedTimeInMillis > 5000
            ) {
                // Example: a duration parsed as 600 s gives 600000 ms; 590000 ms played plus 15000
                // is 605000, which is greater, so the entry is cleared, while 500000 ms played
                // gives 515000, so progress is sent instead. Under 5000 ms played, neither call
                // happens, and a null content throws on the !! here.
                if (binding.styledPlayerView.contentPlayedTimeInMillis + 15000 > TimeUnit.SECONDS.toMillis(
                        Utils.parseTimeToSeconds(contentDetails.content!!.duration).toLong()
                    )
                ) {
                    clearContinueWatching()
                } else {
                    sendAnalyticsData()
                }
            }
        }

        // In PiP there is no auto-advance; each dialog is dismissed only if it was created.
        if (isPipMode) {
            if (::downloadDialog.isInitialized) {
                downloadDialog.dismissDialog()
            }
            if (::bottomSheetHelper.isInitialized) {
                bottomSheetHelper.dismissDialog()
            }
            if (::playerHelper.isInitialized) {
                playerHelper.dismissDialog()
            }
        } else {
            playNextVideo()
        }

        // Safe calls, so a null customPlayer skips both steps; it is told the content is complete
        // before it is released.
        customPlayer?.onContentComplete()
        customPlayer?.release()
    }

    override fun onPlayerShown() {
        binding.placeHolderImageLayout.visibility = View.GONE
        binding.styledPlayerView.visibility = View.VISIBLE
        binding.subscriptionLinearLayout.visibility = View.GONE
        binding.playerProgressBar.visibility = View.GONE

    }

    /**
     * Reverses onPlayerShown, starts the progress animation and resets the PiP action to the pause
     * icon.
     */
    override fun onPlaybackStopped() {
        binding.placeHolderImageLayout.visibility = View.VISIBLE
        binding.styledPlayerView.visibility = View.GONE
        binding.subscriptionLinearLayout.visibility = View.GONE
        binding.playerProgressBar.visibility = View.VISIBLE
        startProgressAnimation(binding.playerProgressBar)
        binding.styledPlayerView.updatePipAction(
            R.drawable.ic_pause_24dp, pipActionTitle,
            columnCount, pageSize
        )
    }

    fun enterPipMode() {
        enterPictureInPictureMode()
        binding.styledPlayerView.hideController()
        // Sets a global flag that this class never sets back to false.
        ApplicationController.IS_PIP_VIDEO_PLAYER_ENABLE = true
    }


    /**
     * Refreshes the PiP action, then disables the controller while in picture-in-picture and
     * re-enables it otherwise; any exception is traced, not rethrown.
     */
    override fun updatePipControls() {
        try {
            binding.styledPlayerView.updatePipAction(
                R.drawable.ic_pause_24dp, pipActionTitle,
                columnCount, pageSize
            )
            val isInPip = isInPictureInPictureMode()
            if (isInPip) {
                binding.styledPlayerView.hideController()
                binding.styledPlayerView.setControllerVisible(false)
                binding.styledPlayerView.setControlsEnabled(false)
            } else {
                binding.styledPlayerView.setControllerVisible(true)
                binding.styledPlayerView.setControlsEnabled(true)
            }
        } catch (e: Exception) {
            Tracer.trace("DEVTEST:::::", "ERROR" + e.message)
        }
    }

    /**
     * Registers a receiver for the system DOWNLOAD_COMPLETE broadcast that unregisters itself on
     * the first broadcast it gets, then calls onDownloadReady with the videoId captured here.
     */
    fun onDownloadComplete(dataModel: DownloadVideoDataModel, videoId: String) {
        val onComplete = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                unregisterReceiver(this)
                onDownloadReady(videoId)
            }
        }
        registerReceiver(onComplete, IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"))
    }

    fun startDownloadById(contentId: String, quality: String) {
        try {
            // Linear search by id; the break below stops at the first match.
            for (i in contentList.indices) {
                if (contentList[i].id.equals(contentId)) {
                    val layoutManager: LinearLayoutManager? = this.layoutManager
                    // This can be null when the row has no view; every lookup below then yields
                    // null, as does a safe cast of the wrong type, so the view updates are skipped
                    // but the download still starts.
                    val itemView: View? = layoutManager?.E(i)

                    val progress: FabButton?
                    val downloadImageView: ImageView?
                    val downloadTextView: TextView?
                    val linearLayout: RelativeLayout?
                    if (itemView != null) {
                        progress = itemView.findViewById<View>(R.id.downloadImageViewProgress) as? FabButton
                    } else {
                        progress = null
                    }
                    linearLayout = itemView?.findViewById<View>(R.id.downloadLinearlayout) as? RelativeLayout
                    downloadImageView = itemView?.findViewById<View>(R.id.downloadImageView) as? ImageView
                    downloadTextView = itemView?.findViewById<View>(R.id.downloadTextView) as? TextView
                    downloadImageView?.setImageResource(R.drawable.ic_download_icon)
                    progress?.visibility = View.VISIBLE
                    downloadTextView?.text = "Downloading"

                    // A new VideoDownloader is created for each call, separate from the
                    // videoDownloader field.
                    val downloader = VideoDownloader(this)
                    downloader.startDownload(
                        contentList[i].url,
                        contentList[i].title,
                        Utils.parseTimeToSeconds(contentList[i].duration).toLong(), quality
                    )
                    // The adapter binding runs only when the image, progress and text views were
                    // all found; linearLayout may still be null here.
                    if (downloadImageView != null && progress != null && downloadTextView != null) {
                        contentAdapter?.bindDownloadState(
                            downloadImageView, progress, linearLayout, downloadTextView,
                            i,
                            contentId
                        )
                        downloadTextView.text = "Downloading"
                    }
                    break
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    /**
     * If isAgeAllowed returns true, the parental-lock sheet is shown and the flow continues only
     * when it reports visible=true; otherwise downloadContent runs right away.
     */
    fun requestDownload() {
        if (Utils.isAgeAllowed(this, videoTitle)) {
            // This local shadows the bottomSheetHelper field, so the field is not assigned here.
            val bottomSheetHelper =
                ParentalLockDialog(this, object : DialogListener {
                    override fun close() {
                        if (::downloadDialog.isInitialized) {
                            downloadDialog.dismissDialog()
                        }
                    }

                    override fun onVisibilityChanged(visible: Boolean) {
                        if (visible) {
                            onParentalLockVerified()
                        }
                    }
                })
            bottomSheetHelper.showDialog()
        } else {
            downloadContent()
        }
    }


    /**
     * Resets the screen to its pre-play state: the progress button is zeroed and shown, the player
     * is stopped and hidden, and any created dialogs are dismissed.
     */
    override fun close() {
        trackPlayEvent(true)

        trackContentDetailsEvent(contentDetails, true, false)

        binding.playerProgressBar!!.setShadow(false)
        binding.playerProgressBar!!.showProgress(false)
        binding.playerProgressBar!!.setProgress(0.0f)
        binding.styledPlayerView.setEnableFullScreenButton(false)
        binding.playerProgressBar!!.visibility = View.VISIBLE
        // Cleared so that the next completion can update continue-watching again.
        isContentEnded = false
        binding.styledPlayerView.stopPlayer()
        binding.styledPlayerView.setEnableFullScreenButton(false)
        if (::bottomSheetHelper.isInitialized) {
            bottomSheetHelper.dismissDialog()
        }
        binding.placeHolderImageLayout.visibility = View.VISIBLE
        binding.styledPlayerView.visibility = View.GONE
        if (::downloadDialog.isInitialized) {
            downloadDialog.dismissDialog()
        }

    }

    // Builds the Widevine licence URL for offline playback and starts the player
    fun setupDrmLicense(videoUrl: String, isPlayNow: Boolean) {
        binding.playerProgressBar.visibility = View.GONE
        // The comparison is case-sensitive, so only exactly "paid" gives "1"; a null content or
        // access_type throws on the !!.
        val contentType = if (contentDetails.content!!.access_type!!.equals(
                "paid"
            )
        ) "1" else "0"
        // Each value is prefixed with "" so it is stored as a string; a null field becomes the
        // text "null".
        val payload = JSONObject()
        payload.put("content_id", "" + contentDetails.content!!.id)
        payload.put("k_id", "" + contentDetails.content!!.k_id)
        payload.put("user_id", "" + userSession.getUserId())
        payload.put("package_id", "" + userSession.getPackageId())
        payload.put(
            "licence_duration",
            "" + Utils.daysToSeconds(contentDetails.content!!.download_expiry)
        )
        payload.put("security_level", "0")
        payload.put("rental_duration", "0")
        payload.put("content_type", "" + contentType)
        payload.put("download", "1")
        val drmHash = DeviceIdUtils.getDeviceIdBase64(this)

        Tracer.trace("DEVTEST GUIID:::::", drmHash)
        // The JSON text of the payload, which is encrypted below into the payload query parameter.
        val x = "" + payload

        val token: String? = ApiEncryptionHelper.encrypt(x)
        val userHash = userSession.authorizationToken
        var security_hash = ""
        // If drmHash is null (the !! throws) or encryption fails, the exception is caught and
        // security_hash stays empty, but the URL is still built.
        try {
            security_hash = "" + ApiEncryptionHelper.encrypt(drmHash!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        currentStatus = ApiRequestHelper.DRM_LICENSE_URL
        // Query values are appended as they are, after the base URL from ApiRequestHelper.
        currentStatus =
            currentStatus + "user_id=" + security_hash + "&type=widevine&authorization=" + userHash + "&payload=" + token
        // DRM is enabled with the URL before startVideoPlayer, so the player has the licence URL
        // when playback begins.
        binding.styledPlayerView.setDrmEnabled(true, currentStatus)
        startVideoPlayer(contentDetails.content!!.id, videoUrl, isPlayNow)
    }


    /**
     * Does nothing when the content URL is null or empty; otherwise it attaches the listener and
     * then opens the download options.
     */
    fun onDownloadButtonClick() {
        if (contentDetails.content!!.url != null && !contentDetails.content!!
                .url!!.isEmpty()
        ) {
            videoDownloader.setActionListener(object : DownloadActionListener {
                // While a download runs, the button reads "pause" and shows the pause icon.
                override fun onStarted() {
                    binding.downloadTv!!.text =
                        this@ContentDetailActivity.resources.getString(R.string.pause)
                    binding.downloadImageViewProgress!!.visibility = View.VISIBLE
                    binding.downloadImageView!!.visibility = View.VISIBLE
                    binding.downloadImageView!!.setImageResource(R.drawable.ic_download_pause)
                }

                override fun onCancelled() {
                    binding.downloadTv!!.text =
                        this@ContentDetailActivity.resources.getString(R.string.download_video_str)
                    binding.downloadImageViewProgress!!.visibility = View.VISIBLE
                    binding.downloadImageView!!.visibility = View.VISIBLE
                    binding.downloadImageView!!.setImageResource(R.drawable.ic_download_icon)
                }

                // Resets the progress ring, hands the URL to prepareDownload and DownloadTask,
                // restores the idle button, then refreshes the list and the download status.
                override fun onCompleted() {
                    binding.downloadImageViewProgress!!.setShadow(false)
                    binding.downloadImageViewProgress!!.showCompleted(true)
                    binding.downloadImageViewProgress!!.setProgress(0.0f)

                    videoDownloader.prepareDownload(Uri.parse(contentDetails.content!!.url))
                    DownloadTask.downloadVideo(
                        this@ContentDetailActivity, contentDetails.content!!.id,
                        contentDetails.content!!.url
                    )
                    binding.downloadImageView!!.setImageResource(R.drawable.ic_download_icon)
                    binding.downloadTv!!.text =
                        this@ContentDetailActivity.resources.getString(R.string.download_video_str)
                    binding.downloadImageViewProgress!!.visibility = View.GONE
                    binding.downloadImageView!!.visibility = View.VISIBLE

                    contentAdapter?.notifyDataSetChanged()
                    updateDownloadStatus()
                }

                // Any download error just opens DownloadActivity.
                override fun onError() {
                    startActivity(
                        Intent(
                            this@ContentDetailActivity,
                            DownloadActivity::class.java
                        )
                    )
                }
            })
            // The listener is attached before this call so that callbacks from the options flow
            // reach it.
            videoDownloader.showDownloadOptions(
                binding.downloadImageViewProgress,
                contentDetails.content!!.url
            )
        }
    }

}
