/*
 * Fills the content detail screen from the loaded content details and the user's subscription
 * state. It shows the synopsis and metadata rows in expanded or collapsed form, builds the title,
 * shows ad banners, and sets up the season tabs. populateMetadata, populateShortDescription and
 * updateTitle all read the lateinit contentDetails and userSession, so both must be assigned
 * before these methods run. The banner code shares adBannerList, retryCount and currentAdIndex.
 * The tab listener reloads season content through loadContentPage, using the tab's position to
 * pick an entry in childList.
 */
package com.lanvevan.alu.activities

import android.content.res.Configuration
import android.text.Html
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.lanvevan.alu.R
import com.lanvevan.alu.activities.amplitude.AmplitudeLogger
import com.lanvevan.alu.apirequest.ApiRequestHelper
import com.lanvevan.alu.chromecast.ChromeCastEventListenerClass
import com.lanvevan.alu.databinding.DetailPageBinding
import com.lanvevan.alu.listeners.CastListener
import com.lanvevan.alu.listeners.DialogListener
import com.lanvevan.alu.listeners.HomeItemListener
import com.lanvevan.alu.listeners.OnContentActionListener
import com.lanvevan.alu.listeners.OnDataLoadedListener
import com.lanvevan.alu.listeners.ActionListener
import com.lanvevan.alu.m3u8_downloader.DownloadVideoQueueHelper
import com.lanvevan.alu.model.model.contentdetail.ContentDetails
import com.lanvevan.alu.model.model.customad.CustomAdBannerModel
import com.lanvevan.alu.uttils.DownloadProgressHelperUttils
import com.lanvevan.alu.uttils.DownloadVideoAdapterMenuClickHelper
import com.lanvevan.alu.uttils.Utils
import com.lanvevan.alu.uttils.dialog.countryrestriction.CountryRestrictionDialog
import com.lanvevan.alu.uttils.dialog.countryrestriction.CountryRestrictionListener
import com.lanvevan.alu.uttils.UserSessionStore
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.tabs.TabLayout
import com.solrario.ott.multitvvideoplayer.listener.PausePlayListener
import com.solrario.ott.multitvvideoplayer.listener.SdkListener

/**
 * Registers as the callback target for the player, cast, download, dialog and content listeners;
 * of these, the code here handles only play start and tab selection.
 */
class ContentDetailActivity : AppCompatActivity(), SdkListener,
    DialogListener, ActionListener, PausePlayListener, CastListener,
    OnDataLoadedListener, OnContentActionListener,
    HomeItemListener, DownloadVideoQueueHelper.QueueListener, DownloadProgressHelperUttils.ProgressListener,
    DownloadVideoAdapterMenuClickHelper.MenuClickListener, ChromeCastEventListenerClass.CastSessionListener {

    /**
     * Reading any lateinit field before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DetailPageBinding
    private lateinit var contentDetails: ContentDetails
    private lateinit var userSession: UserSessionStore
    /**
     * updateTitle declares a local of the same name, so it neither reads nor changes this field.
     */
    var isLoggedIn: Boolean = false
    lateinit var contentTitle: String
    lateinit var contentUrl: String
    var castDeviceConnected: Boolean = false
    private var videoUrl = ""
    private val pageSize: Int = 0
    /**
     * When true and there is no active subscription, paid group content shows its season
     * description instead of its own description.
     */
    private var isGroupContent = false
    /**
     * Holds the banner entries; loadBannerImages reads the entry at currentAdIndex.
     */
    private var adBannerList: ArrayList<CustomAdBannerModel.AdData> = ArrayList()
    /**
     * Overwritten from retryCount each time loadBannerImages runs.
     */
    private var currentAdIndex = 0
    /**
     * Set to true only once an aston band image has been loaded and its layout shown.
     */
    private var isAstonBandShown = false
    private var retryCount = 0

    /**
     * Fills the expanded description and the metadata rows (advisory, director,
     * context, theme, tone, target audience) from the loaded content details.
     */
    fun populateMetadata() {

        // The expanded view offers the "less" toggle; populateShortDescription sets it back to
        // "more".
        binding.expenTextView.text = getString(R.string.less_str)

        val content: ContentDetails.Content = contentDetails.content

        // An active subscription always uses des. Without one, season_des is used only when
        // isGroupContent is true, is_group is "1" and access_type is "paid". For example, an
        // unsubscribed user on group content with is_group "0" still gets des.
        if (userSession.isSubscriptionActive) {
            if (!content.des.isNullOrEmpty()) {
                binding.synopsisTv.text = (content.des)
                binding.synopsisTvLinearLayout.visibility = View.VISIBLE
            } else {
                binding.synopsisTvLinearLayout.visibility = View.GONE
            }
        } else {
            if (isGroupContent) {
                if (!content.is_group.isNullOrEmpty() && content.is_group == "1" && content.access_type == "paid") {
                    if (!content.season_des.isNullOrEmpty()) {
                        binding.synopsisTv.text = (content.season_des)
                        binding.synopsisTvLinearLayout.visibility = View.VISIBLE
                    } else {
                        binding.synopsisTvLinearLayout.visibility = View.GONE
                    }
                } else {
                    if (!content.des.isNullOrEmpty()) {
                        binding.synopsisTv.text = (content.des)
                        binding.synopsisTvLinearLayout.visibility = View.VISIBLE
                    } else {
                        binding.synopsisTvLinearLayout.visibility = View.GONE
                    }
                }
            } else {
                if (!content.des.isNullOrEmpty()) {
                    binding.synopsisTv.text = (content.des)
                    binding.synopsisTvLinearLayout.visibility = View.VISIBLE
                } else {
                    binding.synopsisTvLinearLayout.visibility = View.GONE
                }
            }
        }

        // Each metadata row colors its label #F2F2F2 and its value #B4B4B4, joins them with a
        // space and renders the result with Html.fromHtml. The row is hidden when the value is
        // null or empty.
        if (!content.content_advisory.isNullOrEmpty()) {
            val firstPart = Utils.wrapInColorFont(
                getString(R.string.content_advisory),
                "#F2F2F2"
            )
            val secondPart = Utils.wrapInColorFont(content.content_advisory, "#B4B4B4")
            binding.contentAdvisoryTv.text = Html.fromHtml("$firstPart $secondPart")
            binding.contentAdvisoryTvLinearLayout.visibility = View.VISIBLE
        } else {
            binding.contentAdvisoryTvLinearLayout.visibility = View.GONE
        }

        // If meta is null, the safe call yields null, isNullOrEmpty is true and the director row
        // is hidden.
        if (!content.meta?.director.isNullOrEmpty()) {

            val firstPart = Utils.wrapInColorFont(getString(R.string.director), "#F2F2F2")
            val secondPart = Utils.wrapInColorFont(content.meta.director, "#B4B4B4")
            binding.directorTv.text = Html.fromHtml("$firstPart $secondPart")
            binding.directorTvLinearLayout.visibility = View.VISIBLE
        } else {
            binding.directorTvLinearLayout.visibility = View.GONE
        }

        if (!content.context.isNullOrEmpty()) {
            binding.contextTv.text = content.context
            val firstPart = Utils.wrapInColorFont(getString(R.string.context), "#F2F2F2")
            val secondPart = Utils.wrapInColorFont(content.context, "#B4B4B4")
            binding.contextTv.text = Html.fromHtml("$firstPart $secondPart")
            binding.contextTvLinearLayout.visibility = View.VISIBLE
        } else {
            binding.contextTvLinearLayout.visibility = View.GONE
        }
        if (!content.theme.isNullOrEmpty()) {
            val firstPart = Utils.wrapInColorFont(getString(R.string.theme), "#F2F2F2")
            val secondPart = Utils.wrapInColorFont(content.theme, "#B4B4B4")
            binding.themeTv.text = Html.fromHtml("$firstPart $secondPart")
            binding.themeTvLinearLayout.visibility = View.VISIBLE
        } else {
            binding.themeTvLinearLayout.visibility = View.GONE
        }

        // The tone row is filled from the impact field.
        if (!content.impact.isNullOrEmpty()) {
            val firstPart = Utils.wrapInColorFont(getString(R.string.tone), "#F2F2F2")
            val secondPart = Utils.wrapInColorFont(content.impact, "#B4B4B4")
            binding.toneTv.text = Html.fromHtml("$firstPart $secondPart")
            binding.toneTvLinearLayout.visibility = View.VISIBLE
        } else {
            binding.toneTvLinearLayout.visibility = View.GONE
        }

        if (!content.target_audience.isNullOrEmpty()) {
            val firstPart = Utils.wrapInColorFont(getString(R.string.target), "#F2F2F2")
            val secondPart = Utils.wrapInColorFont(content.target_audience, "#B4B4B4")
            binding.targetTv.text = Html.fromHtml("$firstPart $secondPart")
            binding.targetTvLinearLayout.visibility = View.VISIBLE
        } else {
            binding.targetTvLinearLayout.visibility = View.GONE
        }
    }

    /**
     * Posts refreshAdapters to the main thread, so callers on other threads can request a refresh
     * without touching views themselves.
     */
    fun refreshOnUiThread() {
        runOnUiThread { this.refreshAdapters() }
    }

    /**
     * Hides the expanded metadata and shows the collapsed description only.
     */
    fun populateShortDescription() {
        // Starts in the collapsed state; the description check below may hide the collapsed layout
        // again.
        binding.expandedDetailsLayout.visibility = View.GONE
        binding.collapsedDetailsLayout.visibility = View.VISIBLE

        // Stays empty when the selected field is null or empty. The field is chosen by the same
        // subscription and group rules as populateMetadata.
        var description = ""
        val content: ContentDetails.Content = contentDetails.content

        binding.expenTextView.text = getString(R.string.more_str)

        if (userSession.isSubscriptionActive) {
            if (!content.des.isNullOrEmpty()) {
                description = "" + content.des
            }
        } else {
            if (isGroupContent) {
                if (!content.is_group.isNullOrEmpty() && content.is_group == "1" && content.access_type == "paid") {
                    if (!content.season_des.isNullOrEmpty()) {
                        description = "" + content.season_des
                    }
                } else {
                    if (!content.des.isNullOrEmpty()) {
                        description = "" + content.des
                    }
                }
            } else {
                if (!content.des.isNullOrEmpty()) {
                    description = "" + content.des
                }
            }
        }

        // With no description, the collapsed layout and the more/less toggle are both hidden, so
        // there is nothing left to expand.
        if (description.isNotEmpty()) {
            binding.shortSynopsisTv.text = description
            binding.collapsedDetailsLayout.visibility = View.VISIBLE
            binding.expenTextView.visibility = View.VISIBLE
            binding.shortSynopsisLinearLayout.visibility = View.VISIBLE
        } else {
            binding.collapsedDetailsLayout.visibility = View.GONE
            binding.expenTextView.visibility = View.GONE
            binding.shortSynopsisLinearLayout.visibility = View.GONE
        }
    }

    fun updateTitle(content: ContentDetails) {

        // is_group, access_type, episode_number and title come from the parameter, but
        // season_title and series_title come from the contentDetails field, so that field must
        // already be set.
        val is_group = content.content.is_group

        val isLoggedIn = userSession.isSubscriptionActive
        val season_title = contentDetails.content.season_title
        val series_title = contentDetails.content.series_title

        val access_type = content.content.access_type

        // Only group content with is_group "1" gets a composed title. For example, subscribed with
        // episode_number "3" and title "X" gives "3 - X". Unsubscribed paid content with series
        // "S" and season "Season 2" gives "S Season 2".
        if (!is_group.isNullOrEmpty() && is_group == "1") {
            if (isLoggedIn) {
                if (!content.content.episode_number.isNullOrEmpty()) {
                    binding.contentTitleTv.text = (content.content.episode_number + " - " + content.content.title)
                } else {
                    binding.contentTitleTv.text = (content.content.title)
                }

            } else {
                // Paid content seen without a subscription is titled by series and season and
                // never by episode. This falls back to series alone, then to the plain title.
                if (access_type == "paid") {
                    if (!series_title.isNullOrEmpty() && !season_title.isNullOrEmpty()) {
                        binding.contentTitleTv.text = (series_title + " " + season_title)
                    } else if (!series_title.isNullOrEmpty()) {
                        binding.contentTitleTv.text = (series_title)
                    } else {
                        binding.contentTitleTv.text = (content.content.title)
                    }
                } else {
                    if (!content.content.episode_number.isNullOrEmpty()) {
                        binding.contentTitleTv.text = (content.content.episode_number + " - " + content.content.title)
                    } else {
                        binding.contentTitleTv.text = (content.content.title)
                    }
                }
            }

        } else {
            binding.contentTitleTv.text = (content.content.title)
        }

        // Runs after every branch and logs whatever title ended up on screen, trimmed, under the
        // content_title key.
        AmplitudeLogger.trackEventWithParams(
            applicationContext,
            "Details-Page",
            "content_title",
            binding.contentTitleTv.text.toString().trim()
        )
    }

    fun loadBannerImages() {
        // Does nothing while the activity is finishing. retryCount must be a valid index into
        // adBannerList, because it selects the entry shown.
        if (!isFinishing) {
            currentAdIndex = retryCount
            // For "lband", each image typed "vertical" or "horizontal" is loaded into the matching
            // banner with data-only disk caching and a black placeholder. Images of any other type
            // are skipped.
            if (!adBannerList[currentAdIndex].source_type.isNullOrEmpty() && adBannerList[currentAdIndex].source_type == "lband") {
                if (!adBannerList[currentAdIndex].img_url.isNullOrEmpty() && adBannerList[currentAdIndex].img_url.size > 0) {
                    for (url in adBannerList[currentAdIndex].img_url) {
                        if (url.type == "vertical") {
                            Glide.with(this@ContentDetailActivity)
                                .load(url.url)
                                .diskCacheStrategy(
                                    DiskCacheStrategy.DATA
                                ).placeholder(R.color.black)
                                .into(binding.verticalAdBanner)
                            binding.verticalAdBanner.visibility = View.VISIBLE
                        } else if (url.type == "horizontal") {
                            Glide.with(this@ContentDetailActivity)
                                .load(url.url)
                                .diskCacheStrategy(
                                    DiskCacheStrategy.DATA
                                ).placeholder(R.color.black)
                                .into(binding.landscapeAdBanner)
                            binding.landscapeAdBanner.visibility = View.VISIBLE
                        }
                    }
                }
                // Called for every "lband" entry, even when it has no images.
                hideAdBanner()
            } else if (!adBannerList[currentAdIndex].source_type.isNullOrEmpty() && adBannerList[currentAdIndex].source_type == "aston_band") {

                if (!adBannerList[currentAdIndex].img_url.isNullOrEmpty() && adBannerList[currentAdIndex].img_url.size > 0) {
                    val astonUrl = adBannerList[currentAdIndex].img_url[0].url
                    // The same image goes into both the landscape and the portrait view, so both
                    // are already filled whichever layout is made visible.
                    Glide.with(this@ContentDetailActivity)
                        .load(astonUrl).placeholder(R.color.black)
                        .into(binding.astonAdBannerIc)
                    Glide.with(this@ContentDetailActivity)
                        .load(astonUrl).placeholder(R.color.black)
                        .into(binding.astonAdBannerIcPortraitIc)

                    // Only the layout that matches the current orientation is made visible.
                    if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        binding.astonAdBannerLinearLayout.visibility = View.VISIBLE
                        binding.astonBandPortraitLinearLayout.visibility = View.GONE
                    } else {
                        binding.astonAdBannerLinearLayout.visibility = View.GONE
                        binding.astonBandPortraitLinearLayout.visibility = View.VISIBLE
                    }
                    isAstonBandShown = true
                    hideAdBanner()
                }
            }
        }
    }

    fun showCountryRestrictionDialog() {
        // The listener is an anonymous subclass that overrides nothing, so the dialog's callbacks
        // run the base listener's behavior.
        val countryRestrictionDialog: CountryRestrictionDialog =
            CountryRestrictionDialog(this)
        countryRestrictionDialog.show(this, object : CountryRestrictionListener() {})
    }

    /**
     * Track the video play event.
     */
    override fun onPlayStarted() {
        trackPlayEvent(false)
    }

    fun setupTabs() {
        // Hides and then re-shows the controller and turns off auto-show, so the controls appear
        // now but playback will not bring them back.
        binding.playerView.hideController()
        binding.playerView.showController()
        binding.playerView.setControllerAutoShow(false)
        binding.tabContainer.visibility = View.VISIBLE
        binding.playerView.hideProgress()
        // Selecting a tab reloads that season's content. Unselect and reselect do nothing, so
        // tapping the current tab again does not reload it.
        binding.tabLayoutWatchList.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Resets the episode and group selection to the first item. Related content is
                // cleared and the episode adapter notified, so the old season's episodes disappear
                // before the new ones load.
                selectedEpisodeIndex = 0
                selectedGroupIndex = 0
                if (relatedContent.size > 0) {
                    relatedContent.clear()
                    if (episodeAdapter != null) {
                        episodeAdapter!!.notifyDataSetChanged()
                    }

                }

                // The selected tab position indexes childList directly, so childList must hold an
                // entry for every tab.
                val id: String = childList[binding.tabLayoutWatchList.selectedTabPosition].id

                casting = true

                // Builds the season URL from seasonId and the selected child's id.
                loadContentPage(
                    ApiRequestHelper.getSeasonContentApiUrl(
                        this@ContentDetailActivity,
                        seasonId, id
                    ), false, true
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }


}
