// Stand-in for ExoPlayer 2's source.SingleSampleMediaSource (the media player library is not served): a
// side-loaded subtitle file.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.upstream.DataSource;

public final class SingleSampleMediaSource extends BaseMediaSource {

    public static final class Factory {
        private final DataSource.Factory dataSourceFactory;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        /**
         * durationUs is ignored and only URI and MIME type are kept; ExoPlayer uses the duration
         * for its timeline.
         */
        public SingleSampleMediaSource createMediaSource(MediaItem.SubtitleConfiguration subtitleConfiguration,
                                                         long durationUs) {
            MediaItem item = new MediaItem.Builder().setUri(subtitleConfiguration.uri)
                    .setMimeType(subtitleConfiguration.mimeType).build();
            return new SingleSampleMediaSource(item, dataSourceFactory);
        }
    }

    private SingleSampleMediaSource(MediaItem mediaItem, DataSource.Factory dataSourceFactory) {
        super(mediaItem, dataSourceFactory);
    }
}
