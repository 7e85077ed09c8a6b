package com.developer.project;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.Interpolator;

import com.app.ui.AlphaAnimation2;
import com.app.ui.AnimHolder;
import com.app.ui.AnimOwner;
import com.app.ui.AnimTarget;
import com.app.ui.ChannelOps;
import com.app.ui.CircularProgressDrawable;
import com.app.ui.ColorSet;
import com.app.ui.FrameInfo;
import com.app.ui.ItemHolder;
import com.app.ui.NestedScrollParent;
import com.app.ui.PositionUpdateListener;
import com.app.ui.ProgressUpdateListener;
import com.app.ui.ScaledAnimation;
import com.app.ui.ShiftedStringDecoder;
import com.app.ui.ShiftedStringDecoderAlt;
import com.app.ui.SlideAnimation;
import com.app.ui.TextStyleBuilder;
import com.app.ui.ValueRangeAnimation;
import com.app.ui.ViewCompatHelper;

/**
 * Stand-in for the obfuscator's helper com.developer.project.CodecHelpers, absent from the first commit: each
 * member does the plain member access or call its callers route through it. Its guards (level() and the other
 * int members without arguments) answer the sign on which every caller in com/app/ui takes its real path (the
 * call it guards): below zero. The decoder calls go to the decoders' stand-ins, which decode nothing.
 */
public class CodecHelpers {
    public static int level() {
        return -1;
    }

    public static int levelB() {
        return -1;
    }

    public static int levelC() {
        return -1;
    }

    public static int levelD() {
        return -1;
    }

    public static int getBase() {
        return -1;
    }

    public static int getTier() {
        return -1;
    }

    public static int stage() {
        return -1;
    }

    public static int rank() {
        return -1;
    }

    public static int check() {
        return -1;
    }

    public static int gate() {
        return -1;
    }

    public static int flagE() {
        return -1;
    }

    public static int flagF() {
        return -1;
    }

    public static int flowLevel() {
        return -1;
    }

    public static int flowState() {
        return -1;
    }

    public static int gateLevelA() {
        return -1;
    }

    public static int gateLevelB() {
        return -1;
    }

    public static int gateLevelC() {
        return -1;
    }

    public static String readLongText(ShiftedStringDecoderAlt decoder) {
        return decoder.decodeString();
    }

    public static String readShortText(ShiftedStringDecoder decoder) {
        return decoder.decodeString();
    }

    public static String decodeLongText(ShiftedStringDecoderAlt decoder) {
        return decoder.decodeString();
    }

    public static String decodeShortText(ShiftedStringDecoder decoder) {
        return decoder.decodeString();
    }

    // CircularProgressDrawable and its ring

    public static Resources getResources(Context context) {
        return context.getResources();
    }

    public static float getDensity(DisplayMetrics metrics) {
        return metrics.density;
    }

    public static Rect getBounds(CircularProgressDrawable drawable) {
        return drawable.getBounds();
    }

    public static int save(Canvas canvas) {
        return canvas.save();
    }

    public static void setDuration(Animator animator, int duration) {
        animator.setDuration(duration);
    }

    public static void applyDuration(Animator animator, int duration) {
        animator.setDuration(duration);
    }

    public static Object animatedValue(ValueAnimator animator) {
        return animator.getAnimatedValue();
    }

    public static Object getAnimatedValue(ValueAnimator animator) {
        return animator.getAnimatedValue();
    }

    public static void setStrokeWidth(AnimTarget ring, float strokeWidth) {
        ring.setStrokeWidth(strokeWidth);
    }

    public static void setArrowDimensions(AnimTarget ring, float width, float height) {
        ring.setArrowDimensions(width, height);
    }

    public static float getStartingStartTrim(AnimTarget ring) {
        return ring.getStartingStartTrim();
    }

    public static float getStartingEndTrim(AnimTarget ring) {
        return ring.getStartingEndTrim();
    }

    public static void setAlpha(AnimTarget ring, int alpha) {
        ring.setAlpha(alpha);
    }

    public static int getAlpha(AnimTarget ring) {
        return ring.getAlpha();
    }

    public static void setArrowScale(AnimTarget ring, float scale) {
        ring.setArrowScale(scale);
    }

    public static void storeOriginals(AnimTarget ring) {
        ring.storeOriginals();
    }

    public static float getEndTrim(AnimTarget ring) {
        return ring.getEndTrim();
    }

    public static float getRingEndTrim(AnimTarget ring) {
        return ring.getEndTrim();
    }

    public static float getCenterRadius(AnimTarget ring) {
        return ring.getCenterRadius();
    }

    public static void setBackgroundRadius(AnimTarget ring, float radius) {
        ring.setCenterRadius(radius);
    }

    public static void setColorFilter(AnimTarget ring, ColorFilter filter) {
        ring.setColorFilter(filter);
    }

    public static void setColorIndex(AnimTarget ring, int index) {
        ring.setColorIndex(index);
    }

    /**
     * The drawable's default colors.
     */
    public static int[] getRingColors() {
        return CircularProgressDrawable.defaultColorsArray();
    }

    public static Interpolator getArrowInterpolator() {
        return CircularProgressDrawable.linearInterpolator();
    }

    public static void updateRingProgress(CircularProgressDrawable drawable, float factor, AnimTarget ring,
                                          boolean useStartTrim) {
        CircularProgressDrawable.applyRingProgressOf(drawable, factor, ring, useStartTrim);
    }

    public static int interpolateColor(CircularProgressDrawable drawable, float fraction, int startValue,
                                       int endValue) {
        return CircularProgressDrawable.interpolateTargetColor(drawable, fraction, startValue, endValue);
    }

    // The page's animations and listeners

    public static AnimOwner alphaTarget(AlphaAnimation2 animation) {
        return AlphaAnimation2.pageFromAd(animation);
    }

    public static AnimOwner slidePage(SlideAnimation animation) {
        return SlideAnimation.pageFromSlide(animation);
    }

    public static AnimOwner animPage(ValueRangeAnimation animation) {
        return ValueRangeAnimation.pageFromValue(animation);
    }

    public static AnimOwner getScaledOwner(ScaledAnimation animation) {
        return ScaledAnimation.readOwnerImpl(animation);
    }

    public static void applyStep(AnimOwner page, float progress) {
        page.setAnimationProgress(progress);
    }

    public static void setAngle(AnimOwner page, float progress) {
        page.setAnimationProgress(progress);
    }

    /**
     * The page's round view, whose top is read back after a move.
     */
    public static AnimHolder getReaderOf(AnimOwner page) {
        return page.getCircleView();
    }

    public static int readShift(View view) {
        return view.getTop();
    }

    public static void dispatchReset(AnimOwner page) {
        page.reset();
    }

    public static void clearAnimation(View view) {
        view.clearAnimation();
    }

    public static int widthOf(View view) {
        return view.getWidth();
    }

    /**
     * Where the page's spinner comes in to.
     */
    public static int widthOf(AnimOwner page) {
        return page.getSpinnerOffsetEnd();
    }

    /**
     * True when the page's spinner start was set.
     */
    public static boolean isEmptyPage(AnimOwner page) {
        return page.isUsingCustomStart();
    }

    /**
     * Where the page's spinner starts.
     */
    public static int parentOf(AnimOwner page) {
        return page.getOriginalOffsetTop();
    }

    public static int sizeOf(View view) {
        return view.getTop();
    }

    // The card and its listeners

    public static ItemHolder readHostField(PositionUpdateListener listener) {
        return PositionUpdateListener.readHostRef(listener);
    }

    /**
     * The view of the listener's card.
     */
    public static View hostViewOf(PositionUpdateListener listener) {
        return PositionUpdateListener.readHostRef(listener).getCard();
    }

    public static ItemHolder readHostFieldAlt(ProgressUpdateListener listener) {
        return ProgressUpdateListener.readHostRef(listener);
    }

    public static int getItemWidth(View view) {
        return view.getWidth();
    }

    public static boolean isRtl(ItemHolder host) {
        return host.isRtl();
    }

    public static View getHostRoot(ItemHolder host) {
        return host.getCard();
    }

    public static View getMarginLeft(ItemHolder host) {
        return host.getArrow();
    }

    public static int getMarginTop(ItemHolder host) {
        return (int) host.getMargin();
    }

    public static int getMarginBottom(ItemHolder host) {
        return (int) host.getMargin();
    }

    public static float getMarginEnd(ItemHolder host) {
        return host.getMargin();
    }

    public static float getEdgeOffset(ItemHolder host) {
        return host.getRadius();
    }

    public static float getOffsetMagnitude(ItemHolder host) {
        return host.getPadding();
    }

    /**
     * Moves the view by the given offsets.
     */
    public static void setAnchorOffset(View view, float x, float y) {
        view.setTranslationX(x);
        view.setTranslationY(y);
    }

    public static void setPivot(ItemHolder host, boolean showBelow) {
        host.setShowBelow(showBelow);
    }

    public static void setExpandedFlag(ItemHolder host, int offset) {
        host.setOffset(offset);
    }

    // TextStyleBuilder and the card it builds

    public static Context contextOf(TextStyleBuilder builder) {
        return TextStyleBuilder.readContext(builder);
    }

    public static View sourceOf(TextStyleBuilder builder) {
        return TextStyleBuilder.readAnchor(builder);
    }

    public static Resources resourcesOf(Context context) {
        return context.getResources();
    }

    public static Typeface defaultSecondary() {
        return Typeface.DEFAULT_BOLD;
    }

    public static int readInt(TextStyleBuilder builder) {
        return TextStyleBuilder.readMaxLines(builder);
    }

    public static int readNumber(TextStyleBuilder builder) {
        return TextStyleBuilder.readGravity(builder);
    }

    public static float readFloat(TextStyleBuilder builder) {
        return TextStyleBuilder.readLineHeight(builder);
    }

    public static float readDimension(TextStyleBuilder builder) {
        return TextStyleBuilder.readLineSpacing(builder);
    }

    public static float heightOf(TextStyleBuilder builder) {
        return TextStyleBuilder.readLineSpacing(builder);
    }

    public static float marginOf(TextStyleBuilder builder) {
        return TextStyleBuilder.readMargin(builder);
    }

    public static FrameInfo readFrameInfo(TextStyleBuilder builder) {
        return TextStyleBuilder.readBackground(builder);
    }

    public static ChannelOps readChannelOps(TextStyleBuilder builder) {
        return TextStyleBuilder.readAdapter(builder);
    }

    public static ColorSet readColorSet(TextStyleBuilder builder) {
        return TextStyleBuilder.readIcon(builder);
    }

    public static void applyContent(ItemHolder card, String text) {
        card.setText(text);
    }

    public static void applyHandler(ItemHolder card, ChannelOps adapter) {
        card.setAdapter(adapter);
    }

    public static void applyWidth(ItemHolder card, float width) {
        card.setWidth(width);
    }

    public static void applyRadius(ItemHolder card, float radius) {
        card.setRadius(radius);
    }

    // ViewCompatHelper and ViewParentCompatHelper

    public static ThreadLocal getRectThreadLocal() {
        return ViewCompatHelper.getRectStorage();
    }

    public static Object threadLocalGet(ThreadLocal threadLocal) {
        return threadLocal.get();
    }

    @SuppressWarnings("unchecked")
    public static void threadLocalSet(ThreadLocal threadLocal, Object value) {
        threadLocal.set(value);
    }

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    @SuppressWarnings("deprecation")
    public static void setBackgroundLegacy(View view, Drawable drawable) {
        view.setBackgroundDrawable(drawable);
    }

    public static void invalidateView(View view) {
        view.invalidate();
    }

    public static ViewParent getParentOf(View view) {
        return view.getParent();
    }

    /**
     * The view's left edge: the first of the four edges ViewCompatHelper.setHierarchyDirty (offsetTopAndBottom
     * below Marshmallow) hands on in the order left, top, right, bottom.
     */
    public static int getScrollX(View view) {
        return view.getLeft();
    }

    /**
     * Moves the view by the offset and invalidates it and its parent (ViewCompatHelper's own step).
     */
    public static void setImportantFlag(View view, int offset) {
        ViewCompatHelper.updateVisibilityIfNeeded(view, offset);
    }

    /**
     * Invalidates the parent over the given rect.
     */
    public static void requestRectOnScreen(View parent, Rect rect) {
        parent.invalidate(rect);
    }

    public static StringBuffer appendString(StringBuffer buffer, String text) {
        return buffer.append(text);
    }

    public static StringBuffer appendObject(StringBuffer buffer, Object value) {
        return buffer.append(value);
    }

    /**
     * The text of this log message part is kept only in the absent helper; none is written here.
     */
    public static String getMessageSuffixA() {
        return "";
    }

    /**
     * The text of this log message part is kept only in the absent helper; none is written here.
     */
    public static String getMessageSuffixB() {
        return "";
    }

    public static void dispatchNestedPreScrollView(ViewParent parent, View target, int dx, int dy,
                                                   int[] consumed) {
        parent.onNestedPreScroll(target, dx, dy, consumed);
    }

    /**
     * Takes the consumed flag, so it is the fling call (the pre-fling call has none).
     */
    public static boolean onNestedPreFlingParent(NestedScrollParent parent, View target, float velocityX,
                                                 float velocityY, boolean consumed) {
        return parent.onNestedFling(target, velocityX, velocityY, consumed);
    }
}
