package com.app.ui;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for com.app.ui.AnimHolder, absent from the first commit: the round view that carries the progress
 * ring and whose shadow ShadowDrawable paints (radius is the shadow's width). Only the members the package calls.
 */
public class AnimHolder extends ImageView {
    public int radius;

    public AnimHolder(Context context) {
        super(context);
    }
}
