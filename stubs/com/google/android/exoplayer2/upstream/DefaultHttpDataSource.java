// Stand-in for ExoPlayer 2's upstream.DefaultHttpDataSource (the media player library is not served):
// reads a URL over HTTP with HttpURLConnection.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DefaultHttpDataSource implements DataSource {

    public static final class Factory implements DataSource.Factory {
        private String userAgent;
        private int connectTimeoutMs = 8000;
        private int readTimeoutMs = 8000;

        public Factory setUserAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        public Factory setConnectTimeoutMs(int connectTimeoutMs) {
            this.connectTimeoutMs = connectTimeoutMs;
            return this;
        }

        public Factory setReadTimeoutMs(int readTimeoutMs) {
            this.readTimeoutMs = readTimeoutMs;
            return this;
        }

        @Override
        public DefaultHttpDataSource createDataSource() {
            return new DefaultHttpDataSource(userAgent, connectTimeoutMs, readTimeoutMs);
        }
    }

    /** Thrown for a reply other than 2xx. */
    public static final class InvalidResponseCodeException extends IOException {
        /**
         * ExoPlayer's exception is an HttpDataSourceException and also carries the headers, body
         * and DataSpec; this one holds only the code and message.
         */
        public final int responseCode;

        public InvalidResponseCodeException(int responseCode, String message) {
            super("Response code: " + responseCode + " " + message);
            this.responseCode = responseCode;
        }
    }

    private final String userAgent;
    private final int connectTimeoutMs;
    private final int readTimeoutMs;
    private HttpURLConnection connection;
    private InputStream inputStream;
    private Uri uri;

    DefaultHttpDataSource(String userAgent, int connectTimeoutMs, int readTimeoutMs) {
        this.userAgent = userAgent;
        this.connectTimeoutMs = connectTimeoutMs;
        this.readTimeoutMs = readTimeoutMs;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        uri = dataSpec.uri;
        connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
        connection.setConnectTimeout(connectTimeoutMs);
        connection.setReadTimeout(readTimeoutMs);
        connection.setInstanceFollowRedirects(true);
        if (userAgent != null) {
            connection.setRequestProperty("User-Agent", userAgent);
        }
        // Connection failures surface as plain IOExceptions here, whereas ExoPlayer wraps them in
        // HttpDataSourceException.
        int code = connection.getResponseCode();
        if (code < 200 || code > 299) {
            String message = connection.getResponseMessage();
            connection.disconnect();
            connection = null;
            throw new InvalidResponseCodeException(code, message == null ? "" : message);
        }
        inputStream = connection.getInputStream();
        return connection.getContentLengthLong();
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return inputStream.read(buffer, offset, length);
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() throws IOException {
        try {
            if (inputStream != null) {
                inputStream.close();
            }
        } finally {
            inputStream = null;
            if (connection != null) {
                connection.disconnect();
                connection = null;
            }
        }
    }
}
