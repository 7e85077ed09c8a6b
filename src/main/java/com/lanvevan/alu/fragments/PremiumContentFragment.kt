/*
 * Shows the premium category's home rails in pages of sections. callLoadContentList builds the
 * home4 URL from loadedCount and hands the reply to HomeContentCallback, which also gets the
 * refresh and force flags. Pull-to-refresh first asks content_version through RefreshCallback. The
 * scroll listener asks for the next page while loadedCount is below totalCount. layoutList is
 * shared with HomeAdapter, so it is the rails' data. contentList decides whether the banner shows.
 * Each rail fills itself through onUpdate, and a tap on an item passes the country check before
 * its detail page opens.
 */
package com.lanvevan.alu.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvevan.alu.adapter.HomeAdapter
import com.lanvevan.alu.data.CategoryContentLoader
import com.lanvevan.alu.databinding.TabHomeBinding
import com.lanvevan.alu.listeners.DataListener
import com.lanvevan.alu.listeners.HomeContentSelectionListener
import com.lanvevan.alu.listeners.RecyclerUpdateListener
import com.lanvevan.alu.model.model.home3.Home3Model
import com.lanvevan.alu.model.model.home3.HomeCategory
import com.lanvevan.alu.model.model.home3.HomeContentData
import com.lanvevan.alu.networkrequest.ApiRequest
import com.lanvevan.alu.uttils.PreferenceData
import com.lanvevan.alu.uttils.UserSessionStore
import com.lanvevan.alu.uttils.VideoPlayConstantUttils
import com.lanvevan.alu.uttils.dialog.countryrestriction.CountryRestrictionDialog

/**
 * The Premium page: the home rails of the premium category (argument category_id), opened by
 * HomeActivity for subscribers. Loading, merging and refreshing go through HomeContentCallback,
 * RefreshCallback, RefreshSessionPresenter and RetrySessionPresenter.
 */
class PremiumContentFragment : Fragment(), RecyclerUpdateListener, HomeContentSelectionListener {

    lateinit var binding: TabHomeBinding
    lateinit var homeAdapter: HomeAdapter
    var homeModel: Home3Model? = null
    var categoryId: String = ""
    /**
     * loadedCount is the offset of the next page; paging stops once it reaches totalCount.
     */
    var loadedCount = 0
    var totalCount = 0
    /**
     * Set when a page is requested from the scroll listener, so further scrolling sends no
     * duplicate request; it stays set until something resets it.
     */
    var scrolledToEnd = false
    var repeatFlag: String? = null
    var restrictionFlag: String? = null
    var contentSource: String? = null
    var genreList = ArrayList<HomeCategory>()
    /**
     * The same list object HomeAdapter draws, so changes here show after the adapter is notified.
     */
    var layoutList = ArrayList<HomeCategory>()
    var contentList = ArrayList<HomeContentData>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TabHomeBinding.inflate(inflater)
        categoryId = arguments?.getString("category_id").toString()
        // The host activity must implement DataListener, or the cast throws.
        homeAdapter = HomeAdapter(requireContext(), layoutList, this, requireActivity() as DataListener)
        binding.displaycategoryRecyclerview.layoutManager = LinearLayoutManager(requireContext())
        binding.displaycategoryRecyclerview.adapter = homeAdapter
        binding.swipeRefreshLayout.setOnRefreshListener { refreshContent() }
        // The next page is asked for when the rails are scrolled to the end and more sections remain.
        binding.nestedScrollView.setOnScrollChangeListener { v: View, _: Int, scrollY: Int, _: Int, _: Int ->
            val content = (v as ViewGroup).getChildAt(0)
            // Fires when the bottom of the content is in view. For example, content 3000 px tall
            // in a 1200 px view fires at scrollY 1800 or more.
            if (content != null && scrollY >= content.measuredHeight - v.measuredHeight &&
                !scrolledToEnd && loadedCount < totalCount
            ) {
                scrolledToEnd = true
                binding.displayCategoryLoadMoreProgressBar.visibility = View.VISIBLE
                // isRefresh false, so the request starts at loadedCount.
                callLoadContentList(false, categoryId, false)
            }
        }
        // The first load counts as a refresh: offset 0, with the full-screen progress shown.
        loadContentNow(true)
        return binding.root
    }

    fun loadContentNow(isRefresh: Boolean) {
        binding.rootProgressBarLayout.visibility = View.VISIBLE
        callLoadContentList(isRefresh, categoryId, false)
    }

    fun callOnRefreshDone(isRefresh: Boolean, categoryId: String, forceLoad: Boolean) {
        // Passes forceLoad through to HomeContentCallback unchanged.
        callLoadContentList(isRefresh, categoryId, forceLoad)
    }

    /**
     * GET home4 for the premium category from loadedCount; a refresh starts again from offset 0.
     */
    fun callLoadContentList(isRefresh: Boolean, categoryId: String, forceLoad: Boolean) {
        // A refresh always restarts at offset 0; otherwise the offset is the sections already
        // loaded, e.g. 5 gives display_offset/5.
        val offset = if (isRefresh) 0 else loadedCount
        // The path carries session/1 for a logged-in user and session/0 otherwise.
        val session = if (UserSessionStore(requireContext()).isLoggedIn) 1 else 0
        // display_limit 5 and content_count 10 are fixed in the URL.
        val url = PreferenceData.getPreference(context, "home4") + "/device/android/display_offset/" + offset +
                "/display_limit/5/content_count/10/cat_id/" + categoryId + "/session/" + session
        ApiRequest(activity, HomeContentCallback(this, isRefresh, categoryId, forceLoad))
            .sendGetRequest(url, "home4", HashMap())
    }

    private fun refreshContent() {
        val url = PreferenceData.getPreference(context, "content_version") + "/android"
        // The refresh passes through content_version with RefreshCallback; this method does not
        // call home4 itself.
        ApiRequest(activity, RefreshCallback(this, true)).sendGetRequest(url, "content_version", HashMap())
    }

    /**
     * Clears all three lists. layoutList is the adapter's data, so the rails empty only after the
     * adapter is notified.
     */
    fun clearContentLists() {
        genreList.clear()
        layoutList.clear()
        contentList.clear()
    }

    /**
     * The banner is the feature-banner category the callback took out of the rails.
     */
    fun setupBanner() {
        // An empty contentList hides the whole banner area.
        binding.sliderParentRelativeLayout.visibility = if (contentList.isEmpty()) View.GONE else View.VISIBLE
    }

    fun callCheckVideoIsTvodAndIAP() {
        // Reloads from offset 0 with the full-screen progress, the same as the first load.
        loadContentNow(true)
    }

    override fun onRefresh(
        recyclerView: RecyclerView, progressBar: ProgressBar, pageNo: Int, api: String, sectionName: String,
        url: String, rootUrl: String, contentsItemArrayList: ArrayList<HomeContentData>, type: String,
        contentType: String, excludeContentName: ArrayList<String>, allListView: LinearLayout
    ) {
        // Refresh and language updates both refill a rail through onUpdate with the same
        // arguments.
        onUpdate(recyclerView, progressBar, pageNo, api, sectionName, url, rootUrl, contentsItemArrayList, type, contentType, excludeContentName, allListView)
    }

    override fun onLanguageUpdate(
        recyclerView: RecyclerView, progressBar: ProgressBar, pageNo: Int, api: String, sectionName: String,
        url: String, rootUrl: String, contentsItemArrayList: ArrayList<HomeContentData>, type: String,
        contentType: String, excludeContentName: ArrayList<String>, allListView: LinearLayout
    ) {
        onUpdate(recyclerView, progressBar, pageNo, api, sectionName, url, rootUrl, contentsItemArrayList, type, contentType, excludeContentName, allListView)
    }

    /**
     * Each rail is filled by CategoryContentLoader from its own category.
     */
    override fun onUpdate(
        recyclerView: RecyclerView, progressBar: ProgressBar, pageNo: Int, api: String, sectionName: String,
        url: String, rootUrl: String, contentsItemArrayList: ArrayList<HomeContentData>, type: String,
        contentType: String, excludeContentName: ArrayList<String>, allListView: LinearLayout
    ) {
        // Every rail here is loaded within this fragment's categoryId, whatever section it shows.
        CategoryContentLoader(requireActivity(), this, null).bindCategoryAdapter(
            recyclerView, progressBar, true, api, sectionName, url, rootUrl, contentsItemArrayList,
            type, contentType, "", excludeContentName, allListView, categoryId
        )
    }

    /**
     * A rail item opens its detail page, unless its publishing rules keep it from this country.
     */
    override fun onHomeContentSelected(
        title: String, buildNo: String, flag: String, contentType: String,
        contentPublishList: ArrayList<HomeContentData.ContentPublish>, contentDetails: HomeContentData
    ) {
        // An item with no publishing rules counts as available and opens directly.
        if (contentPublishList.size > 0 &&
            !VideoPlayConstantUttils().isAvailableForUserCountry(requireActivity(), contentPublishList)
        ) {
            // Items kept from this country open the restriction dialog instead of the detail page.
            CountryRestrictionDialog(requireActivity()).show(requireActivity(), CountryRestrictionHandler(false, this))
        } else {
            VideoPlayConstantUttils().openContentDetail(requireActivity(), title, buildNo)
        }
    }
}
