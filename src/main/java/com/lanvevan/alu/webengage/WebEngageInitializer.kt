/*
 * Fetches third-party provider settings and, when MoEngage is enabled in them, sets up MoEngage
 * push. fetchConfig sends a GET request whose reply ThirdPartyConfigCallback parses. The callback
 * then calls initialize with the configured or default app key. initialize requests the FCM token,
 * passes the key to the controller and registers PushNotificationCallbacksImpl as the push
 * listener. onFcmTokenReady forwards the token to MoEngage and stores it as WEB_ENGAGE_TOKEN, as
 * MyFirebaseMessagingService.onNewToken also does.
 */
package com.lanvevan.alu.webengage

import android.content.Context
import com.lanvevan.alu.apirequest.ApiRequestHelper
import com.lanvevan.alu.appcontroller.ApplicationController
import com.lanvevan.alu.model.model.controller.provider.ThirdPartyProviderResponse
import com.lanvevan.alu.networkrequest.ApiRequest
import com.lanvevan.alu.networkrequest.NetworkResponseListener
import com.lanvevan.alu.session.SessionRequestHelper
import com.lanvevan.alu.session.SessionRequestPresenter
import com.lanvevan.alu.uttils.Json
import com.lanvevan.alu.uttils.Tracer
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.moengage.firebase.MoEFireBaseHelper
import com.moengage.pushbase.MoEPushHelper

object WebEngageInitializer {

    fun onFcmTokenReady(context: Context, task: Task<String>) {
        try {

            // task.result throws when the token task failed, and the catch prints the error. In
            // that case nothing reaches MoEngage or the stored preferences.
            val token = task.result
            MoEFireBaseHelper.getInstance().passPushToken(context, token.toString())
            ApplicationController.sharedPreference?.setStringValue(context, "WEB_ENGAGE_TOKEN", token);

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun fetchConfig(context: Context, controller: ApplicationController) {

        val apiUrl = ApiRequestHelper.THIRD_PARTY_JSON_URL
        // The request is a GET, so an empty parameter map is passed.
        val postData = HashMap<String, String>()
        val apiRequest = ApiRequest(
            context,
            ThirdPartyConfigCallback(context,controller)
        )
        apiRequest.sendGetRequest(apiUrl,"API_CONTROLLER",postData);
    }

    class ThirdPartyConfigCallback(
        private val context: Context,
        private val controller: ApplicationController
    ) : NetworkResponseListener {


        override fun onSuccess(result: String?) {
            Tracer.trace("Push Notification ::::",result)
            val model = Json.parseAppLevel(result?.trim(),ThirdPartyProviderResponse::class.java);

            // Setup runs only if the first thirdParty entry has a webENGAGE block with a non-null
            // isAllow and a moengage block whose isAllow equals 1. An empty list, or a moengage
            // isAllow of 0, skips all push setup without logging.
            if (model.thirdParty != null && model.thirdParty.isNotEmpty() && model.thirdParty[0]?.webENGAGE != null && model.thirdParty[0]?.webENGAGE?.isAllow != null && model.thirdParty[0]?.moengage != null && model.thirdParty[0]?.moengage?.isAllow == 1 ){
                // A configured aPIKey is used when present; otherwise the default app id below is
                // used.
                if (model.thirdParty[0]?.moengage?.aPIKey != null){
                    initialize(context, controller, model.thirdParty[0]?.moengage?.aPIKey.toString())
                    Tracer.trace("MOEngage Key::::",model.thirdParty[0]?.moengage?.aPIKey.toString())
                }else{
                    // No key configured: use the default app id
                    initialize(context, controller, "YOUR_MOENGAGE_APP_ID")
                }
            }

        }

        override fun onError(result: String?) {
            Tracer.trace("Subscription package List Error::::::",result)
        }

        /**
         * An expired token starts a new session through a presenter that ignores both outcomes, so
         * this callback does not resend the config request.
         */
        override fun tokenExpired() {
            val sessionRequestHelper =
                SessionRequestHelper(context, EmptySessionPresenter())
            sessionRequestHelper.createSession()
        }
        private class EmptySessionPresenter : SessionRequestPresenter {
            override fun createSessionSuccessful() {

            }

            override fun createSessionFail() {

            }
        }


    }

    private fun initialize(context: Context, controller: ApplicationController, key: String) {
        // The token listener completes asynchronously, so the key configuration and listener
        // registration below run before the token is stored.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            onFcmTokenReady(context, task)
        }

        controller.setMoEngageConfiguration(key)
        MoEPushHelper.getInstance().registerMessageListener(PushNotificationCallbacksImpl())
    }
}
