package com.torvenix.appcloner.classes;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for App Cloner's class com.torvenix.appcloner.classes.Utils, which no registry serves.
 * Only the members the bundled code calls.
 */
public class Utils {
    public static boolean deleteFile(File file) {
        return file.delete();
    }

    /** Deletes a folder with all it holds; true when it is gone. */
    public static boolean deleteDirectory(File directory) {
        File[] children = directory.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) deleteDirectory(child); else child.delete();
            }
        }
        return directory.delete();
    }

    /** The premium build shows the platform's filled star, the free one the empty star. */
    public static void setSmallNotificationIcon(Notification.Builder builder, boolean isPremium) {
        builder.setSmallIcon(isPremium ? android.R.drawable.star_on : android.R.drawable.star_off);
    }

    public static String getBuildSerial() {
        return Build.SERIAL;
    }

    public static int dp2px(DisplayMetrics displayMetrics, float dp) {
        return Math.round(dp * displayMetrics.density);
    }

    /** Reads the stream to its end; closes it when close is true. */
    public static byte[] readFully(InputStream in, boolean close) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            return out.toByteArray();
        } finally {
            if (close) in.close();
        }
    }

    /** The target SDK of an installed package, 0 when it isn't installed. */
    public static int getTargetSdkVersion(Context context, String packageName) {
        try {
            return context.getPackageManager().getApplicationInfo(packageName, 0).targetSdkVersion;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** The version code of an installed package, 0 when it isn't installed. */
    public static int getApplicationVersionCode(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static AlertDialog.Builder getDialogBuilder(Context context) {
        return new AlertDialog.Builder(getActivityContext(context));
    }

    /** The activity a context wraps, or the context itself when it wraps none. */
    public static Context getActivityContext(Context context) {
        for (Context c = context; c instanceof ContextWrapper; c = ((ContextWrapper) c).getBaseContext()) {
            if (c instanceof Activity) return c;
        }
        return context;
    }
}
