// Stand-in for ExoPlayer 2's upstream.DataSpec (the media player library is not served): what to read.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

public final class DataSpec {
    public final Uri uri;
    /** The cache key, or null to use the URI. */
    public final String key;

    public DataSpec(Uri uri) {
        this(uri, null);
    }

    public DataSpec(Uri uri, String key) {
        this.uri = uri;
        this.key = key;
    }
}
