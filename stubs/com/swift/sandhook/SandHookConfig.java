package com.swift.sandhook;

import android.os.Build;

/**
 * Stand-in for the SandHook hook framework's class com.swift.sandhook.SandHookConfig, which no
 * registry serves. Only the fields the bundled app-cloner code reads.
 */
public class SandHookConfig {
    public static volatile int SDK_INT = Build.VERSION.SDK_INT;
    public static volatile int curUse = 0;
}
