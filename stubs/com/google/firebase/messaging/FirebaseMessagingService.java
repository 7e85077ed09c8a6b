/*
 * Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (FCM needs the Firebase app and Google's push
 * service, neither of which runs here): a plain Service whose two hooks the app overrides; a push handed to
 * deliver() reaches onMessageReceived.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    /** Hands one push to this service, as the push service would. */
    public final void deliver(RemoteMessage remoteMessage) {
        onMessageReceived(remoteMessage);
    }
}
