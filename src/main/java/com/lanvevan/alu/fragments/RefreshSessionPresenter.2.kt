package com.lanvevan.alu.fragments

import com.lanvevan.alu.session.SessionRequestPresenter

/**
 * Either session outcome stops the refresh spinner; only success loads content, using the original
 * refresh flag.
 */
class RefreshSessionPresenter(
    private val fragment: PremiumContentFragment,
    private val isRefresh: Boolean
) : SessionRequestPresenter {

    override fun createSessionFail() {
        fragment.activity?.runOnUiThread {
            stopRefreshingOnFail(fragment)
        }
    }

    override fun createSessionSuccessful() {
        fragment.activity?.runOnUiThread {
            stopRefreshingOnSessionSuccess(fragment)
        }
        fragment.loadContentNow(isRefresh)
    }
}

private fun stopRefreshingOnFail(fragment: PremiumContentFragment) {
    fragment.binding.swipeRefreshLayout.isRefreshing = false
}

private fun stopRefreshingOnSessionSuccess(fragment: PremiumContentFragment) {
    fragment.binding.swipeRefreshLayout.isRefreshing = false
}
