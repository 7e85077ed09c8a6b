// Stand-in for ExoPlayer 2's drm.DrmInitData (the media player library is not served): the DRM scheme data of a
// format.
package com.google.android.exoplayer2.drm;

import java.util.UUID;

public final class DrmInitData {

    public static final class SchemeData {
        public final UUID uuid;
        public final String mimeType;
        public final byte[] data;

        public SchemeData(UUID uuid, String mimeType, byte[] data) {
            this.uuid = uuid;
            this.mimeType = mimeType;
            this.data = data;
        }

        public boolean hasData() {
            return data != null;
        }
    }

    public final int schemeDataCount;
    private final SchemeData[] schemeDatas;

    public DrmInitData(SchemeData... schemeDatas) {
        this.schemeDatas = schemeDatas;
        this.schemeDataCount = schemeDatas.length;
    }

    public SchemeData get(int index) {
        return schemeDatas[index];
    }
}
