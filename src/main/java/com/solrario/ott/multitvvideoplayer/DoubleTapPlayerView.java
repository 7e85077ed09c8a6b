package com.solrario.ott.multitvvideoplayer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.solrario.ott.multitvvideoplayer.youtube.YouTubeOverlay;

/**
 * A player view that tells two taps within the double-tap delay apart from single taps and hands double taps to
 * the YouTubeOverlay beside it in the same parent.
 */
public class DoubleTapPlayerView extends StyledPlayerView {
    private long doubleTapDelay = 650;
    private long lastTapTime;
    private YouTubeOverlay overlay;
    private final GestureDetector gestureDetector;

    public DoubleTapPlayerView(Context context) {
        this(context, null);
    }

    public DoubleTapPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoubleTapPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                long now = e.getEventTime();
                boolean doubleTap = lastTapTime != 0 && now - lastTapTime <= doubleTapDelay;
                lastTapTime = doubleTap ? 0 : now;
                if (doubleTap && overlay != null) {
                    overlay.onDoubleTap(e.getX(), getWidth());
                } else {
                    performClick();
                }
                return true;
            }
        });
    }

    public void setDoubleTapDelay(long doubleTapDelay) {
        this.doubleTapDelay = doubleTapDelay;
    }

    public long getDoubleTapDelay() {
        return doubleTapDelay;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (overlay == null && getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) getParent();
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (child instanceof YouTubeOverlay) {
                    overlay = (YouTubeOverlay) child;
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
