/*
 * Stand-in for Firebase Cloud Messaging's RemoteMessage (FCM does not run here): one push's data payload.
 */
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data = new HashMap<>();

    public RemoteMessage(Bundle bundle) {
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value != null) data.put(key, value.toString());
        }
    }

    public Map<String, String> getData() {
        return data;
    }
}
