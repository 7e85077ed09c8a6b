package com.app.ui;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Spannable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.animation.Interpolator;

/**
 * Stand-in for the obfuscator's helper com.app.ui.ViewBridge, absent from the first commit: each member does the
 * plain member access or call its callers route through it. Its guards answer the sign on which every caller in
 * com/app/ui takes its real path (the call it guards): flowState, state, modeC, gate, flagE and getKind above zero,
 * flowLevel, flowMode, getPhase, check, gateLevelH, gateLevelI, getMode, modeA, modeB, modeD, flagH and flagG
 * below zero.
 * A private field or method of a class of the package is reached through that class's own public static accessor
 * that does the access; ring (AnimTarget), page (AnimOwner), card (ItemHolder) and Android members are called
 * directly.
 */
public class ViewBridge {
    public static int flowLevel() {
        return -1;
    }

    public static int flowMode() {
        return -1;
    }

    public static int flowState() {
        return 1;
    }

    public static int getPhase() {
        return -1;
    }

    public static int check() {
        return -1;
    }

    public static int gateLevelH() {
        return -1;
    }

    public static int gateLevelI() {
        return -1;
    }

    public static int getMode() {
        return -1;
    }

    public static int state() {
        return 1;
    }

    public static int modeA() {
        return -1;
    }

    public static int modeB() {
        return -1;
    }

    public static int modeC() {
        return 1;
    }

    public static int modeD() {
        return -1;
    }

    public static int gate() {
        return 1;
    }

    public static int flagH() {
        return -1;
    }

    public static int flagG() {
        return -1;
    }

    public static int flagE() {
        return 1;
    }

    public static int getKind() {
        return 1;
    }

    // CircularProgressDrawable and its ring

    public static void setColors(AnimTarget ring, int[] colors) {
        ring.setColors(colors);
    }

    public static void setColorIndex(AnimTarget ring, int index) {
        ring.setColorIndex(index);
    }

    public static void setCenterRadius(AnimTarget ring, float centerRadius) {
        ring.setCenterRadius(centerRadius);
    }

    public static float getStartingRotation(AnimTarget ring) {
        return ring.getStartingRotation();
    }

    public static void setStartTrim(AnimTarget ring, float startTrim) {
        ring.setStartTrim(startTrim);
    }

    public static float getTrim(AnimTarget ring) {
        return ring.getStartTrim();
    }

    public static void setShowArrow(AnimTarget ring, boolean show) {
        ring.setShowArrow(show);
    }

    public static void setRingAlpha(AnimTarget ring, int alpha) {
        ring.setAlpha(alpha);
    }

    public static void setShadow(AnimTarget ring, float strokeWidth) {
        ring.setStrokeWidth(strokeWidth);
    }

    public static void clearRing(AnimTarget ring) {
        ring.resetOriginals();
    }

    public static void setStrokeWidth(CircularProgressDrawable drawable, float strokeWidth) {
        drawable.setStrokeWidth(strokeWidth);
    }

    /** The drawable's sizes in dp (its private applyRingTrim). */
    public static void applyRingTrim(CircularProgressDrawable drawable, float centerRadius, float strokeWidth,
                                     float arrowWidth, float arrowHeight) {
        CircularProgressDrawable.applyRingTrimOf(drawable, centerRadius, strokeWidth, arrowWidth, arrowHeight);
    }

    /** The drawable's collapse step while restarting (its private applyRingAnimation). */
    public static void setRingProgress(CircularProgressDrawable drawable, float fraction, AnimTarget ring) {
        CircularProgressDrawable.updateRingStateOf(drawable, fraction, ring);
    }

    public static Animator getAnimator(CircularProgressDrawable drawable) {
        return CircularProgressDrawable.animatorOf(drawable);
    }

    public static Animator animatorOf(CircularProgressDrawable drawable) {
        return CircularProgressDrawable.animatorOf(drawable);
    }

    public static boolean isRestarting(CircularProgressDrawable drawable) {
        return CircularProgressDrawable.isRestartingOf(drawable);
    }

    public static float getRotationCount(CircularProgressDrawable drawable) {
        return CircularProgressDrawable.rotationCountOf(drawable);
    }

    public static ValueAnimator ofFloat(float[] values) {
        return ValueAnimator.ofFloat(values);
    }

    public static void addUpdateListener(ValueAnimator animator, ValueAnimator.AnimatorUpdateListener listener) {
        animator.addUpdateListener(listener);
    }

    public static void setRepeatMode(ValueAnimator animator, int repeatMode) {
        animator.setRepeatMode(repeatMode);
    }

    public static void setInterpolator(ValueAnimator animator, Interpolator interpolator) {
        animator.setInterpolator(interpolator);
    }

    public static void start(Animator animator) {
        animator.start();
    }

    /** The repeat that ends a restart starts the animator again with its normal duration. */
    public static void recycleAnimator(Animator animator) {
        animator.start();
    }

    public static float unboxFloat(Float value) {
        return value.floatValue();
    }

    // The page's animations and listeners (a SwipeRefreshLayout copy)

    /** Whether the page is refreshing. */
    public static boolean isAttached(AnimOwner page) {
        return page.isRefreshing();
    }

    /** The page's round view. */
    public static AnimHolder getView(AnimOwner page) {
        return page.getCircleView();
    }

    public static AnimOwner getScaleOwner(ScaledAnimation animation) {
        return ScaledAnimation.readOwnerImpl(animation);
    }

    /** The page's spinner. */
    public static CircularProgressDrawable alphaTarget(AnimOwner page) {
        return page.getProgress();
    }

    /** The page's spinner. */
    public static CircularProgressDrawable wrapperOf(AnimOwner page) {
        return page.getProgress();
    }

    public static int startOf(ValueRangeAnimation animation) {
        return ValueRangeAnimation.startValueFrom(animation);
    }

    /** Moves the page's round view down by offset and keeps its new top. */
    public static void setLeft(AnimOwner page, int offset) {
        page.getCircleView().offsetTopAndBottom(offset);
        page.reader = page.getCircleView().getTop();
    }

    // The anchored card (ItemHolder) and its listeners

    public static ItemHolder readAnchorHost(AnchorLayoutListener listener) {
        return AnchorLayoutListener.readHost(listener);
    }

    public static ItemHolder readHostRefAlt(AnimationEndListener2 listener) {
        return AnimationEndListener2.readHostRef(listener);
    }

    public static ItemHolder getHostItemAlt(AnimationEndListener2 listener) {
        return AnimationEndListener2.readHostRef(listener);
    }

    public static ValueAnimator readAnimatorField(PositionUpdateListener listener) {
        return PositionUpdateListener.readAnimatorRef(listener);
    }

    public static ValueAnimator readAnimatorRefField(ProgressUpdateListener listener) {
        return ProgressUpdateListener.readAnimatorField(listener);
    }

    /** The card's anchor view. */
    public static View getView(ItemHolder host) {
        return host.getAnchor();
    }

    public static ViewTreeObserver getViewTreeObserver(ItemHolder host) {
        return host.getAnchor().getViewTreeObserver();
    }

    public static int getScrollY(ItemHolder host) {
        return host.getAnchor().getScrollY();
    }

    public static int getHostWidth(ItemHolder host) {
        return (int) host.getWidth();
    }

    public static boolean isExpandedState(ItemHolder host) {
        return host.isExpanded();
    }

    /** The card's top edge (the card is placed by its edges, as ViewUtils2.setBottomEdge places its bottom). */
    public static void setTopMargin(ItemHolder host, int topMargin) {
        host.getCard().setTop(topMargin);
    }

    public static void refreshProgress(ItemHolder host) {
        host.getCard().invalidate();
    }

    public static void postDelayed(ItemHolder host, long delayMillis) {
        host.getCard().postInvalidateDelayed(delayMillis);
    }

    public static void clearAnimation(ItemHolder host) {
        host.getCard().clearAnimation();
    }

    public static void getLocationInWindow(View view, int[] location) {
        view.getLocationInWindow(location);
    }

    public static int getHeight(View view) {
        return view.getHeight();
    }

    /** A view keeps no animated fraction of its own: its 0 to 1 value is its alpha. */
    public static float getAnimatedFraction(View view) {
        return view.getAlpha();
    }

    // TextStyleBuilder

    public static View readView(TextStyleBuilder builder) {
        return TextStyleBuilder.readAnchor(builder);
    }

    public static float readFloat(TextStyleBuilder builder) {
        return TextStyleBuilder.readMargin(builder);
    }

    public static Spannable observerOf(TextStyleBuilder builder) {
        return TextStyleBuilder.readSpannable(builder);
    }

    public static DisplayMetrics metricsOf(Resources resources) {
        return resources.getDisplayMetrics();
    }

    public static void applySecondary(ItemHolder card, Typeface typeface) {
        card.setBoldTypeface(typeface);
    }

    public static void applyTertiary(ItemHolder card, FrameInfo background) {
        card.setBackground(background);
    }

    public static void applyLabel(ItemHolder card, String hint) {
        card.setHint(hint);
    }

    public static void applyFlags(ItemHolder card, int maxLines) {
        card.setMaxLines(maxLines);
    }

    public static void applyObserver(ItemHolder card, Spannable spannable) {
        card.setSpannable(spannable);
    }

    // ViewCompatHelper (ViewCompat copy)

    public static void requestApplyInsetsRaw(View view) {
        view.requestApplyInsets();
    }

    public static float getTranslationZ(View view) {
        return view.getTranslationZ();
    }

    public static int getVisibilityRaw(View view) {
        return view.getVisibility();
    }

    /**
     * Named getScrollY in the copy, but every caller passes it in the bottom slot of Rect.set / intersects(left,
     * top, right, bottom), after the view's right (ViewCompat.offsetTopAndBottom): it reads the view's bottom.
     */
    public static int getScrollY(View view) {
        return view.getBottom();
    }

    public static void resetRect(Rect rect) {
        rect.setEmpty();
    }

    /** Takes no view: the per-thread rect of ViewCompatHelper, as getBoundsRectCompat hands it out. */
    public static Rect getClipBoundsRaw() {
        return ViewCompatHelper.obtainRectIfNeeded();
    }

    // ViewParentCompatHelper (ViewParentCompat copy)

    /**
     * Has no consumed flag, so it is ViewParent's pre-fling call (the fling call takes one).
     */
    public static boolean onNestedFlingRaw(ViewParent parent, View target, float velocityX, float velocityY) {
        return parent.onNestedPreFling(target, velocityX, velocityY);
    }

    /**
     * Takes the consumed flag, so it is ViewParent's fling call (the pre-fling call has none).
     */
    public static boolean onNestedPreFlingRaw(ViewParent parent, View target, float velocityX, float velocityY,
                                              boolean consumed) {
        return parent.onNestedFling(target, velocityX, velocityY, consumed);
    }

    /** Log tag: its text is kept only in the absent helper; none is written here. */
    public static String getTag() {
        return "";
    }

    public static int logWarn(String tag, String message, Throwable error) {
        return Log.w(tag, message, error);
    }
}
