package com.app.ui;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/**
 * Stand-in for com.app.ui.TrimInterpolator, absent from the first commit: the material curve that eases the
 * ring's trims (CircularProgressDrawable's MATERIAL_INTERPOLATOR), an obfuscated copy of androidx's
 * FastOutSlowInInterpolator, which it hands on to.
 */
public class TrimInterpolator extends FastOutSlowInInterpolator {
}
