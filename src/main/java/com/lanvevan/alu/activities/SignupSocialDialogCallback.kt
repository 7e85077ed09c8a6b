package com.lanvevan.alu.activities

import android.app.AlertDialog

import com.lanvevan.alu.uttils.dialog.social.SocialDialog

class SignupSocialDialogCallback(
    private val activity: LoginActivity,
    private val email: String,
    private val mobile: String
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
        // The provider is fixed to "facebook", and last name and picture go as empty strings.
        // Email and mobile come from construction.
        activity.socialLogin("facebook", accessToken, "", email, mobile, "", firstName, lastName, gender, dob)
    }

    override fun onCancel(alertDialog: AlertDialog) {
        alertDialog.dismiss()
        activity.revokeFacebookPermissions()
    }
}
