/*
 * Network listener for a watchlist change request that applies the requested state to the activity
 * when the request succeeds. View updates are moved to the UI thread. Errors are ignored. An
 * expired token starts a session request whose presenter may retry the same update. State "0"
 * clears the watchlisted flag and offers the add action, and state "1" sets the flag and offers
 * the remove action. Any other value changes nothing.
 */
package com.lanvevan.alu.activities

import com.lanvevan.alu.R
import com.lanvevan.alu.customviews.CustomToast
import com.lanvevan.alu.networkrequest.NetworkResponseListener
import com.lanvevan.alu.session.SessionRequestHelper

class WatchlistCallback(
    private val activity: ContentDetailActivity,
    private val state: String,
    private val contentId: String,
    private val contentType: String
) : NetworkResponseListener {
    override fun onSuccess(s: String) {
        // The response body is not read, and the state sent with the request decides the result.
        activity.runOnUiThread { applyWatchlistState(state, activity) }
    }

    /**
     * A failed request leaves the flag, icon and text as they were, with no message to the user.
     */
    override fun onError(s: String) {}

    override fun tokenExpired() {
        SessionRequestHelper(
            activity,
            SessionRetryPresenter(activity, contentId, contentType, state)
        ).createSession()
    }

    companion object {
        private fun applyWatchlistState(state: String, activity: ContentDetailActivity) {
            if (state.equals("0", ignoreCase = true)) {
                activity.isWatchlisted = false
                activity.binding.watchlistImageButton
                    .setImageResource(R.drawable.ic_b_watchlist_unseleted)
                CustomToast().show(activity, "Remove From Watchlist")
                activity.binding.addToWatchlistTv.setText(R.string.add_to_watchlist)
            } else if (state.equals("1", ignoreCase = true)) {
                activity.isWatchlisted = true
                activity.binding.watchlistImageButton
                    .setImageResource(R.drawable.ic_b_watch_selected)
                CustomToast().show(activity, "Added to Watchlist")
                activity.binding.addToWatchlistTv.setText(R.string.remove_from_watchlist)
            }
        }
    }
}
