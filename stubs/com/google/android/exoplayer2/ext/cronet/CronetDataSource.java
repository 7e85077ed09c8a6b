// Stand-in for ExoPlayer 2's Cronet extension ext.cronet.CronetDataSource (the media player library is not
// served): only built with an engine, which the stand-in CronetUtil never gives; it reads over plain HTTP.
package com.google.android.exoplayer2.ext.cronet;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import org.chromium.net.CronetEngine;

import java.util.concurrent.Executor;

public final class CronetDataSource {
    private CronetDataSource() {}

    public static final class Factory implements DataSource.Factory {
        private final DefaultHttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory();

        public Factory(CronetEngine cronetEngine, Executor executor) {
        }

        @Override
        public DataSource createDataSource() {
            return httpFactory.createDataSource();
        }
    }
}
