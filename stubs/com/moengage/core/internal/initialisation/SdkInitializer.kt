// Stand-in for MoEngage com.moengage.core.internal.initialisation.SdkInitializer (the MoEngage SDK is not served): the init config of an SDK instance (app id and security settings; encryption off until set).
package com.moengage.core.internal.initialisation

import com.moengage.core.config.CoreConfig
import com.moengage.core.config.SdkConfigWrapper

class SdkInitializer(val appId: String) {
    var securityConfig: SdkConfigWrapper = SdkConfigWrapper(CoreConfig(false))
}
