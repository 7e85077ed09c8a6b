package com.app.ui;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Spannable;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for com.app.ui.ItemHolder, absent from the first commit: the card (a tooltip) that TextStyleBuilder
 * builds for an anchor view and that AnchorLayoutListener and the animator listeners lay out and move. The card
 * is a TextView made from the builder's context; the text settings go to it, the rest is kept for the layout.
 * Only the members the package calls.
 */
public class ItemHolder {
    private final View anchor;
    private final TextView card;
    private final View arrow;
    private final RectF anchorBounds = new RectF();

    private Typeface boldTypeface;
    private FrameInfo background;
    private ViewCallback viewCallback;
    private ColorSet icon;
    private ChannelOps adapter;
    private Spannable spannable;
    private float width;
    private float height;
    private float padding;
    private float margin;
    private float radius;

    private boolean expanded;
    private boolean showBelow;
    private int offset;

    public ItemHolder(Context context, View anchor) {
        this.anchor = anchor;
        this.card = new TextView(context);
        this.arrow = new View(context);
    }

    public View getAnchor() {
        return anchor;
    }

    public TextView getCard() {
        return card;
    }

    public View getArrow() {
        return arrow;
    }

    /**
     * True when the anchor is laid out right to left.
     */
    public boolean isRtl() {
        return anchor.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    public void setAnchorBounds(RectF bounds) {
        anchorBounds.set(bounds);
    }

    public RectF getAnchorBounds() {
        return anchorBounds;
    }

    public void setText(String text) {
        card.setText(text);
    }

    public void setHint(String hint) {
        card.setHint(hint);
    }

    public void setTypeface(Typeface typeface) {
        card.setTypeface(typeface);
    }

    public void setBoldTypeface(Typeface boldTypeface) {
        this.boldTypeface = boldTypeface;
    }

    public void setMaxLines(int maxLines) {
        card.setMaxLines(maxLines);
    }

    public void setGravity(int gravity) {
        card.setGravity(gravity);
    }

    public void setBackground(FrameInfo background) {
        this.background = background;
    }

    public void setViewCallback(ViewCallback viewCallback) {
        this.viewCallback = viewCallback;
    }

    public void setIcon(ColorSet icon) {
        this.icon = icon;
    }

    public void setAdapter(ChannelOps adapter) {
        this.adapter = adapter;
    }

    public void setSpannable(Spannable spannable) {
        this.spannable = spannable;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getWidth() {
        return width;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public float getHeight() {
        return height;
    }

    /**
     * Padding inside the card, in pixels, on all four sides.
     */
    public void setPadding(float padding) {
        this.padding = padding;
        card.setPadding((int) padding, (int) padding, (int) padding, (int) padding);
    }

    public float getPadding() {
        return padding;
    }

    public void setMargin(float margin) {
        this.margin = margin;
    }

    public float getMargin() {
        return margin;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public float getRadius() {
        return radius;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Whether the card shows below its anchor (true) or above it.
     */
    public void setShowBelow(boolean showBelow) {
        this.showBelow = showBelow;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getOffset() {
        return offset;
    }
}
