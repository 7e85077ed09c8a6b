// Stand-in for MoEngage com.moengage.core.internal.storage.database.contract.BatchDataContract (the MoEngage SDK is not served): the columns of the BATCH_DATA table, in the order the entity mapper reads them.
package com.moengage.core.internal.storage.database.contract

object BatchDataContract {
    fun columns(): Array<String> = arrayOf("_id", "retry_count", "batch_data")
}
