/*
 * Sets up the action button and subscribe layout for the item at the fragment's selected position.
 * It uses the subscribe style when that item's rental is 0, and the buy style for any other value,
 * including negative ones.
 */
package com.lanvevan.alu.fragments

import android.view.View

import androidx.core.content.ContextCompat

import com.lanvevan.alu.R

fun rentalButtonCoroutine(
    fragment: TabHomeFragment,
    skipPaidCheckFromIntent: Boolean
) {
    fragment.actionButton()?.visibility = View.VISIBLE
    val rental = fragment.contentList()[fragment.selectedPosition()].rental
    if (rental == 0) {
        fragment.actionButton()?.setText(R.string.subscribe_now)
        val detailObj = fragment.contentList()[fragment.selectedPosition()]
        // The subscribe layout shows only when the paid check is not skipped and access_type
        // matches the paid_content string; otherwise it is hidden.
        if (!skipPaidCheckFromIntent && detailObj.access_type.equals(fragment.getString(R.string.paid_content))) {
            // Show subscription button
            fragment.subscribeLayout()?.visibility = View.VISIBLE
        } else {
            fragment.subscribeLayout()?.visibility = View.GONE
        }
        fragment.actionButton()?.setBackgroundDrawable(
            ContextCompat.getDrawable(fragment.requireContext(), R.drawable.subscribe_bg)
        )
    } else {
        fragment.actionButton()?.setText(R.string.buy_now_btn)
        fragment.subscribeLayout()?.visibility = View.VISIBLE
        fragment.actionButton()?.setBackgroundDrawable(
            ContextCompat.getDrawable(fragment.requireContext(), R.drawable.shape_rent_bg)
        )
    }
}
