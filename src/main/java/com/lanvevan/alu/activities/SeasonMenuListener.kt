/*
 * Popup listener for the episode menu. Choosing item i shows that item's long_title, sets
 * selectedEpisodeIndex from its offset and clears the related content list. It then loads the
 * season content URL built from contentId2 and this listener's contentId, with the player hidden
 * and autoplay on. Dismissing the menu only restores the episode layout and arrow.
 */
package com.lanvevan.alu.activities

import android.text.TextUtils
import android.view.View
import com.lanvevan.alu.R
import com.lanvevan.alu.apirequest.ApiRequestHelper
import com.lanvevan.alu.customviews.IconPowerMenu

class SeasonMenuListener(
    private val activity: ContentDetailActivity,
    private val menu: IconPowerMenu,
    private val contentId: String
) : IconPowerMenu.PopupMenuListener {

    override fun onItemClick(i: Int) {
        menu.dismiss()
        // reset arrow
        activity.binding!!.webSeriesEpisodeLayout.visibility = View.VISIBLE
        activity.binding!!.webSeriesEpisodeArrowImageView.setImageResource(R.drawable.ic_baseline_arrow_drop_down_24)

        val iconPowerMenuItem = activity.episodeMenuItems[i]

        val longTit = iconPowerMenuItem.long_title
        // A null or empty long_title leaves the previously shown name on screen.
        if (longTit != null && !TextUtils.isEmpty(longTit)) {
            activity.binding!!.webSeriesEpisodeNameTv.text = longTit
        }

        val offString = iconPowerMenuItem.offset
        // offset arrives as text: "3" gives index 3, and null or empty gives 0. Non-numeric text
        // makes toInt throw.
        val off = if (offString != null && !TextUtils.isEmpty(offString)) offString.toInt() else 0
        activity.selectedEpisodeIndex = off

        if (activity.contentList.size != 0) {
            activity.contentList.clear()
            if (activity.relatedAdapter != null) {
                activity.relatedAdapter!!.notifyDataSetChanged()
            }
        }

        // The URL uses the contentId given at construction, not anything from the chosen item.
        val url = ApiRequestHelper.getSeasonContentApiUrl(
            activity,
            activity.contentId2,
            contentId
        )
        activity.loadContentFromUrl(url, showPlayer = false, autoPlay = true)
    }

    override fun onDismiss() {
        // reset arrow
        activity.binding!!.webSeriesEpisodeLayout.visibility = View.VISIBLE
        activity.binding!!.webSeriesEpisodeArrowImageView.setImageResource(R.drawable.ic_baseline_arrow_drop_down_24)
    }
}
