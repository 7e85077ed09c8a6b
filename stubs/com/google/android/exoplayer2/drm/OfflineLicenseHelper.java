// Stand-in for ExoPlayer 2's drm.OfflineLicenseHelper (the media player library is not served): fetches an
// offline licence from the licence URL; the bytes the server returns are the key set id kept with the download.
package com.google.android.exoplayer2.drm;

import android.net.Uri;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;

public final class OfflineLicenseHelper {
    private final String defaultLicenseUrl;
    private final DataSource.Factory dataSourceFactory;
    private boolean released;

    private OfflineLicenseHelper(String defaultLicenseUrl, DataSource.Factory dataSourceFactory) {
        this.defaultLicenseUrl = defaultLicenseUrl;
        this.dataSourceFactory = dataSourceFactory;
    }

    /**
     * Ignores forceDefaultLicenseUrl, the key request parameters and the event dispatcher, all of
     * which the library's Widevine helper applies.
     */
    public static OfflineLicenseHelper newWidevineInstance(String defaultLicenseUrl, boolean forceDefaultLicenseUrl,
                                                           DataSource.Factory dataSourceFactory,
                                                           Map<String, String> optionalKeyRequestParameters,
                                                           DrmSessionEventListener.EventDispatcher eventDispatcher) {
        return new OfflineLicenseHelper(defaultLicenseUrl, dataSourceFactory);
    }

    public synchronized byte[] downloadLicense(Format format) throws DrmSession.DrmSessionException {
        if (released) {
            throw new IllegalStateException("Released");
        }
        if (format.drmInitData == null) {
            throw new IllegalArgumentException("The format has no DRM data");
        }
        DataSource dataSource = dataSourceFactory.createDataSource();
        try {
            // Sends no Widevine key request and does not use the format's scheme data, whereas the
            // library obtains the keys through a MediaDrm session.
            dataSource.open(new DataSpec(Uri.parse(defaultLicenseUrl)));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = dataSource.read(buffer, 0, buffer.length)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new DrmSession.DrmSessionException(e, 6004);
        } finally {
            try {
                dataSource.close();
            } catch (IOException ignored) {
                // Nothing more to read.
            }
        }
    }

    public synchronized void release() {
        released = true;
    }
}
