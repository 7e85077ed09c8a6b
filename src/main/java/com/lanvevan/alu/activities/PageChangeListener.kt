/*
 * Handles page changes on the watchlist pager of WatchListNewActivity, reading the selected
 * entry's id and name from the activity's watchLists list by page position.
 */
package com.lanvevan.alu.activities

import androidx.viewpager.widget.ViewPager
import com.lanvevan.alu.fragments.watchList.WatchListShowFragment

class PageChangeListener(private val activity: WatchListNewActivity) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    /**
     * The position indexes watchLists directly, so it relies on the pager adapter being built from
     * that same list.
     */
    override fun onPageSelected(position: Int) {
        WatchListShowFragment.newInstance(
                activity.watchLists[position].id,
                activity.watchLists[position].name
        )
    }

    override fun onPageScrollStateChanged(state: Int) {

    }
}
