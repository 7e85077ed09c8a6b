// Stands in for com.iainconnor.objectcache.DiskCache (the ObjectCache library, not served by the registry):
// one file per key under a directory, the oldest files dropped once the total passes maxSize bytes.
package com.iainconnor.objectcache;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Comparator;

public class DiskCache {
    private final File directory;
    private final long maxSize;

    /**
     * appVersion is ignored here, unlike the library, whose DiskLruCache-backed cache drops its
     * entries when that version changes.
     */
    public DiskCache(File directory, int appVersion, int maxSize) throws IOException {
        this.directory = directory;
        this.maxSize = maxSize;
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IOException("Cannot create " + directory);
        }
    }

    private File fileFor(String key) {
        return new File(directory, key.replaceAll("[^A-Za-z0-9_.-]", "_"));
    }

    public synchronized String getValue(String key) throws IOException {
        File file = fileFor(key);
        return file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
    }

    public synchronized void setKeyValue(String key, String value) throws IOException {
        directory.mkdirs();
        Files.write(fileFor(key).toPath(), value.getBytes(StandardCharsets.UTF_8));
        trim();
    }

    public synchronized void clearKey(String key) {
        fileFor(key).delete();
    }

    private void trim() {
        File[] files = directory.listFiles();
        if (files == null) {
            return;
        }
        // Eviction follows write time, not last read as in LRU.
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        long total = 0;
        for (File f : files) {
            total += f.length();
        }
        for (int i = 0; i < files.length - 1 && total > maxSize; i++) {
            total -= files[i].length();
            files[i].delete();
        }
    }
}
