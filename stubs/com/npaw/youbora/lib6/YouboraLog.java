// Stand-in for NPAW Youbora lib6's YouboraLog (the Youbora SDK is not served): keeps the debug level and prints at or above it.
package com.npaw.youbora.lib6;

import android.util.Log;

public class YouboraLog {

    public enum Level { SILENT, ERROR, WARNING, NOTICE, DEBUG, VERBOSE }

    private static Level debugLevel = Level.ERROR;

    public static void setDebugLevel(Level level) {
        debugLevel = level;
    }

    public static Level debugLevel() {
        return debugLevel;
    }

    public static void log(Level level, String message) {
        if (level != Level.SILENT && debugLevel.ordinal() >= level.ordinal()) {
            Log.println(level == Level.ERROR ? Log.ERROR : Log.DEBUG, "Youbora", message);
        }
    }

    // The SDK's obfuscated names that its DAO calls: h logs an exception as an error, i a debug message.
    public static void h(Exception e) {
        log(Level.ERROR, android.util.Log.getStackTraceString(e));
    }

    public static void i(String message) {
        log(Level.DEBUG, message);
    }
}
