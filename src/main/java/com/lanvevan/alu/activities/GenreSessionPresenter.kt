/*
 * Handles session re-creation for GenreActivity: success re-runs fetchCategories, and failure
 * finishes the activity.
 */
package com.lanvevan.alu.activities

import com.lanvevan.alu.session.SessionRequestPresenter

class GenreSessionPresenter(val activity: GenreActivity) :
    SessionRequestPresenter {

    override fun createSessionFail() {
        activity.finish()
    }

    override fun createSessionSuccessful() {
        activity.fetchCategories()
    }

}
