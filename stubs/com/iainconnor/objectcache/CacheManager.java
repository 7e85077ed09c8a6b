// Stands in for com.iainconnor.objectcache.CacheManager (the ObjectCache library, not served by the registry):
// objects stored as Gson JSON in a DiskCache under a key; storing null removes the entry.
package com.iainconnor.objectcache;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;

public class CacheManager {
    private static CacheManager instance;
    private final DiskCache diskCache;
    private final Gson gson = new Gson();

    private CacheManager(DiskCache diskCache) {
        this.diskCache = diskCache;
    }

    public static CacheManager getInstance(DiskCache diskCache) {
        if (instance == null || instance.diskCache != diskCache) {
            instance = new CacheManager(diskCache);
        }
        return instance;
    }

    /**
     * The stored object, or null when the key holds nothing or cannot be read.
     */
    public Object get(String key, Class objectClass, Type objectType) {
        try {
            String json = diskCache.getValue(key);
            return json == null ? null : gson.fromJson(json, objectType != null ? objectType : objectClass);
        } catch (IOException e) {
            return null;
        }
    }

    public boolean put(String key, Object object) {
        if (object == null) {
            diskCache.clearKey(key);
            return true;
        }
        try {
            diskCache.setKeyValue(key, gson.toJson(object));
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
