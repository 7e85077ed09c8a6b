/*
 * Deprecated callback contract reporting drag state with a position or progress, plus completion.
 */
package com.lanvevan.alu.uttils;

@Deprecated
public interface ScrollStateListener {
    void onUpdate(boolean dragging,int currentPosition);
    void onRefresh(boolean dragging,int currentPosition);
    void onComplete();
    void onProgress(int progress,boolean dragging);
}
