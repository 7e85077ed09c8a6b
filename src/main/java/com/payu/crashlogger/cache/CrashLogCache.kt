/*
 * Keeps crash logs as one JSON array string in a private SharedPreferences file, reached through
 * one lazily created instance per process. setLogs overwrites the stored array. Reading logs
 * returns the array and then blanks the stored string, so each read empties the cache. Both paths
 * lock on the instance, so a read and a write cannot interleave.
 */
package com.payu.crashlogger.cache

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONArray

internal class CrashLogCache(context: Context?) {

    private var editor: SharedPreferences.Editor? = null
    private var preferences: SharedPreferences? = null
    private var context: Context? = null

    init {
        preferences = context?.getSharedPreferences(
            "PAYU_CRASHLYTICS_APP_PREF",
            Context.MODE_PRIVATE
        )
        editor = preferences?.edit()
    }

    private fun saveLogs(data: String?): Boolean? {
        editor?.putString("KEY_PAYU_LOGS", data)
        // commit writes synchronously and reports success; the result is null when no context, and
        // so no editor, was given.
        return editor?.commit()
    }

    /** Returns the stored logs and clears them from the cache. */
    val logs: JSONArray
        get() = synchronized(this) {
            var logs = JSONArray()
            val logsStr = preferences?.getString("KEY_PAYU_LOGS", "")

            // An empty string, the default when nothing was saved, leaves logs as a new empty
            // array.
            if (logsStr?.isNotEmpty()!!) {
                logs = JSONArray(logsStr)
            }

            saveLogs("")
            logs

        }


    fun setLogs(logs: JSONArray) {
        synchronized(this) {
            saveLogs(logs.toString())
        }
    }

    companion object {
        @Volatile
        private var instance: CrashLogCache? = null

        fun getInstance(context: Context): CrashLogCache {
            return instance ?: synchronized(this) {
                // The second null check inside the lock stops two threads from each building an
                // instance; contexts passed on later calls are ignored.
                instance ?: CrashLogCache(context).also { instance = it }
            }
        }
    }
}
