/*
 * Session callback that retries the content load, passing contentId, showPlayer and autoPlay to
 * loadContentFromUrl, only when session creation fails. A successful session does nothing here.
 */
package com.lanvevan.alu.activities

import com.lanvevan.alu.session.SessionRequestPresenter

internal class ContentLoadRetryPresenter(
    private val activity: ContentDetailActivity,
    private val contentId: String,
    private val showPlayer: Boolean,
    private val autoPlay: Boolean
) : SessionRequestPresenter {
    override fun createSessionFail() {
        activity.loadContentFromUrl(contentId, showPlayer, autoPlay)
    }

    override fun createSessionSuccessful() {}
}
