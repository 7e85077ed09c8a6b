/*
 * Runs a content detail screen that plays, casts and downloads videos, and lays out the seasons
 * and episodes of grouped content. downloadContent turns one HomeContentData row into a
 * DownloadVideoDataModel and saves it through DownloadTask. It then either leaves the record
 * queued or starts VideoDownloader right away, driving that row's icon and progress button from
 * the download callbacks. setupGroupTabs builds the season tabs and the episode row from the
 * loaded details, then calls setupPopupMenu, which fills the season menu and loads episodes for
 * the current season. contentDetails must be assigned before either path runs, because both read
 * it.
 */
package com.lanvevan.alu.activities

import android.content.BroadcastReceiver
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvevan.alu.R
import com.lanvevan.alu.adapter.ContentAdapter
import com.lanvevan.alu.adapter.SeasonContentAdapter
import com.lanvevan.alu.chromecast.ChromeCastEventListenerClass.CastSessionListener
import com.lanvevan.alu.customviews.IconPowerMenu
import com.lanvevan.alu.databinding.DetailPageBinding
import com.lanvevan.alu.listeners.ActionListener
import com.lanvevan.alu.listeners.CastListener
import com.lanvevan.alu.listeners.DialogListener
import com.lanvevan.alu.listeners.HomeItemListener
import com.lanvevan.alu.listeners.OnContentActionListener
import com.lanvevan.alu.listeners.OnDataLoadedListener
import com.lanvevan.alu.m3u8_downloader.DownloadTask
import com.lanvevan.alu.m3u8_downloader.DownloadVideoDataModel
import com.lanvevan.alu.m3u8_downloader.DownloadVideoQueueHelper.QueueListener
import com.lanvevan.alu.m3u8_downloader.VideoDownloadCallback
import com.lanvevan.alu.m3u8_downloader.VideoDownloader
import com.lanvevan.alu.mixpanel.AnalyticsKeys
import com.lanvevan.alu.mixpanel.MixPanelTracker
import com.lanvevan.alu.model.model.IconPowerMenuItem
import com.lanvevan.alu.model.model.MixPanelWatchListModel
import com.lanvevan.alu.model.model.contentdetail.ContentDetails
import com.lanvevan.alu.model.model.home3.HomeContentData
import com.lanvevan.alu.moengage.MoEngageTracker
import com.lanvevan.alu.uttils.CountDownTimer2
import com.lanvevan.alu.uttils.DebouncedClickListener
import com.lanvevan.alu.uttils.DownloadProgressHelperUttils.ProgressListener
import com.lanvevan.alu.uttils.DownloadVideoAdapterMenuClickHelper.MenuClickListener
import com.lanvevan.alu.uttils.HomeContentLayoutUttils
import com.lanvevan.alu.uttils.ImageUtils
import com.lanvevan.alu.uttils.NotificationTitleHelper
import com.lanvevan.alu.uttils.Utils
import com.solrario.ott.multitvvideoplayer.custom.AdPlaybackController
import com.solrario.ott.multitvvideoplayer.fabbutton.FabButton
import com.solrario.ott.multitvvideoplayer.listener.PausePlayListener
import com.solrario.ott.multitvvideoplayer.listener.SdkListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

/**
 * The activity is itself the callback target for the player, cast session, download queue, dialogs
 * and adapters, so those components call its override methods directly.
 */
class ContentDetailActivity : AppCompatActivity(), SdkListener, DialogListener, ActionListener, PausePlayListener, CastListener, OnDataLoadedListener, OnContentActionListener, HomeItemListener, QueueListener, ProgressListener, MenuClickListener, CastSessionListener{

    private lateinit var binding: DetailPageBinding
    /**
     * Nullable, so onPlayerClose does nothing when no player was created.
     */
    var player: AdPlaybackController? = null
    /**
     * Must be assigned before downloadContent runs with addToQueue false; otherwise startDownload
     * throws UninitializedPropertyAccessException.
     */
    lateinit var download: VideoDownloader
    private var downloadReceiver: BroadcastReceiver? = null
    /**
     * Read by downloadContent for the banner image and player age title, and by the tab and menu
     * builders for groupInfo and season_id.
     */
    lateinit var contentDetails: ContentDetails
    var appBar: androidx.appcompat.app.g? = null
    var contentId =""
    var contentId2 = ""
    var groupId =""
    private val contentList = ArrayList<HomeContentData>()
    /**
     * Refilled from groupInfo.child each time the tabs are built, so an index in this list matches
     * the index of a tab.
     */
    private val seasonList = ArrayList<ContentDetails.Content.Child>()
    var relatedAdapter: SeasonContentAdapter?=null
    private var detailHelper: CountDownTimer2? = null
    /**
     * setupGroupTabs does nothing unless this is true.
     */
    private var isGroupContent: Boolean = false
    /**
     * When true, setupGroupTabs skips rebuilding the tabs but still resets the layout, rebuilds
     * the episode adapter and rebuilds the menu.
     */
    var isTabsLoaded: Boolean = false
    /**
     * Holds one entry per child of groupInfo and is cleared at the start of every setupPopupMenu
     * call.
     */
    private val groupMenuItems: MutableList<IconPowerMenuItem> = ArrayList()
    /**
     * setupPopupMenu reads its size to decide whether the season selector is removed entirely or
     * only made invisible.
     */
    var episodeMenuItems: MutableList<IconPowerMenuItem> = ArrayList()
    var adapterPosition = 0
    /**
     * Copied into the download record's seasonIndex, but only for group content.
     */
    var selectedSeasonIndex = 0

    /**
     * Wraps the action in an ordinary OnClickListener and hands that to DebouncedClickListener, so
     * clicks reach the action only through that listener.
     */
    fun View.setClickListenerWithAction(action: (View) -> Unit) {
        this.setOnClickListener(DebouncedClickListener(listener = object : View.OnClickListener {
            override fun onClick(view: View) {
                action(view)
            }
        }))
    }

    /**
     * Builds a download record for one adapter row. With addToQueue true it saves the record with
     * downloadState 0, shows the close icon and queue text, and sends two analytics events. With
     * addToQueue false it sets the notification title, saves the record with downloadState 1,
     * sends one event, starts the download and binds the callbacks to imageView and fabButton.
     */
    fun downloadContent(
        content: HomeContentData,
        quality: String,
        addToQueue: Boolean,
        adapter: ContentAdapter,
        imageView: ImageView,
        fabButton: FabButton,
        layout: RelativeLayout,
        statusText: TextView,
        position: Int,
        resolution: String
    ) {
        // Comma separated list of the genre names
        var genres: String? = ""
        // Genres ["Drama", "Crime"] give "Drama" and then "Drama,Crime": the first name is
        // assigned rather than appended, so there is no leading comma. A null genre list leaves
        // the string empty.
        val genreList = content.genre
        if (genreList != null) {
            for (index in 0 until genreList.size) {
                if (genres != null && !TextUtils.isEmpty(genres)) {
                    genres = genres + "," + genreList[index].genre_name
                } else {
                    genres = genreList[index].genre_name
                }
            }
        }
        val calendar = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("dd MMM, yyyy")
        // download_expiry is read as a number of days added to today. A non-numeric value makes
        // parseInt throw before anything is saved.
        calendar.add(Calendar.DATE, Integer.parseInt(content.download_expiry))
        val expiryDate = dateFormat.format(calendar.time)
        val model = DownloadVideoDataModel()
        val seasonNumber = content.season_number
        // Season "S1", episode "E2" and title "Pilot" give "S1 E2: Pilot". An episode number
        // without a season is dropped, and with no season the title is content.title alone.
        var seasonLabel: String = if (seasonNumber != null && !TextUtils.isEmpty(seasonNumber)) {
            seasonNumber
        } else {
            ""
        }
        val episodeNumber = content.episode_number
        if (episodeNumber != null && !TextUtils.isEmpty(episodeNumber) && !TextUtils.isEmpty(seasonLabel)) {
            seasonLabel = seasonLabel + " " + episodeNumber
        }
        val displayTitle = if (!TextUtils.isEmpty(seasonLabel)) seasonLabel + ": " + content.title else seasonLabel + content.title
        val ageGroup = content.age_group
        val ageLabel = if (!ageGroup.isNullOrEmpty()) Utils.formatAgeGroup(ageGroup) else ""
        val playerAgeTitle = contentDetails.content.agegroup_player_title
        // The player's age title wins over the age group formatted from the row.
        if (!playerAgeTitle.isNullOrEmpty()) {
            model.ageGroup = playerAgeTitle
        } else {
            model.ageGroup = ageLabel
        }
        val subtitles = content.subtitle
        // Only the first subtitle entry is used. subtitlePath starts empty, and
        // registerDownloadReceiver receives this same model object together with the content id.
        if (subtitles != null && subtitles.size > 0) {
            if (content.subtitle[0].lang != null) {
                model.subtitleLanguage = content.subtitle[0].lang
            } else {
                model.subtitleLanguage = ""
            }
            if (content.subtitle[0].langId != null) {
                model.subtitleLanguageId = content.subtitle[0].langId
            } else {
                model.subtitleLanguageId = ""
            }
            model.subtitlePath = ""
            saveSubtitleFile(content.subtitle[0].srt, content.id)
            registerDownloadReceiver(model, content.id)
        } else {
            model.subtitleLanguage = ""
            model.subtitlePath = ""
            model.subtitleLanguageId = ""
        }
        model.rental = content.rental
        model.contentId = content.id
        model.seasonId = content.season_id
        model.seriesTitle = content.series_title
        model.seasonTitle = content.season_title
        model.title = displayTitle
        model.description = content.des
        model.expiryDate = expiryDate
        model.duration = content.duration
        model.year = content.year
        model.url = content.url
        model.isGroup = content.is_group
        // The original URL is copied before the download starts.
        model.originalUrl = model.url
        model.quality = quality
        model.genres = genres
        model.resolution = resolution
        model.downloadedBytes = 0L
        // Falls back to the generic image URL of the details when no banner is found at index 0.
        val bannerImage = HomeContentLayoutUttils.getBannerImage(contentDetails.content, 0)
        if (bannerImage != null && !TextUtils.isEmpty(bannerImage)) {
            model.bannerImage = bannerImage
        } else {
            model.bannerImage = ImageUtils.getImageUrl(contentDetails.content)
        }
        val thumbnail = HomeContentLayoutUttils.getThumbnail(content, "default", "2", "rectangle_16x9", "0")
        if (thumbnail != null && !TextUtils.isEmpty(thumbnail)) {
            model.thumbnail = thumbnail
        } else {
            // The fallback reads the first thumbs entry directly.
            model.thumbnail = content.thumbs[0].thumb.medium
        }
        // A content id that is not numeric makes parseInt throw at this point, before the record
        // is saved.
        model.numericId = Integer.parseInt(content.id)
        model.createdAt = System.currentTimeMillis()
        model.progress = 0
        model.isDownloaded = false
        // Every new record starts not downloaded, with progress 0 and status "0".
        model.status = "0"
        val isGroup = content.is_group
        // Only is_group equal to "1" stores the season index; other records keep the model's
        // default.
        if (!isGroup.isNullOrEmpty() && content.is_group.equals("1")) {
            model.seasonIndex = selectedSeasonIndex
        }
        // Remembers which row started the most recent download.
        adapterPosition = position
        if (addToQueue) {
            imageView.setImageResource(R.drawable.ic_player_close)
            statusText.text = resources.getString(R.string.download_queue_str)
            model.downloadState = 0
            // The record is saved before the analytics calls. Each call is in its own try block,
            // so a tracking failure is printed and the saved entry stays.
            DownloadTask.saveDownload(model)
            try {
                val watchListModel = MixPanelWatchListModel(
                    title = content.title,
                    category = content.categories,
                    seriesTitle = content.series_title,
                    seasonNumber = content.season_number,
                    genre = genres,
                    contentId = content.id,
                    episodeNumber = content.episode_number,
                    duration = content.duration,
                    ageGroup = content.age_group,
                    language = content.language
                )
                MixPanelTracker.trackEvent(this, AnalyticsKeys.downloadEvent(), watchListModel)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                MoEngageTracker.trackDownload(
                    this, model.title, model.url, model.description, quality,
                    getString(R.string.download_queue_str)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // The notification title is set before the download starts.
            NotificationTitleHelper.title = model.title
            model.downloadState = 1
            DownloadTask.saveDownload(model)
            try {
                val watchListModel = MixPanelWatchListModel(
                    title = content.title,
                    category = content.categories,
                    seriesTitle = content.series_title,
                    seasonNumber = content.season_number,
                    genre = genres,
                    contentId = content.id,
                    episodeNumber = content.episode_number,
                    duration = content.duration,
                    ageGroup = content.age_group,
                    language = content.language
                )
                MixPanelTracker.trackEvent(this, AnalyticsKeys.downloadEvent(), watchListModel)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The duration string is converted to seconds and passed as a Long along with the
            // chosen resolution.
            download.startDownload(model.url, model.title, Utils.getDurationInSeconds(model.duration).toLong(), resolution)
            statusText.text = getString(R.string.download_downloaded_pending_str)
            adapter.refreshDownloadState()
            // The view changes are launched on Dispatchers.Main, so they run on the main thread
            // whatever thread delivers the callback.
            download.setListener(object : VideoDownloadCallback {
                // While progress arrives, the static icon gives way to the progress button.
                override fun onProgress(progress: Float) {
                    GlobalScope.launch(Dispatchers.Main) {
                        imageView.visibility = View.GONE
                        fabButton.visibility = View.VISIBLE
                        fabButton.setProgress(progress)
                    }
                }

                // Failure and success both restore the static icon and hide the progress button.
                override fun onError() {
                    GlobalScope.launch(Dispatchers.Main) {
                        fabButton.visibility = View.GONE
                        imageView.visibility = View.VISIBLE
                    }
                }

                override fun onSuccess(uri: Uri?) {
                    GlobalScope.launch(Dispatchers.Main) {
                        fabButton.visibility = View.GONE
                        imageView.visibility = View.VISIBLE
                    }
                }

                // Start, pause and state changes leave the row unchanged.
                override fun onStart() {}

                override fun onPause() {}

                override fun onStateChanged(isDownloading: Boolean) {}
            })
        }
    }

    /**
     * Acts only when isGroupContent is true, details has a non-empty is_group and groupInfo has at
     * least one child. The checks read the details parameter, while the tabs, title and menu read
     * contentDetails.
     */
    fun setupGroupTabs(details: ContentDetails) {
        val isGroup = details.content.is_group
        if (isGroupContent && !isGroup.isNullOrEmpty()) {
            val groupInfo = details.content.groupInfo
            if (groupInfo != null) {
                val children = groupInfo.child
                if (children != null && children.size != 0) {
                    // Season tabs are built only once
                    if (!isTabsLoaded) {
                        binding.seasonTabLayout?.removeAllTabs()
                        if (seasonList.size > 0) {
                            seasonList.clear()
                        }
                        // For each season a tab is added in list order. The tab whose id equals
                        // the content's season_id is selected, so with three seasons and season_id
                        // matching the second, tab 1 is selected.
                        seasonList.addAll(contentDetails.content.groupInfo.child)
                        if (seasonList.size > 0) {
                            for (index in 0 until seasonList.size) {
                                binding.seasonTabLayout.addTab(binding.seasonTabLayout.newTab().setText(seasonList[index].title))
                                if (contentDetails.content.season_id.equals(seasonList[index].id)) {
                                    binding.seasonTabLayout.getTabAt(index)?.select()
                                }
                            }
                        }
                    }
                    // These steps run on every qualifying call, even when tab building was
                    // skipped.
                    binding.contentLayout.resetState()
                    binding.contentLayout.updateLayout()
                    binding.headerLayout.visibility = View.GONE
                    binding.menuButton.setOnClickListener { view -> onMenuButtonClick(this, view) }
                    // Group "Show" and title "Pilot" give "Show - Pilot".
                    binding.groupTitleText.text = "${contentDetails.content.groupInfo.name} - ${contentDetails.content.title}"
                    val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                    // A new adapter over contentList is created on each call and set on a
                    // horizontal list.
                    relatedAdapter = SeasonContentAdapter(this, contentList, this, binding.episodeRecyclerView)
                    binding.episodeRecyclerView.layoutManager = layoutManager
                    binding.episodeRecyclerView.setHasFixedSize(true)
                    binding.episodeRecyclerView.isNestedScrollingEnabled = false
                    binding.episodeRecyclerView.adapter = relatedAdapter
                    binding.episodeRecyclerView.visibility = View.VISIBLE
                    // Runs after the episode list is set up.
                    setupPopupMenu()
                }
            }
        }
    }

    /**
     * Releases the player only when one exists.
     */
    override fun onPlayerClose() {
        player?.release()
    }

    /**
     * processSubtitles runs on a new plain thread, so the caller is not blocked. Each call starts
     * another thread, and the activity is passed in as context.
     */
    fun runInBackground(random: String, key: String, key2: String) {
        val thread =
            Thread { processSubtitles(this@ContentDetailActivity, random, key, key2) }
        thread.start()
    }

    /**
     * Rebuilds the season menu from groupInfo.child. For the child whose id equals season_id, it
     * sets the season title and loads episodes for that index.
     */
    private fun setupPopupMenu() {
        groupMenuItems.clear()
        if (contentDetails.content.groupInfo.child != null && contentDetails.content.groupInfo.child.size != 0){
            for (index in 0 until contentDetails.content.groupInfo.child.size) {
                val id: String = contentDetails.content.groupInfo.child[index].id
                val groupTitle: String = contentDetails.content.groupInfo.child[index].title
                groupMenuItems.add(IconPowerMenuItem(id, groupTitle, "0", "0"))
                if (contentDetails.content.season_id.equals(id)) {
                    binding.seasonTitleText.text = groupTitle
                    populateEpisodes(contentDetails.content, index, id)
                }
            }
        }
        val popupMenu = IconPowerMenu(this@ContentDetailActivity)
        // A count other than one gets a click listener that opens the popup. With exactly one
        // season, the selector is made GONE, freeing its space, when there is also exactly one
        // episode item; otherwise it is made INVISIBLE, which keeps its space.
        if (groupMenuItems.size != 1) {
            binding.seasonSelector.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // Vertical offset of the popup depends on the device type
                    val heightDiff: Int = if (resources.getBoolean(R.bool.isTablet)) {
                        -75
                    } else {
                        -100
                    }
                    // The selector is hidden while the popup is shown. EpisodeMenuListener
                    // receives the popup so it can act on it when an item is picked.
                    binding.seasonSelector.visibility = View.INVISIBLE
                    popupMenu.setItems(groupMenuItems)
                        .setClickDismissible(true)
                        .setAnimationEnabled(true)
                        .setAnimationStyle(R.anim.popup_enter)
                        .setListener(EpisodeMenuListener(this@ContentDetailActivity,popupMenu))
                        .showAt(view, 0, heightDiff)
                }
            })
        } else {
            if (groupMenuItems.size == 1 && episodeMenuItems.size == 1) {
                binding.seasonSelectorLayout.visibility = View.GONE
                binding.seasonSelector.visibility = View.GONE
            } else {
                binding.seasonSelector.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Can be called from any thread, because updateUi is posted to the UI thread.
     */
    fun runOnCast() {
        runOnUiThread {
            updateUi(this@ContentDetailActivity)
        }
    }

    fun setAppBar(appbar: androidx.appcompat.app.g) {
        appBar = appbar
    }

    /**
     * A finished download rebuilds the tabs through setupTabs.
     */
    override fun onDownloadComplete() {
        setupTabs()
    }

}
