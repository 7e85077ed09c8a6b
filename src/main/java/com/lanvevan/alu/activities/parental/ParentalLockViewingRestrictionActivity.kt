/*
 * Lets the user pick a viewing restriction level from an age group list loaded from the server,
 * and saves it only after the user proves who they are. The adapter reports each choice through
 * onValueChanged into the shared fields level, level_title and parental_id. The submit click then
 * runs startParentalVerification: email and social logins check the account password, and phone
 * logins send and check an SMS code. Both paths end in saveRestrictionLevel. A forgot-password
 * branch runs a mail OTP, a password reset and a return to login instead. When a token expires,
 * each request recreates the session and repeats itself.
 */
package com.lanvevan.alu.activities.parental

import android.app.AlertDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.lanvevan.alu.R
import com.lanvevan.alu.activities.LoginActivity
import com.lanvevan.alu.adapter.AgeGroupAdapter
import com.lanvevan.alu.appcontroller.ApplicationController
import com.lanvevan.alu.customviews.CustomToast
import com.lanvevan.alu.database.SharedPreference
import com.lanvevan.alu.databinding.ParentalRestrictionBinding
import com.lanvevan.alu.listeners.OnValueChangedListener
import com.lanvevan.alu.model.model.AgeGroupResponse
import com.lanvevan.alu.model.model.GenerateOtpResponse
import com.lanvevan.alu.model.model.RestrictionLevelResponse
import com.lanvevan.alu.networkrequest.ApiRequest
import com.lanvevan.alu.networkrequest.NetworkResponseListener
import com.lanvevan.alu.session.SessionRequestHelper
import com.lanvevan.alu.session.SessionRequestPresenter
import com.lanvevan.alu.uttils.AnalyticsPayloadBuilder
import com.lanvevan.alu.uttils.AppUtils
import com.lanvevan.alu.uttils.Json
import com.lanvevan.alu.uttils.PreferenceData
import com.lanvevan.alu.uttils.Tracer
import com.lanvevan.alu.uttils.UserSessionStore
import com.lanvevan.alu.uttils.dialog.forgot_password.EmailVerifySuccessDialog
import com.lanvevan.alu.uttils.dialog.forgot_password.ForgotPasswordDialog
import com.lanvevan.alu.uttils.dialog.forgot_password.PasswordCreatedDialog
import com.lanvevan.alu.uttils.dialog.forgot_password.PasswordResetDialog
import com.lanvevan.alu.uttils.dialog.forgot_password.VerifyEmailDialog
import com.lanvevan.alu.uttils.dialog.forgot_password.VerifyMobileDialog
import com.lanvevan.alu.uttils.dialog.parental.ParentalPinDialog
import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as the adapter's OnValueChangedListener, so chosen rows reach this activity, and as the
 * click listener for the back and submit buttons.
 */
class ParentalLockViewingRestrictionActivity : AppCompatActivity(), OnValueChangedListener, View.OnClickListener {
    private lateinit var binding: ParentalRestrictionBinding

    private lateinit var adapter: AgeGroupAdapter

    /**
     * Set once a mail OTP check succeeds, so the confirmation chain opens only once per code. A
     * new OTP request and logoutToLogin clear it again.
     */
    private var verified = false
    /**
     * Level sent to the server. It is empty until setupAgeGroups reads the stored level or the
     * adapter reports a choice, and onClick refuses to go on while it is empty.
     */
    private var level = ""
    /**
     * Title of the chosen level. It is sent with the save and stored as restriction_title on
     * success, and stays empty if no row is chosen in this session.
     */
    private var level_title = ""
    /**
     * Filled from the forgot-password response and sent as the user id of the password reset.
     */
    private var uid: String = ""
    /**
     * Id of the chosen age group, sent with both the password check and the save.
     */
    private var parental_id:String=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the click listeners are set, because they are registered
        // on views inside it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_parental_lock_viewing_restriction)
        binding.onbackParental.setOnClickListener(this)
        binding.setParentalLock.setOnClickListener(this)
        // Only starts the age group request. The list fills later, when the response arrives,
        // while the popup texts are applied at once.
        initLoading()
        updateViewingRestrictionViews()
    }

    /**
     * Builds the list from the server response with this activity as listener, so row choices flow
     * into onValueChanged. It then preloads level from the stored preference, so a user can submit
     * without choosing a row. In that case parental_id and level_title keep whatever they held
     * before.
     */
    private fun setupAgeGroups(responseBody: AgeGroupResponse) {

        adapter = AgeGroupAdapter(this, responseBody.agegpList, this, "restriction")

        binding.restrictionList.adapter = adapter

        level = ApplicationController.sharedPreference?.getInt(this, "parental_restriction_level").toString()
    }

    /**
     * Posts the new password for the uid taken from the forgot-password response, together with
     * the device ANDROID_ID. Success closes the reset dialog and moves on to logoutToLogin. An
     * error shows the server message and leaves the dialog open, so the user can try again in
     * place.
     */
    private fun resetPasswordRequest(newPassword: String, dialog: AlertDialog) {
        AppUtils.showLoader(this)
        val headers = HashMap<String, String>()
        val params = HashMap<String, String>()
        val deviceId = android.provider.Settings.Secure.getString(contentResolver, android.provider.Settings.Secure.ANDROID_ID)
        params["newpassword"] = newPassword
        params["uid"] = uid
        params["device_unique_id"] = deviceId
        // The endpoint URL is read from stored preferences under the same key that is passed as
        // the request tag.
        val AKey = PreferenceData.getPreference(this, "reset_password")
        ApiRequest(this, object : NetworkResponseListener {
            // The same pattern recurs in every request here. On an expired token a new session is
            // created and the call is repeated with the same arguments. If the session cannot be
            // created, the activity closes.
            override fun tokenExpired() {
                SessionRequestHelper(this@ParentalLockViewingRestrictionActivity,
                    object : SessionRequestPresenter {
                        override fun createSessionSuccessful() {
                            resetPasswordRequest(newPassword, dialog)
                        }
                        override fun createSessionFail() {
                            finish()
                        }
                    }).createSession()
            }

            override fun onSuccess(result: String?) {
                AppUtils.hideLoader(this@ParentalLockViewingRestrictionActivity)
                dialog.dismiss()
                logoutToLogin()
            }

            override fun onError(error: String?) {
                AppUtils.hideLoader(this@ParentalLockViewingRestrictionActivity)
                CustomToast().show(this@ParentalLockViewingRestrictionActivity, "$error")
            }

        }).sendPostRequest(AKey, "reset_password", params, headers)
    }

    /**
     * Final step of both verification paths. It sends the chosen level, title and age group id
     * with the device and OS payloads. On success it stores the level returned by the server, not
     * the local one, flags ParentalEnabledActivity, and closes. On error the selection stays, so
     * the user can submit again.
     */
    private fun saveRestrictionLevel() {
        AppUtils.showLoader(this)
        val headers = HashMap<String, String>()
        val params = HashMap<String, String>()
        val deviceOtherDetail = AnalyticsPayloadBuilder(this).buildOsPayload()
        val deviceDetail = AnalyticsPayloadBuilder(this).buildDevicePayload()
        params["pin"] = "0000"
        params["u_id"] = UserSessionStore(this).userId
        params["level"] = level
        params["title"]=level_title
        params["parental_id"]=parental_id
        params["devicedetail"] =deviceDetail
        params["device_other_detail"] = deviceOtherDetail
        val AKey = PreferenceData.getPreference(this, "parental_level_api")
        ApiRequest(this, object : NetworkResponseListener {
            override fun tokenExpired() {
                SessionRequestHelper(this@ParentalLockViewingRestrictionActivity,
                    object : SessionRequestPresenter {
                        override fun createSessionSuccessful() {
                            saveRestrictionLevel()
                        }
                        override fun createSessionFail() {
                            finish()
                        }
                    }).createSession()
            }

            override fun onError(error: String?) {
                AppUtils.hideLoader(this@ParentalLockViewingRestrictionActivity)
                CustomToast().show(this@ParentalLockViewingRestrictionActivity, "$error")
            }

            override fun onSuccess(result: String?) {
                AppUtils.hideLoader(this@ParentalLockViewingRestrictionActivity)
                ApplicationController.sharedPreference?.setStringValue(this@ParentalLockViewingRestrictionActivity,"restriction_title",level_title)
                // Leading and trailing whitespace and control characters are stripped before the
                // body is parsed.
                val jsonObjectResponse = result?.trim { it <= ' ' }
                val responseBody = Json.parseAppLevel(jsonObjectResponse, RestrictionLevelResponse::class.java)
                // Read from the parsed response. For example, a returned level of 3 is stored as 3
                // under parental_restriction_level and passed to setParentalControl(true, 3).
                ApplicationController.sharedPreference?.setInt(this@ParentalLockViewingRestrictionActivity,"parental_restriction_level",responseBody.level.toString().toInt())
                UserSessionStore(this@ParentalLockViewingRestrictionActivity).setParentalControl(true, responseBody.level!!.toInt())
                // Static flag that marks the restriction as changed for ParentalEnabledActivity.
                ParentalEnabledActivity.viewingRestrictionChanged = true
                finish()
            }

        }).sendPostRequest(AKey, "parental_level_api", params, headers)
    }

    /**
     * Chooses the identity check from the stored login_type. Email and social accounts confirm
     * their password in ParentalPinDialog, where "forgot password" leads to the email reset flow.
     * Phone accounts get a new OTP through submitPhoneLogin. Any other login type, or an email
     * account whose stored email is empty, does nothing.
     */
    private fun startParentalVerification() {
        val LoginType = SharedPreference().getString(this, "login_type")
        if (LoginType == "email" || LoginType == "social") {
            if (UserSessionStore(this).email != "") {
                val email = UserSessionStore(this).email

                ParentalPinDialog(this, email).showDialog(this, object : ParentalPinDialog.ParentalVerifyListener {
                    override fun onForgotPassword() {
                        showEmailDialog()
                    }

                    override fun onPasswordSubmit(password: String, dialog: AlertDialog) {
                        // The check in onClick ran before the dialog opened, so the connection is
                        // tested again at submit time.
                        if (!AppUtils.isNetworkAvailable(this@ParentalLockViewingRestrictionActivity)) {
                            Toast.makeText(this@ParentalLockViewingRestrictionActivity, R.string.your_internet_is_action_up_please_check_your_connection, Toast.LENGTH_SHORT).show()
                        } else {
                            checkEmailPassword(email, password, dialog)
                        }
                    }

                    // Closing the dialog leaves the selection and all fields as they are.
                    override fun close() {
                    }
                })
            }
        } else if (SharedPreference().getString(this, "login_type") == "phone") {
            // The phone number comes from temp_phone_number, and gender, birth date and state come
            // from the user session.
            val prefdata: String = ApplicationController.sharedPreference?.getString(this, "temp_phone_number").toString()
            submitPhoneLogin(prefdata,
                UserSessionStore(this).getUserGender(),UserSessionStore(this).userDob,UserSessionStore(this).userState)
        }
    }

    /**
     * Checks an SMS code for the given user id with type phone_verify. A correct code closes the
     * OTP dialog and runs saveRestrictionLevel. A wrong code closes the dialog and opens a new
     * VerifyMobileDialog, passing true where submitPhoneLogin passes false. Its submit retries
     * with the user_id stored in preferences, and its resend starts submitPhoneLogin again.
     */
    private fun verifyPhoneOtp(id: String, otp: String, dialog: AlertDialog) {
        val _params = HashMap<String, String>()
        val headers = HashMap<String, String>()
        _params["user_id"] = id
        _params["otp"] = otp
        _params["type"] = "phone_verify"
        _params["device"] = "android"

        val verifyOtpUrl = PreferenceData.getPreference(
            this, "verify_otp"
        )

        ApiRequest(this, object : NetworkResponseListener {
            override fun tokenExpired() {
                val session = SessionRequestHelper(this@ParentalLockViewingRestrictionActivity, object : SessionRequestPresenter {
                    override fun createSessionSuccessful() {
                        verifyPhoneOtp(id, otp, dialog)
                    }
                    override fun createSessionFail() {
                        finish()
                    }
                })
                session.createSession()
            }

            override fun onSuccess(result: String?) {
                val jsonObjectResponse = result?.trim { it <= ' ' }
                val responseBody = Json.parseAppLevel(jsonObjectResponse, GenerateOtpResponse.Result::class.java)
                dialog.dismiss()

                // The title, the change flag and the level are only stored once the save request
                // succeeds.
                saveRestrictionLevel()
            }

            override fun onError(error: String?) {
                dialog.dismiss()
                val head = this@ParentalLockViewingRestrictionActivity
                VerifyMobileDialog(this@ParentalLockViewingRestrictionActivity).showDialog(head, true, object : VerifyMobileDialog.VerifyMobileListener {
                    override fun onSubmit(otp: String, dialogVerify: AlertDialog) {
                        // Unlike the first attempt, which uses the id from the login response,
                        // retries from this dialog read user_id from preferences.
                        val token = ApplicationController.sharedPreference?.getString(head, "user_id").toString()
                        verifyPhoneOtp(token,otp,dialogVerify)
                    }

                    override fun onDismiss(otp: AlertDialog) {
                        otp.dismiss()
                    }

                    override fun onResend(dialogVerify: AlertDialog) {
                        dialogVerify.dismiss()
                        val prefphdata: String =
                            ApplicationController.sharedPreference?.getString(head, "temp_phone_number").toString()
                        submitPhoneLogin(
                            prefphdata,UserSessionStore(this@ParentalLockViewingRestrictionActivity).getUserGender(),UserSessionStore(this@ParentalLockViewingRestrictionActivity).userDob,UserSessionStore(this@ParentalLockViewingRestrictionActivity).userState)
                    }
                })

            }

        }).sendPostRequest(verifyOtpUrl, "login_api", _params, headers)
    }

    /**
     * Called by the adapter when a row is chosen. The id must be numeric text, because it is
     * parsed with toInt for the parental_restriction_id preference. The level, id and title are
     * kept only in memory until saveRestrictionLevel sends them.
     */
    override fun onValueChanged(id: String?, levelValue: String, lvlTitle: String?) {
        // Posted to the list, so the redraw runs after the current click handling has finished.
        binding.restrictionList.post { adapter.notifyDataSetChanged() }
        level = levelValue
        parental_id=id.toString()
        level_title = lvlTitle.toString()
        ApplicationController.sharedPreference?.setInt(this,"parental_restriction_id",id.toString().toInt())
    }

    /**
     * Builds the request on a new thread, and the URL is the age_group preference with
     * /device/android appended. Success hides the loader and passes the parsed list to
     * setupAgeGroups. Errors are only traced and leave the list empty. After a session refresh the
     * whole method runs again on another thread. If the refresh fails, only the loader is hidden
     * and the activity stays open.
     */
    fun loadAgeGroups() {
        AppUtils.showLoader(this)
        Thread {
            val headers = HashMap<String, String>()
            val AKey = PreferenceData.getPreference(this,
                "age_group") + "/device/android"
            ApiRequest(this, object : NetworkResponseListener {
                override fun tokenExpired() {
                    SessionRequestHelper(this@ParentalLockViewingRestrictionActivity,
                        object : SessionRequestPresenter {
                            override fun createSessionSuccessful() {
                                loadAgeGroups()
                            }

                            override fun createSessionFail() {
                                AppUtils.hideLoader(this@ParentalLockViewingRestrictionActivity)
                            }
                        }).createSession()
                }

                override fun onSuccess(result: String?) {
                    AppUtils.hideLoader(this@ParentalLockViewingRestrictionActivity)
                    val jsonObjectResponse = result?.trim { it <= ' ' }
                    val responseBody = Json.parseAppLevel(jsonObjectResponse, AgeGroupResponse::class.java)
                    setupAgeGroups(responseBody)
                }

                override fun onError(error: String?) {
                    AppUtils.hideLoader(this@ParentalLockViewingRestrictionActivity)
                    Tracer.trace("Parental Level::::::", error)
                }

            }).sendGetRequest(AKey, "age_group", headers)
        }.start()
    }

    /**
     * Back closes the screen. Submit needs a non-empty level and a network before identity checks
     * begin, and nothing is saved until one of them succeeds.
     */
    override fun onClick(view: View?) {
        if (view?.id == R.id.onback_parental) {
            finish()
        } else if (view?.id == R.id.set_parental_lock) {
            if (level == "") {
                Toast.makeText(this, "Please select parental level", Toast.LENGTH_SHORT)
                    .show()
            } else {
                if (!AppUtils.isNetworkAvailable(this)) {
                    Toast.makeText(this, R.string.your_internet_is_action_up_please_check_your_connection, Toast.LENGTH_SHORT).show()
                } else {
                    startParentalVerification()
                }
            }
        }
    }

    /**
     * Applies server popup settings, and only the first popup entry's viewingRestrictions is used.
     * The heading and the submit button are each shown with the server text when isAllow is 1 and
     * text is present, and hidden otherwise. For example, isAllow 0 hides the submit button, so no
     * save can start. If the popup data or viewingRestrictions is absent, both views keep their
     * layout state.
     */
    private fun updateViewingRestrictionViews() {

        val data = AppUtils.getPopupResponse(this@ParentalLockViewingRestrictionActivity)

        data?.popupList?.let { popup ->
            popup[0]?.viewingRestrictions?.let {

                if (it.heading?.isAllow != null && it.heading.text != null && it.heading.isAllow == 1) {
                    binding.viewingTitle.apply {
                        visibility = View.VISIBLE
                        text = it.heading.text
                    }
                } else {
                    binding.viewingTitle.visibility = View.GONE
                }

                if (it.submitBtn?.isAllow != null && it.submitBtn.text != null && it.submitBtn.isAllow == 1) {
                    binding.setParentalLock.apply {
                        visibility = View.VISIBLE
                        text = it.submitBtn.text
                    }
                } else {
                    binding.setParentalLock.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Shows the email-verified confirmation. Its confirm button closes it and opens the
     * new-password dialog.
     */
    private fun showPinDialog() {
        val dlg= EmailVerifySuccessDialog(this)

        dlg.show(this, object : EmailVerifySuccessDialog.ConfirmListener {
            override fun onConfirm(dialog: AlertDialog) {
                dialog.dismiss()
                showPasswordChangeDialog()
            }
        })
    }

    /**
     * Start of the forgot-password flow, prefilled with the session email. The address the dialog
     * submits goes to requestForgotPassword.
     */
    private fun showEmailDialog() {
        val dlg = ForgotPasswordDialog(this)
        dlg.show(this,UserSessionStore(this).email,object : ForgotPasswordDialog.SubmitListener{
            override fun onSubmit(email: String, dialog: AlertDialog) {
                requestForgotPassword(email, dialog);
            }
        })
    }

    /**
     * Requests a mail OTP for the address with type otp. It serves both the first email dialog and
     * the resend action of the OTP dialog, so the dialog passed in is whichever is open, and it is
     * closed only on success.
     */
    private fun requestForgotPassword(email: String, dialog: AlertDialog) {
        AppUtils.showLoader(this)
        val headers = HashMap<String, String>()
        val params = HashMap<String, String>()
        params["email"] = email
        params["type"] = "otp"
        val AKey = PreferenceData.getPreference(this, "forgot_pass")
        ApiRequest(this, object : NetworkResponseListener {
            override fun tokenExpired() {
                SessionRequestHelper(this@ParentalLockViewingRestrictionActivity,
                    object : SessionRequestPresenter {
                        override fun createSessionSuccessful() {
                            requestForgotPassword(email, dialog)
                        }

                        override fun createSessionFail() {
                            finish()
                        }
                    }).createSession()
            }

            override fun onSuccess(result: String?) {
                AppUtils.hideLoader(this@ParentalLockViewingRestrictionActivity)
                dialog.dismiss()
                // The whole response body is used as the user id for OTP verification and password
                // reset. A resend from the mail dialog runs this again and overwrites `uid`. A new
                // OTP starts a new verification.
                uid= result.toString()
                verified = false
                // Each success opens a fresh OTP dialog bound to the id from this response.
                showMailOtpDialog(email, result.toString())
            }

            override fun onError(error: String?) {
                AppUtils.hideLoader(this@ParentalLockViewingRestrictionActivity)
                CustomToast().show(this@ParentalLockViewingRestrictionActivity, "" + error)
            }
        }).sendPostRequest(AKey, "forgot_pass", params, headers)
    }

    private fun initLoading() {
        loadAgeGroups()
    }

    /**
     * The id captured here is the one that verifyMailOtp uses. A resend goes through
     * requestForgotPassword, which closes this dialog and opens a new one with the new id.
     */
    private fun showMailOtpDialog(email: String, id:String) {

        val dlg = VerifyEmailDialog(this@ParentalLockViewingRestrictionActivity)

        dlg.show(this, email,false, object : VerifyEmailDialog.VerifyEmailListener {
            override fun verifyOtp(otp: String, dialog: AlertDialog) {
                verifyMailOtp(otp, dialog,id)
            }

            override fun sendEmail(email: String, dialog: AlertDialog) {
                requestForgotPassword(email, dialog)
            }
        })
    }

    /**
     * Asks the phone login endpoint to send an OTP, passing the profile fields and two JSON
     * strings that describe the device (dd) and the OS (dod). On success, the id in the response
     * becomes the user id that the OTP dialog passes to verifyPhoneOtp. Resend repeats the request
     * with values read again from preferences and the session. A failed request shows nothing.
     */
    private fun submitPhoneLogin(prefphdata: String, prefgenderdata: String, prefdobdata: String,prefstatedata:String) {

        // getting device model number
        val deviceModel = Build.MODEL

        // getting android device id
        val deviceToken = Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)

        // get SDK version
        val sdkVersion = Build.VERSION.SDK_INT

        // get device screen resolution
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)

        // Height comes first, then width. For example, a portrait screen 2400 pixels high and 1080
        // wide gives "2400*1080".
        val resolution = dm.heightPixels.toString() + "*" + dm.widthPixels.toString()

        // put others key value
        val dodString: String
        val dodJsonObject = JSONObject()
        // If building the JSON throws, the message is traced and an empty string is sent as dod.
        // The device detail block below handles a failure the same way.
        dodString = try {
            dodJsonObject.put("os_version", sdkVersion.toString())
            dodJsonObject.put("app_version", "1.0")
            dodJsonObject.put("network_type", "")
            dodJsonObject.put("network_provider", "")
            dodJsonObject.toString()
        } catch (e: JSONException) {
            Tracer.trace("LOGIN_PARAM", "getParams:1 " + e.message)
            ""
        }

        // put device detail key value
        val deviceDetailString: String

        val deviceDetailJsonObject = JSONObject()

        deviceDetailString = try {
            deviceDetailJsonObject.put("make_model", deviceModel)
            deviceDetailJsonObject.put("os", "android")
            deviceDetailJsonObject.put("screen_resolution", resolution)
            deviceDetailJsonObject.put("push_device_token", "")
            deviceDetailJsonObject.put("device_type", "mobile")
            deviceDetailJsonObject.put("platform", "android")
            deviceDetailJsonObject.put("device_unique_id", deviceToken)
            deviceDetailJsonObject.toString()
        } catch (e: JSONException) {
            Tracer.trace("LOGIN_PARAM", "getParams:2 " + e.message)
            ""
        }
        val params = HashMap<String, String>()
        val headers = HashMap<String, String>()
        params["gender"] = prefgenderdata
        params["dob"] = prefdobdata
        params["state"] = prefstatedata
        params["phone"] = prefphdata
        params["type"] = "phone"
        params["dd"] = deviceDetailString
        params["dod"] = dodString

        val loginPhoneUrl = PreferenceData.getPreference(this, "login_phone")

        ApiRequest(
            this,
            object : NetworkResponseListener {
                override fun tokenExpired() {
                    val session = SessionRequestHelper(this@ParentalLockViewingRestrictionActivity,
                        object : SessionRequestPresenter {
                            override fun createSessionSuccessful() {
                                submitPhoneLogin(prefphdata, prefgenderdata, prefdobdata, prefstatedata)
                            }

                            override fun createSessionFail() {
                                finish()
                            }
                        })
                    session.createSession()
                }

                override fun onError(error: String?) {
                }

                override fun onSuccess(result: String?) {
                    val jsonObjectResponse = result?.trim { it <= ' ' }
                    val responseBody =
                        Json.parseAppLevel(jsonObjectResponse, GenerateOtpResponse.Result::class.java)
                    val head = this@ParentalLockViewingRestrictionActivity
                    VerifyMobileDialog(head).showDialog(head, false, object : VerifyMobileDialog.VerifyMobileListener {
                        override fun onSubmit(otp: String, dialog: AlertDialog) {
                            // Uses the id from this login response, not a stored preference.
                            verifyPhoneOtp(responseBody.id.toString(), otp, dialog)
                        }

                        override fun onDismiss(otp: AlertDialog) {
                            otp.dismiss()
                        }

                        override fun onResend(dialog: AlertDialog) {
                            dialog.dismiss()
                            val prefphdata: String =
                                ApplicationController.sharedPreference?.getString(head, "temp_phone_number").toString()
                            submitPhoneLogin(prefphdata,UserSessionStore(this@ParentalLockViewingRestrictionActivity).getUserGender(),UserSessionStore(this@ParentalLockViewingRestrictionActivity).userDob,UserSessionStore(this@ParentalLockViewingRestrictionActivity).userState)
                        }
                    })
                }
            }
        ).sendPostRequest(loginPhoneUrl, "login_phone", params, headers)
    }

    /**
     * Checks the account password for the email, sending the chosen age group id and the device
     * payloads with it. Any error, whatever its cause, shows the wrong username or password
     * message and keeps the dialog open. Success closes the dialog and saves the level.
     */
    private fun checkEmailPassword(email: String, password: String, dialog: AlertDialog) {
        AppUtils.showLoader(this)
        val deviceOtherDetail = AnalyticsPayloadBuilder(this).buildOsPayload()
        val deviceDetail = AnalyticsPayloadBuilder(this).buildDevicePayload()
        val headers = HashMap<String, String>()
        val params = HashMap<String, String>()
        params["parental_id"] = parental_id
        params["email"] = email
        params["password"] = password
        params["devicedetail"] =deviceDetail
        params["device_other_detail"] = deviceOtherDetail
        val AKey = PreferenceData.getPreference(this, "checkmail_api")
        ApiRequest(this, object : NetworkResponseListener {
            override fun tokenExpired() {
                SessionRequestHelper(this@ParentalLockViewingRestrictionActivity,
                    object : SessionRequestPresenter {
                        override fun createSessionSuccessful() {
                            checkEmailPassword(email, password, dialog)
                        }

                        override fun createSessionFail() {
                            finish()
                        }
                    }).createSession()
            }

            override fun onError(error: String?) {
                CustomToast().show(this@ParentalLockViewingRestrictionActivity, getString(R.string.enter_correct_username_password))
                AppUtils.hideLoader(this@ParentalLockViewingRestrictionActivity)
            }

            override fun onSuccess(result: String?) {
                AppUtils.hideLoader(this@ParentalLockViewingRestrictionActivity)
                dialog.dismiss()
                saveRestrictionLevel()
            }
        }).sendPostRequest(AKey, "checkmail_api", params, headers)
    }

    /**
     * The new password goes to resetPasswordRequest together with the dialog, which is closed only
     * once the reset succeeds.
     */
    private fun showPasswordChangeDialog() { //Call Password Dialog Box
        val dlg =  PasswordResetDialog(this@ParentalLockViewingRestrictionActivity)
        dlg.showResetDialog(this, object : PasswordResetDialog.PasswordResetListener{
            override fun onNewPasswordSubmitted(password: String, dialog: AlertDialog) {
                resetPasswordRequest(password,dialog)

            }
        })
    }

    /**
     * Runs after a successful password reset. It clears verified and shows the confirmation. Done
     * opens LoginActivity and finishes this activity and every activity below it in the task, so
     * back does not return to the parental screens.
     */
    private fun logoutToLogin() {
        verified = false

        val dlg = PasswordCreatedDialog(this@ParentalLockViewingRestrictionActivity)
        dlg.show(this, object : PasswordCreatedDialog.PasswordCreatedListener {
            override fun onDone() {
                intent = Intent(this@ParentalLockViewingRestrictionActivity, LoginActivity::class.java)
                startActivity(intent)
                finishAffinity()
            }
        })
    }

    /**
     * Checks the mail code against the id from the forgot-password response, with type
     * mail_verify. Success closes the OTP dialog and opens the confirmation chain. A wrong code
     * shows "Invalid OTP" and leaves the dialog open for another attempt.
     */
    private fun verifyMailOtp(code: String, dialog: AlertDialog,id: String) {
        AppUtils.showLoader(this)
        val headers = HashMap<String, String>()
        val params = HashMap<String, String>()
        params["user_id"] = id
        params["otp"] = code
        params["type"] = "mail_verify"
        params["device"] = "android"
        val AKey = PreferenceData.getPreference(this, "verify_otp")
        ApiRequest(this, object : NetworkResponseListener {
            override fun tokenExpired() {
                SessionRequestHelper(this@ParentalLockViewingRestrictionActivity,
                    object : SessionRequestPresenter {
                        override fun createSessionSuccessful() {
                            verifyMailOtp(code, dialog,id)
                        }

                        override fun createSessionFail() {
                            finish()
                        }
                    }).createSession()
            }

            override fun onSuccess(result: String?) {
                AppUtils.hideLoader(this@ParentalLockViewingRestrictionActivity)
                dialog.dismiss()
                // Guards against showing the success dialog twice if verification succeeds more
                // than once. logoutToLogin and a new OTP request clear the flag again.
                if (!verified) {
                    verified = true
                    showPinDialog()
                }
            }

            override fun onError(error: String?) {
                AppUtils.hideLoader(this@ParentalLockViewingRestrictionActivity)
                CustomToast().show(this@ParentalLockViewingRestrictionActivity, "Invalid OTP")
            }

        }).sendPostRequest(AKey, "verify_otp", params, headers)
    }

}
