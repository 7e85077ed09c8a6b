/*
 * Shows the downloads screen as two tabs, Shows and Movies, under a bottom navigation bar. Picking
 * a season from the singleton season-selection callback lays a content list over the pager in
 * fragment_container. Back, the toolbar back button and tab changes all hide that overlay. The
 * retry button checks connectivity. Online, it restarts at HomeActivity; offline, it shows an
 * internet dialog whose cancel path branches on login and subscription state. Bottom-nav taps are
 * matched by item title and usually finish this activity after starting another.
 */
package com.lanvevan.alu.activities

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.TooltipCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.lanvevan.alu.R
import com.lanvevan.alu.adapter.DownloadPagerAdapter
import com.lanvevan.alu.appcontroller.ApplicationController
import com.lanvevan.alu.databinding.MainNavigationBinding
import com.lanvevan.alu.fragments.downloads.DownloadContentDataFragment
import com.lanvevan.alu.fragments.downloads.DownloadSeasonFragment
import com.lanvevan.alu.model.model.MixPanelSubscriptionModel
import com.lanvevan.alu.mixpanel.AnalyticsKeys
import com.lanvevan.alu.mixpanel.MixPanelTracker
import com.lanvevan.alu.npaanalatics.AnalyticsTracker
import com.lanvevan.alu.uttils.AppUtils
import com.lanvevan.alu.uttils.BottomNavigationItemSelecListenerUttils
import com.lanvevan.alu.uttils.SeasonSelectionCallBackUttils
import com.lanvevan.alu.uttils.UserSessionStore
import com.lanvevan.alu.uttils.dialog.AlertDialogHelper
import com.lanvevan.alu.uttils.dialog.internet.AlertInternet
import com.google.android.material.bottomnavigation.BottomNavigationView

class DownloadActivity :AppCompatActivity(),
    SeasonSelectionCallBackUttils.SeasonSelectionListener,
    BottomNavigationView.OnNavigationItemSelectedListener {
    /**
     * Set in onCreate. Every callback and listener below reads it, so none may run before
     * onCreate.
     */
    private lateinit var binding: MainNavigationBinding
    /**
     * Tab titles in page order: index 0 is Shows and 1 is Movies. The same list is handed to the
     * pager adapter and indexed in onPageSelected.
     */
    private val selectedTabs = ArrayList<String>()
    /**
     * Becomes true once the retry button is pressed and is never reset. After that, every
     * bottom-nav tap is ignored.
     */
    private var shouldGoHome = false
    /**
     * Makes the overlay visible and replaces its fragment with the content list for the chosen
     * season. The transaction is skipped once state is saved or the activity is finishing, because
     * committing after onSaveInstanceState throws IllegalStateException. Errors are only printed.
     */
    override fun onSeasonSelected(seasonId: String, contentName: String, shareUrl: String) {
        try {
            binding.fragmentContainer.visibility = View.VISIBLE
            val fm = supportFragmentManager

            if (!fm.isStateSaved && !isFinishing) {
                val frag = DownloadContentDataFragment.newInstance("101","Shows",seasonId,contentName,shareUrl)
                val ft = fm.beginTransaction()
                ft.replace(R.id.fragment_container, frag)
                ft.commit() // Only commit while the state is not saved
            }
        }catch (e :Exception){
            e.printStackTrace()
        }
    }

    /**
     * Clears the home refresh flag on every back press. With the overlay showing, back only hides
     * it and scrolls to the Shows tab instead of leaving.
     */
    override fun onBackPressed() {
        ApplicationController.IS_NEED_HOMEFRAGMENT_REFERSH = false;
        if (binding.fragmentContainer.visibility == View.VISIBLE) {
            binding.fragmentContainer.visibility = View.GONE
            binding.viewPagerWatchList.setCurrentItem(0, true)
        } else {
            super.onBackPressed()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before this activity is registered as the season listener, since
        // onSeasonSelected uses it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_download)
        SeasonSelectionCallBackUttils.getInstance().setListener(this)

        // Analytics failures are caught and printed so they cannot stop the screen from being set
        // up.
        try {
            val sessionStore = UserSessionStore(this)
            AnalyticsTracker.identifyUser(this, sessionStore.userId)
            AnalyticsTracker.trackScreen("Download")

            val mixPanelSubscriptionModel = MixPanelSubscriptionModel(
                source = AnalyticsKeys.platform
            )
            MixPanelTracker
                .trackSubscription(
                    this,
                    AnalyticsKeys.eventPageViewed,
                    mixPanelSubscriptionModel
                )
        }catch (e :Exception){
            e.printStackTrace()
        }

        window.apply {
            navigationBarColor = resources.getColor(R.color.black)
        }

        ApplicationController.HOME_MENU_SELECTION = true


        // Bottom Navigation Setup
        binding.bottomNavigation.inflateMenu(R.menu.bottom_nav_menu)
        // onNavigationItemSelected returns false, so the tapped item is never shown as selected
        // here.
        binding.bottomNavigation.setOnNavigationItemSelectedListener(this)
        removeBottomNavTooltips()

        binding.imageButton.setOnClickListener {
            onToolbarBackClicked(it)
        }

        binding.addButton.setOnClickListener {
            onRetryClicked(it)
        }

        // Tabs are appended in this order. Both the adapter and onPageSelected depend on Shows
        // being at position 0.
        selectedTabs.add("Shows")
        selectedTabs.add("Movies")
        binding.viewPagerWatchList.offscreenPageLimit = 1
        // Setup Adapter and ViewPager

        binding.viewPagerWatchList.adapter =
            DownloadPagerAdapter(getSupportFragmentManager(),selectedTabs)
        val tabs = binding.tabLayoutWatchList
        tabs.setupWithViewPager(binding.viewPagerWatchList)
        binding.viewPagerWatchList.offscreenPageLimit = 1

        binding.viewPagerWatchList.setOnPageChangeListener(object :OnPageChangeListener{
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Switching tabs always hides any season overlay.
            override fun onPageSelected(position: Int) {
                binding.fragmentContainer.visibility = View.GONE
                val selectedFragment = when (selectedTabs[position]) {
                    "Shows" -> DownloadSeasonFragment.newInstance("101",selectedTabs[position])
                    "Movies" -> DownloadContentDataFragment.newInstance("101",selectedTabs[position],"","","")
                    else -> DownloadContentDataFragment.newInstance("101",selectedTabs[position],"","","")
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

    /**
     * Mirrors onBackPressed but leaves IS_NEED_HOMEFRAGMENT_REFERSH untouched. Its super call goes
     * straight to AppCompatActivity, skipping this class's override.
     */
    private fun onToolbarBackClicked(view: View?) {
        if (binding.fragmentContainer.visibility == View.VISIBLE) {
            binding.fragmentContainer.visibility = View.GONE
            binding.viewPagerWatchList.setCurrentItem(0, true)
        } else {
            super.onBackPressed()
        }
    }


    /**
     * Items are matched by title text, so the menu resource's titles must match these strings.
     * Watchlist and Search open their screens, and Home only finishes. Download does nothing,
     * since this is that screen. Any other title is passed to the navigation singleton, then the
     * activity finishes.
     */
    private fun onMenuItemSelected(menuItem: MenuItem) {
        if (!shouldGoHome) {
            if (menuItem.title == "Watchlist") {
                startActivity(Intent(this, WatchListNewActivity::class.java))
                finish()
            } else if (menuItem.title == "Search") {
                startActivity(Intent(this, SearchNewActivity::class.java))
                finish()
            } else if (menuItem.title == "Home") {
                finish()
            } else if (menuItem.title != "Download") {
                BottomNavigationItemSelecListenerUttils.getInstance().selectItem(menuItem)
                finish()
            }
        }
    }


    // Clears the long-press tooltips of the bottom navigation items
    private fun removeBottomNavTooltips() {
        val menu = binding.bottomNavigation.menu
        for (i in 0 until menu.size()) {
            val menuItem = menu.getItem(i)
            // Each item's view is looked up by the menu item's id, and its tooltip text is set to
            // null.
            val itemView = binding.bottomNavigation.findViewById<View>(menuItem.itemId)
            TooltipCompat.setTooltipText(itemView, null)
        }
    }

    /**
     * The flag is set before the check, so nav taps stay ignored from then on, whatever the
     * outcome.
     */
    private fun onRetryClicked(view: View?) {
        shouldGoHome = true
        checkConnectivity()
    }

    /**
     * When online, HomeActivity is started and finishAffinity removes this task's activities. When
     * offline, the internet dialog is shown instead.
     */
    private fun checkConnectivity() {
        if (AppUtils.isInternetAvailable(this)) {
            val intent = Intent(this, HomeActivity::class.java)
            startActivity(intent)
            finishAffinity()
        } else {
            val alertInternet = AlertInternet(this)
            alertInternet.showDialog(this, object : AlertInternet.InternetDialogListener {
                // If still offline, the same dialog is dismissed and shown again, so Retry keeps
                // it on screen. Once online, it follows the same route to HomeActivity as the
                // online case.
                override fun onRetry(dialog: AlertDialog) {
                    if (!AppUtils.isInternetAvailable(this@DownloadActivity)) {
                        dialog.dismiss()
                        dialog.show()
                    } else {
                        dialog.dismiss()
                        val intent = Intent(this@DownloadActivity, HomeActivity::class.java)
                        startActivity(intent)
                        finishAffinity()
                    }
                }

                // The branch depends on the session. Logged in and subscribed clears the task and
                // relaunches this screen. Logged in without a subscription resets analytics, times
                // the subscribe event and opens SubscriptionActivity. Logged out shows the login
                // popup built from the app popup data.
                override fun onCancel(dialog: AlertDialog) {
                    dialog.dismiss()


                    if (UserSessionStore(this@DownloadActivity).isLoggedIn && UserSessionStore(this@DownloadActivity).isSubscriptionActive){
                        finishAffinity()
                        val i = Intent(this@DownloadActivity, DownloadActivity::class.java)
                        setIntent(i)
                        startActivity(i)
                    }else if (UserSessionStore(this@DownloadActivity).isLoggedIn) {
                        AnalyticsTracker.resetAnalytics()
                        MixPanelTracker.timeEvent(AnalyticsKeys.eventSubscribeButtonClick)
                        val intent = Intent(this@DownloadActivity, SubscriptionActivity::class.java)
                        setIntent(intent)
                        this@DownloadActivity.startActivity(intent)
                    }else{
                        val appPopupData =  AppUtils.getAppPopup(this@DownloadActivity)

                        // The title is the description text only when that description's isAllow
                        // is 1; otherwise it is null.
                        val alertTitle = appPopupData!!.popupList?.firstOrNull()?.login?.description?.takeIf {
                            it!!.isAllow ==1
                        }?.text
                        // String templates turn a null value into the text "null", so this URL and
                        // both button texts below are never null.
                        val alertImageUrl = "${appPopupData.popupList?.firstOrNull()?.login?.logo?.android}"
                        val continueAllow =  appPopupData.popupList?.firstOrNull()?.login?.continueBtn?.isAllow
                        val cancelAllow =  appPopupData.popupList?.firstOrNull()?.login?.cancelBtn?.isAllow
                        val alertLineColor = ContextCompat.getColor(this@DownloadActivity, R.color.alert_line_color_fail)
                        val alertIconResId = R.drawable.ic_alert_disable
                        val primaryText = "${appPopupData.popupList?.firstOrNull()?.login?.continueBtn?.text}"
                        val secondaryText =  "${appPopupData.popupList?.firstOrNull()?.login?.cancelBtn?.text}"
                        showPopupDialog(
                            alertTitle,
                            alertImageUrl,
                            continueAllow,
                            cancelAllow,
                            alertLineColor,
                            alertIconResId,
                            primaryText,
                            secondaryText
                        )


                    }
                }
            })
        }
    }
    /**
     * Primary opens LoginActivity and clears the analytics session first. Secondary and close both
     * finish this activity. The !! on the button texts holds for the call in checkConnectivity,
     * whose template strings are never null.
     */
    private fun showPopupDialog(
        title: String?,
        imageUrl: String?,
        continueAllow: Int?,
        cancelAllow: Int?,
        lineColor: Int,
        iconResId: Int,
        primaryText: String?,
        secondaryText: String?
    ) {
        val alertDialogHelper = AlertDialogHelper(this)

        // Show the dialog
        alertDialogHelper.showDialogWithImage(
            this@DownloadActivity,
            object : AlertDialogHelper.AlertActionListener {
                override fun onPrimaryAction() {
                    val intent = Intent(this@DownloadActivity, LoginActivity::class.java)
                    setIntent(intent)
                    AnalyticsTracker.clearSession()
                    startActivity(intent)
                }

                override fun onSecondaryAction() {
                  finish()
                }

                override fun close() {
                    finish()
                }
            },
            alertTitle = title,
            alertImage = imageUrl,
            firstBtnVisibility = continueAllow,
            secondBtnVisibility = cancelAllow,
            bottomColor = lineColor,
            autoPlaySubStatus = iconResId,
            firstBtnStr = primaryText!!,
            secondBtnStr = secondaryText!!
        )
    }

    /**
     * Navigation is handled entirely in onMenuItemSelected. Returning false leaves the selection
     * highlight unchanged.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        onMenuItemSelected(item)
        return false
    }

    /**
     * Applies the left-in, right-out slide pair as this activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right)
    }
}

/**
 * Lets the anonymous page listener in onCreate use the short name.
 */
private typealias OnPageChangeListener = ViewPager.OnPageChangeListener
