/*
 * Sets the banner's action button for contentList[currentIndex]. When rental is 0 it shows
 * subscribe text and background, and hides the layout if the user is already subscribed. Any other
 * rental value shows buy-now text with the rent background, and the layout always stays visible.
 */
package com.lanvevan.alu.fragments

import android.view.View
import androidx.core.content.ContextCompat
import com.lanvevan.alu.R

internal fun updateRentalSubscribeButton(fragment: PremiumContentFragment, isSubscribedToContent: Boolean) {
    if (fragment.contentList[fragment.currentIndex].rental == 0) {
        fragment.subscribeFeatureButton?.setText(R.string.subscribe_now)
        fragment.bannerSubscribeLayout?.visibility = if (!isSubscribedToContent) View.VISIBLE else View.GONE
        fragment.subscribeFeatureButton?.setBackgroundDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.subscribe_bg))
    } else {
        fragment.subscribeFeatureButton?.setText(R.string.buy_now_btn)
        fragment.bannerSubscribeLayout?.visibility = View.VISIBLE
        fragment.subscribeFeatureButton?.setBackgroundDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.shape_rent_bg))
    }
}
