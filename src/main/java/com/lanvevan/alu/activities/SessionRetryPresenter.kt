/*
 * Session listener used after a token expires during a watchlist change. It repeats the watchlist
 * update with the same content id, type and state, and it does so only on the failure callback and
 * only for a logged-in user.
 */
package com.lanvevan.alu.activities

import com.lanvevan.alu.session.SessionRequestPresenter

class SessionRetryPresenter(
    private val activity: ContentDetailActivity,
    private val contentId: String,
    private val contentType: String,
    private val state: String
) : SessionRequestPresenter {
    override fun createSessionFail() {
        if (activity.userSession.isLoggedIn) {
            activity.updateWatchlistStatus(activity, contentId, contentType, state)
        }
    }

    override fun createSessionSuccessful() {}
}
