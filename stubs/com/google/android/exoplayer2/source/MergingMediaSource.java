// Stand-in for ExoPlayer 2's source.MergingMediaSource (the media player library is not served): plays its
// sources side by side; the first one gives the timeline.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.upstream.DataSource;

public final class MergingMediaSource implements MediaSource {
    private final MediaSource[] mediaSources;

    public MergingMediaSource(MediaSource... mediaSources) {
        this.mediaSources = mediaSources;
    }

    @Override
    public MediaItem getMediaItem() {
        return mediaSources[0].getMediaItem();
    }

    @Override
    public DataSource.Factory getDataSourceFactory() {
        return mediaSources[0].getDataSourceFactory();
    }
}
