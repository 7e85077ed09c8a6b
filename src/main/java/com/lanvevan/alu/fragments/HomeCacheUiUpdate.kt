package com.lanvevan.alu.fragments

import android.view.View

class HomeCacheUiUpdate(private val fragment: TabHomeFragment?) {
  /**
   * Must run on the main thread because it changes views and ends the pull-to-refresh state.
   */
  fun run() {
    fragment!!.binding!!.rootProgressBarLayout.setVisibility(View.GONE)

    // A slider failure is only logged, so the category list and the refresh reset below still run.
    try {
      if (TabHomeFragment.getSliderContentList(fragment!!).size > 0) {
        fragment!!.binding!!.sliderParentRelativeLayout.setVisibility(View.VISIBLE)
        TabHomeFragment.setupSlider(fragment)
      } else {
        fragment!!.binding!!.sliderParentRelativeLayout.setVisibility(View.GONE)
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }

    if (TabHomeFragment.getCategoryContentList(fragment!!).size > 0) {
      fragment!!.binding!!.displayCategoryParentLinearLayout.setVisibility(View.VISIBLE)
      // Clearing the pool keeps cached row views from being reused after the category list is
      // replaced.
      fragment!!.binding!!.displaycategoryRecyclerview.getRecycledViewPool().clear()
      TabHomeFragment.getCategoryAdapter(fragment!!)!!.notifyDataSetChanged()
    } else {
      fragment!!.binding!!.displayCategoryParentLinearLayout.setVisibility(View.GONE)
    }

    fragment!!.binding!!.swipeRefreshLayout.setRefreshing(false)
    TabHomeFragment.setRefreshing(fragment, false)
  }
}
