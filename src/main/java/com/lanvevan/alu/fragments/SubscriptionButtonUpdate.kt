/*
 * Decides whether the category page's feature banner shows a subscribe button, using the app
 * controller's subscription_btn settings and the user's subscribed and registered flags. update
 * ends in one of two paths. finishLayout shows the banner and places the genre list, while
 * hideBanner hides the subscribe layout and centers the list. Both paths finish with
 * fragment.updateLayout(). The class only reads and changes CategoryContentFragment's fields and
 * methods and keeps no state beyond its constructor values.
 */
package com.lanvevan.alu.fragments

import android.widget.RelativeLayout
import android.view.View
import android.view.ViewGroup
import com.lanvevan.alu.R
import com.lanvevan.alu.model.model.controller.AppControllerResponse

class SubscriptionButtonUpdate(
    private val response: AppControllerResponse,
    private val isSubscribed: Boolean,
    private val isRegistered: Boolean,
    private val fragment: CategoryContentFragment
) {
    // Shows the subscribe button for registered users or guests as configured, otherwise hides the banner.
    fun update() {
        // A subscribed user, a missing others or a missing subscription_btn all skip this block
        // and reach hideBanner.
        if (response.others != null && response.others.subscription_btn != null && !isSubscribed) {
            val subscriptionButton = response.others.subscription_btn
            if (subscriptionButton.isAllow == 1) {
                if (isRegistered && subscriptionButton.registered == 1) {
                    showSubscribeButton(subscriptionButton.text)
                    return
                }
                if (!isRegistered && subscriptionButton.guest == 1) {
                    showSubscribeButton(subscriptionButton.text)
                    return
                }

                // When the button is allowed but neither audience flag matches, the banner item at
                // currentPosition2 decides: rental > 0 keeps the banner without changing the
                // button text, otherwise it is hidden. The index must lie inside
                // bannerContentList.
                if (fragment.bannerContentList[fragment.currentPosition2].rental > 0) {
                    finishLayout()
                } else {
                    hideBanner()
                }
                return
            }
        }

        hideBanner()
    }

    /**
     * A null or empty text leaves the button's current label unchanged.
     */
    private fun showSubscribeButton(text: CharSequence?) {
        text?.let {
            if (text.isNotEmpty()) {
                fragment.featureBannerSubscribeButton?.text = text
            }
        }
        finishLayout()
    }

    private fun finishLayout() {
        fragment.showSubscriptionBanner()

        // context3 must be non-null here. Tablets always give the genre list a left margin of 200
        // pixels, while phones center it only if bannerSubscribeLayout is still not visible after
        // showSubscriptionBanner.
        if (fragment.context3?.resources!!.getBoolean(R.bool.isTablet)) {
            val params = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(200, 0, 0, 0)
            fragment.genreRecyclerView?.layoutParams = params
        } else if (fragment.bannerSubscribeLayout?.visibility != View.VISIBLE) {
            val params = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.addRule(RelativeLayout.CENTER_HORIZONTAL)
            fragment.genreRecyclerView?.layoutParams = params
        }

        fragment.updateLayout()
    }

    private fun hideBanner() {
        fragment.bannerSubscribeLayout?.visibility = View.GONE
        // Fresh params replace any margin that finishLayout's tablet branch set earlier.
        val params = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.addRule(RelativeLayout.CENTER_HORIZONTAL)
        fragment.genreRecyclerView?.layoutParams = params
        fragment.updateLayout()
    }

}
