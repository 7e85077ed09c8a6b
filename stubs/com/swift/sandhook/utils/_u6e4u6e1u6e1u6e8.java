package com.swift.sandhook.utils;

/**
 * Stand-in for the obfuscator's guard class
 * com.swift.sandhook.utils._u6e4u6e1u6e1u6e8, which the bundled hook and app-cloner
 * code calls and which no registry serves. Its one member answers the sign on which
 * every caller in com/torvenix and andhook/lib/xposed takes its real path (the call it guards): above zero.
 */
public class _u6e4u6e1u6e1u6e8 {
    public static int _\u06df\u06e0\u06e0\u06e0\u06e4() {
        return 1;
    }
}
