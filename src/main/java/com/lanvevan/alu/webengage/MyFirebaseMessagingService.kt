/*
 * Receives Firebase pushes and token refreshes and forwards both to the MoEngage SDK. Message data
 * is passed on only when MoEngage recognises it as coming from its platform; other messages are
 * ignored. New tokens go to MoEngage and are also stored under WEB_ENGAGE_TOKEN, the same key
 * WebEngageInitializer writes.
 */
package com.lanvevan.alu.webengage

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.lanvevan.alu.appcontroller.ApplicationController
import com.moengage.firebase.MoEFireBaseHelper
import com.moengage.pushbase.MoEPushHelper

class MyFirebaseMessagingService: FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        val messageExtras = remoteMessage.data
        val isNotificationIntended = MoEPushHelper.getInstance().isFromMoEngagePlatform(remoteMessage.data);

        if (isNotificationIntended) {
            MoEFireBaseHelper.getInstance().passPushPayload(applicationContext, remoteMessage.data)
        }


    }

    override fun onNewToken(token: String) {

        sendRegistrationTokenToServer(token)
    }

    private fun sendRegistrationTokenToServer(token: String?) {
        token?.also {
            MoEFireBaseHelper.getInstance().passPushToken(applicationContext, it)
            // sharedPreference is nullable, so if it is not set the token still reaches MoEngage
            // but is not stored.
            ApplicationController.sharedPreference?.setStringValue(applicationContext, "WEB_ENGAGE_TOKEN", it)
        }

    }
}
