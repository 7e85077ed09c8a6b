/*
 * Handles the user's answer to the notification permission prompt. onPermissionGranted and
 * onPermissionDenied log the answer, then queue a background job that updates the stored
 * permission state for every SDK instance; the granted path also calls PushHelper. Telling
 * listeners is a separate path: notifyListenersAsync moves the work to the shared executor, and
 * notifyListeners then posts each PushListener callback to the main thread. Each entry point
 * catches Throwable and logs it at level 1 with a fixed-prefix message object.
 */
package com.moengage.pushbase.internal.permission

import android.content.Context
import android.os.Bundle
import com.moengage.core.internal.global.GlobalExecutors
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.SdkInstances
import com.moengage.pushbase.internal.PushHelper
import com.moengage.pushbase.internal.repository.PushRepository
import com.moengage.pushbase.listener.PushListener

@Suppress("DEPRECATION")
internal object PermissionHandler {

    @Suppress("BooleanMethodIsAlwaysInverted")
    fun notifyListenersAsync(isGranted: Boolean) {
        GlobalExecutors.executor().execute {
            notifyListeners(isGranted)
        }
    }

    fun notifyListeners(isGranted: Boolean) {
        try {
            PushRepository.listeners().forEach {
                // Each callback is posted to the main handler, so the surrounding try covers only
                // listing and posting. A throw inside onPermissionResult happens later, outside
                // that try.
                GlobalExecutors.mainHandler().post {
                    notifyListener(it, isGranted)
                }
            }
        } catch (throwable: Throwable) {
            Logger.print(1, throwable, NotifyListenersLog)
        }
    }

    fun notifyListener(it: PushListener, isPermissionGranted: Boolean) {
        it.onPermissionResult(isPermissionGranted)
    }

    fun onPermissionDenied(context: Context, deviceAttributes: Bundle?) {
        try {
            Logger.print(message = PermissionDeniedLog)
            updatePermissionStateAsync(context, false, deviceAttributes)
        } catch (throwable: Throwable) {
            Logger.print(1, throwable, PermissionDeniedFallbackLog)
        }
    }

    fun onPermissionGranted(context: Context, deviceAttributes: Bundle?) {
        try {
            Logger.print(message = PermissionGrantedLog)
            updatePermissionStateAsync(context, true, deviceAttributes)
            // The state update is only queued at this point, so this call may run before the
            // stored state changes.
            PushHelper.getInstance().onNotificationPermissionGranted(context)
        } catch (throwable: Throwable) {
            Logger.print(1, throwable, PermissionGrantedFallbackLog)
        }
    }

    fun updatePermissionStateAsync(
        context: Context,
        isGranted: Boolean,
        deviceAttributes: Bundle?,
    ) {
        // The returned Future is dropped, so failures show up only through the catch inside
        // updatePermissionStateAcrossInstances.
        GlobalExecutors.executor().submit {
            updatePermissionStateAcrossInstances(context, isGranted, deviceAttributes)
        }
    }

    fun updatePermissionStateAcrossInstances(
        context: Context,
        isGranted: Boolean,
        deviceAttributes: Bundle?,
    ) {
        try {
            // The try wraps the whole loop, so a throw for one instance skips every instance after
            // it.
            SdkInstances.instances()
                .values.forEach { sdkInstance ->
                    val permissionStateUpdater = PermissionStateUpdater(sdkInstance)
                    // Every instance gets its own updater, and each is told the source was
                    // "dialog".
                    permissionStateUpdater.updatePermissionState(
                        context,
                        isGranted,
                        "dialog",
                        deviceAttributes,
                    )
                }
        } catch (throwable: Throwable) {
            Logger.print(1, throwable, UpdateInstancesLog)
        }
    }
}
