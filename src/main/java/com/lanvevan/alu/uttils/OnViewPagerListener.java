package com.lanvevan.alu.uttils;

/**
 * Page events of a ViewPagerLayoutManager list in page terms: the first page is laid out, a page
 * leaves (isNext when it left going forward), a page is settled on (isBottom for the last one).
 * The layout manager reports through ScrollStateListener, mapped here.
 */
public interface OnViewPagerListener extends ScrollStateListener {
    void onInitComplete();

    void onPageRelease(boolean isNext, int position);

    void onPageSelected(int position, boolean isBottom);

    @Override
    default void onUpdate(boolean dragging, int currentPosition) {
        onPageRelease(dragging, currentPosition);
    }

    @Override
    default void onRefresh(boolean dragging, int currentPosition) {
    }

    @Override
    default void onComplete() {
        onInitComplete();
    }

    @Override
    default void onProgress(int progress, boolean dragging) {
        onPageSelected(progress, dragging);
    }
}
