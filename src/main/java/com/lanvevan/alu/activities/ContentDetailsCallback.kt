/*
 * Receives the content-details reply for the detail screen and puts the screen into either its
 * loaded state or its error state. A successful parse stores the details and the content id on the
 * activity. It then posts the UI work: hide progress, reset and configure the player, and send a
 * Content-selection analytics event with the title. Errors and parse failures hide both progress
 * bars and pause the player. If the activity also has no video URL, a dialog appears whose action
 * closes the activity. An expired token creates a session and reloads as user or guest.
 */
package com.lanvevan.alu.activities

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.lanvevan.alu.model.model.contentdetail.ContentDetails
import com.lanvevan.alu.networkrequest.NetworkResponseListener
import com.lanvevan.alu.npaanalatics.AnalyticsTracker
import com.lanvevan.alu.session.SessionRequestHelper
import com.lanvevan.alu.session.SessionRequestPresenter
import com.lanvevan.alu.uttils.Json
import com.lanvevan.alu.uttils.dialog.nourl.NoUrlDialog

internal class ContentDetailsCallback(
    private val activity: ContentDetailActivity,
    private val showPlayer: Boolean,
    private val autoPlay: Boolean,
    private val contentId: String
) : NetworkResponseListener {
    override fun onError(s: String) {
        activity.runOnUiThread {
            showErrorState(activity)
        }
    }

    override fun onSuccess(s: String) {
        val contentDetails = try {
            // Trimming with it <= ' ' strips spaces and control characters at both ends. A parse
            // failure shows the error state on the UI thread and returns.
            Json.parseAppLevelNew(s.trim { it <= ' ' }, ContentDetails::class.java)
        } catch (ex: Exception) {
            ex.printStackTrace()
            activity.runOnUiThread {
                showErrorState(activity)
            }
            return
        }

        // Both values are set before the UI work is posted, so showContentDetails finds
        // contentDetails already filled.
        activity.setCurrentTitle(contentDetails.content.id)
        activity.contentDetails = contentDetails

        activity.runOnUiThread {
            showContentDetails(activity, showPlayer, autoPlay)
        }
    }

    override fun tokenExpired() {
        val sessionRequestHelper = SessionRequestHelper(activity, object : SessionRequestPresenter {
            override fun createSessionSuccessful() {
                val userSessionStore = activity.userSession
                val loggedIn = userSessionStore.isLoggedIn
                if (loggedIn) {
                    activity.loadContentForUser(contentId, showPlayer, autoPlay)
                } else {
                    activity.loadContentForGuest(contentId, showPlayer, autoPlay)
                }
            }

            override fun createSessionFail() {
                // A failed session here closes the screen instead of retrying the load.
                activity.finish()
            }
        })
        sessionRequestHelper.createSession()
    }


    private fun showErrorState(activity: ContentDetailActivity) {
        // Hide progress indicators
        activity.binding!!.topProgressBar.visibility = View.GONE
        activity.binding!!.playerProgressBar.visibility = View.GONE

        activity.binding.styledPlayerView.pausePlayer()

        // With a video URL the error leaves the screen open and shows no dialog. Without one, the
        // dialog is the only way on, and its action dismisses it and finishes the activity.
        if (!activity.hasVideoUrl()) {
            val noUrlDialog = NoUrlDialog(activity)
            noUrlDialog.show(activity, object : NoUrlDialog.NoUrlCallback {
                override fun onAction(dialog: AlertDialog) {
                    dialog.dismiss()
                    activity.finish()
                }
            })
        }
    }

    private fun showContentDetails(activity: ContentDetailActivity, showPlayer: Boolean, autoPlay: Boolean) {
        // Hide progress bar
        if (activity.binding!!.topProgressBar != null) {
            activity.binding!!.topProgressBar.visibility = View.GONE
        }

        // Setup player and update flags
        activity.resetPlayerState()
        activity.updatePlayerFlags(showPlayer, autoPlay)

        // Track content selection
        try {
            val contentTitle = activity.contentDetails!!.content.title
            AnalyticsTracker.trackEvent("Content-selection", "Title", contentTitle, null, null)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
