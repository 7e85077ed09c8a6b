// Stand-in for MoEngage com.moengage.core.internal.storage.database.contract.c (the MoEngage SDK is not served): (obfuscated name) the columns of the push CAMPAIGNLIST table, in the order the bundled push migration reads them.
package com.moengage.core.internal.storage.database.contract

object c {
    fun a(): Array<String> = arrayOf("_id", "campaign_id", "ttl")
}
