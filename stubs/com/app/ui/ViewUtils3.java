package com.app.ui;

import android.animation.Animator;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

/**
 * Stand-in for the obfuscator's helper com.app.ui.ViewUtils3, absent from the first commit: each member does the
 * plain member access or call its callers route through it. The members that take an Object take the object
 * whose member they reach (the page, the card, the view, the rect ...). Its guard getFlagBase() answers the sign
 * on which every caller in com/app/ui takes its real path (the call it guards): below zero.
 */
public class ViewUtils3 {
    public static int getFlagBase() {
        return -1;
    }

    // The page (AnimOwner) and its round view

    public static AnimHolder getRefreshHolder(Object page) {
        return ((AnimOwner) page).getCircleView();
    }

    public static AnimHolder getAnimHolder(Object page) {
        return ((AnimOwner) page).getCircleView();
    }

    public static CircularProgressDrawable getRefreshDrawable(Object page) {
        return ((AnimOwner) page).getProgress();
    }

    public static ProgressRing getProgressRing(Object page) {
        return ((AnimOwner) page).getRing();
    }

    public static void resetRefresh(Object page) {
        ((AnimOwner) page).reset();
    }

    public static void notifyRefresh(Object page) {
        ((AnimOwner) page).notifyRefresh();
    }

    public static void setRefreshProgress(Object page, float progress) {
        ((AnimOwner) page).setAnimationProgress(progress);
    }

    public static float getRotationAngle(Object page) {
        return ((AnimOwner) page).getAnimationProgress();
    }

    public static int getStoredOffset(Object page) {
        return ((AnimOwner) page).reader;
    }

    // The card (ItemHolder)

    public static int getCardPaddingBottom(Object host) {
        return ((ItemHolder) host).getCard().getPaddingBottom();
    }

    public static int getCardHeight(Object host) {
        return ((ItemHolder) host).getCard().getHeight();
    }

    public static void setHolderFlag(Object host, boolean expanded) {
        ((ItemHolder) host).setExpanded(expanded);
    }

    public static int getViewWidthValue(Object host) {
        return ((ItemHolder) host).getAnchor().getWidth();
    }

    public static float getRectFTop(Object host) {
        return ((ItemHolder) host).getAnchorBounds().top;
    }

    /**
     * Scales the card.
     */
    public static void setHolderFloat(Object host, float scale) {
        ((ItemHolder) host).getCard().setScaleX(scale);
        ((ItemHolder) host).getCard().setScaleY(scale);
    }

    // CircularProgressDrawable

    public static float getDisplayDensity(Object drawable) {
        return CircularProgressDrawable.resourcesOf(drawable).getDisplayMetrics().density;
    }

    public static float getRectExactCenterX(Object rect) {
        return ((Rect) rect).exactCenterX();
    }

    public static double floorValue(double value) {
        return Math.floor(value);
    }

    public static void addAnimatorListener(Object animator, Object listener) {
        ((Animator) animator).addListener((Animator.AnimatorListener) listener);
    }

    public static boolean isAnimatorRunning(Object animator) {
        return ((Animator) animator).isRunning();
    }

    // Views, for ViewCompatHelper and the listeners

    public static void postInvalidateView(Object view) {
        ((View) view).postInvalidate();
    }

    public static int getViewTop(Object view) {
        return ((View) view).getTop();
    }

    public static void offsetTopAndBottom2(Object view, int offset) {
        ((View) view).offsetTopAndBottom(offset);
    }

    public static void stopViewNestedScroll(Object view) {
        ((View) view).stopNestedScroll();
    }

    public static void applyBackground(Object view, Object background) {
        ((View) view).setBackground((Drawable) background);
    }

    public static void invalidateRect(Object view, Object rect) {
        ((View) view).invalidate((Rect) rect);
    }

    public static void clearRect(Object rect) {
        ((Rect) rect).setEmpty();
    }

    public static Object getThreadLocalValue(Object threadLocal) {
        return ((ThreadLocal<?>) threadLocal).get();
    }

    @SuppressWarnings("unchecked")
    public static void setThreadLocalValue(Object threadLocal, Object value) {
        ((ThreadLocal<Object>) threadLocal).set(value);
    }

    // ViewParentCompatHelper

    /**
     * Takes the consumed flag, so it is the fling call (the pre-fling call has none).
     */
    public static boolean onNestedPreFlingView(Object parent, Object target, float velocityX, float velocityY,
                                               boolean consumed) {
        return ((ViewParent) parent).onNestedFling((View) target, velocityX, velocityY, consumed);
    }

    /**
     * Has no consumed flag, so it is the pre-fling call.
     */
    public static boolean onNestedFlingView(Object parent, Object target, float velocityX, float velocityY) {
        return ((ViewParent) parent).onNestedPreFling((View) target, velocityX, velocityY);
    }

    /**
     * The text of this name is kept only in the absent helper; none is written here.
     */
    public static String getNestedPreFlingName() {
        return "";
    }

    /**
     * The text of this name is kept only in the absent helper; none is written here.
     */
    public static String getNestedPreScrollName() {
        return "";
    }

    public static int logError(Object tag, Object message, Object error) {
        return Log.e((String) tag, (String) message, (Throwable) error);
    }
}
