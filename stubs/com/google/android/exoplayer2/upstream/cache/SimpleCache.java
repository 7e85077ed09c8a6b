// Stand-in for ExoPlayer 2's upstream.cache.SimpleCache (the media player library is not served): each
// resource is one file in the cache folder; the key-to-file index is kept in a text file there so the
// cache survives a restart.
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.database.DatabaseProvider;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class SimpleCache implements Cache {
    private static final Set<File> lockedFolders = new HashSet<>();
    private static final String INDEX_FILE = "cached_content_index.txt";

    private final File cacheDir;
    private final Map<String, String> index = new HashMap<>();
    private int nextId;
    private boolean released;

    /**
     * The evictor and database provider are ignored, so even a size-limited evictor never removes
     * anything here, unlike ExoPlayer.
     */
    public SimpleCache(File cacheDir, CacheEvictor evictor, DatabaseProvider databaseProvider) {
        synchronized (lockedFolders) {
            if (!lockedFolders.add(cacheDir.getAbsoluteFile())) {
                throw new IllegalStateException("Another SimpleCache instance uses the folder: " + cacheDir);
            }
        }
        this.cacheDir = cacheDir;
        cacheDir.mkdirs();
        readIndex();
    }

    private void readIndex() {
        File file = new File(cacheDir, INDEX_FILE);
        if (!file.exists()) {
            return;
        }
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int tab = line.indexOf('\t');
                if (tab > 0 && new File(cacheDir, line.substring(0, tab)).exists()) {
                    index.put(line.substring(tab + 1), line.substring(0, tab));
                    nextId = Math.max(nextId, Integer.parseInt(line.substring(0, line.indexOf('.'))) + 1);
                }
            }
        } catch (IOException | RuntimeException e) {
            index.clear();
        }
    }

    private void writeIndex() throws IOException {
        File tmp = new File(cacheDir, INDEX_FILE + ".tmp");
        try (Writer writer = new FileWriter(tmp)) {
            for (Map.Entry<String, String> entry : index.entrySet()) {
                writer.write(entry.getValue() + "\t" + entry.getKey() + "\n");
            }
        }
        if (!tmp.renameTo(new File(cacheDir, INDEX_FILE))) {
            throw new IOException("Could not write the cache index");
        }
    }

    @Override
    public synchronized Set<String> getKeys() {
        return new HashSet<>(index.keySet());
    }

    @Override
    public synchronized long getCacheSpace() {
        long total = 0;
        for (String name : index.values()) {
            total += new File(cacheDir, name).length();
        }
        return total;
    }

    @Override
    public synchronized void removeResource(String key) {
        String name = index.remove(key);
        if (name != null) {
            new File(cacheDir, name).delete();
            try {
                writeIndex();
            } catch (IOException ignored) {
                // The file is gone; a stale line is dropped when the index is next read.
            }
        }
    }

    @Override
    public synchronized void release() {
        if (released) {
            return;
        }
        released = true;
        synchronized (lockedFolders) {
            lockedFolders.remove(cacheDir.getAbsoluteFile());
        }
    }

    @Override
    public synchronized File getCachedFile(String key) {
        String name = index.get(key);
        return name == null ? null : new File(cacheDir, name);
    }

    @Override
    public synchronized File startFile(String key) throws IOException {
        return File.createTempFile("part", ".tmp", cacheDir);
    }

    @Override
    public synchronized void commitFile(String key, File file) throws IOException {
        String name = index.get(key);
        if (name == null) {
            name = (nextId++) + ".v";
        }
        File target = new File(cacheDir, name);
        target.delete();
        if (!file.renameTo(target)) {
            throw new IOException("Could not commit " + key);
        }
        index.put(key, name);
        writeIndex();
    }
}
