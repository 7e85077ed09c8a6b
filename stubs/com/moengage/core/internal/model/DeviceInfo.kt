// Stand-in for MoEngage com.moengage.core.internal.model.DeviceInfo (the MoEngage SDK is not served): the device info type the bundled LocalRepository names; nothing in the project reads a member of it.
package com.moengage.core.internal.model

class DeviceInfo
