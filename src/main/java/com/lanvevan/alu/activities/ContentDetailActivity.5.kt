/*
 * Sets up the lower half of the detail screen. It shows either a tabbed layout for grouped content
 * or a single "Similar" list. setupContentTabs reads the lateinit contentDetails and branches on
 * whether groupFlag is "1" and groupInfo.child is non-empty. In the grouped branch it loads the
 * episodes of the child whose id matches season_id, then wires three tab click listeners that
 * restyle the tabs, clear recommendedContentList and swap the recycler adapter. Otherwise it
 * clears contentList, attaches a load-more listener to contentAdapter2 and fetches the first page
 * of similar items, with selectedSeasonIndex and similerKey feeding the URL builders.
 */
package com.lanvevan.alu.activities

import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.lanvevan.alu.R
import com.lanvevan.alu.adapter.CastAdapter
import com.lanvevan.alu.adapter.ContentAdapter
import com.lanvevan.alu.adapter.ContentAdapter2
import com.lanvevan.alu.apirequest.ApiRequestHelper
import com.lanvevan.alu.chromecast.ChromeCastEventListenerClass
import com.lanvevan.alu.databinding.DetailPageBinding
import com.lanvevan.alu.listeners.ActionListener
import com.lanvevan.alu.listeners.CastListener
import com.lanvevan.alu.listeners.DialogListener
import com.lanvevan.alu.listeners.HomeItemListener
import com.lanvevan.alu.listeners.LoadMoreListener
import com.lanvevan.alu.listeners.OnContentActionListener
import com.lanvevan.alu.listeners.OnDataLoadedListener
import com.lanvevan.alu.m3u8_downloader.DownloadVideoQueueHelper
import com.lanvevan.alu.model.model.IconPowerMenuItem
import com.lanvevan.alu.model.model.contentdetail.ContentDetails
import com.lanvevan.alu.model.model.home3.HomeContentData
import com.lanvevan.alu.uttils.DownloadProgressHelperUttils
import com.lanvevan.alu.uttils.DownloadVideoAdapterMenuClickHelper
import com.solrario.ott.multitvvideoplayer.custom.AdPlaybackController
import com.solrario.ott.multitvvideoplayer.listener.PausePlayListener
import com.solrario.ott.multitvvideoplayer.listener.SdkListener

class ContentDetailActivity : AppCompatActivity(), SdkListener, ActionListener, DialogListener,
    PausePlayListener, CastListener, HomeItemListener, OnContentActionListener,
    OnDataLoadedListener, DownloadVideoQueueHelper.QueueListener, DownloadProgressHelperUttils.ProgressListener,
    DownloadVideoAdapterMenuClickHelper.MenuItemClickListener, ChromeCastEventListenerClass.CastSessionListener {

    private var customPlayer: AdPlaybackController? = null
    private var isCastActive = false
    private var castController: AdPlaybackController? = null
    private var contentAdapter: ContentAdapter? = null
    /**
     * When empty, similar-item URLs are built from the first category id (or the content id) with
     * the flag false; when non-empty, this key is passed instead with the flag true.
     */
    private var similerKey = ""
    /**
     * Only read in the grouped branch: when true, the initial episode load that setupContentTabs
     * would start is skipped.
     */
    private var isGroupContent = false
    /**
     * The loops in setupContentTabs declare local vals with this same name, so they shadow this
     * field and never change it.
     */
    private var seasonKey = "season"
    private var contentAdapter2: ContentAdapter2? = null
    /**
     * Reset to 0 by both branches of setupContentTabs and passed as the second argument to every
     * URL builder here; the load-more listener also compares it with totalPages.
     */
    private var selectedSeasonIndex = 0
    private var selectedEpisodeIndex = 0
    private var selectedGroupIndex = 0
    private var isDownloading = false
    /**
     * Nullable; while it is null the load-more listener never fetches.
     */
    private var gridLayoutManager: GridLayoutManager?=null
    private val menuItems: MutableList<IconPowerMenuItem> = mutableListOf()
    private var expandedHeight:Int=0
    private val collapsedHeight: Int

    private var isDescriptionExpanded = false
    private var isLoadingMore = false
    /**
     * Cleared at the start of the non-grouped branch, so each setup of the similar list starts
     * from an empty list.
     */
    private val contentList = arrayListOf<HomeContentData>()
    private var mKey = ""
    /**
     * setupContentTabs reads this on every path, so calling it before assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var contentDetails: ContentDetails
    private var videoUrl: String = ""
    private lateinit var binding: DetailPageBinding


    /**
     * Picks the layout from groupFlag and the group's children. For example, groupFlag "1" with
     * three children shows the season tabs, while groupFlag "0", or "1" with a null or empty child
     * list, shows the "Similar" list.
     */
    fun setupContentTabs(groupFlag: String) {
        val isShort = groupFlag == "1"
        // The && short-circuits, so groupInfo.child is read only when groupFlag is "1"; childCount
        // stays 0 otherwise.
        val hasChildren = isShort && contentDetails.content.groupInfo.child != null
        val childCount = if (hasChildren) contentDetails.content.groupInfo.child.size else 0

        if (isShort && hasChildren && childCount > 0) {
            binding.seasonTabsLayout.visibility = View.VISIBLE
            setupGroupTabs(contentDetails)
            // Reset after setupGroupTabs runs, so the episode URL below is always built with index
            // 0.
            selectedSeasonIndex = 0
            androidx.core.view.d0.I0(binding.contentRecyclerView, false)
            binding.episodesHeader.visibility = View.VISIBLE
            binding.loadingView.visibility = View.GONE
            binding.similarTitle.visibility = View.GONE
            // Only the first child whose id equals season_id triggers a load, and the loop then
            // breaks; if no child matches, nothing is loaded here.
            if (!isGroupContent) {
                for (i in 0 until contentDetails.content.groupInfo.child.size) {
                    if (contentDetails.content.season_id.equals(contentDetails.content.groupInfo.child[i].id)) {
                        val seasonKey = contentDetails.content.groupInfo.child[i].id
                        val episodeContentURLAPI = ApiRequestHelper.getSeasonContentApiUrl(
                            this, selectedSeasonIndex, seasonKey
                        )
                        loadContentList(episodeContentURLAPI, false, false)
                        break
                    }
                }
            }

            // The Extras tab hides the list, episode header and cast row. It highlights itself
            // with linear_gradient and white text while dimming the other two tabs, then switches
            // to seasonExtraAdapter before openVideo requests the season-extra URL.
            binding.extrasTab.setOnClickListener {
                if (recommendedContentList.size > 0) recommendedContentList.clear()
                binding.loadingView.visibility = View.GONE
                binding.contentRecyclerView.visibility = View.GONE
                binding.episodesHeader.visibility = View.GONE

                binding.castLayout.visibility = View.GONE
                binding.episodesTab.background = androidx.appcompat.content.res.AppCompatResources.getDrawable(
                    this,
                    R.drawable.season_header_unselecter
                )
                binding.moreExtrasTab.background = androidx.appcompat.content.res.AppCompatResources.getDrawable(
                    this,
                    R.drawable.season_header_unselecter
                )
                binding.extrasTab.background = androidx.appcompat.content.res.AppCompatResources.getDrawable(
                    this,
                    R.drawable.linear_gradient
                )
                binding.episodesTabText.setTextColor(
                    androidx.core.content.ContextCompat.getColor(
                        this, R.color.white_drak_opicity_hundred_present
                    )
                )
                binding.extrasTabText.setTextColor(
                    androidx.core.content.ContextCompat.getColor(
                        this, R.color.white
                    )
                )
                binding.moreExtrasTabText.setTextColor(
                    androidx.core.content.ContextCompat.getColor(
                        this, R.color.white_drak_opicity_hundred_present
                    )
                )
                binding.contentRecyclerView.adapter = seasonExtraAdapter
                openVideo(ApiRequestHelper.getSeasonExtraContentApiUrl(this, contentDetails.content.id))
            }

            // Mirrors the Extras handler step for step, except that this tab gets the highlight;
            // it requests the same season-extra URL for the content id.
            binding.moreExtrasTab.setOnClickListener {
                binding.castLayout.visibility = View.GONE
                if (recommendedContentList.size > 0) {
                    recommendedContentList.clear()
                }
                binding.loadingView.visibility = View.GONE
                binding.contentRecyclerView.visibility = View.GONE
                binding.episodesHeader.visibility = View.GONE
                binding.episodesTab.background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this, R.drawable.season_header_unselecter)
                binding.moreExtrasTab.background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this, R.drawable.linear_gradient)
                binding.extrasTab.background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this, R.drawable.season_header_unselecter)
                binding.episodesTabText.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.white_drak_opicity_hundred_present))
                binding.extrasTabText.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.white_drak_opicity_hundred_present))
                binding.moreExtrasTabText.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.white))
                binding.contentRecyclerView.adapter = seasonExtraAdapter
                openVideo(ApiRequestHelper.getSeasonExtraContentApiUrl(this, contentDetails.content.id))
            }

            // The Episodes tab rebuilds the cast row and a fresh ContentAdapter over
            // relatedContentList on each click, then either reloads episodes or shows what is
            // already held.
            binding.episodesTab.setOnClickListener {
                // The cast row is shown only when meta and all_cast are both non-null and all_cast
                // has at least one entry; every other case hides it.
                if (contentDetails.content.meta != null && contentDetails.content.meta.all_cast != null && contentDetails.content.meta.all_cast.size != 0) {
                    binding.castLayout.visibility = View.VISIBLE
                    val castAdapter = CastAdapter(this, contentDetails.content.meta.all_cast, this)
                    binding.castRecyclerView.adapter = castAdapter
                } else {
                    binding.castLayout.visibility = View.GONE
                }
                if (recommendedContentList.size > 0) recommendedContentList.clear()
                binding.loadingView.visibility = View.GONE
                binding.contentRecyclerView.visibility = View.GONE
                binding.episodesHeader.visibility = View.VISIBLE

                binding.episodesTab.background = androidx.appcompat.content.res.AppCompatResources.getDrawable(
                    this,
                    R.drawable.linear_gradient
                )
                binding.extrasTab.background = androidx.appcompat.content.res.AppCompatResources.getDrawable(
                    this,
                    R.drawable.season_header_unselecter
                )
                binding.moreExtrasTab.background = androidx.appcompat.content.res.AppCompatResources.getDrawable(
                    this,
                    R.drawable.season_header_unselecter
                )
                binding.episodesTabText.setTextColor(
                    androidx.core.content.ContextCompat.getColor(
                        this, R.color.white
                    )
                )
                binding.moreExtrasTabText.setTextColor(
                    androidx.core.content.ContextCompat.getColor(
                        this, R.color.white_drak_opicity_hundred_present
                    )
                )
                binding.extrasTabText.setTextColor(
                    androidx.core.content.ContextCompat.getColor(
                        this, R.color.white_drak_opicity_hundred_present
                    )
                )

                contentAdapter = ContentAdapter(
                    this,
                    relatedContentList,
                    this,
                    binding.contentRecyclerView,
                    this,
                    binding.scrollView
                )
                binding.contentRecyclerView.adapter = contentAdapter
                // An empty relatedContentList resets the episode and group indices and reloads
                // from the child matching season_id. Unlike the initial load, this path does not
                // check isGroupContent.
                if (relatedContentList.size == 0) {
                    selectedEpisodeIndex = 0
                    selectedGroupIndex = 0
                    for (i in 0 until contentDetails.content.groupInfo.child.size) {
                        if (contentDetails.content.season_id.equals(contentDetails.content.groupInfo.child[i].id)) {
                            val seasonKey = contentDetails.content.groupInfo.child[i].id
                            val episodeContentURLAPI = ApiRequestHelper.getSeasonContentApiUrl(
                                this,
                                selectedSeasonIndex,
                                seasonKey
                            )
                            loadContentList(
                                episodeContentURLAPI,
                                false,
                                false
                            )
                            break
                        }
                    }
                } else {
                    // Items are already held, so the list is shown at once without a new request.
                    binding.contentRecyclerView.visibility = View.VISIBLE
                    binding.loadingView.visibility = View.GONE
                    contentAdapter?.l()
                }
            }
        } else {
            // Non-grouped content: tabs are hidden and the similar list is shown under a fixed
            // "Similar" title.
            binding.seasonTabsLayout.visibility = View.GONE
            selectedSeasonIndex = 0
            if (contentList.size != 0) {
                contentList.clear()
            }
            binding.similarTitle.text = "Similar"
            binding.similarTitle.visibility = View.VISIBLE

            // The safe call means no listener is attached when contentAdapter2 is null, and the
            // adapter set below is then null as well.
            contentAdapter2?.setLoadMoreListener(object : LoadMoreListener {
                override fun onTriggered() {
                    val url: String
                    // The URL is rebuilt on each trigger. For example, with an empty similerKey
                    // and category_ids ["12","40"], id is "12"; with a null or empty category
                    // list, id falls back to the content id.
                    url = if (TextUtils.isEmpty(similerKey)) {
                        val id: String = if (contentDetails.content.category_ids != null
                            && contentDetails.content.category_ids.size != 0
                        ) {
                            contentDetails.content.category_ids[0]
                        } else {
                            contentDetails.content.id
                        }
                        ApiRequestHelper.getSimilerVideoApiUrl(
                            this@ContentDetailActivity,
                            false,
                            selectedSeasonIndex,
                            id,
                            contentDetails.content.id
                        )
                    } else {
                        ApiRequestHelper.getSimilerVideoApiUrl(
                            this@ContentDetailActivity,
                            true,
                            selectedSeasonIndex,
                            similerKey,
                            contentDetails.content.id
                        )
                    }

                    // Fetches the next page once the last item of the list is visible
                    if (selectedSeasonIndex < totalPages) {
                        // The gate is skipped if gridLayoutManager is null. The position from c2()
                        // is compared with the last index of relatedContentList, not contentList;
                        // with 20 related items it must equal 19.
                        val layoutManager = gridLayoutManager
                        if (layoutManager != null && layoutManager.c2() == relatedContentList.size - 1) {
                            val finalUrl = url
                            // The second argument is true here for a follow-up page, versus false
                            // for the first fetch at the end of setupContentTabs.
                            fetchContentList(
                                finalUrl,
                                true
                            )
                        }
                    }
                }
            })

            // The adapter is set only after the load-more listener is attached, so the listener is
            // in place before the first page arrives.
            binding.contentRecyclerView.setAdapter(contentAdapter2)

            val contentId: String
            val url: String
            // Same id choice as in the load-more listener: first category id if present, else the
            // content id, or similerKey when it is non-empty.
            if (TextUtils.isEmpty(similerKey)) {
                contentId = if (contentDetails.content.category_ids != null
                    && contentDetails.content.category_ids.size != 0
                ) {
                    contentDetails.content.category_ids[0]
                } else {
                    contentDetails.content.id
                }
                url = ApiRequestHelper.getSimilerVideoApiUrl(
                    this,
                    false,
                    selectedSeasonIndex,
                    contentId,
                    contentDetails.content.id
                )
            } else {
                url = ApiRequestHelper.getSimilerVideoApiUrl(
                    this,
                    true,
                    selectedSeasonIndex,
                    similerKey,
                    contentDetails.content.id
                )
            }
            // Starts the first page of similar items; later pages come only through the load-more
            // listener.
            fetchContentList(url, false)
        }
    }

}
