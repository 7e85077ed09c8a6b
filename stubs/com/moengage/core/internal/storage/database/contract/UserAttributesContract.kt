// Stand-in for MoEngage com.moengage.core.internal.storage.database.contract.UserAttributesContract (the MoEngage SDK is not served): the columns of the USERATTRIBUTES table, in the order the entity mapper reads them.
package com.moengage.core.internal.storage.database.contract

object UserAttributesContract {
    fun columns(): Array<String> = arrayOf("attribute_name", "attribute_value")
}
