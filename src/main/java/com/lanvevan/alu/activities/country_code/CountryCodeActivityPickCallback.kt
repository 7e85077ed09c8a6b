/*
 * Copies the tapped row's result into CountryCodeActivity's companion fields and closes the
 * picker. The stored index points into the passed list, which may be the filtered one.
 */
package com.lanvevan.alu.activities.country_code

import com.lanvevan.alu.model.model.CountryItem

class CountryCodeActivityPickCallback(private val activity: CountryCodeActivity) :
    CountryPickListener {
    override fun onCountrySelected(
        dialCode: String?,
        list: List<CountryItem>?,
        index: Int
    ) {
            activity.finish()

        CountryCodeActivity.countryPicked = true
        // A null dial code is stored as the text "null".
        CountryCodeActivity.selectedDialCode = dialCode.toString()
        CountryCodeActivity.selectedIndex = index
        CountryCodeActivity.countryItems = list

    }
}
