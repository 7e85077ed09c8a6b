/*
 * Recomputes an item's on-screen bounds and anchor geometry every time the view tree reports a
 * finished global layout pass. The listener holds one ItemHolder, and onGlobalLayout reads
 * everything else through that holder: it hands the host's ViewTreeObserver and this listener to a
 * helper picked by SDK level, then measures the host view. It then pushes margins, pivot side,
 * signed offsets, bottom edge and scroll offset into the holder, and ends with finishLayout. The
 * static accessors take an untyped instance and, depending on the sign of external flag calls,
 * either return a default (0, null or no action) or forward to a paired reader or writer.
 */
package com.app.ui;

import android.graphics.RectF;
import android.view.ViewTreeObserver;

import com.developer.project.CodecHelpers;
import com.developer.project.LevelGate;

public class AnchorLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * The only instance state; onGlobalLayout reaches it indirectly through
     * ViewUtils.getHostItem(this).
     */
    private final ItemHolder host;

    public AnchorLayoutListener(ItemHolder host) {
        this.host = host;
    }

    /**
     * Returns 0 unless ViewUtils2.flagD() is negative, in which case readLeft decides; readLeft
     * can itself still return 0.
     */
    public static int getLeft(Object self) {
        if (ViewUtils2.flagD() < 0) { return readLeft(self); }
        return 0;
    }

    public static int readLeft(Object self) {
        if (LevelGate.flagH() > 0) { return 0; }
        return ViewUtils3.getCardPaddingBottom(self);
    }

    public static int getRight(Object self) {
        if (ViewUtils2.flagD() > 0) { return 0; }
        return readRight(self);
    }

    public static int readRight(Object self) {
        if (ViewUtils.flagB() <= 0) { return 0; }
        return ViewUtils3.getCardHeight(self);
    }

    /**
     * The write happens only when both ViewBridge.flagG() is negative and ViewBridge.flagH() is
     * not positive; otherwise the call is silently dropped.
     */
    public static void setExpanded(Object self, boolean value) {
        if (ViewBridge.flagG() >= 0) { return; }
        writeExpanded(self, value);
    }

    public static void writeExpanded(Object self, boolean value) {
        if (ViewBridge.flagH() > 0) { return; }
        ViewUtils3.setHolderFlag(self, value);
    }

    public static int getTop(Object self) {
        if (ViewBridge.flagG() >= 0) { return 0; }
        return readTop(self);
    }

    public static int readTop(Object self) {
        return ViewBridge.flagH() > 0 ? 0 : ViewUtils3.getViewWidthValue(self);
    }

    public static float getScale(Object self) {
        if (ViewUtils2.flagD() > 0) { return 0; }
        return readScale(self);
    }

    public static float readScale(Object self) {
        return LevelGate.flagH() < 0 ? ViewUtils3.getRectFTop(self) : 0;
    }

    public static void setScale(Object self, float value) {
        if (CodecHelpers.flagE() > 0) { return; }
        writeScale(self, value);
    }

    public static void writeScale(Object self, float value) {
        if (ViewUtils.flagB() < 0) { return; }
        ViewUtils3.setHolderFloat(self, value);
    }

    /**
     * Casts self, so passing anything other than an AnchorLayoutListener throws ClassCastException
     * whenever the flag check lets the cast run.
     */
    public static ItemHolder getHost(Object self) {
        if (ViewUtils2.flagC() > 0) { return ViewBridge.readAnchorHost((AnchorLayoutListener) self); }
        return null;
    }

    public static ItemHolder readHost(Object self) {
        if (LevelGate.flagH() > 0) { return null; }
        return ((AnchorLayoutListener) self).host;
    }

    public static ItemHolder getHostView(Object self) {
        if (CodecHelpers.flagE() > 0) { return null; }
        return readHost((AnchorLayoutListener) self);
    }

    @Override
    public void onGlobalLayout() {
        // Above SDK 16 one helper receives the observer and this listener, otherwise another does;
        // both get the same arguments.
        if (ViewUtils.getSdkVersion() > 16) {
            ViewUtils2.scheduleLayout(ViewBridge.getViewTreeObserver(ViewUtils.getHostItem(this)),this);
        } else {
            ViewUtils.addLayoutListener(ViewBridge.getViewTreeObserver(ViewUtils.getHostItem(this)), this);
        }
        // An OutlineProvider view supplies its own rect; any other view is measured from its
        // window position.
        if (ViewBridge.getView(ViewUtils.getHostItem(this)) instanceof OutlineProvider) {
            ViewUtils2.setHostBounds(ViewUtils.getHostItem(this), ViewUtils.getOutlineRect((OutlineProvider) ViewBridge.getView(ViewUtils.getHostItem(this))));
        } else {
            int[] location = new int[2];
            ViewBridge.getLocationInWindow(ViewBridge.getView(ViewUtils.getHostItem(this)), location);
            // Builds the rect from the window origin plus width and height, e.g. location (40,
            // 120), width 200, height 80 gives RectF(40, 120, 240, 200).
            ViewUtils2.setHostBounds(ViewUtils.getHostItem(this), new RectF(location[0], location[1], location[0] + CodecHelpers.getItemWidth(ViewBridge.getView(ViewUtils.getHostItem(this))), location[1] + ViewBridge.getHeight(
                    ViewBridge.getView(ViewUtils.getHostItem(this))
            )));
            // Only in the measured branch, an RTL host shifts its root by minus the host's
            // scroll-Y on the first axis and 0 on the second.
            if (CodecHelpers.isRtl(ViewUtils.getHostItem(this))) {
                ViewUtils.setTranslation(CodecHelpers.getHostRoot(ViewUtils.getHostItem(this)), -ViewBridge.getScrollY(ViewUtils.getHostItem(this)), 0);
            }
        }
        // Passes left margin, top margin, width, host width minus bottom margin, and content
        // height minus top padding, in that order.
        ViewUtils2.layoutBounds(CodecHelpers.getMarginLeft(ViewUtils.getHostItem(this)), CodecHelpers.getMarginTop(ViewUtils.getHostItem(this)), ViewUtils2.getWidth(ViewUtils.getHostItem(this)), ViewBridge.getHostWidth(ViewUtils.getHostItem(this) ) - CodecHelpers.getMarginBottom(ViewUtils.getHostItem(this)), ViewUtils2.getContentHeight(ViewUtils.getHostItem(this)) - ViewUtils.getPaddingTop(ViewUtils.getHostItem(this)));
        // RTL puts the negative edge offset in the second offset argument; LTR puts it in the
        // third, leaving the other at 0.
        if (CodecHelpers.isRtl(
                ViewUtils.getHostItem(this))) {
            CodecHelpers.setAnchorOffset(CodecHelpers.getMarginLeft(ViewUtils.getHostItem(this)), -CodecHelpers.getEdgeOffset(ViewUtils.getHostItem(this)), 0);
        } else {
            CodecHelpers.setAnchorOffset(CodecHelpers.getMarginLeft(ViewUtils.getHostItem(this)), 0, -CodecHelpers.getEdgeOffset(ViewUtils.getHostItem(this)));
        }
        // Pivot flag is true when pivot base plus end margin does not pass half the content
        // height; with height 400 the limit is 200.0f, so 150 + 30 = 180 gives true and 190 + 30 =
        // 220 gives false.
        CodecHelpers.setPivot(ViewUtils.getHostItem(this), !(ViewUtils2.getPivotBase(CodecHelpers.getHostRoot(ViewUtils.getHostItem(this))) + CodecHelpers.getMarginEnd(ViewUtils.getHostItem(this)) > ViewUtils2.getContentHeight(ViewUtils.getHostItem(this)) / 2.0f));
        // The magnitude is positive when expanded and negative otherwise, then truncated toward
        // zero by the int cast, e.g. 12.7 becomes 12 or -12.
        CodecHelpers.setExpandedFlag(
                ViewUtils.getHostItem(this), (int) (ViewBridge.isExpandedState(ViewUtils.getHostItem(this)) ? CodecHelpers.getOffsetMagnitude(ViewUtils.getHostItem(this)) : -CodecHelpers.getOffsetMagnitude(ViewUtils.getHostItem(this))));
        ViewBridge.setTopMargin(ViewUtils.getHostItem(this), ViewUtils.getPaddingBottom(ViewUtils.getHostItem(this)));
        // Bottom edge is the root's rounded half when expanded or its pivot base otherwise, plus
        // the offset magnitude in both cases.
        ViewUtils2.setBottomEdge(ViewUtils.getHostItem(this), ( ViewBridge.isExpandedState(ViewUtils.getHostItem(this)) ? ViewUtils2.getRoundedHalf( CodecHelpers.getHostRoot(
                ViewUtils.getHostItem(this))) : ViewUtils2.getPivotBase( CodecHelpers.getHostRoot(ViewUtils.getHostItem(this)))) + CodecHelpers.getOffsetMagnitude(ViewUtils.getHostItem(this)));
        // Scroll offset subtracts the magnitude when expanded and adds it otherwise, then adds
        // anchor top and end margin; with magnitude 10, anchor top 50 and end margin 8 this gives
        // 48 expanded or 68 collapsed.
        ViewUtils.setScrollOffset(ViewUtils.getHostItem(this), ( ViewBridge.isExpandedState(ViewUtils.getHostItem(this)) ? - CodecHelpers.getOffsetMagnitude(ViewUtils.getHostItem(this)) : + CodecHelpers.getOffsetMagnitude(ViewUtils.getHostItem(this))) + (ViewUtils2.getAnchorTop(ViewUtils.getHostItem(this)) + CodecHelpers.getMarginEnd(ViewUtils.getHostItem(this))));
        // Runs last so the holder sees every value set above.
        ViewUtils2.finishLayout(ViewUtils.getHostItem(this));
    }
}
