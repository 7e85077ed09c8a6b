/*
 * An Animation that moves a wrapped view's top edge between two integers fixed at construction.
 * Each frame reads the start through ViewBridge.startOf and the target through
 * ViewUtils2.targetValueOf, interpolates linearly, and truncates to int before calling
 * ViewUtils.setTop. The static helpers expose the owner, the two values, a span, a progress ring
 * or a flag base, each behind a gate check that yields null or 0 when it fails.
 */
package com.app.ui;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.developer.project.CodecHelpers;

public class ValueRangeAnimation extends Animation {
    public static int progressOf(Object animation) { return ViewBridge.modeC() >= 0 ? ViewUtils2.valueOf((ValueRangeAnimation) animation) : 0; }

    public static int tickOrZero() { return ViewUtils2.orderA() < 0 ? flagBase() : 0; }

    public static int endValueOf(Object animation) { return ViewUtils.gateA() <= 0 ? endValueFrom((ValueRangeAnimation) animation) : 0; }

    public static AnimOwner pageOf(Object animation) { return ViewUtils.gateA() <= 0 ? pageFromValue((ValueRangeAnimation) animation) : null; }

    public static int spanOf(Object animation) { return ViewBridge.modeC() >= 0 ? ViewUtils.spanValue((ValueRangeAnimation) animation) : 0; }

    public static ProgressRing frameOf(Object animation) { return ViewBridge.modeA() < 0 ? ringFrom(animation) : null; }

    public static AnimOwner pageFrom(Object animation) { return ViewBridge.modeD() < 0 ? CodecHelpers.animPage((ValueRangeAnimation) animation) : null; }

    public static int startValueOf(Object animation) { return ViewUtils2.orderA() <= 0 ? startValueFrom((ValueRangeAnimation) animation) : 0; }

    public static int flagBase() { return ViewUtils.gateB() > 0 ? ViewUtils3.getFlagBase() : 0; }

    /**
     * Reads the private startValue of the given instance. Once the gate passes, the argument must
     * be a ValueRangeAnimation or the cast throws ClassCastException.
     */
    public static int startValueFrom(Object animation) { return ViewUtils.gateB() >= 0 ? ((ValueRangeAnimation) animation).startValue : 0; }

    public static AnimOwner pageFromValue(Object animation) { return ViewUtils.gateB() >= 0 ? ((ValueRangeAnimation) animation).page : null; }

    public static int endValueFrom(Object animation) { return ViewUtils.gateB() >= 0 ? ((ValueRangeAnimation) animation).endValue : 0; }

    public static ProgressRing ringFrom(Object animation) { return ViewUtils.gateB() > 0 ? ViewUtils3.getProgressRing(animation) : null; }

    private final AnimOwner page;

    /**
     * Both bounds are final, so animating between different values needs a new instance.
     */
    private final int startValue;

    private final int endValue;

    public ValueRangeAnimation(final AnimOwner page, int startValue, int endValue) {
        this.page = page;
        this.startValue = startValue;
        this.endValue = endValue;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        // The step is linear: start + (target - start) * t, cast to int so that the fraction is
        // dropped toward zero. Example: start 0, target 120 and time 0.25 give 30; start 10,
        // target 15 and time 0.5 give 12.5, which is set as 12.
        ViewUtils.setTop(ViewBridge.wrapperOf(ViewUtils2.viewOf(this)),
                (int) (ViewBridge.startOf(this) + (ViewUtils2.targetValueOf(this) - ViewBridge.startOf(this)) * interpolatedTime));
    }
}
