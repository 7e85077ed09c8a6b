/*
 * Sets the featured banner's button for the item at currentPosition2, which must be a valid index
 * into bannerContentList. An item with rental 0 gets the subscribe text and background, and its
 * subscribe layout shows only for paid content outside preview. Any other rental value gets the
 * buy text, the rent background and a visible layout.
 */
package com.lanvevan.alu.fragments

import android.view.View
import androidx.core.content.ContextCompat
import com.lanvevan.alu.R

class RentalButtonUpdateAltCoroutine(private val fragment: CategoryContentFragment,
                                     private val isPreview: Boolean) {
    fun run() {
        fragment.featureBannerSubscribeButton?.visibility = View.VISIBLE
        if (fragment.bannerContentList[fragment.currentPosition2].rental == 0) {
            fragment.featureBannerSubscribeButton?.setText(R.string.subscribe_now)
            // access_type is compared with the paid_content string resource, so the match uses
            // that resource's text.
            if (!isPreview && fragment.bannerContentList[fragment.currentPosition2].access_type.equals(fragment.getString(R.string.paid_content))) {
                fragment.bannerSubscribeLayout?.visibility = View.VISIBLE
            } else {
                fragment.bannerSubscribeLayout?.visibility = View.GONE
            }
            fragment.featureBannerSubscribeButton?.setBackgroundDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.subscribe_bg))
        } else {
            fragment.featureBannerSubscribeButton?.setText(R.string.buy_now_btn)
            fragment.bannerSubscribeLayout?.visibility = View.VISIBLE
            fragment.featureBannerSubscribeButton?.setBackgroundDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.shape_rent_bg))
        }
    }
}
