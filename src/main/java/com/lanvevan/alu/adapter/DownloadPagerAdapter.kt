/*
 * Builds pager pages from a list of titles. The page count and each tab label come straight from
 * titles. Page 0 creates a season fragment, and every later page creates a content fragment; both
 * get the same fixed category id and that page's title.
 */
package com.lanvevan.alu.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.lanvevan.alu.fragments.downloads.DownloadContentDataFragment
import com.lanvevan.alu.fragments.downloads.DownloadSeasonFragment

class DownloadPagerAdapter(fm:FragmentManager,var titles:ArrayList<String>):FragmentStatePagerAdapter(fm) {
    override fun getCount(): Int {
        return titles.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
       return titles[position]
    }

    override fun getItem(position: Int): Fragment {
        return if(position==0){
            // getCount returns titles.size, so position is always a valid index into titles here.
            DownloadSeasonFragment.newInstance(categoryId = "101", categoryName = titles[position])
        }else{
            // Every page after the first gets empty id, season name and season title strings, so
            // only the category name differs between those pages.
            DownloadContentDataFragment.newInstance(categoryId = "101", categoryName = titles[position], id = "", seasonName = "",seasonTitle = "")
        }

    }
}
