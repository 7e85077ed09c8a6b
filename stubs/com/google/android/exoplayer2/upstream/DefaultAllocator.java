// Stand-in for ExoPlayer 2's upstream.DefaultAllocator (the media player library is not served).
package com.google.android.exoplayer2.upstream;

public final class DefaultAllocator {
    public final boolean trimOnReset;
    public final int individualAllocationSize;

    public DefaultAllocator(boolean trimOnReset, int individualAllocationSize) {
        this.trimOnReset = trimOnReset;
        this.individualAllocationSize = individualAllocationSize;
    }
}
