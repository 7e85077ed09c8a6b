// Stand-in for ExoPlayer 2's drm.DrmSession (the media player library is not served).
package com.google.android.exoplayer2.drm;

public interface DrmSession {

    class DrmSessionException extends java.io.IOException {
        public final int errorCode;

        public DrmSessionException(Throwable cause, int errorCode) {
            super(cause);
            this.errorCode = errorCode;
        }
    }
}
