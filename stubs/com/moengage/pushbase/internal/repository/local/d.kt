// Stand-in for MoEngage com.moengage.pushbase.internal.repository.local.d (the MoEngage SDK is not served): (obfuscated name) the mapper of the push tables that the bundled push migration calls: b maps a CAMPAIGNLIST row, d a repost campaign, e reads a repost campaign row (null when it has no id).
package com.moengage.pushbase.internal.repository.local

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import com.moengage.core.internal.model.y
import com.moengage.pushbase.internal.model.c

class d(private val context: Context, private val sdkInstance: y) {
    fun b(campaignId: String, lastTime: Long) = ContentValues().apply {
        put("campaign_id", campaignId)
        put("ttl", lastTime)
    }

    fun d(campaign: c) = ContentValues().apply {
        put("campaign_id", campaign.campaignId)
        put("campaign_payload", campaign.payload)
        put("expiry_time", campaign.expiryTime)
    }

    fun e(cursor: Cursor): c? {
        val campaignId = cursor.getString(1) ?: return null
        return c(campaignId, cursor.getString(2), cursor.getLong(3))
    }
}
