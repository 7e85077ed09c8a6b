/*
 * Handles the content-version check behind pull-to-refresh. The response is stored in
 * UserSessionStore, and SolrarioCipher.isAssetVersionChanged compares against the fragment's
 * homeModel. The refresh spinner is stopped on the UI thread either way. When the version has
 * changed, the counters and lists are cleared and a forced reload of the fragment's category
 * starts; otherwise only a trace is written.
 */
package com.lanvevan.alu.fragments

import com.lanvevan.alu.model.model.home3.Home3Model
import com.lanvevan.alu.networkrequest.NetworkResponseListener
import com.lanvevan.alu.session.SessionRequestHelper
import com.lanvevan.alu.uttils.SolrarioCipher
import com.lanvevan.alu.uttils.Tracer
import com.lanvevan.alu.uttils.UserSessionStore

class RefreshCallback(
        private val fragment: PremiumContentFragment,
        private val isRefresh: Boolean
) : NetworkResponseListener {

    override fun onError(s: String) {
        fragment.activity?.runOnUiThread {
            stopRefreshingOnError(fragment)
        }
    }

    override fun onSuccess(s: String) {
        UserSessionStore(fragment.activity!!).setContentVersionResponse(s)
        val appLevelAssetVersionChanged = SolrarioCipher.isAssetVersionChanged(fragment.activity, fragment.homeModel)

        fragment.activity?.runOnUiThread {
            stopRefreshingOnSuccess(fragment)
        }
        if (appLevelAssetVersionChanged) {
            // Everything is reset before the reload so that the new load starts from an empty
            // model with zeroed counters.
            fragment.loadedCount = 0
            fragment.totalCount = 0
            fragment.clearContentLists()
            fragment.homeModel = Home3Model()
            fragment.callLoadContentList(true, fragment.categoryId, true)
        } else {
            Tracer.trace("Version Api::::", "Same Version:::::$s")
        }
    }

    /**
     * An expired token creates a new session, and RefreshSessionPresenter handles its result.
     */
    override fun tokenExpired() {
        SessionRequestHelper(fragment.activity!!, RefreshSessionPresenter(fragment, isRefresh)).createSession()
    }
}

private fun stopRefreshingOnError(fragment: PremiumContentFragment) {
    fragment.binding.swipeRefreshLayout.isRefreshing = false
}

private fun stopRefreshingOnSuccess(fragment: PremiumContentFragment) {
    fragment.binding.swipeRefreshLayout.isRefreshing = false
}
