package com.lanvevan.alu.fragments

import com.lanvevan.alu.uttils.dialog.countryrestriction.CountryRestrictionDialog

/**
 * Callback for CountryRestrictionDialog; the class body adds no members of its own.
 */
class CountryRestrictionCallback(
    private val flag: Boolean,
    private val fragment: CategoryContentFragment
) : CountryRestrictionDialog.Callback {}
