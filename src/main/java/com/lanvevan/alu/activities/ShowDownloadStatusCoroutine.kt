/*
 * Decides, on the main thread, what tapping download does for one item, using the values
 * CheckDownloadCoroutine gathered. If the activity is finishing, nothing happens. An item already
 * downloaded only gets a toast. Otherwise the session limit string selects one of three paths:
 * download unavailable, proceed, or limit reached. On proceed, a remembered default quality goes
 * straight to showDownloadOptions. Without one, the quality dialog opens with a
 * QualitySelectionListener, which continues the same way on cancel.
 */
package com.lanvevan.alu.activities

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.lanvevan.alu.adapter.ContentAdapter
import com.lanvevan.alu.customviews.CustomToast
import com.lanvevan.alu.database.roomdb.entities.DownloadedVideo
import com.lanvevan.alu.model.model.home3.HomeContentData
import com.solrario.ott.multitvvideoplayer.fabbutton.FabButton

internal class ShowDownloadStatusCoroutine(
    private val activity: ContentDetailActivity,
    private val isDownloaded: Boolean,
    private val data: HomeContentData,
    private val userDownloadLimit: String?,
    private val imageView: ImageView,
    private val downloadedCount: Int,
    private val downloadedVideo: DownloadedVideo?,
    private val category: String,
    private val adapter: ContentAdapter,
    private val fabButton: FabButton,
    private val layout: RelativeLayout?,
    private val textView: TextView,
    private val position: Int,
    private val contentType: String
) {
    operator fun invoke() {
        // The values were gathered before this ran, so the screen may be closing by now. In that
        // case every UI step is skipped.
        if (!activity.isFinishing) {
            if (isDownloaded) {
                // File exists, no need to download again.
                CustomToast().show(activity, data.title + " is already downloaded.")
            } else {
                // Need to download the file.
                if (!userDownloadLimit.isNullOrEmpty() && userDownloadLimit.equals(
                        "0",
                        ignoreCase = true
                    )
                ) {
                    // A limit string equal to "0" re-enables the image view and hands off to
                    // onDownloadUnavailable, without comparing against downloadedCount.
                    imageView.isEnabled = true
                    activity.onDownloadUnavailable()
                } else if (!userDownloadLimit.isNullOrEmpty() && userDownloadLimit.toInt() > downloadedCount) {
                    val isDefaultVideoQualitySelection = activity.userSession.getIsDefaultVideoQualitySelection()
                    val videoQualityKey = activity.userSession.getVideoQualityKey()

                    // When a default quality is remembered, the dialog is skipped. An empty key is
                    // first set to HD, so a quality is stored before the download options open.
                    if (isDefaultVideoQualitySelection) {
                        if (videoQualityKey.isNullOrEmpty()) {
                            // Preset to HD if nothing is available
                            activity.userSession.setVideoQualityKey("HD")
                        }
                        // true is passed only for a found row whose downloadStatus is 1.
                        // QualitySelectionListener.onCancel makes exactly the same choice.
                        if (downloadedVideo != null && downloadedVideo.downloadStatus == 1) {
                            activity.showDownloadOptions(
                                data,
                                category,
                                true,
                                adapter,
                                imageView,
                                fabButton,
                                layout,
                                textView,
                                position,
                                contentType
                            )
                        } else {
                            activity.showDownloadOptions(
                                data,
                                category,
                                false,
                                adapter,
                                imageView,
                                fabButton,
                                layout,
                                textView,
                                position,
                                contentType
                            )
                        }
                    } else {
                        // Show dialog to choose the video download quality
                        activity.downloadDialog.show(
                            activity,
                            videoQualityKey,
                            QualitySelectionListener(
                                activity,
                                downloadedVideo,
                                data,
                                category,
                                adapter,
                                imageView,
                                fabButton,
                                layout,
                                textView,
                                position,
                                contentType
                            )
                        )
                    }
                } else {
                    // Reached when the limit is null or empty, or when it is numeric and not
                    // greater than downloadedCount.
                    activity.onDownloadLimitReached()
                }
            }
        }
    }
}
