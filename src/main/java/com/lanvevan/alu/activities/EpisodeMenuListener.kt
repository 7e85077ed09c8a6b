/*
 * Popup listener for the group menu on the detail screen. Picking item i clears the watchlist and
 * casting flags and fills episodes for that group. It also shows the group's title, clears the
 * related list and loads the season content URL with the player shown and autoplay on. Dismissing
 * the menu only restores the title layout and arrow.
 */
package com.lanvevan.alu.activities

import android.view.View
import com.lanvevan.alu.R
import com.lanvevan.alu.apirequest.ApiRequestHelper
import com.lanvevan.alu.customviews.IconPowerMenu

class EpisodeMenuListener(
    private val activity: ContentDetailActivity,
    private val menu: IconPowerMenu
) : IconPowerMenu.PopupMenuListener {

    override fun onDismiss() {
        activity.binding!!.webSeriesTitleLayout.visibility = View.VISIBLE
        activity.binding!!.webSeriesArrowImageView.setImageResource(R.drawable.ic_baseline_arrow_drop_down_24)
    }

    override fun onItemClick(i: Int) {
        activity.isWatchlisted = false
        activity.isCasting = false
        menu.dismiss()

        activity.binding!!.webSeriesTitleLayout.visibility = View.VISIBLE

        // i indexes groupMenuItems, so the menu must be built from that same list in the same
        // order.
        val seasonMenuItem = activity.groupMenuItems[i]
        val seasonId = seasonMenuItem.id

        activity.populateEpisodes(activity.contentDetails!!.content, i, seasonId)
        activity.binding!!.webSeriesArrowImageView.setImageResource(R.drawable.ic_baseline_arrow_drop_down_24)
        activity.binding!!.webSeriesNameTv.text = activity.groupMenuItems[i].title

        // The related adapter is told about the change only when the list actually had entries to
        // clear.
        if (activity.contentList != null && activity.contentList.size != 0) {
            activity.contentList.clear()
            if (activity.relatedAdapter != null) {
                activity.relatedAdapter!!.notifyDataSetChanged()
            }
        }

        // Both selections go back to the first position before the new content is requested.
        activity.selectedEpisodeIndex = 0
        activity.selectedGroupIndex = 0

        val url = ApiRequestHelper.getSeasonContentApiUrl(
            activity,
            activity.contentId2,
            seasonId
        )
        activity.loadContentFromUrl(url, showPlayer = true, autoPlay = true)
    }
}
