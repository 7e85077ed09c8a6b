// Stand-in for MoEngage com.moengage.inapp.internal.repository.PayloadMapper (the MoEngage SDK is not served): turns a campaign state into JSON and back.
package com.moengage.inapp.internal.repository

import com.moengage.inapp.internal.model.meta.CampaignState
import org.json.JSONObject

class PayloadMapper {
    fun campaignStateToJson(state: CampaignState): JSONObject = JSONObject()
        .put("show_count", state.showCount)
        .put("last_show_time", state.lastShowTime)
        .put("is_clicked", state.isClicked)

    fun campaignStateFromJson(json: JSONObject) = CampaignState(
        json.optLong("show_count", 0), json.optLong("last_show_time", 0), json.optBoolean("is_clicked", false)
    )
}
