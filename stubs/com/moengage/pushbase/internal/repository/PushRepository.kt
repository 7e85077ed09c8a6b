// Stand-in for MoEngage com.moengage.pushbase.internal.repository.PushRepository (the MoEngage SDK is not served): the push listeners registered in this process.
package com.moengage.pushbase.internal.repository

import com.moengage.pushbase.listener.PushListener

object PushRepository {
    private val listeners = LinkedHashSet<PushListener>()

    fun listeners(): Set<PushListener> = listeners
}
