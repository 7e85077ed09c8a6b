/*
 * An Animation that slides its animated view horizontally while fading an associated target out.
 * Each frame computes a travel width, moves the view's left edge from its topOf value toward that
 * width by the interpolated fraction, subtracts a padding read from the view's content, and sets
 * alpha to one minus the time. The static helpers return the owner, a progress ring, an anim
 * holder or a stored offset behind gate checks, or null or 0.
 */
package com.app.ui;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.developer.project.CodecHelpers;

public class SlideAnimation extends Animation {
    public static ProgressRing frameOf(Object animation) { return CodecHelpers.level() <= 0 ? ringOf(animation) : null; }

    public static AnimOwner pageOf(Object animation) { return ViewUtils2.orderB() > 0 ? CodecHelpers.slidePage((SlideAnimation) animation) : null; }

    public static AnimHolder boundsOf(Object animation) { return ViewBridge.modeA() <= 0 ? animHolderOf(animation) : null; }

    public static int sizeOf(Object animation) { return CodecHelpers.level() <= 0 ? storedOffset(animation) : 0; }

    public static AnimOwner pageOrNull(Object animation) { return CodecHelpers.level() < 0 ? pageFromSlide((SlideAnimation) animation) : null; }

    public static ProgressRing ringOf(Object animation) { return ViewBridge.modeB() < 0 ? ViewUtils3.getProgressRing(animation) : null; }

    public static int storedOffset(Object animation) { return CodecHelpers.levelB() < 0 ? ViewUtils3.getStoredOffset(animation) : 0; }

    public static AnimHolder animHolderOf(Object animation) { return ViewUtils.gateB() >= 0 ? ViewUtils3.getAnimHolder(animation) : null; }

    public static AnimOwner pageFromSlide(Object animation) { return CodecHelpers.levelB() < 0 ? ((SlideAnimation) animation).page : null; }

    private final AnimOwner page;

    public SlideAnimation(AnimOwner page) {
        this.page = page;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        // When isEmptyPage is false, the width is reduced by the heightOf value of the view's
        // parent; otherwise the full widthOf value is used.
        final int width = !CodecHelpers.isEmptyPage(ViewUtils.animatedView(this)) ? CodecHelpers.widthOf(ViewUtils.animatedView(this)) - ViewUtils2.heightOf(CodecHelpers.parentOf(ViewUtils.animatedView(this))) : CodecHelpers.widthOf(ViewUtils.animatedView(this));

        final int x = ViewUtils2.topOf(ViewUtils.animatedView(this));
        // The remaining distance (width minus topOf) is scaled by time and truncated to int.
        // Example: width 500, topOf 100 and time 0.5 give an offset of 200.
        final int offset = (int) ((width - ViewUtils2.topOf(ViewUtils.animatedView(this))) * interpolatedTime);
        final int paddingLeft = CodecHelpers.sizeOf(ViewUtils.contentOf(ViewUtils.animatedView(this)));
        // Continuing the example: with a padding of 20, the left edge is set to 100 + 200 - 20 =
        // 280.
        ViewBridge.setLeft(ViewUtils.animatedView(this), x + offset - paddingLeft);
        // Alpha goes from 1 at the start to 0 at the end, opposite to the slide progress.
        ViewUtils.setAlphaOf(ViewBridge.alphaTarget(ViewUtils.animatedView(this)), 1 - interpolatedTime);
    }
}
