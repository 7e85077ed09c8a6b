// Stand-in for ExoPlayer 2's offline.DownloadHelper (the media player library is not served). For an HLS or DASH
// item it reads the manifest (on a loader thread) and maps its streams to the renderers: the video variants
// with their size and bitrate, the audio and subtitle renditions with their language; the app picks tracks with
// TrackSelectionParameters and gets a DownloadRequest naming the chosen streams. A progressive item has no
// periods to select from, as in the library.
package com.google.android.exoplayer2.offline;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.ManifestReader;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.upstream.DataSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class DownloadHelper {

    public interface Callback {
        void onPrepared(DownloadHelper helper);

        void onPrepareError(DownloadHelper helper, IOException e);
    }

    /**
     * Accepts any item and reads no manifest, so even an HLS or DASH item prepares with no
     * periods; the library's two-argument method rejects any item that is not progressive.
     */
    public static DownloadHelper forMediaItem(Context context, MediaItem mediaItem) {
        return new DownloadHelper(mediaItem, null, null);
    }

    public static DownloadHelper forMediaItem(Context context, MediaItem mediaItem, RenderersFactory renderersFactory,
                                              DataSource.Factory dataSourceFactory) {
        boolean adaptive = ManifestReader.isHls(mediaItem.localConfiguration)
                || ManifestReader.isDash(mediaItem.localConfiguration);
        return new DownloadHelper(mediaItem, adaptive ? dataSourceFactory : null,
                renderersFactory != null ? renderersFactory : new DefaultRenderersFactory(context));
    }

    /** A source that plays the downloaded streams of the request from the given (cache) data source. */
    public static MediaSource createMediaSource(DownloadRequest downloadRequest, DataSource.Factory dataSourceFactory) {
        return new BaseMediaSource(downloadRequest.toMediaItem(), dataSourceFactory);
    }

    private final MediaItem mediaItem;
    private final DataSource.Factory dataSourceFactory;
    private final RenderersFactory renderersFactory;
    private final Handler handler;
    private final List<StreamKey> selectedKeys = new ArrayList<>();
    private List<ManifestReader.Variant> variants = new ArrayList<>();
    private MappingTrackSelector.MappedTrackInfo mappedTrackInfo;
    private boolean prepared;
    private volatile boolean released;

    private DownloadHelper(MediaItem mediaItem, DataSource.Factory dataSourceFactory, RenderersFactory renderersFactory) {
        this.mediaItem = mediaItem;
        this.dataSourceFactory = dataSourceFactory;
        this.renderersFactory = renderersFactory;
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        this.handler = new Handler(looper);
    }

    public void prepare(Callback callback) {
        if (dataSourceFactory == null) {
            handler.post(() -> {
                if (!released) {
                    callback.onPrepared(this);
                }
            });
            return;
        }
        new Thread(() -> {
            IOException failure = null;
            List<ManifestReader.Variant> loaded = new ArrayList<>();
            try {
                Uri uri = mediaItem.localConfiguration.uri;
                String text = ManifestReader.readText(dataSourceFactory, uri);
                if (ManifestReader.isHls(mediaItem.localConfiguration)) {
                    if (ManifestReader.isMasterPlaylist(text)) {
                        loaded.addAll(ManifestReader.parseVariants(uri, text));
                    } else if (text.contains("#EXTM3U")) {
                        loaded.add(new ManifestReader.Variant(uri, "VIDEO", -1, -1, -1, null));
                    } else {
                        throw new IOException("Not an HLS playlist: " + uri);
                    }
                } else {
                    // A DASH manifest is read but not parsed: it becomes a single video stream
                    // with unknown size and bitrate, whereas the library lists the manifest's own
                    // streams.
                    loaded.add(new ManifestReader.Variant(uri, "VIDEO", -1, -1, -1, null));
                }
            } catch (IOException e) {
                failure = e;
            } catch (RuntimeException e) {
                failure = new IOException(e);
            }
            final IOException finalFailure = failure;
            handler.post(() -> {
                if (released) {
                    return;
                }
                if (finalFailure != null) {
                    callback.onPrepareError(this, finalFailure);
                    return;
                }
                variants = loaded;
                mappedTrackInfo = map(loaded);
                prepared = true;
                callback.onPrepared(this);
            });
        }, "DownloadHelper").start();
    }

    private MappingTrackSelector.MappedTrackInfo map(List<ManifestReader.Variant> loaded) {
        int[] types = renderersFactory instanceof DefaultRenderersFactory
                ? ((DefaultRenderersFactory) renderersFactory).getRendererTypes()
                : new int[] {C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_TEXT};
        TrackGroupArray[] groups = new TrackGroupArray[types.length];
        for (int r = 0; r < types.length; r++) {
            List<Format> formats = new ArrayList<>();
            for (int i = 0; i < loaded.size(); i++) {
                ManifestReader.Variant variant = loaded.get(i);
                if (trackType(variant.type) == types[r]) {
                    formats.add(new Format.Builder().setId(Integer.toString(i)).setWidth(variant.width)
                            .setHeight(variant.height).setAverageBitrate(variant.bandwidth)
                            .setLanguage(variant.language).build());
                }
            }
            groups[r] = formats.isEmpty() ? TrackGroupArray.EMPTY
                    : new TrackGroupArray(new TrackGroup(formats.toArray(new Format[0])));
        }
        return new MappingTrackSelector.MappedTrackInfo(types, groups);
    }

    private static int trackType(String type) {
        if ("AUDIO".equals(type)) {
            return C.TRACK_TYPE_AUDIO;
        }
        if ("SUBTITLES".equals(type) || "CLOSED-CAPTIONS".equals(type)) {
            return C.TRACK_TYPE_TEXT;
        }
        return C.TRACK_TYPE_VIDEO;
    }

    public int getPeriodCount() {
        return prepared ? 1 : 0;
    }

    public MappingTrackSelector.MappedTrackInfo getMappedTrackInfo(int periodIndex) {
        if (!prepared) {
            throw new IllegalStateException("Not prepared");
        }
        return mappedTrackInfo;
    }

    public void clearTrackSelections(int periodIndex) {
        selectedKeys.clear();
    }

    /**
     * Chooses the video variant with the highest bitrate within the limits (the lowest one when none fits), and
     * every audio and subtitle rendition.
     */
    public void addTrackSelection(int periodIndex, TrackSelectionParameters parameters) {
        // Uses only the video width, height and bitrate limits of the parameters; the library's
        // track selector also applies preferred languages, disabled track types and its other
        // constraints.
        int best = -1;
        int lowest = -1;
        for (int i = 0; i < variants.size(); i++) {
            ManifestReader.Variant variant = variants.get(i);
            if (!"VIDEO".equals(variant.type)) {
                if (!containsStream(i)) {
                    selectedKeys.add(new StreamKey(periodIndex, trackType(variant.type) == C.TRACK_TYPE_AUDIO ? 1 : 2, i));
                }
                continue;
            }
            if (lowest == -1 || variant.bandwidth < variants.get(lowest).bandwidth) {
                lowest = i;
            }
            boolean fits = (variant.width <= 0 || (variant.width <= parameters.maxVideoWidth
                    && variant.width >= parameters.minVideoWidth))
                    && (variant.height <= 0 || (variant.height <= parameters.maxVideoHeight
                    && variant.height >= parameters.minVideoHeight))
                    && (variant.bandwidth <= 0 || (variant.bandwidth <= parameters.maxVideoBitrate
                    && variant.bandwidth >= parameters.minVideoBitrate));
            if (fits && (best == -1 || variant.bandwidth > variants.get(best).bandwidth)) {
                best = i;
            }
        }
        int chosen = best != -1 ? best : lowest;
        if (chosen != -1 && !containsStream(chosen)) {
            selectedKeys.add(0, new StreamKey(periodIndex, 0, chosen));
        }
    }

    private boolean containsStream(int index) {
        for (StreamKey key : selectedKeys) {
            if (key.streamIndex == index) {
                return true;
            }
        }
        return false;
    }

    public DownloadRequest getDownloadRequest(byte[] data) {
        return getDownloadRequest(mediaItem.localConfiguration.uri.toString(), data);
    }

    public DownloadRequest getDownloadRequest(String id, byte[] data) {
        MediaItem.LocalConfiguration configuration = mediaItem.localConfiguration;
        byte[] keySetId = configuration.drmConfiguration != null ? configuration.drmConfiguration.getKeySetId() : null;
        return new DownloadRequest.Builder(id, configuration.uri)
                .setMimeType(configuration.mimeType)
                .setKeySetId(keySetId)
                .setCustomCacheKey(configuration.customCacheKey)
                .setStreamKeys(new ArrayList<>(selectedKeys))
                .setData(data)
                .build();
    }

    public void release() {
        released = true;
        handler.removeCallbacksAndMessages(null);
    }
}
