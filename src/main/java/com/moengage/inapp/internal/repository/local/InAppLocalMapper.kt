/*
 * Converts in-app campaign and stats records between model objects and database rows. The
 * ToContentValues methods build values for inserts or updates, and the cursor methods rebuild
 * models from query results. Campaign state is stored as JSON text through PayloadMapper. Campaign
 * meta and stats payloads go through StorageUtils encryption on write and decryption on read, both
 * driven by this mapper's context and sdkInstance. The cursor readers pick columns by position,
 * not by name, so any query that feeds them must return columns in that order.
 */
package com.moengage.inapp.internal.repository.local

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.storage.StorageUtils
import com.moengage.inapp.internal.model.Campaign
import com.moengage.inapp.internal.model.Stats
import com.moengage.inapp.internal.model.meta.CampaignState
import com.moengage.inapp.internal.repository.PayloadMapper
import org.json.JSONObject

internal class InAppLocalMapper(
    val context: Context,
    val sdkInstance: SdkInstance,
) {

    fun campaignToContentValues(campaign: Campaign): ContentValues = ContentValues().apply {
        // An id of -1 leaves _id out of the values, so the row gets no key from this map; any
        // other id, including 0, is written as is.
        if (campaign.id != -1L) {
            put("_id", campaign.id)
        }
        put("campaign_id", campaign.campaignId)
        put("type", campaign.module)
        put("status", campaign.status)
        put(
            "state",
            PayloadMapper().campaignStateToJson(campaign.campaignState)
                .toString(),
        )
        put("priority", campaign.priority)
        put("last_updated_time", campaign.lastUpdatedTime)
        put("template_type", campaign.templateType)
        put("deletion_time", campaign.deletionTime)
        put("last_received_time", campaign.receivedTime)
        put(
            "campaign_meta",
            StorageUtils.encryptIfEnabled(
                context,
                sdkInstance,
                campaign.campaignMeta,
            ),
        )
    }

    fun statusToContentValues(status: String): ContentValues = ContentValues().apply {
        put("status", status)
    }

    fun stateToContentValues(state: CampaignState): ContentValues = ContentValues().apply {
        put("state", PayloadMapper().campaignStateToJson(state).toString())
    }

    fun statsToContentValues(stats: Stats): ContentValues {
        return ContentValues().apply {
            // The same -1 rule applies here: _id is put only for any other id.
            if (stats.id != -1L) {
                put("_id", stats.id)
            }
            put("timestamp", stats.timestamp)
            put("request_id", stats.requestId)
            put(
                "payload",
                StorageUtils.encryptIfEnabled(context, sdkInstance, stats.payload.toString()),
            )
        }
    }

    fun getStringSet(cursor: Cursor?): Set<String> {
        val stringSet = mutableSetOf<String>()
        // A null cursor, or one with no rows, gives an empty set. Only column 0 of each row is
        // read, and repeated values collapse into one entry.
        cursor?.let {
            if (cursor.moveToFirst()) {
                do {
                    stringSet.add(cursor.getString(0))
                } while (cursor.moveToNext())
            }
        }
        return stringSet
    }

    fun getCampaigns(cursor: Cursor?): List<Campaign> {
        // A null or empty cursor returns an empty list; otherwise every row is mapped in cursor
        // order.
        if (cursor != null && cursor.moveToFirst()) {
            return mutableListOf<Campaign>().apply {
                do {
                    add(cursorToCampaign(cursor))
                } while (cursor.moveToNext())
            }
        }
        return emptyList()
    }

    /**
     * Reads strictly by position. Column 4 must hold state JSON, or JSONObject throws. A null in
     * column 7 becomes an empty string, and column 10 is decrypted before use. The other columns
     * pass straight through as longs or strings.
     */
    fun cursorToCampaign(cursor: Cursor) = Campaign(
        cursor.getLong(0),
        cursor.getString(1),
        cursor.getString(2),
        cursor.getString(3),
        cursor.getString(7) ?: "",
        PayloadMapper().campaignStateFromJson(
            JSONObject(cursor.getString(4)),
        ),
        cursor.getLong(5),
        cursor.getLong(6),
        cursor.getLong(8),
        cursor.getLong(9),
        StorageUtils.decryptIfEnabled(
            context,
            sdkInstance,
            cursor.getString(10),
        ),
    )

    /**
     * Column 3 must hold valid JSON once decrypted, otherwise JSONObject throws.
     */
    fun cursorToStats(cursor: Cursor) = Stats(
        cursor.getLong(0),
        cursor.getLong(1),
        cursor.getString(2),
        JSONObject(
            StorageUtils.decryptIfEnabled(
                context,
                sdkInstance,
                cursor.getString(3),
            ),
        ),
    )
}
