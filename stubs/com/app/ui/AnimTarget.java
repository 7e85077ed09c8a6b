package com.app.ui;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * Stand-in for com.app.ui.AnimTarget, absent from the first commit: the ring that CircularProgressDrawable
 * draws (its trims, rotation, stroke, colors and arrow), an obfuscated copy of the ring state that androidx's
 * CircularProgressDrawable keeps (its inner class Ring, not reachable from here). The obfuscated members the
 * package calls hand on to the plain ones:
 * setStart/getStartTrim start trim, setEndTrim/getEndTrim end trim, setRotation/getSweep rotation,
 * setStartValue/getValue stroke width, setRadius center radius, setRotationValue/getScale arrow scale,
 * setBounds arrow dimensions, setAlphaIndex/getAlphaIndex color index, setIndex current color, getSize number
 * of colors, setEnabled/setArrowEnabled arrow shown, reset stores the originals, stop resets them, finish goes
 * to the next color.
 */
public class AnimTarget {
    private final RectF tempBounds = new RectF();
    private final Paint paint = new Paint();
    private final Paint arrowPaint = new Paint();
    private final Paint circlePaint = new Paint();

    private float startTrim = 0f;
    private float endTrim = 0f;
    private float rotation = 0f;
    private float strokeWidth = 5f;

    private int[] colors;
    private int colorIndex;

    private float startingStartTrim;
    private float startingEndTrim;
    private float startingRotation;

    private boolean showArrow;
    private Path arrow;
    private float arrowScale = 1;
    private float ringCenterRadius;
    private int arrowWidth;
    private int arrowHeight;
    private int alpha = 255;
    private int currentColor;

    public AnimTarget() {
        paint.setStrokeCap(Paint.Cap.SQUARE);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);

        arrowPaint.setStyle(Paint.Style.FILL);
        arrowPaint.setAntiAlias(true);

        circlePaint.setColor(android.graphics.Color.TRANSPARENT);
    }

    // Obfuscated members, as the package calls them

    public void setStart(float startTrim) {
        setStartTrim(startTrim);
    }

    public void setStartValue(float strokeWidth) {
        setStrokeWidth(strokeWidth);
    }

    public float getValue() {
        return getStrokeWidth();
    }

    public float getSweep() {
        return getRotation();
    }

    public void setRadius(float centerRadius) {
        setCenterRadius(centerRadius);
    }

    public void setRotationValue(float arrowScale) {
        setArrowScale(arrowScale);
    }

    public float getScale() {
        return getArrowScale();
    }

    public void setBounds(float width, float height) {
        setArrowDimensions(width, height);
    }

    public void setAlphaIndex(int index) {
        setColorIndex(index);
    }

    public int getAlphaIndex() {
        return getColorIndex();
    }

    public void setIndex(int color) {
        setColor(color);
    }

    public int getSize() {
        return colors.length;
    }

    public void setEnabled(boolean show) {
        setShowArrow(show);
    }

    public void setArrowEnabled(boolean show) {
        setShowArrow(show);
    }

    public void reset() {
        storeOriginals();
    }

    public void stop() {
        resetOriginals();
    }

    public void finish() {
        goToNextColor();
    }

    // The ring's own members

    public void setArrowDimensions(float width, float height) {
        arrowWidth = (int) width;
        arrowHeight = (int) height;
    }

    public float getArrowWidth() {
        return arrowWidth;
    }

    /**
     * Draws the ring's arc (and its arrow when shown) centered in the bounds.
     */
    public void draw(Canvas c, Rect bounds) {
        final RectF arcBounds = tempBounds;
        float arcRadius = ringCenterRadius + strokeWidth / 2f;
        if (ringCenterRadius <= 0) {
            // If center radius is not set, fill the bounds.
            arcRadius = Math.min(bounds.width(), bounds.height()) / 2f - Math.max(
                    (arrowWidth * arrowScale) / 2f, strokeWidth / 2f);
        }
        arcBounds.set(bounds.centerX() - arcRadius,
                bounds.centerY() - arcRadius,
                bounds.centerX() + arcRadius,
                bounds.centerY() + arcRadius);

        final float startAngle = (startTrim + rotation) * 360;
        final float endAngle = (endTrim + rotation) * 360;
        float sweepAngle = endAngle - startAngle;

        paint.setColor(currentColor);
        paint.setAlpha(alpha);

        // Draw the background first
        float inset = strokeWidth / 2f;
        arcBounds.inset(inset, inset);
        c.drawCircle(arcBounds.centerX(), arcBounds.centerY(), arcBounds.width() / 2f, circlePaint);
        arcBounds.inset(-inset, -inset);
        // Draw the ring
        c.drawArc(arcBounds, startAngle, sweepAngle, false, paint);
        // Draw the arrow
        drawTriangle(c, startAngle, sweepAngle, arcBounds);
    }

    private void drawTriangle(Canvas c, float startAngle, float sweepAngle, RectF bounds) {
        if (showArrow) {
            if (arrow == null) {
                arrow = new Path();
                arrow.setFillType(Path.FillType.EVEN_ODD);
            } else {
                arrow.reset();
            }
            float centerRadius = Math.min(bounds.width(), bounds.height()) / 2f;
            float inset = arrowWidth * arrowScale / 2f;
            // Update the path each time. This works around an issue in SKIA where concatenating a
            // rotation matrix to a scale matrix ignored a starting negative rotation.
            arrow.moveTo(0, 0);
            arrow.lineTo(arrowWidth * arrowScale, 0);
            arrow.lineTo((arrowWidth * arrowScale / 2), (arrowHeight * arrowScale));
            arrow.offset(centerRadius + bounds.centerX() - inset, bounds.centerY() + strokeWidth / 2f);
            arrow.close();
            // draw a triangle
            arrowPaint.setColor(currentColor);
            arrowPaint.setAlpha(alpha);
            c.save();
            c.rotate(startAngle + sweepAngle, bounds.centerX(), bounds.centerY());
            c.drawPath(arrow, arrowPaint);
            c.restore();
        }
    }

    /**
     * Sets the colors the ring cycles through; the ring starts again at the first one.
     */
    public void setColors(int[] colors) {
        this.colors = colors;
        setColorIndex(0);
    }

    public int getBackgroundColor() {
        return circlePaint.getColor();
    }

    public void setColorIndex(int index) {
        colorIndex = index;
        currentColor = colors[colorIndex];
    }

    public int getColorIndex() {
        return colorIndex;
    }

    public int getNextColor() {
        return colors[getNextColorIndex()];
    }

    private int getNextColorIndex() {
        return (colorIndex + 1) % colors.length;
    }

    public void goToNextColor() {
        setColorIndex(getNextColorIndex());
    }

    public int getStartingColor() {
        return colors[colorIndex];
    }

    /**
     * Sets the color the ring and arrow are painted with now (between two colors while blending).
     */
    public void setColor(int color) {
        currentColor = color;
    }

    public void setColorFilter(ColorFilter filter) {
        paint.setColorFilter(filter);
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public int getAlpha() {
        return alpha;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        paint.setStrokeWidth(strokeWidth);
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStartTrim(float startTrim) {
        this.startTrim = startTrim;
    }

    public float getStartTrim() {
        return startTrim;
    }

    public float getStartingStartTrim() {
        return startingStartTrim;
    }

    public float getStartingEndTrim() {
        return startingEndTrim;
    }

    public void setEndTrim(float endTrim) {
        this.endTrim = endTrim;
    }

    public float getEndTrim() {
        return endTrim;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public float getRotation() {
        return rotation;
    }

    public void setCenterRadius(float centerRadius) {
        ringCenterRadius = centerRadius;
    }

    public float getCenterRadius() {
        return ringCenterRadius;
    }

    public void setShowArrow(boolean show) {
        showArrow = show;
    }

    public void setArrowScale(float scale) {
        arrowScale = scale;
    }

    public float getArrowScale() {
        return arrowScale;
    }

    public float getStartingRotation() {
        return startingRotation;
    }

    /**
     * Keeps the ring's trims and rotation as the starting point of the next animation step.
     */
    public void storeOriginals() {
        startingStartTrim = startTrim;
        startingEndTrim = endTrim;
        startingRotation = rotation;
    }

    /**
     * Resets the ring's trims, rotation and their starting values to zero.
     */
    public void resetOriginals() {
        startingStartTrim = 0;
        startingEndTrim = 0;
        startingRotation = 0;
        setStartTrim(0);
        setEndTrim(0);
        setRotation(0);
    }
}
