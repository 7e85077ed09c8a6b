/*
 * Binds a RecyclerView of category or search content, either as a horizontal row or a vertical
 * grid, and pages in more items from the content_list endpoint when the adapter asks for them.
 * Each bind method builds an adapter around the caller's own list and registers a load-more
 * listener. That listener calls the matching load method, which requests the next items from the
 * current offset and appends them to the same list. The offset and totalCount fields are shared by
 * both paths and are overwritten from each response. Taps from either adapter are relayed to the
 * matching listener passed to the constructor.
 */
package com.lanvevan.alu.data;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.alu.adapter.ContentRowAdapter;
import com.lanvevan.alu.adapter.HomeContentAdapter3;
import com.lanvevan.alu.listeners.ContentSelectionListener;
import com.lanvevan.alu.listeners.ContentsItemActionListener;
import com.lanvevan.alu.listeners.ContentsItemListener;
import com.lanvevan.alu.listeners.HomeContentSelectionListener;
import com.lanvevan.alu.listeners.RefreshListener;
import com.lanvevan.alu.model.model.home3.ContentListHomeData;
import com.lanvevan.alu.model.model.home3.ContentResult;
import com.lanvevan.alu.model.model.home3.ContentsItem;
import com.lanvevan.alu.model.model.home3.HomeContentData;
import com.lanvevan.alu.networkrequest.ApiRequest;
import com.lanvevan.alu.networkrequest.NetworkResponseListener;
import com.lanvevan.alu.uttils.GridSpacingItemDecoration;
import com.lanvevan.alu.uttils.Json;
import com.lanvevan.alu.uttils.PreferenceData;
import com.lanvevan.alu.uttils.Tracer;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Both adapters built here get this instance as their click listener, so their taps arrive in
 * onContentSelected or onContentsItemSelected before being forwarded.
 */
public class CategoryContentLoader implements ContentSelectionListener, ContentsItemListener {

    private final Activity activity;
    private final HomeContentSelectionListener parentCallback;
    private final ContentsItemActionListener searchCallback;
    /**
     * Total item count from the last response; 0 means no response yet, and then load more runs
     * without a limit check.
     */
    private int totalCount;
    /**
     * Next paging offset: set to the list size when an adapter is bound, then replaced by the
     * offset each response returns. One field serves both bind methods, so a later bind restarts
     * paging from the new list's size.
     */
    private int offset;
    private HomeContentAdapter3 categoryAdapter;
    private ContentRowAdapter searchAdapter;


    public CategoryContentLoader(Activity context, HomeContentSelectionListener parentAdapterCallbackListener, ContentsItemActionListener searchParentAdapterCallbackListener) {
        activity = context;
        parentCallback = parentAdapterCallbackListener;
        searchCallback = searchParentAdapterCallbackListener;
    }

    @Override
    public void onContentSelected(String contentId, String category_name, String super_category, String contentType, ArrayList<HomeContentData.ContentPublish> contentPublish, HomeContentData homeCurrentIndexObject) {

        parentCallback.onHomeContentSelected(contentId, category_name, super_category, contentType, contentPublish, homeCurrentIndexObject);
    }

    @Override
    public void onContentsItemSelected(String contentId, String category_name, String super_category, String contentType, ArrayList<HomeContentData.ContentPublish> contentPublish, ContentsItem homeCurrentIndexObject) {
        searchCallback.onContentsItemAction(contentId, category_name, super_category, contentType, contentPublish, homeCurrentIndexObject);
    }

    /**
     * Sets up recyclerView for categoryList and attaches a HomeContentAdapter3 over that same list
     * object, so rows appended later by loadCategoryContent appear in it after a notify.
     */
    public void bindCategoryAdapter(final RecyclerView recyclerView,
                                    final ProgressBar progressBar, boolean isHome, String category_type,
                                    String layout_type, String count_display, final String categoryId, final ArrayList<HomeContentData> categoryList, String priceDisplay, String super_category, String isBenje, ArrayList<String> souceList, LinearLayout lytContentErrorView, String home_parent_category_id) {


        // Home rows scroll sideways in one line, with nested scrolling turned off both directly
        // and through ViewCompat.
        if (isHome) {
            LinearLayoutManager contentManager = new LinearLayoutManager(activity);
            contentManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(contentManager);
            recyclerView.setNestedScrollingEnabled(false);
            ViewCompat.setNestedScrollingEnabled(recyclerView, false);

        } else {
            // Column count: "rectangle_16x9" (any case) gives 2; every other value, including null
            // and the three named shapes, keeps the default 3.
            int noOfColumns = 3;
            if (layout_type != null && layout_type.equalsIgnoreCase("rectangle_16x9")) {
                noOfColumns = 2;
            } else if (layout_type != null && layout_type.equalsIgnoreCase("vertical_9x16")) {
                noOfColumns = 3;
            } else if (layout_type != null && layout_type.equalsIgnoreCase("square")) {
                noOfColumns = 3;
            } else if (layout_type != null && layout_type.equalsIgnoreCase("circle")) {
                noOfColumns = 3;
            }

            final GridLayoutManager layoutManager = new GridLayoutManager(activity, noOfColumns, RecyclerView.VERTICAL, false);
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(noOfColumns, 1, false));
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);

            ViewCompat.setNestedScrollingEnabled(recyclerView, false);
        }

        // Only the string "1" (any case) turns the flag on; null, empty or any other value gives
        // false.
        boolean isBenjeEnabled = (isBenje != null && !TextUtils.isEmpty(isBenje) && isBenje.equalsIgnoreCase("1"));

        // A "language" category type is handed to the adapter as "default"; every other type
        // passes through unchanged.
        if (category_type != null && !TextUtils.isEmpty(category_type)&& category_type.equalsIgnoreCase("language")) {
            category_type = "default";
        }

        // Paging starts after the items already in the list, e.g. 8 preloaded items make the first
        // request use offset 8.
        offset = categoryList.size();
        categoryAdapter = new HomeContentAdapter3(activity, category_type, layout_type, count_display, categoryList, recyclerView, isHome, priceDisplay, this, super_category, isBenjeEnabled, souceList, categoryId);
        recyclerView.setAdapter(categoryAdapter);
        categoryAdapter.notifyDataSetChanged();
        // Called by the adapter when it wants more items. With totalCount 0, nothing has been
        // fetched yet, so it always loads. With totalCount 20 it still loads at offset 20, and
        // stops once a response sets offset to 21 or more.
        categoryAdapter.setLoadMoreListener(new RefreshListener() {
            @Override
            public void onTriggered() {
                if (totalCount != 0 && offset > totalCount) {
                    Tracer.trace("Home Category Content load more request::::", "offset less than total count for category id:::" + categoryId);
                } else {
                    loadCategoryContent(progressBar, categoryId, categoryList, categoryAdapter);
                }

            }
        });
    }

    /**
     * Same view setup as bindCategoryAdapter, but for ContentsItem rows in a ContentRowAdapter,
     * paged through loadSearchContent; it writes the same offset field.
     */
    public void bindSearchAdapter(final RecyclerView recyclerView,
                                  final ProgressBar progressBar, boolean isHome, String category_type,
                                  String layout_type, String count_display, final String categoryId, final ArrayList<ContentsItem> categoryList, String priceDisplay, String super_category, String isBenje, ArrayList<String> souceList, LinearLayout lytContentErrorView, String home_parent_category_id) {


        if (isHome) {
            LinearLayoutManager contentManager = new LinearLayoutManager(activity);
            contentManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(contentManager);
            recyclerView.setNestedScrollingEnabled(false);
            ViewCompat.setNestedScrollingEnabled(recyclerView, false);

        } else {
            int noOfColumns = 3;
            if (layout_type != null && layout_type.equalsIgnoreCase("rectangle_16x9")) {
                noOfColumns = 2;
            } else if (layout_type != null && layout_type.equalsIgnoreCase("vertical_9x16")) {
                noOfColumns = 3;
            } else if (layout_type != null && layout_type.equalsIgnoreCase("square")) {
                noOfColumns = 3;
            } else if (layout_type != null && layout_type.equalsIgnoreCase("circle")) {
                noOfColumns = 3;
            }

            final GridLayoutManager layoutManager = new GridLayoutManager(activity, noOfColumns, RecyclerView.VERTICAL, false);
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(noOfColumns, 1, false));
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);

            ViewCompat.setNestedScrollingEnabled(recyclerView, false);
        }

        boolean isBenjeEnabled = (isBenje != null && !TextUtils.isEmpty(isBenje) && isBenje.equalsIgnoreCase("1"));

        if (category_type != null && !TextUtils.isEmpty(category_type)&& category_type.equalsIgnoreCase("language")) {
            category_type = "default";
        }

        offset = categoryList.size();
        searchAdapter = new ContentRowAdapter(activity, category_type, layout_type, count_display, categoryList, recyclerView, isHome, priceDisplay, this, super_category, isBenjeEnabled, souceList, categoryId);
        recyclerView.setAdapter(searchAdapter);
        searchAdapter.notifyDataSetChanged();
        searchAdapter.setOnLoadMoreListener(new RefreshListener() {
            @Override
            public void onTriggered() {
                if (totalCount != 0 && offset > totalCount) {
                    Tracer.trace("Home Category Content load more request::::", "offset less than total count for category id:::" + categoryId);
                } else {
                    loadSearchContent(progressBar, categoryId, categoryList, searchAdapter);
                }

            }
        });
    }

    /**
     * Fetches the page at the current offset for categoryId and appends it to rowList. That is the
     * list the adapter already holds, so notifyDataSetChanged redraws with the new rows.
     */
    private void loadCategoryContent(final ProgressBar progressBar, final String categoryId, final ArrayList<HomeContentData> rowList, final HomeContentAdapter3 mAdapter) {

        progressBar.setVisibility(View.VISIBLE);

        final HashMap<String, String> header = new HashMap<>();
        final String tag_string_receipt = "content_list";
        // The base URL is read from preferences under "content_list"; e.g. offset 8 and id 12 give
        // base + "/current_offset/8/cat_id/12/device/android/max_counter/5".
        String url = PreferenceData.getPreference(activity, tag_string_receipt)
                + "/current_offset/" + offset
                + "/cat_id/" + categoryId
                + "/device/android"
                + "/max_counter/" + 5;



        ApiRequest apiRequest = new ApiRequest(activity, new NetworkResponseListener() {

            @Override
            public void onSuccess(String response) {
                progressBar.setVisibility(View.GONE);
                ContentListHomeData feeds = Json.parseAppLevel(response.trim(), ContentListHomeData.class);

                // Both paging fields are taken from the response before the content check, so an
                // empty page still updates them and can stop further loads.
                totalCount = feeds.totalCount;
                offset = feeds.offset;

                // Rows are appended only for a non-null, non-empty page; an empty page just logs
                // the category id.
                if (feeds.content != null && feeds.content.size() != 0) {
                    rowList.addAll(feeds.content);
                    mAdapter.finishLoadMore();
                    mAdapter.notifyDataSetChanged();

                } else {
                    Tracer.trace("Category Content load more request::::", "Content info not found for category id:::" + categoryId);
                }
            }

            @Override
            public void onError(String errorMsg) {
                // Errors hide the spinner and let the next scroll page again; no retry is made.
                progressBar.setVisibility(View.GONE);
                mAdapter.finishLoadMore();
            }

            @Override
            public void tokenExpired() {

                // An expired token only hides the spinner; the request is not repeated.
                progressBar.setVisibility(View.GONE);
            }
        });
        apiRequest.sendGetRequest(url, tag_string_receipt, header);
    }

    /**
     * Same request as loadCategoryContent, but the body is read as ContentResult, whose content is
     * a list of groups. Every group's contents are flattened into rowList in order, e.g. groups of
     * 3 and 2 items add 5 rows.
     */
    private void loadSearchContent(final ProgressBar progressBar, final String categoryId, final ArrayList<ContentsItem> rowList, final ContentRowAdapter mAdapter) {

        progressBar.setVisibility(View.VISIBLE);

        final HashMap<String, String> header = new HashMap<>();
        final String tag_string_receipt = "content_list";
        String url = PreferenceData.getPreference(activity, tag_string_receipt)
                + "/current_offset/" + offset
                + "/cat_id/" + categoryId
                + "/device/android"
                + "/max_counter/" + 5;

        ApiRequest apiRequest = new ApiRequest(activity, new NetworkResponseListener() {

            @Override
            public void onSuccess(String response) {
                progressBar.setVisibility(View.GONE);
                ContentResult feeds = Json.parseAppLevel(response.trim(), ContentResult.class);

                // Paging fields are updated through the getters, in the same way and at the same
                // point as in the category path.
                totalCount = feeds.getTotalCount();
                offset = feeds.getOffset();

                if (feeds.getContent() != null && feeds.getContent().size() != 0) {
                    for (int i = 0; i < feeds.getContent().size(); i++) {
                        rowList.addAll(feeds.getContent().get(i).getContents());
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    Tracer.trace("Category Content load more request::::", "Content info not found for category id:::" + categoryId);
                }
            }

            @Override
            public void onError(String errorMsg) {
                // A failed request only hides the spinner; the list and adapter are left as they
                // were.
                progressBar.setVisibility(View.GONE);

            }

            @Override
            public void tokenExpired() {

                progressBar.setVisibility(View.GONE);
            }
        });
        apiRequest.sendGetRequest(url, tag_string_receipt, header);
    }


}
