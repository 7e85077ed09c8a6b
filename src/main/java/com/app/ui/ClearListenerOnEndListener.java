/*
 * An animation listener, bound to one AnimOwner, that acts only when an animation ends. It then
 * checks whether the owner's page is attached and, if it is not, sets that page's animation
 * listener to null. The start and repeat callbacks do nothing. The static helpers read the stored
 * owner or a tick value behind gate checks and return null or 0 when a gate fails.
 */
package com.app.ui;

import android.view.animation.Animation;

import com.developer.project.CodecHelpers;
import com.developer.project.LevelGate;

public class ClearListenerOnEndListener implements Animation.AnimationListener {
    public static AnimOwner pageOf(Object listener) { return CodecHelpers.levelC() < 0 ? ViewUtils.listenerPage((ClearListenerOnEndListener) listener) : null; }

    public static int tickOrZero() { return ViewBridge.modeA() < 0 ? tickValue() : 0; }

    public static AnimOwner pageOrNull(Object listener) { return ViewUtils.gateA() < 0 ? pageFromListener((ClearListenerOnEndListener) listener) : null; }

    public static AnimOwner pageFromListener(Object listener) { return ViewUtils.gateB() > 0 ? ((ClearListenerOnEndListener) listener).page : null; }

    public static int tickValue() { return LevelGate.limit() <= 0 ? ViewUtils3.getFlagBase() : 0; }

    private final AnimOwner page;

    public ClearListenerOnEndListener(final AnimOwner page) {
        this.page = page;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The listener is cleared only for a detached page, so an attached page keeps its
        // listener. ownerPage is resolved twice: once for the test and once for the setter.
        if (!ViewUtils2.isAttached(ViewUtils.ownerPage(this)))
            ViewUtils.setAnimationListener(ViewUtils.ownerPage(this), null);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
