/*
 * Applies the download card state for one related item from its latest stored record;
 * DownloadLookupCoroutine runs it on the main dispatcher. The branches are checked in order, so a
 * null record always reaches else.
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

// Extension to update download UI state and handle related item download actions
fun ContentDetailActivity.DownloadUiCoroutine(
    initValue: DownloadedVideo?,
    activity: ContentDetailActivity,
    cardDownloadButton: RelativeLayout,
    homeContentData: HomeContentData,
    cardDownloadImage: ImageView,
    cardDownloadText: TextView,
    fabButton: FabButton,
    pos: Int,
    type: String
) {
    when {
        // Status 1: the downloader gets a listener bound to this card, then shows its options
        // anchored on the card button for the item's url.
        initValue != null && initValue.downloadStatus == 1 -> {
            getVideoDownloader(activity).setActionListener(
                DownloadProgressListener(
                    activity,
                    cardDownloadText,
                    fabButton,
                    cardDownloadImage,
                    pos,
                    homeContentData,
                )
            )
            getVideoDownloader(activity).showDownloadOptions(cardDownloadButton, homeContentData.url)
        }

        // Status 0: the download is deleted by the item's id, and the card returns to its download
        // icon and label.
        initValue != null && initValue.downloadStatus == 0 -> {
            DownloadTask.deleteDownload(homeContentData.id)
            cardDownloadImage.setImageResource(R.drawable.ic_download_icon)
            cardDownloadText.text =
                activity.resources.getString(R.string.download_video_str)
        }

        else -> {
            // Covers no record and any status other than 0 or 1, for example 2; the content
            // adapter must be non-null.
            bindRelatedItem(
                cardDownloadImage,
                fabButton,
                cardDownloadButton,
                cardDownloadText,
                homeContentData,
                pos,
                getContentAdapter(activity)!!,
                type
            )
        }
    }
}
