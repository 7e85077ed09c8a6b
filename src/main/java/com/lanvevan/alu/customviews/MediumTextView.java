/*
 * Text view that uses the medium font from the app assets. All three constructors apply it after
 * the superclass constructor, so the font does not depend on whether the view is built in code or
 * inflated from XML with or without a style attribute.
 */
package com.lanvevan.alu.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class MediumTextView extends AppCompatTextView {

    public MediumTextView(@NonNull Context context) {
        super(context);
        applyMediumTypeface();
    }

    public MediumTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyMediumTypeface();
    }

    public MediumTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyMediumTypeface();
    }

    /**
     * Each call reads the asset again and builds a fresh Typeface, so every instance holds its
     * own.
     */
    public final void applyMediumTypeface() {
        Typeface mediumTypeface = Typeface.createFromAsset(getContext().getAssets(),
                "fonts/medium.ttf");
        setTypeface(mediumTypeface);
    }
}
