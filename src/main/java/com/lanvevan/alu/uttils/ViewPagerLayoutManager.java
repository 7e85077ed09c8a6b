/*
 * A linear layout manager that behaves like a pager: a PagerSnapHelper snaps one item into place,
 * and page events go to a ScrollStateListener. The latest delta passed to scrollHorizontallyBy or
 * scrollVerticallyBy is stored, and the detach and scroll-state callbacks use its sign to tell
 * direction. Attaching to a window hooks up the snap helper and registers this object as the child
 * attach listener. From then on the listener receives onComplete, onUpdate, onProgress and
 * onRefresh.
 */
package com.lanvevan.alu.uttils;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ViewPagerLayoutManager extends LinearLayoutManagerWrapper implements RecyclerView.OnChildAttachStateChangeListener {

    /**
     * Values of 0 or less make getExtraLayoutSpace return 600.
     */
    public int extraLayoutSpace = -1;
    /**
     * Only the sign is read. Zero or positive is reported as true, and negative as false, by both
     * the detach and scroll-state callbacks.
     */
    public int lastScrollDelta;

    /**
     * Created in the constructor, attached in onAttachedToWindow, and queried in
     * onScrollStateChanged to find the current page.
     */
    public PagerSnapHelper pagerSnapHelper;

    public ScrollStateListener pageListener;

    public boolean snapEnabled = false;



    public ViewPagerLayoutManager(Context context, int orientation) {
        this(context, orientation, false);
    }

    public ViewPagerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        pagerSnapHelper = new PagerSnapHelper();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        lastScrollDelta = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        lastScrollDelta = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public void onAttachedToWindow(RecyclerView recyclerView) {
        super.onAttachedToWindow(recyclerView);
        pagerSnapHelper.attachToRecyclerView(recyclerView);
        // Removing this listener before adding it keeps it registered once if the view is attached
        // to a window again.
        recyclerView.removeOnChildAttachStateChangeListener(this);
        recyclerView.addOnChildAttachStateChangeListener(this);
    }

    public PagerSnapHelper getPagerSnapHelper() {
        // Creates a new helper only if the field was set to null. A helper created here has not
        // been attached to a RecyclerView.
        if (pagerSnapHelper == null) {
            pagerSnapHelper = new PagerSnapHelper();
        }
        return pagerSnapHelper;
    }

    @Override
    protected int getExtraLayoutSpace(RecyclerView.State state) {
        if (extraLayoutSpace > 0) {
            return extraLayoutSpace;
        }
        return 600;
    }

    public void setPageListener(ScrollStateListener pageListener) {
        this.pageListener = pageListener;
    }

    /**
     * Alias of setPageListener. Both write the same field, so the last call wins.
     */
    public void setOnViewPagerListener(ScrollStateListener pageListener) {
        setPageListener(pageListener);
    }

    public PagerSnapHelper getSnapHelper() {
        return getPagerSnapHelper();
    }

    @Override
    public void onChildViewDetachedFromWindow(@NonNull View view) {
        // Reports the detached child's adapter position, with the direction flag taken from the
        // sign of lastScrollDelta.
        if (lastScrollDelta >= 0) {
            if (pageListener != null) {
                pageListener.onUpdate(true, getPosition(view));
            }
        } else {
            if (pageListener != null) {
                pageListener.onUpdate(false, getPosition(view));
            }
        }
    }

    @Override
    public void onChildViewAttachedToWindow(@NonNull View view) {
        // Notifies only for the first child attached.
        if (pageListener != null && getChildCount() == 1) {
            pageListener.onComplete();
        }
    }

    /**
     * Reports the snapped view's position, with isEnd true when it equals getItemCount() - 1. Drag direction
     * is reported only in the dragging state. Exceptions are printed and swallowed.
     */
    @Override
    public void onScrollStateChanged(int state) {
        try {
            if (pageListener != null) {
                // On each state change, the snap view's position is reported. For example, with 10
                // items, position 9 gives isEnd true.
                View view = pagerSnapHelper.findSnapView(this);
                if (view != null) {
                    int position = getPosition(view);
                    boolean isEnd = position == getItemCount() - 1;
                    pageListener.onProgress(position, isEnd);
                    if (state == RecyclerView.SCROLL_STATE_DRAGGING) {
                        // Computed from the same sign rule as onChildViewDetachedFromWindow, so
                        // zero or positive means true.
                        boolean isBottom = !(lastScrollDelta < 0);
                        pageListener.onRefresh(isBottom, position);
                    }
                }
            }
        }catch (Exception e){e.printStackTrace();}
    }
}
