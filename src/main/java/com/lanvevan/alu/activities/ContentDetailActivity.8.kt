/*
 * The activity shows one content item in an embedded player. It rearranges the player and the ad
 * bands when the screen rotates, and sends a selected list item either to its ad link or to
 * playback gated by subscription or free access. It also starts offline downloads after checking
 * the session, Wi-Fi, subscription and a download limit. Mutable fields such as contentDetails,
 * contentList, isLastItem, isContentEnded and the band flags are written by some methods and read
 * by the orientation handler to choose which player buttons and bands appear. Download checks run
 * on IO coroutines and switch to the main dispatcher before showing toasts or dialogs, and binding
 * must be set before any of these methods run.
 */
package com.lanvevan.alu.activities

import android.content.Intent
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.g
import com.lanvevan.alu.R
import com.lanvevan.alu.activities.appsflyer.AppsFlyerTracker
import com.lanvevan.alu.adapter.ContentAdapter
import com.lanvevan.alu.chromecast.ChromeCastEventListenerClass
import com.lanvevan.alu.databinding.DetailPageBinding
import com.lanvevan.alu.listeners.ActionListener
import com.lanvevan.alu.listeners.CastListener
import com.lanvevan.alu.listeners.DialogListener
import com.lanvevan.alu.listeners.HomeItemListener
import com.lanvevan.alu.listeners.OnContentActionListener
import com.lanvevan.alu.listeners.OnDataLoadedListener
import com.lanvevan.alu.m3u8_downloader.DownloadVideoQueueHelper
import com.lanvevan.alu.m3u8_downloader.VideoDownloader
import com.lanvevan.alu.mixpanel.AnalyticsKeys
import com.lanvevan.alu.mixpanel.MixPanelTracker
import com.lanvevan.alu.model.model.contentdetail.ContentDetails
import com.lanvevan.alu.model.model.home3.HomeContentData
import com.lanvevan.alu.npaanalatics.AnalyticsTracker
import com.lanvevan.alu.uttils.AppUtils
import com.lanvevan.alu.uttils.DownloadProgressHelperUttils
import com.lanvevan.alu.uttils.DownloadVideoAdapterMenuClickHelper
import com.lanvevan.alu.uttils.ScreenUtils
import com.lanvevan.alu.uttils.CountDownTimer2
import com.lanvevan.alu.uttils.UserSessionStore
import com.lanvevan.alu.uttils.AdultDialogHelper
import com.lanvevan.alu.uttils.dialog.download.DownloadDialog
import com.solrario.ott.multitvvideoplayer.fabbutton.FabButton
import com.solrario.ott.multitvvideoplayer.listener.PausePlayListener
import com.solrario.ott.multitvvideoplayer.listener.SdkListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ContentDetailActivity: AppCompatActivity(),
    SdkListener,
    DialogListener,
    ActionListener,
    PausePlayListener,
    CastListener,
    OnDataLoadedListener,
    OnContentActionListener,
    HomeItemListener,
    DownloadVideoQueueHelper.QueueListener,
    DownloadProgressHelperUttils.ProgressListener,
    DownloadVideoAdapterMenuClickHelper.MenuClickListener,
    ChromeCastEventListenerClass.CastSessionListener
{
    // Nullable, but every method here dereferences it with !!, so calling any of them while it is
    // still null throws NullPointerException.
    private var binding: DetailPageBinding? = null
    private var contentId: String? = null
    private var contentType: String = ""
    private var contentDetails: ContentDetails? = null
    // Set from atPosition in onDataLoaded whenever a non-ad item is chosen.
    private var selectedPosition = 0
    private var detailHelper: CountDownTimer2? = null

    // Set to true when handleOrientationChange goes to landscape and to false when it goes to
    // portrait.
    private var isDownloadPending = false
    // While true, handleOrientationChange keeps both ad bands hidden in either orientation.
    private var isFirstLoad  = false
    // Computed in onDataLoaded and passed unchanged to setNextButtonEnable when landscape shows
    // the next button for grouped content.
    private var isLastItem = false
    private lateinit var userSession : UserSessionStore
    // Holds the list position of the current item for web-series navigation, and is updated in
    // onDataLoaded together with selectedPosition.
    private var currentIndex2: Int = 0
    lateinit var downloadManager: VideoDownloader
    private var isAdShown = false

    // Lateinit, so handleOrientationChange checks isInitialized before using it.
    lateinit var actionBar: g
    lateinit var playerHelper: AdultDialogHelper

    private var videoTitle: String = ""
    // Its size decides whether the next button can appear (more than one item) and whether the
    // chosen position counts as the last one.
    private val contentList = ArrayList<HomeContentData>()
    // When true, landscape hides the next button whatever the group flag says.
    private var isContentEnded: Boolean = false
    // Band visibility is only switched on rotation while this is true; otherwise neither band is
    // touched.
    private var isAstonBandShown: Boolean = false
    private lateinit var downloadDialog: DownloadDialog

    // Adapts the player, the ad band and the layout to the new orientation
    fun handleOrientationChange(newConfig: Configuration) {
        // Clears the web-series alert and the player overlays first, so the rest of the method
        // starts from a known state.
        binding!!.webSeriesAlertDialogLinearLayout.visibility = View.GONE
        binding!!.styledPlayerView.hideAll()
        // Landscape shows the wide banner band, portrait shows the portrait band, and both stay
        // hidden while isFirstLoad is true.
        if(isAstonBandShown){
            if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE){
                if (!isFirstLoad){
                    binding!!.astonAdBannerLinearLayout.visibility = View.VISIBLE
                    binding!!.astonBandPortraitLinearLayout.visibility = View.GONE
                }else{
                    binding!!.astonAdBannerLinearLayout.visibility = View.GONE
                    binding!!.astonBandPortraitLinearLayout.visibility = View.GONE
                }

            }else{
                if (!isFirstLoad){
                    binding!!.astonAdBannerLinearLayout.visibility = View.GONE
                    binding!!.astonBandPortraitLinearLayout.visibility = View.VISIBLE
                }else{
                    binding!!.astonAdBannerLinearLayout.visibility = View.GONE
                    binding!!.astonBandPortraitLinearLayout.visibility = View.GONE
                }

            }
        }
        // Landscape makes the player frame fill the parent, hides the info section and switches
        // the player to full-screen mode.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE){
            binding!!.contentDetailsInfoLinearLayout.visibility = View.GONE
            isDownloadPending = true
            binding!!.frameLayout.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            binding!!.frameLayout.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            // Reading an unassigned lateinit property throws, so the action bar is only dismissed
            // once actionBar has been assigned.
            if (::actionBar.isInitialized){
                getActionBarCompat().dismiss()
            }
            binding!!.styledPlayerView.setFullScreenVideo(true)
            binding!!.subscriptionBackButton.visibility = View.VISIBLE
        }else{
            binding!!.styledPlayerView.setFullScreenVideo(false)
            binding!!.contentDetailsInfoLinearLayout.visibility = View.VISIBLE
            binding!!.subscriptionBackButton.visibility = View.GONE
            isDownloadPending = false
            val width = ScreenUtils.getScreenWidth(this)
            // Integer division runs before the multiplication, so the height is slightly
            // truncated: a width of 1080 gives 1080 / 16 = 67, then 67 * 9 = 603 rather than 607.
            val height = width / 16 * 9
            // New LinearLayout params replace the frame's params entirely, instead of editing the
            // existing ones as the landscape branch does.
            binding!!.frameLayout.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                height
            )
        }

        // With no details loaded yet, only the layout changes above apply and the player controls
        // are left as they were.
        contentDetails?.let { model ->
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (!isContentEnded) {
                    // The next button shows only when is_group is "1" and the list has more than
                    // one item. A null, empty or other value hides it; for example, "1" with a
                    // single item also hides it.
                    when {
                        model.content.is_group == null -> binding!!.styledPlayerView.hideNextButton()
                        TextUtils.isEmpty(
                            model.content.is_group
                        ) -> binding!!.styledPlayerView.hideNextButton()
                        model.content.is_group == "1" -> {
                            if (contentList.size > 1) {
                                binding!!.styledPlayerView.showNextButton()
                            } else {
                                binding!!.styledPlayerView.hideNextButton()
                            }
                            binding!!.styledPlayerView.setNextButtonEnable(isLastItem)
                        }
                        else -> binding!!.styledPlayerView.hideNextButton()
                    }
                } else {
                    binding!!.styledPlayerView.hideNextButton()
                }
                binding!!.styledPlayerView.showCastBt()
                binding!!.styledPlayerView.showFavBt()
                binding!!.styledPlayerView.showTitleBar()
                // Fires the content-start event tagged "Banner_Homepage" every time the screen
                // turns to landscape while details are loaded.
                AppsFlyerTracker.trackContentStartAsync(this, "Banner_Homepage", model)
            } else {
                // Portrait swaps the title bar, cast and next buttons for the config button and
                // restores the info section.
                binding!!.webSeriesAlertDialogLinearLayout.visibility = View.GONE
                binding!!.styledPlayerView.hideTitleBar()
                binding!!.styledPlayerView.showConfigBt()
                binding!!.styledPlayerView.hideNextButton()
                binding!!.styledPlayerView.hideCastBt()
                binding!!.contentDetailsInfoLinearLayout.visibility = View.VISIBLE
            }

        }
    }

    // Replaces the player with the placeholder image and the subscription prompt, and hides the
    // loading bar. onDataLoaded uses it when the user has neither an active subscription nor free
    // access.
    fun showErrorView() {
        binding!!.placeHolderImageLayout.visibility = View.VISIBLE
        binding!!.playerProgressBar.visibility = View.GONE
        binding!!.subscriptionLinearLayout.visibility = View.VISIBLE
        binding!!.styledPlayerView.visibility = View.GONE
        binding!!.styledPlayerView.hideCenterPlay()
    }

    // Show content data when data loaded
    override fun onDataLoaded(
        contentId: String,
        accessType: String,
        data: String,
        startFrom: Int,
        atPosition: Int,
        extras: List<HomeContentData.ContentPublish?>,
        response: HomeContentData
    ) {
        // An item flagged is_ad "1" is treated as an ad: it is tracked and its link opened, and
        // the current playback is left untouched.
        if (!response.is_ad.isNullOrEmpty() && response.is_ad == "1") {
            // A tracking failure is caught and printed, so it cannot stop the ad link from
            // opening.
            try {
                AppUtils.trackAdClick(
                    "show_details_page",
                    response.ad_url,
                    response.title
                )
            }catch (er: java.lang.Exception) {
                er.printStackTrace()
            }
            // An ad item opens its link instead of playing
            if(!response.ad_url.isNullOrEmpty()){
                startActivity(Intent("android.intent.action.VIEW", Uri.parse(response.ad_url)))
            }
        } else {
            // These fields are updated before the access check, so they move to the chosen item
            // even when playback ends in the error view.
            this.contentId = contentId
            selectedPosition = atPosition
            binding!!.styledPlayerView.hideAll()
            binding!!.webSeriesAlertDialogLinearLayout.visibility = View.GONE
            // An active subscription plays any item. Without one, only accessType "free" plays,
            // and anything else, including null or empty, shows the error view.
            val isActive = userSession.isSubscriptionActive
//          Update currentIndex for webseries navigation
            currentIndex2 = atPosition
//            check last index
            isLastItem = atPosition >= (contentList.size - 1)
            if (isActive) {
                playContent(contentId, true, true)
            } else {
                if (!accessType.isNullOrEmpty() && accessType == "free") {
                    playContent(contentId, true, true)
                } else {
                    showErrorView()
                }
            }

        }

    }

    // Counts rows already stored for this user and content id on the IO dispatcher, and starts a
    // request only when the count is exactly 0. A missing database gives a null count, so nothing
    // starts, and a missing user or content id is queried as an empty string.
    fun launchDownloadCoroutine(
        responseImageView: ImageView,
        imageDownnloadBtn: FabButton,
        storyRowLayout: RelativeLayout,
        placholder_tv: TextView,
        response: HomeContentData,
        adapterPos: Int,
        adapter: ContentAdapter,
        dialogType: String
    ) {
        // The outer catch covers only the launch call itself; failures inside the coroutine are
        // caught by the inner try.
        try {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val userId: String = UserSessionStore.getInstance(context = this@ContentDetailActivity).userID ?: ""
                    val contentId = response.id ?: ""
                    // Get total content size
                    val totalContentSize =
                        downloadedVideos?.downloadedVideoDao()?.getCount(userId, contentId)
                    if (totalContentSize == 0) {
                        startAdapterVideoDownloadRequest(
                            responseImageView,
                            imageDownnloadBtn,
                            storyRowLayout,
                            placholder_tv,
                            response,
                            adapterPos,
                            adapter,
                            dialogType
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // The decision tree for an adapter download. With an invalid session, an active subscription
    // binds the item directly. With a valid session, Wi-Fi must be connected first, otherwise a
    // Wi-Fi alert is shown. In both branches, a missing subscription leads to the subscription
    // page when logged in, or to a login alert when not.
    fun startAdapterVideoDownloadRequest(
        responseImageView: ImageView,
        imageDownnloadBtn: FabButton,
        storyRowLayout: RelativeLayout,
        placholder_tv: TextView,
        response: HomeContentData,
        adapterPos: Int,
        adapter: ContentAdapter,
        dialogType: String
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            if (!userSession.isSessionValid) {
                // In this branch there is no Wi-Fi check: the subscription flag alone decides.
                if (userSession.isSubscriptionActive) {
                    bindRelatedItem(
                        responseImageView,
                        imageDownnloadBtn,
                        storyRowLayout,
                        placholder_tv,
                        response,
                        adapterPos,
                        adapter,
                        dialogType
                    )
                } else {
                    // Call SubscriptionActivity
                    if (userSession.isLoggedIn) {
                        AnalyticsTracker.trackSubscriptionClick()
                        MixPanelTracker
                            .timeEvent(AnalyticsKeys.eventSubscribeButtonClick)
                        val intent = Intent(
                            this@ContentDetailActivity,
                            SubscriptionActivity::class.java
                        )
                        startActivity(intent)
                    } else {
                        // The alert is posted to the main dispatcher because this coroutine runs
                        // on IO.
                        launch(Dispatchers.Main) {
                            DialogHelper.showGoToLoginActivityAlert(this@ContentDetailActivity)
                        }
                    }
                }
            } else {
                val cm: ConnectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                // Only the Wi-Fi network's connected state is checked; any other connection leads
                // to the Wi-Fi alert below.
                if (cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected) {
                    if (userSession.isSubscriptionActive) {
                        bindRelatedItem(
                            responseImageView,
                            imageDownnloadBtn,
                            storyRowLayout,
                            placholder_tv,
                            response,
                            adapterPos,
                            adapter,
                            dialogType
                        )
                    } else { // Call SubscriptionActivity
                        if (userSession.isLoggedIn) {
                            // Tracking and the subscription page launch are posted together to the
                            // main dispatcher.
                            launch(Dispatchers.Main) {
                                AnalyticsTracker.trackSubscriptionClick()
                                MixPanelTracker
                                    .timeEvent(AnalyticsKeys.eventSubscribeButtonClick)
                                val intent = Intent(
                                    this@ContentDetailActivity,
                                    SubscriptionActivity::class.java
                                )
                                startActivity(intent)
                            }
                        } else {
                            launch(Dispatchers.Main) {
                                //  If not log in , redirect to login page.
                                DialogHelper.showGoToLoginActivityAlert(this@ContentDetailActivity)
                            }
                        }
                    }
                } else {
                    launch(Dispatchers.Main) {
                        DialogHelper.showAlertDialogForWifi(this@ContentDetailActivity, response)
                    }
                }
            }
        }

    }

    // Compares the number of all stored downloads with the session's download limit, then either
    // queues the current details for download or shows the limit-exhausted toast and handler. It
    // relies on contentDetails and downloadDialog already being set.
    fun checkDownloadVideoForTopDownloadButton() {
        try {
            CoroutineScope(Dispatchers.IO).launch {
                var videoType = ""
                val totalDownloadLimit: String
                val totalDownloadSize =
                    downloadedVideos?.downloadedVideoDao()?.getAll()!!.size
                totalDownloadLimit = userSession.downloadLimit

                // Only a "shows" category, in any letter case, maps to "SHOWS"; "movies" and every
                // other value map to "MOVIES".
                videoType = if (contentDetails!!.content.categories
                        .equals("movies", ignoreCase = true)
                ) {
                    "MOVIES"
                } else if (contentDetails!!.content.categories
                        .equals("shows", ignoreCase = true)
                ) {
                    "SHOWS"
                } else {
                    "MOVIES"
                }
                // Switches to the main dispatcher for string lookups, the toast and the
                // dialog-based download.
                withContext(Dispatchers.Main) {
                    // Only start the download while the user is below the download limit
                    if (totalDownloadSize < (totalDownloadLimit.toIntOrNull() ?: 0)) {
                        val model =
                            contentDetails
                        // The status is set on the shared contentDetails object itself, so other
                        // readers see "queued" before the download starts.
                        model!!.content.status = getString(R.string.status_queued)
                        downloadContentToPlay(
                            this@ContentDetailActivity, model, downloadDialog
                        )
                    } else {
                        val msg = getString(R.string.common_error_subscription_limit_exhausted1)
                        Toast.makeText(
                            this@ContentDetailActivity,
                            msg,
                            Toast.LENGTH_LONG
                        ).show()
                        handleReachedDownloadLimit(contentDetails)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    // Fetches the app controller response on IO, then on the main dispatcher either shows the ad
    // banner in both band image views with the configured URL and duration and tracks it, or
    // removes the banner when the URL is not valid.
    fun startCustomAdBanner() {
        CoroutineScope(Dispatchers.IO).launch {
            val response = AppUtils.getAppControllerResponse(this@ContentDetailActivity)
            withContext(Dispatchers.Main) {
                if (AppUtils.isValidUrl(response.ad_data?.ad_url)) {
                    binding?.styledPlayerView?.showAdBanner(
                        this@ContentDetailActivity,
                        binding!!.astonAdBannerImageView,
                        binding!!.astonBandPortraitImageView,
                        response.ad_data?.ad_url,
                        response.ad_data?.duration
                    )
                    AnalyticsTracker.trackAdBanner(response,"content_detail_page")
                } else {
                    binding?.styledPlayerView?.removeAdBanner(
                        binding!!.astonAdBannerImageView,
                        binding!!.astonBandPortraitImageView
                    )
                }
            }
        }

        // Both clear buttons get their listeners right away, before the banner fetch above has
        // finished.
        binding!!.astonBandClearButton.setOnClickListener { view -> onClearClick(view) }
        binding!!.astonBandClearButton2.setOnClickListener { view: View ->
            onClearButton2Click(
                view
            )
        }
    }

}
