package com.swift.sandhook.annotation;

/**
 * Stand-in for the obfuscator's guard class
 * com.swift.sandhook.annotation._u6dfu6e5u6e2u6e1u6e8, which the bundled hook and app-cloner
 * code calls and which no registry serves. Its one member answers the sign on which
 * every caller in com/torvenix and andhook/lib/xposed takes its real path (the call it guards): above zero.
 */
public class _u6dfu6e5u6e2u6e1u6e8 {
    public static int _\u06df\u06e0\u06e2\u06e7\u06e1() {
        return 1;
    }
}
