/*
 * Shows the download progress indicator at the given value.
 */
package com.lanvevan.alu.activities

import android.view.View

fun ContentDetailActivity.downloadingProgressCoroutine(progress: Float) {
    binding.downloadImageViewProgress.visibility = View.VISIBLE
    binding.downloadImageViewProgress.progress = progress
    // Truncation makes any value from 1.0 to below 2.0, such as 1.7, refresh the list.
    if (progress.toInt() == 1) {
        contentAdapter?.notifyDataSetChanged()
    }
}
