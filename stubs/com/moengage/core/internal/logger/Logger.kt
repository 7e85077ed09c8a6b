// Stand-in for MoEngage com.moengage.core.internal.logger.Logger (the MoEngage SDK is not served): writes the log lines of the SDK to the Android log (level 1 is an error); f and c are the obfuscated names the bundled push migration calls.
package com.moengage.core.internal.logger

import android.util.Log

class Logger(private val tag: String) {
    fun log(message: () -> String) = log(5, null, message)

    fun log(logLevel: Int, throwable: Throwable? = null, message: () -> String) = write(logLevel, throwable, message)

    fun logThrowable(logLevel: Int, throwable: Throwable, message: () -> String) = write(logLevel, throwable, message)

    fun f(message: () -> String) = log(message)

    fun c(logLevel: Int, throwable: Throwable, message: () -> String) = write(logLevel, throwable, message)

    companion object {
        fun print(logLevel: Int = 5, throwable: Throwable? = null, message: () -> String) =
            write(logLevel, throwable, message)

        private fun write(logLevel: Int, throwable: Throwable?, message: () -> String) {
            Log.println(if (logLevel == 1) Log.ERROR else Log.DEBUG, "MoEngage", message() + (throwable?.let { "\n" + Log.getStackTraceString(it) } ?: ""))
        }
    }
}
