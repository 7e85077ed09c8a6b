// Stand-in for ExoPlayer 2's MediaItem (the media player library is not served): a media item with its
// URI, MIME type, tag, DRM, subtitle and ads configuration, as the app builds and reads them.
package com.google.android.exoplayer2;

import android.net.Uri;

import com.google.android.exoplayer2.offline.StreamKey;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * An immutable media item whose Builder gathers URI, MIME type, stream keys, subtitles, tag, ads
 * and DRM settings and yields a local configuration only when a URI is set; buildUpon reverses
 * this so an item can be edited and rebuilt. The stub keeps fewer settings than the library and
 * copies less of what it is given.
 */
public final class MediaItem {
    public static final String DEFAULT_MEDIA_ID = "";

    public final String mediaId;
    public final LocalConfiguration localConfiguration;
    /** @deprecated Use {@link #localConfiguration}. */
    @Deprecated
    public final LocalConfiguration playbackProperties;
    public final MediaMetadata mediaMetadata;

    private MediaItem(String mediaId, LocalConfiguration localConfiguration, MediaMetadata mediaMetadata) {
        this.mediaId = mediaId;
        this.localConfiguration = localConfiguration;
        this.playbackProperties = localConfiguration;
        this.mediaMetadata = mediaMetadata;
    }

    public static MediaItem fromUri(String uri) {
        return new Builder().setUri(uri).build();
    }

    public static MediaItem fromUri(Uri uri) {
        return new Builder().setUri(uri).build();
    }

    public Builder buildUpon() {
        Builder builder = new Builder();
        builder.mediaId = mediaId;
        builder.mediaMetadata = mediaMetadata;
        if (localConfiguration != null) {
            builder.uri = localConfiguration.uri;
            builder.mimeType = localConfiguration.mimeType;
            builder.customCacheKey = localConfiguration.customCacheKey;
            builder.streamKeys = localConfiguration.streamKeys;
            builder.subtitleConfigurations = localConfiguration.subtitleConfigurations;
            builder.tag = localConfiguration.tag;
            builder.adsConfiguration = localConfiguration.adsConfiguration;
            builder.drmConfiguration = localConfiguration.drmConfiguration == null
                    ? new DrmConfiguration.Builder() : localConfiguration.drmConfiguration.buildUpon();
        }
        return builder;
    }

    public static final class Builder {
        private String mediaId;
        private Uri uri;
        private String mimeType;
        private String customCacheKey;
        private List<StreamKey> streamKeys = Collections.emptyList();
        private List<SubtitleConfiguration> subtitleConfigurations = Collections.emptyList();
        private Object tag;
        private AdsConfiguration adsConfiguration;
        private DrmConfiguration.Builder drmConfiguration = new DrmConfiguration.Builder();
        private MediaMetadata mediaMetadata;

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public Builder setUri(String uri) {
            return setUri(uri == null ? null : Uri.parse(uri));
        }

        public Builder setUri(Uri uri) {
            this.uri = uri;
            return this;
        }

        public Builder setMimeType(String mimeType) {
            this.mimeType = mimeType;
            return this;
        }

        public Builder setCustomCacheKey(String customCacheKey) {
            this.customCacheKey = customCacheKey;
            return this;
        }

        public Builder setStreamKeys(List<StreamKey> streamKeys) {
            // The list is kept as passed, as is the subtitle list below, so later changes to it
            // show in the item; the library copies it into an unmodifiable list.
            this.streamKeys = streamKeys == null ? Collections.emptyList() : streamKeys;
            return this;
        }

        public Builder setSubtitleConfigurations(List<SubtitleConfiguration> subtitleConfigurations) {
            this.subtitleConfigurations =
                    subtitleConfigurations == null ? Collections.emptyList() : subtitleConfigurations;
            return this;
        }

        public Builder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public Builder setAdsConfiguration(AdsConfiguration adsConfiguration) {
            this.adsConfiguration = adsConfiguration;
            return this;
        }

        public Builder setDrmConfiguration(DrmConfiguration drmConfiguration) {
            this.drmConfiguration =
                    drmConfiguration == null ? new DrmConfiguration.Builder() : drmConfiguration.buildUpon();
            return this;
        }

        /** @deprecated Use {@link #setDrmConfiguration}. */
        @Deprecated
        public Builder setDrmUuid(UUID uuid) {
            drmConfiguration.scheme = uuid;
            return this;
        }

        /** @deprecated Use {@link #setDrmConfiguration}. */
        @Deprecated
        public Builder setDrmLicenseUri(String licenseUri) {
            drmConfiguration.setLicenseUri(licenseUri);
            return this;
        }

        public Builder setMediaMetadata(MediaMetadata mediaMetadata) {
            this.mediaMetadata = mediaMetadata;
            return this;
        }

        public MediaItem build() {
            LocalConfiguration localConfiguration = null;
            if (uri != null) {
                // A license URI set without a scheme just drops the DRM settings here, while the
                // library's build() throws in that case.
                localConfiguration = new LocalConfiguration(uri, mimeType,
                        drmConfiguration.scheme != null ? drmConfiguration.build() : null,
                        adsConfiguration, streamKeys, customCacheKey, subtitleConfigurations, tag);
            }
            return new MediaItem(mediaId != null ? mediaId : DEFAULT_MEDIA_ID, localConfiguration,
                    mediaMetadata != null ? mediaMetadata : MediaMetadata.EMPTY);
        }
    }

    public static final class LocalConfiguration {
        public final Uri uri;
        public final String mimeType;
        public final DrmConfiguration drmConfiguration;
        public final AdsConfiguration adsConfiguration;
        public final List<StreamKey> streamKeys;
        public final String customCacheKey;
        public final List<SubtitleConfiguration> subtitleConfigurations;
        public final Object tag;

        private LocalConfiguration(Uri uri, String mimeType, DrmConfiguration drmConfiguration,
                                   AdsConfiguration adsConfiguration, List<StreamKey> streamKeys,
                                   String customCacheKey, List<SubtitleConfiguration> subtitleConfigurations,
                                   Object tag) {
            this.uri = uri;
            this.mimeType = mimeType;
            this.drmConfiguration = drmConfiguration;
            this.adsConfiguration = adsConfiguration;
            this.streamKeys = streamKeys;
            this.customCacheKey = customCacheKey;
            this.subtitleConfigurations = subtitleConfigurations;
            this.tag = tag;
        }
    }

    public static final class DrmConfiguration {
        public final UUID scheme;
        public final Uri licenseUri;
        public final Map<String, String> licenseRequestHeaders;
        public final boolean forceDefaultLicenseUri;
        private final byte[] keySetId;

        private DrmConfiguration(Builder builder) {
            scheme = builder.scheme;
            licenseUri = builder.licenseUri;
            licenseRequestHeaders = builder.licenseRequestHeaders;
            forceDefaultLicenseUri = builder.forceDefaultLicenseUri;
            keySetId = builder.keySetId;
        }

        /**
         * Returns the stored array itself, where the library hands back a copy, so writes by the
         * caller change this configuration.
         */
        public byte[] getKeySetId() {
            return keySetId;
        }

        public Builder buildUpon() {
            Builder builder = new Builder(scheme);
            builder.licenseUri = licenseUri;
            builder.licenseRequestHeaders = licenseRequestHeaders;
            builder.forceDefaultLicenseUri = forceDefaultLicenseUri;
            builder.keySetId = keySetId;
            return builder;
        }

        public static final class Builder {
            private UUID scheme;
            private Uri licenseUri;
            private Map<String, String> licenseRequestHeaders = new HashMap<>();
            private boolean forceDefaultLicenseUri;
            private byte[] keySetId;

            public Builder(UUID scheme) {
                this.scheme = scheme;
            }

            private Builder() {}

            public Builder setLicenseUri(String licenseUri) {
                this.licenseUri = licenseUri == null ? null : Uri.parse(licenseUri);
                return this;
            }

            public Builder setLicenseUri(Uri licenseUri) {
                this.licenseUri = licenseUri;
                return this;
            }

            public Builder setLicenseRequestHeaders(Map<String, String> headers) {
                // The header map is copied into a mutable map that the built configuration and any
                // buildUpon share, unlike the library's immutable map.
                this.licenseRequestHeaders = new HashMap<>(headers);
                return this;
            }

            public Builder setForceDefaultLicenseUri(boolean forceDefaultLicenseUri) {
                this.forceDefaultLicenseUri = forceDefaultLicenseUri;
                return this;
            }

            public Builder setKeySetId(byte[] keySetId) {
                this.keySetId = keySetId;
                return this;
            }

            public DrmConfiguration build() {
                return new DrmConfiguration(this);
            }
        }
    }

    public static final class SubtitleConfiguration {
        public final Uri uri;
        public final String mimeType;
        public final String language;
        public final int selectionFlags;

        private SubtitleConfiguration(Builder builder) {
            uri = builder.uri;
            mimeType = builder.mimeType;
            language = builder.language;
            selectionFlags = builder.selectionFlags;
        }

        public static final class Builder {
            private final Uri uri;
            private String mimeType;
            private String language;
            private int selectionFlags;

            public Builder(Uri uri) {
                this.uri = uri;
            }

            public Builder setMimeType(String mimeType) {
                this.mimeType = mimeType;
                return this;
            }

            public Builder setLanguage(String language) {
                this.language = language;
                return this;
            }

            public Builder setSelectionFlags(int selectionFlags) {
                this.selectionFlags = selectionFlags;
                return this;
            }

            public SubtitleConfiguration build() {
                return new SubtitleConfiguration(this);
            }
        }
    }

    public static final class AdsConfiguration {
        public final Uri adTagUri;

        private AdsConfiguration(Uri adTagUri) {
            this.adTagUri = adTagUri;
        }

        public static final class Builder {
            private final Uri adTagUri;

            public Builder(Uri adTagUri) {
                this.adTagUri = adTagUri;
            }

            public AdsConfiguration build() {
                return new AdsConfiguration(adTagUri);
            }
        }
    }
}
