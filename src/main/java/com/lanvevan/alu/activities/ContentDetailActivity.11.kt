/*
 * Drives a content detail screen: it plays a title or moves on to the next one, downloads
 * subtitles and videos, and sets up the subscription buttons. Slow reads of ContentDetails, the
 * user session and the downloaded-video database run on IO coroutines, and the results go to
 * Main-thread helpers such as videoPlayerSetupCoroutine, downloadStarter and
 * queueDownloadCoroutine. playNextVideo walks contentList through currentIndex2 and uses the
 * subscription state and access type to pick playContent or an error view. contentDetails and
 * userSession are lateinit and must be assigned before most methods here run.
 */
package com.lanvevan.alu.activities

import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.lanvevan.alu.R
import com.lanvevan.alu.chromecast.ChromeCastEventListenerClass
import com.lanvevan.alu.databinding.DetailPageBinding
import com.lanvevan.alu.listeners.ActionListener
import com.lanvevan.alu.listeners.CastListener
import com.lanvevan.alu.listeners.DialogListener
import com.lanvevan.alu.listeners.HomeItemListener
import com.lanvevan.alu.listeners.OnContentActionListener
import com.lanvevan.alu.listeners.OnDataLoadedListener
import com.lanvevan.alu.m3u8_downloader.DownloadVideoQueueHelper
import com.lanvevan.alu.model.model.contentdetail.ContentDetails
import com.lanvevan.alu.model.model.home3.HomeContentData
import com.lanvevan.alu.npaanalatics.AnalyticsTracker
import com.lanvevan.alu.uttils.CountDownTimer2
import com.lanvevan.alu.uttils.DownloadProgressHelperUttils
import com.lanvevan.alu.uttils.DownloadVideoAdapterMenuClickHelper
import com.lanvevan.alu.uttils.SubscriptionHelper
import com.lanvevan.alu.uttils.UserSessionStore
import com.lanvevan.alu.uttils.Utils
import com.solrario.ott.multitvvideoplayer.custom.AdPlaybackController
import com.solrario.ott.multitvvideoplayer.fabbutton.FabButton
import com.solrario.ott.multitvvideoplayer.listener.PausePlayListener
import com.solrario.ott.multitvvideoplayer.listener.SdkListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements many SDK, cast, dialog and download listener interfaces, so this one instance is the
 * callback target for all of them, and those callbacks share the fields below.
 */
class ContentDetailActivity : AppCompatActivity(), SdkListener, DialogListener, ActionListener,
    PausePlayListener,
    CastListener, OnDataLoadedListener, OnContentActionListener, HomeItemListener,
    DownloadVideoQueueHelper.QueueListener, DownloadProgressHelperUttils.ProgressListener,
    DownloadVideoAdapterMenuClickHelper.MenuClickListener, ChromeCastEventListenerClass.CastSessionListener {

    /**
     * Read by startVideoPlayer, onCancel and playNextVideo; reading it before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var userSession: UserSessionStore
    private var downloadTimer: CountDownTimer2? = null
    /**
     * Starts at -1, which means nothing is selected; playNextVideo copies currentIndex2 into it
     * after incrementing.
     */
    private var selectedPosition: Int = -1
    /**
     * These ad counters and the loading flag return to 0, 0 and false in releaseResources.
     */
    private var currentAdIndex: Int = 0
    private var retryCount: Int = 0
    private var isAdLoading: Boolean = false
    /**
     * Both controllers are nullable; releaseResources stops and then releases each one that is
     * set.
     */
    private var castController: AdPlaybackController? = null
    private var player2: AdPlaybackController? = null
    /**
     * showSubscribeButtons clears this before it picks the rental or subscribe path.
     */
    private var isRentalContent: Boolean = false

    lateinit var binding: DetailPageBinding
    lateinit var contentDetails: ContentDetails
    /**
     * While true, playNextVideo stays on the current item and shows an error state or view.
     */
    private var isContentEnded = false
    /**
     * Holds the timer from startProgressAnimation so that releaseResources can cancel it.
     */
    private var detailHelper: CountDownTimer2? = null
    /**
     * For a list of 5, index 4 gives 4 >= 4, which is true.
     */
    private var isLastItem = false
    lateinit var contentId2: String

    /**
     * Entries may be null; the !! reads in playNextVideo throw on a null entry or id, and its
     * catch block absorbs that.
     */
    private val contentList = ArrayList<HomeContentData?>()

    /**
     * Pauses the current player and disables the progress button and buttonClickable until setup
     * continues; the details are gathered off the main thread.
     */
    fun startVideoPlayer(contentId: String, videoUrl: String, isTrailer: Boolean) {
        binding.styledPlayerView.pausePlayer()

        binding.apply {
            playerProgressBar.setClickable(false)
            buttonClickable = false
        }

        // Fields and session state are read on IO, then the coroutine switches to Main because
        // player setup touches views.
        CoroutineScope(Dispatchers.IO).launch {
            val seasonTitle = contentDetails.content.season_title
            val seriesTitle = contentDetails.content.series_title
            val category = contentDetails.content.categories
            val accessType = contentDetails.content.access_type
            val isLive = contentDetails.content.is_group
            val meta = contentDetails.content?.meta
            val ageRating = Utils.getAgeRatingLabel(contentDetails.content?.age_group)
            val ageRatingTitle = contentDetails.content.agegroup_player_title
            var isContentLive = false
            var playerSettings = ""

            val appController = SubscriptionHelper.getAppController(this@ContentDetailActivity)
            SubscriptionHelper.getAppController(this@ContentDetailActivity)

            val loggedIn = userSession.isLoggedIn
            val subscription = userSession.isSubscriptionActive()



            // The arguments are positional after the named isLiveClass, so their order must match
            // videoPlayerSetupCoroutine's parameter list.
            withContext(Dispatchers.Main) {
                videoPlayerSetupCoroutine(
                    this@ContentDetailActivity,
                    category,
                    seasonTitle,
                    seriesTitle,
                    contentId,
                    videoUrl,
                    appController,
                    playerSettings,
                    ageRatingTitle,
                    ageRating,
                    isLiveClass = isContentLive,
                    isLive,
                    subscription,
                    accessType,
                    isTrailer, loggedIn
                )
            }
        }
    }


    /**
     * Undoes the state set by startVideoPlayer: clicks are re-enabled, the progress button goes
     * back to 0 and visible, and the player is released behind the placeholder image before the
     * login screen opens.
     */
    override fun onCancel() {
        binding.playerProgressBar.setClickable(true)
        buttonClickable = true
        trackPlayEvent(true)
        trackContentDetailsEvent(this@ContentDetailActivity.contentDetails, true, false)
        binding.playerProgressBar.showProgress(false)
        binding.playerProgressBar.setProgress(0F)
        binding.playerProgressBar.visibility = View.VISIBLE
        binding.styledPlayerView.setEnableFullScreenButton(false)
        userSession.setAdultDialogStatus(false)
        binding.styledPlayerView.releasePlayer()
        binding.placeHolderImageLayout.visibility = View.VISIBLE
        binding.styledPlayerView.visibility = View.GONE
        // This assignment goes through the activity's own intent property, so it replaces this
        // activity's intent before startActivity uses it.
        intent = Intent(this, LoginActivity::class.java)
        AnalyticsTracker.onLoginRedirect()
        startActivity(intent)
    }

    /**
     * Queues a system download into this app's external Downloads folder, named from the title;
     * for example, "Episode 1" becomes "Episode 1.srt". Any exception is only printed.
     */
    fun downloadSubtitle(subtitleUrl: String, contentTitle: String) {
        try {
            val downloadManager: DownloadManager = this.getSystemService(DOWNLOAD_SERVICE) as DownloadManager
            val request = DownloadManager.Request(Uri.parse(subtitleUrl))
            request.allowScanningByMediaScanner()
            val isTablet: Boolean = resources.getBoolean(R.bool.isTablet)
            if (isTablet) {
                request.setDestinationInExternalFilesDir(
                    this,
                    Environment.DIRECTORY_DOWNLOADS,
                    "${contentTitle}.srt"
                )
            } else {
                request.setDestinationInExternalFilesDir(
                    this,
                    Environment.DIRECTORY_DOWNLOADS,
                    "${contentTitle}.srt"
                )
            }
            // The download id that enqueue returns is not kept; the transfer continues in the
            // system service after this method returns.
            downloadManager.enqueue(request)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * For a list of 3 with currentIndex2 at 1, the index moves to 2 and isLastItem becomes true
     * because 2 >= 2. Subscribed users always get playContent; other users get it only when
     * access_type is "free".
     */
    fun playNextVideo() {
        val isSubscribed = this.userSession.isSubscriptionActive()
        // Once content has ended, subscribed users and free content get showErrorState, while paid
        // content or a missing access type gets showErrorView.
        if (isContentEnded) {
            val accessType = contentDetails?.content?.access_type
            if (isSubscribed) {
                showErrorState()
            } else {
                if (!accessType.isNullOrEmpty()) {
                    if (accessType == "free") {
                        showErrorState()
                    } else {
                        showErrorView()
                    }
                } else {
                    showErrorView()
                }
            }
        } else {
            // The index increments before any bounds check. Past the end, contentList throws
            // IndexOutOfBoundsException, which is caught, but currentIndex2 and selectedPosition
            // keep the advanced value.
            currentIndex2 += 1
            selectedPosition = currentIndex2
            try {
                isLastItem = currentIndex2 >= contentList.size - 1
                val accessType = contentList[currentIndex2]?.access_type
                contentId2 = contentList[currentIndex2]!!.id
                if (isSubscribed) {
                    // Autoplay always passes isTrailer = true here.
                    playContent(contentList[currentIndex2]?.id!!, isTrailer = true, isAutoPlay = true)
                } else {
                    if (!accessType.isNullOrEmpty()) {
                        if (accessType == "free")
                            playContent(
                                contentList[currentIndex2]?.id!!,
                                isTrailer = true,
                                isAutoPlay = true
                            )
                        else
                            showErrorView()
                    } else {
                        showErrorView()
                    }
                }
            } catch (error: Exception) {
                error.printStackTrace()
            }
        }
    }

    /**
     * Resets the ad counters, cancels both timers and stops, then releases, each controller; null
     * fields are skipped.
     */
    fun releaseResources() {
        isAdLoading = false
        currentAdIndex = 0
        retryCount = 0
        downloadTimer?.cancel()
        detailHelper?.cancel()
        castController?.stop()
        castController?.release()
        player2?.stop()
        player2?.release()
    }

    /**
     * Only playNextVideo changes this index, and it only ever increases.
     */
    var currentIndex2 = 0

    /**
     * Puts the button into an indeterminate spinner and keeps the started timer in detailHelper so
     * it can be cancelled later.
     */
    fun startProgressAnimation(progressButton: FabButton) {
        progressButton.showProgress(true)
        progressButton.setProgress(0F)
        progressButton.setIndeterminate(true)
        detailHelper = FabCountdownTimer(progressButton, 100).start()
    }

    /**
     * Reads every record, then the record at index 1. The downloads list is read before any
     * insert, so syncDownloadedVideoCoroutine gets the list as it was before this update.
     */
    fun updateDownloadProgressAndNotifiyDataSetChange(progress: Int) {
        GlobalScope.launch(Dispatchers.IO) {
            val downloads = getDownloadedVideoDatabase()?.getDownloadedVideoDao()?.getAll()
            val existingDownload = getDownloadedVideoDatabase()?.getDownloadedVideoDao()?.getByIndex(1)
            existingDownload?.let {
                // Only a progress of exactly 0 inserts the record as it is. Any other value takes
                // the completion path, which marks the record finished and then saves it.
                if (progress == 0) {
                    getDownloadedVideoDatabase()?.getDownloadedVideoDao()?.insert(it)
                    // The Main-thread launches are children of the GlobalScope coroutine, so
                    // adapter refreshes run after the IO work above them.
                    launch(Dispatchers.Main) {
                        notifyAdapterCoroutine()
                    }
                } else {
                    it.apply {
                        setProgress(100)
                        setDownloadStatus(2)
                        setIsDownloaded(true)
                    }
                    getDownloadedVideoDatabase()?.getDownloadedVideoDao()?.insert(it)
                    launch(Dispatchers.Main) {
                        notifyAdapterCoroutine()
                    }
                }
            }
            // This runs even when no record exists at index 1.
            launch(Dispatchers.Main) {
                syncDownloadedVideoCoroutine(downloads)
            }
        }
    }

    /**
     * Content marked "paid" with rental > 0 goes to checkRentalSubscription. Anything else, such
     * as "paid" with rental 0, gets the plain subscribe-now text and backgrounds and then
     * updateDownloadUi.
     */
    fun showSubscribeButtons() {
        isRentalContent = false
        if (contentDetails.content.access_type == "paid" && contentDetails.content.rental > 0) {
            checkRentalSubscription()
        } else {
            binding.apply {
                rentalPadLock.visibility = View.GONE
                subscribeNow.setText(R.string.subscribe_now_btn)
                subscribeNowButton.setText(R.string.subscribe_now_btn)
                subscriptionVideoPlayerLayout.setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        this@ContentDetailActivity,
                        R.drawable.subscribe_bg
                    )
                )
                subscribeNow.setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        this@ContentDetailActivity,
                        R.drawable.subscribe_bg
                    )
                )
            }
            updateDownloadUi()
        }
    }

    /**
     * Loads every downloaded record on IO and hands the list, which may be null, to
     * queueDownloadCoroutine on Main.
     */
    fun downloadNextQueueVideo() {
        GlobalScope.launch(Dispatchers.IO) {
            val downloads = getDownloadedVideoDatabase()?.getDownloadedVideoDao()?.getAll()
            launch(Dispatchers.Main) {
                queueDownloadCoroutine(downloads)
            }
        }
    }

    /**
     * Looks up the latest stored download for this content id and passes the result, which may be
     * null, to downloadStarter on the main thread.
     */
    fun downloadContent() {
        try {
            CoroutineScope(Dispatchers.IO).launch {
                val existingDownload =
                    getDownloadedVideoDatabase()?.getDownloadedVideoDao()
                        ?.getLatestByUserId(
                            userContentId =
                            contentDetails.content.id
                        )
                withContext(Dispatchers.Main) {
                    downloadStarter(existingDownload)
                }
            }
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    /**
     * Starts false; startVideoPlayer sets it false and onCancel sets it back to true.
     */
    private var buttonClickable: Boolean = false

}
