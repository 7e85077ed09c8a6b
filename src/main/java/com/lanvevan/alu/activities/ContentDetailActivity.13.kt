/*
 * Drives a content detail screen that plays a title in an embedded player, fills season and
 * recommendation lists from network calls, and reacts to picture-in-picture, cast, ad and SDK
 * callbacks. Stream setup starts in onStreamReady, which stores the content id in the user
 * session, loads the video source, and two seconds later calls finishStreamSetup on the main
 * looper. The list loaders parse JSON into shared lists, notify their adapters and switch between
 * list and empty views. On token expiry they start a new session with a presenter given the same
 * request arguments. Most members dereference binding, contentDetails and userSession with !!, so
 * these must be set before any callback here runs.
 */
package com.lanvevan.alu.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.g
import androidx.recyclerview.widget.GridLayoutManager
import com.lanvevan.alu.appcontroller.ApplicationController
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
import com.lanvevan.alu.model.model.customad.CustomAdBannerModel
import com.lanvevan.alu.model.model.home3.ContentListHomeData
import com.lanvevan.alu.networkrequest.ApiRequest
import com.lanvevan.alu.networkrequest.NetworkResponseListener
import com.lanvevan.alu.npaanalatics.AnalyticsTracker
import com.lanvevan.alu.session.SessionRequestHelper
import com.lanvevan.alu.uttils.DownloadProgressHelperUttils
import com.lanvevan.alu.uttils.DownloadVideoAdapterMenuClickHelper
import com.lanvevan.alu.uttils.Json
import com.lanvevan.alu.uttils.Tracer
import com.lanvevan.alu.uttils.UserSessionStore
import com.lanvevan.alu.uttils.dialog.download.DownloadDialog
import com.solrario.ott.multitvvideoplayer.custom.AdPlaybackController
import com.solrario.ott.multitvvideoplayer.listener.PausePlayListener
import com.solrario.ott.multitvvideoplayer.listener.SdkListener

/**
 * The activity implements many listener interfaces so the player SDK, dialogs, cast, download
 * helpers and adapters all call back into this one object, and the fields below are the state
 * those callbacks share.
 */
class ContentDetailActivity : AppCompatActivity(), SdkListener, DialogListener, ActionListener,
    PausePlayListener, CastListener, OnDataLoadedListener, OnContentActionListener, HomeItemListener,
    DownloadVideoQueueHelper.QueueListener, DownloadProgressHelperUttils.ProgressListener,
    DownloadVideoAdapterMenuClickHelper.MenuClickListener, ChromeCastEventListenerClass.CastSessionListener {
    private var isCastActive = false
    private var isDescriptionExpanded: Boolean = false
    private var castController: AdPlaybackController? = null
    private var isCastRequested: Boolean = false
    private var contentDetails: ContentDetails? = null

    private var videoUrl: String = ""
    var contentType: String
    private var userSession: UserSessionStore? = null
    private var actionBar: g? = null
    private var binding: DetailPageBinding? = null
    private var gridLayoutManager: GridLayoutManager? = null
    private var seasonId: String = ""
    /**
     * Passed as the last argument when handing playback to the remote player in playRemoteVideo.
     */
    private var currentStatus: String

    // Picture-in-picture control codes sent with the media control broadcast
    private val gridSpan: Int
    /**
     * A picture-in-picture broadcast whose code equals this value resumes playback.
     */
    private val phoneSpan: Int
    private var isContentLocked: Boolean = false
    private var downloadDialog: DownloadDialog? = null
    private var downloadReceiver: BroadcastReceiver? = null
    private var isDownloading: Boolean = false
    private var isPlaying: Boolean = false
    private var buttonClickable: Boolean = false
    /**
     * Extra key the picture-in-picture receiver uses to read the control code; the default is 0
     * when the extra is absent.
     */
    private var contentKey: String
    /**
     * Action string used both for the receiver's IntentFilter and for the check inside onReceive.
     */
    private val pipActionName: String
    private var currentPosition: Int = 0
    /**
     * When this list is non-empty, checkSkipButton starts the custom ad banner.
     */
    private var adBannerList: ArrayList<CustomAdBannerModel.AdData>
    private var customPlayer: AdPlaybackController? = null
    private var retryCount: Int = 0
    /**
     * Set to true once the banner has been started, so later checkSkipButton calls do not start it
     * again.
     */
    private var isAdLoading: Boolean = false

    private var isFirstLoad = false
    /**
     * While false, the skip countdown and ad banner may start, and playRemoteVideo uses hls_url
     * instead of its argument.
     */
    private var isContentEnded: Boolean = false
    override fun onStreamReady(streamUrl: String) {
        try {
            // Exceptions from these setup steps are only printed, and the rental check and delayed
            // setup after the try block still run.
            userSession!!.setSubscriptionContentId(contentDetails!!.content.id)

            binding!!.styledPlayerView.replay(true)
            // Clicks on the progress bar are turned off and buttonClickable is cleared while the
            // source loads.
            binding!!.playerProgressBar.isClickable = false
            buttonClickable = false
            binding!!.styledPlayerView.loadVideoSource(
                userSession!!.userId, contentDetails!!.content.title, contentDetails!!.content.url
            )

            AnalyticsTracker.identifyUser(this, userSession!!.userId)
            AnalyticsTracker.trackEvent(
                "Content-Stream", "Title", contentDetails!!.content.title, null, null
            )

            // Playback starts automatically only when isPlaying is already true; otherwise the
            // source is loaded but left idle.
            if (isPlaying) {
                binding!!.styledPlayerView.play()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The rental impression is sent only when the content is locked, rental is above 0 and the
        // stored flag is false; the flag is set before sending, so a second stream of a rental
        // title sends nothing, and a title with rental 0 never sends.
        val isImpression = userSession!!.getRentalFirstImpression()
        if (isContentLocked) {
            if (contentDetails!!.content.rental > 0 && !isImpression) {
                userSession!!.setRentalFirstImpression(true)
                sendRentalImpression()
            }
        }
        // finishStreamSetup runs 2000 ms later on the main thread whether or not the try block
        // succeeded.
        Handler(Looper.getMainLooper()).postDelayed({
            finishStreamSetup()
        }, 2000)
    }

    /**
     * fetchCustomAds runs on a new plain thread, off the main thread, and each call starts another
     * thread.
     */
    fun startDataLoadThread() {
        Thread {
            fetchCustomAds()
        }.start()
    }

    /**
     * A state of 0 pauses the embedded view, the cast controller and the custom player; any other
     * value resumes all three. Only the embedded view is required, since the other two are called
     * null-safely.
     */
    override fun onPlaybackToggled(state: Int) {
        if (state == 0) {
            castController?.pause()
            binding!!.styledPlayerView.pausePlayback()
            customPlayer?.onPlayerPaused()
        } else {
            binding!!.styledPlayerView.resumePlayback()
            castController?.resume()
            customPlayer?.resume()
        }
    }

    /**
     * Registration happens only when isFirstTime is true, and it also sets the application-wide
     * flag that the video player activity is running.
     */
    fun registerPipReceiver(isFirstTime: Boolean) {
        if (isFirstTime) {
            try {
                ApplicationController.VIDEO_PLAYER_ACTIVITY_RUNNUNG = true
                // Handles play/pause requests coming from the picture-in-picture controls
                downloadReceiver =
                    object : BroadcastReceiver() {
                        override fun onReceive(context: Context, intent: Intent) {
                            // Broadcasts with any other action are ignored.
                            if (pipActionName != intent.action) return
                            binding!!.styledPlayerView.setPictureInPictureModeEnable(true)
                            binding!!.styledPlayerView.hideController()
                            binding!!.styledPlayerView.hideSkipButton()
                            binding!!.styledPlayerView.setTitleVisible(false)
                            binding!!.styledPlayerView.setContentRateVisible(false)
                            binding!!.styledPlayerView.hideBottomControls()
                            binding!!.styledPlayerView.hideVolumeLayoutBottom()
                            // Every matching broadcast hides the player's controls, title, rating,
                            // skip button and volume layout. The code then decides what else
                            // happens: equal to phoneSpan resumes, equal to gridSpan pauses, and
                            // any other value, including the default 0, changes nothing more.
                            val serialNumber = intent.getIntExtra(contentKey, 0)
                            if (serialNumber == phoneSpan) {
                                binding!!.styledPlayerView.resumePlayback()
                            } else if (serialNumber == gridSpan) {
                                binding!!.styledPlayerView.pausePlayback()
                            }
                        }
                    }
                // The receiver is kept in the downloadReceiver field, and any failure here is only
                // traced.
                registerReceiver(
                    downloadReceiver, IntentFilter(pipActionName),
                )
            } catch (e: Exception) {
                Tracer.trace("ALEX::::", "Error:::" + e.message)
            }
        }
    }

    override fun checkSkipButton() {
        try {
            if (!isContentEnded) {
                // The skip countdown needs a non-null, non-empty skip_duration list and must not
                // be in picture-in-picture mode.
                if (contentDetails!!.content.skip_duration != null && contentDetails!!.content.skip_duration.size != 0) {
                    if (!binding!!.styledPlayerView.isPictureInPicture) {
                        startSkipCountdown()
                    }
                }
            }
            // This banner check is separate from the countdown; when it fires it hides the skip
            // button, even if the countdown was just started above.
            if (!isContentEnded && !isAdLoading && adBannerList.size > 0) {
                startCustomAdBanner()
                isAdLoading = true
                binding!!.styledPlayerView.skipButton?.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The request map stays empty, and the contentId is passed as the first argument of
     * sendGetRequest. Results fill recommendedContent and are shown through extraAdapter.
     */
    fun fetchSeasonExtraData(contentId: String) {
        var requestMap = HashMap<String, String>()
        binding!!.progressBarSeasons.visibility = View.VISIBLE
        val apiRequest = ApiRequest(this, object : NetworkResponseListener {
            override fun onSuccess(response: String) {
                binding!!.seasonsContentProgressBar.visibility = View.GONE
                binding!!.progressBarSeasons.visibility = View.GONE
                // If parsing fails, both progress bars are already hidden and the existing list is
                // left unchanged.
                val dataContent = try {
                    Json.parseAppLevelNew(response.trim { it <= ' ' }, ContentListHomeData::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return
                }
                // The recommendations are replaced as a whole rather than appended.
                if (recommendedContent.size != 0) {
                    recommendedContent.clear()
                }
                if (dataContent.content != null && dataContent.content.size != 0) {
                    recommendedContent.addAll(dataContent.content)
                    binding!!.seasonContentRecyclerView.visibility = View.VISIBLE
                    binding!!.noRecordFoundLinearLayout.visibility = View.GONE
                    extraAdapter?.resetLoadingMore()
                    extraAdapter?.notifyDataSetChanged()
                } else {
                    binding!!.seasonContentRecyclerView.visibility = View.GONE
                    binding!!.noRecordFoundLinearLayout.visibility = View.VISIBLE
                }
            }

            override fun onError(response: String) {
                binding!!.seasonContentRecyclerView.visibility = View.GONE
                binding!!.noRecordFoundLinearLayout.visibility = View.VISIBLE
                binding!!.progressBarSeasons.visibility = View.GONE
            }

            // After showing the empty state, a new session is created with a retry presenter given
            // the same contentId.
            override fun tokenExpired() {
                binding!!.progressBarSeasons.visibility = View.GONE
                binding!!.seasonContentRecyclerView.visibility = View.GONE
                binding!!.noRecordFoundLinearLayout.visibility = View.VISIBLE
                SessionRequestHelper(
                    this@ContentDetailActivity,
                    SessionFailRetryPresenter(this@ContentDetailActivity, contentId)
                ).createSession()
            }
        })
        apiRequest.sendGetRequest(
            contentId, "Season Extra Data", requestMap
        )
    }

    /**
     * The url argument is used only once the content has ended; before that, the title's hls_url
     * is sent instead.
     */
    fun playRemoteVideo(url: String) {
        var stringUrl: String = url
        if (!isContentEnded) stringUrl = contentDetails!!.content.hls_url
        binding!!.styledPlayerView.pausePlayback()
        // The duration is read after local playback is paused and is handed to the remote player
        // together with currentPosition.
        val duration = binding!!.styledPlayerView.duration
        ApplicationController.getInstance()?.playRemoteVideoForDetailScreen(
            currentPosition,
            stringUrl,
            duration,
            contentDetails!!.content.title,
            contentDetails!!.content.is_group,
            contentDetails,
            currentStatus
        )
    }

    /**
     * The callback may arrive off the main thread, so the message is shown through runOnUiThread.
     */
    override fun onMessageReceived(errorCode: Int, message: String) {
        runOnUiThread { updateMessage(message) }
    }

    /**
     * isLoadMore picks which progress bar is shown and whether relatedContent is kept and appended
     * to or replaced.
     */
    fun fetchContentList(seasonId: String, isLoadMore: Boolean) {
        var requestMap = HashMap<String, String>()
        if (isLoadMore) {
            binding!!.seasonsContentProgressBar.visibility = View.VISIBLE
        } else {
            binding!!.progressBarSeasons.visibility = View.VISIBLE
        }
        val apiRequest = ApiRequest(this, object : NetworkResponseListener {
            override fun onSuccess(response: String) {
                binding!!.seasonsContentProgressBar.visibility = View.GONE
                binding!!.progressBarSeasons.visibility = View.GONE
                val dataContent = try {
                    Json.parseAppLevelNew(response.trim { it <= ' ' }, ContentListHomeData::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return
                }
                // The response's offset and totalCount are stored as selectedEpisodeIndex and
                // totalSelectedGroupIndex.
                selectedEpisodeIndex = dataContent.offset.toInt()
                totalSelectedGroupIndex = dataContent.totalCount.toInt()
                // On a first load the list is cleared. On a load-more with 20 items already shown
                // and 10 returned, the list grows to 30.
                if (!isLoadMore && relatedContent.size != 0) {
                    relatedContent.clear()
                }
                if (dataContent.content != null && dataContent.content.size != 0) {
                    relatedContent.addAll(dataContent.content)

                    binding!!.seasonContentRecyclerView.visibility = View.VISIBLE
                    binding!!.noRecordFoundLinearLayout.visibility = View.GONE
                    adapter?.resetLoading()
                    adapter?.notifyDataSetChanged()
                } else {
                    // An empty load-more page leaves the current list on screen; only an empty
                    // first load shows the no-record layout.
                    if (!isLoadMore) {
                        binding!!.seasonContentRecyclerView.visibility = View.GONE
                        binding!!.noRecordFoundLinearLayout.visibility = View.VISIBLE
                    }
                }
            }

            // On a load-more error the existing list stays visible, and this branch does not touch
            // the progress bars.
            override fun onError(response: String) {
                if (!isLoadMore) {
                    binding!!.seasonContentRecyclerView.visibility = View.GONE
                    binding!!.noRecordFoundLinearLayout.visibility = View.VISIBLE
                }
            }

            override fun tokenExpired() {
                if (!isLoadMore) {
                    binding!!.seasonContentRecyclerView.visibility = View.GONE
                    binding!!.noRecordFoundLinearLayout.visibility = View.VISIBLE
                }
                // The session presenter receives both seasonId and isLoadMore.
                SessionRequestHelper(
                    this@ContentDetailActivity,
                    SessionFailPresenter(this@ContentDetailActivity, seasonId, isLoadMore)
                ).createSession()
            }
        })
        apiRequest.sendGetRequest(
            seasonId, "content_list", requestMap
        )
    }

    /**
     * The placeholder replaces the player, all players are released, and the subscribe buttons are
     * shown.
     */
    fun showErrorState() {
        binding!!.placeHolderImageLayout.visibility = View.VISIBLE
        binding!!.playerProgressBar.visibility = View.GONE
        binding!!.subscriptionLinearLayout.visibility = View.GONE
        binding!!.styledPlayerView.visibility = View.GONE
        binding!!.styledPlayerView.releaseAllPlayers()
        showSubscribeButtons()
    }

    /**
     * Throws a NullPointerException if actionBar has not been assigned.
     */
    fun actionBarCompat(): g {
        return actionBar!!
    }
}
