// Stand-in for the MoEngage SDK's com.moengage.pushbase.MoEPushHelper (not served): tells MoEngage pushes apart
// and hands them to the registered listener.
package com.moengage.pushbase;

import android.content.Context;
import android.os.Bundle;

import com.moengage.pushbase.push.PushMessageListener;

import java.util.Map;

public class MoEPushHelper {
    private static final MoEPushHelper INSTANCE = new MoEPushHelper();
    private PushMessageListener listener = new PushMessageListener();

    public static MoEPushHelper getInstance() {
        return INSTANCE;
    }

    /** A MoEngage push carries "push_from" = "moengage". */
    public boolean isFromMoEngagePlatform(Map<String, String> payload) {
        return payload != null && "moengage".equals(payload.get("push_from"));
    }

    public void registerMessageListener(PushMessageListener listener) {
        this.listener = listener;
    }

    public PushMessageListener getMessageListener() {
        return listener;
    }

    /** Delivers a MoEngage push to the listener: received, unless the listener says it is not wanted. */
    void handlePush(Context context, Map<String, String> payload) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> e : payload.entrySet()) bundle.putString(e.getKey(), e.getValue());
        if (listener.isNotificationRequired(context, bundle)) {
            listener.onNotificationReceived(context, bundle);
        }
    }

    public static void deliver(Context context, Map<String, String> payload) {
        INSTANCE.handlePush(context, payload);
    }
}
