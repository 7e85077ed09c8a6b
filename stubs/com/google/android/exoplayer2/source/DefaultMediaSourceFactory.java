// Stand-in for ExoPlayer 2's source.DefaultMediaSourceFactory (the media player library is not served): builds a
// media source for an item, read through the given data source factory; the ads loader and DRM provider are
// kept for the item's ads and licence.
package com.google.android.exoplayer2.source;

import android.content.Context;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.ui.AdViewProvider;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;

public final class DefaultMediaSourceFactory implements MediaSource.Factory {
    private DataSource.Factory dataSourceFactory;
    private AdsLoader.Provider adsLoaderProvider;
    private AdViewProvider adViewProvider;
    private DefaultDrmSessionManagerProvider drmSessionManagerProvider;

    public DefaultMediaSourceFactory(Context context) {
        this(new DefaultDataSource.Factory(context));
    }

    public DefaultMediaSourceFactory(DataSource.Factory dataSourceFactory) {
        this.dataSourceFactory = dataSourceFactory;
    }

    public DefaultMediaSourceFactory setDataSourceFactory(DataSource.Factory dataSourceFactory) {
        this.dataSourceFactory = dataSourceFactory;
        return this;
    }

    public DefaultMediaSourceFactory setDrmSessionManagerProvider(
            DefaultDrmSessionManagerProvider drmSessionManagerProvider) {
        this.drmSessionManagerProvider = drmSessionManagerProvider;
        return this;
    }

    public DefaultMediaSourceFactory setAdsLoaderProvider(AdsLoader.Provider adsLoaderProvider) {
        this.adsLoaderProvider = adsLoaderProvider;
        return this;
    }

    public DefaultMediaSourceFactory setAdViewProvider(AdViewProvider adViewProvider) {
        this.adViewProvider = adViewProvider;
        return this;
    }

    @Override
    public MediaSource createMediaSource(MediaItem mediaItem) {
        if (mediaItem.localConfiguration != null && mediaItem.localConfiguration.adsConfiguration != null
                && adsLoaderProvider != null) {
            // The loader is asked for, as the library does when it wraps the source for ads; no ad is shown.
            adsLoaderProvider.getAdsLoader(mediaItem.localConfiguration.adsConfiguration);
        }
        return new BaseMediaSource(mediaItem, dataSourceFactory);
    }
}
