package com.solrario.ott.multitvvideoplayer.listener;

/**
 * Told when playback is paused or resumed while the player is in picture-in-picture, so that the window's
 * play/pause action can follow.
 */
public interface PausePlayListener {
    default void onPictureInPicturePlay() {
    }

    default void onPictureInPicturePause() {
    }
}
