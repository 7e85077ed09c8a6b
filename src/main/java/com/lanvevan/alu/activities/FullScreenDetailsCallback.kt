/*
 * Handles the result of the content-details request that FullScreenVideoPlayerActivity sends from
 * a worker thread. On success it parses the response into ContentDetails and stores it on the
 * activity through the activity's companion accessors. Then, on the UI thread, it hides the
 * loading and prompt views and passes the details to the activity's plain or DRM player setup. On
 * error it hides the spinner and shows a toast, and an expired token closes the activity.
 */
package com.lanvevan.alu.activities

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.lanvevan.alu.model.model.contentdetail.ContentDetails
import com.lanvevan.alu.networkrequest.NetworkResponseListener
import com.lanvevan.alu.uttils.Json

class FullScreenDetailsCallback(private val activity: FullScreenVideoPlayerActivity) : NetworkResponseListener {

    override fun onSuccess(result: String) {
        // The details are stored before the switch to the UI thread, so setupPlayerForContent can
        // read them back through getContentDetails.
        FullScreenVideoPlayerActivity.setContentDetails(activity, Json.parseAppLevel(result, ContentDetails::class.java))

        activity.runOnUiThread {
            setupPlayerForContent(activity)
        }
    }

    /**
     * Errors hide the top progress bar and show the error message; no player is set up.
     */
    override fun onError(errorMsg: String?) {
        activity.runOnUiThread {
            FullScreenVideoPlayerActivity.getBinding(activity)?.topProgressBar?.visibility = ViewGroup.GONE
            val message = if (TextUtils.isEmpty(errorMsg)) "Unable to load content" else errorMsg
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
        }
    }

    override fun tokenExpired() {
        activity.finish()
    }

    companion object {
        private fun setupPlayerForContent(activity: FullScreenVideoPlayerActivity) {
            FullScreenVideoPlayerActivity.getBinding(activity)!!.topProgressBar.visibility = ViewGroup.GONE
            FullScreenVideoPlayerActivity.getBinding(activity)!!.placeHolderLayout.visibility = ViewGroup.GONE
            FullScreenVideoPlayerActivity.getBinding(activity)!!.playerView.visibility = View.VISIBLE
            FullScreenVideoPlayerActivity.getBinding(activity)!!.subscriptionLayout.visibility = ViewGroup.GONE

            val details = FullScreenVideoPlayerActivity.getContentDetails(activity)
            val contentPath = details!!.content.url
            // DRM playback is used only when the url is non-empty, trailer mode is off and drm
            // equals "1". An empty url or trailer mode goes to startPlayer even when drm is "1".
            if (TextUtils.isEmpty(contentPath) || FullScreenVideoPlayerActivity.isTrailerMode(activity)) {
                FullScreenVideoPlayerActivity.startPlayer(activity, details, true)
            } else if (details.content.drm == "1") {
                FullScreenVideoPlayerActivity.playDrmContent(activity, details)
            } else {
                FullScreenVideoPlayerActivity.startPlayer(activity, details, true)
            }
        }
    }
}
