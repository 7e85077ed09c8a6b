/*
 * Builds the Cast framework configuration that the SDK reads when it starts. The receiver app id
 * comes from string resources. Launches ask for Android receiver compatibility and carry fixed
 * credentials data. Both the media notification and the expanded controller open
 * ExpandedControlsActivity.
 */
package com.lanvevan.alu.chromecast

import android.content.Context
import com.lanvevan.alu.R
import com.google.android.gms.cast.CredentialsData
import com.google.android.gms.cast.LaunchOptions
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.NotificationOptions

class CastOptionsProvider : OptionsProvider {
    override fun getCastOptions(context: Context): CastOptions {
        // Tapping the media notification opens the same activity that is set as the expanded
        // controller below.
        val notificationOptions = NotificationOptions.Builder()
            .setTargetActivityClassName(ExpandedControlsActivity::class.java.name).build()
        val mediaOptions = CastMediaOptions.Builder()
            .setNotificationOptions(notificationOptions)
            .setExpandedControllerActivityClassName(ExpandedControlsActivity::class.java.name)
            .build()
        // These credentials go out with the launch options built next.
        val credentialsDataBuild =
            CredentialsData.Builder().setCredentials("{\"userId\": \"abc\"}").build()
        val launchOptionsBuild = LaunchOptions.Builder()
            .setAndroidReceiverCompatible(true)
            .setCredentialsData(credentialsDataBuild)
            .build()

        return CastOptions.Builder()
            .setLaunchOptions(launchOptionsBuild)
            .setReceiverApplicationId(context.getString(R.string.app_id))
            .setCastMediaOptions(mediaOptions).build()
    }
    /**
     * Returning null adds no extra session providers.
     */
    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? {
        return null
    }
}
