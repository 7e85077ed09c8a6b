/*
 * Resets the download control to its idle look: the download icon is tinted white, the progress
 * indicator is hidden and the label is set to the download text.
 */
package com.lanvevan.alu.activities

import android.graphics.PorterDuff
import android.view.View
import androidx.core.content.ContextCompat
import com.lanvevan.alu.R

internal suspend fun ContentDetailActivity.showDownloadButtonCoroutine() {
    binding?.downloadImageView?.visibility = View.VISIBLE
    binding?.downloadImageView?.setImageResource(R.drawable.ic_download_icon)
    // SRC_IN keeps the icon's shape and replaces its colours with white.
    binding?.downloadImageView?.setColorFilter(
        ContextCompat.getColor(
            this,
            R.color.white
        ), PorterDuff.Mode.SRC_IN
    )
    binding?.downloadImageViewProgress?.visibility = View.GONE
    binding?.downloadTv?.text = getString(R.string.download_video_str)
}
