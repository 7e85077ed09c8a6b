/*
 * Hosts the content detail screen with its embedded video player and ties playback to the activity
 * lifecycle, picture-in-picture, cast and download callbacks. The lifecycle overrides pause,
 * resume and release the styled player view and the two AdPlaybackController fields.
 * onPictureInPictureModeChanged switches player controls and the app-wide ApplicationController
 * flags as the PiP window opens, closes or is dismissed. onDestroy uses the played position to
 * choose between clearing continue-watching and sending progress analytics, then tears down
 * timers, dialogs and the receiver. Clicks on related items either open an ad link, route to
 * subscription, or play the chosen item after a country check.
 */
package com.lanvevan.alu.activities

import android.content.BroadcastReceiver
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.g
import androidx.lifecycle.Lifecycle
import com.lanvevan.alu.appcontroller.ApplicationController
import com.lanvevan.alu.chromecast.ChromeCastEventListenerClass
import com.lanvevan.alu.database.SharedPreference
import com.lanvevan.alu.databinding.DetailPageBinding
import com.lanvevan.alu.listeners.ActionListener
import com.lanvevan.alu.listeners.CastListener
import com.lanvevan.alu.listeners.CustomEventDataModel
import com.lanvevan.alu.listeners.DialogListener
import com.lanvevan.alu.listeners.HomeItemListener
import com.lanvevan.alu.listeners.OnContentActionListener
import com.lanvevan.alu.listeners.OnDataLoadedListener
import com.lanvevan.alu.m3u8_downloader.DownloadVideoQueueHelper
import com.lanvevan.alu.mixpanel.AnalyticsKeys
import com.lanvevan.alu.mixpanel.MixPanelTracker
import com.lanvevan.alu.model.model.contentdetail.ContentDetails
import com.lanvevan.alu.model.model.home3.HomeContentData
import com.lanvevan.alu.moengage.MoEngageTracker
import com.lanvevan.alu.npaanalatics.AnalyticsTracker
import com.lanvevan.alu.uttils.AdultDialogHelper
import com.lanvevan.alu.uttils.AppUtils
import com.lanvevan.alu.uttils.ContentUttils
import com.lanvevan.alu.uttils.CountDownTimer2
import com.lanvevan.alu.uttils.DownloadProgressHelperUttils
import com.lanvevan.alu.uttils.DownloadVideoAdapterMenuClickHelper
import com.lanvevan.alu.uttils.UserSessionStore
import com.lanvevan.alu.uttils.Utils
import com.lanvevan.alu.uttils.VideoPlayConstantUttils
import com.lanvevan.alu.uttils.dialog.ParentalLockDialog
import com.lanvevan.alu.uttils.dialog.download.DownloadDialog
import com.solrario.ott.multitvvideoplayer.custom.AdPlaybackController
import com.solrario.ott.multitvvideoplayer.listener.PausePlayListener
import com.solrario.ott.multitvvideoplayer.listener.SdkListener
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Receives callbacks from the player SDK, dialogs, cast sessions, the download queue and progress
 * helpers, and related-content lists, so most of its state is changed from outside its own
 * lifecycle methods.
 */
class ContentDetailActivity : AppCompatActivity(), SdkListener,
    DialogListener, ActionListener, PausePlayListener,
    CastListener, OnDataLoadedListener, OnContentActionListener, HomeItemListener,
    DownloadVideoQueueHelper.QueueListener, DownloadProgressHelperUttils.ProgressListener, DownloadVideoAdapterMenuClickHelper.MenuClickListener,
            ChromeCastEventListenerClass.CastSessionListener {
    private var dialog: g? = null
    private var binding: DetailPageBinding? = null
    private var contentId: String? = null
    private var customPlayer: AdPlaybackController? = null
    private var castController: AdPlaybackController? = null
    private var playerHelper: AdultDialogHelper? = null
    private var contentDetails: ContentDetails? = null
    private val loadingCount = 3
    private val dataLoadingCounter = 0
    /**
     * When true, onResume leaves the styled player paused instead of resuming it.
     */
    private var playbackPaused = false
    /**
     * Set to true only while the activity is in the STARTED picture-in-picture branch, and cleared
     * on every other PiP transition.
     */
    private var isInPipMode = false
    private var bottomSheetHelper: ParentalLockDialog? = null
    private var downloadDialog: DownloadDialog? = null
    private var isDownloadPending = false
    private var userSession: UserSessionStore? = null
    private var downloadTimer: CountDownTimer2? = null
    /**
     * When true, onDestroy and the PiP-close path skip saving progress, because the content
     * already played to its end.
     */
    private var isContentEnded = false
    private var selectedPosition = 0
    private var videoPlayConstant: VideoPlayConstantUttils? = null
    private var downloadReceiver: BroadcastReceiver? = null
    private var detailHelper: CountDownTimer2? = null
    /**
     * Set from the clicked position in contentList and used to hide the next-episode button in
     * landscape.
     */
    private var isLastItem = false
    private var currentIndex2 = 0
    var isCastConnected: Boolean = false
    private var videoUrl = ""
    private var videoTitle = ""
    /**
     * Only its size is read here, to decide whether a clicked position is the last item.
     */
    private val contentList = ArrayList<HomeContentData>()
    /**
     * Teardown order matters: the global flags and listener are cleared first, so other screens
     * stop treating the player as live. Errors while releasing the player, timers and controllers
     * are caught, so the dialogs and the receiver are still cleaned up.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Mark the player activity as closed and PiP as off
        ApplicationController.VIDEO_PLAYER_ACTIVITY_RUNNUNG = false
        isCastConnected = false
        ApplicationController.IS_PIP_VIDEO_PLAYER_ENABLE = false
        CustomEventDataModel.getInstance().setDisabled(false)
        DownloadProgressHelperUttils.getInstance().removeListener(this)
        try {
            AnalyticsTracker.stopTracking()
            binding!!.styledPlayerView.onActivityDestroyed()
            downloadTimer?.cancel()
            downloadTimer?.release()
            detailHelper?.cancel()
            detailHelper?.release()
            castController?.stop()
            castController?.release()
            customPlayer?.stop()
            customPlayer?.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (downloadDialog != null) {
            downloadDialog!!.dismissDialog()
        }
        if (dialog != null) {
            getActionBarCompat().dismiss()
        }
        if (bottomSheetHelper != null) bottomSheetHelper!!.dismissDialog()
        playerHelper?.dismissDialog()
        // Progress is only recorded when details were loaded. Example: with a duration that parses
        // to 600 s (600000 ms) and 590000 ms played, 590000 + 15000 = 605000 exceeds 600000, so
        // continue-watching is cleared. At 300000 ms played, analytics are sent instead. At 5000
        // ms or less, neither happens.
        if (contentDetails != null) {
            if (!isContentEnded && binding!!.styledPlayerView != null) {
                val currentPosition = binding!!.styledPlayerView.contentPlayedTimeInMillis
                if (currentPosition > 5000) {
                    if (currentPosition + 15000 > TimeUnit.SECONDS.toMillis(
                            Utils.parseTimeToSeconds(contentDetails!!.content.duration)
                        )
                    ) {
                        clearContinueWatching()
                    } else sendAnalyticsData()
                }
            }

            trackPlayEvent(false)
            trackContentDetailsEvent(contentDetails, false, true)
            binding!!.styledPlayerView.stopPlayback()
            binding!!.styledPlayerView.releasePlayer()
        }
        // The receiver is unregistered only if one was stored, so unregisterReceiver is never
        // called with null.
        downloadReceiver?.let { unregisterReceiver(it) }
    }

    /**
     * Volume-down is handled on key down and volume-up on key up, and only while the player is
     * visible. The event is still passed to super, so default key handling also runs.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            if (binding!!.styledPlayerView.visibility == View.VISIBLE) {
                binding!!.styledPlayerView.decreaseVolume()
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            if (binding!!.styledPlayerView.visibility == View.VISIBLE) {
                binding!!.styledPlayerView.increaseVolume()
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * A new content id arriving for this single instance is handled by opening a fresh detail
     * screen for it and finishing this one. videoPlayConstant must already be assigned, or the !!
     * throws.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val data = intent.extras
        contentId = data?.getString("content_id")
        videoPlayConstant!!.openContentDetailFromContext(this, contentId)
        finish()
    }

    /**
     * If the player can go picture-in-picture, it keeps playing in the PiP window instead of
     * pausing. Otherwise the cast controller is stopped and the local player paused. The ad player
     * is paused in both cases.
     */
    override fun onPause() {
        super.onPause()
        if (binding!!.styledPlayerView.canEnterPictureInPicture()) {
            enterPipMode()
        } else {
            castController?.stop()
            binding!!.styledPlayerView.pausePlayer()
        }
        customPlayer?.pause()
    }

    /**
     * The branch depends on the lifecycle state at the moment of the change. CREATED means the
     * activity is already stopped, so the PiP window is treated as closed: progress is saved, the
     * player released and the screen finished. STARTED covers entering or leaving PiP while
     * visible. DESTROYED only releases the player.
     */
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        try {
            if (lifecycle.currentState == Lifecycle.State.CREATED) {
                ApplicationController.IS_PIP_VIDEO_PLAYER_ENABLE = false
                CustomEventDataModel.getInstance().setDisabled(false)
                binding!!.styledPlayerView.hideEpisodeButtons()
                if (!isContentEnded) sendAnalyticsData()
                isInPipMode = false
                registerPipReceiver(false)
                binding!!.styledPlayerView.releasePlayer()
                ApplicationController.IS_PIP_VIDEO_PLAYER_ENABLE = false
                finish()
            } else if (lifecycle.currentState == Lifecycle.State.STARTED) {
                // Entering PiP hides every overlay control and disables custom events globally, so
                // only the video shows in the small window.
                if (isInPictureInPictureMode) {
                    scheduleDelayedUpdate()
                    if (downloadDialog != null) downloadDialog?.dismissDialog()
                    isInPipMode = true
                    CustomEventDataModel.getInstance().setDisabled(true)
                    ApplicationController.IS_PIP_VIDEO_PLAYER_ENABLE = true
                    binding!!.styledPlayerView.updatePipMode(true)
                    binding!!.styledPlayerView.setPictureInPictureModeEnable(true)
                    binding!!.styledPlayerView.hideTitleBar()
                    binding!!.styledPlayerView.hideSettingsButton()
                    binding!!.styledPlayerView.hideSkipButtons()
                    binding!!.styledPlayerView.hideEpisodeButtons()
                    binding!!.styledPlayerView.setTopControlsVisible(false)
                    binding!!.styledPlayerView.setBottomControlsVisible(false)
                    binding!!.styledPlayerView.hideLandscapeControls()
                    registerPipReceiver(true)

                } else {
                    ApplicationController.IS_PIP_VIDEO_PLAYER_ENABLE = false
                    isInPipMode = false
                    ApplicationController.IS_PIP_VIDEO_PLAYER_ENABLE = false
                    binding!!.styledPlayerView.updatePipMode(false)
                    binding!!.styledPlayerView.setPictureInPictureModeEnable(false)
                    binding!!.styledPlayerView.showTitleBar()
                    binding!!.styledPlayerView.showSettingsButton()
                    registerPipReceiver(false)
                    if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        if (contentDetails!!.content.is_group.isNullOrEmpty()) {
                            binding!!.styledPlayerView.hideEpisodeButtons()
                        } else if (contentDetails!!.content.is_group == "1") {
                            binding!!.styledPlayerView.showEpisodeButtons()
                            binding!!.styledPlayerView.setNextEpisodeHidden(isLastItem)
                        } else {
                            binding!!.styledPlayerView.hideEpisodeButtons()
                        }
                        binding!!.styledPlayerView.showLandscapeControls()
                    } else {
                        binding!!.styledPlayerView.hideLandscapeControls()
                        binding!!.styledPlayerView.hideEpisodeButtons()
                    }
                }
            } else if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                isInPipMode = false
                ApplicationController.IS_PIP_VIDEO_PLAYER_ENABLE = false
                binding!!.styledPlayerView.updatePipMode(false)
                binding!!.styledPlayerView.hideEpisodeButtons()
                binding!!.styledPlayerView.releasePlayer()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
    }

    /**
     * The SDK player resumes only if the user had not paused it and the view is showing. Both
     * controllers resume regardless.
     */
    override fun onResume() {
        super.onResume()
        if (!playbackPaused) {
            if (binding!!.styledPlayerView.visibility == View.VISIBLE) binding!!.styledPlayerView.resumePlayer()
        }
        castController?.resume()
        customPlayer?.resume()
    }

    /**
     * UI changes are posted to the main thread because this listener may be called from a download
     * worker thread.
     */
    override fun onDownloadStateChanged(status: String) {
        runOnUiThread { showDownloadingState(this@ContentDetailActivity, status) }
    }


    /**
     * Subscriptions are fetched on the IO dispatcher, and the result is applied on Main because
     * setFullScreen touches views. The loop stops at the first package whose id equals the
     * content's rental value and whose content_id matches this content.
     */
    fun rentalSubscriptionFlow() {
        CoroutineScope(Dispatchers.IO).launch {
            val subscriptions = AppUtils.getUserSubscription(this@ContentDetailActivity)
            if (subscriptions != null && subscriptions.packages_list != null && subscriptions.packages_list.size > 0) {
                withContext(Dispatchers.Main) {
                for (pkg in subscriptions.packages_list) {
                    if (pkg.package_id == contentDetails!!.content.rental.toString()) {
                        if (contentDetails!!.content.id == pkg.content_id) {
                            // Validate content ID as well
                            setFullScreen(true)
                            break
                        }
                    }
                    setFullScreen(false)
                }
                }
            } else {
                withContext(Dispatchers.Main) {
                }
            }
        }
    }

    /**
     * Resets the screen to its placeholder state: the player is paused and hidden, the progress
     * bar shows at zero without animation, fullscreen is disabled and the adult dialog status is
     * cleared.
     */
    override fun onDismiss() {
        trackPlayEvent(true)
        trackContentDetailsEvent(contentDetails, true, false)
        binding!!.playerProgressBar.enableAnimation(false)
        binding!!.playerProgressBar.setProgress(0.0f)
        binding!!.playerProgressBar.visibility = View.VISIBLE
        binding!!.styledPlayerView.setEnableFullScreenButton(false)
        userSession!!.setAdultDialogStatus(false)
        binding!!.styledPlayerView.pausePlayer()
        binding!!.placeHolderImageLayout.visibility = View.VISIBLE
        binding!!.styledPlayerView.visibility = View.GONE
    }


    override fun onContentItemClick(
        contentId: String,
        type: String,
        thumbnailBehavior: String,
        isPaid: Int,
        position: Int,
        countryList: List<HomeContentData.ContentPublish>,
        itemData: HomeContentData
    ) {
        // Ad items are tracked and then, if they carry a URL, opened with ACTION_VIEW. Tracking
        // failures are caught so the link still opens.
        if (!itemData.is_ad.isNullOrEmpty() && itemData.is_ad == "1") {
            try {
                AppUtils.trackAdClick(
                    "show_details_page",
                    itemData.ad_url,
                    itemData.title,
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (null != itemData.ad_url && !itemData.ad_url.isNullOrEmpty()) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(itemData.ad_url)))
            }
        } else {
            // Both index fields record the clicked position before the subscription check, so they
            // are updated even when playback does not start.
            currentIndex2 = position
            selectedPosition = position
            val isSubscriptionActive = userSession!!.isSubscriptionActive()
            val selectedCountry = SharedPreference().getString(this, "country_name")
            // A paid item without an active subscription sends the user to SubscriptionActivity.
            // The tracking call reads contentDetails with !!, so the current content's details
            // must already be loaded.
            if (type == "paid" && !isSubscriptionActive) {
                AnalyticsTracker.trackSubscribeButtonClick()
                MoEngageTracker.trackSubscriptionClicked(
                    this,
                    "${contentDetails!!.content.id}_${contentDetails!!.content.title}",
                    "main_flow"
                )
                MixPanelTracker.timeEvent(AnalyticsKeys.getEventSubscribeButtonClick())
                startActivity(Intent(this, SubscriptionActivity::class.java))
            } else {
                this.contentId = contentId
                // Example: with 5 items, position 4 gives 4 >= 4, so it is the last item. With an
                // empty list, size - 1 is -1, so every position counts as last.
                isLastItem = position >= contentList.size - 1
                // Playback starts only if the item's publish list allows the country stored in
                // preferences; otherwise a restriction dialog is shown.
                if (ContentUttils().isAvailableInCountry(countryList, selectedCountry)) {
                    playContent(contentId, true, true)
                } else {
                    showCountryRestrictionDialog()
                }
            }
        }
    }
}
