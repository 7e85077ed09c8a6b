/*
 * Decides whether the subscribe layout stays visible and where the button container sits, using
 * the subscription_btn settings in the response, the login state and the selected item's rental.
 * Three cases keep the layout: a logged-in registered user, a guest, or an item with rental above
 * 0. Each of these resets the button state, places the layout and updates visibility before
 * returning; every other path hides the layout. Both private helpers replace the container's
 * layout params with new ones rather than editing the existing params.
 */
package com.lanvevan.alu.fragments

import android.view.View
import android.widget.RelativeLayout

import com.lanvevan.alu.R
import com.lanvevan.alu.model.model.controller.AppControllerResponse

fun subscriptionButtonCoroutine(response: AppControllerResponse, skipPaidCheckFromIntent: Boolean, isLoggedIn: Boolean, fragment: TabHomeFragment) {
    val others = response.others
    val sb = others?.subscription_btn
    // Skipping the paid check, or a missing others or subscription_btn, goes straight to the
    // hidden default.
    if (others != null && sb != null && !skipPaidCheckFromIntent) {
        if (sb.isAllow() == 1) {
            // Case 1: Logged in && registered user
            if (isLoggedIn && sb.getRegistered() == 1) {
                if (!sb.getText().isNullOrEmpty()) {
                    fragment.actionButton()?.setText(sb.getText())
                }
                fragment.resetButtonState()
                placeSubscriptionLayout(
                    fragment,
                    fragment.fragmentContext()?.resources?.getBoolean(R.bool.isTablet) == true
                )
                fragment.updateButtonVisibility()
                return
            }

            // Case 2: Guest
            if (!isLoggedIn && sb.getGuest() == 1) {
                if (!sb.getText().isNullOrEmpty()) {
                    fragment.actionButton()?.setText(sb.getText())
                }
                fragment.resetButtonState()
                placeSubscriptionLayout(
                    fragment,
                    fragment.fragmentContext()?.resources?.getBoolean(R.bool.isTablet) == true
                )
                fragment.updateButtonVisibility()
                return
            }

            // Case 3: Fallback and rental > 0
            val detailObj = fragment.contentList()[fragment.selectedPosition()]
            if (detailObj.rental > 0) {
                fragment.resetButtonState()
                placeSubscriptionLayout(
                    fragment,
                    fragment.fragmentContext()?.resources?.getBoolean(R.bool.isTablet) == true
                )
                fragment.updateButtonVisibility()
                return
            }
        }
    }

    // Default: hide subscription layout
    hideSubscription(fragment)
    fragment.updateButtonVisibility()
}

/**
 * On a tablet the container gets a 200-pixel left margin whatever the layout's visibility. On a
 * phone it is centred only while the subscribe layout is not visible; otherwise its current params
 * are kept.
 */
private fun placeSubscriptionLayout(fragment: TabHomeFragment, isTablet: Boolean) {
    if (isTablet) {
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(200, 0, 0, 0)
        fragment.buttonContainer()?.layoutParams = params
    } else {
        if (fragment.subscribeLayout()?.visibility != View.VISIBLE) {
            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            params.addRule(RelativeLayout.CENTER_HORIZONTAL)
            fragment.buttonContainer()?.layoutParams = params
        }
    }
}

/**
 * Hides the layout and centres the container horizontally.
 */
private fun hideSubscription(fragment: TabHomeFragment) {
    fragment.subscribeLayout()?.visibility = View.GONE
    val params = RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.WRAP_CONTENT,
        RelativeLayout.LayoutParams.WRAP_CONTENT
    )
    params.addRule(RelativeLayout.CENTER_HORIZONTAL)
    fragment.buttonContainer()?.layoutParams = params
}
