/*
 * Session callback that, only when session creation fails, calls fetchContentList with the stored
 * contentId and showPlayer. A successful session does nothing.
 */
package com.lanvevan.alu.activities

import com.lanvevan.alu.session.SessionRequestPresenter

internal class SessionFailPresenter(
    private val activity: ContentDetailActivity,
    private val contentId: String,
    private val showPlayer: Boolean
) : SessionRequestPresenter {
    override fun createSessionFail() {
        activity.fetchContentList(contentId, showPlayer)
    }

    override fun createSessionSuccessful() {}
}
