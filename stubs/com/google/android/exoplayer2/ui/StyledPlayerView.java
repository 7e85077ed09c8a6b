// Stand-in for ExoPlayer 2's ui.StyledPlayerView (the media player library is not served): a frame holding a
// video surface and a subtitle view, bound to a player; it keeps the controller settings the app makes and
// pauses/resumes with the activity. No frames are drawn.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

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

    public void setPlayer(Player player) {
        this.player = player;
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
