package com.swift.sandhook.utils;

import android.system.Os;

import java.io.File;
import java.io.IOException;

/**
 * Stand-in for the SandHook hook framework's class com.swift.sandhook.utils.FileUtils, which no
 * registry serves. Only the members the bundled hook code calls.
 */
public class FileUtils {
    /** Deletes a file, or a folder with all it holds. */
    public static void delete(File file) throws IOException {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) delete(child);
        }
        if (file.exists() && !file.delete()) throw new IOException("can't delete " + file);
    }

    public static void chmod(String path, int mode) throws Exception {
        Os.chmod(path, mode);
    }
}
