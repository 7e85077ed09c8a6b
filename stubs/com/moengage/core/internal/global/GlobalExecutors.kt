// Stand-in for MoEngage com.moengage.core.internal.global.GlobalExecutors (the MoEngage SDK is not served): the shared background executor and main-thread handler of the SDK.
package com.moengage.core.internal.global

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object GlobalExecutors {
    private val executor: ExecutorService by lazy { Executors.newCachedThreadPool() }
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    fun executor(): ExecutorService = executor

    fun mainHandler(): Handler = mainHandler
}
