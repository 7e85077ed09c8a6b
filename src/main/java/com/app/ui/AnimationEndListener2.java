/*
 * Reacts to an animation finishing on an ItemHolder: the end callback posts a 700-millisecond
 * delayed action for the animator's host, clears that host's animation, and marks the host item
 * expanded. The start, cancel and repeat callbacks are empty, so only the end callback has any
 * effect. The static accessors either return null or 0, or forward to a field reader, depending on
 * the sign of external flag calls.
 */
package com.app.ui;

import android.animation.Animator;
import android.animation.ValueAnimator;

import com.developer.project.CodecHelpers;
import com.developer.project.LevelGate;

public class AnimationEndListener2 implements Animator.AnimatorListener {
    private final ItemHolder host;
    private final ValueAnimator animator;

    public AnimationEndListener2(ItemHolder host, ValueAnimator animator) {
        this.host = host;
        this.animator = animator;
    }

    public static ItemHolder getHost(Object self) {
        // Forwards to ViewBridge only while ViewBridge.flagE() is non-negative; the cast throws if
        // self has another type.
        if (ViewBridge.flagE() >= 0) { return ViewBridge.readHostRefAlt((AnimationEndListener2) self); }
        return null;
    }

    public static ValueAnimator getAnimator(Object self) {
        if (ViewUtils2.flagG() < 0) { return ViewUtils.readAnimator((AnimationEndListener2) self); }
        return null;
    }

    public static ItemHolder getHostView(Object self) {
        if (ViewUtils.flagH() < 0) { return readHostRef((AnimationEndListener2) self); }
        return null;
    }

    public static ValueAnimator getAnimatorRef(Object self) {
        if (ViewUtils.flagH() < 0) { return readAnimatorRef((AnimationEndListener2) self); }
        return null;
    }

    public static ValueAnimator readAnimatorRef(Object self) {
        if (ViewBridge.flagH() > 0) { return null; }
        return ((AnimationEndListener2) self).animator;
    }

    /**
     * Returns the stored host only when LevelGate.flagH() is negative; every other flag value
     * yields null.
     */
    public static ItemHolder readHostRef(Object self) {
        if (LevelGate.flagH() >= 0) { return null; }
        return ((AnimationEndListener2) self).host;
    }

    /**
     * Yields 0 unless both CodecHelpers.flagE() and CodecHelpers.flagF() are negative, in which
     * case it returns ViewUtils3.getFlagBase().
     */
    public static int getDuration() {
        if (CodecHelpers.flagE() < 0) { return readDurationValue(); }
        return 0;
    }

    public static int readDurationValue() {
        if (CodecHelpers.flagF() >= 0) { return 0; }
        return ViewUtils3.getFlagBase();
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // The delay and the animation clear both target the animator's host, while the expanded
        // flag is set on the item obtained through getHostItemAlt.
        ViewBridge.postDelayed(ViewUtils.getAnimatorHost(this), 700);
        ViewBridge.clearAnimation(ViewUtils.getAnimatorHost(this));
        ViewUtils.setHostExpanded(ViewBridge.getHostItemAlt(this), true);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }
}
