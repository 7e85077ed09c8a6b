/*
 * Drives a content detail screen: it requests ad banners, user behaviour and content details over
 * the network, and hands each result to a dedicated listener object. It also reflects download
 * progress for the shown item, gates playback behind subscription and click flags, builds the
 * episode selector popup for a season, and picks the stream once the player is ready. Most methods
 * read the lateinit contentDetails, so it must be assigned before any of them run; only the
 * download view updaters check for this first. The flags buttonClickable and requiresSubscription,
 * set in showThumbnailPlaceholder, decide what onPlayClick does.
 */
package com.lanvevan.alu.activities

import android.content.BroadcastReceiver
import android.content.Intent
import android.content.res.Resources
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.lanvevan.alu.R
import com.lanvevan.alu.adapter.ContentAdapter
import com.lanvevan.alu.adapter.HomeContentAdapter5
import com.lanvevan.alu.adapter.SeasonContentAdapter
import com.lanvevan.alu.apirequest.ApiRequestHelper
import com.lanvevan.alu.chromecast.ChromeCastEventListenerClass
import com.lanvevan.alu.customviews.IconPowerMenu
import com.lanvevan.alu.database.roomdb.dbs.DownloadedVideoDatabase
import com.lanvevan.alu.databinding.DetailPageBinding
import com.lanvevan.alu.listeners.ActionListener
import com.lanvevan.alu.listeners.CastListener
import com.lanvevan.alu.listeners.DialogListener
import com.lanvevan.alu.listeners.HomeItemListener
import com.lanvevan.alu.listeners.OnContentActionListener
import com.lanvevan.alu.listeners.OnDataLoadedListener
import com.lanvevan.alu.m3u8_downloader.DownloadVideoQueueHelper
import com.lanvevan.alu.m3u8_downloader.VideoDownloader
import com.lanvevan.alu.mixpanel.MixpanelEvents
import com.lanvevan.alu.mixpanel.MixpanelTracker
import com.lanvevan.alu.model.model.IconPowerMenuItem
import com.lanvevan.alu.model.model.contentdetail.ContentDetails
import com.lanvevan.alu.model.model.customad.CustomAdBannerModel
import com.lanvevan.alu.model.model.home3.HomeContentData
import com.lanvevan.alu.networkrequest.NetworkRequest
import com.lanvevan.alu.uttils.DownloadProgressHelperUttils
import com.lanvevan.alu.uttils.DownloadVideoAdapterMenuClickHelper
import com.lanvevan.alu.uttils.NavigationUtils
import com.lanvevan.alu.uttils.UserSessionStore
import com.lanvevan.alu.uttils.dialog.ParentalLockDialog
import com.lanvevan.alu.uttils.dialog.download.DownloadDialog
import com.solrario.ott.multitvvideoplayer.custom.AdPlaybackController
import com.solrario.ott.multitvvideoplayer.listener.PausePlayListener
import com.solrario.ott.multitvvideoplayer.listener.SdkListener

/**
 * Implements many listener interfaces so the activity itself receives callbacks from the player
 * SDK, dialogs, casting, the download queue, download progress and download menu helpers.
 */
class ContentDetailActivity : AppCompatActivity(),
    SdkListener,
    DialogListener,
    ActionListener,
    PausePlayListener,
    CastListener,
    OnDataLoadedListener, OnContentActionListener, HomeItemListener, DownloadVideoQueueHelper.QueueListener,
    DownloadProgressHelperUttils.ProgressListener,
    DownloadVideoAdapterMenuClickHelper.MenuClickListener,
    ChromeCastEventListenerClass.CastSessionListener {

    var downloadedVideoDatabase: DownloadedVideoDatabase? = null
    var selectedTabPosition = 0
    /**
     * Must be assigned before fetchUserBehaviour, fetchContentDetails or onPlayClick run, since
     * they read the user id and subscription state from it.
     */
    lateinit var userSession: UserSessionStore
    /**
     * Holds the total_episode count of the season last passed to populateEpisodes.
     */
    var adapterPosition = 0
    var bottomSheetHelper: ParentalLockDialog? = null
    var downloadDialog: DownloadDialog? = null
    var downloadManager: VideoDownloader? = null
    var adPlaybackController: AdPlaybackController? = null
    var currentPlayerPosition = 0
    var isLandscape = false
    var isAdPlaying = false
    var selectedSeasonPosition = 0
    var isDownloaded = false
    var downloadProgressValue = 0
    var isPlayerInitialized = false
    /**
     * When true, onPlayClick sends users without a subscription to SubscriptionActivity instead of
     * starting playback.
     */
    var requiresSubscription = false
    var contentAdapter: ContentAdapter? = null
    var isWatchlisted = false
    var lastVisibleItem = 0
    var totalItemCount = 0
    var homeContentAdapter: HomeContentAdapter5? = null
    var seasonContentAdapter: SeasonContentAdapter? = null
    lateinit var binding: DetailPageBinding
    var selectedContentId: String? = null
    /**
     * Read without an initialization check by onRentClick, populateEpisodes and onPlayerReady, so
     * those need it assigned first.
     */
    lateinit var contentDetails: ContentDetails
    var broadcastReceiver: BroadcastReceiver? = null
    var isCasting = false
    var contentId: String = ""
    var contentTitle: String = ""
    var contentThumbnail: String = ""
    val screenName: String

    private val pageSize: Int
    private val bannerMargin: Int
    private val columnCount: Int


    lateinit var contentId2: String
    lateinit var adBannerList: ArrayList<CustomAdBannerModel.AdData>
    lateinit var contentType: String
    private val menuItems: List<IconPowerMenuItem>
    /**
     * Cleared and refilled by populateEpisodes; it is the item list shown in the episode popup.
     */
    lateinit var episodeMenuItems: MutableList<IconPowerMenuItem>
    val contentList = ArrayList<HomeContentData>()
    val recommendedContent = ArrayList<HomeContentData>()
    lateinit var currentStreamUrl: String
    /**
     * onPlayClick starts playback only while this is true.
     */
    var buttonClickable: Boolean = false
    lateinit var currentStatus: String

    /**
     * Sends a request with an empty parameter map under the tag "package";
     * CustomAdResponseListener handles the response.
     */
    fun fetchCustomAdBanners() {
        val customAdApiUrl = ApiRequestHelper.getCustomAdApiUrl(this)
        val params = HashMap<String, String>()
        NetworkRequest(this, CustomAdResponseListener())
            .makeRequest(customAdApiUrl, "package", params)
    }

    /**
     * The URL is built from the session user id and the given content id; contentId, autoPlay and
     * reload go to the listener so they are available when the response arrives.
     */
    fun fetchUserBehaviour(contentId: String, autoPlay: Boolean, reload: Boolean) {
        val params = HashMap<String, String>()
        val userBehaviourApiUrl =
            ApiRequestHelper.getUserBehaviourApiUrl(this, userSession.getUserId(), contentId)
        NetworkRequest(this, UserBehaviourResponseListener(contentId, autoPlay, reload))
            .makeRequest(userBehaviourApiUrl, "User Behaviour", params)
    }

    /**
     * Enables the thumbnail and sets buttonClickable true and requiresSubscription false, so a
     * later onPlayClick goes straight to startPlayback with no subscription check.
     */
    fun showThumbnailPlaceholder() {
        binding.thumbnailLayout.isClickable = true
        buttonClickable = true
        requiresSubscription = false
        binding.playIcon.visibility = View.VISIBLE
        binding.thumbnailImage.setImageResource(R.mipmap.landscape_place_holder)
    }

    /**
     * GONE rather than INVISIBLE, so the four sections also give up their layout space.
     */
    fun hideDetailSections() {
        binding.headerSection.visibility = View.GONE
        binding.infoSection.visibility = View.GONE
        binding.actionSection.visibility = View.GONE
        binding.footerSection.visibility = View.GONE
    }

    /**
     * Like fetchUserBehaviour, the flags and id are carried into ContentDetailsResponseListener
     * for use once the details response returns.
     */
    fun fetchContentDetails(contentId: String, autoPlay: Boolean, reload: Boolean) {
        val userId = userSession.getUserId()
        val params = HashMap<String, String>()
        val contentDetailsApiUrl = ApiRequestHelper.getContentDetailsApiUrl(this, userId, contentId)
        NetworkRequest(this, ContentDetailsResponseListener(autoPlay, reload, contentId))
            .makeRequest(contentDetailsApiUrl, "content_list", params)
    }

    fun showDownloadProgress(url: String, progress: Int) {
        // Only update the download views once the details of this content are loaded
        if (this::contentDetails.isInitialized) {
            // Progress for any other download is ignored; equals on the nullable url does not
            // throw when it is null.
            if (contentDetails.content.url.equals(url)) {
                binding.downloadStatusText.text = getString(R.string.download_downloaded_pending_str)
                binding.downloadIcon.visibility = View.VISIBLE
                binding.downloadProgress.visibility = View.VISIBLE
                binding.downloadProgress.setProgress(progress)
            }
        }
    }

    fun showDownloadQueued(url: String) {
        // Same guard as showDownloadProgress: no-op until contentDetails is set and unless the url
        // matches the shown content.
        if (this::contentDetails.isInitialized) {
            if (contentDetails.content.url.equals(url)) {
                binding.downloadIcon.setImageResource(R.drawable.ic_download_icon)
                binding.downloadStatusText.text = resources.getString(R.string.downloading)
                binding.downloadStatusText.text = getString(R.string.download_downloaded_pending_str)
                binding.downloadIcon.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Logs the subscribe-click event, then opens the rental page with this content's rental data
     * and id.
     */
    fun onRentClick(view: View) {
        MixpanelTracker.trackEvent(MixpanelEvents.subscribeClickEvent())
        val rental = contentDetails.content.rental
        NavigationUtils.openRentalPage(this, rental, contentDetails.content.id)
    }

    /**
     * Example: requiresSubscription true and user not subscribed leads to the subscription screen
     * and an early return; a subscribed user, or requiresSubscription false, reaches playback only
     * if buttonClickable is true.
     */
    fun onPlayClick(view: View) {
        if (requiresSubscription) {
            if (!userSession.isSubscribed()) {
                MixpanelTracker.trackEvent(MixpanelEvents.subscribeClickEvent())
                startActivity(Intent(this, SubscriptionActivity::class.java))
                return
            }
        }
        if (buttonClickable) {
            startPlayback()
        }
    }

    /**
     * Populate episodes.
     *
     * @param content      the content
     * @param webseriesTap the webseries tap
     * @param previousText the previous text
     */
    fun populateEpisodes(content: ContentDetails.Content, webseriesTap: Int, previousText: String?) {
        // Drops the previous season's entries so the list holds only the season selected by
        // webseriesTap.
        if (episodeMenuItems.size != 0) {
            episodeMenuItems.clear()
        }
        // Index guard: with 3 seasons, webseriesTap 3 fails the range check and the selector is
        // hidden instead of throwing.
        if (content.groupInfo.child != null && content.groupInfo.child!!.size > 0 && webseriesTap < content.groupInfo.child!!.size) {
            if (content.groupInfo.child!!.get(webseriesTap).episode_arrays != null && content.groupInfo.child!!.get(
                    webseriesTap
                ).episode_arrays!!.size != 0
            ) {
                adapterPosition =
                    contentDetails.content.groupInfo.child!!.get(webseriesTap).total_episode
                // One menu item per episode, with long_title filling the first three constructor
                // arguments and offset the fourth.
                for (i in 0 until content.groupInfo.child!!.get(webseriesTap).episode_arrays!!.size) {
                    val item = IconPowerMenuItem(
                        content.groupInfo.child!!.get(webseriesTap).episode_arrays!!.get(i).long_title,
                        content.groupInfo.child!!.get(webseriesTap).episode_arrays!!.get(i).long_title,
                        content.groupInfo.child!!.get(webseriesTap).episode_arrays!!.get(i).long_title,
                        content.groupInfo.child!!.get(webseriesTap).episode_arrays!!.get(i).offset
                    )
                    episodeMenuItems.add(item)
                }
                // Uses the season's total_episode count, not the array size: 12 shows the
                // selector, 8 leaves it invisible.
                if (content.groupInfo.child!!.get(webseriesTap).total_episode > 10) {
                    binding.webSeriesEpisodeLayout.visibility = View.VISIBLE
                } else {
                    binding.webSeriesEpisodeLayout.visibility = View.INVISIBLE
                }
                // The selector's label starts at the first episode's title.
                if (episodeMenuItems.size != 0) {
                    binding.webSeriesEpisodeNameTv.text =
                        episodeMenuItems.get(0).getLong_title()
                }
            } else {
                binding.webSeriesEpisodeLayout.visibility = View.INVISIBLE
            }
        } else {
            binding.webSeriesEpisodeLayout.visibility = View.INVISIBLE
        }
        // Create PopupMenu
        val popupMenu = IconPowerMenu(this)
        // A click listener is attached when the list has 0 or 2+ items; with exactly one episode
        // the selector is hidden and gets no new listener.
        if (episodeMenuItems.size != 1) {
            binding.webSeriesEpisodeLayout.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {

                    val resources: Resources = this@ContentDetailActivity.getResources()

                    // The isTablet boolean resource picks the popup's y offset: -75 on tablets,
                    // -95 otherwise.
                    val yOffset = if (resources.getBoolean(R.bool.isTablet)) {
                        -75
                    } else {
                        -95
                    }
                    // The selector layout is hidden before the popup is shown over it.
                    binding.webSeriesEpisodeLayout.visibility = View.INVISIBLE


                    // The popup closes when an item is tapped; SeasonMenuListener receives the
                    // activity, this popup and previousText to handle the choice.
                    popupMenu
                        .setItems(episodeMenuItems)
                        .setClickDismissible(true)
                        .setAnimationEnabled(true)
                        .setAnimationStyle(R.anim.popup_enter)
                        .setListener(SeasonMenuListener(this@ContentDetailActivity, popupMenu, previousText))
                        .showAt(view, 0, yOffset)
                }
            })
        } else {
            binding.webSeriesEpisodeLayout.visibility = View.INVISIBLE
        }
    }

    /**
     * Set elsewhere to switch onPlayerReady from the main stream to the trailer.
     */
    var isContentEnded = false
    /**
     * Marks the adult dialog status as shown and enables the full-screen button, then plays
     * trailer_url if isContentEnded is true, otherwise the main url, passing true as the second
     * argument in both cases.
     */
    override fun onPlayerReady() {

        userSession.setAdultDialogStatus(true)
        binding.styledPlayerView.setEnableFullScreenButton(true)
        if (isContentEnded) {
            playVideoUrl(contentDetails.content.trailer_url, true)
        } else {
            playVideoUrl(contentDetails.content.url, true)
        }
    }
}
