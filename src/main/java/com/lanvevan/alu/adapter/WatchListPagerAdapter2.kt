/*
 * Shows one WatchListShowFragment per watch list, built from its id and name, with the name as the
 * page title. Because FragmentStatePagerAdapter may destroy off-screen fragments, getItem builds a
 * new fragment on each call.
 */
package com.lanvevan.alu.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.lanvevan.alu.fragments.watchList.WatchListShowFragment
import com.lanvevan.alu.model.model.watchlist.WatchListModel

class WatchListPagerAdapter2(
    fm: FragmentManager,
    var watchLists: ArrayList<WatchListModel.WatchList>
): FragmentStatePagerAdapter(fm) {

    override fun getCount(): Int = watchLists.size

    override fun getItem(position: Int): Fragment {

        return WatchListShowFragment.newInstance(watchLists[position].getId(), watchLists[position].getName())

    }

    override fun getPageTitle(position: Int): CharSequence? {

        return watchLists[position].getName()

    }
}
