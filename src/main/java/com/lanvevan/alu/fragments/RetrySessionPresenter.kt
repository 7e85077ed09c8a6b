/*
 * Session callback used after a token expires. On success it reruns callOnRefreshDone with the
 * stored refresh flag, category and force flag; on failure it does nothing.
 */
package com.lanvevan.alu.fragments

import com.lanvevan.alu.session.SessionRequestPresenter

class RetrySessionPresenter(
    private val fragment: PremiumContentFragment,
    private val isRefresh: Boolean,
    private val categoryId: String,
    private val forceLoad: Boolean
) : SessionRequestPresenter {

    override fun createSessionSuccessful() {
        fragment.callOnRefreshDone(isRefresh, categoryId, forceLoad)
    }

    override fun createSessionFail() {
    }
}
