/*
 * Shows a vertically paged feed of short videos that is loaded from the server in batches and
 * plays only the page last bound. fetchVideos appends each response to the shared contents list.
 * It builds the pager on the first load and refreshes the adapter on later loads. The adapter's
 * load-more callback fetches again while offset is below totalCount. The layout manager's page
 * listener calls bindPlayer, which releases the previous player, finds the views of the newly
 * shown item, and either sets up an ad or starts playback. Player callbacks then toggle thumbnail,
 * spinner and player visibility for whichever item was bound last.
 */
package com.lanvevan.alu.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvevan.alu.R
import com.lanvevan.alu.adapter.ShortVideoAdapter
import com.lanvevan.alu.apirequest.ApiRequestHelper
import com.lanvevan.alu.customviews.NormalTextView
import com.lanvevan.alu.databinding.TicTocBinding
import com.lanvevan.alu.listeners.RefreshListener
import com.lanvevan.alu.model.model.TictocContent
import com.lanvevan.alu.model.model.TictocModel
import com.lanvevan.alu.networkrequest.ApiRequest
import com.lanvevan.alu.networkrequest.NetworkResponseListener
import com.lanvevan.alu.npaanalatics.AnalyticsTracker
import com.lanvevan.alu.session.SessionRequestHelper
import com.lanvevan.alu.session.SessionRequestPresenter
import com.lanvevan.alu.uttils.AppUtils
import com.lanvevan.alu.uttils.DebouncedClickListener
import com.lanvevan.alu.uttils.Json
import com.lanvevan.alu.uttils.PreferenceData
import com.lanvevan.alu.uttils.ScrollStateListener
import com.lanvevan.alu.uttils.Tracer
import com.lanvevan.alu.uttils.UserSessionStore
import com.lanvevan.alu.uttils.ViewPagerLayoutManager
import com.solrario.ott.multitvvideoplayer.ShortVideoPlayer
import com.solrario.ott.multitvvideoplayer.listener.PlayerListener
import com.solrario.ott.multitvvideoplayer.utils.StreamType

class TicTocActivity : AppCompatActivity(), PlayerListener {
    private var binding: TicTocBinding? = null
    private var layoutManager: ViewPagerLayoutManager? = null
    /**
     * Index last passed to bindPlayer. onProgress uses it to skip rebinding the same page, and the
     * ad handling and openAdUrl read contents at this index.
     */
    private var currentPosition: Int = 0
    /**
     * These views belong to the item bound most recently and are replaced on every bind, so the
     * player callbacks below always act on the latest item.
     */
    private var playerView: ShortVideoPlayer? = null
    private var progressBar: ProgressBar? = null
    private var thumbnailView: ImageView? = null
    /**
     * Both values are overwritten from each successful response. offset goes into the next request
     * URL, and the load-more check compares offset against totalCount to stop paging.
     */
    private var totalCount = 0
    private var offset = 0
    private var adapter: ShortVideoAdapter? = null
    /**
     * Every load appends to this list. After a later load, notifyDataSetChanged is called on the
     * adapter that setupPager built from this list.
     */
    private var contents: ArrayList<TictocContent> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tictoc) as TicTocBinding
        binding?.ticTocBackButton?.setOnClickListener(View.OnClickListener { view -> onBackClick(view) })
        // Passing false makes a successful first load build the pager. On an empty result it shows
        // the no-records message instead.
        fetchVideos(false)
    }

    /**
     * loadMore separates the first load from paging. It decides whether a successful response
     * builds the pager or only refreshes the adapter, and whether an error shows the empty state
     * or just resets the adapter's loading flag.
     */
    fun fetchVideos(loadMore: Boolean) {
        binding?.progressBar?.visibility = View.VISIBLE
        val queryParams = java.util.HashMap<String, String>()
        // For example, with offset 0 the path ends in /current_offset/0/max_counter/20. If the
        // response then reports offset 20, the next call asks for /current_offset/20/.
        var url =
            PreferenceData.getPreference(this, "shorts_video_url") + "/device/android/current_offset/" + offset + "/max_counter/20"
        val apiRequest = ApiRequest(this@TicTocActivity, object : NetworkResponseListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onSuccess(response: String) {
                binding?.progressBar?.visibility = View.GONE
                val tictocModel: TictocModel = Json.parseAppLevel(response.trim(), TictocModel::class.java)
                totalCount = tictocModel.totalCount.toInt()
                offset = tictocModel.offset.toInt()
                // A null or empty content array leaves the list as it was, although totalCount and
                // offset have already been updated.
                tictocModel.content?.let {
                    if (it.size > 0) {
                        contents?.addAll(tictocModel.content)
                    }
                }
                // This checks the whole accumulated list and not just the new batch, so an empty
                // later page keeps the existing items on screen.
                if (contents.size > 0) {
                    binding?.noRecordFoundTv?.visibility = View.GONE
                    if (!loadMore) {
                        setupPager()
                    } else {
                        adapter?.resetLoading()
                        adapter?.notifyDataSetChanged()
                    }
                } else {
                    if (!loadMore) {
                        binding?.noRecordFoundTv?.visibility = View.VISIBLE
                        binding?.ticTocRecyclerview?.visibility = View.GONE
                    }
                }
            }

            override fun onError(message: String?) {
                // On the first load, a failure shows the empty state. During paging, only the
                // spinner and the adapter's loading state are reset, so the videos already loaded
                // stay visible.
                if (!loadMore) {
                    binding?.noRecordFoundTv?.visibility = View.VISIBLE
                    binding?.progressBar?.visibility = View.GONE
                    binding?.ticTocRecyclerview?.visibility = View.GONE
                } else {
                    binding?.progressBar?.visibility = View.GONE
                    adapter?.resetLoading()
                }
            }

            // The call creates a new session and then repeats the same fetch with the same
            // loadMore flag. If creating the session fails, only the spinner is hidden.
            override fun tokenExpired() {
                SessionRequestHelper(this@TicTocActivity, object : SessionRequestPresenter {
                    override fun createSessionFail() {
                        binding?.progressBar?.visibility = View.GONE
                    }

                    override fun createSessionSuccessful() {
                        fetchVideos(loadMore)
                    }
                }).createSession()
            }
        })
        apiRequest.sendGetRequest(url, "shorts_video_url", queryParams)
    }

    fun setupPager() {
        binding?.ticTocRecyclerview?.visibility = View.VISIBLE
        layoutManager = ViewPagerLayoutManager(this, LinearLayoutManager.VERTICAL)
        binding?.ticTocRecyclerview?.layoutManager = layoutManager
        adapter = ShortVideoAdapter(this, contents, binding!!.ticTocRecyclerview)
        binding?.ticTocRecyclerview?.adapter = adapter
        // For example, with offset 20 and totalCount 45 another batch is requested. Once offset
        // reaches 45, the trigger is only traced.
        adapter?.loadMoreListener = (object : RefreshListener {
            override fun onTriggered() {
                if (offset < totalCount) {
                    fetchVideos(true)
                } else {
                    Tracer.trace("Shorts Video:::", "offset more than total count")
                }
            }
        })
        layoutManager!!.setPageListener(object : ScrollStateListener {
            override fun onUpdate(imagePerviousbutton: Boolean, position: Int) {
                Tracer.trace(
                    "Shorts Video:::",
                    "loadImageNextPerviousItem::::" + imagePerviousbutton + "::::position:::" + position
                )
            }

            override fun onRefresh(isLastPage: Boolean, childCount: Int) {
                if (childCount == currentPosition) {
                }
            }

            // Resets the position and binds the first item so that the first video starts when the
            // pager is first laid out.
            override fun onComplete() {
                currentPosition = 0
                bindPlayer(currentPosition, contents)
            }

            // childCount is used as the page index here. If currentPosition is 3 and 3 is reported
            // again, nothing happens, so the running player is not restarted.
            override fun onProgress(childCount: Int, isFirstTime: Boolean) {
                if (childCount == currentPosition) {
                    return
                }
                bindPlayer(childCount, contents)
            }
        })
    }

    /**
     * Binds the item at position: it looks up that item's views, wires its buttons, and either
     * treats it as an ad or starts playback of its HLS file.
     */
    fun bindPlayer(position: Int, tictocBookmarkVideo: ArrayList<TictocContent>) {
        val itemView: View? = layoutManager?.findViewByPosition(position)

        // Update current position
        currentPosition = position

        if (itemView == null) return
        // The old player is released before its reference is replaced, so no detached player keeps
        // playing.
        playerView?.releasePlayer()

        playerView = itemView.findViewById<View>(R.id.styledPlayerView) as? ShortVideoPlayer
        thumbnailView = itemView.findViewById<View>(R.id.videoThumbnailIc) as? ImageView
        progressBar = itemView.findViewById<View>(R.id.playerProgressBar) as? ProgressBar

        val shareButton = itemView.findViewById<View>(R.id.shareButton) as? ImageView
        val commentV = itemView.findViewById<View>(R.id.commentTv) as? NormalTextView
        val likeV = itemView.findViewById<View>(R.id.likeTv) as? NormalTextView
        val showButton = itemView.findViewById<View>(R.id.showsButton) as? ImageView


        // The click handlers capture position, so they act on the item that was bound, and they
        // are debounced through setClickListener.
        setClickListener(shareButton!!){
            val title = tictocBookmarkVideo[position].title
            val url = tictocBookmarkVideo[position].share_url
            UserSessionStore(this).shareText("Flickstream\n${title} now on Flickstream \n${url}", this)
        }


        setClickListener(showButton!!){
            val detailIntent = Intent(this, ContentDetailActivity::class.java)
            detailIntent.putExtra("content_id", tictocBookmarkVideo[position].mapping_id)
            startActivity(detailIntent)
        }


        // Every bind starts with the thumbnail shown and the player invisible. onVideoSizeChanged swaps
        // them once the player reports the video.
        thumbnailView?.visibility = View.VISIBLE
        progressBar?.visibility = View.GONE
        playerView?.visibility = View.INVISIBLE
        // An item counts as an ad only when is_ad equals "1". Ads get no player setup, so the
        // thumbnail stays visible and tapping it opens the ad URL.
        if (!contents?.get(currentPosition)?.is_ad.isNullOrEmpty() && contents?.get(currentPosition)?.is_ad.equals("1")) {
            showButton?.visibility = View.GONE
            shareButton?.visibility = View.GONE
            commentV!!.visibility = View.GONE
            likeV!!.visibility = View.GONE
            // The impression is tracked only when ad_url is non-empty. Any exception is printed
            // and does not stop the bind.
            try {
                if (!contents?.get(currentPosition)?.ad_url.isNullOrEmpty()) {
                    AppUtils.trackAdImpression(
                        "Feels",
                        contents?.get(currentPosition)!!.ad_url!!,
                        contents?.get(currentPosition)!!.title!!
                    )
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            thumbnailView?.setOnClickListener {
                openAdUrl(it)
            }
        } else {
            showButton?.visibility = View.VISIBLE
            shareButton?.visibility = View.VISIBLE
            commentV!!.visibility = View.VISIBLE
            likeV!!.visibility = View.VISIBLE
            // The player is configured with content id, title, auth token and file path before
            // startPlayback. Registering this activity as listener routes the player callbacks
            // below to this item.
            playerView?.setContentType(StreamType.VOD)
            playerView?.setContentId(tictocBookmarkVideo[position].id)
            playerView?.setContentTitle(tictocBookmarkVideo[position].title)
            playerView?.setKeyToken(ApiRequestHelper.AUTH_TOKEN)
            playerView?.setContentFilePath(tictocBookmarkVideo[position].hls_url)
            playerView?.setSolraRioVideoPlayerSdkListener(this)
            playerView?.startPlayback()
        }
    }

    /**
     * Wraps the lambda in DebouncedClickListener so that rapid repeated taps are filtered.
     */
    fun setClickListener(button: View, listener: (View) -> Unit) {
        button.setOnClickListener(DebouncedClickListener(listener = listener))
    }

    /**
     * Reads the ad at currentPosition, not the item the tapped view belongs to. It records the
     * click and then opens the URL with ACTION_VIEW, and any exception is only printed.
     */
    private fun openAdUrl(view: View) {
        try {
            if (!contents?.get(currentPosition)?.ad_url.isNullOrEmpty()) {
                AppUtils.trackAdClick(
                    "Feels",
                    contents?.get(currentPosition)!!.ad_url!!,
                    contents?.get(currentPosition)!!.title!!
                )
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(contents?.get(currentPosition)!!.ad_url)
                    )
                )
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Analytics tracking is stopped before the current player is released, and any failure to stop
     * it is printed.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            AnalyticsTracker.stopTracking()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        playerView?.releasePlayer()
    }

    /**
     * Only the player of the current item is paused here and resumed in onResume, because other
     * pages hold no player reference.
     */
    override fun onPause() {
        super.onPause()
        playerView?.pausePlayback()
    }

    override fun onResume() {
        super.onResume()
        playerView?.resumePlayback()
    }

    override fun onPlayerError(content: String?) {
        // This shows the thumbnail with a spinner and removes the player from layout until the video
        // size is reported.
        thumbnailView?.visibility = View.VISIBLE
        progressBar?.visibility = View.VISIBLE
        playerView?.visibility = View.GONE
    }

    /**
     * The arguments are ignored. Any size report is taken as the sign that the video can be shown
     * in place of the thumbnail.
     */
    override fun onVideoSizeChanged(
        percentage: Int,
        time: Int
    ) {
        thumbnailView?.visibility = View.GONE
        progressBar?.visibility = View.GONE
        playerView?.visibility = View.VISIBLE
    }

    override fun onPlayerStarted() {

    }

    /**
     * Asks the current player to reload its content when it reports preparing.
     */
    override fun onPlayerPreparing(content: String?) {
        playerView?.reloadContent(true)
    }

    override fun onPlayPauseClicked(percentage: Int) {

    }

    override fun onPlayerBuffering() {

    }

    override fun onPlayerEnded() {

    }

    override fun onPlayerReady() {
    }

    private fun onBackClick(view: View) {
        finish()
    }

}
