package com.lanvevan.alu.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.l

import com.lanvevan.alu.fragments.watchList.WatchListShowFragment
import com.lanvevan.alu.model.model.watchlist.WatchListModel

class WatchListPagerAdapter2(
    fm: FragmentManager,
    var watchLists: ArrayList<WatchListModel.WatchList>
): l(fm) {

    override fun e(): Int = watchLists.size

    override fun u(position: Int): Fragment {

        // Page order follows watchLists. Each page gets the id and name of the list at the same
        // index.
        return WatchListShowFragment.newInstance(watchLists[position].getId(), watchLists[position].getName())

    }

    override fun g(position: Int): CharSequence? {

        return watchLists[position].getName()

    }
}
