// Stand-in for ExoPlayer 2's DefaultRenderersFactory (the media player library is not served): it names the
// renderers a player or a DownloadHelper maps tracks to (video, audio, text); nothing is decoded.
package com.google.android.exoplayer2;

import android.content.Context;

public class DefaultRenderersFactory implements RenderersFactory {
    final Context context;

    public DefaultRenderersFactory(Context context) {
        this.context = context;
    }

    /** The track type of each renderer, in renderer index order. */
    public int[] getRendererTypes() {
        return new int[] {C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_TEXT};
    }
}
