/*
 * Keeps a signed-in user's profile, subscription, parental-control and UI flags in key-value
 * storage through a SharedPreference helper tied to one Context. Getters are computed properties
 * or get-methods that read storage on every call, so the object never caches a value. saveUserInfo
 * and saveUserData each parse a server JSON string into a different model and write many of the
 * same keys, and both set login_status to true. clearUserData resets most of those keys on logout,
 * partly through ApplicationController.sharedPreference, whose writes are skipped when it is null.
 * shareText does not touch storage and only opens the system share chooser.
 */
package com.lanvevan.alu.uttils

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.lanvevan.alu.R
import com.lanvevan.alu.appcontroller.ApplicationController
import com.lanvevan.alu.database.SharedPreference
import com.lanvevan.alu.model.model.UserInfo
import com.lanvevan.alu.model.model.userInfo.UserData

/**
 * The constructor Context is used for every storage call; shareText takes its own Context
 * parameter instead.
 */
class UserSessionStore(val context: Context) {

    /**
     * One helper serves nearly all reads and writes; clearUserData also builds a fresh
     * SharedPreference for the user_package_data key.
     */
    val sharedPreference = SharedPreference()


    /**
     * Each property getter re-reads storage on every access; what an unset key returns depends on
     * SharedPreference.
     */
    val downloadLimit : String
    get() = sharedPreference.getString(context, "DOWNLOAD_LIMIT")

    val packageId : String
    get() = sharedPreference.getString(context, "PACKAGE_ID")

    val ageGroup : String
    get() = sharedPreference.getString(context, "age_group")

    val userDob : String
    get() = sharedPreference.getString(context, "user_dob")

    val email : String
    get() = sharedPreference.getString(context, "email")

    val lastName : String
    get() = sharedPreference.getString(context, "last_name")

    val userId : String
    get() = sharedPreference.getString(context, "user_id")

    val firstName : String
        get() = sharedPreference.getString(context, "first_name")

    /**
     * Set true by saveUserData, and by saveUserInfo only when the parsed info is non-null;
     * clearUserData sets it false.
     */
    val isLoggedIn : Boolean
    get() = sharedPreference.getBoolean(context, "login_status")

    val phoneNumber : String
    get() = sharedPreference.getString(context, "phone_number")

    /**
     * The key is spelled "package_end_data", and setPackageEndDate writes the same spelling, so
     * both must change together.
     */
    val packageEndDate : String
    get() = sharedPreference.getString(context, "package_end_data")

    val userSubsPendingDays : String
    get() = sharedPreference.getString(context, "user_subs_pending_days")

    val userSubsTotalPendingDays : String
    get() = sharedPreference.getString(context, "user_subs_total_pending_days")

    /**
     * The key "package_start_data" must match the one setPackageStartDate writes.
     */
    val packageStartDate : String
    get() = sharedPreference.getString(context, "package_start_data")

    val imageUrl : String
    get() = sharedPreference.getString(context, "image_url")

    val userState : String
        get() = sharedPreference.getString(context, "user_state")
    /**
     * The only write to SUBSCRIPTION_STATUS in this class is clearUserData resetting it to false.
     */
    val isSubscriptionActive : Boolean
        get() = sharedPreference.getBoolean(context, "SUBSCRIPTION_STATUS")

    val isAutoplayOn : Boolean
    get() = sharedPreference.getBoolean(context, "is_autoplay_on")

    /**
     * clearUserData resets downloading_on and is_autoplay_on through
     * ApplicationController.sharedPreference, not through this class's helper.
     */
    val isDownloadingOn : Boolean
    get() = sharedPreference.getBoolean(context, "downloading_on")


    fun setContentVersionResponse(contentVersionResponse: String) {
        sharedPreference.setStringValue(context, "content_version_response", contentVersionResponse)
    }


    /**
     * Writes three related keys so they agree, for example (true, 3) stores the flag true,
     * parental_status "1" and level 3, while (false, 0) stores false, "2" and 0.
     */
    fun setParentalControl(isParentalControlEnabled: Boolean, restrictionLevel: Int) {

        sharedPreference.setBoolean(context, "is_parental_control_enabled", isParentalControlEnabled)
        sharedPreference.setStringValue(context, "parental_status", if (isParentalControlEnabled) "1" else "2")
        sharedPreference.setInt(context, "parental_restriction_level", restrictionLevel)
    }

    fun saveUserInfo(json: String) {

        // The trim predicate drops leading and trailing spaces and control characters before
        // parsing; malformed JSON is handled however Json.parseAppLevel handles it.
        val data = Json.parseAppLevel(json.trim { it <= ' ' }, UserInfo::class.java)
        // user_id is written here and again below with the same text; Kotlin's toString on a null
        // id gives "null".
        data.info?.let { setUserId(it.id.toString()) }

        // When info is null the whole block is skipped, so nothing is stored and login_status is
        // not set.
        data.info?.let { dataInfo ->
            if (dataInfo.is_parental == null || TextUtils.isEmpty(dataInfo.is_parental)) {
                sharedPreference.setBoolean(context, "is_parental_control_enabled", false)
            } else if (dataInfo.is_parental == "1") {
                sharedPreference.setBoolean(context, "is_parental_control_enabled", true)
            } else {
                sharedPreference.setBoolean(context, "is_parental_control_enabled", false)
            }


            // A null restriction_level leaves the previously stored level unchanged.
            dataInfo.restriction_level?.let {
                sharedPreference.setInt(context, "parental_restriction_level", data.info.restriction_level)
            }



            // Only an is_mail_verify value of exactly "1" is stored as verified, as in
            // saveUserData.
            if ((dataInfo.is_mail_verify == null) || dataInfo.is_mail_verify != "1") {
                sharedPreference.setBoolean(context, "is_mail_verify", false)
            } else {
                sharedPreference.setBoolean(context, "is_mail_verify", true)
            }

            // String concatenation turns a null field into the text "null", so for this and the
            // other "" + writes a missing value is stored as "null", not as an empty string.
            sharedPreference.setStringValue(context, "user_id", "" + dataInfo.id)
            // Stored as a string, as saveUserData and setParentalControl ("1" on, "2" off) store it.
            sharedPreference.setStringValue(context, "parental_status", "" + dataInfo.is_parental)
            sharedPreference.setStringValue(context, "first_name", dataInfo.first_name)
            sharedPreference.setStringValue(context, "last_name", dataInfo.last_name)
            sharedPreference.setStringValue(context, "email", "" + dataInfo.email)
            sharedPreference.setStringValue(context, "phone_number", "" + dataInfo.contact_no)
            sharedPreference.setStringValue(context, "country_code", "" + dataInfo.country_code)

            sharedPreference.setStringValue(context, "user_dob", "" + dataInfo.dob)
            sharedPreference.setStringValue(context, "user_state", "" + dataInfo.state)

            // saveUserInfo never writes age_group, which only saveUserData sets.
            sharedPreference.setBoolean(context, "login_status", true)
            sharedPreference.setStringValue(context, "user_gender", "" + dataInfo.gender)

            // image_url is written only for a non-null, non-empty image; otherwise the earlier URL
            // stays.
            dataInfo.image?.let {
                if (!TextUtils.isEmpty(dataInfo.image))
                    sharedPreference.setStringValue(context, "image_url", dataInfo.image)
            }

            sharedPreference.setStringValue(context, "check_email", "" + dataInfo.check_email)
            sharedPreference.setStringValue(context, "check_push", "" + dataInfo.check_push)
            // notification_is always mirrors check_push.
            sharedPreference.setStringValue(context, "notification_is", "" + data.info?.check_push)
            sharedPreference.setStringValue(context, "check_whatsapp", "" + dataInfo.check_whatsapp)
            sharedPreference.setStringValue(context, "check_sms", "" + dataInfo.check_sms)
            // Unlike saveUserData, this always overwrites login_type and stores "null" when it is
            // missing.
            sharedPreference.setStringValue(context, "login_type", "" + data.info?.login_type)
        }

    }

    fun saveUserData(json: String) {

        // Parses into UserData, whose fields sit at the top level rather than under info.
        val data = Json.parseAppLevel(json.trim { it <= ' ' }, UserData::class.java)
        setUserId(data.id.toString())
        // is_parental is a nullable integer here: 1 enables control, while null, 0, 2 or any other
        // value disables it.
        if (data.is_parental == 1) {
            sharedPreference.setBoolean(context, "is_parental_control_enabled", true)
        } else {
            sharedPreference.setBoolean(context, "is_parental_control_enabled", false)
        }
        // A missing is_parental is stored as 0 (never set), as restriction_level reads 0 when unset.
        sharedPreference.setInt(context, "is_parental", data.is_parental ?: 0)
        sharedPreference.setStringValue(context, "parental_status", "" + (data.is_parental ?: 0))
        sharedPreference.setInt(context, "parental_restriction_level", data.restriction_level)
        sharedPreference.setStringValue(context, "restriction_title", data.restriction_title)
        if (data.is_mail_verify != "" && data.is_mail_verify == "1") {
            sharedPreference.setBoolean(context, "is_mail_verify", true)
        } else {
            sharedPreference.setBoolean(context, "is_mail_verify", false)
        }



        // Repeats the user_id value written by setUserId above.
        sharedPreference.setStringValue(context, "user_id", data.id.toString())
        sharedPreference.setStringValue(context, "check_email", "" + data.check_email)
        sharedPreference.setStringValue(context, "check_push", "" + data.check_push)
        sharedPreference.setStringValue(context, "notification_is", "" + data.check_push)
        sharedPreference.setStringValue(context, "check_whatsapp", "" + data.check_whatsapp)
        sharedPreference.setStringValue(context, "check_sms", "" + data.check_sms)
        sharedPreference.setStringValue(context, "first_name", data.first_name)
        sharedPreference.setStringValue(context, "last_name", data.last_name)
        sharedPreference.setStringValue(context, "email", "" + data.email)
        sharedPreference.setStringValue(context, "phone_number", "" + data.contact_no)
        sharedPreference.setStringValue(context, "country_code", "" + data.country_code)
        sharedPreference.setStringValue(context, "user_gender", "" + data.gender)
        sharedPreference.setStringValue(context, "user_dob", "" + data.dob)
        sharedPreference.setStringValue(context, "user_state", "" + data.state)
        // age_group is written only here, and is read back by the ageGroup property.
        sharedPreference.setStringValue(context, "age_group", "" + data.age_group)

        sharedPreference.setBoolean(context, "login_status", true)
        // As in saveUserInfo, an empty or missing image keeps the earlier image_url.
        if (null != data.image && !TextUtils.isEmpty(data.image)) {
            sharedPreference.setStringValue(context, "image_url", data.image)
        }

        // When login_type is null or empty, the previous login_type is kept.
        if (data.login_type?.isNotEmpty() == true) {
            sharedPreference.setStringValue(context, "login_type", "" + data.login_type)
        }


    }

    fun setAdultDialogStatus(status: Boolean) {
        sharedPreference.setBoolean(context, "ADULT_DAILOG_STATUS", status)
    }

    fun setAppFirstOpen(status: Boolean) {
        sharedPreference.setBoolean(context, "app_first_open", status)
    }

    fun setBottomSheetCount(status: Int) {
        sharedPreference.setInt(context, "bottom_sheet_count_key", status)
    }

    fun setDefaultVideoQualitySelection(status: Boolean) {
        sharedPreference.setBoolean(context, "exo_default_video_quality_selection", status)
    }

    /**
     * Resets strings to "", flags to false and integers to 0. It leaves several keys unchanged,
     * including Authorization_Token, country_code, login_type, restriction_title,
     * video_quality_key, app_first_open, bottom_sheet_count_key and content_version_response.
     */
    fun clearUserData() {
        setPackageEndDate("")
        setPackageStartDate("")
        setUserSubsPendingDays("")
        setUserSubsTotalPendingDays("")
        setSocialLoginProviderName("")
        setRentalFirstImpression(false)
        // user_package_data is written through a newly built SharedPreference rather than the
        // field.
        SharedPreference().setStringValue(context, "user_package_data", "")
        sharedPreference.setBoolean(context, "exo_default_video_quality_selection", false)
        sharedPreference.setBoolean(context, "ADULT_DAILOG_STATUS", false)
        sharedPreference.setStringValue(context, "PACKAGE_ID", "")
        sharedPreference.setBoolean(context, "parental_check_status", false)
        sharedPreference.setBoolean(context, "is_parental_control_enabled", false)
        sharedPreference.setInt(context, "is_parental", 0)
        sharedPreference.setInt(context, "parental_restriction_level", 0)
        sharedPreference.setStringValue(context, "parental_status", "")
        sharedPreference.setStringValue(context, "user_dob", "")
        sharedPreference.setStringValue(context, "user_id", "")
        sharedPreference.setStringValue(context, "last_name", "")
        sharedPreference.setBoolean(context, "is_mail_verify", false)
        sharedPreference.setStringValue(context, "first_name", "")
        sharedPreference.setStringValue(context, "check_sms", "")
        sharedPreference.setStringValue(context, "check_email", "")
        sharedPreference.setStringValue(context, "check_whatsapp", "")
        sharedPreference.setStringValue(context, "check_push", "")
        // notification_is is cleared here and again below through ApplicationController's store.
        sharedPreference.setStringValue(context, "notification_is", "")
        sharedPreference.setStringValue(context, "email", "")
        sharedPreference.setStringValue(context, "phone_number", "")
        sharedPreference.setBoolean(context, "login_status", false)
        sharedPreference.setStringValue(context, "image_url", "")
        sharedPreference.setBoolean(context, "SUBSCRIPTION_STATUS", false)
        sharedPreference.setStringValue(context, "user_gender", "")
        sharedPreference.setStringValue(context, "user_state", "")
        sharedPreference.setStringValue(context, "age_group", "")
        // These five writes use safe calls, so all are skipped when
        // ApplicationController.sharedPreference is null.
        ApplicationController.sharedPreference?.setBoolean(context, "quality_key", false)
        ApplicationController.sharedPreference?.setBoolean(context, "downloading_on", false)
        ApplicationController.sharedPreference?.setBoolean(context, "is_autoplay_on", false)
        ApplicationController.sharedPreference?.setStringValue(context, "notification_is", "")
        ApplicationController.sharedPreference?.setStringValue(context, "language_text", "")
    }

    fun setVideoQualityKey(status: String) {
        sharedPreference.setStringValue(context, "video_quality_key", status)
    }

    /**
     * Reads the same key, spelled "ADULT_DAILOG_STATUS", that setAdultDialogStatus writes and
     * clearUserData resets.
     */
    fun getIsAdultDialogShown(): Boolean {
        return sharedPreference.getBoolean(context, "ADULT_DAILOG_STATUS")
    }

    fun setDefaultFragment(status: Boolean) {
        sharedPreference.setBoolean(context, "default_fragment", status)
    }

    fun getIsAppFirstOpen(): Boolean {
        return sharedPreference.getBoolean(context, "app_first_open")
    }

    fun setGuestUserFirstTimeAppOpen(status: Boolean) {
        sharedPreference.setBoolean(context, "guest_user_first_time_app_open", status)
    }

    /**
     * This class has no setter for Authorization_Token, and clearUserData leaves it in place.
     */
    fun getAuthorizationToken(): String {
        return sharedPreference.getString(context, "Authorization_Token")

    }

    fun setNewRegisteredUser(status: Boolean) {
        // The key spelling "is_new_registerd_user" matches getIsNewRegisteredUser and must stay
        // the same in both.
        sharedPreference.setBoolean(context, "is_new_registerd_user", status)
    }

    /**
     * Reads the Int that setBottomSheetCount stores; clearUserData does not reset it.
     */
    fun getBottomSheetCount(): Int {
        return sharedPreference.getInt(context, "bottom_sheet_count_key")
    }

    /**
     * clearUserData resets this flag to false.
     */
    fun setRentalFirstImpression(status: Boolean) {
        sharedPreference.setBoolean(context, "rental_first_impression", status)
    }

    fun getCheckEmail(): String {
        return sharedPreference.getString(context, "check_email")
    }

    /**
     * clearUserData resets the provider name to an empty string.
     */
    fun setSocialLoginProviderName(status: String) {
        sharedPreference.setStringValue(context, "social_login_provider_name", status)
    }

    fun getCheckPush(): String {
        return sharedPreference.getString(context, "check_push")
    }

    fun setSubscriptionContentId(status: String) {
        sharedPreference.setStringValue(context, "subscription_content_id", status)
    }

    fun getCheckSms(): String {
        return sharedPreference.getString(context, "check_sms")
    }

    /**
     * saveUserInfo and saveUserData call this before writing user_id again directly.
     */
    fun setUserId(status: String) {
        sharedPreference.setStringValue(context, "user_id", status)
    }

    fun getCheckWhatsapp(): String {
        return sharedPreference.getString(context, "check_whatsapp")
    }

    fun setPackageEndDate(status: String) {
        sharedPreference.setStringValue(context, "package_end_data", status)
    }

    fun getIsDefaultVideoQualitySelection(): Boolean {
        return sharedPreference.getBoolean(context, "exo_default_video_quality_selection")
    }

    fun setUserSubsPendingDays(status: String) {
        sharedPreference.setStringValue(context, "user_subs_pending_days", status)
    }


    fun setUserSubsTotalPendingDays(status: String) {
        sharedPreference.setStringValue(context, "user_subs_total_pending_days", status)
    }

    fun getVideoQualityKey(): String {
        return sharedPreference.getString(context, "video_quality_key")
    }

    fun setPackageStartDate(status: String) {
        sharedPreference.setStringValue(context, "package_start_data", status)
    }

    fun getIsMailVerified(): Boolean {
        return sharedPreference.getBoolean(context, "is_mail_verify")
    }

    /**
     * Uses the Context passed in, not the class property; when that argument is null, nothing is
     * shown. The chooser title comes from R.string.send_to.
     */
    fun shareText(link: String, context: Context?) {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, link)
        if (context != null) {
            context.startActivity(
                Intent.createChooser(
                    intent,
                    context.getString(R.string.send_to)
                )
            )
        }
    }

    fun getUserGender(): String {
        return sharedPreference.getString(context, "user_gender")
    }
    fun getDefaultFragment(): Boolean {
        return sharedPreference.getBoolean(context, "default_fragment")
    }

    /**
     * language_text is cleared only through ApplicationController.sharedPreference, so the reset
     * is skipped when that store is null.
     */
    fun getAppLanguageText(): String {
        return sharedPreference.getString(context, "language_text")
    }
    fun getCountryCode(): String {
        return sharedPreference.getString(context, "country_code")
    }

    fun getIsGuestUserFirstTimeAppOpen(): Boolean {
        return sharedPreference.getBoolean(context, "guest_user_first_time_app_open")
    }

    fun getIsNewRegisteredUser(): Boolean {
        return sharedPreference.getBoolean(context, "is_new_registerd_user")
    }

    fun getUserPackageParentalStatus(): Int {
        return sharedPreference.getInt(context, "user_package_parental_status")
    }

    /**
     * Written by setParentalControl, by saveUserData, by saveUserInfo only when restriction_level
     * is non-null, and reset to 0 by clearUserData.
     */
    fun getParentalRestrictionLevel(): Int {
        return sharedPreference.getInt(context, "parental_restriction_level")
    }


    /**
     * Written by setParentalControl and both save methods, and reset to false by clearUserData.
     */
    fun getIsParentalControlEnabled(): Boolean {
        return sharedPreference.getBoolean(context, "is_parental_control_enabled")
    }

    fun getIsRentalFirstImpression(): Boolean {
        return sharedPreference.getBoolean(context, "rental_first_impression")
    }

    fun getSocialLoginProviderName(): String {
        return sharedPreference.getString(context, "social_login_provider_name")
    }

    fun getSubscriptionContentId(): String {
        return sharedPreference.getString(context, "subscription_content_id")
    }

    fun getSubscriptionExpiryDate(): String {
        return sharedPreference.getString(context, "SUBSCRIPTION_EXPIRY_DATE")
    }

}
