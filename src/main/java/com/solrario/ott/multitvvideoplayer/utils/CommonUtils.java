/*
 * Static helpers for the video player: fetching an image over HTTP, telling DASH URLs by their
 * extension, checking whether this app's process is in the foreground, installing a process-wide
 * cookie handler, and filling subtitle language ids from the DASH or HLS config. The shared
 * cookieManager is set in the static initializer to accept cookies only from the original server.
 * installCookieManager then makes it the JVM-wide default.
 */
package com.solrario.ott.multitvvideoplayer.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import com.lanvevan.alu.model.model.contentdetail.ContentDetails;
import com.lanvevan.alu.model.model.controller.DashItem;
import com.lanvevan.alu.model.model.controller.HlsItem;
import com.lanvevan.alu.uttils.AppUtils;

import java.io.InputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class CommonUtils {
    public final String sdkTag = "MYSDK" + "_M";
    public static final CookieManager cookieManager = new CookieManager();


    /**
     * Returns null on any response other than 200 and on any exception, such as a malformed URL or
     * a network failure; the exception is discarded. The stream and connection are released in
     * finally whether or not decoding succeeded.
     */
    public static Bitmap downloadBitmap(String url) {
        Bitmap bitmap = null;
        HttpURLConnection connection = null;
        InputStream input = null;
        try {
            URL url1 = new URL(url);
            connection = (HttpURLConnection) url1.openConnection();
            connection.setDoInput(true);
            connection.connect();
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                input = connection.getInputStream();
                bitmap = BitmapFactory.decodeStream(input);
            }
        } catch (Exception e) {
            e.toString();
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (Exception e) {
                    e.toString();
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        return bitmap;
    }

    /**
     * Compares only the text after the last dot, so "a.mpd?x=1" yields "mpd?x=1" and is not
     * treated as DASH.
     */
    public static boolean isDashUrl(String url) {
        String fileExtension = getFileExtension(url);
        return fileExtension.equalsIgnoreCase("mpd");
    }

    public static String getFileExtension(String url) {
        // With no dot, lastIndexOf gives -1 and the whole URL is returned; a null url throws.
        return url.substring(url.lastIndexOf(".") + 1);
    }

    public static boolean isAppInBackground(Context context) {
        // Starts as true, so an exception or no matching process reports the app as in the
        // background.
        boolean isInBackground = true;
        try {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Above API 20, the app counts as foreground when any foreground-importance process
            // lists this package. Older versions instead compare the package of the top activity
            // in the most recent task.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
                for (ActivityManager.RunningAppProcessInfo processInfo : manager
                        .getRunningAppProcesses()) {

                    if (processInfo.importance == ActivityManager
                            .RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        for (String activeProcess : processInfo.pkgList) {
                            if (activeProcess.equals(context.getPackageName())) {
                                isInBackground = false;
                            }
                        }
                    }

                }
            } else {
                List<ActivityManager.RunningTaskInfo> taskInfo = manager.getRunningTasks(1);

                ComponentName componentInfo = taskInfo.get(0).topActivity;

                if (componentInfo.getPackageName().equals(context.getPackageName())) {

                    isInBackground = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isInBackground;
    }

    public static void installCookieManager() {
        // The identity check skips resetting the default when this manager is already installed.
        if (CookieHandler.getDefault() != cookieManager) {
            CookieHandler.setDefault(cookieManager);
        }
    }

    static {
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    /**
     * A drmType of exactly "1" (ignoring case) selects the DASH list; null, empty or any other
     * value uses the HLS list. Names are matched case-insensitively and ids are written into the
     * subtitles in place. When several entries match, the last one's id wins, and subtitles with
     * no match keep their previous langId.
     */
    public static void assignSubtitleLangIds(Context context, ArrayList<ContentDetails.Subtitle> subtitles, String drmType) {
        if (!TextUtils.isEmpty(drmType) && drmType.equalsIgnoreCase("1")) {
            List<DashItem> dashBeanes = AppUtils.getDashConfig(context).getDash();
            for (int i = 0; i < subtitles.size(); i++) {

                for (int j = 0; j < dashBeanes.size(); j++) {
                    if (subtitles.get(i).lang.equalsIgnoreCase(dashBeanes.get(j).getName())) {
                        subtitles.get(i).langId = dashBeanes.get(j).getId();
                    }
                }
            }
        } else {
            List<HlsItem> hls = AppUtils.getHlsConfig(context).getHls();
            for (int i = 0; i < subtitles.size(); i++) {
                for (int j = 0; j < hls.size(); j++) {
                    if (subtitles.get(i).lang.equalsIgnoreCase(hls.get(j).getName())) {
                        subtitles.get(i).langId = hls.get(j).getId();
                    }
                }
            }
        }
    }

}
