package com.app.ui;

import android.view.View;

/**
 * Stand-in for the obfuscator's helper com.app.ui.ContentBridge, absent from the first commit: each member does
 * the plain member access or call its callers route through it, here TextStyleBuilder's setters for the value
 * its callers hand on (and one field read). Its guard count() answers the sign on which every caller in
 * com/app/ui takes its real path: below zero.
 */
public class ContentBridge {
    public static int count() {
        return -1;
    }

    public static void link(Object builder, Object text) {
        ((TextStyleBuilder) builder).setText((String) text);
    }

    public static void assign(Object builder, Object hint) {
        ((TextStyleBuilder) builder).setHint((String) hint);
    }

    public static void attach(Object builder, Object anchor) {
        ((TextStyleBuilder) builder).setAnchor((View) anchor);
    }

    public static void bind(Object builder, Object callback) {
        ((TextStyleBuilder) builder).setViewCallback((ViewCallback) callback);
    }

    public static void apply(Object builder, Object icon) {
        ((TextStyleBuilder) builder).setIcon((ColorSet) icon);
    }

    public static void setIndex(Object builder, int maxLines) {
        ((TextStyleBuilder) builder).setMaxLines(maxLines);
    }

    public static void setFlags(Object builder, int gravity) {
        ((TextStyleBuilder) builder).setGravity(gravity);
    }

    public static float measure(Object builder) {
        return TextStyleBuilder.readMargin(builder);
    }
}
