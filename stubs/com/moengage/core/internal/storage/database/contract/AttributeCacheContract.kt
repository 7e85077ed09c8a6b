// Stand-in for MoEngage com.moengage.core.internal.storage.database.contract.AttributeCacheContract (the MoEngage SDK is not served): the columns of the ATTRIBUTE_CACHE table, in the order the entity mapper reads them.
package com.moengage.core.internal.storage.database.contract

object AttributeCacheContract {
    fun columns(): Array<String> = arrayOf("name", "value", "last_tracked_time", "datatype")
}
