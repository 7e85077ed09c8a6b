/*
 * Collects custom ad banners for the content screen. A successful reply is parsed and its ad_data
 * entries are appended to the activity's adBannerList. Errors and parse failures are only traced
 * or printed. An expired token starts session creation, but neither outcome of that session
 * retries the banner request.
 */
package com.lanvevan.alu.activities

import com.lanvevan.alu.model.model.customad.CustomAdBannerModel
import com.lanvevan.alu.networkrequest.NetworkResponseListener
import com.lanvevan.alu.session.SessionRequestHelper
import com.lanvevan.alu.session.SessionRequestPresenter
import com.lanvevan.alu.uttils.Json
import com.lanvevan.alu.uttils.Tracer

class CustomAdBannerCallback(
    private val activity: ContentDetailActivity
) : NetworkResponseListener {

    override fun onError(s: String) {
        Tracer.trace("Custom Ad Banner Error::::::", s)
    }

    override fun onSuccess(s: String) {
        Tracer.trace("Json Response::::", s)

        val customAdBannerModel: CustomAdBannerModel = try {
            Json.parseAppLevelNew(s, CustomAdBannerModel::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        // Entries are added to what is already there, so repeated successes grow the list. A null
        // or empty ad_data leaves the list unchanged.
        if (customAdBannerModel.ad_data != null && customAdBannerModel.ad_data.size > 0) {
            activity.adBannerList.addAll(customAdBannerModel.ad_data)
        }
    }

    override fun tokenExpired() {
        val sessionRequestHelper = SessionRequestHelper(activity, object : SessionRequestPresenter {
            override fun createSessionSuccessful() {
                // nothing
            }

            override fun createSessionFail() {
                // nothing
            }
        })
        sessionRequestHelper.createSession()
    }
}
