/*
 * Parses the custom ad banner reply and appends its ad entries to the activity's ad list. Errors
 * and token expiry are only logged, with no retry.
 */
package com.lanvevan.alu.activities

import com.lanvevan.alu.model.model.customad.CustomAdBannerModel
import com.lanvevan.alu.networkrequest.NetworkResponseListener
import com.lanvevan.alu.uttils.Json
import com.lanvevan.alu.uttils.Tracer

class ContinueWatchingAdBannerCallback(private val activity: ContinueWatchingVideoPlayerActivity) : NetworkResponseListener {

    override fun onError(errorStr: String) {
        Tracer.trace("Custom Ad Banner Error::::::", errorStr)
    }

    override fun onSuccess(responseStr: String) {
        Tracer.trace("Json Response::::", responseStr)
        val customAdBannerModel = Json.parseAppLevel(
            responseStr,
            CustomAdBannerModel::class.java
        )
        val adData = customAdBannerModel.ad_data
        if (adData != null && adData.size > 0) {
            // The list is changed on the UI thread, and a later reply appends its entries again
            // rather than replacing earlier ones.
            activity.runOnUiThread {
                activity.adDataList.addAll(adData)
            }
        }
    }

    override fun tokenExpired() {
        Tracer.trace("Custom Ad Banner Error::::::", "Token expired")
    }

}
