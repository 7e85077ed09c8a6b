/*
 * Sets the subscribe button and subscription layout for the current banner from the fragment's
 * rental subscription state.
 */
package com.lanvevan.alu.fragments

import android.view.View
import androidx.core.content.ContextCompat
import com.lanvevan.alu.R

class RentalButtonUpdate internal constructor(private val fragment: ShowFragment) {

    fun update() {
        fragment.subscribeFeatureButton?.visibility = View.VISIBLE
        // When subscribed with a positive rental, the layout is hidden and the existing background
        // is kept. Every other case, including rental 0, gets the buy styling.
        if (fragment.isRentalSubscribed && fragment.bannerContent[fragment.currentIndex].rental > 0) {
            fragment.subscribeFeatureButton?.setText(R.string.subscribe_now)
            fragment.subscriptionLayout?.visibility = View.GONE
        } else {
            fragment.subscribeFeatureButton?.setText(R.string.buy_now_btn)
            fragment.subscriptionLayout?.visibility = View.VISIBLE
            fragment.subscribeFeatureButton?.setBackgroundDrawable(
                ContextCompat.getDrawable(fragment.requireContext(), R.drawable.shape_rent_bg))
        }
    }
}
