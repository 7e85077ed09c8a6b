/*
 * Supplies the fixed log prefix for notifyListeners errors, built only when logged.
 */
package com.moengage.pushbase.internal.permission

@Suppress("ClassName")
internal object NotifyListenersLog : () -> String {
    override fun invoke(): String = "PushBase_6.9.1_PermissionHandler notifyListeners() : "
}
