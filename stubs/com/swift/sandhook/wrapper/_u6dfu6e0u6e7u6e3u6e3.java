package com.swift.sandhook.wrapper;

/**
 * Stand-in for the obfuscator's guard class
 * com.swift.sandhook.wrapper._u6dfu6e0u6e7u6e3u6e3, which the bundled hook and app-cloner
 * code calls and which no registry serves. Its one member answers the sign on which
 * every caller in com/torvenix and andhook/lib/xposed takes its real path (the call it guards): below zero.
 */
public class _u6dfu6e0u6e7u6e3u6e3 {
    public static int _\u06e8\u06df\u06e1\u06df() {
        return -1;
    }
}
