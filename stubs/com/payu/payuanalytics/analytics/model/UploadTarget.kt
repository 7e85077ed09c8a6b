// Stand-in for PayU analytics' com.payu.payuanalytics.analytics.model.UploadTarget (the PayU SDK is not served):
// what the bundled UploadTask calls on the place it uploads to.
package com.payu.payuanalytics.analytics.model

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse

interface UploadTarget {
    fun buildRequest(builder: HttpRequestBuilder, url: String): HttpRequestBuilder

    suspend fun onResponse(response: HttpResponse)

    fun onFailure()
}
