/*
 * Drives a CircularProgressDrawable from a ValueAnimator: each frame's animated float goes first
 * to the drawable's arrow animation, then to its ring progress, and the drawable is then
 * invalidated. An instance holds only the drawable and an AnimTarget. Each static method casts its
 * Object arguments and forwards to the next method only when a condition on a value from
 * ViewSupport, CanvasSupport, ShapeSupport, CodecHelpers or LevelGate holds. When a condition
 * fails, getters yield null and actions do nothing, so any link can cut a chain short.
 */
package com.app.ui;

import android.animation.ValueAnimator;

import com.developer.project.CodecHelpers;
import com.developer.project.LevelGate;

class ShadowAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    /**
     * The drawable that receives each frame's progress; it is reached only through getViewField at
     * the end of the viewOrNull chain.
     */
    private final CircularProgressDrawable view;
    /**
     * The state passed along with the progress to both drawable calls; only stateValue reads it,
     * at the end of the stateFieldOrNull chain.
     */
    private final AnimTarget state;

    ShadowAnimationListener(CircularProgressDrawable view, AnimTarget state) {
        this.view = view;
        this.state = state;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Read once per frame, so the arrow and ring updates below receive the same progress
        // value.
        final float value = ViewSupport.toFloat((Float) CodecHelpers.animatedValue(animation));
        // Arrow step: animateShadowGuarded leads through animateShadow, updateShadowGuarded,
        // updateShadow, applyShadowGuarded, applyShadow and setProgressGuarded to
        // applyArrowAnimationOf. The view and the state are fetched anew for each call, each
        // through its own guarded chain.
        animateShadowGuarded(viewOrNull(this), value, stateFieldOrNull(this));
        // Ring step, run after the arrow step: the chain from animateShadowFlagGuarded through
        // updateShadowWithFlag and setProgressFlagged reaches applyRingProgressOf, with
        // allowResize fixed at false for animator frames.
        animateShadowFlagGuarded(viewOrNull(this), value, stateFieldOrNull(this), false);
        // Invalidation comes last, so the redraw reflects both updates made for this frame.
        ShapeSupport.invalidate(viewOrNull(this));
    }

    /**
     * allowResize passes through unchanged down to applyRingProgressOf.
     */
    public static void updateShadowWithFlag(Object receiver, float progress, Object target, boolean allowResize) {
        // The receiver and target are cast here, and setProgressFlagged casts them again because
        // its parameters are Object.
        if (ViewSupport.grade() <= 0) {
            setProgressFlagged((CircularProgressDrawable) receiver, progress, (AnimTarget) target, allowResize);
        }
    }

    public static AnimTarget getViewState(Object receiver) {
        return CanvasSupport.phase() <= 0 ? stateValue((ShadowAnimationListener) receiver) : null;
    }

    public static void applyShadow(Object receiver, float progress, Object target) {
        if (ViewSupport.grade() < 0) setProgressGuarded((CircularProgressDrawable) receiver, progress, (AnimTarget) target);
    }

    public static AnimTarget getStateOf(Object receiver) {
        return ShapeSupport.tier() > 0 ? viewStateOrNull((ShadowAnimationListener) receiver) : null;
    }

    public static CircularProgressDrawable getViewOf(Object receiver) {
        return ShapeSupport.depth() > 0 ? viewFieldOrNull((ShadowAnimationListener) receiver) : null;
    }

    public static void updateShadow(Object receiver, float progress, Object target) {
        if (ViewSupport.state() >= 0) applyShadowGuarded((CircularProgressDrawable) receiver, progress, (AnimTarget) target);
    }

    public static CircularProgressDrawable viewFieldChecked(Object receiver) {
        return CanvasSupport.phase() < 0 ? getViewField((ShadowAnimationListener) receiver) : null;
    }

    public static void applyShadowFlag(Object receiver, float progress, Object target, boolean allowResize) {
        if (ViewSupport.state() >= 0)
            updateShadowFlagGuarded((CircularProgressDrawable) receiver, progress, (AnimTarget) target, allowResize);
    }

    public static void animateShadow(Object receiver, float progress, Object target) {
        if (CodecHelpers.rank() < 0) updateShadowGuarded(receiver, progress, target);
    }

    public static CircularProgressDrawable getViewChecked(Object receiver) {
        return ViewSupport.grade() < 0 ? viewOfOrNull(receiver) : null;
    }

    public static AnimTarget getStateField(Object receiver) {
        return ViewSupport.grade() < 0 ? stateOfOrNull(receiver) : null;
    }

    public static CircularProgressDrawable viewFieldOrNull(Object receiver) {
        return CanvasSupport.step() >= 0 ? viewFieldChecked(receiver) : null;
    }

    public static void setProgressFlagged(Object view, float progress, Object state, boolean allowResize) {
        if (CanvasSupport.step() > 0)
            CircularProgressDrawable.applyRingProgressOf((CircularProgressDrawable) view, progress, (AnimTarget) state, allowResize);
    }

    public static void updateShadowGuarded(Object receiver, float progress, Object target) {
        if (CodecHelpers.stage() <= 0) updateShadow(receiver, progress, target);
    }

    public static void applyShadowFlagGuarded(Object receiver, float progress, Object target, boolean allowResize) {
        if (ViewSupport.mode() < 0) applyShadowFlag(receiver, progress, target, allowResize);
    }

    /**
     * Start of the state lookup: stateFieldOrNull, getStateField, stateOfOrNull, getStateOf,
     * viewStateOrNull, getViewState and stateValue each pass the listener on, and any failed
     * condition returns null instead of the state.
     */
    public static AnimTarget stateFieldOrNull(Object receiver) {
        return LevelGate.level() <= 0 ? getStateField(receiver) : null;
    }

    public static void setProgressGuarded(Object view, float progress, Object state) {
        // Last arrow hop. These casts throw ClassCastException for an object of another type,
        // while a null passes through them unchanged.
        if (CodecHelpers.stage() <= 0)
            CircularProgressDrawable.applyArrowAnimationOf((CircularProgressDrawable) view, progress, (AnimTarget) state);
    }

    public static CircularProgressDrawable getViewField(Object receiver) {
        // Last hop of the view lookup; the receiver must be the listener, not the drawable itself.
        return LevelGate.level() < 0 ? ((ShadowAnimationListener) receiver).view : null;
    }

    public static void animateShadowFlagGuarded(Object receiver, float progress, Object target, boolean allowResize) {
        if (LevelGate.level() <= 0) animateShadowFlag(receiver, progress, target, allowResize);
    }

    public static void updateShadowFlagGuarded(Object view, float progress, Object state, boolean allowResize) {
        if (LevelGate.level() < 0) updateShadowWithFlag(view, progress, state, allowResize);
    }

    public static AnimTarget viewStateOrNull(Object receiver) {
        return LevelGate.level() <= 0 ? getViewState(receiver) : null;
    }

    public static AnimTarget stateOfOrNull(Object receiver) {
        return CodecHelpers.stage() <= 0 ? getStateOf(receiver) : null;
    }

    public static void applyShadowGuarded(Object view, float progress, Object state) {
        if (ViewSupport.mode() < 0) applyShadow(view, progress, state);
    }

    public static CircularProgressDrawable viewOfOrNull(Object receiver) {
        return CanvasSupport.step() >= 0 ? getViewOf(receiver) : null;
    }

    public static void animateShadowGuarded(Object receiver, float progress, Object target) {
        if (CanvasSupport.step() > 0) animateShadow(receiver, progress, target);
    }

    /**
     * Start of the view lookup: viewOrNull, getViewChecked, viewOfOrNull, getViewOf,
     * viewFieldOrNull, viewFieldChecked and getViewField each forward the listener, so the view
     * comes back only when every condition along the way holds.
     */
    public static CircularProgressDrawable viewOrNull(Object receiver) {
        return CodecHelpers.stage() <= 0 ? getViewChecked(receiver) : null;
    }

    public static AnimTarget stateValue(Object receiver) {
        // Direct field read; it returns null when CanvasSupport.step() is zero or negative.
        return CanvasSupport.step() > 0 ? ((ShadowAnimationListener) receiver).state : null;
    }

    /**
     * Passes on only when CodecHelpers.rank() is zero or below; otherwise the ring update for this
     * frame is skipped.
     */
    public static void animateShadowFlag(Object receiver, float progress, Object target, boolean allowResize) {
        if (CodecHelpers.rank() <= 0) applyShadowFlagGuarded(receiver, progress, target, allowResize);
    }
}
