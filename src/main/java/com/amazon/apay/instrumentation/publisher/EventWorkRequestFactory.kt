/*
 * Builds WorkManager one-time request builders for event workers, packing the event name and the
 * client details held in ClientSdkData into the worker's input Data under fixed string keys. Every
 * returned builder carries a connected-network constraint, so the work is held back until a
 * network is available.
 */
package com.amazon.apay.instrumentation.publisher

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker

import com.amazon.apay.instrumentation.model.ClientSdkData

/**
 * Factory class to create [OneTimeWorkRequest] builders for event workers
 */
internal class EventWorkRequestFactory(private val sdkData: ClientSdkData) {
    private val workManager: WorkManager = WorkManager.getInstance(sdkData.context)

    /**
     * Given a worker class return the [OneTimeWorkRequest.Builder] class that will be used for WorkManager
     */
    fun createWorkRequest(workerClass: Class<out Worker>, eventName: String?): OneTimeWorkRequest.Builder {
        // Each value goes under a fixed key, and putString accepts null, so a null eventName is
        // stored as a null entry rather than rejected.
        val inputData: Data = Data.Builder().putString("event", eventName)
                .putString("clientId", sdkData.clientId)
                .putString("clientSdkName", sdkData.appName)
                .putString("clientSdkVersion", sdkData.appVersion)
                .putString("clientAdditionalMetadata", sdkData.appMetadata)
                .build()
        // Returning the builder rather than a built request lets callers add further settings
        // before calling build().
        return OneTimeWorkRequest.Builder(workerClass)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .setInputData(inputData)
    }
}
