package com.swift.sandhook.wrapper;

/**
 * Stand-in for the SandHook hook framework's class com.swift.sandhook.wrapper.HookErrorException,
 * which no registry serves.
 */
public class HookErrorException extends Exception {
    public HookErrorException(String message) {
        super(message);
    }
}
