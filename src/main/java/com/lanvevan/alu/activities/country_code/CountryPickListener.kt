/*
 * Contract the adapter uses to report a tapped row's dial code, list and position.
 */
package com.lanvevan.alu.activities.country_code

import com.lanvevan.alu.model.model.CountryItem

interface CountryPickListener {
    fun onCountrySelected(
        dialCode: String?,
        list: List<CountryItem>?,
        index: Int
    )
}
