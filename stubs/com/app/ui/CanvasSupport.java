package com.app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Stand-in for the obfuscator's helper com.app.ui.CanvasSupport, absent from the first commit: each member does the
 * plain member access or call its callers route through it. Its guards answer the sign on which every caller in
 * com/app/ui takes its real path (the call it guards): phase() below zero, step() above zero.
 */
public class CanvasSupport {
    public static int phase() {
        return -1;
    }

    public static int step() {
        return 1;
    }

    public static void drawCircle(Canvas canvas, float cx, float cy, float radius, Paint paint) {
        canvas.drawCircle(cx, cy, radius, paint);
    }
}
