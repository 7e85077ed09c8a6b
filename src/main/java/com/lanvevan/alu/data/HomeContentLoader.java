/*
 * Loads the content of one genre and category into a vertical grid, fetching pages from the
 * genre/category API URL into one internal list. loadGenreContent resets the list and paging, then
 * loadPage shows a spinner and runs requestContent on a new thread. A successful first page picks
 * the grid span from the first item's android layout and builds the adapter, while later pages
 * only refresh it. The adapter's load-more callback requests the page at the offset returned by
 * the previous response. Taps open an ad link or the content detail screen, with a country check
 * first when publish data is present.
 */
package com.lanvevan.alu.data;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.alu.R;
import com.lanvevan.alu.activities.ContentDetailActivity;
import com.lanvevan.alu.adapter.LiveContentAdapter;
import com.lanvevan.alu.apirequest.ApiRequestHelper;
import com.lanvevan.alu.listeners.ContentSelectionListener;
import com.lanvevan.alu.listeners.RefreshListener;
import com.lanvevan.alu.model.model.home3.ContentListHomeData;
import com.lanvevan.alu.model.model.home3.HomeContentData;
import com.lanvevan.alu.networkrequest.ApiRequest;
import com.lanvevan.alu.networkrequest.NetworkResponseListener;
import com.lanvevan.alu.uttils.Json;
import com.lanvevan.alu.uttils.Tracer;
import com.lanvevan.alu.uttils.VideoPlayConstantUttils;
import com.lanvevan.alu.uttils.dialog.countryrestriction.CountryRestrictionDialog;

import java.util.ArrayList;
import java.util.HashMap;

public class HomeContentLoader implements ContentSelectionListener {

    private final Activity activity;
    /**
     * The one list the adapter shows; it is cleared for a new genre or a first-page reload and
     * grows with each page.
     */
    private final ArrayList<HomeContentData> contentList;
    private final RecyclerView recyclerView;
    private final ProgressBar progressBar;
    private final ProgressBar loadMoreProgressBar;
    private final LinearLayoutCompat noRecordLayout;
    private String genreId, categoryId;
    /**
     * offset and totalCount come from the last response; spanCount is recomputed on each
     * successful page.
     */
    private int offset = 0, totalCount = 0, spanCount = 0;
    /**
     * Kept across pages and genres: if no item names an android layout, the previous value stays.
     */
    private String layoutType = "";
    private LiveContentAdapter contentAdapter;
    /**
     * Result of the last country check; it is only read inside onContentSelected.
     */
    private boolean isVideoPlayable = true;

    public HomeContentLoader(Activity context, RecyclerView recycleView, ProgressBar progressbar, ProgressBar loadMore, LinearLayoutCompat noRecordFound) {
        activity = context;
        contentList = new ArrayList<>();
        recyclerView = recycleView;
        progressBar = progressbar;
        loadMoreProgressBar = loadMore;
        noRecordLayout = noRecordFound;
    }

    @Override
    public void onContentSelected(String contentId, String category_name, String super_category, String contentType, ArrayList<HomeContentData.ContentPublish> contentPublish, HomeContentData homeContentData) {

        // Ads (is_ad "1", any case) open ad_url with ACTION_VIEW; an ad with no URL does nothing
        // on tap.
        if (homeContentData.is_ad.equalsIgnoreCase("1")) {

            if (homeContentData.ad_url != null && !TextUtils.isEmpty(homeContentData.ad_url)) {

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(homeContentData.ad_url));
                activity.startActivity(intent);
            }

        } else {

            // The country check runs only when publish entries exist; with none, the detail screen
            // opens directly.
            if (contentPublish.size() > 0) {
                isVideoPlayable = new VideoPlayConstantUttils().isAvailableForUserCountry(
                        activity,
                        contentPublish
                );

                if (!isVideoPlayable) {
                    showCountryRestrictionDialog();
                } else {

                    Intent event = new Intent(activity, ContentDetailActivity.class);
                    event.putExtra("content_id", contentId);
                    activity.startActivity(event);
                }
            } else {
                Intent event = new Intent(activity, ContentDetailActivity.class);
                event.putExtra("content_id", contentId);
                activity.startActivity(event);
            }

        }

    }

    /*
     * Requesting the api for the content
     * */
    private void loadPage(final boolean isLoadMoreRequest, String url) {

        // A first page uses the main progress bar and a load more uses the small one; the response
        // callbacks hide both.
        if (isLoadMoreRequest) {
            loadMoreProgressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
        }


        // A first-page load empties the list before fetching, so its results are not mixed with
        // earlier ones.
        if (!isLoadMoreRequest) {
            if (contentList.size() > 0) {
                contentList.clear();
                contentAdapter.notifyDataSetChanged();
            }
        }

        // The request is started from a new background thread; all view changes in the callbacks
        // are posted back with runOnUiThread.
        new Thread(() -> requestContent(isLoadMoreRequest, url)).start();

    }

    private void requestContent(final boolean isLoadMoreRequest, String apiUrl) {

        final HashMap<String, String> header = new HashMap<>();
        final String tag_string_upcoming_event = "content_list";

        ApiRequest apiRequest = new ApiRequest(activity, new NetworkResponseListener() {

            @Override
            public void onSuccess(String response) {
                ContentListHomeData feeds = Json.parseAppLevel(response.trim(), ContentListHomeData.class);
                // Paging fields are taken from the response even when its content is empty.
                totalCount = feeds.totalCount;
                offset = feeds.offset;
                Tracer.trace("Home Content Offset:::::", "" + offset);
                Tracer.trace("Home Content total count:::::", "" + totalCount);
                if (feeds.content != null && feeds.content.size() != 0) {
                    contentList.addAll(feeds.content);
                } else {
                    Tracer.trace("Category Content load more request::::", "Content info not found for category id:::");
                }
                // This checks the whole list, so an empty load-more page after earlier pages still
                // takes this branch and refreshes the adapter.
                if (contentList != null && contentList.size() != 0) {

                    // The layout comes from the first item's first multiple_layout entry whose
                    // platform is "android" (any case).
                    if (contentList.get(0).multiple_layout != null && contentList.get(0).multiple_layout.size() != 0) {
                        for (int p = 0; p < contentList.get(0).multiple_layout.size(); p++) {

                            if (contentList.get(0).multiple_layout.get(p).platform.equalsIgnoreCase("android")) {

                                layoutType = contentList.get(0).multiple_layout.get(p).layout;
                                break;
                            }

                        }
                    }

                    // Span: rectangle_16x9 gives 2 on tablet and phone; any other layout gives 5
                    // when R.bool.isTablet is true and 3 otherwise.
                    if (activity.getResources().getBoolean(R.bool.isTablet)) {
                        if (layoutType != null && layoutType.equalsIgnoreCase("rectangle_16x9")) {
                            spanCount = 2;
                        } else {
                            spanCount = 5;
                        }
                    } else {
                        if (layoutType != null && layoutType.equalsIgnoreCase("rectangle_16x9")) {
                            spanCount = 2;
                        } else {
                            spanCount = 3;
                        }
                    }

                    activity.runOnUiThread(() -> {
                        progressBar.setVisibility(View.GONE);
                        loadMoreProgressBar.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        noRecordLayout.setVisibility(View.GONE);
                        // A first page builds a new grid and adapter; later pages reuse the
                        // adapter and reset its loading state.
                        if (!isLoadMoreRequest) {
                            setupRecyclerView(spanCount, layoutType);
                        } else {
                            contentAdapter.resetLoadingMore();
                            contentAdapter.notifyDataSetChanged();
                        }
                    });

                } else {
                    activity.runOnUiThread(() -> {
                        progressBar.setVisibility(View.GONE);
                        loadMoreProgressBar.setVisibility(View.GONE);
                        // Reached only while the list is still empty; the no-record view replaces
                        // the grid only for a first-page load.
                        if (!isLoadMoreRequest) {
                            recyclerView.setVisibility(View.GONE);
                            noRecordLayout.setVisibility(View.VISIBLE);
                        }
                    });

                }

            }

            @Override
            public void onError(String errorMsg) {
                activity.runOnUiThread(() -> {
                    progressBar.setVisibility(View.GONE);
                    loadMoreProgressBar.setVisibility(View.GONE);
                    // On a failed first page the no-record view appears only if nothing is shown;
                    // a failed load more resets the adapter's loading state so it can ask again.
                    if (!isLoadMoreRequest) {
                        if (contentList.size() == 0) {
                            recyclerView.setVisibility(View.GONE);
                            noRecordLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        contentAdapter.resetLoadingMore();
                    }
                });
            }

            @Override
            public void tokenExpired() {
                // An expired token repeats the whole load with the same URL and flag, which shows
                // the spinner again and, for a first page, clears the list again.
                loadPage(isLoadMoreRequest, apiUrl);
            }
        });
        apiRequest.sendGetRequest(apiUrl, tag_string_upcoming_event, header);
    }


    /*
     * Loading the content under the category/genre
     * */
    @SuppressLint("NotifyDataSetChanged")
    public void loadGenreContent(String genre, String categoryID) {
        // Starts a new genre and category: clears what is shown, resets paging to offset 0 with an
        // unknown total, and stores both ids for later load-more URLs.
        if (contentList.size() > 0) {
            contentList.clear();
            contentAdapter.notifyDataSetChanged();
        }

        offset = 0;
        totalCount = 0;
        genreId = genre;
        categoryId = categoryID;
        String categoryContentApiUrl = ApiRequestHelper.getGenreCategoryApiUrl(activity, genreId, categoryId, offset);
        loadPage(false, categoryContentApiUrl);
    }

    /**
     * Replaces the layout manager and adapter on each first page. The adapter gets contentList
     * itself, so later appends show after notifyDataSetChanged.
     */
    private void setupRecyclerView(int span, String layout) {
        final GridLayoutManager layoutManager = new GridLayoutManager(activity, span, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        contentAdapter = new LiveContentAdapter(activity, recyclerView, contentList, layout, this);
        recyclerView.setAdapter(contentAdapter);
        contentAdapter.resetLoadingMore();
        contentAdapter.notifyDataSetChanged();
        contentAdapter.setLoadMoreListener(new RefreshListener() {
            @Override
            public void onTriggered() {

                // The URL uses the offset returned by the last response, not a count of the rows
                // shown.
                String categoryContentApiUrl = ApiRequestHelper.getGenreCategoryApiUrl(activity, genreId, categoryId, offset);

                // More is fetched only when the last item is fully in view, e.g. position 11 with
                // 12 items; otherwise the loading state is reset and nothing is sent.
                if (layoutManager.findLastCompletelyVisibleItemPosition() == contentList.size() - 1) {

                    // Stops once the returned offset exceeds a known total; with totalCount 0 it
                    // keeps loading.
                    if (totalCount != 0 && offset > totalCount) {
                        Tracer.trace("Home Category Content load more request::::", "offset less than total count for category id:::" + categoryContentApiUrl);
                    } else {
                        loadPage(true, categoryContentApiUrl);
                    }
                } else {
                    contentAdapter.resetLoadingMore();
                }
            }
        });
    }

    /**
     * Shows the country restriction dialog with an anonymous callback that overrides nothing.
     */
    private void showCountryRestrictionDialog() {
        CountryRestrictionDialog countryRestrictionDialog = new CountryRestrictionDialog(activity);
        countryRestrictionDialog.show(activity, new CountryRestrictionDialog.Callback() {
        });
    }

}
