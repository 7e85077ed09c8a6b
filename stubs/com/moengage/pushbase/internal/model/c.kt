// Stand-in for MoEngage com.moengage.pushbase.internal.model.c (the MoEngage SDK is not served): (obfuscated name) a push campaign kept for reposting: id, payload and expiry.
package com.moengage.pushbase.internal.model

class c(val campaignId: String, val payload: String, val expiryTime: Long)
