package com.app.ui;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.animation.Interpolator;

/**
 * Stand-in for the obfuscator's helper com.app.ui.ViewUtils2, absent from the first commit: each member does the
 * plain member access or call its callers route through it. Its guards answer the sign on which every caller in
 * com/app/ui takes its real path (the call it guards): orderB, orderC, flagB, flagC, flowMode, flowState,
 * gateLevelF, getDepth and getSpan above zero, orderA, flagD, flagF, flagG, flowLevel, gateLevelG and getOffset below.
 * A private field or method of a class of the package is reached through that class's own public static accessor
 * that does the access; ring (AnimTarget) and Android members are called directly.
 */
public class ViewUtils2 {
    public static int orderC() {
        return 1;
    }

    public static int orderA() {
        return -1;
    }

    public static int orderB() {
        return 1;
    }

    public static int flagB() {
        return 1;
    }

    public static int flagC() {
        return 1;
    }

    public static int flagD() {
        return -1;
    }

    public static int flagF() {
        return -1;
    }

    public static int flagG() {
        return -1;
    }

    public static int flowLevel() {
        return -1;
    }

    public static int flowMode() {
        return 1;
    }

    public static int flowState() {
        return 1;
    }

    public static int gateLevelF() {
        return 1;
    }

    public static int gateLevelG() {
        return -1;
    }

    public static int getOffset() {
        return -1;
    }

    public static int getDepth() {
        return 1;
    }

    public static int getSpan() {
        return 1;
    }

    // CircularProgressDrawable and its ring

    public static void createAnimator(CircularProgressDrawable drawable) {
        CircularProgressDrawable.createAnimatorOf(drawable);
    }

    public static boolean isRunning(Animator animator) {
        return animator.isRunning();
    }

    public static void invalidateSelf(CircularProgressDrawable drawable) {
        drawable.invalidateSelf();
    }

    public static void setColorFilter(AnimTarget ring, ColorFilter colorFilter) {
        ring.setColorFilter(colorFilter);
    }

    public static Resources getResources(CircularProgressDrawable drawable) {
        return CircularProgressDrawable.resourcesOf(drawable);
    }

    public static Resources resourcesOf(CircularProgressDrawable drawable) {
        return CircularProgressDrawable.resourcesOf(drawable);
    }

    public static DisplayMetrics getDisplayMetrics(Resources resources) {
        return resources.getDisplayMetrics();
    }

    public static void setEndTrim(AnimTarget ring, float endTrim) {
        ring.setEndTrim(endTrim);
    }

    public static void applyEndTrim(AnimTarget ring, float endTrim) {
        ring.setEndTrim(endTrim);
    }

    public static void setEndTrimValue(AnimTarget ring, float endTrim) {
        ring.setEndTrim(endTrim);
    }

    public static void setRingRotation(AnimTarget ring, float rotation) {
        ring.setRotation(rotation);
    }

    public static int getNextColor(AnimTarget ring) {
        return ring.getNextColor();
    }

    public static float getArrowWidth(AnimTarget ring) {
        return ring.getArrowWidth();
    }

    public static int getBackgroundAlpha(AnimTarget ring) {
        return ring.getBackgroundColor();
    }

    public static void setArrowVisible(AnimTarget ring, boolean show) {
        ring.setShowArrow(show);
    }

    /** The drawable's collapse step while restarting (its private applyRingAnimation). */
    public static void applyRingAnimation(CircularProgressDrawable drawable, float fraction, AnimTarget ring) {
        CircularProgressDrawable.updateRingStateOf(drawable, fraction, ring);
    }

    /** The drawable's per-frame color step (its private applyArrowAnimation). */
    public static void applyRingProgress(CircularProgressDrawable drawable, float fraction, AnimTarget ring) {
        CircularProgressDrawable.applyArrowAnimationOf(drawable, fraction, ring);
    }

    public static void setRingTrim(CircularProgressDrawable drawable, float centerRadius, float strokeWidth,
                                   float arrowWidth, float arrowHeight) {
        CircularProgressDrawable.applyRingTrimOf(drawable, centerRadius, strokeWidth, arrowWidth, arrowHeight);
    }

    public static void setRotation(CircularProgressDrawable drawable, float rotation) {
        CircularProgressDrawable.setRotationOf(drawable, rotation);
    }

    public static float getRotation(CircularProgressDrawable drawable) {
        return CircularProgressDrawable.rotationOf(drawable);
    }

    public static void setAnimatorProgress(CircularProgressDrawable drawable, float progress) {
        drawable.setProgressRotation(progress);
    }

    public static int interpolateColor(CircularProgressDrawable drawable, float fraction, int startValue, int endValue) {
        return CircularProgressDrawable.interpolateTargetColor(drawable, fraction, startValue, endValue);
    }

    public static void setRepeatCount(ValueAnimator animator, int count) {
        animator.setRepeatCount(count);
    }

    public static void addListener(Animator animator, Animator.AnimatorListener listener) {
        animator.addListener(listener);
    }

    public static Interpolator getLinearInterpolator() {
        return CircularProgressDrawable.linearInterpolator();
    }

    public static void rotate(Canvas canvas, float degrees, float px, float py) {
        canvas.rotate(degrees, px, py);
    }

    public static float exactCenterY(Rect bounds) {
        return bounds.exactCenterY();
    }

    // The page's animations and listeners (a SwipeRefreshLayout copy)

    public static AnimOwner getOwnerField(AnimationEndListener listener) {
        return AnimationEndListener.getOwnerFieldImpl(listener);
    }

    public static AnimOwner alphaPage(AlphaAnimation2 animation) {
        return AlphaAnimation2.pageFromAd(animation);
    }

    public static AnimOwner fadeTarget(FadeOutAnimation animation) {
        return FadeOutAnimation.pageFromAnimation(animation);
    }

    public static AnimOwner viewOf(ValueRangeAnimation animation) {
        return ValueRangeAnimation.pageFromValue(animation);
    }

    public static int valueOf(ValueRangeAnimation animation) {
        return ValueRangeAnimation.startValueFrom(animation);
    }

    public static int targetValueOf(ValueRangeAnimation animation) {
        return ValueRangeAnimation.endValueFrom(animation);
    }

    /** Whether the refresh listener is to be told (the page's notify flag). */
    public static boolean hasCallback(AnimOwner page) {
        return page.isNotify();
    }

    /** Whether the page scales its circle (the page's scale flag). */
    public static boolean isAttached(AnimOwner page) {
        return page.isScale();
    }

    /** The offset the page's slide starts from. */
    public static int topOf(AnimOwner page) {
        return page.getFrom();
    }

    /** SlideAnimation subtracts the magnitude of the page's original offset. */
    public static int heightOf(int originalOffsetTop) {
        return Math.abs(originalOffsetTop);
    }

    // The anchored card (ItemHolder) and its listeners

    /** AnchorLayoutListener's SDK 16+ branch: the one-shot layout listener takes itself off the observer. */
    public static void scheduleLayout(ViewTreeObserver observer, ViewTreeObserver.OnGlobalLayoutListener listener) {
        observer.removeOnGlobalLayoutListener(listener);
    }

    public static void setHostBounds(ItemHolder holder, RectF bounds) {
        holder.setAnchorBounds(bounds);
    }

    public static void layoutBounds(View view, int left, int top, int right, int bottom) {
        view.layout(left, top, right, bottom);
    }

    public static int getWidth(ItemHolder holder) {
        return holder.getCard().getWidth();
    }

    /** The height of the window content the card is laid out in (the anchor's root view). */
    public static int getContentHeight(ItemHolder holder) {
        return holder.getAnchor().getRootView().getHeight();
    }

    public static float getAnchorTop(ItemHolder holder) {
        return holder.getAnchorBounds().top;
    }

    public static float getPivotBase(View root) {
        return root.getY();
    }

    public static int getRoundedHalf(View root) {
        return Math.round(root.getHeight() / 2.0f);
    }

    public static void setBottomEdge(ItemHolder holder, float bottomEdge) {
        holder.getCard().setBottom((int) bottomEdge);
    }

    public static void finishLayout(ItemHolder holder) {
        holder.getCard().invalidate();
    }

    public static void refreshAnchor(View hostView) {
        hostView.invalidate();
    }

    public static ValueAnimator readAnimatorRef(PositionUpdateListener listener) {
        return PositionUpdateListener.readAnimatorRef(listener);
    }

    public static ItemHolder readHostRefAlt(ProgressUpdateListener listener) {
        return ProgressUpdateListener.readHostRef(listener);
    }

    public static ValueAnimator readAnimatorAlt(ProgressUpdateListener listener) {
        return ProgressUpdateListener.readAnimatorField(listener);
    }

    // ViewCompatHelper (ViewCompat copy)

    /** Below API 20 a view's insets are reapplied by asking it to fit system windows again. */
    public static void applyWindowInsetsListener(WindowInsetsListener view) {
        view.requestFitSystemWindows();
    }

    /** Both callers are ViewCompat.offsetTopAndBottom's: the move itself. */
    public static void setVisibilityRaw(View view, int offset) {
        view.offsetTopAndBottom(offset);
    }

    public static Rect getRectTemp() {
        return ViewCompatHelper.obtainRectIfNeeded();
    }

    public static void offsetRectInParent(Rect rect, int left, int top, int right, int bottom) {
        rect.set(left, top, right, bottom);
    }

    public static boolean isRectVisibleInParent(Rect rect, int left, int top, int right, int bottom) {
        return rect.intersects(left, top, right, bottom);
    }

    /**
     * Named getLeft in the copy, but both callers pass it in the top slot of Rect.set / Rect.intersects(left, top,
     * right, bottom), after the view's left: it reads the view's top.
     */
    public static int getLeft(View view) {
        return view.getTop();
    }

    /** Named getTop in the copy, but passed in the right slot (see getLeft): it reads the view's right. */
    public static int getTop(View view) {
        return view.getRight();
    }

    // ViewParentCompatHelper (ViewParentCompat copy)

    public static void dispatchNestedScroll2(NestedScrollParentCompat parent, View target, int dxConsumed,
                                             int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        parent.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
    }

    public static void dispatchNestedScrollFallback(ViewParent parent, View target, int dxConsumed, int dyConsumed,
                                                    int dxUnconsumed, int dyUnconsumed) {
        parent.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
    }

    public static void dispatchNestedScrollParent(NestedScrollParent parent, View target, int dxConsumed,
                                                  int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        parent.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
    }

    public static void dispatchNestedPreScrollParent(NestedScrollParent parent, View target, int dx, int dy,
                                                     int[] consumed) {
        parent.onNestedPreScroll(target, dx, dy, consumed);
    }

    /** Log message part: the message text is kept only in the absent helper. */
    public static String getMessagePrefix() {
        return "";
    }

    /** Log message part: the message text is kept only in the absent helper. */
    public static String getMessageInfix() {
        return "";
    }

    /** Log message part: the message text is kept only in the absent helper. */
    public static String getMessageSuffixD() {
        return "";
    }
}
