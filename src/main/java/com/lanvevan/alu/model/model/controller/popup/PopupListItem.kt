/*
 * Holds one parsed record of popup and alert settings, decoded from JSON by Gson. Each constructor
 * property is bound to one JSON key through its SerializedName annotation, and Gson fills the
 * matching field by reflection rather than by calling the constructor with arguments. The nested
 * types hold the content for each popup, such as logout, login, payment failure, parental controls
 * and subscription cancel. Every property is read-only, so a parsed instance is not changed
 * afterwards, and data class equality compares all properties together. Callers pick out the entry
 * they need and must check it for null first.
 */
package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

data class PopupListItem(

	@field:SerializedName("app_version")
	val appVersion: AppVersion? = null,

	@field:SerializedName("subscription_cancel_alert")
	val subscriptionCancelAlert: SubscriptionCancelAlert? = null,

	@field:SerializedName("header_scroll_logo")
	val headerScrollLogo: HeaderScrollLogo? = null,

	@field:SerializedName("language")
	val language: Language? = null,

	@field:SerializedName("header_logo")
	val headerLogo: HeaderLogo? = null,

	@field:SerializedName("viewing_restrictions")
	val viewingRestrictions: ViewingRestrictions? = null,

	@field:SerializedName("parentalOtpVerify")
	val parentalOtpVerify: ParentalOtpVerify? = null,

	@field:SerializedName("logout")
	val logout: Logout? = null,

	@field:SerializedName("create_parental")
	val createParental: CreateParental? = null,

	@field:SerializedName("redeem_success_alert")
	val redeemSuccessAlert: RedeemSuccessAlert? = null,

	@field:SerializedName("parentalEmailVerify")
	val parentalEmailVerify: ParentalEmailVerify? = null,

	@field:SerializedName("exit_alert")
	val exitAlert: ExitAlert? = null,

	@field:SerializedName("match_password")
	val matchPassword: MatchPassword? = null,

	@field:SerializedName("subscription_cancel_succcess_alert")
	val subscriptionCancelSucccessAlert: SubscriptionCancelSucccessAlert? = null,

	@field:SerializedName("profileEmailVerify")
	val profileEmailVerify: ProfileEmailVerify? = null,

	@field:SerializedName("subscription_recancel_alert")
	val subscriptionRecancelAlert: SubscriptionRecancelAlert? = null,

	@field:SerializedName("tvsubscription")
	val tvsubscription: Tvsubscription? = null,

	@field:SerializedName("delete_notification")
	val deleteNotification: DeleteNotification? = null,

	@field:SerializedName("server_alert")
	val serverAlert: ServerAlert? = null,

	@field:SerializedName("failed")
	val failed: Failed? = null,

	@field:SerializedName("mobileLink")
	val mobileLink: MobileLink? = null,

	@field:SerializedName("profileMobileVerify")
	val profileMobileVerify: ProfileMobileVerify? = null,

	@field:SerializedName("delete_account_alert")
	val deleteAccountAlert: DeleteAccountAlert? = null,

	@field:SerializedName("email_verify_alert")
	val emailVerifyAlert: EmailVerifyAlert? = null,

	@field:SerializedName("profile_submit_alert_1")
	val profileSubmitAlert1: ProfileSubmitAlert1? = null,

	@field:SerializedName("deviceRestriction")
	val deviceRestriction: DeviceRestriction? = null,

	@field:SerializedName("subtitle")
	val subtitle: Subtitle? = null,

	@field:SerializedName("profile_submit_alert_2")
	val profileSubmitAlert2: ProfileSubmitAlert2? = null,

	@field:SerializedName("activation")
	val activation: Activation? = null,

	@field:SerializedName("contact_success")
	val contactSuccess: ContactSuccess? = null,

	@field:SerializedName("email_verify_success")
	val emailVerifySuccess: EmailVerifySuccess? = null,

	@field:SerializedName("download_subscribe_alert")
	val downloadSubscribeAlert: DownloadSubscribeAlert? = null,

	@field:SerializedName("verify_parental")
	val verifyParental: VerifyParental? = null,

	@field:SerializedName("login")
	val login: Login? = null,

	@field:SerializedName("parental_success")
	val parentalSuccess: ParentalSuccess? = null,

	@field:SerializedName("success_email_verify")
	val successEmailVerify: SuccessEmailVerify? = null,

	@field:SerializedName("emailnotregistered")
	val emailnotregistered: Emailnotregistered? = null,

	@field:SerializedName("create_password_success")
	val createPasswordSuccess: CreatePasswordSuccess? = null,

	@field:SerializedName("create_password")
	val createPassword: CreatePassword? = null,

	@field:SerializedName("account_deletion_success")
	val accountDeletionSuccess: AccountDeletionSuccess? = null,

	@field:SerializedName("appsetting_subscribe_alert")
	val appsettingSubscribeAlert: AppsettingSubscribeAlert? = null,

	@field:SerializedName("clearWatchlist")
	val clearWatchlist: ClearWatchlist? = null,

	@field:SerializedName("proceed_alert")
	val proceedAlert: ProceedAlert? = null,

	@field:SerializedName("payment_failed")
	val paymentFailed: PaymentFailed? = null,

	@field:SerializedName("favicon")
	val favicon: Favicon? = null,

	@field:SerializedName("payment_restrictions")
	val paymentRestrictions: PaymentRestrictions? = null,

	@field:SerializedName("countryRestriction")
	val countryRestriction: CountryRestriction? = null,

	@field:SerializedName("emailVerifySuccess")
	val emailVerifySucces: EmailVerifySuccess? = null,

	@field:SerializedName("emailLink")
	val emailLink: EmailLink? = null,

	@field:SerializedName("ageConstent")
	val ageConstent: AgeConstent? = null,

	@field:SerializedName("geoLocation")
	val geoLocation: GeoLocation? = null,

	@field:SerializedName("duplicate_phone_alert")
	val duplicatePhoneAlert: DuplicatePhoneAlert? = null,

	@field:SerializedName("invalid_pin")
	val invalidPin: InvalidPin? = null,

	@field:SerializedName("clearContinueWatching")
	val clearContinueWatching: ClearContinueWatching? = null,

	@field:SerializedName("forgot_password")
	val forgotPassword: ForgotPassword? = null
)
