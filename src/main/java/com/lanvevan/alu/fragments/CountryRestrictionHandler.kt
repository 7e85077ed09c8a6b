package com.lanvevan.alu.fragments

import androidx.fragment.app.Fragment
import com.lanvevan.alu.uttils.dialog.countryrestriction.CountryRestrictionDialog

/**
 * Holds the flag and the fragment (home tab or premium page) for CountryRestrictionDialog
 * callbacks. isPlaybackBlocked is captured when this object is built, so later changes to the
 * blocked state are not seen.
 */
class CountryRestrictionHandler(
    private val isPlaybackBlocked: Boolean,
    private val fragment: Fragment
) : CountryRestrictionDialog.Callback {

    /**
     * Retrying is a no-op while playback is blocked.
     */
    fun onTryAnother() {
        if (!isPlaybackBlocked && fragment is PremiumContentFragment) {
            fragment.callCheckVideoIsTvodAndIAP()
        }
    }
}
