/*
 * Copies the rows of the PUSH_REPOST_CAMPAIGNS and CAMPAIGNLIST tables from sourceStorage into
 * targetStorage. Rows are read through a cursor, converted with one mapper built for the source
 * instance and another built for the target instance, and written to the target under the same
 * table name. Each table copy logs through sdkInstance and catches its own failures.
 */
package com.moengage.pushbase.internal.repository.local

import android.content.Context
import android.database.Cursor
import com.moengage.core.internal.model.database.b
import com.moengage.core.internal.model.y
import com.moengage.core.internal.storage.database.contract.i
import com.moengage.core.internal.storage.database.v

internal class DatabaseMigrationHelper(
    context: Context,
    sourceSdkInstance: y,
    private val sdkInstance: y,
    private val sourceStorage: v,
    private val targetStorage: v,
) {

    private val tag = "PushBase_6.9.1_DatabaseMigrationHelper"

    /**
     * The source and target mappers share the context but use different SDK instances, so rows are
     * read for the source instance and written for the target instance.
     */
    private val sourceMapper: d = d(context, sourceSdkInstance)
    private val targetMapper: d = d(context, sdkInstance)

    /**
     * The push repost table is copied first. Each copy catches its own errors, so a failure in the
     * first does not stop the campaign list copy.
     */
    fun migrate() {
        migratePushRepostCampaignsTable()
        migrateCampaignListTable()
    }

    /**
     * Migrates the campaign list table from the source storage
     * to the target storage.
     */
    fun migrateCampaignListTable() {
        // Declared outside the try so the finally block can close it even when the query or a row
        // write throws.
        var cursor: Cursor? = null
        try {
            sdkInstance.d.f {
                "$tag migrateCampaignListTable() : will migrate data"
            }

            cursor = sourceStorage.e(
                "CAMPAIGNLIST",
                b(com.moengage.core.internal.storage.database.contract.c.a(), null)
            )

            // moveToFirst returns false for an empty result, so nothing is written, but the
            // completion message is still logged.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    // Columns are read by position, with index 1 as the campaign id and index 2 as
                    // the time, so this depends on the column order of the source query.
                    val campaignId = cursor.getString(1)
                    val lastTime = cursor.getLong(2)
                    targetStorage.d(
                        "CAMPAIGNLIST",
                        targetMapper.b(campaignId, lastTime)
                    )
                } while (cursor.moveToNext())
            }

            sdkInstance.d.f {
                "$tag migrateCampaignListTable() : migration completed"
            }
        } catch(exception: Throwable) {
            // Any Throwable ends the loop early. Rows already written to the target stay there,
            // and the rest of this table is not copied.
            sdkInstance.d.c(1, exception) {
                "$tag migrateCampaignListTable() : "
            }
        } finally {
            cursor?.close()
        }
    }

    /**
     * Migrates the push repost campaigns table from the source storage
     * to the target storage.
     */
    fun migratePushRepostCampaignsTable() {
        var pushCampaignsCursor: Cursor? = null
        try {
            sdkInstance.d.f {
                "$tag migratePushRepostCampaignsTable() : will migrate data"
            }

            pushCampaignsCursor = sourceStorage.e(
                "PUSH_REPOST_CAMPAIGNS",
                b(i.a(), null)
            )

            if (pushCampaignsCursor != null && pushCampaignsCursor.moveToFirst()) {
                do {
                    // A null result from the mapper skips only that row, and the loop continues
                    // with the next one.
                    val campaign: com.moengage.pushbase.internal.model.c? = sourceMapper.e(pushCampaignsCursor)
                    campaign?.let {
                        targetStorage.d(
                            "PUSH_REPOST_CAMPAIGNS",
                            targetMapper.d(it)
                        )
                    }
                } while (pushCampaignsCursor.moveToNext())
            }
            sdkInstance.d.f {
                "$tag migratePushRepostCampaignsTable() : migration completed"
            }
        } catch(e: Throwable) {
            sdkInstance.d.c(1, e) { "$tag migratePushRepostCampaignsTable() : " }
        } finally {
            pushCampaignsCursor?.close()
        }
    }
}
