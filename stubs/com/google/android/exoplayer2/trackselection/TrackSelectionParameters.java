// Stand-in for ExoPlayer 2's trackselection.TrackSelectionParameters (the media player library is not served):
// the video size/bitrate limits and the preferred text language the app sets.
package com.google.android.exoplayer2.trackselection;

import java.util.Collections;
import java.util.List;

/**
 * Has no equals or hashCode, so two parameter sets with the same values compare unequal, unlike
 * ExoPlayer's class, which compares them by value.
 */
public class TrackSelectionParameters {
    public static final TrackSelectionParameters DEFAULT_WITHOUT_CONTEXT = new Builder().build();

    public final int maxVideoWidth;
    public final int maxVideoHeight;
    public final int maxVideoBitrate;
    public final int minVideoWidth;
    public final int minVideoHeight;
    public final int minVideoBitrate;
    public final List<String> preferredTextLanguages;

    protected TrackSelectionParameters(Builder builder) {
        maxVideoWidth = builder.maxVideoWidth;
        maxVideoHeight = builder.maxVideoHeight;
        maxVideoBitrate = builder.maxVideoBitrate;
        minVideoWidth = builder.minVideoWidth;
        minVideoHeight = builder.minVideoHeight;
        minVideoBitrate = builder.minVideoBitrate;
        preferredTextLanguages = builder.preferredTextLanguages;
    }

    public Builder buildUpon() {
        return new Builder(this);
    }

    public static class Builder {
        int maxVideoWidth = Integer.MAX_VALUE;
        int maxVideoHeight = Integer.MAX_VALUE;
        int maxVideoBitrate = Integer.MAX_VALUE;
        int minVideoWidth;
        int minVideoHeight;
        int minVideoBitrate;
        List<String> preferredTextLanguages = Collections.emptyList();

        public Builder() {}

        protected Builder(TrackSelectionParameters parameters) {
            maxVideoWidth = parameters.maxVideoWidth;
            maxVideoHeight = parameters.maxVideoHeight;
            maxVideoBitrate = parameters.maxVideoBitrate;
            minVideoWidth = parameters.minVideoWidth;
            minVideoHeight = parameters.minVideoHeight;
            minVideoBitrate = parameters.minVideoBitrate;
            preferredTextLanguages = parameters.preferredTextLanguages;
        }

        public Builder setMaxVideoSize(int maxVideoWidth, int maxVideoHeight) {
            this.maxVideoWidth = maxVideoWidth;
            this.maxVideoHeight = maxVideoHeight;
            return this;
        }

        public Builder setMaxVideoBitrate(int maxVideoBitrate) {
            this.maxVideoBitrate = maxVideoBitrate;
            return this;
        }

        public Builder setMinVideoSize(int minVideoWidth, int minVideoHeight) {
            this.minVideoWidth = minVideoWidth;
            this.minVideoHeight = minVideoHeight;
            return this;
        }

        public Builder setMinVideoBitrate(int minVideoBitrate) {
            this.minVideoBitrate = minVideoBitrate;
            return this;
        }

        public Builder setPreferredTextLanguage(String preferredTextLanguage) {
            this.preferredTextLanguages = preferredTextLanguage == null
                    ? Collections.emptyList() : Collections.singletonList(preferredTextLanguage);
            return this;
        }

        public TrackSelectionParameters build() {
            return new TrackSelectionParameters(this);
        }
    }
}
