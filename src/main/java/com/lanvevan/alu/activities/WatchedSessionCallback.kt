/*
 * Session result for the watched-content request: success retries loading user behaviour, while
 * failure skips it and loads content details directly.
 */
package com.lanvevan.alu.activities

import com.lanvevan.alu.session.SessionRequestPresenter

class WatchedSessionCallback(private val activity: ContinueWatchingVideoPlayerActivity) : SessionRequestPresenter {

    override fun createSessionFail() {
        activity.runLoadContentDetails()
    }

    override fun createSessionSuccessful() {
        activity.runLoadUserBehaviour()
    }

}
