package com.app.ui;

/**
 * Stand-in for the obfuscator's helper com.app.ui.ViewUtils, absent from the first commit: each member does the
 * plain member access or call its callers route through it. Its guards answer the sign on which every caller in
 * com/app/ui takes its real path (the call it guards): gateA() below zero, gateB() above zero.
 */
public class ViewUtils {
    public static int gateA() {
        return -1;
    }

    public static int gateB() {
        return 1;
    }
}
