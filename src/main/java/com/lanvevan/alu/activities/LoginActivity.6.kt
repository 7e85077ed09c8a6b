/*
 * Handles sign-in and sign-up: email/password login or signup, social login, password reset, and
 * loading country or state lists into the form. Each network action builds a form map from device
 * details, location and the four contact-consent flags, then posts it through ApiRequest to a URL
 * read from PreferenceData. Successful replies move the user on: to a package check, to the next
 * step, or into the state or country lists. When a request reports an expired token, a session
 * presenter holding the same arguments is handed to SessionRequestHelper. The flags checkSms,
 * checkEmail, checkPush and checkWhatsapp are shared state, set by the checkbox or by the
 * social-login caller and read by every login or signup request.
 */
package com.lanvevan.alu.activities

import android.app.AlertDialog
import android.provider.Settings
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.lanvevan.alu.apirequest.ApiRequestHelper
import com.lanvevan.alu.customviews.CustomToast
import com.lanvevan.alu.database.SharedPreference
import com.lanvevan.alu.databinding.LoginSignUpBinding
import com.lanvevan.alu.model.model.country.CountryJsonResponse
import com.lanvevan.alu.model.model.userInfo.UserData
import com.lanvevan.alu.networkrequest.ApiRequest
import com.lanvevan.alu.networkrequest.NetworkResponseListener
import com.lanvevan.alu.session.SessionRequestHelper
import com.lanvevan.alu.uttils.AnalyticsPayloadBuilder
import com.lanvevan.alu.uttils.AppUtils
import com.lanvevan.alu.uttils.DebouncedClickListener
import com.lanvevan.alu.uttils.Json
import com.lanvevan.alu.uttils.PreferenceData
import com.lanvevan.alu.uttils.ProgressDialogHelper
import com.lanvevan.alu.uttils.Tracer
import com.lanvevan.alu.uttils.UserSessionStore
import com.lanvevan.alu.uttils.dialog.date.BirthDateDialog
import com.lanvevan.alu.uttils.dialog.forgot_password.EmailVerifySuccessDialog
import com.lanvevan.alu.uttils.dialog.forgot_password.ForgotPasswordDialog
import com.facebook.a0
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginActivity : AppCompatActivity(), View.OnClickListener, TextWatcher,
    View.OnFocusChangeListener {

    companion object

    private lateinit var loader: ProgressDialogHelper
    private lateinit var binding: LoginSignUpBinding
    private var selectedCountry: String? = null
    private lateinit var otpCode: String
    private var userEmail: String? = null
    private var userPassword: String? = null

    private var imageView: ImageView? = null

    /**
     * Consent flags hold 0 or 1 and are sent as the strings "0" or "1" in the check_* form fields;
     * the updates checkbox and socialLogin set them together.
     */
    private var checkSms = 0
    private var checkEmail = 0
    private var checkPush = 0

    private var countryCodeValue: String? = null
    private lateinit var googleSignInClient: GoogleSignInClient
    /**
     * Request code passed with the Google sign-in intent, so the returned activity result can be
     * matched to this request.
     */
    private val googleSignInRequestCode: Int
    var callbackManager: a0? = null
    private var actualAmount = ""
    private var couponCode = ""
    var checkWhatsapp = 0

    /**
     * The leading newline in each label pushes the label text onto a second line.
     */
    private var stepLabels = arrayOf(
        "\nSelect Pack", "\nDetails", "\nPayment", "\nWatching"
    )

    // uid sent with the password reset request
    private var address: String = ""
    /**
     * Compared with "IN" in populateCountryOrState to choose between filling the state list and
     * filling the country list.
     */
    private var countryIso: String = ""
    private var userState: String = ""
    /**
     * Filled with state names only while countryIso is "IN"; country names go to countryList.
     */
    private var indianCountries: ArrayList<String> = arrayListOf()
    private var countryList: ArrayList<String> = arrayListOf()

    fun loadAppController() {
        try {
            // Loads the app controller on an IO thread, then switches to Main so
            // AppControllerCoroutine can work with the activity on the UI thread. The scope is
            // created here and is not tied to the activity's lifecycle.
            CoroutineScope(Dispatchers.IO).launch {
                val responseVal = AppUtils.SubscriptionHelper.fetchAppController(this@LoginActivity)
                withContext(Dispatchers.Main) {
                    AppControllerCoroutine(this@LoginActivity, responseVal)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupCheckboxListener() {
        // Syncs the flags with the checkbox's first state: if it starts checked, all four become
        // 1; if it starts unchecked, they keep their 0 defaults.
        if (binding.receiveUpdatesCheckBox.isChecked) {
            checkEmail = 1
            checkPush = 1
            checkSms = 1
            checkWhatsapp = 1
        }
        // Later toggles set email, push and SMS directly, and pass the same 0 or 1 to setUserId,
        // setLoginStep, setSignInMode and setWhatsappFlag.
        binding.receiveUpdatesCheckBox.setOnCheckedChangeListener { _, isChecked ->
            // Update the checked state when the checkbox value changes
            if (isChecked) {
                checkEmail = 1
                checkPush = 1
                checkSms = 1
                setUserId(1)
                setLoginStep(1)
                setSignInMode(1)
                setWhatsappFlag(1)
            } else {
                checkEmail = 0
                checkPush = 0
                checkSms = 0
                setUserId(0)
                setLoginStep(0)
                setSignInMode(0)
                setWhatsappFlag(0)
            }
        }
    }

    private fun showEmailVerifiedDialog() {
        val emailVerifyDialog = EmailVerifySuccessDialog(this)
        emailVerifyDialog.show(
            this,
            object : EmailVerifySuccessDialog.ConfirmListener {
                // The dialog is dismissed first, then validateForm runs on the form's current
                // contents.
                override fun onConfirm(dialog: AlertDialog) {
                    dialog.dismiss()
                    validateForm()
                }
            }
        )

    }

    /**
     * Makes the email field editable and focusable again, wipes the password text, and puts the
     * cursor in the email field.
     */
    private fun resetSearchField() {
        binding.emailEditText.isFocusable = true
        binding.emailEditText.isFocusableInTouchMode = true
        binding.emailEditText.isClickable = true
        binding.passwordEditText.text?.clear()
        binding.emailEditText.requestFocus()
    }

    fun setWhatsappFlag(checkWhatsapp: Int){
        this.checkWhatsapp=checkWhatsapp
    }

    private fun submitForgotPassword() {
        val dialog = ForgotPasswordDialog(this)
        // The trimmed email from the form prefills the dialog; the code the user enters goes to
        // confirmOtpDialog along with the dialog, so that step can close it.
        val email = binding.emailEditText.text.toString().trim()

        dialog.show(
            this,
            email,
            object : ForgotPasswordDialog.SubmitListener {
                override fun onSubmit(code: String, dialog: AlertDialog) {
                    confirmOtpDialog(code,dialog)
                }

            }
        )
    }

//region Social Login Api
private fun socialLogin(
    provider: String,
    firstName: String,
    lastName: String,
    socialEmail: String,
    socialId: String,
    phone: String,
    dob: String,
    gender: String,
    updatesFlag: Int,
    state: String
) {
    // Shown here and hidden on error; on success the spinner is left to the package-check step.
    binding.rootProgressBarLogIn.visibility = View.VISIBLE

    val deviceOtherDetail = AnalyticsPayloadBuilder(this).getDeviceOtherDetail()

    val devicedetail = AnalyticsPayloadBuilder(this).getDeviceDetail()
    val socialValue = AnalyticsPayloadBuilder(this).getSocialDetail(
        socialId,
        firstName,
        lastName,
        socialEmail,
        phone,
        gender,
        dob
    )

    val location = AnalyticsPayloadBuilder(this).getLocation()


    // Only 0 clears the flags; any other value sets all four to 1, so updatesFlag 2 has the same
    // effect as 1. This overrides whatever the checkbox set earlier.
    if (updatesFlag == 0) {
        checkEmail = 0
        checkPush = 0
        checkSms = 0
        checkWhatsapp = 0
    }
    else {
        checkEmail = 1
        checkPush = 1
        checkSms = 1
        checkWhatsapp = 1
    }

    // The endpoint URL is read from stored preferences under "social_login" rather than built
    // here.
    val loginAPI = PreferenceData.getPreference(this, "social_login")


    val headers = HashMap<String, String>()
    val formData = HashMap<String, String>()
    formData["dd"] = devicedetail
    formData["dod"] = deviceOtherDetail
    formData["social"] = socialValue
    formData["location"] = location
    // Phone is always sent empty here; the phone argument travels only inside the "social" detail
    // string.
    formData["phone"] = ""
    formData["type"] = "social"
    formData["device"] = "android"
    formData["provider"]= provider
    formData["dob"]= dob
    formData["gender"]= gender
    formData["state"]= state

    formData["check_sms"] = checkSms.toString()
    formData["check_email"] = checkEmail.toString()
    formData["check_push"] = checkPush.toString()
    formData["check_whatsapp"] = checkWhatsapp.toString()

    Tracer.trace("Social Login:::::", "::Error:::: $formData")

    ApiRequest(
        this@LoginActivity,
        object : NetworkResponseListener {
            override fun onSuccess(response: String?) {
                // On success the provider name and login_status = true are saved, and the name is
                // set to "social" before the reply is parsed.
                UserSessionStore(this@LoginActivity).setSocialLoginProviderName(provider)
                SharedPreference().setBoolean(this@LoginActivity, "login_status", true)
                setName("social")

                // Characters up to and including a space (whitespace and control characters) are
                // trimmed from both ends before parsing; the !! means a reply that parses to null
                // throws instead of reaching checkUserPackage.
                val userData = Json.parseAppLevel(response?.trim { it <= ' ' }, UserData::class.java)
                checkUserPackage(userData!!.id, response)
            }

            override fun onError(errorResponse: String?) {
                Tracer.trace("Login Api Response:::::", "::Error:::: $errorResponse")
                binding.rootProgressBarLogIn.visibility = View.GONE
                CustomToast().show(
                    this@LoginActivity,message!!.messages[0].invalidCredentials

                )
            }

            // The presenter stores every argument, including updatesFlag, so the same social login
            // can be sent again after SessionRequestHelper creates a new session.
            override fun tokenExpired() {
                // Repeat the social login once the session is renewed
                val requestHelper = SessionRequestHelper(
                    this@LoginActivity,
                    LoginSessionPresenter(
                        this@LoginActivity,
                        provider,
                        firstName,
                        lastName,
                        socialEmail,
                        socialId,
                        phone,
                        dob,
                        gender,
                        updatesFlag,
                        state)

                )
                requestHelper.createSession()
            }
        }).sendPostRequest(loginAPI, "social_login", formData, headers)
}

//endregion


    //region Login/SignUp Api  Call

    private fun loginOrSignup(email: String, mobileNo: String, type: String,dob: String,gender: String,state: String) {
        binding.rootProgressBarLogIn.visibility = View.VISIBLE
        val deviceOtherDetail = AnalyticsPayloadBuilder(this).getDeviceOtherDetail()
        val devicedetail = AnalyticsPayloadBuilder(this).getDeviceDetail()
        val location = AnalyticsPayloadBuilder(this).getLocation()

        val headers = HashMap<String, String>()
        val formData = HashMap<String, String>()

        formData["devicedetail"] = devicedetail
        formData["device_other_detail"] = deviceOtherDetail
        formData["location"] = location
        formData["email"] = email
        // The mobileNo argument is sent under the "password" key.
        formData["password"] = mobileNo
        formData["dob"]=dob
        formData["gender"]= gender
        formData["state"]= state
        formData["check_sms"] = checkSms.toString()
        formData["check_email"] = checkEmail.toString()
        formData["check_push"] = checkPush.toString()
        formData["check_whatsapp"] = checkWhatsapp.toString()

        val url: String?
        val tag: String

        // The match is exact and case-sensitive: only "login" picks the login endpoint and tag, so
        // "Login" or an empty string goes to signup.
        if (type == "login") {
            tag = "login_api"
            url = PreferenceData.getPreference(this, "login_api")
        } else {
            tag = "signup_api"
            url = PreferenceData.getPreference(this, "signup_api")
        }

        // Subtracting the key builds a copy of the map without "password", so the trace shows
        // every field except that one.
        Tracer.trace("LoginActivitySignup Request:::::", "Error:::: ${formData - "password"}")

        // Success, error and token handling for both login and signup are delegated to
        // LoginResponseCallback, which receives the type so it can tell the two apart.
        val listener = LoginResponseCallback(type,this)
        ApiRequest(this@LoginActivity,listener).sendPostRequest(url, tag, formData, headers)
    }




    //endregion

    private fun openBirthDatePicker() {
        com.ferfalk.simplesearchview.utils.b.c(binding.passwordEditText)
        BirthDateDialog.show(this) { day, month, year ->
            updateDateOfBirthField(day, month, year)
        }
    }

    private fun populateCountryOrState(countryResponse: CountryJsonResponse?, stateName: String?) {
        // For India, the state field gets the given name, except that "National Capital Territory
        // of Delhi" is shortened to "Delhi". The state names from the reply are then added to the
        // end of indianCountries.
        if (countryIso == "IN") {
            if (stateName.equals("National Capital Territory of Delhi")) {
                binding.stateName.setText("Delhi")
            } else {
                binding.stateName.setText(stateName)
            }

            // The !! throws if the response or its state list is null; a null item or name is
            // added as the text "null", since toString on null gives that string.
            for (index in countryResponse?.state?.indices!!) {
                val stateItem = countryResponse!!.state!![index]
                indianCountries.add(stateItem?.name.toString())
            }
        } else {
            binding.stateName.hint = "Please select country"

            // Unlike indianCountries, the country list is replaced with a new list before filling,
            // so it holds only this reply's names.
            countryList = arrayListOf<String>()

            for (index in countryResponse?.country?.indices!!) {
                val countryItem = countryResponse!!.country!![index]
                countryList.add(countryItem?.name.toString())
            }
        }
    }

    fun setClickAction(view: View, onClick: (View) -> Unit) {
        // The callback is wrapped in ViewClickHandler, and that wrapper becomes the view's
        // listener through DebouncedClickListener.
        view.setOnClickListener(
            DebouncedClickListener(
                listener = ViewClickHandler(onClick)
            )
        )
    }

    fun getPhoneNumber(): String {
        // otpCode is lateinit, so calling this before setPhoneNumber throws
        // UninitializedPropertyAccessException.
        return otpCode
    }

    private fun startGoogleSignIn() {
        startActivityForResult(googleSignInClient.signInIntent, googleSignInRequestCode)
    }
    fun resetPassword(newPassword: String, dialog: AlertDialog) {
        loader.show(this)
        // The device's ANDROID_ID is sent as device_unique_id alongside the new password and the
        // stored uid.
        val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        val headers = HashMap<String, String>()
        val formData = HashMap<String, String>()
        formData["newpassword"] = newPassword
        formData["uid"] = address
        formData["device_unique_id"] = androidId
        val resetPassAPI = PreferenceData.getPreference(this, "reset_password")
        ApiRequest(this, object : NetworkResponseListener {
            // On success the loader is hidden, the password dialog is closed and goToNextStep
            // runs; on error the dialog stays open.
            override fun onSuccess(response: String?) {
                loader.hide(this@LoginActivity)
                Tracer.trace("LoginActivity SignUp Api Response:::::", "::success")
                dialog.dismiss()
                goToNextStep()

            }

            override fun onError(errorResponse: String?) {
                loader.hide(this@LoginActivity)
                Tracer.trace("LoginActivity SignUp Api Response:::::", "::Failed")
                // Joining with an empty string means a null error is shown as the text "null"
                // rather than throwing.
                CustomToast().show(this@LoginActivity, "" + errorResponse)
            }

            override fun tokenExpired() {
                // DialogCloseSessionPresenter keeps the new password and the dialog so the reset
                // can go ahead once a session is created.
                val requestHelper = SessionRequestHelper(
                    this@LoginActivity,
                    DialogCloseSessionPresenter(this@LoginActivity, newPassword, dialog)
                )
                requestHelper.createSession()
            }

        }).sendPostRequest(resetPassAPI, "reset_password", formData, headers)
    }
    //region Get Country Codes Api Call
    fun fetchMobileCountryCodes(countryCode: String) {
        binding.rootProgressBarLogIn.visibility = View.VISIBLE
        val headers = HashMap<String, String>()
        val listener: NetworkResponseListener = object : NetworkResponseListener {
            // The country code passed in is handed to populateCountryOrState as the state name.
            override fun onSuccess(response: String?) {
                binding.rootProgressBarLogIn.visibility = View.GONE
                val value = Json.parseAppLevel(response?.trim { it <= ' ' }, CountryJsonResponse::class.java)
                populateCountryOrState(value, countryCode)
            }
            override fun onError(errorResponse: String?) {
                binding.rootProgressBarLogIn.visibility = View.GONE
                Tracer.trace("Subscription package List Error::::::", errorResponse)
            }

            override fun tokenExpired() {
                val requestHelper = SessionRequestHelper(
                    this@LoginActivity,
                    CountrySessionPresenter(
                        this@LoginActivity,
                        countryCode
                    )
                )
                requestHelper.createSession()
            }
        }
        // Unlike the other requests, this URL comes from a constant in ApiRequestHelper and is
        // sent as a GET.
        val url = ApiRequestHelper.MOBILE_COUNTRY_CODE_JSON_URL
        val request = ApiRequest(this@LoginActivity, listener)
        request.sendGetRequest(url, "MOBILE_COUNTRY_CODE_JSON_URL", headers)
    }
    //endregion

    fun setCountryCodeValue(code: String?) {
        this.countryCodeValue = code
    }

    fun loadCountryName() {
        // Fetches the country on an IO thread, then passes the result to CountryUpdateCoroutine on
        // the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            val result = AppUtils.SubscriptionHelper.fetchCountry(this@LoginActivity)
            withContext(Dispatchers.Main) {
                CountryUpdateCoroutine(
                    result,
                    this@LoginActivity
                )
            }
        }
    }

    fun setSelectedCountry(selectedCountry: String) {
        this.selectedCountry = selectedCountry
    }

    fun setPhoneNumber(phoneNumberVal: String) { otpCode = phoneNumberVal }


}
