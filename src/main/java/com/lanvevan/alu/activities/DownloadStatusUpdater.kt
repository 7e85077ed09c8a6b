/*
 * Sets the detail screen's download label and icon from a stored download record. A record only
 * counts when its url matches the content being shown; otherwise, or when there is no record, the
 * plain Download state is shown. Status 2 shows Downloaded, 1 shows Downloading, 0 shows in Queue,
 * and any other value falls back to Download.
 */
package com.lanvevan.alu.activities

import com.lanvevan.alu.activities.ContentDetailActivity.Companion.getContentDetails
import com.lanvevan.alu.activities.ContentDetailActivity.Companion.getBinding
import android.graphics.PorterDuff
import androidx.core.content.ContextCompat
import com.lanvevan.alu.R
import com.lanvevan.alu.database.roomdb.entities.DownloadedVideo

class DownloadStatusUpdater(
    private val video: DownloadedVideo?,
    private val activity: ContentDetailActivity
) {

    fun update() {
        val binding = getBinding(activity)

        // For example, a record for a different url falls to the outer else, even if its status is
        // 2.
        if (video != null && video.url == getContentDetails(activity).content.url) {

            // Status 1 also starts observing progress for this content, so the label keeps
            // updating after this call.
            if (video.downloadStatus == 1) {
                activity.startDownloadWithUrl(getContentDetails(activity).content.url)
            }

            if (video.downloadStatus == 2) {
                binding.let {
                    it.downloadImageView.setImageResource(R.drawable.ic_download_done)
                    // SRC_IN keeps the done icon's shape and paints it fully white.
                    it.downloadImageView.setColorFilter(
                        ContextCompat.getColor(activity, R.color.white),
                        PorterDuff.Mode.SRC_IN
                    )

                    it.downloadTv.text = "Downloaded"
                }
            } else if (video.downloadStatus == 1) {
                binding.let {
                    it.downloadTv.text = "Downloading"
                    it.downloadImageView.setImageResource(R.drawable.ic_b_download_icon)
                }
            } else if (video.downloadStatus == 0) {
                binding.let {
                    it.downloadTv.text = "in Queue"
                    it.downloadImageView.setImageResource(R.drawable.ic_player_close)
                }
            } else {
                binding.let {
                    it.downloadTv.text = "Download"
                    it.downloadImageView.setImageResource(R.drawable.ic_download_icon)
                }
            }
        } else {

            binding.let {
                it.downloadTv.text = "Download"
                it.downloadImageView.setImageResource(R.drawable.ic_download_icon)
            }
        }
    }
}
