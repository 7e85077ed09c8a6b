package com.solrario.ott.multitvvideoplayer.listener;

/**
 * What the home banner's preview player reports to its page.
 */
public interface SolraRioVideoPlayerSdkListener {
    default void onPlayerReady() {
    }

    /** The preview began to play. */
    default void onVideoStarted() {
    }

    /** Once a second while progress updates run, in seconds. */
    default void onPlayerProgress(int position, int duration) {
    }

    /** The player was released (reset or released) or failed. */
    default void onPlayerStopped() {
    }

    default void onPlayerError(String message) {
    }

    /** The preview played to its end. */
    default void onPreviewEnded(String message) {
    }

    /** The preview of a rental the user has not bought ended. */
    default void onRentalRequired() {
    }

    /** The preview of a title that is not a rental ended: the page asks for a subscription. */
    default void onSubscriptionRequired() {
    }

    default void onFullScreenClick() {
    }

    default void onPlayerClosed() {
    }
}
