// Stand-in for ExoPlayer 2's Player interface (the media player library is not served): playback state,
// position and listeners as the app uses them.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;

/**
 * Declares only part of ExoPlayer's Player interface, and its Listener holds only the callbacks
 * shown here; the playback state and repeat-mode constants keep the library's values.
 */
public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    int REPEAT_MODE_OFF = 0;
    int REPEAT_MODE_ONE = 1;
    int REPEAT_MODE_ALL = 2;

    interface Listener {
        default void onPlaybackStateChanged(int playbackState) {}

        /** @deprecated Use {@link #onPlaybackStateChanged} and {@link #onPlayWhenReadyChanged}. */
        @Deprecated
        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {}

        default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {}

        default void onIsPlayingChanged(boolean isPlaying) {}

        default void onPlayerError(PlaybackException error) {}

        default void onVideoSizeChanged(VideoSize videoSize) {}

        default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {}
    }

    void addListener(Listener listener);

    void removeListener(Listener listener);

    void setMediaItem(MediaItem mediaItem);

    void setMediaItem(MediaItem mediaItem, boolean resetPosition);

    MediaItem getCurrentMediaItem();

    void prepare();

    int getPlaybackState();

    PlaybackException getPlayerError();

    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    boolean isPlaying();

    boolean isPlayingAd();

    void play();

    void pause();

    void setRepeatMode(int repeatMode);

    int getRepeatMode();

    void seekTo(long positionMs);

    void setPlaybackParameters(PlaybackParameters playbackParameters);

    PlaybackParameters getPlaybackParameters();

    TrackSelectionParameters getTrackSelectionParameters();

    void setTrackSelectionParameters(TrackSelectionParameters parameters);

    void stop();

    void release();

    long getDuration();

    long getCurrentPosition();

    long getContentPosition();

    VideoSize getVideoSize();

    void setVolume(float volume);

    float getVolume();
}
