/*
 * Wraps View operations behind API-level checks so callers get one entry point per feature. The
 * View-typed methods read the SDK level through ViewUtils.getSdkInt and pick either a newer
 * platform call or an older fallback. A second layer of Object-typed methods each compares a gate
 * value from one of several helper classes with zero, and only then casts and forwards to a
 * private routine or a ViewUtils3 call. When the gate blocks, these return 0 or null. Shared state
 * is held in static fields, including a per-thread Rect store that obtainThreadRect fills and
 * getRectStorageField exposes.
 */
package com.app.ui;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;

import com.developer.project.CodecHelpers;
import com.developer.project.LevelGate;

import java.util.concurrent.atomic.AtomicInteger;

public class ViewCompatHelper {
    /**
     * Atomic and starting at 1, so any thread may advance it without extra locking.
     */
    private static final AtomicInteger nextGeneratedId = new AtomicInteger(1);
    /**
     * Assigned only inside obtainThreadRect and handed out by getRectStorageField, so it stays
     * null until obtainThreadRect has run.
     */
    private static ThreadLocal<Rect> rectStorage;
    private static boolean fetchedAlready = false;

    /**
     * Hands back a Rect tied to the calling thread. It is created on the first call per thread and
     * the same instance is returned on later calls, so a caller must not hold it across another
     * call on that thread.
     */
    private static Rect obtainThreadRect() {
        // Sets up the storage field when the helper reports no ThreadLocal yet; the get and set
        // below both go through CodecHelpers.getRectThreadLocal.
        if (CodecHelpers.getRectThreadLocal() == null) {
            rectStorage = new ThreadLocal<>();
        }

        Rect rect = (Rect) CodecHelpers.threadLocalGet(CodecHelpers.getRectThreadLocal());
        // First use on this thread: allocate a Rect and store it so later calls on the same thread
        // receive this instance.
        if (rect == null) {
            rect = new Rect();
            CodecHelpers.threadLocalSet(CodecHelpers.getRectThreadLocal(), rect);
        }
        // Runs on both the new and the reused Rect, so every caller gets it after the same
        // resetRect step.
        ViewBridge.resetRect(rect);
        return rect;
    }


    @SuppressWarnings("RedundantCast")
    public static void requestApplyInsets(View view) {
        // Lollipop and later use the platform insets request. Below it, only a view that
        // implements WindowInsetsListener is handled, and any other view makes this a no-op.
        if (ViewUtils.getSdkInt() >= Build.VERSION_CODES.LOLLIPOP) {
            ViewBridge.requestApplyInsetsRaw(view);
        } else if (view instanceof WindowInsetsListener) {
            ViewUtils2.applyWindowInsetsListener((WindowInsetsListener)view);
        }
    }

    public static void setElevation(View view, float elevation) {
        // Below Lollipop the elevation value is dropped with no fallback.
        if (ViewUtils.getSdkInt() >= Build.VERSION_CODES.LOLLIPOP) {
            ViewUtils.setElevationValue(view, elevation);
        }
    }

    public static void setBackgroundCompat(View view, Drawable drawable) {
        // Both branches apply the drawable: the newer call from Jelly Bean on, the legacy one
        // before it.
        if (ViewUtils.getSdkInt() >= Build.VERSION_CODES.JELLY_BEAN) {
            CodecHelpers.setBackground(view, drawable);
        } else {
            CodecHelpers.setBackgroundLegacy(view, drawable);
        }
    }


    private static void refreshTranslationZ(View view) {
        // Raises translation Z by one and restores it right away.
        float z = ViewBridge.getTranslationZ(view);
        ViewUtils.setTranslationZ(view, z + 1);
        // Restoring right after the bump leaves the stored value exactly as read, e.g. 4.0 goes to
        // 5.0 and then back to 4.0.
        ViewUtils.setTranslationZ(view, z);
    }

    /**
     * Sets visibility, then invalidates the view and its parent only if the view reads back as
     * VISIBLE.
     */
    private static void updateVisibilityAndInvalidate(View view, int visibility) {
        ViewUtils2.setVisibilityRaw(view, visibility);

        // Checks the value read back from the view rather than the argument, so invalidation
        // follows the state the view actually holds.
        if (ViewBridge.getVisibilityRaw(view) == View.VISIBLE) {
            CodecHelpers.invalidateView(view);
            ViewParent parent = CodecHelpers.getParentOf(view);
            // A ViewParent need not be a View, and only a View parent can be passed to
            // invalidateView.
            if (parent instanceof View) {
                CodecHelpers.invalidateView((View) parent);
            }
        }
    }

    /**
     * Three tiers by SDK level. M and later pass the value straight to setVisibilityRaw. From
     * Lollipop up to M, the view's bounds are compared with the parent's around setting the flag,
     * and the parent may be asked to show a rectangle. Older versions only set the flag.
     */
    public static void setHierarchyDirty(View view, int important) {
        if (ViewUtils.getSdkInt() >= Build.VERSION_CODES.M) {
            ViewUtils2.setVisibilityRaw(view, important);
        } else if (ViewUtils.getSdkInt() >= Build.VERSION_CODES.LOLLIPOP) {
            // Scratch Rect, offset by the parent's scroll and position only when the parent is a
            // View.
            Rect visibleBounds = ViewUtils2.getRectTemp();
            ViewParent parent = CodecHelpers.getParentOf(view);
            // Stays false when there is no View parent, which skips the on-screen request after
            // the flag is set.
            boolean needsInvalidate = false;
            if (parent instanceof View) {
                View parentView = (View) parent;
                ViewUtils2.offsetRectInParent(visibleBounds, CodecHelpers.getScrollX(parentView), ViewUtils2.getLeft(parentView), ViewUtils2.getTop(parentView), ViewBridge.getScrollY(parentView));
                // Computed before setImportantFlag runs, so it reflects the view's position before
                // the update.
                needsInvalidate = !ViewUtils2.isRectVisibleInParent(visibleBounds, CodecHelpers.getScrollX(view), ViewUtils2.getLeft(view), ViewUtils2.getTop(view), ViewBridge.getScrollY(view));
            }

            CodecHelpers.setImportantFlag(view, important);

            if (needsInvalidate) {
                if (ViewUtils.rectIntersects(visibleBounds, CodecHelpers.getScrollX(view), ViewUtils2.getLeft(view), ViewUtils2.getTop(view), ViewBridge.getScrollY(view))) {
                    // The cast holds because needsInvalidate can only turn true inside the
                    // instanceof View branch.
                    CodecHelpers.requestRectOnScreen((View) parent, visibleBounds);
                }
            }
        } else {
                CodecHelpers.setImportantFlag(view, important);
        }
    }


    /**
     * Every method from here on is a guard. It compares a gate value with zero using >, < or <=
     * and forwards only when the test passes; value-returning ones yield 0 or null when blocked.
     */
    public static void postInvalidateCompat(Object arg) {
        if (ViewUtils2.gateLevelF() > 0) {
            ViewUtils.postInvalidateOnAnimation((View)arg);
        }
    }
    /**
     * Two gates in a row: gateLevelB must be negative here and gateLevelJ negative in
     * getViewTopIfNeeded. ViewUtils3.getViewTop is reached only when both pass; otherwise 0 is
     * returned.
     */
    public static int getLiveRegionCompat(Object arg) {
        return CodecHelpers.gateLevelB() < 0 ? getViewTopIfNeeded(arg) : 0;
    }
    public static void setLiveRegionCompat(Object arg, int arg2) {
        if (ViewUtils2.gateLevelG() <= 0) {
            offsetTopAndBottomIfNeeded(arg, arg2);
        }
    }
    public static void setTooltipTextCompat(Object arg, Object arg2) {
        if (ViewBridge.gateLevelH() <= 0) {
            applyBackgroundIfNeeded(arg, arg2);
        }
    }
    /**
     * Takes no view argument; the Rect comes from ViewBridge.getClipBoundsRaw when gateLevelF is
     * positive, otherwise null.
     */
    public static Rect getClipBoundsCompat() {
        return ViewUtils2.gateLevelF() > 0 ? ViewBridge.getClipBoundsRaw() : null;
    }
    /**
     * Chains to getWindowInsetsOf, which has its own gate, so null can come from either check.
     */
    public static Object getWindowInsetsCompat(Object arg) {
        return ViewBridge.gateLevelH() < 0 ? getWindowInsetsOf(arg) : null;
    }
    public static void setBoundsCompat(Object arg, Object arg2) {
        if (ViewBridge.gateLevelH() < 0) {
            setThreadLocalIfNeeded(arg, arg2);
        }
    }
    /**
     * Returns the calling thread's shared Rect by way of obtainRectIfNeeded. Callers must handle
     * null, which either gate can produce.
     */
    public static Rect getBoundsRectCompat() {
        return ViewUtils.gateLevelD() <= 0 ? obtainRectIfNeeded() : null;
    }
    public static void requestLayoutCompat(Object arg) {
        if (CodecHelpers.gateLevelB() <= 0) {
            clearRectIfNeeded(arg);
        }
    }
    public static void refreshTranslationZCompat(Object arg) {
        if (ViewUtils2.gateLevelG() <= 0) {
            refreshTranslationZIfNeeded(arg);
        }
    }
    public static void setOverScrollModeCompat(Object arg, int arg2) {
        if (ViewUtils2.gateLevelF() > 0) {
            ViewUtils.setOverScrollMode((View)arg, arg2);
        }
    }
    /**
     * Strict test, so a gate value of exactly 0 blocks here, unlike the <= 0 test in
     * refreshTranslationZCompat.
     */
    public static void updateVisibilityCompat(Object arg, int arg2) {
        if (ViewUtils2.gateLevelG() < 0) {
            updateVisibilityIfNeeded(arg, arg2);
        }
    }

    /**
     * Exposes the rectStorage field through two gates; the result is null if either blocks or the
     * field is still unset.
     */
    public static ThreadLocal getRectStorage() {
        return ViewBridge.gateLevelH() < 0 ? getRectStorageField() : null;
    }

    /**
     * Forwards to stopNestedScrollIfNeeded, which calls ViewUtils3.stopViewNestedScroll only when
     * gateLevelI is negative.
     */
    public static void invalidateCompat(Object arg) {
        if (ViewUtils.gateLevelD() <= 0) {
            stopNestedScrollIfNeeded(arg);
        }
    }

    public static int getLayoutDirectionCompat() {
        return ViewBridge.gateLevelH() <= 0 ? getFlagBaseIfNeeded() : 0;
    }

    public static void setTooltipCompat(Object arg, Object arg2) {
        if (ViewBridge.gateLevelH() <= 0) {
            invalidateRectIfNeeded(arg, arg2);
        }
    }

    /**
     * Returns whatever ViewUtils.createTagThreadLocal gives when gateLevelC is negative, without
     * storing it in this class.
     */
    public static ThreadLocal getTagStorage() {
        return CodecHelpers.gateLevelC() < 0 ? ViewUtils.createTagThreadLocal() : null;
    }

    /**
     * The only caller of obtainThreadRect, reached directly or through getBoundsRectCompat.
     */
    public static Rect obtainRectIfNeeded() {
        return ViewBridge.gateLevelI() < 0 ? obtainThreadRect() : null;
    }

    public static int getViewTopIfNeeded(Object arg) {
        return LevelGate.gateLevelJ() < 0 ? ViewUtils3.getViewTop(arg) : 0;
    }

    public static void offsetTopAndBottomIfNeeded(Object arg, int arg2) {
        if (LevelGate.gateLevelJ() <= 0) {
            ViewUtils3.offsetTopAndBottom2(arg, arg2);
        }
    }

    /**
     * The cast to View happens only after the gate passes, so a non-View argument throws
     * ClassCastException only when gateLevelA is zero or below.
     */
    public static void updateVisibilityIfNeeded(Object arg, int arg2) {
        if (CodecHelpers.gateLevelA() <= 0) {
            updateVisibilityAndInvalidate((View)arg, arg2);
        }
    }

    public static void refreshTranslationZIfNeeded(Object arg) {
        if (CodecHelpers.gateLevelA() <= 0) {
            refreshTranslationZ((View)arg);
        }
    }

    public static void stopNestedScrollIfNeeded(Object arg) {
        if (ViewBridge.gateLevelI() < 0) {
            ViewUtils3.stopViewNestedScroll(arg);
        }
    }

    public static void clearRectIfNeeded(Object arg) {
        if (CodecHelpers.gateLevelA() <= 0) {
            ViewUtils3.clearRect(arg);
        }
    }

    public static int getFlagBaseIfNeeded() {
        return ViewBridge.gateLevelI() < 0 ? ViewUtils3.getFlagBase() : 0;
    }

    public static Object getWindowInsetsOf(Object arg) {
        return ViewBridge.gateLevelI() < 0 ? ViewUtils3.getThreadLocalValue(arg) : null;
    }

    /**
     * May return null either because the gate is not negative or because obtainThreadRect has not
     * yet assigned the field.
     */
    public static ThreadLocal getRectStorageField() {
        return CodecHelpers.gateLevelA() < 0 ? rectStorage : null;
    }

    public static void applyBackgroundIfNeeded(Object arg, Object arg2) {
        if (LevelGate.gateLevelJ() < 0) {
            ViewUtils3.applyBackground(arg, arg2);
        }
    }

    public static void invalidateRectIfNeeded(Object arg, Object arg2) {
        if (LevelGate.gateLevelJ() <= 0) {
            ViewUtils3.invalidateRect(arg, arg2);
        }
    }

    /**
     * Uses <= 0, so a zero gateLevelJ passes here, while setBoundsCompat before it already
     * demanded a negative gateLevelH.
     */
    public static void setThreadLocalIfNeeded(Object arg, Object arg2) {
        if (LevelGate.gateLevelJ() <= 0) {
            ViewUtils3.setThreadLocalValue(arg, arg2);
        }
    }
}
