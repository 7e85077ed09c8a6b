package com.app.ui;

/**
 * Stand-in for the obfuscator's helper com.app.ui.ViewSupport, absent from the first commit: each member does the
 * plain member access or call its callers route through it. Its guards answer the sign on which every caller in
 * com/app/ui takes its real path (the call it guards): grade() and mode() below zero, state() above zero.
 */
public class ViewSupport {
    public static int grade() {
        return -1;
    }

    public static int mode() {
        return -1;
    }

    public static int state() {
        return 1;
    }

    public static float toFloat(Float value) {
        return value.floatValue();
    }

    public static int heightOf(AnimHolder view) {
        return view.getHeight();
    }
}
