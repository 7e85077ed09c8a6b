/*
 * Handles the response of a category content request for the fragment. onSuccess parses the body,
 * stores paging values and merges the dashboard categories into the fragment's shared list. It
 * derives the autoplay, banner layout and replay flags from the first category, then posts
 * renderHomeContent to the UI thread to build banners, genre tabs and the grid. onError hides the
 * loading views. tokenExpired creates a new session, and SessionRetryPresenter then repeats the
 * request with the same arguments.
 */
package com.lanvevan.alu.fragments

import android.text.TextUtils
import android.view.View
import com.lanvevan.alu.model.model.home3.Home3Model
import com.lanvevan.alu.model.model.home3.MultipleLayout
import com.lanvevan.alu.networkrequest.NetworkResponseListener
import com.lanvevan.alu.session.SessionRequestHelper
import com.lanvevan.alu.uttils.HomeContentLayoutUttils
import com.lanvevan.alu.uttils.Json

class ShowContentCallback internal constructor(
    private val fragment: ShowFragment,
    private val clearList: Boolean,
    private val showEmptyState: Boolean,
    private val categoryName: String
) : NetworkResponseListener {

    /**
     * onSuccess also calls this when the paging fields are missing. It clears the refresh flag and
     * hides the loading views on the UI thread.
     */
    override fun onError(response: String) {
        fragment.isRefreshing = false

        val runProcess = Runnable { hideLoadingViews(fragment, showEmptyState) }

        fragment.activity?.runOnUiThread(runProcess)
    }

    override fun onSuccess(response: String) {
        fragment.isRefreshing = false
        fragment.homeModel = Json.parseAppLevel(response, Home3Model::class.java)

        fragment.binding?.swipeRefreshLayout?.isRefreshing = false
        // A response that fails to parse is handled as an error.
        val displayOffset = fragment.homeModel?.display_offset
        val displayCount = fragment.homeModel?.display_count
        if (displayOffset == null || displayCount == null) {
            onError(response)
            return
        }
        // renderHomeContent later replaces offset with the grid size.
        fragment.offset = displayOffset
        fragment.totalCount = displayCount

        // With clearList false, the new categories are appended to the existing list.
        if (clearList) {
            if (fragment.categoryList.size != 0)
                fragment.categoryList.clear()
        }

        val dashboard = fragment.homeModel?.dashboard
        if (dashboard != null) {
            if (dashboard.home_category != null) {
                val homeCategories = dashboard.home_category
                if (homeCategories != null) {
                    if (homeCategories.isNotEmpty())
                        fragment.categoryList.addAll(dashboard.home_category!!)
                }
            }
        }

        // Check dashboard auto_play
        if (fragment.categoryList.size > 0 && fragment.categoryList[0].auto_play != null && !TextUtils.isEmpty(fragment.categoryList[0].auto_play)) {
            fragment.autoPlayFlag = fragment.categoryList[0].auto_play
        }

        val multipleLayouts = if (fragment.categoryList.size > 0)
            fragment.categoryList[0].multiple_layout
        else
            null
        // Picks the first layout whose platform is android. Each earlier non-android entry sets
        // the rectangle_16x9 default, so a list with no android entry ends on that default, and an
        // empty list leaves bannerLayoutType unchanged. Example: [ios, android] sets the default
        // first, then the android layout.
        if (fragment.categoryList.size > 0 && multipleLayouts != null) {
            if (multipleLayouts.isNotEmpty()) {
                for (i in multipleLayouts.indices) {
                    val list: List<MultipleLayout> = multipleLayouts
                    if (list[i].platform == "android") {
                        fragment.bannerLayoutType = list[i].layout
                        break
                    } else {
                        fragment.bannerLayoutType = "rectangle_16x9"
                    }
                }
            }
        }

        if (fragment.categoryList.size > 0) {
            val replay = fragment.categoryList[0].replay
            // An empty or null replay keeps the previous repeatFlag.
            if (replay != null && replay.isNotEmpty()) {
                fragment.repeatFlag = fragment.categoryList[0].replay
            }
        }

        // View changes are posted to the UI thread; nothing runs if the fragment has no activity.
        fragment.activity?.runOnUiThread { renderHomeContent(fragment, showEmptyState) }
    }

    override fun tokenExpired() {
        // requireActivity throws if the fragment is detached.
        SessionRequestHelper(fragment.requireActivity(), SessionRetryPresenter(fragment, showEmptyState, categoryName, clearList))
            .createSession()
    }

    /**
     * Banners and genre tabs are rebuilt only when showEmptyState is true. The grid is rebuilt
     * from the whole category list on every call.
     */
    private fun renderHomeContent(fragment: ShowFragment, showEmptyState: Boolean) {
        fragment.binding?.swipeRefreshLayout?.isRefreshing = false

        if (fragment.categoryList.size > 0) {
            if (fragment.categoryList.size > 0 && showEmptyState) {

                fragment.bannerContent = HomeContentLayoutUttils().extractFeatureBannerContent(fragment.categoryList)
                if (fragment.genreContent.size > 0) {
                    fragment.genreContent.clear()
                }
                // genreContent is replaced by a new list, so the clear above only empties the old
                // list object.
                fragment.genreContent = HomeContentLayoutUttils().extractGenreContentWithAll(fragment.categoryList)
                if (showEmptyState && fragment.genreContent.size > 0) {
                    fragment.setupGenreTabs()
                }

                // An empty banner list hides the slider instead of setting up the banner.
                if (showEmptyState && fragment.bannerContent.size != 0) {
                    fragment.binding?.sliderParentRelativeLayout?.visibility = View.VISIBLE
                    fragment.setupBanner()
                } else if (showEmptyState && fragment.bannerContent.size == 0) {
                    fragment.binding?.sliderParentRelativeLayout?.visibility = View.GONE
                }
            }
        }

        // The grid is rebuilt from all categories, so offset becomes the number of items shown.
        // For example, 12 extracted shows set offset to 12.
        if (fragment.gridContent.size > 0) {
            fragment.gridContent.clear()
        }
        if (fragment.categoryList.size > 0) {
            fragment.categoryId = fragment.categoryList[0].cat_id
            fragment.gridContent.addAll(HomeContentLayoutUttils().extractShowsContent(fragment.categoryList))
            fragment.offset = fragment.gridContent.size
            fragment.binding?.displayCategoryParentLinearLayout?.visibility = View.VISIBLE
            fragment.setupCategoryGrid(0)
            // common scenario to be used for both load & reload
            fragment.binding?.displaycategoryRecyclerview?.recycledViewPool?.clear()
            fragment.categoryGridAdapter?.notifyDataSetChanged()
        } else {
            // With no categories and showEmptyState false, the current views are left as they are.
            if (showEmptyState) {
                fragment.binding?.videoNotFoundLayout?.visibility = View.VISIBLE
                fragment.binding?.displayCategoryParentLinearLayout?.visibility = View.GONE
            }
        }

        fragment.binding?.rootProgressBarLayout?.visibility = View.GONE
        fragment.binding?.displayCategoryLoadMoreProgressBar?.visibility = View.GONE
    }

    /**
     * On error, the not-found view replaces the grid and slider only when showEmptyState is set
     * and no categories are held. Earlier content therefore stays visible after a failed refresh.
     */
    private fun hideLoadingViews(fragment: ShowFragment, showEmptyState: Boolean) {
        fragment.binding?.swipeRefreshLayout?.isRefreshing = false
        fragment.binding?.rootProgressBarLayout?.visibility = View.GONE
        fragment.binding?.displayCategoryLoadMoreProgressBar?.visibility = View.GONE

        if (showEmptyState && fragment.categoryList.size == 0) {
            fragment.binding?.videoNotFoundLayout?.visibility = View.VISIBLE
            fragment.binding?.displayCategoryParentLinearLayout?.visibility = View.GONE
            fragment.binding?.sliderParentRelativeLayout?.visibility = View.GONE
        }
    }
}
