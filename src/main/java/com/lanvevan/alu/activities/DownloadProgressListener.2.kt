/*
 * Keeps one related item's download card in step with downloader events: a pause label on start,
 * the download icon on cancel, a reset card and a new download request on completion, and the
 * downloads screen on error.
 */
package com.lanvevan.alu.activities

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lanvevan.alu.R
import com.lanvevan.alu.m3u8_downloader.DownloadActionListener
import com.lanvevan.alu.m3u8_downloader.DownloadTask
import com.lanvevan.alu.model.model.home3.HomeContentData
import com.solrario.ott.multitvvideoplayer.fabbutton.FabButton

class DownloadProgressListener(
    private val activity: ContentDetailActivity,
    private val textView: TextView,
    private val fabButton: FabButton,
    private val imageView: ImageView,
    private val position: Int,
    private val data: HomeContentData,
) : DownloadActionListener {

    override fun onStarted() {
        textView.text = activity.resources.getString(R.string.pause)
        fabButton.visibility = View.VISIBLE
        imageView.visibility = View.VISIBLE
        imageView.setImageResource(R.drawable.ic_download_pause)
    }

    override fun onCancelled() {
        imageView.setImageResource(R.drawable.ic_download_icon)
        textView.text = activity.resources.getString(R.string.downloading)
    }

    /**
     * Does nothing unless getAdapter returns an adapter; then the fab progress is reset to 0 and
     * DownloadTask.downloadVideo is called with the item's id and url before the icon and label
     * return to their download state.
     */
    override fun onCompleted() {
        if (getAdapter(activity) != null) {
            getAdapter(activity)?.m(position)
            fabButton.setShadow(false)
            fabButton.c(true)
            fabButton.setProgress(0F)
            DownloadTask.downloadVideo(activity, data.id, data.url)
            imageView.setImageResource(R.drawable.ic_download_icon)
            textView.text = activity.resources.getString(R.string.download_video_str)
        }
    }

    /**
     * Opens DownloadActivity; the card's views are not changed.
     */
    override fun onError() {
        activity.startActivity(
            Intent(
                activity,
                DownloadActivity::class.java
            )
        )
    }
}
