/*
 * ShowDownloadStatusCoroutine passes this callback to the quality dialog when no default quality
 * is set. It carries every argument that showDownloadOptions needs, so cancelling the dialog
 * resumes the same flow the default-quality branch runs directly.
 */
package com.lanvevan.alu.activities

import android.text.TextUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.lanvevan.alu.adapter.ContentAdapter
import com.lanvevan.alu.database.roomdb.entities.DownloadedVideo
import com.lanvevan.alu.model.model.home3.HomeContentData
import com.lanvevan.alu.uttils.dialog.download.DownloadDialog
import com.solrario.ott.multitvvideoplayer.fabbutton.FabButton

/**
 * Quality choices are written straight to userSession. Only onCancel moves on to the download
 * options.
 */
internal class QualitySelectionListener(
    private val activity: ContentDetailActivity,
    private val downloadedVideo: DownloadedVideo?,
    private val data: HomeContentData,
    private val category: String,
    private val adapter: ContentAdapter,
    private val imageView: ImageView,
    private val fabButton: FabButton,
    private val layout: RelativeLayout?,
    private val textView: TextView,
    private val position: Int,
    private val contentType: String
) : DownloadDialog.Callback {
    override fun onSdSelected() {
        activity.userSession.setVideoQualityKey("SD")
    }

    override fun onHdSelected() {
        activity.userSession.setVideoQualityKey("HD")
    }

    /**
     * ShowDownloadStatusCoroutine reads getIsDefaultVideoQualitySelection to decide whether this
     * dialog is shown at all.
     */
    override fun onCheckChanged(checked: Boolean) {
        activity.userSession.setDefaultVideoQualitySelection(checked)
    }

    override fun onCancel() {
        // Falls back to HD when no quality is stored (none picked, here or before).
        if (TextUtils.isEmpty(activity.userSession.getVideoQualityKey())) {
            activity.userSession.setVideoQualityKey("HD")
        }
        // The third argument is true only when a downloaded-video row was passed in and its
        // downloadStatus is 1; a null row or any other status gives false.
        // ShowDownloadStatusCoroutine applies this same test.
        if (downloadedVideo != null && downloadedVideo.downloadStatus == 1) {
            activity.showDownloadOptions(
                data, category, true, adapter,
                imageView, fabButton, layout, textView, position, contentType
            )
        } else {
            activity.showDownloadOptions(
                data, category, false,
                adapter, imageView, fabButton, layout, textView, position, contentType
            )
        }
    }
}
