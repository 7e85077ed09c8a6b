// Stand-in for ExoPlayer 2's util.Assertions (the media player library is not served).
package com.google.android.exoplayer2.util;

public final class Assertions {
    private Assertions() {}

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
