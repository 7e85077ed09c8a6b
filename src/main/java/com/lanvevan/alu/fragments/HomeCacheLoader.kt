package com.lanvevan.alu.fragments

import android.text.TextUtils
import com.lanvevan.alu.data.HomeCacheManager
import com.lanvevan.alu.model.model.home3.Home3Model
import com.lanvevan.alu.model.model.home3.HomeCategory
import com.lanvevan.alu.model.model.home3.MultipleLayout
import com.lanvevan.alu.uttils.HomeContentLayoutUttils
import com.lanvevan.alu.uttils.SolrarioCipher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Takes the home model from the cache, or from a blank model when the key is empty or the data is
 * stale. It then rebuilds the lists from it and updates the UI.
 */
class HomeCacheLoader(private val cacheKey: String, private val fragment: TabHomeFragment?) {
  suspend fun run() {
    // An empty key never reads the cache.
    if (cacheKey.isNotEmpty()) {
      // Stale data resets paging to offset 0 and count 0 and clears the cache, so any later fetch
      // starts from the first page.
      if (SolrarioCipher.isDataStale(fragment!!.context, TabHomeFragment.getHomeModel(fragment!!))) {
        TabHomeFragment.setDisplayOffset(fragment, 0)
        TabHomeFragment.setDisplayCount(fragment, 0)
        TabHomeFragment.setHomeModel(fragment, Home3Model())
        HomeCacheManager.clearCache(cacheKey)
        TabHomeFragment.resetHomeState(fragment)
      } else {
        TabHomeFragment.setHomeModel(fragment, HomeCacheManager.getCachedHome(cacheKey))
      }
    } else {
      TabHomeFragment.setHomeModel(fragment, Home3Model())
    }

    // A null dashboard or a null or empty category list means nothing usable is held, so home is
    // fetched from the network instead.
    if (TabHomeFragment.getHomeModel(fragment!!)!!.dashboard == null || TabHomeFragment.getHomeModel(
        fragment!!
      )!!.dashboard!!.home_category == null || TabHomeFragment.getHomeModel(fragment!!)!!.dashboard!!.home_category!!.size == 0
    ) {
      TabHomeFragment.setDisplayOffset(fragment, 0)
      TabHomeFragment.setDisplayCount(fragment, 0)
      TabHomeFragment.resetHomeState(fragment)

      // Network errors are only logged. The UI update at the end is not reached on this branch.
      try {
        TabHomeFragment.fetchHomeFromNetwork(fragment, true, cacheKey)
      } catch (e: Exception) {
        e.printStackTrace()
      }
    } else {
      TabHomeFragment.resetHomeState(fragment)
      // Paging resumes from the cached offset and count, so the next page follows what the cache
      // already holds.
      TabHomeFragment.setDisplayOffset(fragment, TabHomeFragment.getHomeModel(fragment!!)!!.display_offset)
      TabHomeFragment.setDisplayCount(fragment, TabHomeFragment.getHomeModel(fragment!!)!!.display_count)
      TabHomeFragment.getHomeCategories(fragment!!).addAll(TabHomeFragment.getHomeModel(fragment!!)!!.dashboard!!.home_category)
      if (TabHomeFragment.getHomeCategories(fragment!!).size > 0) {
        // Only the first category sets auto-play, layout type and replay.
        if (!(TabHomeFragment.getHomeCategories(fragment!!).get(0) as HomeCategory).auto_play.isNullOrEmpty()) {
          TabHomeFragment.setAutoPlay(
            fragment,
            (TabHomeFragment.getHomeCategories(
              fragment!!
            ).get(0) as HomeCategory).auto_play
          )
        }

        if ((TabHomeFragment.getHomeCategories(fragment!!).get(0) as HomeCategory).multiple_layout != null && (TabHomeFragment.getHomeCategories(
            fragment!!
          ).get(0) as HomeCategory).multiple_layout!!.size != 0
        ) {
          val layoutIterator: Iterator<*> =
            (TabHomeFragment.getHomeCategories(fragment!!).get(0) as HomeCategory).multiple_layout!!.iterator()

          // The first entry with platform "android" sets the layout. Each earlier entry sets
          // "rectangle_16x9" in the meantime. For example, [ios, android(x)] gives x and [ios]
          // gives "rectangle_16x9".
          while (layoutIterator.hasNext()) {
            val multipleLayout = layoutIterator.next() as MultipleLayout
            if (multipleLayout.platform.isNullOrEmpty() || multipleLayout.platform != "android") {
              TabHomeFragment.setLayoutType(fragment, "rectangle_16x9")
              continue
            }

            TabHomeFragment.setLayoutType(fragment, multipleLayout.layout)
            break
          }
        }

        if ((TabHomeFragment.getHomeCategories(fragment!!).get(0) as HomeCategory).replay != null && !TextUtils.isEmpty(
            (TabHomeFragment.getHomeCategories(
              fragment!!
            ).get(0) as HomeCategory).replay
          )
        ) {
          TabHomeFragment.setReplay(
            fragment,
            (TabHomeFragment.getHomeCategories(
              fragment!!
            ).get(0) as HomeCategory).replay
          )
        }

        if ((TabHomeFragment.getHomeCategories(fragment!!).get(0) as HomeCategory).multiple_layout != null && (TabHomeFragment.getHomeCategories(
            fragment!!
          ).get(0) as HomeCategory).multiple_layout!!.size != 0
        ) {
          val layoutIterator: Iterator<*> =
            (TabHomeFragment.getHomeCategories(fragment!!).get(0) as HomeCategory).multiple_layout!!.iterator()

          while (layoutIterator.hasNext()) {
            val multipleLayout = layoutIterator.next() as MultipleLayout
            // A null platform compares unequal here, so it also gets the "rectangle_16x9"
            // fallback.
            if (multipleLayout.platform.equals("android")) {
              TabHomeFragment.setLayoutType(fragment, multipleLayout.layout)
              break
            }

            TabHomeFragment.setLayoutType(fragment, "rectangle_16x9")
          }
        }
      }

      if (TabHomeFragment.getHomeCategories(fragment!!).size > 0) {
        TabHomeFragment.setFeatureBannerContent(
          fragment,
          HomeContentLayoutUttils().getFeatureBannerContent(TabHomeFragment.getHomeCategories(fragment!!))
        )
      }

      // The list is cleared before the refill so that reloading does not duplicate categories.
      if (TabHomeFragment.getCategoryContentList(fragment!!).size > 0) {
        TabHomeFragment.getCategoryContentList(fragment!!).clear()
      }

      if (TabHomeFragment.getHomeCategories(fragment!!).size > 0) {
        TabHomeFragment.getCategoryContentList(fragment!!).addAll(
          HomeContentLayoutUttils().getCategoriesAfterBanner(
            TabHomeFragment.getHomeCategories(
              fragment!!
            ), true
          )
        )
      }

      // View updates go to Main. This is reached only when cached categories existed.
      withContext(Dispatchers.Main) {
        HomeCacheUiUpdate(fragment).run()
      }
    }
  }
}
