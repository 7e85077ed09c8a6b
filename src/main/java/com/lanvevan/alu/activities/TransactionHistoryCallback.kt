/*
 * Handles the billing history reply for the history list. On both success and error it first hides
 * the progress bar. A successful body is trimmed and parsed, and only a non-null result reaches
 * applyResponse. An expired token starts a new session whose presenter does nothing.
 */
package com.lanvevan.alu.activities

import android.view.View
import com.lanvevan.alu.model.model.TransactionHistoryResponse
import com.lanvevan.alu.networkrequest.NetworkResponseListener
import com.lanvevan.alu.session.SessionRequestHelper
import com.lanvevan.alu.uttils.Json
import com.lanvevan.alu.uttils.Tracer

class TransactionHistoryCallback(val activity: TransactionHistoryActivity) :
    NetworkResponseListener {
    override fun onError(error: String?) {
        var binding = TransactionHistoryActivity.getBinding(activity)
        binding.progressBarHistory.visibility = View.GONE
        Tracer.trace("CAT LIST RESPINSE::::::", error)
        // The posted runnable is empty, so an error shows on screen only as the hidden progress
        // bar, and otherwise only in the trace.
        activity.runOnUiThread(Runnable {
            doNothing()
        })
    }

    override fun onSuccess(response: String?) {
        var binding = TransactionHistoryActivity.getBinding(activity)
        binding.progressBarHistory.visibility = View.GONE

        // Removes leading and trailing characters up to the space code, which covers whitespace
        // and control characters.
        var output = response?.trim { it <= ' ' }
        var feed: TransactionHistoryResponse? =

            Json.parseAppLevel(output, TransactionHistoryResponse::class.java)

        // If parsing yields null, the list stays as it was and only the progress bar is hidden.
        if (feed != null) {
            TransactionHistoryActivity.applyResponse(activity, feed)
        }
    }

    override fun tokenExpired() {
        var sessionHelper = SessionRequestHelper(activity, TransactionHistorySessionPresenter())
        sessionHelper.createSession()
    }

    companion object {
        fun doNothing(){}
    }
}
