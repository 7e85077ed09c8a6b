/*
 * Drives a one-screen login and sign-up form whose current step is read from the submit button's
 * label ("Continue", "Submit", "Sign Up" or "Get OTP") together with authMode, isMobileLogin and
 * gender. Each press of handleSubmit checks the binding's fields in a fixed order, reports the
 * first failure with a CustomToast or an inline error view, and returns. On success a step either
 * swaps firstSection for secondSection and relabels the button, so the next press reaches the next
 * step, or it hands off to loginOrSignup, lookupUser, requestOtpCount or OtpActivity. Email
 * branches run first, and the mobile checks run only when those branches did not handle the press.
 */
package com.lanvevan.alu.activities

import android.content.Intent
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.lanvevan.alu.appcontroller.ApplicationController
import com.lanvevan.alu.customviews.CustomToast
import com.lanvevan.alu.databinding.LoginSignUpBinding
import com.lanvevan.alu.model.model.controller.message.Message
import com.lanvevan.alu.npaanalatics.AnalyticsTracker
import com.lanvevan.alu.uttils.AppUtils
import com.lanvevan.alu.uttils.Tracer

/**
 * handleSubmit takes its step from the fields below and from the button label, so whatever sets
 * those values decides which branch a press takes.
 */
class LoginActivity : AppCompatActivity(), View.OnClickListener, TextWatcher,
    View.OnFocusChangeListener {

    /**
     * authMode is compared with "", "login" and "signup"; any non-empty value sends a "Continue"
     * or "Submit" press into the email and password branches, while "" leaves the press to the
     * mobile branch.
     */
    private var authMode = ""
    /**
     * Here gender acts only as a flow switch: "otp" requests an OTP and "next" opens OtpActivity,
     * so any other value makes a "Get OTP" press do nothing.
     */
    private var gender = ""
    /**
     * lateinit, so reading binding before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LoginSignUpBinding

    private var period = ""
    private var itemId = 0
    /**
     * Compared only with "+91"; any other code lets a mobile "Submit" press with an in-range
     * length look the user up directly.
     */
    private var phoneCode = ""
    /**
     * These four flags are forwarded unchanged as Int extras to OtpActivity.
     */
    var checkEmail = 0
    var checkSms = 0
    var checkWhatsapp = 0
    var checkPush = 0
    /**
     * Inclusive bounds on the trimmed mobile number length; with 10..10, "9876543210" passes and a
     * nine-digit number triggers the validation toast.
     */
    private var minMobileLength = 0
    private var maxMobileLength = 0
    /**
     * actualAmount is the default "price" extra; actualAmount2 can replace it only when
     * couponApplied is true (see the price logic below).
     */
    private var actualAmount = ""
    private var couponCode = ""
    private var couponApplied = false
    private var actualAmount2 = ""
    private var billingInterval = ""
    /**
     * When true, a press not handled by the email branches goes on to the mobile-number checks.
     */
    private var isMobileLogin = false
    /**
     * Most branches read messages[0] directly, so messages must hold at least one entry before a
     * press; only the empty-field toast checks the list first.
     */
    lateinit var messageModel: Message
    /**
     * Nullable; it selects the "from" extra and, for "subscription", a second price choice.
     */
    private var fromScreen: String? = ""

    /**
     * Validates the login / sign-up form for the current step and moves on to the next one.
     */
    private fun handleSubmit() {
        // The click is tracked before validation, so rejected presses are counted too.
        AnalyticsTracker.npaTracker.trackSubmitClick()
        // These are raw values: the password is sent exactly as typed, while the emptiness checks
        // below trim the email field.
        val username = binding.emailEditText.text.toString()
        val password = binding.passwordEditText.text.toString()

        // An empty field shows a toast and ends the press here.
        if (binding.emailEditText.text.toString().trim { it <= ' ' } == "") {
            // The toast text falls back to a fixed message when messages is null or empty, or when
            // the first entry's text is null or empty.
            CustomToast().show(
                this,
                "" + if (messageModel.messages != null && messageModel.messages.size > 0)
                    if (messageModel.messages[0].messageEmailMobileEmptyError.isNullOrEmpty().not()
                    ) messageModel.messages[0].messageEmailMobileEmptyError else "Please enter a vaild mobile or email" else "Please enter a vaild mobile or email"
            )
            return
        }

        // "Continue" step of email sign-up: the fields are checked in a fixed order and only the
        // first failure is reported.
        if (authMode != ""){
            if (binding.loginButton.text.toString().trim { it <= ' ' } == "Continue") {
                val dateOfBirth = binding.logInDateOfBirthText.text.toString().trim { it <= ' ' }
                if (binding.emailEditText.text.toString().trim { it <= ' ' } == "") {
                    CustomToast().show(this, messageModel.messages[0].messageSignupEmailError)
                    return
                } else if (!AppUtils.subscriptionHelper.isValidEmail(username)) {
                    binding.emailMobileErrorToast.visibility = View.VISIBLE
                    binding.emailMobileErrorToast.text =
                        messageModel.messages[0].messageSignUpValidEmailError
                    return
                } else if (password.isEmpty() || password == "") {
                    CustomToast().show(this, messageModel.messages[0].messageSignUpPasswordError)
                    binding.emailMobileErrorToast.visibility = View.GONE
                    return
                } else if (!AppUtils.subscriptionHelper.isValidPassword(password)) {
                    // A weak password only reveals the strength hint and shows no toast.
                    binding.passwordStrengthMessage.visibility = View.VISIBLE
                    return
                } else if (dateOfBirth.isEmpty() || dateOfBirth == "") {
                    CustomToast().show(this, messageModel.messages[0].messageSignupDOBError)
                    binding.emailMobileErrorToast.visibility = View.GONE
                    return
                } else {
                    if (binding.logInDateOfBirthText != null) {
                        // The terms box must be checked before the form leaves the first section.
                        if (!binding.termsAndConditionsCheckBox.isChecked) {
                            CustomToast().show(
                                this, messageModel.messages[0]
                                    .signupIUnderstandTermsAndConditions
                            )
                            binding.emailMobileErrorToast.visibility = View.GONE
                            return
                        }
                    }
                    // On success the form swaps to the second section and relabels the button
                    // "Submit", so the next press takes the branch below.
                    binding.socialLayout.visibility = View.GONE
                    binding.forgotPasswordText.visibility = View.GONE
                    binding.firstSection.visibility = View.GONE
                    binding.secondSection.visibility = View.VISIBLE
                    binding.loginButton.text = "Submit"
                    binding.passwordStrengthMessage.visibility = View.GONE
                    return
                }
            }
        }


        // A press labelled "Submit" with a non-empty authMode always returns inside this block,
        // including for authMode values other than "login" and "signup".
        if (authMode != "") {
            if (binding.loginButton.text.toString().trim { it <= ' ' } == "Submit") {
                if (authMode == "login") {
                    if (binding.emailEditText.text.toString().trim { it <= ' ' } == "") {
                        CustomToast().show(this, messageModel.messages[0].messageSignupEmailError)
                        binding.emailMobileErrorToast.visibility = View.GONE
                        return
                    } else if (!AppUtils.subscriptionHelper.isValidEmail(username)) {
                        binding.emailMobileErrorToast.visibility = View.VISIBLE
                        binding.emailMobileErrorToast.text =
                            messageModel.messages[0].messageSignUpValidEmailError
                        return
                    } else if (password.isEmpty() || password == "") {
                        CustomToast().show(
                            this,
                            messageModel.messages[0].messageSignUpPasswordError
                        )
                        binding.emailMobileErrorToast.visibility = View.GONE
                        return
                    } else {
                        // Login sends empty strings for the date of birth, billingInterval and
                        // state arguments.
                        loginOrSignup(username, password, authMode, "", "", "")
                        return
                    }
                } else if (authMode == "signup") {
                    // An empty billingInterval raises the genderError message; this same value is
                    // the fifth argument of loginOrSignup.
                    if (billingInterval == "") {
                        CustomToast().show(this, messageModel.messages[0].genderError)
                        return
                    } else if (binding.stateName.text.toString().trim { it <= ' ' } == "" || binding.stateName.text.toString()
                            .trim { it <= ' ' }.isNullOrEmpty()
                    ) {
                        CustomToast().show(this, messageModel.messages[0].loginLocationError)
                        return
                    } else {
                        // Signup passes the trimmed date of birth, billingInterval and the trimmed
                        // state along with the raw email and password.
                        loginOrSignup(
                            username,
                            password,
                            authMode,
                            binding.logInDateOfBirthText.text.toString().trim { it <= ' ' },
                            billingInterval,
                            binding.stateName.text.toString().trim { it <= ' ' }
                        )
                        return
                    }
                }
                return
            }
        }

        // This point is reached only when authMode is "" or when the button label matched neither
        // "Continue" nor "Submit".
        if (isMobileLogin) {
            // Outside +91, a "Submit" press with an in-range number goes straight to lookupUser;
            // an out-of-range number falls through to the checks below, which then show the length
            // error.
            if (authMode == "" && binding.loginButton.text.toString()
                    .trim { it <= ' ' } == "Submit" && phoneCode != "+91"
            ) {
                // Example: with bounds 8..12, " 12345678 " trims to 8 characters and is in range.
                val validLength = binding.emailEditText.text.toString().trim { it <= ' ' }.length in minMobileLength..maxMobileLength
                if (validLength) {
                    binding.forgotPasswordText.visibility = View.GONE
                    authMode = ""
                    lookupUser(
                        contact = binding.emailEditText.text.toString().trim { it <= ' ' },
                        type = "mobile",
                    )
                    return
                }
            }
            // Logged for each press that reaches the mobile checks, whether valid or not.
            logSignInEvent("Continue click")
            // phoneNumber keeps any surrounding spaces; the length checks use the trimmed text,
            // but temp_phone_number stores this untrimmed value.
            val phoneNumber = binding.emailEditText.text.toString()
            if (TextUtils.isEmpty(phoneNumber)) {
                CustomToast().show(
                    this,
                    messageModel.messages[0].messageEmailMobileEmptyError
                )
            } else if (binding.emailEditText
                    .text
                    .toString()
                    .trim { it <= ' ' }.length > maxMobileLength
            ) {
                // A number that is too long and one that is too short show the same message.
                CustomToast().show(
                    this,
                    messageModel.messages[0].messageSignUpMobileNumberValidationError
                )
            } else if (binding.emailEditText
                    .text
                    .toString()
                    .trim { it <= ' ' }.length < minMobileLength
            ) {
                CustomToast().show(
                    this,
                    messageModel.messages[0].messageSignUpMobileNumberValidationError
                )
            } else {
                // "Sign Up" step: the date of birth and the terms box are checked before the
                // second section is shown with the button relabelled "Get OTP".
                if (authMode == "") {
                    if (binding.loginButton.text.toString()
                            .trim { it <= ' ' } == "Sign Up"
                    ) {

                        if (binding.logInDateOfBirthText.text.toString().trim { it <= ' ' } == "") {
                            CustomToast().show(
                                this,
                                messageModel.messages[0].messageSignupDOBError
                            )
                            return
                        } else {
                            if (binding.logInDateOfBirthText != null) {
                                if (!binding.termsAndConditionsCheckBox.isChecked) {
                                    CustomToast().show(
                                        this,
                                        messageModel.messages[0]
                                            .signupIUnderstandTermsAndConditions
                                    )
                                    return
                                }
                            }
                            binding.socialLayout.visibility = View.GONE
                            binding.forgotPasswordText.visibility = View.GONE
                            binding.firstSection.visibility = View.GONE
                            binding.secondSection.visibility = View.VISIBLE
                            binding.loginButton.text = "Get OTP"
                            binding.passwordStrengthMessage.visibility = View.GONE
                            return
                        }
                    }
                }
                // "Get OTP" step; no branch here returns early, so the method ends after this
                // block.
                if (authMode == "") {
                    if (binding.loginButton.text.toString()
                            .trim { it <= ' ' } == "Get OTP"
                    ) {
                        if (gender == "otp") {
                            // The number is saved under temp_phone_number before requestOtpCount
                            // runs; the ?. call skips the save when sharedPreference is null.
                            ApplicationController.sharedPreference?.setStringValue(
                                this,
                                "temp_phone_number",
                                phoneNumber
                            )
                            requestOtpCount("mobile")
                        } else if (gender == "next") {
                            // These are the same billingInterval and state checks as email signup,
                            // but a failure shows its toast and then reaches the end of the method
                            // instead of returning.
                            if (billingInterval == "") {
                                CustomToast().show(this, messageModel.messages[0].genderError)
                            } else if (binding.stateName.text.toString().trim { it <= ' ' } == "" || binding.stateName.text.toString()
                                    .trim { it <= ' ' }.isNullOrEmpty()
                            ) {
                                CustomToast().show(this, messageModel.messages[0].loginLocationError)
                            } else {
                                ApplicationController.sharedPreference?.setStringValue(
                                    this,
                                    "temp_phone_number",
                                    phoneNumber
                                )
                                // Assigning intent inside an Activity calls setIntent, so from
                                // here on the activity's own intent is this OtpActivity intent.
                                intent = Intent(this, OtpActivity::class.java)
                                intent.putExtra("id", itemId)
                                intent.putExtra("mode", getEmail())
                                intent.putExtra("interval", getPendingEmail())
                                intent.putExtra("currency", getPhoneNumber())
                                intent.putExtra("actual_amount", actualAmount)
                                intent.putExtra("period", period)
                                intent.putExtra("gender", billingInterval)
                                intent.putExtra(
                                    "dob",
                                    binding.logInDateOfBirthText.text.toString().trim { it <= ' ' })
                                intent.putExtra(
                                    "state",
                                    binding.stateName.text.toString().trim { it <= ' ' })
                                intent.putExtra("phoneCode", phoneCode)
                                intent.putExtra("checkEmail", checkEmail)
                                intent.putExtra("checkPush", checkPush)
                                intent.putExtra("checkSms", checkSms)
                                intent.putExtra("checkWhatsapp", checkWhatsapp)
                                // First price choice: actualAmount2 and couponCode are sent
                                // together only when the coupon is applied and both are non-empty;
                                // otherwise actualAmount is sent and couponCode is left out.
                                if (couponApplied) {
                                    if (!actualAmount2.isNullOrEmpty() && !couponCode.isNullOrEmpty()) {
                                        intent.putExtra("price", actualAmount2)
                                        intent.putExtra("couponCode", couponCode)
                                    } else {
                                        intent.putExtra("price", actualAmount)
                                    }
                                } else {
                                    intent.putExtra("price", actualAmount)
                                }
                                // From subscription the price is chosen again, and because
                                // putExtra overwrites the same key this choice wins; couponCode is
                                // always put here, even when empty, and actualAmount2 needs no
                                // coupon code. Example: couponApplied true, actualAmount2 "199"
                                // and couponCode "" first give actualAmount, then "199" here.
                                if (fromScreen != null && fromScreen == "subscription") {
                                    intent.putExtra("from", "bottom_sheet")
                                    intent.putExtra("couponCode", couponCode)
                                    if (couponApplied) {
                                        if (!actualAmount2.isNullOrEmpty()) {
                                            intent.putExtra("price", actualAmount2)
                                        } else {
                                            intent.putExtra("price", actualAmount)
                                        }
                                    } else {
                                        intent.putExtra("price", actualAmount)
                                    }
                                    // This logs actualAmount, not the price that was actually put.
                                    Tracer.log(
                                        "ALEX LOGIN::::",
                                        actualAmount,
                                    )
                                } else {
                                    // Any other fromScreen value, including null, sends "from" as
                                    // "login".
                                    if (fromScreen != null && fromScreen == "rental_screen_direction") {
                                        intent.putExtra("from", "rental_screen_direction")
                                    } else {
                                        intent.putExtra("from", "login")
                                    }
                                }
                                // OtpActivity is started without finishing this activity.
                                startActivity(intent)
                            }
                        }
                    }
                }
            }
        }

    }
}
