package com.lanvevan.alu.activities

import com.lanvevan.alu.activities.country_code.CountryCodeActivity
import com.lanvevan.alu.model.model.CountryData
import com.lanvevan.alu.uttils.AppUtils

/**
 * Puts the caller's stored location on the sign-up form: its country, that country's dial code
 * (unless one was picked) and its state, then loads the state or country list for the picker.
 */
class CountryUpdateCoroutine(result: CountryData?, activity: LoginActivity) {
    init {
        val location = AppUtils.getCountryResponse(activity)
        if (!location.countryCode.isNullOrEmpty()) activity.countryIso = location.countryCode
        if (!location.countryName.isNullOrEmpty()) activity.countryName = location.countryName
        if (!location.regionName.isNullOrEmpty()) activity.stateName = location.regionName
        val dialCode = result?.country?.firstOrNull { it?.name == activity.countryName }?.dialCode
        if (dialCode != null && !CountryCodeActivity.countryPicked) {
            activity.phoneCode = dialCode
            activity.binding.countryCodeText.text = dialCode
        }
        activity.fetchMobileCountryCodes(activity.stateName)
    }
}
