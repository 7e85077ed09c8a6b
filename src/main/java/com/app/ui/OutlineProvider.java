/*
 * Describes a shape by its bounding rectangle and an outline Path.
 */
package com.app.ui;

import android.graphics.Path;
import android.graphics.RectF;

public interface OutlineProvider {
    RectF getBounds();

    Path getPath();
}
