package com.lanvevan.alu.fragments

import com.lanvevan.alu.uttils.dialog.countryrestriction.CountryRestrictionDialog

/**
 * isPlaybackBlocked is captured when this object is built, so later changes to the blocked state
 * are not seen.
 */
class CountryRestrictionHandler(
    private val isPlaybackBlocked: Boolean,
    private val fragment: PremiumContentFragment
) : CountryRestrictionDialog.Callback {

    /**
     * Retrying is a no-op while playback is blocked.
     */
    override fun onTryAnother() {
        if (!isPlaybackBlocked) {
            fragment.callCheckVideoIsTvodAndIAP()
        }
    }
}
