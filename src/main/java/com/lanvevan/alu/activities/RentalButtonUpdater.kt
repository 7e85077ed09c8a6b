/*
 * Styles the subscription controls by the content's rental value. A rental of 0 hides the padlock
 * and puts the subscribe text and background on both subscribe views. Any other value shows the
 * padlock with the buy-now text and the rent background.
 */
package com.lanvevan.alu.activities

import com.lanvevan.alu.activities.ContentDetailActivity.Companion.getContentDetails
import com.lanvevan.alu.activities.ContentDetailActivity.Companion.getBinding
import android.view.View
import androidx.core.content.ContextCompat
import com.lanvevan.alu.R

class RentalButtonUpdater(private val activity: ContentDetailActivity) {
    fun update() {
        val details = getContentDetails(activity)
        val binding = getBinding(activity)

        // Both branches set the same five properties, so moving between rental and free content
        // overwrites the whole previous look.
        if (details.content.rental == 0) {
            binding.rentalPadLock.visibility = View.GONE
            binding.subscribeNowButton.setText(R.string.subscribe_now)
            binding.subscribeNow.setText(R.string.subscribe_now)
            binding.subscriptionVideoPlayerLayout.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.subscribe_bg))
            binding.subscribeNow.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.subscribe_bg))
        } else {
            binding.rentalPadLock.visibility = View.VISIBLE
            binding.subscribeNowButton.setText(R.string.buy_now_btn)
            binding.subscribeNow.setText(R.string.buy_now_btn)
            binding.subscriptionVideoPlayerLayout.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.shape_rent_bg))
            binding.subscribeNow.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.shape_rent_bg))
        }
    }
}
