// Stand-in for MoEngage com.moengage.core.internal.storage.StorageUtils (the MoEngage SDK is not served): the object form of the storage helpers that the bundled in-app mapper calls; it runs the bundled StorageUtils.kt extensions.
package com.moengage.core.internal.storage

import android.content.Context
import com.moengage.core.internal.model.SdkInstance

object StorageUtils {
    fun encryptIfEnabled(context: Context, sdkInstance: SdkInstance, value: String): String =
        context.encryptIfEnabled(sdkInstance, value)

    fun decryptIfEnabled(context: Context, sdkInstance: SdkInstance, value: String): String =
        context.decryptIfEnabled(sdkInstance, value)
}
