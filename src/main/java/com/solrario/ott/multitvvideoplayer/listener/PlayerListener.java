package com.solrario.ott.multitvvideoplayer.listener;

/**
 * What the short-video player reports to its screen.
 */
public interface PlayerListener {
    default void onPlayerPreparing(String contentFilePath) {
    }

    default void onPlayerReady() {
    }

    default void onPlayerStarted() {
    }

    default void onPlayerBuffering() {
    }

    default void onPlayerEnded() {
    }

    default void onPlayerError(String message) {
    }

    /** 1 when the user pressed play, 0 when they pressed pause. */
    default void onPlayPauseClicked(int state) {
    }

    default void onVideoSizeChanged(int width, int height) {
    }
}
