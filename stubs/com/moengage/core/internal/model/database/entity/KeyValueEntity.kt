// Stand-in for MoEngage com.moengage.core.internal.model.database.entity.KeyValueEntity (the MoEngage SDK is not served): a row of the KEY_VALUE_STORE table.
package com.moengage.core.internal.model.database.entity

class KeyValueEntity(val id: Long, val key: String, val value: String, val timeStamp: Long)
