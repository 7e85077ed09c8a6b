/*
 * This full-screen screen fetches one content item's details by id, sets up an embedded video
 * player for plain, trailer or DRM playback, and answers player events by switching between the
 * player, a poster placeholder and a subscription or rental prompt. onCreate reads the intent
 * extras, registers a screen-state receiver and starts loadContentDetails.
 * FullScreenDetailsCallback stores the parsed details and then calls startPlayer or
 * playDrmContent, and both paths end in configurePlayer. contentDetails stays null until that
 * callback runs. configurePlayer, loadPosterImage, onPlayerEnded and the buy and watch handlers
 * all dereference it with !!, so they depend on the fetch having succeeded first.
 */
package com.lanvevan.alu.activities

import android.app.KeyguardManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import com.lanvevan.alu.R
import com.lanvevan.alu.apirequest.ApiRequestHelper
import com.lanvevan.alu.appcontroller.ApplicationController
import com.lanvevan.alu.databinding.VideoPlayerBinding2
import com.lanvevan.alu.mixpanel.AnalyticsKeys
import com.lanvevan.alu.mixpanel.MixPanelTracker
import com.lanvevan.alu.model.model.IsSubscribed
import com.lanvevan.alu.model.model.SubscriptionPackage
import com.lanvevan.alu.model.model.contentdetail.ContentDetails
import com.lanvevan.alu.networkrequest.ApiRequest
import com.lanvevan.alu.npaanalatics.AnalyticsTracker
import com.lanvevan.alu.uttils.ApiEncryptionHelper
import com.lanvevan.alu.uttils.AppUtils
import com.lanvevan.alu.uttils.CountDownTimer2
import com.lanvevan.alu.uttils.HomeContentLayoutUttils
import com.lanvevan.alu.uttils.ImageUtils
import com.lanvevan.alu.uttils.PreferenceData
import com.lanvevan.alu.uttils.SliderCallBackUttils
import com.lanvevan.alu.uttils.Tracer
import com.lanvevan.alu.uttils.UserSessionStore
import com.lanvevan.alu.uttils.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import org.json.JSONObject

/**
 * The activity registers itself as the player's SDK listener in configurePlayer. Only
 * onPreparePlayer, onSubscriptionRequired, onNextEpisodeUnavailable and onPlayerEnded do anything;
 * the other callbacks are empty.
 */
class FullScreenVideoPlayerActivity : AppCompatActivity(), com.solrario.ott.multitvvideoplayer.listener.SdkListener {

    /**
     * Assigned in onCreate. Reading it earlier, including through the companion getBinding, throws
     * because the property is lateinit.
     */
    private lateinit var binding: VideoPlayerBinding2
    /**
     * Stays null until FullScreenDetailsCallback stores the parsed response through
     * setContentDetails.
     */
    private var contentDetails: ContentDetails? = null
    private var chromeCastAvailable: Boolean? = null
    /**
     * Taken from the "volume_key" extra. It is passed to the player in configurePlayer and applied
     * again in onPreparePlayer.
     */
    private var volumeKeyEnabled = false
    private var resourceHolder: CountDownTimer2? = null
    /**
     * The start position from the intent. configurePlayer applies it only when autoPlay is true
     * and the value is greater than 0.
     */
    private var playDuration = 0.toLong()
    /**
     * Empty when the extra is missing. It is used both in the details URL and as the player's
     * content id.
     */
    private var contentId = ""
    /**
     * Rebuilt from the base license URL on each setupDrmLicense call, so query parameters never
     * pile up across calls.
     */
    private var licenseUrl = ""
    /**
     * When true, configurePlayer plays trailer_url, and FullScreenDetailsCallback skips DRM setup.
     */
    private var trailerMode = false

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE keeps the window out of screenshots and screen recordings and off non-secure
        // displays.
        window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        )
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // The layout must be inflated before loadContentDetails runs, because that method touches
        // binding.topProgressBar straight away.
        binding = DataBindingUtil.setContentView(this, R.layout.full_screen_videoplayer_activity)

        window.navigationBarColor = resources.getColor(R.color.black)
        contentId = intent.getStringExtra("content_id").orEmpty()
        volumeKeyEnabled = intent.getBooleanExtra("volume_key", false)
        playDuration = intent.getLongExtra("video_player_play_duration", 0.toLong())
        trailerMode = intent.getBooleanExtra("trailer_key", false)
        val controller = ApplicationController.getInstance()
        chromeCastAvailable = controller?.isChromeCastSessionAvailable()
        registerScreenReceiver()
        loadContentDetails()

        binding.subscriptionBackButton.setOnClickListener { onCloseClicked(it) }
        binding.thumbnailBackButton.setOnClickListener { onBackClicked(it) }
        binding.subscribeNowButton.setOnClickListener { onBuyClicked(it) }
        binding.playButton.setOnClickListener { onWatchClicked(it) }
    }

    /**
     * The URL is the stored "content_detail" base plus "/device/android/content_id/" plus the id.
     * For id "42" it ends in "/device/android/content_id/42". The progress bar shown here is
     * hidden again by FullScreenDetailsCallback on both success and error.
     */
    private fun loadContentDetails() {
        binding.topProgressBar.visibility = ViewGroup.VISIBLE
        val contentUrl = PreferenceData.getPreference(this, "content_detail") +
                "/device/android/content_id/" + contentId

        // The request runs on a new thread with an empty parameter map, so the callback's view
        // changes have to be posted back to the UI thread.
        Thread {
            val httpParams = HashMap<String, String>()
            ApiRequest(this, FullScreenDetailsCallback(this))
                    .sendGetRequest(contentUrl, "home_api", httpParams)
        }.start()
    }

    /**
     * Builds the Widevine license request and points the player at it. A JSON payload describing
     * the content, user and package is encrypted and appended as a query parameter, together with
     * the encrypted user id and the auth token. DRM is then enabled on the player, the player is
     * configured with autoPlay true, and the player spinner is hidden.
     */
    private fun setupDrmLicense(details: ContentDetails) {
        // content_type is "1" for paid access and "0" for any other access_type, including null.
        val contentType = if (details.content.access_type == "paid") "1" else "0"

        val licenseParams = JSONObject()
        licenseParams.put("content_id", "" + details.content.id)
        licenseParams.put("k_id", "" + details.content.k_id)
        licenseParams.put("user_id", "" + UserSessionStore(this).userId)
        licenseParams.put("package_id", "" + UserSessionStore(this).packageId)
        // The download_expiry value is converted by Utils.daysToSeconds and sent as a string.
        licenseParams.put("licence_duration", Utils.daysToSeconds(details.content.download_expiry).toString())
        licenseParams.put("security_level", "0")
        licenseParams.put("rental_duration", "0")
        licenseParams.put("content_type", contentType)
        licenseParams.put("download", "0")

        val encryptedParams = ApiEncryptionHelper.encrypt(licenseParams.toString())
        val authToken = UserSessionStore(this).getAuthorizationToken()
        // If encrypting the user id fails, user_id is sent empty. An exception from encrypting the
        // payload above is not caught here.
        var userId = ""
        try {
            userId = ApiEncryptionHelper.encrypt(UserSessionStore(this).userId)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        licenseUrl = ApiRequestHelper.DRM_LICENSE_URL
        licenseUrl += "user_id=" + userId + "&type=widevine&" +
                "authorization=" + authToken + "&payload=" + encryptedParams

        binding.playerView.setDrmEnabled(true, licenseUrl)
        configurePlayer(contentDetails!!, true)
        binding.playerProgressBar.visibility = View.GONE
    }


    private fun registerScreenReceiver() {
        val screenIntentfilter = IntentFilter()
        screenIntentfilter.addAction(Intent.ACTION_SCREEN_ON)
        screenIntentfilter.addAction(Intent.ACTION_SCREEN_OFF)
        screenIntentfilter.addAction(Intent.ACTION_USER_PRESENT)
        // Screen off makes the same player call as onPause; screen on and user present both make
        // the same call as onResume, but only while this screen is resumed and the device unlocked.
        registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val myKM = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                if (intent.action == Intent.ACTION_SCREEN_OFF) {
                    Tracer.trace("Screen:::", "LOCKED")
                    binding.playerView.pausePlayer()
                } else if (!myKM.isKeyguardLocked && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    Tracer.trace("Screen:::", "UNLOCKED")
                    binding.playerView.resumePlayer()
                }
            }
        }, screenIntentfilter)
    }

    /**
     * Applies every player setting from the content details. reinitializePlayer is the last call,
     * after all the settings have been made. The existing player is released first, so calling
     * this again, as onWatchClicked does after playback ends, starts from a fresh player.
     */
    private fun configurePlayer(details: ContentDetails, autoPlay: Boolean) {
        if (binding.playerView != null) {
            binding.playerView.releasePlayer()
        }
        loadPosterImage()

        val replay = details.content.replay
        // The replay control is shown only when replay is exactly "1". A null or empty value, or
        // any other value, hides it.
        if (!TextUtils.isEmpty(replay) && replay == "1") {
            binding.playerView.setReplyVisiblityEnabled(true)
        } else {
            binding.playerView.setReplyVisiblityEnabled(false)
        }

        var isGroup = false
        if (details.content.is_group == "1") {
            isGroup = true
        }


        // Grouped content shows series_title, when non-empty, plus a space and season_title. For
        // example "Show" and "Season 2" give "Show Season 2", and an empty series_title gives "
        // Season 2".
        if (isGroup) {
            var seriesTitle = ""
            if (details.content.series_title != null && !TextUtils.isEmpty(details.content.series_title)) {
                seriesTitle += details.content.series_title
            }

            seriesTitle += " " + details.content.season_title
            binding.playerView.setContentTitle(seriesTitle)
        } else {
            binding.playerView.setContentTitle(details.content.title)
        }
        binding.playerView.setContentType(com.solrario.ott.multitvvideoplayer.utils.StreamType.VOD)
        binding.playerView.setContentId(contentId)
        binding.playerView.setVolumeStatus(volumeKeyEnabled)

        val ageGroup = details.content.age_group
        val ageGroupList = details.content.agegroup_player_title
        var genresList = ""

        // Genre names are joined with " , ", so Drama and Comedy give "Drama , Comedy". A null
        // name in first place leaves the string empty, and the next name then starts it.
        if (details.content.genre != null && (details.content.genre).size != 0) {
            val genereArrays = details.content.genre
            val genereArrayslength = genereArrays.size
            for (y in 0 until genereArrayslength) {
                if (!TextUtils.isEmpty(genresList)) {
                    genresList = genresList + " , " + details.content.genre[y].genre_name
                } else {
                    genresList = details.content.genre[y].genre_name.orEmpty()
                }
            }
        }

        // A non-empty agegroup_player_title is preferred. Otherwise a non-empty age_group is
        // prefixed, so "13" becomes "Rated 13" before Utils.getAgeRatingLabel. When both are
        // empty, no age group is set.
        if (ageGroupList != null && ageGroupList.isNotEmpty()) {
            binding.playerView.setAgeGroup(ageGroupList)
        } else if (!TextUtils.isEmpty(ageGroup)) {
            binding.playerView.setAgeGroup(Utils.getAgeRatingLabel("Rated " + details.content.age_group))
        }

        if (!TextUtils.isEmpty(genresList)) {
            binding.playerView.setGenure(genresList)
        }

        binding.playerView.setKeyToken(ApiRequestHelper.AUTH_TOKEN)
        // The trailer url is used in trailer mode and the main url otherwise. A replay value of
        // "1" then overrides this with the main url, even in trailer mode.
        if (trailerMode) {
            binding.playerView?.setContentFilePath(contentDetails!!.content.trailer_url)
        } else {
            binding.playerView.setContentFilePath(contentDetails!!.content.url)
        }
        if (contentDetails!!.content.replay == "1") {
            binding.playerView.setContentFilePath(contentDetails!!.content.url)
        }
        var videoThumbnail: String?
        //set video thumbnail image
        val isGroup1 = contentDetails!!.content.is_group
        // This uses the same image choice as loadPosterImage: grouped content takes the child
        // banner at index 0, and other content takes its thumb.
        if (!TextUtils.isEmpty(isGroup1) && isGroup1 == "1") {
            videoThumbnail = HomeContentLayoutUttils.getChildBannerImageUrl(contentDetails!!.content, 0)
        } else {
            videoThumbnail = ImageUtils.getContentThumb(contentDetails!!.content)
        }
        if (!TextUtils.isEmpty(videoThumbnail)) {
            binding.playerView.setImageUrl(videoThumbnail)
        }
        // The callback path passes true, which turns resume on and seeks to a positive
        // playDuration. onWatchClicked passes false, which turns resume off and ignores
        // playDuration.
        if (autoPlay) {
            binding.playerView.setResumeVideoStatus(autoPlay)
            if (playDuration > 0) {
                binding.playerView.setPlayDuration(playDuration)
            }
        } else {
            binding.playerView.setResumeVideoStatus(false)
        }
        binding.playerView.setSolraRioVideoPlayerSdkListener(this)
        binding.playerView.reinitializePlayer()
    }

    public override fun onResume() {
        super.onResume()
        binding.playerView.resumePlayer()
    }

    public override fun onPause() {
        super.onPause()
        // Makes the same pause call as the screen-off broadcast.
        binding.playerView.pausePlayer()
    }

    override fun onPlayPauseStateChanged(code: Int) {

    }

    override fun onPlayerLoading() {

    }

    override fun onPlayerError(message: String?) {
    }

    /**
     * Re-applies the volume state taken from the intent after the full screen button is enabled.
     */
    override fun onPreparePlayer(message: String) {
        binding.playerView.setEnableFullScreenButton(true)
        binding.playerView.setVolumeStatus(volumeKeyEnabled)
    }

    override fun onPlayerPrepared() {

    }

    override fun onBufferingEnded(position: Long) {

    }

    override fun onPlayerReady() {

    }

    override fun onPlaybackStarted() {

    }

    override fun onBufferingStarted() {

    }

    override fun onEpisodeButtonClick() {

    }

    override fun onNextEpisode() {

    }

    /**
     * Both branches hide the player behind the placeholder; only without an active subscription is
     * the player also stopped and the subscription layout shown.
     */
    override fun onSubscriptionRequired() {
        val isSubscriptionActive = UserSessionStore(this).isSubscriptionActive
        if (isSubscriptionActive) {
            binding.placeHolderLayout.visibility = ViewGroup.VISIBLE
            binding.playerView.visibility = View.GONE
        } else {
            binding.placeHolderLayout.visibility = ViewGroup.VISIBLE
            binding.playerView.releasePlayer()
            binding.playerView.visibility = View.GONE
            binding.subscriptionLayout.visibility = ViewGroup.VISIBLE
        }
    }

    /**
     * Unlike onSubscriptionRequired, this releases the player in both branches. Only without an
     * active subscription does it also show the subscription layout.
     */
    override fun onNextEpisodeUnavailable() {
        val isSubscriptionActive = UserSessionStore(this).isSubscriptionActive
        if (isSubscriptionActive) {
            binding.playerView.releasePlayer()
            binding.placeHolderLayout.visibility = ViewGroup.VISIBLE
            binding.playerView.visibility = View.GONE
        } else {
            binding.placeHolderLayout.visibility = ViewGroup.VISIBLE
            binding.playerView.releasePlayer()
            binding.playerView.visibility = View.GONE
            binding.subscriptionLayout.visibility = ViewGroup.VISIBLE
        }
    }

    /**
     * Picks the screen shown after playback ends. Rented content (rental > 0) counts as owned only
     * if a saved package matches both the rental id and the content id; owned content gets a
     * replay placeholder, and anything else gets the rental padlock with a buy-now button. For
     * non-rented content, an active subscription gets a bare placeholder. Otherwise paid content
     * gets the subscription prompt with play and back hidden, and free content gets the
     * placeholder with play and back buttons.
     */
    override fun onPlayerEnded() {
        val contentInfo: ContentDetails.Content = contentDetails!!.content

        var verifyContentSubscriptionOnly = false
        if (contentInfo.rental > 0) {
            val isSubscriptionActive = UserSessionStore(this).isSubscriptionActive
            val isSubscribed: IsSubscribed? = AppUtils.getSubscriptionStatus(this)
            if (isSubscribed != null && isSubscribed.packages_list != null && isSubscribed.packages_list.size > 0) {
                if (contentInfo.rental > 0) {
                    for (aPackage: SubscriptionPackage in isSubscribed.packages_list) {
                        // package_id is a string compared with the rental number's text, so rental
                        // 12 matches package_id "12" but not "012".
                        if (aPackage.package_id == contentInfo.rental.toString()) {
                            if (aPackage.content_id == contentInfo.id) {
                                verifyContentSubscriptionOnly = true
                                break
                            }
                        }
                    }
                }
            }

            if (verifyContentSubscriptionOnly) {
                binding.playerView.releasePlayer()
                binding.placeHolderLayout.visibility = ViewGroup.VISIBLE
                binding.playerView.visibility = View.GONE
                binding.subscriptionLayout.visibility = View.GONE

                binding.playButton.visibility = View.VISIBLE
                binding.thumbnailBackButton.visibility = View.VISIBLE

            } else {
                binding.placeHolderLayout.visibility = ViewGroup.VISIBLE
                binding.playerView.releasePlayer()
                binding.playerView.visibility = View.GONE

                binding.playButton.visibility = View.GONE
                binding.thumbnailBackButton.visibility = View.GONE

                binding.rentalPadlock.visibility = View.VISIBLE
                binding.subscriptionLayout.visibility = ViewGroup.VISIBLE
                binding.subscribeNowButton.setText(getString(R.string.buy_now_btn))
                binding.subscriptionPadlockLayout.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.shape_rent_bg))
            }
        } else if (UserSessionStore(this).isSubscriptionActive) {
            binding.playerView.releasePlayer()
            binding.placeHolderLayout.visibility = ViewGroup.VISIBLE
            binding.playerView.visibility = View.GONE
            binding.subscriptionLayout.visibility = View.GONE
        } else {
            if (contentInfo.access_type != null && contentInfo.access_type == "paid") {
                binding.placeHolderLayout.visibility = ViewGroup.VISIBLE
                binding.playerView.releasePlayer()
                binding.playerView.visibility = View.GONE

                binding.playButton.visibility = View.GONE
                binding.thumbnailBackButton.visibility = View.GONE

                binding.subscriptionLayout.visibility = ViewGroup.VISIBLE
                binding.rentalPadlock.visibility = View.GONE

            } else {

                binding.playerView.releasePlayer()
                binding.placeHolderLayout.visibility = ViewGroup.VISIBLE
                binding.playerView.visibility = View.GONE

                binding.subscriptionLayout.visibility = View.GONE

                binding.playButton.visibility = View.VISIBLE
                binding.thumbnailBackButton.visibility = View.VISIBLE

            }
        }
    }

    /**
     * resourceHolder is cancelled first, and only when it is non-null.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (resourceHolder != null) {
            resourceHolder!!.cancel()
        }
        // Volume state and current position are read and reported before the player is stopped
        // below.
        val sliderCallBackUttils = SliderCallBackUttils
                .getInstance()
        sliderCallBackUttils.notifySliderChanged(binding!!.playerView.getVolumeStatus(), binding!!.playerView.getCurrentPosition())
        binding!!.playerView.stopBufferingTimer()
        binding!!.playerView.releasePlayer()
    }

    /**
     * Back simply finishes the activity instead of taking the default back handling.
     */
    override fun onBackPressed() {
        finish()
    }

    //region volume key handling
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Volume down is handled on key down here, and volume up on key up below. In both cases
        // the player state is updated only while the player is visible, and the event is still
        // passed on to super.
        if (event.keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            if (binding!!.playerView.visibility == View.VISIBLE) {
                binding!!.playerView.updateVolumeState()
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            if (binding!!.playerView.visibility == View.VISIBLE) {
                binding!!.playerView.updateVolumeState()
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * The image URL is chosen the same way as the player thumbnail in configurePlayer. Loading it
     * into the poster view is posted to the UI thread.
     */
    private fun loadPosterImage() {
        var videoPosterImage: String?

        val content: ContentDetails? = contentDetails
        //set video thumbnail image
        val isGroup1 = content!!.content.is_group
        if (!TextUtils.isEmpty(isGroup1) && isGroup1 == "1") {
            videoPosterImage = HomeContentLayoutUttils.getChildBannerImageUrl(content.content, 0)
        } else {
            videoPosterImage = ImageUtils.getContentThumb(content.content)
        }
        runOnUiThread {
            showPosterImage(videoPosterImage, this@FullScreenVideoPlayerActivity)
        }
    }

    /**
     * A null or empty URL shows the placeholder resource directly. Otherwise Glide shows the
     * placeholder while loading, and DiskCacheStrategy.DATA caches the source data it downloads.
     */
    private fun showPosterImage(videoThumbnail: String?, activity: FullScreenVideoPlayerActivity) {
        if (!TextUtils.isEmpty(videoThumbnail)) {
            val requestOptions = Glide.with(activity)
                    .load(videoThumbnail)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.mipmap.landscape_place_holder)
            requestOptions.into(binding.videoThumbnailIcon)
        } else {
            binding.videoThumbnailIcon.setImageResource(R.mipmap.landscape_place_holder)
        }
    }


    private fun onCloseClicked(view: View) {
        finish()
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onBuyClicked(view: View) {
        AnalyticsTracker.onSubscribeClick()
        MixPanelTracker.timeEvent(AnalyticsKeys.eventSubscribeButtonClick)
        // The rental id and content id are passed along so the subscription page can refer to this
        // item.
        AppUtils.openSubscriptionPage(this, contentDetails!!.content.rental, contentDetails!!.content.id)
    }

    /**
     * Shows the player again after an end or prompt screen. configurePlayer runs with autoPlay
     * false, so the resume status is off and playDuration is not applied.
     */
    private fun onWatchClicked(view: View) {
        binding.placeHolderLayout.visibility = View.GONE
        binding.subscriptionLayout.visibility = View.GONE

        binding.playerView.visibility = View.VISIBLE
        configurePlayer(contentDetails!!, false)
    }

    /**
     * These accessors let FullScreenDetailsCallback read and write the private state. startPlayer
     * goes straight to configurePlayer, while playDrmContent first builds the DRM license in
     * setupDrmLicense.
     */
    companion object {
        fun getBinding(activity: FullScreenVideoPlayerActivity): VideoPlayerBinding2 = activity.binding

        fun getContentDetails(activity: FullScreenVideoPlayerActivity): ContentDetails? = activity.contentDetails

        fun setContentDetails(activity: FullScreenVideoPlayerActivity, details: ContentDetails?) {
            activity.contentDetails = details
        }

        fun isTrailerMode(activity: FullScreenVideoPlayerActivity): Boolean = activity.trailerMode

        fun startPlayer(activity: FullScreenVideoPlayerActivity, details: ContentDetails, autoPlay: Boolean) {
            activity.configurePlayer(details, autoPlay)
        }

        fun playDrmContent(activity: FullScreenVideoPlayerActivity, details: ContentDetails) {
            activity.setupDrmLicense(details)
        }
    }
}
