package com.lanvevan.alu.activities

import com.lanvevan.alu.activities.ContentDetailActivity.Companion.getBinding
import android.graphics.PorterDuff
import android.view.View
import androidx.core.content.ContextCompat
import com.lanvevan.alu.R

fun ContentDetailActivity.downloadCompletedViewCoroutine() {
    getBinding().downloadImageView.visibility = View.VISIBLE
    getBinding().downloadImageView.setImageResource(R.drawable.ic_download_done)
    // SRC_IN keeps the icon's shape and fills it with white.
    getBinding().downloadImageView.setColorFilter(
        ContextCompat.getColor(
            this,
            R.color.white
        ), PorterDuff.Mode.SRC_IN
    )
    // Hiding the progress indicator leaves only the done icon visible.
    getBinding().downloadImageViewProgress.visibility = View.GONE
    getBinding().downloadTv.text = getString(R.string.download_downloaded_completed_str)
}
