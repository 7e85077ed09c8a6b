// Stand-in for ExoPlayer 2's Format (the media player library is not served): the fields the app reads
// from the variants of a stream.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.drm.DrmInitData;

/**
 * An immutable description of one stream variant built through its Builder, with unset numbers
 * left at NO_VALUE; unlike the library, the language is kept exactly as set rather than
 * normalized.
 */
public final class Format {
    public static final int NO_VALUE = -1;

    public final String id;
    public final String label;
    public final String language;
    public final int bitrate;
    public final String codecs;
    public final String sampleMimeType;
    public final DrmInitData drmInitData;
    public final int width;
    public final int height;

    private Format(Builder builder) {
        id = builder.id;
        label = builder.label;
        language = builder.language;
        bitrate = builder.bitrate;
        codecs = builder.codecs;
        sampleMimeType = builder.sampleMimeType;
        drmInitData = builder.drmInitData;
        width = builder.width;
        height = builder.height;
    }

    public static final class Builder {
        private String id;
        private String label;
        private String language;
        private int bitrate = NO_VALUE;
        private String codecs;
        private String sampleMimeType;
        private DrmInitData drmInitData;
        private int width = NO_VALUE;
        private int height = NO_VALUE;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder setLanguage(String language) {
            this.language = language;
            return this;
        }

        public Builder setAverageBitrate(int bitrate) {
            this.bitrate = bitrate;
            return this;
        }

        public Builder setCodecs(String codecs) {
            this.codecs = codecs;
            return this;
        }

        public Builder setSampleMimeType(String sampleMimeType) {
            this.sampleMimeType = sampleMimeType;
            return this;
        }

        public Builder setDrmInitData(DrmInitData drmInitData) {
            this.drmInitData = drmInitData;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Format build() {
            return new Format(this);
        }
    }
}
