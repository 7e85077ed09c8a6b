/*
 * Chooses the subscribe or buy button on the detail page. A subscribed user sees neither, rental
 * content gets the buy label and rent background, and other content shows subscribe unless the
 * user session has an active subscription.
 */
package com.lanvevan.alu.activities

import android.view.View
import androidx.core.content.ContextCompat
import com.lanvevan.alu.R

suspend fun ContentDetailActivity.setRentalButtonCoroutine(
    isVGOPackageSubscribed: Boolean
) {
    if (isVGOPackageSubscribed) {
        binding?.subscribeNow?.visibility = View.GONE
        binding?.subscriptionLinearLayout?.visibility = View.GONE
    } else {
        // Content counts as rental when the value is above zero. The !! operators make a null
        // contentDetails or content throw.
        val isRentalContent = contentDetails!!.content!!.rental > 0
        if (isRentalContent) {
            binding?.rentalPadLock?.visibility = View.VISIBLE
            binding?.subscribeNow?.visibility = View.VISIBLE
            binding?.subscribeNow?.setText(R.string.buy_now_btn)
            binding?.subscribeNowButton?.setText(R.string.buy_now_btn)
            binding?.subscribeNow?.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    this@setRentalButtonCoroutine, R.drawable.shape_rent_bg
                )
            )
            binding?.subscriptionVideoPlayerLayout?.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    this@setRentalButtonCoroutine, R.drawable.shape_rent_bg
                )
            )
        } else {
            // A null userSession counts as not subscribed, so the subscribe button shows.
            if (userSession?.isSubscriptionActive == true) {
                binding?.subscribeNow?.visibility = View.GONE
            } else {
                binding?.subscribeNow?.visibility = View.VISIBLE
            }
        }
    }
}
