/*
 * Shows the result of a failed content request on the UI thread by hiding both progress bars.
 */
package com.lanvevan.alu.data.more;

import android.view.View;

public class ShowErrorRunnable implements Runnable {
    public final ContentListCallback callback;

    public ShowErrorRunnable(final ContentListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        CategoryContentController.getProgressBar(callback.controller).setVisibility(View.GONE);
        CategoryContentController.getLoadMoreProgressBar(callback.controller).setVisibility(View.GONE);
        // The no-record view replaces the grid only when the first page fails with nothing loaded.
        // A failed later page leaves the items already shown in place.
        if (!callback.isLoadMoreRequest && CategoryContentController.getContentList(callback.controller).size() == 0) {
            CategoryContentController.getRecyclerView(callback.controller).setVisibility(View.GONE);
            CategoryContentController.getNoRecordLayout(callback.controller).setVisibility(View.VISIBLE);
        }
    }
}
