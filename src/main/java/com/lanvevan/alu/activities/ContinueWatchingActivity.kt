/*
 * Shows the user's continue-watching lists as tabs in a ViewPager and sends bottom-navigation taps
 * to other screens. onCreate sets the layout, sends page-view analytics, calls loadWatchList, and
 * wires the add button and the navigation menu. loadWatchList requests the first 20 watching
 * entries for the current user. Its listener either fills the pager from the parsed categories or
 * shows the empty state. An expired token triggers a session refresh, which then calls
 * loadWatchList again or finishes the screen. The closed flag links the add button to
 * navigateToMenuItem, so no screen is opened once closing has begun.
 */
package com.lanvevan.alu.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.lanvevan.alu.R
import com.lanvevan.alu.adapter.WatchListPagerAdapter
import com.lanvevan.alu.databinding.WatchlistNavBinding
import com.lanvevan.alu.fragments.watchList.ContinueWatchListShowFragment
import com.lanvevan.alu.mixpanel.AnalyticsKeys
import com.lanvevan.alu.mixpanel.MixPanelTracker
import com.lanvevan.alu.model.model.MixPanelSubscriptionModel
import com.lanvevan.alu.model.model.watchlist.WatchListModel
import com.lanvevan.alu.networkrequest.ApiRequest
import com.lanvevan.alu.networkrequest.NetworkResponseListener
import com.lanvevan.alu.npaanalatics.AnalyticsTracker
import com.lanvevan.alu.session.SessionRequestHelper
import com.lanvevan.alu.session.SessionRequestPresenter
import com.lanvevan.alu.uttils.BottomNavigationItemSelecListenerUttils
import com.lanvevan.alu.uttils.Json
import com.lanvevan.alu.uttils.PreferenceData
import com.lanvevan.alu.uttils.Tracer
import com.lanvevan.alu.uttils.UserSessionStore
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout

class ContinueWatchingActivity : AppCompatActivity(), BottomNavigationView.OnNavigationItemSelectedListener {

    lateinit var binding: WatchlistNavBinding
    /**
     * Holds the categories parsed from the response and backs WatchListPagerAdapter. addAll
     * appends, so entries already in the list are kept.
     */
    private var watchLists: ArrayList<WatchListModel.WatchList> = ArrayList()
    /**
     * Set only by the add button just before finish; once it is true, navigateToMenuItem ignores
     * taps.
     */
    private var closed = false

    /**
     * Matches the item by its visible title text, so renaming a menu title changes which branch
     * runs. Any title other than Watchlist, Download or Search finishes this screen.
     */
    private fun navigateToMenuItem(item: MenuItem) {
        if (!closed) {
            if (item.title == "Watchlist") {
                val intent = Intent(this, WatchListNewActivity::class.java)
                startActivity(intent)
            } else {
                if (item.title == "Download") {
                    val intent = Intent(this, DownloadActivity::class.java)
                    startActivity(intent)
                } else if (item.title == "Search") {
                    val intent = Intent(this, SearchNewActivity::class.java)
                    startActivity(intent)
                } else {
                    finish()
                }
            }
        }
    }

    /**
     * Fetches one page from the watchlist_api base URL stored in preferences, showing the progress
     * bar until the listener hides it.
     */
    private fun loadWatchList() {
        val userId = UserSessionStore(this).userId
        val params = HashMap<String, String>()
        binding.progressbar.visibility = View.VISIBLE

        val zeroOffset = 0
        // Example: with user id 42, the stored base is followed by
        // /device/android/current_offset/0/max_counter/20/user_id/42/type/watching.
        val url =
            PreferenceData.getPreference(this, "watchlist_api") +
                    "/device/android/current_offset/" + zeroOffset + "/max_counter/" + 20 + "/user_id/" + userId + "/type/watching"

        val networkResponseListener = object : NetworkResponseListener {
            // On error the pager is hidden and the no-record layout is shown in its place.
            override fun onError(error: String) {
                binding.progressbar.visibility = View.GONE
                binding.noRecordFoundLinearLayout.visibility = View.VISIBLE
                binding.viewPagerWatchList.visibility = View.GONE
                Tracer.trace("Watch List Error:::::", error)
            }

            override fun onSuccess(response: String) {
                binding.progressbar.visibility = View.GONE
                Tracer.trace("Watch List Response:::::", response)
                val watchListModel = Json.parseAppLevel(response, WatchListModel::class.java)

                // Only a non-null, non-empty category list builds the pager and hides the
                // no-record layout. An empty list just hides the progress bar.
                if (watchListModel.category != null && watchListModel.category.isNotEmpty()) {
                    watchLists.addAll(watchListModel.category)
                    binding.viewPagerWatchList.adapter = WatchListPagerAdapter(supportFragmentManager, watchLists)
                    val tabLayout: TabLayout = binding.tabLayoutWatchList
                    // The tabs take their titles from the pager's adapter, so this call comes
                    // after the adapter is assigned.
                    tabLayout.setupWithViewPager(binding.viewPagerWatchList)
                    // Keeps one page on each side of the current tab alive.
                    binding.viewPagerWatchList.offscreenPageLimit = 1
                    binding.noRecordFoundLinearLayout.visibility = View.GONE
                    binding.viewPagerWatchList.visibility = View.VISIBLE
                    binding.viewPagerWatchList.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                        }

                        override fun onPageSelected(position: Int) {
                            ContinueWatchListShowFragment.newInstance(watchLists[position].id, watchLists[position].name)
                        }

                        override fun onPageScrollStateChanged(state: Int) {

                        }

                    })
                }
            }

            // Creates a new session. Success repeats the same request; failure closes the screen.
            override fun tokenExpired() {
                SessionRequestHelper(this@ContinueWatchingActivity, object : SessionRequestPresenter {
                    override fun createSessionSuccessful() {
                        loadWatchList()
                    }

                    override fun createSessionFail() {
                        this@ContinueWatchingActivity.finish()
                    }
                }).createSession()
            }

        }


        ApiRequest(this, networkResponseListener).sendGetRequest(url, "watchlist_api", params)
    }

    /**
     * Returning false leaves the tapped item unselected in the bar.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        navigateToMenuItem(item)

        return false
    }

    /**
     * Only a click on the view with id finish does anything, and it closes the screen.
     */
    fun onClick(view: View){
        if (view.getId() == R.id.finish) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_continue_watching_list_new)
        // Colors the system navigation bar black to match the screen.
        window.navigationBarColor = resources.getColor(R.color.black)

        // The analytics calls are wrapped so that a tracking failure cannot stop the list from
        // loading.
        try {
            AnalyticsTracker.setUserId(this, UserSessionStore(this).userId)
            AnalyticsTracker.trackScreen("Continue Watching")
            val subscriptionModel = MixPanelSubscriptionModel(
                null,
                null,
                null,
                null,
                null,
                null,
                AnalyticsKeys.screenContinueWatching
            )
            MixPanelTracker.trackSubscription(
                this,
                AnalyticsKeys.eventPageViewed,
                subscriptionModel
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        loadWatchList()

        // Marks the screen closed and resets the shared bottom-navigation helper before finishing.
        binding.addButton.setOnClickListener {
            closed = true
            BottomNavigationItemSelecListenerUttils.getInstance().reset()
            finish()
        }

        // The menu is inflated in code, and then this activity is set to receive item taps.
        binding.bottomNavigation.inflateMenu(R.menu.bottom_nav_menu)
        binding.bottomNavigation.setOnNavigationItemSelectedListener(this)

    }



}
