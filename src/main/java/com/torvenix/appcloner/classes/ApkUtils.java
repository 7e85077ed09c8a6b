/*
 * Static helpers that take their receivers and arguments as Object, cast them to a platform,
 * hooking-library or project type, and make one call, so callers can reach those calls without
 * naming the types. Most helpers first read an int from some other class, or from computeMask, and
 * compare it with zero. The call runs only when that comparison holds; otherwise the helper
 * returns null, 0 or false, or does nothing. Checked exceptions from wrapped calls are rethrown
 * unchecked through sneakyThrow. Two XOR character decoders and a hex-text decoder sit alongside.
 */
package com.torvenix.appcloner.classes;

import andhook.lib.AndHook;
import andhook.lib._u6e7u6dfu6e0u6e4;
import andhook.lib.xposed.ClassUtils;
import andhook.lib.xposed.callbacks._u6dfu6e1u6e6u6e4u6e3;
import andhook.lib.xposed.u6e5u6e7u6e8;

import android.app.AlertDialog;
import android.app.Notification;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.media._u6e1u6e6u6e4u6e0;
import android.os.ParcelFileDescriptor;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import com.torvenix.appcloner.classes.freeform.FreeFormWindow;
import com.torvenix.appcloner.classes.freeform.ReflectionHelper;
import com.torvenix.appcloner.classes.util.SimpleCrypt;
import com.torvenix.appcloner.service.ServiceHelper;
import com.swift.sandhook.SandHook;
import com.swift.sandhook.annotation._u6dfu6e5u6e2u6e1u6e8;
import com.swift.sandhook.utils._u6e4u6e1u6e1u6e8;
import com.swift.sandhook.wrapper.HookWrapper;
import com.swift.sandhook.wrapper._u6dfu6e0u6e7u6e3u6e3;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public class ApkUtils {
   /**
    * Set to 65 by the static initializer and neither read nor written anywhere else in this class.
    */
   public static int defaultFlags;

   static {
      defaultFlags = 65;
   }

   /**
    * The one-argument Class.forName loads and initializes the class through the loader that
    * defined ApkUtils.
    */
   public static Class<?> forName(String className) throws ClassNotFoundException {
      return Class.forName(className);
   }

   /**
    * Builds length chars from data starting at offset, XOR-ing each short with key and keeping the
    * low 16 bits; for example, data {0x41, 0x43} with key 3 gives "B@". If offset + length runs
    * past the array, it throws ArrayIndexOutOfBoundsException.
    */
   public static String decodeCharsA(short[] data, int offset, int length, int key) {
      char[] chars = new char[length];

      for(int index = 0; index < length; ++index) {
         chars[index] = (char)(data[offset + index] ^ key);
      }

      return new String(chars);
   }

   /**
    * Same loop as decodeCharsA, so equal arguments give equal strings.
    */
   public static String decodeCharsB(short[] data, int offset, int length, int key) {
      char[] chars = new char[length];

      for(int index = 0; index < length; ++index) {
         chars[index] = (char)(data[offset + index] ^ key);
      }

      return new String(chars);
   }

   public static boolean isRectEmpty(Object rect) {
      // Returns false without looking at the rect unless gateValue is negative, so false does not
      // prove the rect has area.
      return u6e5u6e7u6e8.gateValue() < 0 ? ((Rect)rect).isEmpty() : false;
   }

   public static Iterator arrayListIterator(Object list) {
      // A null result means the gate rejected the call, not that the list is empty, so callers
      // must check for null before iterating.
      return _u6e7u6dfu6e0u6e4._ۣۧۤۤ() <= 0 ? ((ArrayList)list).iterator() : null;
   }

   public static Intent setPackage(Object intent, Object packageName) {
      return _u6dfu6e0u6e7u6e3u6e3._ۨ۟ۡ۟() <= 0 ? ((Intent)intent).setPackage((String)packageName) : null;
   }

   public static void writeBytes(Object file, Object buffer, int offset, int count) {
      try {
         // The write happens only when hashValue is exactly zero; otherwise the bytes are dropped
         // without an error.
         if (CompatUtils.hashValue() == 0) {
            ((RandomAccessFile)file).write((byte[])buffer, offset, count);
         }

      } catch (Throwable thrown) {
         // sneakyThrow never returns; the throw here only satisfies the compiler, while an
         // IOException from write leaves this method without a throws clause.
         throw sneakyThrow(thrown);
      }
   }

   public static ApplicationInfo applicationInfoOf(Object packageInfo) {
      return _u6dfu6e0u6e7u6e3u6e3._ۨ۟ۡ۟() <= 0 ? ((PackageInfo)packageInfo).applicationInfo : null;
   }

   public static int hashCodeOf(Object value) {
      // Throws NullPointerException on null. computeMask and CompatUtils.hashValue pass their
      // fixed strings through here.
      return value.hashCode();
   }

   /**
    * Stand-in for the key decoder decodeKey that StringDecoder, ServiceHelper and HookHelper call
    * and that the bundled code does not hold. It decodes nothing: it hands back 0 for any input.
    */
   public static int decodeKey(String encoded) {
      return 0;
   }

   public static byte unboxByte(Object value) {
      // Only when the gate passes does a non-Byte value throw ClassCastException and null throw
      // NullPointerException; otherwise the result is 0.
      return ServiceHelper.getSecondKey() <= 0 ? ((Byte)value).byteValue() : (byte)0;
   }

   public static PrintStream stdOut() {
      // Returns null when the gate fails, so a caller must not print to the result unchecked.
      return _u6e1u6e6u6e4u6e0._۟ۢۨۥۡ() > 0 ? System.out : null;
   }

   public static String absolutePath(Object file) {
      return _u6e7u6dfu6e0u6e4._ۣۧۤۤ() <= 0 ? ((File)file).getAbsolutePath() : null;
   }

   public static int targetSdk(Object context, Object packageName) {
      // A 0 here can come either from a failed gate or from Utils.getTargetSdkVersion, and the
      // caller cannot tell which.
      return ReflectionHelper.getFlagValue() > 0 ? Utils.getTargetSdkVersion((Context)context, (String)packageName) : 0;
   }

   public static AlertDialog.Builder setNegative(Object builder, int textId, Object listener) {
      return u6e5u6e7u6e8.gateValue() < 0 ? ((AlertDialog.Builder)builder).setNegativeButton(textId, (DialogInterface.OnClickListener)listener) : null;
   }

   public static byte[] base64Decode(Object text, int flags) {
      // flags goes straight to android.util.Base64, where Base64.DEFAULT is 0; malformed text
      // raises IllegalArgumentException.
      return ServiceHelper.getSecondKey() <= 0 ? Base64.decode((String)text, flags) : null;
   }

   public static void writeString(Object writer, Object text) {
      try {
         if (ReflectionHelper.getFlagValue() > 0) {
            ((BufferedWriter)writer).write((String)text);
         }

      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public static String packageCanonicalName(Object className) {
      return _u6dfu6e5u6e2u6e1u6e8._۟۠ۢۧۡ() > 0 ? ClassUtils.getPackageCanonicalName((String)className) : null;
   }

   public static byte[] encrypt(Object crypt, Object data) {
      // The gate is strictly negative, unlike the <= 0 test in unboxByte and base64Decode, so a
      // zero from getSecondKey lets those run but skips this one.
      return ServiceHelper.getSecondKey() < 0 ? ((SimpleCrypt)crypt).encrypt((byte[])data) : null;
   }

   public static Object invokeMethod(int id, Object receiver, Object args) {
      // args must be an Object[], or the cast throws ClassCastException; id goes to AndHook.invoke
      // unchanged.
      return _u6e4u6e1u6e1u6e8._۟۠۠۠ۤ() >= 0 ? AndHook.invoke(id, receiver, (Object[])args) : null;
   }

   public static String parentPath(Object file) {
      // File.getParent also returns null for a path with no parent, so a null result does not mean
      // the gate failed.
      return ReflectionHelper.getFlagValue() >= 0 ? ((File)file).getParent() : null;
   }

   public static void setWindowAttributes(Object window, Object params) {
      if (_u6e7u6dfu6e0u6e4._ۣۧۤۤ() <= 0) {
         ((Window)window).setAttributes((WindowManager.LayoutParams)params);
      }

   }

   public static void addHookClasses(Object classLoader, Object hookClasses) {
      try {
         if (ServiceHelper.getSecondKey() < 0) {
            // hookClasses must be a Class array; anything HookWrapper throws comes out unchecked
            // through sneakyThrow.
            HookWrapper.addHookClass((ClassLoader)classLoader, (Class[])hookClasses);
         }

      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public static Object mapGet(Object map, Object key) {
      // Uses the same computeMask test as packageName, so the two helpers run or are skipped
      // together.
      return computeMask() <= 0 ? ((Map)map).get(key) : null;
   }

   public static ParcelFileDescriptor openFd(Object file, int mode) {
      try {
         // mode is a set of ParcelFileDescriptor MODE_ bits; FileNotFoundException is rethrown
         // unchecked.
         return ReflectionHelper.getFlagValue() > 0 ? ParcelFileDescriptor.open((File)file, mode) : null;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public static int minOf(int first, int second) {
      // A failed gate returns 0 rather than the smaller argument; for example, minOf(3, 5) gives 3
      // when the gate passes and 0 when it fails.
      return _u6dfu6e5u6e2u6e1u6e8._۟۠ۢۧۡ() >= 0 ? Math.min(first, second) : 0;
   }

   public static boolean canExecute(Object file) {
      return _u6dfu6e1u6e6u6e4u6e3._ۣۣ۟۟ۥ() >= 0 ? ((File)file).canExecute() : false;
   }

   public static ClassLoader contextClassLoader(Object thread) {
      return _u6dfu6e0u6e7u6e3u6e3._ۨ۟ۡ۟() < 0 ? ((Thread)thread).getContextClassLoader() : null;
   }

   public static String packageName(Object activity) {
      return computeMask() <= 0 ? ((PasswordActivity)activity).getPackageName() : null;
   }

   public static void hookResult(Object callback, boolean success, Object entity) {
      if (u6e5u6e7u6e8.gateValue() < 0) {
         ((SandHook.HookResultCallBack)callback).hookResult(success, (HookWrapper.HookEntity)entity);
      }

   }

   public static Notification.Builder setColor(Object builder, int color) {
      return u6e5u6e7u6e8.gateValue() < 0 ? ((Notification.Builder)builder).setColor(color) : null;
   }

   // Constant derived from the hash code of a fixed string
   public static int computeMask() {
      // XORs a fixed constant with the hash of a fixed string. String.hashCode is defined by the
      // language, so the result is the same on every run. Every caller compares it with zero.
      return 0xffe5588c ^ hashCodeOf("\u06df\u06e3\u06df");
   }

   public static String[] packagesForUid(Object packageManager, int uid) {
      return _u6e1u6e6u6e4u6e0._۟ۢۨۥۡ() >= 0 ? ((PackageManager)packageManager).getPackagesForUid(uid) : null;
   }

   public static WindowManager.LayoutParams getAttributes(Object window) {
      return _u6e1u6e6u6e4u6e0._۟ۢۨۥۡ() > 0 ? ((Window)window).getAttributes() : null;
   }

   public static String decodeText(String input) {
      int spin = 0;
      String hexDigits = "";
      String key = "";

      // hex alphabet and a random key
      for(int index = 0; index < 15; ++index) {
         // After the loop, hexDigits is "0123456789abcde" (indices 0 to 14). Each pass also
         // appends the decimal form of a random digit XORed with index; for example, 3 ^ 8 appends
         // "11". So key is at least 15 characters and varies per call.
         hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(index)).toString();
         key = new StringBuffer().append(key).append((int)(Math.random() * 10) ^ index).toString();
      }

      ByteArrayOutputStream out = new ByteArrayOutputStream(input.length() / 2);
      for(int index = 0; index < input.length(); index += 2) {
         // Each character pair becomes one byte: the first character is the high nibble and the
         // second the low, found by their positions in hexDigits. For example, "4a" gives 4 << 4 |
         // 10 = 0x4a. An odd-length input throws StringIndexOutOfBoundsException at the last pair.
         out.write(hexDigits.indexOf(input.charAt(index)) << 4 | hexDigits.indexOf(input.charAt(index + 1)));
      }

      byte[] bytes = out.toByteArray();
      int count = bytes.length;
      int keyLength = key.length();
      while(count > 0) {
         bytes[-1] ^= key.charAt(-1 % keyLength);
      }

      for(; spin < bytes.length; spin = "".length() + 1) {
      }

      return new String(bytes);
   }

   public static boolean onCreateWindow(Object window) {
      return _u6e1u6e6u6e4u6e0._۟ۢۨۥۡ() > 0 ? ((FreeFormWindow)window).onCreate() : false;
   }

   public static ClassLoader classLoaderOf(Object type) {
      return ServiceHelper.getSecondKey() < 0 ? ((Class)type).getClassLoader() : null;
   }

   public static int heightPixels(Object metrics) {
      return _u6e4u6e1u6e1u6e8._۟۠۠۠ۤ() > 0 ? ((DisplayMetrics)metrics).heightPixels : 0;
   }

   public static void printStack(Object exception) {
      // The cast is to Exception, so when the gate passes, an Error or other non-Exception
      // Throwable throws ClassCastException here.
      if (_u6dfu6e1u6e6u6e4u6e3._ۣۣ۟۟ۥ() > 0) {
         ((Exception)exception).printStackTrace();
      }

   }

   public static StringBuilder appendObj(Object builder, Object value) {
      return _u6dfu6e5u6e2u6e1u6e8._۟۠ۢۧۡ() >= 0 ? ((StringBuilder)builder).append(value) : null;
   }

   public static int stringLength(Object text) {
      return ReflectionHelper.getFlagValue() >= 0 ? ((String)text).length() : 0;
   }

   /**
    * The cast to T is erased, so the throw statement rethrows any Throwable, checked or not,
    * without wrapping it. The RuntimeException return type lets callers write throw
    * sneakyThrow(...), even though the method never returns.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
