// Stand-in for ExoPlayer 2's upstream.cache.NoOpCacheEvictor (the media player library is not served):
// nothing is ever evicted.
package com.google.android.exoplayer2.upstream.cache;

public final class NoOpCacheEvictor implements CacheEvictor {
}
