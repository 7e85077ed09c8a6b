/*
 * Bridges the social details dialog to login. Submitting dismisses the dialog and calls
 * socialLogin with the provider, id, email, mobile and country code given at construction, plus
 * the token, names, gender and birth date entered in the dialog.
 */
package com.lanvevan.alu.activities

import android.app.AlertDialog

import com.lanvevan.alu.uttils.dialog.social.SocialDialog

class SocialSignupDialogCallback(
    private val activity: LoginActivity,
    private val socialProvider: String,
    private val socialId: String,
    private val email: String,
    private val mobile: String,
    private val countryCode: String?
) : SocialDialog.SocialDialogListener {
    override fun onSubmit(
        alertDialog: AlertDialog,
        accessToken: String,
        firstName: String,
        lastName: String,
        gender: Int,
        dob: String
    ) {
        alertDialog.dismiss()
        // A null country code is sent as an empty string through orEmpty.
        activity.socialLogin(
            socialProvider,
            accessToken,
            socialId,
            email,
            mobile,
            countryCode.orEmpty(),
            firstName,
            lastName,
            gender,
            dob
        )
    }

    override fun onCancel(alertDialog: AlertDialog) {
        // Cancelling dismisses the dialog and gives up the Facebook grant without submitting anything.
        alertDialog.dismiss()
        activity.revokeFacebookPermissions()
    }
}
