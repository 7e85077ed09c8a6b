package com.lanvevan.alu.uttils

/**
 * Process-wide flags the screens share.
 */
object Constant {
    var isAppStarted = false

    var isHomeRunning = false

    /**
     * "carousel" while the home screen's banner player is the one the drawer acts on, "non" when
     * a drawer entry took the user elsewhere.
     */
    var selectedSection = "carousel"
}
