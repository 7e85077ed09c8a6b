// Stand-in for ExoPlayer 2's ui.StyledPlayerView (the media player library is not served): a frame holding a
// video surface and a subtitle view, bound to a player; it keeps the controller settings the app makes and
// pauses/resumes with the activity. No frames are drawn. As the library's controller does, it drives the views
// with the library's control ids (exo_rew, exo_ffwd seek; exo_position, exo_duration, exo_progress show the
// time), found in the view itself or, for an app layout that puts its controls beside it, in its parent.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.Util;

import java.util.Formatter;
import java.util.Locale;

public class StyledPlayerView extends FrameLayout implements AdViewProvider {
    private final SurfaceView surfaceView;
    private final SubtitleView subtitleView;
    private final FrameLayout adOverlayFrameLayout;
    private Player player;
    private boolean useController = true;
    private boolean controllerHideOnTouch = true;
    private boolean controllerHideDuringAds = true;
    private boolean controllerAutoShow = true;
    private int controllerShowTimeoutMs = 5000;
    private boolean controllerVisible;
    private final StringBuilder formatBuilder = new StringBuilder();
    private final Formatter formatter = new Formatter(formatBuilder, Locale.getDefault());
    private final Runnable updateProgress = this::updateProgress;

    public StyledPlayerView(Context context) {
        this(context, null);
    }

    public StyledPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StyledPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        subtitleView = new SubtitleView(context);
        addView(subtitleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        adOverlayFrameLayout = new FrameLayout(context);
        addView(adOverlayFrameLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Unlike ExoPlayer, the player is given no video surface or text output here; only the
     * controls are rebound.
     */
    public void setPlayer(Player player) {
        this.player = player;
        bindControls();
    }

    private View findControl(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        if (id == 0) {
            return null;
        }
        View view = findViewById(id);
        // Looking in the parent is this stub's own; ExoPlayer's view finds control ids only inside
        // its own controller layout.
        if (view == null && getParent() instanceof ViewGroup) {
            view = ((ViewGroup) getParent()).findViewById(id);
        }
        return view;
    }

    private void bindControls() {
        View rewind = findControl("exo_rew");
        if (rewind != null) {
            rewind.setOnClickListener(v -> seekBy(false));
        }
        View forward = findControl("exo_ffwd");
        if (forward != null) {
            forward.setOnClickListener(v -> seekBy(true));
        }
        removeCallbacks(updateProgress);
        if (player != null && isAttachedToWindow()) {
            post(updateProgress);
        }
    }

    private void seekBy(boolean forward) {
        if (player instanceof ExoPlayer) {
            ExoPlayer exoPlayer = (ExoPlayer) player;
            long position = exoPlayer.getCurrentPosition();
            exoPlayer.seekTo(forward ? position + exoPlayer.getSeekForwardIncrement()
                    : Math.max(0, position - exoPlayer.getSeekBackIncrement()));
        }
    }

    private void updateProgress() {
        if (player == null) {
            return;
        }
        long position = player.getCurrentPosition();
        long duration = player.getDuration() == C.TIME_UNSET ? 0 : player.getDuration();
        View positionView = findControl("exo_position");
        if (positionView instanceof TextView) {
            ((TextView) positionView).setText(Util.getStringForTime(formatBuilder, formatter, position));
        }
        View durationView = findControl("exo_duration");
        if (durationView instanceof TextView) {
            ((TextView) durationView).setText(Util.getStringForTime(formatBuilder, formatter, duration));
        }
        View progressView = findControl("exo_progress");
        if (progressView instanceof SeekBar && !progressView.isPressed()) {
            ((SeekBar) progressView).setMax((int) duration);
            ((SeekBar) progressView).setProgress((int) position);
        }
        // The time views refresh at a fixed 500 ms, and the seek bar gets no listener, so dragging
        // it does not seek, unlike ExoPlayer's time bar.
        postDelayed(updateProgress, 500);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        bindControls();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(updateProgress);
        super.onDetachedFromWindow();
    }

    public Player getPlayer() {
        return player;
    }

    public View getVideoSurfaceView() {
        return surfaceView;
    }

    public SubtitleView getSubtitleView() {
        return subtitleView;
    }

    /** Called by the activity when it pauses: the surface is released (hidden). */
    public void onPause() {
        // ExoPlayer's view does not hide the surface here; it only pauses a GLSurfaceView.
        surfaceView.setVisibility(View.GONE);
    }

    public void onResume() {
        surfaceView.setVisibility(View.VISIBLE);
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
        if (!useController) {
            controllerVisible = false;
        }
    }

    public boolean getUseController() {
        return useController;
    }

    public void setControllerHideOnTouch(boolean controllerHideOnTouch) {
        this.controllerHideOnTouch = controllerHideOnTouch;
    }

    public void setControllerHideDuringAds(boolean controllerHideDuringAds) {
        this.controllerHideDuringAds = controllerHideDuringAds;
    }

    public void setControllerAutoShow(boolean controllerAutoShow) {
        this.controllerAutoShow = controllerAutoShow;
    }

    public void setControllerShowTimeoutMs(int controllerShowTimeoutMs) {
        this.controllerShowTimeoutMs = controllerShowTimeoutMs;
    }

    public int getControllerShowTimeoutMs() {
        return controllerShowTimeoutMs;
    }

    /**
     * Only a flag changes and no controller is drawn; the hide-on-touch, ads, auto-show and
     * timeout settings are stored but never acted on.
     */
    public void showController() {
        controllerVisible = useController;
    }

    public void hideController() {
        controllerVisible = false;
    }

    public boolean isControllerFullyVisible() {
        return controllerVisible;
    }

    @Override
    public ViewGroup getAdViewGroup() {
        return adOverlayFrameLayout;
    }
}
