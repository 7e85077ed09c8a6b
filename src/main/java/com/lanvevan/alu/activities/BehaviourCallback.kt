/*
 * Handles the behaviour reply for one piece of content before that content is loaded. On success
 * it parses the reply, posts a watchlist icon and label update to the UI thread, stores the first
 * watched duration as the activity's currentPosition, then calls loadContentForGuest. On error it
 * hides the top progress bar and calls loadContentForGuest directly. An expired token creates a
 * session and then loads as user or guest. Each of these paths ends in a content load, whether or
 * not behaviour data arrived.
 */
package com.lanvevan.alu.activities

import android.view.View
import com.lanvevan.alu.R
import com.lanvevan.alu.model.model.behaviour.BehaviourResponse
import com.lanvevan.alu.networkrequest.NetworkResponseListener
import com.lanvevan.alu.session.SessionRequestHelper
import com.lanvevan.alu.session.SessionRequestPresenter
import com.lanvevan.alu.uttils.Json

internal class BehaviourCallback(
    private val activity: ContentDetailActivity,
    private val contentId: String,
    private val showPlayer: Boolean,
    private val autoPlay: Boolean
) : NetworkResponseListener {
    override fun onError(s: String) {
        activity.runOnUiThread { hideProgress(activity) }
        activity.loadContentForGuest(contentId, showPlayer, autoPlay)
    }

    override fun onSuccess(s: String) {
        // Parsing and the currentPosition assignment run on the calling thread; only view changes
        // are posted through runOnUiThread.
        val response = Json.parseAppLevelNew(s.trim(), BehaviourResponse::class.java)

        // Update watchlist state
        activity.runOnUiThread { updateWatchlistState(activity, response) }

        // Set resume position
        val contentWatched = response.contentWatched
        // Only the first contentWatched entry counts, so a list of durations 120 then 30 gives
        // 120. A null or empty list gives 0.
        val duration = if (contentWatched != null && contentWatched.isNotEmpty())
            contentWatched[0]?.duration!!
        else 0
        // Assigned before loadContentForGuest is called, so the value is already in place when
        // that load starts.
        activity.currentPosition = duration

        // Continue loading content
        activity.loadContentForGuest(contentId, showPlayer, autoPlay)
    }

    /**
     * The load is retried after session creation, whether it succeeds or fails, as user or guest
     * depending on login state.
     */
    override fun tokenExpired() {
        val sessionRequestHelper = SessionRequestHelper(activity, object : SessionRequestPresenter {
            override fun createSessionSuccessful() {
                if (activity.userSession.isLoggedIn) {
                    activity.loadContentForUser(contentId, showPlayer, autoPlay)
                } else {
                    activity.loadContentForGuest(contentId, showPlayer, autoPlay)
                }
            }

            override fun createSessionFail() {
                val userSessionStore = activity.userSession
                if (userSessionStore.isLoggedIn) {
                    activity.loadContentForUser(contentId, showPlayer, autoPlay)
                } else {
                    activity.loadContentForGuest(contentId, showPlayer, autoPlay)
                }
            }
        })
        sessionRequestHelper.createSession()
    }

    private fun hideProgress(activity: ContentDetailActivity) {
        activity.binding!!.topProgressBar.visibility = View.GONE
    }

    private fun updateWatchlistState(activity: ContentDetailActivity, behaviourResponse: BehaviourResponse) {
        val contentIds = behaviourResponse.favroiteContent?.contentId
        // The content counts as a favourite only when the contentId list exists, is non-empty and
        // its first entry is non-empty. A list holding just "" counts as not watchlisted.
        val isFavorite = !contentIds.isNullOrEmpty() && !contentIds[0].isNullOrEmpty()

        if (isFavorite) {
            activity.binding!!.watchlistImageButton.setImageResource(R.drawable.ic_b_watch_selected)
            activity.binding!!.addToWatchlistTv.setText(R.string.remove_from_watchlist)
        } else {
            activity.binding!!.watchlistImageButton.setImageResource(R.drawable.ic_b_watchlist_unseleted)
            activity.binding!!.addToWatchlistTv.setText(R.string.add_to_watchlist)
        }
        // Kept in step with the icon and label set just above.
        activity.isWatchlisted = isFavorite
    }
}
