/*
 * Handles the response of a home-content request for PremiumContentFragment, keeping all state on
 * the fragment. On success the payload is parsed into Home3Model, the paging counters are copied,
 * and the fragment's model is either replaced or extended. Replay, auto-play and layout settings
 * are then taken from the first category, and the screen is redrawn on the UI thread. On error the
 * spinners are hidden, and the empty state is shown only on a refresh with nothing loaded. An
 * expired token starts a new session, and RetrySessionPresenter then repeats the load with the
 * same arguments.
 */
package com.lanvevan.alu.fragments

import android.text.TextUtils
import android.view.View
import com.lanvevan.alu.model.model.home3.Home3Model
import com.lanvevan.alu.networkrequest.NetworkResponseListener
import com.lanvevan.alu.session.SessionRequestHelper
import com.lanvevan.alu.uttils.HomeContentLayoutUttils
import com.lanvevan.alu.uttils.Json

/**
 * isRefresh picks between replacing and appending, and gates the banner and empty-state handling;
 * categoryId and forceLoad are only passed on for a retry.
 */
class HomeContentCallback(
        private val fragment: PremiumContentFragment,
        private val isRefresh: Boolean,
        private val categoryId: String,
        private val forceLoad: Boolean
) : NetworkResponseListener {

    /**
     * View changes are posted with runOnUiThread because Android views may only be touched on the
     * main thread.
     */
    override fun onError(s: String) {
        fragment.activity?.runOnUiThread {
            showErrorState(fragment, isRefresh)
        }
        // Runs immediately, so it can happen before the posted error UI.
        fragment.scrolledToEnd = false
    }

    override fun onSuccess(s: String) {
        val manageVideoStatus = Json.parseAppLevel(s, Home3Model::class.java)
        // Counters come from the new response whichever merge branch runs below.
        fragment.loadedCount = manageVideoStatus.display_offset
        fragment.totalCount = manageVideoStatus.display_count

        // The model is replaced when a refresh starts with no model, or when the current model has
        // no dashboard; otherwise the new page is appended. Example: homeModel null on refresh
        // leads to replace; with 10 existing categories, a 5-category page makes 15.
        if ((isRefresh && fragment.homeModel == null) || fragment.homeModel!!.dashboard == null) {
            fragment.homeModel = manageVideoStatus
            fragment.homeModel!!.display_count = manageVideoStatus.display_count
            fragment.homeModel!!.display_offset = manageVideoStatus.display_offset
        } else if (fragment.homeModel!!.dashboard != null) {
            if (fragment.homeModel!!.dashboard?.home_category != null) {
                // isEmpty is true only for an existing but zero-length list; then nothing is
                // appended and the model's counters stay unchanged.
                val isEmpty = fragment.homeModel!!.dashboard?.home_category != null && fragment.homeModel!!.dashboard?.home_category?.size == 0
                if (!isEmpty) {
                    fragment.homeModel!!.display_count = manageVideoStatus.display_count
                    fragment.homeModel!!.display_offset = manageVideoStatus.display_offset
                    fragment.homeModel!!.dashboard!!.home_category!!.addAll(manageVideoStatus.dashboard!!.home_category!!)
                }
            }
        }
        // Appends the whole merged category list, not only the new page, or nothing when dashboard
        // is null.
        fragment.genreList.addAll(fragment.homeModel!!.dashboard?.home_category ?: emptyList())

        if (fragment.genreList.isNotEmpty() && fragment.genreList.size > 0) {
            if (!fragment.genreList[0].replay.isNullOrEmpty()) {
                fragment.repeatFlag = fragment.genreList[0].replay
            }
        }

        // With no categories, or a blank auto_play, the flag falls back to "0".
        if (fragment.genreList.isNotEmpty() && !fragment.genreList[0].auto_play.isNullOrEmpty()) {
            fragment.restrictionFlag = fragment.genreList[0].auto_play
        } else {
            fragment.restrictionFlag = "0"
        }

        if (fragment.genreList.isNotEmpty() && fragment.genreList.size > 0) {
            val mulLayouts = fragment.genreList[0].multiple_layout
            if (mulLayouts != null && mulLayouts.size != 0) {
                // The first "android" entry's layout wins, and earlier entries set
                // "rectangle_16x9" in the meantime. Example: [ios, android "square"] ends as
                // "square"; with no android entry it ends as "rectangle_16x9"; a null or empty
                // list leaves contentSource unchanged.
                for (i in mulLayouts) {
                    if (i.platform == "android") {
                        fragment.contentSource = i.layout
                        break
                    } else {
                        fragment.contentSource = "rectangle_16x9"
                    }
                }
            }
        }

        if (fragment.genreList.size > 0) {
            val replay = fragment.genreList[0].replay
            if (replay != null && !TextUtils.isEmpty(replay)) {
                fragment.repeatFlag = fragment.genreList[0].replay
            }
        }

        fragment.activity?.runOnUiThread {
            updateHomeContent(fragment, isRefresh)
        }
        fragment.scrolledToEnd = false
    }

    /**
     * activity!! requires the fragment to still be attached when the token expires.
     */
    override fun tokenExpired() {
        SessionRequestHelper(fragment.activity!!, RetrySessionPresenter(fragment, isRefresh, categoryId, forceLoad)).createSession()
    }
}

private fun showErrorState(fragment: PremiumContentFragment, isRefresh: Boolean) {
    fragment.binding.rootProgressBarLayout.visibility = View.GONE
    fragment.binding.displayCategoryLoadMoreProgressBar?.visibility = View.GONE
    // When a load-more fails, content that is already on screen stays visible.
    if (isRefresh && fragment.genreList.isEmpty()) {
        fragment.binding.videoNotFoundLayout.visibility = View.VISIBLE
        fragment.binding.displayCategoryParentLinearLayout.visibility = View.GONE
        fragment.binding.sliderParentRelativeLayout.visibility = View.GONE
    }
}

private fun updateHomeContent(fragment: PremiumContentFragment, isRefresh: Boolean) {
    fragment.binding.swipeRefreshLayout?.isRefreshing = false
    if (fragment.genreList.size > 0 && isRefresh) {
        // The banner is rebuilt only on a refresh; it is shown and set up when non-empty and
        // hidden when empty.
        fragment.contentList = HomeContentLayoutUttils().getFeatureBannerContent(fragment.genreList)
        if (isRefresh && fragment.contentList.size != 0) {
            fragment.binding.sliderParentRelativeLayout?.visibility = View.VISIBLE
            fragment.setupBanner()
        } else if (isRefresh && fragment.contentList.size == 0) {
            fragment.binding.sliderParentRelativeLayout?.visibility = View.GONE
        }
    }
    // The layout list is rebuilt from the full genreList each time rather than extended.
    if (fragment.layoutList.size > 0) {
        fragment.layoutList.clear()
    }
    if (fragment.genreList.size > 0) {
        fragment.layoutList.addAll(HomeContentLayoutUttils().getCategoriesAfterBanner(fragment.genreList, true))
        fragment.binding.displayCategoryParentLinearLayout.visibility = View.VISIBLE
        // Recycled views are dropped so no row is reused from the previous layout list (HomeAdapter
        // itself keeps no per-row state to reset).
        fragment.binding.displaycategoryRecyclerview.recycledViewPool.clear()
        fragment.homeAdapter.notifyDataSetChanged()
    } else if (isRefresh) {
        fragment.binding.videoNotFoundLayout.visibility = View.VISIBLE
        fragment.binding.displayCategoryParentLinearLayout.visibility = View.GONE
    }
    // Both spinners are hidden on every path.
    fragment.scrolledToEnd = false
    fragment.binding.rootProgressBarLayout.visibility = View.GONE
    fragment.binding.displayCategoryLoadMoreProgressBar.visibility = View.GONE
}
