// Stand-in for MoEngage com.moengage.inapp.internal.model.Stats (the MoEngage SDK is not served): an in-app stats row: id, time, request id and payload.
package com.moengage.inapp.internal.model

import org.json.JSONObject

class Stats(val id: Long, val timestamp: Long, val requestId: String, val payload: JSONObject)
