/*
 * Shows a content detail screen that loads a list of related items over the network and reacts to
 * playback, cast and download callbacks. loadContentList sends a GET request, shows one of two
 * spinners, and on success parses the JSON, refills relatedContent, builds a new ContentAdapter
 * over that list and can hand the first item's id to applyLoadedData. On an expired token it
 * creates a session and then repeats the same call. The binding must be set before any of these
 * methods run, because every one of them touches views through it.
 */
package com.lanvevan.alu.activities

import android.annotation.SuppressLint
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.lanvevan.alu.R
import com.lanvevan.alu.adapter.ContentAdapter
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
import com.lanvevan.alu.model.model.home3.ContentListHomeData
import com.lanvevan.alu.networkrequest.ApiRequest
import com.lanvevan.alu.networkrequest.NetworkResponseListener
import com.lanvevan.alu.session.SessionRequestHelper
import com.lanvevan.alu.session.SessionRetryListener
import com.lanvevan.alu.uttils.DownloadProgressHelperUttils
import com.lanvevan.alu.uttils.DownloadVideoAdapterMenuClickHelper
import com.lanvevan.alu.uttils.Json
import com.solrario.ott.multitvvideoplayer.custom.AdPlaybackController
import com.solrario.ott.multitvvideoplayer.listener.PausePlayListener
import com.solrario.ott.multitvvideoplayer.listener.SdkListener
import java.util.ArrayList
import java.util.HashMap

class ContentDetailActivity : AppCompatActivity(), SdkListener, DialogListener, ActionListener,
    PausePlayListener, CastListener, OnDataLoadedListener,
    OnContentActionListener, HomeItemListener, DownloadVideoQueueHelper.QueueListener,
    DownloadProgressHelperUttils.DownloadProgressListener,
    DownloadVideoAdapterMenuClickHelper.MenuClickListener, ChromeCastEventListenerClass.CastSessionListener {

    /**
     * Read by every method here, so touching it before assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DetailPageBinding

    /**
     * showPauseIconForUrl does nothing while this is null.
     */
    private var contentDetails: ContentDetails? = null

    private var videoUrl: String = ""

    private var isDownloading: Boolean = false

    private val childContents: ArrayList<ContentDetails.Content.Child> = ArrayList()

    /**
     * Throws UninitializedPropertyAccessException if read before it is assigned.
     */
    private lateinit var contentId2: String

    /**
     * Set to true by onSessionStarted.
     */
    private var isCastRequested = false

    private var customPlayer: AdPlaybackController? = null

    private var isFirstLoad = false

    private var isCastActive = false

    private var isContentLoaded = false

    private var episodeAdapter: SeasonContentAdapter? = null

    private var contentAdapter: ContentAdapter? = null

    /**
     * Overwritten with the response's offset on each successful list load.
     */
    private var selectedEpisodeIndex: Int = 0

    /**
     * Overwritten with the response's totalCount on each successful list load, not with a group
     * position.
     */
    private var selectedGroupIndex: Int = 0

    /**
     * The show flag picks the spinner and whether the first loaded item is applied. For example,
     * show=true shows episodeSelectorProgressBar and, on success, calls
     * applyLoadedData(relatedContent[0].id, firstLoad, false). With show=false, topProgressBar is
     * shown and the list is only refreshed.
     */
    fun loadContentList(url: String, show: Boolean, firstLoad: Boolean) {
        val params: HashMap<String, String?> = HashMap<String, String?>()
        if (show)
            binding.episodeSelectorProgressBar.visibility = View.VISIBLE
        else
            binding.topProgressBar.visibility = View.VISIBLE
        ApiRequest(this, object : NetworkResponseListener {
            override fun onError(response: String) {
                // Any server error shows the empty state and hides every spinner, whichever one
                // was shown.
                binding.seasonContentRecyclerView.visibility = View.GONE
                binding.noRecordFoundLinearLayout.visibility = View.VISIBLE
                binding.episodeSelectorProgressBar.visibility = View.GONE
                binding.seasonsContentProgressBar.visibility = View.GONE
                binding.progressBarSeasons.visibility = View.GONE
                binding.topProgressBar.visibility = View.GONE
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun onSuccess(response: String) {
                binding.seasonsContentProgressBar.visibility = View.GONE
                binding.progressBarSeasons.visibility = View.GONE
                binding.topProgressBar.visibility = View.GONE
                binding.episodeSelectorProgressBar.visibility = View.GONE
                // Whitespace and control characters at both ends are trimmed before parsing. If
                // parsing throws, the method returns with the spinners already hidden and the old
                // list and adapter left in place.
                val detailPojo = try {
                    Json.parseAppLevelNew(
                        response.trim { it <= ' ' },
                        ContentListHomeData::class.java
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    return
                }
                selectedEpisodeIndex = detailPojo.offset.toInt()
                selectedGroupIndex = detailPojo.totalCount.toInt()
                // The list is cleared before the emptiness check, so a response with no items
                // leaves relatedContent empty.
                if (relatedContent.size != 0)
                    relatedContent.clear()
                if (detailPojo.content != null && detailPojo.content.size != 0) {

                    relatedContent.addAll(detailPojo.content)

                    binding.seasonContentRecyclerView.visibility = View.VISIBLE
                    binding.noRecordFoundLinearLayout.visibility = View.GONE
                    // A new adapter is built on each success over the same relatedContent list.
                    // Its pagination is reset so that paging starts over for the new data.
                    contentAdapter = ContentAdapter(
                        this@ContentDetailActivity,
                        relatedContent,
                        this@ContentDetailActivity,
                        binding.seasonContentRecyclerView, this@ContentDetailActivity,
                        binding.downloadImageViewProgress
                    )

                    binding.seasonContentRecyclerView.adapter = contentAdapter
                    contentAdapter?.resetPagination()
                    contentAdapter?.notifyDataSetChanged()
                    episodeAdapter?.resetLoadingMore()
                    episodeAdapter?.notifyDataSetChanged()

                    // relatedContent[0] is safe here because this branch runs only when the
                    // response added at least one item.
                    if (show) {
                        applyLoadedData(
                            relatedContent[0].id,
                            firstLoad, false
                        )
                    }
                } else {
                    binding.seasonContentRecyclerView.visibility = View.GONE
                    binding.noRecordFoundLinearLayout.visibility = View.VISIBLE
                    binding.episodeSelectorProgressBar.visibility = View.GONE
                    binding.seasonsContentProgressBar.visibility = View.GONE
                    binding.progressBarSeasons.visibility = View.GONE
                    binding.topProgressBar.visibility = View.GONE
                }
            }

            // The spinners are hidden before the session is rebuilt, and the retry shows its own
            // spinner again.
            override fun tokenExpired() {
                binding.seasonsContentProgressBar.visibility = View.GONE
                binding.progressBarSeasons.visibility = View.GONE
                binding.episodeSelectorProgressBar.visibility = View.GONE
                binding.topProgressBar.visibility = View.GONE
                // Retry the request once a new session has been created
                SessionRequestHelper(this@ContentDetailActivity, object : SessionRetryListener {
                    override fun onSessionSuccess() {
                        // This uses the url parameter, so the retry repeats the exact same request.
                        loadContentList(
                            url,
                            show, firstLoad
                        )
                    }

                    // If session creation fails, the request is dropped, and neither the empty
                    // state nor the list is updated.
                    override fun onSessionFailed() {
                    }
                }).createSession()
            }
        }).sendGetRequest(url, "content_list", params)
    }

    /**
     * Only records that a session started, and the two session arguments are not used.
     */
    override fun onSessionStarted(
        castSession: com.google.android.gms.cast.framework.d,
        castData: com.google.android.gms.cast.framework.b
    ) {
        isCastRequested = true
    }

    /**
     * Switches the download controls to their paused look only when the loaded content's URL
     * equals url. For any other URL, or before details are loaded, the controls stay unchanged.
     */
    fun showPauseIconForUrl(url: String) {
        contentDetails?.let { details ->
            if (details.content.url.equals(url)) {
                binding.downloadTv.text =
                    resources.getString(R.string.pause)
                binding.downloadImageViewProgress.visibility = View.VISIBLE
                binding.downloadImageView.visibility =
                    View.VISIBLE
                binding.downloadImageView.setImageResource(R.drawable.ic_download_pause)
            }
        }
    }

}
