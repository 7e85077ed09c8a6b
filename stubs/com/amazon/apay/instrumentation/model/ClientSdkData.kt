// Stand-in for Amazon Pay's instrumentation.model.ClientSdkData (the Amazon Pay SDK is not served): the client
// details the bundled EventWorkRequestFactory reads.
package com.amazon.apay.instrumentation.model

import android.content.Context

class ClientSdkData(
    val context: Context,
    val clientId: String?,
    val appName: String?,
    val appVersion: String?,
    val appMetadata: String?
)
