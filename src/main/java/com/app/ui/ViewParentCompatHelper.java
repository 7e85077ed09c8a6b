/*
 * Routes nested scroll and fling events from a child view to its ViewParent, choosing the path by
 * the parent's type and the SDK level. For scroll and pre-scroll, a NestedScrollParentCompat
 * parent gets the call along with the touch type. Other parents are tried only for type 0: through
 * the platform method on Lollipop and later, or through the NestedScrollParent interface below it.
 * Flings skip the compat interface but use the same SDK split. Platform calls catch
 * AbstractMethodError and log a warning built from message pieces and the parent, and a tail of
 * gate methods forwards to ViewUtils3 only when zero comparisons pass.
 */
package com.app.ui;

import android.os.Build;
import android.view.View;
import android.view.ViewParent;

import com.developer.project.CodecHelpers;
import com.developer.project.LevelGate;

/**
 * Helper for accessing features in {@link ViewParent}.
 */
public final class ViewParentCompatHelper {
    @SuppressWarnings("RedundantCast")
    public static void dispatchNestedScrollCompat(ViewParent parent, View target,
                int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {

        // The compat interface takes any type, so it is checked first. Any other parent is handled
        // only for type 0, and other types are dropped.
        if (parent instanceof NestedScrollParentCompat) {
            ViewUtils2.dispatchNestedScroll2((NestedScrollParentCompat) parent, target, dxConsumed, dyConsumed, dxUnconsumed,
                    dyUnconsumed, type);
        } else if (type == 0) {
            // From Lollipop on, ViewParent itself declares the nested scroll methods, so the
            // platform call is made directly.
            if (ViewUtils.getSdkInt() >= Build.VERSION_CODES.LOLLIPOP) {
                // A parent class built against an older ViewParent can lack the method, which
                // shows up as AbstractMethodError when it is called. Catching it drops the scroll
                // with a warning instead of ending the call with that error.
                try {
                    ViewUtils2.dispatchNestedScrollFallback(parent, target, dxConsumed, dyConsumed, dxUnconsumed,
                            dyUnconsumed);
                } catch (AbstractMethodError e) {
                    // Assembled in three nested StringBuffers: the prefix plus the parent's string
                    // form, then the infix, then the suffix. The caught error goes to logWarn as
                    // its last argument.
                    ViewBridge.logWarn(ViewBridge.getTag(), ViewUtils.toStringOf(
                            CodecHelpers.appendString(
                                    CodecHelpers.appendString(new StringBuffer(),
                                            ViewUtils.toStringOf(CodecHelpers.appendString(
                                                    CodecHelpers.appendString(new StringBuffer(),
                                                            ViewUtils.toStringOf(CodecHelpers.appendObject(
                                                                    CodecHelpers.appendString(new StringBuffer(),
                                                                            ViewUtils2.getMessagePrefix()),
                                                                    parent))),
                                                    ViewUtils2.getMessageInfix()))),
                                    ViewUtils.getMessageSuffix())), e);
                }
            } else if (parent instanceof NestedScrollParent) {
                // Below Lollipop, only a parent implementing NestedScrollParent receives the
                // event; any other parent gets nothing.
                ViewUtils2.dispatchNestedScrollParent((NestedScrollParent) parent, target, dxConsumed, dyConsumed, dxUnconsumed,
                        dyUnconsumed);
            }
        }
    }

    /**
     * Same routing as dispatchNestedScrollCompat, and consumed is passed unchanged to whichever
     * parent call runs. If none runs, e.g. a plain parent with type 1, the array is left as the
     * caller gave it.
     */
    @SuppressWarnings("RedundantCast")
    public static void dispatchNestedPreScrollCompat(ViewParent parent, View target, int dx, int dy,
                                                     int[] consumed, int type) {

        if (parent instanceof NestedScrollParentCompat) {
            ViewUtils.dispatchNestedPreScroll2((NestedScrollParentCompat) parent, target, dx, dy, consumed, type);
        } else if (type == 0) {
            if (ViewUtils.getSdkInt() >= Build.VERSION_CODES.LOLLIPOP) {
                try {
                    CodecHelpers.dispatchNestedPreScrollView(parent, target, dx, dy, consumed);
                } catch (AbstractMethodError e) {
                    // Built the same way as the scroll warning; only the final suffix piece
                    // differs.
                    ViewBridge.logWarn(ViewBridge.getTag(), ViewUtils.toStringOf(
                            CodecHelpers.appendString(
                                    CodecHelpers.appendString(new StringBuffer(),
                                            ViewUtils.toStringOf(CodecHelpers.appendString(
                                                    CodecHelpers.appendString(new StringBuffer(),
                                                            ViewUtils.toStringOf(CodecHelpers.appendObject(
                                                                    CodecHelpers.appendString(new StringBuffer(),
                                                                            ViewUtils2.getMessagePrefix()),
                                                                    parent))),
                                                    ViewUtils2.getMessageInfix()))),
                                    ViewUtils2.getMessageSuffixD())), e);
                }
            } else if (parent instanceof NestedScrollParent) {
                ViewUtils2.dispatchNestedPreScrollParent((NestedScrollParent) parent, target, dx, dy, consumed);
            }
        }
    }

    /**
     * Flings have no type and no compat-interface check, so only the SDK level and
     * NestedScrollParent decide the route.
     */
    @SuppressWarnings("RedundantCast")
    public static boolean dispatchNestedFlingCompat(ViewParent parent, View target,
                                                    float velocityX, float velocityY) {
        if (ViewUtils.getSdkInt() >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                return ViewBridge.onNestedFlingRaw(parent, target, velocityX, velocityY);
            } catch (AbstractMethodError e) {
                ViewBridge.logWarn(ViewBridge.getTag(), ViewUtils.toStringOf(
                        CodecHelpers.appendString(
                                CodecHelpers.appendString(new StringBuffer(),
                                        ViewUtils.toStringOf(CodecHelpers.appendString(
                                                CodecHelpers.appendString(new StringBuffer(),
                                                        ViewUtils.toStringOf(CodecHelpers.appendObject(
                                                                CodecHelpers.appendString(new StringBuffer(),
                                                                        ViewUtils2.getMessagePrefix()),
                                                                parent))),
                                                ViewUtils2.getMessageInfix()))),
                                CodecHelpers.getMessageSuffixA())), e);
            }
        } else if (parent instanceof NestedScrollParent) {
            return ViewUtils.onNestedFlingParent((NestedScrollParent) parent, target, velocityX, velocityY);
        }
        // Reached when the platform call throws, or when on an older version the parent lacks
        // NestedScrollParent; false is returned in both cases.
        return false;
    }

    /**
     * result is forwarded unchanged to whichever parent call runs. The return value is that call's
     * answer, or false when it throws or no call is made.
     */
    @SuppressWarnings("RedundantCast")
    public static boolean dispatchNestedPreFlingCompat(ViewParent parent, View target,
                                                       float velocityX, float velocityY, boolean result) {
        if (ViewUtils.getSdkInt() >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                return ViewBridge.onNestedPreFlingRaw(parent, target, velocityX, velocityY, result);
            } catch (AbstractMethodError e) {
                ViewBridge.logWarn(ViewBridge.getTag(), ViewUtils.toStringOf(
                        CodecHelpers.appendString(
                                CodecHelpers.appendString(new StringBuffer(),
                                        ViewUtils.toStringOf(CodecHelpers.appendString(
                                                CodecHelpers.appendString(new StringBuffer(),
                                                        ViewUtils.toStringOf(CodecHelpers.appendObject(
                                                                CodecHelpers.appendString(new StringBuffer(),
                                                                        ViewUtils2.getMessagePrefix()),
                                                                parent))),
                                                ViewUtils2.getMessageInfix()))),
                                CodecHelpers.getMessageSuffixB())), e);
            }
        } else if (parent instanceof NestedScrollParent) {
            return CodecHelpers.onNestedPreFlingParent((NestedScrollParent) parent, target, velocityX, velocityY,
                    result);
        }
        return false;
    }

    /**
     * Each method from here compares one gate value with zero and calls through to ViewUtils3 only
     * when the test passes, otherwise returning null, false or 0.
     */
    public static String getTransitionNameFallback() {
        return ViewUtils.gateLevelD() <= 0 ? delegateNestedPreScrollName() : null;
    }

    /**
     * Two gates: gateLevelH must be negative here, then delegateNestedFling needs gateLevelI at
     * zero or below.
     */
    public static boolean onNestedFlingFallback(Object arg, Object arg2, float arg3, float arg4) {
        return ViewBridge.gateLevelH() < 0 ? delegateNestedFling(arg, arg2, arg3, arg4) : false;
    }

    /**
     * gateLevelG must be zero or below, then gateLevelA strictly negative in
     * delegateNestedPreFling. For example, G = 0 with A = 0 gives false.
     */
    public static boolean onNestedPreFlingFallback(Object arg, Object arg2, float arg3, float arg4, boolean arg5) {
        return ViewUtils2.gateLevelG() <= 0 ? delegateNestedPreFling(arg, arg2, arg3, arg4, arg5) : false;
    }

    public static String getTransitionName() {
        return ViewBridge.gateLevelH() <= 0 ? delegateNestedPreFlingName() : null;
    }

    /**
     * Returns 0 whenever gateLevelB is positive or gateLevelE is not positive; otherwise it
     * returns the int from ViewUtils3.logError.
     */
    public static int getNestedScrollAxes(Object arg, Object arg2, Object arg3) {
        return CodecHelpers.gateLevelB() <= 0 ? delegateLogError(arg, arg2, arg3) : 0;
    }

    public static boolean delegateNestedPreFling(Object arg, Object arg2, float arg3, float arg4, boolean arg5) {
        return CodecHelpers.gateLevelA() < 0 ? ViewUtils3.onNestedPreFlingView(arg, arg2, arg3, arg4, arg5) : false;
    }

    public static boolean delegateNestedFling(Object arg, Object arg2, float arg3, float arg4) {
        return ViewBridge.gateLevelI() <= 0 ? ViewUtils3.onNestedFlingView(arg, arg2, arg3, arg4) : false;
    }

    public static String delegateNestedPreFlingName() {
        return LevelGate.gateLevelJ() <= 0 ? ViewUtils3.getNestedPreFlingName() : null;
    }

    /**
     * Shares the gateLevelJ <= 0 test with delegateNestedPreFlingName, and returns null otherwise.
     */
    public static String delegateNestedPreScrollName() {
        return LevelGate.gateLevelJ() <= 0 ? ViewUtils3.getNestedPreScrollName() : null;
    }

    /**
     * The only test in this tail that needs a positive gate: gateLevelE must be above zero.
     */
    public static int delegateLogError(Object arg, Object arg2, Object arg3) {
        return ViewUtils.gateLevelE() > 0 ? ViewUtils3.logError(arg, arg2, arg3) : 0;
    }
}
