/*
 * Turns each watch list into one pager page. The list's name becomes the tab title, and its id and
 * name are passed to a new continue-watch fragment for that page.
 */
package com.lanvevan.alu.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.lanvevan.alu.fragments.watchList.ContinueWatchListShowFragment
import com.lanvevan.alu.model.model.watchlist.WatchListModel

class WatchListPagerAdapter(fm: FragmentManager, var watchLists:ArrayList<WatchListModel.WatchList>) : FragmentStatePagerAdapter(fm)  {
  /**
   * The page count equals the list size, so getPageTitle and getItem only receive indexes that
   * exist in watchLists.
   */
  override fun getCount(): Int {
    return watchLists.size
  }

  override fun getPageTitle(position: Int): CharSequence? {
    return watchLists[position].name
  }

  override fun getItem(position: Int): Fragment {
    return  ContinueWatchListShowFragment.newInstance(watchLists[position].id,watchLists[position].name)
  }

}
