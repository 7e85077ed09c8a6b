/*
 * Handles the result of a category content request for CategoryContentFragment. On success it
 * parses the response into the fragment's home3Model and merges home_category entries into
 * categoryList. It also copies the paging, autoplay, layout and replay settings from the first
 * category, then rebuilds the banner and content lists on the UI thread. On error it hides the
 * progress bars and may show the not-found layout. An expired token starts a new session, and if
 * that succeeds the same load runs again with the same arguments.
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
 * clearList chooses between replacing categoryList and appending to it. showEmptyState also
 * decides whether the banner is rebuilt and whether the not-found layout can appear. categoryName
 * is only passed on when a token refresh retries the load.
 */
class ContentResponseCallback(private val fragment: CategoryContentFragment, private val clearList: Boolean,
private val showEmptyState: Boolean,
private val categoryName: String?
) : NetworkResponseListener {

    override fun onError(s: String) {
        // The error view is updated on the UI thread; when the fragment has no activity, nothing
        // happens.
        fragment.activity?.runOnUiThread {
            showErrorState(fragment, showEmptyState)
        }
    }

    override fun onSuccess(s: String) {
        fragment.setLoadingState(false)
        // Replaces the fragment's home3Model with the parsed response, and the later steps read
        // display_offset, display_count and dashboard from it.
        fragment.home3Model = Json.parseAppLevel(s, Home3Model::class.java)
        fragment.binding!!.swipeRefreshLayout.isRefreshing = false
        // The position stored here is replaced by the content list size once the UI is rebuilt.
        fragment.setPosition(fragment.home3Model.display_offset)
        fragment.setDisplayCount(fragment.home3Model.display_count)

        // With clearList the new result replaces what was loaded; without it, categories are
        // appended, so 10 loaded plus 10 received gives 20.
        if (clearList && fragment.categoryList.size != 0) {
            fragment.categoryList.clear()
        }

        // A null dashboard or home_category, or an empty list, adds nothing, so an appending load
        // keeps the old entries.
        fragment.home3Model.dashboard?.home_category?.let {
            if (it.isNotEmpty()) {
                fragment.categoryList.addAll(it)
            }
        }
        if (fragment.categoryList.size>0)
            // Only the first category decides autoplay, layout and replay, and a blank value
            // leaves the fragment's previous setting untouched.
            if (fragment.categoryList[0].auto_play != null && !TextUtils.isEmpty(fragment.categoryList[0].auto_play)) {
                fragment.setAutoPlay(fragment.categoryList[0].auto_play)
            }

        if (fragment.categoryList.size > 0) {
            if (fragment.categoryList[0].multiple_layout != null && fragment.categoryList[0].multiple_layout.size != 0) {
                // Uses the layout of the first entry whose platform is android, and each
                // non-android entry before it sets rectangle_16x9. For [ios, android] the type
                // becomes rectangle_16x9 and then the android layout. With no android entry it
                // stays rectangle_16x9, and an empty list sets nothing.
                for (i in fragment.categoryList[0].multiple_layout.indices) {
                    if (fragment.categoryList[0].multiple_layout[i].platform.equals("android")) {
                        fragment.setLayoutType(fragment.categoryList[0].multiple_layout[i].layout)
                        break
                    } else {
                        fragment.setLayoutType("rectangle_16x9")
                    }
                }
            }
        }

        if (fragment.categoryList.size>0)
        {
            if (fragment.categoryList[0].replay != null && fragment.categoryList[0].replay.isNotEmpty()) {
                fragment.setReplay(fragment.categoryList[0].replay)
            }
        }

        // If the fragment has no activity, the content view is never updated.
        fragment.activity?.runOnUiThread {
            updateContentUi(fragment, showEmptyState)
        }
    }

    override fun tokenExpired() {
                // On success, ContentSessionPresenter calls loadContentAndShow with the same
                // flags. requireActivity throws if the fragment has no activity.
                SessionRequestHelper(fragment.requireActivity(), ContentSessionPresenter(fragment, showEmptyState, categoryName, clearList)).createSession()
    }

    /**
     * Rebuilds the banner only when showEmptyState is set, then always rebuilds contentList from
     * the whole categoryList and refreshes the adapter.
     */
    private fun updateContentUi(fragment: CategoryContentFragment, showEmptyState: Boolean) {
        fragment.binding!!.swipeRefreshLayout.isRefreshing = false
        if (fragment.categoryList.size > 0 && fragment.categoryList.size > 0) {
            if (showEmptyState) {
                val autoPlay = fragment.categoryList[0].auto_play
                fragment.setBannerContentList(HomeContentLayoutUttils().getFeatureBannerContent(fragment.categoryList))
                // The slider is shown when getFeatureBannerContent returns items and hidden when
                // it returns none.
                if (showEmptyState && fragment.bannerContentList.size != 0) {
                    fragment.binding!!.sliderParentRelativeLayout.visibility = View.VISIBLE
                    fragment.refreshBanner()
                } else if (showEmptyState && fragment.bannerContentList.size == 0) {
                    fragment.binding!!.sliderParentRelativeLayout.visibility = View.GONE
                }
            }
        }

        // contentList is rebuilt from categoryList on every call, so it mirrors categoryList
        // instead of growing with each page.
        if (fragment.contentList.size > 0) {
            fragment.contentList.clear()
        }

        if (fragment.categoryList.size > 0) {
            fragment.contentList.addAll(HomeContentLayoutUttils().getFirstCategoryContent(fragment.categoryList, true))
            // Sets the position to the number of content items built, replacing the display_offset
            // stored in onSuccess.
            fragment.setPosition(fragment.contentList.size)
            fragment.binding!!.displayCategoryParentLinearLayout.visibility = View.VISIBLE
            fragment.setupCategories()
            // Drops recycled row views so every row is created again when the adapter is notified.
            fragment.binding!!.displaycategoryRecyclerview.recycledViewPool.clear()
            fragment.categoryAdapter!!.notifyDataSetChanged()

        } else {
            // An empty result shows the not-found layout only when showEmptyState is set;
            // otherwise the current views stay as they are.
            if (showEmptyState) {
                fragment.binding!!.videoNotFoundLayout.visibility = View.VISIBLE
                fragment.binding!!.displayCategoryParentLinearLayout.visibility = View.GONE
            }
        }

        // Both progress bars are hidden whether or not content arrived.
        fragment.binding!!.rootProgressBarLayout.visibility = View.GONE
        fragment.binding!!.displayCategoryLoadMoreProgressBar.visibility = View.GONE
    }

    private fun showErrorState(fragment: CategoryContentFragment, showEmptyState: Boolean) {
        fragment.binding!!.rootProgressBarLayout.visibility = View.GONE
        fragment.binding!!.displayCategoryLoadMoreProgressBar?.visibility = View.GONE
        // A failure when content is already loaded, or without showEmptyState, only hides the
        // progress bars and leaves the list visible.
        if (showEmptyState && fragment.categoryList.size <= 0) {
            fragment.binding!!.videoNotFoundLayout.visibility = View.VISIBLE
            fragment.binding!!.displayCategoryParentLinearLayout.visibility = View.GONE
            fragment.binding!!.sliderParentRelativeLayout.visibility = View.GONE
        }
    }
}
