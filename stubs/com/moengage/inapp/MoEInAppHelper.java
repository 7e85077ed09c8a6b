// Stand-in for the MoEngage SDK's com.moengage.inapp.MoEInAppHelper (not served): no campaigns come from the
// service, so no in-app message is ever available; the screen context and campaign states are kept.
package com.moengage.inapp;

import android.app.Activity;
import android.content.Context;

import com.moengage.inapp.listeners.SelfHandledAvailableListener;
import com.moengage.inapp.model.SelfHandledCampaignData;

import java.util.HashSet;
import java.util.Set;

public class MoEInAppHelper {
    private static final MoEInAppHelper INSTANCE = new MoEInAppHelper();

    private final Set<String> inAppContext = new HashSet<>();
    private Activity current;
    private final Set<String> shown = new HashSet<>();
    private final Set<String> clicked = new HashSet<>();
    private final Set<String> dismissed = new HashSet<>();

    public static MoEInAppHelper getInstance() {
        return INSTANCE;
    }

    /** No campaign is available without the service: the listener hears null. */
    public void getSelfHandledInApp(Context context, SelfHandledAvailableListener listener) {
        listener.onSelfHandledAvailable(null);
    }

    public void selfHandledShown(Context context, SelfHandledCampaignData data) { shown.add(data.campaignId); }
    public void selfHandledClicked(Context context, SelfHandledCampaignData data) { clicked.add(data.campaignId); }
    public void selfHandledDismissed(Context context, SelfHandledCampaignData data) { dismissed.add(data.campaignId); }

    /** Nothing to show without campaigns. */
    public void showInApp(Context context) {}

    public void onStart(Activity activity) { current = activity; }

    public void onStop(Activity activity) {
        if (current == activity) current = null;
    }

    public void setInAppContext(Set<String> contexts) {
        inAppContext.clear();
        inAppContext.addAll(contexts);
    }

    public Set<String> getInAppContext() {
        return inAppContext;
    }
}
