// Stand-in for MoEngage com.moengage.core.internal.storage.database.contract.DataPointsContract (the MoEngage SDK is not served): the columns of the DATAPOINTS table, in the order the entity mapper reads them.
package com.moengage.core.internal.storage.database.contract

object DataPointsContract {
    fun columns(): Array<String> = arrayOf("_id", "gtime", "details")
}
