// Stand-in for MoEngage com.moengage.core.internal.SdkInstances (the MoEngage SDK is not served): the SDK instances initialised in this process, by app id.
package com.moengage.core.internal

import com.moengage.core.internal.model.SdkInstance

object SdkInstances {
    private val instances = LinkedHashMap<String, SdkInstance>()

    fun instances(): Map<String, SdkInstance> = instances
}
