/*
 * Helpers on the home screen that decide where a tap on the toolbar ad, the hamburger poster or
 * the premium section leads. Depending on the app config response and the user's session and
 * subscription state, the tap opens a browser URL, content details, the subscription screen, a
 * login dialog or the premium fragment. Analytics events are sent before each screen is started. A
 * nested bottom-sheet callback passes expand and collapse states to a shared event helper. A
 * network callback clears the session and opens login on success, and shows a toast on error.
 */
package com.lanvevan.alu.activities

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import com.lanvevan.alu.R
import com.lanvevan.alu.customviews.CustomToast
import com.lanvevan.alu.fragments.PremiumContentFragment
import com.lanvevan.alu.mixpanel.AnalyticsKeys
import com.lanvevan.alu.mixpanel.MixPanelTracker
import com.lanvevan.alu.model.model.controller.AppControllerResponse
import com.lanvevan.alu.model.model.controller.popup.AppPopupResponse
import com.lanvevan.alu.model.model.controller.message.Message
import com.lanvevan.alu.model.model.controller.message.MessageResponse
import com.lanvevan.alu.moengage.MoEngageTracker
import com.lanvevan.alu.networkrequest.NetworkResponseListener
import com.lanvevan.alu.npaanalatics.AnalyticsTracker
import com.lanvevan.alu.uttils.AppUtils
import com.lanvevan.alu.uttils.BottomSheetEventUttils
import com.lanvevan.alu.uttils.FragmentTransactionUttils
import com.lanvevan.alu.uttils.Tracer
import com.lanvevan.alu.uttils.UserSessionStore
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URI

class HomeActivity : AppCompatActivity() {

    /**
     * Logging runs on whatever dispatcher called this function. Only the startActivity call is
     * moved to Main, so the same checks are repeated inside withContext. Only the first entry of
     * app is read.
     */
    private suspend fun loadToolbarAds(activity: HomeActivity) {
        val response = AppUtils.getAppResponse(activity)
        if (response.app?.get(0)?.toolbarAds != null) {
            if (!response.app?.get(0)?.toolbarAds?.toolbarAdsRedirectUrl.isNullOrEmpty()) {
                try {
                    // A failure while logging is caught and printed, so the redirect below still
                    // happens.
                    AppUtils.logAdsRedirect(
                        "header",
                        response.app?.get(0)?.toolbarAds?.toolbarAdsRedirectUrl.toString(),
                        "header"
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        withContext(Dispatchers.Main) {
            if (response.app?.get(0)?.toolbarAds != null) {
                if (!response.app?.get(0)?.toolbarAds?.toolbarAdsRedirectUrl.isNullOrEmpty()) {
                    activity.startActivity(Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(response.app?.get(0)?.toolbarAds?.toolbarAdsRedirectUrl)
                    ))
                }
            }
        }
    }
    /**
     * Only the expanded and collapsed states are passed on. Dragging, settling and the other
     * states are ignored.
     */
    private class BottomSheetStateListener : BottomSheetBehavior.BottomSheetCallback() {

        override fun onStateChanged(view: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                // Sheet is fully expanded
                BottomSheetEventUttils.instance.onExpanded()
            }
            if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                // Sheet is collapsed
                BottomSheetEventUttils.instance.onCollapsed()
            }
        }

        /**
         * Left empty on purpose, so slide progress is not reported.
         */
        override fun onSlide(view: View, slideOffset: Float) {
        }
    }
// Handles a click on the hamburger menu poster
    private fun handleHamburgerPosterClick(response: AppControllerResponse, activity: HomeActivity) {

        // Check if the app's banner type is "ads"
        if ((response.app?.get(0)?.bannerType.isNullOrEmpty()) != true && response.app?.get(0)?.bannerType.equals(
                "ads"
            )
        ) {
            // Redirect if ads banner has a valid redirect URL
            if (response.app?.get(
                    0
                )?.hamburgerNavigation.isNullOrEmpty() != true
            ) {
                // An "ads" banner with an empty hamburgerNavigation does nothing. It does not fall
                // through to the subscribed or default branches.
                try {
                    AppUtils.logAdsRedirect(
                        "hamburger",
                        response.app?.get(0)?.hamburgerNavigation.toString(),
                        "hamburger"
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        "${response.app?.get(0)?.hamburgerNavigation}".toUri()
                    )
                )
            }
        } else if (getUserSession(activity).isLoggedIn() && isSubscribedFlag(activity)) {
            // Navigate to ContentDetailActivity if user is logged in and subscribed
            if (getHamburgerNavigation(activity).isNullOrEmpty() != true) {
                // This URL comes from getHamburgerNavigation, not from the response's
                // hamburgerNavigation field. If the string is malformed, the URI constructor
                // throws URISyntaxException, and nothing here catches it.
                val parsedUrl = URI(getHamburgerNavigation(activity))
                val urlPaths = parsedUrl.path.split("/")
                // The last path segment becomes the content id. For example, the path
                // "/videos/12345" splits into ["", "videos", "12345"], giving "12345". A trailing
                // slash gives an empty id.
                val lastValue = urlPaths.last()

                AnalyticsTracker.sendNpaEvent()
                MoEngageTracker.instance.trackSubscriptionCarouselAsync(activity, "", "main_flow")

                val contentIntent = Intent(activity, ContentDetailActivity::class.java)
                contentIntent.putExtra("content_id", lastValue)
                activity.startActivity(contentIntent)
            }
        } else {
            // Default case
            MixPanelTracker.instance.timeEvent(AnalyticsKeys.eventSubscribeButtonClick)
            AnalyticsTracker.sendNpaEvent()
            activity.startActivity(Intent(activity, SubscriptionActivity::class.java))
        }
    }
/**
 * Holds the activity it was given and uses it for session access, toasts and starting activities.
 * The callback methods may run off the main thread, so UI work is posted with runOnUiThread.
 */
private class HomeRequestCallback(private val activity: HomeActivity) :
    NetworkResponseListener {
    /**
     * successData is ignored. The session is checked through UserSessionStore but cleared through
     * getUserSession. Login opens whether or not a user was logged in.
     */
    override fun onSuccess(successData: String?) {
        // Handle success
        if (UserSessionStore(activity).isLoggedIn())
            getUserSession(activity).clearUserData()
        activity.runOnUiThread(Runnable {
            openLoginScreen()
        })
    }

    /**
     * A null errorMessage reaches showToastMessage, where toString() turns it into the text
     * "null".
     */
    override fun onError(errorMessage: String?) {
        // Handle error
        activity.runOnUiThread(Runnable {
            showToastMessage(errorMessage)
        })
    }

    /**
     * Token expiry is accepted and ignored.
     */
    override fun tokenExpired() {
    }

    private fun showToastMessage(message: String?) {
        // Display a toast message
        CustomToast().show(activity, message.toString())
    }


    private fun openLoginScreen() {
        // setUserDataDelayed runs before the analytics event and before LoginActivity starts.
        setUserDataDelayed(activity)
        AnalyticsTracker.sendNpaEvent()
        activity.startActivity(Intent(activity, LoginActivity::class.java))
    }

}



    private fun handlePremiumFragmentLoad(
        fragment: Fragment,
        activity: HomeActivity,
        message: Message,
        response: AppPopupResponse
    ) {
        // If the premium fragment is already showing, the load is only traced and the fragment is
        // not replaced again.
        if (fragment is PremiumContentFragment) {
            Tracer.trace("Fragment::::", "Premium Fragment")
        } else if (isSubscribedFlag(activity)) {
            // User is subscribed
            if (getPageTitle(activity).isNullOrEmpty() != true) {
                // The page view and toolbar title are set before a new PremiumContentFragment
                // replaces the current fragment, using the page title as the argument.
                trackPageViewDelayed(activity, "premium")
                setToolbarTitleDelayed(activity, "Premium")
                FragmentTransactionUttils().replaceFragmentWithArgs(
                    activity,
                    getPageTitle(activity),
                    "Premium",
                    "Premium",
                    PremiumContentFragment()
                )
            } else {
                // This assumes messages has at least one entry and that the first one is a
                // MessageResponse. Otherwise the index or the cast throws.
                CustomToast().show(activity, (message.messages[0] as MessageResponse).premiumDataError)
            }
        } else if (getUserSession(activity).isLoggedIn()) {
            // User is logged in but not subscribed
            MixPanelTracker.instance.timeEvent(AnalyticsKeys.eventSubscribeButtonClick)
            // These users are logged in but not subscribed. They get the same timed event and
            // subscription screen as the hamburger default case.
            AnalyticsTracker.sendNpaEvent()
            activity.startActivity(Intent(activity, SubscriptionActivity::class.java))
        } else {
            // User is not logged in, show login dialog
            showServerDialogDelayed(
                activity = activity,
                message = response.popupList?.firstOrNull()?.login?.description?.takeIf { it.isAllow() == 1 }?.text,
                image = response.popupList?.firstOrNull()?.login?.logo?.android.toString(),
                isPositive = response.popupList?.firstOrNull()?.login?.continueBtn?.isAllow(),
                isNegative = response.popupList?.firstOrNull()?.login?.cancelBtn?.isAllow(),
                textColor = ContextCompat.getColor(activity, R.color.alert_line_color_fail),
                placeHolderImage = R.drawable.ic_alert_disable,
                txtPositive = response.popupList?.firstOrNull()?.login?.continueBtn?.text.toString(),
                txtNegative = response.popupList?.firstOrNull()?.login?.cancelBtn?.text.toString()
            )
        }
    }


}
