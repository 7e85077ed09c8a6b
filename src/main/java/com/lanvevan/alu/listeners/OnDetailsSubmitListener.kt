/*
 * Callback that receives a user id with device token, type and id.
 */
package com.lanvevan.alu.listeners

interface OnDetailsSubmitListener {
    fun onDetailsSubmit(
        userId: String,
        deviceToken: String,
        deviceType: String,
        deviceId: String,
    )
}
