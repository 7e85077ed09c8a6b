package com.lanvevan.alu

import com.lanvevan.alu.appcontroller.ApplicationController
import org.robolectric.Shadows.shadowOf

/**
 * The app's Application as the tests run it: ApplicationController whole, on a device without Play services'
 * advertising-id service. Under Robolectric a bind to that service never answers, and the SDKs that wait for it
 * (Facebook's install event, the card checkout) would hold AsyncTask's threads, and with them the app's background
 * preference writes, for the rest of the run.
 */
class TestApplication : ApplicationController() {
    override fun onCreate() {
        shadowOf(this).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START")
        super.onCreate()
    }
}
