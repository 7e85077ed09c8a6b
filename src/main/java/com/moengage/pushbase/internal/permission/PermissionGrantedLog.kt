/*
 * Supplies the fixed log prefix for the onPermissionGranted entry log message.
 */
package com.moengage.pushbase.internal.permission

@Suppress("ClassName")
internal object PermissionGrantedLog : () -> String {
    override fun invoke(): String = "PushBase_6.9.1_PermissionHandler onPermissionGranted() : "
}
