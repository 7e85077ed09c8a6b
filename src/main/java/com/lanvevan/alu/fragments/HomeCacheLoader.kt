/*
 * Restores home screen state from the cache stored under cacheKey, or falls back to a network
 * load. Stale data or an empty key resets the model, while otherwise the cached model replaces
 * homeModel. With no home categories, paging and lists are reset and loadHomeContent fetches
 * afresh. With categories, auto-play, banner type and replay flag are read from the first
 * category, the banner and category lists are built, and HomeCacheUiUpdate runs on the main
 * thread. Only the cached branch updates the UI here.
 */
package com.lanvevan.alu.fragments

import android.text.TextUtils
import com.lanvevan.alu.data.HomeCacheManager
import com.lanvevan.alu.model.model.home3.Home3Model
import com.lanvevan.alu.model.model.home3.MultipleLayout
import com.lanvevan.alu.uttils.HomeContentLayoutUttils
import com.lanvevan.alu.uttils.SolrarioCipher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeCacheLoader(private val cacheKey: String, private val fragment: TabHomeFragment) {
  suspend fun run() {
    if (cacheKey.isNotEmpty()) {
      // Staleness is judged against the current homeModel before it is replaced. When the data is
      // stale, the stored entry for this key is cleared along with every list.
      if (SolrarioCipher.isDataStale(fragment!!.context, fragment.homeModel)) {
        fragment.offset = 0
        fragment.totalCount = 0
        fragment.homeModel = Home3Model()
        HomeCacheManager.clearHomeCache(cacheKey)
        fragment.clearAllLists()
      } else {
        fragment.homeModel = HomeCacheManager.getHomeCache(cacheKey)
      }
    } else {
      fragment.homeModel = Home3Model()
    }

    // A null dashboard, a null home_category or a category list of size zero all count as no
    // cached content.
    if (fragment.homeModel.dashboard == null || fragment.homeModel.dashboard!!.home_category == null || fragment.homeModel.dashboard!!.home_category!!.size == 0
    ) {
      fragment.offset = 0
      fragment.totalCount = 0
      fragment.clearAllLists()

      try {
        // Exceptions from the load are printed and swallowed, so run still returns normally.
        fragment.loadHomeContent(true, cacheKey)
      } catch (e: Exception) {
        e.printStackTrace()
      }
    } else {
      fragment.clearAllLists()
      // Paging resumes from the offset and count saved with the cached model instead of restarting
      // at zero.
      fragment.offset = fragment.homeModel.display_offset
      fragment.totalCount = fragment.homeModel.display_count
      fragment.genreCategoryList.addAll(fragment.homeModel.dashboard!!.home_category)
      if (fragment.genreCategoryList.size > 0) {
        if (!fragment.genreCategoryList.get(0).auto_play.isNullOrEmpty()) {
          fragment.autoPlayStatus = fragment.genreCategoryList.get(0).auto_play
        }

        if (fragment.genreCategoryList.get(0).multiple_layout != null && fragment.genreCategoryList.get(0).multiple_layout!!.size != 0
        ) {
          val layoutIterator: Iterator<*> =
            fragment.genreCategoryList.get(0).multiple_layout!!.iterator()

          // Non-android or platform-less layouts set the default rectangle_16x9 and continue. The
          // first android layout's value is kept and ends the loop. If no android entry exists,
          // the default remains.
          while (layoutIterator.hasNext()) {
            val multipleLayout = layoutIterator.next() as MultipleLayout
            if (multipleLayout.platform.isNullOrEmpty() || multipleLayout.platform != "android") {
              fragment.bannerType = "rectangle_16x9"
              continue
            }

            fragment.bannerType = multipleLayout.layout
            break
          }
        }

        if (fragment.genreCategoryList.get(0).replay != null && !TextUtils.isEmpty(
            fragment.genreCategoryList.get(0).replay
          )
        ) {
          fragment.replayFlag = fragment.genreCategoryList.get(0).replay
        }

        // This second pass runs after the first and reaches the same bannerType by the same rule,
        // android first, else rectangle_16x9.
        if (fragment.genreCategoryList.get(0).multiple_layout != null && fragment.genreCategoryList.get(0).multiple_layout!!.size != 0
        ) {
          val layoutIterator: Iterator<*> =
            fragment.genreCategoryList.get(0).multiple_layout!!.iterator()

          while (layoutIterator.hasNext()) {
            val multipleLayout = layoutIterator.next() as MultipleLayout
            if (multipleLayout.platform.equals("android")) {
              fragment.bannerType = multipleLayout.layout
              break
            }

            fragment.bannerType = "rectangle_16x9"
          }
        }
      }

      if (fragment.genreCategoryList.size > 0) {
        fragment.contentList = HomeContentLayoutUttils().getFeatureBannerContent(fragment.genreCategoryList)
      }

      // categoryList is emptied before refilling, so repeated runs do not stack duplicate
      // categories.
      if (fragment.categoryList.size > 0) {
        fragment.categoryList.clear()
      }

      if (fragment.genreCategoryList.size > 0) {
        fragment.categoryList.addAll(
          HomeContentLayoutUttils().getCategoriesAfterBanner(
            fragment.genreCategoryList, true
          )
        )
      }

      // View changes belong on the main thread, so the UI step is dispatched there only after all
      // lists are filled.
      withContext(Dispatchers.Main) {
        HomeCacheUiUpdate(fragment).run()
      }
    }
  }
}
