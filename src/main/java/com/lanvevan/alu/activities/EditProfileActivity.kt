/*
 * Runs the profile-editing screen. It fills the form from UserSessionStore, checks the user's
 * input, and posts the changes to the "update_profile" endpoint. When an unverified email or a new
 * mobile number is involved, it first posts to the "lookup" endpoint. An error from lookup means
 * the value is free (go on to OTP or the proceed dialog), and success means another account
 * already owns it. Every network callback reacts to tokenExpired by rebuilding the session and
 * then retrying the lookup or re-showing the proceed dialog. State is shared through the fields
 * binding, gender, countryCode and password, and through the companion flag isPhoneVerified.
 * onResume re-locks the phone fields after the user returns from the OTP or country-code screens.
 */
package com.lanvevan.alu.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.lanvevan.alu.R
import com.lanvevan.alu.activities.country_code.CountryCodeActivity
import com.lanvevan.alu.appcontroller.ApplicationController
import com.lanvevan.alu.customviews.CustomToast
import com.lanvevan.alu.databinding.AlertDialogBinding
import com.lanvevan.alu.databinding.EditProfileBinding
import com.lanvevan.alu.model.model.controller.message.Message
import com.lanvevan.alu.networkrequest.ApiRequest
import com.lanvevan.alu.networkrequest.NetworkResponseListener
import com.lanvevan.alu.session.SessionRequestHelper
import com.lanvevan.alu.session.SessionRequestPresenter
import com.lanvevan.alu.uttils.AppUtils
import com.lanvevan.alu.uttils.PreferenceData
import com.lanvevan.alu.uttils.Tracer
import com.lanvevan.alu.uttils.UserSessionStore
import com.lanvevan.alu.uttils.dialog.AlertDialogHelper
import com.lanvevan.alu.uttils.dialog.date.BirthDateDialog
import com.lanvevan.alu.uttils.dialog.date.BirthDateFormatter
import java.util.Calendar

/**
 * Implements TextWatcher only for the mobile field, so that a lookup starts as soon as the trimmed
 * number reaches ten characters.
 */
class EditProfileActivity : AppCompatActivity(), TextWatcher {
    /**
     * Assigned in onCreate. Every method dereferences it with !!, so none of them may run before
     * onCreate.
     */
    private var binding: EditProfileBinding? = null

    /**
     * Inflated in onCreate but never attached to a shown view here. It is only touched in the
     * update error handler.
     */
    private var contentBinding: AlertDialogBinding? = null
    /**
     * Written to shared preferences under "image_uri" only when it is non-null after a successful
     * update.
     */
    private var imageUri: Uri? = null
    /**
     * Holds the trimmed new password from the last validateAndSave call. ensureSessionThenUpdate
     * reuses it after a token expiry.
     */
    private var password: String? = null
    /**
     * Loaded in onCreate. Every read goes through messages.get(0), so the loaded list needs at
     * least one entry or the toasts throw.
     */
    private var message: Message? = null
    /**
     * Sent as "gender" in updateProfile. populateFields overwrites it with a non-empty stored
     * gender, and the gender cards overwrite it on tap.
     */
    private var gender: String = "Male"
    private var genderInitialized: Boolean = true
    /**
     * Replaced only when onResume sees a country picked in CountryCodeActivity. It is passed to
     * OtpActivity as "phoneCode".
     */
    private var countryCode = "91"

    /**
     * Unmasks the current-password field and swaps the eye icons. hidePassword reverses both
     * steps.
     */
    fun showPassword() {
        binding!!.currentPasswordEditText.transformationMethod = HideReturnsTransformationMethod.getInstance()
        binding!!.eyeInvisibleNew.visibility = View.GONE
        binding!!.eyeVisibleNew.visibility = View.VISIBLE
    }

    /**
     * Posts a lookup for either an email or a phone. The type decides which key carries data and
     * which is sent as "". Any type other than "email" or "mobile" sends an empty parameter map.
     * The callbacks are inverted relative to their names: onError treats the value as unused and
     * continues, while onSuccess treats it as already linked.
     */
    fun checkAccountLinked(data: String, type: String?, password: String) {
        binding!!.rootProgressBarLayout.visibility = View.VISIBLE
        // Empty map passed as the last argument of sendPostRequest.
        val profile_url: MutableMap<String?, String?> = HashMap()
        val requestParams: MutableMap<String?, String?> = HashMap()
        if (type == "email") {
            requestParams["email"] = data
            requestParams["phone"] = ""
        } else if (type == "mobile") {
            requestParams["email"] = ""
            requestParams["phone"] = data
        }
        // The endpoint URL comes from preferences under the key "lookup".
        val lookupUrl = PreferenceData.getPreference(this, "lookup")
        ApiRequest(this@EditProfileActivity, object : NetworkResponseListener {
            override fun onError(error: String?) {
                binding!!.rootProgressBarLayout.visibility = View.GONE
                // For a free phone, the typed number is parked under "temp_phone_number" before
                // OTP verification starts, so the OTP screen can find it.
                if (type == "mobile") {
                    val phoneNumber = binding!!.mobileNumberEditText.text.toString()
                    val sharedPreference = ApplicationController.sharedPreference
                    sharedPreference?.setStringValue(this@EditProfileActivity, "temp_phone_number", phoneNumber)
                    // The new Intent is stored through the activity's intent property and then
                    // started. The extras carry the current countryCode and "edit" as "from".
                    intent = Intent(this@EditProfileActivity, OtpActivity::class.java)
                    intent.putExtra("phoneCode", countryCode)
                    intent.putExtra("from", "edit")
                    startActivity(intent)
                } else {
                    // A free email needs no OTP, so the flow goes straight to the confirmation
                    // dialog that leads to updateProfile.
                    showProceedAlert(data, password)
                }
            }

            // Reaching here means the lookup found an existing account for the value.
            override fun onSuccess(data: String?) {
                binding!!.rootProgressBarLayout.visibility = View.GONE

                if (type == "mobile") {

                    val popupResponse =
                        AppUtils.getPopupResponse(this@EditProfileActivity)


                    // popupList?.firstOrNull() needs at least one entry. A null list only makes these
                    // values null.
                    val descText = popupResponse.popupList?.firstOrNull()?.duplicatePhoneAlert?.description
                    // The description is used only when the popup allows it (isAllow == 1) and has
                    // text. Otherwise null is passed to the dialog.
                    val description  = if (descText != null && descText.isAllow == 1 && descText.text != null) descText.text else null
                    // toString() on a null chain gives the text "null". So when the popup data is
                    // missing, logoUrl, primary and secondary become "null" rather than null.
                    val logoUrl = popupResponse.popupList?.firstOrNull()?.duplicatePhoneAlert?.logo?.android.toString()
                    val iconRaw = popupResponse.popupList?.firstOrNull()?.duplicatePhoneAlert?.okBtn?.isAllow
                    val imageRaw = popupResponse.popupList?.firstOrNull()?.duplicatePhoneAlert?.cancelBtn?.isAllow
                    // The failure tint and the disabled icon mark the number as a duplicate.
                    val imageTint = ContextCompat.getColor(this@EditProfileActivity, R.color.alert_line_color_fail)
                    val icon = R.drawable.ic_alert_disable
                    val primary = popupResponse.popupList?.firstOrNull()?.duplicatePhoneAlert?.okBtn?.text.toString()
                    val secondary = popupResponse.popupList?.firstOrNull()?.duplicatePhoneAlert?.cancelBtn?.text.toString()
                    // The dialog's primary action clears the mobile field, so the duplicate number
                    // cannot be saved.
                    showClearPhoneAlert(description, logoUrl, iconRaw, imageRaw, imageTint, icon, primary, secondary)

                } else {
                    // A linked email only shows a toast, and no update is sent.
                    CustomToast().show(this@EditProfileActivity, "Your email is already linked with other account!")
                }
            }

            // Re-creates the session. On success it retries the same lookup with the same
            // arguments. On failure FinishOnSessionFailPresenter closes this screen.
            override fun tokenExpired() {
                binding!!.rootProgressBarLayout.visibility = View.GONE
                val failPresenter = FinishOnSessionFailPresenter(this@EditProfileActivity)
                SessionRequestHelper(this@EditProfileActivity, object : SessionRequestPresenter {
                    override fun createSessionFail() {
                        failPresenter.createSessionFail()
                    }

                    override fun createSessionSuccessful() {
                        checkAccountLinked(data, type, password)
                    }
                }).createSession()
            }
        })
            .sendPostRequest(lookupUrl, "lookup", requestParams, profile_url)
    }

    /**
     * Shown whenever the two password fields differ. The primary button sends the user Home
     * instead of saving. Both the iconRaw and imageRaw flags are 0.
     */
    fun showMatchPasswordAlert() {
        val popupResponse = AppUtils.getPopupResponse(this@EditProfileActivity)
        val descText = popupResponse.popupList?.firstOrNull()?.matchPassword?.description
        val description  = if (descText != null && descText.isAllow == 1 && descText.text != null) descText.text else null
        val logoUrl = popupResponse.popupList?.firstOrNull()?.matchPassword?.logo?.android.toString()
        // Fixed at 0, whereas the other dialogs take these flags from the popup's button isAllow
        // values.
        val iconRaw = 0
        val imageRaw = 0
        val imageTint = ContextCompat.getColor(this, R.color.alert_line_color_fail)
        val icon = R.drawable.ic_alert_disable
        val primary = getString(R.string.continue_text)
        val secondary = getString(R.string.cancel_text)
        showSuccessAlert(description, logoUrl, iconRaw, imageRaw, imageTint, icon, primary, secondary)
    }

    /**
     * Runs the checks in order and stops at the first failure with a single message. The order is:
     * password policy for each field, then password equality, then email, then mobile format, then
     * phone verification. Only then does it route to either a lookup or the proceed dialog.
     */
    fun validateAndSave() {
        val email = binding!!.emailEditText.text.toString().trim()
        val currentPassword = binding!!.currentPasswordEditText.text.toString().trim()
        val newPassword = binding!!.newPasswordEditText.text.toString().trim()
        // Stored before validation so that a later token-expiry retry can reuse the same value.
        password = newPassword
        if (currentPassword.isNotEmpty() && !AppUtils.isValidPassword(currentPassword)) {
            CustomToast().show(this, message!!.messages.get(0).passwordPolicyError)
        } else if (newPassword.isNotEmpty() && !AppUtils.isValidPassword(newPassword)) {
            CustomToast().show(this, message!!.messages.get(0).passwordPolicyError)
        } else if (currentPassword.isNotEmpty() && newPassword.isEmpty() && !currentPassword.equals(
                newPassword
            )
        ) {
            showMatchPasswordAlert()
        } else if (currentPassword.isEmpty() && newPassword.isNotEmpty() && !currentPassword.equals(
                newPassword
            )
        ) {
            showMatchPasswordAlert()
        } else if (currentPassword.isNotEmpty() && newPassword.isNotEmpty() && !currentPassword.equals(
                newPassword
            )
        ) {
            showMatchPasswordAlert()
        } else if (email.isNotEmpty() && !validateEmail(email.trim())) {
            CustomToast().show(
                this,
                message!!.messages.get(0).messageEmailValidationError
            )
        } else {
            val mobile = binding!!.mobileNumberEditText.text.toString().trim()
            if (mobile.isNotEmpty() && !AppUtils.isValidMobile(mobile)) {
                CustomToast().show(
                    this,
                    message!!.messages.get(0).messageMobileValidationError
                )
            } else if (mobile.isNotEmpty() && !isPhoneVerified) {
                CustomToast().show(this, "Please verify mobile number")
            } else {
                // An unverified, non-empty email is looked up unless the account logged in by
                // email. Any other case goes straight to the proceed dialog.
                if (!email.isEmpty() && !UserSessionStore(this@EditProfileActivity).getIsMailVerified()) {
                    val sharedPreference = ApplicationController.sharedPreference
                    val loginType =
                        sharedPreference?.getString(this@EditProfileActivity, "login_type")
                    if (loginType == "email") {
                        showProceedAlert(email, newPassword)
                    } else {
                        checkAccountLinked(email, "email", newPassword)
                    }
                } else {
                    showProceedAlert(email, newPassword)
                }
            }
        }
    }

    /**
     * Takes effect only while dobLayout is enabled. populateFields disables it once a date of
     * birth is stored, and a disabled view does not perform clicks.
     */
    private fun setDobClickListener() {
        binding!!.dobLayout.setOnClickListener {
            BirthDateDialog.show(this) { day, month, year ->
                val cal = Calendar.getInstance()
                cal.set(Calendar.YEAR, year)
                cal.set(Calendar.MONTH, month)
                cal.set(Calendar.DAY_OF_MONTH, day)

                val pickedDate = BirthDateFormatter.format(cal.time)
                binding!!.dateOfBirthText.setText(pickedDate)
            }
        }
    }

    /**
     * Builds the full profile map from the current form. It sends "" for fields this screen does
     * not edit, posts to the "update_profile" URL, and finishes the screen on success.
     */
    fun updateProfile(email: String, newPassword: String?) {

        binding!!.progressBarLayout.visibility = View.VISIBLE
        // The user id from the stored session identifies the account.
        val parts = UserSessionStore(this).userId
        val profile_url: MutableMap<String?, String?> = HashMap()
        val requestParams: MutableMap<String?, String?> = HashMap()
        val profileUrl = PreferenceData.getPreference(this, "update_profile")
        requestParams["id"] = parts
        requestParams["email"] = email
        requestParams["first_name"] = binding!!.firstNameEditText.text.toString().trim()
        // firstNameEditText is prefilled from the stored first name, and its text goes back as
        // first_name with last_name empty.
        requestParams["last_name"] = ""
        requestParams["about_me"] = ""
        requestParams["gender"] = gender
        requestParams["age_group"] = ""
        // The date of birth, state, phone and country code are read from the on-screen text, so
        // locked prefilled values are sent back unchanged.
        requestParams["dob"] = binding!!.dateOfBirthText.text.toString().trim()
        requestParams["state"] = binding!!.userEditStateText.text.toString().trim()
        requestParams["pic"] = ""
        requestParams["keywords"] = ""
        requestParams["address"] = ""
        requestParams["lat"] = ""
        requestParams["long"] = ""
        requestParams["is_mail_verify"] = ""
        requestParams["check_sms"] = ""
        requestParams["check_email"] = ""
        requestParams["check_push"] = ""
        requestParams["check_whatsapp"] = ""
        // The new password is an empty string when the user left it blank.
        requestParams["password"] = newPassword
        requestParams["contact_no"] = binding!!.mobileNumberEditText.text.toString().trim()
        requestParams["country_code"] = binding!!.countryCodeText.text.toString().trim()

        ApiRequest(this@EditProfileActivity, object : NetworkResponseListener {
            override fun onError(error: String?) {
                binding!!.progressBarLayout.visibility = View.GONE
                Tracer.trace("EDI T_PROFILE", error)
                // Hides the yes button on the inflated dialog binding, then reports the failure
                // with editProfileError.
                contentBinding!!.yesButton.visibility = View.GONE
                CustomToast().show(this@EditProfileActivity, message!!.messages.get(0).editProfileError)

            }

            override fun onSuccess(data: String?) {
                // Resets the shared flag, so the next time this screen opens, verification is
                // derived again from stored data.
                isPhoneVerified = false
                binding!!.progressBarLayout.visibility = View.GONE
                Tracer.trace("UPDATE_USER", data)
                // Saves the raw response as the user's session data before closing, so later
                // screens read the updated profile.
                UserSessionStore(this@EditProfileActivity).saveUserData(data.toString())
                CustomToast().show(this@EditProfileActivity, message!!.messages.get(0).profileUpdatedSuccessfully)
                if (imageUri != null) {
                    val sharedPreference = ApplicationController.sharedPreference
                    sharedPreference?.setUri(this@EditProfileActivity, "image_uri", imageUri)
                }
                finish()
            }

            // Does not re-post directly. ensureSessionThenUpdate re-shows the proceed dialog, so
            // the user confirms again after the session is rebuilt.
            override fun tokenExpired() {
                binding!!.progressBarLayout.visibility = View.GONE
                ensureSessionThenUpdate(email)
            }

        })
            .sendPostRequest(profileUrl, "Edit Profile", requestParams, profile_url)


    }

    /**
     * Builds the proceed dialog from the proceedAlert popup, using the success tint and the done
     * icon. The "null" text fallback applies to the logo and button texts as in
     * checkAccountLinked. The primary button calls updateProfile with the given email and
     * password.
     */
    fun showProceedAlert(email: String, newPassword: String?) {
        val popupResponse = AppUtils.getPopupResponse(this@EditProfileActivity)
        val descText = popupResponse.popupList?.firstOrNull()?.proceedAlert?.description
        val description  = if (descText != null && descText.isAllow == 1 && descText.text != null) descText.text else null
        val logoUrl = popupResponse.popupList?.firstOrNull()?.proceedAlert?.logo?.android.toString()
        val iconRaw = popupResponse.popupList?.firstOrNull()?.proceedAlert?.yesBtn?.isAllow
        val imageRaw = popupResponse.popupList?.firstOrNull()?.proceedAlert?.cancelBtn?.isAllow
        val imageTint = ContextCompat.getColor(this, R.color.alert_line_color)
        val icon = R.drawable.ic_done
        val primary = popupResponse.popupList?.firstOrNull()?.proceedAlert?.yesBtn?.text.toString()
        val secondary = popupResponse.popupList?.firstOrNull()?.proceedAlert?.cancelBtn?.text.toString()
        showVerifyRetryAlert(description, logoUrl, iconRaw, imageRaw, imageTint, icon, primary, secondary, email, newPassword)
    }

    /**
     * Every explicit finish() call here, including the one from FinishOnSessionFailPresenter, gets
     * the slide-out animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right)
    }

    /**
     * Returns true only for a non-empty email that AppUtils accepts, and clears any error on the
     * field in that case. Otherwise it shows the matching toast and returns false.
     */
    private fun validateEmail(emailString: String): Boolean {
        var isValidEmail = false
        if (TextUtils.isEmpty(emailString)) {
            CustomToast().show(this, message!!.messages.get(0).messageSignupEmailError)
        } else if (!AppUtils.isValidEmail(emailString)) {
            CustomToast().show(
                this,
                message!!.messages.get(0).messageEmailValidationError
            )
        } else {
            binding!!.emailEditText.error = null
            isValidEmail = true
        }
        return isValidEmail
    }

    /**
     * Re-creates the session and then shows the proceed alert again; shows the edit-profile error
     * on failure.
     */
    fun ensureSessionThenUpdate(email: String) {
        SessionRequestHelper(this, object : SessionRequestPresenter {
            override fun createSessionFail() {
                CustomToast().show(this@EditProfileActivity, message!!.messages.get(0).editProfileError)
            }

            override fun createSessionSuccessful() {

                // Uses the password field, not a parameter, so this is the new password from the
                // last validateAndSave call.
                showProceedAlert(email, password)
            }
        }).createSession()
    }

    /**
     * The primary action opens HomeActivity and calls finishAffinity, which removes this screen
     * and the activities below it in the task. The secondary action and close do nothing. Null
     * button texts become "".
     */
    fun showSuccessAlert(
        description: String?,
        logoUrl: String?,
        iconRaw: Int,
        imageRaw: Int,
        imageTint: Int,
        icon: Int,
        primary: String?,
        secondary: String?
    ) {
        AlertDialogHelper(this)
            .showDialogWithImage(
                this, object : AlertDialogHelper.AlertActionListener {
                    override fun onPrimaryAction() {
                        // jump Home and clear the task
                        startActivity(Intent(this@EditProfileActivity, HomeActivity::class.java))
                        finishAffinity()
                    }

                    override fun onSecondaryAction() {}

                    override fun close() {
                        // no-op
                    }
                }, description, logoUrl, iconRaw, imageRaw, imageTint, icon, primary ?: "", secondary ?: ""
            )
    }

    /**
     * The primary action empties the mobile field. This fires onTextChanged with length 0, which
     * starts no lookup.
     */
    fun showClearPhoneAlert(
        description: String?,
        logoUrl: String?,
        iconRaw: Int?,
        imageRaw: Int?,
        imageTint: Int,
        icon: Int,
        primary: String?,
        secondary: String?
    ) {
        AlertDialogHelper(this)
            .showDialogWithImage(
                this, object : AlertDialogHelper.AlertActionListener {
                    override fun onPrimaryAction() {
                        binding!!.mobileNumberEditText.setText("")
                    }

                    override fun onSecondaryAction() {}

                    override fun close() {
                        // no-op
                    }
                }, description, logoUrl, iconRaw, imageRaw, imageTint, icon, primary ?: "", secondary ?: ""
            )
    }

    /**
     * The email and password are captured by the listener, so the primary action saves exactly the
     * values that were validated when the dialog opened.
     */
    fun showVerifyRetryAlert(
        description: String?,
        logoUrl: String?,
        iconRaw: Int?,
        imageRaw: Int?,
        imageTint: Int,
        icon: Int,
        primary: String?,
        secondary: String?, email: String, newPassword: String?
    ) {
        AlertDialogHelper(this)
            .showDialogWithImage(
                this, object : AlertDialogHelper.AlertActionListener {
                    override fun onPrimaryAction() {

                        updateProfile(email, newPassword)


                    }

                    override fun onSecondaryAction() {}

                    override fun close() {
                        // no-op
                    }
                }, description, logoUrl, iconRaw, imageRaw, imageTint, icon, primary ?: "", secondary ?: ""
            )
    }

    /**
     * Treats a stored value as absent when it is empty or the text "null". Present values are
     * filled in and their fields locked; absent ones are left editable.
     */
    fun populateFields() {
        val userSessionStore = UserSessionStore(this)
        // lname is read from firstName and fills firstNameEditText.
        val lname = userSessionStore.firstName
        val phone = userSessionStore.phoneNumber
        val email = userSessionStore.email
        val dob = userSessionStore.userDob
        val state = userSessionStore.userState
        // Any non-empty stored gender replaces the default "Male".
        if (UserSessionStore(this).getUserGender().isNotEmpty()) {
            gender = UserSessionStore(this).getUserGender()
        }

        if (lname != "null" && !TextUtils.isEmpty(lname)) {
            binding!!.firstNameEditText.setText(lname)
        }

        // A stored date of birth locks dobLayout, so only a missing date can be picked.
        if (dob != "null" && !TextUtils.isEmpty(dob)) {
            binding!!.dateOfBirthText.setText(dob)
            binding!!.dobLayout.isClickable = false
            binding!!.dobLayout.isFocusable = false
            binding!!.dobLayout.isEnabled = false
        } else {
            binding!!.dobLayout.isClickable = true
            binding!!.dobLayout.isFocusable = true
            binding!!.dobLayout.isEnabled = true

        }

        // A stored email is shown and locked. Otherwise the field is cleared and left editable.
        if (email != "null" && !TextUtils.isEmpty(email)) {
            binding!!.emailEditText.setText(email)
            binding!!.emailEditText.isClickable = false
            binding!!.emailEditText.isFocusable = false
            binding!!.emailEditText.isEnabled = false
        } else {
            binding!!.emailEditText.setText("")
            binding!!.emailEditText.isClickable = true
            binding!!.emailEditText.isFocusable = true
            binding!!.emailEditText.isEnabled = true
        }


        // A stored phone counts as already verified. The number and country code are locked, and
        // the verify icon is shown.
        if (phone != "null" && !TextUtils.isEmpty(phone)) {
            isPhoneVerified = true
            binding!!.mobileNumberEditText.setText(phone)
            binding!!.mobileNumberEditText.isClickable = false
            binding!!.mobileNumberEditText.isFocusable = false
            binding!!.mobileVerifyIcon.visibility = View.VISIBLE
            binding!!.mobileEditCard.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.text_color_tc
                )
            )
            binding!!.countryCodeText.isClickable = false
            binding!!.countryCodeText.isFocusable = false
        } else {
            isPhoneVerified = false
            binding!!.mobileNumberEditText.isClickable = true
            binding!!.mobileNumberEditText.isFocusable = true
            binding!!.mobileVerifyIcon.visibility = View.GONE
            binding!!.countryCodeText.isClickable = true
            binding!!.countryCodeText.isFocusable = true
        }
        if (state != "null" && !TextUtils.isEmpty(state)) {
            binding!!.userEditStateText.setText(state)
        }
    }

    /**
     * Wires the save, back and eye buttons and the mobile TextWatcher, then sets up the gender
     * cards. The cards are locked and coloured from the stored gender when one exists.
     */
    private fun setupListeners() {
        binding!!.mobileNumberEditText.addTextChangedListener(this)
        binding!!.saveButton.setOnClickListener { v: View? ->
            validateAndSave()
        }
        binding!!.imageButton.setOnClickListener { v: View? -> finish() }
        binding!!.eyeVisibleNew.setOnClickListener { v: View? -> hidePassword() }
        binding!!.eyeInvisibleNew.setOnClickListener { v: View? -> showPassword() }
        binding!!.eyeVisibleConfirm.setOnClickListener { v: View? -> hideConfirmPassword() }
        binding!!.eyeInvisibleConfirm.setOnClickListener { v: View? -> showConfirmPassword() }
        val userSessionStore = UserSessionStore(this)
        val userGender = userSessionStore.getUserGender()
        // A stored gender disables all three cards. Their click listeners below are still attached
        // but do not fire while the cards are disabled.
        if (userGender != "null" && !TextUtils.isEmpty(userGender)) {
            binding!!.maleCard.isEnabled = false
            binding!!.femaleCard.isEnabled = false
            binding!!.otherCard.isEnabled = false
            // Only "Female", "Male" and "Neutral" are recoloured. Any other stored value leaves
            // the cards disabled in their layout colours.
            when (userGender) {
                "Female" -> {
                    binding!!.maleCard.setBackgroundColor(
                        ContextCompat.getColor(
                            this,
                            R.color.text_color_tc
                        )
                    )
                    binding!!.femaleCard.setBackgroundColor(
                        ContextCompat.getColor(
                            this,
                            R.color.orange
                        )
                    )
                    binding!!.otherCard.setBackgroundColor(
                        ContextCompat.getColor(
                            this,
                            R.color.text_color_tc
                        )
                    )
                    binding!!.maleText.setTextColor(ContextCompat.getColor(this, R.color.hint_color_edit))
                    binding!!.femaleText.setTextColor(ContextCompat.getColor(this, R.color.white))
                    binding!!.neutralText.setTextColor(ContextCompat.getColor(this, R.color.hint_color_edit))
                }

                "Male" -> {
                    binding!!.maleCard.setBackgroundColor(
                        ContextCompat.getColor(
                            this,
                            R.color.orange
                        )
                    )
                    binding!!.femaleCard.setBackgroundColor(
                        ContextCompat.getColor(
                            this,
                            R.color.text_color_tc
                        )
                    )
                    binding!!.otherCard.setBackgroundColor(
                        ContextCompat.getColor(
                            this,
                            R.color.text_color_tc
                        )
                    )
                    binding!!.maleText.setTextColor(ContextCompat.getColor(this, R.color.white))
                    binding!!.femaleText.setTextColor(ContextCompat.getColor(this, R.color.hint_color_edit))
                    binding!!.neutralText.setTextColor(ContextCompat.getColor(this, R.color.hint_color_edit))
                }

                "Neutral" -> {
                    binding!!.maleCard.setBackgroundColor(
                        ContextCompat.getColor(
                            this,
                            R.color.text_color_tc
                        )
                    )
                    binding!!.femaleCard.setBackgroundColor(
                        ContextCompat.getColor(
                            this,
                            R.color.text_color_tc
                        )
                    )
                    binding!!.otherCard.setBackgroundColor(
                        ContextCompat.getColor(
                            this,
                            R.color.orange
                        )
                    )
                    binding!!.maleText.setTextColor(ContextCompat.getColor(this, R.color.hint_color_edit))
                    binding!!.femaleText.setTextColor(ContextCompat.getColor(this, R.color.hint_color_edit))
                    binding!!.neutralText.setTextColor(ContextCompat.getColor(this, R.color.white))
                }
            }
        } else {
            binding!!.maleCard.isEnabled = true
            binding!!.femaleCard.isEnabled = true
            binding!!.otherCard.isEnabled = true

        }


        // Each tap sets gender and highlights only the tapped card. Unselected cards turn white
        // here, while the stored-gender branch uses text_color_tc.
        binding!!.maleCard.setOnClickListener { v: View? ->
            gender = "Male"
            binding!!.maleCard.setBackgroundColor(ContextCompat.getColor(this, R.color.orange))
            binding!!.femaleCard.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
            binding!!.otherCard.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
            binding!!.maleText.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding!!.femaleText.setTextColor(ContextCompat.getColor(this, R.color.hint_color_edit))
            binding!!.neutralText.setTextColor(ContextCompat.getColor(this, R.color.hint_color_edit))
        }
        binding!!.femaleCard.setOnClickListener { v: View? ->
            gender = "Female"
            binding!!.maleCard.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
            binding!!.femaleCard.setBackgroundColor(ContextCompat.getColor(this, R.color.orange))
            binding!!.otherCard.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
            binding!!.maleText.setTextColor(ContextCompat.getColor(this, R.color.hint_color_edit))
            binding!!.femaleText.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding!!.neutralText.setTextColor(ContextCompat.getColor(this, R.color.hint_color_edit))
        }
        binding!!.otherCard.setOnClickListener { v: View? ->
            gender = "Neutral"
            binding!!.maleCard.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
            binding!!.femaleCard.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
            binding!!.otherCard.setBackgroundColor(ContextCompat.getColor(this, R.color.orange))
            binding!!.maleText.setTextColor(ContextCompat.getColor(this, R.color.hint_color_edit))
            binding!!.femaleText.setTextColor(ContextCompat.getColor(this, R.color.hint_color_edit))
            binding!!.neutralText.setTextColor(ContextCompat.getColor(this, R.color.white))
        }
    }


    /**
     * Clears the home refresh flag before the default back handling runs.
     */
    override fun onBackPressed() {
        ApplicationController.IS_NEED_HOMEFRAGMENT_REFERSH = false
        super.onBackPressed()
    }

    /**
     * Order matters: binding and message must exist before any other step uses them.
     * populateFields fills the mobile field before setupListeners adds the TextWatcher, so a
     * prefilled number does not start a lookup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile)
        contentBinding = AlertDialogBinding.inflate(this.layoutInflater)

        message = AppUtils.loadMessages(this@EditProfileActivity)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.black)
        populateFields()
        setupListeners()
        setDobClickListener()
    }

    /**
     * Re-applies the stored phone, which may have been saved while the user was on the OTP screen.
     * It takes a freshly picked country code once, then locks the phone fields if isPhoneVerified
     * is true, even when no phone is stored.
     */
    override fun onResume() {
        super.onResume()
        val phone = UserSessionStore(this).phoneNumber
        val cc = UserSessionStore(this).getCountryCode()
        if (phone != "null" && !TextUtils.isEmpty(phone)) {
            isPhoneVerified = true
            binding!!.mobileNumberEditText.isClickable = false
            binding!!.mobileNumberEditText.isFocusable = false
            binding!!.mobileVerifyIcon.visibility = View.VISIBLE
            binding!!.mobileEditCard.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.text_color_tc
                )
            )
            binding!!.countryCodeText.isClickable = false
            binding!!.countryCodeText.isFocusable = false

            binding!!.mobileNumberEditText.setText(phone)
            if (cc != null && !cc.isEmpty()) {
                binding!!.countryCodeText.setText(cc)
            }
        }
        val shared = CountryCodeActivity.Companion

        if (shared.countryPicked) {

            // Cleared right away, so a later onResume keeps the user's code instead of applying
            // the same pick again.
            shared.countryPicked = false
            countryCode = shared.selectedDialCode
            binding!!.countryCodeText.setText(countryCode)
        }
        // Covers a number verified through OTP but not yet stored: the field stays as typed but
        // becomes locked.
        if (isPhoneVerified) {
            binding!!.mobileNumberEditText.isClickable = false
            binding!!.mobileNumberEditText.isFocusable = false
            binding!!.mobileVerifyIcon.visibility = View.VISIBLE
            binding!!.mobileEditCard.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.text_color_tc
                )
            )
            binding!!.countryCodeText.isClickable = false
            binding!!.countryCodeText.isFocusable = false
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Starts a lookup each time the trimmed field length becomes exactly 10. Example: typing the
     * tenth digit triggers it; an eleventh digit does not; deleting back to ten triggers it again.
     * It only runs when no phone is stored.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (binding!!.mobileNumberEditText.text.toString().trim().length == 10) {
            val phonenumber = UserSessionStore(this).phoneNumber

            // Only an absent stored phone passes: empty or the "null" string.
            if (phonenumber == "null" || TextUtils.isEmpty(phonenumber)) {
                checkAccountLinked(
                    binding!!.mobileNumberEditText.text.toString().trim(),
                    "mobile",
                    ""
                )
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }

    /**
     * Masks newPasswordEditText again and swaps the confirm eye icons. showConfirmPassword
     * reverses both steps.
     */
    fun hideConfirmPassword() {
        binding!!.newPasswordEditText.transformationMethod = PasswordTransformationMethod.getInstance()
        binding!!.eyeInvisibleConfirm.visibility = View.VISIBLE
        binding!!.eyeVisibleConfirm.visibility = View.GONE
    }

    fun hidePassword() {
        binding!!.currentPasswordEditText.transformationMethod = PasswordTransformationMethod.getInstance()
        binding!!.eyeInvisibleNew.visibility = View.VISIBLE
        binding!!.eyeVisibleNew.visibility = View.GONE
    }

    fun showConfirmPassword() {
        binding!!.newPasswordEditText.transformationMethod = HideReturnsTransformationMethod.getInstance()
        binding!!.eyeInvisibleConfirm.visibility = View.GONE
        binding!!.eyeVisibleConfirm.visibility = View.VISIBLE
    }

    /**
     * Read by validateAndSave, set by populateFields and onResume, and reset to false after a
     * successful update.
     */
    companion object  {
        /**
         * Shared by all instances. OtpActivity sets it once the new number is verified.
         */
        var isPhoneVerified: Boolean = false
    }
}
