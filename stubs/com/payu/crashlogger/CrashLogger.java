// Stand-in for PayU's crash logger entry point com.payu.crashlogger.CrashLogger (the PayU SDK is not served): the
// bundled SentryUploader calls logMessage, which writes the message to the Android log.
package com.payu.crashlogger;

import android.util.Log;

public final class CrashLogger {
    private CrashLogger() {
    }

    public static void logMessage(String message) {
        Log.d("PayUCrashLogger", String.valueOf(message));
    }
}
