/*
 * Copies the rows of five tables from cacheStorage into storage, one table at a time in the order
 * migrateTables calls them. For every row, oldEntityMapper, built with oldSdkInstance, turns the
 * cursor into an entity. Then newEntityMapper, built with the current sdkInstance, turns that
 * entity into insert values, so data read under one instance's mapping is written under the
 * other's. Each table step catches and logs its own Throwable and closes its cursor, so one
 * failing table does not stop the rest.
 */
package com.moengage.core.internal.repository.local

import android.content.Context
import android.database.Cursor
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.database.QueryParams
import com.moengage.core.internal.storage.database.DbAdapter
import com.moengage.core.internal.storage.database.contract.AttributeCacheContract
import com.moengage.core.internal.storage.database.contract.BatchDataContract
import com.moengage.core.internal.storage.database.contract.DataPointsContract
import com.moengage.core.internal.storage.database.contract.KeyValueContract
import com.moengage.core.internal.storage.database.contract.UserAttributesContract

/**
 * @suppress
 */
internal class DatabaseMigrationHelper(
        context: Context,
        oldSdkInstance: SdkInstance,
        private val sdkInstance: SdkInstance,
        private val cacheStorage: DbAdapter,
        private val storage: DbAdapter
) {
    private val tag = "Core_DatabaseMigrationHelper"

    /**
     * Both mappers share the context but take different instances; the old one only decodes source
     * cursors and the new one only encodes rows for storage.
     */
    private val oldEntityMapper = EntityMapper(context, oldSdkInstance)
    private val newEntityMapper = EntityMapper(context, sdkInstance)

    /**
     * Each call below swallows its own errors, so all five run even if earlier ones fail; a table
     * that throws midway keeps the rows already inserted into storage.
     */
    fun migrateTables() {
        migrateAttributeCacheTable()
        migrateKeyStoreTable()
        migrateDataPointsTable()
        migrateBatchDataTable()
        migrateDeviceAttributesTable()
    }

    private fun migrateAttributeCacheTable() {
        var cursor: Cursor? = null
        try {
            sdkInstance.logger.log { "$tag migrateAttributeCacheTable() : will migrate data" }
            // A null where clause selects every row, read with the columns listed by the table's
            // contract.
            cursor = cacheStorage.query(
                    "ATTRIBUTE_CACHE",
                    QueryParams(AttributeCacheContract.columns(), null)
            )
            // The safe call covers a null cursor: comparing null with true gives false, so, as
            // with an empty table, nothing is inserted and completion is still logged.
            if (cursor?.moveToFirst() == true) {
                do {
                    // Row by row, each row is decoded with the old mapping, then its re-encoded
                    // values are inserted under the same table name in storage.
                    val entity = oldEntityMapper.cursorToAttribute(cursor)
                    storage.insert("ATTRIBUTE_CACHE", newEntityMapper.toAttributeValues(entity))
                } while (cursor.moveToNext())
            }
            sdkInstance.logger.log { "$tag migrateAttributeCacheTable() : migration completed" }
        } catch (e: Throwable) {
            // The exception is logged at level 1; the remaining rows of this table are skipped and
            // the caller moves on to the next table.
            sdkInstance.logger.log(1, e) { "$tag migrateAttributeCacheTable() : " }
        } finally {
            sdkInstance.logger.log { "$tag migrateAttributeCacheTable() : Closing cursor" }
            // Runs on success and on failure; cursor is still null if the query itself threw.
            cursor?.close()
        }
    }

    /**
     * Same copy loop as the attribute cache step, applied to BATCH_DATA with the batch-data
     * mapping pair.
     */
    private fun migrateBatchDataTable() {
        var cursor: Cursor? = null
        try {
            sdkInstance.logger.log { "$tag migrateBatchDataTable() : will migrate data" }
            cursor = cacheStorage.query(
                    "BATCH_DATA",
                    QueryParams(BatchDataContract.columns(), null)
            )
            if (cursor?.moveToFirst() == true) {
                do {
                    val entity = oldEntityMapper.cursorToBatchData(cursor)
                    storage.insert("BATCH_DATA", newEntityMapper.toBatchDataValues(entity))
                } while (cursor.moveToNext())
            }
            sdkInstance.logger.log { "$tag migrateBatchDataTable() : migration completed" }
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "$tag migrateBatchDataTable() : " }
        } finally {
            cursor?.close()
        }
    }

    /**
     * Same copy loop for DATAPOINTS, using the data-point mapping pair.
     */
    private fun migrateDataPointsTable() {
        var cursor: Cursor? = null
        try {
            sdkInstance.logger.log { "$tag migrateDataPointsTable() : will migrate data" }
            cursor = cacheStorage.query(
                    "DATAPOINTS",
                    QueryParams(DataPointsContract.columns(), null)
            )
            if (cursor?.moveToFirst() == true) {
                do {
                    val entity = oldEntityMapper.cursorToDataPoint(cursor)
                    storage.insert("DATAPOINTS", newEntityMapper.toDataPointValues(entity))
                } while (cursor.moveToNext())
            }
            sdkInstance.logger.log { "$tag migrateDataPointsTable() : migration completed" }
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "$tag migrateDataPointsTable() : " }
        } finally {
            cursor?.close()
        }
    }

    /**
     * Same copy loop; the USERATTRIBUTES table is mapped through the device-attribute conversions.
     */
    private fun migrateDeviceAttributesTable() {
        var cursor: Cursor? = null
        try {
            sdkInstance.logger.log { "$tag migrateDeviceAttributesTable() : will migrate data" }
            cursor = cacheStorage.query(
                    "USERATTRIBUTES",
                    QueryParams(UserAttributesContract.columns(), null)
            )
            if (cursor?.moveToFirst() == true) {
                do {
                    val entity = oldEntityMapper.cursorToDeviceAttribute(cursor)
                    storage.insert("USERATTRIBUTES", newEntityMapper.toDeviceAttributeValues(entity))
                } while (cursor.moveToNext())
            }
            sdkInstance.logger.log { "$tag migrateDeviceAttributesTable() : migration completed" }
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "$tag migrateDeviceAttributesTable() : " }
        } finally {
            cursor?.close()
        }
    }

    /**
     * Same copy loop for KEY_VALUE_STORE, using the key-value mapping pair; it runs second in
     * migrateTables.
     */
    private fun migrateKeyStoreTable() {
        var cursor: Cursor? = null
        try {
            sdkInstance.logger.log { "$tag migrateKeyStoreTable() : will migrate data" }
            cursor = cacheStorage.query(
                    "KEY_VALUE_STORE",
                    QueryParams(KeyValueContract.columns(), null)
            )
            if (cursor?.moveToFirst() == true) {
                do {
                    val entity = oldEntityMapper.cursorToKeyValue(cursor)
                    storage.insert("KEY_VALUE_STORE", newEntityMapper.toKeyValueValues(entity))
                } while (cursor.moveToNext())
            }
            sdkInstance.logger.log { "$tag migrateKeyStoreTable() : migration completed" }
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "$tag migrateKeyStoreTable() : " }
        } finally {
            cursor?.close()
        }
    }
}
