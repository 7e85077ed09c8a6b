/*
 * Sets the banner button from subscription and rental. Unsubscribed users, or items with rental of
 * 0 or below, get buy-now text with the rent background and a visible layout. Otherwise subscribe
 * text is set and the layout is hidden, with the background left unchanged.
 */
package com.lanvevan.alu.fragments

import android.view.View
import androidx.core.content.ContextCompat
import com.lanvevan.alu.R

internal fun updateRentalButton(fragment: PremiumContentFragment) {
    if (!fragment.isSubscribedToContent || fragment.contentList[fragment.currentIndex].rental <= 0) {
        fragment.subscribeFeatureButton?.setText(R.string.buy_now_btn)
        fragment.bannerSubscribeLayout?.visibility = View.VISIBLE
        fragment.subscribeFeatureButton?.setBackgroundDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.shape_rent_bg))
    } else {
        fragment.subscribeFeatureButton?.setText(R.string.subscribe_now)
        fragment.bannerSubscribeLayout?.visibility = View.GONE
    }
}
