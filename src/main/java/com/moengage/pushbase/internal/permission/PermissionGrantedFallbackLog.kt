/*
 * Supplies the fixed log prefix for errors caught inside onPermissionGranted.
 */
package com.moengage.pushbase.internal.permission

@Suppress("ClassName")
internal object PermissionGrantedFallbackLog : () -> String {
    override fun invoke(): String = "PushBase_6.9.1_PermissionHandler onPermissionGranted() : "
}
