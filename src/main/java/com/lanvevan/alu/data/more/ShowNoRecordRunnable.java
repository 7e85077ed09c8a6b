package com.lanvevan.alu.data.more;

import android.view.View;

public class ShowNoRecordRunnable implements Runnable {
    public final ContentListCallback callback;

    public ShowNoRecordRunnable(final ContentListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        CategoryContentController.getProgressBar(callback.controller).setVisibility(View.GONE);
        CategoryContentController.getLoadMoreProgressBar(callback.controller).setVisibility(View.GONE);
        // Progress bars always hide. The no-record view applies only to the first page, so an
        // empty later page keeps the grid.
        if (!callback.isLoadMoreRequest) {
            CategoryContentController.getRecyclerView(callback.controller).setVisibility(View.GONE);
            CategoryContentController.getNoRecordLayout(callback.controller).setVisibility(View.VISIBLE);
        }
    }
}
