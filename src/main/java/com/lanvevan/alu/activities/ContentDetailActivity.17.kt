/*
 * Shows a content item's details and drives its playback, ad banners, downloads and session
 * analytics. Playback starts in playContent, which picks a path from the login state and user id
 * and then starts background downloads, while sendAnalyticsData later reads play and buffer times
 * from the player view to report the session. Four ad banner views get near-identical click
 * handlers that record the click and open the ad's share_url in an external viewer. Six of the
 * seven methods dereference binding or userSession with !!, so those must be assigned before any
 * of them runs. Background lookups run on coroutine dispatchers and hand their results back on
 * Main.
 */
package com.lanvevan.alu.activities

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.lanvevan.alu.chromecast.ChromeCastEventListenerClass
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
import com.lanvevan.alu.model.model.customad.CustomAdBannerModel
import com.lanvevan.alu.model.model.home3.HomeContentData
import com.lanvevan.alu.databinding.DetailPageBinding
import com.lanvevan.alu.networkrequest.ApiRequest
import com.lanvevan.alu.networkrequest.NetworkResponseListener
import com.lanvevan.alu.uttils.AppSessionUtil
import com.lanvevan.alu.uttils.AppUtils
import com.lanvevan.alu.uttils.CountDownTimer2
import com.lanvevan.alu.uttils.DownloadProgressHelperUttils
import com.lanvevan.alu.uttils.DownloadVideoAdapterMenuClickHelper
import com.lanvevan.alu.uttils.PreferenceData
import com.lanvevan.alu.uttils.Tracer
import com.lanvevan.alu.uttils.UserSessionStore
import com.lanvevan.alu.uttils.Utils
import com.lanvevan.alu.uttils.dialog.ParentalLockDialog
import com.lanvevan.alu.uttils.dialog.download.DownloadDialog
import com.solrario.ott.multitvvideoplayer.fabbutton.FabButton
import com.solrario.ott.multitvvideoplayer.listener.PausePlayListener
import com.solrario.ott.multitvvideoplayer.listener.SdkListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements many listener interfaces, so player, dialog, download queue, cast session and
 * list-item callbacks all arrive at this one activity instance.
 */
class ContentDetailActivity : AppCompatActivity(), SdkListener, DialogListener,
    ActionListener, PausePlayListener, CastListener,
    OnDataLoadedListener, OnContentActionListener, HomeItemListener,
    DownloadVideoQueueHelper.QueueListener, DownloadProgressHelperUttils.DownloadProgressListener,
    DownloadVideoAdapterMenuClickHelper.AdapterMenuClickListener, ChromeCastEventListenerClass.CastSessionListener {
    /**
     * Nullable but read with !! throughout, so any call made before it is assigned throws a
     * NullPointerException.
     */
    private var binding: DetailPageBinding? = null
    private var userSession: UserSessionStore? = null
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var childContents: ArrayList<ContentDetails.Content.Child>
    private var bannerWidth = 0
    private var bannerMargin = 0
    private var contentDetails: ContentDetails? = null
    private var pageSize = 0
    private var downloadDialog: DownloadDialog? = null
    private var adapterPosition = 0
    private var selectedLanguage: String? = null
    private lateinit var contentId2: String
    private lateinit var contentType: String
    private var videoTitle = ""
    private var videoUrl = ""
    private lateinit var contentType3: String
    private var detailHelper: CountDownTimer2? = null
    /**
     * Backing value returned by isContentLocked().
     */
    private var isContentLocked = false
    private var downloadManager: VideoDownloader? = null
    /**
     * Holds the banner ads, and currentAdIndex picks which one hideAdBanner records an impression
     * for.
     */
    private lateinit var adBannerList: ArrayList<CustomAdBannerModel.AdData>
    /**
     * Must stay below adBannerList's size, or the impression lookup throws; that exception is
     * caught and printed.
     */
    private var currentAdIndex: Int = 0
    private var isAdShown = false
    private var isAdLoading: Boolean = false
    private var currentStreamUrl: String = ""
    /**
     * Records an impression for the current banner, hands the app controller to
     * HideAdBannerCoroutine, then installs click handlers on four banner views.
     */
    private fun hideAdBanner() {
        // If adBannerList is not yet assigned or the index is out of range, the exception is
        // printed here, so the coroutine and the click handlers are still set up.
        try {
            AppUtils.trackAdImpression(
                adBannerList[currentAdIndex].source_type,
                adBannerList[currentAdIndex].share_url,
                adBannerList[currentAdIndex].title
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Gets the app controller on the Default dispatcher, then switches to Main to pass it,
        // together with the activity, to HideAdBannerCoroutine.
        CoroutineScope(Dispatchers.Default).launch {
            val response = AppUtils.getAppController(this@ContentDetailActivity)
            withContext(Dispatchers.Main) {
                HideAdBannerCoroutine(response, this@ContentDetailActivity)
            }
        }
        // This vertical banner looks up its ad with getAdIndex, while the other three use
        // getNextAdIndex. An ad opens only when the index is below the list size and share_url is
        // non-empty; with two ads and index 2, a click does nothing.
        setClickListenerWithAction(binding!!.verticalAdBanner) {

            // Called first on every click, even when no ad ends up opening.
            setTrailerPlaying(this, true)


            try {
                if (getAdIndex(this) < getCustomAds(this).size) {
                    if (!getCustomAds(this)[getAdIndex(this)].share_url.isNullOrEmpty()) {
                        try {
                            // Has its own try, so a failure while recording the click does not
                            // stop the link from opening.
                            AppUtils.handleAdClick(
                                getCustomAds(this)[getAdIndex(this)].source_type,
                                getCustomAds(this)[getAdIndex(this)].share_url,
                                getCustomAds(this)[getAdIndex(this)].title
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // ACTION_VIEW with the parsed URL lets the system choose an app. If none
                        // is found, startActivity throws, and the outer catch prints it.
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(getCustomAds(this)[getAdIndex(this)].share_url)
                        )
                        startActivity(intent)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Same flow as the vertical banner, but the ad is picked with getNextAdIndex.
        setClickListenerWithAction(binding!!.landscapeAdBanner) {

            setTrailerPlaying(this, true)

            try {
                if (getNextAdIndex(this) < getCustomAds(this).size) {
                    if (!getCustomAds(this)[getNextAdIndex(this)].share_url.isNullOrEmpty()) {
                        try {
                            AppUtils.handleAdClick(
                                getCustomAds(this)[getNextAdIndex(this)].source_type,
                                getCustomAds(this)[getNextAdIndex(this)].share_url,
                                getCustomAds(this)[getNextAdIndex(this)].title
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(getCustomAds(this)[getNextAdIndex(this)].share_url)
                        )
                        startActivity(intent)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Same handler as the landscape banner, attached to the portrait icon view.
        setClickListenerWithAction(binding!!.astonAdBannerIcPortraitIc) {

            setTrailerPlaying(this, true)


            try {
                if (getNextAdIndex(this) < getCustomAds(this).size) {
                    if (!getCustomAds(this)[getNextAdIndex(this)].share_url.isNullOrEmpty()) {
                        try {
                            AppUtils.handleAdClick(
                                getCustomAds(this)[getNextAdIndex(this)].source_type,
                                getCustomAds(this)[getNextAdIndex(this)].share_url,
                                getCustomAds(this)[getNextAdIndex(this)].title
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(getCustomAds(this)[getNextAdIndex(this)].share_url)
                        )
                        startActivity(intent)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Same handler again, attached to the other icon view.
        setClickListenerWithAction(binding!!.astonAdBannerIc) {


            setTrailerPlaying(this, true)



            try {
                if (getNextAdIndex(this) < getCustomAds(this).size) {
                    if (!getCustomAds(this)[getNextAdIndex(this)].share_url.isNullOrEmpty()) {
                        try {
                            AppUtils.handleAdClick(
                                getCustomAds(this)[getNextAdIndex(this)].source_type,
                                getCustomAds(this)[getNextAdIndex(this)].share_url,
                                getCustomAds(this)[getNextAdIndex(this)].title
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(getCustomAds(this)[getNextAdIndex(this)].share_url)
                        )
                        startActivity(intent)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Starts playback through the signed-in path when a user id is present,
     * otherwise through the plain path, then starts background downloads.
     */
    private fun playContent(contentId: String, isAd: Boolean, isLocked: Boolean) {
        // Takes the startCastPlayback path when the user is logged out or the user id is empty.
        // For example, isLoggedIn true with userId "" still goes to startCastPlayback.
        if ( !userSession!!.isLoggedIn || userSession!!.userId.isEmpty()) {
            startCastPlayback(contentId, isAd, isLocked)
        } else {
            loadContentAsync(contentId, isAd, isLocked)
        }

        // Runs after whichever playback path was chosen.
        startDownloadInBackground()

    }

    /**
     * Sends analytics data to track user session.
     */
    private fun sendAnalyticsData() {
        // Guards against a missing player view before any of its timing values are read.
        if (binding!!.styledPlayerView == null) {
            return
        }
        // Reports only for a logged-in user once content details are loaded.
        if (userSession!!.isLoggedIn && contentDetails != null) {
            val contentId = contentDetails!!.content.id
            val contentTitle = contentDetails!!.content.title
            // These player values are read at the moment of the call, so they reflect playback up
            // to that point.
            val contentCrrPlayTime: Long =
                binding!!.styledPlayerView.contentPlayedTimeInMillis
            val totalBufferTime: Long = binding!!.styledPlayerView.bufferingTimeInMillis
            var duration: Long = binding!!.styledPlayerView.duration
            // The stored preference value with "android" appended.
            val dynamicData: String? =
                PreferenceData.getPreference(this, "analytics_data") + "android"
            // Uses the first category id, or null when content or its category list is null or
            // when the list is empty.
            val categoryId: String? =
                if (contentDetails!!.content != null && contentDetails!!.content.category_ids != null) contentDetails!!.content.category_ids.firstOrNull() else null
            // The session is tracked only when a non-empty content id exists.
            if (contentId != null && !TextUtils.isEmpty(contentId)) {
                AppSessionUtil.trackSession(
                    this,
                    userSession!!.userId,
                    dynamicData,
                    contentId,
                    contentTitle,
                    contentCrrPlayTime,
                    totalBufferTime,
                    duration,
                    categoryId
                )
            }
        }
    }

    override fun onItemLongClicked(
        img: ImageView,
        txtView: TextView,
        data: HomeContentData
    ) {
        // The shared text joins the item's title, fixed wording and share_url with newlines.
        userSession!!.shareText(
            "ExampleTV\n" + data.title.toString() + " now on ExampleTV \n\n" + data.share_url,
            this
        )
    }

    override fun onPlayClicked(
        img: ImageView, progBar: FabButton, txtRemainingDays: RelativeLayout,
        txtView: TextView, data: HomeContentData, position: Int,
        fromWhere: String
    ) {
        // A new VideoDownloader replaces the previous one on every play click.
        this.downloadManager = VideoDownloader(this)
        // Non-subscribers skip all download handling and are sent to the subscription screen.
        if (userSession!!.isSubscriptionActive) {
            // When isAgeAllowed returns true, a ParentalLockDialog is shown first, and the
            // download lookup runs only when its listener reports isVisible true. Otherwise the
            // lookup runs directly.
            if (Utils.isAgeAllowed(this, data.age_group)) {
                ParentalLockDialog(
                    this,
                    object : DialogListener {

                        override fun onVisibilityChanged(isVisible: Boolean) {
                            if (isVisible) {
                                // Runs on GlobalScope with the Default dispatcher, independent of
                                // the activity's lifecycle.
                                GlobalScope.launch(Dispatchers.Default) {
                                    DownloadLookupCoroutine(
                                        this@ContentDetailActivity,
                                        data,
                                        txtRemainingDays,
                                        img,
                                        txtView,
                                        progBar,
                                        position,
                                        fromWhere
                                    )
                                }


                            }
                        }

                        // Closing the dialog triggers no further action.
                        override fun close() {

                        }
                    }).showDialog()
            } else {
                GlobalScope.launch(Dispatchers.Default) {
                    // The database may be null; the safe-call chain then yields a null
                    // downloadedVideo, which is still passed on.
                    val downloadedVideoDatabase = getDownloadedVideoDatabase(this@ContentDetailActivity)
                    // Queried with the content item's id.
                    val downloadedVideo = downloadedVideoDatabase?.downloadedVideoDao?.getLatestByUserId(data.id)
                    // A child coroutine switches to Main to hand the lookup result to
                    // DownloadStartCoroutine.
                    launch(Dispatchers.Main) {
                        DownloadStartCoroutine(downloadedVideo, this@ContentDetailActivity, txtRemainingDays, data, img, txtView, progBar, position, fromWhere)
                    }

                }
            }
        } else {
            // Starts the event timer before navigating, so the subscribe event's duration is
            // measured from this click.
            MixPanelTracker.timeEvent(AnalyticsKeys.EVENT_SUBSCRIBE_BUTTON_CLICK)
            // User not subscribed, Navigate to Subscription Page
            startActivity(Intent(this, SubscriptionActivity::class.java))
        }
    }

    /**
     * Reports whether the current content is locked.
     */
    private fun isContentLocked(): Boolean {
        return isContentLocked
    }


    private fun sendRentalImpression() {


        // The endpoint comes from the preference stored under this exact key spelling.
        val queue = PreferenceData.getPreference(this, "rental_imperssion_api")
        // No extra headers are sent.
        val headerMap: HashMap<String, String> = HashMap<String, String>()

        val params: MutableMap<String, String> =
            HashMap()
        params["user_id"] = userSession!!.userId
        // Requires contentDetails to be loaded; otherwise the !! throws before the request is
        // built.
        params["package_id"] = contentDetails!!.content.rental.toString()

        ApiRequest(this, object : NetworkResponseListener {
            override fun onSuccess(response: String) {
                // On success, only the first-impression flag is set; the response body is ignored.
                getUserSession(this@ContentDetailActivity)!!.isRentalFirstImpression = true

            }

            override fun onError(error: String) {
                Tracer.trace("Error", error)

            }

            // Token expiry is ignored, so the flag stays unchanged.
            override fun tokenExpired() {


            }
        }).sendPostRequest(queue, "rental_first_impression", params, headerMap)


    }

}
