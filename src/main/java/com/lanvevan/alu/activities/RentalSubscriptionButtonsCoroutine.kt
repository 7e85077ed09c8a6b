/*
 * Chooses subscribe or buy styling for the rental prompt from the lock flag and the content's
 * rental value. It sets the padlock, both button captions and two backgrounds together, then
 * refreshes the download controls.
 */
package com.lanvevan.alu.activities

import com.lanvevan.alu.activities.ContentDetailActivity.Companion.getContentDetails
import com.lanvevan.alu.activities.ContentDetailActivity.Companion.getBinding
import android.view.View
import androidx.core.content.ContextCompat
import com.lanvevan.alu.R

fun ContentDetailActivity.rentalSubscriptionButtonsCoroutine() {
    // Subscribe styling needs both a held rental (isContentLocked) and a positive rental; a rental
    // not held, or a rental of zero or less, gets the buy styling with the padlock shown.
    if (isContentLocked && getContentDetails(this).content.rental > 0) {
        // This branch leaves subscribeNow's visibility as it was, while the buy branch forces it
        // visible.
        getBinding(this).rentalPadLock.visibility = View.GONE
        getBinding(this).subscribeNow.setText(R.string.subscribe_now)
        getBinding(this).subscribeNowButton.setText(R.string.subscribe_now)
        getBinding(this).subscriptionVideoPlayerLayout.setBackgroundDrawable(
            ContextCompat.getDrawable(this, R.drawable.subscribe_bg))
        getBinding(this).subscribeNow.setBackgroundDrawable(
            ContextCompat.getDrawable(this, R.drawable.subscribe_bg))
        // Both branches end with this call, so the download controls are refreshed after the
        // styling changes.
        updateDownloadUi()
    } else {
        getBinding(this).rentalPadLock.visibility = View.VISIBLE
        // Both subscribeNow and subscribeNowButton get the same caption, so they always read
        // alike.
        getBinding(this).subscribeNow.setText(R.string.buy_now_btn)
        getBinding(this).subscribeNowButton.setText(R.string.buy_now_btn)
        getBinding(this).subscriptionVideoPlayerLayout.setBackgroundDrawable(
            ContextCompat.getDrawable(this, R.drawable.shape_rent_bg))
        getBinding(this).subscribeNow.setBackgroundDrawable(
            ContextCompat.getDrawable(this, R.drawable.shape_rent_bg))
        // A button hidden earlier is shown again here, since a buy prompt must stay reachable.
        getBinding(this).subscribeNow.visibility = View.VISIBLE
        updateDownloadUi()
    }
}
