package com.lanvevan.alu.webengage

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.moengage.pushbase.a

class MyFirebaseMessagingService: FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        val messageExtras = remoteMessage.data
        // Only messages this check accepts are passed on with the application context; the rest
        // get no handling here.
        val isNotificationIntended = a.a_4.a().f(remoteMessage.data);

        if (isNotificationIntended) {
            com.moengage.firebase.a.a_4.a().d(applicationContext, remoteMessage.data)
        }


    }

    override fun onNewToken(token: String) {

        sendRegistrationTokenToServer(token)
    }

    private fun sendRegistrationTokenToServer(token: String?) {
        token?.also {


        }

    }
}
