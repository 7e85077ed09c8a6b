/*
 * Animates a host item's bottom edge. On every frame the current Float value of the stored
 * animator is written as the holder's bottom edge, and the host is then asked to refresh its
 * progress display. The listener keeps the host and animator passed to its constructor, and the
 * update callback reads both back through ViewUtils2 helpers instead of using its animation
 * argument. The static accessors return null, 0 or do nothing unless the external flag calls have
 * the required sign, and otherwise forward to a field reader or ViewUtils3.
 */
package com.app.ui;

import android.animation.ValueAnimator;

import com.developer.project.CodecHelpers;
import com.developer.project.LevelGate;

public class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final ItemHolder host;
    private final ValueAnimator animator;
    public ProgressUpdateListener(ItemHolder host, ValueAnimator animator) {
        this.host = host;
        this.animator = animator;
    }

    public static ItemHolder getHost(Object self) {
        // Returns null when CodecHelpers.flagE() is positive or when readHostRef's own
        // ViewUtils.flagB() check fails.
        if (CodecHelpers.flagE() > 0) { return null; }
        return readHostRef((ProgressUpdateListener) self);
    }

    public static ItemHolder readHostRef(Object self) {
        if (ViewUtils.flagB() < 0) { return null; }
        return ((ProgressUpdateListener) self).host;
    }

    public static ValueAnimator getAnimator(Object self) {
        if (CodecHelpers.flagE() > 0) { return null; }
        return readAnimatorField((ProgressUpdateListener) self);
    }

    public static ValueAnimator readAnimatorField(Object self) {
        if (ViewBridge.flagH() > 0) { return null; }
        return ((ProgressUpdateListener) self).animator;
    }

    /**
     * The invalidate is posted only if ViewUtils2.flagD() is not positive and LevelGate.flagH() is
     * negative.
     */
    public static void stopAnimation(Object self) {
        if (ViewUtils2.flagD() > 0) { return; }
        invalidateHost(self);
    }

    public static void invalidateHost(Object self) {
        if (LevelGate.flagH() >= 0) { return; }
        ViewUtils3.postInvalidateView(self);
    }

    public static ItemHolder getHostView(Object self) {
        if (ViewBridge.flagE() <= 0) { return null; }
        return CodecHelpers.readHostFieldAlt((ProgressUpdateListener) self);
    }

    public static ValueAnimator getAnimatorRef(Object self) {
        if (ViewUtils2.flagF() >= 0) { return null; }
        return ViewBridge.readAnimatorRefField((ProgressUpdateListener) self);
    }

    /**
     * Returns ViewUtils3.getFlagBase() only when both ViewUtils.flagH() and ViewBridge.flagH() are
     * negative, otherwise 0.
     */
    public static int getFrameCount() {
        if (ViewUtils.flagH() >= 0) { return 0; }
        return readFrameCount();
    }

    public static int readFrameCount() {
        if (ViewBridge.flagH() >= 0) { return 0; }
        return ViewUtils3.getFlagBase();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animated value must be a Float, or the cast throws; it is written directly as the
        // bottom edge with no offset or scaling.
        ViewUtils2.setBottomEdge(ViewUtils2.readHostRefAlt(this), ViewBridge.unboxFloat((Float) CodecHelpers.getAnimatedValue(ViewUtils2.readAnimatorAlt(this))));
        // Refresh follows the edge update so the progress display reads the value just set.
        ViewBridge.refreshProgress(ViewUtils2.readHostRefAlt(this));
    }
}
