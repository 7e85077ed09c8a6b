/*
 * An image view that plays the splash_loader frame animation as its background once constructed,
 * because every constructor calls startAnimation.
 */
package com.lanvevan.alu.uttils;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.lanvevan.alu.R;

public class Loader extends AppCompatImageView {
    public final void   startAnimation() {
        setBackgroundResource(R.drawable.splash_loader);

        // The drawable must be an AnimationDrawable, or this cast throws.
        AnimationDrawable animation = (AnimationDrawable) getBackground();
        // Posting defers the start to the view's message queue, so it runs after construction.
        post(() -> {
            animation.start();
        });
    }

    public Loader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        startAnimation();
    }

    public Loader(Context context, AttributeSet attrs) {
        super(context, attrs);
        startAnimation();
    }

    public Loader(Context context) {
        super(context);
        startAnimation();
    }
}
