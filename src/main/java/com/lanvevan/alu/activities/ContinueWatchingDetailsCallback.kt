/*
 * Handles the content-details reply by storing the parsed details and id on the activity and
 * appending each genre's id and name to sourceName and referrerScreen. On the UI thread it then
 * cancels and finishes the ad manager, updates the poster and starts playback. Playback goes
 * through setupDrmPlayback when FileUtils.checkUrl accepts the URL, and through configurePlayer
 * otherwise. Request errors and setup exceptions pause the player and show a dialog whose action
 * finishes the activity. An expired token starts a session whose success requests the details
 * again.
 */
package com.lanvevan.alu.activities

import android.text.TextUtils
import android.view.View
import com.lanvevan.alu.model.model.contentdetail.ContentDetails
import com.lanvevan.alu.networkrequest.NetworkResponseListener
import com.lanvevan.alu.npaanalatics.AnalyticsTracker
import com.lanvevan.alu.session.SessionRequestHelper
import com.lanvevan.alu.uttils.FileUtils
import com.lanvevan.alu.uttils.Json
import com.lanvevan.alu.uttils.dialog.nourl.NoUrlDialog

class ContinueWatchingDetailsCallback(private val activity: ContinueWatchingVideoPlayerActivity) : NetworkResponseListener {
    companion object {
        /**
         * Ads are stopped before the player is set up. Exceptions during setup are printed and end
         * in the error dialog, not rethrown.
         */
        private fun loadContentAndPlay(activity: ContinueWatchingVideoPlayerActivity) {
            activity.run {
                adManager?.cancel()
                adManager?.onFinish()
                updatePosterImage()
                try {
                    if (FileUtils.checkUrl(contentDetails.content.url)) {
                        setupDrmPlayback()
                    } else {
                        configurePlayer()
                    }
                } catch (exp: Exception) {
                    exp.printStackTrace()
                    pausePlayerAndShowDialog(activity)
                }
            }
        }

        private fun pausePlayerAndShowDialog(activity: ContinueWatchingVideoPlayerActivity) {
            activity.binding.topProgressBar.visibility = View.GONE
            activity.binding.styledPlayerView?.pausePlayer()
            // Once the activity is destroyed the dialog is skipped, so the player is only paused
            // and nothing finishes the activity.
            if (!activity.isActivityDestroyed) {
                NoUrlDialog(activity).show(activity, DismissAndFinishListener(activity))
            }
        }
    }

    override fun onError(errorStr: String) {
        // Switches to the UI thread because the handler changes views and the player.
        activity.runOnUiThread { pausePlayerAndShowDialog(activity) }
    }

    override fun onSuccess(responseStr: String) {
        val contentDetails = Json.parseAppLevel(
            responseStr.trim { it <= ' ' },
            ContentDetails::class.java
        )
        activity.contentId = contentDetails.content.id
        activity.contentDetails = contentDetails
        // Values are joined with commas onto whatever the fields already hold: starting empty with
        // genres 7 and 9 gives sourceName "7,9", while a start of "home" gives "home,7,9".
        if (!contentDetails.content.genre.isNullOrEmpty()) {
            for (i in 0 until activity.contentDetails.content.genre.size) {
                if (!TextUtils.isEmpty(activity.sourceName)) {
                    activity.sourceName =
                        "${activity.sourceName},${activity.contentDetails.content.genre[i].id}"
                } else {
                    activity.sourceName = activity.contentDetails.content.genre[i].id
                }
                if (!TextUtils.isEmpty(activity.referrerScreen)) {
                    activity.referrerScreen =
                        "${activity.referrerScreen},${activity.contentDetails.content.genre[i].genre_name}"
                } else {
                    activity.referrerScreen = activity.contentDetails.content.genre[i].genre_name
                }
            }
        }
        activity.runOnUiThread { loadContentAndPlay(activity) }
        // Tracking runs after playback has been queued, and a failure here is only printed, so it
        // cannot stop playback.
        try {
            AnalyticsTracker.trackEvent(
                "Content-selection",
                "Title",
                contentDetails.content.title,
                null,
                null
            )
        } catch (exp: java.lang.Exception) {
            exp.printStackTrace()
        }
    }

    override fun tokenExpired() {
        SessionRequestHelper(activity, SessionCreateCallback(activity)).createSession()
    }

}
