/*
 * Decides whether HomeActivity's offer bottom sheet opens, and fills it from the packageStacking
 * part of an AppControllerResponse. run() checks the global allow flag and a display counter kept
 * in the activity's userSession, and raises that counter. It then wires the three package buttons
 * and picks the subscribed or the register block by session state and a day window. Last, it sets
 * the highlight, logo, title, text and per-package price rows. The three companion click handlers
 * collapse and hide the sheet, log the click, build a SubscriptionDataModel for the chosen package
 * and hand it to AppUtils.openSubscription. run() reads the activity's userSession, binding,
 * bottomSheetBehavior, expireDays and userDays, so those must be ready before it is called.
 */
package com.lanvevan.alu.activities

import android.text.Html
import android.view.View
import com.lanvevan.alu.R
import com.lanvevan.alu.mixpanel.AnalyticsKeys
import com.lanvevan.alu.mixpanel.MixPanelTracker
import com.lanvevan.alu.model.model.controller.AppControllerResponse
import com.lanvevan.alu.model.model.subscriptiondata.SubscriptionDataModel
import com.lanvevan.alu.npaanalatics.AnalyticsTracker
import com.lanvevan.alu.offer.PriceFormatter
import com.lanvevan.alu.uttils.AppUtils
import com.lanvevan.alu.uttils.BottomSheetEventUttils
import com.lanvevan.alu.uttils.UserSessionStore
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Fills and shows the package offer bottom sheet of [HomeActivity] for subscribed or registered users.
 */
class OpenOfferSheetCoroutine(
    private val response: AppControllerResponse,
    private val activity: HomeActivity
) {

    /**
     * Nothing happens at all when others, packageStacking or its isAllow flag is null, or when
     * isAllow is anything other than 1; the sheet keeps whatever state it had. Every step below
     * writes to views and the bottom sheet behavior, so run() has to be called on the main thread.
     */
    fun run() {
        // The explicit null checks here are what let the rest of run() read
        // response.others.packageStacking with plain dots through smart casts, instead of ?. or
        // !!.
        if (response.others?.packageStacking != null &&
            response.others.packageStacking.isAllow != null &&
            response.others.packageStacking.isAllow == 1
        ) {
            // isSubscribed is read once here and drives both the choice of display limit and the
            // button 1 handler. The day-window branch below and the button 2 and 3 handlers read
            // isSubscriptionActive again from a fresh UserSessionStore.
            val isSubscribed = UserSessionStore(activity).isSubscriptionActive
            // A subscribed user is limited by subscribed.display and anyone else by
            // register.display. If the chosen block is null, displaycount is null and the sheet is
            // collapsed below.
            val displaycount = if (isSubscribed) {
                response.others.packageStacking.subscribed?.display
            } else {
                response.others.packageStacking.register?.display
            }
            // userSession must be set here (a lateinit), or the read throws before any view is
            // touched.
            val prefs = activity.userSession
            // currentValue is the stored count, which run() raises by one on each pass of the
            // limit check. With display 3, the check passes at counts 0, 1 and 2, and from count 3
            // on the sheet is collapsed.
            val currentValue = prefs.getBottomSheetCount()

            // The sheet is only shown as often as the offer's display count allows
            if (displaycount == null || currentValue >= displaycount) {
                // Once the limit is reached, or no display count is given, the state is set to
                // collapsed directly. The day-window misses further down use collapseBottomSheet
                // instead.
                activity.bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            } else {

                // The count rises as soon as the limit check passes, before the day window or the
                // user group is tested. A run that then collapses the sheet, or matches neither
                // group and changes nothing, still uses up one display.
                val newValue = activity.userSession.getBottomSheetCount() + 1
                activity.userSession.setBottomSheetCount(newValue)

                // Listeners are attached before any content is filled, and each run replaces the
                // ones from the last run. Button 1 gets this run's isSubscribed value, while
                // buttons 2 and 3 look up the subscription state again at click time.
                activity.binding.bottomSheetOffer.buttonPackage1.setOnClickListener { view ->
                    onOfferButton1Click(activity, isSubscribed, response, view )
                }

                // Each listener captures this run's response, so a click uses the package data of
                // the run that attached it.
                activity.binding.bottomSheetOffer.buttonPackage2.setOnClickListener { view ->
                    onOfferButton2Click(activity, response,view )
                }

                activity.binding.bottomSheetOffer.buttonPackage3.setOnClickListener { view ->
                    onOfferButton3Click(activity, response,view )
                }

                // Subscribed users whose subscribed.isAllow is 1 get the subscribed variant. A
                // subscribed user whose subscribed.isAllow is not 1 matches neither branch,
                // because the else-if needs an inactive subscription, so the sheet state is left
                // alone although the counter was already raised.
                if (UserSessionStore(activity).isSubscriptionActive &&
                    response.others.packageStacking.subscribed != null &&
                    response.others.packageStacking.subscribed.isAllow != null &&
                    response.others.packageStacking.subscribed.isAllow == 1
                ) {
                    // The sheet expands only when expireDays is at or below subscribed.days.
                    // With days 7, a result of 7 or 5 expands it and 10 goes to the delayed
                    // collapse. days must be non-null, or the !! throws.
                    if (activity.expireDays <= response.others.packageStacking.subscribed.days!!) {
                        // The sheet is expanded first and filled afterwards, so the content below
                        // is written while the sheet is already open.
                        activity.bottomSheetBehavior.state =
                            BottomSheetBehavior.STATE_EXPANDED

                        // Both expanding paths in run() report the show to the shared
                        // BottomSheetEventUttils instance; no collapsing path does.
                        BottomSheetEventUttils.getInstance().onBottomSheetShown()

                        // One try covers the label reads, the highlight backgrounds and both
                        // impression trackers. A failure in any of them skips the rest of this
                        // block, but the logo, text and price rows below are still filled.
                        try {
                            // Labels and coupon codes are held in locals only for the two
                            // impression calls; the price rows further down read the fields from
                            // the response again.
                            val button1Label = response.others.packageStacking.subscribed.button1_label
                            val button2Label = response.others.packageStacking.subscribed.button2_label
                            val button3Label = response.others.packageStacking.subscribed.button3_label
                            val coupon1 = response.others.packageStacking.subscribed.button1_coupon_code
                            val coupon2 = response.others.packageStacking.subscribed.button2_coupon_code
                            val coupon3 = response.others.packageStacking.subscribed.button3_coupon_code

                            val radio1 = response.others.packageStacking.subscribed.button1Recommend
                            val radio2 = response.others.packageStacking.subscribed.button2Recommend
                            val radio3 = response.others.packageStacking.subscribed.button3Recommend

                            // Only the first recommend flag equal to 1 counts. With
                            // button1Recommend 0 and both 2 and 3 set to 1, layout 12 is
                            // highlighted and 13 stays plain. Each matching case writes all three
                            // layouts, which clears a highlight from an earlier run; if no flag is
                            // 1, the backgrounds stay as they were.
                            if (radio1 != null && radio1 == 1) {
                                activity.binding.bottomSheetOffer.buttonPackageLayout11.setBackgroundDrawable(
                                    activity.resources.getDrawable(R.drawable.selected_offer))
                                activity.binding.bottomSheetOffer.buttonPackageLayout12.setBackgroundDrawable(
                                    activity.resources.getDrawable(R.drawable.unselected_offer))
                                activity.binding.bottomSheetOffer.buttonPackageLayout13.setBackgroundDrawable(
                                    activity.resources.getDrawable(R.drawable.unselected_offer))
                            } else if (radio2 != null && radio2 == 1) {
                                activity.binding.bottomSheetOffer.buttonPackageLayout12.setBackgroundDrawable(
                                    activity.resources.getDrawable(R.drawable.selected_offer))
                                activity.binding.bottomSheetOffer.buttonPackageLayout13.setBackgroundDrawable(
                                    activity.resources.getDrawable(R.drawable.unselected_offer))
                                activity.binding.bottomSheetOffer.buttonPackageLayout11.setBackgroundDrawable(
                                    activity.resources.getDrawable(R.drawable.unselected_offer))
                            } else if (radio3 != null && radio3 == 1) {
                                activity.binding.bottomSheetOffer.buttonPackageLayout13.setBackgroundDrawable(
                                    activity.resources.getDrawable(R.drawable.selected_offer))
                                activity.binding.bottomSheetOffer.buttonPackageLayout12.setBackgroundDrawable(
                                    activity.resources.getDrawable(R.drawable.unselected_offer))
                                activity.binding.bottomSheetOffer.buttonPackageLayout11.setBackgroundDrawable(
                                    activity.resources.getDrawable(R.drawable.unselected_offer))
                            }

                            // The same three labels and coupons go to two trackers, first under
                            // the literal event name and then under
                            // AnalyticsKeys.eventSubsOfferImpression. None of the values is
                            // checked, so nulls pass straight through.
                            AnalyticsTracker.trackOfferImpression("SUBS-OFFER-IMPRESSION", button1Label, button2Label, button3Label,coupon1,coupon2,coupon3)
                            AppUtils.trackOfferImpression(
                                AnalyticsKeys.eventSubsOfferImpression,
                                button1Label,
                                button2Label,
                                button3Label,
                                coupon1,
                                coupon2,
                                coupon3
                            )

                        } catch ( e: Exception) {
                            // The failure is only printed, and run() goes on filling the sheet.
                            e.printStackTrace()
                        }

                        // Unlike the register branch, this check looks only at ad_url, not at
                        // popup_logo.isAllow. A null popup_logo gives a null ad_url through ?.,
                        // which hides the logo.
                        if (!response.others.packageStacking.subscribed.popup_logo?.ad_url.isNullOrEmpty()) {
                            AppUtils.loadImage(
                                activity.binding.bottomSheetOffer.adsLogo,
                                "${response.others.packageStacking.subscribed.popup_logo?.ad_url}"
                            )
                            activity.binding.bottomSheetOffer.adsLogo.visibility = View.VISIBLE

                            // The redirect is logged only when a logo is shown. redirect_url is
                            // passed as it is, so it may be null, while the register branch turns
                            // nulls into text.
                            try {
                                AppUtils.trackOfferRedirect(
                                    "offer",
                                    response.others.packageStacking.subscribed.popup_logo?.redirect_url,
                                    response.others.packageStacking.subscribed.offer_title
                                )
                            } catch ( e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            // Hiding the logo when there is no URL keeps a logo from an earlier
                            // run off the sheet.
                            activity.binding.bottomSheetOffer.adsLogo.visibility = View.GONE
                        }

                        // With an empty or missing title, the title view keeps whatever text it
                        // already had, for example from an earlier run. It is never hidden.
                        if (!response.others.packageStacking.subscribed.offer_title.isNullOrEmpty()) {
                            activity.binding.bottomSheetOffer.offerTitleTv.text =
                                response.others.packageStacking.subscribed.offer_title
                        }

                        // The offer text is parsed as HTML and shown as styled text. Without text
                        // the view is hidden, not left with old content.
                        if (!response.others.packageStacking.subscribed.text.isNullOrEmpty()) {
                            activity.binding.bottomSheetOffer.offerTextTv.text =  Html.fromHtml(response.others.packageStacking.subscribed.text)
                            activity.binding.bottomSheetOffer.offerTextTv.visibility = View.VISIBLE
                        }else{
                            activity.binding.bottomSheetOffer.offerTextTv.visibility = View.GONE
                        }

                        // A package row is shown only if three checks hold:
                        // button1_device_allow.android is 1, button1 is 1 and button1_label is
                        // non-empty. Any miss hides buttonPackageLayout11, so a row left visible
                        // by an earlier run is hidden again.
                        if (response.others.packageStacking.subscribed.button1_device_allow != null && response.others.packageStacking.subscribed.button1_device_allow.android != null && response.others.packageStacking.subscribed.button1_device_allow.android == 1){
                            if (response.others.packageStacking.subscribed.button1 != null && response.others.packageStacking.subscribed.button1 == 1){
                                if (!response.others.packageStacking.subscribed.button1_label.isNullOrEmpty()){
                                    // showPrice gets package 1's inner view and button, plus its
                                    // currency, validity, label and discount. The row is made
                                    // visible only after it returns, and nothing here catches its
                                    // exceptions: one would leave the row's visibility unchanged
                                    // and end run().
                                    PriceFormatter.showPrice(
                                        activity.binding.bottomSheetOffer.buttonPackage11,
                                        activity.binding.bottomSheetOffer.buttonPackage1,
                                        response.others.packageStacking.subscribed.button1_currency,
                                        response.others.packageStacking.subscribed.button1_validity,
                                        response.others.packageStacking.subscribed.button1_label
                                            ,
                                        response.others.packageStacking.subscribed.button1_discount
                                    )

                                    activity.binding.bottomSheetOffer.buttonPackageLayout11.visibility = View.VISIBLE
                                }else{
                                    activity.binding.bottomSheetOffer.buttonPackageLayout11.visibility = View.GONE
                                }
                            }else{
                                activity.binding.bottomSheetOffer.buttonPackageLayout11.visibility = View.GONE
                            }
                        }else{
                            activity.binding.bottomSheetOffer.buttonPackageLayout11.visibility = View.GONE
                        }

                        // Package 2 follows the same three checks, writing to buttonPackage12,
                        // buttonPackage2 and buttonPackageLayout12.
                        if (response.others.packageStacking.subscribed.button2_device_allow != null && response.others.packageStacking.subscribed.button2_device_allow.android != null && response.others.packageStacking.subscribed.button2_device_allow.android == 1){
                            if (response.others.packageStacking.subscribed.button2 != null && response.others.packageStacking.subscribed.button2 == 1){
                                if (!response.others.packageStacking.subscribed.button2_label.isNullOrEmpty()){
                                    PriceFormatter.showPrice(
                                        activity.binding.bottomSheetOffer.buttonPackage12,
                                        activity.binding.bottomSheetOffer.buttonPackage2,
                                        response.others.packageStacking.subscribed.button2_currency,
                                        response.others.packageStacking.subscribed.button2_validity,
                                        response.others.packageStacking.subscribed.button2_label
                                            ,
                                        response.others.packageStacking.subscribed.button2_discount
                                    )
                                    activity.binding.bottomSheetOffer.buttonPackageLayout12.visibility = View.VISIBLE
                                }else{
                                    activity.binding.bottomSheetOffer.buttonPackageLayout12.visibility = View.GONE
                                }
                            }else{
                                activity.binding.bottomSheetOffer.buttonPackageLayout12.visibility = View.GONE
                            }
                        }else{
                            activity.binding.bottomSheetOffer.buttonPackageLayout12.visibility = View.GONE

                        }

                        // Package 3 follows the same three checks, writing to buttonPackage13,
                        // buttonPackage3 and buttonPackageLayout13.
                        if (response.others.packageStacking.subscribed.button3_device_allow != null && response.others.packageStacking.subscribed.button3_device_allow.android != null && response.others.packageStacking.subscribed.button3_device_allow.android == 1){
                            if (response.others.packageStacking.subscribed.button3 != null && response.others.packageStacking.subscribed.button3 == 1){
                                if (!response.others.packageStacking.subscribed.button3_label.isNullOrEmpty()){
                                    PriceFormatter.showPrice(
                                        activity.binding.bottomSheetOffer.buttonPackage13,
                                        activity.binding.bottomSheetOffer.buttonPackage3,
                                        response.others.packageStacking.subscribed.button3_currency,
                                        response.others.packageStacking.subscribed.button3_validity,
                                        response.others.packageStacking.subscribed.button3_label
                                            ,
                                        response.others.packageStacking.subscribed.button3_discount
                                    )
                                    activity.binding.bottomSheetOffer.buttonPackageLayout13.visibility = View.VISIBLE
                                }else{
                                    activity.binding.bottomSheetOffer.buttonPackageLayout13.visibility = View.GONE
                                }
                            }else{
                                activity.binding.bottomSheetOffer.buttonPackageLayout13.visibility = View.GONE

                            }
                        }else{
                            activity.binding.bottomSheetOffer.buttonPackageLayout13.visibility = View.GONE
                        }
                    } else {
                        // With days 7 and expireDays 10, the sheet ends up here and is closed
                        // through the activity's collapseBottomSheet.
                        activity.collapseBottomSheet()
                    }
                } else if (UserSessionStore(activity).isLoggedIn &&
                    !UserSessionStore(activity).isSubscriptionActive &&
                    response.others.packageStacking.register != null
                ) {
                    // If register.isAllow is not 1, this if has no else, so the sheet is neither
                    // expanded nor collapsed.
                    if (response.others.packageStacking.register.isAllow != null &&
                        response.others.packageStacking.register.isAllow == 1
                    ) {
                        // This comparison runs the opposite way to the subscribed check: the sheet
                        // expands once userDays reaches register.days. With days 3, a result of
                        // 3 or 5 expands it and 2 collapses it. days must be non-null, or the !!
                        // throws.
                        if (activity.userDays >= response.others.packageStacking.register.days!!) {
                            // Registered users see the same sheet views as subscribed ones; this
                            // branch fills those views from the register block.
                            activity.bottomSheetBehavior.state =
                                BottomSheetBehavior.STATE_EXPANDED

                            BottomSheetEventUttils.getInstance().onBottomSheetShown()

                            // Here the try covers only the label reads and the two impression
                            // trackers, while the highlight backgrounds are set later outside any
                            // try. The impression still uses the same event names as the
                            // subscribed branch.
                            try {
                                val button1Label = response.others.packageStacking.register.button1_label
                                val button2Label = response.others.packageStacking.register.button2_label
                                val button3Label = response.others.packageStacking.register.button3_label
                                val coupon1 = response.others.packageStacking.register.button1_coupon_code
                                val coupon2 = response.others.packageStacking.register.button2_coupon_code
                                val coupon3 = response.others.packageStacking.register.button3_coupon_code


                                AnalyticsTracker.trackOfferImpression("SUBS-OFFER-IMPRESSION", button1Label, button2Label, button3Label,coupon1,coupon2,coupon3)
                                AppUtils.trackOfferImpression(
                                    AnalyticsKeys.eventSubsOfferImpression,
                                    button1Label,
                                    button2Label,
                                    button3Label,
                                    coupon1,
                                    coupon2,
                                    coupon3
                                )

                            } catch ( e: Exception) {
                                e.printStackTrace()
                            }

                            try {
                                val api = AppUtils
                                // This logs a redirect built from the first app entry's
                                // hamburgerNavigation. The template turns a null app list or a
                                // null value into the text null. An empty list makes get(0) throw,
                                // and the catch prints that.
                                api.trackOfferRedirect(
                                    "hamburger",
                                    "${response.app?.get(0)?.hamburgerNavigation}",
                                    "hamburger"
                                )
                            } catch ( e: Exception) {
                                e.printStackTrace()
                            }

                            // The highlight rule is the same as in the subscribed branch: the
                            // first recommend flag equal to 1 wins, and no match leaves the
                            // backgrounds unchanged.
                            val radio1 = response.others.packageStacking.register.button1Recommend
                            val radio2 = response.others.packageStacking.register.button2Recommend
                            val radio3 = response.others.packageStacking.register.button3Recommend

                            // Unlike the subscribed branch, this block runs after both trackers
                            // and outside any try, so a failure while setting a background ends
                            // run() before the logo, text and rows are filled.
                            if (radio1 != null && radio1 == 1) {
                                activity.binding.bottomSheetOffer.buttonPackageLayout11.setBackgroundDrawable(
                                    activity.resources.getDrawable(R.drawable.selected_offer))
                                activity.binding.bottomSheetOffer.buttonPackageLayout12.setBackgroundDrawable(
                                    activity.resources.getDrawable(R.drawable.unselected_offer))
                                activity.binding.bottomSheetOffer.buttonPackageLayout13.setBackgroundDrawable(
                                    activity.resources.getDrawable(R.drawable.unselected_offer))
                            } else if (radio2 != null && radio2 == 1) {
                                activity.binding.bottomSheetOffer.buttonPackageLayout12.setBackgroundDrawable(
                                    activity.resources.getDrawable(R.drawable.selected_offer))
                                activity.binding.bottomSheetOffer.buttonPackageLayout13.setBackgroundDrawable(
                                    activity.resources.getDrawable(R.drawable.unselected_offer))
                                activity.binding.bottomSheetOffer.buttonPackageLayout11.setBackgroundDrawable(
                                    activity.resources.getDrawable(R.drawable.unselected_offer))
                            } else if (radio3 != null && radio3 == 1) {
                                activity.binding.bottomSheetOffer.buttonPackageLayout13.setBackgroundDrawable(
                                    activity.resources.getDrawable(R.drawable.selected_offer))
                                activity.binding.bottomSheetOffer.buttonPackageLayout12.setBackgroundDrawable(
                                    activity.resources.getDrawable(R.drawable.unselected_offer))
                                activity.binding.bottomSheetOffer.buttonPackageLayout11.setBackgroundDrawable(
                                    activity.resources.getDrawable(R.drawable.unselected_offer))
                            }

                            // Here the logo also needs popup_logo.isAllow to be 1. Both the failed
                            // isAllow check and an empty ad_url hide adsLogo.
                            if (response.others.packageStacking.register.popup_logo != null &&
                                response.others.packageStacking.register.popup_logo.isAllow != null &&
                                response.others.packageStacking.register.popup_logo.isAllow == 1
                            ) {
                                // An empty or missing ad_url hides the logo even when isAllow is
                                // 1.
                                if (!response.others.packageStacking.register.popup_logo.ad_url.isNullOrEmpty()) {
                                    AppUtils.loadImage(
                                        activity.binding.bottomSheetOffer.adsLogo,
                                        response.others.packageStacking.register.popup_logo.ad_url
                                    )
                                    activity.binding.bottomSheetOffer.adsLogo.visibility = View.VISIBLE

                                    try {

                                        // Both values go through string templates, so a null
                                        // redirect_url or offer_title is logged as the text null,
                                        // not as a null value.
                                        val api = AppUtils
                                        api.trackOfferRedirect(
                                            "offer",
                                            "${response.others.packageStacking.register.popup_logo.redirect_url}",
                                            "${response.others.packageStacking.register.offer_title}"
                                        )
                                    } catch ( e: Exception) {
                                        e.printStackTrace()
                                    }
                                } else {
                                    activity.binding.bottomSheetOffer.adsLogo.visibility = View.GONE
                                }
                            } else {
                                activity.binding.bottomSheetOffer.adsLogo.visibility = View.GONE
                            }

                            if (!response.others.packageStacking.register.offer_title.isNullOrEmpty()) {
                                activity.binding.bottomSheetOffer.offerTitleTv.text =
                                    response.others.packageStacking.register.offer_title
                            }

                            // The text view is hidden when register.text is empty, which also
                            // clears text left from a subscribed run.
                            if (!response.others.packageStacking.register.text.isNullOrEmpty()) {
                                activity.binding.bottomSheetOffer.offerTextTv.text =  Html.fromHtml(response.others.packageStacking.register.text)
                                activity.binding.bottomSheetOffer.offerTextTv.visibility = View.VISIBLE
                            }else{
                                activity.binding.bottomSheetOffer.offerTextTv.visibility = View.GONE
                            }

                            // The register rows use the register block's button fields, with the
                            // same device, flag and label checks, and write to the same three
                            // views per package as the subscribed branch.
                            if (response.others.packageStacking.register.button1_device_allow != null && response.others.packageStacking.register.button1_device_allow.android != null && response.others.packageStacking.register.button1_device_allow.android == 1){
                                if (response.others.packageStacking.register.button1 != null && response.others.packageStacking.register.button1 == 1){
                                    if (!response.others.packageStacking.register.button1_label.isNullOrEmpty()){
                                        PriceFormatter.showPrice(
                                            activity.binding.bottomSheetOffer.buttonPackage11,
                                            activity.binding.bottomSheetOffer.buttonPackage1,
                                            response.others.packageStacking.register.button1_currency,
                                            response.others.packageStacking.register.button1_validity,
                                            response.others.packageStacking.register.button1_label
                                                ,
                                            response.others.packageStacking.register.button1_discount
                                        )

                                        activity.binding.bottomSheetOffer.buttonPackageLayout11.visibility = View.VISIBLE
                                    }else{
                                        activity.binding.bottomSheetOffer.buttonPackageLayout11.visibility = View.GONE
                                    }
                                }else{
                                    activity.binding.bottomSheetOffer.buttonPackageLayout11.visibility = View.GONE
                                }
                            }else{
                                activity.binding.bottomSheetOffer.buttonPackageLayout11.visibility = View.GONE
                            }

                            // Package 2 of the register block is treated the same way, using
                            // buttonPackage12, buttonPackage2 and buttonPackageLayout12.
                            if (response.others.packageStacking.register.button2_device_allow != null && response.others.packageStacking.register.button2_device_allow.android != null && response.others.packageStacking.register.button2_device_allow.android == 1){
                                if (response.others.packageStacking.register.button2 != null && response.others.packageStacking.register.button2 == 1){
                                    if (!response.others.packageStacking.register.button2_label.isNullOrEmpty()){
                                        PriceFormatter.showPrice(
                                            activity.binding.bottomSheetOffer.buttonPackage12,
                                            activity.binding.bottomSheetOffer.buttonPackage2,
                                            response.others.packageStacking.register.button2_currency,
                                            response.others.packageStacking.register.button2_validity,
                                            response.others.packageStacking.register.button2_label
                                                ,
                                            response.others.packageStacking.register.button2_discount
                                        )
                                        activity.binding.bottomSheetOffer.buttonPackageLayout12.visibility = View.VISIBLE
                                    }else{
                                        activity.binding.bottomSheetOffer.buttonPackageLayout12.visibility = View.GONE
                                    }
                                }else{
                                    activity.binding.bottomSheetOffer.buttonPackageLayout12.visibility = View.GONE
                                }
                            }else{
                                activity.binding.bottomSheetOffer.buttonPackageLayout12.visibility = View.GONE

                            }

                            // Package 3 of the register block is treated the same way, using
                            // buttonPackage13, buttonPackage3 and buttonPackageLayout13.
                            if (response.others.packageStacking.register.button3_device_allow != null && response.others.packageStacking.register.button3_device_allow.android != null && response.others.packageStacking.register.button3_device_allow.android == 1){
                                if (response.others.packageStacking.register.button3 != null && response.others.packageStacking.register.button3 == 1){
                                    if (!response.others.packageStacking.register.button3_label.isNullOrEmpty()){
                                        PriceFormatter.showPrice(
                                            activity.binding.bottomSheetOffer.buttonPackage13,
                                            activity.binding.bottomSheetOffer.buttonPackage3,
                                            response.others.packageStacking.register.button3_currency,
                                            response.others.packageStacking.register.button3_validity,
                                            response.others.packageStacking.register.button3_label
                                                ,
                                            response.others.packageStacking.register.button3_discount
                                        )
                                        activity.binding.bottomSheetOffer.buttonPackageLayout13.visibility = View.VISIBLE
                                    }else{
                                        activity.binding.bottomSheetOffer.buttonPackageLayout13.visibility = View.GONE
                                    }
                                }else{
                                    activity.binding.bottomSheetOffer.buttonPackageLayout13.visibility = View.GONE

                                }
                            }else{
                                activity.binding.bottomSheetOffer.buttonPackageLayout13.visibility = View.GONE
                            }

                        } else {
                            // Outside the register window, for example with days 3 and userDays 2,
                            // the sheet is collapsed through the activity.
                            activity.collapseBottomSheet()
                        }
                    }

                }
            }
        }
    }


    /**
     * The click handlers take the activity and response as arguments, so they depend on no state
     * of the OpenOfferSheetCoroutine instance.
     */
    companion object {


        /**
         * Package 1 handler. The register or subscribed block is chosen by the isSubscribed value
         * captured when run() attached the listener, not by the session state at click time.
         */
        fun onOfferButton1Click(
            activity: HomeActivity,
            isSubscribed: Boolean,
            response: AppControllerResponse,
            view: View
        ) {

            // The sheet is collapsed before anything else, so it closes even if a later step
            // throws.
            activity.collapseBottomSheet()
            // Hiding the root goes further than the collapse, and nothing in run() sets the root
            // back to visible.
            activity.binding.bottomSheetOffer.root.visibility = View.GONE

                if (isSubscribed) {
                    // timeEvent is called for the payment page click key before the click is
                    // logged and the subscription screen is opened.
                    MixPanelTracker.timeEvent(AnalyticsKeys.eventPaymentPageClick)

                    // Each !! chain throws if any level is null. The catch only prints it, so the
                    // subscription screen is still opened below.
                    try {
                        AnalyticsTracker.trackOfferClick(
                            "SUBS-OFFER-CLICK",
                            response.others!!.packageStacking!!.subscribed!!.button1_label,
                            response.others!!.packageStacking!!.subscribed!!.button1_coupon_code
                        )
                        AppUtils.trackOfferSelection(
                            AnalyticsKeys.eventSubsOfferClick,
                            response.others!!.packageStacking!!.subscribed!!.button1_label,
                            response.others!!.packageStacking!!.subscribed!!.button1_coupon_code
                        )
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }

                    // Outside the try, others and packageStacking are still forced with !!, so a
                    // null there ends the handler with an exception. A null subscribed only gives
                    // a null package id and the text null in each string field. A missing currency
                    // also becomes the text null, since ?: null changes nothing. The label fills
                    // two fields.
                    val subs = SubscriptionDataModel(
                        "bottom_sheet",
                        response.others!!.packageStacking!!.subscribed?.button1_package_id,
                        "OTT",
                        "${response.others!!.packageStacking!!.subscribed?.button1_label}",
                        "${response.others!!.packageStacking!!.subscribed?.button1_label}",
                        "${response.others!!.packageStacking!!.subscribed?.button1_validity}",
                        "${response.others!!.packageStacking!!.subscribed?.button1_coupon_code}",
                        "${response.others!!.packageStacking!!.subscribed?.button1_currency ?: null}",
                        "",
                        false
                    )

                    AppUtils.openSubscription(
                        activity, subs
                    )

                }else{
                    // This path runs when the user was not subscribed at the time of run(), even
                    // if the session has changed since.
                    MixPanelTracker.timeEvent(AnalyticsKeys.eventPaymentPageClick)

                    try {
                        AnalyticsTracker.trackOfferClick(
                            "SUBS-OFFER-CLICK",
                            response.others!!.packageStacking!!.register!!.button1_label,
                            response.others!!.packageStacking!!.register!!.button1_coupon_code
                        )
                        AppUtils.trackOfferSelection(
                            AnalyticsKeys.eventSubsOfferClick,
                            response.others!!.packageStacking!!.register!!.button1_label,
                            response.others!!.packageStacking!!.register!!.button1_coupon_code
                        )
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }

                    // The model is built the same way from the register block's button 1 fields: a
                    // null register gives a null id and text null fields.
                    val subs = SubscriptionDataModel(
                        "bottom_sheet",
                        response.others!!.packageStacking!!.register?.button1_package_id,
                        "OTT",
                        "${response.others!!.packageStacking!!.register?.button1_label}",
                        "${response.others!!.packageStacking!!.register?.button1_label}",
                        "${response.others!!.packageStacking!!.register?.button1_validity}",
                        "${response.others!!.packageStacking!!.register?.button1_coupon_code}",
                        "${response.others!!.packageStacking!!.register?.button1_currency ?: null}",
                        "",
                        false
                    )

                    AppUtils.openSubscription(
                        activity, subs
                    )
                }



        }

        /**
         * Package 2 handler. It follows the same steps as button 1 but picks the subscribed or
         * register block by reading UserSessionStore again at click time.
         */
        fun onOfferButton2Click(activity: HomeActivity, response: AppControllerResponse, view: View) {
                activity.collapseBottomSheet()

                activity.binding.bottomSheetOffer.root.visibility = View.GONE

                // The block follows the session state at click time, and both the analytics and
                // the subscription model below are built from it.
                if (UserSessionStore(activity).isSubscriptionActive) {

                    MixPanelTracker.timeEvent(AnalyticsKeys.eventPaymentPageClick)

                    try {
                        AnalyticsTracker.trackOfferClick(
                            "SUBS-OFFER-CLICK",
                            response.others!!.packageStacking!!.subscribed!!.button2_label,
                            response.others!!.packageStacking!!.subscribed!!.button2_coupon_code
                        )
                        AppUtils.trackOfferSelection(
                            AnalyticsKeys.eventSubsOfferClick,
                            response.others!!.packageStacking!!.subscribed!!.button2_label,
                            response.others!!.packageStacking!!.subscribed!!.button2_coupon_code
                        )
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }

                    // The package 2 model forces others and packageStacking outside the try, while
                    // a null subscribed only yields a null id and text null fields.
                    val subs = SubscriptionDataModel(
                        "bottom_sheet",
                        response.others!!.packageStacking!!.subscribed?.button2_package_id,
                        "OTT",
                        "${response.others!!.packageStacking!!.subscribed?.button2_label}",
                        "${response.others!!.packageStacking!!.subscribed?.button2_label}",
                        "${response.others!!.packageStacking!!.subscribed?.button2_validity}",
                        "${response.others!!.packageStacking!!.subscribed?.button2_coupon_code}",
                        "${response.others!!.packageStacking!!.subscribed?.button2_currency ?: null}",
                        "",
                        false
                    )

                    AppUtils.openSubscription(
                        activity, subs
                    )
                }else{

                    MixPanelTracker.timeEvent(AnalyticsKeys.eventPaymentPageClick)

                    try {
                        AnalyticsTracker.trackOfferClick(
                            "SUBS-OFFER-CLICK",
                            response.others!!.packageStacking!!.register!!.button2_label,
                            response.others!!.packageStacking!!.register!!.button2_coupon_code
                        )
                        AppUtils.trackOfferSelection(
                            AnalyticsKeys.eventSubsOfferClick,
                            response.others!!.packageStacking!!.register!!.button2_label,
                            response.others!!.packageStacking!!.register!!.button2_coupon_code
                        )
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }

                    // The register model for package 2 follows the same rules: a null register
                    // gives a null id and each string field reads null.
                    val subs = SubscriptionDataModel(
                        "bottom_sheet",
                        response.others!!.packageStacking!!.register?.button2_package_id,
                        "OTT",
                        "${response.others!!.packageStacking!!.register?.button2_label}",
                        "${response.others!!.packageStacking!!.register?.button2_label}",
                        "${response.others!!.packageStacking!!.register?.button2_validity}",
                        "${response.others!!.packageStacking!!.register?.button2_coupon_code}",
                        "${response.others!!.packageStacking!!.register?.button2_currency ?: null}",
                        "",
                        false
                    )

                    AppUtils.openSubscription(
                        activity, subs
                    )
                }

        }

        /**
         * Package 3 handler. It has the same steps and the same click-time lookup of the
         * subscription state as button 2.
         */
        fun onOfferButton3Click(activity: HomeActivity, response: AppControllerResponse, view: View) {
                activity.collapseBottomSheet()
                activity.binding.bottomSheetOffer.root.visibility = View.GONE

                if (UserSessionStore(activity).isSubscriptionActive) {
                    MixPanelTracker.timeEvent(AnalyticsKeys.eventPaymentPageClick)

                    try {
                        AnalyticsTracker.trackOfferClick(
                            "SUBS-OFFER-CLICK",
                            response.others!!.packageStacking!!.subscribed!!.button3_label,
                            response.others!!.packageStacking!!.subscribed!!.button3_coupon_code
                        )
                        AppUtils.trackOfferSelection(
                            AnalyticsKeys.eventSubsOfferClick,
                            response.others!!.packageStacking!!.subscribed!!.button3_label,
                            response.others!!.packageStacking!!.subscribed!!.button3_coupon_code
                        )
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }

                    // The package 3 model is built from subscribed's button3 fields. The label is
                    // passed twice, and missing values become the text null.
                    val subs = SubscriptionDataModel(
                        "bottom_sheet",
                        response.others!!.packageStacking!!.subscribed?.button3_package_id,
                        "OTT",
                        "${response.others!!.packageStacking!!.subscribed?.button3_label}",
                        "${response.others!!.packageStacking!!.subscribed?.button3_label}",
                        "${response.others!!.packageStacking!!.subscribed?.button3_validity}",
                        "${response.others!!.packageStacking!!.subscribed?.button3_coupon_code}",
                        "${response.others!!.packageStacking!!.subscribed?.button3_currency ?: null}",
                        "",
                        false
                    )

                    AppUtils.openSubscription(
                        activity, subs
                    )


                }else{



                    MixPanelTracker.timeEvent(AnalyticsKeys.eventPaymentPageClick)

                    try {
                        AnalyticsTracker.trackOfferClick(
                            "SUBS-OFFER-CLICK",
                            response.others!!.packageStacking!!.register!!.button3_label,
                            response.others!!.packageStacking!!.register!!.button3_coupon_code
                        )
                        AppUtils.trackOfferSelection(
                            AnalyticsKeys.eventSubsOfferClick,
                            response.others!!.packageStacking!!.register!!.button3_label,
                            response.others!!.packageStacking!!.register!!.button3_coupon_code
                        )
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }

                    // The register model for package 3 follows the same rules. others and
                    // packageStacking must be non-null, or the !! here ends the handler before the
                    // screen opens.
                    val subs = SubscriptionDataModel(
                        "bottom_sheet",
                        response.others!!.packageStacking!!.register?.button3_package_id,
                        "OTT",
                        "${response.others!!.packageStacking!!.register?.button3_label}",
                        "${response.others!!.packageStacking!!.register?.button3_label}",
                        "${response.others!!.packageStacking!!.register?.button3_validity}",
                        "${response.others!!.packageStacking!!.register?.button3_coupon_code}",
                        "${response.others!!.packageStacking!!.register?.button3_currency ?: null}",
                        "",
                        false
                    )

                    AppUtils.openSubscription(
                        activity, subs
                    )
                }

        }
    }
}
