package com.lanvevan.alu.uttils;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Linear layout manager that attaches a PagerSnapHelper and reports page attach, selection and
 * drag events to one listener.
 */
public class ViewPagerLayoutManager extends LinearLayoutManagerWrapper implements RecyclerView.OnChildAttachStateChangeListener {

    /**
     * Values of 0 or less make o2 return 600.
     */
    public int extraLayoutSpace = -1;
    /**
     * Holds the latest delta from either axis. Its sign is the direction: 0 or more counts as
     * forward/bottom, negative as backward.
     */
    public int lastScrollDelta;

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

    /**
     * The delta is stored before delegating, so later callbacks can read the direction.
     */
    @Override
    public int y1(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        lastScrollDelta = dx;
        return super.y1(dx, recycler, state);
    }

    @Override
    public int A1(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        lastScrollDelta = dy;
        return super.A1(dy, recycler, state);
    }

    /**
     * Attaches the snap helper and registers this object with the list.
     */
    @Override
    public void I0(RecyclerView recyclerView) {
        super.I0(recyclerView);
        pagerSnapHelper.b(recyclerView);
        recyclerView.j(this);
    }

    /**
     * The constructor already creates the helper; it is recreated here only if it was cleared.
     */
    public PagerSnapHelper getPagerSnapHelper() {
        if (pagerSnapHelper == null) {
            pagerSnapHelper = new PagerSnapHelper();
        }
        return pagerSnapHelper;
    }

    @Override
    public int o2(RecyclerView.State state) {
        if (extraLayoutSpace > 0) {
            return extraLayoutSpace;
        }
        return 600;
    }

    public void setPageListener(ScrollStateListener pageListener) {
        this.pageListener = pageListener;
    }

    /**
     * The flag is true when the latest delta was zero or positive.
     */
    @Override
    public void b(@NonNull View view) {
        if (lastScrollDelta >= 0) {
            if (pageListener != null) {
                pageListener.onPageViewStateChanged(true, j0(view));
            }
        } else {
            if (pageListener != null) {
                pageListener.onPageViewStateChanged(false, j0(view));
            }
        }
    }

    @Override
    public void c(@NonNull View view) {
        // Notifies only when L() equals VERTICAL.
        if (pageListener != null && L() == RecyclerView.VERTICAL) {
            pageListener.onSingleChildView();
        }
    }

    /**
     * Reports the snapped view's position, with isEnd true when it equals a0() - 1. Drag direction
     * is reported only in the dragging state. Exceptions are printed and swallowed.
     */
    @Override
    public void g1(int state) {
        try {
            if (pageListener != null) {
                View view = pagerSnapHelper.h(this);
                if (view != null) {
                    int position = j0(view);
                    boolean isEnd = position == a0() - 1;
                    pageListener.onPageSelected(position, isEnd);
                    if (state == RecyclerView.SCROLL_STATE_DRAGGING) {
                        boolean isBottom = !(lastScrollDelta < 0);
                        pageListener.onPageDragged(isBottom, position);
                    }
                }
            }
        }catch (Exception e){e.printStackTrace();}
    }
}
