// Stand-in for MoEngage com.moengage.core.internal.model.database.entity.DataPointEntity (the MoEngage SDK is not served): a row of the DATAPOINTS table (a tracked event).
package com.moengage.core.internal.model.database.entity

class DataPointEntity(val id: Long, val time: Long, val details: String)
