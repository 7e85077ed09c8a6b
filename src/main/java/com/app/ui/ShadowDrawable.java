/*
 * Paints a circular drop shadow for an AnimHolder as an oval shape: an outer circle filled by a
 * radial-gradient paint, with an inner circle drawn over it using the caller's paint. The gradient
 * is built from the shape's width and the owner's radius field, first in the constructor and again
 * from onResize, and is set on a private Paint as its shader. Each static method casts its
 * arguments and forwards only when a condition on a value from ViewSupport, CanvasSupport,
 * ShapeSupport, CodecHelpers or LevelGate holds, and otherwise returns null or 0 or does nothing.
 * Draw-time sizes come from the owner, not from the shape bounds.
 */
package com.app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.shapes.OvalShape;

import com.developer.project.CodecHelpers;
import com.developer.project.LevelGate;

class ShadowDrawable extends OvalShape {

    /**
     * Rebuilt by updateGradient, then read back through gradientOrNull to become the shadow
     * paint's shader.
     */
    private RadialGradient gradient;
    /**
     * Created once in the constructor; it carries the gradient shader and fills the outer circle
     * in draw.
     */
    private Paint shadowPaint;
    /**
     * Supplies the width and height used in draw, and the radius field that sets both the gradient
     * radius and the ring thickness.
     */
    private final AnimHolder owner;

    ShadowDrawable(AnimHolder owner, int shadowRadius) {
        this.owner = owner;
        // The paint must exist before the gradient step below, which installs the shader on it.
        shadowPaint = new Paint();
        // The radius is stored on the owner before the gradient is built, because updateGradient
        // reads it back as the gradient radius. If the owner lookup yields null, this field write
        // throws NullPointerException.
        ownerOrNull(this).radius = shadowRadius;
        // Builds the first gradient from the current width of the shape's rect, reached through
        // the shapeBoundsOrNull chain; onResize rebuilds it with the new width.
        applyRadiusGuarded(this, (int) ShapeSupport.widthOf(shapeBoundsOrNull(this)));
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // Sizes are taken from the owner on every draw, so the circles follow the owner even when
        // the shape bounds differ.
        final int viewWidth = CodecHelpers.widthOf(ownerOrNull(this));
        final int viewHeight = ViewSupport.heightOf(ownerOrNull(this));
        // Outer circle with the gradient paint, centred at the owner's integer half-width and
        // half-height with the half-width as radius. For a 100 x 80 owner this gives centre (50,
        // 40) and radius 50.
        CanvasSupport.drawCircle(canvas, (viewWidth / 2), viewHeight / 2, (viewWidth / 2), shadowPaintOrNull(this));
        // Inner circle with the caller's paint, shrunk by the owner's radius field. With width 100
        // and radius 10 its radius is 40, which leaves a 10-pixel band of shadow visible. A radius
        // of 0, as when diameterOrZero's guards fail, covers the whole shadow circle.
        CanvasSupport.drawCircle(canvas, (viewWidth / 2), (viewHeight / 2), (viewWidth / 2) - (diameterOrZero(ownerOrNull(this))), paint);
    }

    @Override
    protected void onResize(float width, float height) {
        // The superclass updates the shape's rect to the new size first; the gradient is then
        // rebuilt for the new width.
        super.onResize(width, height);
        // Runs through applyRadius, setRadiusGuarded, setRadiusChecked, rebuildShaderChecked,
        // rebuildShader and updateGradientGuarded to updateGradient. Despite the parameter name
        // shadowRadius, the value carried is the width.
        applyRadiusGuarded(this, (int) width);
    }

    private void updateGradient(int size) {
        // integer halves, widened to float
        final float centerX = size / 2;
        // For an odd size such as 45, both centres come out as 22.0, not 22.5.
        final float centerY = size / 2;
        // The gradient radius is the owner's radius field, read through diameterOrZero, and
        // Android's RadialGradient throws IllegalArgumentException for a radius of 0 or less. With
        // null positions the two colours spread evenly from centre to radius, and outside the
        // radius the tile mode from ShapeSupport.tileMode() decides the colour.
        gradient = new RadialGradient(
                centerX,
                centerY,
                diameterOrZero(ownerOrNull(this)),
                new int[]{
                        0x3D000000, // center color
                        0x00000000 // edge color
                },
                null,
                ShapeSupport.tileMode()
        );
        // The gradient is read back from the field just assigned, so the paint gets the new shader
        // unless a guard on the way yields null for the paint or the gradient.
        applyShaderOrNull(shadowPaintOrNull(this), gradientOrNull(this));
    }

    public static AnimHolder ownerCheckedOrNull(Object arg) {
        return ViewSupport.mode() < 0 ? getOwnerChecked(arg) : null;
    }

    public static Paint shadowPaintOrNull(Object arg) {
        return ViewSupport.mode() < 0 ? getShadowPaint(arg) : null;
    }

    /**
     * Owner lookup: ownerOrNull, getOwner, ownerCheckedOrNull, getOwnerChecked, ownerFieldOrNull,
     * getOwnerField and ownerField, returning null when any condition fails.
     */
    public static AnimHolder ownerOrNull(Object arg) {
        return CodecHelpers.stage() < 0 ? getOwner(arg) : null;
    }

    public static AnimHolder getOwner(Object arg) {
        return CanvasSupport.phase() <= 0 ? ownerCheckedOrNull(arg) : null;
    }

    public static RectF getBoundsRect(Object receiver) {
        return ShapeSupport.depth() > 0 ? rectBoundsOrNull((ShadowDrawable) receiver) : null;
    }

    public static int getOwnerRadius(Object receiver) {
        return ShapeSupport.tier() > 0 ? radiusOrZero((AnimHolder) receiver) : 0;
    }

    public static int getDefaultSize() {
        return CodecHelpers.rank() <= 0 ? defaultSizeChecked() : 0;
    }

    public static AnimHolder getOwnerField(Object receiver) {
        return CanvasSupport.phase() < 0 ? ownerField((ShadowDrawable) receiver) : null;
    }

    public static RadialGradient readGradient(Object receiver) {
        return CanvasSupport.step() > 0 ? ((ShadowDrawable) receiver).gradient : null;
    }

    public static void setRadiusChecked(Object receiver, int shadowRadius) {
        if (ViewSupport.state() >= 0) rebuildShaderChecked((ShadowDrawable) receiver, shadowRadius);
    }

    public static Shader applyShaderGuarded(Object receiver, Object shader) {
        return CodecHelpers.stage() < 0 ? PaintSupport.applyShader(receiver, shader) : null;
    }

    public static Paint getPaint(Object receiver) {
        // The gate here is a size value: defaultSizeGuarded gives PaintSupport.flagBase() when its
        // own guards pass and 0 otherwise, and the paint is returned only when that value is 0 or
        // below.
        return defaultSizeGuarded() <= 0 ? paintFieldOrNull((ShadowDrawable) receiver) : null;
    }

    public static RectF rectBoundsOrNull(Object receiver) {
        return ViewSupport.mode() < 0 ? getRectBounds(receiver) : null;
    }

    public static void applyRadius(Object receiver, int shadowRadius) {
        if (CanvasSupport.phase() < 0) setRadiusGuarded(receiver, shadowRadius);
    }

    public static Paint paintOrNull(Object receiver) {
        return CodecHelpers.stage() < 0 ? getPaint(receiver) : null;
    }

    public static RectF getRectBounds(Object receiver) {
        return CodecHelpers.rank() < 0 ? getRectOf((ShadowDrawable) receiver) : null;
    }

    public static RadialGradient gradientFromField(Object receiver) {
        return CanvasSupport.step() >= 0 ? getGradientField(receiver) : null;
    }

    public static int defaultSizeGuarded() {
        return CodecHelpers.stage() <= 0 ? getDefaultSize() : 0;
    }

    public static AnimHolder ownerFieldOrNull(Object receiver) {
        return CodecHelpers.stage() < 0 ? getOwnerField(receiver) : null;
    }

    public static RadialGradient gradientCheckedOrNull(Object receiver) {
        return CodecHelpers.stage() < 0 ? getGradientChecked(receiver) : null;
    }

    public static int ownerRadiusOrZero(Object receiver) {
        return ViewSupport.mode() <= 0 ? getOwnerRadius(receiver) : 0;
    }

    public static void applyRadiusGuarded(Object receiver, int shadowRadius) {
        if (ViewSupport.mode() < 0) applyRadius(receiver, shadowRadius);
    }

    /**
     * Reads AnimHolder.radius directly; this is the value that diameterOrZero and getDiameter
     * return, despite their names.
     */
    public static int animTargetOf(Object receiver) {
        return ViewSupport.mode() < 0 ? ((AnimHolder) receiver).radius : 0;
    }

    public static void rebuildShaderChecked(Object receiver, int size) {
        if (CanvasSupport.step() >= 0) rebuildShader(receiver, size);
    }

    public static AnimHolder getOwnerChecked(Object receiver) {
        return ShapeSupport.depth() > 0 ? ownerFieldOrNull((ShadowDrawable) receiver) : null;
    }

    public static Paint getShadowPaint(Object receiver) {
        return CanvasSupport.phase() < 0 ? paintOrNull(receiver) : null;
    }

    public static RadialGradient getGradientOf(Object receiver) {
        return ViewSupport.grade() < 0 ? gradientCheckedOrNull(receiver) : null;
    }

    public static Paint getPaintField(Object receiver) {
        return ViewSupport.grade() <= 0 ? paintFieldChecked((ShadowDrawable) receiver) : null;
    }

    public static Paint paintFieldOrNull(Object receiver) {
        return LevelGate.level() <= 0 ? getPaintField(receiver) : null;
    }

    public static void setRadiusGuarded(Object receiver, int shadowRadius) {
        if (LevelGate.level() < 0) setRadiusChecked(receiver, shadowRadius);
    }

    public static RectF boundsOrNull(Object receiver) {
        return ViewSupport.mode() <= 0 ? getBoundsRect(receiver) : null;
    }

    /**
     * Gradient lookup: gradientOrNull, getGradientOf, gradientCheckedOrNull, getGradientChecked,
     * gradientFromField, getGradientField and readGradient, returning null when any condition
     * fails.
     */
    public static RadialGradient gradientOrNull(Object receiver) {
        return LevelGate.level() < 0 ? getGradientOf(receiver) : null;
    }

    public static RectF getRectOf(Object receiver) {
        // rect() returns the rectangle that RectShape, which OvalShape extends, keeps for this
        // shape and updates in onResize.
        return ViewSupport.mode() < 0 ? ((ShadowDrawable) receiver).rect() : null;
    }

    public static int defaultSizeChecked() {
        return CodecHelpers.stage() <= 0 ? PaintSupport.flagBase() : 0;
    }

    /**
     * Bounds lookup used by the constructor, ending at getRectOf. A null result here is handed
     * straight to ShapeSupport.widthOf.
     */
    public static RectF shapeBoundsOrNull(Object receiver) {
        return LevelGate.level() <= 0 ? getShapeBounds(receiver) : null;
    }

    public static RadialGradient getGradientField(Object receiver) {
        return CodecHelpers.rank() < 0 ? readGradient((ShadowDrawable) receiver) : null;
    }

    /**
     * Instance hop into updateGradient from the static chain; the receiver must be a
     * ShadowDrawable.
     */
    public static void updateGradientGuarded(Object receiver, int size) {
        if (LevelGate.level() <= 0) ((ShadowDrawable) receiver).updateGradient(size);
    }

    public static int getDiameter(Object receiver) {
        return CanvasSupport.phase() <= 0 ? ownerRadiusOrZero(receiver) : 0;
    }

    /**
     * Shader step: applyShaderOrNull, makeShader and applyShaderGuarded pass the paint and
     * gradient to PaintSupport.applyShader and return its result, or null when a guard fails.
     */
    public static Shader makeShader(Object receiver, Object shader) {
        return ShapeSupport.order() <= 0 ? applyShaderGuarded(receiver, shader) : null;
    }

    public static AnimHolder ownerField(Object receiver) {
        return LevelGate.level() < 0 ? ((ShadowDrawable) receiver).owner : null;
    }

    public static int radiusOrZero(Object receiver) {
        return LevelGate.level() < 0 ? getRadiusOfOwner(receiver) : 0;
    }

    public static int getRadiusOfOwner(Object receiver) {
        return ShapeSupport.order() <= 0 ? animTargetOf((AnimHolder) receiver) : 0;
    }

    public static Shader applyShaderOrNull(Object receiver, Object shader) {
        return CanvasSupport.step() > 0 ? makeShader(receiver, shader) : null;
    }

    /**
     * Start of the radius lookup: diameterOrZero, getDiameter, ownerRadiusOrZero, getOwnerRadius,
     * radiusOrZero, getRadiusOfOwner and animTargetOf. The argument must be an AnimHolder, and 0
     * comes back whenever a guard fails.
     */
    public static int diameterOrZero(Object receiver) {
        return CodecHelpers.stage() <= 0 ? getDiameter(receiver) : 0;
    }

    public static RadialGradient getGradientChecked(Object receiver) {
        return ShapeSupport.tier() >= 0 ? gradientFromField((ShadowDrawable) receiver) : null;
    }

    public static void rebuildShader(Object receiver, int size) {
        if (CodecHelpers.rank() <= 0) updateGradientGuarded((ShadowDrawable) receiver, size);
    }

    public static RectF getShapeBounds(Object receiver) {
        return CodecHelpers.rank() < 0 ? boundsOrNull(receiver) : null;
    }

    public static Paint paintFieldChecked(Object receiver) {
        // Field read at the end of the paint lookup started by shadowPaintOrNull; it runs only
        // when CodecHelpers.stage() is negative.
        return CodecHelpers.stage() < 0 ? ((ShadowDrawable) receiver).shadowPaint : null;
    }
}
