// Part of the stand-in for ExoPlayer 2 (the media player library is not served): the player that
// ExoPlayer.Builder builds. It reads the item's manifest on a loader thread to learn the duration and video
// size (an unreachable stream fails as the library's player does), then keeps state, position (advancing
// with the clock while playing), repeat mode, speed and volume, and reports them to its listeners on the
// thread that built it. No video is decoded.
package com.google.android.exoplayer2;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.source.ManifestReader;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.video.VideoSize;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Keeps playback state on a Handler of the building thread: prepare() reads the manifest on a
 * loader thread and posts the result back, where a load generation counter drops results made
 * stale by stop, release or a newer item. While playing, the position is derived from the clock
 * and the speed, and a posted runnable ends or loops playback at the duration. Unlike the library,
 * nothing is decoded and there is no rebuffering once READY is reached.
 */
final class ExoPlayerImpl implements ExoPlayer, ExoPlayer.AudioComponent {
    private final Handler handler;
    private final CopyOnWriteArraySet<Listener> listeners = new CopyOnWriteArraySet<>();
    private final TrackSelector trackSelector;
    private final MediaSource.Factory mediaSourceFactory;
    private final long seekBackIncrementMs;
    private final long seekForwardIncrementMs;
    private final Runnable endRunnable = this::onReachedEnd;

    private MediaSource mediaSource;
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private int repeatMode = REPEAT_MODE_OFF;
    private long positionMs;
    private long anchorRealtimeMs;
    private long durationMs = C.TIME_UNSET;
    private VideoSize videoSize = VideoSize.UNKNOWN;
    private PlaybackParameters playbackParameters = PlaybackParameters.DEFAULT;
    private TrackSelectionParameters trackSelectionParameters;
    private PlaybackException playerError;
    private float volume = 1f;
    private int loadGeneration;
    private boolean released;

    ExoPlayerImpl(ExoPlayer.Builder builder) {
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        handler = new Handler(looper);
        trackSelector = builder.trackSelector;
        mediaSourceFactory = builder.mediaSourceFactory;
        seekBackIncrementMs = builder.seekBackIncrementMs;
        seekForwardIncrementMs = builder.seekForwardIncrementMs;
        trackSelectionParameters = trackSelector.getParameters();
    }

    @Override
    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    @Override
    public void setMediaItem(MediaItem mediaItem) {
        setMediaItem(mediaItem, true);
    }

    @Override
    public void setMediaItem(MediaItem mediaItem, boolean resetPosition) {
        setMediaSource(mediaSourceFactory.createMediaSource(mediaItem), resetPosition);
    }

    @Override
    public void setMediaSource(MediaSource mediaSource) {
        setMediaSource(mediaSource, true);
    }

    @Override
    public void setMediaSource(MediaSource mediaSource, boolean resetPosition) {
        if (released) {
            return;
        }
        boolean wasPrepared = playbackState != STATE_IDLE;
        anchor();
        this.mediaSource = mediaSource;
        loadGeneration++;
        handler.removeCallbacks(endRunnable);
        if (resetPosition) {
            positionMs = 0;
        }
        durationMs = C.TIME_UNSET;
        if (wasPrepared) {
            // A new item on a prepared player is prepared at once, as the library does.
            setState(STATE_IDLE);
            prepare();
        }
    }

    @Override
    public MediaItem getCurrentMediaItem() {
        return mediaSource == null ? null : mediaSource.getMediaItem();
    }

    @Override
    public void prepare() {
        if (released || mediaSource == null || playbackState != STATE_IDLE) {
            return;
        }
        playerError = null;
        setState(STATE_BUFFERING);
        final int generation = ++loadGeneration;
        final MediaSource source = mediaSource;
        new Thread(() -> {
            long loadedDurationMs = C.TIME_UNSET;
            VideoSize loadedSize = VideoSize.UNKNOWN;
            Exception failure = null;
            try {
                MediaItem.LocalConfiguration configuration = source.getMediaItem().localConfiguration;
                if (configuration == null) {
                    throw new IOException("The media item has no URI");
                }
                DataSource.Factory factory = source.getDataSourceFactory();
                if (ManifestReader.isHls(configuration)) {
                    String text = ManifestReader.readText(factory, configuration.uri);
                    Uri mediaUri = configuration.uri;
                    if (ManifestReader.isMasterPlaylist(text)) {
                        List<ManifestReader.Variant> variants = ManifestReader.parseVariants(configuration.uri, text);
                        ManifestReader.Variant variant = variants.get(chosenVariant(configuration.streamKeys, variants));
                        loadedSize = new VideoSize(Math.max(variant.width, 0), Math.max(variant.height, 0));
                        mediaUri = variant.uri;
                        text = ManifestReader.readText(factory, mediaUri);
                    }
                    loadedDurationMs = ManifestReader.parseMediaPlaylist(mediaUri, text).durationMs;
                } else if (ManifestReader.isDash(configuration)) {
                    loadedDurationMs = ManifestReader.parseDashDurationMs(ManifestReader.readText(factory, configuration.uri));
                } else {
                    // For media that is neither HLS nor DASH only opening the stream is tried, so
                    // the duration stays unset, whereas the library learns it from the container.
                    DataSource dataSource = factory.createDataSource();
                    try {
                        dataSource.open(new DataSpec(configuration.uri));
                    } finally {
                        dataSource.close();
                    }
                }
            } catch (Exception e) {
                failure = e;
            }
            final long resultDurationMs = loadedDurationMs;
            final VideoSize resultSize = loadedSize;
            final Exception resultFailure = failure;
            handler.post(() -> onLoaded(generation, resultDurationMs, resultSize, resultFailure));
        }, "ExoPlayer:Loader").start();
    }

    /** The video variant the download's stream keys name, else the first one. */
    private static int chosenVariant(List<StreamKey> streamKeys, List<ManifestReader.Variant> variants) {
        for (StreamKey key : streamKeys) {
            if (key.streamIndex < variants.size() && "VIDEO".equals(variants.get(key.streamIndex).type)) {
                return key.streamIndex;
            }
        }
        return 0;
    }

    private void onLoaded(int generation, long loadedDurationMs, VideoSize loadedSize, Exception failure) {
        if (released || generation != loadGeneration) {
            return;
        }
        if (failure != null) {
            // Every load failure carries the unspecified I/O code here; the library picks the code
            // from the failure, such as a bad HTTP status.
            playerError = new PlaybackException(failure.getMessage(), failure,
                    PlaybackException.ERROR_CODE_IO_UNSPECIFIED);
            setState(STATE_IDLE);
            for (Listener listener : listeners) {
                listener.onPlayerError(playerError);
            }
            return;
        }
        durationMs = loadedDurationMs;
        if (durationMs != C.TIME_UNSET && positionMs > durationMs) {
            positionMs = durationMs;
        }
        if (loadedSize.width != videoSize.width || loadedSize.height != videoSize.height) {
            videoSize = loadedSize;
            for (Listener listener : listeners) {
                listener.onVideoSizeChanged(videoSize);
            }
        }
        setState(STATE_READY);
    }

    private void onReachedEnd() {
        if (released || playbackState != STATE_READY) {
            return;
        }
        if (repeatMode != REPEAT_MODE_OFF) {
            positionMs = 0;
            anchorRealtimeMs = SystemClock.elapsedRealtime();
            scheduleEnd();
            return;
        }
        anchor();
        positionMs = durationMs;
        setState(STATE_ENDED);
    }

    /** Fixes the current position so that later clock time counts from now. */
    private void anchor() {
        positionMs = getCurrentPosition();
        anchorRealtimeMs = SystemClock.elapsedRealtime();
    }

    private void scheduleEnd() {
        handler.removeCallbacks(endRunnable);
        if (isPlaying() && durationMs != C.TIME_UNSET) {
            long remainingMs = (long) ((durationMs - getCurrentPosition()) / playbackParameters.speed);
            handler.postDelayed(endRunnable, Math.max(0, remainingMs));
        }
    }

    @SuppressWarnings("deprecation")
    private void setState(int state) {
        boolean wasPlaying = isPlaying();
        anchor();
        if (playbackState != state) {
            playbackState = state;
            for (Listener listener : listeners) {
                listener.onPlaybackStateChanged(state);
                listener.onPlayerStateChanged(playWhenReady, state);
            }
        }
        notifyIsPlaying(wasPlaying);
        scheduleEnd();
    }

    private void notifyIsPlaying(boolean wasPlaying) {
        boolean playing = isPlaying();
        if (wasPlaying != playing) {
            for (Listener listener : listeners) {
                listener.onIsPlayingChanged(playing);
            }
        }
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public PlaybackException getPlayerError() {
        return playerError;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void setPlayWhenReady(boolean playWhenReady) {
        if (released || this.playWhenReady == playWhenReady) {
            return;
        }
        boolean wasPlaying = isPlaying();
        anchor();
        this.playWhenReady = playWhenReady;
        for (Listener listener : listeners) {
            listener.onPlayWhenReadyChanged(playWhenReady, 1);
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
        notifyIsPlaying(wasPlaying);
        scheduleEnd();
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public boolean isPlaying() {
        return playbackState == STATE_READY && playWhenReady;
    }

    /** The stand-in inserts no ad breaks, so the content is always what plays. */
    @Override
    public boolean isPlayingAd() {
        return false;
    }

    @Override
    public void play() {
        setPlayWhenReady(true);
    }

    @Override
    public void pause() {
        setPlayWhenReady(false);
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        // Listeners hear nothing of the change here, unlike the library, which reports a new
        // repeat mode to them.
        this.repeatMode = repeatMode;
    }

    @Override
    public int getRepeatMode() {
        return repeatMode;
    }

    @Override
    public void seekTo(long positionMs) {
        if (released) {
            return;
        }
        long target = Math.max(0, positionMs);
        if (durationMs != C.TIME_UNSET) {
            target = Math.min(target, durationMs);
        }
        this.positionMs = target;
        anchorRealtimeMs = SystemClock.elapsedRealtime();
        if (playbackState == STATE_ENDED) {
            // A seek from ENDED returns straight to READY without buffering, and no position
            // discontinuity is reported to listeners as the library would.
            setState(STATE_READY);
        } else {
            scheduleEnd();
        }
    }

    @Override
    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
        anchor();
        this.playbackParameters = playbackParameters;
        for (Listener listener : listeners) {
            listener.onPlaybackParametersChanged(playbackParameters);
        }
        scheduleEnd();
    }

    @Override
    public PlaybackParameters getPlaybackParameters() {
        return playbackParameters;
    }

    @Override
    public TrackSelectionParameters getTrackSelectionParameters() {
        return trackSelectionParameters;
    }

    @Override
    public void setTrackSelectionParameters(TrackSelectionParameters parameters) {
        trackSelectionParameters = parameters;
        trackSelector.setParameters(parameters);
    }

    @Override
    public void stop() {
        if (released) {
            return;
        }
        loadGeneration++;
        setState(STATE_IDLE);
    }

    @Override
    public void release() {
        if (released) {
            return;
        }
        anchor();
        released = true;
        loadGeneration++;
        handler.removeCallbacksAndMessages(null);
        playbackState = STATE_IDLE;
        listeners.clear();
    }

    @Override
    public long getDuration() {
        return durationMs;
    }

    @Override
    public long getCurrentPosition() {
        if (!released && isPlaying()) {
            long elapsedMs = SystemClock.elapsedRealtime() - anchorRealtimeMs;
            long position = positionMs + (long) (elapsedMs * playbackParameters.speed);
            return durationMs != C.TIME_UNSET ? Math.min(position, durationMs) : position;
        }
        return positionMs;
    }

    @Override
    public long getContentPosition() {
        return getCurrentPosition();
    }

    @Override
    public VideoSize getVideoSize() {
        return videoSize;
    }

    @Override
    public void setVolume(float volume) {
        // The volume is stored as given, whereas the library clamps it to 0 to 1 and notifies
        // listeners.
        this.volume = volume;
    }

    @Override
    public float getVolume() {
        return volume;
    }

    @Override
    @SuppressWarnings("deprecation")
    public AudioComponent getAudioComponent() {
        return this;
    }

    @Override
    public TrackSelector getTrackSelector() {
        return trackSelector;
    }

    @Override
    public long getSeekBackIncrement() {
        return seekBackIncrementMs;
    }

    @Override
    public long getSeekForwardIncrement() {
        return seekForwardIncrementMs;
    }
}
