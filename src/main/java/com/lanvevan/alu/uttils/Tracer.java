/*
 * Holds a debug switch, a trace method that produces no output, and a converter from yyyy-MM-dd
 * strings to dd-MMM-yyyy display strings.
 */
package com.lanvevan.alu.uttils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Tracer {

    /**
     * Always true, so the check inside trace always runs.
     */
    public static final Boolean DEBUG = true;


    public static void trace(String tag, String msg) {
        if(DEBUG){
            // Output is disabled; the message is only checked.
            TextUtils.isEmpty(msg);
        }
    }

    public static String formatDateForDisplay(String datestring) {
        String newstringdate = null;
        if (datestring == null || TextUtils.isEmpty(datestring)) {
            return "";
        } else {
            SimpleDateFormat curFormater = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat dateFormatter = new SimpleDateFormat("dd-MMM-yyyy");
            Date date = null;
            try {
                date = curFormater.parse(datestring);
                newstringdate = dateFormatter.format(date);

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Returns "" for null or empty input but null when parsing fails, so callers may receive
        // either value.
        return newstringdate;
    }
}
