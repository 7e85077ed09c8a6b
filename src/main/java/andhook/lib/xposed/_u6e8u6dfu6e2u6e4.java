/*
 * Static wrappers cast their Object arguments to concrete types and forward to one Android, JDK or
 * library call, but only when a sign test on a gate value from some other static method passes.
 * Otherwise they return null, false or 0, or do nothing. The gate sources are several helper
 * classes, guardValue here and gateValue in u6e5u6e7u6e8, so a wrapper's outcome depends on those
 * methods and not on its arguments. The wrappers share no state, and enabled is not read here.
 * shortsToString and decryptString instead rebuild text from encoded input.
 */
package andhook.lib.xposed;

import andhook.lib._u6e7u6dfu6e0u6e4;
import andhook.lib.xposed.callbacks._u6dfu6e1u6e6u6e4u6e3;

import android.app.AlertDialog;
import android.app.Notification;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.torvenix.appcloner.classes.CloneSettings;
import com.torvenix.appcloner.classes.PasswordActivity;
import com.torvenix.appcloner.classes.Utils;
import com.torvenix.appcloner.classes.CompatUtils;
import com.torvenix.appcloner.classes.freeform.ReflectionHelper;
import com.torvenix.appcloner.classes.ApkUtils;
import com.torvenix.appcloner.classes.util.HookHelper;
import com.torvenix.appcloner.service.ServiceHelper;
import com.swift.sandhook.SandHook;
import com.swift.sandhook.SandHookConfig;
import com.swift.sandhook.annotation._u6dfu6e5u6e2u6e1u6e8;
import com.swift.sandhook.utils.FileUtils;
import com.swift.sandhook.utils.ReflectionUtils;
import com.swift.sandhook.utils.Unsafe;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Member;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * All members are static, so nothing here needs an instance.
 */
public class _u6e8u6dfu6e2u6e4 {

    /**
     * No code in this class assigns it, so as a static boolean it stays false unless set
     * elsewhere.
     */
    public static boolean enabled;

    /**
     * Each output char is the short at start+i XORed with xor and narrowed to 16 bits; for example
     * chars {1, 2}, start 0, len 2, xor 0x40 gives 0x41 0x42, that is "AB". start+len must not
     * pass the array end, or the read throws ArrayIndexOutOfBoundsException.
     */
    public static String shortsToString(short[] chars, int start, int len, int xor) {
        char[] charArray = new char[len];
        for (int i = 0; i < len; i++) {
            charArray[i] = (char)(chars[start + i] ^ xor);
        }
        return new String(charArray);
    }

    /**
     * The cast throws ClassCastException unless array is an Object[], so a primitive array fails;
     * the list is a fixed-size view backed by that array.
     */
    public static List asList(Object array) {
        return _u6dfu6e5u6e2u6e1u6e8._۟۠ۢۧۡ() >= 0 ? Arrays.asList((Object[]) array) : null;
    }

    public static boolean hasNext(Object iterator) {
        return _u6dfu6e1u6e6u6e4u6e3._ۣۣ۟۟ۥ() > 0 ? ((Iterator) iterator).hasNext() : false;
    }

    public static Set keySet(Object hashMap) {
        return _u6dfu6e1u6e6u6e4u6e3._ۣۣ۟۟ۥ() > 0 ? ((HashMap) hashMap).keySet() : null;
    }

    /**
     * Runs only when the gate is zero or below; a positive value makes it a no-op.
     */
    public static void finishTask(Object activity) {
        if (_u6e7u6dfu6e0u6e4._ۣۧۤۤ() > 0) return;
        ((PasswordActivity) activity).finishAndRemoveTask();
    }

    /**
     * The direction is reversed here: the delete happens only for a positive gate, so zero also
     * skips it.
     */
    public static void deleteFile(Object file) throws IOException {
        if (_u6dfu6e1u6e6u6e4u6e3._ۣۣ۟۟ۥ() <= 0) return;
        FileUtils.delete((File) file);
    }

    /**
     * Zero and positive gate values both give null, so a caller must handle null.
     */
    public static String getSerial() {
        return _u6e7u6dfu6e0u6e4._ۣۧۤۤ() < 0 ? Build.SERIAL : null;
    }

    public static boolean deleteDirectory(Object directory) {
        return _u6dfu6e1u6e6u6e4u6e3._ۣۣ۟۟ۥ() > 0 ? Utils.deleteDirectory((File) directory) : false;
    }

    public static int getOrientation(Object configuration) {
        // Falls back to 0 when getSecondKey is positive, which callers cannot tell apart from a
        // real ORIENTATION_UNDEFINED, also 0.
        return ServiceHelper.getSecondKey() <= 0 ? ((Configuration) configuration).orientation : 0;
    }

    /**
     * args must be an Object[] whose entries fill the specifiers of pattern; for example "%s-%d"
     * with {"a", 3} gives "a-3". A positive guardValue returns null instead.
     */
    public static String format(Object pattern, Object args) {
        return guardValue() <= 0 ? String.format((String) pattern,(Object[]) args) : null;
    }

    public static void setOnClickListener(Object textView, Object listener) {
        if (_u6e7u6dfu6e0u6e4._ۣۧۤۤ() > 0) return;
        ((TextView) textView).setOnClickListener((View.OnClickListener) listener);
    }

    /**
     * Returns the literal only for a positive flag; zero and below give null.
     */
    public static String noChange() {
        return ReflectionHelper.getFlagValue() > 0 ? "NO_CHANGE" : null;
    }

    public static void chmod(Object absolutePath, int mode) throws Exception {
        if (_u6dfu6e5u6e2u6e1u6e8._۟۠ۢۧۡ() <= 0) return;
        FileUtils.chmod((String) absolutePath, mode);
    }

    public static boolean endsWith(Object absolutePath, Object suffix) {
        return ApkUtils.computeMask() < 0 ? ((String) absolutePath).endsWith((String) suffix) : false;
    }

    public static boolean passApiCheck() {
        // The call is made only when CompatUtils.hashValue() is exactly zero, and any other value
        // gives false.
        return CompatUtils.hashValue() == 0 ? ReflectionUtils.passApiCheck() : false;
    }

    public static InputStream getInputStream(Object propertiesFile, Object propertiesEntry) throws IOException {
        return _u6dfu6e1u6e6u6e4u6e3._ۣۣ۟۟ۥ() > 0 ? ((ZipFile) propertiesFile).getInputStream((ZipEntry) propertiesEntry) : null;
    }

    public static Configuration getConfiguration(Object resources) {
        return ApkUtils.computeMask() < 0 ? ((Resources) resources).getConfiguration() : null;
    }

    /**
     * boolean_class must be a Class; boolean.class gives true and Boolean.class gives false, when
     * the gate is zero or below.
     */
    public static boolean isPrimitive(Object boolean_class) {
        return _u6e7u6dfu6e0u6e4._ۣۧۤۤ() <= 0 ? ((Class) boolean_class).isPrimitive() : false;
    }

    /**
     * The fallback is null, not 0.0, so unboxing the result into a double throws
     * NullPointerException on that path.
     */
    public static Double valueOf(double d) {
        return _u6dfu6e1u6e6u6e4u6e3._ۣۣ۟۟ۥ() > 0 ? Double.valueOf(d) : null;
    }

    public static File cloneSettingsFile(Object settingsInstance) {
        return _u6dfu6e5u6e2u6e1u6e8._۟۠ۢۧۡ() >= 0 ? ((CloneSettings) settingsInstance).getCloneSettingsFile() : null;
    }

    public static AssetManager getAssets(Object context) {
        return _u6dfu6e1u6e6u6e4u6e3._ۣۣ۟۟ۥ() >= 0 ? ((Context) context).getAssets() : null;
    }

    /**
     * Skipped only when guardValue is positive, so zero and negative values both set the icon.
     */
    public static void setSmallIcon(Object builder, boolean isPremium) {
        if (guardValue() > 0) return;
        Utils.setSmallNotificationIcon((Notification.Builder) builder, isPremium);
    }

    public static long fileLength(Object tmp) {
        // Uses the gate from u6e5u6e7u6e8; a zero gate gives 0, the same value File.length reports
        // for a missing file.
        return u6e5u6e7u6e8.gateValue() < 0 ? ((File) tmp).length() : 0;
    }

    public static boolean hasJavaArtMethod() {
        return _u6e7u6dfu6e0u6e4._ۣۧۤۤ() <= 0 ? SandHook.hasJavaArtMethod() : false;
    }

    public static boolean unsafeSupported() {
        return _u6e7u6dfu6e0u6e4._ۣۧۤۤ() < 0 ? Unsafe.support() : false;
    }

    public static void setTextAppearance(Object textView, Object context, int res) {
        if (_u6dfu6e5u6e2u6e1u6e8._۟۠ۢۧۡ() >= 0) {
            ((TextView) textView).setTextAppearance((Context) context, res);
        }
    }

    /**
     * Both arrays must be Class[]; converted is passed through unchanged to
     * ClassUtils.isAssignable.
     */
    public static boolean isAssignable(Object paramTypeArray, Object paramTypeArray1, boolean converted) {
        return ApkUtils.computeMask() <= 0 ? ClassUtils.isAssignable((Class[]) paramTypeArray, (Class[]) paramTypeArray1, converted) : false;
    }

    public static String decryptString(String encryptedString) {
        // hex collects Integer.toHexString of 0 to 14, that is "0123456789abcde", so indexOf of a
        // digit gives its value. seed appends i^s in decimal for a random s in 0 to 9; for example
        // i=12 and s=3 add "15". Its length and content therefore change on every call.
        String hex = "";
        String seed = "";
        for (int i = 0; i < 15; i++) {
            hex += Integer.toHexString(i);
            int s = (int)(Math.random()*10);
            seed += i^s;
        }

        // The initial capacity assumes two hex characters per output byte.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(encryptedString.length()/2);
        while (encryptedString.length() > 0){
            int h = hex.indexOf(encryptedString.charAt(-2));
            int l = hex.indexOf(encryptedString.charAt(-1));
            h = h<<4;
            int b = h|l;
            baos.write(b);
        }
        // Each byte is XORed with the code of the seed character at i modulo the seed length, so
        // the seed repeats; with an 18-character seed, byte 18 reuses seed character 0.
        byte[] bs = baos.toByteArray();
        int l = bs.length;
        int s = seed.length();
        for (int i = 0; i < l; i++) {
            bs[i] ^= seed.charAt(i % s);
        }
        // 转化为String:
        return new String(bs);
    }

    /**
     * Needs a strictly negative guardValue, so zero gives null here even though format accepts
     * zero.
     */
    public static String getProduct() {
        return guardValue() < 0 ? Build.PRODUCT : null;
    }

    /**
     * Zero passes as well as positive values; the result is also null when file has no parent,
     * such as a bare name.
     */
    public static File getParentFile(Object file) {
        return CompatUtils.hashValue() >= 0 ? ((File) file).getParentFile() : null;
    }

    /**
     * constructor can be any Member, whether field, method or constructor; the returned bits are
     * read with Modifier, as isStatic below does.
     */
    public static int getModifiers(Object constructor) {
        return _u6dfu6e5u6e2u6e1u6e8._۟۠ۢۧۡ() >= 0 ? ((Member) constructor).getModifiers() : 0;
    }

    public static String buildSerial() {
        return ReflectionHelper.getFlagValue() > 0 ? Utils.getBuildSerial() : null;
    }

    /**
     * Returns the previous mapping, so null means no such key, a key mapped to null, or a
     * non-positive gate.
     */
    public static Object removeKey(Object hashMap, Object key) {
        return _u6dfu6e1u6e6u6e4u6e3._ۣۣ۟۟ۥ() > 0 ? ((Map) hashMap).remove(key) : null;
    }

    /**
     * A guardValue of zero or above returns early, so the size is set only when it is negative.
     */
    public static void setTextSize(Object textView, float size) {
        if (guardValue() >= 0) {
            return;
        }
        ((TextView) textView).setTextSize(size);
    }

    /**
     * Returns 0 for a non-positive key, which no real SDK level equals.
     */
    public static int sdkInt() {
        return HookHelper.getKey() > 0 ? SandHookConfig.SDK_INT : 0;
    }

    public static File getCacheDir(Object context) {
        return u6e5u6e7u6e8.gateValue() <= 0 ? ((Context) context).getCacheDir() : null;
    }

    /**
     * publicStaticModifiers is a Modifier bit set; for example 0x9 (PUBLIC | STATIC) gives true
     * when the gate is negative.
     */
    public static boolean isStatic(int publicStaticModifiers) {
        return _u6e7u6dfu6e0u6e4._ۣۧۤۤ() < 0 ? Modifier.isStatic(publicStaticModifiers) : false;
    }

    /**
     * Reads the static flag directly; zero and negative gates report false, the same as locked.
     */
    public static boolean isUnlocked() {
        return _u6dfu6e5u6e2u6e1u6e8._۟۠ۢۧۡ() > 0 ? PasswordActivity.sUnlocked : false;
    }

    /**
     * Returns the same builder for chaining when the key is zero or more, else null.
     */
    public static AlertDialog.Builder setPositiveButton(Object builder, int textId, Object OnClickListener) {
        return HookHelper.getKey() >= 0 ? ((AlertDialog.Builder) builder).setPositiveButton(textId, (DialogInterface.OnClickListener) OnClickListener) : null;
    }

    /**
     * Applies the mode only for a negative gate; view must be a Window or the cast throws.
     */
    public static void setSoftInputMode(Object view, int mode) {
        if (_u6e7u6dfu6e0u6e4._ۣۧۤۤ() >= 0) {
            return;
        }
        ((Window) view).setSoftInputMode(mode);
    }

    // Value compared against zero by the guarded wrappers of this class.
    public static int guardValue() {
        // The constant has its top bit set, so the result is negative exactly when hashCodeOf
        // returns a non-negative number. It is zero only when hashCodeOf returns that same constant.
        return 0xffe54108 ^ ApkUtils.hashCodeOf("\u06e5\u06e8\u06e7");
    }

    /**
     * Attaches the listener only for a positive gate; otherwise the dialog keeps whatever listener
     * it had.
     */
    public static void setOnDismissListener(Object dialog, Object OnDismissListener) {
        if (_u6dfu6e5u6e2u6e1u6e8._۟۠ۢۧۡ() > 0) {
            ((AlertDialog) dialog).setOnDismissListener((DialogInterface.OnDismissListener) OnDismissListener);
        }
    }
}
