/*
 * Supplies the fixed log prefix for errors caught in onPermissionDenied.
 */
package com.moengage.pushbase.internal.permission

@Suppress("ClassName")
internal object PermissionDeniedFallbackLog : () -> String {
    override fun invoke(): String = "PushBase_6.9.1_PermissionHandler onPermissionDenied() : "
}
