/*
 * Static wrappers in the same form as ApkUtils: each takes Object arguments, casts them and makes
 * one platform, reflection, SandHook or project call behind a comparison of some int with zero.
 * When the comparison fails, it returns null, 0, 0.0 or false, or does nothing. Several gates
 * reuse ApkUtils.computeMask. getFieldInt and copyLayoutParams use this class's hashValue, which
 * ApkUtils.writeBytes also reads. Checked exceptions are rethrown unchecked through sneakyThrow,
 * and a hex-text decoder and an XOR char decoder sit alongside.
 */
package com.torvenix.appcloner.classes;

import andhook.lib._u6e7u6dfu6e0u6e4;
import andhook.lib.xposed.ClassUtils;
import andhook.lib.xposed._u6e8u6dfu6e2u6e4;
import andhook.lib.xposed.callbacks._u6dfu6e1u6e6u6e4u6e3;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Icon;
import android.media._u6e1u6e6u6e4u6e0;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.torvenix.appcloner.classes.freeform.ReflectionHelper;
import com.torvenix.appcloner.service.ServiceHelper;
import com.swift.sandhook.SandHook;
import com.swift.sandhook.annotation._u6dfu6e5u6e2u6e1u6e8;
import com.swift.sandhook.utils._u6e4u6e1u6e1u6e8;
import com.swift.sandhook.wrapper._u6dfu6e0u6e7u6e3u6e3;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class CompatUtils {
   /**
    * Neither read nor written inside this class, so it stays false unless set elsewhere.
    */
   public static boolean enabled;

   /**
    * Same XOR loop as ApkUtils.decodeCharsA; for example, data {0x41}, offset 0, length 1, key 3
    * gives "B".
    */
   public static String decodeChars(short[] data, int offset, int length, int key) {
      char[] chars = new char[length];

      for(int index = 0; index < length; ++index) {
         chars[index] = (char)(data[offset + index] ^ key);
      }

      return new String(chars);
   }

   public static CloneSettings getCloneSettings(Object context) {
      return ReflectionHelper.getFlagValue() > 0 ? CloneSettings.getInstance((Context)context) : null;
   }

   // Constant derived from the hash code of a fixed string
   public static int hashValue() {
      // Built like ApkUtils.computeMask but from its own constant and string. Its callers test it
      // for equality with zero rather than for sign.
      return 0x1aaf3b ^ ApkUtils.hashCodeOf("\u06e1\u06e5\u06df");
   }

   public static boolean tryDeleteFile(Object file) {
      // false can mean a failed gate or a failed Utils.deleteFile, and the two cannot be told
      // apart.
      return ApkUtils.computeMask() <= 0 ? Utils.deleteFile((File)file) : false;
   }

   public static int getPointX(Object point) {
      // 0 is also a valid x coordinate, so a failed gate looks like a point at x = 0.
      return _u6dfu6e0u6e7u6e3u6e3._ۨ۟ۡ۟() < 0 ? ((Point)point).x : 0;
   }

   public static Iterator iteratorOf(Object collection) {
      return _u6e7u6dfu6e0u6e4._ۣۧۤۤ() <= 0 ? ((Collection)collection).iterator() : null;
   }

   public static void deleteOnExit(Object file) {
      if (ApkUtils.computeMask() <= 0) {
         ((File)file).deleteOnExit();
      }

   }

   public static Class declaringClassOf(Object method) {
      return _u6e4u6e1u6e1u6e8._۟۠۠۠ۤ() >= 0 ? ((Method)method).getDeclaringClass() : null;
   }

   public static Icon createIcon(Object bitmap) {
      // Icon.createWithBitmap exists only from API level 23, so the call must not be reached on
      // older devices.
      return _u6e8u6dfu6e2u6e4.guardValue() <= 0 ? Icon.createWithBitmap((Bitmap)bitmap) : null;
   }

   public static String toStringOf(Object value) {
      // Throws NullPointerException for a null value when the gate passes.
      return _u6dfu6e1u6e6u6e4u6e3._ۣۣ۟۟ۥ() > 0 ? value.toString() : null;
   }

   public static String trimString(Object text) {
      return _u6e1u6e6u6e4u6e0._۟ۢۨۥۡ() > 0 ? ((String)text).trim() : null;
   }

   public static String decodeScrambled(String input) {
      int spin = 0;
      String hexDigits = "";
      String key = "";

      // hex alphabet and a random key
      for(int index = 0; index < 15; ++index) {
         // Builds the same alphabet and random key as ApkUtils.decodeText: hexDigits ends as
         // "0123456789abcde", and key is at least 15 random-derived characters.
         hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(index)).toString();
         key = new StringBuffer().append(key).append((int)(Math.random() * 10) ^ index).toString();
      }

      ByteArrayOutputStream out = new ByteArrayOutputStream(input.length() / 2);
      for(int index = 0; index < input.length(); index += 2) {
         // Each pair maps to one byte as high nibble then low nibble; for example, "4a" becomes
         // 0x4a. An odd length throws at the final pair.
         out.write(hexDigits.indexOf(input.charAt(index)) << 4 | hexDigits.indexOf(input.charAt(index + 1)));
      }

      byte[] bytes = out.toByteArray();
      int count = bytes.length;
      int keyLength = key.length();
      for(int index = 0; index < count; ++index) {
         // Each byte is XORed with the key character at the same index modulo the key length.
         // Because key comes from Math.random, one input can decode to different bytes on
         // different calls.
         bytes[index] ^= key.charAt(index % keyLength);
      }

      for(; spin < bytes.length; spin = "".length() + 1) {
      }

      // new String(bytes) decodes using the platform default charset.
      return new String(bytes);
   }

   public static String packageNameOf(Object type) {
      return ServiceHelper.getSecondKey() < 0 ? ClassUtils.getPackageName((Class)type) : null;
   }

   public static int getFieldInt(Object field, Object target) {
      try {
         // Field.getInt throws IllegalAccessException for an inaccessible field and
         // IllegalArgumentException for a wrong target, and it ignores target for a static field.
         // Both exceptions leave through sneakyThrow.
         return hashValue() == 0 ? ((Field)field).getInt(target) : 0;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public static boolean isAssignable(Object type, Object other) {
      // True when other is type itself or a subclass or implementor of it.
      return _u6e8u6dfu6e2u6e4.guardValue() < 0 ? ((Class)type).isAssignableFrom((Class)other) : false;
   }

   public static void setPadding(Object layout, int left, int top, int right, int bottom) {
      if (_u6e1u6e6u6e4u6e0._۟ۢۨۥۡ() > 0) {
         ((FrameLayout)layout).setPadding(left, top, right, bottom);
      }

   }

   public static void getLocationOnScreen(Object view, Object location) {
      // location should be an int[2]; the view writes its screen x and y into it.
      if (ServiceHelper.getSecondKey() < 0) {
         ((View)view).getLocationOnScreen((int[])location);
      }

   }

   public static int unboxInt(Object value) {
      return _u6dfu6e0u6e7u6e3u6e3._ۨ۟ۡ۟() <= 0 ? ((Integer)value).intValue() : 0;
   }

   public static double parseDouble(Object text) {
      // Malformed text throws NumberFormatException when the gate passes.
      return _u6dfu6e1u6e6u6e4u6e3._ۣۣ۟۟ۥ() >= 0 ? Double.parseDouble((String)text) : 0.0D;
   }

   public static String uriToString(Object uri) {
      return ReflectionHelper.getFlagValue() >= 0 ? ((Uri)uri).toString() : null;
   }

   public static int rectRight(Object rect) {
      return ServiceHelper.getSecondKey() <= 0 ? ((Rect)rect).right : 0;
   }

   public static Intent getIntentOf(Object activity) {
      return _u6e4u6e1u6e1u6e8._۟۠۠۠ۤ() > 0 ? ((PasswordActivity)activity).getIntent() : null;
   }

   public static int copyLayoutParams(Object params, Object source) {
      // copyFrom returns a bit mask of changed fields, so the 0 from a failed gate reads as
      // nothing changed.
      return hashValue() == 0 ? ((WindowManager.LayoutParams)params).copyFrom((WindowManager.LayoutParams)source) : 0;
   }

   public static Object mapPut(Object map, Object key, Object value) {
      return _u6e4u6e1u6e1u6e8._۟۠۠۠ۤ() >= 0 ? ((Map)map).put(key, value) : null;
   }

   public static SharedPreferences.Editor putInt(Object editor, Object key, int value) {
      return _u6dfu6e0u6e7u6e3u6e3._ۨ۟ۡ۟() <= 0 ? ((SharedPreferences.Editor)editor).putInt((String)key, value) : null;
   }

   public static void resolveStaticMethod(Object member) {
      if (_u6e4u6e1u6e1u6e8._۟۠۠۠ۤ() > 0) {
         SandHook.resolveStaticMethod((Member)member);
      }

   }

   public static Class byteType() {
      return _u6dfu6e0u6e7u6e3u6e3._ۨ۟ۡ۟() <= 0 ? Byte.TYPE : null;
   }

   public static Object getSystemService(Object context, Object name) {
      return _u6dfu6e5u6e2u6e1u6e8._۟۠ۢۧۡ() > 0 ? ((Context)context).getSystemService((String)name) : null;
   }

   public static String publicSourceDir(Object info) {
      return _u6e7u6dfu6e0u6e4._ۣۧۤۤ() <= 0 ? ((ApplicationInfo)info).publicSourceDir : null;
   }

   public static String manufacturer() {
      // The strict < 0 test differs from the <= 0 in tryDeleteFile and deleteOnExit, so a zero
      // mask enables those but makes this return null.
      return ApkUtils.computeMask() < 0 ? Build.MANUFACTURER : null;
   }

   public static byte[] signatureBytes(Object signature) {
      return _u6dfu6e1u6e6u6e4u6e3._ۣۣ۟۟ۥ() > 0 ? ((Signature)signature).toByteArray() : null;
   }

   public static void applyEditor(Object editor) {
      // apply queues the write in the background and reports no success or failure.
      if (ReflectionHelper.getFlagValue() > 0) {
         ((SharedPreferences.Editor)editor).apply();
      }

   }

   public static StringBuilder appendBoolean(Object builder, boolean value) {
      return _u6dfu6e1u6e6u6e4u6e3._ۣۣ۟۟ۥ() >= 0 ? ((StringBuilder)builder).append(value) : null;
   }

   public static double unboxDouble(Object value) {
      return _u6e8u6dfu6e2u6e4.guardValue() <= 0 ? ((Double)value).doubleValue() : 0.0D;
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Same unchecked rethrow as ApkUtils.sneakyThrow.
      throw (T)thrown;
   }
}
