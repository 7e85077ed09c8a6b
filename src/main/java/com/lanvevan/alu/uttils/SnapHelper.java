package com.lanvevan.alu.uttils;

import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Fling listener that snaps the list to a child view after a fling, and again when a moved list
 * comes to rest. Subclasses choose the view, the distance and the target position.
 */
public abstract class SnapHelper extends RecyclerView.OnFlingListener {

    /**
     * Must be assigned before a fling arrives, because onFling reads it without a null check.
     */
    public RecyclerView recyclerView;

    /**
     * Calculates the distances that the given {@link View} should be scrolled in x and y directions
     * in order to align with the {@link RecyclerView}.
     * <p>
     * This method should return an int array of x-y values where the index 0 is the distance in x
     * direction and the index 1 is the distance in y direction.
     *
     * @param layoutManager The layout manager associated with the {@link RecyclerView}.
     * @param targetView    The View which may align with the RecyclerView.
     * @return A 2 dimensional int array of x-y distances that the RecyclerView should scroll.
     */
    public abstract int[] calculateDistanceToFinalSnap(
            @NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView);

    /**
     * Finds the target child {@link View} to which the {@link RecyclerView} will align.
     *
     * @param layoutManager The layout manager associated with the {@link RecyclerView}.
     * @return The {@link View} which should be aligned to the target location.
     */
    public abstract View findSnapView(RecyclerView.LayoutManager layoutManager);

    /**
     * Finds the target adapter position to which the {@link RecyclerView} will smooth scroll
     *
     * @param layoutManager The layout manager associated with the {@link RecyclerView}.
     * @param velocityX     The fling velocity on the x axis.
     * @param velocityY     The fling velocity on the y axis.
     * @return The target adapter position to which the {@link RecyclerView} will smooth scroll
     */
    public abstract int findTargetSnapPosition(
            RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY);


    /**
     * Returning false leaves the fling to the list's normal handling. This happens with no layout
     * manager, no adapter, or when neither velocity exceeds the minimum. Returning true means a
     * snap scroll took over the fling.
     */
    @Override
    public boolean onFling(int velocityX, int velocityY) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return false;
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null) {
            return false;
        }
        int minFlingVelocity = recyclerView.getMinFlingVelocity();
        // One axis above the minimum is enough. A fling that is fast on either component still
        // snaps.
        return (Math.abs(velocityY) > minFlingVelocity || Math.abs(velocityX) > minFlingVelocity)
                && snapFromFling(layoutManager, velocityX, velocityY);
    }

    /**
     * Subclasses may return another scroller. A null result makes snapFromFling give up without
     * scrolling.
     */
    public RecyclerView.SmoothScroller getSmoothScroller(@NonNull RecyclerView.LayoutManager layoutManager) {
        return createLinearSmoothScroller(layoutManager);
    }

    @Deprecated
    public LinearSmoothScroller createLinearSmoothScroller(
            @NonNull RecyclerView.LayoutManager layoutManager) {
        // Layout managers that cannot report a scroll direction get no scroller, and so no snap.
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return null;
        }
        return new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public void onTargetFound(View targetView, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
                if (recyclerView == null) {
                    // The associated RecyclerView has been removed so there is no action to take.
                    return;
                }
                // Once the target view is laid out, the subclass supplies the remaining offset so
                // the scroll ends exactly aligned.
                int[] snapDistances = calculateDistanceToFinalSnap(recyclerView.getLayoutManager(), targetView);
                final int dx = snapDistances[0];
                final int dy = snapDistances[1];
                final int time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)));
                // A zero time means nothing is left to scroll, so the action is not updated.
                if (time > 0) {
                    action.update(dx, dy, time, mDecelerateInterpolator);
                }
            }

            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // This gives 100 ms per inch of travel. At 400 dpi each pixel takes 0.25 ms, so
                // 1000 px takes about 250 ms.
                return 100f / displayMetrics.densityDpi;
            }

        };
    }

    /**
     * Does not scroll, and returns false, when the layout manager gives no scroll direction, no
     * scroller is available, or the subclass returns NO_POSITION.
     */
    public final boolean snapFromFling(@NonNull RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return false;
        }

        RecyclerView.SmoothScroller smoothScroller = getSmoothScroller(layoutManager);
        if (smoothScroller == null) {
            return false;
        }

        int targetPosition = findTargetSnapPosition(layoutManager, velocityX, velocityY);
        if (targetPosition == RecyclerView.NO_POSITION) {
            return false;
        }

        smoothScroller.setTargetPosition(targetPosition);
        layoutManager.startSmoothScroll(smoothScroller);
        return true;
    }

    /**
     * Moves straight to the subclass's snap view. Does nothing without a list, a layout manager or
     * a snap view.
     */
    public void snapToTargetView() {
        if (recyclerView == null) {
            return;
        }

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }

        int[] distanceToScroll;
        View targetView = findSnapView(layoutManager);
        if (targetView == null) {
            return;
        }

        distanceToScroll = calculateDistanceToFinalSnap(layoutManager,
                targetView);

        // Nothing is done when the view is already aligned on both axes.
        if (distanceToScroll[0] != 0 || distanceToScroll[1] != 0) {
            recyclerView.smoothScrollBy(distanceToScroll[0], distanceToScroll[1]);
        }
    }

    /**
     * Any non-zero scroll sets dragged, including fling and snap scrolls. Reaching idle clears it
     * and snaps once, so each movement triggers at most one snap.
     */
    public final RecyclerView.OnScrollListener scrollListener =
            new RecyclerView.OnScrollListener() {
                public boolean dragged = false;

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    if (newState == RecyclerView.SCROLL_STATE_IDLE && dragged) {
                        dragged = false;
                        snapToTargetView();
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dx != 0 || dy != 0) {
                        dragged = true;
                    }
                }

            };

}
