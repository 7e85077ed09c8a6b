/*
 * Supplies the fixed log prefix for the onPermissionDenied entry log message.
 */
package com.moengage.pushbase.internal.permission

@Suppress("ClassName")
internal object PermissionDeniedLog : () -> String {
    override fun invoke(): String = "PushBase_6.9.1_PermissionHandler onPermissionDenied() : "
}
