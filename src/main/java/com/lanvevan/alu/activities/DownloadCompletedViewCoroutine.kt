/*
 * Switches the download control to its finished look: a white done icon, the progress indicator
 * hidden and the completed caption shown.
 */
package com.lanvevan.alu.activities

import android.graphics.PorterDuff
import android.view.View
import androidx.core.content.ContextCompat
import com.lanvevan.alu.R

fun ContentDetailActivity.downloadCompletedViewCoroutine() {
    binding.downloadImageView.visibility = View.VISIBLE
    binding.downloadImageView.setImageResource(R.drawable.ic_download_done)
    // SRC_IN tints only the icon's drawn pixels, so the done icon shows as solid white.
    binding.downloadImageView.setColorFilter(
        ContextCompat.getColor(
            this,
            R.color.white
        ), PorterDuff.Mode.SRC_IN
    )
    binding.downloadImageViewProgress.visibility = View.GONE
    binding.downloadTv.text = getString(R.string.download_downloaded_completed_str)
}
