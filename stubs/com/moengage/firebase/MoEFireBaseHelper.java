// Stand-in for the MoEngage SDK's com.moengage.firebase.MoEFireBaseHelper (not served): takes the FCM token and
// MoEngage push payloads from the app's messaging service.
package com.moengage.firebase;

import android.content.Context;

import com.moengage.core.MoEngageStore;
import com.moengage.pushbase.MoEPushHelper;

import java.util.Map;

public class MoEFireBaseHelper {
    private static final MoEFireBaseHelper INSTANCE = new MoEFireBaseHelper();

    public static MoEFireBaseHelper getInstance() {
        return INSTANCE;
    }

    public void passPushToken(Context context, String token) {
        MoEngageStore.pushToken = token;
    }

    public void passPushPayload(Context context, Map<String, String> payload) {
        MoEPushHelper.deliver(context, payload);
    }
}
