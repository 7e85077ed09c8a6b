/*
 * An Animation tied to one AnimOwner that fades its target out: each frame sets the fade progress
 * to one minus the interpolated time, so progress falls from 1 to 0. The static helpers reach the
 * stored owner or forward a progress value to ViewUtils3.setRefreshProgress, each guarded by a
 * gate check.
 */
package com.app.ui;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.developer.project.CodecHelpers;
import com.developer.project.LevelGate;

public class FadeOutAnimation extends Animation {
    public static AnimOwner pageOf(Object animation) { return CodecHelpers.level() < 0 ? pageFromAnimation((FadeOutAnimation) animation) : null; }

    public static AnimOwner pageOrNull(Object animation) { return ViewUtils2.orderB() >= 0 ? ViewUtils.pageOfFade((FadeOutAnimation) animation) : null; }

    /**
     * The value passes two gates in turn, level and then gateB, before it reaches
     * setRefreshProgress. If either gate fails, nothing is written.
     */
    public static void setAlphaSafely(Object view, float value) { if (CodecHelpers.level() <= 0) applyRefreshProgress(view, value); }

    public static void applyRefreshProgress(Object view, float value) { if (ViewUtils.gateB() >= 0) ViewUtils3.setRefreshProgress(view, value); }

    public static AnimOwner pageFromAnimation(Object animation) { return LevelGate.limit() <= 0 ? ((FadeOutAnimation) animation).page : null; }

    private final AnimOwner page;

    public FadeOutAnimation(final AnimOwner page) {
        this.page = page;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        // Example: at time 0.3 the progress set is 0.7, and at time 1 it is 0.
        ViewUtils.setFadeProgress(ViewUtils2.fadeTarget(this), 1 - interpolatedTime);
    }
}
