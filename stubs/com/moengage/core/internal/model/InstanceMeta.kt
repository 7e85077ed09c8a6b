// Stand-in for MoEngage com.moengage.core.internal.model.InstanceMeta (the MoEngage SDK is not served): which SDK instance it is (its app id) and whether it is the default one.
package com.moengage.core.internal.model

class InstanceMeta(val instanceId: String, private val isDefault: Boolean) {
    fun isDefaultInstance(): Boolean = isDefault
}
