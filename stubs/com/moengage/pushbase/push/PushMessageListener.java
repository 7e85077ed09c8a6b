// Stand-in for the MoEngage SDK's com.moengage.pushbase.push.PushMessageListener (not served): the app overrides
// these hooks; the defaults show every push and do nothing on click or receipt.
package com.moengage.pushbase.push;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class PushMessageListener {
    public boolean isNotificationRequired(Context context, Bundle payload) {
        return true;
    }

    public void onNotificationClick(Activity activity, Bundle payload) {}

    public void onNotificationReceived(Context context, Bundle payload) {}
}
