package com.solrario.ott.multitvvideoplayer.database;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The player's own settings (subtitle, speed and quality choices, position), kept in a preferences file of
 * their own.
 */
public class SharedPreferencePlayer {
    private static final String PREFS_NAME = "solrario_player";

    public void setPreferenceInt(Context context, String key, int value) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        settings.edit().putInt(key, value).apply();
    }

    public int getPreferenceInt(Context context, String key, int defaultValue) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return settings.getInt(key, defaultValue);
    }
}
