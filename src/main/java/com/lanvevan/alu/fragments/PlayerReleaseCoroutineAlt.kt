/*
 * Delegates directly to the fragment's callSetupTrailerPlayer, nothing else.
 */
package com.lanvevan.alu.fragments

internal fun runPlayerReleaseAlt(fragment: PremiumContentFragment) {
    fragment.callSetupTrailerPlayer()
}
