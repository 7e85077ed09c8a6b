/*
 * Fills in a content detail screen and acts as the listener for player, ad, cast, download, dialog
 * and list events. setContentDetailsData reads the already loaded contentDetails and userSession,
 * sets section visibility, and starts IO coroutines for app config, subscribed packages, any
 * downloaded copy and the banner. Each coroutine passes its result to a helper on the main thread.
 * The method also builds the genre strings, cast list, watchlist and share handlers, season menu
 * and season list adapters. The state it fills (contentList, recommendedContent, menuItems and the
 * genre strings) is shared with the adapters and tabs set up at its end.
 */
package com.lanvevan.alu.activities

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.g
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvevan.alu.R
import com.lanvevan.alu.adapter.CastAdapter
import com.lanvevan.alu.adapter.ContentAdapter
import com.lanvevan.alu.adapter.ExtraContentAdapter
import com.lanvevan.alu.adapter.HomeContentAdapter5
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
import com.lanvevan.alu.model.model.IconPowerMenuItem
import com.lanvevan.alu.model.model.MixPanelWatchListModel
import com.lanvevan.alu.model.model.contentdetail.ContentDetails
import com.lanvevan.alu.model.model.home3.HomeContentData
import com.lanvevan.alu.moengage.MoEngageTracker
import com.lanvevan.alu.npaanalatics.AnalyticsTracker
import com.lanvevan.alu.uttils.AppUtils
import com.lanvevan.alu.uttils.CountDownTimer2
import com.lanvevan.alu.uttils.DownloadProgressHelperUttils
import com.lanvevan.alu.uttils.DownloadVideoAdapterMenuClickHelper
import com.lanvevan.alu.uttils.UserSessionStore
import com.lanvevan.alu.uttils.dialog.AlertDialogHelper
import com.lanvevan.alu.uttils.dialog.download.DownloadDialog
import com.solrario.ott.multitvvideoplayer.custom.AdPlaybackController
import com.solrario.ott.multitvvideoplayer.listener.PausePlayListener
import com.solrario.ott.multitvvideoplayer.listener.SdkListener
import com.solrario.ott.multitvvideoplayer.utils.CommonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements every listener interface that the adapters, helpers and player receive as this, so
 * one instance handles all callbacks for the screen.
 */
class ContentDetailActivity : AppCompatActivity(),
    SdkListener, DialogListener, ActionListener,

    PausePlayListener, CastListener,

    OnDataLoadedListener, OnContentActionListener,

    HomeItemListener, DownloadVideoQueueHelper.QueueListener,

    DownloadProgressHelperUttils.ProgressListener, DownloadVideoAdapterMenuClickHelper.MenuClickListener,

    ChromeCastEventListenerClass.CastSessionListener
{

    private var actionBar: g? = null


    private var userSession: UserSessionStore? = null

    private var adapterPosition = 0
    // Public so that code outside the class can reach the dialog; it is null until a dialog is
    // assigned.
    var downloadDialog: DownloadDialog? = null
    private var downloadManager: VideoDownloader? = null
    private var customPlayer: AdPlaybackController? = null
    private var currentAdIndex: Int = 0
    private var retryCount = 0
    private var isAdShown = false
    private var isAdLoading = false
    private var isCastActive = false
    private var isDescriptionExpanded = false
    private var selectedSeasonIndex = 0

    private var contentAdapter: ContentAdapter? = null

    private var contentAdapter2: HomeContentAdapter5? = null
    private var episodeAdapter: ExtraContentAdapter? = null
    private lateinit var binding: DetailPageBinding
    // Used as the fallback for contentType2 when the content has no category ids;
    // setContentDetailsData throws if it is still null at that point.
    private var contentId: String? = null
    private var contentDetails: ContentDetails? = null
    private var videoUrl = ""
    private var contentType2 = ""

    private lateinit var contentType3: String
    private var pageSize = 0
    private var layoutManager: LinearLayoutManager? = null

    private var gridLayoutManager: GridLayoutManager? = null


    private var columnCount: Int = 0

    private var isCastConnected = false
    private var isCastRequested = false


    private var isGroupContent = false

    private lateinit var contentId2: String
    private var videoTitle = ""
    private var detailHelper: CountDownTimer2? = null
    // Rebuilt by setContentDetailsData as a comma-joined list of genre ids; the matching genre
    // names go into contentType.
    private var categoryId = ""
    private var contentType = ""

    private var buttonClickable = false
    // Backing list shared by whichever season adapter setContentDetailsData creates, so changing
    // it changes what that adapter shows.
    private val contentList = ArrayList<HomeContentData>()


    // Backing list for episodeAdapter.
    private val recommendedContent = ArrayList<HomeContentData>()


    // Cleared and refilled on each setContentDetailsData call, so reloading a season leaves no
    // menu entries from the previous load.
    private val menuItems = ArrayList<IconPowerMenuItem>()

    // Precondition: binding, contentDetails and userSession must already be set, because their
    // fields are read with !! and a null throws. isSeason is true when only a season is reloaded;
    // that skips the paid-content redirect and the content tab setup. isApiCallSucess must be true
    // for the subscription redirect to run.
    fun setContentDetailsData(isSeason:Boolean, isApiCallSucess:Boolean) {
        isGroupContent = isSeason

        updateTitle(contentDetails)
        loadPosterImage()
        toggleDescription()
        binding.subscribeNow.setOnClickListener { view ->
            onRentClick(this,view)
        }
        // Scrolls back to the top, so a reload for another season does not keep the old scroll
        // position.
        binding.nestedScrollView.scrollTo(0, 0)
        binding.contentDetailsParentLayout.visibility = View.VISIBLE
        binding.subscriptionLinearLayout.visibility = View.GONE
        binding.topVideoShortDetailLayout.visibility = View.VISIBLE
        binding.shareButtonParentLayout.visibility = View.VISIBLE

        // The flags below are plain strings, and the checks that follow compare them against "0"
        // and "1".
        val isGroup = contentDetails!!.content.is_group
        val isInWatchlist = contentDetails!!.content.is_watchlist
        val isTrailerUrlAvailable = contentDetails!!.content.trailer_url
        val isDownload = contentDetails!!.content.download_expiry
        videoTitle = contentDetails!!.content.age_group
        val contentAgeGroup = contentDetails!!.content.age_group
        // Read with safe calls, so the year can be null and is passed on to the meta helper as
        // null.
        val contentYearInfo = contentDetails!!.content?.meta?.year
        val contentAccessType = contentDetails!!.content.access_type
        // Throws if userSession was never set; its value decides whether paid content triggers the
        // redirect further down.
        val dataValue = userSession!!.isSubscriptionActive
        val contentAgeGroupDescription = contentDetails!!.content.agegroup_description
        val contentSubTitle = contentDetails!!.content.subtitle


        // Subtitle language ids are registered together with the DRM data before any playback
        // starts.
        CommonUtils.assignSubtitleLangIds(this,contentSubTitle,contentDetails!!.content.drm);

        // The layout is shown for any non-empty is_watchlist value other than "0"; null, "" and
        // "0" all hide it.
        if (!isInWatchlist.isNullOrEmpty() && isInWatchlist != "0") {

            binding.addWatchListParentLayout.visibility = View.VISIBLE

        } else {
            binding.addWatchListParentLayout.visibility = View.GONE

        }
        // The trailer entry is shown only when trailer_url is a non-empty string.
        if (!isTrailerUrlAvailable.isNullOrEmpty()) {
            binding.watchTrailerParent.visibility = View.VISIBLE
        }

        else {
            binding.watchTrailerParent.visibility = View.GONE
        }
        // Only the exact value "0" hides downloads; null, an empty string or any other value keeps
        // the download button visible.
        if (!isDownload.isNullOrEmpty() && isDownload == "0") {
            binding.downloadVideoFrameLayout.visibility = View.GONE
        } else {
            binding.downloadVideoFrameLayout.visibility = View.VISIBLE
        }

         /*response(for age and year) */
        lifecycleScope.launch(Dispatchers.IO) {
            // Fetched off the main thread; the meta helper runs on Main because it writes to
            // views.
            val response = AppUtils.getAppController(this@ContentDetailActivity)
            withContext(Dispatchers.Main) {

                SetContentMetaCoroutine(response,contentAgeGroupDescription,this@ContentDetailActivity, contentAgeGroup, contentYearInfo)
            }

        }

        /*response(get subscribed packages)*/
        lifecycleScope.launch(Dispatchers.IO) {
            val response = AppUtils.getSubscribedPackages(this@ContentDetailActivity)
           var  r= false
            // The package loop runs only when packages exist and the content has a rental value
            // above 0; otherwise the else branch resets the rental button through
            // RentalButtonUpdater.
            if (response !=  null && response.getPackages_list() != null && response.getPackages_list().size > 0 && (getContentDetails(this@ContentDetailActivity)!!.content.rental > 0)) {
                // r ends true only if one package matches both the rental id (compared as a
                // string) and the content id. The break keeps a match from being overwritten by
                // the false set for later entries.
                for (s in response.getPackages_list()) {
                    if (s.getPackage_id().equals(getContentDetails(this@ContentDetailActivity)!!.content.rental.toString()) && s.getContent_id()
                            .equals(getContentDetails(this@ContentDetailActivity)!!.content.id)
                    ) {
                        r=true
                        break
                    } else {
                        r=false
                    }

                }

                // Views are touched here, so the rental button state goes back to the main thread.
                withContext(Dispatchers.Main) {

                    SetRentalButtonCoroutine(r,this@ContentDetailActivity)
                }
            }
            else{

                withContext(Dispatchers.Main) {
                    RentalButtonUpdater(this@ContentDetailActivity).update()
                }
            }
            withContext(Dispatchers.Main) {
                // Runs after the rental button update in both branches, so download visibility is
                // set last, from the final rental state.
                DownloadVisibilityUpdater(this@ContentDetailActivity).update()
            }
        }


        // The redirect runs only when the API call succeeded, the content is "paid", no
        // subscription is active and this is not a season reload; every other case shows the
        // subscribe buttons.
        if (isApiCallSucess && ((contentAccessType == "paid"
                    && !dataValue)) && !isSeason
        ) {
            if (isGroup == "1") {
                // Group content is not played here: the placeholder image replaces the player view
                // before the subscription screen is opened.
                binding.placeHolderImageLayout.visibility = View.VISIBLE
                binding.playerProgressBar.visibility = View.GONE
                binding.subscriptionLinearLayout.visibility = View.GONE
                binding.styledPlayerView.visibility = View.GONE
                binding.styledPlayerView.x2()
                binding.playerProgressBar.e(false)
                binding.playerProgressBar.progress = 0f

                // Subscription redirect analytics are recorded before startActivity, so they are
                // in place before the subscription screen opens.
                val tracker = AnalyticsTracker.NpaAnalyticsTracker
                tracker.trackSubscriptionRedirect()
                MixPanelTracker.timeEvent(AnalyticsKeys.eventSubscribeButtonClick)

                val intent = Intent(this@ContentDetailActivity, SubscriptionActivity::class.java)
                startActivity(intent)

            } else {

                showSubscribeButtons()

            }
        } else {
            showSubscribeButtons()
        }
        // A tap on the player progress bar starts playback through onPlayClick.
        binding.playerProgressBar.setOnClickListener { view ->
            onPlayClick(this,view)
        }
        // The first category id is used when one exists; otherwise contentId is used, which must
        // then be non-null.
        contentType2 =
            if (!contentDetails!!.content.category_ids.isNullOrEmpty()) {
                contentDetails!!.content.category_ids[0].toString()
            } else {
                contentId!!
            }
            if (!contentDetails!!.content.age_group.isNullOrEmpty()) {
            videoUrl=contentDetails!!.content.age_group.toString()
        }
       // Reports a content start from the details page; the let skips the call if contentDetails
       // is null.
       contentDetails?.let {
    com.lanvevan.alu.activities.appsflyer.AppsFlyerTracker.trackContentStartAsync(
        this,
        "Details_Page",
        it
    )
}


        /** For Pre-Downloaded Content **/
        lifecycleScope.launch(Dispatchers.IO) {

            // Looks up the latest downloaded record for this content id; the safe calls give a
            // null response when the database or DAO is missing, and DownloadStatusUpdater
            // receives that null.
            val dbsInstance = getDownloadedVideoDatabase(this@ContentDetailActivity)
            val response =
                dbsInstance?.getDownloadedVideoDao()?.getLatestByUserId(getContentDetails(this@ContentDetailActivity)!!.content.id)
            withContext(Dispatchers.Main) {
                DownloadStatusUpdater(response,this@ContentDetailActivity).update()
            }
        }



        // categoryId and contentType are cleared first, then genre ids and names are appended.
        // Genres (7, "Drama") and (9, "Thriller")
        // give "7,9" and "Drama,Thriller".
        categoryId = ""
        contentType = ""
        // When genre is null or empty, categoryId and contentType stay as empty strings.
        val contentInfo = contentDetails!!.content.genre
        if (!contentInfo.isNullOrEmpty()) {
            for (j in contentInfo.indices) {
                if (categoryId.isNotEmpty()) {
                    categoryId = "$categoryId,${contentInfo[j].id}"
                } else {
                    categoryId = contentInfo[j].id
                }
                if (contentType.isNotEmpty()) {
                    contentType = "$contentType,${contentInfo[j].genre_name}"
                } else {
                    contentType = contentInfo[j].genre_name
                }
            }
        }
        // Horizontal list for cast members; nested scrolling is turned off so the outer
        // NestedScrollView handles scrolling.
        val mLayoutManager1 = LinearLayoutManager(this@ContentDetailActivity, RecyclerView.HORIZONTAL, false)
        binding.starCastRecyclerView.layoutManager = mLayoutManager1
        binding.starCastRecyclerView.setHasFixedSize(true)
        binding.starCastRecyclerView.isNestedScrollingEnabled = false


        val contentMeta = contentDetails!!.content.meta
        // The cast section is hidden when meta is null or all_cast is null or empty; otherwise a
        // CastAdapter is built over the whole cast list.
        if (contentMeta != null && contentMeta.all_cast != null
            && contentMeta.all_cast.size > 0
        ) {
            binding.starCastParentLinearLayout.visibility = View.VISIBLE
            val starCastAdapter = CastAdapter(this@ContentDetailActivity, contentMeta.all_cast,this@ContentDetailActivity)
            binding.starCastRecyclerView.adapter = starCastAdapter
        } else {
            binding.starCastParentLinearLayout.visibility = View.GONE
        }


        // Toggles the watchlist state of the current content. Logged-in users get analytics, a
        // status update and a tracking call; anyone else gets the login alert.
        setClickListenerWithAction(binding.addWatchListParentLayout){
            // This local shadows the userSession field and is read fresh on each click.
            val userSession = getUserSession(this)

            val response = getContentDetails(this)
            // Falls back to "" when there are no category ids, and that empty id is what
            // updateWatchlistStatus then receives.
            val sId =
                if (!response?.content?.category_ids.isNullOrEmpty()) {
                    response!!.content.category_ids[0].toString()
                } else {
                    ""
                }
            if (userSession.isLoggedIn) {
                val response = isInWatchlist(this@ContentDetailActivity)
                // When the item is already in the watchlist the click removes it (status "0", flag
                // "false"); otherwise it adds it (status "1", flag "true").
                if (response) {
                    // Remove from watchlist
                    val watchlist = MixPanelWatchListModel(
                        "false",
                        getContentDetails(this@ContentDetailActivity)!!.content.title,
                        getContentDetails(this@ContentDetailActivity)!!.content.categories,
                        getContentDetails(this@ContentDetailActivity)!!.content.series_title,
                        getContentDetails(this@ContentDetailActivity)!!.content.season_number,
                        getContentDetails(this@ContentDetailActivity)!!.content.meta.genre,
                        getContentDetails(this@ContentDetailActivity)!!.content.id,
                        getContentDetails(this@ContentDetailActivity)!!.content.episode_number,
                        getContentDetails(this@ContentDetailActivity)!!.content.duration,
                        getContentDetails(this@ContentDetailActivity)!!.content.agegroup_description,
                        getContentDetails(this@ContentDetailActivity)!!.content.meta.language
                    )
                    MixPanelTracker.trackWatchList(
                        this@ContentDetailActivity,
                        AnalyticsKeys.screenWatchlist,
                        watchlist
                    )
                    // Status "0" is sent for removal; the MoEngage call below reports the same
                    // change with false.
                    updateWatchlistStatus(this@ContentDetailActivity,getContentDetails(this@ContentDetailActivity)!!.content.id, sId, "0")
                    MoEngageTracker.trackAddToWatchlistAsync(this@ContentDetailActivity, getContentDetails(this@ContentDetailActivity)!!.content.title,
                        getContentDetails(this@ContentDetailActivity)!!.content.id,false)


                } else {
                    // Add to watchlist
                    val watchlist = MixPanelWatchListModel(
                        "true",
                        getContentDetails(this@ContentDetailActivity)!!.content.title,
                        getContentDetails(this@ContentDetailActivity)!!.content.categories,
                        getContentDetails(this@ContentDetailActivity)!!.content.series_title,
                        getContentDetails(this@ContentDetailActivity)!!.content.season_number,
                        getContentDetails(this@ContentDetailActivity)!!.content.meta.genre,
                        getContentDetails(this@ContentDetailActivity)!!.content.id,
                        getContentDetails(this@ContentDetailActivity)!!.content.episode_number,
                        getContentDetails(this@ContentDetailActivity)!!.content.duration,
                        getContentDetails(this@ContentDetailActivity)!!.content.agegroup_description,
                        getContentDetails(this@ContentDetailActivity)!!.content.meta.language
                    )
                    MixPanelTracker.trackWatchList(
                        this@ContentDetailActivity,
                        AnalyticsKeys.screenWatchlist,
                        watchlist
                    )
                    // Status "1" is sent for adding; the MoEngage call below reports it with true.
                    updateWatchlistStatus(this@ContentDetailActivity,getContentDetails(this@ContentDetailActivity)!!.content.id, sId, "1")
                    MoEngageTracker.trackAddToWatchlistAsync(this@ContentDetailActivity, getContentDetails(this@ContentDetailActivity)!!.content.title,
                        getContentDetails(this@ContentDetailActivity)!!.content.id,true)
                }
            } else {
                // Handle user not logged in
                val showAlertDialogClass = AlertDialogHelper(this)
                // LoginDialogListener receives the dialog result, and the two labels are shown as
                // the button captions.
                showAlertDialogClass.showAlertDialog(
                    this,
                    LoginDialogListener(this),
                    getString(R.string.login_alert_msg),
                    0,
                    true,
                    true,
                    resources.getColor(R.color.green_color),
                    R.drawable.ic_alert_disable,
                    "Continue",
                    "Cancel"
                )
            }

        }
        // Shares a text made of the content title and a share URL.
        setClickListenerWithAction(binding.shareButtonParentLayout){
            val contentTitle = getContentDetails(this)!!.content.title.toString()

            // Use is_group value for sharing logic
            val shareText = if (!isGroup.isNullOrEmpty() && isGroup == "1") {
                // Group content logic
                val item = getRelatedContent(this)

                if (item.size > 0) item[0].share_url.toString() else ""
            } else {
                // Non-group content logic
                getContentDetails(this)!!.content.share_url.toString()
            }
            // The first argument is null because a share carries no add or remove flag, unlike the
            // watchlist events.
            val shareInfo= MixPanelWatchListModel(
                null,
                getContentDetails(this@ContentDetailActivity)!!.content.title,
                getContentDetails(this@ContentDetailActivity)!!.content.categories,
                getContentDetails(this@ContentDetailActivity)!!.content.series_title,
                getContentDetails(this@ContentDetailActivity)!!.content.season_number,
                getContentDetails(this@ContentDetailActivity)!!.content.meta.genre,
                getContentDetails(this@ContentDetailActivity)!!.content.id,
                getContentDetails(this@ContentDetailActivity)!!.content.episode_number,
                getContentDetails(this@ContentDetailActivity)!!.content.duration,
                getContentDetails(this@ContentDetailActivity)!!.content.agegroup_description,
                getContentDetails(this@ContentDetailActivity)!!.content.meta.language)

            MixPanelTracker.trackContentEvent(this@ContentDetailActivity,
                AnalyticsKeys.eventShareContent,shareInfo)

            // The message puts the app name on its own line, then the title and the share URL.
            getUserSession(this).shareText(
                "StreamHub\n$contentTitle now on StreamHub \n$shareText", this
            )

        }




        // Season menu items are built from the group children in order, after menuItems is
        // cleared. Every child is added, and the series name shows the title of the child whose
        // id equals season_id. With children A, B, C and season_id B, the menu holds A, B and C,
        // and the series name shows B's title.
        menuItems.clear()
        if ((contentDetails!!.content.groupInfo != null
                    && contentDetails!!.content.groupInfo.child != null && (contentDetails!!.content.groupInfo.child.size != 0))
        ) {
            val childList = contentDetails!!.content.groupInfo.child.size
            for (i in 0 until childList) {
                val childId = contentDetails!!.content.groupInfo.child[i].id
                val childTitle = contentDetails!!.content.groupInfo.child[i].title
                menuItems.add(IconPowerMenuItem(childId, childTitle, "0", "0"))



                if (contentDetails!!.content.season_id == childId) {
                    binding.webSeriesNameTv.text = childTitle
                }
            }
        }
        //for group content
        if(isGroup == "1"){
            val groupInfo =contentDetails!!.content.groupInfo
            // Season tabs and the web series layout are shown only when the group has at least one
            // child; the selected season goes back to index 0.
            if((groupInfo.child != null && (groupInfo.child.size>0))){
                binding.seasonHeaderParentLayout.visibility = View.VISIBLE
                setupGroupTabs(contentDetails)
                selectedSeasonIndex = 0
                ViewCompat.setNestedScrollingEnabled(binding.seasonContentRecyclerView, false)
                binding.webSeriesParentLayout.visibility = View.VISIBLE
                binding.noRecordFoundLinearLayout.visibility = View.GONE
                binding.webSeriesTitleTv.visibility = View.GONE

            }

        }

        // for non-group content
        if (isGroup == "0") {

            // Three columns on phones and five on tablets, so 12 items fill 4 rows on a phone and
            // 3 rows on a tablet (the last one partly).
            val spanCount = if (resources.getBoolean(R.bool.isTablet)) 5 else  3


            gridLayoutManager = GridLayoutManager(this, spanCount, GridLayoutManager.VERTICAL, false)
            binding.seasonContentRecyclerView.layoutManager = gridLayoutManager
            binding.seasonContentRecyclerView.setHasFixedSize(true)
            binding.seasonContentRecyclerView.isNestedScrollingEnabled = false


            // The grid adapter works on the shared contentList and gets the RecyclerView passed
            // in.
            contentAdapter2 = HomeContentAdapter5(
                this,
                binding.seasonContentRecyclerView,
                contentList,
                this
            )

        } else {

            // Every is_group value other than "0" lands here, including "1", null and unexpected
            // values; they all get the vertical list with ContentAdapter.
            layoutManager = LinearLayoutManager(this@ContentDetailActivity, RecyclerView.VERTICAL, false)
            binding.seasonContentRecyclerView.layoutManager = layoutManager
            binding.seasonContentRecyclerView.setHasFixedSize(true)
            binding.seasonContentRecyclerView.isNestedScrollingEnabled = false
            contentAdapter = ContentAdapter(
                this@ContentDetailActivity,
                contentList, this@ContentDetailActivity, binding.seasonContentRecyclerView,this@ContentDetailActivity,binding.downloadImageViewProgress
            )
            // ContentAdapter is the one attached to the season RecyclerView in this branch; it
            // also receives the download progress view.
            binding.seasonContentRecyclerView.adapter = contentAdapter
            // Built over recommendedContent with the same RecyclerView.
            episodeAdapter = ExtraContentAdapter(this, recommendedContent, this, binding.seasonContentRecyclerView)
        }

        if(!isSeason){
            // Content tabs are set up only on a full load, not when a season is reloaded.
            setupContentTabs(isGroup)
        }

        lifecycleScope.launch(Dispatchers.IO) {
            val response = AppUtils.getAppController(this@ContentDetailActivity)

            withContext(Dispatchers.Main) {
                // Banner setup runs on Main with the app config that was fetched on IO.
                BannerSetupCoroutine(response,this@ContentDetailActivity)
            }
        }

    }




}
