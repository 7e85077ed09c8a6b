/*
 * Shows one category page: a horizontal banner carousel that plays a trailer or full video for the
 * visible page, above a paged grid of the category's other content. Loading starts in
 * onViewCreated, which fills bannerContentList and contentList from one response and then builds
 * the carousel (initSlider) and the grid (setupCategoryList). A page change picks a file path,
 * builds a DRM license URL when needed, and binds that page's views in onPlayerViewReady. Playback
 * then runs through a chain of checks for country, login, subscription, rental and age before
 * playing locally or on a cast device. Scrolling, the drawer, resume, cast and audio callbacks all
 * pause or resume the one playerView, using shared flags such as chromeCastConnected and
 * ApplicationController.IS_PIP_VIDEO_PLAYER_ENABLE.
 */
package com.lanvevan.alu.fragments

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvevan.alu.R
import com.lanvevan.alu.activities.DownloadActivity
import com.lanvevan.alu.activities.FullScreenVideoPlayerActivity
import com.lanvevan.alu.activities.HomeActivity
import com.lanvevan.alu.activities.LoginActivity
import com.lanvevan.alu.adapter.LiveContentAdapter
import com.lanvevan.alu.adapter.HomeBannerAdapter
import com.lanvevan.alu.adapter.GenreAdapter2
import com.lanvevan.alu.apirequest.ApiRequestHelper
import com.lanvevan.alu.appcontroller.ApplicationController
import com.lanvevan.alu.chromecast.ChromeCastEventListenerClass
import com.lanvevan.alu.databinding.ActivityMainBinding
import com.lanvevan.alu.databinding.TabHomeBinding
import com.lanvevan.alu.listeners.AudioManagerCallBackClass
import com.lanvevan.alu.listeners.OnPublishDataListener
import com.lanvevan.alu.listeners.CustomEventDataModel
import com.lanvevan.alu.listeners.ContentSelectionListener
import com.lanvevan.alu.listeners.DialogListener
import com.lanvevan.alu.listeners.ActionListener
import com.lanvevan.alu.mixpanel.AnalyticsKeys
import com.lanvevan.alu.mixpanel.MixPanelTracker
import com.lanvevan.alu.model.model.MixPanelSubscriptionModel
import com.lanvevan.alu.model.model.MixPanelVideoDetails
import com.lanvevan.alu.model.model.home3.ContentListHomeData
import com.lanvevan.alu.model.model.home3.Home3Model
import com.lanvevan.alu.model.model.home3.HomeCategory
import com.lanvevan.alu.model.model.home3.HomeContentData
import com.lanvevan.alu.moengage.MoEngageTracker
import com.lanvevan.alu.networkrequest.ApiRequest
import com.lanvevan.alu.networkrequest.NetworkResponseListener
import com.lanvevan.alu.session.SessionRequestPresenter
import com.lanvevan.alu.npaanalatics.AnalyticsTracker
import com.lanvevan.alu.session.SessionRequestHelper
import com.lanvevan.alu.uttils.AdultDialogHelper
import com.lanvevan.alu.uttils.ApiEncryptionHelper
import com.lanvevan.alu.uttils.UserSessionStore
import com.lanvevan.alu.uttils.AppUtils
import com.lanvevan.alu.uttils.Constant
import com.lanvevan.alu.uttils.CountDownTimer2
import com.lanvevan.alu.uttils.DeviceIdUtils
import com.lanvevan.alu.uttils.FileUtils
import com.lanvevan.alu.uttils.GenureContentClickEventUttil
import com.lanvevan.alu.uttils.HomeContentLayoutUttils
import com.lanvevan.alu.uttils.Json
import com.lanvevan.alu.uttils.SolrarioCipher
import com.lanvevan.alu.uttils.OnViewPagerListener
import com.lanvevan.alu.uttils.PreferenceData
import com.lanvevan.alu.uttils.ScreenUtils
import com.lanvevan.alu.uttils.SliderCallBackUttils
import com.lanvevan.alu.uttils.Tracer
import com.lanvevan.alu.uttils.Utils
import com.lanvevan.alu.uttils.VideoPlayConstantUttils
import com.lanvevan.alu.uttils.ViewPagerLayoutManager
import com.lanvevan.alu.uttils.dialog.ParentalLockDialog
import com.lanvevan.alu.uttils.dialog.countryrestriction.CountryRestrictionDialog
import com.lanvevan.alu.uttils.dialog.internet.AlertInternet
import com.solrario.ott.multitvvideoplayer.BalajiCarsolVideoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Each interface it implements lets a singleton or the player call back into this fragment.
 * onViewCreated registers the fragment with CustomEventDataModel, SliderCallBackUttils,
 * AudioManagerCallBackClass and ChromeCastEventListenerClass. The player callbacks arrive only
 * after prepareTrailerPlayer passes this fragment to setSolraRioVideoPlayerSdkListener.
 */
class CategoryContentFragment :
    Fragment(), com.solrario.ott.multitvvideoplayer.listener.SolraRioVideoPlayerSdkListener, ContentSelectionListener,
    OnPublishDataListener, CustomEventDataModel.DisableListener, DialogListener, ActionListener,
    AudioManagerCallBackClass.StatusListener, ChromeCastEventListenerClass.CastSessionListener,
    SliderCallBackUttils.SliderListener {

    /**
     * Set in onAttach and cleared in both onDetach and onDestroyView. setupDrawerListener returns
     * early when it is null, and showAndHideSubscriptionButton passes it to
     * AppUtils.getAppControllerResponse.
     */
    private var attachedContext: Context? = null
    lateinit var binding: TabHomeBinding
    /**
     * The host HomeActivity's binding, which is assigned in onCreateView. The drawer listener is
     * added to its drawerLayout and removed from it again.
     */
    private lateinit var drawerBinding: ActivityMainBinding
    /**
     * Holds the exact listener instance that was added, so onDestroyView can remove that same
     * object from the host's drawer, which outlives this view.
     */
    private var drawerListener: DrawerLayout.DrawerListener? = null

    /**
     * Assigned only in setupCategoryList, and only when contentList has items. loadMoreContent
     * notifies it without a check. That works because the only caller is the scroll listener set
     * up in the same branch.
     */
    private lateinit var getCategoryContentAdapter: LiveContentAdapter
    private var categoryId: String? = ""
    private var category_type: String? = ""
    private var categoryName: String? = ""
    /**
     * The paging offset sent in both request URLs. After the first load it becomes
     * contentList.size, and after each page it becomes the offset the server returns.
     */
    private var offset: Int = 0
    /**
     * A value of 0 means no page response has arrived yet. The scroll listener asks for more while
     * it is 0 or while offset < totalCount, so the first scroll to the bottom always tries at
     * least one page.
     */
    private var totalCount: Int = 0
    private lateinit var videoPlayConstantUtils: VideoPlayConstantUttils

    private lateinit var countryRestrictionDialog: ParentalLockDialog
    private lateinit var subscriptionHelper: AdultDialogHelper
    private lateinit var viewPagerLayoutManager: ViewPagerLayoutManager
    /**
     * Set to true when a swipe refresh starts and cleared to false when loadContentAndShow
     * succeeds.
     */
    private var forceReload: Boolean = false
    /**
     * Guards against duplicate page requests, because the scroll listener can fire many times
     * while the view sits at the bottom. It is cleared in every callback of loadMoreContent.
     */
    private var isLoadingMore = false
    /**
     * Set when a page load is triggered and cleared on page selection and view restore. While it
     * is true, onPlayerStopped leaves the player visible and does not swap in the thumbnail.
     */
    private var isAtBottom = false

    /**
     * True from onResume until onStop or onDestroyView. onCastConnectionChanged checks it.
     */
    private var isFragmentResumed = false

    // Trailer player member variables
    private lateinit var playerView: BalajiCarsolVideoPlayer
    /**
     * This and the view fields below point into the carousel page at currentPosition and are
     * rebound by onPlayerViewReady. They are nullable because each lookup uses a safe cast.
     */
    private var thumbnailImage: ImageView? = null
    private var subscriptionLayout: RelativeLayout? = null
    private var indicatorTitleLayout: RelativeLayout? = null
    private var genreRecyclerView: RecyclerView? = null
    private var bannerSubscribeLayout: LinearLayoutCompat? = null
    private var subscriptionPadlockLayout: LinearLayoutCompat? = null
    private var featureBannerSubscribeButton: AppCompatTextView? = null
    private var subscribeNowButton: AppCompatTextView? = null
    private var rentalPadlockImage: ImageView? = null
    /**
     * Sent to FullScreenVideoPlayerActivity as "trailer_key". It is true whenever trailer_url was
     * chosen as the file path.
     */
    private var isTrailer = false
    private var overlayHelper: com.solrario.ott.multitvvideoplayer.custom.AdPlaybackController? = null
    /**
     * Kept so its data observer can feed the dots indicator.
     */
    private var featureBannerAdapter: HomeBannerAdapter? = null

    // Chromecast connection state
    private var chromeCastConnected: Boolean = false

    /**
     * The publish entries of the current banner item, or an empty list when it has none.
     * startPlayback runs the country check only when this list is non-empty.
     */
    private var contentPublishList: ArrayList<HomeContentData.ContentPublish> = ArrayList()
    private var isAvailableForCountry = true

    /**
     * Set in onPreviewEnded and cleared in hideVideoPlayer. A page change sends the Content_Played
     * event only while it is true.
     */
    private var isPlaybackStarted = false
    /**
     * Written from Dispatchers.IO coroutines in handleRentalFlow and playVideoPlayer and read on
     * the main thread. It is true only when a package matches both the item's rental value and its
     * content id.
     */
    private var isRentalSubscribed = false
    private var countDownTimer: CountDownTimer2? = null
    /**
     * The index into bannerContentList that most banner methods read without a bounds check. The
     * list must therefore hold more than currentPosition items whenever those methods run.
     */
    private var currentPosition: Int = 0
    /**
     * Forced to true for logged-out users and otherwise read from the user's setting on each
     * onResume. It is only consulted for logged-in autoplay in checkRentalPlayback.
     */
    private var autoplayOn = true
    /**
     * Taken from the feature_banner category's auto_play. Autoplay (isPlayIcon false) goes ahead
     * only when this is "1".
     */
    private var autoplaySetting = "0"
    /**
     * Taken from the feature_banner category's replay. Utils.isRePlayEnabled on it decides between
     * the full url and trailer_url for non-rental items, and whether repeat mode is on for
     * unsubscribed users.
     */
    private var replaySetting = "0"
    /**
     * Built by prepareDrmLicenseUrl and read by prepareTrailerPlayer when the file path is DRM
     * content.
     */
    private var drmLicenseUrl = ""
    private var contentFilePath = ""
    private var contentId = ""
    private var contentTitle = ""
    private var trailerImageUrl = ""
    private var homeSection = ""
    /**
     * Makes the Mixpanel stream event fire once per banner item. It is reset on page release and
     * on page selection.
     */
    private var trailerStatsSent = false
    /**
     * The current item's genre names joined with commas, such as "Drama,Comedy". It is sent with
     * the MoEngage content events.
     */
    private var genreNames = ""
    /**
     * Shared by the scroll listener and onCastConnectionChanged. Each call to getLocalVisibleRect
     * overwrites it, so it carries no state between calls.
     */
    private val hitRect = Rect()
    /**
     * Updated only when the current banner item has a non-empty age_group; otherwise the value
     * from an earlier item stays.
     */
    private var ageGroup = ""
    /**
     * Left at "0" or at the last non-empty drm value seen. Only "1" together with a DRM file path
     * sends the code through prepareDrmLicenseUrl.
     */
    private var drmType = "0"
    /**
     * The column count for the grid as a numeric string. It is replaced by the first matching
     * platform layout in setupCategoryList.
     */
    private var sliderCount = "3"

    /**
     * The grid's items. The adapter holds this same list, so loadMoreContent appends to it and
     * then notifies the adapter.
     */
    private var contentList: ArrayList<HomeContentData> = ArrayList()
    /**
     * Replaced, not filled, by the feature_banner category's cat_cntn on each load.
     */
    private var bannerContentList: ArrayList<HomeContentData> = ArrayList()
    /**
     * Non-banner categories from the last load. setupCategoryList reads only its first entry.
     */
    private var categoryList: ArrayList<HomeCategory> = ArrayList()

    /**
     * Compared by SolrarioCipher.isVersionChanged and replaced with an empty model after a version
     * change.
     */
    private var home3Model: Home3Model = Home3Model()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.attachedContext = context
    }

    override fun onDetach() {
        super.onDetach()
        this.attachedContext = null
    }

    /**
     * Does nothing unless a player is bound and the fragment is between onResume and onStop. With
     * isConnecting false, a visible banner takes the non-paused branch of pauseOrResumePlayer.
     */
    fun onCastConnectionChanged(isConnecting: Boolean) {
        if (::playerView.isInitialized && isFragmentResumed) {
            if (isConnecting) {
                playerView.pause()
                playerView.setControllerEnabled(isConnecting)
            } else {
                playerView.setControllerEnabled(isConnecting)
                if (binding.playerRecyclerView.getLocalVisibleRect(hitRect)) {
                    if (::playerView.isInitialized) {
                        pauseOrResumePlayer(false)
                    }
                } else if (::playerView.isInitialized) {
                    playerView.pause()
                }
            }
        }
    }

    override fun onPlayerProgress(progress: Int, bufferProgress: Int) {
    }

    /**
     * Empties all three lists before a first load or a version-change reload. Without it, the
     * addAll calls in loadContentAndShow would duplicate items.
     */
    private fun clearContentLists() {
        if (bannerContentList.size != 0) {
            bannerContentList.clear()
        }
        if (categoryList.size != 0) {
            categoryList.clear()
        }
        if (contentList.size != 0) {
            contentList.clear()
        }
    }

    // custom view/banner click
    override fun onContentSelected(
        contentId: String,
        contentType: String,
        contentTitle: String,
        contentSize: String,
        contentPublish: ArrayList<HomeContentData.ContentPublish>,
        home_content: HomeContentData
    ) {
        // When offline, this shows a retry dialog. Retry checks the network again and shows the
        // same dialog once more if still offline, while cancel opens DownloadActivity. Genre items
        // go to GenureContentClickEventUttil, and other items go to onHomeContentSelectedInternal.
        if (!AppUtils.isNetworkAvailable(requireActivity())) {
            AlertInternet(requireActivity()).showDialog(
                requireActivity(),
                object : AlertInternet.InternetDialogListener {
                    override fun onRetry(alertDialog_done: AlertDialog) {
                        alertDialog_done.dismiss()
                        if (AppUtils.isNetworkAvailable(activity)) {
                            if (contentType == "genre") {
                                GenureContentClickEventUttil.getInstance().onGenreClick(contentId, contentType, contentSize)
                            } else {
                                onHomeContentSelectedInternal(contentId, contentType, contentPublish, home_content)
                            }
                        } else {
                            alertDialog_done.show()
                        }
                    }

                    override fun onCancel(alertDialog_done: AlertDialog) {
                        alertDialog_done.dismiss()
                        val intent = Intent(activity, DownloadActivity::class.java)
                        startActivity(intent)
                    }
                })
        } else {
            if (contentType == "genre") {
                GenureContentClickEventUttil.getInstance().onGenreClick(contentId, contentType, contentSize)
            } else {
                onHomeContentSelectedInternal(contentId, contentType, contentPublish, home_content)
            }
        }
    }

    /**
     * Ad items (is_ad "1") log a rails click and open ad_url with ACTION_VIEW. Other items open
     * the content detail screen, after a country check that runs only when the publish list is
     * non-empty.
     */
    private fun onHomeContentSelectedInternal(
        contentId: String,
        contentType: String,
        contentPublish: ArrayList<HomeContentData.ContentPublish>,
        home_content: HomeContentData
    ) {
        val isAd = home_content.is_ad
        if (!isAd.isNullOrEmpty() && home_content.is_ad == "1") {
            // Tracking errors are caught so that the ad URL still opens.
            try {
                AppUtils.trackAdClick("rails", home_content.ad_url, home_content.title)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val adUrl = home_content.ad_url
            if (!adUrl.isNullOrEmpty()) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(home_content.ad_url)))
            }
        } else {
            if (contentPublish.size > 0) {
                // The check result is also stored in isAvailableForCountry. A failed check shows
                // the restriction dialog with fromBanner false.
                isAvailableForCountry = VideoPlayConstantUttils().isAvailableForUserCountry(requireActivity(), contentPublish)
                if (isAvailableForCountry) {
                    videoPlayConstantUtils.openContentDetail(requireActivity(), contentId, contentType)
                } else {
                    showCountryRestrictionDialog(false)
                }
            } else {
                videoPlayConstantUtils.openContentDetail(requireActivity(), contentId, contentType)
            }
        }
    }

    // banner view
    override fun onPublishData(
        contentId: String,
        contentType: String,
        contentSize: String,
        contentPublish: ArrayList<HomeContentData.ContentPublish>
    ) {
        // Follows the same offline, genre and country rules as onContentSelected, but has no ad
        // branch. The whole body is wrapped in a try, so an exception, for example from
        // requireActivity after detach, is only printed.
        try {
            if (!AppUtils.isNetworkAvailable(requireActivity())) {
                AlertInternet(requireActivity()).showDialog(requireActivity(),
                    object : AlertInternet.InternetDialogListener {
                        override fun onRetry(alertDialog_done: AlertDialog) {
                            alertDialog_done.dismiss()

                            if (AppUtils.isNetworkAvailable(requireActivity())) {
                                if (contentType == "genre") {
                                    GenureContentClickEventUttil.getInstance()
                                        .onGenreClick(contentId, contentType, contentSize)
                                } else {
                                    if (contentPublish.size > 0) {
                                        isAvailableForCountry = VideoPlayConstantUttils().isAvailableForUserCountry(requireContext(), contentPublish)
                                        if (isAvailableForCountry) {
                                            videoPlayConstantUtils.openContentDetail(requireActivity(), contentId, contentType)
                                        } else {
                                            showCountryRestrictionDialog(false)
                                        }
                                    } else {
                                        videoPlayConstantUtils.openContentDetail(requireActivity(), contentId, contentType)
                                    }
                                }
                            } else {
                                alertDialog_done.show()
                            }
                        }

                        override fun onCancel(alertDialog_done: AlertDialog) {
                            alertDialog_done.dismiss()
                            val intent = Intent(requireContext(), DownloadActivity::class.java)
                            startActivity(intent)
                        }
                    })
            } else {
                if (contentType == "genre") {
                    GenureContentClickEventUttil.getInstance()
                        .onGenreClick(contentId, contentType, contentSize)
                } else {
                    if (contentPublish.size > 0) {
                        isAvailableForCountry = VideoPlayConstantUttils().isAvailableForUserCountry(requireContext(), contentPublish)
                        if (isAvailableForCountry) {
                            videoPlayConstantUtils.openContentDetail(requireActivity(), contentId, contentType)
                        } else {
                            showCountryRestrictionDialog(false)
                        }
                    } else {
                        videoPlayConstantUtils.openContentDetail(requireActivity(), contentId, contentType)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * When shown, this plays unless PIP is on (PIP hides the player instead) and then dismisses
     * both dialogs. When hidden, it pauses and swaps the player for the thumbnail, which needs
     * playerView to be bound already.
     */
    override fun onVisibilityChanged(showContent: Boolean) {
        if (showContent) {
            if (!ApplicationController.IS_PIP_VIDEO_PLAYER_ENABLE) {
                playContent()
            } else {
                hideVideoPlayer()
            }
            this.subscriptionHelper.dismissDialog()
            countryRestrictionDialog.dismissDialog()
        } else {
            playerView.pause()
            subscriptionLayout?.visibility = View.GONE
            thumbnailImage?.visibility = View.VISIBLE
            playerView.visibility = View.GONE
        }
    }

    /**
     * A value of true pauses the player, and false resumes it unless PIP is on.
     */
    override fun onDisableChanged(isAttachedToWindow: Boolean) {
        pauseOrResumePlayer(isAttachedToWindow)
    }

    /**
     * Clears chromeCastConnected and brings the local player back with its volume state and
     * controller disabled. Nothing happens when no player has been bound.
     */
    override fun onSessionResumed(
        session: com.google.android.gms.cast.framework.CastSession,
        status: com.google.android.gms.cast.framework.CastContext
    ) {
        chromeCastConnected = false
        if (::playerView.isInitialized) {
            playerView.showPlayer()
            playerView.applyVolumeState()
            playerView.resumeContent()
            playerView.setControllerEnabled(false)
        }
    }

    override fun onSessionStarted(
        session: com.google.android.gms.cast.framework.CastSession,
        status: com.google.android.gms.cast.framework.CastContext
    ) {
        // The scroll, resume and drawer handlers check this flag to keep the local player paused,
        // and playContent checks it to route playback to the cast device.
        chromeCastConnected = true
    }

    override fun onDismiss() {}

    /**
     * Only focus 0 takes the pause() path; any other value takes the resume path of
     * pauseOrResumePlayer.
     */
    fun onAudioFocusChanged(focus: Int) {
        pauseOrResumePlayer(focus == 0)
    }

    override fun onPlayerClosed() {
        hideVideoPlayer()
    }

    override fun close() {
        hideVideoPlayer()
    }

    /**
     * Hides the player, logs the login click, and opens LoginActivity on the host activity.
     */
    override fun onCancel() {
        hideVideoPlayer()
        AnalyticsTracker.trackLoginClick()
        val intent = Intent(activity, LoginActivity::class.java)
        activity?.startActivity(intent)
    }

    /**
     * Marks playback as started, so a later page change sends Content_Played. It also stores the
     * current contentId in UserSessionStore.
     */
    override fun onPreviewEnded(useTrailer: String) {
        isPlaybackStarted = true
        playerView.setPreviewCompleted(true)
        bannerSubscribeLayout?.visibility = View.GONE
        UserSessionStore(requireActivity()).setSubscriptionContentId(contentId)
    }

    /**
     * Closes the dialog and starts playback. This is the path where playback goes on after the
     * dialog shown by subscriptionHelper.showIfNeeded.
     */
    override fun onConfirm() {
        this.subscriptionHelper.dismissDialog()
        playContent()
    }

    /**
     * Logs the played event and the preview-ended Mixpanel event, and then shows the rental
     * overlay. That overlay has a padlock, a buy-now label and the rent background in place of the
     * player.
     */
    override fun onRentalRequired() {
        trackMoEngageContentEvent(false)
        trackMixPanelVideoEvent(false, true)
        subscriptionLayout?.visibility = View.VISIBLE
        thumbnailImage?.visibility = View.VISIBLE
        playerView.visibility = View.GONE
        rentalPadlockImage?.visibility = View.VISIBLE
        subscribeNowButton?.text = getString(R.string.buy_now_btn)
        subscriptionPadlockLayout?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.shape_rent_bg
            )
        )
    }

    /**
     * Only outside PIP, with a valid currentPosition and a visible player. It passes the item id,
     * the trailer flag, the playback position and the volume status, so the full-screen player can
     * continue from the same point.
     */
    override fun onFullScreenClick() {
        if (!ApplicationController.IS_PIP_VIDEO_PLAYER_ENABLE && bannerContentList.size > 0 && currentPosition < bannerContentList.size) {
            if (::playerView.isInitialized && playerView.visibility == View.VISIBLE) {
                val intent = Intent(context, FullScreenVideoPlayerActivity::class.java)
                intent.putExtra("content_id", bannerContentList[currentPosition].id)
                intent.putExtra("trailer_key", isTrailer)
                intent.putExtra("video_player_play_duration", playerView.getCurrentPosition())
                intent.putExtra("volume_key", playerView.getVoulmeStatus())
                activity?.startActivity(intent)
            }
        }
    }

    /**
     * Does nothing while a page load triggered at the bottom is in progress (isAtBottom true).
     */
    override fun onPlayerStopped() {
        if (::playerView.isInitialized && !isAtBottom) {
            thumbnailImage?.visibility = View.VISIBLE
            playerView.visibility = View.GONE
        }
    }

    /**
     * Both branches pause the player and show the thumbnail. Only users without an active
     * subscription also see the subscribe overlay. The activity!! call sits inside the try, so a
     * detached fragment only prints the exception.
     */
    override fun onSubscriptionRequired() {
        if (bannerContentList.size != 0 && currentPosition < bannerContentList.size) {
            try {
                trackMoEngageContentEvent(false)
                trackMixPanelVideoEvent(false, true)
                val isSubscribed = UserSessionStore(activity!!).isSubscriptionActive
                if (!isSubscribed) {
                    subscribeNowButton?.text = getString(R.string.subscribe_now)
                    playerView.pause()

                    subscriptionLayout?.visibility = View.VISIBLE
                    thumbnailImage?.visibility = View.VISIBLE
                    playerView.visibility = View.GONE
                } else {
                    playerView.pause()
                    subscriptionLayout?.visibility = View.GONE
                    thumbnailImage?.visibility = View.VISIBLE
                    playerView.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Swaps the thumbnail and the progress bar for the player once frames start.
     */
    override fun onVideoStarted() {
        if (::playerView.isInitialized) {
            thumbnailImage?.visibility = View.GONE
            playerView.visibility = View.VISIBLE
            binding.videoPlayerProgressbar.visibility = View.GONE
        }

        // Send the start event only once per banner item
        if (::playerView.isInitialized && !trailerStatsSent) {
            trailerStatsSent = true
            trackMixPanelVideoEvent(false, false)
        }
    }

    /**
     * A value of 0 mutes and any other value unmutes. Nothing happens when no player is bound.
     */
    override fun onStatusChanged(isMuted: Int) {
        if (isMuted == 0) {
            if (::playerView.isInitialized) {
                playerView.mute()
            }
        } else {
            if (::playerView.isInitialized) {
                playerView.unmute()
            }
        }
    }

    /**
     * Opens the continue-watching player for the contentId of the current banner item.
     */
    fun onWatchNowClick() {
        videoPlayConstantUtils.openContinueWatchingPlayer(requireActivity(), contentId)
    }

    override fun onPlayerError(error: String?) {
        Tracer.trace("Video Player Error:::", error)
    }

    /**
     * A positive timestamp equal to the duration gets release(), and any other positive one is passed to
     * seekTo(). Zero or negative skips both.
     */
    override fun onMuteStateChanged(
        completed: Boolean,
        timestamp: Long
    ) {
        if (::playerView.isInitialized) {
            if (timestamp > 0L && timestamp == playerView.getDuration()) {
                playerView.release()
            } else if (timestamp > 0L) {
                playerView.seekTo(timestamp)
            }

            // Runs after any seek or release. A completed value of true turns mute mode on and
            // false turns it off.
            if (completed) {
                playerView.enableMuteMode()
            } else {
                playerView.disableMuteMode()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and leaves the container unattached.
        binding = TabHomeBinding.inflate(layoutInflater)
        // The host HomeActivity's binding. Its drawerLayout is the one setupDrawerListener listens on.
        drawerBinding = (requireActivity() as HomeActivity).binding

        return binding.root
    }

    /**
     * Everything the async callbacks use is created here before loading starts. That covers the
     * layout manager, the helpers, both dialogs and the singleton registrations.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        viewPagerLayoutManager = ViewPagerLayoutManager(activity, LinearLayoutManager.HORIZONTAL)
        videoPlayConstantUtils = VideoPlayConstantUttils()
        // Its showDialog is what showDownloadPrompt opens for age-restricted content, and its
        // dismissDialog runs on page change, hide and destroy.
        countryRestrictionDialog = ParentalLockDialog(requireActivity(), this)
        CustomEventDataModel.getInstance().setListener(this)
        SliderCallBackUttils.getInstance().setListener(this)
        subscriptionHelper = AdultDialogHelper(this)
        AudioManagerCallBackClass.getInstance().setListener(this)
        ChromeCastEventListenerClass.getInstance().setListener(this)

        // Any of these is null when the argument is missing. A null categoryId ends up in the URL
        // as "null".
        categoryId = arguments?.getString("category_id")
        category_type = arguments?.getString("category_type_key")
        categoryName = arguments?.getString("category_name")

        // A failure to read or set the user id is only printed, so the page-view events below
        // still go out.
        try {
            AnalyticsTracker.setUserId(
                requireActivity(),
                UserSessionStore(requireContext()).userId
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        AnalyticsTracker.trackCategoryView(categoryName)

        val mixPanelSubscriptionModel = MixPanelSubscriptionModel(categoryId = categoryName)
        MixPanelTracker.trackSubscription(requireContext(), AnalyticsKeys.eventPageViewed, mixPanelSubscriptionModel)

        // Paging state is reset before the first load, which uses the small load-more loader
        // rather than the full-screen one and is not a refresh.
        offset = 0
        totalCount = 0
        clearContentLists()
        loadContentAndShow(true, categoryId, false)

        // A swipe only asks for the content version. The full reload happens in
        // fetchContentVersion when the version has changed, and the spinner is stopped in its
        // callbacks.
        binding.swipeRefreshLayout.setOnRefreshListener {
            forceReload = true
            fetchContentVersion(true)
        }

        try {
            setupDrawerListener()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Registers with the cast singleton again on each resume and re-reads autoplay: logged-out
     * users always get true. The player is then resumed or paused depending on whether the banner
     * is on screen.
     */
    override fun onResume() {
        super.onResume()
        isFragmentResumed = true
        ChromeCastEventListenerClass.getInstance().setListener(this)
        autoplayOn = if (!UserSessionStore(requireActivity()).isLoggedIn) true else UserSessionStore(requireActivity()).isAutoplayOn

        // The scroll view's hit rect is passed in but overwritten by getLocalVisibleRect. Only the
        // returned boolean, whether any part of the banner is visible, decides the branch.
        val rect = Rect()
        binding.nestedScrollView.getHitRect(rect)
        if (binding.playerRecyclerView.getLocalVisibleRect(rect)) {
            if (::playerView.isInitialized) {
                // Local playback resumes only outside PIP and without a cast connection; otherwise
                // the player stays paused.
                if (!ApplicationController.IS_PIP_VIDEO_PLAYER_ENABLE && !chromeCastConnected) {
                    playerView.resumeContent()
                    playerView.applyVolumeState()
                    playerView.showPlayer()
                    playerView.startProgressUpdates()
                } else {
                    playerView.pause()
                }
            }
        } else if (::playerView.isInitialized) {
            playerView.pause()
        }
    }

    /**
     * Pauses whenever the fragment leaves the foreground. onResume decides whether to start again.
     */
    override fun onPause() {
        super.onPause()
        if (::playerView.isInitialized) {
            playerView.pause()
        }
    }

    /**
     * isFragmentResumed is cleared in onStop, not onPause, so onCastConnectionChanged still acts between the two.
     */
    override fun onStop() {
        super.onStop()
        isFragmentResumed = false
    }

    /**
     * Sizes the carousel to a 16:9 area plus 20 px using integer division. For a 1080 px screen
     * that is 1080 / 16 = 67, then 67 * 9 = 603, then 603 + 20 = 623 px.
     */
    private fun initSlider() {
        currentPosition = 0
        val bannerHeight = ScreenUtils.getScreenWidth(context) / 16 * 9 + 20
        binding.sliderParentRelativeLayout.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, bannerHeight)

        Tracer.trace("Banner Layout::::", homeSection)

        binding.playerRecyclerView.layoutManager = viewPagerLayoutManager
        // Nested scrolling is turned off so that the outer NestedScrollView handles vertical
        // scrolling and its scroll listener sees every move.
        binding.playerRecyclerView.isNestedScrollingEnabled = false
        featureBannerAdapter = HomeBannerAdapter(context, bannerContentList, "feature_banner", homeSection)
        binding.playerRecyclerView.adapter = featureBannerAdapter
        binding.dotsIndicatorVideoPlayer.visibility = View.VISIBLE
        // The dots follow the same snap helper that pages the carousel, so they move with page
        // snaps.
        binding.dotsIndicatorVideoPlayer.attachToRecyclerView(binding.playerRecyclerView, viewPagerLayoutManager.getSnapHelper())

        featureBannerAdapter?.registerAdapterDataObserver(binding.dotsIndicatorVideoPlayer.adapterDataObserver)
        // Playback is driven from these callbacks: onInitComplete for the first page and
        // onPageSelected for later pages.
        viewPagerLayoutManager.setOnViewPagerListener(object : OnViewPagerListener {
            override fun onPageRelease(isNext: Boolean, position: Int) {
                trailerStatsSent = false
                subscriptionLayout?.visibility = View.GONE
            }

            // Runs for the first page. initSlider is called only when bannerContentList is
            // non-empty, so index 0 is valid. Unlike onPageSelected, this path does not release an
            // earlier player and does not check for ads.
            override fun onInitComplete() {
                currentPosition = 0
                setContentTitle(bannerContentList[currentPosition].title)
                setContentId(bannerContentList[currentPosition].id)
                trailerImageUrl = HomeContentLayoutUttils.getHomeContentUrl(
                    bannerContentList[currentPosition], "feature_banner", "1", homeSection, category_type
                )
                if (bannerContentList[currentPosition].content_publish != null && bannerContentList[currentPosition].content_publish.size != 0) {
                    contentPublishList = bannerContentList[currentPosition].content_publish
                } else {
                    contentPublishList = ArrayList()
                }
                if (bannerContentList[currentPosition].age_group != null && !TextUtils.isEmpty(bannerContentList[currentPosition].age_group)) {
                    ageGroup = bannerContentList[currentPosition].age_group
                }
                if (bannerContentList[currentPosition].drm != null && !TextUtils.isEmpty(bannerContentList[currentPosition].drm)) {
                    drmType = bannerContentList[currentPosition].drm
                }
                // Chooses the file: rental items (rental > 0) use trailer_url; other items use the
                // full url when replay is enabled and trailer_url when it is not. For example,
                // rental 0 with replay on gives url and isTrailer false.
                if (bannerContentList[currentPosition].rental > 0) {
                    isTrailer = true
                    setContentFilePath(bannerContentList[currentPosition].trailer_url)
                } else if (Utils.isRePlayEnabled(replaySetting)) {
                    setContentFilePath(bannerContentList[currentPosition].url)
                    isTrailer = false
                } else {
                    isTrailer = true
                    setContentFilePath(bannerContentList[currentPosition].trailer_url)
                }

                // The DRM path is taken only when drm is "1" and FileUtils.isDrmContent accepts
                // the path. prepareDrmLicenseUrl then calls playAtPosition itself, so the license
                // URL is ready before the player reads it.
                if (!TextUtils.isEmpty(drmType) && drmType == "1" && FileUtils.isDrmContent(getContentFilePath())) {
                    prepareDrmLicenseUrl()
                } else {
                    playAtPosition(currentPosition)
                }
            }

            // The overlays and dialogs are reset before the same-position check. Selecting the
            // current page again therefore clears them without restarting playback.
            override fun onPageSelected(position: Int, isBottom: Boolean) {
                featureBannerSubscribeButton?.visibility = View.GONE
                bannerSubscribeLayout?.visibility = View.GONE
                subscriptionLayout?.visibility = View.GONE
                trailerStatsSent = false
                // currentPosition still points at the page being left here, so this Content_Played
                // event describes the previous item.
                if (isPlaybackStarted) {
                    trackMoEngageContentEvent(false)
                }
                if (::countryRestrictionDialog.isInitialized) {
                    countryRestrictionDialog.dismissDialog()
                }
                if (::subscriptionHelper.isInitialized) {
                    subscriptionHelper.dismissDialog()
                }
                isAtBottom = false
                if (currentPosition == position) {
                    return
                }
                // The old page's player is released before currentPosition moves. After that point
                // playerView would be rebound to the new page.
                if (::playerView.isInitialized) {
                    playerView.release()
                }
                currentPosition = position
                setContentTitle(bannerContentList[position].title)
                setContentId(bannerContentList[position].id)
                trailerImageUrl = HomeContentLayoutUttils.getHomeContentUrl(
                    bannerContentList[currentPosition], "feature_banner", "1", homeSection, category_type
                )
                if (bannerContentList[currentPosition].content_publish != null && bannerContentList[currentPosition].content_publish.size != 0) {
                    contentPublishList = bannerContentList[currentPosition].content_publish
                } else {
                    contentPublishList = ArrayList()
                }
                if (bannerContentList[currentPosition].age_group != null && !TextUtils.isEmpty(bannerContentList[currentPosition].age_group)) {
                    ageGroup = bannerContentList[currentPosition].age_group
                }
                if (bannerContentList[currentPosition].drm != null && !TextUtils.isEmpty(bannerContentList[currentPosition].drm)) {
                    drmType = bannerContentList[currentPosition].drm
                }
                if (bannerContentList[currentPosition].rental > 0) {
                    isTrailer = true
                    setContentFilePath(bannerContentList[currentPosition].trailer_url)
                } else if (Utils.isRePlayEnabled(replaySetting)) {
                    setContentFilePath(bannerContentList[currentPosition].url)
                    isTrailer = false
                } else {
                    isTrailer = true
                    setContentFilePath(bannerContentList[currentPosition].trailer_url)
                }
                val isAd = bannerContentList[currentPosition].is_ad
                // Ad pages hide the progress bar here; onPlayerViewReady later leaves them on the
                // thumbnail.
                if (!isAd.isNullOrEmpty() && bannerContentList[currentPosition].is_ad == "1") {
                    binding.videoPlayerProgressbar.visibility = View.GONE
                }
                if (!TextUtils.isEmpty(drmType) && drmType == "1" && FileUtils.isDrmContent(getContentFilePath())) {
                    prepareDrmLicenseUrl()
                } else {
                    playAtPosition(currentPosition)
                }
            }

            fun onPageAttached(isNext: Boolean, position: Int) {}
        })
    }

    /**
     * Returns without adding the listener when the fragment is not attached. Constant.selectedSection
     * is shared state. A drawer close only restarts the player while it is still "carousel";
     * otherwise it is reset to "carousel" so the next close acts.
     */
    private fun setupDrawerListener() {
        if (attachedContext == null) {
            return
        }
        Constant.selectedSection = "carousel"
        drawerBinding.drawerLayout.addDrawerListener(
            object : DrawerLayout.DrawerListener {
                // Any drawer opening pauses a bound player.
                override fun onDrawerOpened(drawerView: View) {
                    if (::playerView.isInitialized) {
                        playerView.pause()
                    }
                }

                override fun onDrawerClosed(drawerView: View) {
                    if (Constant.selectedSection == "carousel") {
                        val rect = Rect()
                        binding.nestedScrollView.getHitRect(rect)
                        if (binding.playerRecyclerView.getLocalVisibleRect(rect)) {
                            if (::playerView.isInitialized) {
                                if (!ApplicationController.IS_PIP_VIDEO_PLAYER_ENABLE && !chromeCastConnected) {
                                    playerView.resumeContent()
                                    playerView.applyVolumeState()
                                    playerView.showPlayer()
                                    playerView.startProgressUpdates()
                                } else {
                                    playerView.pause()
                                }
                            }
                        } else if (::playerView.isInitialized) {
                            playerView.pause()
                        }
                    } else {
                        Constant.selectedSection = "carousel"
                    }
                }

                override fun onDrawerStateChanged(newState: Int) {
                }

                override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                }
            }.also { drawerListener = it }
        )
    }

    /**
     * Clears isAtBottom so that onPlayerStopped swaps in the thumbnail again after a restore.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        Tracer.trace("Alex ::", "Restore")
        isAtBottom = false
    }

    /**
     * Detaches the drawer listener from the longer-lived host layout, then releases the player,
     * cancels the timer, releases the overlay helper and dismisses both dialogs. The lateinit
     * checks allow this to run even if onViewCreated never got that far.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        attachedContext = null
        isFragmentResumed = false
        drawerListener?.let { drawerBinding.drawerLayout.removeDrawerListener(it) }
        drawerListener = null
        if (::playerView.isInitialized) {
            playerView.release()
        }
        countDownTimer?.cancel()
        overlayHelper?.release()
        if (::countryRestrictionDialog.isInitialized) {
            countryRestrictionDialog.dismissDialog()
        }
        if (::subscriptionHelper.isInitialized) {
            subscriptionHelper.dismissDialog()
        }
    }

    /**
     * Runs only when contentList has items. Those items come only from categories that were also
     * added to categoryList, so categoryList[0] exists here.
     */
    private fun setupCategoryList() {
        if (contentList.size > 0) {
            if (categoryList[0].multiple_layout != null && categoryList[0].multiple_layout.size > 0) {
                for (layout in categoryList[0].multiple_layout) {
                    // The first layout for this device class wins: tablets look for platform
                    // "Tablet" and phones look for "android". When nothing matches, sliderCount
                    // keeps its earlier value.
                    if (resources.getBoolean(R.bool.isTablet)) {
                        if (layout.platform == "Tablet") {
                            sliderCount = layout.slider
                            break
                        }
                    } else if (layout.platform == "android") {
                        sliderCount = layout.slider
                        break
                    }
                }
            }

            // A non-empty sliderCount is parsed as the column count, for example "4" gives 4
            // columns, and a non-numeric value throws NumberFormatException. An empty value falls
            // back to 5 columns on tablets and 3 on phones.
            val spanCount = if (!TextUtils.isEmpty(sliderCount)) sliderCount.toInt() else if (resources.getBoolean(R.bool.isTablet)) 5 else 3
            val layoutManager = GridLayoutManager(requireContext(), spanCount, GridLayoutManager.VERTICAL, false)
            binding.displaycategoryRecyclerview?.layoutManager = layoutManager
            binding.displaycategoryRecyclerview?.setHasFixedSize(true)
            binding.displaycategoryRecyclerview?.isNestedScrollingEnabled = false

            // The adapter is given contentList itself and this fragment as its selection listener,
            // so grid taps come back through onContentSelected.
            getCategoryContentAdapter = LiveContentAdapter(
                activity,
                binding.displaycategoryRecyclerview,
                contentList,
                homeSection,
                this@CategoryContentFragment
            )

            binding.displaycategoryRecyclerview?.adapter = getCategoryContentAdapter
            val scrollView = binding.nestedScrollView
            // Runs on every scroll change. It restarts the player whenever any part of the banner
            // is visible and calls pause() otherwise.
            scrollView.setOnScrollChangeListener(
                View.OnScrollChangeListener { _, _, _, _, _ ->
                    scrollView.getHitRect(hitRect)
                    if (binding.playerRecyclerView.getLocalVisibleRect(hitRect)) {
                        if (::playerView.isInitialized) {
                            if (!ApplicationController.IS_PIP_VIDEO_PLAYER_ENABLE && !chromeCastConnected) {
                                playerView.resumeContent()
                                playerView.applyVolumeState()
                                playerView.startProgressUpdates()
                                playerView.showPlayer()
                            } else {
                                playerView.pause()
                            }
                        }
                    } else if (::playerView.isInitialized) {
                        playerView.pause()
                    }
                    // Reached the end of the list: load the next page
                    if (scrollView.scrollY == scrollView.getChildAt(0).measuredHeight - scrollView.measuredHeight &&
                        !isLoadingMore && (totalCount == 0 || offset < totalCount)
                    ) {
                        isAtBottom = true
                        isLoadingMore = true
                        loadMoreContent()
                    }
                })
        }
    }

    /**
     * Requests the next page at the current offset, with 15 items on tablets and 10 on phones. The
     * response replaces totalCount and offset. Errors and token expiry only stop the loader, with
     * no retry, so the next scroll to the bottom tries again.
     */
    private fun loadMoreContent() {
        isLoadingMore = true
        binding.displayCategoryLoadMoreProgressBar.visibility = View.VISIBLE
        val headers = HashMap<String, String>()
        val baseUrl = PreferenceData.getPreference(activity, "content_list")
        // context!! throws if the fragment is detached when a page load starts.
        val maxCounter = if (context?.resources!!.getBoolean(R.bool.isTablet)) 15 else 10
        val url = "$baseUrl/current_offset/$offset/cat_id/$categoryId/device/android/max_counter/$maxCounter"
        ApiRequest(activity, object : NetworkResponseListener {
            override fun onError(error: String) {
                isLoadingMore = false
                binding.displayCategoryLoadMoreProgressBar.visibility = View.GONE
            }

            override fun onSuccess(result: String) {
                isLoadingMore = false
                binding.displayCategoryLoadMoreProgressBar.visibility = View.GONE
                // trim with it <= ' ' strips leading and trailing spaces and control characters
                // before parsing.
                val response = Json.parseAppLevel(result.trim { it <= ' ' }, ContentListHomeData::class.java)
                totalCount = response.totalCount
                offset = response.offset
                if (response.content != null && response.content.size != 0) {
                    contentList.addAll(response.content)
                    // The recycled view pool is cleared before the full notify, so no recycled
                    // grid cells are reused for the new list.
                    binding.displaycategoryRecyclerview.recycledViewPool.clear()
                    getCategoryContentAdapter.notifyDataSetChanged()
                } else {
                    Tracer.trace("Category Content load more request::::", "Content info not found for category id:::$categoryId")
                }
            }

            override fun tokenExpired() {
                isLoadingMore = false
                binding.displayCategoryLoadMoreProgressBar.visibility = View.GONE
            }
        }).sendGetRequest(url, "content_list", headers)
    }

    fun setContentTitle(contentTitle: String) {
        this.contentTitle = contentTitle
    }

    fun setContentId(contentId: String) {
        this.contentId = contentId
    }

    fun getContentFilePath(): String {
        return contentFilePath
    }

    fun setContentFilePath(filePath: String) {
        contentFilePath = filePath
    }

    /**
     * The request is sent from a new background thread; the context and activity it uses are
     * taken before the thread starts, while the fragment is attached. For a refresh no
     * loader is shown, and on success the loaders are only hidden when not refreshing.
     */
    fun loadContentAndShow(
        showLoadMoreLoader: Boolean,
        categoryId: String?,
        isRefresh: Boolean
    ) {
        if (!isRefresh) {
            if (showLoadMoreLoader) {
                binding.displayCategoryLoadMoreProgressBar.visibility = View.VISIBLE
            } else {
                binding.rootProgressBarLayout.visibility = View.VISIBLE
            }
        }
        val appContext = requireContext()
        val hostActivity = requireActivity()
        Thread {
            val headers = HashMap<String, String>()
            // The session segment is "1" when this string is non-empty and "0" otherwise.
            val userId = "" + UserSessionStore(appContext).userId
            val baseUrl = PreferenceData.getPreference(hostActivity, "home4")
            // Asks for 5 display categories starting at offset, with 15 items each on tablets and
            // 12 on phones.
            val contentCount = if (appContext.resources.getBoolean(R.bool.isTablet)) 15 else 12
            val url = if (!TextUtils.isEmpty(userId)) {
                "$baseUrl/device/android/display_offset/$offset/display_limit/5/content_count/$contentCount/cat_id/$categoryId/session/1"
            } else {
                "$baseUrl/device/android/display_offset/$offset/display_limit/5/content_count/$contentCount/cat_id/$categoryId/session/0"
            }
            ApiRequest(hostActivity, object : NetworkResponseListener {
                override fun onError(error: String) {
                    binding.rootProgressBarLayout.visibility = View.GONE
                    binding.displayCategoryLoadMoreProgressBar.visibility = View.GONE
                }

                override fun onSuccess(result: String) {
                    // Skips the whole result once the fragment is no longer added, because
                    // everything after this touches views and requireContext.
                    if (!isAdded) return
                    forceReload = false
                    if (!isRefresh) {
                        binding.rootProgressBarLayout.visibility = View.GONE
                        binding.displayCategoryLoadMoreProgressBar.visibility = View.GONE
                    }
                    val model = Json.parseAppLevel(result.trim { it <= ' ' }, Home3Model::class.java)
                    home3Model = model
                    // A feature_banner category replaces the banner list and its settings, so if
                    // several appear, the last one wins. Every other category is appended. For
                    // example, one banner and two others give categoryList two entries and
                    // contentList both of their cat_cntn lists.
                    for (category in model.dashboard.home_category) {
                        if (category.category_type == "feature_banner") {
                            bannerContentList = category.cat_cntn
                            homeSection = category.layout
                            autoplaySetting = category.auto_play
                            replaySetting = category.replay
                        } else {
                            categoryList.add(category)
                            contentList.addAll(category.cat_cntn)
                        }
                    }
                    // content_list paging (loadMoreContent) continues after the items shown.
                    offset = contentList.size
                    if (bannerContentList.size > 0) {
                        initSlider()
                    }
                    setupCategoryList()
                }

                // Creates a new session and then repeats this call with the same arguments. If
                // session creation fails, nothing is retried and any loader shown stays visible.
                override fun tokenExpired() {
                    SessionRequestHelper(requireContext(), object : SessionRequestPresenter {
                        override fun createSessionSuccessful() {
                            loadContentAndShow(showLoadMoreLoader, categoryId, isRefresh)
                        }

                        override fun createSessionFail() {
                        }
                    }).createSession()
                }
            }).sendGetRequest(url, "content_list", headers)
        }.start()
    }

    /**
     * Stores the raw version response and lets SolrarioCipher compare it with the last loaded
     * model. Only a changed version resets paging, clears the lists and reloads as a refresh,
     * which shows no loader.
     */
    fun fetchContentVersion(isRefresh: Boolean) {
        val headers = HashMap<String, String>()
        val url = PreferenceData.getPreference(context, "content_version") + "/android"
        ApiRequest(context, object : NetworkResponseListener {
            override fun onError(error: String) {
                binding.swipeRefreshLayout.isRefreshing = false
                Tracer.trace("Version Api::::", "Error:::::$error")
            }

            override fun onSuccess(result: String) {
                UserSessionStore(requireContext()).setContentVersionResponse(result)
                val isVersionChanged = SolrarioCipher.isVersionChanged(requireContext(), home3Model)
                binding.swipeRefreshLayout.isRefreshing = false
                if (isVersionChanged) {
                    offset = 0
                    totalCount = 0
                    clearContentLists()
                    // An empty model replaces the old one until the reload arrives, so the next
                    // comparison does not use the stale data.
                    home3Model = Home3Model()
                    loadContentAndShow(true, categoryId, true)
                } else {
                    Tracer.trace("Version Api::::", "Same Version:::::$result")
                }
            }

            override fun tokenExpired() {
                SessionRequestHelper(requireContext(), object : SessionRequestPresenter {
                    override fun createSessionSuccessful() {
                        fetchContentVersion(isRefresh)
                    }

                    override fun createSessionFail() {
                    }
                }).createSession()
            }
        }).sendGetRequest(url, "content_version", headers)
    }

    /**
     * Builds the Widevine license URL for the current banner item. content_type is "1" for paid
     * access and "0" otherwise. The encrypted device UUID is sent as user_id, together with the
     * auth token and the encrypted payload. If encrypting the device id fails, user_id is left
     * empty and playback is still attempted.
     */
    private fun prepareDrmLicenseUrl() {
        val contentType = if (bannerContentList[currentPosition].access_type == "paid") "1" else "0"
        val payload = JSONObject()
        var encryptedUserId = ""
        payload.put("content_id", "" + contentId)
        payload.put("k_id", "" + bannerContentList[currentPosition].k_id)
        payload.put("user_id", "" + UserSessionStore(requireActivity()).userId)
        payload.put("package_id", "" + UserSessionStore(requireActivity()).packageId)
        // The item's download_expiry, in days, goes through Utils.daysToSeconds to become the
        // licence duration.
        payload.put("licence_duration", "" + Utils.daysToSeconds(bannerContentList[currentPosition].download_expiry))
        payload.put("security_level", "0")
        payload.put("rental_duration", "0")
        payload.put("content_type", contentType)
        payload.put("download", "0")
        val deviceId = DeviceIdUtils.getDeviceUuid(requireContext()).toString()
        val encryptedPayload = ApiEncryptionHelper.encrypt(payload.toString())
        val authToken = UserSessionStore(requireContext()).getAuthorizationToken()
        try {
            encryptedUserId = ApiEncryptionHelper.encrypt(deviceId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        drmLicenseUrl = ApiRequestHelper.DRM_LICENSE_URL
        drmLicenseUrl = drmLicenseUrl + "user_id=" + encryptedUserId + "&type=widevine&authorization=" + authToken + "&payload=" + encryptedPayload
        // Playback starts only after drmLicenseUrl has been assigned, so prepareTrailerPlayer can
        // read it.
        playAtPosition(currentPosition)
    }

    /**
     * On Dispatchers.IO, this looks for a package whose package_id equals the item's rental number
     * as a string and whose content_id equals the item id. For example, rental 7 needs package "7"
     * for the same content. The flag is reset after each non-match and the loop stops on a match,
     * so its final value says whether any package matched.
     */
    private fun handleRentalFlow() {
        CoroutineScope(Dispatchers.IO).launch {
            val subscribed = AppUtils.getSubscriptionDetails(requireContext())
            val isSubscribed = UserSessionStore(requireActivity()).isSubscriptionActive
            if (bannerContentList[currentPosition].rental > 0 &&
                subscribed != null && subscribed.packages_list != null && subscribed.packages_list.size > 0
            ) {
                for (subscriptionPackage in subscribed.packages_list) {
                    if (subscriptionPackage.package_id == bannerContentList[currentPosition].rental.toString() &&
                        bannerContentList[currentPosition].id == subscriptionPackage.content_id
                    ) {
                        isRentalSubscribed = true
                        break
                    }
                    isRentalSubscribed = false
                }
                // A matched rental hides the subscribe layout, and otherwise the layout shows with
                // the buy-now label. UI changes go back to the main thread.
                withContext(Dispatchers.Main) {
                    if (isRentalSubscribed) {
                        bannerSubscribeLayout?.visibility = View.GONE
                    } else {
                        subscribeNowButton?.text = getString(R.string.buy_now_btn)
                        bannerSubscribeLayout?.visibility = View.VISIBLE
                    }
                }
            } else {
                // Non-rental items, or users with no package list, show the subscribe layout only
                // when there is no active subscription.
                withContext(Dispatchers.Main) {
                    bannerSubscribeLayout?.visibility = if (isSubscribed) View.GONE else View.VISIBLE
                }
            }
        }
    }

    /**
     * Bounds-checks currentPosition rather than position; callers pass currentPosition. When the
     * page has not been laid out yet, findViewByPosition returns null and nothing plays.
     */
    private fun playAtPosition(position: Int) {
        try {
            if (currentPosition >= bannerContentList.size) return
            val view = viewPagerLayoutManager.findViewByPosition(position) ?: return
            activity?.runOnUiThread {
                onPlayerViewReady(view)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Rebinds every per-page view reference to the page now at currentPosition. The previous
     * player gets release() first, because playerView is about to point at another page's player.
     */
    private fun onPlayerViewReady(view: View) {
        if (::playerView.isInitialized) {
            playerView.release()
        }
        playerView = view.findViewById(R.id.styledPlayerView)
        thumbnailImage = view.findViewById<View>(R.id.video_thumbnail_iv) as? ImageView
        subscriptionLayout = view.findViewById<View>(R.id.subscriptionLinearLayout) as? RelativeLayout
        indicatorTitleLayout = view.findViewById<View>(R.id.indictorTitleLayout) as? RelativeLayout
        genreRecyclerView = view.findViewById<View>(R.id.genureRecyclerview) as? RecyclerView
        bannerSubscribeLayout = view.findViewById<View>(R.id.bannerSubscribeLinearlayout) as? LinearLayoutCompat
        subscribeNowButton = view.findViewById<View>(R.id.subscribeNowButton) as? AppCompatTextView
        rentalPadlockImage = view.findViewById<View>(R.id.rentalPadLock) as? ImageView
        subscriptionPadlockLayout = view.findViewById<View>(R.id.subscriptionPadlockLinearLayout) as? LinearLayoutCompat
        featureBannerSubscribeButton = view.findViewById<View>(R.id.subscribeNowFeatureBannerButton) as? AppCompatTextView

        // The banner button and the overlay open the same subscription page with the item's rental
        // value and id. Both also log the click to the three analytics trackers.
        bannerSubscribeLayout?.setOnClickListener {
            AnalyticsTracker.trackSubscribeClick()
            val eventLabel = contentId + "_" + contentTitle
            MoEngageTracker.trackSubscribeClick(requireActivity(), eventLabel, categoryName.toString())
            MixPanelTracker.trackSimpleEvent(requireActivity(), AnalyticsKeys.eventSubscribeButtonClick)
            try {
                AppUtils.openSubscriptionPage(
                    requireActivity(),
                    bannerContentList[currentPosition].rental,
                    bannerContentList[currentPosition].id
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        subscriptionLayout?.setOnClickListener {
            AnalyticsTracker.trackSubscribeClick()
            val eventLabel = contentId + "_" + contentTitle
            MoEngageTracker.trackSubscribeClick(requireActivity(), eventLabel, categoryName.toString())
            MixPanelTracker.trackSimpleEvent(requireActivity(), AnalyticsKeys.eventSubscribeButtonClick)
            try {
                AppUtils.openSubscriptionPage(
                    requireActivity(),
                    bannerContentList[currentPosition].rental,
                    bannerContentList[currentPosition].id
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Rebuilds the comma-joined genre names for this item. When the item has no genres, the
        // previous item's string stays.
        if (currentPosition < bannerContentList.size && bannerContentList[currentPosition].genre != null &&
            bannerContentList[currentPosition].genre.size != 0
        ) {
            genreNames = ""
            for (genre in bannerContentList[currentPosition].genre) {
                if (!TextUtils.isEmpty(genreNames)) {
                    genreNames = genreNames + "," + genre.genre_name
                } else {
                    genreNames = genre.genre_name
                }
            }
        }

        // Every page starts on its thumbnail with the player hidden. Playback code swaps them
        // later.
        thumbnailImage?.visibility = View.VISIBLE
        subscriptionLayout?.visibility = View.GONE
        playerView.visibility = View.GONE
        val isAd = bannerContentList[currentPosition].is_ad
        // Ad pages hide the subscribe, genre and title overlays and log an impression.
        if (!isAd.isNullOrEmpty() && bannerContentList[currentPosition].is_ad == "1") {
            try {
                bannerSubscribeLayout?.visibility = View.GONE
                genreRecyclerView?.visibility = View.GONE
                indicatorTitleLayout?.visibility = View.GONE
                AppUtils.trackAdImpression(
                    "carousel",
                    bannerContentList[currentPosition].ad_url,
                    bannerContentList[currentPosition].title
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // A thumbnail tap on an ad opens its ad_url. On other items it plays trailer_url first,
        // then the full url for free items, and otherwise hides the player. Both play paths go
        // through startPlayback as a tap (isPlayIcon true).
        thumbnailImage?.setOnClickListener {
            val clickedAd = bannerContentList[currentPosition].is_ad
            if (!clickedAd.isNullOrEmpty() && bannerContentList[currentPosition].is_ad == "1") {
                try {
                    AppUtils.trackAdClick(
                        "carousel",
                        bannerContentList[currentPosition].ad_url,
                        bannerContentList[currentPosition].title
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val adUrl = bannerContentList[currentPosition].ad_url
                if (!adUrl.isNullOrEmpty()) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(bannerContentList[currentPosition].ad_url)))
                }
            } else {
                val data = bannerContentList[currentPosition]
                val trailerUrl = bannerContentList[currentPosition].trailer_url
                if (!trailerUrl.isNullOrEmpty()) {
                    startPlayback(true, bannerContentList[currentPosition].trailer_url)
                } else if (data.access_type == "free" && !data.url.isNullOrEmpty()) {
                    startPlayback(true, bannerContentList[currentPosition].url)
                } else {
                    hideVideoPlayer()
                }
            }
        }

        // Ads stay on the thumbnail, while other items with a file path start the autoplay flow
        // (isPlayIcon false). Items without a path stay hidden.
        if (!isAd.isNullOrEmpty() && bannerContentList[currentPosition].is_ad == "1") {
            thumbnailImage?.visibility = View.VISIBLE
            subscriptionLayout?.visibility = View.GONE
            playerView.visibility = View.GONE
            hideVideoPlayer()
        } else if (!contentFilePath.isNullOrEmpty()) {
            startPlayback(false, contentFilePath)
        } else {
            hideVideoPlayer()
            thumbnailImage?.visibility = View.VISIBLE
            subscriptionLayout?.visibility = View.GONE
            playerView.visibility = View.GONE
        }
    }

    /**
     * A tap with an empty path opens the detail screen with type "Home" instead of playing.
     * Otherwise the country check runs first when publish entries exist, and a restricted item
     * opens the country dialog with fromBanner true.
     */
    fun startPlayback(isPlayIcon: Boolean, filePath: String) {
        contentFilePath = filePath
        if (isPlayIcon && filePath.isNullOrEmpty()) {
            videoPlayConstantUtils.openContentDetail(requireActivity(), bannerContentList[currentPosition].id, "Home")
        } else if (contentPublishList.size > 0) {
            isAvailableForCountry = VideoPlayConstantUttils().isAvailableForUserCountry(requireActivity(), contentPublishList)
            if (isAvailableForCountry) {
                startPlaybackFlow(isPlayIcon)
            } else {
                showCountryRestrictionDialog(true)
            }
        } else {
            startPlaybackFlow(isPlayIcon)
        }
    }

    /**
     * Logged-out users go through checkPlaybackPermission, and logged-in users go through
     * checkRentalPlayback.
     */
    private fun startPlaybackFlow(isPlayContent: Boolean) {
        if (!UserSessionStore(requireActivity()).isLoggedIn) {
            checkPlaybackPermission(isPlayContent)
        } else {
            checkRentalPlayback(isPlayContent)
        }
    }

    /**
     * isAgeRestricted takes the result of Utils.isAgeAllowed for a non-empty ageGroup and is false
     * otherwise. Together with a parental status of 1, it routes to the parental lock prompt
     * instead of playing.
     */
    private fun checkRentalPlayback(isPlayIcon: Boolean) {
        val parentalControlStatus = UserSessionStore(requireActivity()).getUserPackageParentalStatus()
        val content = bannerContentList[currentPosition]
        val isSubscribed = UserSessionStore(requireActivity()).isSubscriptionActive
        val isAgeRestricted = if (TextUtils.isEmpty(ageGroup)) false else Utils.isAgeAllowed(requireActivity(), ageGroup)

        // Subscribers and holders of an active rental follow the same rules. A tap plays unless
        // PIP is on. Autoplay also needs no PIP, autoplayOn and autoplaySetting "1"; for example,
        // autoplaySetting "0" ends in hideVideoPlayer.
        if (isSubscribed) {
            if (isPlayIcon) {
                if (!ApplicationController.IS_PIP_VIDEO_PLAYER_ENABLE) {
                    if (isAgeRestricted && parentalControlStatus == 1) {
                        showDownloadPrompt(isAgeRestricted)
                    } else {
                        playContent()
                    }
                } else {
                    hideVideoPlayer()
                }
            } else {
                if (!ApplicationController.IS_PIP_VIDEO_PLAYER_ENABLE && autoplayOn && autoplaySetting == "1") {
                    if (isAgeRestricted && parentalControlStatus == 1) {
                        showDownloadPrompt(isAgeRestricted)
                    } else {
                        playContent()
                    }
                } else {
                    hideVideoPlayer()
                }
            }
        } else {
            if (AppUtils.isRentalActive(requireActivity(), content.rental.toString(), content.id) && content.rental > 0) {
                if (isPlayIcon) {
                    if (!ApplicationController.IS_PIP_VIDEO_PLAYER_ENABLE) {
                        if (isAgeRestricted && parentalControlStatus == 1) {
                            showDownloadPrompt(isAgeRestricted)
                        } else {
                            playContent()
                        }
                    } else {
                        hideVideoPlayer()
                    }
                } else {
                    if (!ApplicationController.IS_PIP_VIDEO_PLAYER_ENABLE && autoplayOn && autoplaySetting == "1") {
                        if (isAgeRestricted && parentalControlStatus == 1) {
                            showDownloadPrompt(isAgeRestricted)
                        } else {
                            playContent()
                        }
                    } else {
                        hideVideoPlayer()
                    }
                }
            } else {
                // Users with neither a subscription nor an active rental get the same autoplay
                // rule, but a tap here does not check PIP before playing.
                if (isPlayIcon) {
                    if (isAgeRestricted && parentalControlStatus == 1) {
                        showDownloadPrompt(isAgeRestricted)
                    } else {
                        playContent()
                    }
                } else {
                    if (!ApplicationController.IS_PIP_VIDEO_PLAYER_ENABLE && autoplayOn && autoplaySetting == "1") {
                        if (isAgeRestricted && parentalControlStatus == 1) {
                            showDownloadPrompt(isAgeRestricted)
                        } else {
                            playContent()
                        }
                    } else {
                        hideVideoPlayer()
                    }
                }
            }
        }
    }

    /**
     * A tap goes straight to handleFreeContent. Autoplay needs autoplaySetting "1" and no PIP.
     * autoplayOn is not read here; onResume forces it to true for logged-out users anyway.
     */
    private fun checkPlaybackPermission(isPlayContent: Boolean) {
        if (isPlayContent) {
            handleFreeContent()
        } else if (autoplaySetting == "1" && !ApplicationController.IS_PIP_VIDEO_PLAYER_ENABLE) {
            handleFreeContent()
        } else {
            hideVideoPlayer()
        }
    }

    /**
     * Adult-rated content, outside PIP, goes to showDownloadDialog. Other content plays, and PIP
     * hides the player in either case.
     */
    private fun handleFreeContent() {
        val isAdultContent = Utils.isAdultRating(ageGroup)
        if (!isAdultContent && !ApplicationController.IS_PIP_VIDEO_PLAYER_ENABLE) {
            playContent()
        } else if (isAdultContent && !ApplicationController.IS_PIP_VIDEO_PLAYER_ENABLE) {
            showDownloadDialog(isAdultContent)
        } else {
            hideVideoPlayer()
        }
    }

    /**
     * Every caller passes true. When online, this pauses and opens the parental lock dialog. When
     * offline, it shows the internet dialog, whose retry does the same once the network is back,
     * and whose cancel opens DownloadActivity.
     */
    private fun showDownloadPrompt(isAgeRestricted: Boolean) {
        if (!AppUtils.isNetworkAvailable(requireActivity())) {
            AlertInternet(requireActivity()).showDialog(
                requireActivity(),
                object : AlertInternet.InternetDialogListener {
                    override fun onRetry(alertDialog_done: AlertDialog) {
                        alertDialog_done.dismiss()

                        if (AppUtils.isNetworkAvailable(activity)) {
                            if (isAgeRestricted) {
                                playerView.pause()
                                countryRestrictionDialog.showDialog()
                            } else {
                                alertDialog_done.show()
                            }
                        } else {
                            alertDialog_done.show()
                        }
                    }

                    override fun onCancel(alertDialog_done: AlertDialog) {
                        alertDialog_done.dismiss()
                        val intent = Intent(activity, DownloadActivity::class.java)
                        startActivity(intent)
                    }
                })
        } else if (isAgeRestricted) {
            playerView.pause()
            countryRestrictionDialog.showDialog()
        }
    }

    /**
     * Called only with true from handleFreeContent. It follows the same offline handling as
     * showDownloadPrompt, but ends in subscriptionHelper.showIfNeeded, whose confirm comes back
     * through onConfirm.
     */
    private fun showDownloadDialog(isAdultContent: Boolean) {
        if (!AppUtils.isNetworkAvailable(requireActivity())) {
            AlertInternet(requireActivity()).showDialog(
                requireActivity(),
                object : AlertInternet.InternetDialogListener {
                    override fun onRetry(alertDialog_done: AlertDialog) {
                        alertDialog_done.dismiss()

                        if (AppUtils.isNetworkAvailable(activity)) {
                            if (isAdultContent) {
                                playerView.pause()
                                subscriptionHelper.showIfNeeded(requireActivity())
                            } else {
                                alertDialog_done.show()
                            }
                        } else {
                            alertDialog_done.show()
                        }
                    }

                    override fun onCancel(alertDialog_done: AlertDialog) {
                        alertDialog_done.dismiss()
                        val intent = Intent(activity, DownloadActivity::class.java)
                        startActivity(intent)
                    }
                })
        } else if (isAdultContent) {
            playerView.pause()
            subscriptionHelper.showIfNeeded(requireActivity())
        }
    }

    private fun showCountryRestrictionDialog(fromBanner: Boolean) {
        // The callback object gets the fromBanner flag and this fragment.
        CountryRestrictionDialog(requireActivity()).show(requireActivity(), CountryRestrictionCallback(fromBanner, this))
    }

    /**
     * Plays locally only when there is neither a cast connection flag nor an available cast
     * session. If getInstance() returns null, the !! throws, the catch prints it, and nothing
     * plays.
     */
    private fun playContent() {
        try {
            val isCastSessionAvailable: Boolean? = ApplicationController.getInstance()?.isChromeCastSessionAvailable()
            if (!chromeCastConnected && !isCastSessionAvailable!!) {
                playVideoPlayer()
            } else {
                playRemoteVideo()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Pauses the local player and enables its controller. It then hands the banner index, the
     * local duration, the file path and the whole banner list to ApplicationController for remote
     * playback.
     */
    private fun playRemoteVideo() {
        if (::playerView.isInitialized) {
            playerView.pause()
            playerView.setControllerEnabled(true)
            val currentDuration = playerView.getDuration()
            ApplicationController.getInstance()?.playRemoteVideo(
                currentPosition,
                currentDuration,
                contentFilePath,
                bannerContentList
            )
        }
    }

    /**
     * Releases the current player and checks rental ownership on Dispatchers.IO to show or hide
     * the padlock. Only then does it prepare the player on the main thread, so the padlock state
     * and isRentalSubscribed are set before setRentalContentStatus reads them.
     */
    fun playVideoPlayer() {
        if (currentPosition >= bannerContentList.size) return
        if (::playerView.isInitialized) {
            playerView.release()
        }
        CoroutineScope(Dispatchers.IO).launch {
            val subscribed = AppUtils.getSubscriptionDetails(requireContext())
            if (subscribed != null && subscribed.packages_list != null && subscribed.packages_list.size > 0) {
                for (subscriptionPackage in subscribed.packages_list) {
                    if (subscriptionPackage.package_id == bannerContentList[currentPosition].rental.toString() &&
                        bannerContentList[currentPosition].id == subscriptionPackage.content_id
                    ) {
                        isRentalSubscribed = true
                        break
                    }
                    isRentalSubscribed = false
                }
                withContext(Dispatchers.Main) {
                    rentalPadlockImage?.visibility = if (isRentalSubscribed) View.GONE else View.VISIBLE
                }
            }
            withContext(Dispatchers.Main) {
                prepareTrailerPlayer()
            }
        }
    }

    /**
     * Applies all per-item settings to the freshly bound player, then calls applyVolumeState() and prepare(). The DRM
     * setting uses drmLicenseUrl from prepareDrmLicenseUrl, so it must be in place before the file
     * path is set.
     */
    private fun prepareTrailerPlayer() {
        binding.videoPlayerProgressbar.visibility = View.VISIBLE
        val seasonTitle = bannerContentList[currentPosition].season_title
        val seriesTitle = bannerContentList[currentPosition].series_title
        thumbnailImage?.visibility = View.GONE
        subscriptionLayout?.visibility = View.GONE
        playerView.visibility = View.VISIBLE

        if (!contentFilePath.isNullOrEmpty() && FileUtils.isDrmContent(contentFilePath)) {
            playerView.setDrmEnabled(true, drmLicenseUrl)
        }

        // Set repeat mode based on subscription
        if (UserSessionStore(requireActivity()).isSubscriptionActive
        ) {
            playerView.setContentRepeatModeEnabled(true)
        } else {
            playerView.setContentRepeatModeEnabled(Utils.isRePlayEnabled(replaySetting))
        }

        if (!TextUtils.isEmpty(trailerImageUrl)) {
            playerView.setImageUrl(trailerImageUrl)
        }
        // The program name is "Trailer" even when the full url was chosen.
        playerView.setProgramName("Trailer")

        // Set trailer name
        if (!seasonTitle.isNullOrEmpty() && !seriesTitle.isNullOrEmpty()) {
            playerView.setSeriesAndSeasonName("$seriesTitle $seasonTitle")
            playerView.setTrailerName("$seriesTitle $seasonTitle")
        } else if (!seasonTitle.isNullOrEmpty()) {
            playerView.setSeriesAndSeasonName(seasonTitle)
            playerView.setTrailerName(seasonTitle)
        } else if (!seriesTitle.isNullOrEmpty()) {
            playerView.setSeriesAndSeasonName(seriesTitle)
            playerView.setTrailerName(seriesTitle)
        } else {
            playerView.setTrailerName(bannerContentList[currentPosition].title)
        }

        // Set rental status
        if (bannerContentList[currentPosition].rental > 0) {
            playerView.setRentalContentStatus(isRentalSubscribed, bannerContentList[currentPosition].rental)
        } else {
            playerView.setRentalContentStatus(isRentalSubscribed, 0)
        }

        playerView.setContentType(com.solrario.ott.multitvvideoplayer.utils.StreamType.VOD)
        playerView.setContentId(this@CategoryContentFragment.contentId)
        playerView.setContentTitle(this@CategoryContentFragment.contentTitle)
        // The player is reset after its metadata is set and before the token, path and listener,
        // and prepare() comes last.
        playerView.reset()

        // Start playback
        playerView.setKeyToken(ApiRequestHelper.AUTH_TOKEN)
        playerView.setContentFilePath(contentFilePath)
        // From this point the player's callbacks, such as onVideoStarted and
        // onSubscriptionRequired, reach this fragment.
        playerView.setSolraRioVideoPlayerSdkListener(this)
        playerView.applyVolumeState()
        playerView.prepare()
        genreRecyclerView?.visibility = View.GONE
    }

    /**
     * Precondition: playerView must already be bound by onPlayerViewReady, because this method
     * does not check. Passing true, or being in PIP mode, takes the pause() path. Only false outside
     * PIP runs showPlayer(), applyVolumeState() and resumeContent().
     */
    private fun pauseOrResumePlayer(isPaused: Boolean) {
        if (isPaused) {
            playerView.pause()
        } else if (ApplicationController.IS_PIP_VIDEO_PLAYER_ENABLE) {
            playerView.pause()
        } else {
            playerView.showPlayer()
            playerView.applyVolumeState()
            playerView.resumeContent()
        }
    }

    /**
     * Logs the viewed events, dismisses both dialogs and shows the thumbnail. Both dialogs must
     * already exist, which onViewCreated ensures. The subscribe controls then depend on the item:
     * rental 0 with is_ad "0" takes showAndHideSubscriptionButton, while rental 0 with is_ad "1"
     * or null hides them.
     */
    private fun hideVideoPlayer() {
        isPlaybackStarted = false
        trackMoEngageContentEvent(true)
        trackMixPanelVideoEvent(true, false)
        countryRestrictionDialog.dismissDialog()
        subscriptionHelper.dismissDialog()
        subscriptionLayout?.visibility = View.GONE
        thumbnailImage?.visibility = View.VISIBLE
        binding.videoPlayerProgressbar.visibility = View.GONE
        if (::playerView.isInitialized) {
            playerView.pause()
            playerView.visibility = View.GONE
        }

        if (bannerContentList[currentPosition].rental <= 0 && bannerContentList[currentPosition].is_ad != "0") {
            bannerSubscribeLayout?.visibility = View.GONE
            genreRecyclerView?.visibility = View.GONE
            indicatorTitleLayout?.visibility = View.GONE
        } else {
            showAndHideSubscriptionButton()
        }
    }

    /**
     * Reads the session flags and the app controller response on Dispatchers.IO. The subscribe
     * layout shows when that response exists and the user is unsubscribed or the item is a rental.
     * Logged-in users then get the rental refinement from handleRentalFlow, and the genre row is
     * set up either way.
     */
    private fun showAndHideSubscriptionButton() {
        CoroutineScope(Dispatchers.IO).launch {
            val isSubscribed = UserSessionStore(requireActivity()).isSubscriptionActive
            val isLoggedIn = UserSessionStore(requireActivity()).isLoggedIn
            val response = AppUtils.getAppControllerResponse(attachedContext)
            withContext(Dispatchers.Main) {
                if (response != null && (!isSubscribed || bannerContentList[currentPosition].rental > 0)) {
                    bannerSubscribeLayout?.visibility = View.VISIBLE
                    if (isLoggedIn) {
                        handleRentalFlow()
                    }
                } else {
                    bannerSubscribeLayout?.visibility = View.GONE
                }
                setupGenreList()
            }
        }
    }

    /**
     * Shows a horizontal genre row and the title layout for items with genres. For items without
     * genres, only the title layout is hidden.
     */
    private fun setupGenreList() {
        if (currentPosition < bannerContentList.size &&
            bannerContentList[currentPosition].genre != null && bannerContentList[currentPosition].genre.size != 0
        ) {
            val layoutManager = LinearLayoutManager(activity)
            layoutManager.orientation = RecyclerView.HORIZONTAL
            genreRecyclerView?.layoutManager = layoutManager
            genreRecyclerView?.isNestedScrollingEnabled = false
            genreRecyclerView?.adapter = GenreAdapter2(bannerContentList[currentPosition].genre)
            genreRecyclerView?.visibility = View.VISIBLE
            indicatorTitleLayout?.visibility = View.VISIBLE
        } else {
            indicatorTitleLayout?.visibility = View.GONE
        }
    }

    /**
     * The viewed event sends the item's stored duration. The played event sends the player's
     * current position, so it needs a bound player; any exception is caught and printed.
     */
    private fun trackMoEngageContentEvent(isViewed: Boolean) {
        try {
            val eventName = if (isViewed) "Content_Viewed" else "Content_Played"
            val contentTitle = bannerContentList[currentPosition].title
            val contentUrl = bannerContentList[currentPosition].url
            val contentMasterUID = bannerContentList[currentPosition].id
            val viewTime = if (isViewed) {
                bannerContentList[currentPosition].duration
            } else {
                FileUtils.formatDuration(playerView.getCurrentPosition())
            }
            val category = categoryName.toString()
            val categories = if (!bannerContentList[currentPosition].categories.isNullOrEmpty()) {
                bannerContentList[currentPosition].categories
            } else {
                ""
            }
            // The language comes from meta_language, then language, then an empty string.
            val language = if (!bannerContentList[currentPosition].meta_language.isNullOrEmpty()) {
                bannerContentList[currentPosition].meta_language
            } else if (!bannerContentList[currentPosition].language.isNullOrEmpty()) {
                bannerContentList[currentPosition].language
            } else {
                ""
            }
            MoEngageTracker.trackContentEvent(
                eventName,
                requireActivity(),
                contentTitle,
                contentMasterUID,
                contentUrl,
                category,
                categories,
                viewTime,
                language,
                genreNames
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This runs without a try, so a missing item or an unbound player on the preview path throws
     * to the caller. The duration comes from the player when one is bound and from the item
     * otherwise.
     */
    private fun trackMixPanelVideoEvent(isCompleted: Boolean, isPreviewEnded: Boolean) {
        val title = bannerContentList[currentPosition].title
        val id = bannerContentList[currentPosition].id
        val ageGroup = bannerContentList[currentPosition].age_group
        val duration = if (::playerView.isInitialized) {
            FileUtils.formatDuration(playerView.getDuration())
        } else {
            bannerContentList[currentPosition].duration
        }
        val episodeNumber = if (!bannerContentList[currentPosition].episode_number.isNullOrEmpty()) bannerContentList[currentPosition].episode_number else ""
        val seasonTitle = if (!bannerContentList[currentPosition].season_title.isNullOrEmpty()) bannerContentList[currentPosition].season_title else ""
        val seriesTitle = if (!bannerContentList[currentPosition].series_title.isNullOrEmpty()) bannerContentList[currentPosition].series_title else ""
        val categories = if (!bannerContentList[currentPosition].categories.isNullOrEmpty()) bannerContentList[currentPosition].categories else ""
        val language = if (!bannerContentList[currentPosition].meta_language.isNullOrEmpty()) {
            bannerContentList[currentPosition].meta_language
        } else if (!bannerContentList[currentPosition].language.isNullOrEmpty()) {
            bannerContentList[currentPosition].language
        } else {
            ""
        }
        val eventName: String
        val playedDuration: String
        // A preview end sends the completion event with the played time. Otherwise completed picks
        // completion or stream with no played time. The percentage is always 100.0.
        if (isPreviewEnded) {
            eventName = AnalyticsKeys.eventCompletionWatch
            playedDuration = FileUtils.formatDuration(playerView.getCurrentPosition())
        } else {
            eventName = if (isCompleted) AnalyticsKeys.eventCompletionWatch else AnalyticsKeys.eventContentStream
            playedDuration = ""
        }
        var genres = ""
        if (!bannerContentList[currentPosition].genre.isNullOrEmpty() && bannerContentList[currentPosition].genre.size != 0) {
            val size = bannerContentList[currentPosition].genre.size
            for (i in 0 until size) {
                if (!genres.isNullOrEmpty()) {
                    genres = genres + "," + bannerContentList[currentPosition].genre[i].genre_name
                } else {
                    genres = bannerContentList[currentPosition].genre[i].genre_name
                }
            }
        }
        val ageRating = if (!ageGroup.isNullOrEmpty()) Utils.getAgeRatingLabel(ageGroup) else ""
        val details = MixPanelVideoDetails(
            id, title, ageRating, language, genres, duration, playedDuration, categories, seriesTitle, seasonTitle,
            episodeNumber, "Trailer", categoryName
        )
        MixPanelTracker.trackVideoDetails(requireActivity(), eventName, 100.0, details)
    }
}
