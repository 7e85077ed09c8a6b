/*
 * Plays a content item's main video or its trailer in an embedded player and reports viewing to
 * MixPanel and MoEngage. The isContentEnded flag decides, in both playback and tracking, whether
 * the trailer URL is used instead of the main URL. It also decides whether season and episode data
 * are sent. The lateinit contentDetails must be assigned before trackContentDetailsEvent or
 * onVisibilityChanged runs, because only trackPlayEvent checks it. Download progress callbacks are
 * ignored until contentAdapter is set.
 */
package com.lanvevan.alu.activities

import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.lanvevan.alu.R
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
import com.lanvevan.alu.mixpanel.AnalyticsKeys
import com.lanvevan.alu.mixpanel.MixPanelTracker
import com.lanvevan.alu.model.model.MixPanelVideoDetails
import com.lanvevan.alu.model.model.contentdetail.ContentDetails
import com.lanvevan.alu.moengage.MoEngageTracker
import com.lanvevan.alu.uttils.DownloadProgressHelperUttils
import com.lanvevan.alu.uttils.DownloadVideoAdapterMenuClickHelper
import com.lanvevan.alu.uttils.FileUtils
import com.lanvevan.alu.uttils.Utils
import com.lanvevan.alu.uttils.dialog.ParentalLockDialog
import com.solrario.ott.multitvvideoplayer.custom.AdPlaybackController
import com.solrario.ott.multitvvideoplayer.listener.PausePlayListener
import com.solrario.ott.multitvvideoplayer.listener.SdkListener

class ContentDetailActivity : AppCompatActivity(), SdkListener, DialogListener, ActionListener,
    PausePlayListener, CastListener, OnDataLoadedListener, OnContentActionListener,
    HomeItemListener, DownloadVideoQueueHelper.QueueListener, DownloadProgressHelperUttils.ProgressListener,
    DownloadVideoAdapterMenuClickHelper.MenuClickListener, ChromeCastEventListenerClass.CastSessionListener {
    private lateinit var binding: DetailPageBinding
    var contentId2: String = ""
    private var castController: AdPlaybackController? = null
    var castDeviceId: String = " "
    /**
     * bannerWidth and bannerMargin are fixed at 0 and are read only by updatePipActions, so the
     * picture-in-picture actions always receive zero for both.
     */
    val bannerWidth: Int = 0
    val bannerMargin: Int = 0
    private var columnCount = 0
    /**
     * When true, playback uses trailer_url, tracked season and episode are blank, and the MixPanel
     * content type is "Trailer".
     */
    private var isContentEnded = false
    /**
     * Reading this before assignment throws UninitializedPropertyAccessException; only
     * trackPlayEvent guards against that with isInitialized.
     */
    private lateinit var contentDetails: ContentDetails
    var gridLayoutManager: GridLayoutManager? = null
    private var buttonClickable = false
    var contentAdapter: ContentAdapter? = null
    lateinit var bottomSheetHelper: ParentalLockDialog
    /**
     * Sent to MixPanel as a Double alongside each content-details event.
     */
    var contentPosition: Int = 0
    /**
     * Must be assigned before trackPlayEvent runs, since it is passed to MoEngage unchecked.
     */
    lateinit var contentType: String
    private var videoTitle: String = ""
    var isGroupContent: Boolean = false
    var isAdShown: Boolean = false

    /**
     * Sends one MixPanel event. Title, id and age group come from response, while every other
     * field is read from contentDetails.
     */
    fun trackContentDetailsEvent(
        response: ContentDetails, isStartWatch: Boolean, isCompletion: Boolean
    ) {
        val title = response.content.title
        val videoId = response.content.id
        var contentRating = response.content.age_group
        val language = contentDetails.content.meta.language
        val category = contentDetails.content.categories
        val season = contentDetails.content.series_title
        val isGroup = contentDetails.content.is_group
        var event = ""
        var genreName: String? = ""
        var videoContentType = ""
        var duration: String?
        var watchTime: String?
        var epNum: String?
        var seasonNum: String?


        if (!isContentEnded) {
            epNum = contentDetails.content.episode_number
            seasonNum = contentDetails.content.season_number
        } else {
            seasonNum = ""
            epNum = ""
        }

        // The event is chosen as follows: completion gives eventCompletionWatch; otherwise
        // isStartWatch gives eventContentSelection, and its absence gives eventContentStream.
        // Watch time is filled only on completion.
        if (isCompletion) {
            event = AnalyticsKeys.eventCompletionWatch
            watchTime = FileUtils.formatTime(
                binding.styledPlayerView.currentPosition
            )
        } else {
            event = if (isStartWatch) {
                AnalyticsKeys.eventContentSelection
            } else {
                AnalyticsKeys.eventContentStream
            }
            watchTime = ""
        }

        // Once content has ended, the current player position overrides watchTime even for
        // non-completion events.
        if (isContentEnded) {
            watchTime = FileUtils.formatTime(
                binding.styledPlayerView.currentPosition
                )
            videoContentType = "Trailer"
        } else {
            // Non-ended group content (is_group "1") is labelled with the literal "Epsiode"; other
            // content keeps an empty type.
            if (isGroup == "1"){
                videoContentType = "Epsiode"
            }
        }


        // A positive player duration is preferred, formatted by FileUtils; before the player knows
        // its length, the catalogue duration string is used.
        duration = if (binding.styledPlayerView.duration > 0
        ) FileUtils.formatTime(binding.styledPlayerView.duration) else contentDetails.content.duration
        val genresList = contentDetails.content.genre


        // Genres are joined with commas. For example, genres "A" and "B" give "A,B": the first
        // pass sets "A", and the second appends ",B".
        if (genresList != null && genresList.isNotEmpty()) {
            for (i in genresList.indices) {
                genreName = if (!genreName.isNullOrEmpty()) genreName + ',' + genresList[i].genre_name
                else genresList[i].genre_name
            }
        }

        // A null or empty rating skips Utils and sends an empty label.
        val ageRatingLabel = if (!contentRating.isNullOrEmpty()) {
            Utils.getAgeRatingLabel(contentRating)
        } else {
            ""
        }

        val mixPanelVideoDetails = MixPanelVideoDetails(
            videoId,
            title,
            ageRatingLabel,
            language,
            genreName,
            duration,
            watchTime,
            category,
            season,
            seasonNum,
            epNum,
            videoContentType,
            "Content Details",

            )
        // mixpanel event
        MixPanelTracker.trackVideoDetails(this, event, contentPosition.toDouble(), mixPanelVideoDetails)
    }


    /**
     * Becoming visible restarts playback from the trailer or main URL and dismisses the
     * parental-lock sheet. Becoming hidden releases the player and swaps it for the placeholder
     * image. Either way, the progress bar and buttons are made unclickable.
     */
    override fun onVisibilityChanged(isVisible: Boolean) {
        binding.styledPlayerView.setEnableFullScreenButton(true)
        binding.playerProgressBar.setClickable(false)
        buttonClickable = false
        if (isVisible) {
            if (isContentEnded) {
                playVideoUrl(
                    contentDetails.content.trailer_url,true
                )
            } else {
                playVideoUrl(
                    contentDetails.content.url, true
                )
            }
            bottomSheetHelper.dismissDialog()
        } else {
            binding.styledPlayerView.releasePlayer()
            binding.placeHolderImageLayout.visibility = View.VISIBLE
            binding.styledPlayerView.visibility = View.GONE
        }
    }

    override fun updatePipLayout() {
        val isInPIPMode = isInPictureInPictureMode
        // In picture-in-picture mode, controls are hidden and touch is disabled; leaving the mode
        // re-enables both.
        if (isInPIPMode) {
            binding.styledPlayerView.hideControls()
            binding.styledPlayerView.setControllerVisible(false)
            binding.styledPlayerView.setTouchControlsEnabled(false)
        } else {
            binding.styledPlayerView.setControllerVisible(true)
            binding.styledPlayerView.setTouchControlsEnabled(true)
        }
        // Exceptions from updatePipActions are printed and swallowed, so the controller changes
        // above still take effect.
        try {
            binding.styledPlayerView.updatePipActions(
                R.drawable.ic_play_arrow_24dp,
                castDeviceId,
                bannerMargin,
                bannerWidth
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends a MoEngage video event, but does nothing if contentDetails has not been assigned yet.
     */
    fun trackPlayEvent(isChecktime: Boolean) {
        if (this::contentDetails.isInitialized) {
            val castNames = contentDetails.content.meta.all_cast

            var cast = ""
            // Cast names are joined like genres, so "A" and "B" give "A,B"; a null or empty list
            // sends an empty string.
            if (castNames != null && castNames.size > 0) {
                for (i in 0 until castNames.size) {
                    cast = if (!TextUtils.isEmpty(cast)) {
                        cast + ',' + castNames[i].name
                    } else castNames[i].name
                }
            }

            val event: String
            val duration: String?

            if (isChecktime) {
                event = "Content_Viewed"
                duration = contentDetails.content.duration
            } else {
                event = "Play"
                duration = FileUtils.formatTime(binding.styledPlayerView.contentPlayedTimeInMillis)
            }


            // Mirrors the URL choice in onVisibilityChanged, so the reported media matches what is
            // playing.
            val mediaUrl =
                if (isContentEnded) contentDetails.content.trailer_url else contentDetails.content.url

            val language =
                if (!contentDetails.content.meta.language.isNullOrEmpty()) contentDetails.content.meta.language else ""

            MoEngageTracker.trackVideoEvent(
                this,
                contentDetails.content.id,
                contentDetails.content.title,
                contentType,
                "Portrait",
                isAdShown,
                mediaUrl,
                contentDetails.content.des,
                contentDetails.content.categories,
                cast,
                contentDetails.content.is_group,
                duration,
                language,
                event
            )
        }
    }

    override fun onStatusChanged(percentDownloaded: Int) {

        // Progress arriving before the adapter exists is dropped rather than applied.
        if (contentAdapter == null) {
            return
        }
        updateDownloadProgressAndNotifyDataSetChanged(percentDownloaded)
    }

    /**
     * Only the cast controller is paused; if no cast controller is set, this does nothing.
     */
    override fun pausePlayer() {
        castController?.pause()
    }
}
