/*
 * Text view that sets its typeface to fonts/book.ttf from the app assets. Each of the three
 * constructors calls the helper after the superclass, so views made in code or inflated from XML,
 * with or without a style, get that font.
 */
package com.lanvevan.alu.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class ThinTextView extends AppCompatTextView {

    public ThinTextView(@NonNull Context context) {
        super(context);
        applyThinTypeface();
    }

    public ThinTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyThinTypeface();
    }

    public ThinTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyThinTypeface();
    }

    /**
     * A fresh Typeface is built from the asset on every call, so each instance holds a separate
     * object.
     */
    public final void applyThinTypeface() {
        Typeface mediumTypeface = Typeface.createFromAsset(getContext().getAssets(),
                "fonts/book.ttf");
        setTypeface(mediumTypeface);
    }
}
