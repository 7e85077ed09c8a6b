package com.swift.sandhook;

/**
 * Stand-in for the SandHook hook framework's class com.swift.sandhook.SandHookMethodResolver, which
 * no registry serves. init() looks for ART's method fields; on a VM without ART
 * (SandHook.artMethodClass unset) there is nothing to resolve, and it returns.
 */
public class SandHookMethodResolver {
    public static void init() {
        if (SandHook.artMethodClass == null) return;
    }
}
