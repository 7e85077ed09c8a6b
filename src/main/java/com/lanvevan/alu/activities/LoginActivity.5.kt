/*
 * Configures the login screen from the server-supplied form list in AppControllerResponse.
 * applyForm walks each form entry, and for an entry with a signin title it sets the title and logo
 * and picks one of three input modes: email and mobile, email only, or mobile only. Where the
 * global settings do not decide, it scans the country list for the entry whose dialCode equals
 * phoneCode to choose the keyboard type and loginType. It then toggles the social icons, the terms
 * and privacy views, and the updates text, leaving its results in the class fields. binding must
 * be set before applyForm runs, and phoneCode must be set before any country scan reads it.
 */
package com.lanvevan.alu.activities

import android.text.InputType
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import com.lanvevan.alu.databinding.LoginSignUpBinding
import com.lanvevan.alu.model.model.controller.AppControllerResponse
import com.lanvevan.alu.uttils.AppUtils

/**
 * The activity registers itself as the TextWatcher on emailEditText inside applyForm, so its
 * TextWatcher callbacks receive that field's edits.
 */
class LoginActivity : AppCompatActivity(), View.OnClickListener,
	TextWatcher,
	View.OnFocusChangeListener {

	/**
	 * Set to true only by the mobile-only branch of applyForm; both email branches set it back to
	 * false.
	 */
	var isMobileLogin: Boolean = false

	lateinit var binding: LoginSignUpBinding
    /**
     * Compared against each country's dialCode during the scans; reading it before assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var phoneCode: String
	/**
	 * applyForm writes "both", "email" or "mobile" only in the branch where email and mobile login
	 * are both allowed; the other branches keep whatever value it already had.
	 */
	var loginType: String = ""
	var termOfUseName = ""
	/**
	 * applyForm fills this with the trimmed smsEmailUpdates text when that option is allowed.
	 */
	var dateOfBirth = ""
	var privacyPolicy = ""
	/**
	 * Not part of binding; when it is null, the Facebook icon steps do nothing.
	 */
	var imageView: ImageView? = null

	// Applies the server-driven login form: labels, hints, visibility of login methods,
	// social buttons and terms links.
	fun applyForm(appController: AppControllerResponse?) {
		// A null controller or a null or empty form leaves every view untouched.
		val form = appController?.form
		if (!form.isNullOrEmpty()) {
			var i = 0
			while (true) {
				if (form.isEmpty()) break
				if (i >= form.size) {
					break
				}
				// Entries without signin or without a title skip all of the setup below, but they
				// still reach the final andTheText toggle.
				val signin = form[i]?.signin
				if (signin != null) {
					val title = signin.title
					if (title != null) {
						binding.signInText.text = form[i]?.signin?.title
						if (form[i]?.signin?.logo?.isAllow == 1) {
							AppUtils.loadImage(
								binding.logoImage, "${form[i]?.signin?.logo?.android}"
							)
						}
						// Each isAllow is compared through a string template, so an Int 1 and a
						// String "1" both match, while null becomes "null" and fails. This branch
						// needs both email and mobile login allowed.
						if (form[i]?.signin != null && form[i]?.signin?.emailLogin != null && form[i]?.signin?.mobileLogin != null && form[i]?.signin?.emailLogin?.isAllow != null && form[i]?.signin?.mobileLogin?.isAllow != null && "${form[i]?.signin?.emailLogin?.isAllow}" == "1" && "${form[i]?.signin?.mobileLogin?.isAllow}" == "1") {
							// Removing the watcher before adding it keeps it registered only once
							// when applyForm runs again.
							binding.emailEditText.removeTextChangedListener(this)
							binding.emailEditText.addTextChangedListener(this)
							binding.emailEditText.visibility = View.VISIBLE
							binding.eyeVisibleIcon.visibility = View.VISIBLE
							binding.codePickerFrame.visibility = View.GONE
							binding.lineView.visibility = View.GONE
							binding.emailEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
							isMobileLogin = false
							binding.emailEditText.hint = form[i]?.signin?.emailLogin?.placeholder
							binding.passwordEditText.hint = form[i]?.signin?.emailLogin?.passwordPlaceholder
							AppUtils.loadImage(
								binding.eyeVisibleIcon,
								"${form[i]?.signin?.emailLogin?.visibleAndroid}"
							)
							AppUtils.loadImage(
								binding.eyeInvisibleIcon,
								"${form[i]?.signin?.emailLogin?.invisibleAndroid}"
							)
							AppUtils.loadImage(
								binding.editPencilIcon, "${form[i]?.signin?.emailLogin?.android}"
							)
							val countryData = AppUtils.getCountryData(this)
							// The per-country scan runs only when the global setting does not
							// enable everything (isAllow, isMobileLogin and isEmailLogin all 1);
							// otherwise loginType becomes "both".
							if (countryData.globalSetting?.isAllow == null || countryData.globalSetting?.isAllow != 1 || countryData.globalSetting?.isMobileLogin != 1 || countryData.globalSetting?.isEmailLogin != 1) {
								if (countryData.country?.isNotEmpty() == true) {
									var j = 0
									// Example: if the country whose dialCode equals phoneCode has
									// isAllow 1, isEmailLogin 1 and isMobileLogin 0, the second
									// branch sets loginType "email" and the email_custom hint,
									// then stops. If no country matches, every pass takes the last
									// branch, so loginType ends as "both" with an email keyboard.
									while (true) {
										val country = countryData.country
										// The list is non-null here because the isNotEmpty() ==
										// true check above has passed.
										if (j >= country!!.size) {
											break
										}
										if (country[j]?.isAllow == 1 && country[j]?.isMobileLogin == 1 && country[j]?.isEmailLogin == 1 && country[j]?.dialCode != null && phoneCode == countryData.country?.get(
												j
											)?.dialCode
										) {
											binding.emailEditText.inputType =
												InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
											loginType = "both"
											break
										} else if (countryData.country?.get(j)?.isAllow == 1 && countryData.country?.get(
												j
											)?.isEmailLogin == 1 && phoneCode == countryData.country?.get(
												j
											)?.dialCode
										) {
											binding.emailEditText.inputType =
												InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
											loginType = "email"
											binding.emailEditText.hint =
												form[i]?.signin?.emailLogin?.email_custom
											break
										} else if (countryData.country?.get(j)?.isAllow == 1 && countryData.country?.get(
												j
											)?.isMobileLogin == 1 && phoneCode == countryData.country?.get(
												j
											)?.dialCode
										) {
											binding.emailEditText.inputType = InputType.TYPE_CLASS_NUMBER
											loginType = "mobile"
											binding.emailEditText.hint =
												form[i]?.signin?.mobileLogin?.mobile_custom
											break
										} else {
											binding.emailEditText.inputType =
												InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
											loginType = "both"
										}
										j++
									}
								}
							} else {
								binding.emailEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
								loginType = "both"
							}
						} else if (form[i]?.signin?.emailLogin != null && "${form[i]?.signin?.emailLogin?.isAllow}" == "1") {
							binding.emailEditText.removeTextChangedListener(this)
							binding.emailEditText.addTextChangedListener(this)
							binding.editPencilIcon.visibility = View.VISIBLE
							binding.emailEditText.visibility = View.VISIBLE
							binding.eyeInvisibleIcon.visibility = View.VISIBLE
							binding.codePickerFrame.visibility = View.GONE
							binding.lineView.visibility = View.GONE
							binding.emailEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
							isMobileLogin = false
							binding.emailEditText.hint = form[i]?.signin?.emailLogin?.placeholder
							binding.passwordEditText.hint = form[i]?.signin?.emailLogin?.passwordPlaceholder
							AppUtils.loadImage(
								binding.eyeVisibleIcon,
								"${form[i]?.signin?.emailLogin?.visibleAndroid}"
							)
							AppUtils.loadImage(
								binding.eyeInvisibleIcon,
								"${form[i]?.signin?.emailLogin?.invisibleAndroid}"
							)
							AppUtils.loadImage(
								binding.editPencilIcon, "${form[i]?.signin?.emailLogin?.android}"
							)
							val countryData = AppUtils.getCountryData(this)
							// When the global setting allows email, it alone decides the keyboard
							// and the scan is skipped; loginType is not changed anywhere in this
							// branch.
							if (countryData.globalSetting?.isAllow != null && countryData.globalSetting?.isAllow == 1 && countryData.globalSetting?.isEmailLogin == 1) {
								binding.emailEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
							} else {
								var j = 0
								while (true) {
									val country = countryData.country
									// This scan runs without a prior null check on the list, so !!
									// throws NullPointerException if the country list is null.
									if (j >= country!!.size) {
										break
									}

									// An email match stops the scan. A mobile match sets a
									// number keyboard and also stops the scan.
									if (country[j]?.isAllow == 1 && country[j]?.isEmailLogin == 1 && phoneCode == countryData.country?.get(
											j
										)?.dialCode
									) {
										binding.emailEditText.inputType =
											InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
										break
									} else if (countryData.country?.get(j)?.isAllow == 1 && countryData.country?.get(
											j
										)?.isMobileLogin == 1 && phoneCode == countryData.country?.get(
											j
										)?.dialCode
									) {
										binding.emailEditText.inputType = InputType.TYPE_CLASS_NUMBER
										break
									} else {
										binding.emailEditText.inputType =
											InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
									}
									j++
								}
							}
						} else {
							// Mobile-only mode hides the password card, shows the country code
							// picker and uses a number keyboard.
							if (form[i]?.signin?.mobileLogin != null && "${form[i]?.signin?.mobileLogin?.isAllow}" == "1") {
								binding.emailEditText.removeTextChangedListener(this)
								binding.emailEditText.addTextChangedListener(this)
								binding.editPencilIcon.visibility = View.INVISIBLE
								binding.codePickerFrame.visibility = View.VISIBLE
								binding.lineView.visibility = View.VISIBLE
								binding.passwordCard.visibility = View.GONE
								isMobileLogin = true
								binding.emailEditText.inputType = InputType.TYPE_CLASS_NUMBER
								binding.emailEditText.hint = form[i]?.signin?.mobileLogin?.placeholder
								AppUtils.loadImage(
									binding.editPencilIcon, "${form[i]?.signin?.mobileLogin?.android}"
								)
								val countryData = AppUtils.getCountryData(this)
								if (countryData.globalSetting?.isAllow == 1 && countryData.globalSetting?.isMobileLogin == 1) {
									binding.emailEditText.inputType = InputType.TYPE_CLASS_NUMBER
								} else {
									// In this scan only a mobile match stops the loop. An email
									// match sets a text keyboard and the scan continues, so a
									// later country with the same dialCode can still switch the
									// keyboard to numbers.
									var j = 0
									while (true) {
										val country = countryData.country
										if (j >= country!!.size) {
											break
										}

										if (country[j]?.isAllow == 1 && country[j]?.isMobileLogin == 1 && phoneCode == countryData.country?.get(
												j
											)?.dialCode
										) {
											binding.emailEditText.inputType = InputType.TYPE_CLASS_NUMBER
											break
										} else if (countryData.country?.get(j)?.isAllow == 1 && countryData.country?.get(
												j
											)?.isEmailLogin == 1 && phoneCode == countryData.country?.get(
												j
											)?.dialCode
										) {
											binding.emailEditText.inputType =
												InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
										} else {
											binding.emailEditText.inputType =
												InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
										}
										j++
									}
								}
							}
						}
						// Social setup reads form[0] rather than form[i], so every titled entry
						// applies the first entry's social list.
						if (form[0]?.signin?.socialLogin != null && form[0]?.signin?.socialLogin?.social != null && form[0]?.signin?.socialLogin?.isAllow == 1) {
							binding.socialTitle.visibility = View.VISIBLE
							binding.socialLinear.visibility = View.VISIBLE
							val mySocials = form[0]?.signin?.socialLogin?.social
							// The !! is covered by the social != null check in the condition
							// above.
							for (socialIndex in mySocials!!.indices) {
								// Names are matched exactly and with case. Unrecognised names are
								// ignored, and an icon whose name never appears keeps its current
								// visibility.
								if ("${mySocials[socialIndex]?.name}" == "Google") {
									if (form[0]?.signin?.socialLogin?.social?.get(socialIndex)?.isAllow == 1) {
										AppUtils.loadImage(
											binding.googleIcon,
											"${mySocials[socialIndex]?.android}"
										)
										binding.googleIcon.visibility = View.VISIBLE
									} else {
										binding.googleIcon.visibility = View.GONE
									}
								}
								if ("${mySocials[socialIndex]?.name}" == "Facebook") {
									if (form[0]?.signin?.socialLogin?.social?.get(socialIndex)?.isAllow == 1) {
										// Facebook uses the nullable imageView field rather than a
										// binding view.
										imageView?.let {
											AppUtils.loadImage(
												it,
												"${mySocials[socialIndex]?.android}"
											)
										}
										imageView?.visibility = View.VISIBLE
									} else {
										imageView?.visibility = View.GONE
									}
								}
								if ("${mySocials[socialIndex]?.name}" == "Apple") {
									if (form[0]?.signin?.socialLogin?.social?.get(socialIndex)?.isAllow == 1) {
										AppUtils.loadImage(
											binding.appleIcon,
											"${mySocials[socialIndex]?.android}"
										)
										binding.appleIcon.visibility = View.VISIBLE
									} else {
										binding.appleIcon.visibility = View.GONE
									}
								}
							}
						}
						// This block drives the checkbox row, and the similar block further down
						// drives the plain text row; both write the same termOfUseName and
						// privacyPolicy values.
						if (form[i]?.about?.termOfUse?.isAllow == 1) {
							termOfUseName = "${form[i]?.about?.termOfUse?.name}"
							binding.termsOfUseCb.visibility = View.VISIBLE
						} else {
							binding.termsOfUseCb.visibility = View.INVISIBLE
						}
						if (form[i]?.about?.privacyPolicy?.isAllow == 1) {
							privacyPolicy = "${form[i]?.about?.privacyPolicy?.name}"
							binding.privacyPolicyCbText.visibility = View.VISIBLE
						} else {
							binding.privacyPolicyCbText.visibility = View.INVISIBLE
						}
						// The joining "and the" text is shown only when both links are shown.
						if (form[i]?.about?.termOfUse?.isAllow == 1 && form[i]?.about?.privacyPolicy?.isAllow == 1) {
							binding.andTheCbText.visibility = View.VISIBLE
						} else {
							binding.andTheCbText.visibility = View.GONE
						}
						if (form[i]?.signup?.smsEmailUpdates?.isAllow == 1) {
							// The field stores the raw text, trimmed. The view shows the same text
							// parsed as HTML in legacy mode (flag 0), and LinkMovementMethod makes
							// embedded links respond to taps.
							dateOfBirth = "${form[i]?.signup?.smsEmailUpdates?.text}".trim()
							binding.receiveUpdatesSignUpText.visibility = View.VISIBLE
							binding.receiveUpdatesSignUpText.movementMethod =
								LinkMovementMethod.getInstance()
							binding.receiveUpdatesSignUpText.text =
								HtmlCompat.fromHtml(
									"${form[i]?.signup?.smsEmailUpdates?.text}", 0
								)
						} else {
							binding.receiveUpdatesSignUpText.visibility = View.INVISIBLE
						}
						// termConditon controls the whole terms-and-privacy container, separately
						// from the individual links inside it.
						if (form[i]?.signin?.termConditon?.isAllow == 1) {
							binding.termsOfUseAndPrivacyPolicy.visibility = View.VISIBLE
						} else {
							binding.termsOfUseAndPrivacyPolicy.visibility = View.INVISIBLE
						}
						if (form[i]?.about?.termOfUse?.isAllow == 1) {
							termOfUseName = "${form[i]?.about?.termOfUse?.name}"
							binding.termsOfUse.visibility = View.VISIBLE
						} else {
							binding.termsOfUse.visibility = View.INVISIBLE
						}
						if (form[i]?.about?.privacyPolicy?.isAllow == 1) {
							privacyPolicy = "${form[i]?.about?.privacyPolicy?.name}"
							binding.privacyPolicyText.visibility = View.VISIBLE
						} else {
							binding.privacyPolicyText.visibility = View.INVISIBLE
						}
					}
				}
				// This runs for every entry, including entries without signin, so the last entry
				// in the list decides whether andTheText is visible.
				if (form[i]?.about?.termOfUse?.isAllow != 1 || form[i]?.about?.privacyPolicy?.isAllow != 1) {
					binding.andTheText.visibility = View.GONE
				} else {
					binding.andTheText.visibility = View.VISIBLE
				}
				i++
			}
		}
	}

}
