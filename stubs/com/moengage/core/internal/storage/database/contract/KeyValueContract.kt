// Stand-in for MoEngage com.moengage.core.internal.storage.database.contract.KeyValueContract (the MoEngage SDK is not served): the columns of the KEY_VALUE_STORE table, in the order the entity mapper reads them.
package com.moengage.core.internal.storage.database.contract

object KeyValueContract {
    fun columns(): Array<String> = arrayOf("_id", "key", "value", "timestamp")
}
