package com.app.ui;

/**
 * Stand-in for the obfuscator's helper com.app.ui.ViewUtils2, absent from the first commit: each member does the
 * plain member access or call its callers route through it. Its guard orderC() answers the sign on which every
 * caller in com/app/ui takes its real path (the call it guards): above zero.
 */
public class ViewUtils2 {
    public static int orderC() {
        return 1;
    }
}
