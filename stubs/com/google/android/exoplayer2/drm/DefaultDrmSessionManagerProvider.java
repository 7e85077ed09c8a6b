// Stand-in for ExoPlayer 2's drm.DefaultDrmSessionManagerProvider (the media player library is not served): keeps
// the HTTP source licence requests would use.
package com.google.android.exoplayer2.drm;

import com.google.android.exoplayer2.upstream.DataSource;

public final class DefaultDrmSessionManagerProvider {
    private DataSource.Factory drmHttpDataSourceFactory;

    public void setDrmHttpDataSourceFactory(DataSource.Factory drmHttpDataSourceFactory) {
        this.drmHttpDataSourceFactory = drmHttpDataSourceFactory;
    }

    public DataSource.Factory getDrmHttpDataSourceFactory() {
        return drmHttpDataSourceFactory;
    }
}
