/*
 * Applies the prepared home lists to the views on the main thread. It hides the root progress bar
 * and shows and sets up the banner carousel only when contentList has items. It shows the category
 * section and refreshes its adapter only when categoryList has items. Finally it ends the
 * swipe-refresh state.
 */
package com.lanvevan.alu.fragments

import android.view.View

class HomeCacheUiUpdate(private val fragment: TabHomeFragment?) {
  fun run() {
    fragment!!.binding!!.rootProgressBarLayout.setVisibility(View.GONE)

    try {
      if (fragment.contentList.size > 0) {
        fragment!!.binding!!.sliderParentRelativeLayout.setVisibility(View.VISIBLE)
        fragment.setupBannerCarousel()
      } else {
        fragment!!.binding!!.sliderParentRelativeLayout.setVisibility(View.GONE)
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }

    if (fragment.categoryList.size > 0) {
      fragment!!.binding!!.displayCategoryParentLinearLayout.setVisibility(View.VISIBLE)
      fragment!!.binding!!.displaycategoryRecyclerview.getRecycledViewPool().clear()
      fragment.homeAdapter!!.notifyDataSetChanged()
    } else {
      fragment!!.binding!!.displayCategoryParentLinearLayout.setVisibility(View.GONE)
    }

    fragment!!.binding!!.swipeRefreshLayout.setRefreshing(false)
    fragment.isRefreshing = false
  }
}
