/*
 * Uploads one target's request with a fresh Ktor client on each push. The target builds the
 * request for the URL and receives the response, or it is told of failure through onFailure when
 * anything is thrown. Once created, the client is closed whether or not the post succeeds. When
 * logging is enabled, logLong prints the URL in chunks of at most 4000 characters.
 */
package com.payu.payuanalytics.analytics.network

import com.payu.payuanalytics.analytics.model.UploadTarget
import io.ktor.client.HttpClient
import io.ktor.client.features.logging.DEFAULT
import io.ktor.client.features.logging.Logger
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.post
import io.ktor.client.statement.HttpResponse

internal class UploadTask(
    val target: UploadTarget,
    val url: String,
    private val loggingEnabled: Boolean
) {

    private fun logLong(log: String) {
        if (loggingEnabled) {
            // Recursion splits long text; for example, 9000 characters log as chunks of 4000, 4000
            // and 1000.
            if (log.length > 4000) {
                Logger.DEFAULT.log("KMM LOG FINAL" + log.substring(0, 4000))
                logLong(log.substring(4000))
            } else
                Logger.DEFAULT.log("KMM LOG FINAL"+log)
        }
    }

    suspend fun push() {
        try {
            logLong(url)
            val client = HttpClient {
                HttpClientConfigurator.configure(this)
            }

            try {
                val response = client.post<HttpResponse>(target.buildRequest(HttpRequestBuilder(), url))

                target.onResponse(response)
            } finally {
                client.close()
            }
        } catch (exception: Throwable) {
            // Catching Throwable also catches coroutine cancellation, so a cancelled push reports
            // onFailure too.
            target.onFailure()
        }
    }
}
