/*
 * Most methods here take untyped Object arguments, cast them to a concrete class and make one
 * platform or library call, but only when a static value read from another class passes a
 * comparison. Otherwise they return null, 0 or false, or skip the call. The gates differ from
 * method to method in source and operator (>= 0, > 0, < 0, <= 0, == 0), so a zero value can enable
 * one wrapper and disable the next. Two decoders rebuild strings from short or hex input, and
 * getFlagValue supplies setTransformation's gate.
 */
package com.torvenix.appcloner.classes.freeform;

import andhook.lib.xposed.ClassUtils;
import andhook.lib.xposed._u6e8u6dfu6e2u6e4;
import andhook.lib.xposed.callbacks._u6dfu6e1u6e6u6e4u6e3;
import andhook.lib.xposed.u6e5u6e7u6e8;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.media._u6e1u6e6u6e4u6e0;
import android.os.Binder;
import android.os.Build;
import android.text.method.TransformationMethod;
import android.widget.EditText;
import android.widget.TextView;

import com.torvenix.appcloner.classes.PasswordActivity;
import com.torvenix.appcloner.classes.Utils;
import com.torvenix.appcloner.classes.CompatUtils;
import com.torvenix.appcloner.classes.ApkUtils;
import com.torvenix.appcloner.classes.util.SimpleCrypt;
import com.torvenix.appcloner.classes.util.HookHelper;
import com.torvenix.appcloner.service.ServiceHelper;
import com.swift.sandhook.ArtMethodSizeTest;
import com.swift.sandhook.SandHook;
import com.swift.sandhook.annotation._u6dfu6e5u6e2u6e1u6e8;
import com.swift.sandhook.utils._u6e4u6e1u6e1u6e8;
import com.swift.sandhook.wrapper.HookWrapper;
import com.swift.sandhook.wrapper._u6dfu6e0u6e7u6e3u6e3;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

@SuppressWarnings({"rawtypes", "unchecked"})
public class ReflectionHelper {

    public static int magic = -90;

    public static char charAt(Object str, int position) {
        // When the gate fails, '\0' comes back in place of a character. When it passes, an
        // out-of-range position still throws StringIndexOutOfBoundsException.
        return _u6e4u6e1u6e1u6e8._۟۠۠۠ۤ() >= 0 ? ((String) str).charAt(position) : '\0';
    }


    public static ArrayList getAllInterfaces(Object cls) {
        // The test is inverted relative to charAt: the interface list is built only for a strictly
        // negative value, so a result of 0 yields null.
        return _u6dfu6e0u6e7u6e3u6e3._ۨ۟ۡ۟() < 0 ? ClassUtils.getAllInterfaces((Class) cls) : null;
    }


    public static boolean isPrimitiveWrapper(Object cls) {
        // Because && short-circuits, the cast is never evaluated when the gate fails, so a
        // non-Class argument then returns false instead of throwing ClassCastException.
        return _u6e4u6e1u6e1u6e8._۟۠۠۠ۤ() >= 0 && ClassUtils.isPrimitiveWrapper((Class) cls);
    }

    public static Class wrapperToPrimitive(Object cls) {
        return _u6dfu6e5u6e2u6e1u6e8._۟۠ۢۧۡ() >= 0 ? ClassUtils.wrapperToPrimitive((Class) cls) : null;
    }


  public static  Class loadClass(Object className, boolean initialize) throws ClassNotFoundException {
        // ClassNotFoundException can propagate only when hashValue is non-negative; otherwise the
        // lookup never runs and null is returned.
        return CompatUtils.hashValue() >= 0 ? ClassUtils.getClass((String) className, initialize) : null;
    }

   public static boolean mapContainsKey(Object map, Object key) {
        // A zero key passes here, whereas listAdd below needs a strictly positive one.
        return HookHelper.getKey() >= 0 && ((Map) map).containsKey(key);
    }

    public static boolean hashMapContainsKey(Object hashMap, Object key) {
        return _u6e1u6e6u6e4u6e0._۟ۢۨۥۡ() > 0 && ((HashMap) hashMap).containsKey(key);
    }

    public static boolean listAdd(Object list, Object obj) {
        // ArrayList.add returns true on success, so false here means the element was not added
        // because the key was 0 or negative.
        return HookHelper.getKey() > 0 && ((ArrayList) list).add(obj);
    }


    // Only an exact 0 from hashValue yields the hook; any other value gives null.
    public static Method getHookMethod(Object hookItem) {
        return CompatUtils.hashValue() == 0 ? ((HookWrapper.HookEntity) hookItem).hook : null;
    }

   public static Field findDeclaredField(Object cls, Object fieldName) throws NoSuchFieldException {
        return _u6dfu6e0u6e7u6e3u6e3._ۨ۟ۡ۟() < 0 ? ((Class) cls).getDeclaredField((String) fieldName) : null;
    }

    public static Method findDeclaredMethod(Object cls, Object methodName, Object params) throws NoSuchMethodException {
        // params must be a Class[]; NoSuchMethodException surfaces only when the gate value is
        // strictly positive.
        return _u6e4u6e1u6e1u6e8._۟۠۠۠ۤ() > 0 ? ((Class) cls).getDeclaredMethod((String) methodName, (Class[]) params) : null;
    }

    public static byte[] decryptBytes(Object cipher, Object data) throws IOException {
        return _u6dfu6e0u6e7u6e3u6e3._ۨ۟ۡ۟() <= 0 ? ((SimpleCrypt) cipher).decrypt((byte[]) data) : null;
    }

    public static void callArtMethodTest() {
        if (HookHelper.getKey() >= 0) ArtMethodSizeTest.method2();
    }




    public static Object getSystemService(Object context, Object name) {
        // The receiver must be an Application instance, not just any Context; an Activity passed
        // here throws ClassCastException.
        return _u6e8u6dfu6e2u6e4.guardValue() <= 0 ? ((Application) context).getSystemService((String) name) : null;
    }


   // Gated on getFlagValue() rather than a status call, so it depends on ApkUtils.hashCodeOf.
   public static void setTransformation(Object edit, Object method) {
        if (getFlagValue() > 0) ((EditText) edit).setTransformationMethod((TransformationMethod) method);
    }


    public static String substring(Object str, int offset) {
        return _u6e4u6e1u6e1u6e8._۟۠۠۠ۤ() >= 0 ? ((String) str).substring(offset) : null;
    }

    public static ComponentName unflattenComponent(Object str) {
        // Null comes back both when the mask is non-negative and when the string has no '/', so
        // callers cannot tell which case occurred.
        return ApkUtils.computeMask() < 0 ? ComponentName.unflattenFromString((String) str) : null;
    }

    public static Resources getResources(Object activity) {
        // Only a PasswordActivity instance is accepted; any other activity type fails the cast.
        return u6e5u6e7u6e8.gateValue() <= 0 ? ((PasswordActivity) activity).getResources() : null;
    }

    public static Context getActivityContext(Object context) {
        return _u6dfu6e0u6e7u6e3u6e3._ۨ۟ۡ۟() <= 0 ? Utils.getActivityContext((Context) context) : null;
    }

    public static int getHookMode(Object supplier, Object member) {
        // Falls back to 0 whenever the guard value is zero or positive.
        return _u6e8u6dfu6e2u6e4.guardValue() < 0 ? ((SandHook.HookModeCallBack) supplier).hookMode((Member) member) : 0;
    }

    public static void flushWriter(Object writer) throws IOException {
        if (u6e5u6e7u6e8.gateValue() < 0) {
            ((BufferedWriter) writer).flush();
        }
    }

    public static int getModifiers(Object cls) {
        return u6e5u6e7u6e8.gateValue() < 0 ? ((Class) cls).getModifiers() : 0;
    }

    public static String getClassName(Object cls) {
        return _u6e4u6e1u6e1u6e8._۟۠۠۠ۤ() >= 0 ? ((Class) cls).getName() : null;
    }

    public static ZipEntry getZipEntry(Object zipFile, Object entryName) {
        // Null here means either the gate failed or the archive has no entry with that name.
        return _u6dfu6e1u6e6u6e4u6e3._ۣۣ۟۟ۥ() >= 0 ? ((ZipFile) zipFile).getEntry((String) entryName) : null;
    }

    public static String getFilePath(Object file) {
        return ServiceHelper.getSecondKey() < 0 ? ((File) file).getPath() : null;
    }

    public static String getFileName(Object file) {
        return HookHelper.getKey() >= 0 ? ((File) file).getName() : null;
    }

  public static  void setAccessible(Object field, boolean accessible) {
        // When the key is negative the field stays inaccessible, and a later Field.get on a
        // private field can then throw IllegalAccessException.
        if (HookHelper.getKey() >= 0) ((Field) field).setAccessible(accessible);
    }

    public static void setPadding(Object view, int left, int top, int right, int bottom) {
        if (u6e5u6e7u6e8.gateValue() <= 0) ((TextView) view).setPadding(left, top, right, bottom);
    }

    public static Signature[] getSignatures(Object packageInfo) {
        // Reads the public field directly, so the caller gets the same array instance the
        // PackageInfo holds.
        return CompatUtils.hashValue() >= 0 ? ((PackageInfo) packageInfo).signatures : null;
    }

    public static Class getIntClass() {
        return _u6e1u6e6u6e4u6e0._۟ۢۨۥۡ() >= 0 ? Integer.TYPE : null;
    }

    public static Class getVoidClass() {
        return _u6dfu6e0u6e7u6e3u6e3._ۨ۟ۡ۟() <= 0 ? Void.TYPE : null;
    }

    public static String getCodeName() {
        return u6e5u6e7u6e8.gateValue() <= 0 ? Build.VERSION.CODENAME : null;
    }
    public static void writeBytes(Object outputStream, Object data, int offset, int length) {
        // Offset and length are checked by ByteArrayOutputStream.write, which throws
        // IndexOutOfBoundsException if they exceed the array.
        if (_u6e1u6e6u6e4u6e0._۟ۢۨۥۡ() > 0) ((ByteArrayOutputStream) outputStream).write((byte[]) data, offset, length);
    }

   public static String getEmptyString() {
        return CompatUtils.hashValue() == 0 ? "" : null;
    }

    public static AlertDialog showDialog(Object builder) {
        return ApkUtils.computeMask() <= 0 ? ((AlertDialog.Builder) builder).show() : null;
    }

    // XORs each short of the given range with the key to build the string
    public static String decodeShorts(short[] shortArray, int offset, int length, int key) {
        // The loop reads shortArray[offset] through shortArray[offset + length - 1], so offset +
        // length must not exceed the array length. The cast keeps the low 16 bits: a short of
        // 0x0061 XOR key 0x0020 gives 0x0041, 'A'.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (shortArray[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int getVersionCode(Object context, Object packageName) {
        return _u6e8u6dfu6e2u6e4.guardValue() <= 0 ? Utils.getApplicationVersionCode((Context) context, (String) packageName) : 0;
    }

    public static int getCallingUid() {
        // A failed gate returns 0, which is also a real uid, so the two cases look alike.
        return _u6e1u6e6u6e4u6e0._۟ۢۨۥۡ() > 0 ? Binder.getCallingUid() : 0;
    }

    // Parses the hex string into bytes and XORs them with a randomly built key
    public static String decodeString(String str) {
        int i = 0;
        String transformationKey = "";
        String xorKey = "";

        for (int iteration = 0; iteration < 15; iteration++) {
            // After fifteen passes transformationKey is "0123456789abcde", so indexOf maps '0'
            // through 'e' to 0 through 14.
            transformationKey = transformationKey + Integer.toHexString(iteration);
            xorKey = xorKey + ((int) (Math.random() * 10) ^ iteration);
        }

        ByteArrayOutputStream buffer = new ByteArrayOutputStream(str.length() / 2);

        // Each pair of characters becomes one byte, high nibble first: "1a" gives (1 << 4) | 10 =
        // 26. An odd-length input makes charAt(i2 + 1) throw on the last pair.
        for (int i2 = 0; i2 < str.length(); i2 += 2) {
            buffer.write((transformationKey.indexOf(str.charAt(i2)) << 4) | transformationKey.indexOf(str.charAt(i2 + 1)));
        }

        byte[] result = buffer.toByteArray();

        int position = result.length;
        // Each of the fifteen passes appends at least one digit, so key is never zero and the
        // modulo below cannot divide by zero.
        int key = xorKey.length();

        // Walks from the last byte to the first, XORing byte n with xorKey's character at n mod
        // key.
        while (position > 0) {
            position--;
            result[position] = (byte) (result[position] ^ xorKey.charAt(position % key));
        }

        for (; i < result.length; i++) {
        }
        // The bytes are turned into text with the platform default charset.
        return new String(result);
    }


    public static int getFlagValue() {
        // The result is 0xdc0a XORed with ApkUtils.hashCodeOf's value, so setTransformation only
        // runs when that XOR is positive.
        return 0xdc0a ^ ApkUtils.hashCodeOf("\u06e2\u06e8");
    }
}
