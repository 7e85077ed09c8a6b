// Stand-in for ExoPlayer 2's LoadControl (the media player library is not served).
package com.google.android.exoplayer2;

public interface LoadControl {
}
