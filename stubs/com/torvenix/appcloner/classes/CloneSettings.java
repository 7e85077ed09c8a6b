package com.torvenix.appcloner.classes;

import android.content.Context;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

/**
 * Stand-in for App Cloner's class com.torvenix.appcloner.classes.CloneSettings (the settings of a
 * cloned app, kept as JSON in a file), which no registry serves. Only the members the bundled code
 * calls.
 */
public class CloneSettings {
    private static CloneSettings instance;

    private final File file;
    private final JSONObject settings;

    private CloneSettings(Context context) {
        file = new File(context.getFilesDir(), "cloneSettings.json");
        JSONObject read = new JSONObject();
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                read = new JSONObject(new String(Utils.readFully(in, false), "UTF-8"));
            } catch (Exception ignored) {
            }
        }
        settings = read;
    }

    public static synchronized CloneSettings getInstance(Context context) {
        if (instance == null) instance = new CloneSettings(context.getApplicationContext());
        return instance;
    }

    public File getCloneSettingsFile() {
        return file;
    }

    public boolean has(String key) {
        return settings.has(key);
    }
}
