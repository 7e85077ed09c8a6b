/*
 * Chooses what a related item's download card does from its stored record. Status 1 attaches a
 * DownloadProgressListener to the shared video downloader and shows its options anchored on the
 * card button. Status 0 deletes the download and resets the card, and no record or any other
 * status falls through to bindRelatedItem.
 */
package com.lanvevan.alu.activities

import com.lanvevan.alu.activities.ContentDetailActivity.Companion.getContentAdapter
import com.lanvevan.alu.activities.ContentDetailActivity.Companion.getVideoDownloader
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.lanvevan.alu.R
import com.lanvevan.alu.database.roomdb.entities.DownloadedVideo
import com.lanvevan.alu.m3u8_downloader.DownloadTask
import com.lanvevan.alu.model.model.home3.HomeContentData
import com.solrario.ott.multitvvideoplayer.fabbutton.FabButton

fun ContentDetailActivity.DownloadStartCoroutine(
    initValue: DownloadedVideo?,
    activity: ContentDetailActivity,
    cardDownloadButton: RelativeLayout,
    homeContentData: HomeContentData,
    cardDownloadImage: ImageView,
    cardDownloadText: TextView,
    mFabButton: FabButton,
    pos: Int,
    type: String
) {
    if (initValue != null && initValue.downloadStatus == 1) {
        // The listener is set before the options appear, so callbacks they trigger update this
        // card's views.
        getVideoDownloader(activity).setActionListener(
            DownloadProgressListener(
                activity,
                cardDownloadText,
                mFabButton,
                cardDownloadImage,
                pos,
                homeContentData,
            )
        )
        getVideoDownloader(activity).showDownloadOptions(cardDownloadButton, homeContentData.url)
    } else if (initValue != null && initValue.downloadStatus == 0) {
        // Deletion is keyed by the record's contentId rather than by homeContentData.id.
        DownloadTask.deleteDownload(initValue.contentId)
        cardDownloadImage.setImageResource(R.drawable.ic_download_icon)
        cardDownloadText.text =
            activity.resources.getString(R.string.download_video_str)
    } else {
        // getContentAdapter must return an adapter here, or the !! throws.
        bindRelatedItem(
            cardDownloadImage,
            mFabButton,
            cardDownloadButton,
            cardDownloadText,
            homeContentData,
            pos,
            getContentAdapter(activity)!!,
            type
        )
    }
}
