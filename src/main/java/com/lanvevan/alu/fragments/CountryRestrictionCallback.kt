package com.lanvevan.alu.fragments

import androidx.fragment.app.Fragment
import com.lanvevan.alu.uttils.dialog.countryrestriction.CountryRestrictionDialog

/**
 * Callback for CountryRestrictionDialog from the category and shows pages; the class body adds no
 * members of its own.
 */
class CountryRestrictionCallback(
    private val flag: Boolean,
    private val fragment: Fragment
) : CountryRestrictionDialog.Callback {}
