/*
 * Signs users in through Facebook and reports sign-in events to Firebase Analytics.
 * initFacebookLogin creates the login and callback managers and registers a callback. On success,
 * that callback fires an asynchronous Graph "me" request: when the profile has an email it goes
 * straight to registerSocialUser; otherwise, if isLoginEnabled allows it, a SocialDialog collects
 * the rest of the profile. logSignInEvent sends an "app_signin" event that carries either the
 * stored user id or a fixed anonymous id. The two setters only store integers, and the listener
 * overrides have empty bodies.
 */
package com.lanvevan.alu.activities

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.lanvevan.alu.npaanalatics.AnalyticsTracker
import com.lanvevan.alu.activities.analytics.FirebaseEventLogger
import com.lanvevan.alu.uttils.UserSessionStore
import com.lanvevan.alu.uttils.dialog.social.SocialDialog
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import org.json.JSONException

class LoginActivity : AppCompatActivity(), View.OnClickListener,
    TextWatcher, View.OnFocusChangeListener {

    private lateinit var countryIso: String
    /**
     * Written only by setSignInMode.
     */
    private var checkSms = 0
    /**
     * Written only by setLoginStep.
     */
    private var checkPush = 0

    private var pendingEmail: String? = null
    /**
     * Assigned in initFacebookLogin, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var callbackManager: CallbackManager
    private lateinit var facebookLoginManager: LoginManager
    private var firebaseAuth: FirebaseAuth? = null
    private var firebaseAnalytics: FirebaseAnalytics? = null
    private var imageView: ImageView? = null

    // Registers the Facebook login callback and requests the user's profile once logged in
    fun initFacebookLogin() {
        facebookLoginManager = LoginManager.getInstance()
        callbackManager = CallbackManager.Factory.create()
        facebookLoginManager.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                // The lambda runs when the Graph response arrives; a null profile object skips all
                // handling silently.
                val request = GraphRequest.newMeRequest(
                    loginResult.accessToken
                ) { `object`, response ->
                    if (`object` != null) {
                        try {
                            // getString throws JSONException if name or id is absent; the catch
                            // below then ends handling with no registration and no dialog.
                            val name = `object`.getString("name")
                            val id = `object`.getString("id")
                            // The has check keeps a missing email from throwing, and leaves it as
                            // the empty string that selects the dialog branch below.
                            var email = ""
                            if (`object`.has("email")) {
                                email = `object`.getString("email")
                            }
                            // optString returns an empty string instead of throwing when the field
                            // is missing.
                            val gender = `object`.optString("gender")
                            val birthDay = `object`.optString("birthday")
                            // For example, a response holding only id and name leaves email as "",
                            // so the dialog branch runs and registerSocialUser is not called from
                            // here.
                            if (email != "") {
                                AnalyticsTracker.npaTracker.trackSocialLogin()
                                // Passes the email, name and Facebook id with the provider tag
                                // "facebook", and empty strings in the fourth and sixth argument
                                // slots.
                                registerSocialUser(
                                    this@LoginActivity,
                                    email,
                                    name,
                                    "",
                                    id,
                                    "",
                                    "facebook"
                                )
                            } else {
                                // Without an email the user completes the profile in the social dialog
                                if (isLoginEnabled(this@LoginActivity)) {
                                    // The callback receives the same email (always empty on this
                                    // branch) and the Facebook id, and the dialog is prefilled
                                    // with phone, country and state values read from this
                                    // activity.
                                    val socialDialog = SocialDialog(this@LoginActivity)
                                    socialDialog.show(
                                        this@LoginActivity,
                                        name,
                                        gender,
                                        birthDay,
                                        getPhoneNumber(this@LoginActivity),
                                        getCountryIsoCode(this@LoginActivity),
                                        getStateList(this@LoginActivity),
                                        getStateName(this@LoginActivity),
                                        SocialDialogCallback(this@LoginActivity, email, id)
                                    )
                                }
                            }
                        } catch (e: JSONException) {
                            // Failures are only printed, so the user gets no feedback on a
                            // malformed profile.
                            e.printStackTrace()
                        } catch (e: NullPointerException) {
                            e.printStackTrace()
                        }
                    }
                }
                val parameters = Bundle()
                // These fields are requested explicitly; a field the user did not grant is simply
                // absent from the response, which is why email is checked with has.
                parameters.putString("fields", "id, name, email, gender, birthday")
                request.parameters = parameters
                // Returns at once; the lambda above runs later, after onSuccess has finished.
                request.executeAsync()
            }

            // A cancelled login does nothing.
            override fun onCancel() {
            }

            override fun onError(error: FacebookException) {
                val errorMessage = "----onError: " + error.message
            }
        }
        )
    }


    fun setLoginStep(loginStep: Int) {
        this.checkPush = loginStep
    }

    /**
     * Picks the user id by session state and forwards device and session info gathered by
     * FirebaseEventLogger along with the given sign-in method.
     */
    fun logSignInEvent(signInType: String) {
        try {
            // A new UserSessionStore is created on each call, and isLoggedIn chooses which id is
            // sent.
            val isLoggedIn = UserSessionStore(this).isLoggedIn()

            if (isLoggedIn) {
                // ✅ User is logged in → use their userId
                val deviceInfo = FirebaseEventLogger(firebaseAnalytics).getDeviceInfo(this)
                // Each step builds its own FirebaseEventLogger around the same firebaseAnalytics
                // reference.
                val sessionInfo = FirebaseEventLogger(firebaseAnalytics).getSessionInfo()

                FirebaseEventLogger(firebaseAnalytics).logEvent(
                    userId = UserSessionStore(this).getUserId(),
                    eventName = "app_signin",
                    signInMethod = signInType,
                    deviceInfo = deviceInfo,
                    sessionInfo = sessionInfo
                )
            } else {
                // ✅ Anonymous/guest
                val deviceInfo = FirebaseEventLogger(firebaseAnalytics).getDeviceInfo(this)
                val sessionInfo = FirebaseEventLogger(firebaseAnalytics).getSessionInfo()

                FirebaseEventLogger(firebaseAnalytics).logEvent(
                    userId = "anonimous",
                    eventName = "app_signin",
                    signInMethod = signInType,
                    deviceInfo = deviceInfo,
                    sessionInfo = sessionInfo
                )
            }
        } catch (e: Exception) {
            // Any exception from the store or the logger is printed and not rethrown, so the
            // caller never sees a logging failure.
            e.printStackTrace()
        }
    }


    fun setSignInMode(checkSmsType: Int) {
        this.checkSms = checkSmsType
    }

    /**
     * This override and the text and focus listener overrides below have empty bodies.
     */
    override fun onClick(v: View?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
    }


    companion object
}
