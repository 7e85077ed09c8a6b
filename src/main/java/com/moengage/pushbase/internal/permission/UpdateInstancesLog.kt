/*
 * Supplies the fixed log prefix for errors caught while updating all SDK instances.
 */
package com.moengage.pushbase.internal.permission

@Suppress("ClassName")
internal object UpdateInstancesLog : () -> String {
    override fun invoke(): String =
        "PushBase_6.9.1_PermissionHandler updatePermissionStateAcrossInstances() : "
}
