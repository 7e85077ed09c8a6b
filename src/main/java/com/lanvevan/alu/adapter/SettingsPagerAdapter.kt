/*
 * Backs a two-tab settings pager. Position 0 maps to app settings and position 1 to account, each
 * with a fixed label and a new fragment on every request.
 */
package com.lanvevan.alu.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.lanvevan.alu.fragments.settings.AccountFragment
import com.lanvevan.alu.fragments.settings.AppSettingFragment

class SettingsPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

  override fun getPageTitle(position: Int): CharSequence? {
    when (position){
      0->return "App Settings"
      1->return "Account"
    }
    return super.getPageTitle(position)
  }

  /**
   * Any other position yields the app settings fragment, although getCount limits the pager to
   * positions 0 and 1.
   */
  override fun getItem(position: Int): Fragment {
    return when (position) {
      0 -> {
        AppSettingFragment()
      }

      1 -> {
        AccountFragment()
      }

      else -> {
        AppSettingFragment()
      }

    }
  }

  override fun getCount(): Int = 2
}
