/*
 * Drives a login screen where one input field takes either an email or a mobile number, and the
 * layout switches between the two modes as the user types. Text changes decide the mode, and in
 * mobile mode they apply length and OTP limits and start a "mobile" lookup once the number reaches
 * its full length. The limits come from the global settings or from the country picked in
 * CountryCodeActivity, whose static state onResume reads. Leaving the field in email mode starts
 * an "email" lookup instead, and showVerificationDialog forwards an entered OTP to verifyMailOtp.
 */
package com.lanvevan.alu.activities

import android.app.AlertDialog
import android.text.InputFilter.LengthFilter
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.lanvevan.alu.R
import com.lanvevan.alu.activities.country_code.CountryCodeActivity
import com.lanvevan.alu.databinding.LoginSignUpBinding
import com.lanvevan.alu.uttils.AppUtils
import com.lanvevan.alu.uttils.dialog.forgot_password.VerifyEmailDialog

class LoginActivity : AppCompatActivity(), View.OnClickListener, TextWatcher,
    View.OnFocusChangeListener {

    lateinit var binding: LoginSignUpBinding
    /**
     * Cleared to "" whenever the screen switches to mobile mode or a mobile lookup is about to
     * start.
     */
    var authMode: String = ""
    /**
     * Chosen by onTextChanged; it decides between the "email" lookup on focus loss and the mobile
     * length and lookup path.
     */
    var isMobileLogin = false
    lateinit var countryCodeValue: String
    /**
     * Compared with "mobile" and "both"; a numeric entry switches to mobile mode only for these
     * two values.
     */
    var loginType: String = ""
    /**
     * Copied from whichever settings source applies. The field's LengthFilter stops input at this
     * same number.
     */
    var maxMobileLength: Int = 0
    var minMobileLength: Int = 0
    var phoneCode: String = ""
    var maxOtpPerHour = 0
    var maxOtpPerDay = 0
    /**
     * Set true in onResume and reset only in onDestroy, so it stays true while the activity is
     * paused.
     */
    var isActive = false

    companion object

    /**
     * Runs only when the field loses focus, and only in email mode, so that an email lookup never
     * fires on a partly typed number.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            when (view?.id) {
                R.id.emailEditText -> {
                    val mobile =
                        binding.emailEditText.text.toString().trim()
                    if (!isMobileLogin) {
                        lookupUser(mobile, "email")
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        isActive = true
        // phoneCode, the input filter and the limits change here only after a country has been
        // picked. Until then onTextChanged uses the India settings.
        if (CountryCodeActivity.isCountryPicked) {
            phoneCode = CountryCodeActivity.selectedDialCode
            // An empty dial code, or the literal text "null", falls back to "+91".
            if (phoneCode.equals("") || phoneCode.equals("null")) {
                phoneCode = "+91"
            }
            binding.countryCodeText.text = phoneCode
            val data = AppUtils.getCountryData(this@LoginActivity)
            // Limits of the picked country apply unless mobile login is enabled in the global settings
            if (!(data.globalSetting?.isAllow != null && data.globalSetting.isAllow == 1) || (data.globalSetting.isMobileLogin == null || data.globalSetting.isMobileLogin != 1)) {
                // Here the entry at selectedIndex must exist, because the !! stops with an
                // exception when countryItems is null.
                binding.emailEditText.filters = arrayOf(
                    LengthFilter(CountryCodeActivity.countryItems?.get(CountryCodeActivity.selectedIndex)!!.mobileLength)
                )
                maxMobileLength =
                    CountryCodeActivity.countryItems?.get(CountryCodeActivity.selectedIndex)!!.mobileLength
                maxOtpPerHour =
                    CountryCodeActivity.countryItems?.get(CountryCodeActivity.selectedIndex)!!.smsMaxHourLimit
                maxOtpPerDay =
                    CountryCodeActivity.countryItems?.get(CountryCodeActivity.selectedIndex)!!.smsMaxDayLimit
            } else if (phoneCode == "+91") {
                binding.emailEditText.filters =
                    arrayOf(LengthFilter(data.globalSetting!!.indiaMobileLength))
                maxMobileLength = data.globalSetting!!.indiaMobileLength
                minMobileLength = data.globalSetting!!.indiaMobileMinLength
                maxOtpPerHour = data.globalSetting.smsMaxHourLimit
                maxOtpPerDay = data.globalSetting.smsMaxDayLimit
            } else {
                binding.emailEditText.filters =
                    arrayOf(LengthFilter(data.globalSetting!!.ROWMobileLength))
                maxMobileLength = data.globalSetting!!.ROWMobileLength
                minMobileLength = data.globalSetting!!.ROWMobileMinLength
                maxOtpPerHour = data.globalSetting.smsMaxHourLimit
                maxOtpPerDay = data.globalSetting.smsMaxDayLimit
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        isActive = false
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // mobile holds only the newly inserted chunk, not the whole text. For example, typing "9"
        // into an empty field gives start 0, before 0 and count 1, so mobile is "9".
        val mobile = s?.subSequence(start, start + count).toString().trim()
        if (s?.length == 0) {
            binding.editPencilIcon.visibility = View.INVISIBLE
        }
        // True for the first insertion at position 0 when nothing is replaced, such as the first
        // keystroke or a paste into an empty field. That leading chunk decides the mode.
        if (before == 0 && start == 0) {
            if (!isAlphabetic(mobile) && isNumeric(mobile) && (loginType == "mobile" || loginType == "both")
            ) {
                binding.codePickerFrame.visibility = View.VISIBLE
                binding.lineView.visibility = View.VISIBLE
                binding.passwordCard.visibility = View.GONE
                isMobileLogin = true
                authMode = ""
                binding.logInDobCard.visibility = View.GONE
                binding.validationLl.visibility = View.GONE
                binding.forgotPasswordText.visibility = View.GONE
            } else if (loginType == "mobile") {
                binding.emailEditText.setText("")
                binding.passwordCard.visibility = View.GONE
            } else {
                binding.codePickerFrame.visibility = View.GONE
                binding.lineView.visibility = View.GONE
                binding.passwordCard.visibility = View.VISIBLE
                isMobileLogin = false
            }
        }
        // A pure deletion (count 0) gives an empty chunk, so the mode is worked out again from the
        // full remaining text s.
        if ((mobile == "")) {
            if (!isAlphabetic(s.toString()) && isNumeric(s.toString()) && (loginType == "mobile" || loginType == "both")
            ) {
                binding.codePickerFrame.visibility = View.VISIBLE
                binding.lineView.visibility = View.VISIBLE
                binding.passwordCard.visibility = View.GONE
                binding.loginButton.text = "Submit"
                binding.forgotPasswordText.visibility = View.GONE
                isMobileLogin = true
                authMode = ""
                binding.logInDobCard.visibility = View.GONE
                binding.validationLl.visibility = View.GONE
            } else {
                binding.codePickerFrame.visibility = View.GONE
                binding.lineView.visibility = View.GONE
                binding.passwordCard.visibility = View.VISIBLE
                isMobileLogin = false
            }
        }

        // Runs after the checks above, so an alphabetic chunk always ends in email mode even if an
        // earlier branch chose mobile mode.
        if (isAlphabetic(mobile) && mobile != ("")) {
            binding.codePickerFrame.visibility = View.GONE
            binding.lineView.visibility = View.GONE
            binding.passwordCard.visibility = View.VISIBLE
            isMobileLogin = false
        }
        if (isMobileLogin) {
            binding.socialLayout.visibility = View.VISIBLE
            val data = AppUtils.getCountryData(this@LoginActivity)
            // Mobile limits and lookups apply only when isAllow is 1. Otherwise mobile mode just
            // shows the social layout.
            if (data.globalSetting?.isAllow != null && data.globalSetting.isAllow == 1) {
                if (data.globalSetting.isMobileLogin == null || data.globalSetting.isMobileLogin != 1) {
                    // When no country has been picked, the India settings apply. If
                    // indiaMobileLength were 10, typing the tenth digit would start the lookup.
                    if (!CountryCodeActivity.isCountryPicked) {
                        binding.emailEditText.filters =
                            arrayOf(LengthFilter(data.globalSetting!!.indiaMobileLength))
                        maxMobileLength = data.globalSetting!!.indiaMobileLength
                        minMobileLength = data.globalSetting.indiaMobileMinLength
                        maxOtpPerHour = data.globalSetting.smsMaxHourLimit
                        maxOtpPerDay = data.globalSetting.smsMaxDayLimit
                        if (binding.emailEditText.text.toString().trim()
                                .length == data.globalSetting.indiaMobileLength
                        ) {
                            binding.forgotPasswordText.visibility = View.GONE
                            authMode = ""
                            val mobileNumber =
                                binding.emailEditText.text.toString().trim()
                            lookupUser(
                                mobileNumber,
                                "mobile"
                            )
                        }
                    } else {
                        // When a country has been picked, only the input filter follows that
                        // country's mobileLength, and the stored limits keep the values set in
                        // onResume.
                        binding.emailEditText.filters = arrayOf(
                            LengthFilter(CountryCodeActivity.countryItems?.get(CountryCodeActivity.selectedIndex)!!.mobileLength)
                        )
                        if (binding.emailEditText.text.toString().trim()
                                .length == CountryCodeActivity.countryItems?.get(CountryCodeActivity.selectedIndex)?.mobileLength
                        ) {
                            binding.forgotPasswordText.visibility = View.GONE
                            authMode = ""
                            val mobileNumber =
                                binding.emailEditText.text.toString().trim()
                            lookupUser(
                                mobileNumber,
                                "mobile"
                            )
                        }
                    }
                } else if (phoneCode == "+91" || phoneCode.isEmpty()) {
                    binding.emailEditText.filters =
                        arrayOf(LengthFilter(data.globalSetting!!.indiaMobileLength))
                    maxMobileLength = data.globalSetting!!.indiaMobileLength
                    minMobileLength = data.globalSetting!!.indiaMobileMinLength
                    maxOtpPerHour = data.globalSetting.smsMaxHourLimit
                    maxOtpPerDay = data.globalSetting.smsMaxDayLimit
                    if (binding.emailEditText.text.toString().trim()
                            .length == data.globalSetting.indiaMobileLength
                    ) {
                        binding.forgotPasswordText.visibility = View.GONE
                        authMode = ""
                        val mobileNumber = binding.emailEditText.text.toString().trim()
                        lookupUser(
                            mobileNumber,
                            "mobile"
                        )
                    }
                } else {
                    // The rest-of-world branch sets the limits but never starts a lookup.
                    binding.emailEditText.filters =
                        arrayOf(LengthFilter(data.globalSetting!!.ROWMobileLength))
                    maxMobileLength = data.globalSetting!!.ROWMobileLength
                    minMobileLength = data.globalSetting!!.ROWMobileMinLength
                    maxOtpPerHour = data.globalSetting.smsMaxHourLimit
                    maxOtpPerDay = data.globalSetting.smsMaxDayLimit
                }
            }
        }
        else {
            // In email mode the field takes up to 50 characters, which replaces any mobile length
            // filter set earlier.
            binding.emailEditText.filters = arrayOf(LengthFilter(50))
        }
    }

    /**
     * otpType and mobile are captured by the listener, so verifyOtp passes them to verifyMailOtp
     * together with the OTP and the open dialog.
     */
    fun showVerificationDialog(mobile: String, otpType: String, isResend: Boolean) {
        val verifyEmailDialog = VerifyEmailDialog(this@LoginActivity)
        verifyEmailDialog.show(this, mobile, isResend, object :
            VerifyEmailDialog.VerifyEmailListener {
            override fun verifyOtp(otp: String, dialog: AlertDialog) {
                verifyMailOtp(otp, dialog, otpType, mobile)
            }

            // This parameter shadows the outer mobile, and the callback only passes "email" to
            // showToast.
            override fun sendEmail(mobile: String, dialog: AlertDialog) {
                showToast("email")
            }
        })
    }

}
