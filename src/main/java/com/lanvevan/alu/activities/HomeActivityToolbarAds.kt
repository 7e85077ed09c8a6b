/*
 * Sets the toolbar header buttons from the first app entry of a controller response. When toolbar
 * ads are allowed with flag 1, the redirect url is registered under "header". The ad button then
 * shows only if an icon url exists, and the no-ads button is hidden. In every other case the ad
 * button is hidden and the no-ads subscribe button shows only for users who are not subscribed.
 */
package com.lanvevan.alu.activities

import android.view.View
import com.lanvevan.alu.model.model.controller.AppControllerResponse
import com.lanvevan.alu.uttils.AppUtils

/**
 * Only the first app entry is read. A non-null app list must hold at least one entry. binding
 * must be non-null.
 */
fun applyToolbarAdsLayout(response: AppControllerResponse, activity: HomeActivity) {
    // A missing toolbarAds block gives the same result as ads being disallowed.
    if (response.app?.get(0)?.toolbarAds != null) {
        // Any flag value other than 1, including null, falls to the else branch.
        if (response.app?.get(0)?.toolbarAds?.isAllowToobarAds != null && response.app?.get(0)?.toolbarAds?.isAllowToobarAds == 1) {
            try {
                // Ad Suppot
                AppUtils.setAdRedirect(
                    "header",
                    response.app?.get(0)?.toolbarAds?.toolbarAdsRedirectUrl.toString(),
                    "header"
                )
            } catch (ex: java.lang.Exception) {
                // A failure here is only printed; the buttons are still updated below.
                ex.printStackTrace()
            }

            // A null or empty icon url hides the ad button even though ads are allowed.
            if (response.app?.get(0)?.toolbarAds?.toobarAdsIconUrl.isNullOrEmpty()) {
                activity.binding.subscribeButtonHeader.visibility = View.GONE
            } else {
                activity.binding.subscribeButtonHeader.visibility = View.VISIBLE
                AppUtils.loadImage(
                    activity.binding.toolbarImageAdsView,
                    response.app?.get(0)?.toolbarAds?.toobarAdsIconUrl
                )
            }
            activity.binding.subscribeButtonHeaderWithoutAds.visibility = View.GONE
        } else {
            activity.binding.subscribeButtonHeader.visibility = View.GONE
            // Subscribed users see neither button.
            if (AppUtils.isSubscribed(activity)) {
                activity.binding.subscribeButtonHeaderWithoutAds.visibility = View.GONE
            } else {
                activity.binding.subscribeButtonHeaderWithoutAds.visibility = View.VISIBLE
            }
        }
    } else {
        activity.binding.subscribeButtonHeader.visibility = View.GONE
        if (AppUtils.isSubscribed(activity)) {
            activity.binding.subscribeButtonHeaderWithoutAds.visibility = View.GONE
        } else {
            activity.binding.subscribeButtonHeaderWithoutAds.visibility = View.VISIBLE
        }
    }
}
