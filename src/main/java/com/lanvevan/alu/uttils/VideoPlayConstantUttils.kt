/*
 * Decides whether content may be shown in the user's stored country, and opens the detail or
 * continue-watching screens. isAvailableForUserCountry reads "country_name" from preferences and
 * walks the publish entries. A "GLOBAL", "ALL" or matching country entry allows at once, a "ROW"
 * entry blocks users in "India", and an empty list allows. Each opener passes content_id and sets
 * FLAG_ACTIVITY_REORDER_TO_FRONT.
 */
package com.lanvevan.alu.uttils

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.lanvevan.alu.activities.ContentDetailActivity
import com.lanvevan.alu.activities.ContinueWatchingVideoPlayerActivity
import com.lanvevan.alu.database.SharedPreference
import com.lanvevan.alu.model.model.home3.HomeContentData

class VideoPlayConstantUttils {
    fun isAvailableForUserCountry(context: Context, assetList: ArrayList<HomeContentData.ContentPublish>): Boolean {
        val sharedPreference = SharedPreference()
        val userLocation = sharedPreference.getString(context, "country_name")

        if (assetList.isNotEmpty()) {
            // without a deciding entry, the last entry checked determines the result
            var isAvailable = true
            for (item in assetList) {
                // Example with a user in "France": entries ["India", null] end true, ["India"]
                // ends false and ["ROW"] ends true. For an "India" user, ["ROW", "India"] returns
                // false at the first entry.
                when (item.country_name) {
                    null -> isAvailable = true

                    // global entries means items are available all over the world
                    "GLOBAL" -> return true

                    "ALL" -> return true
                    "ROW" -> {
                        if (userLocation == "India") {
                            return false
                        }
                        isAvailable = true
                    }
                    // If the stored country is null, null entries take the first branch instead,
                    // so this branch never matches null.
                    userLocation -> return true
                    else -> isAvailable = false
                }
            }
            return isAvailable
        }

        return true
    }

    fun openContentDetail(activity: Activity, content_id: String, category_type_key: String) {
        val movieIntent = Intent(activity, ContentDetailActivity::class.java)
        movieIntent.putExtra("content_id", content_id)
        movieIntent.putExtra("category_type_key", category_type_key)
        // REORDER_TO_FRONT brings an existing ContentDetailActivity forward instead of creating a
        // new one.
        movieIntent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        activity.startActivity(movieIntent)
    }

    fun openContinueWatchingPlayer(activity: Activity, contentId: String) {
        val autoplayVideo = Intent(activity, ContinueWatchingVideoPlayerActivity::class.java)
        autoplayVideo.putExtra("content_id", contentId)
        autoplayVideo.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        activity.startActivity(autoplayVideo)
    }

    fun openContentDetailFromContext(context: Context, content_id: String) {
        val movieIntent = Intent(context, ContentDetailActivity::class.java)
        movieIntent.putExtra("content_id", content_id)
        movieIntent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        context.startActivity(movieIntent)
    }
}
