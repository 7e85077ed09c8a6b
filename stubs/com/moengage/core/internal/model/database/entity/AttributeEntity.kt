// Stand-in for MoEngage com.moengage.core.internal.model.database.entity.AttributeEntity (the MoEngage SDK is not served): a row of the ATTRIBUTE_CACHE table.
package com.moengage.core.internal.model.database.entity

class AttributeEntity(val name: String, val value: String, val lastTrackedTime: Long, val dataType: String)
