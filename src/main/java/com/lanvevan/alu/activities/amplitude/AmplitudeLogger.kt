/*
 * Both methods take a context and event details but ignore them, so calling either one records
 * nothing.
 */
package com.lanvevan.alu.activities.amplitude

import android.content.Context

object AmplitudeLogger {
    // Intentionally a no-op.
    fun trackEvent(context: Context, eventName: String) {
    }

    // Intentionally a no-op.
    fun trackEventWithParams(context: Context, eventName: String, paramName: String, paramValue: String) {
    }
}
