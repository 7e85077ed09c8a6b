// Stand-in for ExoPlayer 2's upstream.cache.CacheDataSource (the media player library is not served): reads a
// resource from the cache when it is there, else from the upstream source, writing what it reads into the
// cache unless cache writing is turned off (setCacheWriteDataSinkFactory(null)).
package com.google.android.exoplayer2.upstream.cache;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class CacheDataSource implements DataSource {
    public static final int FLAG_BLOCK_ON_CACHE = 1;
    public static final int FLAG_IGNORE_CACHE_ON_ERROR = 1 << 1;
    public static final int FLAG_IGNORE_CACHE_FOR_UNSET_LENGTH_REQUESTS = 1 << 2;

    /** Marks that the factory writes to the cache (the library's default CacheDataSink). */
    public interface DataSinkFactory {
    }

    public static final class Factory implements DataSource.Factory {
        private Cache cache;
        private DataSource.Factory upstreamDataSourceFactory;
        private boolean cacheWriting = true;
        private int flags;

        public Factory setCache(Cache cache) {
            this.cache = cache;
            return this;
        }

        public Cache getCache() {
            return cache;
        }

        public Factory setUpstreamDataSourceFactory(DataSource.Factory upstreamDataSourceFactory) {
            this.upstreamDataSourceFactory = upstreamDataSourceFactory;
            return this;
        }

        public Factory setCacheWriteDataSinkFactory(DataSinkFactory cacheWriteDataSinkFactory) {
            this.cacheWriting = cacheWriteDataSinkFactory != null;
            return this;
        }

        public Factory setFlags(int flags) {
            this.flags = flags;
            return this;
        }

        @Override
        public CacheDataSource createDataSource() {
            return new CacheDataSource(cache,
                    upstreamDataSourceFactory == null ? null : upstreamDataSourceFactory.createDataSource(),
                    cacheWriting, flags);
        }
    }

    private final Cache cache;
    private final DataSource upstream;
    private final boolean cacheWriting;
    /**
     * The flags are stored but never read, so blocking on the cache and skipping it after an error
     * or for unset lengths do not happen, unlike in ExoPlayer.
     */
    private final int flags;
    private InputStream cachedStream;
    private boolean upstreamOpen;
    private OutputStream writeStream;
    private File writeFile;
    private String key;
    private Uri uri;

    private CacheDataSource(Cache cache, DataSource upstream, boolean cacheWriting, int flags) {
        this.cache = cache;
        this.upstream = upstream;
        this.cacheWriting = cacheWriting;
        this.flags = flags;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        uri = dataSpec.uri;
        key = dataSpec.key != null ? dataSpec.key : dataSpec.uri.toString();
        File cached = cache == null ? null : cache.getCachedFile(key);
        // A resource comes from the cache only as one whole committed file; ExoPlayer reads cached
        // spans and mixes them with upstream reads.
        if (cached != null && cached.exists()) {
            cachedStream = new FileInputStream(cached);
            return cached.length();
        }
        if (upstream == null) {
            throw new IOException("Not cached and no upstream source: " + key);
        }
        long length = upstream.open(dataSpec);
        upstreamOpen = true;
        // A null cache just reads upstream here, whereas ExoPlayer's factory requires a cache when
        // it creates a source.
        if (cacheWriting && cache != null) {
            writeFile = cache.startFile(key);
            writeStream = new FileOutputStream(writeFile);
        }
        return length;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (cachedStream != null) {
            return cachedStream.read(buffer, offset, length);
        }
        int read = upstream.read(buffer, offset, length);
        if (read > 0 && writeStream != null) {
            writeStream.write(buffer, offset, read);
        } else if (read == -1 && writeStream != null) {
            // The whole resource was read: it becomes a cached file.
            writeStream.close();
            writeStream = null;
            cache.commitFile(key, writeFile);
            writeFile = null;
        }
        return read;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() throws IOException {
        if (cachedStream != null) {
            cachedStream.close();
            cachedStream = null;
        }
        if (writeStream != null) {
            // Closed before the end: the partial file is dropped.
            writeStream.close();
            writeStream = null;
            writeFile.delete();
            writeFile = null;
        }
        if (upstreamOpen) {
            upstreamOpen = false;
            upstream.close();
        }
    }
}
