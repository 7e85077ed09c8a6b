/*
 * Configures the rental button for the selected slider item, always making its text visible.
 * Rental content whose selected item has rental above zero shows subscribe_now and hides the
 * button layout. Anything else shows buy_now_btn, shows the layout and applies the rent
 * background.
 */
package com.lanvevan.alu.fragments

import android.view.View
import androidx.core.content.ContextCompat
import com.lanvevan.alu.R

class RentalButtonUiUpdate(private val fragment: TabHomeFragment?) {
  fun run() {
    TabHomeFragment.getRentalTextView(fragment!!)?.visibility = View.VISIBLE
    // getSelectedIndex must be a valid index into the slider list, or get throws.
    if (TabHomeFragment.isRentalContent(fragment) && TabHomeFragment.getSliderContentList(fragment).get(TabHomeFragment.getSelectedIndex(
        fragment
      )).rental > 0
    ) {
      TabHomeFragment.getRentalTextView(fragment)?.setText(R.string.subscribe_now)
      TabHomeFragment.getRentalButtonLayout(fragment)?.visibility = View.GONE
    } else {
      TabHomeFragment.getRentalTextView(fragment)?.setText(R.string.buy_now_btn)
      TabHomeFragment.getRentalButtonLayout(fragment)?.visibility = View.VISIBLE
      TabHomeFragment.getRentalTextView(fragment)
        ?.setBackgroundDrawable(
          ContextCompat.getDrawable(
            fragment.requireContext(),
            R.drawable.shape_rent_bg
          )
        )
    }
  }
}
