// Stand-in for MoEngage com.moengage.core.internal.model.DeviceAttribute (the MoEngage SDK is not served): a device attribute row (name and value) of the USERATTRIBUTES table.
package com.moengage.core.internal.model

class DeviceAttribute(val name: String, val value: String)
