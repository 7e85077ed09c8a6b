/*
 * Backs a two-page pager. Page 0 is a new FAQ fragment and page 1 a new contact fragment, each
 * with a fixed tab label.
 */
package com.lanvevan.alu.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.lanvevan.alu.fragments.contactUs.ContactFragment
import com.lanvevan.alu.fragments.contactUs.FaqFragment

class FaqContactPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm)  {
  override fun getPageTitle(position: Int): CharSequence? {
    when(position){
      0->return "FAQS"
      1->return "Contact Us"
    }
    // Positions other than 0 and 1 fall back to the base class title, but getCount keeps the pager
    // to those two positions.
    return super.getPageTitle(position)
  }

  override fun getItem(position: Int): Fragment {
    when(position){
      0->{return FaqFragment()}
      1->{return ContactFragment()}
    }

    return FaqFragment()
  }

  override fun getCount(): Int {
    return 2
  }
}
