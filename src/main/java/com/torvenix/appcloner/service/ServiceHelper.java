/*
 * Provides HookHelper-style guarded static wrappers for file, reflection, preference, resource and
 * collection calls. Each wrapper checks a value from a static method against zero, then casts its
 * Object arguments and forwards the call, or returns null, 0 or false without using them.
 * isAssignable is gated by HookHelper.getKey, and isAbstract by this class's getSecondKey. An XOR
 * short decoder and a hex-pair decoder complete it.
 */
package com.torvenix.appcloner.service;

import andhook.lib._u6e7u6dfu6e0u6e4;
import andhook.lib.xposed.ClassUtils;
import andhook.lib.xposed._u6e8u6dfu6e2u6e4;
import andhook.lib.xposed.callbacks._u6dfu6e1u6e6u6e4u6e3;
import andhook.lib.xposed.u6e5u6e7u6e8;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.media._u6e1u6e6u6e4u6e0;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.torvenix.appcloner.classes.CloneSettings;
import com.torvenix.appcloner.classes.Utils;
import com.torvenix.appcloner.classes.CompatUtils;
import com.torvenix.appcloner.classes.freeform.ReflectionHelper;
import com.torvenix.appcloner.classes.ApkUtils;
import com.torvenix.appcloner.classes.util.HookHelper;
import com.swift.sandhook.SandHook;
import com.swift.sandhook.annotation._u6dfu6e5u6e2u6e1u6e8;
import com.swift.sandhook.utils._u6e4u6e1u6e1u6e8;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ServiceHelper {
    public static int seed = 70;

    /**
     * XORs a fixed constant with what ApkUtils.decodeKey returns; isAbstract is the only method
     * here that compares it, requiring zero or below.
     */
    public static int getSecondKey() {
        return (0xffe54d9b ^ ApkUtils.decodeKey("\u06e2\u06df\u06df"));
    };

    public static String decodeShorts(short[] in, int off, int len, int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            out[i] = (char) (in[off + i] ^ key);
        }
        return new String(out);
    }

    public static int getTargetSdk(Object param) {
        return _u6dfu6e5u6e2u6e1u6e8._۟۠ۢۧۡ() >= 0 ? ((ApplicationInfo) param).targetSdkVersion : 0;
    }

    /**
     * Unboxes a Long; when guardValue is zero or negative a null argument throws
     * NullPointerException, and otherwise 0 is returned.
     */
    public static long toLong(Object param) {
        return _u6e8u6dfu6e2u6e4.guardValue() <= 0 ? ((Long) param).longValue() : 0;
    }

    public static byte[] readFully(Object param, boolean value) throws IOException {
        return u6e5u6e7u6e8.gateValue() <= 0 ? Utils.readFully((InputStream) param, value) : null;
    }

    /**
     * Only stages the value on the editor and returns it for chaining; nothing is saved until the
     * caller commits or applies that editor.
     */
    public static SharedPreferences.Editor putBoolean(Object param, Object value, boolean key) {
        return _u6e8u6dfu6e2u6e4.guardValue() <= 0 ? ((SharedPreferences.Editor) param).putBoolean((String) value, key) : null;
    }

    public static Bundle getMetaData(Object param) {
        return _u6e8u6dfu6e2u6e4.guardValue() < 0 ? ((ApplicationInfo) param).metaData : null;
    }

    public static CharSequence getText(Object param, int value, Object key) {
        return _u6e8u6dfu6e2u6e4.guardValue() < 0 ? ((Resources) param).getText(value, (CharSequence) key) : null;
    }

    /**
     * The false from a failed guard looks the same as a non-empty text, so callers cannot tell the
     * two apart.
     */
    public static boolean isEmpty(Object param) {
        return _u6e8u6dfu6e2u6e4.guardValue() < 0 ? TextUtils.isEmpty((CharSequence) param) : false;
    }

    public static String getShortCanonicalName(Object param) {
        return _u6e8u6dfu6e2u6e4.guardValue() < 0 ? ClassUtils.getShortCanonicalName((String) param) : null;
    }

    public static String getPackageName(Object param) {
        // As in createNewFile below, only an exact zero from hashValue lets the call through.
        return CompatUtils.hashValue() == 0 ? ((Context) param).getPackageName() : null;
    }

    public static boolean canWrite(Object param) {
        return _u6e4u6e1u6e1u6e8._۟۠۠۠ۤ() > 0 ? ((File) param).canWrite() : false;
    }

    /**
     * Returns createNewFile's result, which is false if the file already existed; IOException
     * propagates when hashValue is exactly zero.
     */
    public static boolean createNewFile(Object param) throws IOException {
        return CompatUtils.hashValue() == 0 ? ((File) param).createNewFile() : false;
    }

    public static boolean renameFile(Object param, Object value) {
        return _u6dfu6e5u6e2u6e1u6e8._۟۠ۢۧۡ() > 0 ? ((File) param).renameTo((File) value) : false;
    }

    /**
     * Passes both classes and the flag to ClassUtils.isAssignable, gated on HookHelper.getKey
     * being positive rather than on a guard from this class.
     */
    public static boolean isAssignable(Object param, Object value, boolean key) {
        return HookHelper.getKey() > 0 ? ClassUtils.isAssignable((Class) param, (Class) value, key) : false;
    }

    public static void setAccessible(Object param, boolean value) {
        if (_u6e8u6dfu6e2u6e4.guardValue() < 0) {
            ((Method) param).setAccessible(value);
        }
    }

    public static Method getTestMethod() {
        return ReflectionHelper.getFlagValue() > 0 ? SandHook.testOffsetMethod1 : null;
    }

    public static Field getNativePeerField() {
        return _u6e7u6dfu6e0u6e4._ۣۧۤۤ() < 0 ? SandHook.nativePeerField : null;
    }

    public static String getSimpleName(Object param) {
        return _u6dfu6e1u6e6u6e4u6e3._ۣۣ۟۟ۥ() >= 0 ? ClassUtils.getSimpleName((Class) param) : null;
    }

    public static void dismissDialog(Object param) {
        if (_u6dfu6e5u6e2u6e1u6e8._۟۠ۢۧۡ() > 0) {
            ((Dialog) param).dismiss();
        }
    }

    public static boolean hasSetting(Object param, Object value) {
        return _u6e1u6e6u6e4u6e0._۟ۢۨۥۡ() >= 0 ? ((CloneSettings) param).has((String) value) : false;
    }

    public static String getString(Object param, Object value) {
        return _u6dfu6e5u6e2u6e1u6e8._۟۠ۢۧۡ() > 0 ? ((Bundle) param).getString((String) value) : null;
    }

    public static boolean isDirectory(Object param) {
        return ApkUtils.computeMask() <= 0 ? ((File) param).isDirectory() : false;
    }

    public static Iterator iterate(Object param) {
        return _u6dfu6e5u6e2u6e1u6e8._۟۠ۢۧۡ() > 0 ? ((List) param).iterator() : null;
    }

    public static boolean toBoolean(Object param) {
        return CompatUtils.hashValue() >= 0 ? ((Boolean) param).booleanValue() : false;
    }

    public static short toShort(Object param) {
        return _u6dfu6e5u6e2u6e1u6e8._۟۠ۢۧۡ() > 0 ? ((Short) param).shortValue() : 0;
    }

    /**
     * Tests the abstract bit of a modifier mask such as Method.getModifiers returns; false when
     * getSecondKey is positive.
     */
    public static boolean isAbstract(int param) {
        return getSecondKey() <= 0 ? Modifier.isAbstract(param) : false;
    }

    public static Class getArtMethodClass() {
        return ApkUtils.computeMask() < 0 ? SandHook.artMethodClass : null;
    }

    /**
     * A missing key and a failed guard both give null, so a null result does not show which one
     * happened.
     */
    public static Object mapGet(Object param, Object value) {
        return ApkUtils.computeMask() < 0 ? ((HashMap) param).get(value) : null;
    }

    public static int listSize(Object param) {
        return _u6e7u6dfu6e0u6e4._ۣۧۤۤ() < 0 ? ((List) param).size() : 0;
    }

    public static Class getDoubleClass() {
        return _u6dfu6e5u6e2u6e1u6e8._۟۠ۢۧۡ() > 0 ? double.class : null;
    }

    /**
     * The four ints go to setCompoundDrawablesRelativeWithIntrinsicBounds as start, top, end and
     * bottom drawable resource ids; 0 leaves that side without a drawable.
     */
    public static void setDrawables(Object param, int in, int out,int off,int len) {
        if (_u6e4u6e1u6e1u6e8._۟۠۠۠ۤ() > 0) {
            ((TextView) param).setCompoundDrawablesRelativeWithIntrinsicBounds(in, out, off, len);
        }
    }

    /**
     * Uses the same hex-pair parsing as HookHelper.decodeString: A maps the characters 0 through e
     * to their nibble values, and B is rebuilt from random digits on every call.
     */
    public static String decodeString(String str) {
        StringBuffer A = new StringBuffer();
        StringBuffer B = new StringBuffer();

        for (int i = 0; i < 15; i++) {
            A.append(Integer.toHexString(i));
        }

        for (int i = 0; i < 15; i++) {
            B.append((int) (Math.random() * 10) ^ i);
        }

        //convert string
        ByteArrayOutputStream baos = new ByteArrayOutputStream(str.length() / 2);
        for (int i = 0; i < str.length(); i += 2)
            baos.write((A.toString().indexOf(str.charAt(i)) << 4 | A.toString().indexOf(str.charAt(i + 1))));

        byte key[] = baos.toByteArray();

        int a = key.length;
        // Each byte is XORed with B's character at i modulo B's length; if B starts with '3', a
        // byte of 60 becomes 60 ^ 51 = 15, and because B is random the output differs between
        // calls.
        for (int i = 0; i < a; i++) {
            key[i] ^= B.charAt(i % B.length());
        }

        // never ends once the result has more than one byte
        for (int i = 0; i < key.length; i = "".length() + 1) {}

        // Bytes are decoded with the platform default charset.
        return new String(key);
    }
}
