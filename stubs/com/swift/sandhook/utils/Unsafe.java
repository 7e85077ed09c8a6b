package com.swift.sandhook.utils;

/**
 * Stand-in for the SandHook hook framework's class com.swift.sandhook.utils.Unsafe, which no
 * registry serves. support() tells whether the VM offers sun.misc.Unsafe.
 */
public class Unsafe {
    public static boolean support() {
        try {
            Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
