/*
 * Draws a translucent disc and a stroked ring whose shape onDraw picks from flags that the setters
 * change, and most setters call invalidate so the next frame shows the change.
 * showCompleted(true), resetIcon and setProgress each rewrite several of these flags, so whichever
 * ran last decides the state. A completed ring is drawn ahead of the other shapes, and the
 * indeterminate arc also needs progressShown.
 */
package com.solrario.ott.multitvvideoplayer.fabbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A round button with a progress ring around it (downloads, the autoplay countdown): the ring shows the progress
 * in percent, a turning quarter while indeterminate, and a full ring once completed.
 */
public class FabButton extends FrameLayout {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float progress;
    private boolean progressShown;
    private boolean indeterminate;
    private boolean running;
    private boolean completed;
    private boolean shadow = true;
    private boolean animationEnabled = true;
    private float indeterminateAngle;

    public FabButton(Context context) {
        this(context, null);
    }

    public FabButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FabButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A FrameLayout skips onDraw by default, so without this the ring and disc would never be
        // drawn.
        setWillNotDraw(false);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(0xFF2E9CF0);
        // Sets a 4 dp stroke in pixels, so density 2.0 gives 8 px.
        ringPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        shadowPaint.setStyle(Paint.Style.FILL);
        shadowPaint.setColor(0x33000000);
    }

    /** The progress in percent, 0 to 100. */
    public void setProgress(float progress) {
        // Clamps the value, so -5 becomes 0 and 140 becomes 100, keeping the sweep below within 0
        // to 360 degrees.
        this.progress = Math.max(0f, Math.min(100f, progress));
        // Leaving the completed state lets the new value show instead of the full ring.
        completed = false;
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    public void showProgress(boolean show) {
        progressShown = show;
        invalidate();
    }

    public void setIndeterminate(boolean indeterminate) {
        this.indeterminate = indeterminate;
        invalidate();
    }

    public void setRunning(boolean running) {
        this.running = running;
        invalidate();
    }

    public boolean isRunning() {
        return running;
    }

    public void setShadow(boolean shadow) {
        this.shadow = shadow;
        invalidate();
    }

    public void enableAnimation(boolean enable) {
        // No invalidate here; the flag is read on the next draw.
        animationEnabled = enable;
    }

    /** Shows the completed state: a full ring, no longer running. */
    public void showCompleted(boolean completed) {
        this.completed = completed;
        // Passing false only clears the flag and leaves progress and the other flags as they were.
        if (completed) {
            progress = 100f;
            running = false;
            indeterminate = false;
        }
        invalidate();
    }

    /** Back to the idle icon: no progress, not completed. */
    public void resetIcon(boolean hideProgress) {
        progress = 0f;
        completed = false;
        running = false;
        indeterminate = false;
        if (hideProgress) {
            progressShown = false;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insets the oval by the stroke width so the centered stroke stays inside the view; on a
        // 100 px view with an 8 px stroke the bounds run from 8 to 92.
        float inset = ringPaint.getStrokeWidth();
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        if (shadow) {
            canvas.drawOval(bounds, shadowPaint);
        }
        if (completed) {
            canvas.drawArc(bounds, -90, 360, false, ringPaint);
        } else if (progressShown && indeterminate) {
            canvas.drawArc(bounds, indeterminateAngle, 90, false, ringPaint);
            if (animationEnabled) {
                // Advances 12 degrees every 40 ms, which is a full turn in 30 frames or about 1.2
                // s; the loop stops once this branch is no longer drawn.
                indeterminateAngle = (indeterminateAngle + 12) % 360;
                postInvalidateDelayed(40);
            }
        } else if (progressShown) {
            // A -90 degree start is 12 o'clock, so progress 25 sweeps 90 degrees to 3 o'clock.
            canvas.drawArc(bounds, -90, progress * 3.6f, false, ringPaint);
        }
    }
}
