// Stand-in for ExoPlayer 2's util.MimeTypes (the media player library is not served).
package com.google.android.exoplayer2.util;

public final class MimeTypes {
    private MimeTypes() {}

    public static final String APPLICATION_MPD = "application/dash+xml";
    public static final String APPLICATION_M3U8 = "application/x-mpegURL";
    public static final String APPLICATION_SS = "application/vnd.ms-sstr+xml";
    public static final String APPLICATION_SUBRIP = "application/x-subrip";
}
