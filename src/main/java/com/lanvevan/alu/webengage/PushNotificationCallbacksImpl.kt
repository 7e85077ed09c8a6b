/*
 * Handles MoEngage push events: it decides whether a push is displayed, records logout pushes or
 * saves other pushes on arrival, and routes taps to screens. Each handler that checks for campaign
 * attributes looks under moe_cid_attr first, and a campaign name containing "logout" marks a
 * logout command. Otherwise the JSON under altt_payload is parsed into WebEngagePayloadResponse,
 * and its type decides. The types handled specially are logout, is_subs and content.
 * WebEngageInitializer.initialize registers an instance with MoEPushHelper.
 */
package com.lanvevan.alu.webengage

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lanvevan.alu.activities.ContentDetailActivity
import com.lanvevan.alu.activities.HomeActivity
import com.lanvevan.alu.activities.LoginActivity
import com.lanvevan.alu.activities.SubscriptionActivity
import com.lanvevan.alu.activities.notification.NotificationSaver
import com.lanvevan.alu.model.model.webengage.WebEngagePayloadResponse
import com.lanvevan.alu.mixpanel.AnalyticsKeys
import com.lanvevan.alu.mixpanel.MixPanelTracker
import com.lanvevan.alu.moengage.MoEngageTracker
import com.lanvevan.alu.npaanalatics.AnalyticsTracker
import com.lanvevan.alu.uttils.Json
import com.lanvevan.alu.uttils.Tracer
import com.lanvevan.alu.uttils.UserSessionStore
import com.lanvevan.alu.uttils.WebEngageEventUttils
import com.moengage.pushbase.push.PushMessageListener
import java.util.Calendar

class PushNotificationCallbacksImpl: PushMessageListener() {

    // Pushes that carry a logout command are not shown
    override fun isNotificationRequired(context: Context, payload: Bundle): Boolean {
        // The super result is discarded; only the checks below decide whether the push is
        // displayed.
        super.isNotificationRequired(context, payload)
        // Any exception while parsing either JSON lands in the catch and returns true, so a
        // malformed push is still shown.
        return try {
            // When campaign attributes exist, a name containing "logout" hides the push. The match
            // is case-sensitive, so "Logout" does not hide it. Any other name defers to the
            // payload type.
            if (payload.get(PushKeys.getCidAttrKey()) != null) {
                if (Json.parseAppLevel(
                        payload.get(PushKeys.getCidAttrKey()).toString(),
                        CampaignDataModel::class.java
                ).getMoeCampaignName().contains("logout", false)) {
                    false
                } else {
                    val payloadModel = Json.parseAppLevel(
                            payload.get(PushKeys.getPayloadKey()).toString(),
                            WebEngagePayloadResponse::class.java
                    )
                    // For example, type "logout" yields false and the push is hidden, while
                    // "content" or "LOGOUT" yields true and it is shown.
                    !payloadModel.type.equals("logout", false)
                }
            } else {
                // Without campaign attributes, the payload type alone decides.
                val payloadModel = Json.parseAppLevel(
                        payload.get(PushKeys.getPayloadKey()).toString(),
                        WebEngagePayloadResponse::class.java
                )
                !payloadModel.type.equals("logout", false)
            }
        } catch (e: Exception) {
            return true;
        }
    }

    /**
     * Routes a tapped push to a screen chosen by the payload type. Unlike isNotificationRequired,
     * it has no try/catch, so a parse exception is not caught here.
     */
    override fun onNotificationClick(activity: Activity, payload: Bundle) {
        super.onNotificationClick(activity, payload)

        // If altt_payload is absent, toString on null gives the text "null", and that text is what
        // gets parsed.
        val responseData = payload.get(PushKeys.getPayloadKey()).toString()


        val payloadModel = Json.parseAppLevel(
            responseData,
            WebEngagePayloadResponse::class.java
        )

        
        if (payloadModel != null) {
            if (payloadModel.type.equals("is_subs",false)){
                // A fresh UserSessionStore is built for each check. A logged-in user with an
                // active subscription goes to Home. A logged-in user without one is tracked and
                // sent to Subscription. A logged-out user goes to Login.
                if (UserSessionStore(activity).isLoggedIn && UserSessionStore(activity).isSubscriptionActive){
                    val intent = Intent(activity, HomeActivity::class.java)
                    activity.startActivity(intent)

                }else if(UserSessionStore(activity).isLoggedIn){
                    AnalyticsTracker.trackSubscriptionRedirect()
                    MixPanelTracker.timeEvent(AnalyticsKeys.eventSubscribeButtonClick)
                    val intent = Intent(
                        activity,
                        SubscriptionActivity::class.java
                    )
                    activity.startActivity(intent)

                }else{
                    AnalyticsTracker.trackLoginRedirect()
                    val intent = Intent(
                        activity,
                        LoginActivity::class.java
                    )
                    activity.startActivity(intent)

                }

            }else if (payloadModel.type.equals("content",false)){
                // A content push with a null or empty id falls back to Home, carrying id and type
                // as extras. A push with an id opens ContentDetailActivity under content_id, and
                // REORDER_TO_FRONT brings an existing instance forward.
                if (payloadModel.id.isNullOrEmpty()){
                    val intent = Intent(activity, HomeActivity::class.java)
                    intent.putExtra(PushKeys.getIdKey(), payloadModel.id)
                    intent.putExtra(PushKeys.getTypeKey(), payloadModel.type)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    activity.startActivity(intent)
                }else{
                    val intent = Intent(activity, ContentDetailActivity::class.java)
                    intent.putExtra("content_id", payloadModel.id)
                    intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    activity.startActivity(intent)
                }

            }else{
                // Any type other than is_subs and content opens Home with id and type as extras,
                // using NEW_TASK and REORDER_TO_FRONT.
                val intent = Intent(activity, HomeActivity::class.java)
                intent.putExtra(PushKeys.getIdKey(), payloadModel.id)
                intent.putExtra(PushKeys.getTypeKey(), payloadModel.type)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                activity.startActivity(intent)
            }
        }
    }

    /**
     * On arrival, a logout push is reported to MoEngageTracker and WebEngageEventUttils. Any other
     * push with a payload is saved through NotificationSaver with a date string seven days ahead.
     * The logout tests mirror those in isNotificationRequired, so pushes hidden there are the ones
     * recorded as logout here.
     */
    override fun onNotificationReceived(context: Context, payload: Bundle) {
        super.onNotificationReceived(context, payload)

        if (payload.get(PushKeys.getCidAttrKey()) != null) {
            val campaignDataModel = Json.parseAppLevel(
                payload.get(PushKeys.getCidAttrKey()).toString(), CampaignDataModel::class.java
            )
            if ( campaignDataModel.getMoeCampaignName()!= null && campaignDataModel.getMoeCampaignName().isNotEmpty() && campaignDataModel.getMoeCampaignName().contains("logout", false)) {
                MoEngageTracker.trackLogout(context)
                WebEngageEventUttils.getInstance().setLogoutEvent("logout")
            }else {

                val data = payload.get(PushKeys.getPayloadKey())
                // The raw payload is traced before the null check, so a missing payload is logged
                // as "null".
                Tracer.trace("ALEX PUSH DATA", data.toString())
                // A push with campaign attributes but no altt_payload is neither tracked nor
                // saved.
                if (data != null) {
                    val response =
                            Json.parseAppLevel(data.toString(), WebEngagePayloadResponse::class.java)
                    // The parse is outside any try, so a malformed payload throws out of this
                    // callback. The == comparison is case-sensitive, matching
                    // isNotificationRequired.
                    if (response.type == "logout") {
                        MoEngageTracker.trackLogout(context)
                        WebEngageEventUttils.getInstance().setLogoutEvent("logout")
                    } else if (response.type == "content") {
                        // The date is built by adding seven days in the device's default time zone
                        // and formatting it as dd-MM-yyyy. For example, day 28 of a 31-day month
                        // becomes day 4 of the next month.
                        val currentTime = Calendar.getInstance()
                        val sdf = java.text.SimpleDateFormat("dd-MM-yyyy")
                        currentTime.add(Calendar.DAY_OF_MONTH, 7)
                        val currentDateandTimeNextWeek = sdf.format(currentTime.time)

                        // Each field is converted with toString, so a null id, title, desc or
                        // imageUrl is saved as the text "null".
                        NotificationSaver.saveNotificationAsync(
                                response.id.toString(),
                                response.title.toString(),
                                response.desc.toString(),
                                response.imageUrl.toString(),
                                currentDateandTimeNextWeek,
                                context
                        )

                    } else {
                        // This branch repeats the content branch, so every non-logout type is
                        // saved the same way.
                        val currentTime = Calendar.getInstance()
                        val sdf = java.text.SimpleDateFormat("dd-MM-yyyy")
                        currentTime.add(Calendar.DAY_OF_MONTH, 7)
                        val currentDateandTimeNextWeek = sdf.format(currentTime.time)

                        NotificationSaver.saveNotificationAsync(
                                response.id.toString(),
                                response.title.toString(),
                                response.desc.toString(),
                                response.imageUrl.toString(),
                                currentDateandTimeNextWeek,
                                context
                        )

                    }

                }
            }
        }else {

            // Without campaign attributes, the same logout-or-save handling is applied directly to
            // the payload.
            val data = payload.get(PushKeys.getPayloadKey())
            Tracer.trace("ALEX PUSH DATA", data.toString())
            if (data != null) {
                val response =
                        Json.parseAppLevel(data.toString(), WebEngagePayloadResponse::class.java)
                if (response.type == "logout") {
                    MoEngageTracker.trackLogout(context)
                    WebEngageEventUttils.getInstance().setLogoutEvent("logout")
                } else if (response.type == "content") {
                    val currentTime = Calendar.getInstance()
                    val sdf = java.text.SimpleDateFormat("dd-MM-yyyy")
                    currentTime.add(Calendar.DAY_OF_MONTH, 7)
                    val currentDateandTimeNextWeek = sdf.format(currentTime.time)

                    NotificationSaver.saveNotificationAsync(
                            response.id.toString(),
                            response.title.toString(),
                            response.desc.toString(),
                            response.imageUrl.toString(),
                            currentDateandTimeNextWeek,
                            context
                    )

                } else {
                    // As in the branch above, any type other than logout or content is saved
                    // exactly like content.
                    val currentTime = Calendar.getInstance()
                    val sdf = java.text.SimpleDateFormat("dd-MM-yyyy")
                    currentTime.add(Calendar.DAY_OF_MONTH, 7)
                    val currentDateandTimeNextWeek = sdf.format(currentTime.time)

                    NotificationSaver.saveNotificationAsync(
                            response.id.toString(),
                            response.title.toString(),
                            response.desc.toString(),
                            response.imageUrl.toString(),
                            currentDateandTimeNextWeek,
                            context
                    )

                }

            }
        }
    }


}
