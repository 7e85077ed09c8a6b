/*
 * Static helpers for an Android app: turning an age string into an int, rewriting a timestamp with
 * an English ordinal day suffix, reading the default display's pixel size, and checking whether
 * this app's package is in the foreground. The methods share no state and do not call one another.
 * Each one catches its own failures and returns a fallback value: 0, an empty string, or true for
 * "in background".
 */
package com.lanvevan.alu.uttils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.view.Display;
import android.view.WindowManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class ScreenUtils {
    /**
     * Null, empty and non-numeric input all give 0, so "0" and "abc" return the same value. For
     * example, "18" gives 18.
     */
    public static int parseAgeGroup(String age){
       if(age==null|| TextUtils.isEmpty(age)) return 0;
       try{
           return Integer.parseInt(age);
       }catch (NumberFormatException e){
          return 0;
       }
    }

    public static String formatOrdinalDate(String string) {
        String newstringdate = "";
        if (TextUtils.isEmpty(string)) return newstringdate;
        try {
            // The input must match yyyy-MM-dd HH:mm:ss. The day of month is first pulled out as
            // two digits only to choose the suffix pattern.
            SimpleDateFormat curFormater = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat dateParser = new SimpleDateFormat("dd");
            String dateStr = dateParser.format(curFormater.parse(string));
            SimpleDateFormat dateFormatter;

            // Days 11, 12 and 13 end in 1, 2 and 3 but still take "th". For example, day 21
            // becomes "21st", day 12 becomes "12th" and day 03 becomes "03rd", followed by the
            // month abbreviation and the year.
            if (dateStr.endsWith("1") && !dateStr.endsWith("11"))
                dateFormatter = new SimpleDateFormat("dd'st' MMM yyyy");
            else if (dateStr.endsWith("2") && !dateStr.endsWith("12"))
                dateFormatter = new SimpleDateFormat("dd'nd' MMM yyyy");
            else if (dateStr.endsWith("3") && !dateStr.endsWith("13"))
                dateFormatter = new SimpleDateFormat("dd'rd' MMM yyyy");
            else
                dateFormatter = new SimpleDateFormat("dd'th' MMM yyyy");


            if (!TextUtils.isEmpty(string)) {
                // The string is parsed a second time to format it with the chosen pattern. A
                // ParseException from either parse leaves the result as the empty string.
                newstringdate = dateFormatter.format(curFormater.parse(string));

            } else {
                newstringdate = "";
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return newstringdate;
    }

    public static int getScreenHeight(Context context) {
        int height = 0;
        try {
            // Reads the size of the default display in pixels through getSize. Any exception along
            // the way leaves the result at 0.
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            height = size.y;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return height;
    }

    public static int getScreenWidth(Context context) {
        int width = 0;
        try {
            // Same lookup as getScreenHeight, but it takes the x component.
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            width = size.x;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return width;
    }

    public static boolean isAppInBackground(Context context) {
        // Starts as true, so any exception thrown during the lookup reports the app as in the
        // background.
        boolean isInBackground = true;
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Above KITKAT_WATCH, running processes are scanned for a foreground process whose
            // package list contains this app's package name.
            if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.KITKAT_WATCH) {
                List<ActivityManager.RunningAppProcessInfo> runningProcesses = activityManager.getRunningAppProcesses();
                for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
                    if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        for (String activeProcess : processInfo.pkgList) {
                            if (activeProcess.equals(context.getPackageName())) {
                                isInBackground = false;
                            }
                        }
                    }
                }
            } else {
                // On older levels, only the single top task is fetched and the package of its top
                // activity is compared.
                List<ActivityManager.RunningTaskInfo> taskInfo = activityManager.getRunningTasks(1);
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
}
