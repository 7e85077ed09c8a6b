package com.solrario.ott.multitvvideoplayer.listener;

/**
 * What the full players (detail page, full screen, continue watching, offline) report to their screen.
 */
public interface SdkListener {
    /** The player is building a new instance for the content path. */
    default void onPreparePlayer(String contentFilePath) {
    }

    default void onPlayerLoading() {
    }

    default void onPlayerPrepared() {
    }

    default void onPlayerReady() {
    }

    default void onPlaybackStarted() {
    }

    /** The content played to its end. */
    default void onPlayerEnded() {
    }

    default void onPlayerError(String message) {
    }

    default void onBufferingStarted() {
    }

    /** Buffering stopped; the total buffering time so far. */
    default void onBufferingEnded(long bufferingTimeInMillis) {
    }

    /** 1 when the user pressed play, 0 when they pressed pause. */
    default void onPlayPauseStateChanged(int state) {
    }

    default void onEpisodeButtonClick() {
    }

    default void onNextEpisode() {
    }

    /** The next episode is paid and the user may not play it. */
    default void onSubscriptionRequired() {
    }

    default void onNextEpisodeUnavailable() {
    }
}
