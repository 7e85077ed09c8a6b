package com.lanvevan.alu.activities

import android.view.View

import com.lanvevan.alu.customviews.CustomToast
import com.lanvevan.alu.model.model.userInfo.UserData
import com.lanvevan.alu.networkrequest.NetworkResponseListener
import com.lanvevan.alu.session.SessionRequestHelper
import com.lanvevan.alu.uttils.Json
import com.lanvevan.alu.uttils.Tracer

/**
 * Reply of the login or sign-up request. The signed-in user goes through the package's device check
 * (checkUserPackage, which then stores the user); a refusal shows the server's message.
 */
class LoginResponseCallback(
    private val type: String,
    private val activity: LoginActivity
) : NetworkResponseListener {
    override fun onSuccess(response: String?) {
        Tracer.trace("LoginActivity $type Api Response:::::", "::success")
        val userData = Json.parseAppLevel(response?.trim { it <= ' ' }, UserData::class.java)
        activity.checkUserPackage(userData!!.id, response.toString())
    }

    override fun onError(response: String?) {
        activity.binding.rootProgressBarLogIn.visibility = View.GONE
        CustomToast().show(activity, response.toString())
    }

    override fun tokenExpired() {
        SessionRequestHelper(activity, SignupHideProgressCallback(activity)).createSession()
    }
}
