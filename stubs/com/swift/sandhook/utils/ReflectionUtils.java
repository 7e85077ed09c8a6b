package com.swift.sandhook.utils;

import android.os.Build;

/**
 * Stand-in for the SandHook hook framework's class com.swift.sandhook.utils.ReflectionUtils, which
 * no registry serves. passApiCheck() tells whether hidden platform APIs can be reached: below
 * Android 9 there is no check to pass; this stand-in can't lift the check from 9 on.
 */
public class ReflectionUtils {
    public static boolean passApiCheck() {
        return Build.VERSION.SDK_INT < 28;
    }
}
