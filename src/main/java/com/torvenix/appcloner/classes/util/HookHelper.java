/*
 * Gathers static wrappers that each test a number from a static method against zero. When the test
 * holds, the wrapper casts its Object arguments to a concrete type and forwards to an Android,
 * reflection, SandHook or AndHook call. When it fails, the wrapper returns null, 0 or false, or
 * does nothing, and never uses its arguments, so a wrong argument type only raises
 * ClassCastException on the taken branch. The comparison direction differs per method, so each
 * outcome depends on the sign of that method's own guard. Beside the wrappers sit an XOR decoder
 * for short arrays and a hex-pair decoder.
 */
package com.torvenix.appcloner.classes.util;

import andhook.lib.AndHook;
import andhook.lib._u6e7u6dfu6e0u6e4;
import andhook.lib.xposed.ClassUtils;
import andhook.lib.xposed._u6e8u6dfu6e2u6e4;
import andhook.lib.xposed.callbacks._u6dfu6e1u6e6u6e4u6e3;

import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media._u6e1u6e6u6e4u6e0;
import android.os.Build;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.torvenix.appcloner.classes.DefaultProvider;
import com.torvenix.appcloner.classes.PasswordActivity;
import com.torvenix.appcloner.classes.Utils;
import com.torvenix.appcloner.classes.CompatUtils;
import com.torvenix.appcloner.classes.freeform.ReflectionHelper;
import com.torvenix.appcloner.classes.ApkUtils;
import com.swift.sandhook.SandHook;
import com.swift.sandhook.SandHookConfig;
import com.swift.sandhook.SandHookMethodResolver;
import com.swift.sandhook.annotation.HookMode;
import com.swift.sandhook.annotation._u6dfu6e5u6e2u6e1u6e8;
import com.swift.sandhook.utils._u6e4u6e1u6e1u6e8;
import com.swift.sandhook.wrapper.HookErrorException;
import com.swift.sandhook.wrapper.HookWrapper;
import com.swift.sandhook.wrapper._u6dfu6e0u6e7u6e3u6e3;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.util.zip.ZipFile;

public class HookHelper {
    public static int seed = 78;

    /**
     * XORs a fixed constant with the value ApkUtils.decodeKey returns; the result gates several
     * wrappers here and ServiceHelper.isAssignable, each comparing it against zero in its own
     * direction.
     */
    public static int getKey() {
        return (0x1ac9cf ^ ApkUtils.decodeKey("\u06e8\u06e5\u06e2"));
    };

    /**
     * out[i] is in[off + i] ^ key truncated to a char, as in the other decodeShorts helpers; a
     * slice past the array end throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeShorts(short[] in, int off, int len, int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            out[i] = (char) (in[off + i] ^ key);
        }
        return new String(out);
    }

    /**
     * Autoboxes value when getKey is zero or more; otherwise returns null, so a caller that
     * unboxes the result gets a NullPointerException.
     */
    public static Boolean boxBoolean(boolean value) {
        return getKey() >= 0 ? value : null;
    }

    /**
     * Gives long.class only when hashValue is zero or negative; a positive value yields null.
     */
    public static Class getLongClass() {
        return CompatUtils.hashValue() <= 0 ? long.class : null;
    }

    public static Class getCharClass() {
        return _u6e7u6dfu6e0u6e4._ۣۧۤۤ() < 0 ? char.class : null;
    }

    public static Object getTestArtMethod() {
        return CompatUtils.hashValue() >= 0 ? SandHook.testOffsetArtMethod1 : null;
    }

    public static void initResolver() {
        if (CompatUtils.hashValue() >= 0) {
            SandHookMethodResolver.init();
        }
    }

    public static String getVersionInfo() {
        return _u6dfu6e5u6e2u6e1u6e8._۟۠ۢۧۡ() > 0 ? AndHook.getVersionInfo() : null;
    }

    public static int getHookModeValue(Object param) {
        return _u6dfu6e0u6e7u6e3u6e3._ۨ۟ۡ۟() < 0 ? ((HookMode) param).value() : 0;
    }

    public static String getBrand() {
        return getKey() > 0 ? Build.BRAND : null;
    }

    public static void setWindowType(Object param, int value) {
        if (_u6e4u6e1u6e1u6e8._۟۠۠۠ۤ() >= 0) {
            ((Window) param).setType(value);
        }
    }

    public static PackageManager getPackageManager(Object param) {
        return ReflectionHelper.getFlagValue() >= 0 ? ((PasswordActivity) param).getPackageManager() : null;
    }

    public static AlertDialog.Builder getDialogBuilder(Object param) {
        return _u6dfu6e0u6e7u6e3u6e3._ۨ۟ۡ۟() <= 0 ? Utils.getDialogBuilder((Context) param) : null;
    }

    /**
     * Returns the builder from setCancelable so calls can chain; when hashValue is positive it
     * returns null, and a chained call on that throws NullPointerException.
     */
    public static AlertDialog.Builder setDialogCancelable(Object builder, boolean param) {
        return CompatUtils.hashValue() <= 0 ? ((AlertDialog.Builder) builder).setCancelable(param) : null;
    }

    public static int getRectTop(Object param) {
        return _u6e7u6dfu6e0u6e4._ۣۧۤۤ() < 0 ? ((Rect) param).top : 0;
    }

    public static int getRectBottom(Object param) {
        return _u6e8u6dfu6e2u6e4.guardValue() < 0 ? ((Rect) param).bottom : 0;
    }

    public static void setBackground(Object param, Object value) {
        if (_u6dfu6e0u6e7u6e3u6e3._ۨ۟ۡ۟() < 0) {
            ((TextView) param).setBackground((Drawable) value);
        }
    }

    public static int getCurrentUse() {
        return ReflectionHelper.getFlagValue() > 0 ? SandHookConfig.curUse : 0;
    }

    public static Class getDeclaringClass(Object param) {
        return _u6e8u6dfu6e2u6e4.guardValue() < 0 ? ((Member) param).getDeclaringClass() : null;
    }

    public static Class getFieldType(Object param) {
        return CompatUtils.hashValue() <= 0 ? ((Field) param).getType() : null;
    }

    public static String getPackageName(Object param) {
        return _u6e4u6e1u6e1u6e8._۟۠۠۠ۤ() >= 0 ? ClassUtils.getPackageName((String) param) : null;
    }

    /**
     * Forwards a Class and two Strings to AndHook.backup and returns its int; when getKey is zero
     * or negative the call is skipped and 0 comes back.
     */
    public static int backupMethod(Object param, Object value, Object key) {
        return getKey() > 0 ? AndHook.backup((Class) param, (String) value, (String) key) : 0;
    }

    public static StringBuilder appendInt(Object param, int value) {
        return _u6e1u6e6u6e4u6e0._۟ۢۨۥۡ() >= 0 ? ((StringBuilder) param).append(value) : null;
    }

    public static int getViewHeight(Object param) {
        return CompatUtils.hashValue() <= 0 ? ((View) param).getHeight() : 0;
    }

    public static Object getObjectNative(long param, long value) {
        return _u6dfu6e1u6e6u6e4u6e3._ۣۣ۟۟ۥ() >= 0 ? SandHook.getObjectNative(param, value) : null;
    }

    /**
     * An IOException from ZipFile.close propagates to the caller; when the guard fails the zip is
     * left open.
     */
    public static void closeZip(Object param) throws IOException {
        if (_u6e7u6dfu6e0u6e4._ۣۧۤۤ() < 0) {
            ((ZipFile) param).close();
        }
    }

    public static SharedPreferences getSharedPrefs(Object param) {
        // Only an exact 0 from CompatUtils.hashValue() reaches the preference lookup. Any other value
        // gives null.
        return CompatUtils.hashValue() == 0 ? PreferenceManager.getDefaultSharedPreferences((Context) param) : null;
    }

    public static Context getContext(Object param) {
        return _u6dfu6e0u6e7u6e3u6e3._ۨ۟ۡ۟() <= 0 ? ((DefaultProvider) param).getContext() : null;
    }

    /**
     * NoSuchFieldException from SandHook.getField propagates; when the guard is zero or negative
     * the lookup is skipped and null is returned.
     */
    public static Field getField(Object param, Object value) throws NoSuchFieldException {
        return _u6e1u6e6u6e4u6e0._۟ۢۨۥۡ() > 0 ? SandHook.getField((Class) param, (String) value) : null;
    }

    /**
     * The cast requires a NoSuchFieldException; any other Throwable raises ClassCastException when
     * getKey is positive.
     */
    public static void printStackTrace(Object param) {
        if (getKey() > 0) {
            ((NoSuchFieldException) param).printStackTrace();
        }
    }

    public static void setImeOptions(Object param, int value) {
        if (_u6dfu6e0u6e7u6e3u6e3._ۨ۟ۡ۟() <= 0) {
            ((EditText) param).setImeOptions(value);
        }
    }

    public static void createChannel(Object param, Object value) {
        if (_u6e1u6e6u6e4u6e0._۟ۢۨۥۡ() >= 0) {
            ((NotificationManager) param).createNotificationChannel((NotificationChannel) value);
        }
    }

    /**
     * param must be a Class array; a HookErrorException from HookWrapper.addHookClass reaches the
     * caller.
     */
    public static void addHookClasses(Object param) throws HookErrorException {
        if (getKey() >= 0) {
            HookWrapper.addHookClass((Class[]) param);
        }
    }

    /**
     * Builds the same tables as the other hex decoders: A holds the characters 0 through e, so a
     * character's index in A is its nibble value, and B joins random digits XORed with their
     * position, so it differs on every call.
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
        // Each character pair becomes one byte, high nibble first: "3c" gives 3 << 4 | 12 = 60. An
        // odd-length input reads past its end and throws StringIndexOutOfBoundsException.
        for (int i = 0; i < str.length(); i += 2)
            baos.write((A.toString().indexOf(str.charAt(i)) << 4 | A.toString().indexOf(str.charAt(i + 1))));

        byte key[] = baos.toByteArray();

        String keyStr = "";
        keyStr += 'a';

        // never ends: keyStr is always reset to "a"
        while (keyStr.length() > 0) {
            keyStr = "";
            if ("".length() == 0) {
                keyStr = "a";
            }
        }

        int a = keyStr.length();
        // XORs byte i with B's character at i modulo B's length, cycling through B when there are
        // more bytes than table characters.
        for (int i = 0; i < a; i++) {
            key[i] ^= B.charAt(i % B.length());
        }

        for (int i = 0; i < key.length; i = "".length() + 1) {}

        // The bytes are decoded with the platform default charset.
        return new String(key);
    }
}
