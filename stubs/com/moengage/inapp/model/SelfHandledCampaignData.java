// Stand-in for the MoEngage SDK's com.moengage.inapp.model.SelfHandledCampaignData (not served).
package com.moengage.inapp.model;

public class SelfHandledCampaignData {
    public final String campaignId;
    public final String payload;

    public SelfHandledCampaignData(String campaignId, String payload) {
        this.campaignId = campaignId;
        this.payload = payload;
    }
}
