/*
 * The subscribe text with a hidden layout appears only when isRentalVideo is true and the item at
 * currentPosition2 has a positive rental value. In every other case the button gets the buy text
 * and the rent background, and the layout is visible.
 */
package com.lanvevan.alu.fragments

import android.view.View
import androidx.core.content.ContextCompat
import com.lanvevan.alu.R

// Updates the featured banner subscribe button for rental content
class RentalButtonUpdateCoroutine(private val fragment: CategoryContentFragment) {
    fun run() {
        fragment.featureBannerSubscribeButton?.visibility = View.VISIBLE
        if (fragment.isRentalVideo && fragment.bannerContentList[fragment.currentPosition2].rental > 0) {
            fragment.featureBannerSubscribeButton?.setText(R.string.subscribe_now)
            fragment.bannerSubscribeLayout?.visibility = View.GONE
        } else {
            fragment.featureBannerSubscribeButton?.setText(R.string.buy_now_btn)
            fragment.bannerSubscribeLayout?.visibility = View.VISIBLE
            fragment.featureBannerSubscribeButton?.setBackgroundDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.shape_rent_bg))
        }
    }
}
