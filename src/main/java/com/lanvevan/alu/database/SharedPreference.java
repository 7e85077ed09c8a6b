/*
 * Reads and writes single values in one private SharedPreferences file named by fileName. Each
 * setter returns early on a null context and hands the write to AsyncTask.execute, so a getter
 * called right after may still see the old value, while getters read synchronously. A missing key
 * reads as false, 0 or an empty string, and a null context reads as false, 0 or null.
 */
package com.lanvevan.alu.database;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;

public class SharedPreference {

    /**
     * Reads and writes both use this name, so changing it points every method at a different file
     * and hides values stored under the old one.
     */
    public String fileName = "Altt";

    public void setString(final Context ctx, final String key, final String value) {

        if (ctx == null)
            return;
        // The editor work runs on AsyncTask's executor, so this method returns before the value is
        // stored.
        AsyncTask.execute(() -> {
            writeString(ctx, key, value);
        });
    }

    public void setBoolean(final Context ctx, final String key, boolean value) {
        if (ctx == null)
            return;
        AsyncTask.execute(() -> {
            writeBoolean(ctx, key, value);
        });
    }

    public void setInt(final Context ctx, final String key, int value) {
        if (ctx == null)
            return;
        AsyncTask.execute(() -> writeInt(ctx, key, value));
    }

    public void setStringValue(final Context ctx, final String key, final String value) {
        if (ctx == null)
            return;
        // Ends in the same putString as setString, so both methods store the value the same way
        // under the key.
        AsyncTask.execute(() -> writeStringRaw(ctx, key, value));
    }

    public void setUri(final Context ctx, final String key, final Uri value) {
        if (ctx == null)
            return;
        // The Uri is stored as its toString form, so it reads back through getString as text, not
        // as a Uri.
        AsyncTask.execute(() -> writeUri(ctx, key, value));
    }


    private void writeString(final Context ctx, final String key, final String value) {
        final SharedPreferences.Editor editor = ctx.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        // apply updates the in-memory preferences at once and writes to disk in the background
        // without reporting failure.
        editor.apply();
    }

    private void writeBoolean(final Context ctx, final String key, final boolean value) {
        final SharedPreferences.Editor editor = ctx.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    private void writeInt(final Context ctx, final String key, final int value) {
        final SharedPreferences.Editor editor = ctx.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        editor.putInt(key, value);
        editor.apply();
    }

    private void writeStringRaw(final Context ctx, final String key, final String value) {
        final SharedPreferences.Editor editor = ctx.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.apply();
    }

    private void writeUri(final Context ctx, final String key, final Uri value) {
        final SharedPreferences.Editor editor = ctx.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        editor.putString(key, value.toString());
        editor.apply();
    }


    public boolean getBoolean(Context ctx, String key) {
        if (ctx == null)
            return false;

         SharedPreferences preferences = ctx.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        boolean defaultValue = false;
        // Both the contains check and the default passed to getBoolean yield false for an absent
        // key.
        if (preferences.contains(key))
            return preferences.getBoolean(key, defaultValue);
        return defaultValue;
    }

    public int getInt(Context ctx, String key) {
        if (ctx == null)
            return 0;
        SharedPreferences preferences = ctx.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        int defaultValue = 0;

        if (preferences.contains(key))
            return preferences.getInt(key, defaultValue);

        return defaultValue;
    }

    public String getString(Context ctx, String key) {
        // A null context gives null here, while an absent key gives an empty string, so callers
        // can tell the two cases apart.
        if (ctx == null)
            return null;
        SharedPreferences preferences = ctx.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        String defaultValue = "";
        if (preferences.contains(key))
            return preferences.getString(key, defaultValue);

        return defaultValue;
    }


}
