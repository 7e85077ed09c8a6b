/*
 * Draws an animated circular progress ring and exposes it as an Animatable drawable. The
 * constructor gets resources, creates the ring state object, gives it default colours and a stroke
 * width, and then sets up the animator. Most public instance setters write a value to the ring and
 * then request a redraw. The frame methods turn a 0-to-1 cycle fraction into start and end trim,
 * ring rotation, whole-drawable rotation and a colour cross-fade. A separate restart path runs
 * when start() finds an arc still showing. Most of the class is static accessors that take Object,
 * cast it, and forward only when gate values from ViewBridge, ViewUtils, ViewUtils2, CodecHelpers
 * or LevelGate pass; otherwise they return 0, false or null, or do nothing.
 */
package com.app.ui;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.developer.project.CodecHelpers;
import com.developer.project.LevelGate;

/**
 * Implements Animatable so a host can start, stop and query the spinner. The instance state below
 * is read either directly by the instance methods or, from outside, through the gated static
 * accessors that cast a plain Object back to this type.
 */
public class CircularProgressDrawable extends Drawable implements Animatable {

    /**
     * Set once in the constructor from the given context. It is read back only through resourcesOf
     * and getResourcesOf, which return null when their gates fail.
     */
    private Resources resources;

    /**
     * Order matters here. ring is assigned before any ringOf(this) call, because ringOf ends at
     * ringFieldOf reading this field, and until that assignment the final field is still null. The
     * ring then receives the colour list from ViewUtils.getDefaultColors and a stroke width of
     * 2.5.
     */
    public CircularProgressDrawable(Context context) {
        resources = CodecHelpers.getResources(context);
        ring = new AnimTarget();
        ViewBridge.setColors(ringOf(this), ViewUtils.getDefaultColors());
        ViewBridge.setStrokeWidth(this, 2.5f);
        // Runs last so the ring already exists. Within this class the animator field is assigned
        // only by the private createAnimator, whose listeners capture the ring.
        ViewUtils2.createAnimator(this);
    }

    /**
     * Static, so one instance of each interpolator is shared by every drawable; they are handed
     * out by linearInterpolator and materialInterpolator.
     */
    private static final Interpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    private static final Interpolator MATERIAL_INTERPOLATOR = new TrimInterpolator();
    /**
     * Single-entry palette returned by defaultColorsArray as the same array object each time, so
     * writing into the returned array changes it for every later caller.
     */
    private static final int[] DEFAULT_COLORS = new int[]{
            android.graphics.Color.BLACK
    };

    /**
     * Angle stored by setRotation and read through rotationOf and getRingRadius; changing it does
     * not by itself trigger a redraw.
     */
    private float rotation;
    private final AnimTarget ring;
    /**
     * Package-private cycle counter, read through rotationCountOf and getRingMaxScale.
     */
    float rotationCount;
    /**
     * Set to true by start() when end trim differs from start trim, and read through
     * isRestartingOf. applyRingProgress asks ViewUtils.isRestarting to choose between the restart
     * and normal frame math.
     */
    boolean restarting;
    /**
     * Assigned only by createAnimator and read back through animatorOf, which returns null unless
     * ViewUtils.flowMode() is positive.
     */
    private Animator animator;

    /**
     * Alpha lives on the ring, so this reports the ring's value instead of keeping a copy on the
     * drawable.
     */
    @Override
    public int getAlpha() {
        return ViewUtils.getAlpha(ringOf(this));
    }

    /**
     * Always translucent, whatever alpha or colours are set, so the host composites whatever lies
     * behind the bounds.
     */
    @Override
    public int getOpacity() {
        return android.graphics.PixelFormat.TRANSLUCENT;
    }

    /**
     * The running state comes from the animator fetched through ViewBridge.getAnimator, not from
     * the restarting flag.
     */
    @Override
    public boolean isRunning() {
        return ViewUtils2.isRunning(ViewBridge.getAnimator(this));
    }

    /**
     * Stores the value on the ring and then calls invalidateSelf. Without the invalidate, the
     * change would show only on a redraw requested elsewhere.
     */
    @Override
    public void setAlpha(int alpha) {
        CodecHelpers.setAlpha(ringOf(this), alpha);
        ViewUtils2.invalidateSelf(this);
    }

    /**
     * Same store-then-invalidate pattern as setAlpha, with the filter kept on the ring.
     */
    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        ViewUtils2.setColorFilter(ringOf(this), colorFilter);
        ViewUtils2.invalidateSelf(this);
    }

    /**
     * Passing no colours hands an empty array to the ring. Resetting the index to 0 makes the next
     * frame start from the first new colour instead of a position left over from the old list.
     */
    public void setColorSchemeColors(int... colors) {
        ViewBridge.setColors(ringOf(this), colors);
        ViewBridge.setColorIndex(ringOf(this), 0);
        ViewUtils2.invalidateSelf(this);
    }

    // blends each ARGB channel separately
    private int interpolateColor(float fraction, int startValue, int endValue) {
        // Each channel is shifted to the low byte and masked with 0xFF. The mask also drops the
        // sign bits that >> copies in for colours whose alpha is 128 or more.
        int startA = (startValue >> 24) & 0xFF;
        int startR = (startValue >> 16) & 0xFF;
        int startG = (startValue >> 8) & 0xFF;
        int startB = startValue & 0xFF;
        int endA = (endValue >> 24) & 0xFF;
        int endR = (endValue >> 16) & 0xFF;
        int endG = (endValue >> 8) & 0xFF;
        int endB = endValue & 0xFF;
        // << binds tighter than |, so each blended channel is moved into place before the OR. The
        // (int) cast truncates toward zero: blending 0xFF000000 to 0xFFFFFFFF at fraction 0.5
        // gives alpha 255 and red, green and blue 0 + (int) 127.5 = 127, that is 0xFF7F7F7F. Keep
        // fraction within 0 to 1 so each sum stays within 0..255 and cannot spill into a
        // neighbouring channel.
        return (startA + (int) (fraction * (endA - startA))) << 24
                | (startR + (int) (fraction * (endR - startR))) << 16
                | (startG + (int) (fraction * (endG - startG))) << 8
                | (startB + (int) (fraction * (endB - startB)));
    }

    /**
     * Plain store with no invalidate; a caller that needs the change on screen must request a
     * redraw.
     */
    private void setRotation(float rotation) {
        this.rotation = rotation;
    }

    /**
     * Converts four size values to pixels by multiplying each by the display density from this
     * drawable's resources, writes them to the ring, and resets its colour index. By position, the
     * first argument becomes the center radius, the second the stroke width, and the last two the
     * arrow dimensions. With density 2 and arguments 11, 3, 12, 6, the result is radius 22, stroke
     * 6 and arrow 24 by 12.
     */
    private void applyRingTrim(float previousTrim, float trim, float rotation, float alpha) {
        final AnimTarget ring = ringOf(this);
        float scale = CodecHelpers.getDensity(ViewUtils2.getDisplayMetrics(ViewUtils2.getResources(this)));
        CodecHelpers.setStrokeWidth(ring, trim * scale);
        ViewBridge.setCenterRadius(ring, previousTrim * scale);
        ViewBridge.setColorIndex(ring, 0);
        CodecHelpers.setArrowDimensions(ring, rotation * scale, alpha * scale);
    }

    /**
     * One frame of the restart phase for a fraction in 0..1. The arc's start trim slides toward
     * its end while the end stays put, and the ring rotation moves toward the target computed
     * next.
     */
    private void applyRingAnimation(float lastCircleStartTrim, AnimTarget ring) {
        ViewUtils.applyArrowAnimation(this, lastCircleStartTrim, ring);
        // The target rotation is floor(startingRotation / 0.8) + 1, so a starting rotation of 0.5
        // gives floor(0.625) + 1 = 1, and 0.9 gives floor(1.125) + 1 = 2.
        float fullTrimAlpha = (float) (ViewUtils.floor(ViewBridge.getStartingRotation(ring) / 0.8f) + 1.0f);
        // Start trim moves linearly from its stored start toward the stored end minus 0.01, which
        // keeps a sliver of arc. With start 0.1, end 0.6 and fraction 0.5: 0.1 + (0.6 - 0.01 -
        // 0.1) * 0.5 = 0.345.
        ViewBridge.setStartTrim(ring, CodecHelpers.getStartingStartTrim(ring) + ((CodecHelpers.getStartingEndTrim(ring) - 0.01f - CodecHelpers.getStartingStartTrim(ring)) * lastCircleStartTrim));
        ViewUtils2.setEndTrim(ring, CodecHelpers.getStartingEndTrim(ring));
        // Linear blend from the stored starting rotation to the target; with start 0.5, target 1
        // and fraction 0.5, the rotation becomes 0.75.
        ViewUtils2.setRingRotation(ring, ViewBridge.getStartingRotation(ring) + (fullTrimAlpha - ViewBridge.getStartingRotation(ring)) * lastCircleStartTrim);
    }

    /**
     * Per-frame update of the normal spin. While restarting, the frame goes to the restart
     * animation instead. Otherwise only the case of fraction exactly 1 with changeColor false is
     * skipped, so that last frame is applied only when a colour change is requested.
     */
    private void applyRingProgress(float lastCircleStartTrim, AnimTarget ring, boolean changeColor) {
        if (ViewUtils.isRestarting(this)) {
            ViewUtils2.applyRingAnimation(this, lastCircleStartTrim, ring);
        } else if (lastCircleStartTrim != 1f || changeColor) {
            // Despite its name, this holds the ring's starting rotation, which is the base for the
            // ring rotation set below.
            float originalEndTrim = ViewBridge.getStartingRotation(ring);
            float startTrim;
            float endTrim;
            // First half of the cycle: the end trim grows from the fixed start trim. A fraction of
            // 0.25 feeds 0.5 into the trim interpolator; if that returns v, end trim becomes start
            // + 0.01 + 0.79 * v, and the 0.01 keeps a minimal arc when v is 0.
            if (lastCircleStartTrim < 0.5f) {
                startTrim = CodecHelpers.getStartingStartTrim(ring);
                endTrim = ViewUtils.getInterpolation(ViewUtils.getTrimInterpolator(), lastCircleStartTrim / 0.5f) * 0.79f + 0.01f + startTrim;
            } else {
                // Second half: the end is fixed at start + 0.79 and the start trim catches up. At
                // fraction 1, if the interpolator returns 1, the shrink factor is 0 and the arc
                // narrows back to 0.01.
                endTrim = CodecHelpers.getStartingStartTrim(ring) + 0.79f;
                float newShrinkFactor = 1.0f - ViewUtils.getInterpolation(ViewUtils.getTrimInterpolator(), (lastCircleStartTrim - 0.5f) / 0.5f);
                startTrim = endTrim - (newShrinkFactor * 0.79f + 0.01f);
            }
            float currentRotation = ViewUtils.getRotationCount(this);
            ViewBridge.setStartTrim(ring, startTrim);
            ViewUtils2.setEndTrim(ring, endTrim);
            // Ring rotation advances from its starting value by 0.20999998 times the fraction, so
            // each completed cycle leaves it about 0.21 further on.
            ViewUtils2.setRingRotation(ring, originalEndTrim + 0.20999998f * lastCircleStartTrim);
            // Whole-drawable rotation is 216 per unit of cycle position. For example, a rotation
            // count of 2 at fraction 0.5 gives 216 * 2.5 = 540.
            ViewUtils2.setRotation(this, 216.0f * (lastCircleStartTrim + currentRotation));
        }
    }

    /**
     * Colour cross-fade in the last quarter of a cycle. Above 0.75 the fraction is rescaled to
     * 0..1, so 0.875 blends halfway from the starting colour to the next one. At or below 0.75 the
     * starting colour is restored every frame. The local named alpha holds the blended colour.
     */
    private void applyArrowAnimation(float lastCircleStartTrim, AnimTarget ring) {
        if (lastCircleStartTrim > 0.75f) {
            int alpha = ViewUtils2.interpolateColor(this, (lastCircleStartTrim - 0.75f) / 0.25f, ViewUtils.getStartingColor(ring), ViewUtils2.getNextColor(ring));
            ViewUtils.setColor(ring, alpha);
        } else {
            ViewUtils.setColor(ring, ViewUtils.getStartingColor(ring));
        }
    }

    /**
     * Builds the animator behind each frame: a float running 0 to 1, repeating without end and
     * restarting from 0 each time (repeat mode 1 is ValueAnimator.RESTART), with the interpolator
     * from ViewUtils2.getLinearInterpolator. Both listeners receive this drawable and its ring, so
     * the ring must exist before this runs.
     */
    private void createAnimator() {
        final AnimTarget ring = ringOf(this);
        final ValueAnimator animator = ViewBridge.ofFloat(new float[]{0.0f, 1.0f});
        ViewBridge.addUpdateListener(animator, new ShadowAnimationListener(this, ring));
        ViewUtils2.setRepeatCount(animator, ValueAnimator.INFINITE);
        ViewBridge.setRepeatMode(animator, 1);
        ViewBridge.setInterpolator(animator, ViewUtils2.getLinearInterpolator());
        ViewUtils2.addListener(animator, new AnimationCycleListener(this, ring));
        // Stored only after it is fully configured. Calling this again builds a new animator and
        // overwrites the field.
        this.animator = animator;
    }

    /**
     * Returns 0 when ViewBridge.flowLevel() is positive; otherwise it returns densityOf, not the
     * rotation field. Like the accessors that follow, it casts its Object argument, so an argument
     * of another type throws ClassCastException.
     */
    public static float getRotation(Object circularProgressDrawable) {
        if (ViewBridge.flowLevel() > 0) return 0;
        return densityOf(circularProgressDrawable);
    }

    /**
     * Despite the name, the value goes to AnimTarget.setStart. That happens only when
     * CodecHelpers.flowLevel() is not positive and, inside setTargetStart, LevelGate.level() is
     * negative.
     */
    public static void setRingRotation(Object progressDrawable, float rotation) {
        if (CodecHelpers.flowLevel() > 0) return;
        setTargetStart((AnimTarget) progressDrawable, rotation);
    }

    /**
     * Values reach the private applyRingTrim by position, not by name, and only when
     * ViewUtils2.flowLevel() is negative and LevelGate.level() is not positive.
     */
    public static void setRingTrim(Object progressDrawable, float trimStart, float trimEnd, float endTrim, float startTrim) {
        if (ViewUtils2.flowLevel() < 0) {
            applyRingTrimOf((CircularProgressDrawable) progressDrawable, trimStart, trimEnd, endTrim, startTrim);
        }
    }

    public static float getCenterRadius(Object progressDrawable) {
        if (ViewUtils.flowLevel() > 0) return 0;
        return CodecHelpers.getCenterRadius((AnimTarget) progressDrawable);
    }

    /**
     * Reaches the private setRotation only when ViewBridge.flowLevel() is negative and
     * ViewBridge.flowMode() is not positive. No redraw follows.
     */
    public static void setRotationValue(Object circularProgressDrawable, float rotation) {
        if (ViewBridge.flowLevel() < 0) {
            setRotationOf((CircularProgressDrawable) circularProgressDrawable, rotation);
        }
    }

    /**
     * Returns null, not an empty array, when the gate fails, so callers must check before
     * iterating.
     */
    public static int[] getRingColors() {
        if (ViewUtils.flowLevel() < 0) {
            return CodecHelpers.getRingColors();
        }
        return null;
    }

    /**
     * Passes both sizes to AnimTarget.setBounds, which also requires LevelGate.level() to be
     * negative.
     */
    public static void setRingDimensions(Object progressDrawable, float centerRadius, float strokeWidth) {
        if (ViewBridge.flowLevel() < 0) {
            setTargetBounds((AnimTarget) progressDrawable, centerRadius, strokeWidth);
        }
    }

    public static void setRingAlpha(Object ring, int alpha) {
        if (ViewUtils.flowLevel() < 0) {
            ViewBridge.setRingAlpha((AnimTarget) ring, alpha);
        }
    }

    /**
     * Despite the name, returns the exact center x from ViewUtils3, and only when
     * CodecHelpers.flowLevel() is negative and LevelGate.level() is not positive.
     */
    public static float getSizeValue(Object animTarget) {
        if (CodecHelpers.flowLevel() < 0) {
            return getRectCenterX(animTarget);
        }
        return 0;
    }

    /**
     * This gate lets zero pass (flowState() >= 0), unlike the strictly negative checks used by
     * many neighbours.
     */
    public static void resetRing(Object progressDrawable) {
        if (ViewBridge.flowState() >= 0) {
            ViewUtils.resetRing((AnimTarget) progressDrawable);
        }
    }

    /**
     * Returns null when ViewUtils.flowState() is positive. Otherwise it returns
     * linearInterpolator, which is itself null unless ViewBridge.flowMode() is negative.
     */
    public static Interpolator getLinearInterpolator() {
        return ViewUtils.flowState() > 0 ? null : linearInterpolator();
    }

    public static void setArrowSize(Object progressDrawable, float width, float height) {
        if (ViewBridge.flowState() >= 0) {
            ViewUtils.setArrowSize((AnimTarget) progressDrawable, width, height);
        }
    }

    /**
     * createRingAnimator is the only shown caller of createAnimatorOf. createAnimator runs only
     * when CodecHelpers.flowLevel() is negative and ViewUtils.flowMode() is positive.
     */
    public static void createRingAnimator(Object circularProgressDrawable) {
        if (CodecHelpers.flowLevel() < 0) {
            createAnimatorOf((CircularProgressDrawable) circularProgressDrawable);
        }
    }

    /**
     * Unlike isRestartingOf, this asks ViewBridge.isRestarting instead of reading the field.
     */
    public static boolean isRestarting(Object ring) {
        if (ViewUtils.flowLevel() >= 0) return false;
        return ViewBridge.isRestarting((CircularProgressDrawable) ring);
    }

    /**
     * The value goes to AnimTarget.setRotationValue, gated again by LevelGate.level() being at
     * most 0.
     */
    public static void setRingRadius(Object progressDrawable, float centerRadius) {
        if (ViewUtils.flowState() > 0) return;
        setTargetRotationValue((AnimTarget) progressDrawable, centerRadius);
    }

    public static float getRingStrokeWidth(Object progressDrawable) {
        if (CodecHelpers.flowLevel() < 0) {
            return getTargetValue((AnimTarget) progressDrawable);
        }
        return 0f;
    }

    public static void setRingTrimAnimated(Object progressDrawable, float mRotationCount, float scale, float minSize, float maxSize) {
        if (ViewUtils.flowLevel() > 0) return;
        ViewUtils2.setRingTrim((CircularProgressDrawable) progressDrawable, mRotationCount, scale, minSize, maxSize);
    }

    public static void setRingRotationAnimated(Object progressDrawable, float rotation) {
        if (ViewUtils.flowState() > 0) return;
        setTargetRadius((AnimTarget) progressDrawable, rotation);
    }

    /**
     * Forwards to CodecHelpers.updateRingProgress when ViewUtils2.flowMode() is zero or more.
     */
    public static void updateRingProgress(Object circularProgressDrawable, float factor, Object ring, boolean useStartTrim) {
        if (ViewUtils2.flowMode() >= 0) {
            CodecHelpers.updateRingProgress((CircularProgressDrawable) circularProgressDrawable, factor, (AnimTarget) ring, useStartTrim);
        }
    }

    /**
     * Goes through ViewUtils.setRingColors. setRingColorsValue instead calls AnimTarget.setColors,
     * which needs ViewUtils.flowMode() to be positive.
     */
    public static void setRingColors(Object p, Object colors) {
        if (ViewUtils.flowLevel() > 0) return;
        ViewUtils.setRingColors((AnimTarget) p, (int[]) colors);
    }

    public static void startAnimation(Object progressDrawable) {
        if (ViewUtils2.flowState() >= 0) {
            ViewUtils.startAnimation((CircularProgressDrawable) progressDrawable);
        }
    }

    public static void setRingAnimationStart(Object progressDrawable, float strokeWidth) {
        if (ViewUtils.flowState() < 0) {
            setTargetStartValue((AnimTarget) progressDrawable, strokeWidth);
        }
    }

    /**
     * Acts only when ViewUtils2.flowState() is positive. The similar setRingEndTrimValue acts when
     * it is zero or more.
     */
    public static void setRingEndTrim(Object progressDrawable, float newRotationCount) {
        if (ViewUtils2.flowState() <= 0) return;
        ViewUtils2.applyEndTrim((AnimTarget) progressDrawable, newRotationCount);
    }

    public static void setRingArrowAlpha(Object arrow, int alpha) {
        if (ViewBridge.flowState() <= 0) return;
        ViewUtils.setArrowAlpha((AnimTarget) arrow, alpha);
    }

    public static void setRingColorFilter(Object progressDrawable, Object colorFilter) {
        if (ViewBridge.flowState() <= 0) return;
        CodecHelpers.setColorFilter((AnimTarget) progressDrawable, (ColorFilter) colorFilter);
    }

    public static void updateRingState(Object ring, float factor, Object ring2) {
        if (CodecHelpers.flowLevel() > 0) return;
        updateRingStateOf((CircularProgressDrawable) ring, factor, (AnimTarget) ring2);
    }

    /**
     * Draws through ViewUtils.drawRing, whereas drawRingBounds calls AnimTarget.draw directly.
     */
    public static void drawRing(Object progressDrawable, Object canvas, Object bounds) {
        if (ViewUtils.flowLevel() < 0) {
            ViewUtils.drawRing((AnimTarget) progressDrawable, (Canvas) canvas, (Rect) bounds);
        }
    }

    /**
     * Reports whether the animator is running, via ViewUtils3.isAnimatorRunning, when both
     * ViewUtils.flowState() and the flowMode() check in isRunningOf allow it.
     */
    public static boolean isRingShown(Object progressDrawable) {
        if (ViewUtils.flowState() < 0) {
            return isRunningOf(progressDrawable);
        }
        return false;
    }

    public static void applyRingProgressValue(Object circularProgressDrawable, float factor, Object ring2) {
        if (ViewBridge.flowState() >= 0) {
            ViewUtils2.applyRingProgress((CircularProgressDrawable) circularProgressDrawable, factor, (AnimTarget) ring2);
        }
    }

    public static void clearRing(Object ring) {
        if (ViewUtils.flowLevel() >= 0) return;
        ViewBridge.clearRing((AnimTarget) ring);
    }

    /**
     * Returns 0 unless ViewUtils2.flowMode() is positive.
     */
    public static int getRingAlpha(Object ring) {
        if (ViewUtils2.flowMode() <= 0) return 0;
        return CodecHelpers.getAlpha((AnimTarget) ring);
    }

    public static float getRingStartTrim(Object progressDrawable) {
        if (ViewUtils.flowState() >= 0) return 0f;
        return getTargetEndTrim((AnimTarget) progressDrawable);
    }

    public static void setRingEndTrimValue(Object progressDrawable, float newRotationCount) {
        if (ViewUtils2.flowState() >= 0) {
            ViewUtils2.setEndTrimValue((AnimTarget) progressDrawable, newRotationCount);
        }
    }

    /**
     * Returns the ring only if every step of the ringStateOf chain passes; otherwise it returns
     * null.
     */
    public static AnimTarget getRing(Object progressDrawable) {
        if (CodecHelpers.flowLevel() <= 0)
            return ringStateOf(progressDrawable);
        return null;
    }

    /**
     * Requires ViewUtils.flowState() to be negative and ViewUtils.flowMode() to be positive;
     * otherwise it returns null.
     */
    public static Animator getAnimator(Object progressDrawable) {
        if (ViewUtils.flowState() < 0) {
            return animatorOf((CircularProgressDrawable) progressDrawable);
        }
        return null;
    }

    public static Resources getResourcesValue(Object progressDrawable) {
        if (ViewBridge.flowState() >= 0) {
            return ViewUtils2.resourcesOf((CircularProgressDrawable) progressDrawable);
        }
        return null;
    }

    public static float getRingRadius(Object progressDrawable) {
        if (ViewBridge.flowLevel() > 0) return 0f;
        return rotationOf((CircularProgressDrawable) progressDrawable);
    }

    public static void setRingColorsValue(Object p, Object colors) {
        if (ViewBridge.flowLevel() > 0) return;
        setTargetColors((AnimTarget) p, (int[]) colors);
    }

    public static void setRingStrokeWidthValue(Object p, float strokeWidth) {
        if (ViewUtils2.flowLevel() > 0) return;
        setTargetRotation((AnimTarget) p, strokeWidth);
    }

    /**
     * Goes through CodecHelpers.interpolateColor. interpolateArgbRing is the route to this class's
     * own channel blend.
     */
    public static int interpolateRingColor(Object circularProgressDrawable, float fraction, int startValue, int endValue) {
        if (ViewUtils2.flowState() >= 0) {
            return CodecHelpers.interpolateColor((CircularProgressDrawable) circularProgressDrawable, fraction, startValue, endValue);
        }
        return 0;
    }

    public static void setAnimatorValue(Object progressDrawable, Object listener) {
        if (ViewBridge.flowLevel() < 0) {
            addListenerIfNeeded(progressDrawable, listener);
        }
    }

    public static void resetRingValue(Object progressDrawable) {
        if (ViewUtils.flowState() > 0) return;
        resetTarget((AnimTarget) progressDrawable);
    }

    public static Interpolator getTrimInterpolator() {
        return ViewUtils.flowState() > 0 ? null : materialInterpolator();
    }

    public static float getRotationCountValue(Object circularProgressDrawable) {
        if (ViewBridge.flowState() >= 0) {
            return ViewBridge.getRotationCount((CircularProgressDrawable) circularProgressDrawable);
        }
        return 0f;
    }

    /**
     * Despite the name, returns flagBase, that is ViewUtils3.getFlagBase when LevelGate.level() is
     * negative, and 0 otherwise.
     */
    public static int getDefaultAlpha() {
        if (ViewBridge.flowLevel() > 0) return 0;
        return flagBase();
    }

    public static void setRingProgress(Object progressDrawable, float scale, Object p) {
        if (ViewUtils.flowLevel() > 0) return;
        ViewBridge.setRingProgress((CircularProgressDrawable) progressDrawable, scale, (AnimTarget) p);
    }

    public static int getRingAlphaValue(Object progressDrawable) {
        if (ViewBridge.flowLevel() > 0) return 0;
        return getTargetAlphaIndexValue((AnimTarget) progressDrawable);
    }

    /**
     * The if has no braces, so only the setShadow call is conditional, and it runs only when
     * ViewBridge.flowState() is positive.
     */
    public static void setRingShadow(Object p, float size) {
        if (ViewBridge.flowState() > 0)
            ViewBridge.setShadow((AnimTarget) p, size);
    }

    public static float getRingEndTrim(Object progressDrawable) {
        if (ViewUtils.flowLevel() > 0) return 0f;
        return CodecHelpers.getRingEndTrim((AnimTarget) progressDrawable);
    }

    public static float getRingArrowScale(Object progressDrawable) {
        if (CodecHelpers.flowLevel() < 0) {
            return getTargetScale((AnimTarget) progressDrawable);
        }
        return 0f;
    }

    public static void setRingAnimationValue(Object progressDrawable, float value) {
        if (ViewUtils.flowLevel() >= 0) return;
        ViewUtils.setAnimationValue((AnimTarget) progressDrawable, value);
    }

    public static float getRingArrowWidth(Object arrow) {
        if (ViewBridge.flowState() >= 0) {
            return ViewUtils2.getArrowWidth((AnimTarget) arrow);
        }
        return 0f;
    }

    public static void setAnimatorProgress(Object circularProgressDrawable, float progress) {
        if (ViewUtils2.flowState() <= 0) return;
        ViewUtils2.setAnimatorProgress((CircularProgressDrawable) circularProgressDrawable, progress);
    }

    /**
     * Calls AnimTarget.stop via stopTarget, which also needs ViewBridge.flowMode() to be negative.
     */
    public static void resetRingState(Object progressDrawable) {
        if (ViewBridge.flowLevel() < 0) {
            stopTarget((AnimTarget) progressDrawable);
        }
    }

    public static void setRingAlphaState(Object tag, int flags) {
        if (CodecHelpers.flowLevel() < 0) {
            setTargetIndex((AnimTarget) tag, flags);
        }
    }

    public static void setRingAlphaOnly(Object p, int alpha) {
        if (ViewBridge.flowLevel() > 0) return;
        setTargetAlpha((AnimTarget) p, alpha);
    }

    public static int getRingColorIndex(Object p) {
        if (ViewUtils.flowLevel() < 0) {
            return ViewUtils.getColorIndex((AnimTarget) p);
        }
        return 0;
    }

    public static void setRingColorIndex(Object p, int colorIndex) {
        if (ViewUtils2.flowState() <= 0) return;
        CodecHelpers.setColorIndex((AnimTarget) p, colorIndex);
    }

    public static void updateRingStart(Object ring, float factor, Object ring2, boolean useStartTrim) {
        if (ViewUtils2.flowLevel() < 0) {
            applyRingProgressOf((CircularProgressDrawable) ring, factor, (AnimTarget) ring2, useStartTrim);
        }
    }

    public static int getRingBackgroundAlpha(Object p) {
        if (ViewUtils.flowLevel() > 0) return 0;
        return ViewUtils2.getBackgroundAlpha((AnimTarget) p);
    }

    public static Resources getResourcesOf(Object progressDrawable) {
        if (ViewUtils2.flowLevel() < 0) {
            return resourcesOf((CircularProgressDrawable) progressDrawable);
        }
        return null;
    }

    public static Interpolator getArrowInterpolator() {
        if (ViewUtils2.flowState() >= 0) {
            return CodecHelpers.getArrowInterpolator();
        }
        return null;
    }

    public static void drawRingBounds(Object progressDrawable, Object canvas, Object bounds) {
        if (ViewBridge.flowLevel() < 0) {
            drawTargetBounds((AnimTarget) progressDrawable, (Canvas) canvas, (Rect) bounds);
        }
    }

    public static void applyRingFrame(Object circularProgressDrawable, float value, Object ring) {
        if (ViewBridge.flowLevel() > 0) return;
        applyArrowAnimationOf((CircularProgressDrawable) circularProgressDrawable, value, (AnimTarget) ring);
    }

    /**
     * Returns ViewUtils3.floorValue(value) only when ViewUtils.flowState() is negative and
     * ViewUtils.flowMode() is positive; every other case yields 0.
     */
    public static double toRingAngle(double value) {
        if (ViewUtils.flowState() < 0) {
            return floorOrZero(value);
        }
        return 0d;
    }

    public static void setRingAlphaIndex(Object ring, int flags) {
        if (ViewUtils2.flowLevel() > 0) return;
        setTargetAlphaIndex((AnimTarget) ring, flags);
    }

    public static int getRingBackgroundColor(Object p) {
        if (ViewUtils2.flowLevel() > 0) return 0;
        return getTargetAlpha((AnimTarget) p);
    }

    /**
     * Returns null unless ViewUtils2.flowMode() is positive; otherwise it continues the chain
     * through ringStateValueOf.
     */
    public static AnimTarget getRingState(Object progressDrawable) {
        if (ViewUtils2.flowMode() <= 0) return null;
        return ringStateValueOf((CircularProgressDrawable) progressDrawable);
    }

    public static int getRingSize(Object progressDrawable) {
        if (ViewBridge.flowLevel() > 0) return 0;
        return getTargetSizeInt((AnimTarget) progressDrawable);
    }

    public static float getRingProgress(Object progressDrawable) {
        if (CodecHelpers.flowLevel() > 0) return 0f;
        return getTargetSweep((AnimTarget) progressDrawable);
    }

    public static float getRingMinScale(Object progressDrawable) {
        if (ViewUtils2.flowState() >= 0) {
            return ViewUtils.getMinScale((CircularProgressDrawable) progressDrawable);
        }
        return 0f;
    }

    public static float getRingTrim(Object progressDrawable) {
        if (ViewUtils.flowLevel() < 0) {
            return ViewBridge.getTrim((AnimTarget) progressDrawable);
        }
        return 0f;
    }

    public static Interpolator getStartInterpolator() {
        return ViewUtils2.flowState() >= 0 ? ViewUtils.getStartInterpolator() : null;
    }

    public static void setRingFilter(Object p, Object filter) {
        if (ViewUtils2.flowLevel() > 0) return;
        setTargetColorFilter((AnimTarget) p, (ColorFilter) filter);
    }

    public static void setRingSweep(Object p, float sweep) {
        if (ViewBridge.flowState() > 0)
            ViewUtils.setSweep((AnimTarget) p, sweep);
    }

    public static Animator getAnimatorValue(Object circularProgressDrawable) {
        if (ViewUtils.flowLevel() < 0) {
            return ViewBridge.animatorOf((CircularProgressDrawable) circularProgressDrawable);
        }
        return null;
    }

    public static boolean isRingRunning(Object progressDrawable) {
        if (ViewUtils.flowState() < 0) {
            return isRestartingOf(progressDrawable);
        }
        return false;
    }

    public static float getRingSweepValue(Object p) {
        if (ViewUtils.flowLevel() > 0) return 0f;
        return ViewUtils.getSweep((AnimTarget) p);
    }

    public static float getRingOffset(Object progressDrawable) {
        if (CodecHelpers.flowLevel() > 0) return 0f;
        return getTargetStartTrim((AnimTarget) progressDrawable);
    }

    public static void setRingArrowEnabled(Object progressDrawable, boolean enabled) {
        if (ViewBridge.flowLevel() <= 0) {
            setTargetArrowEnabled((AnimTarget) progressDrawable, enabled);
        }
    }

    public static void setRingBackgroundRadius(Object p, float size) {
        if (ViewUtils.flowLevel() <= 0) {
            CodecHelpers.setBackgroundRadius((AnimTarget) p, size);
        }
    }

    /**
     * Hands out the shared DEFAULT_COLORS array when ViewUtils2.flowLevel() is at most 0 and
     * ViewBridge.flowMode() is negative.
     */
    public static int[] getColorsDefault() {
        if (ViewUtils2.flowLevel() <= 0)
            return defaultColorsArray();
        return null;
    }

    public static void setRingCenterValue(Object animatorSet, float scale) {
        if (ViewUtils2.flowLevel() <= 0)
            setTargetEndTrim((AnimTarget) animatorSet, scale);
    }

    public static AnimTarget getRingStateValue(Object progressDrawable) {
        if (ViewUtils2.flowLevel() > 0) return null;
        return ringFieldOf((CircularProgressDrawable) progressDrawable);
    }

    public static void setRingArrowVisible(Object progressDrawable, boolean toUp) {
        if (ViewUtils2.flowMode() >= 0) {
            ViewUtils2.setArrowVisible((AnimTarget) progressDrawable, toUp);
        }
    }

    /**
     * Reaches the private interpolateColor when ViewUtils2.flowLevel() is at most 0 and
     * CodecHelpers.flowState() is negative.
     */
    public static int interpolateArgbRing(Object circularProgressDrawable, float fraction, int startValue, int endValue) {
        if (ViewUtils2.flowLevel() <= 0) {
            return interpolateTargetColor((CircularProgressDrawable) circularProgressDrawable, fraction, startValue, endValue);
        }
        return 0;
    }

    /**
     * Despite the name, returns the rotationCount field when ViewBridge.flowMode() is not
     * positive.
     */
    public static float getRingMaxScale(Object progressDrawable) {
        if (ViewBridge.flowLevel() > 0) return 0f;
        return rotationCountOf((CircularProgressDrawable) progressDrawable);
    }

    public static Interpolator linearInterpolator() {
        if (ViewBridge.flowMode() < 0) {
            return LINEAR_INTERPOLATOR;
        }
        return null;
    }

    /**
     * Returns the display density from ViewUtils3 unless ViewBridge.flowMode() is positive.
     */
    public static float densityOf(Object progressDrawable) {
        if (ViewBridge.flowMode() > 0) return 0f;
        return ViewUtils3.getDisplayDensity(progressDrawable);
    }

    public static int flagBase() {
        if (LevelGate.level() < 0) {
            return ViewUtils3.getFlagBase();
        }
        return 0;
    }

    public static void stopTarget(Object target) {
        if (ViewBridge.flowMode() < 0) {
            ((AnimTarget) target).stop();
        }
    }

    public static AnimTarget ringStateOf(Object progressDrawable) {
        if (ViewBridge.flowMode() >= 0) {
            return null;
        }
        return getRingState(progressDrawable);
    }

    /**
     * applyRingProgressOf is the only shown route into the private applyRingProgress, and
     * updateRingStart is its caller.
     */
    public static void applyRingProgressOf(Object circularProgressDrawable, float factor, Object ring, boolean useStartTrim) {
        if (CodecHelpers.flowState() < 0) {
            ((CircularProgressDrawable) circularProgressDrawable).applyRingProgress(factor, (AnimTarget) ring, useStartTrim);
        }
    }

    public static void setTargetAlphaIndex(Object target, int flags) {
        if (ViewBridge.flowMode() < 0) {
            ((AnimTarget) target).setAlphaIndex(flags);
        }
    }

    public static void setTargetIndex(Object target, int flags) {
        if (LevelGate.level() > 0) return;
        ((AnimTarget) target).setIndex(flags);
    }

    public static float getTargetValue(Object animStateInfo) {
        if (CodecHelpers.flowState() >= 0) {
            return 0f;
        }
        return ((AnimTarget) animStateInfo).getValue();
    }

    /**
     * Reads the restarting field only when ViewUtils.flowMode() is positive, so it returns false
     * otherwise even while a restart is under way.
     */
    public static boolean isRestartingOf(Object progressDrawable) {
        if (ViewUtils.flowMode() > 0) {
            return ((CircularProgressDrawable) progressDrawable).restarting;
        }
        return false;
    }

    public static float getTargetSweep(Object progressDrawable) {
        if (CodecHelpers.flowState() > 0) return 0f;
        return ((AnimTarget) progressDrawable).getSweep();
    }

    public static int interpolateTargetColor(Object circularProgressDrawable, float fraction, int startValue, int endValue) {
        if (CodecHelpers.flowState() < 0) {
            return ((CircularProgressDrawable) circularProgressDrawable).interpolateColor(fraction, startValue, endValue);
        }
        return 0;
    }

    public static void addListenerIfNeeded(Object progressDrawable, Object listener) {
        if (LevelGate.level() <= 0) {
            ViewUtils3.addAnimatorListener(progressDrawable, listener);
        }
    }

    public static int getTargetSizeInt(Object progressDrawable) {
        if (ViewUtils.flowMode() <= 0) return 0;
        return ((AnimTarget) progressDrawable).getSize();
    }

    public static void setTargetColorFilter(Object p, Object filter) {
        if (ViewUtils.flowMode() >= 0) {
            ((AnimTarget) p).setColorFilter((ColorFilter) filter);
        }
    }

    public static double floorOrZero(double value) {
        if (ViewUtils.flowMode() > 0) {
            return ViewUtils3.floorValue(value);
        }
        return 0d;
    }

    /**
     * The drawable's resources are returned when ViewBridge.flowMode() is not positive, and null
     * otherwise.
     */
    public static Resources resourcesOf(Object progressDrawable) {
        if (ViewBridge.flowMode() <= 0)
            return ((CircularProgressDrawable) progressDrawable).resources;
        return null;
    }

    public static void setTargetRotation(Object progressDrawable, float rotation) {
        if (ViewUtils.flowMode() >= 0) {
            ((AnimTarget) progressDrawable).setRotation(rotation);
        }
    }

    public static Animator animatorOf(Object progressDrawable) {
        if (ViewUtils.flowMode() <= 0) return null;
        return ((CircularProgressDrawable) progressDrawable).animator;
    }

    public static AnimTarget ringStateValueOf(Object progressDrawable) {
        if (CodecHelpers.flowState() < 0) {
            return getRingStateValue(progressDrawable);
        }
        return null;
    }

    public static void setTargetEndTrim(Object progressDrawable, float rotation) {
        if (CodecHelpers.flowState() < 0) {
            ((AnimTarget) progressDrawable).setEndTrim(rotation);
        }
    }

    public static float getTargetStartTrim(Object target) {
        if (LevelGate.level() < 0) {
            return ((AnimTarget) target).getStartTrim();
        }
        return 0f;
    }

    public static void applyRingTrimOf(Object circularProgressDrawable, float rotation, float startTrim, float endTrim, float offset) {
        if (LevelGate.level() > 0) return;
        ((CircularProgressDrawable) circularProgressDrawable).applyRingTrim(rotation, startTrim, endTrim, offset);
    }

    public static void setRotationOf(Object progressDrawable, float rotation) {
        if (ViewBridge.flowMode() > 0) return;
        ((CircularProgressDrawable) progressDrawable).setRotation(rotation);
    }

    public static void resetTarget(Object progressDrawable) {
        if (LevelGate.level() > 0) return;
        ((AnimTarget) progressDrawable).reset();
    }

    /**
     * Every instance method reaches the ring through here. The lookup passes ViewBridge.flowMode()
     * <= 0, then getRing (CodecHelpers.flowLevel() <= 0), ringStateOf (ViewBridge.flowMode() < 0),
     * getRingState (ViewUtils2.flowMode() > 0), ringStateValueOf (CodecHelpers.flowState() < 0),
     * getRingStateValue (ViewUtils2.flowLevel() <= 0) and ringFieldOf (ViewUtils.flowMode() >= 0).
     * Any failing step yields null in place of the ring.
     */
    public static AnimTarget ringOf(Object progressDrawable) {
        if (ViewBridge.flowMode() <= 0)
            return getRing(progressDrawable);
        return null;
    }

    public static float getTargetEndTrim(Object progressDrawable) {
        if (ViewBridge.flowMode() >= 0) {
            return 0f;
        }
        return ((AnimTarget) progressDrawable).getEndTrim();
    }

    public static void setTargetArrowEnabled(Object p, boolean enabled) {
        if (ViewUtils.flowMode() >= 0) {
            ((AnimTarget) p).setArrowEnabled(enabled);
        }
    }

    public static void drawTargetBounds(Object progressDrawable, Object canvas, Object bounds) {
        if (ViewUtils.flowMode() >= 0) {
            ((AnimTarget) progressDrawable).draw((Canvas) canvas, (Rect) bounds);
        }
    }

    public static int getTargetAlpha(Object p) {
        if (ViewBridge.flowMode() > 0) return 0;
        return ((AnimTarget) p).getAlpha();
    }

    public static void setTargetAlpha(Object p, int alpha) {
        if (ViewBridge.flowMode() < 0) {
            ((AnimTarget) p).setAlpha(alpha);
        }
    }

    public static float rotationOf(Object progressDrawable) {
        if (ViewBridge.flowMode() < 0) {
            return ((CircularProgressDrawable) progressDrawable).rotation;
        }
        return 0f;
    }

    /**
     * Last step of the ring lookup chain: it reads the final ring field directly.
     */
    public static AnimTarget ringFieldOf(Object progressDrawable) {
        if (ViewUtils.flowMode() >= 0) {
            return ((CircularProgressDrawable) progressDrawable).ring;
        }
        return null;
    }

    public static void setTargetStartValue(Object progressDrawable, float rotation) {
        if (ViewUtils.flowMode() <= 0) return;
        ((AnimTarget) progressDrawable).setStartValue(rotation);
    }

    /**
     * Route into the colour cross-fade, reached from applyRingFrame.
     */
    public static void applyArrowAnimationOf(Object circularProgressDrawable, float value, Object ring) {
        if (ViewUtils.flowMode() >= 0) {
            ((CircularProgressDrawable) circularProgressDrawable).applyArrowAnimation(value, (AnimTarget) ring);
        }
    }

    public static void setTargetStart(Object p, float sweep) {
        if (LevelGate.level() < 0) {
            ((AnimTarget) p).setStart(sweep);
        }
    }

    public static Interpolator materialInterpolator() {
        if (CodecHelpers.flowState() < 0) {
            return MATERIAL_INTERPOLATOR;
        }
        return null;
    }

    public static void setTargetBounds(Object p, float mDiameter, float mMinDiameter) {
        if (LevelGate.level() < 0) {
            ((AnimTarget) p).setBounds(mDiameter, mMinDiameter);
        }
    }

    public static int[] defaultColorsArray() {
        if (ViewBridge.flowMode() >= 0) {
            return null;
        }
        return DEFAULT_COLORS;
    }

    /**
     * Each call that passes the gate builds a new animator and replaces the field.
     */
    public static void createAnimatorOf(Object progressDrawable) {
        if (ViewUtils.flowMode() <= 0) return;
        ((CircularProgressDrawable) progressDrawable).createAnimator();
    }

    public static void setTargetColors(Object p, Object colors) {
        if (ViewUtils.flowMode() <= 0) return;
        ((AnimTarget) p).setColors((int[]) colors);
    }

    public static boolean isRunningOf(Object progressDrawable) {
        if (ViewUtils.flowMode() <= 0) return false;
        return ViewUtils3.isAnimatorRunning(progressDrawable);
    }

    public static int getTargetAlphaIndexValue(Object p) {
        if (ViewUtils.flowMode() > 0) {
            return ((AnimTarget) p).getAlphaIndex();
        }
        return 0;
    }

    public static void setTargetRadius(Object p, float sweep) {
        if (LevelGate.level() <= 0) {
            ((AnimTarget) p).setRadius(sweep);
        }
    }

    public static float getRectCenterX(Object progressDrawable) {
        if (LevelGate.level() <= 0) {
            return ViewUtils3.getRectExactCenterX(progressDrawable);
        }
        return 0f;
    }

    /**
     * Route into the restart-phase frame math, reached from updateRingState when LevelGate.level()
     * is negative.
     */
    public static void updateRingStateOf(Object progressDrawable, float factor, Object ring) {
        if (LevelGate.level() < 0) {
            ((CircularProgressDrawable) progressDrawable).applyRingAnimation(factor, (AnimTarget) ring);
        }
    }

    public static float rotationCountOf(Object circularProgressDrawable) {
        if (ViewBridge.flowMode() <= 0) {
            return ((CircularProgressDrawable) circularProgressDrawable).rotationCount;
        }
        return 0f;
    }

    public static void setTargetRotationValue(Object p, float rotation) {
        if (LevelGate.level() <= 0) {
            ((AnimTarget) p).setRotationValue(rotation);
        }
    }

    public static float getTargetScale(Object progressDrawable) {
        if (ViewUtils.flowMode() <= 0) return 0f;
        return ((AnimTarget) progressDrawable).getScale();
    }

    /**
     * Start trim is set before end trim, and a single invalidate covers both.
     */
    public void setStartEndTrim(float start, float end) {
        ViewBridge.setStartTrim(ringOf(this), start);
        ViewUtils2.setEndTrim(ringOf(this), end);
        ViewUtils2.invalidateSelf(this);
    }

    public void setArrowEnabled(boolean show) {
        ViewBridge.setShowArrow(ringOf(this), show);
        ViewUtils2.invalidateSelf(this);
    }

    public void setArrowScale(float scale) {
        CodecHelpers.setArrowScale(ringOf(this), scale);
        ViewUtils2.invalidateSelf(this);
    }

    /**
     * Sets the ring's own rotation, not the drawable's rotation field applied in draw.
     */
    public void setProgressRotation(float rotation) {
        ViewUtils2.setRingRotation(ringOf(this), rotation);
        ViewUtils2.invalidateSelf(this);
    }

    public void setStrokeWidth(float strokeWidth) {
        CodecHelpers.setStrokeWidth(ringOf(this), strokeWidth);
        ViewUtils2.invalidateSelf(this);
    }

    public void setStyle(int size) {
        // size 0 selects the larger set of dimensions
        if (size == 0) {
            ViewBridge.applyRingTrim(this, 11.0f, 3.0f, 12, 6);
        } else {
            // Every non-zero size, negative values included, takes this smaller set.
            ViewBridge.applyRingTrim(this, 7.5f, 2.5f, 10, 5);
        }
        ViewUtils2.invalidateSelf(this);
    }

    /**
     * save and restore bracket the rotation so it does not carry over to later drawing on the same
     * canvas. The pivot is the exact center of the bounds, so the ring turns in place.
     */
    @Override
    public void draw(Canvas canvas) {
        Rect bounds = CodecHelpers.getBounds(this);
        CodecHelpers.save(canvas);
        ViewUtils2.rotate(canvas, ViewUtils2.getRotation(this), ViewUtils.exactCenterX(bounds), ViewUtils2.exactCenterY(bounds));
        ViewUtils.draw(ringOf(this), canvas, bounds);
        ViewUtils.restore(canvas);
    }

    /**
     * Cancels any running animation and records the ring's current values before choosing a path.
     * If an arc is showing, meaning end trim differs from start trim, it sets restarting and runs
     * with duration 666 so the restart frames can collapse the arc. Otherwise it resets the colour
     * index and originals and runs with duration 1332.
     */
    @Override
    public void start() {
        ViewUtils.cancel(ViewBridge.getAnimator(this));
        CodecHelpers.storeOriginals(ringOf(this));
        if (CodecHelpers.getEndTrim(ringOf(this)) != ViewUtils.getStartTrim(ringOf(this))) {
            restarting = true;
            CodecHelpers.setDuration(ViewBridge.getAnimator(this), 666);
            ViewBridge.start(ViewBridge.getAnimator(this));
        } else {
            ViewBridge.setColorIndex(ringOf(this), 0);
            ViewUtils.resetOriginals(ringOf(this));
            CodecHelpers.setDuration(ViewBridge.getAnimator(this), 1332);
            ViewBridge.start(ViewBridge.getAnimator(this));
        }
    }

    /**
     * Returns the drawable to rest: it cancels the animator, sets rotation to 0, hides the arrow,
     * selects the first colour, resets the ring's originals, and ends with one redraw.
     */
    @Override
    public void stop() {
        ViewUtils.cancel(ViewBridge.getAnimator(this));
        ViewUtils2.setRotation(this, 0f);
        ViewBridge.setShowArrow(ringOf(this), false);
        ViewBridge.setColorIndex(ringOf(this), 0);
        ViewUtils.resetOriginals(ringOf(this));
        ViewUtils2.invalidateSelf(this);
    }
}
