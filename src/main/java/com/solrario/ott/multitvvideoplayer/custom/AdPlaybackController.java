package com.solrario.ott.multitvvideoplayer.custom;

/**
 * The countdown the player and the detail page time overlays and ad banners with, paused and resumed with
 * playback.
 */
public abstract class AdPlaybackController extends CountDownTimer {

    public AdPlaybackController(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public AdPlaybackController(long millisInFuture, long countDownInterval, boolean runAtStart) {
        super(millisInFuture, countDownInterval, runAtStart);
    }

    @Override
    public synchronized AdPlaybackController start() {
        super.start();
        return this;
    }

    public void onPlayerPaused() {
        pause();
    }

    public void onContentComplete() {
        stop();
    }

    public void release() {
        stop();
    }
}
