// Stand-in for MoEngage com.moengage.core.config.SdkConfigWrapper (the MoEngage SDK is not served): the security part of the init config: its encryption setting.
package com.moengage.core.config

class SdkConfigWrapper(val encryptionConfig: CoreConfig)
