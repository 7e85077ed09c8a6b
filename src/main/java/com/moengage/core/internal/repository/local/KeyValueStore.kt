/*
 * Stores string values by key in the KEY_VALUE_STORE table of storage, with EntityMapper
 * converting between cursor rows, KeyValueEntity and insert or update values. put builds on the
 * other calls: it looks the key up with get, then either updates the found row or inserts a new
 * one. Every method catches Throwable and only logs it, so failures show up as a null from get or
 * as a write that did not happen.
 */
package com.moengage.core.internal.repository.local

import android.content.Context
import android.database.Cursor
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.database.QueryParams
import com.moengage.core.internal.model.database.WhereClause
import com.moengage.core.internal.model.database.entity.KeyValueEntity
import com.moengage.core.internal.storage.database.DbAdapter
import com.moengage.core.internal.storage.database.contract.KeyValueContract
import com.moengage.core.internal.utils.Utils

/**
 * @suppress
 */
internal class KeyValueStore(
        private val context: Context,
        private val storage: DbAdapter,
        private val sdkInstance: SdkInstance
) {
    private val tag = "Core_KeyValueStore"

    /**
     * The entity mapper for the operations on key-value store table
     */
    private val entityMapper = EntityMapper(context, sdkInstance)

    /**
     * Retrieve the value for the given key.
     */
    fun get(key: String): KeyValueEntity? {
        var cursor: Cursor? = null
        try {
            // The key is bound as a where argument; if several rows share the key, only the first
            // row the cursor returns is mapped, and null comes back for no match or any error.
            cursor = storage.query(
                    "KEY_VALUE_STORE",
                    QueryParams(
                            KeyValueContract.columns(),
                            WhereClause("key = ? ", arrayOf(key))
                    )
            )
            if (cursor?.moveToFirst() == true) {
                val keyValueEntity = entityMapper.cursorToKeyValue(cursor)
                return keyValueEntity
            }
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "$tag get() : " }
        } finally {
            cursor?.close()
        }
        return null
    }

    /**
     * Inserts the key-value in the store
     */
    fun insert(key: String, value: Any) {
        try {
            // The value is kept as its toString(), so 42 is stored as "42", stamped with the
            // current time.
            val keyValueEntity = KeyValueEntity(-1, key, value.toString(), Utils.currentTimeMillis())
            val contentValues = entityMapper.toKeyValueValues(keyValueEntity)
            storage.insert("KEY_VALUE_STORE", contentValues)
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "$tag insert() : " }
        }
    }

    /**
     * Updates an already existing value with the new value in store.
     */
    fun update(keyValueEntity: KeyValueEntity) {
        try {
            val contentValues = entityMapper.toKeyValueValues(keyValueEntity)
            // Rows are matched by key, not by the entity's id, so every row carrying that key
            // receives these values.
            storage.update(
                    "KEY_VALUE_STORE",
                    contentValues,
                    WhereClause("key = ? ", arrayOf(keyValueEntity.key))
            )
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "$tag update() : " }
        }
    }

    /**
     * If the key already exists, we perform update operation with the new value.
     *
     * If the key doesn't exist, we perform insert operation
     */
    fun put(key: String, value: Any) {
        try {
            val keyValueEntity = get(key)
            if (keyValueEntity != null) {
                // Reuses the stored row's id and refreshes the timestamp. Because get also returns
                // null on error, a failed lookup leads to an insert.
                update(KeyValueEntity(keyValueEntity.id, key, value.toString(), Utils.currentTimeMillis()))
            } else {
                insert(key, value)
            }
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "$tag put() : " }
        }
    }
}
