/*
 * Shows the user's watchlists as tabs in a ViewPager, with a bottom navigation bar for moving to
 * other screens. onCreate records analytics, wires the navigation and add button, then calls
 * loadWatchList. A successful response appends the categories to watchLists, which both
 * WatchListPagerAdapter2 and PageChangeListener read by position. An expired token goes to
 * SessionRequestHelper with WatchListSessionCallback, which either calls loadWatchList again or
 * finishes the activity. The isLeaving flag, set by the add button, stops handleNavigation from
 * starting another screen.
 */
package com.lanvevan.alu.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.TooltipCompat
import androidx.databinding.DataBindingUtil
import com.lanvevan.alu.R
import com.lanvevan.alu.adapter.WatchListPagerAdapter2
import com.lanvevan.alu.databinding.WatchListFragmentBinding
import com.lanvevan.alu.model.model.Category
import com.lanvevan.alu.model.model.MixPanelSubscriptionModel
import com.lanvevan.alu.model.model.watchlist.WatchListModel
import com.lanvevan.alu.mixpanel.AnalyticsKeys
import com.lanvevan.alu.mixpanel.MixPanelTracker
import com.lanvevan.alu.networkrequest.ApiRequest
import com.lanvevan.alu.networkrequest.NetworkResponseListener
import com.lanvevan.alu.npaanalatics.AnalyticsTracker
import com.lanvevan.alu.session.SessionRequestHelper
import com.lanvevan.alu.uttils.BottomNavigationItemSelecListenerUttils
import com.lanvevan.alu.uttils.Json
import com.lanvevan.alu.uttils.PreferenceData
import com.lanvevan.alu.uttils.Tracer
import com.lanvevan.alu.uttils.UserSessionStore
import com.google.android.material.bottomnavigation.BottomNavigationView

class WatchListNewActivity : AppCompatActivity(), BottomNavigationView.OnNavigationItemSelectedListener {
    lateinit var binding: WatchListFragmentBinding
    /**
     * Set to true only by the add button; from then on handleNavigation ignores every item
     * selection while the activity finishes.
     */
    private var isLeaving: Boolean = false
    /**
     * Shared with PageChangeListener and the pager adapter. A successful load appends to it with
     * addAll and nothing clears it.
     */
    var watchLists: ArrayList<WatchListModel.WatchList> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this@WatchListNewActivity, R.layout.activity_watch_list_new)
        try {
            // The user id lookup is wrapped so that a failure there only prints a trace and does
            // not stop the screen from opening.
            AnalyticsTracker.setUserId(this@WatchListNewActivity, UserSessionStore(this@WatchListNewActivity).userId)
        }catch (e : Exception){
            e.printStackTrace()
        }
        AnalyticsTracker.trackScreen("Watchlist")

        MixPanelTracker.trackSubscription(this@WatchListNewActivity, AnalyticsKeys.eventPageViewed, MixPanelSubscriptionModel(screenName = AnalyticsKeys.screenWatchlist))

        window.navigationBarColor = resources.getColor(R.color.black)
        binding.bottomNavigation.inflateMenu(R.menu.bottom_nav_menu)
        binding.bottomNavigation.setOnNavigationItemSelectedListener(this)
        loadWatchList()
        binding.addButton.setOnClickListener {
            isLeaving = true
            BottomNavigationItemSelecListenerUttils.getInstance().navigateToHome()
            finish()
        }
        // Remove the long-press tooltips from the bottom navigation items
        val menu = binding.bottomNavigation.menu
        // Passing null as the tooltip text for each item's view clears its long-press tooltip.
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            TooltipCompat.setTooltipText(binding.bottomNavigation.findViewById(item.itemId), null)
        }
    }

    /**
     * Fetches the first page of the watchlist. An expired token triggers session creation, and
     * WatchListSessionCallback then calls this again or closes the screen.
     */
    fun loadWatchList() {
        val userId = UserSessionStore(this@WatchListNewActivity).userId
        val headers = HashMap<String, String>()
        binding.progressbar.visibility = View.VISIBLE
        // The base comes from the "watchlist_api" preference, followed by a fixed path asking for
        // offset 0 and at most 20 entries. With user id 42, the path ends in
        // ".../current_offset/0/max_counter/20/user_id/42/type/watchlist".
        val url = PreferenceData.getPreference(this@WatchListNewActivity, "watchlist_api") + "/device/android/current_offset/0/max_counter/20/user_id/$userId/type/watchlist"
        ApiRequest(this, object : NetworkResponseListener {
            // On failure, the empty-state layout replaces the pager.
            override fun onError(errorMessage: String) {
                binding.progressbar?.visibility = View.GONE
                binding.noRecordFoundLinearLayout?.visibility = View.VISIBLE
                binding.viewPagerWatchList?.visibility = View.GONE
                Tracer.trace("Watch List Error:::::", errorMessage)
            }

            override fun onSuccess(response: String) {
                binding.progressbar.visibility = View.GONE
                Tracer.trace("Watch List Response:::::", response)
                // Each entry in the parsed category list becomes one tab.
                val watchListModel = Json.parseAppLevel(response, WatchListModel::class.java)
                val categoryModel = Json.parseAppLevel(response, Category::class.java)
                // When category is null or empty, only the progress bar is hidden. The pager and
                // empty-state views keep whatever visibility they already had.
                if (watchListModel.category != null && watchListModel.category.size != 0) {
                    watchLists.addAll(watchListModel.category)

                    // The adapter gets the same watchLists instance that PageChangeListener reads,
                    // so tab positions and list indexes line up.
                    binding.viewPagerWatchList.adapter = WatchListPagerAdapter2(this@WatchListNewActivity.supportFragmentManager, watchLists)
                    binding.tabLayoutWatchList.setupWithViewPager(binding.viewPagerWatchList)
                    // Keeps one page on each side of the current tab alive.
                    binding.viewPagerWatchList.offscreenPageLimit = 1
                    binding.noRecordFoundLinearLayout?.visibility = View.GONE
                    binding.viewPagerWatchList.visibility = View.VISIBLE
                    binding.viewPagerWatchList.setOnPageChangeListener(PageChangeListener(this@WatchListNewActivity))
                }
            }

            override fun tokenExpired() {
                // Renews the session. The callback then reloads the list on success or closes this
                // screen on failure.
                SessionRequestHelper(this@WatchListNewActivity, WatchListSessionCallback(this@WatchListNewActivity)).createSession()
            }
        }).sendGetRequest(url, "watchlist_api", headers)

    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        handleNavigation(item)
        // Returning false tells BottomNavigationView not to show the tapped item as selected.
        return false
    }

    private fun handleNavigation(item: MenuItem) {
        if (!isLeaving) {
            // Routing matches the menu item titles as text, so renaming a title in the menu
            // resource sends that item to the else branch.
            when (item.title) {
                "Download" -> {
                    startActivity(Intent(this@WatchListNewActivity, DownloadActivity::class.java))
                    finish()
                }
                "Search" -> {
                    startActivity(Intent(this@WatchListNewActivity, SearchNewActivity::class.java))
                    finish()
                }
                "Watchlist" -> {
                    //No need to handle in this screen
                }
                else -> {
                    // Any other item is passed to the shared navigation helper before this screen
                    // closes.
                    BottomNavigationItemSelecListenerUttils.getInstance().navigateTo(item)
                    finish()
                }
            }
        }
    }

    /**
     * Only a view with id finish is handled here. Clicks from any other view do nothing.
     */
    fun onClick(v: View) {
        when (v.id) {
            R.id.finish -> finish()
        }
    }
}
