// Stand-in for MoEngage com.moengage.core.internal.storage.database.contract.i (the MoEngage SDK is not served): (obfuscated name) the columns of the PUSH_REPOST_CAMPAIGNS table, in the order the push mapper reads them.
package com.moengage.core.internal.storage.database.contract

object i {
    fun a(): Array<String> = arrayOf("_id", "campaign_id", "campaign_payload", "expiry_time")
}
