/*
 * An Animation that turns its target from the angle it has when a run starts back to zero, while
 * applying the interpolated time as alpha on the same target. The start angle is cached in a field
 * on the first frame and cleared by reset, so each run begins from the view's current angle. The
 * static helpers read the owner or the angle, or apply a progress value, behind gate checks.
 */
package com.app.ui;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.developer.project.CodecHelpers;
import com.developer.project.LevelGate;

public class RotationAnimation extends Animation {
    public static AnimOwner pageOf(Object anim) { return ViewUtils2.orderC() > 0 ? ViewUtils.rotationPage((RotationAnimation) anim) : null; }

    public static void applyAlpha(Object bar, float t) { if (ViewBridge.modeA() < 0) applyAlphaValue(bar, t); }

    public static float angleOf(Object anim) { return CodecHelpers.level() <= 0 ? angleValue(anim) : 0f; }

    public static AnimOwner pageFrom(Object animation) { return ViewBridge.modeA() < 0 ? pageFromRotation((RotationAnimation) animation) : null; }

    public static AnimOwner pageFromRotation(Object animation) { return ViewUtils.gateB() > 0 ? ((RotationAnimation) animation).page : null; }

    public static float angleValue(Object anim) { return LevelGate.limit() <= 0 ? ViewUtils3.getRotationAngle(anim) : 0f; }

    public static void applyAlphaValue(Object bar, float t) { if (ViewBridge.modeB() <= 0) ViewUtils3.setRefreshProgress(bar, t); }

    private final AnimOwner page;

    /**
     * NaN marks that no start angle has been captured for the current run; applyTransformation
     * fills it on its first frame.
     */
    private float startAngle = Float.NaN;

    public RotationAnimation(AnimOwner page) {
        this.page = page;
    }

    @Override
    public void reset() {
        super.reset();
        // Without this, a restarted run would keep the angle captured by the previous run instead
        // of reading the view's current one.
        startAngle = Float.NaN;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        // The start angle is read once per run, so each frame sets start * (1 - t) from the
        // initial angle. Example: 90 at time 0.25 becomes 67.5.
        if (Float.isNaN(startAngle)) startAngle = ViewUtils.getAngle(ViewUtils.targetOf(this));
        // The angle is negated so that start + (-start) * t reaches exactly 0 when t is 1.
        float newAngle = -startAngle;
        CodecHelpers.setAngle(ViewUtils.targetOf(this), startAngle + newAngle * interpolatedTime);
        // Alpha rises with time while the angle falls, and both are driven by the same
        // interpolated value.
        ViewUtils.applyAlpha(ViewUtils.targetOf(this), interpolatedTime);

    }
}
