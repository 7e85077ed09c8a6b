/*
 * Receives the outcome of a session request and routes it by the fragment's concrete type to
 * CategoryContentFragment, PremiumContentFragment or ShowFragment. Any other fragment is ignored.
 * isRefresh is passed unchanged to the page's reload call.
 */
package com.lanvevan.alu.fragments

import androidx.fragment.app.Fragment
import com.lanvevan.alu.session.SessionRequestPresenter

/**
 * The refresh spinner stops on both outcomes, and content is refetched only on success, by the
 * category, premium or shows page that asked.
 */
class RefreshSessionPresenter(private val fragment: Fragment,
                              private val isRefresh: Boolean) : SessionRequestPresenter {

    override fun createSessionFail() {
        when (fragment) {
            is CategoryContentFragment -> fragment.binding!!.swipeRefreshLayout.isRefreshing = false
            is PremiumContentFragment -> fragment.activity?.runOnUiThread {
                stopRefreshingOnFail(fragment)
            }
            is ShowFragment -> fragment.binding?.swipeRefreshLayout?.isRefreshing = false
        }
    }

    override fun createSessionSuccessful() {
        when (fragment) {
            is CategoryContentFragment -> {
                fragment.binding!!.swipeRefreshLayout.isRefreshing = false
                fragment.fetchContentVersion(isRefresh)
            }
            is PremiumContentFragment -> {
                fragment.activity?.runOnUiThread {
                    stopRefreshingOnSessionSuccess(fragment)
                }
                // loadContentNow runs right away, while the spinner is stopped later on the UI
                // thread.
                fragment.loadContentNow(isRefresh)
            }
            is ShowFragment -> {
                fragment.binding?.swipeRefreshLayout?.isRefreshing = false
                // ShowFragment reloads by its own categoryId, with true as the third argument.
                fragment.loadCategoryContent(isRefresh, fragment.categoryId, true)
            }
        }
    }
}

private fun stopRefreshingOnFail(fragment: PremiumContentFragment) {
    fragment.binding.swipeRefreshLayout.isRefreshing = false
}

private fun stopRefreshingOnSessionSuccess(fragment: PremiumContentFragment) {
    fragment.binding.swipeRefreshLayout.isRefreshing = false
}
