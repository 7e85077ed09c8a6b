// Stand-in for ExoPlayer 2's upstream.cache.CacheEvictor (the media player library is not served).
package com.google.android.exoplayer2.upstream.cache;

public interface CacheEvictor {
}
