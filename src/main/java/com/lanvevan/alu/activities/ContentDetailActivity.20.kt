/*
 * Shows a content detail screen through DetailPageBinding and receives callbacks from the player
 * SDK, casting, download queue and progress helpers, menus and home item clicks through the
 * interfaces it implements. When playback completes, it resets the completion counter, calls the
 * play and detail tracking helpers, logs a completion event, and swaps the player for the
 * placeholder and subscription views. resetDownloadButton returns the download controls to their
 * idle look. binding, userSession and contentDetails are lateinit, so they must be assigned before
 * these callbacks fire or Kotlin throws UninitializedPropertyAccessException.
 */
package com.lanvevan.alu.activities

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvevan.alu.R
import com.lanvevan.alu.adapter.ExtraContentAdapter
import com.lanvevan.alu.adapter.SeasonContentAdapter
import com.lanvevan.alu.chromecast.ChromeCastEventListenerClass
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
import com.lanvevan.alu.npaanalatics.AnalyticsTracker
import com.lanvevan.alu.uttils.DownloadProgressHelperUttils
import com.lanvevan.alu.uttils.DownloadVideoAdapterMenuClickHelper
import com.lanvevan.alu.uttils.UserSessionStore
import com.solrario.ott.multitvvideoplayer.listener.PausePlayListener
import com.solrario.ott.multitvvideoplayer.listener.SdkListener

class ContentDetailActivity : AppCompatActivity(),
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
    ChromeCastEventListenerClass.CastSessionListener {

    /**
     * Read in onVideoCompleted to pass the user id to the analytics tracker.
     */
    lateinit var userSession: UserSessionStore
    /**
     * In the shown code this is written only through setChangedState.
     */
    var isChanged: Boolean = false
    var currentPosition: Int = 0
    var completionCount: Int = 0
    var extraContentAdapter: ExtraContentAdapter? = null
    var seasonContentAdapter: SeasonContentAdapter? = null
    lateinit var binding: DetailPageBinding
    lateinit var contentDetails: ContentDetails
    var linearLayoutManager: LinearLayoutManager? = null
    var isDataLoaded: Boolean = false
    val fixedValue: Int = 0
    lateinit var contentValue: String

    /**
     * Puts the progress ring back to idle at 0 before hiding it, so a later download shows it from
     * an empty state, and restores the plain download icon and label.
     */
    override fun resetDownloadButton() {
        binding.downloadImageViewProgress.setShadow(false)
        binding.downloadImageViewProgress.setIdleState(true)
        binding.downloadImageViewProgress.setProgress(0f)
        binding.downloadImageView.setImageResource(R.drawable.ic_download_icon)
        binding.downloadTv.setText(resources.getString(R.string.download_video_str))
        binding.downloadImageViewProgress.setVisibility(View.GONE)
        binding.downloadImageView.setVisibility(View.VISIBLE)
    }

    /**
     * Zeroes completionCount so counting starts again on the next playback.
     */
    override fun onVideoCompleted() {

        completionCount = 0
        trackPlayEvent(false)
        trackContentDetailsEvent(contentDetails, false, true)
        binding.styledPlayerView.stopPlayback()
        // A failing user update is only printed, so the completion event and view changes below
        // still run.
        try {
            AnalyticsTracker.NpaAnalyticsTracker.updateUser(this, userSession.getUserId())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Sends the completion event with empty strings and nulls for its other arguments.
        AnalyticsTracker.NpaAnalyticsTracker.trackEvent(
            "Completion-watch",
            "",
            "",
            null,
            null
        )

        // Hides the player view and shows the placeholder and subscription layout in its place.
        binding.placeHolderImageLayout.setVisibility(View.VISIBLE)
        binding.playerProgressBar.setVisibility(View.GONE)
        binding.subscriptionLinearLayout.setVisibility(View.VISIBLE)
        binding.styledPlayerView.setVisibility(View.GONE)
        // Releases the player after it has been stopped and hidden.
        binding.styledPlayerView.releasePlayer()
    }

    fun setChangedState(value: Boolean) {
        isChanged = value
    }

    /**
     * Loaded content is ignored here; the callback has no effect.
     */
    override fun onContentLoaded(
        contentId: String,
        contentTitle: String,
        contentType: String,
        seasonNo: Int,
        episodeNo: Int,
        items: List<HomeContentData.ContentPublish>
    ) {

    }

    override fun onItemClicked(
        iconImageView: ImageView?,
        videoThumbImage: TextView?,
        data: HomeContentData?,
        previousPosition: Int
    ) {

    }

    override fun onContentRemoved(contentId: String?) {

    }

}
