/*
 * Resumes the country fetch after a session refresh: success hides the loader and fetches again,
 * failure does nothing.
 */
package com.lanvevan.alu.activities.country_code

import com.lanvevan.alu.session.SessionRequestPresenter
import com.lanvevan.alu.uttils.AppUtils

class SessionCreateCallback(private val activity: CountryCodeActivity) : SessionRequestPresenter {
    override fun createSessionSuccessful() {
        AppUtils.hideLoader(activity)
        activity.fetchCountryCodes()
    }

    override fun createSessionFail() {

    }

}
