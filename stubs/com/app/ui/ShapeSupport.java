package com.app.ui;

import android.graphics.RectF;
import android.graphics.Shader;

/**
 * Stand-in for the obfuscator's helper com.app.ui.ShapeSupport, absent from the first commit: each member does the
 * plain member access or call its callers route through it. Its guards answer the sign on which every caller in
 * com/app/ui takes its real path (the call it guards): tier() and depth() above zero, order() below zero.
 */
public class ShapeSupport {
    public static int tier() {
        return 1;
    }

    public static int depth() {
        return 1;
    }

    public static int order() {
        return -1;
    }

    public static float widthOf(RectF bounds) {
        return bounds.width();
    }

    /** The shadow's gradient ends at its radius and is held there. */
    public static Shader.TileMode tileMode() {
        return Shader.TileMode.CLAMP;
    }

    public static void invalidate(CircularProgressDrawable drawable) {
        drawable.invalidateSelf();
    }
}
