// Stand-in for MoEngage com.moengage.core.internal.utils.Utils (the MoEngage SDK is not served): the time source of the bundled key-value store.
package com.moengage.core.internal.utils

object Utils {
    fun currentTimeMillis(): Long = System.currentTimeMillis()
}
