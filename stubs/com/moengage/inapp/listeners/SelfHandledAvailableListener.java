// Stand-in for the MoEngage SDK's com.moengage.inapp.listeners.SelfHandledAvailableListener (not served).
package com.moengage.inapp.listeners;

import com.moengage.inapp.model.SelfHandledCampaignData;

public interface SelfHandledAvailableListener {
    void onSelfHandledAvailable(SelfHandledCampaignData data);
}
