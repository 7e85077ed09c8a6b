// Stand-in for MoEngage com.moengage.core.internal.model.SdkInstance (the MoEngage SDK is not served): one SDK instance as the bundled storage code uses it: its meta, init config, remote config and logger (d is the obfuscated name the bundled push migration calls for the logger; y is that build name for this class).
package com.moengage.core.internal.model

typealias y = SdkInstance

class SdkInstance(
    val instanceMeta: InstanceMeta,
    val initConfig: com.moengage.core.internal.initialisation.SdkInitializer,
    val remoteConfig: Any?
) {
    val logger = com.moengage.core.internal.logger.Logger(instanceMeta.instanceId)

    val d get() = logger
}
