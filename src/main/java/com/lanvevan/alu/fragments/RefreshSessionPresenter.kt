package com.lanvevan.alu.fragments

import com.lanvevan.alu.session.SessionRequestPresenter

class RefreshSessionPresenter(private val fragment: CategoryContentFragment,
                              private val isRefresh: Boolean) : SessionRequestPresenter {

    /**
     * The refresh spinner stops on both outcomes, and content is refetched only on success.
     */
    override fun createSessionFail() {
        fragment.binding!!.swipeRefreshLayout.isRefreshing = false
    }

    override fun createSessionSuccessful() {
        fragment.binding!!.swipeRefreshLayout.isRefreshing = false
        fragment.fetchContent(isRefresh)
    }
}
