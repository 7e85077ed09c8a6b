// Stand-in for ExoPlayer 2's RenderersFactory (the media player library is not served).
package com.google.android.exoplayer2;

public interface RenderersFactory {
}
