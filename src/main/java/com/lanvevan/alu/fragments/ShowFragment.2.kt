/*
 * Shows one content category as an autoplaying banner carousel above a genre tab row and a paged
 * content grid, all loaded from the server by category id. requestCategoryContent fills
 * categoryList, from which the banner and genre lists are extracted; each banner page change
 * refreshes per-item state, optionally builds a DRM license URL, and then bindBannerItem rebinds
 * the item's views and decides whether to autoplay. Playback goes through country, login,
 * subscription or rental, parental and age checks before reaching the local player or a cast
 * session. Player, cast, audio, slider and dialog callbacks arrive through the implemented
 * listener interfaces, and they all act on the shared currentIndex and videoPlayer fields.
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
import com.lanvevan.alu.adapter.CategoryContentAdapter
import com.lanvevan.alu.adapter.FeatureBannerAdapter
import com.lanvevan.alu.adapter.GenreChipAdapter
import com.lanvevan.alu.adapter.GenreTabAdapter
import com.lanvevan.alu.apirequest.ApiRequestHelper
import com.lanvevan.alu.appcontroller.ApplicationController
import com.lanvevan.alu.chromecast.ChromeCastEventListenerClass
import com.lanvevan.alu.customviews.MyNestedScrollView
import com.lanvevan.alu.databinding.ActivityMainBinding
import com.lanvevan.alu.databinding.FragmentShowBinding
import com.lanvevan.alu.listeners.AudioManagerCallBackClass
import com.lanvevan.alu.listeners.ContentClickListener
import com.lanvevan.alu.listeners.CustomEventDataModel
import com.lanvevan.alu.listeners.DialogActionListener
import com.lanvevan.alu.listeners.GenreClickListener
import com.lanvevan.alu.listeners.PlayerControlListener
import com.lanvevan.alu.listeners.RailContentClickListener
import com.lanvevan.alu.mixpanel.MixPanelEventHelper
import com.lanvevan.alu.mixpanel.MixPanelEventNames
import com.lanvevan.alu.model.model.MixPanelSubscriptionModel
import com.lanvevan.alu.model.model.MixPanelVideoDetails
import com.lanvevan.alu.model.model.home3.ContentListHomeData
import com.lanvevan.alu.model.model.home3.Home3Model
import com.lanvevan.alu.model.model.home3.HomeCategory
import com.lanvevan.alu.model.model.home3.HomeContentData
import com.lanvevan.alu.moengage.MoEngageEventHelper
import com.lanvevan.alu.networkrequest.NetworkRequest
import com.lanvevan.alu.networkrequest.ResponseListener
import com.lanvevan.alu.npaanalatics.NpaAnalytics
import com.lanvevan.alu.session.SessionRequestHelper
import com.lanvevan.alu.uttils.ApiEncryptionHelper
import com.lanvevan.alu.uttils.CommonUtils
import com.lanvevan.alu.uttils.Constant
import com.lanvevan.alu.uttils.DeviceUtils
import com.lanvevan.alu.uttils.FileUtils
import com.lanvevan.alu.uttils.GenureContentClickEventUttil
import com.lanvevan.alu.uttils.HomeContentLayoutUttils
import com.lanvevan.alu.uttils.Json
import com.lanvevan.alu.uttils.SolrarioCipher
import com.lanvevan.alu.uttils.OnViewPagerListener
import com.lanvevan.alu.uttils.PreferenceData
import com.lanvevan.alu.uttils.ScreenUtils
import com.lanvevan.alu.uttils.SliderCallBackUttils
import com.lanvevan.alu.uttils.SubscriptionHelper
import com.lanvevan.alu.uttils.Tracer
import com.lanvevan.alu.uttils.UserPreferences
import com.lanvevan.alu.uttils.Utils
import com.lanvevan.alu.uttils.VideoPlayConstantUttils
import com.lanvevan.alu.uttils.ViewPagerLayoutManager
import com.lanvevan.alu.uttils.ViewUpdateHelper
import com.lanvevan.alu.uttils.dialog.ParentalControlDialog
import com.lanvevan.alu.uttils.dialog.countryrestriction.CountryRestrictionDialog
import com.lanvevan.alu.uttils.dialog.internet.NoInternetDialog
import com.solrario.ott.multitvvideoplayer.BalajiCarsolVideoPlayer
import com.solrario.ott.multitvvideoplayer.custom.CustomPlayerController
import com.solrario.ott.multitvvideoplayer.listener.SolraRioVideoPlayerSdkListener
import com.solrario.ott.multitvvideoplayer.utils.ContentType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class ShowFragment : Fragment(), SolraRioVideoPlayerSdkListener, ContentClickListener, RailContentClickListener,
    CustomEventDataModel.EventListener, DialogActionListener, AudioManagerCallBackClass.AudioCallback,
    ChromeCastEventListenerClass.CastSessionListener, PlayerControlListener, SliderCallBackUttils.SliderCallback {

    /**
     * Index of the selected genre tab. Tab 0 shows content taken from categoryList and is the only
     * tab for which scrolling to the bottom loads more items.
     */
    private var genrePosition = 0
    /**
     * Set by the package scan in playVideoPlayer and handleRentalFlow, and passed to the player in
     * setupVideoPlayer. It keeps its last value until a scan runs for the next item.
     */
    private var isRentalSubscribed = false
    private var viewUpdateHelper: ViewUpdateHelper? = null
    /**
     * Position in bannerContent of the banner page currently in view. Nearly every per-item lookup
     * reads bannerContent[currentIndex], so it has to stay below bannerContent.size.
     */
    private var currentIndex = 0
    /**
     * Player found inside the current banner item's view by bindBannerView. It is replaced, and
     * the old one released, each time a page is bound.
     */
    private var videoPlayer: BalajiCarsolVideoPlayer? = null
    private var thumbnailView: ImageView? = null
    private var subscriptionLayout: RelativeLayout? = null
    private var indicatorTitleLayout: RelativeLayout? = null
    private var genreRecyclerView: RecyclerView? = null
    private var bannerSubscribeLayout: LinearLayoutCompat? = null
    private var subscriptionPadlockLayout: LinearLayoutCompat? = null
    private var subscribeFeatureButton: AppCompatTextView? = null
    private var subscribeNowButton: AppCompatTextView? = null
    private var rentalPadLock: ImageView? = null
    /**
     * True when the URL chosen for the current page is the trailer_url, and false when the full
     * url was chosen. It is forwarded to the full-screen player.
     */
    private var isTrailer = false
    private var playerEventListener: CustomPlayerController? = null
    private lateinit var binding: FragmentShowBinding
    private lateinit var drawerBinding: ActivityMainBinding
    private var categoryGridAdapter: CategoryContentAdapter? = null
    /**
     * Paging offset sent to the server. loadGenreContent sets it to the grid size for tab 0,
     * loadMoreContent takes it from the response, and a changed content version resets it to 0.
     */
    private var offset = 0
    private var totalCount = 0
    private var videoPlayHelper: VideoPlayConstantUttils? = null
    private var bannerLayoutManager: ViewPagerLayoutManager? = null
    /**
     * Set by swipe-to-refresh and cleared when the category request finishes, whether it succeeds
     * or fails.
     */
    private var isRefreshing = false
    /**
     * Blocks a second load-more request while one is running. Every callback of loadMoreContent
     * clears it, including tokenExpired.
     */
    private var isLoading = false
    /**
     * Set when the grid is scrolled to the very bottom. While it is set, onPlayerStopped leaves
     * the player visible. Page selection and view restore clear it.
     */
    private var isEndReached = false
    private var dialogHelper: ParentalControlDialog? = null
    private var subscriptionHelper: SubscriptionHelper? = null
    private var bannerAdapter: FeatureBannerAdapter? = null
    private var isCastConnected = false
    /**
     * True between onResume and onStop or onDestroyView. Cast connection changes are ignored while
     * it is false.
     */
    private var isResumed = false
    /**
     * Set by onPreviewEnded. When the user swipes away from an item whose preview ended, that
     * item's play event is sent.
     */
    private var isPreviewEnded = false
    private var appContext: Context? = null
    /**
     * Guards the single "played" tracking event per page. Page release and page selection reset
     * it.
     */
    private var isPlayEventTracked = false
    private var genreAdapter: GenreTabAdapter? = null
    private var drawerListener: DrawerLayout.DrawerListener? = null

    private var categoryId: String? = ""
    private var categoryType: String? = ""
    private var categoryName: String? = ""
    /**
     * Reused rect for the banner visibility checks in onGridScrolled and onCastConnectionChanged.
     */
    private val visibleRect = Rect()
    private var gridContent: ArrayList<HomeContentData> = ArrayList()
    /**
     * Items shown in the banner carousel, extracted from categoryList after each category
     * response. The list is replaced, not appended to.
     */
    private var bannerContent: ArrayList<HomeContentData> = ArrayList()
    /**
     * Raw categories from the category response. Entries are appended, so checkContentVersion
     * clears the list before it reloads.
     */
    private var categoryList: ArrayList<HomeCategory> = ArrayList()
    private var genreContent: ArrayList<HomeContentData> = ArrayList()
    private var genreCategoryType = ""
    private var homeModel = Home3Model()
    private var layoutType = "3"
    private var ageGroup = ""
    private var contentTitle = ""
    private var trailerUrl = ""
    private var contentId = ""
    /**
     * Logged-in users take this value from their saved preference in onResume. Guests always get
     * true.
     */
    private var isAutoPlayEnabled = true
    private var autoPlayFlag = "0"
    private var repeatFlag = "0"
    /**
     * Full license URL built by buildDrmLicenseUrl for the current item. setupVideoPlayer reads it
     * when the chosen URL is a DRM URL.
     */
    private var drmLicenseUrl = ""
    private var drmType = "0"
    private var contentPublishList: ArrayList<HomeContentData.ContentPublish> = ArrayList()
    private var isVideoPlayable = true
    private var bannerLayoutType = ""
    private var thumbnailUrl = ""
    private var genreNames = ""

    /**
     * A "genre" item goes to the genre click handler, and every other type goes to openContent.
     * When the device is offline, the same routing waits until the user presses retry in the
     * no-internet dialog.
     */
    override fun onContentClick(
        id: String,
        type: String,
        title: String,
        genreName: String,
        publishList: ArrayList<HomeContentData.ContentPublish>,
        data: HomeContentData
    ) {
        if (!CommonUtils.isNetworkAvailable(activity)) {
            NoInternetDialog(activity).show(activity, object : NoInternetDialog.Callback {
                override fun onRetry(dialog: AlertDialog) {
                    dialog.dismiss()
                    // Network is checked again on retry. If it is still offline, the same dialog
                    // is shown again, so the user stays in the retry loop until they are online or
                    // choose downloads.
                    if (CommonUtils.isNetworkAvailable(activity)) {
                        if (type == "genre") {
                            GenureContentClickEventUttil.getInstance().onGenreClick(id, type, genreName)
                        } else {
                            openContent(id, type, publishList, data)
                        }
                    } else {
                        dialog.show()
                    }
                }

                override fun onDownloadsClick(dialog: AlertDialog) {
                    dialog.dismiss()
                    val intent = Intent(activity, DownloadActivity::class.java)
                    startActivity(intent)
                }
            })
        } else if (type == "genre") {
            GenureContentClickEventUttil.getInstance().onGenreClick(id, type, genreName)
        } else {
            openContent(id, type, publishList, data)
        }
    }

    /**
     * The age dialog was opened through subscriptionHelper in showAgeVerification, so it is
     * dismissed here before playback starts.
     */
    override fun onAgeVerified() {
        subscriptionHelper!!.dismissDialog()
        startPlayback()
    }

    /**
     * Plays locally only when neither the fragment's cast flag nor the application's cast session
     * reports a connection. Otherwise it hands the item to the cast receiver.
     */
    private fun startPlayback() {
        try {
            // If ApplicationController.instance is null, the safe call yields null and !! throws.
            // The catch below then swallows it, so nothing plays.
            val isCastSessionAvailable: Boolean = ApplicationController.instance?.isChromeCastSessionAvailable()!!
            if (!isCastConnected && !isCastSessionAvailable) {
                playVideoPlayer()
            } else {
                setupVideoPlayerForCast()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Used for guests. Non-adult content plays at once, adult content opens the age verification
     * dialog, and when the picture-in-picture player is active the preview is stopped whatever the
     * age group is.
     */
    private fun checkAgeAndPlay() {
        val isAdult = Utils.isAdultContent(ageGroup)
        if (!isAdult && !ApplicationController.IS_PIP_VIDEO_PLAYER_ENABLE) {
            startPlayback()
        } else if (isAdult && !ApplicationController.IS_PIP_VIDEO_PLAYER_ENABLE) {
            showAgeVerification(isAdult)
        } else {
            stopPreview()
        }
    }

    /**
     * Empties the banner, category and grid lists before a full reload, so that the appending in
     * requestCategoryContent starts from nothing.
     */
    private fun clearContentLists() {
        if (bannerContent.size != 0) {
            bannerContent.clear()
        }
        if (categoryList.size != 0) {
            categoryList.clear()
        }
        if (gridContent.size != 0) {
            gridContent.clear()
        }
    }

    /**
     * Ad items (is_ad "1") record a click and open ad_url in an external viewer. Other items open
     * their detail screen, but if they carry publish entries they must pass the country
     * availability check first.
     */
    private fun openContent(
        id: String,
        type: String,
        list: ArrayList<HomeContentData.ContentPublish>,
        data: HomeContentData
    ) {
        if (!data.is_ad.isNullOrEmpty() && data.is_ad == "1") {
            try {
                CommonUtils.trackAdClick("rails", data.ad_url, data.title)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (!data.ad_url.isNullOrEmpty()) {
                startActivity(Intent("android.intent.action.VIEW", Uri.parse(data.ad_url)))
            }
        } else if (list.size > 0) {
            isVideoPlayable = VideoPlayConstantUttils().isContentAvailableInCountry(activity, list)
            if (isVideoPlayable) {
                videoPlayHelper!!.openContentDetail(activity, id, type)
            } else {
                showCountryRestriction(false)
            }
        } else {
            videoPlayHelper!!.openContentDetail(activity, id, type)
        }
    }

    /**
     * Guests get no autoplay preference. A user tap always goes on to the age check, while
     * autoplay needs autoPlayFlag "1" and no picture-in-picture player.
     */
    private fun handleGuestPlayback(isUserAction: Boolean) {
        if (isUserAction) {
            checkAgeAndPlay()
        } else if (autoPlayFlag == "1" && !ApplicationController.IS_PIP_VIDEO_PLAYER_ENABLE) {
            checkAgeAndPlay()
        } else {
            stopPreview()
        }
    }

    /**
     * Only acts when the inline player is visible. The current position and volume state go to the
     * full-screen activity so it can continue from the same point.
     */
    override fun onFullScreenClick() {
        if (!ApplicationController.IS_PIP_VIDEO_PLAYER_ENABLE && bannerContent.size > 0 && currentIndex < bannerContent.size) {
            val player = videoPlayer
            if (player != null && player.visibility == View.VISIBLE) {
                val intent = Intent(context, FullScreenVideoPlayerActivity::class.java)
                intent.putExtra("content_id", bannerContent[currentIndex].id)
                intent.putExtra("trailer_key", isTrailer)
                intent.putExtra("video_player_play_duration", videoPlayer!!.currentPosition)
                intent.putExtra("volume_key", videoPlayer!!.getVoulmeStatus())
                activity?.startActivity(intent)
            }
        }
    }

    /**
     * Logged-in decision. The account state is checked in order: subscribed, then a purchased
     * rental (rental > 0), then neither. Each state then applies the same rule: play on a tap, or
     * on autoplay when autoplay is enabled and autoPlayFlag is "1", unless the picture-in-picture
     * player is active. Parentally restricted content opens the PIN dialog only when the parental
     * lock status is 1.
     */
    private fun handleLoggedInPlayback(isUserAction: Boolean) {
        val parentalLockStatus = UserPreferences(requireActivity()).getParentalLockStatus()
        val data = bannerContent[currentIndex]
        val isSubscribed = UserPreferences(requireActivity()).isSubscribed()
        // An empty ageGroup is never treated as restricted, so such content skips the PIN dialog.
        val isRestricted = if (!TextUtils.isEmpty(ageGroup)) {
            Utils.isParentalRestricted(requireActivity(), ageGroup)
        } else {
            false
        }
        if (isSubscribed) {
            if (isUserAction) {
                if (!ApplicationController.IS_PIP_VIDEO_PLAYER_ENABLE) {
                    if (isRestricted && parentalLockStatus == 1) {
                        showParentalControl(isRestricted)
                    } else {
                        startPlayback()
                    }
                } else {
                    stopPreview()
                }
            } else if (!ApplicationController.IS_PIP_VIDEO_PLAYER_ENABLE && isAutoPlayEnabled && autoPlayFlag == "1") {
                if (isRestricted && parentalLockStatus == 1) {
                    showParentalControl(isRestricted)
                } else {
                    startPlayback()
                }
            } else {
                stopPreview()
            }
        } else if (CommonUtils.isRentalContentPurchased(requireActivity(), data.rental.toString(), data.id) &&
            data.rental > 0
        ) {
            if (isUserAction) {
                if (!ApplicationController.IS_PIP_VIDEO_PLAYER_ENABLE) {
                    if (isRestricted && parentalLockStatus == 1) {
                        showParentalControl(isRestricted)
                    } else {
                        startPlayback()
                    }
                } else {
                    stopPreview()
                }
            } else if (!ApplicationController.IS_PIP_VIDEO_PLAYER_ENABLE && isAutoPlayEnabled && autoPlayFlag == "1") {
                if (isRestricted && parentalLockStatus == 1) {
                    showParentalControl(isRestricted)
                } else {
                    startPlayback()
                }
            } else {
                stopPreview()
            }
        } else if (isUserAction && !ApplicationController.IS_PIP_VIDEO_PLAYER_ENABLE) {
            if (isRestricted && parentalLockStatus == 1) {
                showParentalControl(isRestricted)
            } else {
                startPlayback()
            }
        } else if (!ApplicationController.IS_PIP_VIDEO_PLAYER_ENABLE && isAutoPlayEnabled && autoPlayFlag == "1") {
            if (isRestricted && parentalLockStatus == 1) {
                showParentalControl(isRestricted)
            } else {
                startPlayback()
            }
        } else {
            stopPreview()
        }
    }

    /**
     * Stores the URL the player will load. If a tap finds no URL, the detail screen opens instead.
     * Otherwise the country availability check, when publish entries exist, comes before the
     * login-based decision.
     */
    private fun prepareVideo(isUserAction: Boolean, url: String) {
        trailerUrl = url
        if (isUserAction && url.isNullOrEmpty()) {
            videoPlayHelper!!.openContentDetail(activity, bannerContent[currentIndex].id, "Home")
        } else if (contentPublishList.size > 0) {
            isVideoPlayable = VideoPlayConstantUttils().isContentAvailableInCountry(activity, contentPublishList)
            if (isVideoPlayable) {
                checkLoginAndPlay(isUserAction)
            } else {
                showCountryRestriction(true)
            }
        } else {
            checkLoginAndPlay(isUserAction)
        }
    }

    /**
     * A volume of 0 mutes the player, and any other value unmutes it.
     */
    override fun onVolumeChanged(volume: Int) {
        if (volume == 0) {
            videoPlayer?.mute()
        } else {
            videoPlayer?.unmute()
        }
    }

    /**
     * Appends the next page to the grid. Tablets ask for 15 items and phones for 10. For example,
     * offset 12 and category 7 on a phone give
     * ".../current_offset/12/cat_id/7/device/android/max_counter/10".
     */
    private fun loadMoreContent() {
        isLoading = true
        binding.loadMoreProgress.visibility = View.VISIBLE
        val headers = HashMap<String, String>()
        val baseUrl = PreferenceData.getString(activity, "content_list")
        val maxCounter = if (context?.resources!!.getBoolean(R.bool.isTablet)) 15 else 10
        val url = "$baseUrl/current_offset/$offset/cat_id/$categoryId/device/android/max_counter/$maxCounter"
        NetworkRequest(activity, object : ResponseListener {
            override fun onError(errorMessage: String) {
                isLoading = false
                binding.loadMoreProgress.visibility = View.GONE
            }

            override fun onSuccess(response: String) {
                isLoading = false
                binding.loadMoreProgress.visibility = View.GONE
                val data = Json.parseAppLevel(response.trim { it <= ' ' }, ContentListHomeData::class.java)
                // The response's offset replaces the local one, so the next page starts from
                // wherever the server says.
                totalCount = data.totalCount
                offset = data.offset
                val content = data.content
                if (content != null && content.size != 0) {
                    gridContent.addAll(data.content)
                    // Pooled view holders are dropped before the full data-set change, so every
                    // grid cell is rebound from the new list.
                    binding.contentRecyclerView.recycledViewPool.clear()
                    categoryGridAdapter!!.notifyDataSetChanged()
                } else {
                    Tracer.log(
                        "Category Content load more request::::",
                        "Content info not found for category id:::$categoryId"
                    )
                }
            }

            override fun tokenExpired() {
                isLoading = false
                binding.loadMoreProgress.visibility = View.GONE
            }
        }).execute(url, "content_list", headers)
    }

    override fun onSliderStateChanged(isPaused: Boolean) {
        pausePlayerForState(isPaused)
    }

    /**
     * Shows the small bottom loader for a refresh and the full-screen loader otherwise, unless the
     * call is silent. The request itself runs on a new thread.
     */
    private fun loadCategoryContent(isRefresh: Boolean, catId: String?, silent: Boolean) {
        if (!silent) {
            if (isRefresh) {
                binding.loadMoreProgress.visibility = View.VISIBLE
            } else {
                binding.progressBar.visibility = View.VISIBLE
            }
        }
        Thread { requestCategoryContent(catId, silent, isRefresh) }.start()
    }

    /**
     * Builds the category request and rebuilds the banner, genre tabs and grid from its response.
     * The path ends in "/session/1" when a user id is stored and "/session/0" when it is not. For
     * example, a tablet at offset 0 for category 7 requests
     * ".../display_offset/0/display_limit/5/content_count/15/cat_id/7/session/1".
     */
    private fun requestCategoryContent(catId: String?, silent: Boolean, isRefresh: Boolean) {
        val headers = HashMap<String, String>()
        val userId = "" + UserPreferences(requireContext()).getUserId()
        val baseUrl = PreferenceData.getString(requireActivity(), "home4")
        val contentCount = if (context?.resources!!.getBoolean(R.bool.isTablet)) 15 else 12
        val url = if (!TextUtils.isEmpty(userId)) {
            baseUrl + "/device/android/display_offset/" + offset + "/display_limit/5/content_count/" + contentCount +
                    "/cat_id/" + catId + "/session/1"
        } else {
            baseUrl + "/device/android/display_offset/" + offset + "/display_limit/5/content_count/" + contentCount +
                    "/cat_id/" + catId + "/session/0"
        }
        NetworkRequest(requireActivity(), object : ResponseListener {
            override fun onError(errorMessage: String) {
                isRefreshing = false
                binding.swipeRefreshLayout.isRefreshing = false
                binding.loadMoreProgress.visibility = View.GONE
                binding.progressBar.visibility = View.GONE
            }

            override fun onSuccess(response: String) {
                isRefreshing = false
                binding.swipeRefreshLayout.isRefreshing = false
                binding.loadMoreProgress.visibility = View.GONE
                binding.progressBar.visibility = View.GONE
                homeModel = Json.parseAppLevel(response.trim { it <= ' ' }, Home3Model::class.java)
                // The new categories are appended. Callers that reload, such as
                // checkContentVersion, clear categoryList first so that entries are not
                // duplicated.
                homeModel.dashboard?.home_category?.let { categoryList.addAll(it) }
                bannerContent = HomeContentLayoutUttils().extractFeatureBannerContent(categoryList)
                genreContent = HomeContentLayoutUttils().extractGenreContentWithAll(categoryList)
                // setupBanner runs only when there are banner items, because its page callbacks
                // index bannerContent at 0.
                if (bannerContent.size > 0) {
                    setupBanner()
                }
                setupGenreTabs()
                // The grid is filled for whichever genre tab was last selected, not always the
                // first one.
                loadGenreContent(genrePosition)
            }

            override fun tokenExpired() {
                // A new session is created and then the identical request is sent again, with the
                // same arguments.
                SessionRequestHelper(requireContext()) {
                    requestCategoryContent(catId, silent, isRefresh)
                }.createSession()
            }
        }).execute(url, "content_list", headers)
    }

    /**
     * Records the play and preview-end events, then swaps the player for the thumbnail with a
     * buy-now overlay, a padlock and the rental background.
     */
    override fun onRentalRequired() {
        trackContentEvent(false)
        trackMixPanelVideoEvent(false, true)
        subscriptionLayout?.visibility = View.VISIBLE
        thumbnailView?.visibility = View.VISIBLE
        videoPlayer!!.visibility = View.GONE
        rentalPadLock?.visibility = View.VISIBLE
        subscribeNowButton?.text = getString(R.string.buy_now_btn)
        subscriptionPadlockLayout?.setBackgroundDrawable(
            ContextCompat.getDrawable(requireContext(), R.drawable.shape_rent_bg)
        )
    }

    /**
     * Builds the license URL for the current item, then binds the item. This ensures drmLicenseUrl
     * is set before setupVideoPlayer can read it. content_type is "1" when access_type is "paid"
     * and "0" for anything else.
     */
    private fun buildDrmLicenseUrl() {
        val contentType = if (bannerContent[currentIndex].access_type.equals("paid")) "1" else "0"
        val payload = JSONObject()
        var encryptedDeviceId = ""
        payload.put("content_id", "" + contentId)
        payload.put("k_id", "" + bannerContent[currentIndex].k_id)
        payload.put("user_id", "" + UserPreferences(requireActivity()).getUserId())
        payload.put("package_id", "" + UserPreferences(requireActivity()).getPackageId())
        payload.put("licence_duration", "" + Utils.getLicenceDuration(bannerContent[currentIndex].download_expiry))
        payload.put("security_level", "0")
        payload.put("rental_duration", "0")
        payload.put("content_type", contentType)
        payload.put("download", "0")
        val deviceId = DeviceUtils.getDeviceId(requireContext())
        val encryptedPayload = ApiEncryptionHelper.encrypt(payload.toString())
        val authToken = UserPreferences(requireContext()).getAuthToken()
        // If encrypting the device id fails, the user_id parameter is sent as an empty string and
        // the URL is still built.
        try {
            encryptedDeviceId = ApiEncryptionHelper.encrypt(deviceId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        drmLicenseUrl = ApiRequestHelper.DRM_LICENSE_URL
        drmLicenseUrl = drmLicenseUrl + "user_id=" + encryptedDeviceId + "&type=widevine&authorization=" + authToken +
                "&payload=" + encryptedPayload
        bindBannerItem(currentIndex)
    }

    fun getVideoUrl(): String {
        return trailerUrl
    }

    /**
     * Runs only while attached. It pauses the banner player when the drawer opens and, when it
     * closes, resumes the player if the banner is still on screen. Constant.selectedScreen is
     * shared with other screens.
     */
    private fun setupDrawer() {
        if (appContext == null) {
            return
        }
        Constant.selectedScreen = "carousel"
        drawerListener = object : DrawerLayout.DrawerListener {
            override fun onDrawerOpened(drawerView: View) {
                if (videoPlayer != null) {
                    videoPlayer!!.pause()
                }
            }

            override fun onDrawerClosed(drawerView: View) {
                if (Constant.selectedScreen == "carousel") {
                    val rect = Rect()
                    // getLocalVisibleRect overwrites the rect with the banner's own visible area
                    // and returns true if any part of the banner is on screen.
                    binding.nestedScrollView.getHitRect(rect)
                    if (binding.bannerRecyclerView.getLocalVisibleRect(rect)) {
                        if (videoPlayer != null) {
                            if (!ApplicationController.IS_PIP_VIDEO_PLAYER_ENABLE && !isCastConnected) {
                                videoPlayer!!.resumeContent()
                                videoPlayer!!.applyVolumeState()
                                videoPlayer!!.showPlayer()
                                videoPlayer!!.startProgressUpdates()
                            } else {
                                videoPlayer!!.pause()
                            }
                        }
                    } else if (videoPlayer != null) {
                        videoPlayer!!.pause()
                    }
                } else {
                    Constant.selectedScreen = "carousel"
                }
            }

            override fun onDrawerStateChanged(newState: Int) {}

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
        }
        drawerBinding.drawerLayout.addDrawerListener(drawerListener!!)
    }

    /**
     * Tab 0 builds the grid locally from categoryList and sets offset to its size, so load-more
     * continues after those items (12 items gives offset 12). Any other tab fetches that genre's
     * content by id and replaces the grid with the result.
     */
    private fun loadGenreContent(position: Int) {
        binding.loadMoreProgress.visibility = View.VISIBLE
        if (gridContent.size > 0) {
            gridContent.clear()
        }
        // A non-empty categoryList is needed for tab 0. Without one, the loaders are hidden and
        // the grid is left empty.
        if (position == 0) {
            if (categoryList.size > 0) {
                gridContent.addAll(HomeContentLayoutUttils().getCategoryContent(categoryList))
                offset = gridContent.size
                binding.contentLayout.visibility = View.VISIBLE
                setupCategoryGrid(genrePosition)
                binding.contentRecyclerView.recycledViewPool.clear()
                categoryGridAdapter!!.notifyDataSetChanged()
            }
            binding.loadMoreProgress.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
        } else {
            val genreCategoryApiUrl = ApiRequestHelper.getGenreCategoryApiUrl(
                activity,
                genreContent[position].id,
                genreCategoryType,
                0
            )
            val headers = HashMap<String, String>()
            NetworkRequest(requireActivity(), object : ResponseListener {
                override fun onError(errorMessage: String) {
                    binding.loadMoreProgress.visibility = View.GONE
                    binding.progressBar.visibility = View.GONE
                }

                override fun onSuccess(response: String) {
                    binding.loadMoreProgress.visibility = View.GONE
                    binding.progressBar.visibility = View.GONE
                    val data = Json.parseAppLevel(response.trim { it <= ' ' }, ContentListHomeData::class.java)
                    if (gridContent.size > 0) {
                        gridContent.clear()
                        categoryGridAdapter!!.notifyDataSetChanged()
                    }
                    if (data.content.size > 0) {
                        gridContent.addAll(data.content)
                        setupCategoryGrid(genrePosition)
                    }
                }

                override fun tokenExpired() {
                    binding.loadMoreProgress.visibility = View.GONE
                    binding.progressBar.visibility = View.GONE
                }
            }).execute(genreCategoryApiUrl, "content_list", headers)
        }
    }

    /**
     * Returns playback to the device. The player is shown and resumed with its controller
     * disabled.
     */
    override fun onCastSessionEnded(
        session: com.google.android.gms.cast.framework.d,
        castSession: com.google.android.gms.cast.framework.b
    ) {
        isCastConnected = false
        if (videoPlayer != null) {
            videoPlayer!!.showPlayer()
            videoPlayer!!.applyVolumeState()
            videoPlayer!!.resumeContent()
            videoPlayer!!.setControllerEnabled(false)
        }
    }

    /**
     * Saves the server's content version and compares it against the current homeModel. Only when
     * the version changed is the screen reset to offset 0 with empty lists and a silent reload;
     * otherwise the refresh just ends.
     */
    private fun checkContentVersion(isRefresh: Boolean) {
        val headers = HashMap<String, String>()
        val url = PreferenceData.getString(context, "content_version") + "/android"
        NetworkRequest(context, object : ResponseListener {
            override fun onError(errorMessage: String) {
                binding.swipeRefreshLayout.isRefreshing = false
                Tracer.log("Version Api::::", "Error:::::$errorMessage")
            }

            override fun onSuccess(response: String) {
                UserPreferences(requireContext()).saveContentVersion(response)
                val isVersionChanged = SolrarioCipher.isVersionChanged(requireContext(), homeModel)
                binding.swipeRefreshLayout.isRefreshing = false
                if (isVersionChanged) {
                    offset = 0
                    totalCount = 0
                    clearContentLists()
                    homeModel = Home3Model()
                    loadCategoryContent(true, categoryId, true)
                } else {
                    Tracer.log("Version Api::::", "Same Version:::::$response")
                }
            }

            override fun tokenExpired() {
                SessionRequestHelper(requireContext()) {
                    checkContentVersion(isRefresh)
                }.createSession()
            }
        }).execute(url, "content_version", headers)
    }

    /**
     * Reads the subscription details off the main thread. For a rental item, it looks for a
     * package whose package_id equals the rental value and whose content_id equals the item id,
     * then updates the banner subscribe button on the main thread.
     */
    private fun handleRentalFlow() {
        val ctx = requireContext()
        CoroutineScope(Dispatchers.IO).launch {
            val subscribed = CommonUtils.getSubscriptionDetails(ctx)
            val isSubscribed = UserPreferences(ctx).isSubscribed()
            if (bannerContent[currentIndex].rental > 0 && subscribed != null &&
                subscribed.packages_list != null && subscribed.packages_list.size > 0
            ) {
                // Each non-matching package sets the flag to false, and a match sets it to true
                // and stops the scan. The result therefore reflects whether any package matched.
                for (subscriptionPackage in subscribed.packages_list) {
                    if (subscriptionPackage.package_id.equals(bannerContent[currentIndex].rental.toString()) &&
                        bannerContent[currentIndex].id.equals(subscriptionPackage.content_id)
                    ) {
                        isRentalSubscribed = true
                        break
                    }
                    isRentalSubscribed = false
                }
                withContext(Dispatchers.Main) {
                    if (isRentalSubscribed) {
                        bannerSubscribeLayout?.visibility = View.GONE
                    } else {
                        rentalPadLock?.visibility = View.VISIBLE
                        subscribeFeatureButton?.text = ctx.getString(R.string.buy_now_btn)
                        subscribeFeatureButton?.visibility = View.VISIBLE
                        bannerSubscribeLayout?.visibility = View.VISIBLE
                    }
                }
            } else {
                // This branch covers non-rental items and users with no packages. Subscribers see
                // no button, and everyone else sees "subscribe now".
                withContext(Dispatchers.Main) {
                    if (isSubscribed) {
                        bannerSubscribeLayout?.visibility = View.GONE
                    } else {
                        subscribeFeatureButton?.text = ctx.getString(R.string.subscribe_now)
                        subscribeFeatureButton?.visibility = View.VISIBLE
                        bannerSubscribeLayout?.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Configures the current page's player from the item and the fields set during page selection,
     * then prepares it. DRM is enabled only when the chosen URL is a DRM URL, and it uses the
     * license URL built beforehand.
     */
    private fun setupVideoPlayer() {
        binding.playerLoader.visibility = View.VISIBLE
        val seasonTitle = bannerContent[currentIndex].season_title
        val seriesTitle = bannerContent[currentIndex].series_title
        thumbnailView?.visibility = View.GONE
        subscriptionLayout?.visibility = View.GONE
        videoPlayer!!.visibility = View.VISIBLE
        if (!trailerUrl.isNullOrEmpty() && FileUtils.isDrmUrl(trailerUrl)) {
            videoPlayer!!.setDrmEnabled(true, drmLicenseUrl)
        }
        // Subscribers always get repeat mode. For other users it follows repeatFlag.
        if (UserPreferences(activity).isSubscribed()) {
            videoPlayer!!.setContentRepeatModeEnabled(true)
        } else {
            videoPlayer!!.setContentRepeatModeEnabled(Utils.isEnabled(repeatFlag))
        }
        if (!TextUtils.isEmpty(thumbnailUrl)) {
            videoPlayer!!.setImageUrl(thumbnailUrl)
        }
        videoPlayer!!.setProgramName("Trailer")
        // The displayed name prefers series plus season, for example "Tales" and "Season 2" give
        // "Tales Season 2", then either one alone, then the item title.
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
            videoPlayer!!.setTrailerName(bannerContent[currentIndex].title)
        }
        if (bannerContent[currentIndex].rental > 0) {
            videoPlayer!!.setRentalContentStatus(isRentalSubscribed, bannerContent[currentIndex].rental)
        } else {
            videoPlayer!!.setRentalContentStatus(isRentalSubscribed, 0)
        }
        videoPlayer!!.setContentType(ContentType.VOD)
        videoPlayer!!.setContentId(contentId)
        videoPlayer!!.setContentTitle(contentTitle)
        // reset comes after the metadata setters and before the token, path and listener are
        // applied. prepare is the final call.
        videoPlayer!!.reset()
        videoPlayer!!.setKeyToken(ApiRequestHelper.AUTH_TOKEN)
        videoPlayer!!.setContentFilePath(trailerUrl)
        videoPlayer!!.setSolraRioVideoPlayerSdkListener(this)
        videoPlayer!!.applyVolumeState()
        videoPlayer!!.prepare()
        genreRecyclerView?.visibility = View.GONE
    }

    /**
     * Sends the play decision to the guest rules or the logged-in rules, depending on the stored
     * login state.
     */
    private fun checkLoginAndPlay(isUserAction: Boolean) {
        if (!UserPreferences(requireActivity()).isLoggedIn()) {
            handleGuestPlayback(isUserAction)
        } else {
            handleLoggedInPlayback(isUserAction)
        }
    }

    /**
     * The preview is stopped first, which sends the viewed events and pauses the player, and then
     * the login screen opens.
     */
    override fun onLoginClick() {
        stopPreview()
        NpaAnalytics.trackLoginClick()
        val intent = Intent(activity, LoginActivity::class.java)
        activity?.startActivity(intent)
    }

    /**
     * Applies the state brought back from full screen. A position equal to the player's duration
     * releases the player, any other positive position seeks to it, and the mute state is restored
     * either way.
     */
    override fun onFullScreenResult(isMuted: Boolean, position: Long) {
        val player = videoPlayer
        if (player != null) {
            if (position > 0L && position == player.duration) {
                videoPlayer!!.release()
            } else if (position > 0L) {
                videoPlayer!!.seekTo(position)
            }
            if (isMuted) {
                videoPlayer!!.enableMuteMode()
            } else {
                videoPlayer!!.disableMuteMode()
            }
        }
    }

    override fun onShareClick() {
        videoPlayHelper!!.shareContent(activity, contentId)
    }

    /**
     * Runs only while currentIndex points at a banner item. It sends the play and preview-end
     * events, pauses playback and shows the thumbnail; the subscribe overlay appears only for
     * users without a subscription.
     */
    override fun onSubscriptionRequired() {
        if (bannerContent.size != 0 && currentIndex < bannerContent.size) {
            try {
                trackContentEvent(false)
                trackMixPanelVideoEvent(false, true)
                val isSubscribed = UserPreferences(activity).isSubscribed()
                if (!isSubscribed) {
                    subscribeNowButton?.text = getString(R.string.subscribe_now)
                    videoPlayer!!.pause()
                    subscriptionLayout?.visibility = View.VISIBLE
                    thumbnailView?.visibility = View.VISIBLE
                    videoPlayer!!.visibility = View.GONE
                } else {
                    videoPlayer!!.pause()
                    subscriptionLayout?.visibility = View.GONE
                    thumbnailView?.visibility = View.VISIBLE
                    videoPlayer!!.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun close() {
        stopPreview()
    }

    /**
     * The player is not hidden while isEndReached is set, which happens while the grid is scrolled
     * to its bottom.
     */
    override fun onPlayerStopped() {
        if (videoPlayer != null && !isEndReached) {
            thumbnailView?.visibility = View.VISIBLE
            videoPlayer!!.visibility = View.GONE
        }
    }

    override fun onVideoStarted() {
        // The first frame swaps the thumbnail and loader for the visible player.
        if (videoPlayer != null) {
            thumbnailView?.visibility = View.GONE
            videoPlayer!!.visibility = View.VISIBLE
            binding.playerLoader.visibility = View.GONE
        }
        // The "played" event is sent only once per banner item
        if (videoPlayer != null && !isPlayEventTracked) {
            isPlayEventTracked = true
            trackMixPanelVideoEvent(false, false)
        }
    }

    /**
     * Pauses the local player and gives the cast session the current index, the player's duration,
     * the URL and the full banner list.
     */
    private fun setupVideoPlayerForCast() {
        if (videoPlayer != null) {
            videoPlayer!!.pause()
            videoPlayer!!.setControllerEnabled(true)
            val duration = videoPlayer!!.duration
            ApplicationController.instance?.playRemoteVideo(currentIndex, duration, trailerUrl, bannerContent)
        }
    }

    override fun onPlayerError(message: String) {
        Tracer.log("Video Player Error:::", message)
    }

    /**
     * Ignored unless the fragment is resumed. Connecting pauses the player and enables its
     * controller. Disconnecting disables the controller and resumes only if the banner is still on
     * screen.
     */
    override fun onCastConnectionChanged(isConnecting: Boolean) {
        val player = videoPlayer
        if (player != null && isResumed) {
            if (isConnecting) {
                videoPlayer!!.pause()
                videoPlayer!!.setControllerEnabled(isConnecting)
            } else {
                videoPlayer!!.setControllerEnabled(isConnecting)
                if (binding.bannerRecyclerView.getLocalVisibleRect(visibleRect)) {
                    if (videoPlayer != null) {
                        pausePlayerForState(false)
                    }
                } else {
                    videoPlayer?.pause()
                }
            }
        }
    }

    /**
     * Releases the previous player, checks for a matching rental package off the main thread, and
     * then sets up the player on the main thread. Setup happens only if the view still exists by
     * then.
     */
    private fun playVideoPlayer() {
        if (currentIndex >= bannerContent.size) {
            return
        }
        videoPlayer?.release()
        val ctx = requireContext()
        CoroutineScope(Dispatchers.IO).launch {
            val subscribed = CommonUtils.getSubscriptionDetails(ctx)
            if (subscribed != null && subscribed.packages_list != null && subscribed.packages_list.size > 0) {
                for (subscriptionPackage in subscribed.packages_list) {
                    if (subscriptionPackage.package_id.equals(bannerContent[currentIndex].rental.toString()) &&
                        bannerContent[currentIndex].id.equals(subscriptionPackage.content_id)
                    ) {
                        isRentalSubscribed = true
                        break
                    }
                    isRentalSubscribed = false
                }
                withContext(Dispatchers.Main) {
                    if (isRentalSubscribed) {
                        bannerSubscribeLayout?.visibility = View.GONE
                    }
                }
            }
            withContext(Dispatchers.Main) {
                if (view != null) {
                    setupVideoPlayer()
                }
            }
        }
    }

    /**
     * Marks the preview as finished and saves the content id as a viewed trailer. The next page
     * change then sends this item's play event.
     */
    override fun onPreviewEnded(message: String) {
        isPreviewEnded = true
        videoPlayer!!.setPreviewCompleted(true)
        bannerSubscribeLayout?.visibility = View.GONE
        UserPreferences(requireActivity()).saveTrailerViewedId(contentId)
    }

    /**
     * Sends a video event for the current banner item. A paused call sends the preview-ended event
     * with the played position; otherwise it sends viewed or played with no position. Duration
     * comes from the player when there is one, and from the item otherwise.
     */
    private fun trackMixPanelVideoEvent(isViewed: Boolean, isPaused: Boolean) {
        val title = bannerContent[currentIndex].title
        val id = bannerContent[currentIndex].id
        val contentAgeGroup = bannerContent[currentIndex].age_group
        val duration = if (videoPlayer != null) {
            FileUtils.formatDuration(videoPlayer!!.duration)
        } else {
            bannerContent[currentIndex].duration
        }
        val episodeNumber = if (!bannerContent[currentIndex].episode_number.isNullOrEmpty()) {
            bannerContent[currentIndex].episode_number
        } else {
            ""
        }
        val seasonName = if (!bannerContent[currentIndex].season_title.isNullOrEmpty()) {
            bannerContent[currentIndex].season_title
        } else {
            ""
        }
        val seriesName = if (!bannerContent[currentIndex].series_title.isNullOrEmpty()) {
            bannerContent[currentIndex].series_title
        } else {
            ""
        }
        val categories = if (!bannerContent[currentIndex].categories.isNullOrEmpty()) {
            bannerContent[currentIndex].categories
        } else {
            ""
        }
        // Language prefers meta_language, then language, then empty.
        val language = if (!bannerContent[currentIndex].meta_language.isNullOrEmpty()) {
            bannerContent[currentIndex].meta_language
        } else if (!bannerContent[currentIndex].language.isNullOrEmpty()) {
            bannerContent[currentIndex].language
        } else {
            ""
        }
        val eventName: String
        val playedDuration: String
        if (isPaused) {
            eventName = MixPanelEventNames.previewEnded()
            playedDuration = FileUtils.formatDuration(videoPlayer!!.currentPosition)
        } else {
            eventName = if (isViewed) MixPanelEventNames.videoViewed() else MixPanelEventNames.videoPlayed()
            playedDuration = ""
        }
        val genreList = bannerContent[currentIndex].genre
        var genres: String
        // Genre names are joined with commas, for example "Drama" and "Comedy" give
        // "Drama,Comedy".
        if (!genreList.isNullOrEmpty() && bannerContent[currentIndex].genre.size != 0) {
            val size = bannerContent[currentIndex].genre.size
            genres = ""
            for (i in 0 until size) {
                genres = if (!genres.isNullOrEmpty()) {
                    genres + "," + bannerContent[currentIndex].genre[i].genre_name
                } else {
                    bannerContent[currentIndex].genre[i].genre_name
                }
            }
        } else {
            genres = ""
        }
        val ageRating = if (!contentAgeGroup.isNullOrEmpty()) Utils.getAgeRating(contentAgeGroup) else ""
        val details = MixPanelVideoDetails(
            id, title, ageRating, language, genres, duration, playedDuration, categories, seriesName, seasonName,
            episodeNumber, "Trailer", categoryName
        )
        MixPanelEventHelper.trackVideoEvent(requireActivity(), eventName, 100.0, details)
    }

    /**
     * A state of 0 pauses playback, and any other state resumes it through the same
     * picture-in-picture-aware path.
     */
    override fun onAudioFocusChanged(state: Int) {
        if (state == 0) {
            pausePlayerForState(true)
        } else {
            pausePlayerForState(false)
        }
    }

    /**
     * A viewed event carries the item's listed duration, and a played event carries the player's
     * current position. Any failure, including a missing player, is caught and the event is
     * skipped. The genre list comes from genreNames, which bindBannerView fills.
     */
    private fun trackContentEvent(isViewed: Boolean) {
        try {
            val eventName = if (isViewed) "Content_Viewed" else "Content_Played"
            val title = bannerContent[currentIndex].title
            val url = bannerContent[currentIndex].url
            val id = bannerContent[currentIndex].id
            val duration = if (isViewed) {
                bannerContent[currentIndex].duration
            } else {
                FileUtils.formatDuration(videoPlayer!!.currentPosition)
            }
            val category = categoryName
            val categories = if (!bannerContent[currentIndex].categories.isNullOrEmpty()) {
                bannerContent[currentIndex].categories
            } else {
                ""
            }
            val language = if (!bannerContent[currentIndex].meta_language.isNullOrEmpty()) {
                bannerContent[currentIndex].meta_language
            } else if (!bannerContent[currentIndex].language.isNullOrEmpty()) {
                bannerContent[currentIndex].language
            } else {
                ""
            }
            MoEngageEventHelper.trackContentEvent(
                requireActivity(), id, title, url, category, categories, language, duration, genreNames, eventName
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setContentId(id: String) {
        contentId = id
    }

    fun setVideoUrl(url: String) {
        trailerUrl = url
    }

    /**
     * Builds the carousel and its page callbacks. Every page selection updates the per-item fields
     * and then reaches bindBannerItem, either directly or through buildDrmLicenseUrl.
     */
    private fun setupBanner() {
        currentIndex = 0
        // The height is a 16:9 box from the screen width, computed in integers, plus 20. For
        // example, width 1080 gives 1080/16 = 67, then 67*9 = 603, then 623.
        val bannerHeight = ScreenUtils.getScreenWidth(context) / 16 * 9 + 20
        binding.bannerLayout?.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, bannerHeight)
        Tracer.log("Banner Layout::::", bannerLayoutType)
        binding.bannerRecyclerView?.layoutManager = bannerLayoutManager!!
        binding.bannerRecyclerView?.isNestedScrollingEnabled = false
        bannerAdapter = FeatureBannerAdapter(context, bannerContent, "feature_banner", bannerLayoutType)
        binding.bannerRecyclerView?.adapter = bannerAdapter
        binding.circleIndicator?.visibility = View.VISIBLE
        binding.circleIndicator?.attachToRecyclerView(binding.bannerRecyclerView, bannerLayoutManager!!.getSnapHelper())
        // Registering the indicator's observer keeps its dot count in step with adapter changes.
        bannerAdapter?.registerAdapterDataObserver(binding.circleIndicator.adapterDataObserver)
        bannerLayoutManager!!.setOnViewPagerListener(object : OnViewPagerListener {
            override fun onPageRelease(isNext: Boolean, position: Int) {
                isPlayEventTracked = false
                subscriptionLayout?.visibility = View.GONE
            }

            override fun onInitComplete() {
                currentIndex = 0
                setContentTitle(bannerContent[currentIndex].title)
                setContentId(bannerContent[currentIndex].id)
                thumbnailUrl = HomeContentLayoutUttils.getThumbnailUrl(
                    bannerContent[currentIndex], "feature_banner", "1", bannerLayoutType, categoryType
                )
                if (bannerContent[currentIndex].content_publish != null &&
                    bannerContent[currentIndex].content_publish.size != 0
                ) {
                    contentPublishList = bannerContent[currentIndex].content_publish
                } else {
                    contentPublishList = ArrayList()
                }
                if (bannerContent[currentIndex].age_group != null &&
                    !TextUtils.isEmpty(bannerContent[currentIndex].age_group)
                ) {
                    // ageGroup and drmType are only overwritten when the item has a value, so an
                    // item without one inherits the previous item's value.
                    ageGroup = bannerContent[currentIndex].age_group
                }
                if (bannerContent[currentIndex].drm != null && !TextUtils.isEmpty(bannerContent[currentIndex].drm)) {
                    drmType = bannerContent[currentIndex].drm
                }
                // URL choice: rental items always use the trailer, otherwise the full url is used
                // when repeatFlag is enabled, and in all other cases the trailer is used.
                if (bannerContent[currentIndex].rental > 0) {
                    isTrailer = true
                    setVideoUrl(bannerContent[currentIndex].trailer_url)
                } else if (Utils.isEnabled(repeatFlag)) {
                    setVideoUrl(bannerContent[currentIndex].url)
                    isTrailer = false
                } else {
                    isTrailer = true
                    setVideoUrl(bannerContent[currentIndex].trailer_url)
                }
                if (!TextUtils.isEmpty(drmType) && drmType == "1" && FileUtils.isDrmUrl(getVideoUrl())) {
                    buildDrmLicenseUrl()
                } else {
                    bindBannerItem(currentIndex)
                }
            }

            override fun onPageSelected(position: Int, isBottom: Boolean) {
                subscribeFeatureButton?.visibility = View.GONE
                bannerSubscribeLayout?.visibility = View.GONE
                subscriptionLayout?.visibility = View.GONE
                isPlayEventTracked = false
                // This runs before currentIndex changes, so the play event is sent for the item
                // being left.
                if (isPreviewEnded) {
                    trackContentEvent(false)
                }
                if (dialogHelper != null) {
                    dialogHelper!!.dismiss()
                }
                if (subscriptionHelper != null) {
                    subscriptionHelper!!.dismissDialog()
                }
                isEndReached = false
                // Reselecting the same page only resets overlays and dialogs; the player keeps
                // running.
                if (currentIndex == position) {
                    return
                }
                if (videoPlayer != null) {
                    videoPlayer!!.release()
                }
                currentIndex = position
                setContentTitle(bannerContent[position].title)
                setContentId(bannerContent[position].id)
                thumbnailUrl = HomeContentLayoutUttils.getThumbnailUrl(
                    bannerContent[currentIndex], "feature_banner", "1", bannerLayoutType, categoryType
                )
                if (bannerContent[currentIndex].content_publish != null &&
                    bannerContent[currentIndex].content_publish.size != 0
                ) {
                    contentPublishList = bannerContent[currentIndex].content_publish
                } else {
                    contentPublishList = ArrayList()
                }
                if (bannerContent[currentIndex].age_group != null &&
                    !TextUtils.isEmpty(bannerContent[currentIndex].age_group)
                ) {
                    ageGroup = bannerContent[currentIndex].age_group
                }
                if (bannerContent[currentIndex].drm != null && !TextUtils.isEmpty(bannerContent[currentIndex].drm)) {
                    drmType = bannerContent[currentIndex].drm
                }
                if (bannerContent[currentIndex].rental > 0) {
                    isTrailer = true
                    setVideoUrl(bannerContent[currentIndex].trailer_url)
                } else if (Utils.isEnabled(repeatFlag)) {
                    setVideoUrl(bannerContent[currentIndex].url)
                    isTrailer = false
                } else {
                    isTrailer = true
                    setVideoUrl(bannerContent[currentIndex].trailer_url)
                }
                // Ads have no video, so the loader is hidden immediately.
                if (!bannerContent[currentIndex].is_ad.isNullOrEmpty() && bannerContent[currentIndex].is_ad == "1") {
                    binding.playerLoader.visibility = View.GONE
                }
                if (!TextUtils.isEmpty(drmType) && drmType == "1" && FileUtils.isDrmUrl(getVideoUrl())) {
                    buildDrmLicenseUrl()
                } else {
                    bindBannerItem(currentIndex)
                }
            }

            override fun onPageAttached(isNext: Boolean, position: Int) {}
        })
    }

    /**
     * Hides the tab row when there are no genres. Otherwise a tap records the tab, highlights it
     * and reloads the grid, and tab 0 starts highlighted.
     */
    private fun setupGenreTabs() {
        if (genreContent.size > 0) {
            val manager = LinearLayoutManager(activity)
            manager.orientation = LinearLayoutManager.HORIZONTAL
            binding.genreTabRecyclerView?.layoutManager = manager
            binding.genreTabRecyclerView?.isNestedScrollingEnabled = false
            genreAdapter = GenreTabAdapter(requireContext(), genreContent, object : GenreClickListener {
                override fun onGenreClick(position: Int) {
                    genrePosition = position
                    genreAdapter?.setSelectedPosition(position)
                    loadGenreContent(position)
                }
            })
            binding.genreTabRecyclerView.adapter = genreAdapter
            binding.genreTabRecyclerView?.visibility = View.VISIBLE
            genreAdapter?.setSelectedPosition(0)
        } else {
            binding.genreTabRecyclerView?.visibility = View.GONE
        }
    }

    fun setContentTitle(title: String) {
        contentTitle = title
    }

    /**
     * Creates a fresh adapter over gridContent with 5 columns on tablets and 3 on phones. It also
     * sets the scroll listener, replacing any earlier one, that drives banner autoplay and
     * load-more.
     */
    private fun setupCategoryGrid(position: Int) {
        if (gridContent.size > 0) {
            val spanCount = if (resources.getBoolean(R.bool.isTablet)) 5 else 3
            val manager = GridLayoutManager(requireContext(), spanCount, RecyclerView.VERTICAL, false)
            binding.contentRecyclerView?.layoutManager = manager
            binding.contentRecyclerView?.setHasFixedSize(true)
            binding.contentRecyclerView?.isNestedScrollingEnabled = false
            categoryGridAdapter = CategoryContentAdapter(activity, categoryList, gridContent, this)
            binding.contentRecyclerView?.adapter = categoryGridAdapter!!
            val scrollView = binding.nestedScrollView
            scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ ->
                onGridScrolled(scrollView)
            })
        }
    }

    /**
     * Resumes the banner player while any part of the banner is visible, unless the
     * picture-in-picture player or a cast connection is active. It pauses the player otherwise.
     */
    private fun onGridScrolled(scrollView: MyNestedScrollView) {
        scrollView.getHitRect(visibleRect)
        if (binding.bannerRecyclerView.getLocalVisibleRect(visibleRect)) {
            if (videoPlayer != null) {
                if (!ApplicationController.IS_PIP_VIDEO_PLAYER_ENABLE && !isCastConnected) {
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
        // Loads the next page when the bottom is reached on the first genre tab
        if (scrollView.scrollY == scrollView.getChildAt(0).measuredHeight - scrollView.measuredHeight &&
            genrePosition == 0 && !isLoading
        ) {
            isEndReached = true
            isLoading = true
            loadMoreContent()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The stored context decides whether setupDrawer may run, and it is used again for the app
        // controller lookup.
        appContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentShowBinding.inflate(layoutInflater)
        // The host must be a HomeActivity; its drawer is what this fragment listens to.
        drawerBinding = (requireActivity() as HomeActivity).binding
        return binding.root
    }

    /**
     * Removes the drawer listener and releases the player and helpers. Cast callbacks that arrive
     * after this are ignored because isResumed is cleared.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        appContext = null
        isResumed = false
        drawerListener?.let { drawerBinding.drawerLayout.removeDrawerListener(it) }
        drawerListener = null
        videoPlayer?.release()
        viewUpdateHelper?.release()
        playerEventListener?.release()
        dialogHelper?.dismiss()
        subscriptionHelper?.dismissDialog()
    }

    override fun onDetach() {
        super.onDetach()
        appContext = null
    }

    override fun onPause() {
        super.onPause()
        videoPlayer?.pause()
    }

    /**
     * Registers again as the cast listener and refreshes the autoplay setting, then resumes the
     * banner player if the banner is on screen.
     */
    override fun onResume() {
        super.onResume()
        isResumed = true
        ChromeCastEventListenerClass.getInstance().setListener(this)
        if (!UserPreferences(activity).isLoggedIn()) {
            isAutoPlayEnabled = true
        } else {
            isAutoPlayEnabled = UserPreferences(activity).isAutoPlayEnabled()
        }
        val rect = Rect()
        binding.nestedScrollView.getHitRect(rect)
        if (binding.bannerRecyclerView.getLocalVisibleRect(rect)) {
            if (videoPlayer != null) {
                if (!ApplicationController.IS_PIP_VIDEO_PLAYER_ENABLE && !isCastConnected) {
                    videoPlayer!!.resumeContent()
                    videoPlayer!!.applyVolumeState()
                    videoPlayer!!.showPlayer()
                    videoPlayer!!.startProgressUpdates()
                } else {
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
     * Creates the helpers and registers for events before the first load, so responses find them
     * ready. Because isRefresh is true, the first load shows the small bottom loader rather than
     * the full-screen one. Swipe-to-refresh checks the content version and does not reload
     * unconditionally.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bannerLayoutManager = ViewPagerLayoutManager(activity, 0)
        videoPlayHelper = VideoPlayConstantUttils()
        dialogHelper = ParentalControlDialog(requireActivity(), this)
        CustomEventDataModel.getInstance().setEventListener(this)
        SliderCallBackUttils.getInstance().setCallback(this)
        subscriptionHelper = SubscriptionHelper(this)
        AudioManagerCallBackClass.getInstance().setCallback(this)
        ChromeCastEventListenerClass.getInstance().setListener(this)
        categoryId = arguments?.getString("category_id")
        categoryType = arguments?.getString("category_type_key")
        categoryName = arguments?.getString("category_name")
        try {
            NpaAnalytics.setUser(requireActivity(), UserPreferences(requireContext()).getUserId())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        NpaAnalytics.trackCategory(categoryName)
        val model = MixPanelSubscriptionModel(category_name = categoryName)
        MixPanelEventHelper.trackSubscriptionEvent(requireContext(), MixPanelEventNames.categoryViewed(), model)
        loadCategoryContent(true, categoryId, false)
        binding.swipeRefreshLayout.setOnRefreshListener {
            isRefreshing = true
            checkContentVersion(true)
        }
        try {
            setupDrawer()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        Tracer.log("Jordan ::", "Restore")
        isEndReached = false
    }

    /**
     * Opens the age dialog and pauses playback for adult content. When offline, this waits until a
     * retry finds the network back.
     */
    private fun showAgeVerification(isAdult: Boolean) {
        if (!CommonUtils.isNetworkAvailable(activity)) {
            NoInternetDialog(activity).show(activity, object : NoInternetDialog.Callback {
                override fun onRetry(dialog: AlertDialog) {
                    dialog.dismiss()
                    if (CommonUtils.isNetworkAvailable(activity)) {
                        if (isAdult) {
                            videoPlayer!!.pause()
                            subscriptionHelper!!.showDialog(activity)
                        } else {
                            dialog.show()
                        }
                    } else {
                        dialog.show()
                    }
                }

                override fun onDownloadsClick(dialog: AlertDialog) {
                    dialog.dismiss()
                    val intent = Intent(activity, DownloadActivity::class.java)
                    startActivity(intent)
                }
            })
        } else if (isAdult) {
            videoPlayer!!.pause()
            subscriptionHelper!!.showDialog(activity)
        }
    }

    override fun onPlayerClosed() {
        stopPreview()
    }

    /**
     * Reads the subscription and login state and the app controller response off the main thread,
     * then chooses between the rental and subscribe flow and hiding the button. The genre chips
     * are refreshed either way.
     */
    private fun showAndHideSubscriptionButton() {
        val ctx = requireContext()
        CoroutineScope(Dispatchers.IO).launch {
            val isSubscribed = UserPreferences(ctx).isSubscribed()
            val isLoggedIn = UserPreferences(ctx).isLoggedIn()
            val controllerResponse = CommonUtils.getAppControllerResponse(appContext)
            withContext(Dispatchers.Main) {
                if (view == null) return@withContext
                if (controllerResponse != null &&
                    (!isSubscribed || !isLoggedIn || bannerContent[currentIndex].rental > 0)
                ) {
                    handleRentalFlow()
                } else {
                    bannerSubscribeLayout?.visibility = View.GONE
                }
                setupGenreChips()
            }
        }
    }

    override fun onCastSessionStarted(
        session: com.google.android.gms.cast.framework.d,
        castSession: com.google.android.gms.cast.framework.b
    ) {
        // From now on startPlayback routes playback to the cast session.
        isCastConnected = true
    }

    /**
     * The callback passed to the dialog stops the preview only for banner playback. A blocked rail
     * or grid item has no player to stop.
     */
    private fun showCountryRestriction(isFromBanner: Boolean) {
        CountryRestrictionDialog(activity).show(activity) {
            if (isFromBanner) {
                stopPreview()
            }
        }
    }

    /**
     * Same routing as onContentClick but without the ad branch. Items with publish entries must
     * pass the country availability check before their detail screen opens.
     */
    override fun onRailContentClick(
        id: String,
        type: String,
        genreName: String,
        publishList: ArrayList<HomeContentData.ContentPublish>
    ) {
        try {
            if (!CommonUtils.isNetworkAvailable(requireActivity())) {
                NoInternetDialog(requireActivity()).show(requireActivity(), object : NoInternetDialog.Callback {
                    override fun onRetry(dialog: AlertDialog) {
                        dialog.dismiss()
                        if (CommonUtils.isNetworkAvailable(requireActivity())) {
                            if (type == "genre") {
                                GenureContentClickEventUttil.getInstance().onGenreClick(id, type, genreName)
                            } else if (publishList.size > 0) {
                                isVideoPlayable = VideoPlayConstantUttils().isContentAvailableInCountry(
                                    requireContext(), publishList
                                )
                                if (isVideoPlayable) {
                                    videoPlayHelper!!.openContentDetail(requireActivity(), id, type)
                                } else {
                                    showCountryRestriction(false)
                                }
                            } else {
                                videoPlayHelper!!.openContentDetail(requireActivity(), id, type)
                            }
                        } else {
                            dialog.show()
                        }
                    }

                    override fun onDownloadsClick(dialog: AlertDialog) {
                        dialog.dismiss()
                        val intent = Intent(requireContext(), DownloadActivity::class.java)
                        startActivity(intent)
                    }
                })
            } else if (type == "genre") {
                GenureContentClickEventUttil.getInstance().onGenreClick(id, type, genreName)
            } else if (publishList.size > 0) {
                isVideoPlayable = VideoPlayConstantUttils().isContentAvailableInCountry(requireContext(), publishList)
                if (isVideoPlayable) {
                    videoPlayHelper!!.openContentDetail(requireActivity(), id, type)
                } else {
                    showCountryRestriction(false)
                }
            } else {
                videoPlayHelper!!.openContentDetail(requireActivity(), id, type)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the current banner item's genres as chips. The title row is hidden when the item has
     * none.
     */
    private fun setupGenreChips() {
        if (currentIndex < bannerContent.size && bannerContent[currentIndex].genre != null &&
            bannerContent[currentIndex].genre.size != 0
        ) {
            val manager = LinearLayoutManager(activity)
            manager.orientation = LinearLayoutManager.HORIZONTAL
            genreRecyclerView?.layoutManager = manager
            genreRecyclerView?.isNestedScrollingEnabled = false
            genreRecyclerView?.adapter = GenreChipAdapter(bannerContent[currentIndex].genre)
            genreRecyclerView?.visibility = View.VISIBLE
            indicatorTitleLayout?.visibility = View.VISIBLE
        } else {
            indicatorTitleLayout?.visibility = View.GONE
        }
    }

    /**
     * Pauses playback and opens the PIN dialog for restricted content. When offline, this waits
     * until a retry finds the network back.
     */
    private fun showParentalControl(isRestricted: Boolean) {
        if (!CommonUtils.isNetworkAvailable(activity)) {
            NoInternetDialog(activity).show(activity, object : NoInternetDialog.Callback {
                override fun onRetry(dialog: AlertDialog) {
                    dialog.dismiss()
                    if (CommonUtils.isNetworkAvailable(activity)) {
                        if (isRestricted) {
                            videoPlayer!!.pause()
                            dialogHelper!!.show()
                        } else {
                            dialog.show()
                        }
                    } else {
                        dialog.show()
                    }
                }

                override fun onDownloadsClick(dialog: AlertDialog) {
                    dialog.dismiss()
                    val intent = Intent(activity, DownloadActivity::class.java)
                    startActivity(intent)
                }
            })
        } else if (isRestricted) {
            videoPlayer!!.pause()
            dialogHelper!!.show()
        }
    }

    /**
     * Ends playback for the current page. It sends the viewed events, closes dialogs, and returns
     * to the thumbnail.
     */
    private fun stopPreview() {
        isPreviewEnded = false
        trackContentEvent(true)
        trackMixPanelVideoEvent(true, false)
        dialogHelper!!.dismiss()
        subscriptionHelper!!.dismissDialog()
        subscriptionLayout?.visibility = View.GONE
        thumbnailView?.visibility = View.VISIBLE
        binding.playerLoader.visibility = View.GONE
        if (videoPlayer != null) {
            videoPlayer!!.pause()
            videoPlayer!!.visibility = View.GONE
        }
        // Non-rental items whose is_ad is anything other than "0" hide the subscribe, chip and
        // title rows. All others recompute them.
        if (bannerContent[currentIndex].rental <= 0 && !bannerContent[currentIndex].is_ad.equals("0")) {
            bannerSubscribeLayout?.visibility = View.GONE
            genreRecyclerView?.visibility = View.GONE
            indicatorTitleLayout?.visibility = View.GONE
        } else {
            showAndHideSubscriptionButton()
        }
    }

    /**
     * A correct PIN starts playback unless the picture-in-picture player is active, in which case
     * the preview stops. A wrong PIN pauses playback and shows the thumbnail.
     */
    override fun onPinVerified(isVerified: Boolean) {
        if (isVerified) {
            if (!ApplicationController.IS_PIP_VIDEO_PLAYER_ENABLE) {
                startPlayback()
            } else {
                stopPreview()
            }
            subscriptionHelper!!.dismissDialog()
            dialogHelper!!.dismiss()
        } else {
            videoPlayer!!.pause()
            subscriptionLayout?.visibility = View.GONE
            thumbnailView?.visibility = View.VISIBLE
            videoPlayer!!.visibility = View.GONE
        }
    }

    /**
     * Resuming also respects the picture-in-picture player: while it is active, a resume request
     * pauses instead.
     */
    private fun pausePlayerForState(isPaused: Boolean) {
        if (isPaused) {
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
     * Nothing happens if currentIndex is out of range or the item's view is not laid out. The
     * binding is posted to the UI thread because callers may be on other threads.
     */
    private fun bindBannerItem(position: Int) {
        try {
            if (currentIndex >= bannerContent.size) {
                return
            }
            val view = bannerLayoutManager!!.findViewByPosition(position) ?: return
            activity?.runOnUiThread { bindBannerView(view) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Rebinds every per-item view reference from the page's view, so later calls act on the page
     * in view. It wires the subscribe and thumbnail taps, and then either autoplays the chosen URL
     * or stops the preview.
     */
    private fun bindBannerView(view: View) {
        videoPlayer?.release()
        videoPlayer = view.findViewById<View>(R.id.styledPlayerView) as? BalajiCarsolVideoPlayer
        thumbnailView = view.findViewById<View>(R.id.video_thumbnail_iv) as? ImageView
        subscriptionLayout = view.findViewById<View>(R.id.subscriptionLinearLayout) as? RelativeLayout
        indicatorTitleLayout = view.findViewById<View>(R.id.indictorTitleLayout) as? RelativeLayout
        genreRecyclerView = view.findViewById<View>(R.id.genureRecyclerview) as? RecyclerView
        bannerSubscribeLayout = view.findViewById<View>(R.id.bannerSubscribeLinearlayout) as? LinearLayoutCompat
        subscribeNowButton = view.findViewById<View>(R.id.subscribeNowButton) as? AppCompatTextView
        rentalPadLock = view.findViewById<View>(R.id.rentalPadLock) as? ImageView
        subscriptionPadlockLayout = view.findViewById<View>(R.id.subscriptionPadlockLinearLayout) as? LinearLayoutCompat
        subscribeFeatureButton = view.findViewById<View>(R.id.subscribeNowFeatureBannerButton) as? AppCompatTextView
        // Both subscribe entry points record the tap under "<contentId>_<contentTitle>" and open
        // the subscription screen with the item's rental value and id.
        bannerSubscribeLayout?.setOnClickListener {
            NpaAnalytics.trackSubscribeClick()
            val subscribeSource = contentId + "_" + contentTitle
            MoEngageEventHelper.trackSubscribeClick(activity, subscribeSource, categoryName)
            MixPanelEventHelper.trackEvent(MixPanelEventNames.subscribeButtonClicked())
            try {
                CommonUtils.openSubscriptionScreen(
                    requireActivity(), bannerContent[currentIndex].rental, bannerContent[currentIndex].id
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        subscriptionLayout?.setOnClickListener {
            NpaAnalytics.trackSubscribeClick()
            val subscribeSource = contentId + "_" + contentTitle
            MoEngageEventHelper.trackSubscribeClick(activity, subscribeSource, categoryName)
            MixPanelEventHelper.trackEvent(MixPanelEventNames.subscribeButtonClicked())
            try {
                CommonUtils.openSubscriptionScreen(
                    requireActivity(), bannerContent[currentIndex].rental, bannerContent[currentIndex].id
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (currentIndex < bannerContent.size && bannerContent[currentIndex].genre != null &&
            bannerContent[currentIndex].genre.size != 0
        ) {
            genreNames = ""
            for (genre in bannerContent[currentIndex].genre) {
                if (!TextUtils.isEmpty(genreNames)) {
                    genreNames = genreNames + "," + genre.genre_name
                    continue
                }
                genreNames = genre.genre_name
            }
        }
        thumbnailView?.visibility = View.VISIBLE
        subscriptionLayout?.visibility = View.GONE
        videoPlayer!!.visibility = View.GONE
        if (!bannerContent[currentIndex].is_ad.isNullOrEmpty() && bannerContent[currentIndex].is_ad == "1") {
            try {
                bannerSubscribeLayout?.visibility = View.GONE
                genreRecyclerView?.visibility = View.GONE
                indicatorTitleLayout?.visibility = View.GONE
                CommonUtils.trackAdImpression(
                    "carousel", bannerContent[currentIndex].ad_url, bannerContent[currentIndex].title
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // A tap opens an ad's link. For other items it plays the trailer, or the full url of a
        // free item when there is no trailer, and otherwise stops the preview.
        thumbnailView?.setOnClickListener {
            if (!bannerContent[currentIndex].is_ad.isNullOrEmpty() && bannerContent[currentIndex].is_ad == "1") {
                try {
                    CommonUtils.trackAdClick(
                        "carousel", bannerContent[currentIndex].ad_url, bannerContent[currentIndex].title
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (!bannerContent[currentIndex].ad_url.isNullOrEmpty()) {
                    startActivity(Intent("android.intent.action.VIEW", Uri.parse(bannerContent[currentIndex].ad_url)))
                }
            } else {
                val data = bannerContent[currentIndex]
                if (!bannerContent[currentIndex].trailer_url.isNullOrEmpty()) {
                    prepareVideo(true, bannerContent[currentIndex].trailer_url)
                } else {
                    if (data.access_type.equals("free")) {
                        if (!data.url.isNullOrEmpty()) {
                            prepareVideo(true, bannerContent[currentIndex].url)
                            return@setOnClickListener
                        }
                    }
                    stopPreview()
                }
            }
        }
        if (!bannerContent[currentIndex].is_ad.isNullOrEmpty() && bannerContent[currentIndex].is_ad == "1") {
            thumbnailView?.visibility = View.VISIBLE
            subscriptionLayout?.visibility = View.GONE
            videoPlayer!!.visibility = View.GONE
            stopPreview()
        } else if (!trailerUrl.isNullOrEmpty()) {
            prepareVideo(false, trailerUrl)
        } else {
            stopPreview()
            thumbnailView?.visibility = View.VISIBLE
            subscriptionLayout?.visibility = View.GONE
            videoPlayer!!.visibility = View.GONE
        }
    }

    /**
     * Progress and readiness do not change this screen's state.
     */
    override fun onPlayerProgress(position: Int, duration: Int) {}

    override fun onPlayerReady() {}
}
