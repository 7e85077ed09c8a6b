/*
 * Reads a string from the private "Content_APP" SharedPreferences file. A null key or a missing
 * entry gives null, and an exception during the read gives an empty string.
 */
package com.lanvevan.alu.uttils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceData {
    public static String getPreference(Context context, String key) {
        if (key == null) {
            return null;
        }

        try {
            SharedPreferences preferences = context.getSharedPreferences("Content_APP", Context.MODE_PRIVATE);
            return preferences.getString(key, null);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
