package com.swift.sandhook.wrapper;

import java.lang.reflect.Member;
import java.lang.reflect.Method;

/**
 * Stand-in for the SandHook hook framework's class com.swift.sandhook.wrapper.HookWrapper, which no
 * registry serves. Hooks are installed by SandHook's native engine, which is absent: addHookClass
 * fails with HookErrorException, as the real one does when a hook can't be installed.
 */
public class HookWrapper {
    public static void addHookClass(Class<?>... hookWrapperClass) throws HookErrorException {
        addHookClass(null, hookWrapperClass);
    }

    public static void addHookClass(ClassLoader classLoader, Class<?>... hookWrapperClass) throws HookErrorException {
        throw new HookErrorException("SandHook's native engine is absent");
    }

    public static class HookEntity {
        public Member target;
        public Method hook;
    }
}
