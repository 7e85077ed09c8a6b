/*
 * Collects text-styling values through chained setters and builds an ItemHolder from them in
 * build(). build() passes the required parts, falling back to defaults where a value is null. It
 * applies optional parts only when they are set and multiplies size values by a density factor.
 * Many static accessors each read one value or forward one action to ContentBridge. Each does so
 * behind one or two comparisons of a bridge or gate result against zero, and returns 0, 0.0F or
 * null, or does nothing, when a comparison fails. Nothing here synchronizes access to the mutable
 * fields.
 */
package com.app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.view.View;

import com.developer.project.CodecHelpers;
import com.developer.project.LevelGate;

/**
 * TextStyleBuilder - Fluent builder for ItemHolder instances.
 */
public class TextStyleBuilder {

    /**
     * Final and assigned only in the constructor, so it is the one field every builder has from
     * the start. readContext returns it only when LevelGate.level() <= 0.
     */
    private final Context context;
    private String text;
    /**
     * Stays 0 until setMaxLines is called. maxLinesOf also returns 0 when a guard fails, so
     * callers cannot tell an unset value from a blocked read.
     */
    private int maxLines;
    private String hint;
    private View anchor;
    private float padding;
    private float margin;
    private float lineSpacing;
    private float lineHeight;
    private float letterSpacing;
    private ColorSet icon;
    private Spannable spannable;
    private FrameInfo background;
    private Typeface typeface;
    private Typeface boldTypeface;
    private ChannelOps adapter;
    private int gravity;
    /**
     * Null until setViewCallback runs; viewCallbackOf returns null both in that case and when its
     * guards fail.
     */
    private ViewCallback viewCallback;

    public TextStyleBuilder(Context context) {
        this.context = context;
    }

    // Static accessors, each guarded by a bridge state check

    public static int codecInt(Object prefix) {
        // Like the other reading accessors, this evaluates the guard first and casts prefix only
        // if it passes. A failing guard returns the zero value without touching prefix, so a wrong
        // argument goes unnoticed then. A passing guard throws ClassCastException for any non-null
        // object that is not a TextStyleBuilder.
        return StyleBridge.gate() <= 0 ? CodecHelpers.readInt((TextStyleBuilder) prefix) : 0;
    }

    public static int count() {
        // Takes no instance. ContentBridge.count() runs only when StyleBridge.check() < 0 here and
        // LevelGate.level() < 0 in doCount; otherwise the result is 0.
        return StyleBridge.check() < 0 ? doCount() : 0;
    }

    public static String styleString(Object prefix) {
        // Returns whatever StyleBridge.readString yields, not the text or hint field, and only
        // when ViewBridge.gate() > 0. Guard directions differ from method to method, so none can
        // be assumed from a neighbour.
        return ViewBridge.gate() > 0 ? StyleBridge.readString((TextStyleBuilder) prefix) : null;
    }

    public static float lineSpacingOf(Object prefix) {
        // Two guards stack here. If ViewBridge.check() returns -1 and LevelGate.level() returns 0,
        // both pass and the stored lineSpacing comes back. If level() returned 1, readLineSpacing
        // would yield 0.0F even though the outer check passed.
        return ViewBridge.check() <= 0 ? readLineSpacing((TextStyleBuilder) prefix) : 0.0F;
    }

    public static float marginOf(Object prefix) {
        return CodecHelpers.gate() < 0 ? readMargin((TextStyleBuilder) prefix) : 0.0F;
    }

    public static String fontString(Object prefix) {
        return ViewBridge.state() >= 0 ? FontBridge.readString((TextStyleBuilder) prefix) : null;
    }

    public static Context contextOf(Object prefix) {
        return ViewBridge.check() < 0 ? readContext((TextStyleBuilder) prefix) : null;
    }

    public static View bridgedView(Object prefix) {
        return ViewBridge.state() >= 0 ? ViewBridge.readView((TextStyleBuilder) prefix) : null;
    }

    public static float fontFloat(Object prefix) {
        return ViewBridge.state() >= 0 ? FontBridge.readFloat((TextStyleBuilder) prefix) : 0.0F;
    }

    public static ColorSet iconOf(Object prefix) {
        return FontBridge.gate() <= 0 ? readIcon((TextStyleBuilder) prefix) : null;
    }

    public static void attach(Object prefix, Object span) {
        if (FontBridge.gate() <= 0) {
            // Forwards prefix and span without a cast. ContentBridge.attach is reached only if
            // FontBridge.gate() <= 0 here and FontBridge.state() < 0 in doAttach, and nothing
            // tells the caller when the call is skipped.
            doAttach(prefix, span);
        }
    }

    public static ChannelOps adapterOf(Object prefix) {
        return ViewBridge.check() < 0 ? readAdapter((TextStyleBuilder) prefix) : null;
    }

    public static FrameInfo codecFrameInfo(Object prefix) {
        return ViewBridge.gate() > 0 ? CodecHelpers.readFrameInfo((TextStyleBuilder) prefix) : null;
    }

    public static Typeface boldTypefaceOf(Object prefix) {
        return FontBridge.gate() <= 0 ? readBoldTypeface((TextStyleBuilder) prefix) : null;
    }

    public static float codecFloat(Object prefix) {
        return StyleBridge.gate() < 0 ? CodecHelpers.readFloat((TextStyleBuilder) prefix) : 0.0F;
    }

    public static ViewCallback viewCallbackOf(Object prefix) {
        return CodecHelpers.gate() < 0 ? readViewCallback((TextStyleBuilder) prefix) : null;
    }

    public static ViewCallback fontViewCallback(Object prefix) {
        return FontBridge.check() >= 0 ? FontBridge.readViewCallback((TextStyleBuilder) prefix) : null;
    }

    public static void setIndex(Object prefix, int value) {
        if (ViewBridge.check() <= 0) {
            // The index reaches ContentBridge.setIndex only when ViewBridge.check() <= 0 and
            // StyleBridge.state() >= 0; otherwise the value is dropped silently.
            doSetIndex(prefix, value);
        }
    }

    public static float fontDimension(Object prefix) {
        return FontBridge.check() > 0 ? FontBridge.readDimension((TextStyleBuilder) prefix) : 0.0F;
    }

    public static float lineHeightOf(Object prefix) {
        return ViewBridge.check() <= 0 ? readLineHeight((TextStyleBuilder) prefix) : 0.0F;
    }

    public static float paddingOf(Object prefix) {
        // Needs ViewBridge.check() < 0 here and FontBridge.state() < 0 in readPadding before the
        // padding field is read.
        return ViewBridge.check() < 0 ? readPadding((TextStyleBuilder) prefix) : 0.0F;
    }

    public static float letterSpacingOf(Object prefix) {
        return CodecHelpers.gate() <= 0 ? readLetterSpacing((TextStyleBuilder) prefix) : 0.0F;
    }

    public static ChannelOps codecChannelOps(Object prefix) {
        return ViewBridge.gate() >= 0 ? CodecHelpers.readChannelOps((TextStyleBuilder) prefix) : null;
    }

    public static void bind(Object prefix, Object span) {
        if (FontBridge.gate() < 0) {
            // doBind adds CodecHelpers.check() <= 0, so the span is bound only when both guards
            // pass.
            doBind(prefix, span);
        }
    }

    public static int codecNumber(Object prefix) {
        return ViewBridge.gate() > 0 ? CodecHelpers.readNumber((TextStyleBuilder) prefix) : 0;
    }

    public static int maxLinesOf(Object prefix) {
        return CodecHelpers.gate() <= 0 ? readMaxLines((TextStyleBuilder) prefix) : 0;
    }

    public static Typeface fontTypeface(Object prefix) {
        return FontBridge.check() >= 0 ? FontBridge.readTypeface((TextStyleBuilder) prefix) : null;
    }

    public static Context styleContext(Object prefix) {
        return ViewBridge.state() > 0 ? StyleBridge.readContext((TextStyleBuilder) prefix) : null;
    }

    public static View anchorOf(Object prefix) {
        return ViewBridge.check() < 0 ? readAnchor((TextStyleBuilder) prefix) : null;
    }

    public static void setFlags(Object prefix, int value) {
        if (ViewBridge.check() <= 0) {
            doSetFlags(prefix, value);
        }
    }

    public static void link(Object prefix, Object span) {
        if (StyleBridge.check() < 0) {
            // link and assign share the StyleBridge.check() < 0 guard but differ inside: doLink
            // tests CodecHelpers.check() and doAssign tests LevelGate.level().
            doLink(prefix, span);
        }
    }

    public static void assign(Object prefix, Object span) {
        if (StyleBridge.check() < 0) {
            doAssign(prefix, span);
        }
    }

    public static Spannable fontSpannable(Object prefix) {
        // Both this and spannableOf yield a Spannable, by different routes. This one delegates to
        // FontBridge.readSpannable when FontBridge.check() > 0, while spannableOf reads the
        // spannable field.
        return FontBridge.check() > 0 ? FontBridge.readSpannable((TextStyleBuilder) prefix) : null;
    }

    public static String hintOf(Object prefix) {
        return ViewBridge.check() <= 0 ? readHint((TextStyleBuilder) prefix) : null;
    }

    public static Typeface styleTypeface(Object prefix) {
        return FontBridge.check() > 0 ? StyleBridge.readTypeface((TextStyleBuilder) prefix) : null;
    }

    public static ColorSet codecColorSet(Object prefix) {
        return ViewBridge.state() >= 0 ? CodecHelpers.readColorSet((TextStyleBuilder) prefix) : null;
    }

    public static int gravityOf(Object prefix) {
        return ViewBridge.check() < 0 ? readGravity((TextStyleBuilder) prefix) : 0;
    }

    public static Typeface typefaceOf(Object prefix) {
        return ViewBridge.check() <= 0 ? readTypeface((TextStyleBuilder) prefix) : null;
    }

    public static float viewFloat(Object prefix) {
        return ViewBridge.gate() >= 0 ? ViewBridge.readFloat((TextStyleBuilder) prefix) : 0.0F;
    }

    public static Spannable spannableOf(Object prefix) {
        return StyleBridge.check() < 0 ? readSpannable((TextStyleBuilder) prefix) : null;
    }

    public static void apply(Object prefix, Object span) {
        if (ViewBridge.check() < 0) {
            doApply(prefix, span);
        }
    }

    public static float measure(Object prefix) {
        // prefix is passed uncast, so any type check is left to ContentBridge.measure. The result
        // is 0.0F when FontBridge.gate() > 0 or StyleBridge.state() <= 0.
        return FontBridge.gate() <= 0 ? doMeasure(prefix) : 0.0F;
    }

    public static float codecDimension(Object prefix) {
        return StyleBridge.gate() < 0 ? CodecHelpers.readDimension((TextStyleBuilder) prefix) : 0.0F;
    }

    public static String textOf(Object prefix) {
        return FontBridge.gate() < 0 ? readText((TextStyleBuilder) prefix) : null;
    }

    public static FrameInfo backgroundOf(Object prefix) {
        return FontBridge.gate() < 0 ? readBackground((TextStyleBuilder) prefix) : null;
    }

    /**
     * From here down, the inner readers cast prefix and read its field directly, each behind one
     * more guard. They are public, so calling one directly skips the outer guard of its accessor.
     * With a null prefix and a passing guard, the field read throws NullPointerException.
     */
    public static Typeface readTypeface(Object prefix) {
        return CodecHelpers.check() <= 0 ? ((TextStyleBuilder) prefix).typeface : null;
    }

    public static float readLineSpacing(Object prefix) {
        return LevelGate.level() <= 0 ? ((TextStyleBuilder) prefix).lineSpacing : 0.0F;
    }

    public static void doLink(Object prefix, Object span) {
        if (CodecHelpers.check() <= 0) {
            ContentBridge.link(prefix, span);
        }
    }

    public static Spannable readSpannable(Object prefix) {
        return StyleBridge.state() > 0 ? ((TextStyleBuilder) prefix).spannable : null;
    }

    public static float readLetterSpacing(Object prefix) {
        return CodecHelpers.check() <= 0 ? ((TextStyleBuilder) prefix).letterSpacing : 0.0F;
    }

    public static float readPadding(Object prefix) {
        return FontBridge.state() < 0 ? ((TextStyleBuilder) prefix).padding : 0.0F;
    }

    public static void doAttach(Object prefix, Object span) {
        if (FontBridge.state() < 0) {
            ContentBridge.attach(prefix, span);
        }
    }

    public static float readMargin(Object prefix) {
        return FontBridge.state() <= 0 ? ((TextStyleBuilder) prefix).margin : 0.0F;
    }

    public static float doMeasure(Object prefix) {
        // doMeasure is the only inner helper that returns a computed value instead of a field, and
        // it gives 0.0F unless StyleBridge.state() > 0.
        return StyleBridge.state() > 0 ? ContentBridge.measure(prefix) : 0.0F;
    }

    public static View readAnchor(Object prefix) {
        return LevelGate.level() < 0 ? ((TextStyleBuilder) prefix).anchor : null;
    }

    public static String readHint(Object prefix) {
        return StyleBridge.state() > 0 ? ((TextStyleBuilder) prefix).hint : null;
    }

    public static void doApply(Object prefix, Object span) {
        if (StyleBridge.state() >= 0) {
            ContentBridge.apply(prefix, span);
        }
    }

    public static void doAssign(Object prefix, Object span) {
        if (LevelGate.level() <= 0) {
            ContentBridge.assign(prefix, span);
        }
    }

    public static Typeface readBoldTypeface(Object prefix) {
        return LevelGate.level() < 0 ? ((TextStyleBuilder) prefix).boldTypeface : null;
    }

    public static Context readContext(Object prefix) {
        return LevelGate.level() <= 0 ? ((TextStyleBuilder) prefix).context : null;
    }

    public static FrameInfo readBackground(Object prefix) {
        return FontBridge.state() <= 0 ? ((TextStyleBuilder) prefix).background : null;
    }

    public static ViewCallback readViewCallback(Object prefix) {
        return StyleBridge.state() > 0 ? ((TextStyleBuilder) prefix).viewCallback : null;
    }

    public static void doBind(Object prefix, Object span) {
        if (CodecHelpers.check() <= 0) {
            ContentBridge.bind(prefix, span);
        }
    }

    public static ChannelOps readAdapter(Object prefix) {
        return CodecHelpers.check() < 0 ? ((TextStyleBuilder) prefix).adapter : null;
    }

    public static void doSetIndex(Object prefix, int value) {
        if (StyleBridge.state() >= 0) {
            ContentBridge.setIndex(prefix, value);
        }
    }

    public static int readGravity(Object prefix) {
        return StyleBridge.state() > 0 ? ((TextStyleBuilder) prefix).gravity : 0;
    }

    public static int readMaxLines(Object prefix) {
        return CodecHelpers.check() <= 0 ? ((TextStyleBuilder) prefix).maxLines : 0;
    }

    public static float readLineHeight(Object prefix) {
        return CodecHelpers.check() <= 0 ? ((TextStyleBuilder) prefix).lineHeight : 0.0F;
    }

    public static ColorSet readIcon(Object prefix) {
        return LevelGate.level() <= 0 ? ((TextStyleBuilder) prefix).icon : null;
    }

    public static int doCount() {
        // Reached through count(), whose guard must already have passed; the two guards test
        // different sources.
        return LevelGate.level() < 0 ? ContentBridge.count() : 0;
    }

    public static void doSetFlags(Object prefix, int value) {
        if (StyleBridge.state() >= 0) {
            ContentBridge.setFlags(prefix, value);
        }
    }

    public static String readText(Object prefix) {
        return LevelGate.level() < 0 ? ((TextStyleBuilder) prefix).text : null;
    }

    /**
     * Stores the value as given, with null allowed, and returns this so calls can chain; each
     * setter below behaves the same way.
     */
    public TextStyleBuilder setIcon(ColorSet icon) {
        this.icon = icon;
        return this;
    }

    public TextStyleBuilder setViewCallback(ViewCallback provider) {
        this.viewCallback = provider;
        return this;
    }

    public TextStyleBuilder setAnchor(View view) {
        this.anchor = view;
        return this;
    }

    /**
     * No range check is made, so zero or negative line counts are stored exactly as passed.
     */
    public TextStyleBuilder setMaxLines(int lines) {
        this.maxLines = lines;
        return this;
    }

    public TextStyleBuilder setText(String text) {
        this.text = text;
        return this;
    }

    public TextStyleBuilder setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public TextStyleBuilder setHint(String hint) {
        this.hint = hint;
        return this;
    }

    /**
     * Each call constructs a new ItemHolder from the current state, reading every value through
     * bridge methods rather than from the fields directly.
     */
    public ItemHolder build() {
        ItemHolder card = new ItemHolder(CodecHelpers.contextOf(this), CodecHelpers.sourceOf(this));

        // Fall back to defaults where nothing was set
        FontBridge.applyPrimary(card,
                StyleBridge.primaryOf(this) != null ? StyleBridge.primaryOf(this)
                : StyleBridge.defaultPrimary());
        // As with the primary value above, the getter runs twice when it is non-null, once for the
        // test and once for the argument, so it must return the same result both times. A null
        // falls back to the default.
        ViewBridge.applySecondary(card,
                StyleBridge.secondaryOf(this) != null ? StyleBridge.secondaryOf(this)
                : CodecHelpers.defaultSecondary());
        ViewBridge.applyTertiary(card,
                FontBridge.tertiaryOf(this) != null ? FontBridge.tertiaryOf(this)
                : FontBridge.defaultTertiary());

        float scale;
        // Computed once, before the optional steps, so every dimension below uses the same factor.
        // With a scale of 2.0, a stored width of 16 is applied as 32.0.
        scale = StyleBridge.densityOf(ViewBridge.metricsOf(CodecHelpers.resourcesOf(CodecHelpers.contextOf(this))));

        // Content is applied unconditionally, unlike the optional values that follow, even when
        // contentOf returns null.
        CodecHelpers.applyContent(card, FontBridge.contentOf(this));
        // Each optional reference is applied only when non-null, and its getter again runs twice.
        // Skipped ones leave the card as its constructor set it.
        if (FontBridge.labelOf(this) != null) {
            ViewBridge.applyLabel(card, FontBridge.labelOf(this));
        }
        // For flags and mode, zero means unset and is skipped, so a deliberate 0 can never be
        // passed on through build.
        if (StyleBridge.flagsOf(this) != 0) {
            ViewBridge.applyFlags(card, StyleBridge.flagsOf(this));
        }
        if (StyleBridge.modeOf(this) != 0) {
            StyleBridge.applyMode(card, StyleBridge.modeOf(this));
        }
        if (StyleBridge.listenerOf(this) != null) {
            FontBridge.applyListener(card, StyleBridge.listenerOf(this));
        }
        if (FontBridge.callbackOf(this) != null) {
            StyleBridge.applyCallback(card, FontBridge.callbackOf(this));
        }
        if (StyleBridge.handlerOf(this) != null) {
            CodecHelpers.applyHandler(card, StyleBridge.handlerOf(this));
        }
        if (ViewBridge.observerOf(this) != null) {
            ViewBridge.applyObserver(card, ViewBridge.observerOf(this));
        }
        // Dimensions are scaled by the display density
        if (StyleBridge.widthOf(this) != 0) {
            // Only exactly 0 is skipped, before scaling. A negative width keeps its sign, so -4 at
            // a scale of 3.0 is applied as -12.0.
            CodecHelpers.applyWidth(card, StyleBridge.widthOf(this) * scale);
        }
        if (CodecHelpers.heightOf(this) != 0) {
            StyleBridge.applyHeight(card, CodecHelpers.heightOf(this) * scale);
        }
        if (StyleBridge.paddingOf(this) != 0) {
            StyleBridge.applyPadding(card, StyleBridge.paddingOf(this) * scale);
        }
        if (CodecHelpers.marginOf(this) != 0) {
            StyleBridge.applyMargin(card, CodecHelpers.marginOf(this) * scale);
        }
        if (FontBridge.radiusOf(this) != 0) {
            // Float multiplication is commutative, so the reversed operand order scales the radius
            // the same way as the other dimensions.
            CodecHelpers.applyRadius(card, scale * FontBridge.radiusOf(this));
        }

        // If scale is 0, every nonzero dimension above has been applied as 0.0 by this point.
        return card;
    }
}
