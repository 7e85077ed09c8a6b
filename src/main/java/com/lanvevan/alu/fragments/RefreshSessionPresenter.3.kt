package com.lanvevan.alu.fragments

import com.lanvevan.alu.session.SessionRequestPresenter

/**
 * The refresh spinner stops on either outcome; only success reloads content.
 */
class RefreshSessionPresenter internal constructor(private val fragment: ShowFragment, private val clearList: Boolean) :
    SessionRequestPresenter {

    override fun createSessionFail() {
        fragment.binding?.swipeRefreshLayout?.isRefreshing = false
    }

    override fun createSessionSuccessful() {
        fragment.binding?.swipeRefreshLayout?.isRefreshing = false
        fragment.reloadContent(clearList)
    }
}
