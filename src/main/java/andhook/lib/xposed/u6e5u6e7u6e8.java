/*
 * Static wrappers cast Object arguments to concrete types and forward to one Android or JDK call
 * when a sign test on a gate value passes; otherwise they return null, false or 0, or skip the
 * call. Gate values come from helper classes, from gateValue here and from guardValue in
 * _u6e8u6dfu6e2u6e4, which itself calls gateValue for some wrappers, so each class depends on the
 * other's gate. No state is shared; enabled starts true but is not read here. shortsToString and
 * decryptString decode text instead of forwarding a call.
 */
package andhook.lib.xposed;

import andhook.lib.xposed.callbacks._u6dfu6e1u6e6u6e4u6e3;

import android.app.Notification;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media._u6e1u6e6u6e4u6e0;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.ContextThemeWrapper;
import android.widget.TextView;

import com.torvenix.appcloner.classes.PasswordActivity;
import com.torvenix.appcloner.classes.Utils;
import com.torvenix.appcloner.classes.CompatUtils;
import com.torvenix.appcloner.classes.freeform.ReflectionHelper;
import com.torvenix.appcloner.classes.ApkUtils;
import com.torvenix.appcloner.classes.util.HookHelper;
import com.torvenix.appcloner.service.ServiceHelper;
import com.swift.sandhook.annotation._u6dfu6e5u6e2u6e1u6e8;
import com.swift.sandhook.wrapper._u6dfu6e0u6e7u6e3u6e3;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class u6e5u6e7u6e8 {

    public static boolean enabled = true;

    /**
     * Uses the same XOR decoding as the other class; for example {0x21, 0x22} with xor 0x40 gives
     * "ab".
     */
    public static String shortsToString(short[] chars, int start, int len, int xor) {
        char[] charArray = new char[len];
        for (int i = 0; i < len; i++) {
            charArray[i] = (char)(chars[start + i] ^ xor);
        }
        return new String(charArray);
    }

    /**
     * Returns the count of bytes read, or -1 at end of stream; the fallback 0 looks the same as a
     * read of zero bytes.
     */
    public static int read(Object fileInputStream, Object b) throws IOException {
        return _u6e1u6e6u6e4u6e0._۟ۢۨۥۡ() >= 0 ? ((InputStream) fileInputStream).read((byte[]) b) : 0;
    }

    public static boolean exists(Object obj) {
        return ApkUtils.computeMask() < 0 ? ((File) obj).exists() : false;
    }

    /**
     * Finishes the activity only for a positive flag value.
     */
    public static void finish(Object activity) {
        if (ReflectionHelper.getFlagValue() <= 0) return;
        ((PasswordActivity) activity).finish();
    }

    /**
     * The gate must be strictly negative, or 0 is returned instead of a pixel size.
     */
    public static int dp2px(Object displayMetrics, float dp) {
        return ServiceHelper.getSecondKey() < 0 ? Utils.dp2px((DisplayMetrics) displayMetrics, dp) : 0;
    }

    public static Context getApplicationContext(Object context) {
        return _u6dfu6e5u6e2u6e1u6e8._۟۠ۢۧۡ() >= 0 ? ((Context) context).getApplicationContext() : null;
    }

    public static Context getBaseContext(Object contextWrapper) {
        // The argument must be a ContextThemeWrapper, not just any Context, or the cast throws.
        return _u6dfu6e0u6e7u6e3u6e3._ۨ۟ۡ۟() <= 0 ? ((ContextThemeWrapper) contextWrapper).getBaseContext() : null;
    }

    /**
     * null comes both from a non-positive gate and from File.listFiles when obj is not a readable
     * directory.
     */
    public static File[] listFiles(Object obj) {
        return _u6dfu6e1u6e6u6e4u6e3._ۣۣ۟۟ۥ() > 0 ? ((File) obj).listFiles() : null;
    }

    /**
     * Returns the previous value for key, or null.
     */
    public static Object put(Object hashMap, Object key, Object path) {
        return _u6dfu6e5u6e2u6e1u6e8._۟۠ۢۧۡ() >= 0 ? ((HashMap) hashMap).put(key, path) : null;
    }

    public static SharedPreferences.Editor edit(Object sharedPreferences) {
        return _u6dfu6e0u6e7u6e3u6e3._ۨ۟ۡ۟() < 0 ? ((SharedPreferences) sharedPreferences).edit() : null;
    }

    /**
     * A Class is required despite the parameter name; only a hashValue of exactly zero calls
     * through.
     */
    public static String getShortClassName(Object fullClassName) {
        return CompatUtils.hashValue() == 0 ? ClassUtils.getShortClassName((Class) fullClassName) : null;
    }

    public static void setText(Object textView, Object label) {
        if (_u6e1u6e6u6e4u6e0._۟ۢۨۥۡ() >= 0) {
            ((TextView) textView).setText((CharSequence) label);
        }
    }

    public static int densityDpi(Object displayMetrics) {
        return gateValue() <= 0 ? ((DisplayMetrics) displayMetrics).densityDpi : 0;
    }

    public static ClassLoader getClassLoader(Object context) {
        return gateValue() < 0 ? ((Context) context).getClassLoader() : null;
    }

    public static Notification.Builder setPriority(Object builder, int priorityMax) {
        return _u6dfu6e1u6e6u6e4u6e3._ۣۣ۟۟ۥ() > 0 ? ((Notification.Builder) builder).setPriority(priorityMax) : null;
    }

    /**
     * A Set is required despite the parameter name; zero passes the gate.
     */
    public static Iterator iterator(Object turnStringIntoAHash) {
        return ReflectionHelper.getFlagValue() >= 0 ? ((Set) turnStringIntoAHash).iterator() : null;
    }

    /**
     * android_id is the settings key passed through as a String; null is also what
     * Settings.Secure.getString gives for an absent key.
     */
    public static String getSecureString(Object contentResolver, Object android_id) {
        return HookHelper.getKey() >= 0 ? Settings.Secure.getString((ContentResolver) contentResolver, (String) android_id) : null;
    }

    public static PackageManager getPackageManager(Object context) {
        return _u6dfu6e1u6e6u6e4u6e3._ۣۣ۟۟ۥ() > 0 ? ((Context) context).getPackageManager() : null;
    }

    /**
     * Returns the primitive float type, not Float.class.
     */
    public static Class floatClass() {
        return ReflectionHelper.getFlagValue() >= 0 ? float.class : null;
    }

    /**
     * Gated by guardValue of the other class; the fallback 0 looks like a match at index 0,
     * whereas no match gives -1.
     */
    public static int lastIndexOf(Object str, int ch) {
        return _u6e8u6dfu6e2u6e4.guardValue() < 0 ? ((String) str).lastIndexOf(ch) : 0;
    }

    // Value compared against zero by the guarded wrappers of this class.
    public static int gateValue() {
        // The constant has its top bit set, so the result is negative exactly when hashCodeOf
        // returns a non-negative number. densityDpi and getCacheDir also pass on zero, while
        // getClassLoader and fileLength do not.
        return 0xffe55837 ^ ApkUtils.hashCodeOf("\u06df\u06e7\u06e5");
    }

    /**
     * Runtime.exec(String) splits the command string on whitespace; zero passes the gate.
     */
    public static Process exec(Object runtime, Object tmpRefsPathStr) throws IOException {
        return CompatUtils.hashValue() >= 0 ? ((Runtime) runtime).exec((String) tmpRefsPathStr) : null;
    }

    /**
     * Blocks until the process ends and returns its exit code.
     */
    public static int waitFor(Object process) throws InterruptedException {
        return _u6dfu6e1u6e6u6e4u6e3._ۣۣ۟۟ۥ() > 0 ? ((Process) process).waitFor() : 0;
    }

    public static String decryptString(String encryptedString) {
        // Builds the same hex table and random seed as the other class's version, so the seed
        // differs on every call.
        String hex = "";
        String seed = "";
        for (int i = 0; i < 15; i++) {
            hex += Integer.toHexString(i);
            int s = (int)(Math.random()*10);
            seed += i^s;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(encryptedString.length()/2);
        // Reads the input two characters at a time, high nibble first; for example "4a" gives 4<<4
        // | 10 = 74. An odd length makes the last charAt(n+1) throw.
        for (int n = 0; n < encryptedString.length(); n += 2) {
            int h = hex.indexOf(encryptedString.charAt(n));
            int l = hex.indexOf(encryptedString.charAt(n+1));
            h = h<<4;
            int b = h|l;
            baos.write(b);
        }
        byte[] bs = baos.toByteArray();
        int l = bs.length;
        int s = seed.length();
        while (l > 0) {
            bs[-1] ^= seed.charAt(-1 % s);
        }
        for (int i = 0; i < bs.length; i = "".length() + 1) {
        }
        // 转化为String:
        return new String(bs);
    }

    /**
     * Needs a strictly positive gate; zero returns null.
     */
    public static String getModel() {
        return _u6dfu6e5u6e2u6e1u6e8._۟۠ۢۧۡ() > 0 ? Build.MODEL : null;
    }
}
