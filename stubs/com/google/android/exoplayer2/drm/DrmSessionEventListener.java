// Stand-in for ExoPlayer 2's drm.DrmSessionEventListener (the media player library is not served).
package com.google.android.exoplayer2.drm;

public interface DrmSessionEventListener {

    class EventDispatcher {
        public EventDispatcher() {}
    }
}
