/*
 * Sends one JSON payload to a Sentry endpoint by HTTPS POST and returns a JSON result. The work
 * runs in two phases. The first opens the connection, sets the auth and length headers and writes
 * the body, logging and swallowing any exception. Only when that phase finished does the second
 * read the status. A 200 reply is parsed into a JSON object, any other status returns the caller's
 * own payload, and a failed setup returns an empty object.
 */
package com.payu.crashlogger.network

import com.payu.crashlogger.CrashLogger
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import org.json.JSONException
import org.json.JSONObject

internal object SentryUploader {

    @Throws(IOException::class, JSONException::class)
    fun postToSentry(
        urlString: String?,
        payload: JSONObject?,
        timeout: Int,
        key: String?
    ): JSONObject? {

        var responseJson = JSONObject()
        var connection: HttpsURLConnection? = null
        val postData = payload?.toString()
        try {
            val url = URL(urlString)
            val httpsConnection = url.openConnection() as HttpsURLConnection
            httpsConnection.doOutput = true
            httpsConnection.requestMethod = "POST"
            // -1 keeps the connection's default connect timeout; the read timeout is never set
            // here.
            if (timeout != -1)
                httpsConnection.connectTimeout = timeout

            httpsConnection.setRequestProperty(
                "Content-Type",
                "application/x-www-form-urlencoded"
            )
            httpsConnection.setRequestProperty(
                "X-Sentry-Auth",
                "Sentry sentry_version=7,sentry_client=com.payu.crashlogger/1.1.4,sentry_key=" + key
            )
            if (postData != null) {
                // The length counts UTF-8 bytes, matching the bytes written below; for example "é"
                // is one character but two bytes.
                httpsConnection.setRequestProperty(
                    "Content-Length",
                    postData.toByteArray(Charsets.UTF_8).size.toString()
                )
            }

            if (postData != null) {
                httpsConnection.outputStream.write(postData.toByteArray(Charsets.UTF_8))
            }
            // Only a fully prepared request is used further on
            connection = httpsConnection
        } catch (e: Exception) {
            CrashLogger.logMessage("Ex " + e.message)
        }

        if (connection != null) {
            try {
            CrashLogger.logMessage("Http Call to Server")
            // Exceptions raised from here on are not caught in this method; they propagate after
            // the finally block disconnects.
            if (connection.responseCode == 200) {
                val inputStream: InputStream = BufferedInputStream(connection.inputStream)
                val reader = BufferedReader(InputStreamReader(inputStream))
                val result = StringBuilder()
                reader.forEachLine {
                    result.append(it)
                }
                // A body that is not valid JSON throws JSONException, as declared in @Throws.
                responseJson = JSONObject(result.toString())
                CrashLogger.logMessage("Data $result")
                CrashLogger.logMessage("response $responseJson")
            } else {
                CrashLogger.logMessage("Error ")
                connection.errorStream?.close()
                // A non-200 reply returns the original payload, which is neither the parsed reply
                // nor the empty object.
                return payload
            }

            CrashLogger.logMessage("Http Response " + connection.responseCode)
            } finally {
                connection.disconnect()
            }
        } else {
            CrashLogger.logMessage("Http null")
        }
        return responseJson

    }
}
