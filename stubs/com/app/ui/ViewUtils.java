package com.app.ui;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.widget.ImageView;

/**
 * Stand-in for the obfuscator's helper com.app.ui.ViewUtils, absent from the first commit: each member does the
 * plain member access or call its callers route through it. Its guards answer the sign on which every caller in
 * com/app/ui takes its real path (the call it guards): gateA, flagH, flowLevel, flowState, gateLevelD and getIndex
 * below zero, gateB, flagB, flowMode, gateLevelE and getLevel above zero.
 * A private field or method of a class of the package is reached through that class's own public static accessor
 * that does the access; ring (AnimTarget), page (AnimOwner), card (ItemHolder) and Android members are called
 * directly.
 */
public class ViewUtils {
    public static int gateA() {
        return -1;
    }

    public static int gateB() {
        return 1;
    }

    public static int flagB() {
        return 1;
    }

    public static int flagH() {
        return -1;
    }

    public static int flowLevel() {
        return -1;
    }

    public static int flowMode() {
        return 1;
    }

    public static int flowState() {
        return -1;
    }

    public static int gateLevelD() {
        return -1;
    }

    public static int gateLevelE() {
        return 1;
    }

    public static int getIndex() {
        return -1;
    }

    public static int getLevel() {
        return 1;
    }

    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    // CircularProgressDrawable and its ring

    public static int[] getDefaultColors() {
        return CircularProgressDrawable.defaultColorsArray();
    }

    public static int getAlpha(AnimTarget ring) {
        return ring.getAlpha();
    }

    public static int getColorIndex(AnimTarget ring) {
        return ring.getColorIndex();
    }

    public static int getStartingColor(AnimTarget ring) {
        return ring.getStartingColor();
    }

    public static void setColor(AnimTarget ring, int color) {
        ring.setColor(color);
    }

    public static void setRingColors(AnimTarget ring, int[] colors) {
        ring.setColors(colors);
    }

    public static float getStartTrim(AnimTarget ring) {
        return ring.getStartTrim();
    }

    /** The ring's rotation (the ring's obfuscated getSweep reads it too). */
    public static float getSweep(AnimTarget ring) {
        return ring.getRotation();
    }

    public static void setSweep(AnimTarget ring, float rotation) {
        ring.setRotation(rotation);
    }

    public static void setAnimationValue(AnimTarget ring, float arrowScale) {
        ring.setArrowScale(arrowScale);
    }

    public static void setArrowSize(AnimTarget ring, float width, float height) {
        ring.setArrowDimensions(width, height);
    }

    /** The ring has one alpha, for its arc and its arrow. */
    public static void setArrowAlpha(AnimTarget ring, int alpha) {
        ring.setAlpha(alpha);
    }

    public static void resetOriginals(AnimTarget ring) {
        ring.resetOriginals();
    }

    public static void resetRing(AnimTarget ring) {
        ring.resetOriginals();
    }

    public static void draw(AnimTarget ring, Canvas canvas, Rect bounds) {
        ring.draw(canvas, bounds);
    }

    public static void drawRing(AnimTarget ring, Canvas canvas, Rect bounds) {
        ring.draw(canvas, bounds);
    }

    /** The drawable's color step (its private applyArrowAnimation), which its collapse step runs first. */
    public static void applyArrowAnimation(CircularProgressDrawable drawable, float fraction, AnimTarget ring) {
        CircularProgressDrawable.applyArrowAnimationOf(drawable, fraction, ring);
    }

    public static boolean isRestarting(CircularProgressDrawable drawable) {
        return CircularProgressDrawable.isRestartingOf(drawable);
    }

    public static float getRotationCount(CircularProgressDrawable drawable) {
        return CircularProgressDrawable.rotationCountOf(drawable);
    }

    /** The drawable's own rotation (its private rotation field). */
    public static float getMinScale(CircularProgressDrawable drawable) {
        return CircularProgressDrawable.rotationOf(drawable);
    }

    public static void startAnimation(CircularProgressDrawable drawable) {
        drawable.start();
    }

    public static Interpolator getTrimInterpolator() {
        return CircularProgressDrawable.materialInterpolator();
    }

    /** The trims' easing (the drawable's material interpolator). */
    public static Interpolator getStartInterpolator() {
        return CircularProgressDrawable.materialInterpolator();
    }

    public static float getInterpolation(Interpolator interpolator, float input) {
        return interpolator.getInterpolation(input);
    }

    public static double floor(double value) {
        return Math.floor(value);
    }

    public static float exactCenterX(Rect bounds) {
        return bounds.exactCenterX();
    }

    public static void restore(Canvas canvas) {
        canvas.restore();
    }

    public static void cancel(Animator animator) {
        animator.cancel();
    }

    /** The repeat that ends a restart stops the animator before it gets its normal duration and starts again. */
    public static void notifyFinished(Animator animator) {
        animator.cancel();
    }

    // The page's animations and listeners (a SwipeRefreshLayout copy)

    public static AnimOwner getListenerOwner(AnimationEndListener listener) {
        return AnimationEndListener.getOwnerFieldImpl(listener);
    }

    public static AnimOwner listenerPage(ClearListenerOnEndListener listener) {
        return ClearListenerOnEndListener.pageFromListener(listener);
    }

    public static AnimOwner ownerPage(ClearListenerOnEndListener listener) {
        return ClearListenerOnEndListener.pageFromListener(listener);
    }

    public static AnimOwner pageOfFade(FadeOutAnimation animation) {
        return FadeOutAnimation.pageFromAnimation(animation);
    }

    public static AnimOwner rotationPage(RotationAnimation animation) {
        return RotationAnimation.pageFromRotation(animation);
    }

    public static AnimOwner targetOf(RotationAnimation animation) {
        return RotationAnimation.pageFromRotation(animation);
    }

    public static AnimOwner animatedView(SlideAnimation animation) {
        return SlideAnimation.pageFromSlide(animation);
    }

    public static int spanValue(ValueRangeAnimation animation) {
        return ValueRangeAnimation.endValueFrom(animation);
    }

    /** The page's round view. */
    public static View contentOf(AnimOwner page) {
        return page.getCircleView();
    }

    /** The page's round view's scale (RotationAnimation scales it down from there). */
    public static float getAngle(AnimOwner page) {
        return page.getAnimationProgress();
    }

    /** Scales the page's round view. */
    public static void applyAlpha(AnimOwner page, float progress) {
        page.setAnimationProgress(progress);
    }

    /** Scales the page's round view. */
    public static void setFadeProgress(AnimOwner page, float progress) {
        page.setAnimationProgress(progress);
    }

    /** The spinner's arrow scale (SlideAnimation shrinks the arrow as the round view slides in). */
    public static void setAlphaOf(CircularProgressDrawable drawable, float scale) {
        drawable.setArrowScale(scale);
    }

    /** The spinner's alpha (ValueRangeAnimation steps it from its start value to its end value). */
    public static void setTop(CircularProgressDrawable drawable, int alpha) {
        drawable.setAlpha(alpha);
    }

    /** The alpha of the page's round view's image (the spinner), 0 to 255. */
    public static void setAlpha(ImageView view, int alpha) {
        view.setImageAlpha(alpha);
    }

    public static void setAnimationListener(AnimOwner page, Animation.AnimationListener listener) {
        page.setAnimationListener(listener);
    }

    public static Callback getCallback(AnimOwner page) {
        return page.getListener();
    }

    public static void invokeCallback(Callback callback) {
        callback.notifyDone();
    }

    // The anchored card (ItemHolder) and its listeners

    public static ItemHolder getHostItem(AnchorLayoutListener listener) {
        return AnchorLayoutListener.readHost(listener);
    }

    public static ItemHolder getAnimatorHost(AnimationEndListener2 listener) {
        return AnimationEndListener2.readHostRef(listener);
    }

    public static ValueAnimator readAnimator(AnimationEndListener2 listener) {
        return AnimationEndListener2.readAnimatorRef(listener);
    }

    /**
     * AnchorLayoutListener's branch up to SDK 16: the one-shot layout listener takes itself off the observer
     * (ViewUtils2.scheduleLayout does it from SDK 16 on), under the name the observer has there.
     */
    @SuppressWarnings("deprecation")
    public static void addLayoutListener(ViewTreeObserver observer, ViewTreeObserver.OnGlobalLayoutListener listener) {
        observer.removeGlobalOnLayoutListener(listener);
    }

    public static RectF getOutlineRect(OutlineProvider provider) {
        return provider.getBounds();
    }

    public static void setTranslation(View view, float x, float y) {
        view.setTranslationX(x);
        view.setTranslationY(y);
    }

    public static int getPaddingTop(ItemHolder host) {
        return host.getCard().getPaddingTop();
    }

    public static int getPaddingBottom(ItemHolder host) {
        return host.getCard().getPaddingBottom();
    }

    public static void setScrollOffset(ItemHolder host, float offset) {
        host.getCard().setScrollY((int) offset);
    }

    public static void setHostExpanded(ItemHolder host, boolean expanded) {
        host.setExpanded(expanded);
    }

    public static void setTranslationX(View view, float x) {
        view.setTranslationX(x);
    }

    public static void setTranslationY(View view, float y) {
        view.setTranslationY(y);
    }

    // ViewCompatHelper (ViewCompat copy)

    public static void setElevationValue(View view, float elevation) {
        view.setElevation(elevation);
    }

    public static void setTranslationZ(View view, float translationZ) {
        view.setTranslationZ(translationZ);
    }

    public static void postInvalidateOnAnimation(View view) {
        view.postInvalidateOnAnimation();
    }

    public static void setOverScrollMode(View view, int overScrollMode) {
        view.setOverScrollMode(overScrollMode);
    }

    /** Both callers are ViewCompat.offsetTopAndBottom's: the parent's rect is cut to the view's (Rect.intersect). */
    public static boolean rectIntersects(Rect rect, int left, int top, int right, int bottom) {
        return rect.intersect(left, top, right, bottom);
    }

    public static ThreadLocal createTagThreadLocal() {
        return new ThreadLocal();
    }

    // ViewParentCompatHelper (ViewParentCompat copy)

    public static void dispatchNestedPreScroll2(NestedScrollParentCompat parent, View target, int dx, int dy,
                                                int[] consumed, int type) {
        parent.onNestedPreScroll(target, dx, dy, consumed, type);
    }

    /**
     * Has no consumed flag, so it is the pre-fling call (the fling call takes one).
     */
    public static boolean onNestedFlingParent(NestedScrollParent parent, View target, float velocityX,
                                              float velocityY) {
        return parent.onNestedPreFling(target, velocityX, velocityY);
    }

    public static String toStringOf(StringBuffer buffer) {
        return buffer.toString();
    }

    /** Log message part: the message text is kept only in the absent helper; none is written here. */
    public static String getMessageSuffix() {
        return "";
    }
}
