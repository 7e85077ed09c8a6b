/*
 * Handles the reply to the watched-content request. It writes the first entry's duration to
 * resumePosition and then loads content details. A network error or a parse failure still loads
 * the details, but leaves resumePosition untouched. An expired token starts a session handled by
 * WatchedSessionCallback.
 */
package com.lanvevan.alu.activities

import com.lanvevan.alu.model.model.behaviour.BehaviourResponse
import com.lanvevan.alu.networkrequest.NetworkResponseListener
import com.lanvevan.alu.session.SessionRequestHelper
import com.lanvevan.alu.uttils.Json

class ContentWatchedCallback(private val activity: ContinueWatchingVideoPlayerActivity) : NetworkResponseListener {

    override fun onError(errorStr: String) {
        activity.runLoadContentDetails()
    }

    override fun onSuccess(responseStr: String) {
        try {
            val response = Json.parseAppLevel(
                responseStr.trim { it <= ' ' }, BehaviourResponse::class.java
            )
            // Stays 0 when the list is null or empty, and that 0 is still written to
            // resumePosition.
            var duration = 0
            if (!response.contentWatched.isNullOrEmpty()) {
                val item = response.contentWatched[0]
                duration = item?.duration!!
            }
            activity.resumePosition = duration
            activity.runLoadContentDetails()
        } catch (exp: java.lang.Exception) {
            exp.printStackTrace()
            activity.runLoadContentDetails()
        }
    }

    override fun tokenExpired() {
        SessionRequestHelper(activity, WatchedSessionCallback(activity)).createSession()
    }

}
