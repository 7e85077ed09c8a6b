/*
 * Swipe-to-refresh layout that stops intercepting a gesture once the finger is more than the
 * system touch slop sideways from where it went down. Horizontal swipes are left to the children.
 * Only the XML inflation constructor exists.
 */
package com.lanvevan.alu.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class MySwipeToRefresh extends SwipeRefreshLayout {

    public MySwipeToRefresh(Context context, AttributeSet attrs) {
        super(context,attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public float downX;
    public final int touchSlop;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                final float xDiff = Math.abs(event.getX() - downX);

                // The distance is measured from the down point, not summed. With a slop of 8 px, a
                // down at x=100 and a move to x=110 gives 10, so the gesture is not intercepted,
                // whatever its vertical travel.
                if (xDiff > touchSlop) {

                    // Do not intercept horizontal swipes, leave them to the children
                    return false;
                }
                break;
        }

        // Handles the touch event as usual
        return super.onInterceptTouchEvent(event);

    }

}
