/*
 * Nested scroll view that stops claiming a gesture once it has moved more sideways than
 * vertically, so horizontal swipes reach its child views. Running totals of absolute x and y
 * travel are reset on each down event and grow on each move. The scaled edge slop is read when the
 * view is constructed.
 */
package com.lanvevan.alu.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

public class MyNestedScrollView extends NestedScrollView {


        /**
         * These fields hold the previous touch point used to measure each step, and the travel
         * summed since the last down event.
         */
        public float mLastX,mLastY, deltaX, deltaY;
        public int mEdgeSlop;


        public MyNestedScrollView(Context context, AttributeSet attrs, int defStyle) {
            super(context,attrs,defStyle);
            initEdgeSlop(context);
        }

        public MyNestedScrollView(Context context, AttributeSet attrs) {
            super(context,attrs);
            initEdgeSlop(context);
        }

        public MyNestedScrollView(Context context) {
            super(context);
            initEdgeSlop(context);
        }

        public final void initEdgeSlop(Context context) {
            ViewConfiguration configuration = ViewConfiguration.get(context);
            mEdgeSlop = configuration.getScaledEdgeSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            float x = ev.getX();
            float y = ev.getY();

            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    deltaX = deltaY = 0f;
                    mLastX = ev.getX();
                    mLastY = ev.getY();
                    computeScroll();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float sigX = ev.getX(), sigY = ev.getY();
                    // Absolute step lengths are added, so back-and-forth motion still counts.
                    // Steps of (5,2) and then (3,4) give deltaX 8 and deltaY 6, so the second move
                    // returns false.
                    deltaX += Math.abs(sigX - mLastX);;
                    deltaY += Math.abs(sigY - mLastY);
                    mLastX = sigX;
                    mLastY = sigY;
                    // Mostly horizontal movement is left to the children
                    if (deltaX > deltaY) {
                        return false;
                    }
            }
            // Down, up and cancel events, and moves where vertical travel is equal or greater,
            // fall through to normal nested-scroll interception.
            return super.onInterceptTouchEvent(ev);
        }
}
