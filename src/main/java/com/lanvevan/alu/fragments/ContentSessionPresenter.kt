/*
 * Reruns CategoryContentFragment's content load with the original flags once a new session is
 * created. A failed session does nothing and leaves the fragment as it was.
 */
package com.lanvevan.alu.fragments

import com.lanvevan.alu.session.SessionRequestPresenter

class ContentSessionPresenter(private val fragment: CategoryContentFragment,
                              private val showEmptyState: Boolean,
                              private val categoryName: String?,
                              private val clearList: Boolean) : SessionRequestPresenter {

    override fun createSessionSuccessful() {
        fragment.loadContentAndShow(showEmptyState, categoryName, clearList)
    }

    override fun createSessionFail() {
    }
}
