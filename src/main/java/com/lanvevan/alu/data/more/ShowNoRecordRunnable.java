package com.lanvevan.alu.data.more;

import android.view.View;

public class ShowNoRecordRunnable implements Runnable {
    public final ContentListCallback callback;

    public ShowNoRecordRunnable(final ContentListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // Applies only to the first page, so an empty later page keeps the grid. Progress bars are
        // left unchanged here.
        if (!callback.isLoadMoreRequest) {
            CategoryContentController.getRecyclerView(callback.controller).setVisibility(View.GONE);
            CategoryContentController.getNoRecordLayout(callback.controller).setVisibility(View.VISIBLE);
        }
    }
}
