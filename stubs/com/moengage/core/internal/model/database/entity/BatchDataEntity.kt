// Stand-in for MoEngage com.moengage.core.internal.model.database.entity.BatchDataEntity (the MoEngage SDK is not served): a row of the BATCH_DATA table (a batch of events waiting to be sent).
package com.moengage.core.internal.model.database.entity

class BatchDataEntity(val id: Long, val retryCount: Int, val payload: String)
