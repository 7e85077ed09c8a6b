// Stand-in for ExoPlayer 2's upstream.cache.Cache (the media player library is not served): a store of whole
// resources (playlists, segments) by key. The write and lookup members are the stand-in's own plain form of
// the library's span API.
package com.google.android.exoplayer2.upstream.cache;

import java.io.File;
import java.io.IOException;
import java.util.Set;

public interface Cache {

    Set<String> getKeys();

    long getCacheSpace();

    void removeResource(String key);

    void release();

    /** The committed file holding the resource, or null when it is not cached. */
    File getCachedFile(String key);

    /** A temporary file to write the resource to before {@link #commitFile}. */
    File startFile(String key) throws IOException;

    void commitFile(String key, File file) throws IOException;
}
