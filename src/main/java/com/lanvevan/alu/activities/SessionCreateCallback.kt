/*
 * Session result for the content-details request: success requests the details again, and failure
 * finishes the activity.
 */
package com.lanvevan.alu.activities

import com.lanvevan.alu.session.SessionRequestPresenter

class SessionCreateCallback(private val activity: ContinueWatchingVideoPlayerActivity) : SessionRequestPresenter {

    override fun createSessionFail() {
        activity.finish()
    }
    override fun createSessionSuccessful() {
        activity.runLoadContentDetails()
    }

}
