/*
 * Turns the content-list API response into controller state and screen updates. onSuccess parses
 * the body, copies the server's total count and offset into the controller, appends the page to
 * the shared content list, picks the layout type and grid span count, then posts
 * ShowNoRecordRunnable or ShowContentRunnable to the UI thread. onError posts ShowErrorRunnable,
 * and tokenExpired starts the same fetch again.
 */
package com.lanvevan.alu.data.more;

import com.lanvevan.alu.R;
import com.lanvevan.alu.model.model.home3.ContentListHomeData;
import com.lanvevan.alu.networkrequest.NetworkResponseListener;
import com.lanvevan.alu.uttils.Json;
import com.lanvevan.alu.uttils.Tracer;

public class ContentListCallback implements NetworkResponseListener {
    public final CategoryContentController controller;
    public final boolean isLoadMoreRequest;
    /**
     * The full request URL built in fetchContent, with offset, page size and id already appended,
     * which is handed on to configureRecyclerView.
     */
    public final String contentListUrl;

    public ContentListCallback(final CategoryContentController controller, final boolean isLoadMoreRequest, final String contentListUrl) {
        this.controller = controller;
        this.isLoadMoreRequest = isLoadMoreRequest;
        this.contentListUrl = contentListUrl;
    }

    @Override
    public void onSuccess(String responseBody) {
        ContentListHomeData contentListHomeData = null;
        responseBody = responseBody.trim();
        contentListHomeData = Json.parseAppLevel(responseBody, ContentListHomeData.class);

        // The server's values overwrite the controller's, so the next request starts at the
        // returned offset. Load-more stops once a nonzero total is below the offset: with
        // totalCount 40 and offset 45, no further page is fetched.
        CategoryContentController.setTotalCount(controller, contentListHomeData.totalCount);
        CategoryContentController.setOffset(controller, contentListHomeData.offset);

        Tracer.trace("Home Content Offset:::::", "" + CategoryContentController.getOffset(controller));
        Tracer.trace("Home Content total count:::::", "" + CategoryContentController.getTotalCount(controller));

        // An empty or missing page only logs. Otherwise items are appended, never replaced, so
        // pages accumulate in the list the adapter displays.
        if (contentListHomeData.content == null || contentListHomeData.content.size() == 0) {
            Tracer.trace("Category Content load more request::::", "Content info not found for category id:::" + CategoryContentController.getCategoryId(controller));
        } else {
            CategoryContentController.getContentList(controller).addAll(contentListHomeData.content);
        }

        // This tests the accumulated list, so an empty later page still shows the existing grid.
        if (CategoryContentController.getContentList(controller) == null || CategoryContentController.getContentList(controller).size() == 0) {
            CategoryContentController.getActivity(controller).runOnUiThread(new ShowNoRecordRunnable(this));
        } else {

            // The layout type comes from the first item's multiple_layout: the first entry whose
            // platform is android wins, and with no match the previous layoutType stays.
            if (CategoryContentController.getContentList(controller).get(0).multiple_layout != null && CategoryContentController.getContentList(controller).get(0).multiple_layout.size() != 0) {
                for (int i = 0; i < CategoryContentController.getContentList(controller).get(0).multiple_layout.size(); i++) {
                    if (CategoryContentController.getContentList(controller).get(0).multiple_layout.get(i).platform.equalsIgnoreCase("android")) {
                        CategoryContentController.setLayoutType(controller, CategoryContentController.getContentList(controller).get(0).multiple_layout.get(i).layout);
                        break;
                    }
                }
            }

            // A rectangle_16x9 layout gives 2 columns on any device. Other layouts give 5 columns
            // on a tablet and 3 on a phone.
            if (CategoryContentController.getActivity(controller).getResources().getBoolean(R.bool.isTablet)) {
                if (CategoryContentController.getLayoutType(controller) != null && CategoryContentController.getLayoutType(controller).equalsIgnoreCase("rectangle_16x9")) {
                    CategoryContentController.setSpanCount(controller, 2);
                } else {
                    CategoryContentController.setSpanCount(controller,5);
                }
            } else {
                if (CategoryContentController.getLayoutType(controller) != null && CategoryContentController.getLayoutType(controller).equalsIgnoreCase("rectangle_16x9")) {
                    CategoryContentController.setSpanCount(controller, 2);
                } else {
                    CategoryContentController.setSpanCount(controller, 3);
                }
            }
            CategoryContentController.getActivity(controller).runOnUiThread(new ShowContentRunnable(this));
        }
    }

    @Override
    public void onError(String error) {
        CategoryContentController.getActivity(controller).runOnUiThread(new ShowErrorRunnable(this));
    }

    @Override
    public void tokenExpired() {
        // Repeats the fetch in the same mode and reuses the controller's current offset, which
        // shows the matching progress bar again.
        CategoryContentController.loadContent(controller, isLoadMoreRequest);
    }
}
