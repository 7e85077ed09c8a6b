/*
 * Maps a campaign-attributes JSON object with snake_case keys onto fields through Gson's
 * SerializedName. The campaign name is private and is read only through getMoeCampaignName, which
 * the push callbacks check for the text logout.
 */
package com.lanvevan.alu.webengage

import com.google.gson.annotations.SerializedName

data class CampaignDataModel(
    @SerializedName("moe_campaign_channel")
    val moeCampaignChannel: String,
    @SerializedName("moe_campaign_id")
    val moeCampaignId: String,
    @SerializedName("moe_campaign_name")
    private val moeCampaignName: String,
    @SerializedName("moe_campaign_type")
    val moeCampaignType: String,
    @SerializedName("moe_delivery_type")
    val moeDeliveryType: String,
    @SerializedName("sent_epoch_time")
    val sentEpochTime: Int
) {
    fun getMoeCampaignName(): String {
        return moeCampaignName
    }
}
