/*
 * Handles the content version reply for the home fragment. On success, the raw reply is stored in
 * shared preferences and the refresh indicators are reset. Content for the fragment's categoryId
 * is then reloaded when the data is judged stale or when fetchIfSame is set; otherwise the
 * response is only traced. An error just resets the indicators. An expired token starts a new
 * session whose callback carries firstFlag and fetchIfSame, so a successful session refreshes home
 * content with them.
 */
package com.lanvevan.alu.fragments

import android.content.Context
import android.view.View
import com.lanvevan.alu.database.SharedPreference
import com.lanvevan.alu.networkrequest.NetworkResponseListener
import com.lanvevan.alu.session.SessionRequestHelper
import com.lanvevan.alu.uttils.SolrarioCipher
import com.lanvevan.alu.uttils.Tracer

class VersionCheckCallback : NetworkResponseListener {
    private val fragment: TabHomeFragment?
    private val fetchIfSame: Boolean
    private val firstFlag: Boolean

    constructor(fragment: TabHomeFragment?, fetchIfSame: Boolean, firstFlag: Boolean) {
        this.fragment = fragment
        this.fetchIfSame = fetchIfSame
        this.firstFlag = firstFlag
    }

    override fun onSuccess(response: String) {
        // Written at once: the staleness check just below reads it back.
        fragment!!.requireActivity().getSharedPreferences(SharedPreference().fileName, Context.MODE_PRIVATE).edit()
            .putString("content_version_response", response).commit()

        val isDataStale: Boolean =
            SolrarioCipher.isDataStale(fragment.activity, fragment.homeModel)
        // isRefreshing is cleared here on the callback's thread, while the view resets are posted
        // to the UI thread.
        fragment.isRefreshing = false
        fragment.activity?.runOnUiThread(object : Runnable {
            override fun run() {
                fragment!!.binding!!.swipeRefreshLayout.isRefreshing = false
                fragment.binding!!.rootProgressBarLayout.visibility = View.GONE
            }
        })

        if (isDataStale) {
            fragment.loadContent(fragment.categoryId)
        } else if (this.fetchIfSame) {
            fragment.loadContent(fragment.categoryId)
        } else {
            Tracer.trace("Version Api::::", "Same Version:::::$response")
        }
    }

    override fun onError(error: String?) {
        fragment!!.activity?.runOnUiThread(object : Runnable {
            override fun run() {
                fragment!!.binding!!.swipeRefreshLayout.isRefreshing = false
                fragment.binding!!.rootProgressBarLayout.visibility = View.GONE
                fragment.isRefreshing = false
            }
        })
        Tracer.trace("Version Api::::", "Error:::::$error")
    }

    override fun tokenExpired() {
        val createSessionHelper: SessionRequestHelper = SessionRequestHelper(
            fragment!!.requireActivity(),
            SessionCreateCallback(fragment, this.firstFlag, this.fetchIfSame)
        )
        createSessionHelper.createSession()
    }
}
