// Stand-in for MoEngage com.moengage.core.internal.repository.local.EntityMapper (the MoEngage SDK is not served): maps rows of the core tables to entities and entities to ContentValues (columns as in the contracts).
package com.moengage.core.internal.repository.local

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import com.moengage.core.internal.model.DeviceAttribute
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.database.entity.AttributeEntity
import com.moengage.core.internal.model.database.entity.BatchDataEntity
import com.moengage.core.internal.model.database.entity.DataPointEntity
import com.moengage.core.internal.model.database.entity.KeyValueEntity

class EntityMapper(private val context: Context, private val sdkInstance: SdkInstance) {
    fun cursorToKeyValue(cursor: Cursor) = KeyValueEntity(cursor.getLong(0), cursor.getString(1), cursor.getString(2), cursor.getLong(3))

    fun toKeyValueValues(entity: KeyValueEntity) = ContentValues().apply {
        if (entity.id != -1L) put("_id", entity.id)
        put("key", entity.key)
        put("value", entity.value)
        put("timestamp", entity.timeStamp)
    }

    fun cursorToAttribute(cursor: Cursor) = AttributeEntity(cursor.getString(0), cursor.getString(1), cursor.getLong(2), cursor.getString(3))

    fun toAttributeValues(entity: AttributeEntity) = ContentValues().apply {
        put("name", entity.name)
        put("value", entity.value)
        put("last_tracked_time", entity.lastTrackedTime)
        put("datatype", entity.dataType)
    }

    fun cursorToDataPoint(cursor: Cursor) = DataPointEntity(cursor.getLong(0), cursor.getLong(1), cursor.getString(2))

    fun toDataPointValues(entity: DataPointEntity) = ContentValues().apply {
        if (entity.id != -1L) put("_id", entity.id)
        put("gtime", entity.time)
        put("details", entity.details)
    }

    fun cursorToBatchData(cursor: Cursor) = BatchDataEntity(cursor.getLong(0), cursor.getInt(1), cursor.getString(2))

    fun toBatchDataValues(entity: BatchDataEntity) = ContentValues().apply {
        if (entity.id != -1L) put("_id", entity.id)
        put("retry_count", entity.retryCount)
        put("batch_data", entity.payload)
    }

    fun cursorToDeviceAttribute(cursor: Cursor) = DeviceAttribute(cursor.getString(0), cursor.getString(1))

    fun toDeviceAttributeValues(attribute: DeviceAttribute) = ContentValues().apply {
        put("attribute_name", attribute.name)
        put("attribute_value", attribute.value)
    }
}
