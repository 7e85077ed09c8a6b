package com.app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.DisplayMetrics;

/**
 * Stand-in for the obfuscator's helper com.app.ui.StyleBridge, absent from the first commit: each member does the
 * plain member access or call its callers route through it (TextStyleBuilder's fields through the builder's own
 * public static readers, the card's setters on ItemHolder). Its guards answer the sign on which every caller in
 * com/app/ui takes its real path (the call it guards): gate() and check() below zero, state() above zero.
 */
public class StyleBridge {
    public static int gate() {
        return -1;
    }

    public static int check() {
        return -1;
    }

    public static int state() {
        return 1;
    }

    public static String readString(TextStyleBuilder builder) {
        return TextStyleBuilder.readText(builder);
    }

    public static Context readContext(TextStyleBuilder builder) {
        return TextStyleBuilder.readContext(builder);
    }

    public static Typeface readTypeface(TextStyleBuilder builder) {
        return TextStyleBuilder.readTypeface(builder);
    }

    public static Typeface primaryOf(TextStyleBuilder builder) {
        return TextStyleBuilder.readTypeface(builder);
    }

    public static Typeface defaultPrimary() {
        return Typeface.DEFAULT;
    }

    public static Typeface secondaryOf(TextStyleBuilder builder) {
        return TextStyleBuilder.readBoldTypeface(builder);
    }

    public static float densityOf(DisplayMetrics metrics) {
        return metrics.density;
    }

    public static int flagsOf(TextStyleBuilder builder) {
        return TextStyleBuilder.readMaxLines(builder);
    }

    public static int modeOf(TextStyleBuilder builder) {
        return TextStyleBuilder.readGravity(builder);
    }

    public static ViewCallback listenerOf(TextStyleBuilder builder) {
        return TextStyleBuilder.readViewCallback(builder);
    }

    public static ChannelOps handlerOf(TextStyleBuilder builder) {
        return TextStyleBuilder.readAdapter(builder);
    }

    public static float widthOf(TextStyleBuilder builder) {
        return TextStyleBuilder.readLineHeight(builder);
    }

    public static float paddingOf(TextStyleBuilder builder) {
        return TextStyleBuilder.readPadding(builder);
    }

    public static void applyMode(ItemHolder card, int gravity) {
        card.setGravity(gravity);
    }

    public static void applyCallback(ItemHolder card, ColorSet icon) {
        card.setIcon(icon);
    }

    public static void applyHeight(ItemHolder card, float height) {
        card.setHeight(height);
    }

    public static void applyPadding(ItemHolder card, float padding) {
        card.setPadding(padding);
    }

    public static void applyMargin(ItemHolder card, float margin) {
        card.setMargin(margin);
    }
}
