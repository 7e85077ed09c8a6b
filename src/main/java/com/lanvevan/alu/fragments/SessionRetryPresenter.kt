/*
 * Repeats the category load with the same arguments once a new session is created. A failed
 * session creation does nothing.
 */
package com.lanvevan.alu.fragments

import com.lanvevan.alu.session.SessionRequestPresenter

class SessionRetryPresenter internal constructor(
    private val fragment: ShowFragment,
    private val showEmptyState: Boolean,
    private val categoryName: String,
    private val clearList: Boolean
) : SessionRequestPresenter {

    override fun createSessionSuccessful() {
        fragment.loadCategoryContent(showEmptyState, categoryName, clearList)
    }

    override fun createSessionFail() { }
}
