/*
 * Declares the storage operations that push code needs for payload rows and campaigns, plus a long
 * value looked up by key and a migration flag. Implementations decide which tables are used and
 * what happens when a row is missing.
 */
package com.moengage.pushbase.internal.repository.local

import android.os.Bundle
import com.moengage.pushbase.model.c

internal interface PushLocalRepository {

    fun isTableEmpty(): Boolean
    fun clearTable(tableName: String)
    fun getCount(): Int

    fun deleteRow(rowId: Int)

    fun insertPushPayload(payload: Bundle): Int

    fun getPendingCount(): Int

    fun insertCampaign(campaign: c): Long

    /**
     * A null return lets callers tell a campaign that is not stored apart from one that is found.
     */
    fun getCampaign(campaignId: String): c?

    fun hasCampaign(campaignId: String): Boolean

    fun getLastCampaignId(): String?

    fun updateStatus(rowId: Int)

    fun getLongValue(key: String): Long

    fun setMigrationFlag(value: Boolean)
}
