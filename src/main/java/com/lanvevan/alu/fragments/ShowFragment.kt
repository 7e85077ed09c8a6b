package com.lanvevan.alu.fragments

import android.view.View
import android.widget.RelativeLayout
import com.lanvevan.alu.R
import com.lanvevan.alu.model.model.controller.AppControllerResponse
import com.lanvevan.alu.uttils.dialog.countryrestriction.CountryRestrictionDialog

/**
 * Shows or hides the subscribe button depending on the controller settings,
 * then lays out the genre list and sets up its adapter.
 */
private fun ShowFragment.applySubscriptionState(
    response: AppControllerResponse,
    isTrailer: Boolean,
    isLoggedIn: Boolean,
) {
    val button = response.others?.subscription_btn
    // Every path, including these early exits, ends in setupAdapterGenre after the genre list's
    // params are final.
    if (button == null || isTrailer) {
        hideSubscribeButton()
        setupAdapterGenre()
        return
    }

    // Only an explicit value of 1 allows the button.
    if (button.isAllow != 1) {
        hideSubscribeButton()
        setupAdapterGenre()
        return
    }

    // Logged-in users are governed only by registered, and guests only by guest.
    if (isLoggedIn && button.registered == 1) {
        // A null or empty text keeps the button's existing label.
        button.text?.takeIf { it.isNotEmpty() }?.let { findButtonSubscribeFeature()?.text = it }
        showSubscribeButton()
        // Tablets get a fixed 200 px left margin. On phones, the genre list is re-centred only
        // while the subscribe layout is not visible; otherwise it keeps its current params.
        if (mContext.resources.getBoolean(R.bool.isTablet)) {
            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT,
            ).apply { setMargins(200, 0, 0, 0) }
            rvGenre?.layoutParams = params
        } else if (getLayoutSubcribe()?.visibility != View.VISIBLE) {
            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT,
            ).apply { addRule(RelativeLayout.CENTER_HORIZONTAL) }
            rvGenre?.layoutParams = params
        }
        setupAdapterGenre()
    } else if (!isLoggedIn && button.guest == 1) {
        button.text?.takeIf { it.isNotEmpty() }?.let { findButtonSubscribeFeature()?.text = it }
        showSubscribeButton()
        if (mContext.resources.getBoolean(R.bool.isTablet)) {
            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT,
            ).apply { setMargins(200, 0, 0, 0) }
            rvGenre?.layoutParams = params
        } else if (getLayoutSubcribe()?.visibility != View.VISIBLE) {
            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT,
            ).apply { addRule(RelativeLayout.CENTER_HORIZONTAL) }
            rvGenre?.layoutParams = params
        }
        setupAdapterGenre()
    } else if (contentList[currentIndex].rental > 0) {
        showSubscribeButton()
        if (mContext.resources.getBoolean(R.bool.isTablet)) {
            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT,
            ).apply { setMargins(200, 0, 0, 0) }
            rvGenre?.layoutParams = params
        } else if (getLayoutSubcribe()?.visibility != View.VISIBLE) {
            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT,
            ).apply { addRule(RelativeLayout.CENTER_HORIZONTAL) }
            rvGenre?.layoutParams = params
        }
        setupAdapterGenre()
    } else {
        hideSubscribeButton()
        setupAdapterGenre()
    }
}

/**
 * Hides the subscribe layout and centres the genre list horizontally.
 */
private fun ShowFragment.hideSubscribeButton() {
    getLayoutSubcribe()?.visibility = View.GONE
    // Fresh params replace every earlier rule and margin, so a tablet's 200 px margin is dropped
    // here.
    val params = RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.WRAP_CONTENT,
        RelativeLayout.LayoutParams.WRAP_CONTENT,
    ).apply { addRule(RelativeLayout.CENTER_HORIZONTAL) }
    rvGenre?.layoutParams = params
}

/**
 * Callback for the country restriction dialog.
 */
private class CountryRestrictionCallback(
    private val isTrailer: Boolean,
    private val fragment: ShowFragment,
) : CountryRestrictionDialog.Callback {
}
