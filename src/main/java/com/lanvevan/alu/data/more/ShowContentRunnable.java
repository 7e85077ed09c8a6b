/*
 * Applies a successful, non-empty response to the screen on the UI thread. It hides both progress
 * bars and the no-record view, shows the grid, then builds or refreshes it.
 */
package com.lanvevan.alu.data.more;

import android.view.View;

public class ShowContentRunnable implements Runnable {
    public final ContentListCallback callback;

    public ShowContentRunnable(final ContentListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        CategoryContentController.getProgressBar(callback.controller).setVisibility(View.GONE);
        CategoryContentController.getLoadMoreProgressBar(callback.controller).setVisibility(View.GONE);
        CategoryContentController.getRecyclerView(callback.controller).setVisibility(View.VISIBLE);
        CategoryContentController.getNoRecordLayout(callback.controller).setVisibility(View.GONE);

        // The first page builds the grid with the span count and layout type just computed. A
        // later page reuses the adapter, whose list already holds the appended items, and
        // resetLoadingMore lets the next scroll request another page.
        if (!callback.isLoadMoreRequest) {
            CategoryContentController.configureRecyclerView(
                    callback.controller,
                    CategoryContentController.getSpanCount(callback.controller),
                    CategoryContentController.getLayoutType(callback.controller),
                    callback.contentListUrl);
        } else {
            CategoryContentController.getAdapter(callback.controller).resetLoadingMore();
            CategoryContentController.getAdapter(callback.controller).notifyDataSetChanged();
        }
    }
}
