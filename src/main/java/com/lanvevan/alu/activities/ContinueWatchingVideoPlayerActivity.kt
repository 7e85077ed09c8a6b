/*
 * Loads and plays one title through chained requests, each on its own background thread: the
 * ad-banner list and the watch history start together in onCreate, and the watch-history callback
 * then calls runLoadContentDetails. The callbacks write into this activity's public fields
 * (resumePosition, contentDetails, contentId, adDataList, sourceName, referrerScreen) and call
 * updatePosterImage, setupDrmPlayback or configurePlayer, so these fields are state shared between
 * the activity and its callbacks. configurePlayer needs contentDetails and resumePosition set
 * first. Once the player starts, it fetches the app controller and schedules banners from it.
 * isActivityDestroyed, set in onDestroy, lets late callbacks skip UI work.
 */
package com.lanvevan.alu.activities

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lanvevan.alu.R
import com.lanvevan.alu.apirequest.ApiRequestHelper
import com.lanvevan.alu.databinding.ContinueWatchingItemBinding
import com.lanvevan.alu.model.model.contentdetail.ContentDetails
import com.lanvevan.alu.model.model.controller.AppControllerResponse
import com.lanvevan.alu.model.model.customad.CustomAdBannerModel
import com.lanvevan.alu.networkrequest.ApiRequest
import com.lanvevan.alu.uttils.ApiEncryptionHelper
import com.lanvevan.alu.uttils.AppUtils
import com.lanvevan.alu.uttils.ImageUtils
import com.lanvevan.alu.uttils.UserSessionStore
import com.lanvevan.alu.uttils.Utils
import com.solrario.ott.multitvvideoplayer.custom.CountDownTimer
import com.solrario.ott.multitvvideoplayer.listener.SdkListener
import com.solrario.ott.multitvvideoplayer.utils.StreamType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Plays a title from Home's continue-watching rail where the user stopped: the watch history gives the resume
 * point, the details give the stream (with a DRM licence when the title needs one), and the custom ad banners
 * are shown at their cue times while it plays.
 */
class ContinueWatchingVideoPlayerActivity : AppCompatActivity(), SdkListener {

    /**
     * Set in onCreate before any request thread starts, so every callback can rely on it being
     * initialised.
     */
    lateinit var binding: ContinueWatchingItemBinding
    /**
     * Set only by ContinueWatchingDetailsCallback.onSuccess. updatePosterImage, setupDrmPlayback,
     * configurePlayer and getContentDetails throw UninitializedPropertyAccessException if they run
     * before that.
     */
    lateinit var contentDetails: ContentDetails
    lateinit var userSession: UserSessionStore
    /**
     * Starts as the "content_id" extra, or "" when it is missing. The details callback overwrites
     * it with the id from the response.
     */
    var contentId: String = ""
    /**
     * sourceName and referrerScreen collect comma-joined genre ids and genre names, appended by
     * the details callback.
     */
    var sourceName: String = ""
    var referrerScreen: String = ""
    /**
     * Passed to the player's setResumePosition in configurePlayer, so it must be set before that
     * call; it stays 0 if nothing sets it.
     */
    var resumePosition: Int = 0
    /**
     * Index into adDataList for showAdBannerForCurrentIndex. It must be within 0 until
     * adDataList.size, or the lookup throws IndexOutOfBoundsException.
     */
    var currentAdIndex: Int = 0
    var isAdPlaybackActive = false
    var isAdBannerShown = false
    var isBannerClosed = false
    var isActivityDestroyed = false
    /**
     * Installed through setAdManager. onDestroy and the details callback cancel it, and it stays
     * null until set.
     */
    var adManager: CountDownTimer? = null
    /**
     * Appended to on the UI thread by ContinueWatchingAdBannerCallback; setAdDataList replaces the
     * whole list.
     */
    var adDataList: ArrayList<CustomAdBannerModel.AdData> = ArrayList()
    /**
     * Written on the main thread in configurePlayer; while it is null, showAdBannerForCurrentIndex
     * starts no hide coroutine.
     */
    private var appController: AppControllerResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE keeps the window's content out of screenshots and off non-secure displays.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_continue_watching_video_player)
        userSession = UserSessionStore(this)
        contentId = intent.getStringExtra("content_id").orEmpty()
        binding.astonBandClearButton.setOnClickListener {
            binding.astonAdBannerLinearLayout.visibility = View.GONE
            isBannerClosed = true
        }
        // The banner list loads in parallel with the watch history, so it may arrive before or
        // after the player starts.
        Thread {
            ApiRequest(this, ContinueWatchingAdBannerCallback(this))
                .sendGetRequest(ApiRequestHelper.getCustomAdApiUrl(this), "package", HashMap())
        }.start()
        runLoadUserBehaviour()
    }

    /** The watch history of this title (ContentWatchedCallback sets the resume point, then loads the details). */
    fun runLoadUserBehaviour() {
        // The spinner stays up until configurePlayer or onPlayerPrepared hides it.
        binding.topProgressBar.visibility = View.VISIBLE
        Thread {
            ApiRequest(this, ContentWatchedCallback(this)).sendGetRequest(
                ApiRequestHelper.getUserBehaviourApiUrl(this, userSession.userId, contentId), "User Behaviour", HashMap()
            )
        }.start()
    }

    /**
     * The callback parses the details, fills the shared fields, then posts playback setup to the
     * UI thread.
     */
    fun runLoadContentDetails() {
        Thread {
            ApiRequest(this, ContinueWatchingDetailsCallback(this)).sendGetRequest(
                ApiRequestHelper.getContentDetailsApiUrl(this, userSession.userId, contentId), "content_list", HashMap()
            )
        }.start()
    }

    fun updatePosterImage() {
        // DiskCacheStrategy.DATA caches the downloaded source data, and the placeholder shows
        // until the image loads.
        Glide.with(this).load(ImageUtils.getContentThumb(contentDetails.content))
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .placeholder(R.mipmap.landscape_place_holder)
            .into(binding.posterImageView)
    }

    /** The licence URL as the detail page builds it, then the player. */
    fun setupDrmPlayback() {
        // Each value is built by string concatenation, so a null field is sent as the text "null".
        val payload = JSONObject()
        payload.put("content_id", "" + contentDetails.content.id)
        payload.put("k_id", "" + contentDetails.content.k_id)
        payload.put("user_id", "" + userSession.userId)
        payload.put("package_id", "" + userSession.packageId)
        payload.put("licence_duration", Utils.daysToSeconds(contentDetails.content.download_expiry).toString())
        payload.put("security_level", "0")
        payload.put("rental_duration", "0")
        // Only an access_type of exactly "paid" gives "1"; any other value, null included, gives
        // "0".
        payload.put("content_type", if (contentDetails.content.access_type == "paid") "1" else "0")
        payload.put("download", "0")
        // The user id and the payload JSON pass through ApiEncryptionHelper.encrypt; the
        // authorization token is appended unchanged.
        val licenseUrl = ApiRequestHelper.DRM_LICENSE_URL + "user_id=" + ApiEncryptionHelper.encrypt(userSession.userId) +
            "&type=widevine&authorization=" + userSession.getAuthorizationToken() +
            "&payload=" + ApiEncryptionHelper.encrypt(payload.toString())
        // DRM is enabled before configurePlayer, so reinitializePlayer starts with the licence URL
        // in place.
        binding.styledPlayerView.setDrmEnabled(true, licenseUrl)
        configurePlayer()
    }

    /** Starts the title at the resume point and schedules the custom ad banners. */
    fun configurePlayer() {
        val player = binding.styledPlayerView
        player.setContentType(StreamType.VOD)
        player.setContentId(contentDetails.content.id)
        player.setContentTitle(contentDetails.content.title)
        player.setContentFilePath(contentDetails.content.url)
        // Every content setter runs before reinitializePlayer below, which applies them.
        player.setResumePosition(resumePosition, true)
        player.setSolraRioVideoPlayerSdkListener(this)
        binding.placeHolderImageLayout.visibility = View.GONE
        binding.topProgressBar.visibility = View.GONE
        player.visibility = View.VISIBLE
        player.reinitializePlayer()
        // The app controller is fetched on the IO dispatcher and applied on Main. Banners are
        // scheduled only when the response is non-null and the activity has not been destroyed in
        // the meantime.
        CoroutineScope(Dispatchers.IO).launch {
            val response = AppUtils.getAppController(this@ContinueWatchingVideoPlayerActivity)
            withContext(Dispatchers.Main) {
                appController = response
                if (response != null && !isActivityDestroyed) loadCustomAdBanner(response, this@ContinueWatchingVideoPlayerActivity)
            }
        }
    }

    /** The banner of adDataList[currentAdIndex]: vertical in portrait, landscape otherwise; hidden after endAdsTime. */
    fun showAdBannerForCurrentIndex() {
        val ad = adDataList[currentAdIndex]
        val landscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        val view = if (landscape) binding.landscapeAdBanner else binding.verticalAdBanner
        // Picks an image of the orientation's type, otherwise the first image. For example, in
        // portrait with types [horizontal, vertical] it takes the vertical one; with only
        // [horizontal] it takes that one.
        val image = ad.img_url.firstOrNull { it.type == (if (landscape) "horizontal" else "vertical") } ?: ad.img_url.firstOrNull()
        // With no image, or an empty URL, nothing is shown and isAdBannerShown keeps its previous
        // value.
        if (image == null || TextUtils.isEmpty(image.url)) return
        Glide.with(this).load(image.url).into(view)
        view.visibility = View.VISIBLE
        isAdBannerShown = true
        // One impression is recorded for each time a banner is shown.
        AppUtils.trackAdImpression(ad.source_type, ad.share_url, ad.title)
        view.setOnClickListener {
            // The click is tracked and the link opened only when share_url is non-empty.
            if (!ad.share_url.isNullOrEmpty()) {
                AppUtils.trackAdClick(ad.source_type, ad.share_url, ad.title)
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(ad.share_url)))
            }
        }
        appController?.let { AdBannerHideCoroutine(it, this).run() }
    }

    /**
     * Also hides the spinner when the player reports it is ready.
     */
    override fun onPlayerPrepared() {
        binding.topProgressBar.visibility = View.GONE
    }

    override fun onPause() {
        super.onPause()
        binding.styledPlayerView.pausePlayer()
    }

    override fun onResume() {
        super.onResume()
        binding.styledPlayerView.resumePlayer()
    }

    /**
     * The flag is set first, so callbacks that arrive during teardown already see it. Cancelling
     * adManager stops further banner ticks.
     */
    override fun onDestroy() {
        isActivityDestroyed = true
        adManager?.cancel()
        binding.styledPlayerView.onActivityDestroyed()
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun getContentDetails(activity: ContinueWatchingVideoPlayerActivity): ContentDetails = activity.contentDetails

        @JvmStatic
        fun getAdDataList(activity: ContinueWatchingVideoPlayerActivity): ArrayList<CustomAdBannerModel.AdData> = activity.adDataList

        @JvmStatic
        fun setAdDataList(activity: ContinueWatchingVideoPlayerActivity, list: ArrayList<CustomAdBannerModel.AdData>) {
            activity.adDataList = list
        }

        @JvmStatic
        fun setAdManager(activity: ContinueWatchingVideoPlayerActivity, timer: CountDownTimer?) {
            activity.adManager = timer
        }

        /**
         * Only builds the timer; it is kept or cancelled only once it is passed to setAdManager.
         */
        @JvmStatic
        fun getAdCountDownTimer(
            activity: ContinueWatchingVideoPlayerActivity, response: AppControllerResponse, millis: Long
        ): AdCountDownTimer = AdCountDownTimer(activity, response, millis)
    }
}
