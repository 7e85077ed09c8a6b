/*
 * Logs the outcome of a clear-watch-list network request through Tracer. The response and error
 * message strings are ignored, and no state is changed.
 */
package com.lanvevan.alu.activities

import com.lanvevan.alu.networkrequest.NetworkResponseListener
import com.lanvevan.alu.uttils.Tracer

class ClearWatchListCallback : NetworkResponseListener {
    override fun onSuccess(successMsg: String) {
        Tracer.trace(
            "Clear Watch list Response:::::",
            "::success"
        )
    }

    override fun onError(errorMsg: String) {
        Tracer.trace(
            "Clear Watch list Response:::::",
            "::Error"
        )
    }

    /**
     * Token expiry logs the same "::Error" tag as onError.
     */
    override fun tokenExpired() {
        Tracer.trace(
            "Clear Watch list Response:::::",
            "::Error"
        )
    }
}
