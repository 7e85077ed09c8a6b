/*
 * Handles a tap on a continue-watching item. Ad items open their link in a browser. Every other
 * item passes through rental, subscription, access type, country and parental checks before the
 * continue-watching player opens. onWatchClicked is the entry point and calls resolvePlayback,
 * which shows either dialog; the parental dialog opens the player itself once confirmed.
 * Subscription and parental state are read from UserSessionStore again on each call, so nothing is
 * kept between taps.
 */
package com.lanvevan.alu.clickevent

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.lanvevan.alu.activities.SubscriptionActivity
import com.lanvevan.alu.listeners.DialogListener
import com.lanvevan.alu.mixpanel.AnalyticsKeys
import com.lanvevan.alu.mixpanel.MixPanelTracker
import com.lanvevan.alu.model.model.IsSubscribed
import com.lanvevan.alu.model.model.home3.HomeContentData
import com.lanvevan.alu.uttils.AppUtils
import com.lanvevan.alu.uttils.UserSessionStore
import com.lanvevan.alu.uttils.Utils
import com.lanvevan.alu.uttils.VideoPlayConstantUttils
import com.lanvevan.alu.uttils.dialog.ParentalLockDialog
import com.lanvevan.alu.uttils.dialog.countryrestriction.CountryRestrictionDialog

class ContinueWatchingViewClickEvent {

    // Opens the ad link for ad items, otherwise resolves playback
    fun onWatchClicked(
        activity: Activity,
        list: ArrayList<HomeContentData.ContentPublish>,
        data: HomeContentData
    ) {
        if (!data.is_ad.isNullOrEmpty() && data.is_ad == "1") {
            try {
                // Tracking runs inside try so that a failure here does not stop the link from
                // opening.
                AppUtils.trackRailClick("rails", data.ad_url, data.title)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // An ad without a URL does nothing, and the return below still keeps it out of
            // playback.
            if (!data.ad_url.isNullOrEmpty()) {
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(data.ad_url))
                activity.startActivity(browserIntent)
            }
            return
        }

        resolvePlayback(activity, list, data)
    }

    // Chooses between rental purchase, subscription screen, restriction or parental dialogs and playback
    fun resolvePlayback(
        activity: Activity,
        list: ArrayList<HomeContentData.ContentPublish>,
        data: HomeContentData
    ) {
        val userSessionStore = UserSessionStore(activity)
        val isSubscriptionActive = userSessionStore.isSubscriptionActive
        val defaultSubscription: IsSubscribed? = AppUtils.getSubscription(activity)
        val userPackageParentalStatus = UserSessionStore(activity).getUserPackageParentalStatus()

        // Set when the saved subscription holds a package whose id equals the item's rental number
        // as text and whose content id equals the item id; for rental 12 and id "77", only an
        // entry with package_id "12" and content_id "77" counts.
        var iscontainsPackageId = false
        if (defaultSubscription != null &&
            defaultSubscription.packages_list != null &&
            defaultSubscription.packages_list.size > 0 &&
            data.rental > 0
        ) {
            for (packageDetails in defaultSubscription.packages_list) {
                if (packageDetails.package_id == data.rental.toString() &&
                    packageDetails.content_id == data.id
                ) {
                    iscontainsPackageId = true
                    break
                }
            }
        }

        // Branch order matters: rental items are judged by purchase alone, even when a
        // subscription is active; next, any active subscription plays; next, paid items go to the
        // subscription screen; everything else goes through the checks with no subscription.
        if (data.rental > 0) {
            if (iscontainsPackageId) {
                // An empty country list skips the country check and goes straight to the parental
                // check.
                if (list.size > 0) {
                    if (VideoPlayConstantUttils().isAvailableForUserCountry(activity, list)) {
                        // The parental dialog appears only when the item has an age group,
                        // Utils.isAgeAllowed returns true for it and the stored parental status is
                        // 1; otherwise the player opens directly.
                        if ((!data.age_group.isNullOrEmpty() && Utils.isAgeAllowed(activity, data.age_group)) && userPackageParentalStatus == 1) {
                            showAgeVerificationDialog(activity, data.id)
                        } else {
                            VideoPlayConstantUttils().openContinueWatchingPlayer(activity, data.id)
                        }
                    } else {
                        showCountryRestrictionDialog(activity)
                    }
                } else {
                    if ((!data.age_group.isNullOrEmpty() && Utils.isAgeAllowed(activity, data.age_group)) && userPackageParentalStatus == 1) {
                        showAgeVerificationDialog(activity, data.id)
                    } else {
                        VideoPlayConstantUttils().openContinueWatchingPlayer(activity, data.id)
                    }
                }
            } else {
                // Not yet bought: the purchase flow receives the rental package number and the
                // content id.
                AppUtils.openPackagePurchase(activity, data.rental, data.id)
            }
        } else if (isSubscriptionActive) {
            if (list.size > 0) {
                if (VideoPlayConstantUttils().isAvailableForUserCountry(activity, list)) {
                    if ((!data.age_group.isNullOrEmpty() && Utils.isAgeAllowed(activity, data.age_group)) && userPackageParentalStatus == 1) {
                        showAgeVerificationDialog(activity, data.id)
                    } else {
                        VideoPlayConstantUttils().openContinueWatchingPlayer(activity, data.id)
                    }
                } else {
                    showCountryRestrictionDialog(activity)
                }
            } else {
                if ((!data.age_group.isNullOrEmpty() && Utils.isAgeAllowed(activity, data.age_group)) && userPackageParentalStatus == 1) {
                    showAgeVerificationDialog(activity, data.id)
                } else {
                    VideoPlayConstantUttils().openContinueWatchingPlayer(activity, data.id)
                }
            }
        } else if (!isSubscriptionActive && data.access_type == "paid") {
            // Starts timing the subscribe event before leaving for the subscription screen.
            MixPanelTracker.timeEvent(AnalyticsKeys.eventSubscribeButtonClick)
            val subscriptionIntent = Intent(activity, SubscriptionActivity::class.java)
            activity.startActivity(subscriptionIntent)
        } else if (list.size > 0) {
            if (VideoPlayConstantUttils().isAvailableForUserCountry(activity, list)) {
                if ((!data.age_group.isNullOrEmpty() && Utils.isAgeAllowed(activity, data.age_group)) && userPackageParentalStatus == 1) {
                    showAgeVerificationDialog(activity, data.id)
                } else {
                    VideoPlayConstantUttils().openContinueWatchingPlayer(activity, data.id)
                }
            } else {
                showCountryRestrictionDialog(activity)
            }
        } else {
            if ((!data.age_group.isNullOrEmpty() && Utils.isAgeAllowed(activity, data.age_group)) && userPackageParentalStatus == 1) {
                showAgeVerificationDialog(activity, data.id)
            } else {
                VideoPlayConstantUttils().openContinueWatchingPlayer(activity, data.id)
            }
        }
    }

    fun showCountryRestrictionDialog(activity: Activity) {
        // The callback object overrides nothing, so this class takes no action in response to the
        // dialog.
        CountryRestrictionDialog(activity).show(activity, object : CountryRestrictionDialog.Callback {})
    }

    fun showAgeVerificationDialog(activity: Activity, contentId: String) {
        // The player opens only when the dialog reports show as true; close does nothing, so
        // dismissing the dialog leaves the user on the current screen.
        val dialogListener: DialogListener = object : DialogListener {
            override fun onVisibilityChanged(show: Boolean) {
                if (show) {
                    VideoPlayConstantUttils().openContinueWatchingPlayer(activity, contentId)
                }
            }
            override fun close() {}
        }
        val parentalLockDialog = ParentalLockDialog(activity, dialogListener)
        parentalLockDialog.showDialog()
    }
}
