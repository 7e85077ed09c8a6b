// Stand-in for MoEngage com.moengage.inapp.internal.model.Campaign (the MoEngage SDK is not served): an in-app campaign row as the bundled InAppLocalMapper reads and writes it.
package com.moengage.inapp.internal.model

import com.moengage.inapp.internal.model.meta.CampaignState

class Campaign(
    val id: Long,
    val campaignId: String,
    val module: String,
    val status: String,
    val templateType: String,
    val campaignState: CampaignState,
    val priority: Long,
    val lastUpdatedTime: Long,
    val deletionTime: Long,
    val receivedTime: Long,
    val campaignMeta: String
)
