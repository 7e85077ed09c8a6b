// Stand-in for MoEngage com.moengage.pushbase.internal.PushHelper (the MoEngage SDK is not served): the helper of the push module; records that notification permission was granted.
package com.moengage.pushbase.internal

import android.content.Context

class PushHelper private constructor() {
    var permissionGranted = false
        private set

    fun onNotificationPermissionGranted(context: Context) {
        permissionGranted = true
    }

    companion object {
        private val helper by lazy { PushHelper() }

        fun getInstance(): PushHelper = helper
    }
}
