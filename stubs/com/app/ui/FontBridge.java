package com.app.ui;

import android.graphics.Typeface;
import android.text.Spannable;

/**
 * Stand-in for the obfuscator's helper com.app.ui.FontBridge, absent from the first commit: each member does the
 * plain member access or call its callers route through it (TextStyleBuilder's fields through its raw readers,
 * the card's settings through ItemHolder's setters). Its guards answer the sign on which every caller in
 * com/app/ui takes its real path (the access or call it guards): gate() and state() below zero, check() above.
 */
public class FontBridge {
    public static int gate() {
        return -1;
    }

    public static int state() {
        return -1;
    }

    public static int check() {
        return 1;
    }

    public static String readString(TextStyleBuilder builder) {
        return TextStyleBuilder.readHint(builder);
    }

    public static float readFloat(TextStyleBuilder builder) {
        return TextStyleBuilder.readPadding(builder);
    }

    public static float readDimension(TextStyleBuilder builder) {
        return TextStyleBuilder.readLetterSpacing(builder);
    }

    public static Spannable readSpannable(TextStyleBuilder builder) {
        return TextStyleBuilder.readSpannable(builder);
    }

    public static Typeface readTypeface(TextStyleBuilder builder) {
        return TextStyleBuilder.readBoldTypeface(builder);
    }

    public static ViewCallback readViewCallback(TextStyleBuilder builder) {
        return TextStyleBuilder.readViewCallback(builder);
    }

    public static FrameInfo tertiaryOf(TextStyleBuilder builder) {
        return TextStyleBuilder.readBackground(builder);
    }

    /**
     * A new, empty background for a card built without one.
     */
    public static FrameInfo defaultTertiary() {
        return new FrameInfo();
    }

    public static String contentOf(TextStyleBuilder builder) {
        return TextStyleBuilder.readText(builder);
    }

    public static String labelOf(TextStyleBuilder builder) {
        return TextStyleBuilder.readHint(builder);
    }

    public static ColorSet callbackOf(TextStyleBuilder builder) {
        return TextStyleBuilder.readIcon(builder);
    }

    public static float radiusOf(TextStyleBuilder builder) {
        return TextStyleBuilder.readLetterSpacing(builder);
    }

    public static void applyPrimary(ItemHolder card, Typeface typeface) {
        card.setTypeface(typeface);
    }

    public static void applyListener(ItemHolder card, ViewCallback callback) {
        card.setViewCallback(callback);
    }
}
