/*
 * Applies the same subscribe or buy styling, but chooses it only from whether the content's rental
 * value equals zero, without any lock flag.
 */
package com.lanvevan.alu.activities

import com.lanvevan.alu.activities.ContentDetailActivity.Companion.getContentDetails
import com.lanvevan.alu.activities.ContentDetailActivity.Companion.getBinding
import android.view.View
import androidx.core.content.ContextCompat
import com.lanvevan.alu.R

fun ContentDetailActivity.rentalSubscriptionViewsCoroutine() {
    // Only exactly zero gets subscribe styling, so a rental of -1 falls to the buy branch with the
    // padlock shown.
    if (getContentDetails(this).content.rental == 0) {
        getBinding(this).rentalPadLock.visibility = View.GONE
        getBinding(this).subscribeNow.setText(R.string.subscribe_now)
        getBinding(this).subscribeNowButton.setText(R.string.subscribe_now)
        getBinding(this).subscribeNow.setBackgroundDrawable(
            ContextCompat.getDrawable(this, R.drawable.subscribe_bg))
        // The safe call skips the background when the layout is null, instead of failing.
        getBinding(this).subscriptionVideoPlayerLayout?.setBackgroundDrawable(
            ContextCompat.getDrawable(this, R.drawable.subscribe_bg))
        updateDownloadUi()
    } else {
        getBinding(this).rentalPadLock.visibility = View.VISIBLE
        getBinding(this).subscribeNow.setText(R.string.buy_now_btn)
        getBinding(this).subscribeNowButton.setText(R.string.buy_now_btn)
        getBinding(this).subscribeNow.setBackgroundDrawable(
            ContextCompat.getDrawable(this, R.drawable.shape_rent_bg))
        getBinding(this).subscriptionVideoPlayerLayout?.setBackgroundDrawable(
            ContextCompat.getDrawable(this, R.drawable.shape_rent_bg))
        // As in the other styling function, only the buy branch forces subscribeNow visible.
        getBinding(this).subscribeNow.visibility = View.VISIBLE
        // Both branches refresh the download controls after styling.
        updateDownloadUi()
    }
}
