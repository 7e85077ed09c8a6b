package com.swift.sandhook;

import com.swift.sandhook.wrapper.HookWrapper;

import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;

/**
 * Stand-in for the SandHook hook framework's class com.swift.sandhook.SandHook, which no registry
 * serves. Only the members the bundled app-cloner code calls. The ART offsets it would probe are
 * never set here (no native engine), and getObjectNative, being native, throws.
 */
public class SandHook {
    public static Class artMethodClass;
    public static Field nativePeerField;
    public static Method testOffsetMethod1;
    public static Object testOffsetArtMethod1;

    public static boolean hasJavaArtMethod() {
        try {
            Class.forName("java.lang.reflect.ArtMethod");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /** Initializes the declaring class of a static method, so that the method is resolved. */
    public static void resolveStaticMethod(Member method) {
        try {
            Class<?> owner = method.getDeclaringClass();
            Class.forName(owner.getName(), true, owner.getClassLoader());
        } catch (Throwable ignored) {
        }
    }

    public static Object getObjectNative(long thread, long address) {
        throw new UnsupportedOperationException("SandHook's native library is absent");
    }

    /** The field of that name declared by topClass or the nearest superclass, made accessible. */
    public static Field getField(Class topClass, String fieldName) throws NoSuchFieldException {
        for (Class c = topClass; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(fieldName);
    }

    public interface HookModeCallBack {
        int hookMode(Member originMethod);
    }

    public interface HookResultCallBack {
        void hookResult(boolean success, HookWrapper.HookEntity hookEntity);
    }
}
