package com.lanvevan.alu.fragments

import android.annotation.SuppressLint
import android.app.Activity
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
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanvevan.alu.R
import com.lanvevan.alu.activities.DownloadActivity
import com.lanvevan.alu.activities.FullScreenVideoPlayerActivity
import com.lanvevan.alu.activities.HomeActivity
import com.lanvevan.alu.activities.LoginActivity
import com.lanvevan.alu.adapter.HomeBannerAdapter
import com.lanvevan.alu.adapter.HomeContentAdapter2
import com.lanvevan.alu.adapter.GenreAdapter2
import com.lanvevan.alu.adapter.HomeAdapter
import com.lanvevan.alu.adapter.HomeContentAdapter4
import com.lanvevan.alu.apirequest.ApiRequestHelper
import com.lanvevan.alu.appcontroller.ApplicationController
import com.lanvevan.alu.chromecast.ChromeCastEventListenerClass
import com.lanvevan.alu.customviews.MyNestedScrollView
import com.lanvevan.alu.data.CategoryContentLoader
import com.lanvevan.alu.data.HomeCacheManager
import com.lanvevan.alu.databinding.TabHomeBinding
import com.lanvevan.alu.databinding.ActivityMainBinding
import com.lanvevan.alu.listeners.AudioManagerCallBackClass
import com.lanvevan.alu.listeners.CustomEventDataModel
import com.lanvevan.alu.listeners.HomeContentSelectionListener
import com.lanvevan.alu.listeners.DialogListener
import com.lanvevan.alu.listeners.ContentSelectionListener
import com.lanvevan.alu.listeners.OnContentSelectedListener
import com.lanvevan.alu.listeners.OnSectionClickListener
import com.lanvevan.alu.listeners.ContentsItemActionListener
import com.lanvevan.alu.listeners.RecyclerUpdateListener
import com.lanvevan.alu.listeners.ActionListener
import com.lanvevan.alu.listeners.DataListener
import com.lanvevan.alu.mixpanel.MixPanelTracker
import com.lanvevan.alu.mixpanel.AnalyticsKeys
import com.lanvevan.alu.model.model.IsSubscribed
import com.lanvevan.alu.model.model.MixPanelSubscriptionModel
import com.lanvevan.alu.model.model.MixPanelVideoDetails
import com.lanvevan.alu.model.model.controller.AppControllerResponse
import com.lanvevan.alu.model.model.home3.ContentsItem
import com.lanvevan.alu.model.model.home3.Home3Model
import com.lanvevan.alu.model.model.home3.HomeCategory
import com.lanvevan.alu.model.model.home3.HomeContentData
import com.lanvevan.alu.model.model.home3.HomeContentData.ContentPublish
import com.lanvevan.alu.moengage.MoEngageTracker
import com.lanvevan.alu.networkrequest.ApiRequest
import com.lanvevan.alu.uttils.Json
import com.lanvevan.alu.session.SessionRequestPresenter
import com.lanvevan.alu.session.SessionRequestHelper
import com.lanvevan.alu.networkrequest.NetworkResponseListener
import com.lanvevan.alu.npaanalatics.AnalyticsTracker
import com.lanvevan.alu.uttils.ApiEncryptionHelper
import com.lanvevan.alu.uttils.AppUtils
import com.lanvevan.alu.uttils.AdultDialogHelper
import com.lanvevan.alu.uttils.BottomSheetEventUttils
import com.lanvevan.alu.uttils.CountDownTimer2
import com.lanvevan.alu.uttils.Constant
import com.lanvevan.alu.uttils.CustomLayoutManager
import com.lanvevan.alu.uttils.DatabaseDeleteUttil
import com.lanvevan.alu.uttils.DeviceIdUtils
import com.lanvevan.alu.uttils.FileUtils
import com.lanvevan.alu.uttils.GenureContentClickEventUttil
import com.lanvevan.alu.uttils.HomeContentLayoutUttils
import com.lanvevan.alu.uttils.PreferenceData
import com.lanvevan.alu.uttils.ScreenUtils
import com.lanvevan.alu.uttils.ScrollStateListener
import com.lanvevan.alu.uttils.SliderCallBackUttils
import com.lanvevan.alu.uttils.Tracer
import com.lanvevan.alu.uttils.UserSessionStore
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

import me.relex.circleindicator.CircleIndicator2

import org.json.JSONObject

/**
 * Implements many callback interfaces. onViewCreated registers this fragment with the
 * SliderCallBackUttils, CustomEventDataModel, DatabaseDeleteUttil, AudioManagerCallBackClass and
 * BottomSheetEventUttils singletons, onResume registers it with ChromeCastEventListenerClass, and
 * setupVideoPlayer sets it as the player's SDK listener, so those callbacks can arrive from
 * outside this class at any time after setup.
 */
class TabHomeFragment : Fragment(),
    RecyclerUpdateListener,
    com.solrario.ott.multitvvideoplayer.listener.SolraRioVideoPlayerSdkListener,
    HomeContentSelectionListener,
    DialogListener,
    CustomEventDataModel.DisableListener,
    DatabaseDeleteUttil.DeleteListener,
    ActionListener,
    AudioManagerCallBackClass.StatusListener,
    ChromeCastEventListenerClass.CastSessionListener,
    SliderCallBackUttils.SliderListener, ContentSelectionListener,
    OnSectionClickListener,
    BottomSheetEventUttils.BottomSheetListener,
    ContentsItemActionListener, OnContentSelectedListener {
    /**
     * Publish entries of the selected banner, replaced on every page change. When it is empty,
     * playTrailer skips the country check and plays straight away.
     */
    var publishList = ArrayList<ContentPublish>()

    private var isPaused = false

    /**
     * Created in onViewCreated. setupBannerCarousel uses it to page the banner list, and
     * showBannerVideo uses it to find the laid-out page view, so both need onViewCreated to have
     * run.
     */
    private var viewPagerLayoutManager: ViewPagerLayoutManager? = null
    var countDownTimer: CountDownTimer2? = null
    /**
     * Index into contentList of the banner page on screen. setupBannerCarousel and the pager's
     * onComplete reset it to 0, and onProgress moves it. Many methods read
     * contentList[selectedIndex] without a bounds check, so they expect the banner list to be
     * non-empty.
     */
    var selectedIndex = 0

    /**
     * Player of the current banner page. showBannerVideo releases the previous one and looks up a
     * new one in each page it shows, so it is null until the first page is shown.
     */
    private var videoPlayer: BalajiCarsolVideoPlayer? = null
    /**
     * The views below also belong to the current banner page and are looked up again in
     * showBannerVideo, so any visibility change applies only to the page on screen.
     */
    private var thumbnailView: ImageView? = null
    private var subscriptionLayout: RelativeLayout? = null
    var indicatorLayout: RelativeLayout? = null
    var genreRecyclerView: RecyclerView? = null
    private var bannerSubscribeLayout: LinearLayoutCompat? = null
    var padlockLayout: LinearLayoutCompat? = null
    private var subscribeNowButton: AppCompatTextView? = null
    var rentalPadlock: ImageView? = null
    /**
     * True when contentFilePath holds the trailer URL and false when it holds the full URL.
     * onFullScreenClick passes it to the full-screen player as "trailer_key".
     */
    private var trailerKey = false
    private var adPlaybackController: com.solrario.ott.multitvvideoplayer.custom.AdPlaybackController? = null


    private var bannerAdapter: HomeBannerAdapter? = null

    /**
     * Set in onCreateView. Most UI methods dereference it with !!, so they may only run after
     * onCreateView.
     */
    var binding: TabHomeBinding? = null

    /**
     * Binding of the host HomeActivity, taken in onCreateView. The drawer listener is attached to
     * and removed from its drawerLayout.
     */
    private var drawerBinding: ActivityMainBinding? = null
    /**
     * The exact listener instance added in setupDrawerListener, kept so that onDestroyView can
     * remove the same object.
     */
    private var registeredDrawerListener: DrawerLayout.DrawerListener? = null

    private var customLayoutManager: CustomLayoutManager? = null
    private var videoPlayUtils: VideoPlayConstantUttils? = null
    var homeAdapter: HomeAdapter? = null
    /**
     * Paging state for the home4 request. HomeContentCallback copies display_offset and
     * display_count from the merged model into these fields, a scroll to the bottom asks for more
     * only while offset < totalCount, and onHomeCacheCleared sets both to 0.
     */
    var offset = 0
    var totalCount = 0
    /**
     * The host cast to DataListener in onAttach and handed to HomeAdapter in setupViews.
     */
    private var listener: DataListener? = null
    private var adultDialogHelper: AdultDialogHelper? = null
    private var parentalLockDialog: ParentalLockDialog? = null
    /**
     * Set in onAttach and set to null in onDetach. loadContentData and the drawer's open handler
     * check it for null before doing work.
     */
    private var context: Context? = null
    var isRefreshing = false
    private var chromecastConnected = false
    /**
     * True while a home4 request is in flight. The swipe-to-refresh handler and the
     * bottom-of-scroll check skip a new request while it is set. It is cleared on success, on
     * error, on a failed session renewal and when the request thread finds no activity.
     */
    var isLoading = false
    /**
     * True between onResume and onStop or onDestroyView. onBottomSheetStateChanged ignores events
     * while it is false.
     */
    private var isResumed = false
    var continueWatchingAdapter: HomeContentAdapter2? = null
    /**
     * Set by onPreviewEnded and cleared by resetPlayerState. When it is set, the next page change
     * sends Content_Played for the banner being left.
     */
    private var isPlayRequested = false
    /**
     * Guards onVideoStarted so that each banner sends one stream event. Every pager move clears it
     * again.
     */
    private var progressTracked = false
    val continueWatchingList = ArrayList<HomeContentData>()

    var langAdapter: HomeContentAdapter4? = null
    /**
     * Result of the last scan of rental purchases in handleRentalFlow or playVideoPlayer.
     * setupVideoPlayer passes it to the player.
     */
    private var isRentalPurchased = false
    val langContentList = ArrayList<HomeContentData>()
    /**
     * Age group of the selected banner. handlePlayback passes it to Utils.isAdultRating, and
     * handleSubscriptionPlayback passes it to Utils.isAgeAllowed when it is non-empty.
     */
    var ageGroup = ""
    private var subscribeFeatureButton: AppCompatTextView? = null
    /**
     * Title and id of the selected banner, set by setContentTitle and setContentId. They feed the
     * player, the subscribe-click category and the DRM payload.
     */
    private var contentTitle = ""
    /**
     * URL the banner player loads. The pager callbacks choose between the trailer and the full
     * URL, and playTrailer overwrites it with whatever URL it is given.
     */
    private var contentFilePath = ""
    private var contentId = ""

    /**
     * Scratch rectangle reused on every scroll event. getLocalVisibleRect overwrites it, and
     * onBottomSheetStateChanged reuses it the same way.
     */
    val hitRect = Rect()

    /**
     * Read from the "category_id" argument in setupViews. It becomes the cat_id segment of the
     * home4 URL and part of the "Home_" cache key.
     */
    var categoryId: String? = ""
    /**
     * Rail model built from every home4 page received so far. HomeContentCallback replaces it or
     * appends to it.
     */
    var homeModel = Home3Model()
    private var screenName = "Home"
    var categoryList = ArrayList<HomeCategory>()
    var contentList = ArrayList<HomeContentData>()
    var genreCategoryList = ArrayList<HomeCategory>()
    /**
     * Always true for signed-out users. For signed-in users it is the stored autoplay preference,
     * read again in each onResume. The subscription branch autoplays only while it is true.
     */
    private var autoplaySetting = true
    /**
     * String flags where only "1" counts. autoPlayStatus must be "1" for autoplay without a tap.
     * replayFlag is checked with Utils.isRePlayEnabled to choose the full URL over the trailer and
     * to set repeat mode for non-subscribers.
     */
    var autoPlayStatus = "0"
    var replayFlag = "0"
    /**
     * Built by requestDrmLicense and passed to setDrmEnabled when the file path is a DRM stream.
     */
    private var drmLicenseUrl = ""
    /**
     * When this is "1" and the chosen path is a DRM stream, the pager calls requestDrmLicense
     * before showing the banner, so the license URL exists before the player is set up.
     */
    private var drmFlag = "0"
    private var contentAvailable = true
    /**
     * Layout variant handed to HomeBannerAdapter and to HomeContentLayoutUttils when the banner
     * image URL is built.
     */
    var bannerType = ""
    /**
     * Banner image URL set on each page change. setupVideoPlayer passes it to the player only when
     * it is non-empty.
     */
    private var imageUrl = ""
    /**
     * Genre names of the selected banner joined with commas, built in showBannerVideo and sent
     * with every sendMoengageVideoEvent call.
     */
    private var genreNames = ""


    /**
     * Entry point for a tapped rail item. When offline, it shows the internet dialog: retry checks
     * the network again and either continues or shows the dialog again, and cancel opens
     * DownloadActivity. When online, the "genre" section goes to the genre click handler and every
     * other section goes to playContentItem.
     */
    override fun onHomeContentSelected(
        title: String,
        section: String,
        language: String,
        categoryTitle: String,
        publishItems: ArrayList<ContentPublish>,
        data: HomeContentData
    ) {
        if (!AppUtils.isNetworkAvailable(requireActivity())) {
            val alertInternet = AlertInternet(requireActivity())
            alertInternet.showDialog(requireActivity(), object : AlertInternet.InternetDialogListener {
                override fun onRetry(dialog: AlertDialog) {
                    dialog.dismiss()
                    // Retry logic
                    val isConnected =
                        AppUtils.isNetworkAvailable(activity)
                    if (isConnected) {
                        if (section == "genre") {
                            GenureContentClickEventUttil.getInstance().onGenreClick(title, section, categoryTitle)
                        } else {
                            playContentItem(title, section, publishItems, data)
                        }
                    } else {
                        // The dialog was dismissed at the top of onRetry, so it is shown again
                        // while there is still no network.
                        dialog.show() // show again if still not connected
                    }
                }

                override fun onCancel(dialog: AlertDialog) {
                    dialog.dismiss()
                    val intent =
                        Intent(activity, DownloadActivity::class.java)
                    startActivity(intent)
                }
            })
        } else {
            if (section == "genre") {
                GenureContentClickEventUttil.getInstance().onGenreClick(title, section, categoryTitle)
            } else {
                playContentItem(title, section, publishItems, data)
            }
        }
    }

    /**
     * Playback rule for signed-out users. A rating that Utils.isAdultRating accepts goes through
     * the adult dialog first, and onConfirm then starts playback. Any other rating plays directly.
     * With PIP on, the banner returns to its thumbnail.
     */
    fun handlePlayback() {
        val isParentAllowed = Utils.isAdultRating(ageGroup)
        if (!isParentAllowed && !ApplicationController.IS_PIP_VIDEO_PLAYER_ENABLE) {
            showChromecastOrPlayer()
        } else if (isParentAllowed && !ApplicationController.IS_PIP_VIDEO_PLAYER_ENABLE) {
            showDownloadCheckDialog(isParentAllowed)
        } else {
            resetPlayerState()
        }
    }

    /**
     * Checks the network, then pauses the player and shows the adult dialog when isParentAllowed
     * is true. When online and isParentAllowed is false it does nothing. In the offline retry
     * path, a false isParentAllowed shows the internet dialog again instead of playing.
     */
    fun showDownloadCheckDialog(isParentAllowed : Boolean) {
        val isConnected =
            AppUtils.isNetworkAvailable(requireActivity())
        if (!isConnected) {
            val alertInternet = AlertInternet(requireActivity())
            alertInternet.showDialog(requireActivity(), object : AlertInternet.InternetDialogListener {
                override fun onRetry(dialog: AlertDialog) {
                    dialog.dismiss()
                    // Retry logic
                    val isConnected =
                        AppUtils.isNetworkAvailable(activity)
                    if (isConnected) {
                        if (isParentAllowed){
                            videoPlayer!!.pause()
                            adultDialogHelper!!.showIfNeeded(requireActivity())
                        }else{
                            dialog.show()
                        }
                    } else {
                        dialog.show() // show again if still not connected
                    }
                }

                override fun onCancel(dialog: AlertDialog) {
                    dialog.dismiss()
                    val intent =
                        Intent(activity, DownloadActivity::class.java)
                    startActivity(intent)
                }
            })
        } else {
            if (isParentAllowed) {
                videoPlayer!!.pause()
                adultDialogHelper!!.showIfNeeded(requireActivity())
            }
        }
    }

    /**
     * The user accepted the adult dialog, so it is closed and playback follows the normal
     * cast-or-local choice.
     */
    override fun onConfirm() {
        adultDialogHelper!!.dismissDialog()
        showChromecastOrPlayer()
    }

    /**
     * Fetches a stream URL on a background thread. If the fragment is no longer attached, the
     * thread ends without a request. The reply, tagged "Stream", goes to StreamUrlCallback
     * together with the item, its publish list and the rail's progress bar.
     */
    fun loadStreamUrl(
        publishItems: ArrayList<ContentPublish>,
        data: HomeContentData,
        progressBar: LinearLayout
    ) {
        Thread {
            val params = HashMap<String, String>()
            val host = activity ?: return@Thread
            val userId = UserSessionStore(host).userId
            val streamUrl = ApiRequestHelper.getStreamUrl(host, userId, data.id)
            ApiRequest(host, StreamUrlCallback(this, publishItems, data, progressBar)).sendGetRequest(streamUrl, "Stream", params)
        }.start()
    }

    /**
     * Reads the session and the app controller response on the IO dispatcher, then switches to the
     * main thread. The banner subscribe strip is shown only when a controller response exists and
     * the user is signed out or has no active subscription. For example, a signed-in subscriber
     * hides the strip, while a signed-out user sees it if the response is non-null.
     */
    fun showAndHideSubscriptionButton() {
        CoroutineScope(Dispatchers.IO).launch {
            val host = activity ?: return@launch
            val isActiveSubscription = UserSessionStore(host).isSubscriptionActive
            val isSignedIn = UserSessionStore(host).isLoggedIn
            val controllerResponse: AppControllerResponse? =
                AppUtils.getAppControllerResponse(context)
            withContext(Dispatchers.Main) {
                if (controllerResponse != null && (!isSignedIn || !isActiveSubscription)) {
                    bannerSubscribeLayout?.visibility = View.VISIBLE
                } else {
                    bannerSubscribeLayout?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * isTrailer is passed to CountryRestrictionHandler, which handles the dialog's result for
     * banner playback (true) or rail items (false).
     */
    fun showCountryRestrictionDialog(isTrailer: Boolean) {
        CountryRestrictionDialog(requireActivity()).show(
            requireActivity(),
            CountryRestrictionHandler(isTrailer, this)
        )
    }

    /**
     * Empties the five backing lists in place, keeping the same list objects that were passed to
     * the adapters. Then, on the UI thread, it clears the banner list's recycled view pool and
     * notifies the three adapters. Errors are only printed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun clearAllLists(){
        if (contentList.size != 0){
            contentList.clear()
        }
        if (genreCategoryList.size != 0){
            genreCategoryList.clear()
        }
        if (categoryList.size != 0){
            categoryList.clear()
        }
        if (langContentList.size != 0){
            langContentList.clear()
        }
        if (continueWatchingList.size != 0){
            continueWatchingList.clear()
        }

        val mainActivity: Activity? = activity
        if (mainActivity != null) {
            mainActivity.runOnUiThread{
                try {
                    binding!!.playerRecyclerView?.recycledViewPool?.clear()
                    bannerAdapter?.notifyDataSetChanged()
                    continueWatchingAdapter?.notifyDataSetChanged()
                    langAdapter?.notifyDataSetChanged()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    }

    /**
     * Shows the selected banner's genres in a horizontal list inside the page. When the banner has
     * no genres or selectedIndex is out of range, only the indicator layout is hidden and the
     * genre list is left as it was.
     */
    fun setupGenreList() {
        if (selectedIndex < contentList.size && contentList[selectedIndex].genre != null
            && contentList[selectedIndex].genre.size != 0
        ) {
            val genureLayoutManager = LinearLayoutManager(activity)
            genureLayoutManager.orientation = RecyclerView.HORIZONTAL
            genreRecyclerView?.setLayoutManager(genureLayoutManager)
            genreRecyclerView?.setNestedScrollingEnabled(false)
            genreRecyclerView?.setAdapter(GenreAdapter2(contentList[selectedIndex].genre))
            genreRecyclerView?.setVisibility(View.VISIBLE)
            indicatorLayout?.setVisibility(View.VISIBLE)
        } else {
            indicatorLayout?.setVisibility(View.GONE)
        }
    }

    /**
     * Works like showDownloadCheckDialog but shows the parental lock dialog. It is called only
     * from handleSubscriptionPlayback, and only when the age check passed and the user's package
     * parental status is 1.
     */
    fun handleParentalLock(isParentAllowed: Boolean) {
        val isConnected = AppUtils.isNetworkAvailable(requireActivity())

        if (!isConnected) {
            val alertInternet = AlertInternet(requireActivity())
            alertInternet.showDialog(requireActivity(), object : AlertInternet.InternetDialogListener {
                override fun onRetry(dialog: AlertDialog) {
                    dialog.dismiss()
                    // Retry logic
                    val isConnected =
                        AppUtils.isNetworkAvailable(activity)
                    if (isConnected) {
                        if (isParentAllowed){
                            videoPlayer!!.pause()
                            parentalLockDialog!!.showDialog()
                        }else{
                            dialog.show()
                        }
                    } else {
                        dialog.show() // show again if still not connected
                    }
                }

                override fun onCancel(dialog: AlertDialog) {
                    dialog.dismiss()
                    val intent =
                        Intent(activity, DownloadActivity::class.java)
                    startActivity(intent)
                }
            })
        } else {
            if (isParentAllowed) {
                videoPlayer!!.pause()
                parentalLockDialog!!.showDialog()
            }
        }
    }

    /**
     * A load-more request rebuilds from the cache path with the current categoryId. Any other
     * request first checks the content version without a loader. Exceptions are traced, not
     * rethrown.
     */
    fun onRefreshHome(isLoadMore: Boolean) {
        try {
            if (isLoadMore) {
                loadContent(categoryId)
            } else {
                refreshHomeContent(false, false)
            }
        }catch (e: Exception){
            Tracer.trace("HOME REFRESH ERROR",e.message)
        }
    }

    /**
     * Posts c_id and u_id on a background thread to the URL stored under
     * "clear_continue_watching". ContinueWatchingClearCallback handles the reply for that item and
     * its progress bar. Nothing is sent once the fragment has lost its context.
     */
    fun loadContentData(
        data: HomeContentData,
        progressBar: LinearLayout
    ) {
        if (context == null) return
        Thread {
            val headers = HashMap<String, String>()
            val params = HashMap<String, String>()
            params["c_id"] = data.id
            params["u_id"] = UserSessionStore(context!!).userId
            val url = PreferenceData.getPreference(context, "clear_continue_watching")
            ApiRequest(context, ContinueWatchingClearCallback(this, data, progressBar)).sendPostRequest(url, "clear_continue_watching", params, headers)
        }.start()
    }

    /**
     * Returns the banner to its thumbnail state. isPlayRequested is cleared first, then
     * Content_Viewed and the content-selection event are sent for the current banner. The dialogs
     * are dismissed through !!, so onViewCreated must have run. Last, the subscribe strip is set
     * up: an item with rental <= 0 whose is_ad is not "0" (a null is_ad counts as not "0") hides
     * the strip, genres and indicator, and every other item goes through
     * showAndHideSubscriptionButton. For example, rental 0 with is_ad "1" hides them, and rental 3
     * checks the subscription.
     */
    fun resetPlayerState() {
        bannerSubscribeLayout?.visibility = View.GONE
        subscribeFeatureButton?.text = ""

        isPlayRequested=false

        sendMoengageVideoEvent(true)
        sendMixpanelVideoEvent(true,false)

        parentalLockDialog!!.dismissDialog()
        adultDialogHelper!!.dismissDialog()
        subscriptionLayout?.setVisibility(View.GONE)
        thumbnailView?.setVisibility(View.VISIBLE)
        binding!!.videoPlayerProgressbar.setVisibility(View.GONE)

        if (videoPlayer != null) {
            videoPlayer!!.pause()
            videoPlayer!!.setVisibility(View.GONE)
        }
        if (contentList[selectedIndex].rental <= 0 && !contentList[selectedIndex].is_ad.equals("0")) {
            bannerSubscribeLayout?.visibility = View.GONE
            genreRecyclerView?.visibility = View.GONE
            indicatorLayout?.visibility = View.GONE
        } else {
            showAndHideSubscriptionButton()
        }
    }

    /**
     * Called from onDisableChanged, onAudioFocusChanged and onBottomSheetStateChanged. videoPlayer
     * must be non-null in every branch.
     */
    fun controlPlayback(shouldStop: Boolean) {
        // shouldStop and PIP both end in pause(). Only with PIP off does the showPlayer(), applyVolumeState(), resumeContent() sequence
        // run.
        if (shouldStop) {
            videoPlayer!!.pause()
        } else if (ApplicationController.IS_PIP_VIDEO_PLAYER_ENABLE) {
            videoPlayer!!.pause()
        } else {
            videoPlayer!!.showPlayer()
            videoPlayer!!.applyVolumeState()
            videoPlayer!!.resumeContent()
        }
    }


    /**
     * Ad items (is_ad "1") send a rail click event and, when ad_url is non-empty, open it with an
     * ACTION_VIEW intent. Other items open the content detail screen, with the first two arguments
     * passed through unchanged. When the item has publish entries, the country check comes first
     * and a blocked item shows the restriction dialog with isTrailer false.
     */
    fun playContentItem(
        categoryTitle: String,
        categoryName: String,
        publishItems: ArrayList<ContentPublish>,
        item: HomeContentData
    ) {
        if (item.is_ad?.isNotEmpty() == true && item.is_ad.equals("1")) {
            try {
                AppUtils.sendAdClickEvent(
                    "rails",
                    item.ad_url,
                    item.title
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (!item.ad_url.isNullOrEmpty()) {
                startActivity(Intent("android.intent.action.VIEW", Uri.parse(item.ad_url)))
            }
        } else {
            if (publishItems.size > 0) {
                contentAvailable = VideoPlayConstantUttils().isAvailableForUserCountry(
                    requireActivity(),
                    publishItems
                )
                if (contentAvailable) {
                    videoPlayUtils!!.openContentDetail(
                        requireActivity(),
                        categoryTitle,
                        categoryName
                    )
                } else {
                    showCountryRestrictionDialog(false)
                }
            } else {
                videoPlayUtils!!.openContentDetail(
                    requireActivity(),
                    categoryTitle,
                    categoryName
                )
            }
        }
    }

    /**
     * The position argument only locates the page view, and the content is always read from
     * selectedIndex, so callers pass selectedIndex. If the page is not laid out yet
     * (findViewByPosition returns null), nothing happens. The try block covers only the part
     * before runOnUiThread; the posted block runs outside it.
     */
    fun showBannerVideo(position: Int) {
        try {
            if (selectedIndex >= contentList.size) {
                return
            }
            val view = viewPagerLayoutManager!!.findViewByPosition(position) ?: return
            val mainActivity: Activity? = activity
            mainActivity?.runOnUiThread {
                // The previous player gets release() before the references below are replaced with the
                // views inside the newly selected page.
                videoPlayer?.release()
                videoPlayer = view.findViewById<View>(R.id.styledPlayerView) as? BalajiCarsolVideoPlayer
                thumbnailView = view.findViewById<View>(R.id.video_thumbnail_iv) as? ImageView
                subscriptionLayout = view.findViewById<View>(R.id.subscriptionLinearLayout) as? RelativeLayout
                indicatorLayout = view.findViewById<View>(R.id.indictorTitleLayout) as? RelativeLayout
                genreRecyclerView = view.findViewById<View>(R.id.genureRecyclerview) as? RecyclerView
                bannerSubscribeLayout = view.findViewById<View>(R.id.bannerSubscribeLinearlayout) as? LinearLayoutCompat
                subscribeNowButton = view.findViewById<View>(R.id.subscribeNowButton) as? AppCompatTextView
                rentalPadlock = view.findViewById<View>(R.id.rentalPadLock) as? ImageView
                padlockLayout = view.findViewById<View>(R.id.subscriptionPadlockLinearLayout) as? LinearLayoutCompat
                subscribeFeatureButton = view.findViewById<View>(R.id.subscribeNowFeatureBannerButton) as? AppCompatTextView
                // Both subscribe targets share one handler. It sends the subscribe-click events
                // with a category built as contentId + "_" + contentTitle (id "42" and title
                // "Drama" give "42_Drama"), then opens the subscription screen with the selected
                // item's rental and id.
                bannerSubscribeLayout?.setOnClickListener {
                    AnalyticsTracker.trackSubscribeClick()
                    val category =
                        contentId + "_" + contentTitle
                    MoEngageTracker.trackSubscribeClick(
                        requireActivity(),
                        category,
                        "Home"
                    )
                    MixPanelTracker.trackSimpleEvent(requireActivity(), AnalyticsKeys.eventSubscribeButtonClick)
                    try {
                        AppUtils.openSubscription(
                            requireActivity(),
                            contentList[selectedIndex].rental,
                            contentList[selectedIndex].id
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                subscriptionLayout?.setOnClickListener {
                    AnalyticsTracker.trackSubscribeClick()
                    val category =
                        contentId + "_" + contentTitle
                    MoEngageTracker.trackSubscribeClick(
                        requireActivity(),
                        category,
                        "Home"
                    )
                    MixPanelTracker.trackSimpleEvent(requireActivity(), AnalyticsKeys.eventSubscribeButtonClick)
                    try {
                        AppUtils.openSubscription(
                            requireActivity(),
                            contentList[selectedIndex].rental,
                            contentList[selectedIndex].id
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Builds genreNames for later content events. Genres "Drama" and "Thriller" become
                // "Drama,Thriller". When the banner has no genres, the previous value is left
                // unchanged.
                if (selectedIndex < contentList.size && contentList[selectedIndex].genre != null
                    && contentList[selectedIndex].genre.size != 0
                ) {
                    genreNames = ""
                    for (genre in contentList[selectedIndex].genre) {
                        if (!TextUtils.isEmpty(genreNames)) {
                            genreNames = genreNames + "," + genre.genre_name
                        } else {
                            genreNames = genre.genre_name
                        }
                    }
                }
                // Every page starts hidden behind its thumbnail. The player becomes visible in
                // setupVideoPlayer or onVideoStarted.
                thumbnailView?.setVisibility(View.VISIBLE)
                subscriptionLayout?.setVisibility(View.GONE)
                videoPlayer!!.setVisibility(View.GONE)
                // Ad banners log an impression and hide the subscribe strip, genres and indicator,
                // since nothing plays for them.
                if (contentList[selectedIndex].is_ad?.isNotEmpty() == true && contentList[selectedIndex].is_ad.equals("1")) {
                    try {
                        bannerSubscribeLayout?.visibility = View.GONE
                        genreRecyclerView?.visibility = View.GONE
                        indicatorLayout?.visibility = View.GONE
                        AppUtils.sendAdImpressionEvent("carousel", contentList[selectedIndex].ad_url, contentList[selectedIndex].title)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
                // A tap is the user-driven path, so playTrailer is called with contentRefresh
                // true, which bypasses the autoplay settings. Ads open their URL. Otherwise the
                // trailer plays if there is one, then a free item's full URL, and if neither
                // exists the banner resets.
                thumbnailView?.setOnClickListener {
                    if (contentList[selectedIndex].is_ad?.isNotEmpty() == true && contentList[selectedIndex].is_ad.equals("1")) {
                        try {
                            AppUtils.sendAdClickEvent("carousel", contentList[selectedIndex].ad_url, contentList[selectedIndex].title)
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                        if (!contentList[selectedIndex].ad_url.isNullOrEmpty()) {
                            startActivity(Intent("android.intent.action.VIEW", Uri.parse(contentList[selectedIndex].ad_url)))
                        }
                    } else {
                        val item = contentList[selectedIndex]
                        if (!contentList[selectedIndex].trailer_url.isNullOrEmpty()) {
                            playTrailer(true, contentList[selectedIndex].trailer_url)
                        } else {
                            if (item.access_type.equals("free")) {
                                if (!item.url.isNullOrEmpty()) {
                                    playTrailer(true, contentList[selectedIndex].url)
                                    return@setOnClickListener
                                }
                            }
                            resetPlayerState()
                        }
                    }
                }
                // Autoplay decision on arrival: ads reset, a non-empty contentFilePath goes
                // through playTrailer with contentRefresh false so the autoplay rules apply, and
                // an empty path leaves the thumbnail.
                if (contentList[selectedIndex].is_ad?.isNotEmpty() == true && contentList[selectedIndex].is_ad.equals("1")) {
                    thumbnailView?.setVisibility(View.VISIBLE)
                    subscriptionLayout?.setVisibility(View.GONE)
                    videoPlayer!!.setVisibility(View.GONE)
                    resetPlayerState()
                } else {
                    if (contentFilePath.isNotEmpty()) {
                        playTrailer(false, contentFilePath)
                    } else {
                        resetPlayerState()
                        thumbnailView?.setVisibility(View.VISIBLE)
                        subscriptionLayout?.setVisibility(View.GONE)
                        videoPlayer!!.setVisibility(View.GONE)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Signed-out branch of playContent. A tap always goes to handlePlayback. Without a tap,
     * playback starts only when autoPlayStatus is "1" and PIP is off; otherwise the banner resets.
     */
    fun handleRegularPlayback(contentRefresh: Boolean) {
        if (contentRefresh) {
            handlePlayback()
        } else if (autoPlayStatus == "1" && !ApplicationController.IS_PIP_VIDEO_PLAYER_ENABLE) {
            handlePlayback()
        } else {
            resetPlayerState()
        }
    }

    /**
     * Opens the full-screen player only while the inline player is visible and PIP is off. It
     * passes the content id, the trailer flag, the current position and the volume state, so
     * playback can continue where it is.
     */
    override fun onFullScreenClick() {
        if (!ApplicationController.IS_PIP_VIDEO_PLAYER_ENABLE && contentList.size > 0 && selectedIndex < contentList.size) {
            if (videoPlayer != null) {
                if (videoPlayer!!.getVisibility() == View.VISIBLE) {
                    val intent = Intent(getContext(), FullScreenVideoPlayerActivity::class.java)
                    intent.putExtra("content_id", contentList[selectedIndex].id)
                    intent.putExtra("trailer_key", trailerKey)
                    intent.putExtra("video_player_play_duration", videoPlayer!!.getCurrentPosition())
                    intent.putExtra("volume_key", videoPlayer!!.getVoulmeStatus())
                    activity?.startActivity(intent)
                }
            }
        }
    }

    /**
     * Signed-in branch of playContent. isParentalLock is the result of Utils.isAgeAllowed for a
     * non-empty ageGroup, and the lock dialog is shown only when the package parental status is
     * also 1. Subscribers and buyers of this banner's rental (rental > 0) follow the same rules: a
     * tap plays unless PIP is on, and autoplay needs PIP off, autoplaySetting on and
     * autoPlayStatus "1". Everyone else follows the same autoplay rule, but a tap plays without
     * the PIP check.
     */
    fun handleSubscriptionPlayback(contentRefresh: Boolean) {
        val parentalControlStatus = UserSessionStore(requireActivity()).getUserPackageParentalStatus()
        val data = contentList[selectedIndex]
        val isSubscribed = UserSessionStore(requireActivity()).isSubscriptionActive
        val isParentalLock = if (!TextUtils.isEmpty(ageGroup)) {
            Utils.isAgeAllowed(requireActivity(), ageGroup)
        } else {
            false
        }
        if (isSubscribed) {
            if (contentRefresh) {
                if (!ApplicationController.IS_PIP_VIDEO_PLAYER_ENABLE) {
                    if (isParentalLock && parentalControlStatus == 1) {
                        handleParentalLock(isParentalLock)
                    } else {
                        showChromecastOrPlayer()
                    }
                } else {
                    resetPlayerState()
                }
            } else if (!ApplicationController.IS_PIP_VIDEO_PLAYER_ENABLE && autoplaySetting && autoPlayStatus == "1") {
                if (isParentalLock && parentalControlStatus == 1) {
                    handleParentalLock(isParentalLock)
                } else {
                    showChromecastOrPlayer()
                }
            } else {
                resetPlayerState()
            }
        } else if (AppUtils.isRentalPurchased(requireActivity(), data.rental.toString(), data.id)
            && data.rental > 0
        ) {
            if (contentRefresh) {
                if (!ApplicationController.IS_PIP_VIDEO_PLAYER_ENABLE) {
                    if (isParentalLock && parentalControlStatus == 1) {
                        handleParentalLock(isParentalLock)
                    } else {
                        showChromecastOrPlayer()
                    }
                } else {
                    resetPlayerState()
                }
            } else if (!ApplicationController.IS_PIP_VIDEO_PLAYER_ENABLE && autoplaySetting && autoPlayStatus == "1") {
                if (isParentalLock && parentalControlStatus == 1) {
                    handleParentalLock(isParentalLock)
                } else {
                    showChromecastOrPlayer()
                }
            } else {
                resetPlayerState()
            }
        } else if (contentRefresh) {
            if (isParentalLock && parentalControlStatus == 1) {
                handleParentalLock(isParentalLock)
            } else {
                showChromecastOrPlayer()
            }
        } else if (!ApplicationController.IS_PIP_VIDEO_PLAYER_ENABLE && autoplaySetting && autoPlayStatus == "1") {
            if (isParentalLock && parentalControlStatus == 1) {
                handleParentalLock(isParentalLock)
            } else {
                showChromecastOrPlayer()
            }
        } else {
            resetPlayerState()
        }
    }

    /**
     * Stores url as contentFilePath before anything else, so later steps read it. A tap with an
     * empty URL opens the detail screen with the content id and "Home". Otherwise, when
     * publishList is non-empty, the country check must pass, and a failure shows the restriction
     * dialog with isTrailer true.
     */
    fun playTrailer(contentRefresh: Boolean, url: String) {
        setContentFilePath(url)
        if (contentRefresh && url.isNullOrEmpty()) {
            videoPlayUtils!!.openContentDetail(
                requireActivity(),
                contentList[selectedIndex].id,
                "Home"
            )
        } else if (publishList.size > 0) {
            contentAvailable =
                VideoPlayConstantUttils().isAvailableForUserCountry(
                    requireActivity(),
                    publishList
                )
            if (contentAvailable) {
                playContent(contentRefresh)
            } else {
                showCountryRestrictionDialog(true)
            }
        } else {
            playContent(contentRefresh)
        }
    }

    override fun onStatusChanged(focusState: Int) {
        // Focus state 0 calls mute(); any other value calls unmute().
        if (focusState == 0) {
            videoPlayer?.mute()
        } else {
            videoPlayer?.unmute()
        }
    }

    /**
     * Marks a load as running and, on the UI thread, stops the swipe spinner and shows the
     * full-screen progress. It asks for 7 rails when loadMore is true and 5 otherwise, with 10
     * items each, starting at the current offset. The URL is built on a worker thread from the
     * "home4" base. For example, offset 0, category 12 and app language "en" for a signed-in user
     * give ".../display_offset/0/display_limit/5/content_count/10/cat_id/12/lang/en/session/1".
     * The lang segment is left out when the language is empty or "None", and signed-out users get
     * session/0 with no lang.
     */
    fun loadHomeContent(loadMore: Boolean, categoryFilterId: String?) {
        isLoading = true
        val mainActivity: Activity? = activity
        mainActivity?.runOnUiThread {
            binding!!.swipeRefreshLayout?.isRefreshing = false
            isRefreshing = false
            binding!!.rootProgressBarLayout.visibility = View.VISIBLE
        }
        var url = PreferenceData.getPreference(getContext(), "home4")
        var displayLimit = 0
        if (loadMore) {
            displayLimit = 7
        } else {
            displayLimit = 5
        }
        Thread {
            val params = HashMap<String, String>()
            // Without an activity no request is sent, so isLoading is cleared here; otherwise
            // later loads would stay blocked.
            val host = activity ?: run { isLoading = false; return@Thread }
            url = if (!TextUtils.isEmpty("" + UserSessionStore(host).userId)) {
                val language = UserSessionStore(host).getAppLanguageText()
                if (!TextUtils.isEmpty(language) && !language.equals("None")) {
                    "$url/device/android/display_offset/$offset/display_limit/$displayLimit/content_count/10/cat_id/$categoryFilterId/lang/$language/session/1"
                } else {
                    "$url/device/android/display_offset/$offset/display_limit/$displayLimit/content_count/10/cat_id/$categoryFilterId/session/1"
                }
            } else {
                "$url/device/android/display_offset/$offset/display_limit/$displayLimit/content_count/10/cat_id/$categoryFilterId/session/0"
            }
            // The same loadMore and category go to the callback so that tokenExpired can repeat
            // this exact request.
            ApiRequest(host, HomeContentCallback(this, loadMore, categoryFilterId)).sendGetRequest(url, "content_list", params)
        }.start()
    }

    override fun onDisableChanged(shouldStop: Boolean) {
        controlPlayback(shouldStop)
    }

    /**
     * Plays locally only when neither this fragment's cast flag nor the application's cast session
     * is active, and casts otherwise. If the application instance is null, the !! throws, the
     * exception is printed and nothing plays.
     */
    fun showChromecastOrPlayer() {
        try {
            val isCastSessionAvailable = ApplicationController.getInstance()?.isChromeCastSessionAvailable()
            if (!chromecastConnected && !isCastSessionAvailable!!) {
                playVideoPlayer()
            } else {
                playRemoteVideo()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Before the overlay is shown, it sends Content_Played and the completion-watch event, both
     * with the player's current position.
     */
    override fun onRentalRequired() {
        sendMoengageVideoEvent(false)
        sendMixpanelVideoEvent(false, true)
        // Same overlay as onSubscriptionRequired(), but with the padlock, the buy-now text and the rental background.
        subscriptionLayout?.setVisibility(View.VISIBLE)
        thumbnailView?.setVisibility(View.VISIBLE)
        videoPlayer!!.setVisibility(View.GONE)
        rentalPadlock?.setVisibility(View.VISIBLE)
        subscribeNowButton?.text = getString(R.string.buy_now_btn)
        padlockLayout?.setBackgroundDrawable(
            ContextCompat.getDrawable(requireContext(), R.drawable.shape_rent_bg)
        )
    }

    /**
     * Sets up the continue-watching rail. Each call clears the shared continueWatchingList, builds
     * a new HomeContentAdapter2 over it with this fragment as both listeners, and loads entries
     * only for a user with a non-empty user id.
     */
    override fun onRefresh(
        recyclerview: RecyclerView?,
        bestProgressbar: ProgressBar?,
        subCategoryPosition: Int,
        id: String,
        title: String,
        keyName: String,
        viewType: String,
        contentList: ArrayList<HomeContentData>,
        layoutType: String,
        cardId: String, listTitle: ArrayList<String>,
        progressBar: LinearLayout
    ) {
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = RecyclerView.HORIZONTAL
        recyclerview!!.setLayoutManager(layoutManager)

        progressBar.setVisibility(View.GONE)
        if (continueWatchingList.size != 0) {
            continueWatchingList.clear()
        }
        continueWatchingAdapter = HomeContentAdapter2(
            getContext(),
            id,
            title,
            keyName,
            continueWatchingList,
            viewType,
            recyclerview,
            this,
            this,
            progressBar
        )
        recyclerview.setAdapter(continueWatchingAdapter)
        recyclerview.setNestedScrollingEnabled(false)
        ViewCompat.setNestedScrollingEnabled(recyclerview, false)
        val userSessionStore = UserSessionStore(requireActivity())

        if (!TextUtils.isEmpty(userSessionStore.userId)) {
            loadContinueWatching(false, progressBar)
        } else {
            progressBar.setVisibility(View.GONE)
        }
    }

    /**
     * Builds the license payload for the selected banner as JSON. content_type is "1" for
     * access_type "paid" and "0" otherwise, and licence_duration comes from download_expiry
     * through Utils.daysToSeconds. The payload is encrypted and appended as a query to
     * DRM_LICENSE_URL, which must already end where a parameter can start. After that the banner
     * is shown, so setupVideoPlayer finds a ready drmLicenseUrl. A failure to encrypt the device
     * id is printed and leaves user_id empty; a failure to encrypt the payload is not caught here.
     */
    fun requestDrmLicense() {
        val isPaid = contentList[selectedIndex].access_type.equals(
            "paid"
        )
        val isPaidBool = if (isPaid) "1" else "0"
        val json = JSONObject()
        json.put("content_id", "" + contentId)
        json.put("k_id", "" + contentList[selectedIndex].k_id)
        json.put(
            "user_id", "" +
                    UserSessionStore(requireActivity()).userId
        )
        json.put(
            "package_id", "" + UserSessionStore(
                requireActivity()
            ).packageId
        )
        json.put(
            "licence_duration",
            "" + Utils.daysToSeconds(
                contentList[selectedIndex].download_expiry
            )
        )
        json.put("security_level", "0")
        json.put("rental_duration", "0")
        json.put("content_type", isPaidBool)
        json.put("download", "0")
        val deviceId = DeviceIdUtils.getDeviceUuid(
            requireContext()
        ).toString()
        val jsonStr = json.toString()
        val encryptedContentDatum = ApiEncryptionHelper.encrypt(jsonStr)
        val token = UserSessionStore(requireContext()).getAuthorizationToken()
        var encryptedDeviceId = ""
        try {
            encryptedDeviceId = ApiEncryptionHelper.encrypt(deviceId)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        // The URL is assigned fresh before the append so that each call starts from the base and
        // does not add to the previous banner's URL.
        drmLicenseUrl = ApiRequestHelper.DRM_LICENSE_URL
        drmLicenseUrl += "user_id=" + encryptedDeviceId + "&type=widevine&authorization=" + token + "&payload=" + encryptedContentDatum
        showBannerVideo(selectedIndex)
    }

    fun getContentFilePath(): String {
        return contentFilePath
    }

    /**
     * Clears the rail list and requests entries for the current user id on a background thread. If
     * the fragment has no activity, the thread returns after clearing and sends no request.
     */
    fun loadContinueWatching(loadMore: Boolean, progressBar: LinearLayout) {
        Thread {
            if (continueWatchingList.size != 0) {
                continueWatchingList.clear()
            }
            val params = HashMap<String, String>()
            val userId = UserSessionStore(activity ?: return@Thread).userId
            val url = PreferenceData.getPreference(getContext(), "continue_watching") + "/user_id/" + userId
            ApiRequest(getContext(), ContinueWatchingLoader(this, progressBar, loadMore)).sendGetRequest(url, "continue_watching", params)
        }.start()
    }

    /**
     * When an existing cast session resumes, the local player restarts with its controller
     * disabled and chromecastConnected is cleared, so the visibility checks treat playback as
     * local again.
     */
    override fun onSessionResumed(
        session: com.google.android.gms.cast.framework.CastSession,
        castSession: com.google.android.gms.cast.framework.CastContext
    ) {
        chromecastConnected = false
        if (videoPlayer != null) {
            videoPlayer!!.showPlayer()
            videoPlayer!!.applyVolumeState()
            videoPlayer!!.resumeContent()
            videoPlayer!!.setControllerEnabled(false)
        }
    }

    /**
     * Marks the section as "carousel" and attaches a drawer listener. Opening the drawer pauses
     * the player and, while a context is present, fetches the app controller response on the IO
     * dispatcher. On close, while the section is still "carousel", the player resumes only if the
     * banner list is visible, PIP is off and no cast is connected, and pauses otherwise. If the
     * section was changed meanwhile, closing only resets it to "carousel" and leaves the player
     * alone.
     */
    fun setupDrawerListener() {
        Constant.selectedSection = "carousel"
        val drawerListener: DrawerLayout.DrawerListener = object : DrawerLayout.DrawerListener {
            override fun onDrawerOpened(drawerView: View) {
                if (videoPlayer != null) {
                    videoPlayer!!.pause()
                }
                if (context == null) {
                    return
                }
                CoroutineScope(Dispatchers.IO).launch {
                    AppUtils.getAppControllerResponse(context)
                }
            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

            override fun onDrawerClosed(drawerView: View) {
                if (Constant.selectedSection == "carousel") {
                    val rect = Rect()
                    binding!!.nestedScrollView.getHitRect(rect)
                    if (binding!!.playerRecyclerView.getLocalVisibleRect(rect)) {
                        if (videoPlayer != null) {
                            if (!ApplicationController.IS_PIP_VIDEO_PLAYER_ENABLE && chromecastConnected.not()) {
                                videoPlayer!!.resumeContent()
                                videoPlayer!!.applyVolumeState()
                                videoPlayer!!.showPlayer()
                                videoPlayer!!.startProgressUpdates()
                            }else{
                                videoPlayer!!.pause()
                            }
                        }
                    } else if (videoPlayer != null) {
                        videoPlayer!!.pause()
                    }
                } else {
                    Constant.selectedSection = "carousel"
                }
            }

            override fun onDrawerStateChanged(newState: Int) {}
        }
        // drawerBinding is dereferenced with !!, so this must run after onCreateView. setupViews
        // wraps the call in try so that a failure here does not stop the rest of the setup.
        drawerBinding!!.drawerLayout.addDrawerListener(drawerListener)
        registeredDrawerListener = drawerListener
    }

    /**
     * Shows the root progress and rebuilds the tab from the cache through HomeCacheLoader on the
     * IO dispatcher. A null category becomes "". The catch covers only the synchronous part before
     * the launch.
     */
    fun loadContent(categoryFilterId: String?) {
        try {
            binding!!.rootProgressBarLayout.setVisibility(View.VISIBLE)
            CoroutineScope(Dispatchers.IO).launch {
                HomeCacheLoader(categoryFilterId ?: "", this@TabHomeFragment).run()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unlike onHomeContentSelected, this path goes straight to playContentItem without a network
     * check or genre routing.
     */
    override fun onContentSelected(
        title: String,
        section: String,
        language: String,
        categoryTitle: String,
        publishItems: ArrayList<ContentPublish>,
        data: HomeContentData
    ) {
        playContentItem(title, section, publishItems, data)
    }

    /**
     * Clears the language rail list, then asks on a background thread for up to 20 items from
     * offset 0 in the user's app language. No request is sent once the activity is gone.
     */
    fun loadLanguageContent(loadMore: Boolean, progressBar: LinearLayout) {
        Thread {
            if (langContentList.size > 0) {
                langContentList.clear()
            }
            val params = HashMap<String, String>()
            val language = UserSessionStore(activity ?: return@Thread).getAppLanguageText()
            val url = PreferenceData.getPreference(getContext(), "lang_content") +
                    "/device/android/content_count/20/current_offset/0/lang/" + language
            ApiRequest(getContext(), ContentListCallback2(this, progressBar, loadMore)).sendGetRequest(url, "lang_content", params)
        }.start()
    }

    /**
     * Asks for the content version of the android platform on a background thread.
     * VersionCheckCallback receives refreshHome and showLoader and decides what to do next. The
     * swipe handler passes (true, false) and onRefreshHome passes (false, false).
     */
    fun refreshHomeContent(showLoader: Boolean, refreshHome: Boolean) {
        Thread {
            val params = HashMap<String, String>()
            val url = PreferenceData.getPreference(getContext(), "content_version") + "/android"
            ApiRequest(getContext(), VersionCheckCallback(this, refreshHome, showLoader)).sendGetRequest(url, "content_version", params)
        }.start()
    }

    /**
     * Cancelling the dialog resets the banner, records a login click and opens the login screen.
     */
    override fun onCancel() {
        resetPlayerState()
        val tracker = AnalyticsTracker
        tracker.trackLoginClick()
        val intent = Intent(
            activity,
            LoginActivity::class.java
        )
        activity?.startActivity(intent)
    }

    override fun onMuteStateChanged(isMute: Boolean, playBackPosition: Long) {
        if (videoPlayer != null) {
            // A positive position equal to the duration gets release(), and any other positive position
            // goes to seekTo(). Position 0 leaves playback where it is.
            if (playBackPosition > 0 && playBackPosition ==
                videoPlayer!!.getDuration()
            ) {
                videoPlayer!!.release()
            } else if (playBackPosition > 0) {
                videoPlayer!!.seekTo(playBackPosition)
            }
            if (isMute) {
                videoPlayer!!.enableMuteMode()
            } else {
                videoPlayer!!.disableMuteMode()
            }
        }
    }

    /**
     * Checks on the IO dispatcher whether this banner's rental was bought, then switches to the
     * main thread to play or to show the rental or subscription overlay.
     * contentList[selectedIndex] is read on the background thread, so the selection may change
     * while this runs.
     */
    fun handleRentalFlow() {
        CoroutineScope(Dispatchers.IO).launch {
            val isRentalPurchasedData: IsSubscribed? =
                AppUtils.getRentalPurchases(requireContext())
            val isSubscribe = UserSessionStore(requireActivity()).isSubscriptionActive
            // The rental check applies only when the banner's rental is above 0 and the purchase
            // list is non-empty. Otherwise playback depends on subscription alone, and onSubscriptionRequired() shows
            // the subscribe overlay.
            if (contentList[selectedIndex].rental > 0 && (isRentalPurchasedData != null)
                && (isRentalPurchasedData.packages_list != null) && (isRentalPurchasedData.packages_list.size > 0)
            ) {
                // A package counts as a match when its package_id equals the banner's rental as
                // text and its content_id equals the banner id. For example, with packages (5,
                // "a") and (7, "b") and a banner with rental 7 and id "b", the first entry sets
                // false and the second sets true and stops the loop. When nothing matches, the
                // last entry leaves it false.
                for (rentalPackage in isRentalPurchasedData.packages_list) {
                    if (rentalPackage.package_id.equals(
                            contentList[selectedIndex].rental.toString()
                        ) && contentList[selectedIndex].id.equals(
                            rentalPackage.content_id
                        )
                    ) {
                        isRentalPurchased = true
                        break
                    }
                    isRentalPurchased = false
                }
                withContext(Dispatchers.Main) {
                    if (isRentalPurchased) {
                        playVideoPlayer()
                    } else {
                        onRentalRequired()
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    if (isSubscribe) {
                        playVideoPlayer()
                    } else {
                        onSubscriptionRequired()
                    }
                }
            }
        }
    }

    /**
     * Sets up the language rail: hides its progress, clears langContentList and attaches a new
     * HomeContentAdapter4 over it. Content is loaded only when the app language is set and not
     * "None" and a user id exists.
     */
    override fun onLanguageUpdate(
        recyclerview: RecyclerView,
        bestProgressbar: ProgressBar?,
        subCategoryPosition: Int,
        id: String,
        title: String,
        keyName: String,
        viewType: String,
        contentList: ArrayList<HomeContentData>,
        layoutType: String,
        cardId: String, listTitle: ArrayList<String>,
        progressBar: LinearLayout
    ) {
        progressBar.setVisibility(View.GONE)
        val layoutManager = LinearLayoutManager(getContext())
        layoutManager.orientation = RecyclerView.HORIZONTAL
        recyclerview.setLayoutManager(layoutManager)
        if (langContentList.size > 0) {
            langContentList.clear()
        }
        langAdapter = HomeContentAdapter4(
            getContext(),
            id,
            title,
            keyName,
            langContentList,
            recyclerview,
            this,
            viewType
        )
        recyclerview.setAdapter(langAdapter)
        recyclerview.setNestedScrollingEnabled(false)
        ViewCompat.setNestedScrollingEnabled(recyclerview, false)
        val getLang = UserSessionStore(requireActivity()).getAppLanguageText()
        val userId = UserSessionStore(requireActivity()).userId
        if (!TextUtils.isEmpty(getLang) && !getLang.equals("None") && !TextUtils.isEmpty(userId)) {
            loadLanguageContent(false, progressBar)
        } else {
            progressBar.visibility = View.GONE
        }
    }

    /**
     * Reads the category argument, then attaches HomeAdapter over categoryList to the vertical
     * rail list with nested scrolling off. It starts the first load from the cache, wires
     * swipe-to-refresh and the scroll listener, and finally adds the drawer listener. It relies on
     * the helpers created earlier in onViewCreated.
     */
    fun setupViews() {
        val bundle = arguments
        categoryId = bundle?.getString("category_id")
        customLayoutManager = CustomLayoutManager(
            activity
        )
        customLayoutManager!!.setOrientation(RecyclerView.VERTICAL)

        binding!!.displaycategoryRecyclerview.setLayoutManager(
            customLayoutManager!!
        )
        binding!!.displaycategoryRecyclerview?.setNestedScrollingEnabled(false)
        ViewCompat.setNestedScrollingEnabled(binding!!.displaycategoryRecyclerview, false)
        homeAdapter = HomeAdapter(
            activity,
            categoryList,
            this,
            listener
        )
        binding!!.displaycategoryRecyclerview?.setAdapter(homeAdapter!!)
        loadContent(categoryId)
        // A swipe during a load only stops the spinner. Otherwise the rail list's recycled pool is
        // cleared and a version check runs with the loader shown.
        binding!!.swipeRefreshLayout.setOnRefreshListener {
            if (!isLoading) {
                isRefreshing = true
                binding!!.displaycategoryRecyclerview.recycledViewPool.clear()
                refreshHomeContent(true, false)
            } else {
                binding!!.swipeRefreshLayout.isRefreshing = false
            }
        }
        val scrollView: MyNestedScrollView = binding!!.nestedScrollView
        scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ ->
            scrollView.getHitRect(hitRect)
            if (binding!!.playerRecyclerView.getLocalVisibleRect(hitRect)) {
                if (videoPlayer != null) {
                    // Every scroll event re-evaluates banner visibility: visible with PIP off and
                    // no cast runs resumeContent(), applyVolumeState(), startProgressUpdates(), showPlayer(); anything else gets pause().
                    if (!ApplicationController.IS_PIP_VIDEO_PLAYER_ENABLE && !chromecastConnected) {
                        videoPlayer!!.resumeContent()
                        videoPlayer!!.applyVolumeState()
                        videoPlayer!!.startProgressUpdates()
                        videoPlayer!!.showPlayer()
                    } else {
                        videoPlayer!!.pause()
                    }
                }
            } else {
                videoPlayer?.pause()
            }
            // Bottom detection needs an exact match. With a content height of 3000 and a view
            // height of 1000, more rails are asked for only at scrollY 2000, only while no load is
            // running and only while offset < totalCount; this load uses the 5-rail limit.
            val stopPosition = scrollView.getScrollY()
            val childHeight = binding!!.nestedScrollView.getChildAt(0).getMeasuredHeight()
            if (stopPosition == childHeight - binding!!.nestedScrollView.getMeasuredHeight() && !isLoading) {
                Tracer.trace("NestedScroolView::::", "Scroll:::::Bottom")
                if (offset < totalCount) {
                    loadHomeContent(false, categoryId)
                } else {
                    Tracer.trace("Home Load More::::", "Offset > total count")
                }
            }
        })
        try {
            setupDrawerListener()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the continue-watching player for the selected banner's content id.
     */
    fun onWatchNowClick() {
        videoPlayUtils!!.openContinueWatchingPlayer(requireActivity(), contentId)
    }

    /**
     * A section tap clears that item from continue watching; the other arguments are not used
     * here.
     */
    override fun onSectionClicked(
        data: HomeContentData,
        contentList: ArrayList<HomeContentData>,
        position: Int,
        categoryName: String,
        progressBar: LinearLayout
    ) {
        loadContentData(data,progressBar)
    }

    /**
     * Runs only while selectedIndex is valid. It sends Content_Played and the completion-watch
     * event, pauses, and for a user without an active subscription shows the overlay with the
     * subscribe-now text. For an active subscriber it returns to the thumbnail. A detached
     * fragment makes activity!! throw, and the catch only prints the error.
     */
    override fun onSubscriptionRequired() {
        if (contentList.size != 0 && selectedIndex < contentList.size) {
            try {
                sendMoengageVideoEvent(false)
                sendMixpanelVideoEvent(false, true)
                val isActiveSubscription =
                    UserSessionStore(activity!!).isSubscriptionActive
                if (!isActiveSubscription) {
                    subscribeNowButton?.text = getString(R.string.subscribe_now)
                    videoPlayer!!.pause()
                    subscriptionLayout?.setVisibility(View.VISIBLE)
                    thumbnailView?.setVisibility(View.VISIBLE)
                    videoPlayer!!.setVisibility(View.GONE)
                } else {
                    videoPlayer!!.pause()
                    subscriptionLayout?.setVisibility(View.GONE)
                    thumbnailView?.setVisibility(View.VISIBLE)
                    videoPlayer!!.setVisibility(View.GONE)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Prepares the inline player for the selected banner. DRM is turned on only when the path is a
     * DRM stream, repeat mode is always on for subscribers and follows replayFlag for others, and
     * the title is series plus season when both exist (series "Show" and season "S1" give "Show
     * S1"), then whichever of the two exists, then the item title. The rental status carries the
     * rental only when it is above 0. reset() comes before the token, path and listener are set,
     * and prepare() is called last.
     */
    fun setupVideoPlayer() {
        binding!!.videoPlayerProgressbar.setVisibility(View.VISIBLE)
        val seasonTitle = contentList[selectedIndex].season_title
        val seriesTitle = contentList[selectedIndex].series_title
        thumbnailView?.setVisibility(View.GONE)
        subscriptionLayout?.setVisibility(View.GONE)
        videoPlayer!!.setVisibility(View.VISIBLE)
        if (contentFilePath.isNotEmpty() && FileUtils.isDrmStream(contentFilePath)) {
            videoPlayer!!.setDrmEnabled(true, drmLicenseUrl)
        }
        if (UserSessionStore(requireActivity()).isSubscriptionActive) {
            videoPlayer!!.setContentRepeatModeEnabled(true)
        } else {
            videoPlayer!!.setContentRepeatModeEnabled(Utils.isRePlayEnabled(replayFlag))
        }
        if (!TextUtils.isEmpty(imageUrl)) {
            videoPlayer!!.setImageUrl(imageUrl)
        }
        videoPlayer!!.setProgramName("Trailer")
        if (!seasonTitle.isNullOrEmpty() && !seriesTitle.isNullOrEmpty()) {
            videoPlayer!!.setSeriesAndSeasonName("$seriesTitle $seasonTitle")
            videoPlayer!!.setTrailerName("$seriesTitle $seasonTitle")
        } else if (!seasonTitle.isNullOrEmpty()) {
            videoPlayer!!.setSeriesAndSeasonName(seasonTitle)
            videoPlayer!!.setTrailerName(seasonTitle)
        } else if (!seriesTitle.isNullOrEmpty()) {
            videoPlayer!!.setSeriesAndSeasonName(seriesTitle)
            videoPlayer!!.setTrailerName(seriesTitle)
        } else {
            videoPlayer!!.setTrailerName(contentList[selectedIndex].title)
        }
        if (contentList[selectedIndex]
                .rental > 0
        ) {
            videoPlayer!!.setRentalContentStatus(
                isRentalPurchased,
                contentList[selectedIndex]
                    .rental
            )
        } else {
            videoPlayer!!.setRentalContentStatus(isRentalPurchased, 0)
        }
        videoPlayer!!.setContentType(com.solrario.ott.multitvvideoplayer.utils.StreamType.VOD)
        videoPlayer!!.setContentId(contentId)
        videoPlayer!!.setContentTitle(contentTitle)
        videoPlayer!!.reset()
        videoPlayer!!.setKeyToken(ApiRequestHelper.AUTH_TOKEN)
        videoPlayer!!.setContentFilePath(contentFilePath)
        videoPlayer!!.setSolraRioVideoPlayerSdkListener(this)
        videoPlayer!!.applyVolumeState()
        videoPlayer!!.prepare()
        genreRecyclerView?.setVisibility(View.GONE)
    }

    /**
     * Closing, dismissing or ending a dialog or the player all return the banner to its thumbnail
     * state through resetPlayerState.
     */
    override fun close() {
        resetPlayerState()
    }

    override fun onDismiss() {
        resetPlayerState()
    }

    /**
     * The thumbnail is shown again when playback stops, but only while a player is bound.
     */
    override fun onPlayerStopped() {
        if (videoPlayer != null) {
            thumbnailView?.setVisibility(View.VISIBLE)
            videoPlayer!!.setVisibility(View.GONE)
        }
    }

    /**
     * Chooses the branch by sign-in state: signed-out users get the simple autoplay rules, and
     * signed-in users get the subscription, rental and parental checks.
     */
    fun playContent(contentRefresh: Boolean) {
        val session = UserSessionStore(requireActivity())
        if (!session.isLoggedIn) {
            handleRegularPlayback(contentRefresh)
        } else {
            handleSubscriptionPlayback(contentRefresh)
        }
    }

    /**
     * The first frame swaps the thumbnail for the video and hides the spinner. The stream event is
     * sent once per banner, since progressTracked is cleared on each pager move.
     */
    override fun onVideoStarted() {
        if (videoPlayer != null) {
            thumbnailView?.setVisibility(View.GONE)
            videoPlayer!!.setVisibility(View.VISIBLE)
            binding!!.videoPlayerProgressbar.setVisibility(View.GONE)
        }
        if (videoPlayer != null && !progressTracked) {
            progressTracked = true
            sendMixpanelVideoEvent(false, false)
        }
    }

    override fun onPlayerError(message: String?) {
        Tracer.trace("Video Player Error:::", message)
    }

    /**
     * Opening the sheet pauses the player and enables its controller. Closing disables the
     * controller before the visibility check below decides whether to resume.
     */
    override fun onBottomSheetStateChanged(isOpen: Boolean) {
        if (videoPlayer != null && isResumed) {
            if (isOpen) {
                videoPlayer!!.pause()
                videoPlayer!!.setControllerEnabled(isOpen)
            } else {
                videoPlayer!!.setControllerEnabled(isOpen)
                // Playback continues only while the banner list is at least partly on screen. Off
                // screen the player gets pause().
                if (binding!!.playerRecyclerView.getLocalVisibleRect(hitRect)) {
                    if (videoPlayer != null) {
                        controlPlayback(false)
                    }
                } else {
                    videoPlayer?.pause()
                }
            }
        }
    }

    /**
     * Marks that playback was requested, so the next page change sends Content_Played. It then
     * tells the player the preview is over, hides the subscribe strip and stores the content id as
     * the subscription content id in the session.
     */
    override fun onPreviewEnded(eventName: String) {
        isPlayRequested=true
        videoPlayer!!.setPreviewCompleted(true)
        bannerSubscribeLayout?.setVisibility(View.GONE)
        UserSessionStore(requireActivity()).setSubscriptionContentId(contentId)
    }

    /**
     * State 0 stops playback. Any other state asks controlPlayback to resume, which still pauses
     * when PIP is on.
     */
    fun onAudioFocusChanged(state: Int) {
        if (state == 0) {
            controlPlayback(true)
        } else {
            controlPlayback(false)
        }
    }

    /**
     * Rail items are bound by CategoryContentLoader with this fragment as both listeners, the
     * "Home" screen name and the tab's categoryId, so rail clicks come back to this class.
     */
    override fun onUpdate(
        recyclerView: RecyclerView?,
        progressBar: ProgressBar?,
        itemPosition: Int,
        id: String,
        title: String,
        keyName: String,
        viewType: String,
        contentList: ArrayList<HomeContentData>?,
        layoutType: String,
        cardId: String, listTitle: ArrayList<String>,
        progressBar1: LinearLayout
    ) {
        CategoryContentLoader(
            requireActivity(),
            this,
            this
        )
            .bindCategoryAdapter(
                recyclerView,
                progressBar,
                true,
                id,
                title,
                keyName,
                viewType,
                contentList,
                screenName,
                layoutType,
                cardId, listTitle,
                progressBar1,
                categoryId
            )
    }

    /**
     * Selecting an item from a rail adapter fetches its stream URL first.
     */
    override fun onContentSelected(
        publishItems: ArrayList<ContentPublish>,
        data: HomeContentData,
        progressBar: LinearLayout
    ) {
        loadStreamUrl(publishItems, data,progressBar)
    }

    fun onPlayerPauseAction() {
        isPaused = false
    }

    /**
     * The host must implement DataListener, or the cast throws ClassCastException. The stored
     * context is what background paths check before they start work.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
        listener = context as DataListener
    }

    /**
     * Inflates with the fragment's own layoutInflater, not with the parameter. The host must be a
     * HomeActivity, since its binding supplies the drawer.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TabHomeBinding.inflate(
            layoutInflater
        )
        drawerBinding = (requireActivity() as HomeActivity).binding
        return binding!!.getRoot()
    }

    /**
     * Removes the same drawer listener that was added, and releases the player, timer and ad
     * controller. It also closes both dialogs, so none of them outlives the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        isResumed = false
        registeredDrawerListener?.let { drawerBinding?.drawerLayout?.removeDrawerListener(it) }
        registeredDrawerListener = null
        videoPlayer?.release()
        countDownTimer?.cancel()
        adPlaybackController?.release()
        parentalLockDialog?.dismissDialog()
        adultDialogHelper?.dismissDialog()
    }

    /**
     * Clearing the context makes loadContentData and the drawer's open handler stop before doing
     * work after detach.
     */
    override fun onDetach() {
        super.onDetach()
        context = null
    }

    override fun onPause() {
        super.onPause()
        videoPlayer?.pause()
    }

    /**
     * Registers for cast events again, reads the autoplay setting again (always true when signed
     * out) and then decides whether to resume the banner.
     */
    override fun onResume() {
        super.onResume()
        isResumed=true

        ChromeCastEventListenerClass.getInstance().setListener(this)
        autoplaySetting = if (!UserSessionStore(requireActivity()).isLoggedIn) {
            true
        } else {
            UserSessionStore(requireActivity()).isAutoplayOn
        }

        val rect = Rect()
        binding!!.nestedScrollView.getHitRect(rect)
        // On return the player restarts only if the banner list is visible, PIP is off and no cast
        // session is connected. Otherwise it gets pause().
        if (binding!!.playerRecyclerView.getLocalVisibleRect(rect)) {
            if (videoPlayer != null) {
                if (!ApplicationController.IS_PIP_VIDEO_PLAYER_ENABLE && chromecastConnected.not()) {
                    videoPlayer!!.resumeContent()
                    videoPlayer!!.applyVolumeState()
                    videoPlayer!!.showPlayer()
                    videoPlayer!!.startProgressUpdates()
                }else{
                    videoPlayer!!.pause()
                }
            }
        } else {
            videoPlayer?.pause()
        }
    }

    override fun onStop() {
        super.onStop()
        isResumed = false
    }

    /**
     * Creates the pager manager, dialogs and play helper before setupViews, because later paths
     * dereference them with !!. Registration with the singletons and the analytics calls run in a
     * try, so a failure there does not stop setupViews.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewPagerLayoutManager = ViewPagerLayoutManager(
            activity,
            RecyclerView.HORIZONTAL
        )
        parentalLockDialog = ParentalLockDialog(activity, this)
        videoPlayUtils = VideoPlayConstantUttils()
        adultDialogHelper = AdultDialogHelper(this)
        try {
            SliderCallBackUttils.getInstance().setListener(this)
            CustomEventDataModel.getInstance().setListener(this)
            DatabaseDeleteUttil.getInstance().setListener(this)
            AudioManagerCallBackClass.getInstance().setListener(this)
            BottomSheetEventUttils.getInstance().setListener(this)
            val analyticsTracker = AnalyticsTracker
            analyticsTracker.trackScreen("Home")
            val mixPanelSubscriptionModel = MixPanelSubscriptionModel(source = AnalyticsKeys.screenHome)
            MixPanelTracker.trackSubscription(requireContext(), AnalyticsKeys.eventPageViewed, mixPanelSubscriptionModel)
            analyticsTracker.setUserId(
                requireActivity(),
                UserSessionStore(requireActivity()).userId
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        setupViews()
    }

    override fun onPlayerClosed() {
        resetPlayerState()
    }

    override fun onSessionStarted(
        session: com.google.android.gms.cast.framework.CastSession,
        castSession: com.google.android.gms.cast.framework.CastContext
    ) {
        // Once set, showChromecastOrPlayer casts and scroll, drawer and resume handling call pause()
        // instead of playing locally.
        chromecastConnected = true
    }

    /**
     * Pauses the local player, enables its controller and hands the selected index, the player's
     * duration, the file path and the whole banner list to ApplicationController for casting.
     * Without a bound player nothing is cast.
     */
    fun playRemoteVideo() {
        if (videoPlayer != null) {
            videoPlayer!!.pause()
            videoPlayer!!.setControllerEnabled(true)
            val duration = videoPlayer!!.getDuration()
            ApplicationController.getInstance()?.playRemoteVideo(
                selectedIndex,
                duration,
                contentFilePath,
                contentList
            )
        }
    }

    fun markPaused() {
        isPaused = true
    }

    /**
     * Returns when selectedIndex is out of range. It releases the current player, then on the IO
     * dispatcher checks rental purchases for this banner without the rental > 0 condition used in
     * handleRentalFlow, and passes the result to the player on the main thread. setupVideoPlayer
     * runs on the main thread whether or not a purchase list exists.
     */
    fun playVideoPlayer() {
        if (selectedIndex >= contentList.size) {
            return
        }
        videoPlayer?.release()
        CoroutineScope(Dispatchers.IO).launch {
            val isRentalPurchasedData: IsSubscribed? =
                AppUtils.getRentalPurchases(requireContext())

            if ((isRentalPurchasedData != null) && (isRentalPurchasedData.packages_list != null) && (isRentalPurchasedData.packages_list.size > 0)) {
                for (rentalPackage in isRentalPurchasedData.packages_list) {
                    if (rentalPackage.package_id.equals(
                            contentList[selectedIndex].rental.toString()
                        ) && contentList[selectedIndex].id.equals(
                            rentalPackage.content_id
                        )
                    ) {
                        isRentalPurchased = true
                        break
                    }
                    isRentalPurchased = false
                }
                withContext(Dispatchers.Main) {
                    videoPlayer?.setRentalContentStatus(isRentalPurchased, contentList[selectedIndex].rental)
                }
            }
            withContext(Dispatchers.Main) {
                setupVideoPlayer()
            }
        }
    }

    /**
     * Chooses the event from the flags: isActualEvent gives completion-watch with the current
     * position, otherwise isVideoError true gives content-selection and false gives
     * content-stream, both with an empty position. Duration comes from the player when one is
     * bound and from the item otherwise, language prefers meta_language over language, and genres
     * are joined with commas. The content type is always "Trailer" and the screen "Home". There is
     * no try block, so selectedIndex must be valid.
     */
    fun sendMixpanelVideoEvent(isVideoError: Boolean, isActualEvent: Boolean) {
        val videoAction: String
        val playBack: String
        val contentTitle = contentList[selectedIndex].title
        val contentId = contentList[selectedIndex].id
        val ageGroup = contentList[selectedIndex].age_group
        val duration =
            if (videoPlayer != null) FileUtils.formatDuration(videoPlayer!!.getDuration()) else
                (contentList[selectedIndex].duration)
        val episodeNumber = if (!contentList[selectedIndex].episode_number.isNullOrEmpty())
            contentList[selectedIndex].episode_number else ""

        val seasonTitle = if (!contentList[selectedIndex].season_title.isNullOrEmpty())
            contentList[selectedIndex].season_title else ""

        val seriesTitle = if (!contentList[selectedIndex].series_title.isNullOrEmpty())
            contentList[selectedIndex].series_title else ""

        val categories = if (!contentList[selectedIndex].categories.isNullOrEmpty())
            contentList[selectedIndex].categories else ""

        val language =
            if (!contentList[selectedIndex].meta_language.isNullOrEmpty()) {
                contentList[selectedIndex].meta_language
            } else if (!contentList[selectedIndex].language.isNullOrEmpty()) {
                contentList[selectedIndex].language
            } else ""
        if (isActualEvent){
            videoAction = AnalyticsKeys.eventCompletionWatch
            playBack =
                FileUtils.formatDuration(videoPlayer!!.getCurrentPosition())
        } else {
            videoAction = if (isVideoError) AnalyticsKeys.eventContentSelection else AnalyticsKeys.eventContentStream
            playBack = ""
        }

        var genreNames: String? = ""
        if (!contentList[selectedIndex].genre.isNullOrEmpty() && contentList[selectedIndex].genre.size != 0) {
            val size = contentList[selectedIndex].genre.size
            for (i in 0 until size) {
                genreNames = if (!genreNames.isNullOrEmpty()) genreNames + "," +
                        contentList[selectedIndex].genre[i].genre_name
                else contentList[selectedIndex].genre[i].genre_name
            }
        }
        val contentAgeGroup = if (!ageGroup.isNullOrEmpty()) Utils.getAgeRatingLabel(ageGroup) else ""
        val mixPanelParams = MixPanelVideoDetails(
            contentId, contentTitle,
            contentAgeGroup, language,
            genreNames,
            duration,
            playBack,
            categories, seriesTitle, seasonTitle, episodeNumber, "Trailer", "Home"
        )

        MixPanelTracker.trackVideoDetails(
            requireActivity(), videoAction, 100.0, mixPanelParams
        )
    }

    /**
     * True plays the banner (or resets it when PIP is on) and closes both dialogs. False pauses
     * and returns to the thumbnail without sending events.
     */
    override fun onVisibilityChanged(isContentStatus: Boolean) {
        if (isContentStatus) {
            if (!ApplicationController.IS_PIP_VIDEO_PLAYER_ENABLE){
                showChromecastOrPlayer()
            }else{
                resetPlayerState()
            }
            adultDialogHelper!!.dismissDialog()
            parentalLockDialog!!.dismissDialog()
        } else {
            videoPlayer!!.pause()
            subscriptionLayout?.setVisibility(View.GONE)
            thumbnailView?.setVisibility(View.VISIBLE)
            videoPlayer!!.setVisibility(View.GONE)
        }
    }

    /**
     * isViewed picks Content_Viewed with the item's duration, and otherwise Content_Played with
     * the player's current position. genreNames comes from the last showBannerVideo call. Any
     * failure, such as an unbound player on the played path, is printed and no event is sent.
     */
    fun sendMoengageVideoEvent(isViewed: Boolean) {
        try {
            val eventName = if (isViewed) "Content_Viewed" else "Content_Played"
            val duration = if (isViewed) {
                contentList[selectedIndex].duration
            } else {
                FileUtils.formatDuration(videoPlayer!!.getCurrentPosition())
            }
            val title = contentList[selectedIndex].title
            val url = contentList[selectedIndex].url
            val id = contentList[selectedIndex].id
            val categories = if (!contentList[selectedIndex].categories.isNullOrEmpty())
                contentList[selectedIndex].categories else ""
            val language =
                if (!contentList[selectedIndex].meta_language.isNullOrEmpty()) {
                    contentList[selectedIndex].meta_language
                } else if (!contentList[selectedIndex].language.isNullOrEmpty()) {
                    contentList[selectedIndex].language
                } else ""
            MoEngageTracker.trackContentEvent(
                eventName, requireActivity(), title, id, url, "Home", categories, duration, language, genreNames
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setContentId(id: String) {
        contentId = id
    }

    fun setContentFilePath(path: String) {
        contentFilePath = path
    }

    /**
     * Resets paging to 0 of 0 and drops the cached model for this category, so the next load
     * starts from the first page.
     */
    override fun onHomeCacheCleared() {
        try {
            offset = 0
            totalCount= 0
            HomeCacheManager.clearHomeCache(categoryId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets the carousel height to 16:9 of the screen width plus 20 px with integer division. A
     * width of 1080 gives 1080 / 16 = 67, then 67 * 9 = 603, then 623. It then binds
     * HomeBannerAdapter over contentList with the paging manager and dot indicator, and wires the
     * pager callbacks that drive banner selection and playback.
     */
    fun setupBannerCarousel() {
        selectedIndex = 0

        // Calculate 16:9 aspect ratio values
        val bannerHeight = ScreenUtils.getScreenWidth(getContext()) / 16 * 9 + 20

        binding!!.sliderParentRelativeLayout.setLayoutParams(
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                bannerHeight
            )
        )

        Tracer.trace("Banner Layout::::", bannerType)

        binding!!.playerRecyclerView.setLayoutManager(viewPagerLayoutManager!!)
        binding!!.playerRecyclerView.setNestedScrollingEnabled(false)
        bannerAdapter = HomeBannerAdapter(
            getContext(),
            contentList,
            "feature_banner", bannerType
        )
        binding!!.playerRecyclerView.setAdapter(bannerAdapter)
        binding!!.dotsIndicatorVideoPlayer.setVisibility(View.VISIBLE)
        val indicator: CircleIndicator2 = binding!!.dotsIndicatorVideoPlayer
        indicator.attachToRecyclerView(
            binding!!.playerRecyclerView,
            viewPagerLayoutManager!!.getSnapHelper()
        )
        // The indicator observes the adapter so that the dot count follows changes to the banner
        // list.
        bannerAdapter?.registerAdapterDataObserver(binding!!.dotsIndicatorVideoPlayer.getAdapterDataObserver())
        viewPagerLayoutManager!!.setOnViewPagerListener(object : ScrollStateListener {
            override fun onUpdate(isScrolled: Boolean, position: Int) {
                // progressTracked is cleared on every move so onVideoStarted() sends one start event per
                // banner.
                progressTracked = false
                subscriptionLayout?.setVisibility(View.GONE)
            }

            // Prepares the first banner once the pager reports completion. The field setup matches
            // onProgress, but there is no same-position return and no player release. contentList
            // must hold at least one item.
            override fun onComplete() {
                selectedIndex = 0
                setContentTitle(contentList[selectedIndex].title)
                setContentId(contentList[selectedIndex].id)
                imageUrl = HomeContentLayoutUttils.getHomeContentUrl(
                    contentList[selectedIndex],
                    "feature_banner", "1", bannerType, screenName
                )
                if (contentList[selectedIndex].content_publish != null && contentList[selectedIndex].content_publish.size != 0) {
                    publishList = contentList[selectedIndex].content_publish
                } else {
                    publishList = ArrayList()
                }
                if (contentList[selectedIndex].age_group != null && !TextUtils.isEmpty(
                        contentList[selectedIndex].age_group
                    )
                ) {
                    ageGroup = contentList[selectedIndex].age_group
                }
                if (contentList[selectedIndex].drm != null && !TextUtils.isEmpty(
                        contentList[selectedIndex].drm
                    )
                ) {
                    drmFlag = contentList[selectedIndex].drm
                }
                // Rental banners always use the trailer. Otherwise replayFlag picks the full URL
                // (trailerKey false) or the trailer. For example, rental 0 with replay enabled
                // plays url, and rental 5 plays trailer_url.
                if (contentList[selectedIndex].rental > 0) {
                    trailerKey = true
                    setContentFilePath(contentList[selectedIndex].trailer_url)
                } else if (Utils.isRePlayEnabled(replayFlag)) {
                    setContentFilePath(contentList[selectedIndex].url)
                    trailerKey = false
                } else {
                    trailerKey = true
                    setContentFilePath(contentList[selectedIndex].trailer_url)
                }
                // DRM banners get their license first; requestDrmLicense then calls
                // showBannerVideo itself.
                if (!TextUtils.isEmpty(drmFlag) && drmFlag == "1" && FileUtils.isDrmStream(getContentFilePath())) {
                    requestDrmLicense()
                } else {
                    showBannerVideo(selectedIndex)
                }
            }

            // Every move, including a move back to the same page, hides the overlays, clears
            // progressTracked and closes both dialogs before the position check.
            override fun onProgress(selectedPosition: Int, scrolledToDown: Boolean) {
                subscribeFeatureButton?.setVisibility(View.GONE)
                bannerSubscribeLayout?.setVisibility(View.GONE)
                subscriptionLayout?.setVisibility(View.GONE)

                progressTracked = false
                // Content_Played is sent for the outgoing banner only if onPreviewEnded() recorded a play
                // request.
                if (isPlayRequested) {
                    sendMoengageVideoEvent(false)
                }
                if (parentalLockDialog != null) {
                    parentalLockDialog!!.dismissDialog()
                }
                if (adultDialogHelper != null) {
                    adultDialogHelper!!.dismissDialog()
                }
                // Staying on the same page ends here, so the player is neither released nor
                // restarted.
                if (selectedIndex == selectedPosition) {
                    return
                }

                if (videoPlayer != null) {
                    // The outgoing player gets release() while videoPlayer still points at the previous
                    // page's view, before selectedIndex moves.
                    videoPlayer!!.release()
                }
                selectedIndex = selectedPosition
                setContentTitle(contentList[selectedPosition].title)
                setContentId(contentList[selectedPosition].id)
                imageUrl = HomeContentLayoutUttils.getHomeContentUrl(
                    contentList[selectedIndex],
                    "feature_banner", "1", bannerType, screenName
                )
                if (contentList[selectedIndex].content_publish != null && contentList[selectedIndex].content_publish.size != 0) {
                    publishList = contentList[selectedIndex].content_publish
                } else {
                    publishList = ArrayList()
                }
                if (contentList[selectedIndex].age_group != null && !TextUtils.isEmpty(
                        contentList[selectedIndex].age_group
                    )
                ) {
                    ageGroup = contentList[selectedIndex].age_group
                }

                if (contentList[selectedIndex].drm != null && !TextUtils.isEmpty(
                        contentList[selectedIndex].drm
                    )
                ) {
                    drmFlag = contentList[selectedIndex].drm
                }
                if (contentList[selectedIndex].rental > 0) {
                    trailerKey = true
                    setContentFilePath(contentList[selectedIndex]
                        .trailer_url)
                } else {
                    if (Utils.isRePlayEnabled(replayFlag)) {
                        setContentFilePath(contentList[selectedIndex]
                            .url)
                        trailerKey = false
                    } else {
                        trailerKey = true
                        setContentFilePath(contentList[selectedIndex]
                            .trailer_url)
                    }
                }
                // Ad banners never play, so their spinner is hidden at once.
                if (contentList[selectedIndex].is_ad?.isNotEmpty() == true && contentList[selectedIndex].is_ad.equals("1")) {
                    binding!!.videoPlayerProgressbar.setVisibility(View.GONE)
                }

                if (!TextUtils.isEmpty(drmFlag) && drmFlag == "1" && FileUtils.isDrmStream(getContentFilePath())) {
                    requestDrmLicense()
                } else {
                    showBannerVideo(selectedIndex)
                }
            }

            override fun onRefresh(aBoolean: Boolean, swipeDirection: Int) {
            }
        })
    }

    fun setContentTitle(title: String) {
        contentTitle = title
    }

    override fun onContentsItemAction(
        title: String,
        section: String,
        language: String,
        categoryTitle: String,
        publishItems: ArrayList<ContentPublish>,
        data: ContentsItem
    ) {
    }

    fun onPositionChanged(fromPosition: Int, toPosition: Int) {
    }

    fun onCacheDone() {
    }


    /**
     * A home4 page of this tab: its sections are added to the held model (the first page replaces
     * an empty one), paging follows the reply, the model is cached under the category and the tab
     * is rebuilt from that cache by HomeCacheLoader.
     */
    class HomeContentCallback(
        private val fragment: TabHomeFragment,
        private val loadMore: Boolean,
        private val categoryId: String?
    ) : NetworkResponseListener {

        /**
         * Handles a page of the home4 reply, which may be the first page or a later one.
         */
        override fun onSuccess(response: String) {
            // An empty or unparseable reply is treated as an error, which clears isLoading and
            // hides the progress indicators.
            val page = Json.parseAppLevel(response.trim { it <= ' ' }, Home3Model::class.java) ?: return onError(null)
            val held = fragment.homeModel
            // If the held model has no categories, the page replaces it, even when the page has
            // none either. If both have categories, the new ones are appended and the page's
            // offset and count win. A page without categories leaves a filled model unchanged.
            if (held.dashboard?.home_category == null) {
                fragment.homeModel = page
            } else if (page.dashboard?.home_category != null) {
                held.dashboard.home_category.addAll(page.dashboard.home_category)
                held.display_offset = page.display_offset
                held.display_count = page.display_count
            }
            // Paging comes from the merged model. For example, a held model at offset 5 of 20 that
            // receives a page with display_offset 10 lets the next scroll to the bottom load
            // again, since 10 < 20.
            fragment.offset = fragment.homeModel.display_offset
            fragment.totalCount = fragment.homeModel.display_count
            fragment.isLoading = false
            // The tab is rebuilt from the cache only when a category id exists and the cache
            // reports that the model was stored under "Home_" plus that id.
            val cached = ApplicationController.getInstance()?.getCacheManager()
                ?.put("Home_" + categoryId, fragment.homeModel) == true
            if (!categoryId.isNullOrEmpty() && cached) {
                CoroutineScope(Dispatchers.IO).launch {
                    HomeCacheLoader(categoryId, fragment).run()
                }
            }
        }

        /**
         * Clears the loading flag so new requests can start, and hides the full-screen progress
         * and swipe spinner on the UI thread. The null-safe calls allow for a destroyed view.
         */
        override fun onError(error: String?) {
            fragment.isLoading = false
            fragment.activity?.runOnUiThread {
                fragment.binding?.rootProgressBarLayout?.visibility = View.GONE
                fragment.binding?.swipeRefreshLayout?.isRefreshing = false
            }
        }

        /**
         * A new session is created, and on success the same page is asked for again.
         */
        override fun tokenExpired() {
            SessionRequestHelper(fragment.requireActivity(), object : SessionRequestPresenter {
                override fun createSessionSuccessful() {
                    fragment.loadHomeContent(loadMore, categoryId)
                }

                // On failure only isLoading is cleared, so the next scroll to the bottom or swipe
                // can start a new request.
                override fun createSessionFail() {
                    fragment.isLoading = false
                }
            }).createSession()
        }
    }
}
