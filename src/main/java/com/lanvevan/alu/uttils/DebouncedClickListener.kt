package com.lanvevan.alu.uttils

import android.os.SystemClock
import android.view.View

/**
 * A click listener that ignores repeated clicks for a given [interval] in milliseconds.
 */
class DebouncedClickListener(
    var interval: Int = 1_000, // Default 1 second
    val listener: (View) -> Unit
) : View.OnClickListener {

    var lastClickTime = 0L

    override fun onClick(v: View) {
        // elapsedRealtime is monotonic, so wall-clock changes don't matter. Ignored clicks don't
        // extend the window.
        if (SystemClock.elapsedRealtime() - lastClickTime < interval) return

        lastClickTime = SystemClock.elapsedRealtime()
        listener(v)
    }
}
