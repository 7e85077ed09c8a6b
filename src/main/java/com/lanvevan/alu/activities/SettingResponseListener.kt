/*
 * Handles the settings API result for HomeActivity. A successful body is trimmed, parsed into
 * SettingResponse and applied through applySettingResponse. Errors are only traced. On token
 * expiry, a new session is requested with empty callbacks, and the settings request is not sent
 * again.
 */
package com.lanvevan.alu.activities

import com.lanvevan.alu.model.model.setting.SettingResponse
import com.lanvevan.alu.networkrequest.NetworkResponseListener
import com.lanvevan.alu.session.SessionRequestHelper
import com.lanvevan.alu.session.SessionRequestPresenter
import com.lanvevan.alu.uttils.Json
import com.lanvevan.alu.uttils.Tracer

class SettingResponseListener(private val activity: HomeActivity) : NetworkResponseListener {
    override fun onError(errorResponse: String) {
        Tracer.trace("Setting Api Error::::::", errorResponse)
    }

    override fun onSuccess(response: String?) {
        // Trimming drops leading and trailing characters at or below space, such as whitespace and
        // control characters.
        val trimResponse = response?.trim { it <= ' ' }
        val settingResponse = Json.parseAppLevel(trimResponse, SettingResponse::class.java)
        try {
            activity.applySettingResponse(settingResponse)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun tokenExpired() {
        SessionRequestHelper(activity, object : SessionRequestPresenter {
            override fun createSessionSuccessful() {}
            override fun createSessionFail() {}
        }).createSession()
    }
}
