package com.lanvevan.alu.uttils

import android.os.Handler
import android.os.Looper

/**
 * Posts view updates to the main thread; release drops the ones still pending.
 */
class ViewUpdateHelper {
    private val handler = Handler(Looper.getMainLooper())

    fun release() {
        handler.removeCallbacksAndMessages(null)
    }
}
