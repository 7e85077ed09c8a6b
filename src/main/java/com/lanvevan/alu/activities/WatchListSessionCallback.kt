/*
 * Links session renewal to the watchlist screen: success reloads the watchlist, and failure closes
 * the activity.
 */
package com.lanvevan.alu.activities

import com.lanvevan.alu.session.SessionRequestPresenter

class WatchListSessionCallback(private val activity: WatchListNewActivity) : SessionRequestPresenter {
    override fun createSessionSuccessful() {
        activity.loadWatchList()
    }

    override fun createSessionFail() {
        activity.finish()
    }

}
