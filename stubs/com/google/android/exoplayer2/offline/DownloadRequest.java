// Stand-in for ExoPlayer 2's offline.DownloadRequest (the media player library is not served): what to download
// (id, URI, MIME type, chosen streams, DRM key set, app data). Parcelable so it can ride in a service intent.
package com.google.android.exoplayer2.offline;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.MediaItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * There is no equals or hashCode, so two requests with the same fields are still unequal; the
 * library's DownloadRequest compares its fields.
 */
public final class DownloadRequest implements Parcelable {
    public final String id;
    public final Uri uri;
    public final String mimeType;
    public final List<StreamKey> streamKeys;
    public final byte[] keySetId;
    public final String customCacheKey;
    public final byte[] data;

    /**
     * There is no check that a DASH or HLS request has no custom cache key; the library rejects
     * that pairing.
     */
    private DownloadRequest(String id, Uri uri, String mimeType, List<StreamKey> streamKeys, byte[] keySetId,
                            String customCacheKey, byte[] data) {
        this.id = id;
        this.uri = uri;
        this.mimeType = mimeType;
        this.streamKeys = Collections.unmodifiableList(new ArrayList<>(streamKeys));
        this.keySetId = keySetId;
        this.customCacheKey = customCacheKey;
        // The key set id and data arrays are kept as passed, so the caller's arrays stay shared;
        // the library stores copies.
        this.data = data != null ? data : new byte[0];
    }

    public DownloadRequest copyWithKeySetId(byte[] keySetId) {
        return new DownloadRequest(id, uri, mimeType, streamKeys, keySetId, customCacheKey, data);
    }

    public MediaItem toMediaItem() {
        return new MediaItem.Builder().setMediaId(id).setUri(uri).setCustomCacheKey(customCacheKey)
                .setMimeType(mimeType).setStreamKeys(streamKeys).build();
    }

    public static final class Builder {
        private final String id;
        private final Uri uri;
        private String mimeType;
        private List<StreamKey> streamKeys = Collections.emptyList();
        private byte[] keySetId;
        private String customCacheKey;
        private byte[] data;

        public Builder(String id, Uri uri) {
            this.id = id;
            this.uri = uri;
        }

        public Builder setMimeType(String mimeType) {
            this.mimeType = mimeType;
            return this;
        }

        public Builder setStreamKeys(List<StreamKey> streamKeys) {
            this.streamKeys = streamKeys == null ? Collections.emptyList() : streamKeys;
            return this;
        }

        public Builder setKeySetId(byte[] keySetId) {
            this.keySetId = keySetId;
            return this;
        }

        public Builder setCustomCacheKey(String customCacheKey) {
            this.customCacheKey = customCacheKey;
            return this;
        }

        public Builder setData(byte[] data) {
            this.data = data;
            return this;
        }

        public DownloadRequest build() {
            return new DownloadRequest(id, uri, mimeType, streamKeys, keySetId, customCacheKey, data);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(uri.toString());
        dest.writeString(mimeType);
        dest.writeInt(streamKeys.size());
        for (StreamKey key : streamKeys) {
            dest.writeString(key.toString());
        }
        dest.writeByteArray(keySetId);
        dest.writeString(customCacheKey);
        dest.writeByteArray(data);
    }

    public static final Creator<DownloadRequest> CREATOR = new Creator<DownloadRequest>() {
        @Override
        public DownloadRequest createFromParcel(Parcel in) {
            String id = in.readString();
            Uri uri = Uri.parse(in.readString());
            String mimeType = in.readString();
            int count = in.readInt();
            List<StreamKey> keys = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                keys.add(StreamKey.fromString(in.readString()));
            }
            byte[] keySetId = in.createByteArray();
            String customCacheKey = in.readString();
            byte[] data = in.createByteArray();
            return new DownloadRequest(id, uri, mimeType, keys, keySetId, customCacheKey, data);
        }

        @Override
        public DownloadRequest[] newArray(int size) {
            return new DownloadRequest[size];
        }
    };
}
