/*
 * Holds the bundle keys the push callbacks read (payload and campaign attributes) and the extra
 * names they put on Home intents, exposed through getters.
 */
package com.lanvevan.alu.webengage

object PushKeys {
    fun getIdKey(): String {
        return idKey
    }

    fun getTypeKey(): String {
        return typeKey
    }

    fun getPayloadKey(): String {
        return payloadKey;
    }

    fun getCidAttrKey(): String {
        return cidAttrKey;
    }
    private val idKey = "id"
    private val typeKey = "type"
    private val payloadKey = "altt_payload"
    private val cidAttrKey = "moe_cid_attr"
}
