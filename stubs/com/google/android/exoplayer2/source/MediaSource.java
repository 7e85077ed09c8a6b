// Stand-in for ExoPlayer 2's source.MediaSource (the media player library is not served): a media item with the
// data source factory its manifest and segments are read through.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.upstream.DataSource;

public interface MediaSource {

    interface Factory {
        MediaSource createMediaSource(MediaItem mediaItem);
    }

    MediaItem getMediaItem();

    /** The factory to read this source's data with. */
    DataSource.Factory getDataSourceFactory();
}
