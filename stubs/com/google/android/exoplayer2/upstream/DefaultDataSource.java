// Stand-in for ExoPlayer 2's upstream.DefaultDataSource (the media player library is not served): local files
// (file:// or a plain path) are read from disk, anything else goes to the HTTP source.
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class DefaultDataSource implements DataSource {

    public static final class Factory implements DataSource.Factory {
        private final Context context;
        private final DataSource.Factory baseDataSourceFactory;

        public Factory(Context context) {
            this(context, new DefaultHttpDataSource.Factory());
        }

        public Factory(Context context, DataSource.Factory baseDataSourceFactory) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            this.baseDataSourceFactory = baseDataSourceFactory;
        }

        @Override
        public DefaultDataSource createDataSource() {
            return new DefaultDataSource(baseDataSourceFactory.createDataSource());
        }
    }

    private final DataSource baseDataSource;
    private DataSource openSource;
    private InputStream fileStream;
    private Uri uri;

    DefaultDataSource(DataSource baseDataSource) {
        this.baseDataSource = baseDataSource;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        uri = dataSpec.uri;
        String scheme = uri.getScheme();
        // Only file URIs and plain paths are read locally; ExoPlayer also serves asset, content,
        // data and raw resource URIs itself, which here all go to the HTTP source.
        if (scheme == null || "file".equals(scheme)) {
            File file = new File(uri.getPath());
            fileStream = new FileInputStream(file);
            return file.length();
        }
        openSource = baseDataSource;
        return openSource.open(dataSpec);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return fileStream != null ? fileStream.read(buffer, offset, length) : openSource.read(buffer, offset, length);
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() throws IOException {
        if (fileStream != null) {
            fileStream.close();
            fileStream = null;
        }
        if (openSource != null) {
            openSource.close();
            openSource = null;
        }
    }
}
