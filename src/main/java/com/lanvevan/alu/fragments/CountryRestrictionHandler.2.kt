package com.lanvevan.alu.fragments

import com.lanvevan.alu.uttils.dialog.countryrestriction.CountryRestrictionDialog

/**
 * Holds the flag and the fragment for CountryRestrictionDialog callbacks.
 */
class CountryRestrictionHandler(
    private val flag: Boolean,
    private val fragment: TabHomeFragment
) : CountryRestrictionDialog.Callback {

}
