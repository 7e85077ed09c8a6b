/*
 * Fetches a new authorization token with a GET request and reports the outcome to a
 * SessionRequestPresenter. createSession builds a response listener and sends the request with a
 * fixed authorization header and the stored "auth_access_token" preference. On success it stores
 * the parsed token under "Authorization_Token" before telling the presenter. On error it blanks
 * that token and reports failure. An expired-token reply starts the whole request again.
 */
package com.lanvevan.alu.session

import android.content.Context

import com.lanvevan.alu.R
import com.lanvevan.alu.apirequest.ApiRequestHelper
import com.lanvevan.alu.database.SharedPreference
import com.lanvevan.alu.networkrequest.ApiRequest
import com.lanvevan.alu.networkrequest.NetworkResponseListener
import com.lanvevan.alu.uttils.Json
import com.lanvevan.alu.uttils.PreferenceData

class SessionRequestHelper(
    private val context: Context,
    private val sessionRequestPresenter: SessionRequestPresenter
) : SessionRequestListener {

    override fun createSession() {
        val sharedPreference = SharedPreference()
        val networkResponseListener = object : NetworkResponseListener {
            override fun onError(response: String) {
                // The token is set to an empty string before the presenter is told of the failure.
                sharedPreference.setStringValue(context, "Authorization_Token", "")
                sessionRequestPresenter.createSessionFail()
            }

            override fun onSuccess(response: String) {
                // Leading and trailing characters up to ' ' (spaces and control characters) are
                // trimmed before parsing. The parsed result becomes the stored token, written at
                // once so that the retry the presenter starts sends it.
                val dataObj = Json.parseAppLevel(response.trim { it <= ' ' }, AuthSessionData::class.java)
                context.getSharedPreferences(sharedPreference.fileName, Context.MODE_PRIVATE).edit()
                    .putString("Authorization_Token", dataObj.result).commit()
                sessionRequestPresenter.createSessionSuccessful()
            }

            override fun tokenExpired() {
                // Each expired-token reply sends a fresh request, and nothing here limits how many
                // times this repeats.
                createSession()
            }
        }

        val apiRequest = ApiRequest(context, networkResponseListener)
        val headers = HashMap<String, String>()
        headers["Content-Type"] = "application/json; charset=UTF-8"
        headers["authorization"] = ApiRequestHelper.AUTH_TOKEN

        apiRequest.sendGetRequest(
            PreferenceData.getPreference(context, "auth_access_token"),
            context.getString(R.string.session_api_name),
            headers
        )
    }
}
