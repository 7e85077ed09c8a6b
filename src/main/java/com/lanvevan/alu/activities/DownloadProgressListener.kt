/*
 * Turns one download's lifecycle callbacks into changes on a content item's views: a label, a
 * progress FabButton and a status icon. The download engine calls the DownloadActionListener
 * methods, and each one swaps the label text and icon. Completion also refreshes the adapter row
 * at position and calls DownloadTask with the item's id and url. Nothing is kept between callbacks
 * beyond the views and item passed to the constructor.
 */
package com.lanvevan.alu.activities

import com.lanvevan.alu.activities.ContentDetailActivity.Companion.getContentAdapter
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lanvevan.alu.m3u8_downloader.DownloadActionListener
import com.lanvevan.alu.m3u8_downloader.DownloadTask
import com.lanvevan.alu.model.model.home3.HomeContentData
import com.solrario.ott.multitvvideoplayer.fabbutton.FabButton

/** DOWNLOAD LISTENER - OBSERVE DOWNLOAD PROCESS  */
class DownloadProgressListener(
    private val activity: ContentDetailActivity,
    private val subscribeTV: TextView,
    private val fabButton: FabButton,
    private val downloadIcon: ImageView,
    private val position: Int,
    private val data: HomeContentData,
) : DownloadActionListener {

    /**
     * Makes both the FAB and the icon visible so the pause state can be seen, even if earlier code
     * hid them.
     */
    override fun onStarted() {
        subscribeTV.text = activity.resources.getString(com.lanvevan.alu.R.string.pause)
        fabButton.visibility = View.VISIBLE
        downloadIcon.visibility = View.VISIBLE
        downloadIcon.setImageResource(com.lanvevan.alu.R.drawable.ic_download_pause)
    }

    override fun onCancelled() {
        downloadIcon.setImageResource(com.lanvevan.alu.R.drawable.ic_download_icon)
        subscribeTV.text = activity.resources.getString(com.lanvevan.alu.R.string.downloading)
    }

    override fun onCompleted() {
        // Runs only when the activity has a content adapter; without one, completion leaves every
        // view unchanged.
        if (getContentAdapter(activity) != null) {
            val adapter = getContentAdapter(activity)
            adapter?.notifyItemChanged(position)
            fabButton.setShadow(false)
            fabButton.showProgress(true)
            // Resets the FAB to an empty progress ring: the download menu's cancel/delete removes it.
            fabButton.setProgress(0F)
            // Removes this item's download and its row.
            DownloadTask.downloadVideo(activity, data.id, data.url)
            downloadIcon.setImageResource(com.lanvevan.alu.R.drawable.ic_download_icon)
            subscribeTV.text =
                activity.resources.getString(com.lanvevan.alu.R.string.download_video_str)
        }
    }

    /**
     * An error shows no message here; it opens DownloadActivity instead.
     */
    override fun onError() {
        activity.startActivity(Intent(activity, DownloadActivity::class.java))
    }
}
