/*
 * Drives playback on a content detail screen. It picks whether an item plays its full url or its
 * trailer_url, blocks playback behind a parental or adult-rating dialog, picks the poster image
 * and shows timed skip buttons. The many listener interfaces meet in shared state: contentDetails
 * and userSession must be set before these methods run. isContentEnded records whether the last
 * choice was the trailer (true) or the full content (false). onItemClick hands off to playContent;
 * playContentOrTrailer and playVideo end in playVideoUrl or in a dialog after the player is torn
 * down, while startSkipCountdown runs on its own against the player's played time.
 */
package com.lanvevan.alu.activities

import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.lanvevan.alu.R
import com.lanvevan.alu.chromecast.ChromeCastEventListenerClass
import com.lanvevan.alu.database.SharedPreference
import com.lanvevan.alu.databinding.DetailPageBinding
import com.lanvevan.alu.listeners.ActionListener
import com.lanvevan.alu.listeners.CastListener
import com.lanvevan.alu.listeners.DialogListener
import com.lanvevan.alu.listeners.HomeItemListener
import com.lanvevan.alu.listeners.OnContentActionListener
import com.lanvevan.alu.listeners.OnDataLoadedListener
import com.lanvevan.alu.m3u8_downloader.DownloadVideoQueueHelper
import com.lanvevan.alu.model.model.contentdetail.ContentDetails
import com.lanvevan.alu.model.model.home3.HomeContentData
import com.lanvevan.alu.uttils.ContentUttils
import com.lanvevan.alu.uttils.DownloadProgressHelperUttils
import com.lanvevan.alu.uttils.DownloadVideoAdapterMenuClickHelper
import com.lanvevan.alu.uttils.HomeContentLayoutUttils
import com.lanvevan.alu.uttils.ImageUtils
import com.lanvevan.alu.uttils.Utils
import com.lanvevan.alu.uttils.dialog.ParentalLockDialog
import com.lanvevan.alu.uttils.AdultDialogHelper
import com.lanvevan.alu.uttils.UserSessionStore
import com.solrario.ott.multitvvideoplayer.custom.AdPlaybackController
import com.solrario.ott.multitvvideoplayer.listener.PausePlayListener
import com.solrario.ott.multitvvideoplayer.listener.SdkListener
import com.solrario.ott.multitvvideoplayer.utils.TimeToSeconds
import java.util.concurrent.TimeUnit

/**
 * Serves as the callback target for player, cast, download, dialog and home-item listeners at
 * once, so all of those components call back into this one instance.
 */
class ContentDetailActivity : AppCompatActivity(), SdkListener, DialogListener, ActionListener,
    PausePlayListener, CastListener, OnDataLoadedListener, OnContentActionListener, HomeItemListener,
    DownloadVideoQueueHelper.QueueListener, DownloadProgressHelperUttils.Listener,
    DownloadVideoAdapterMenuClickHelper.Listener, ChromeCastEventListenerClass.CastSessionListener {

    private lateinit var binding: DetailPageBinding

    /**
     * onItemClick indexes this list by the clicked position, so that position must lie within the
     * list's bounds.
     */
    val contentList = ArrayList<HomeContentData>()

    private var currentPosition = 0

    /**
     * Last clicked position, written by onItemClick before any check, so it changes even when the
     * country check then blocks playback.
     */
    private var selectedPosition: Int = 0
    /**
     * Only ever cleared in the code here: onItemClick sets it false when the clicked item's
     * is_group is "0" and leaves it as it was for any other value.
     */
    var isGroupContent = false

    private var currentContentId: String = ""

    lateinit var contentId2: String

    /**
     * loadPosterImage stores the chosen poster image URL here before posting showPoster to the UI
     * thread.
     */
    private var currentStreamUrl: String = ""

    /**
     * lateinit: every method below reads it, so calling any of them before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var contentDetails: ContentDetails

    lateinit var userSession: UserSessionStore

    private val pageSize = 0

    /**
     * True when the last path chosen was the trailer, false when it was the full content;
     * playVideo's subscribed branch also reads it back to pick the URL.
     */
    private var isContentEnded = false

    /**
     * Read only by playVideo: with rental above zero it sends subscribers to the trailer when
     * false and non-subscribers to the full content when true, unless a dialog takes over.
     */
    private var isContentLocked = false

    /**
     * Passed to Utils.isAdultRating and Utils.isAgeAllowed, so it decides whether playback is
     * replaced by a dialog.
     */
    private var videoTitle = ""

    lateinit var contentType: String

    /**
     * Holds the running skip countdown so that its own onTick and onFinish can cancel it.
     */
    private var castController: AdPlaybackController? = null

    /**
     * Shown by playVideo and dereferenced with !!, so it must be assigned before playVideo reaches
     * a blocking branch.
     */
    var bottomSheetHelper: ParentalLockDialog? = null
    /**
     * Shown by playContentOrTrailer and dereferenced with !!, so it must be assigned before an
     * adult-rated title reaches that method.
     */
    var playerHelper: AdultDialogHelper? = null

    override fun onItemClick(
        contentId: String, contentTitle: String, contentCategory: String,
        sectionPosition: Int, position: Int,
        contentPublish: List<HomeContentData.ContentPublish>
    ) {
        selectedPosition = position
        // The item is read by position from contentList, not from the callback arguments, so the
        // list must hold the clicked item at that index.
        val is_group = contentList[position].is_group
        val countryName = SharedPreference().getData(this, "country_name")
        if (is_group == "0") {
            isGroupContent = false
        }
        // only play when the content is published for the user's country
        if (ContentUttils().isContentAvailableInCountry(contentPublish, countryName)) {
            playContent(contentId, true, true)
        } else {
            showCountryRestrictionDialog()
        }
    }

    fun playContentOrTrailer() {
        val replay = contentDetails.content.replay
        val access_type = contentDetails.content.access_type
        // Replay "1" wins over access_type: replay "1" with a paid access_type still plays url,
        // while replay "0" falls through to the access_type check.
        if (replay != null && !TextUtils.isEmpty(replay) && replay == "1") {

            isContentEnded = false
            // Adult-rated titles never start here. The progress bar is stopped and zeroed, full
            // screen is disabled, the stored adult-dialog status is reset, and the player is
            // released and swapped for the placeholder. Only then is playerHelper asked to show
            // itself, so nothing keeps playing behind it.
            if (Utils.isAdultRating(videoTitle)) {
                binding.playerProgressBar.setRunning(false)
                binding.playerProgressBar.setProgress(0f)
                binding.styledPlayerView.setEnableFullScreenButton(false)
                userSession.setAdultDialogStatus(false)
                binding.styledPlayerView.releasePlayer()
                binding.placeHolderImageLayout.visibility = View.VISIBLE
                binding.styledPlayerView.visibility = View.GONE
                playerHelper!!.showIfNeeded(this)
            } else {
                playVideoUrl(contentDetails.content.url, false)
            }

        } else if (!access_type.isNullOrEmpty() && access_type != getString(R.string.paid_content)) {

            // Reached when replay is not "1" and access_type is non-empty and differs from the
            // paid_content string resource; a null or empty access_type goes to the trailer branch
            // instead.
            isContentEnded = false
            if (Utils.isAdultRating(videoTitle)) {
                binding.playerProgressBar.setRunning(false)
                binding.playerProgressBar.setProgress(0f)
                binding.styledPlayerView.setEnableFullScreenButton(false)
                userSession.setAdultDialogStatus(false)
                binding.styledPlayerView.releasePlayer()
                binding.placeHolderImageLayout.visibility = View.VISIBLE
                binding.styledPlayerView.visibility = View.GONE
                playerHelper!!.showIfNeeded(this)
            } else {
                playVideoUrl(contentDetails.content.url, false)
            }
        } else {
            //trailer video play logic
            isContentEnded = true
            // The trailer branch marks isContentEnded true even when the adult check then shows
            // the dialog instead of playing.
            if (Utils.isAdultRating(videoTitle)) {
                binding.playerProgressBar.setRunning(false)
                binding.playerProgressBar.setProgress(0f)
                binding.styledPlayerView.setEnableFullScreenButton(false)
                userSession.setAdultDialogStatus(false)
                binding.styledPlayerView.releasePlayer()
                binding.placeHolderImageLayout.visibility = View.VISIBLE
                binding.styledPlayerView.visibility = View.GONE
                playerHelper!!.showIfNeeded(this)
            } else {
                playVideoUrl(contentDetails.content.trailer_url, false)
            }

        }
    }

    fun loadPosterImage() {
        val is_group = contentDetails.content.is_group
        val access_type = contentDetails.content.access_type

        val isSubscriptionActive = userSession.isSubscriptionActive()

        // This negated OR holds only when there is no active subscription, access_type is exactly
        // "free" and is_group is "1".
        if (!(isSubscriptionActive || access_type != "free" || is_group.isNullOrEmpty() || is_group != "1")) {
            if (!is_group.isNullOrEmpty() && is_group == "1") {
                // load group child main banner image
                currentStreamUrl = HomeContentLayoutUttils.getChildBannerImageUrl(contentDetails.content, 0)
            } else {
                // load category poster original
                currentStreamUrl = ImageUtils.getContentThumb(contentDetails.content)
            }
        } else {
            // Traced: no subscription, access_type "paid" and is_group "1" land here and still get
            // the first child's banner (index 0); an active subscription or a non-group item gets
            // the 16x9 category thumb.
            if (!is_group.isNullOrEmpty() && is_group == "1" && !isSubscriptionActive) {
                currentStreamUrl = HomeContentLayoutUttils.getChildBannerImageUrl(contentDetails.content, 0)
            } else {
                // load 16x9 category image
                currentStreamUrl = HomeContentLayoutUttils.getCategoryThumbUrl(
                    contentDetails.content, "default", "2",
                    "rectangle_16x9", "0"
                )
            }
        }

        // The URL is chosen on the calling thread, but showPoster is posted to the UI thread, so
        // the view work runs there whichever thread calls this.
        runOnUiThread {
            showPoster()
        }
    }

    fun startSkipCountdown() {
        // The countdown covers the whole content duration: if toSeconds returns 120, millisToCount
        // is 120_000, and the controller is built with that value and 1_000L.
        val isDuration = TimeToSeconds.toSeconds(contentDetails.content.duration)
        val millisToCount = TimeUnit.SECONDS.toMillis(isDuration.toLong())
        castController = object : AdPlaybackController(millisToCount, 1_000L, true) {
            override fun onTick(millisUntilFinished: Long) {
                // Each tick needs a non-empty skip_duration list and isSkipBlocked false.
                // Otherwise the else branch hides the button and cancels the countdown, which
                // stays stopped until startSkipCountdown runs again.
                if (contentDetails.content.skip_duration != null && contentDetails.content.skip_duration.size > 0 && !isSkipBlocked) {
                    pendingProgress++
                    contentDetails.content.skip_duration.forEach { skipDurations ->
                        val start_time = TimeToSeconds.toSeconds(skipDurations.start).toInt()
                        // Segments are checked in list order against the same button, so a later
                        // segment whose end has passed can hide a button an earlier segment just
                        // showed in the same tick.
                        val end_time = TimeToSeconds.toSeconds(skipDurations.end).toInt()

                        // Played time is truncated to whole seconds, so 65_900 ms gives 65. The
                        // button appears on any tick whose truncated second lies from start_time
                        // up to end_time.
                        val cp1 = binding.styledPlayerView.getContentPlayedTimeInMillis() / 1000
                        // cp is compared with start_time and cp1 with end_time. At exactly
                        // end_time neither test matches, so the button keeps its last state: with
                        // start 30 and end 90, seconds 30 to 89 show it, 90 leaves it as it is and
                        // 91 hides it.
                        val cp = cp1.toInt()

                        //after sometime skip button visible and text
                        if (cp >= start_time && cp1 < end_time) {
                            val title = skipDurations.title
                            // During an ad the button is not made visible, but its text and click
                            // handler are still set below.
                            if (!binding.styledPlayerView.isAdPlaying()) {
                                binding.styledPlayerView.getSkipButton().visibility = View.VISIBLE
                            }
                            binding.styledPlayerView.getSkipButton().text = title
                            // The click listener is replaced on every matching tick; a click hides
                            // the button and seeks to this segment's end_time.
                            binding.styledPlayerView.getSkipButton()
                                .setOnClickListener(View.OnClickListener {
                                    binding.styledPlayerView.getSkipButton().visibility = View.GONE
                                    binding.styledPlayerView.seekToSeconds(end_time)
                                })
                        } else if (cp > end_time) {
                            //If current time is greater than end time skip button invisible
                            binding.styledPlayerView.getSkipButton().visibility = View.GONE
                        }
                    }
                } else {
                    binding.styledPlayerView.getSkipButton().visibility = View.GONE
                    castController?.cancel()
                }
            }

            // On finish the button is hidden, so no skip prompt outlives the countdown.
            override fun onFinish() {
                castController?.cancel()
                binding.styledPlayerView.getSkipButton().visibility = View.GONE
            }
        }.start()
    }

    fun playVideo() {

        // Parental status and subscription come from a new UserSessionStore instance, not the
        // userSession field; the package lock only counts when the status equals 1.
        val use_pkg_parental_lock = UserSessionStore(this).getUserPackageParentalStatus()
        val replay = contentDetails.content.replay
        val isSubscriptionActive = UserSessionStore(this).isSubscriptionActive()

        if (isSubscriptionActive) {
            // For subscribers, rental above zero with isContentLocked false gives true, which
            // sends them to the trailer below; rental 0 gives false, and the full url plays.
            isContentEnded = contentDetails.content.rental > 0 && !isContentLocked
        }
        if (isSubscriptionActive) {
            //subscription active
            if (Utils.isAgeAllowed(this, videoTitle) && use_pkg_parental_lock == 1) {
                binding.playerProgressBar.setRunning(false)
                binding.playerProgressBar.setProgress(0f)
                binding.styledPlayerView.setEnableFullScreenButton(false)
                userSession.setAdultDialogStatus(false)
                binding.styledPlayerView.releasePlayer()
                binding.placeHolderImageLayout.visibility = View.VISIBLE
                binding.styledPlayerView.visibility = View.GONE
                bottomSheetHelper!!.showDialog()
            } else {
                // Only this trailer call passes false as the second playVideoUrl argument; every
                // other call in this method passes true.
                if (isContentEnded) {
                    //play trailer
                    playVideoUrl(contentDetails.content.trailer_url, false)
                } else {
                    //play content
                    playVideoUrl(contentDetails.content.url, true)
                }
            }
        } else {
            //rental
            if (contentDetails.content.rental > 0 && isContentLocked) {
                // For a non-subscriber with a rental and isContentLocked true, the dialog needs
                // both isAgeAllowed and lock status 1; otherwise the full url plays.
                if (Utils.isAgeAllowed(this, videoTitle) && use_pkg_parental_lock == 1) {
                    isContentEnded = false
                    binding.playerProgressBar.setRunning(false)
                    binding.playerProgressBar.setProgress(0f)
                    binding.styledPlayerView.setEnableFullScreenButton(false)
                    userSession.setAdultDialogStatus(false)
                    binding.styledPlayerView.releasePlayer()
                    binding.placeHolderImageLayout.visibility = View.VISIBLE
                    binding.styledPlayerView.visibility = View.GONE
                    bottomSheetHelper!!. showDialog()
                } else {
                    //play content
                    isContentEnded = false
                    playVideoUrl(contentDetails.content.url, true)
                }
            } else {
                // This branch matches "paid" exactly, unlike playContentOrTrailer, which compares
                // against the paid_content string resource.
                if (contentDetails.content.access_type == "paid") {
                    // paid
                    if (Utils.isAgeAllowed(this, videoTitle)) {
                        isContentEnded = true
                        binding.playerProgressBar.setRunning(false)
                        binding.playerProgressBar.setProgress(0f)
                        binding.styledPlayerView.setEnableFullScreenButton(false)
                        userSession.setAdultDialogStatus(false)
                        binding.styledPlayerView.releasePlayer()
                        binding.placeHolderImageLayout.visibility = View.VISIBLE
                        binding.styledPlayerView.visibility = View.GONE
                        bottomSheetHelper!!. showDialog()
                    } else {
                        //play trailer
                        isContentEnded = true
                        playVideoUrl(contentDetails.content.trailer_url, true)
                    }
                } else {
                    // For any other access_type, isAgeAllowed true shows the dialog. Otherwise
                    // replay "1" plays url, and anything else, including null or empty, plays
                    // trailer_url.
                    if (Utils.isAgeAllowed(this, videoTitle)) {
                        isContentEnded = false
                        binding.playerProgressBar.setRunning(false)
                        binding.playerProgressBar.setProgress(0f)
                        binding.styledPlayerView.setEnableFullScreenButton(false)
                        userSession.setAdultDialogStatus(false)
                        binding.styledPlayerView.releasePlayer()
                        binding.placeHolderImageLayout.visibility = View.VISIBLE
                        binding.styledPlayerView.visibility = View.GONE
                        bottomSheetHelper!!. showDialog()
                    } else {
                        if (replay != null && replay.isNotEmpty() && replay == "1") {
                            isContentEnded = false
                            //play content
                            playVideoUrl(contentDetails.content.url, true)
                        } else {
                            //play trailer
                            isContentEnded = true
                            playVideoUrl(contentDetails.content.trailer_url, true)
                        }
                    }
                }
            }
        }
    }
}
