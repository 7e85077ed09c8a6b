// Stand-in for MoEngage com.moengage.pushbase.internal.permission.PermissionStateUpdater (the MoEngage SDK is not served): stores the notification permission state of an instance (and where it came from) in the preferences of that instance.
package com.moengage.pushbase.internal.permission

import android.content.Context
import android.os.Bundle
import com.moengage.core.internal.model.SdkInstance

class PermissionStateUpdater(private val sdkInstance: SdkInstance) {
    fun updatePermissionState(context: Context, isGranted: Boolean, source: String, deviceAttributes: Bundle?) {
        context.getSharedPreferences("pref_moe_" + sdkInstance.instanceMeta.instanceId, Context.MODE_PRIVATE).edit()
            .putBoolean("push_permission_granted", isGranted)
            .putString("push_permission_source", source)
            .apply()
    }
}
