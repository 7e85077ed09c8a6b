/*
 * An Animation that holds an AnimOwner and, on every frame, passes the interpolated time to
 * ViewUtils.applyAlpha on the target that CodecHelpers.alphaTarget resolves. Each static accessor
 * returns the stored owner or a tick value only when the gate method it consults is in range, and
 * otherwise returns null or 0.
 */
package com.app.ui;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.developer.project.CodecHelpers;
import com.developer.project.LevelGate;

public class AlphaAnimation2 extends Animation {
    public static AnimOwner pageOf(Object ad) { return ViewUtils.gateA() < 0 ? pageFromAd((AlphaAnimation2) ad) : null; }

    public static int currentValue() { return CodecHelpers.level() <= 0 ? tickValue() : 0; }

    public static AnimOwner pageOrNull(Object ad) { return CodecHelpers.levelD() < 0 ? ViewUtils2.alphaPage((AlphaAnimation2) ad) : null; }

    public static AnimOwner pageFromAd(Object ad) { return LevelGate.limit() <= 0 ? ((AlphaAnimation2) ad).page : null; }

    public static int tickValue() { return CodecHelpers.levelB() < 0 ? ViewUtils3.getFlagBase() : 0; }

    private final AnimOwner page;

    public AlphaAnimation2(final AnimOwner page) {
        this.page = page;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        // The alpha value rises with the interpolated time, which usually runs from 0 to 1.
        // Nothing is written into the Transformation t.
        ViewUtils.applyAlpha(CodecHelpers.alphaTarget(this), interpolatedTime);
    }
}
