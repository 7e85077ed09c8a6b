/*
 * Writes a trace line once the Google Mobile Ads SDK reports that initialization has finished; the
 * status argument is never inspected.
 */
package com.lanvevan.alu.activities

import com.lanvevan.alu.uttils.Tracer
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

class AdInitListener : OnInitializationCompleteListener {
    override fun onInitializationComplete(initStatus: InitializationStatus) {
        Tracer.trace("Google Ad Banner:::", " init()")
    }
}
