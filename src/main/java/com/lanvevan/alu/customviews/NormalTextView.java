/*
 * Text view that uses the book font from the app assets. Each of the three constructors applies it
 * once the superclass is built, so every creation path, in code or from XML with or without a
 * style, ends with this typeface.
 */
package com.lanvevan.alu.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class NormalTextView extends AppCompatTextView {

    public NormalTextView(@NonNull Context context) {
        super(context);
        applyNormalTypeface();
    }

    public NormalTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyNormalTypeface();
    }

    public NormalTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyNormalTypeface();
    }

    /**
     * The asset is read again on each call, and each instance gets its own Typeface object.
     */
    public final void applyNormalTypeface() {
        Typeface mediumTypeface = Typeface.createFromAsset(getContext().getAssets(),
                "fonts/book.ttf");
        setTypeface(mediumTypeface);
    }
}
