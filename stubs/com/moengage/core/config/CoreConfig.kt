// Stand-in for MoEngage com.moengage.core.config.CoreConfig (the MoEngage SDK is not served): the storage encryption setting (on or off).
package com.moengage.core.config

class CoreConfig(val isEnabled: Boolean)
