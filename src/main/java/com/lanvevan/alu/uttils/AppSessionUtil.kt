package com.lanvevan.alu.uttils

import android.app.Activity
import android.content.Context
import com.lanvevan.alu.database.SharedPreference
import com.lanvevan.alu.networkrequest.ApiRequest
import com.lanvevan.alu.networkrequest.NetworkResponseListener
import java.util.UUID

/**
 * The app's analytics session: one id per install, and the watch sessions sent to the analytics
 * endpoint.
 */
object AppSessionUtil {

    /** Created on first use and kept under "app_session_id". */
    @JvmStatic
    fun getSessionId(context: Context): String {
        val pref = SharedPreference()
        var id = pref.getString(context, "app_session_id")
        if (id.isNullOrEmpty()) {
            id = UUID.randomUUID().toString()
            pref.setString(context, "app_session_id", id)
        }
        return id
    }

    /** Posts one watch session (times in milliseconds) to [url]; the reply is only traced. */
    @JvmStatic
    fun trackSession(
        activity: Activity, userId: String?, url: String?, contentId: String?, title: String?,
        playTime: Long, bufferTime: Long, duration: Long, categoryId: String?
    ) {
        if (url.isNullOrEmpty()) return
        val params = HashMap<String, String>()
        params["session_id"] = getSessionId(activity)
        params["user_id"] = userId ?: ""
        params["content_id"] = contentId ?: ""
        params["title"] = title ?: ""
        params["play_time"] = playTime.toString()
        params["buffer_time"] = bufferTime.toString()
        params["duration"] = duration.toString()
        params["category_id"] = categoryId ?: ""
        ApiRequest(activity, object : NetworkResponseListener {
            override fun onSuccess(response: String?) {
                Tracer.trace("Session Analytics::::", response)
            }

            override fun onError(response: String?) {
                Tracer.trace("Session Analytics Error::::", response)
            }

            override fun tokenExpired() {}
        }).sendPostRequest(url, "analytics_data", params, HashMap())
    }
}
