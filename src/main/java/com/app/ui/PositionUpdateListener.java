/*
 * Moves a host item along with a running ValueAnimator. On each frame it reads the animator's
 * current Float value and applies it as the X translation. It applies the same value, minus an
 * animated-fraction figure read for the host, as the Y translation, and then refreshes the anchor.
 * The listener keeps the host and animator it was built with, and the update callback reads the
 * animator through ViewUtils2 rather than from its animation argument.
 */
package com.app.ui;

import android.animation.ValueAnimator;

import com.developer.project.CodecHelpers;

public class PositionUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final ItemHolder host;
    private final ValueAnimator animator;

    public PositionUpdateListener(ItemHolder host, ValueAnimator animator) {
        this.host = host;
        this.animator = animator;
    }

    public static ItemHolder getHost(Object self) {
        if (ViewUtils2.flagB() > 0) { return CodecHelpers.readHostField((PositionUpdateListener) self); }
        return null;
    }

    public static void cancelAnimation(Object self) {
        // Invalidation reaches ViewUtils3 only when ViewBridge.flagG() is negative and
        // ViewUtils.flagB() is positive.
        if (ViewBridge.flagG() >= 0) { return; }
        invalidateHost(self);
    }

    public static void invalidateHost(Object self) {
        if (ViewUtils.flagB() <= 0) { return; }
        ViewUtils3.postInvalidateView(self);
    }

    public static ValueAnimator getAnimator(Object self) {
        if (ViewUtils2.flagC() < 0) { return null; }
        return ViewBridge.readAnimatorField((PositionUpdateListener) self);
    }

    public static ItemHolder getHostView(Object self) {
        if (CodecHelpers.flagE() > 0) { return null; }
        return readHostRef((PositionUpdateListener) self);
    }

    public static ValueAnimator getAnimatorRef(Object self) {
        // Returns null for a zero flag as well as a positive one; only a negative
        // CodecHelpers.flagE() reaches the field.
        if (CodecHelpers.flagE() >= 0) { return null; }
        return readAnimatorRef((PositionUpdateListener) self);
    }

    public static ValueAnimator readAnimatorRef(Object self) {
        if (ViewUtils.flagB() < 0) { return null; }
        return ((PositionUpdateListener) self).animator;
    }

    public static ItemHolder readHostRef(Object self) {
        if (ViewUtils.flagB() < 0) { return null; }
        return ((PositionUpdateListener) self).host;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast requires the animator to produce Float values; any other type throws
        // ClassCastException on the first frame.
        ViewUtils.setTranslationX(CodecHelpers.hostViewOf(this), ViewBridge.unboxFloat((Float) CodecHelpers.getAnimatedValue(ViewUtils2.readAnimatorRef(this))));
        // Y uses the same animated value minus the host's animated fraction, e.g. value 30 and
        // fraction 0.25 give X 30 and Y 29.75.
        ViewUtils.setTranslationY(CodecHelpers.hostViewOf(this), ViewBridge.unboxFloat((Float) CodecHelpers.getAnimatedValue(ViewUtils2.readAnimatorRef(this))) - ViewBridge.getAnimatedFraction(CodecHelpers.hostViewOf(this)));
        // Called after both translations so the anchor is refreshed against the new position.
        ViewUtils2.refreshAnchor(CodecHelpers.hostViewOf(this));
    }
}
