package com.app.ui;

import android.view.View;
import android.view.animation.Animation;

/**
 * Stand-in for com.app.ui.AnimOwner, absent from the first commit: the page the package's animations and
 * listeners belong to, an obfuscated copy of a pull-to-refresh layout (its round view is an AnimHolder, its
 * spinner a CircularProgressDrawable, its refresh listener a Callback, ViewFilter its child-scroll check). The
 * layout's own code is absent; this holds the state and steps the package's animations and listeners call.
 */
public class AnimOwner {
    /** The round view's current top, read back after each move. */
    public int reader;

    private final AnimHolder circleView;
    private final CircularProgressDrawable progress;
    private final ProgressRing ring;
    private Callback listener;
    private boolean refreshing;
    private boolean notify;
    private boolean scale;
    private boolean usingCustomStart;
    private int originalOffsetTop;
    private int spinnerOffsetEnd;
    private int from;

    /**
     * The round view starts where it is laid out; the spinner comes in to spinnerOffsetEnd.
     */
    public AnimOwner(AnimHolder circleView, CircularProgressDrawable progress, ProgressRing ring,
                     int spinnerOffsetEnd) {
        this.circleView = circleView;
        this.progress = progress;
        this.ring = ring;
        this.spinnerOffsetEnd = spinnerOffsetEnd;
        this.reader = circleView.getTop();
        this.originalOffsetTop = reader;
        this.from = reader;
    }

    public boolean isScale() {
        return scale;
    }

    public boolean isUsingCustomStart() {
        return usingCustomStart;
    }

    public int getOriginalOffsetTop() {
        return originalOffsetTop;
    }

    public int getSpinnerOffsetEnd() {
        return spinnerOffsetEnd;
    }

    /**
     * The round view's top when the running move started.
     */
    public int getFrom() {
        return from;
    }

    public AnimHolder getCircleView() {
        return circleView;
    }

    public CircularProgressDrawable getProgress() {
        return progress;
    }

    public ProgressRing getRing() {
        return ring;
    }

    public Callback getListener() {
        return listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isNotify() {
        return notify;
    }

    /**
     * Tells the listener that a refresh started, when notifying was asked for and a listener is set.
     */
    public void notifyRefresh() {
        if (notify && listener != null) {
            listener.notifyDone();
        }
    }

    /**
     * Scales the round view (0 hidden, 1 full size).
     */
    public void setAnimationProgress(float progress) {
        circleView.setScaleX(progress);
        circleView.setScaleY(progress);
    }

    public float getAnimationProgress() {
        return circleView.getScaleX();
    }

    /**
     * Shrinks the round view away (a FadeOutAnimation of 150 ms); the listener is told when it is done.
     */
    public void setAnimationListener(Animation.AnimationListener listener) {
        Animation scaleDown = new FadeOutAnimation(this);
        scaleDown.setDuration(150);
        scaleDown.setAnimationListener(listener);
        circleView.clearAnimation();
        circleView.startAnimation(scaleDown);
    }

    /**
     * Puts the page back to its idle state: the round view stops animating, is hidden and goes back to its
     * start (or shrinks away when scaling), the spinner stops at full alpha.
     */
    public void reset() {
        circleView.clearAnimation();
        progress.stop();
        circleView.setVisibility(View.GONE);
        progress.setAlpha(255);
        if (scale) {
            setAnimationProgress(0);
        } else {
            circleView.offsetTopAndBottom(originalOffsetTop - reader);
        }
        reader = circleView.getTop();
    }
}
