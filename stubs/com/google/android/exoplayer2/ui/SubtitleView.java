// Stand-in for ExoPlayer 2's ui.SubtitleView (the media player library is not served): keeps the caption style;
// with no decoder there are no cues to draw.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class SubtitleView extends FrameLayout {
    private boolean applyEmbeddedStyles = true;
    private CaptionStyleCompat style;

    public SubtitleView(Context context) {
        this(context, null);
    }

    public SubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setApplyEmbeddedStyles(boolean applyEmbeddedStyles) {
        this.applyEmbeddedStyles = applyEmbeddedStyles;
    }

    public void setStyle(CaptionStyleCompat style) {
        this.style = style;
    }

    public CaptionStyleCompat getStyle() {
        return style;
    }
}
