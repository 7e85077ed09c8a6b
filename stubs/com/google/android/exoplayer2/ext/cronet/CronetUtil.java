// Stand-in for ExoPlayer 2's Cronet extension ext.cronet.CronetUtil (the media player library is not served): no
// Cronet provider is installed here, so no engine is built (the caller then uses the plain HTTP source).
package com.google.android.exoplayer2.ext.cronet;

import android.content.Context;

import org.chromium.net.CronetEngine;

public final class CronetUtil {
    private CronetUtil() {}

    public static CronetEngine buildCronetEngine(Context context) {
        return null;
    }
}
