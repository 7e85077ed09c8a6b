/*
 * Decides from the app controller response, the blocked flag and the login state whether the
 * premium page shows its subscribe feature, and then lays out the genre list to match. The
 * deciding values are passed in at construction, and update() reads them without changing them. It
 * acts on the page through the fragment's getters and call methods: it may set the button text,
 * start the rental flow, hide the subscribe banner and replace the genre list's layout params.
 * Every path ends with callSetupGenreList(), called after the new layout params are applied.
 */
package com.lanvevan.alu.fragments

import android.view.View
import android.widget.RelativeLayout

import com.lanvevan.alu.R
import com.lanvevan.alu.model.model.controller.AppControllerResponse
import com.lanvevan.alu.model.model.home3.HomeContentData

/**
 * Applies the subscription button settings of [response] to the layout of [fragment].
 */
class SubscriptionButtonUpdater(
    private val response: AppControllerResponse,
    private val isPlaybackBlocked: Boolean,
    private val isLoggedIn: Boolean,
    private val fragment: PremiumContentFragment
) {
    /**
     * Outcome by case: a missing config, a blocked page or isAllow() other than 1 hides the banner
     * and centres the list. For a logged-in user registered == 1 enables the feature, and for a
     * guest guest == 1 does. Failing that, a current item with rental above zero still enables it,
     * and otherwise the banner is hidden and the list centred. Example: logged in, registered 0,
     * current item rental 3, on a tablet gives the rental flow, a 200 px left margin, then list
     * setup.
     */
    fun update() {

                    // Both levels are checked before any field is read. If either is null, the
                    // page falls through to the hide-and-centre branch at the bottom.
                    if (response.others != null && response.others.subscription_btn != null) {

                        // isPlaybackBlocked overrides the server setting: a blocked page never
                        // shows the feature, even when isAllow() returns 1.
                        if (!isPlaybackBlocked && response.others.subscription_btn.isAllow() == 1) {
                            // isLoggedIn and !isLoggedIn together cover both values, so exactly
                            // one branch always runs.
                            when {
                                isLoggedIn -> when {
                                    // For logged-in users, only registered == 1 counts here; any
                                    // other value drops to the rental check on the current item.
                                    response.others.subscription_btn.registered == 1 -> {
                                        // Null or empty text leaves whatever text the button
                                        // already had, so only a non-empty server string replaces
                                        // it.
                                        if (!response.others.subscription_btn.text.isNullOrEmpty()) {
                                            fragment.getSubscribeFeatureButton ?.text = response.others.subscription_btn.text
                                        }
                                        // Enabled paths start the rental flow before touching the
                                        // layout; hide paths never call it.
                                        fragment.callHandleRentalFlow()
                                        // The R.bool.isTablet resource picks between the tablet
                                        // and phone layout below.
                                        if (fragment.getContext4.resources.getBoolean(R.bool.isTablet)) {
                                            // Each branch builds fresh WRAP_CONTENT params, so any
                                            // rule or margin the list had before is dropped once
                                            // they are set.
                                            val layoutParams = RelativeLayout.LayoutParams(
                                                RelativeLayout.LayoutParams.WRAP_CONTENT,
                                                RelativeLayout.LayoutParams.WRAP_CONTENT)
                                            // setMargins takes pixels, so the 200 left offset is
                                            // not scaled by screen density.
                                            layoutParams.setMargins(200, 0, 0, 0)
                                            fragment.getGenreRecyclerView ?.setLayoutParams(layoutParams)

                                        } else {
                                            // Only center the list when the banner isn't showing
                                            if (fragment.getBannerSubscribeLayout ?.visibility != View.VISIBLE) {
                                                val layoutParams = RelativeLayout.LayoutParams(
                                                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                                                    RelativeLayout.LayoutParams.WRAP_CONTENT
                                                )
                                                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
                                                // When the banner is visible this is skipped, and
                                                // the list keeps the layout params it already had.
                                                fragment.getGenreRecyclerView ?.setLayoutParams(layoutParams)

                                            }
                                        }
                                        // Runs on the tablet path and on both phone paths,
                                        // including when the params were left unchanged.
                                        fragment.callSetupGenreList()

                                    }

                                    else -> if ((fragment.getContentList()[fragment.getCurrentIndex()] as HomeContentData).rental > 0) {
                                        // Reached only when the item at getCurrentIndex() in
                                        // getContentList() has rental above zero. That index must
                                        // be in range and the item a HomeContentData, or the check
                                        // above throws. The button text is not changed on this
                                        // path.
                                        fragment.callHandleRentalFlow()
                                        if (fragment.getContext4.resources.getBoolean(R.bool.isTablet)) {
                                            val layoutParams = RelativeLayout.LayoutParams(
                                                RelativeLayout.LayoutParams.WRAP_CONTENT,
                                                RelativeLayout.LayoutParams.WRAP_CONTENT)
                                            layoutParams.setMargins(200, 0, 0, 0)
                                            fragment.getGenreRecyclerView ?.setLayoutParams(layoutParams)

                                        } else {
                                            if (fragment.getBannerSubscribeLayout ?.visibility != View.VISIBLE) {
                                                val layoutParams = RelativeLayout.LayoutParams(
                                                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                                                    RelativeLayout.LayoutParams.WRAP_CONTENT
                                                )
                                                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
                                                fragment.getGenreRecyclerView ?.setLayoutParams(layoutParams)

                                            }
                                        }
                                        fragment.callSetupGenreList()

                                    } else {
                                        // No subscription and no rental: the banner is hidden and
                                        // the list centred on tablets too, unlike the enabled
                                        // path's 200 px margin.
                                        fragment.getBannerSubscribeLayout ?.visibility = View.GONE
                                        val layoutParams = RelativeLayout.LayoutParams(
                                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                                            RelativeLayout.LayoutParams.WRAP_CONTENT)
                                        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
                                        fragment.getGenreRecyclerView ?.setLayoutParams(layoutParams)

                                        fragment.callSetupGenreList()

                                    }
                                }

                                // The guest flag plays the same role for logged-out users that
                                // registered plays above, and the branch body matches that branch.
                                !isLoggedIn -> if (response.others.subscription_btn.guest == 1) {
                                    if (!response.others.subscription_btn.text.isNullOrEmpty()) {
                                        fragment.getSubscribeFeatureButton ?.text = response.others.subscription_btn.text
                                    }
                                    fragment.callHandleRentalFlow()
                                    if (fragment.getContext4.resources.getBoolean(R.bool.isTablet)) {
                                        val layoutParams = RelativeLayout.LayoutParams(
                                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                                            RelativeLayout.LayoutParams.WRAP_CONTENT)
                                        layoutParams.setMargins(200, 0, 0, 0)
                                        fragment.getGenreRecyclerView ?.setLayoutParams(layoutParams)

                                    } else {
                                        if (fragment.getBannerSubscribeLayout ?.visibility != View.VISIBLE) {
                                            val layoutParams = RelativeLayout.LayoutParams(
                                                RelativeLayout.LayoutParams.WRAP_CONTENT,
                                                RelativeLayout.LayoutParams.WRAP_CONTENT
                                            )
                                            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
                                            fragment.getGenreRecyclerView ?.setLayoutParams(layoutParams)

                                        }
                                    }
                                    fragment.callSetupGenreList()

                                } else {
                                    // Same rental fallback as for logged-in users, with the same
                                    // need for a valid index and a HomeContentData item.
                                    if ((fragment.getContentList()[fragment.getCurrentIndex()] as HomeContentData).rental > 0) {
                                        fragment.callHandleRentalFlow()
                                        if (fragment.getContext4.resources.getBoolean(R.bool.isTablet)) {
                                            val layoutParams = RelativeLayout.LayoutParams(
                                                RelativeLayout.LayoutParams.WRAP_CONTENT,
                                                RelativeLayout.LayoutParams.WRAP_CONTENT)
                                            layoutParams.setMargins(200, 0, 0, 0)
                                            fragment.getGenreRecyclerView ?.setLayoutParams(layoutParams)

                                        } else {
                                            if (fragment.getBannerSubscribeLayout ?.visibility != View.VISIBLE) {
                                                val layoutParams = RelativeLayout.LayoutParams(
                                                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                                                    RelativeLayout.LayoutParams.WRAP_CONTENT
                                                )
                                                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
                                                fragment.getGenreRecyclerView ?.setLayoutParams(layoutParams)

                                            }
                                        }
                                        fragment.callSetupGenreList()

                                    } else {
                                        // Same hide-and-centre result as the logged-in no-rental
                                        // case.
                                        fragment.getBannerSubscribeLayout ?.visibility = View.GONE
                                        val layoutParams = RelativeLayout.LayoutParams(
                                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                                            RelativeLayout.LayoutParams.WRAP_CONTENT)
                                        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
                                        fragment.getGenreRecyclerView ?.setLayoutParams(layoutParams)

                                        fragment.callSetupGenreList()

                                    }
                                }
                            }
                        } else {
                            // Blocked, or the server disallows the button: the banner is hidden
                            // whatever the login state or the item's rental.
                            fragment.getBannerSubscribeLayout ?.visibility = View.GONE
                            val layoutParams = RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.WRAP_CONTENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT)
                            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
                            fragment.getGenreRecyclerView ?.setLayoutParams(layoutParams)

                            fragment.callSetupGenreList()

                        }
                    } else {
                        // Missing others or subscription_btn gives the same result as a disallowed
                        // button.
                        fragment.getBannerSubscribeLayout ?.visibility = View.GONE
                        val layoutParams = RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT)
                        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
                        fragment.getGenreRecyclerView ?.setLayoutParams(layoutParams)

                        fragment.callSetupGenreList()

                    }



    }
}
