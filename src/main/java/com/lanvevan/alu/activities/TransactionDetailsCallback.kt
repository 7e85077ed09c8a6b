/*
 * Receives the billing history reply for the details screen. A successful body is trimmed, parsed
 * into a TransactionHistoryResponse and passed on even when parsing yields null. Errors are only
 * logged, and an expired token starts a new session whose presenter ignores the outcome.
 */
package com.lanvevan.alu.activities

import com.lanvevan.alu.model.model.TransactionHistoryResponse
import com.lanvevan.alu.networkrequest.NetworkResponseListener
import com.lanvevan.alu.session.SessionRequestHelper
import com.lanvevan.alu.uttils.Json
import com.lanvevan.alu.uttils.Tracer

class TransactionDetailsCallback(var activity: TransactionCompleteDetailsActivity) : NetworkResponseListener {
    override fun onError(error: String?) {
        Tracer.trace("CAT LIST RESPINSE::::::", error)
        activity.runOnUiThread(Runnable {
            doNothing()
        })
    }

    override fun onSuccess(response: String?) {
        // Strips leading and trailing characters up to the space code, which covers whitespace and
        // control characters, before parsing.
        var output = response?.trim { it <= ' ' }
        var feed: TransactionHistoryResponse? = Json.parseAppLevel(output, TransactionHistoryResponse::class.java)
        TransactionCompleteDetailsActivity.updateBillingDetails(activity, feed)
    }

    override fun tokenExpired() {
        var sessionHelper = SessionRequestHelper(activity, TransactionDetailsSessionPresenter())
        sessionHelper.createSession()
    }

    companion object {
        fun doNothing() {
        }
    }

}
