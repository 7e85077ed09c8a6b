/*
 * Sets the subscribe button's label and background and the subscription layout's visibility for
 * the banner at the fragment's current index. A zero rental gets the subscribe styling, and the
 * layout shows only for paid content when the access flag is false. Any other rental gets the buy
 * styling and always shows the layout.
 */
package com.lanvevan.alu.fragments

import android.view.View
import androidx.core.content.ContextCompat
import com.lanvevan.alu.R

class RentalButtonFallbackUpdate internal constructor(private val fragment: ShowFragment, private val hasAccess: Boolean) {

    fun update() {
        fragment.subscribeFeatureButton?.visibility = View.VISIBLE
        // currentIndex must be a valid index into bannerContent, or this line throws.
        val bannerRental = fragment.bannerContent[fragment.currentIndex].rental
        if (bannerRental == 0) {
            fragment.subscribeFeatureButton?.setText(R.string.subscribe_now)
            if (!hasAccess && fragment.bannerContent[fragment.currentIndex].access_type == fragment.getString(R.string.paid_content)) {
                fragment.subscriptionLayout?.visibility = View.VISIBLE
            } else {
                fragment.subscriptionLayout?.visibility = View.GONE
            }
            fragment.subscribeFeatureButton?.setBackgroundDrawable(
                ContextCompat.getDrawable(fragment.requireContext(), R.drawable.subscribe_bg))
        } else {
            fragment.subscribeFeatureButton?.setText(R.string.buy_now_btn)
            fragment.subscriptionLayout?.visibility = View.VISIBLE
            fragment.subscribeFeatureButton?.setBackgroundDrawable(
                ContextCompat.getDrawable(fragment.requireContext(), R.drawable.shape_rent_bg))
        }
    }
}
