/*
 * Text view whose font comes from the app's assets. Each of the three construction paths ends in
 * applyBoldTypeface, so whatever typeface the superclass built from XML attributes or style is
 * replaced.
 */
package com.lanvevan.alu.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that always uses fonts/bold.ttf. Every constructor applies it after super, so
 * XML-inflated and code-built instances match.
 */
public class BoldTextView extends AppCompatTextView {

    public BoldTextView(@NonNull Context context) {
        super(context);
        applyBoldTypeface();
    }

    public BoldTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyBoldTypeface();
    }

    public BoldTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyBoldTypeface();
    }

    /**
     * Being final, subclasses cannot override it, so the constructors' call runs this exact code
     * even before a subclass's fields are set.
     */
    public final void applyBoldTypeface() {
        Typeface boldTypeface = Typeface.createFromAsset(getContext().getAssets(),
                "fonts/bold.ttf");
        // Any fontFamily or textStyle given in the layout is lost here.
        setTypeface(boldTypeface);
    }
}
