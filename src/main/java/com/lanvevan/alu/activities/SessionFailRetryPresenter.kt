/*
 * Session callback that passes the stored video URL to openVideo only when session creation fails.
 * Success does nothing.
 */
package com.lanvevan.alu.activities

import com.lanvevan.alu.session.SessionRequestPresenter

internal class SessionFailRetryPresenter(
    private val activity: ContentDetailActivity,
    private val videoUrl: String
) : SessionRequestPresenter {
    override fun createSessionFail() {
        activity.openVideo(videoUrl)
    }

    override fun createSessionSuccessful() {}
}
