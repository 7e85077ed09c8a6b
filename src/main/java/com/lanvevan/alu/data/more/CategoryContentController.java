package com.lanvevan.alu.data.more;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.alu.activities.ContentDetailActivity;
import com.lanvevan.alu.adapter.LiveContentAdapter;
import com.lanvevan.alu.listeners.ContentSelectionListener;
import com.lanvevan.alu.listeners.RefreshListener;
import com.lanvevan.alu.model.model.home3.HomeContentData;
import com.lanvevan.alu.networkrequest.ApiRequest;
import com.lanvevan.alu.uttils.AppUtils;
import com.lanvevan.alu.uttils.Tracer;
import com.lanvevan.alu.uttils.UserSessionStore;
import com.lanvevan.alu.uttils.VideoPlayConstantUttils;
import com.lanvevan.alu.uttils.dialog.countryrestriction.CountryRestrictionDialog;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Loads one category's content page by page into a grid and routes item taps. The request runs on
 * a background thread. ContentListCallback writes the results back into this object and posts all
 * view changes to the UI thread.
 */
public class CategoryContentController implements ContentSelectionListener {

    public final Activity activity;
    public RecyclerView recyclerView;
    public ProgressBar progressBar, loadMoreProgressBar;
    public LinearLayoutCompat noRecordLayout;
    public ArrayList<HomeContentData> contentList;
    public LiveContentAdapter adapter;
    public String categoryId;
    public String contentListUrl = "", contentLanguageUrl = "";
    public String categoryName,contentType;
    // Offset of the next page to request and the total item count reported by the API, used for pagination.
    public int offset = 0, totalCount = 0;
    /**
     * Set by ContentListCallback before the grid is built. It must be at least 1 by then, because
     * GridLayoutManager rejects a span count below 1.
     */
    public int spanCount = 0;


    /**
     * Holds the layout of the first item's android entry. If no such entry is found it stays
     * empty, and the non-16x9 column counts apply.
     */
    public String layoutType = "";


    public CategoryContentController(Activity activity) {
        this.activity = activity;
    }

    /**
     * These static accessors let ContentListCallback and the runnables read and write controller
     * state. Each setter returns the value it was given.
     */
    public static ArrayList<HomeContentData> getContentList(CategoryContentController controller) {
        return controller.contentList;
    }

    public static int getTotalCount(CategoryContentController controller) {
        return controller.totalCount;
    }

    public static ProgressBar getLoadMoreProgressBar(CategoryContentController controller) {
        return controller.loadMoreProgressBar;
    }

    public static int setTotalCount(CategoryContentController controller, int totalCount) {
        controller.totalCount = totalCount;
        return totalCount;
    }

    public static RecyclerView getRecyclerView(CategoryContentController controller) {
        return controller.recyclerView;
    }

    public static LinearLayoutCompat getNoRecordLayout(CategoryContentController controller) {
        return controller.noRecordLayout;
    }

    public static void configureRecyclerView(CategoryContentController controller, int spanCount, String layoutType, String contentListUrl) {
        controller.setupRecyclerView(spanCount, layoutType, contentListUrl);
    }

    public static int getOffset(CategoryContentController controller) {
        return controller.offset;
    }

    public static int setOffset(CategoryContentController controller, int offset) {
        controller.offset = offset;
        return offset;
    }

    public static void loadContent(CategoryContentController controller, boolean isLoadMore) {
        controller.showLoadingAndFetch(isLoadMore);
    }

    public static String getCategoryId(CategoryContentController controller) {
        return controller.categoryId;
    }

    public static LiveContentAdapter getAdapter(CategoryContentController controller) {
        return controller.adapter;
    }

    public static String getLayoutType(CategoryContentController controller) {
        return controller.layoutType;
    }

    public static String setLayoutType(CategoryContentController controller, String layoutType) {
        controller.layoutType = layoutType;
        return layoutType;
    }

    public static Activity getActivity(CategoryContentController controller) {
        return controller.activity;
    }

    public static int getSpanCount(CategoryContentController controller) {
        return controller.spanCount;
    }

    public static int setSpanCount(CategoryContentController controller, int spanCount) {
        controller.spanCount = spanCount;
        return spanCount;
    }

    public static ProgressBar getProgressBar(CategoryContentController controller) {
        return controller.progressBar;
    }

    /**
     * Initializes the controller with the provided views and configuration data.
     * <p>
     * This method assigns the view components and request parameters to the controller's fields,
     * initializes the content list and starts loading the first page.
     */
    public void initialize(
            RecyclerView recyclerView,
            ProgressBar progressbar,
            ProgressBar loadMoreProgressBar,
            LinearLayoutCompat noRecordLayout,
            String categoryId,
            String contentListUrl,
            String contentLanguageUrl,
            String categoryName,String contentType
    ) {
        // A fresh list is created on every initialize. ContentListCallback appends each page to
        // it, and setupRecyclerView hands it to the adapter, so initialize must run before either.
        contentList = new ArrayList<>();
        this.recyclerView = recyclerView;
        this.progressBar = progressbar;
        this.loadMoreProgressBar = loadMoreProgressBar;
        this.noRecordLayout = noRecordLayout;
        this.categoryId = categoryId;
        this.contentListUrl = contentListUrl;
        this.contentLanguageUrl = contentLanguageUrl;
        this.categoryName = categoryName;
        this.contentType = contentType;
        // The first page always uses isLoadMore false. Only that request builds the grid when it
        // succeeds.
        showLoadingAndFetch(false);
    }

    /**
     * Handles the UI state (showing loading indicators) and triggers the data fetch.
     *
     * @param isLoadMore If true, shows the bottom load-more progress bar.
     * If false, shows the top main progress bar.
     */
    public final void showLoadingAndFetch(boolean isLoadMore) {
        // Views are touched on the calling thread before the worker starts, so this must be called
        // from the UI thread.
        if (isLoadMore) {
            loadMoreProgressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
        }
        // Each call starts its own thread and reads offset when the URL is built, not when this
        // method is called.
        new Thread(() -> fetchContent(isLoadMore)).start();
    }

    /**
     * Fetches the content data from the API.
     * <p>
     * This method builds the request URL based on the content type (Language vs Genre vs Category),
     * executes the API call via {@link ApiRequest}, and handles the callback using {@link ContentListCallback}.
     *
     * @param isLoadMore Whether this request loads a further page for the current category.
     */
    private void fetchContent(boolean isLoadMore) {
        HashMap<String, String> headerParams = new HashMap<>();

        String url;
        // The page size is fixed at 15 in all three URL forms. The language form uses the session
        // language instead of categoryId.
        if (contentType != null && !TextUtils.isEmpty(contentType) && contentType.equalsIgnoreCase("language")) {
            UserSessionStore session = new UserSessionStore(activity);
            String lang = session.getAppLanguageText();
            url = contentLanguageUrl + "/device/android" + "/content_count/" + 15 + "/current_offset/" + offset + "/lang/" + lang;
        } else {
            if (categoryName != null && !TextUtils.isEmpty(categoryName) && categoryName.equalsIgnoreCase("genre")) {
                // A categoryName of "genre" in any case sends categoryId as the genre id.
                url = contentListUrl + "/device/android" + "/current_offset/" + offset + "/max_counter/" + 15 + "/genre_id/" + categoryId;
            } else {
                // Example: offset 0 and categoryId "12" give contentListUrl +
                // "/current_offset/0/cat_id/12/device/android/max_counter/15".
                url = contentListUrl + "/current_offset/" + offset + "/cat_id/" + categoryId + "/device/android" + "/max_counter/" + 15;
            }
        }

        // The callback keeps the exact URL and the load-more flag, so a token-expiry retry repeats
        // the same kind of request. No headers are sent.
        new ApiRequest(activity, new ContentListCallback(this, isLoadMore, url)).sendGetRequest(url, "content_list", headerParams);
    }

    /**
     * Handles user interaction when an item in the content list is clicked.
     *
     * <p>The logic follows this order of precedence:
     * <ol>
     * <li><b>Ad Content:</b> If {@code is_ad} is "1", opens the ad URL in an external viewer.</li>
     * <li><b>Restricted Content:</b> If {@code contentPublish} is not empty, checks whether the
     * content may be played.
     * <ul>
     * <li>If allowed, opens {@link ContentDetailActivity}.</li>
     * <li>If not allowed, shows a restriction dialog.</li>
     * </ul>
     * </li>
     * <li><b>Standard Content:</b> If no ad or restriction info exists, opens {@link ContentDetailActivity} immediately.</li>
     * </ol>
     *
     */
    @Override
    public void onContentSelected(String contentId, String categoryName, String categoryId, String contentName, ArrayList<HomeContentData.ContentPublish> contentPublish, HomeContentData homeContentData) {
            /*for ad start*/
        if (homeContentData.is_ad != null && !TextUtils.isEmpty(homeContentData.is_ad) && homeContentData.is_ad.equalsIgnoreCase("1")) {
            // An ad with an empty ad_url does nothing on tap.
            if (homeContentData.ad_url != null && !TextUtils.isEmpty(homeContentData.ad_url)) {
                // A tracking failure is only printed, so the ad still opens.
                try {
                    AppUtils.trackAdClick("view_all", homeContentData.ad_url, homeContentData.title);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(homeContentData.ad_url));
                activity.startActivity(intent);
            }
        } else {
              /*for ad end*/

            if (contentPublish.size() > 0) {
                // Reached only for a non-empty publish list. The result overwrites videoPlayable
                // on every tap.
                videoPlayable = new VideoPlayConstantUttils().isAvailableForUserCountry(activity, contentPublish);

                if (videoPlayable) {
                    Intent intent = new Intent(activity, ContentDetailActivity.class);
                    intent.putExtra("content_id", contentId);
                    activity.startActivity(intent);
                } else {
                    showCountryRestrictionDialog();
                }
            } else {
                Intent intent = new Intent(activity, ContentDetailActivity.class);
                intent.putExtra("content_id", contentId);
                activity.startActivity(intent);
            }
        }
    }

    /**
     * Starts true and is written only by onContentSelected, so it reflects the most recent country
     * check.
     */
    public boolean videoPlayable = true;

    /**
     * Initializes the {@link RecyclerView} with a grid Layout Manager and the Adapter.
     * <p>
     * This method handles the setup of the grid layout, attaches the adapter,
     * and configures the listener that handles "Load More" events.
     *
     * Scrolling Behavior (Pagination):
     * Checks whether the last item of the currently loaded list has been reached.
     *
     * Unless the API reported a total count and the current offset already exceeds it,
     * this triggers a new network call to fetch the next set of data
     * and adds it to the existing list.
     *
     */
    public final void setupRecyclerView(int spanCount, String layoutType, String contentListUrl) {
        // spanCount comes from ContentListCallback: 2 for rectangle_16x9, otherwise 5 on tablets
        // or 3 on phones.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, spanCount, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Tells RecyclerView that adapter changes do not alter its own size.
        recyclerView.setHasFixedSize(true);
        // The adapter gets the shared contentList and this controller as its selection listener.
        adapter = new LiveContentAdapter(activity, recyclerView, contentList, layoutType, this);
        recyclerView.setAdapter(adapter);

        // resetLoading the adapter after setting on recyclerview
        adapter.resetLoadingMore();
        adapter.notifyDataSetChanged();
        adapter.setLoadMoreListener(new RefreshListener() {
            @Override
            public void onTriggered() {
                // A further page is requested only when findLastCompletelyVisibleItemPosition() equals the last list index. Any other
                // position resets the adapter's load-more state so it can fire again.
                if (layoutManager.findLastCompletelyVisibleItemPosition() == contentList.size() - 1) {
                    // A totalCount of 0 means no total is known, so fetching continues. With
                    // totalCount 30, offset 30 still fetches and offset 45 stops. The stop branch
                    // neither resets the adapter nor shows a progress bar.
                    if (totalCount != 0 && offset > totalCount) {
                        Tracer.trace("Home Category Content load more request::::", "offset less than total count for category id:::" + categoryId);
                    } else {
                        // This uses the offset stored by the previous response.
                        loadContent(CategoryContentController.this, true);
                    }
                } else {
                    adapter.resetLoadingMore();
                }
            }
        });
    }

    /**
     * Helper method to display the country restriction alert dialog.
     */
    public final void showCountryRestrictionDialog() {
        // A new dialog is created for each denied tap.
        CountryRestrictionDialog countryRestrictionDialog = new CountryRestrictionDialog(activity);
        countryRestrictionDialog.show(activity, CountryRestrictionNoOpListener.INSTANCE);
    }
}
