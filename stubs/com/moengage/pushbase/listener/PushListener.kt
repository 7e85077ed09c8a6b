// Stand-in for MoEngage com.moengage.pushbase.listener.PushListener (the MoEngage SDK is not served): the push callbacks an app registers; the bundled permission handler calls onPermissionResult.
package com.moengage.pushbase.listener

open class PushListener {
    open fun onPermissionResult(isGranted: Boolean) {}
}
