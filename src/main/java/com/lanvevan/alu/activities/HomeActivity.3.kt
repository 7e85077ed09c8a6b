/*
 * Runs the app's main screen: a navigation drawer whose menu comes from the app controller
 * response, a hand-drawn bottom bar, a subscription bottom sheet, cast buttons and a fragment
 * frame. onCreate sets up Play Billing, analytics, click handlers and listener registration on
 * singleton helpers, then, when the network is up, loads the category list, handles deep-link
 * extras, fetches user settings and resolves the location. After loadContentList's request
 * succeeds, applyAppControllerResponse fills categoryList, which the drawer adapter, fragment
 * loading, back handling and hamburger navigation all index into. fetchSubscriptions stores the
 * subscription state in shared preferences and decides whether the package bottom sheet appears,
 * while billing purchases are reported to the server and acknowledged through
 * sendSubscriptionPayment. Most network-bound actions first show InternetDialog, whose retry
 * re-checks the connection and whose second button opens downloads.
 */
package com.lanvevan.alu.activities

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentSender
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.TooltipCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.lanvevan.alu.R
import com.lanvevan.alu.activities.amplitude.AmplitudeHelper
import com.lanvevan.alu.activities.analytics.FirebaseEventHelper
import com.lanvevan.alu.activities.appsflyer.AppsFlyerHelper
import com.lanvevan.alu.activities.notification.NotificationActivity
import com.lanvevan.alu.adapter.DrawerMenuAdapter
import com.lanvevan.alu.apirequest.ApiRequestHelper
import com.lanvevan.alu.appcontroller.ApplicationController
import com.lanvevan.alu.chromecast.ChromeCastEventListenerClass
import com.lanvevan.alu.database.SharedPreference
import com.lanvevan.alu.database.roomdb.dbs.DownloadedVideoDatabase
import com.lanvevan.alu.databinding.ActivityMainBinding
import com.lanvevan.alu.fragments.CategoryContentFragment
import com.lanvevan.alu.fragments.ShowFragment
import com.lanvevan.alu.fragments.TabHomeFragment
import com.lanvevan.alu.listeners.AudioManagerCallBackClass
import com.lanvevan.alu.listeners.CategoryClickListener
import com.lanvevan.alu.listeners.HomeMenuClickListener
import com.lanvevan.alu.m3u8_downloader.DownloadVideoQueueHelper
import com.lanvevan.alu.mixpanel.MixpanelEvents
import com.lanvevan.alu.mixpanel.MixpanelHelper
import com.lanvevan.alu.model.model.Category
import com.lanvevan.alu.model.model.IsSubscribed
import com.lanvevan.alu.model.model.controller.AppControllerResponse
import com.lanvevan.alu.model.model.controller.popup.AppPopupResponse
import com.lanvevan.alu.model.model.setting.SettingResponse
import com.lanvevan.alu.moengage.MoEngageHelper
import com.lanvevan.alu.networkrequest.NetworkCallback
import com.lanvevan.alu.networkrequest.NetworkRequest
import com.lanvevan.alu.npaanalatics.NpaAnalytics
import com.lanvevan.alu.session.SessionRequestHelper
import com.lanvevan.alu.uttils.AppDataUtils
import com.lanvevan.alu.uttils.BottomNavigationItemSelecListenerUttils
import com.lanvevan.alu.uttils.BottomSheetEventUttils
import com.lanvevan.alu.uttils.Constant
import com.lanvevan.alu.uttils.DeviceInfo
import com.lanvevan.alu.uttils.FragmentTransactionUttils
import com.lanvevan.alu.uttils.GenureContentClickEventUttil
import com.lanvevan.alu.uttils.HomeContentLayoutUttils
import com.lanvevan.alu.uttils.Json
import com.lanvevan.alu.uttils.PreferenceData
import com.lanvevan.alu.uttils.ScreenUtils
import com.lanvevan.alu.uttils.Tracer
import com.lanvevan.alu.uttils.UserSession
import com.lanvevan.alu.uttils.WebEngageEventUttils
import com.lanvevan.alu.uttils.dialog.AlertDialogHelper
import com.lanvevan.alu.uttils.dialog.exit.ExitDialog
import com.lanvevan.alu.uttils.dialog.internet.InternetDialog
import com.lanvevan.alu.webengage.WebEngageConstants
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.login.LoginManager
import com.facebook.v
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.app.ui.Ba
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Each listener interface is implemented so the activity itself can be handed to singleton helpers
 * in onCreate's background thread; onPurchasesUpdated stays empty because the billing client is
 * built with purchasesListener instead of this.
 */
class HomeActivity : AppCompatActivity(), HomeMenuClickListener,
    BottomNavigationView.OnNavigationItemSelectedListener, CategoryClickListener,
    GenureContentClickEventUttil.GenreClickListener, ChromeCastEventListenerClass.CastEventListener,
    com.muddassir.connection_checker.c, BottomNavigationItemSelecListenerUttils.NavigationItemListener,
    WebEngageEventUttils.WebEngageEventListener, DownloadVideoQueueHelper.DownloadQueueListener,
    PurchasesUpdatedListener {

    /**
     * Assigned by DataBindingUtil partway through onCreate; the billing setup and the calls before
     * that line must not touch binding.
     */
    private lateinit var binding: ActivityMainBinding
    /**
     * Built in onCreate from the web client id; the login popup's positive action signs out
     * through it.
     */
    lateinit var googleSignInClient: GoogleSignInClient
    /**
     * Created in onCreate over categoryList and created again each time applyAppControllerResponse
     * rebuilds the menu, so older references go stale.
     */
    private var adapter: DrawerMenuAdapter? = null
    private var drawerToggle: ActionBarDrawerToggle? = null
    /**
     * Assigned in onCreate after getForceUpdate is called; that is still in time because the
     * coroutine resumes on the main thread only after onCreate returns.
     */
    private lateinit var appUpdateManager: AppUpdateManager
    /**
     * Passed to startUpdateFlowForResult and matched again in onActivityResult to pick out the
     * update result.
     */
    private val UPDATE_REQUEST_CODE = 124
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Cached copy of userSession.isSubscribed(), refreshed in onCreate for logged-in users and
     * after each fetchSubscriptions success; handleDeepLink and getToolbarAdsLayout read this
     * copy, not the session.
     */
    private var isSubscribed = false
    private lateinit var userSession: UserSession
    /**
     * Null when ApplicationController has no instance, in which case every download scan and
     * update here is skipped by the safe calls.
     */
    private var downloadDatabase: DownloadedVideoDatabase? = null
    private var billingClient: BillingClient? = null
    /**
     * Exists only after the first fetchSubscriptions success calls setupBottomSheet, so every
     * reader checks isInitialized first.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * Filled from the subscription response together with expireDays.
     */
    private var userDays: Int = 0
    private var expireDays: Int = 0
    /**
     * Set true in onCreate and false in onDestroy.
     */
    private var isActive = true
    /**
     * Starts true and is recomputed only by a scan over a non-empty download table; an empty table
     * leaves the last value in place.
     */
    private var hasPendingDownload = true
    /**
     * Shared by all scan threads so two overlapping scans cannot both pick a queued video and set
     * two entries to status 1.
     */
    private val downloadScanLock = Any()
    /**
     * True from onStart and onResume until onStop.
     */
    var isStarted = false
    /**
     * Kept so a new cast dialog can dismiss the one still showing.
     */
    var castDialog: androidx.appcompat.app.AlertDialog? = null
    /**
     * Drawer entries in menu order; positions here equal adapter positions and are passed as
     * indices into this list by onDrawerMenuSelected, so the list must not be reordered after the
     * adapter is built.
     */
    private var categoryList = ArrayList<Category.Cat.Vod>()
    var pageTitle: String = ""
    /**
     * Category type that the hamburger poster opens; stays empty until the controller response
     * supplies one.
     */
    var hamburgerNavigation: String = ""

    /**
     * Only an update with response code 0 and a non-null list is processed; every purchase in it
     * goes through processPurchase, the same path used for purchases found at startup.
     */
    private val purchasesListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            if (billingResult.responseCode == 0 && purchases != null) {
                for (purchase in purchases) {
                    processPurchase(purchase)
                }
            }
        }

    /**
     * A purchase is reported only for a logged-in, not yet subscribed user, and only while an
     * order id is stored; sendSubscriptionPayment clears that id on success, so repeated callbacks
     * for the same purchase send nothing after the first success.
     */
    private fun processPurchase(purchase: Purchase) {
        val orderId = ApplicationController.sharedPreference?.getString(this, "order_id").toString()

        if (UserSession(this).isLoggedIn() && !UserSession(this).isSubscribed()) {
            // The same a() value is passed as both package id and transaction id, and status is
            // always "1" from this path.
            if (orderId.isNotEmpty() && purchase.f() == false) {
                sendSubscriptionPayment(
                    purchase.a(),
                    purchase.a(),
                    orderId,
                    "1",
                    purchase.d(),
                    purchase.c()
                )
            }
        }

    }

    /**
     * The 100 ms delay on the main looper runs the premium navigation after the current event
     * finishes.
     */
    override fun onPremiumClick() {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            loadPremiumFragment()
            setToolbarTitle("Premium")
        }, 100)
    }

    /**
     * Called after every fetchSubscriptions success; the callback ties the home icon to the sheet,
     * hiding it while expanded and showing it when collapsed or hidden, and leaves it unchanged in
     * dragging or settling states.
     */
    fun setupBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.packageBottomSheet.root)
        bottomSheetBehavior.W(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        binding.ivHome.visibility = View.GONE
                    }
                    BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HIDDEN -> {
                        binding.ivHome.visibility = View.VISIBLE
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

    }

    /**
     * Left empty; the cast views are set again from ApplicationController state in the next
     * onResume.
     */
    override fun onCastSessionEnded(
        session: com.google.android.gms.cast.framework.d?,
        castContext: com.google.android.gms.cast.framework.b?
    ) {
    }

    /**
     * Shows the same connected cast button as onResume does when
     * ApplicationController.isSessionConnect is set.
     */
    override fun onCastSessionStarted(
        session: com.google.android.gms.cast.framework.d?,
        castContext: com.google.android.gms.cast.framework.b?
    ) {
        binding.ivCast.visibility = View.GONE
        binding.mediaRouteButton.visibility = View.VISIBLE
        binding.mediaRouteButton.setRemoteIndicatorDrawable(
            AppCompatResources.getDrawable(this, R.drawable.ic_baseline_cast_connected_24)
        )
    }

    /**
     * Each connection state rebinds ivMenu: connected and slow states post to the UI thread and
     * leave the drawer unlocked, while any other state binds a handler that locks the drawer
     * closed and, while offline, shows InternetDialog; retry unlocks the drawer once the network
     * answers.
     */
    override fun F(connection: com.muddassir.connection_checker.b) {
        when (connection) {
            com.muddassir.connection_checker.b.CONNECTED -> {
                try {
                    runOnUiThread {
                        drawerToggle?.h(true)
                        binding.ivMenu?.setOnClickListener {
                            binding.drawerLayout?.K(GravityCompat.START)
                            binding.drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            com.muddassir.connection_checker.b.SLOW -> {
                try {
                    runOnUiThread {
                        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                        drawerToggle?.h(true)
                        binding.ivMenu.setOnClickListener {
                            binding.drawerLayout.K(GravityCompat.START)
                            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                // This branch runs on the calling thread without runOnUiThread, unlike the two
                // above, and only replaces the click handler; nothing is shown until ivMenu is
                // tapped.
                try {
                    drawerToggle?.h(true)
                    binding.ivMenu.setOnClickListener {
                        binding.drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                        if (!AppDataUtils.isNetworkAvailable(this@HomeActivity)) {
                            InternetDialog(this).show(this, object : InternetDialog.Listener {
                                override fun onRetry(alertDialog: AlertDialog) {
                                    alertDialog.dismiss()
                                    if (AppDataUtils.isNetworkAvailable(this@HomeActivity)) {
                                        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                                        binding.drawerLayout.K(GravityCompat.START)
                                    } else {
                                        alertDialog.show()
                                    }
                                }

                                override fun onGoToDownloads(alertDialog: AlertDialog) {
                                    alertDialog.dismiss()
                                    // A separate intent is started, so the activity's own intent,
                                    // which the restart in showNoInternetAlert reuses, stays the
                                    // launch intent.
                                    val downloadIntent = Intent(this@HomeActivity, DownloadActivity::class.java)
                                    startActivity(downloadIntent)
                                }
                            })
                        }
                    }
                    Tracer.log(
                        "Internet Status:::",
                        "Disconnected"
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Builds a form of the order data, posts it to the "subs_complete_order_onetime" endpoint with
     * "/device/android" appended, and on success acknowledges the purchase, clears the stored
     * order, marks the subscription active and hands over to SubscriptionSuccessActivity.
     */
    fun sendSubscriptionPayment(
        packageId: String?,
        transId: String?,
        orderId: String,
        status: String,
        purchaseToken: String,
        packageName: String?
    ) {

        val headers = HashMap<String, String>()
        val params = HashMap<String, String>()
        params["c_id"] = UserSession(this).getUserId()
        params["subscription_id"] = packageId.toString()
        params["paymentgateway"] = "google_inapp_purchase"
        params["order_id"] = orderId
        params["trans_id"] = transId.toString()
        params["status"] = status
        params["device"] = "android"
        // The signature, gateway reference, role and payment data fields are always sent empty
        // from here.
        params["signature"] = ""
        params["pg_ref_id"] = ""
        params["user_role"] = ""
        params["pg_payment_data"] = ""
        params["purchase_token"] = purchaseToken
        params["package_name"] = packageName.toString()
        // The only call in this file, from processPurchase, passes "1", so failure tracking runs
        // only when another caller passes "0".
        if (status == "0") {
            try {
                NpaAnalytics.setUser(this, UserSession(this).getUserId())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            NpaAnalytics.trackEvent(
                "Payment",
                "Payment-status",
                "Failure-Payment",
                null,
                null
            )
        }
        val url =
            PreferenceData.getApiUrl(this, "subs_complete_order_onetime") + "/device/android"
        NetworkRequest(this, object : NetworkCallback {
            override fun onSuccess(response: String?) {
                Tracer.log(
                    "Payment Status:::",
                    response
                )
                // Acknowledging only after the server accepted the order keeps an unconfirmed
                // purchase open in Play Billing, so it is returned again by queryPurchases on a
                // later start.
                acknowledgePurchase(purchaseToken)
                // Clearing order_id makes processPurchase skip the same purchase from now on;
                // clearing recurring sends the next queryPurchases to the "inapp" type.
                ApplicationController.sharedPreference?.setString(this@HomeActivity, "order_id", "")
                ApplicationController.sharedPreference?.setString(this@HomeActivity, "recurring", "")
                ApplicationController.sharedPreference?.setBoolean(
                    this@HomeActivity,
                    "SUBSCRIPTION_STATUS",
                    true
                )
                // Assigning here replaces the activity's own intent, which is the intent
                // showNoInternetAlert relaunches; finish() follows right away.
                intent = Intent(this@HomeActivity, SubscriptionSuccessActivity::class.java)
                intent.putExtra("data", response)
                startActivity(intent)
                finish()
                trackPageViewAsync("in_app_purchase")
            }

            // A new session is created, but onSessionCreated is empty, so this order is not posted
            // again from here.
            override fun tokenExpired() {
                val sessionObject = SessionRequestHelper(this@HomeActivity, object :
                    SessionRequestHelper.Callback {
                    override fun onSessionCreated() {
                    }
                })
                sessionObject.createSession()
            }

            // On error nothing is cleared, so order_id stays stored and the next queryPurchases at
            // startup sends the purchase again.
            override fun onError(details: String?) {
            }
        }).post(url, "subs_complete_order_onetime", params, headers)

    }

    /**
     * No-op until setupBottomSheet has run. The sheet is shown when the stored country is India in
     * any letter case or the package stacking row is 1; for example "India" lowercases to "india"
     * and matches. Before checkLocation has stored a country, only the row decides.
     */
    fun checkPackageStacking() {
        if (::bottomSheetBehavior.isInitialized) {
            val response = AppDataUtils.getAppControllerResponse(this)
            val row = response.getOthers()?.getPackageStacking()?.getRow()

            val ltCountry = SharedPreference().getString(this@HomeActivity, "country_name").lowercase(
                Locale.ROOT
            )
            if (ltCountry == "india" || (row == 1)) {
                // The IO launch does no work itself; it only hops back to Main to change the
                // sheet.
                CoroutineScope(Dispatchers.IO).launch {
                    withContext(Dispatchers.Main) {
                        binding.packageBottomSheet.root.visibility = View.VISIBLE
                        bottomSheetBehavior.H0(BottomSheetBehavior.STATE_COLLAPSED)
                    }
                }
            }
        }
    }

    /**
     * Offline, the drawer is locked closed and InternetDialog offers retry; retry re-checks the
     * network and either runs the selection or locks the drawer again and re-shows the dialog.
     */
    override fun onDrawerMenuClick(
        layoutType: String,
        categoryId: String,
        position: Int,
        categoryName: String
    ) {
        MoEngageHelper.trackScreen(this, categoryName)
        if (!AppDataUtils.isNetworkAvailable(this@HomeActivity)) {
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            InternetDialog(this).show(this, object : InternetDialog.Listener {
                override fun onRetry(
                    alertDialog: AlertDialog
                ) {
                    alertDialog.dismiss()
                    if (AppDataUtils.isNetworkAvailable(this@HomeActivity)) {
                        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                        onDrawerMenuSelected(
                            layoutType,
                            categoryId,
                            position,
                            categoryName
                        )
                    } else {
                        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                        alertDialog.show()
                    }
                }

                override fun onGoToDownloads(
                    alertDialog: AlertDialog
                ) {
                    alertDialog.dismiss()
                    startActivity(Intent(this@HomeActivity, DownloadActivity::class.java))
                }
            })
        } else {
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            onDrawerMenuSelected(
                layoutType,
                categoryId,
                position,
                categoryName
            )
        }
    }

    /**
     * The acknowledge result is ignored; with no billing client nothing is sent.
     */
    private fun acknowledgePurchase(purchaseToken: String) {
        val acknowledgePurchaseParams =
            AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(
                    purchaseToken
                )
                .build()
        billingClient?.acknowledgePurchase(acknowledgePurchaseParams) { }
    }

    // Use this function to query purchases after initializing BillingClient
    private fun queryPurchases() {
        // Picks the purchase type from the stored recurring flag: "0" or empty queries "inapp",
        // any other value such as "1" queries "subs".
        val recurring =
            ApplicationController.sharedPreference?.getString(this, "recurring").toString()
        if (recurring == "0" || recurring == "") {
            billingClient?.queryPurchasesAsync("inapp") { _, purchaseList ->
                handlePurchaseList(purchaseList)
            }
        } else {
            billingClient?.queryPurchasesAsync("subs") { _, purchaseList ->
                handlePurchaseList(purchaseList)
            }
        }
    }

    // Use this function to process the purchase list
    private fun handlePurchaseList(purchaseList: List<Purchase>) {
        // The BillingResult from the query is ignored; an empty list simply processes nothing.
        for (purchase in purchaseList) {
            processPurchase(purchase)
        }
    }

    /**
     * Empty because BillingClient in onCreate is built with purchasesListener, which receives the
     * updates instead.
     */
    override fun onPurchasesUpdated(p0: BillingResult, p1: MutableList<Purchase>?) {

    }

    /**
     * Both accepted cases, c() equal to 2 with a(1) true, or c() equal to 3, start the same update
     * flow; any other result does nothing.
     */
    private fun checkForAppUpdate() {
        val appUpdateInfoTask = appUpdateManager.a()
        appUpdateInfoTask.c { appUpdateInfo: AppUpdateInfo ->
            if (appUpdateInfo.c() == 2 && appUpdateInfo.a(1)) {
                startUpdateFlow(appUpdateInfo)
            } else if (appUpdateInfo.c() == 3) {
                startUpdateFlow(appUpdateInfo)
            }
        }

    }

    /**
     * Fills the drawer header and categoryList from the controller response and adds the home
     * fragment for entry 0. The whole body sits in one try, so a missing app entry or an empty
     * menu stops at the first failing step and the error is only printed.
     */
    fun applyAppControllerResponse(message: AppControllerResponse) {
        if (isFinishing) {
            return
        }

        try {
            // A stored profile image wins; otherwise the first app entry's user logo is used, and
            // if that is missing the bundled user icon is loaded.
            val userImg: String? = userSession.getProfileImage()

            if (userImg.isNullOrEmpty()) {
                if (message.getApp() != null) {
                    if (message.getApp()!![0]?.getUserLogo() != null)
                        Glide.with(this@HomeActivity)
                            .load(message.getApp()!![0]?.getUserLogo())
                            .diskCacheStrategy(DiskCacheStrategy.c)
                            .V(R.mipmap.user)
                            .into(binding.ivUserProfile)
                    else
                        Glide.with(this@HomeActivity).load(R.mipmap.user)
                            .diskCacheStrategy(DiskCacheStrategy.c)
                            .V(R.mipmap.user)
                            .into(binding.ivUserProfile)
                } else {
                    Glide.with(this@HomeActivity).load(R.mipmap.user)
                        .diskCacheStrategy(DiskCacheStrategy.c)
                        .V(R.mipmap.user)
                        .into(binding.ivUserProfile)
                }
            } else {
                Glide.with(this@HomeActivity)
                    .load(userImg)
                    .diskCacheStrategy(DiskCacheStrategy.c)
                    .V(R.mipmap.user)
                    .into(binding.ivUserProfile)
            }

            if (message.getApp() != null) {
                // The hamburger navigation target is stored even before the poster image is
                // chosen, so openHamburgerNavigation works whatever image loads.
                if (message.getApp()!![0]?.getHamburger() != null) {
                    if (message.getApp()!![0]?.getHamburgerNavigation() != null) {
                        hamburgerNavigation = message.getApp()!![0]?.getHamburgerNavigation().toString()
                    }
                    val hamburger = message.getApp()!![0]?.getHamburger()
                    if (hamburger != null) {
                        var j = 0
                        // Each into() on the same view replaces the earlier request, so the last
                        // image issued wins: width "640" loads and stops the loop, "320" loads and
                        // keeps going, and any other width loads entry 0 and keeps going. For
                        // widths ["320","480","640"] the loads are entry 0, entry 0 again, then
                        // the 640 entry, which stays.
                        while (j < hamburger.size) {
                            if (message.getApp()!![0]?.getHamburger()?.get(j)?.getWidth() == "640") {
                                val currentImage =
                                    message.getApp()!![0]?.getHamburger()?.get(j)?.getUrl()
                                Glide.with(this@HomeActivity).load(currentImage)
                                    .diskCacheStrategy(DiskCacheStrategy.c)
                                    .V(R.drawable.color_cursor_night)
                                    .into(binding.ivBurgerPoster)
                                break
                            } else if (message.getApp()!![0]?.getHamburger()?.get(j)?.getWidth() == "320") {
                                val currentImage =
                                    message.getApp()!![0]?.getHamburger()?.get(j)?.getUrl()
                                Glide.with(this@HomeActivity).load(currentImage)
                                    .diskCacheStrategy(DiskCacheStrategy.c)
                                    .V(R.drawable.color_cursor_night)
                                    .i(R.drawable.color_cursor_night)
                                    .into(binding.ivBurgerPoster)
                            } else {
                                val currentImage =
                                    message.getApp()!![0]?.getHamburger()?.get(0)?.getUrl()
                                Glide.with(this@HomeActivity).load(currentImage)
                                    .diskCacheStrategy(DiskCacheStrategy.c)
                                    .V(R.drawable.color_cursor_night)
                                    .into(binding.ivBurgerPoster)
                            }
                            j++
                        }
                    }

                }
            }


            if (message.getApp() != null) {
                val app = message.getApp()!!
                if (app[0]?.getMenu() != null) {
                    if (app[0]?.getMenu()!!.isNotEmpty()) {

                        val menu = message.getApp()!![0]?.getMenu()
                        if (menu != null) {
                            // Only entries with isAllow() equal to 1 are added. The check i == 0
                            // refers to the menu index, so if menu entry 0 is not allowed no entry
                            // gets true as the third argument.
                            var i = 0
                            while (i < menu.size) {
                                if (message.getApp()!![0]?.getMenu()?.get(i)?.isAllow() == 1) {
                                    if (i == 0) {
                                        // Entries are appended without clearing; loadContentList
                                        // empties categoryList before the request that leads here,
                                        // so calling getAppController on its own would add the
                                        // menu twice.
                                        categoryList.add(
                                            Category.Cat.Vod(
                                                message.getApp()!![0]?.getMenu()?.get(i)
                                                    ?.getId().toString(),
                                                message.getApp()!![0]?.getMenu()?.get(i)
                                                    ?.getName().toString(),
                                                true,
                                                message.getApp()!![0]?.getMenu()?.get(i)
                                                    ?.getType().toString()
                                            )
                                        )
                                    } else {
                                        // Read for each entry after 0 while the menu is built, so
                                        // a subscription bought later does not remove offers until
                                        // the menu is built again.
                                        val subscribed = UserSession(this@HomeActivity).isSubscribed()
                                        // Offers are shown only when enabled for Android and the user has no subscription
                                        if (message.getApp()!![0]?.getMenu()?.get(i)?.getType() == "offers" &&
                                            message.getApp()!![0]?.getMenu()?.get(i)?.isAllow() == 1
                                        ) {
                                            if (message.getApp()!![0]?.getMenu()
                                                    ?.get(i)?.getDeviceAllow()
                                                    ?.getAndroid() == 1 && !subscribed
                                            ) {
                                                categoryList.add(
                                                    Category.Cat.Vod(
                                                        message.getApp()!![0]?.getMenu()
                                                            ?.get(i)?.getId().toString(),
                                                        message.getApp()!![0]?.getMenu()
                                                            ?.get(i)?.getName()
                                                            .toString(),
                                                        false,
                                                        message.getApp()!![0]?.getMenu()
                                                            ?.get(i)?.getType().toString()
                                                    )
                                                )
                                            }
                                        } else {
                                            categoryList.add(
                                                Category.Cat.Vod(
                                                    message.getApp()!![0]?.getMenu()
                                                        ?.get(i)?.getId().toString(),
                                                    message.getApp()!![0]?.getMenu()
                                                        ?.get(i)?.getName().toString(),
                                                    false,
                                                    message.getApp()!![0]?.getMenu()
                                                        ?.get(i)?.getType().toString()
                                                )
                                            )
                                        }
                                    }
                                }
                                i++
                            }
                        }

                        // A new adapter is created over the same categoryList, replacing the one
                        // from onCreate, and position 0 is marked selected.
                        val linearLayoutManager = LinearLayoutManager(this@HomeActivity)
                        linearLayoutManager.C2(1)
                        binding.rvDrawerMenu.layoutManager = linearLayoutManager
                        binding.rvDrawerMenu.setHasFixedSize(true)
                        adapter = DrawerMenuAdapter(
                            this,
                            this,
                            categoryList
                        )
                        binding.rvDrawerMenu.adapter = adapter
                        adapter?.setSelectedPosition(0)
                    }
                }
            }

            binding.rvDrawerMenu.recycledViewPool.b()
            adapter?.l()
            // Uses categoryList[0]; with no allowed menu entry this throws inside the try, so no
            // home fragment is added and the error is printed.
            FragmentTransactionUttils().addFragment(
                this@HomeActivity,
                categoryList[0].getId(),
                categoryList[0].getCategory_type(),
                TabHomeFragment()
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returning false keeps BottomNavigationView from marking the tapped item as selected; the
     * bar's look is driven by setToolbarTitle instead.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        try {
            // Downloads open without a network check because they are available offline; every
            // other item waits for the network.
            if (item.itemId == R.id.navigation_download) {
                binding.tvPremium.setTextColor(
                    resources.getColor(R.color.bottom_navigation_unselected_color)
                )
                if (userSession.isLoggedIn()) {
                    startActivity(Intent(this@HomeActivity, DownloadActivity::class.java))
                } else {
                    downloadButtonClickLoginAlertEvent()
                }
            } else {
                if (!AppDataUtils.isNetworkAvailable(this@HomeActivity)) {
                    InternetDialog(this).show(
                        this,
                        object : InternetDialog.Listener {
                            override fun onRetry(
                                alertDialog: AlertDialog
                            ) {
                                alertDialog.dismiss()
                                if (AppDataUtils.isNetworkAvailable(this@HomeActivity)) {
                                    buttonNavigationtemClickListener(item)
                                } else {
                                    alertDialog.show()
                                }
                            }

                            override fun onGoToDownloads(
                                alertDialog: AlertDialog
                            ) {
                                alertDialog.dismiss()
                                startActivity(Intent(this@HomeActivity, DownloadActivity::class.java))
                            }
                        })
                } else {
                    buttonNavigationtemClickListener(item)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }

    /**
     * Runs one bottom-bar action; callers have already checked the network for every item except
     * downloads.
     */
    fun buttonNavigationtemClickListener(item: MenuItem) {
        try {
            when (item.itemId) {
                R.id.navigation_download -> {
                    binding.tvPremium.setTextColor(
                        resources.getColor(R.color.bottom_navigation_unselected_color)
                    )
                    if (userSession.isLoggedIn()) {
                        startActivity(Intent(this@HomeActivity, DownloadActivity::class.java))
                    } else {
                        downloadButtonClickLoginAlertEvent()
                    }
                }
                R.id.navigation_home -> {
                    userSession.setHomeSelected(true)
                    setToolbarTitle(item.title.toString())
                    binding.tvPremium.setTextColor(
                        resources.getColor(R.color.bottom_navigation_unselected_color)
                    )
                    adapter?.setSelectedPosition(0)
                    // When p0() is above zero, c1 is called with the name of entry o0(0) and flag
                    // 1; only with p0() at zero is the home fragment added, and only if the
                    // session says home is not loaded yet.
                    if (supportFragmentManager.p0() > 0) {
                        supportFragmentManager.c1(
                            supportFragmentManager.o0(0).name, 1
                        )
                    } else {
                        if (!userSession.isHomeLoaded()) {
                            FragmentTransactionUttils().addFragment(
                                this@HomeActivity,
                                categoryList[0].getId(),
                                categoryList[0].getCategory_type(),
                                TabHomeFragment()
                            )
                        }
                    }
                }
                R.id.navigation_search -> {
                    trackPageViewAsync("search")
                    userSession.setHomeSelected(true)
                    setToolbarTitle(item.title.toString())
                    binding.tvPremium.setTextColor(
                        resources.getColor(R.color.bottom_navigation_unselected_color)
                    )
                    startActivity(Intent(this@HomeActivity, SearchNewActivity::class.java))
                }
                R.id.navigation_watchlist -> {
                    binding.tvPremium.setTextColor(
                        resources.getColor(R.color.bottom_navigation_unselected_color)
                    )
                    if (userSession.isLoggedIn()) {
                        AmplitudeHelper.trackPage(applicationContext, "watchlist-page")
                        startActivity(Intent(this@HomeActivity, WatchListNewActivity::class.java))
                    } else {
                        // A logged-out user gets the login popup, whose text comes from the popup
                        // response read on the IO dispatcher.
                        CoroutineScope(Dispatchers.IO).launch {
                            val popupResponse = AppDataUtils.getAppPopupResponse(this@HomeActivity)
                            withContext(Dispatchers.Main) {
                                showLoginRequiredPopup(popupResponse)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The title and bar colours change at once; the action itself runs 500 ms later on the main
     * looper, with the same download and network rules as onNavigationItemSelected.
     */
    override fun onBottonNavigationItemSelectListenerEvent(item: MenuItem) {
        try {
            setToolbarTitle(item.title)
            Handler(Looper.getMainLooper()).postDelayed({
                if (item.itemId == R.id.navigation_download) {
                    binding.tvPremium.setTextColor(
                        resources.getColor(R.color.bottom_navigation_unselected_color)
                    )
                    if (userSession.isLoggedIn()) {
                        startActivity(Intent(this@HomeActivity, DownloadActivity::class.java))
                    } else {
                        downloadButtonClickLoginAlertEvent()
                    }
                } else {
                    if (!AppDataUtils.isNetworkAvailable(this@HomeActivity)) {
                        InternetDialog(this).show(
                            this,
                            object : InternetDialog.Listener {
                                override fun onRetry(
                                    alertDialog: AlertDialog
                                ) {
                                    alertDialog.dismiss()
                                    if (AppDataUtils.isNetworkAvailable(this@HomeActivity)) {
                                        buttonNavigationtemClickListener(item)
                                    } else {
                                        alertDialog.show()
                                    }
                                }

                                override fun onGoToDownloads(
                                    alertDialog: AlertDialog
                                ) {
                                    alertDialog.dismiss()
                                    intent =
                                        Intent(
                                            this@HomeActivity,
                                            DownloadActivity::class.java
                                        )
                                    startActivity(intent)
                                }
                            })
                    } else {
                        buttonNavigationtemClickListener(item)
                    }
                }
            }, 500)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * Startup order matters: binding must exist before setupDrawer and any view work, userSession
     * before fetchSubscriptions, and firebaseAnalytics before the first trackPageViewAsync.
     * Content loading, deep links, settings and location run only once the network is available,
     * either right away or after InternetDialog's retry.
     */
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        verifyAppIntegrity()
        super.onCreate(savedInstanceState)

        // purchasesListener receives every later purchase update; once the connection reports code
        // 0, purchases already owned are queried and any with a stored order id is reported.
        billingClient = BillingClient.newBuilder(this)
            .setListener(purchasesListener)
            .enablePendingPurchases()
            .build()

        // Start the connection to the Google Play Billing service
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == 0) {
                    queryPurchases()
                }
            }

            override fun onBillingServiceDisconnected() {
            }
        })
        isActive = true
        downloadDatabase = ApplicationController.getInstance()?.getRomDaoDatabase(this@HomeActivity)
        NpaAnalytics.setUser(
            this@HomeActivity,
            UserSession(this@HomeActivity).getUserId()
        )
        MoEngageHelper.init(this@HomeActivity)
        // The result is not used here; the network is checked again before content loading below.
        AppDataUtils.isNetworkAvailable(this@HomeActivity)
        binding = DataBindingUtil.setContentView(this@HomeActivity, R.layout.activity_main)
        window.navigationBarColor = resources.getColor(R.color.black)
        userSession = UserSession(this@HomeActivity)
        setupDrawer()

        AppDataUtils.loadAppData(this@HomeActivity)
        // Only a logged-in user's subscriptions are fetched, which is also the only path that
        // creates the bottom sheet behavior.
        if (UserSession(this@HomeActivity).isLoggedIn()) {
            fetchSubscriptions()
            isSubscribed = userSession.isSubscribed()
        }

        getForceUpdate()

        appUpdateManager = AppUpdateManagerFactory.create(applicationContext)
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.a)
            .d(getString(R.string.default_web_client_id))
            .b()
            .build()
        googleSignInClient = GoogleSignIn.getClient(this, gso)
        // Sets the poster height to 9/16 of the screen width minus 60 px; for a 1080 px screen,
        // 1080 * 9 / 16 is 607 in integer math, giving 547 px.
        val width: Int = ScreenUtils.getScreenWidth(this) * 9 / 16 - 60
        val layoutParams3 = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, width)
        binding.ivBurgerPoster.layoutParams = layoutParams3
        getAdsTypeAndContentStatusButtonUpdate()
        getToolbarAdsLayout()
        firebaseAnalytics = Firebase.analytics
        trackPageViewAsync("page_view")
        // Registers this activity as the listener on each singleton helper and starts ad,
        // connection and MoEngage setup on a plain background thread, so onCreate does not wait
        // for them.
        Thread {
            com.muddassir.connection_checker.a.e(this@HomeActivity, null, null, 6, null)
            WebEngageEventUttils.getInstance().setListener(this@HomeActivity)
            GenureContentClickEventUttil.getInstance().setListener(this@HomeActivity)
            MobileAds.initialize(this) { }
            ChromeCastEventListenerClass.getInstance().setListener(this@HomeActivity)
            BottomNavigationItemSelecListenerUttils.getInstance().setListener(this@HomeActivity)
            DownloadVideoQueueHelper.getInstance().setListener(this@HomeActivity)
            MoEngageHelper.registerInApp(this@HomeActivity)
            MoEngageHelper.trackScreen(this@HomeActivity, "Home")
        }.start()

        // The adapter is created over the still-empty categoryList; applyAppControllerResponse
        // later fills the list and sets a new adapter.
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.C2(1)

        binding.rvDrawerMenu.layoutManager = linearLayoutManager
        binding.rvDrawerMenu.setHasFixedSize(true)
        adapter = DrawerMenuAdapter(
            this,
            this,
            categoryList
        )
        binding.rvDrawerMenu.adapter = adapter
        adapter?.setSelectedPosition(0)

        // Each header button below closes the drawer if it is open before acting, so the new
        // screen is not hidden behind it.
        binding.premiumButton.setOnClickListener {
            if (binding.drawerLayout.C(GravityCompat.START)) {
                binding.drawerLayout.d(GravityCompat.START)
            }
            if (!AppDataUtils.isNetworkAvailable(this@HomeActivity)) {
                InternetDialog(this).show(this, object : InternetDialog.Listener {
                    override fun onRetry(alertDialog: AlertDialog) {
                        alertDialog.dismiss()
                        if (AppDataUtils.isNetworkAvailable(this@HomeActivity)) {
                            loadPremiumFragment()
                        } else {
                            alertDialog.show()
                        }
                    }

                    override fun onGoToDownloads(alertDialog: AlertDialog) {
                        alertDialog.dismiss()
                        startActivity(Intent(this@HomeActivity, DownloadActivity::class.java))
                    }
                })
            } else {
                loadPremiumFragment()
            }
        }
        setUserData()
        binding.tvBurgerPoster.setOnClickListener {
            if (binding.drawerLayout.C(GravityCompat.START)) {
                binding.drawerLayout.d(GravityCompat.START)
            }
            // Clearing the selected section before leaving the home carousel; ivDrawerClose sets
            // it back to "carousel".
            Constant.selectedSection = "non"
            if (!AppDataUtils.isNetworkAvailable(this@HomeActivity)) {
                InternetDialog(this).show(this, object : InternetDialog.Listener {
                    override fun onRetry(alertDialog: AlertDialog) {
                        alertDialog.dismiss()
                        if (AppDataUtils.isNetworkAvailable(this@HomeActivity)) {
                            handleHomeBurgerPosterCLick()
                        } else {
                            alertDialog.show()
                        }
                    }

                    override fun onGoToDownloads(alertDialog: AlertDialog) {
                        alertDialog.dismiss()
                        startActivity(Intent(this@HomeActivity, DownloadActivity::class.java))
                    }
                })
            } else {
                handleHomeBurgerPosterCLick()
            }
        }
        // Unlike the text poster, the image poster has no network check and goes straight to
        // reading the controller response.
        binding.ivBurgerPoster.setOnClickListener {
            if (binding.drawerLayout.C(GravityCompat.START)) {
                binding.drawerLayout.d(GravityCompat.START)
            }
            Constant.selectedSection = "non"
            CoroutineScope(Dispatchers.IO).launch {
                val response = AppDataUtils.getAppControllerResponse(this@HomeActivity)
                withContext(Dispatchers.Main) {
                    openHamburgerNavigation(response)
                }
            }
        }
        binding.ivUserProfile.setOnClickListener {
            Constant.selectedSection = "non"
            if (binding.drawerLayout.C(GravityCompat.START)) {
                binding.drawerLayout?.d(GravityCompat.START)
            }
            NpaAnalytics.trackScreenExit()
            if (userSession.isLoggedIn()) {
                startActivity(Intent(this, SettingsActivity::class.java))
            } else {
                startActivity(Intent(this, LoginActivity::class.java))
            }
        }
        binding.tvUserName.setOnClickListener {
            if (binding.drawerLayout.C(GravityCompat.START)) {
                binding.drawerLayout.d(GravityCompat.START)
            }
            Constant.selectedSection = "non"
            NpaAnalytics.trackScreenExit()
            if (userSession.isLoggedIn()) {
                startActivity(Intent(this, SettingsActivity::class.java))
            } else {
                startActivity(Intent(this, LoginActivity::class.java))
            }
        }
        binding.tvTicToc.setOnClickListener {
            if (!AppDataUtils.isNetworkAvailable(this@HomeActivity)) {
                InternetDialog(this).show(this, object : InternetDialog.Listener {
                    override fun onRetry(alertDialog: AlertDialog) {
                        alertDialog.dismiss()
                        if (AppDataUtils.isNetworkAvailable(this@HomeActivity)) {
                            startActivity(Intent(this@HomeActivity, TicTocActivity::class.java))
                        } else {
                            alertDialog.show()
                        }
                    }

                    override fun onGoToDownloads(alertDialog: AlertDialog) {
                        alertDialog.dismiss()
                        startActivity(Intent(this@HomeActivity, DownloadActivity::class.java))
                    }
                })
            } else {
                startActivity(Intent(this@HomeActivity, TicTocActivity::class.java))
            }
        }
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        Thread {
            MobileAds.initialize(this) { }
        }.start()

        binding.bottomNavigation.e(R.menu.bottom_nav_menu)
        // The item is selected before the listener is set, so this first selection does not reach
        // onNavigationItemSelected.
        binding.bottomNavigation.setSelectedItemId(R.id.navigation_home)
        binding.bottomNavigation.setOnNavigationItemSelectedListener(this)
        val menu = binding.bottomNavigation.menu
        val size = menu.size()

        // Clears the tooltip of each menu item view so a long press shows no label.
        for (i in 0 until size) {
            val item = menu.getItem(i)
            TooltipCompat.setTooltipText(binding.bottomNavigation.findViewById<View>(item.itemId), null)
        }
        // When the app starts offline, nothing below in this block runs until a retry finds the
        // network; going to downloads leaves the content unloaded.
        if (!AppDataUtils.isNetworkAvailable(this@HomeActivity)) {
            InternetDialog(this).show(this, object : InternetDialog.Listener {
                // A retry press dismisses the dialog and runs the whole startup sequence once the
                // network is back. While still offline, the dialog is shown again.
                override fun onRetry(alertDialog: AlertDialog) {
                    alertDialog.dismiss()
                    if (AppDataUtils.isNetworkAvailable(this@HomeActivity)) {
                    loadContentList()
                    handleDeepLink()
                    handleIntent(intent)
                    // Settings are fetched only for a session with a user id.
                    if (userSession.getUserId().isNotEmpty()) onSessionSetup()
                    checkLocation()
                    } else {
                        alertDialog.show()
                    }

                }

                override fun onGoToDownloads(alertDialog: AlertDialog) {
                    alertDialog.dismiss()
                    startActivity(Intent(this@HomeActivity, DownloadActivity::class.java))
                }
            })
        } else {
            loadContentList()
            handleDeepLink()
            handleIntent(intent)
            if (userSession.getUserId().isNotEmpty()) onSessionSetup()
            checkLocation()
        }

        try {
            val applicationController = ApplicationController.getInstance()
            // Passes true to attach the cast button views; onDestroy makes the same call with
            // false.
            applicationController?.initChromeCast(
                binding.mediaRouteButton,
                binding.ivCast,
                true
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs on every creation of this activity, not just the first launch.
        trackPageViewAsync("app_install")
    }

    /**
     * Stops any video being cast and detaches the cast views, then ends the analytics session;
     * failures there are only printed.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Release the Billing client when the activity is destroyed
        billingClient?.endConnection()
        isActive = false
        Constant.isHomeRunning = false
        try {
            NpaAnalytics.endSession()
            MoEngageHelper.unregisterInApp(this@HomeActivity)
            val applicationController = ApplicationController.getInstance()
            applicationController?.onStopCurrentCastingVideo()
            val applicationController1 = ApplicationController.getInstance()
            applicationController1?.initChromeCast(
                binding.mediaRouteButton,
                binding.ivCast,
                false
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only the update request is handled: success is tracked, a cancel runs getForceUpdate again
     * so the update is offered once more, and any other result checks for an update directly.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == UPDATE_REQUEST_CODE) {
            when (resultCode) {
                RESULT_OK -> {
                    trackPageViewAsync("app_update")
                }
                RESULT_CANCELED -> {
                    getForceUpdate()
                }
                else -> {
                    checkForAppUpdate()
                }
            }
        }
    }

    /**
     * Uses update type 1 and UPDATE_REQUEST_CODE so the result comes back to onActivityResult; a
     * SendIntentException is only printed.
     */
    private fun startUpdateFlow(appUpdateInfo: AppUpdateInfo) {
        try {
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                1,
                this@HomeActivity,
                UPDATE_REQUEST_CODE
            )
        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
        }

    }

    /**
     * The popup text is read on the IO dispatcher and shown on Main.
     */
    fun downloadButtonClickLoginAlertEvent() {
        CoroutineScope(Dispatchers.IO).launch {
            val popupResponse = AppDataUtils.getAppPopupResponse(this@HomeActivity)
            withContext(Dispatchers.Main) {
                showLoginRequiredPopup(popupResponse)
            }
        }
    }

    /**
     * Popup text comes from the login section of the popup response; a missing response or field
     * becomes the text "null" because toString() is called on the null result.
     */
    private fun showLoginRequiredPopup(popupResponse: AppPopupResponse?) {
        val loginPopup = popupResponse?.getLogin()
        showLoginPopup(
            loginPopup?.getTitle().toString(),
            loginPopup?.getMessage().toString(),
            null,
            null,
            ContextCompat.getColor(this, R.color.alert_line_color_fail),
            R.drawable.ic_alert_disable,
            loginPopup?.getButtonText().toString(),
            getString(R.string.cancel_text)
        )
    }

    /**
     * Volume down is reported on key down and volume up on key up; super still handles both, so
     * the system volume changes as usual.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            AudioManagerCallBackClass.getInstance().onVolumeChanged(0)
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            AudioManagerCallBackClass.getInstance().onVolumeChanged(1)
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * The drawer toggle is attached to the drawer layout and the action bar gets the burger icon;
     * ivMenu's handler set here is replaced whenever the connection state changes.
     */
    private fun setupDrawer() {
        try {
            drawerToggle =
                ActionBarDrawerToggle(
                    this,
                    binding.drawerLayout,
                    R.string.open_drawer,
                    R.string.close_drawer
                )

            binding.drawerLayout?.a(drawerToggle!!)

            drawerToggle?.j()

            supportActionBar?.B(true)
            supportActionBar?.v(true)
            supportActionBar?.z(R.mipmap.home_b_burger)
            binding.ivMenu.setOnClickListener {
                try {
                    binding.drawerLayout?.K(GravityCompat.START)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            binding.ivDrawerClose.setOnClickListener {
                try {
                    // Marks the carousel section again when the drawer is closed, undoing the
                    // "non" set when a header item is tapped.
                    Constant.selectedSection = "carousel"
                    if (binding.drawerLayout.C(GravityCompat.START)) {
                        binding.drawerLayout.d(GravityCompat.START)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onStart() {
        super.onStart()
        isStarted = true
    }

    override fun onStop() {
        super.onStop()
        isStarted = false
    }

    /**
     * The download queue is rescanned on every resume. The cast views are reset from
     * ApplicationController.isSessionConnect and the cast state, and the user data is refreshed on
     * the IO dispatcher.
     */
    override fun onResume() {
        super.onResume()
        isStarted = true
        startDownloadStatusUpdate()
        if (ApplicationController.isSessionConnect) {
            binding.ivCast.visibility = View.GONE
            binding.mediaRouteButton.visibility = View.VISIBLE
            ApplicationController.isSessionConnect = true
            binding.mediaRouteButton.setRemoteIndicatorDrawable(
                AppCompatResources.getDrawable(this, R.drawable.ic_baseline_cast_connected_24)
            )
        } else if (ApplicationController.getInstance()?.isCastDeviceAvailable() == true) {
            binding.ivCast.visibility = View.GONE
            binding.mediaRouteButton.visibility = View.VISIBLE
        } else {
            binding.ivCast.visibility = View.VISIBLE
            binding.mediaRouteButton.visibility = View.GONE
        }
        // The cast dialog handler is bound again on each resume; it only shows information and
        // does not start casting.
        binding.ivCast.setOnClickListener {
            showCastDialog()
        }
        // A logged-out session is cleared on the IO dispatcher before setUserData runs on Main, so
        // the name row reflects the cleared state.
        CoroutineScope(Dispatchers.IO).launch {
            if (userSession.isLoggedIn()) {
                AppDataUtils.refreshUserData(this@HomeActivity, "")
            } else {
                userSession.clearSession()
            }
            withContext(Dispatchers.Main) {
                setUserData()
            }

        }
    }

    /**
     * Returns early when v.a has no e() value; otherwise a DELETE Graph request goes to the
     * "/me/permissions/" path and its callback runs the LoginManager call.
     */
    fun revokeFacebookPermissions() {
        val accessTokenHolder = v.a
        if (accessTokenHolder.e() == null) {
            return
        }
        GraphRequest(
            accessTokenHolder.e(), "/me/permissions/", null, HttpMethod.DELETE,
            {
                LoginManager.a.c().t()
            }
        ).k()
    }

    private fun handleIntent(intent: Intent) {
        val action = intent.action
        val data = intent.data
    }

    /**
     * The deep-link type comes from an intent extra; a missing extra becomes the text "null",
     * which matches no branch. Content and notification links need a login, "login" reopens this
     * activity for a logged-in user, and "subscription" uses the cached isSubscribed, which may
     * still be the startup value.
     */
    private fun handleDeepLink() {
        val intent = intent
        val type = intent.getStringExtra(WebEngageConstants.deepLinkTypeKey).toString()
        if (type.isNotEmpty() && type == "content") {
            if (userSession.isLoggedIn()) {
                // The content id extra is passed on as text, so a missing id arrives as "null".
                val contentIntent = Intent(this@HomeActivity, ContentDetailActivity::class.java)
                contentIntent.putExtra(
                    "content_id",
                    intent.getStringExtra(WebEngageConstants.deepLinkIdKey).toString()
                )
                startActivity(contentIntent)
            } else {
                NpaAnalytics.trackScreenExit()
                startActivity(Intent(this@HomeActivity, LoginActivity::class.java))
            }

        } else if (type.isNotEmpty() && type == "login") {
            if (userSession.isLoggedIn()) {
                startActivity(Intent(this@HomeActivity, HomeActivity::class.java))
            } else {
                NpaAnalytics.trackScreenExit()
                startActivity(Intent(this@HomeActivity, LoginActivity::class.java))
            }

        } else if (type == "subscription") {
            if (userSession.isLoggedIn() && isSubscribed) {
                startActivity(Intent(this@HomeActivity, HomeActivity::class.java))
            } else {
                if (userSession.isLoggedIn()) {
                    NpaAnalytics.trackScreenExit()
                    MixpanelHelper.trackEvent(
                        MixpanelEvents.subscriptionPage
                    )
                    startActivity(Intent(this@HomeActivity, SubscriptionActivity::class.java))
                } else {
                    NpaAnalytics.trackScreenExit()
                    startActivity(Intent(this@HomeActivity, LoginActivity::class.java))
                }
            }
        } else if (type == "notification") {
            if (userSession.isLoggedIn()) {
                startActivity(Intent(this@HomeActivity, NotificationActivity::class.java))
            } else {
                NpaAnalytics.trackScreenExit()
                startActivity(Intent(this@HomeActivity, LoginActivity::class.java))
            }
        }
    }

    fun openSettings(pageTitle: String) {
        startActivity(Intent(this, SettingsActivity::class.java))
    }

    /**
     * Any dialog still showing is dismissed first, so at most one cast dialog is open.
     */
    fun showCastDialog() {
        if (castDialog != null && castDialog!!.isShowing) {
            castDialog?.dismiss()
        }
        val builder = androidx.appcompat.app.AlertDialog.Builder(
            this@HomeActivity
        )
        val inflater = this@HomeActivity.layoutInflater
        val dialogCast =
            inflater.inflate(R.layout.chrome_cast_dailog, null, false)
        builder.setView(dialogCast)
        builder.b(false)
        castDialog = builder.create()
        // ColorDrawable(0) is fully transparent, so only the inflated layout is visible around the
        // content.
        castDialog?.window!!.setBackgroundDrawable(ColorDrawable(0))
        val closeCastDialog: AppCompatImageView = dialogCast.findViewById(R.id.close)
        closeCastDialog.setOnClickListener {
            castDialog?.dismiss()
        }
        castDialog?.show()
    }

    /**
     * Skipped while finishing; confirming exit tracks it and finishes every activity in this task.
     */
    fun showExitDialog() {
        if (isFinishing) {
            return
        }
        ExitDialog(this@HomeActivity).show(this, object :
            ExitDialog.Listener {
            override fun onExit() {
                NpaAnalytics.trackAppExit()
                finishAffinity()
            }
        })
    }

    /**
     * Back is handled in order: an open drawer, then an expanded sheet, then the fragment manager.
     * With p0() above 1 it calls a1(); with exactly 1 it calls c1 for the first entry's name,
     * reselects drawer position 0 and highlights Home; with 0 it shows the exit dialog.
     */
    override fun onBackPressed() {
        if (binding.drawerLayout.C(GravityCompat.START)) {
            binding.drawerLayout.d(GravityCompat.START)
        } else {
            if (::bottomSheetBehavior.isInitialized && bottomSheetBehavior.j0() == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior.H0(BottomSheetBehavior.STATE_COLLAPSED)
                BottomSheetEventUttils.getInstance().onBottomSheetClosed()
            } else {
                collapseBottomSheet()
                if (supportFragmentManager.p0() > 1) {
                    supportFragmentManager.a1()
                } else {
                    if (supportFragmentManager.p0() == 1) {
                        supportFragmentManager.c1(
                            supportFragmentManager.o0(0).name, 1
                        )
                        adapter?.setSelectedPosition(0)
                        setToolbarTitle("Home")
                    } else {
                        showExitDialog()
                    }
                }

            }
        }


    }

    /**
     * A stored country is reused and sent to AppsFlyer directly. With none stored, the location is
     * fetched on a background thread and coordinates are always stored; names are stored only when
     * a country code came back, so a failed lookup is retried on the next start.
     */
    private fun checkLocation() {
        val countryName = SharedPreference().getString(this@HomeActivity, "country_name")
        val cityName = SharedPreference().getString(this@HomeActivity, "city_name")
        if (countryName.isNullOrEmpty()) {

            try {
                Thread {
                    // This runs off the main thread, so the lookup can block without freezing the
                    // UI.
                    val locationFetcher = AppDataUtils.getCountryResponse(this@HomeActivity)
                    SharedPreference().setString(
                        this@HomeActivity,
                        "latitude",
                        "" + locationFetcher.getLatitude()
                    )
                    SharedPreference().setString(
                        this@HomeActivity,
                        "longitude",
                        "" + locationFetcher.getLongitude()
                    )
                    if (locationFetcher.getCountryCode() != null) {
                        AppsFlyerHelper.setCountry(
                            locationFetcher.getCountryName().toString()
                        )
                        AppsFlyerHelper.setCity(
                            locationFetcher.getCity().toString()
                        )
                        SharedPreference().setString(
                            this@HomeActivity,
                            "country_name",
                            locationFetcher.getCountryName()
                        )
                        SharedPreference().setString(
                            this@HomeActivity,
                            "city_name",
                            locationFetcher.getCity()
                        )
                        SharedPreference().setString(
                            this@HomeActivity,
                            "state_name_key",
                            locationFetcher.getRegionName()
                        )

                        AppsFlyerHelper.trackEvent(
                            this@HomeActivity,
                            "Homepage",
                            this.javaClass.simpleName
                        )
                    }

                }.start()

            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            AppsFlyerHelper.setCountry(
                countryName
            )
            if (!cityName.isNullOrEmpty()) {
                AppsFlyerHelper.setCity(
                    cityName
                )
            }
            AppsFlyerHelper.trackEvent(
                this,
                "Homepage",
                HomeActivity::class.java.simpleName
            )

        }
    }

    override fun onEventReceived(event: String?) {
    }

    /**
     * "continue_watching" opens ContinueWatchingActivity and any other type opens MoreActivity.
     * The direct path also passes category_type_key, while the retry path sends only id and name,
     * so the receiving screens must handle both.
     */
    override fun onViewMoreClick(
        categoryId: String,
        categoryName: String,
        categoryType: String
    ) {
        if (!AppDataUtils.isNetworkAvailable(this@HomeActivity)) {
            InternetDialog(this).show(this, object : InternetDialog.Listener {
                override fun onRetry(alertDialog: AlertDialog) {
                    alertDialog.dismiss()
                    if (AppDataUtils.isNetworkAvailable(this@HomeActivity)) {
                        if (categoryType == "continue_watching") {
                            val continueIntent = Intent(
                                this@HomeActivity,
                                ContinueWatchingActivity::class.java
                            )
                            continueIntent.putExtra(
                                "category_id",
                                categoryId
                            )
                            continueIntent.putExtra(
                                "category_name",
                                categoryName
                            )
                            startActivity(continueIntent)
                        } else {
                            val moreIntent = Intent(this@HomeActivity, MoreActivity::class.java)
                            moreIntent.putExtra(
                                "category_id",
                                categoryId
                            )
                            moreIntent.putExtra(
                                "category_name",
                                categoryName
                            )
                            startActivity(moreIntent)
                        }
                    } else {
                        alertDialog.show()
                    }
                }

                override fun onGoToDownloads(alertDialog: AlertDialog) {
                    alertDialog.dismiss()
                    // The coroutine only hops to Main to start the activity.
                    GlobalScope.launch(Dispatchers.IO) {
                        withContext(Dispatchers.Main) {
                            startActivity(Intent(this@HomeActivity, DownloadActivity::class.java))
                        }
                    }
                }
            })
        } else {
            if (categoryType == "continue_watching") {
                val continueIntent = Intent(this@HomeActivity, ContinueWatchingActivity::class.java)
                continueIntent.putExtra("category_id", categoryId)
                continueIntent.putExtra("category_name", categoryName)
                continueIntent.putExtra("category_type_key", categoryType)
                startActivity(continueIntent)
            } else {
                val moreIntent = Intent(this@HomeActivity, MoreActivity::class.java)
                moreIntent.putExtra("category_id", categoryId)
                moreIntent.putExtra("category_name", categoryName)
                moreIntent.putExtra("category_type_key", categoryType)
                startActivity(moreIntent)
            }
        }
    }

    /**
     * The genre screen gets the category id and name; contentName is not passed on.
     */
    override fun onGenreClick(
        categoryId: String,
        contentName: String,
        categoryName: String
    ) {
        try {
            if (!AppDataUtils.isNetworkAvailable(this@HomeActivity)) {
                InternetDialog(this).show(this, object : InternetDialog.Listener {
                    override fun onRetry(alertDialog: AlertDialog) {
                        alertDialog.dismiss()
                        if (AppDataUtils.isNetworkAvailable(this@HomeActivity)) {
                            val genreIntent = Intent(this@HomeActivity, GenreActivity::class.java)
                            genreIntent.putExtra(
                                "category_id",
                                categoryId
                            )
                            genreIntent.putExtra(
                                "category_name",
                                categoryName
                            )
                            startActivity(genreIntent)
                        } else {
                            alertDialog.show()
                        }
                    }

                    override fun onGoToDownloads(alertDialog: AlertDialog) {
                        alertDialog.dismiss()
                        val downloadIntent = Intent(this@HomeActivity, DownloadActivity::class.java)
                        startActivity(downloadIntent)
                    }
                })
            } else {
                val genreIntent = Intent(this@HomeActivity, GenreActivity::class.java)
                genreIntent.putExtra("category_id", categoryId)
                genreIntent.putExtra("category_name", categoryName)
                startActivity(genreIntent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The response text is not used; logout always goes through sendLogoutRequest.
     */
    override fun onLogout(response: String) {
        sendLogoutRequest()
    }

    fun openAboutPage() {
        startActivity(Intent(this@HomeActivity, AboutActivity::class.java))
    }

    fun openContactUs() {
        startActivity(Intent(this@HomeActivity, ContactUsActivity::class.java))
    }

    fun openNotifications() {
        startActivity(Intent(this@HomeActivity, NotificationActivity::class.java))
    }

    /**
     * Closes the drawer, marks home only when the name is exactly "Home", highlights the entry,
     * and reads the current fragment before a 400 ms delay. The chosen branch then indexes
     * categoryList by position, so callers must pass a valid index. Unknown layout types do
     * nothing.
     */
    fun onDrawerMenuSelected(layoutType: String, categoryId: String, position: Int, categoryName: String) {
        if (binding.drawerLayout.C(GravityCompat.START)) {
            binding.drawerLayout.d(GravityCompat.START)
        }
        if (categoryName == "Home") {
            userSession.setHomeSelected(true)
        } else {
            userSession.setHomeSelected(false)
        }
        adapter?.setSelectedPosition(position)
        val fragment = supportFragmentManager.j0(R.id.frame)
        // The bottom bar is set to Home for every drawer choice, including ones that open other
        // activities.
        setToolbarTitle("Home")
        Handler().postDelayed({
            when (layoutType) {
                "default" -> {
                    Constant.selectedSection = "carousel"
                    // Replacing TabHomeFragment with itself is skipped when it is already in the
                    // frame.
                    if (fragment is TabHomeFragment) {
                        Tracer.log("Fragment Name:::", "Already Open")
                    } else {
                        FragmentTransactionUttils().replaceFragment(
                            this, categoryId, categoryList[position].getCategory_type(),
                            categoryName, TabHomeFragment()
                        )
                    }
                }
                "list" -> {
                    Constant.selectedSection = "carousel"
                    FragmentTransactionUttils().replaceFragment(
                        this, categoryId, categoryList[position].getCategory_type(),
                        categoryName, CategoryContentFragment()
                    )
                }
                "shows" -> {
                    Constant.selectedSection = "carousel"
                    AppsFlyerHelper.trackEvent(this, "Shows_Page", javaClass.simpleName)
                    AmplitudeHelper.trackPage(applicationContext, "Shows-Page")
                    FragmentTransactionUttils().replaceFragment(
                        this, categoryId, categoryList[position].getCategory_type(),
                        categoryName, ShowFragment()
                    )
                }
                "download" -> {
                    Constant.selectedSection = "non"
                    startActivity(Intent(this, DownloadActivity::class.java))
                }
                "offers" -> {
                    Constant.selectedSection = "non"
                    startActivity(Intent(this, OfferActivity::class.java))
                }
                HomeContentLayoutUttils.SUBSCRIPTION -> {
                    // Offline, these entries show the alert whose retry restarts the whole task,
                    // rather than InternetDialog.
                    if (!AppDataUtils.isNetworkAvailable(this)) {
                        showNoInternetAlert()
                    } else {
                        Constant.selectedSection = "non"
                        if (UserSession(this).isSubscribed()) {
                            startActivity(Intent(this, SubscriptionActivatedActivity::class.java))
                        } else {
                            NpaAnalytics.trackScreenExit()
                            MixpanelHelper.trackEvent(MixpanelEvents.subscriptionPage)
                            startActivity(Intent(this, SubscriptionActivity::class.java))
                        }
                    }
                }
                "notification" -> {
                    if (!AppDataUtils.isNetworkAvailable(this)) {
                        showNoInternetAlert()
                    } else {
                        Constant.selectedSection = "non"
                        openNotifications()
                    }
                }
                "settings" -> {
                    if (!AppDataUtils.isNetworkAvailable(this)) {
                        showNoInternetAlert()
                    } else {
                        Constant.selectedSection = "non"
                        openSettings(categoryId)
                        AmplitudeHelper.trackPage(applicationContext, "my-account-settings-page")
                        trackPageViewAsync("Account Setting")
                    }
                }
                "faq" -> {
                    if (!AppDataUtils.isNetworkAvailable(this)) {
                        showNoInternetAlert()
                    } else {
                        Constant.selectedSection = "non"
                        openContactUs()
                    }
                }
                "about" -> {
                    if (!AppDataUtils.isNetworkAvailable(this)) {
                        showNoInternetAlert()
                    } else {
                        Constant.selectedSection = "non"
                        openAboutPage()
                    }
                }
            }
        }, 400)
    }

    /**
     * Shorthand for the default no-internet alert with retry and cancel buttons and the failure
     * colour and icon.
     */
    private fun showNoInternetAlert() {
        showNoInternetAlert(
            getString(R.string.cb_no_internet), 0, true, true,
            ContextCompat.getColor(this, R.color.alert_line_color_fail),
            R.drawable.ic_alert_disable,
            getString(R.string.cb_retry),
            getString(R.string.cancel_text)
        )
    }

    /**
     * Skipped while finishing. Retry finishes every activity in the task and starts the activity's
     * current intent again with no transition animation, which reruns onCreate and its network
     * check.
     */
    fun showNoInternetAlert(
        message: String,
        type: Int,
        showRetry: Boolean,
        showCancel: Boolean,
        lineColor: Int,
        icon: Int,
        retryText: String,
        cancelText: String
    ) {
        if (!isFinishing) {
            AlertDialogHelper(this).showAlert(this, object : AlertDialogHelper.Listener {
                override fun onPositive() {
                    finishAffinity()
                    overridePendingTransition(0, 0)
                    startActivity(intent)
                    overridePendingTransition(0, 0)
                }

                override fun onNegative() {}

                override fun close() {}
            }, message, 0, showRetry, showCancel, lineColor, icon, retryText, cancelText)
        }
    }

    /**
     * Skipped while finishing. Confirming signs out of Google, revokes Facebook permissions,
     * clears a logged-in session and opens LoginActivity; both other outcomes only reset the
     * drawer selection to position 0.
     */
    fun showLoginPopup(
        title: String,
        message: String,
        titleColor: Int?,
        messageColor: Int?,
        lineColor: Int,
        icon: Int,
        positiveText: String,
        negativeText: String
    ) {
        if (!isFinishing) {
            try {
                AlertDialogHelper(this).showLoginAlert(this, object : AlertDialogHelper.Listener {
                    override fun onPositive() {
                        adapter?.setSelectedPosition(0)
                        googleSignInClient.signOut().addOnCompleteListener { }
                        revokeFacebookPermissions()
                        NpaAnalytics.trackScreenExit()
                        if (UserSession(this@HomeActivity).isLoggedIn()) {
                            userSession.clearSession()
                        }
                        startActivity(Intent(this@HomeActivity, LoginActivity::class.java))
                    }

                    override fun onNegative() {
                        adapter?.setSelectedPosition(0)
                    }

                    override fun close() {
                        adapter?.setSelectedPosition(0)
                    }
                }, title, message, titleColor, messageColor, lineColor, icon, positiveText, negativeText)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Each call starts its own thread and logs one Firebase event under the user id, or
     * "anonimous" when logged out. An uninitialized firebaseAnalytics throws inside the try and is
     * only printed.
     */
    fun trackPageViewAsync(eventName: String) {
        Thread {
            try {
                if (userSession.isLoggedIn()) {
                    val deviceParams = FirebaseEventHelper(firebaseAnalytics).getDeviceParams(this)
                    val userParams = FirebaseEventHelper(firebaseAnalytics).getUserParams()
                    FirebaseEventHelper(firebaseAnalytics)
                        .logEvent(userSession.getUserId(), eventName, "", deviceParams, userParams)
                } else {
                    val deviceParams = FirebaseEventHelper(firebaseAnalytics).getDeviceParams(this)
                    val userParams = FirebaseEventHelper(firebaseAnalytics).getUserParams()
                    FirebaseEventHelper(firebaseAnalytics)
                        .logEvent("anonimous", eventName, "", deviceParams, userParams)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.start()
    }

    private fun onAppControllerLoaded(response: AppControllerResponse) {
        applyAppControllerResponse(response)
    }

    /**
     * Reads the controller response on the IO dispatcher and applies it on Main, where the drawer
     * and fragments can be changed.
     */
    fun getAppController() {
        CoroutineScope(Dispatchers.IO).launch {
            val response = AppDataUtils.getAppControllerResponse(this@HomeActivity)
            withContext(Dispatchers.Main) {
                onAppControllerLoaded(response)
            }
        }
    }

    /**
     * Skipped while finishing. Empties categoryList, shows the progress bar and requests the
     * category list on a new thread; the response body is not used, and a success only triggers
     * getAppController, which builds the menu.
     */
    fun loadContentList() {
        if (isFinishing) {
            return
        }
        if (categoryList.size != 0) {
            categoryList.clear()
        }
        binding.progressBar.visibility = View.VISIBLE
        Thread {
            val headers = HashMap<String, String>()
            val url = PreferenceData.getApiUrl(this, "catlist_api") + ApiRequestHelper.TYPE_ENDPOINT
            NetworkRequest(this, object : NetworkCallback {
                override fun onSuccess(response: String?) {
                    binding.progressBar.visibility = View.GONE
                    getAppController()
                }

                override fun onError(details: String?) {
                    binding.progressBar.visibility = View.GONE
                }

                // An expired token leaves the progress bar visible, since only success and error
                // hide it.
                override fun tokenExpired() {
                }
            }).get(url, "catlist_api", headers)
        }.start()
    }

    /**
     * The update check runs only when the controller response has an app section.
     */
    fun getForceUpdate() {
        CoroutineScope(Dispatchers.IO).launch {
            val response = AppDataUtils.getAppControllerResponse(this@HomeActivity)
            withContext(Dispatchers.Main) {
                if (response.getApp() != null) {
                    checkForAppUpdate()
                }
            }
        }
    }

    /**
     * Reads the subscription from the session, so the premium button follows the latest stored
     * state.
     */
    fun getAdsTypeAndContentStatusButtonUpdate() {
        CoroutineScope(Dispatchers.IO).launch {
            val response = AppDataUtils.getAppControllerResponse(this@HomeActivity)
            withContext(Dispatchers.Main) {
                binding.premiumButton.visibility =
                    if (response.getApp() != null && !userSession.isSubscribed()) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Uses the cached isSubscribed field; fetchSubscriptions calls this again after refreshing it.
     * The toolbar subscribe button goes straight to subscriptions, while the ad layout asks a
     * logged-out user to log in first.
     */
    fun getToolbarAdsLayout() {
        try {
            CoroutineScope(Dispatchers.IO).launch {
                val response = AppDataUtils.getAppControllerResponse(this@HomeActivity)
                withContext(Dispatchers.Main) {
                    binding.toolbarSubscribe.visibility =
                        if (response.getApp() != null && !isSubscribed) View.VISIBLE else View.GONE
                }
            }
            binding.toolbarSubscribe.setOnClickListener {
                NpaAnalytics.trackScreenExit()
                MoEngageHelper.trackSubscriptionFlow(this, "", "main_flow")
                MixpanelHelper.trackEvent(
                    MixpanelEvents.subscriptionPage
                )
                startActivity(Intent(this, SubscriptionActivity::class.java))
            }
            binding.toolbarAdLayout.setOnClickListener {
                CoroutineScope(Dispatchers.IO).launch {
                    val popupResponse = AppDataUtils.getAppPopupResponse(this@HomeActivity)
                    withContext(Dispatchers.Main) {
                        if (userSession.isLoggedIn()) {
                            startActivity(Intent(this@HomeActivity, SubscriptionActivity::class.java))
                        } else {
                            showLoginRequiredPopup(popupResponse)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The controller response is read on the IO dispatcher before navigating on Main.
     */
    fun handleHomeBurgerPosterCLick() {
        CoroutineScope(Dispatchers.IO).launch {
            val response = AppDataUtils.getAppControllerResponse(this@HomeActivity)
            withContext(Dispatchers.Main) {
                openHamburgerNavigation(response)
            }
        }
    }

    /**
     * Finds the first drawer entry whose category type equals hamburgerNavigation and opens it
     * with that type as layout. With hamburgerNavigation "shows" at index 2, this calls
     * onDrawerMenuSelected("shows", id, 2, name), which loads ShowFragment. No match, an empty
     * list or an empty target does nothing.
     */
    private fun openHamburgerNavigation(response: AppControllerResponse) {
        if (response.getApp() == null) {
            return
        }
        val position = categoryList.indexOfFirst { it.getCategory_type() == hamburgerNavigation }
        if (position >= 0) {
            onDrawerMenuSelected(
                hamburgerNavigation,
                categoryList[position].getId(),
                position,
                categoryList[position].getName()
            )
        }
    }

    /**
     * Logged-out users see the login popup, subscribed users the activated screen, and everyone
     * else the subscription screen.
     */
    fun loadPremiumFragment() {
        CoroutineScope(Dispatchers.IO).launch {
            val message = AppDataUtils.getMessage(this@HomeActivity)
            val popupResponse = AppDataUtils.getAppPopupResponse(this@HomeActivity)
            val fragment = supportFragmentManager.j0(R.id.frame)
            withContext(Dispatchers.Main) {
                if (!userSession.isLoggedIn()) {
                    showLoginRequiredPopup(popupResponse)
                } else if (userSession.isSubscribed()) {
                    startActivity(Intent(this@HomeActivity, SubscriptionActivatedActivity::class.java))
                } else {
                    startActivity(Intent(this@HomeActivity, SubscriptionActivity::class.java))
                }
            }
        }
    }

    /**
     * The name row shows only for a logged-out user when a popup response exists.
     */
    fun setUserData() {
        CoroutineScope(Dispatchers.IO).launch {
            val popupResponse = AppDataUtils.getAppPopupResponse(this@HomeActivity)
            withContext(Dispatchers.Main) {
                binding.tvUserName.visibility =
                    if (userSession.isLoggedIn() || popupResponse == null) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * The bottom bar is drawn by hand: the title picks which indicator shows and which icon and
     * label turn white. Only "Home", "Search", "Download" and "Watchlist" have their own branch;
     * any other title, including "Premium" and null, highlights premium.
     */
    fun setToolbarTitle(title: CharSequence?) {
        if (title == "Home") {
            binding.homeIndicator.visibility = View.VISIBLE
            binding.searchIndicator.visibility = View.GONE
            binding.downloadIndicator.visibility = View.GONE
            binding.watchlistIndicator.visibility = View.GONE
            binding.premiumIndicator.visibility = View.GONE
            binding.ivHome.setColorFilter(
                ContextCompat.getColor(this, R.color.white),
                PorterDuff.Mode.SRC_IN
            )
            binding.ivSearch.setColorFilter(
                ContextCompat.getColor(this, R.color.bottom_navigation_unselected_color),
                PorterDuff.Mode.SRC_IN
            )
            binding.ivDownload.setColorFilter(
                ContextCompat.getColor(this, R.color.bottom_navigation_unselected_color),
                PorterDuff.Mode.SRC_IN
            )
            binding.ivWatchlist.setColorFilter(
                ContextCompat.getColor(this, R.color.bottom_navigation_unselected_color),
                PorterDuff.Mode.SRC_IN
            )
            binding.tvHome.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.tvSearch.setTextColor(
                ContextCompat.getColor(this, R.color.bottom_navigation_unselected_color)
            )
            binding.tvPremium.setTextColor(
                ContextCompat.getColor(this, R.color.bottom_navigation_unselected_color)
            )
            binding.tvDownload.setTextColor(
                ContextCompat.getColor(this, R.color.bottom_navigation_unselected_color)
            )
            binding.tvWatchlist.setTextColor(
                ContextCompat.getColor(this, R.color.bottom_navigation_unselected_color)
            )

        } else if (title == "Search") {
            binding.homeIndicator.visibility = View.GONE
            binding.searchIndicator.visibility = View.VISIBLE
            binding.downloadIndicator.visibility = View.GONE
            binding.watchlistIndicator.visibility = View.GONE
            binding.premiumIndicator.visibility = View.GONE
            binding.ivHome.setColorFilter(
                ContextCompat.getColor(this, R.color.bottom_navigation_unselected_color),
                PorterDuff.Mode.SRC_IN
            )
            binding.ivSearch.setColorFilter(
                ContextCompat.getColor(this, R.color.white),
                PorterDuff.Mode.SRC_IN
            )
            binding.ivDownload.setColorFilter(
                ContextCompat.getColor(this, R.color.bottom_navigation_unselected_color),
                PorterDuff.Mode.SRC_IN
            )
            binding.ivWatchlist.setColorFilter(
                ContextCompat.getColor(this, R.color.bottom_navigation_unselected_color),
                PorterDuff.Mode.SRC_IN
            )
            binding.tvHome.setTextColor(
                ContextCompat.getColor(this, R.color.bottom_navigation_unselected_color)
            )
            binding.tvSearch.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.tvPremium.setTextColor(
                ContextCompat.getColor(this, R.color.bottom_navigation_unselected_color)
            )
            binding.tvDownload.setTextColor(
                ContextCompat.getColor(this, R.color.bottom_navigation_unselected_color)
            )
            binding.tvWatchlist.setTextColor(
                ContextCompat.getColor(this, R.color.bottom_navigation_unselected_color)
            )

        } else if (title == "Download") {
            binding.homeIndicator.visibility = View.GONE
            binding.searchIndicator.visibility = View.GONE
            binding.downloadIndicator.visibility = View.VISIBLE
            binding.watchlistIndicator.visibility = View.GONE
            binding.premiumIndicator.visibility = View.GONE
            binding.ivHome.setColorFilter(
                ContextCompat.getColor(this, R.color.bottom_navigation_unselected_color),
                PorterDuff.Mode.SRC_IN
            )
            binding.ivSearch.setColorFilter(
                ContextCompat.getColor(this, R.color.bottom_navigation_unselected_color),
                PorterDuff.Mode.SRC_IN
            )
            binding.ivDownload.setColorFilter(
                ContextCompat.getColor(this, R.color.white),
                PorterDuff.Mode.SRC_IN
            )
            binding.ivWatchlist.setColorFilter(
                ContextCompat.getColor(this, R.color.bottom_navigation_unselected_color),
                PorterDuff.Mode.SRC_IN
            )
            binding.tvHome.setTextColor(
                ContextCompat.getColor(this, R.color.bottom_navigation_unselected_color)
            )
            binding.tvSearch.setTextColor(
                ContextCompat.getColor(this, R.color.bottom_navigation_unselected_color)
            )
            binding.tvPremium.setTextColor(
                ContextCompat.getColor(this, R.color.bottom_navigation_unselected_color)
            )
            binding.tvDownload.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.tvWatchlist.setTextColor(
                ContextCompat.getColor(this, R.color.bottom_navigation_unselected_color)
            )

        } else if (title == "Watchlist") {
            binding.homeIndicator.visibility = View.GONE
            binding.searchIndicator.visibility = View.GONE
            binding.downloadIndicator.visibility = View.GONE
            binding.watchlistIndicator.visibility = View.VISIBLE
            binding.premiumIndicator.visibility = View.GONE
            binding.ivHome.setColorFilter(
                ContextCompat.getColor(this, R.color.bottom_navigation_unselected_color),
                PorterDuff.Mode.SRC_IN
            )
            binding.ivSearch.setColorFilter(
                ContextCompat.getColor(this, R.color.bottom_navigation_unselected_color),
                PorterDuff.Mode.SRC_IN
            )
            binding.ivDownload.setColorFilter(
                ContextCompat.getColor(this, R.color.bottom_navigation_unselected_color),
                PorterDuff.Mode.SRC_IN
            )
            binding.ivWatchlist.setColorFilter(
                ContextCompat.getColor(this, R.color.white),
                PorterDuff.Mode.SRC_IN
            )

            binding.tvHome.setTextColor(
                ContextCompat.getColor(this, R.color.bottom_navigation_unselected_color)
            )
            binding.tvSearch.setTextColor(
                ContextCompat.getColor(this, R.color.bottom_navigation_unselected_color)
            )
            binding.tvPremium.setTextColor(
                ContextCompat.getColor(this, R.color.bottom_navigation_unselected_color)
            )
            binding.tvDownload.setTextColor(
                ContextCompat.getColor(this, R.color.bottom_navigation_unselected_color)
            )
            binding.tvWatchlist.setTextColor(ContextCompat.getColor(this, R.color.white))

        } else {
            binding.homeIndicator.visibility = View.GONE
            binding.searchIndicator.visibility = View.GONE
            binding.downloadIndicator.visibility = View.GONE
            binding.watchlistIndicator.visibility = View.GONE
            binding.premiumIndicator.visibility = View.VISIBLE
            binding.ivHome.setColorFilter(
                ContextCompat.getColor(this, R.color.bottom_navigation_unselected_color),
                PorterDuff.Mode.SRC_IN
            )
            binding.ivSearch.setColorFilter(
                ContextCompat.getColor(this, R.color.bottom_navigation_unselected_color),
                PorterDuff.Mode.SRC_IN
            )
            binding.ivDownload.setColorFilter(
                ContextCompat.getColor(this, R.color.bottom_navigation_unselected_color),
                PorterDuff.Mode.SRC_IN
            )
            binding.ivWatchlist.setColorFilter(
                ContextCompat.getColor(this, R.color.bottom_navigation_unselected_color),
                PorterDuff.Mode.SRC_IN
            )

            binding.tvHome.setTextColor(
                ContextCompat.getColor(this, R.color.bottom_navigation_unselected_color)
            )
            binding.tvSearch.setTextColor(
                ContextCompat.getColor(this, R.color.bottom_navigation_unselected_color)
            )
            binding.tvPremium.setTextColor(
                ContextCompat.getColor(this, R.color.white)
            )
            binding.tvDownload.setTextColor(
                ContextCompat.getColor(this, R.color.bottom_navigation_unselected_color)
            )
            binding.tvWatchlist.setTextColor(ContextCompat.getColor(this, R.color.bottom_navigation_unselected_color))

        }
    }

    /**
     * On each touch down while the sheet is expanded, a touch outside its global visible rect,
     * compared in raw screen coordinates, passes STATE_COLLAPSED to the behavior. The event is
     * still dispatched normally, so the touched view also receives it.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        try {
            if (event.action == MotionEvent.ACTION_DOWN) {
                if (::bottomSheetBehavior.isInitialized) {
                    if (bottomSheetBehavior.j0() == BottomSheetBehavior.STATE_EXPANDED) {
                        val outRect = Rect()
                        binding.packageBottomSheet.root.getGlobalVisibleRect(outRect)
                        if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                            bottomSheetBehavior.H0(BottomSheetBehavior.STATE_COLLAPSED)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Safe to call before the sheet exists; it then does nothing.
     */
    fun collapseBottomSheet() {
        if (::bottomSheetBehavior.isInitialized) {
            bottomSheetBehavior.H0(BottomSheetBehavior.STATE_COLLAPSED)
        }
    }

    /**
     * Every finished download updates the database and may start the next queued one.
     */
    override fun onDownloadFinished(status: Int) {
        updateDownloadProgressAndNotifiyDataSetChange(status)
    }

    /**
     * The entry with status 1 is deleted when status is 0; any other status sets it to progress
     * 100, status 2 and downloaded. If the table was non-empty before this change, a new scan runs
     * to start the next queued video.
     */
    fun updateDownloadProgressAndNotifiyDataSetChange(status: Int) {
        GlobalScope.launch(Dispatchers.IO) {
            val downloadDetailLists = downloadDatabase?.downloadedVideoDao()?.getAll()
            // Only one entry is read by status 1, matching the scan below that allows a single
            // downloading video.
            val downloadDetailList = downloadDatabase?.downloadedVideoDao()?.getByStatus(1)

            if (downloadDetailList != null) {
                if (status == 0) {
                    downloadDatabase?.downloadedVideoDao()?.delete(downloadDetailList)
                } else {
                    downloadDetailList.setProgress(100)
                    downloadDetailList.setDownloadStatus(2)
                    downloadDetailList.setDownloaded(true)
                    downloadDatabase?.downloadedVideoDao()?.update(downloadDetailList)
                }
            }
            launch(Dispatchers.Main) {
                if (!downloadDetailLists.isNullOrEmpty()) {
                    startDownloadStatusUpdate()
                }
            }
        }

    }

    /**
     * Posts device details, ANDROID_ID and the user id to the logout endpoint on a new thread.
     * Only a success clears the session and opens LoginActivity; errors and an expired token leave
     * the user logged in.
     */
    fun sendLogoutRequest() {
        try {
            Thread {
                val androidId = Settings.Secure.getString(
                    contentResolver,
                    Settings.Secure.ANDROID_ID
                )
                val deviceOtherDetail = DeviceInfo(this).getDeviceOtherDetail()
                val devicedetail = DeviceInfo(this).getDeviceDetail()

                val headers = HashMap<String, String>()
                val params = HashMap<String, String>()
                params["devicedetail"] = devicedetail
                params["device_other_detail"] = deviceOtherDetail
                params["user_id"] = userSession.getUserId()
                params["device_unique_id"] = androidId
                params["type"] = "1"
                val url = PreferenceData.getApiUrl(this@HomeActivity, "logout")
                NetworkRequest(this@HomeActivity, object : NetworkCallback {
                    override fun onSuccess(response: String?) {
                        userSession.clearSession()
                        startActivity(Intent(this@HomeActivity, LoginActivity::class.java))
                    }

                    override fun onError(details: String?) {
                    }

                    override fun tokenExpired() {
                    }
                }).post(url, "logout", params, headers)
            }.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Loads the user's subscriptions, stores the parental status, the raw response and
     * SUBSCRIPTION_STATUS, then decides on the bottom sheet. is_subscriber "0" stores false; any
     * other value stores true.
     */
    fun fetchSubscriptions() {
        val headers = HashMap<String, String>()
        val url = PreferenceData.getApiUrl(this, "subs_user_subscriptions") +
                "/device/android/uid/" + UserSession(this).getUserId()
        NetworkRequest(this, object : NetworkCallback {
            override fun onError(details: String?) {
                Tracer.log("User Package Error:::", details)
            }

            override fun onSuccess(response: String?) {
                val subscribed = Json.parseAppLevel(response?.trim { it <= ' ' }, IsSubscribed::class.java)
                SharedPreference().setInt(this@HomeActivity, "user_package_parental_status", subscribed.getParental())
                SharedPreference().setString(this@HomeActivity, "user_package_data", response)
                expireDays = subscribed.getExpire_days()
                userDays = subscribed.getUser_days()
                if (subscribed.getIs_subscriber() == "0") {
                    ApplicationController.sharedPreference?.setBoolean(this@HomeActivity, "SUBSCRIPTION_STATUS", false)
                } else {
                    ApplicationController.sharedPreference?.setBoolean(this@HomeActivity, "SUBSCRIPTION_STATUS", true)
                }
                // Read from the session only after SUBSCRIPTION_STATUS is written, so the cached
                // field follows this response.
                isSubscribed = userSession.isSubscribed()
                setupBottomSheet()
                val packagesList = subscribed.getPackages_list()
                if (!packagesList.isNullOrEmpty() && subscribed.getPackages_list()!!.size > 0) {
                    // Only the first package with mode "OTT" counts. Its download limit is stored;
                    // an active, non-cancelled auto-renew hides the sheet, and anything else goes
                    // to the stacking check. A non-empty list with no OTT package leaves the sheet
                    // unchanged.
                    val ottPackage = subscribed.getPackages_list()!!.firstOrNull { it.getPackage_mode() == "OTT" }
                    if (ottPackage != null) {
                        val isCancelled = ottPackage.getIs_cancelled()
                        val autorenew = ottPackage.getAutorenew()
                        ApplicationController.sharedPreference?.setString(
                            this@HomeActivity,
                            "DOWNLOAD_LIMIT",
                            ottPackage.getDownload_limit()
                        )
                        if (autorenew == "1" && isCancelled == "0") {
                            collapseBottomSheet()
                            binding.packageBottomSheet.root.visibility = View.GONE
                        } else {
                            checkPackageStacking()
                        }
                    }
                } else {
                    // With no packages, a logged-in user still goes through the stacking check, so
                    // the sheet can appear for users who never subscribed.
                    if (!userSession.isLoggedIn() && !isSubscribed) {
                        collapseBottomSheet()
                        binding.packageBottomSheet.root.visibility = View.GONE
                    } else {
                        checkPackageStacking()
                    }
                }
                // Runs again so the toolbar subscribe view follows the refreshed isSubscribed.
                getToolbarAdsLayout()
            }

            override fun tokenExpired() {}
        }).get(url, "subs_user_subscriptions", headers)
    }

    /**
     * Fetches the user's settings on a new thread and applies them; errors and an expired token
     * are ignored.
     */
    fun onSessionSetup() {
        Thread {
            val headers = HashMap<String, String>()
            val url = PreferenceData.getApiUrl(this, "get_setting_payload_api") +
                    "/device/android/u_id/" + userSession.getUserId()
            NetworkRequest(this, object : NetworkCallback {
                override fun onSuccess(response: String?) {
                    applySettingResponse(Json.parseAppLevel(response, SettingResponse::class.java))
                }

                override fun onError(details: String?) {
                }

                override fun tokenExpired() {
                }
            }).get(url, "get_setting_payload_api", headers)
        }.start()
    }

    /**
     * A null response throws at the parental check. The language is stored first even if missing;
     * the later check writes it again only when non-empty. Parental control is enabled only when
     * is_parental() is 1; any other value, or an exception while reading it, disables it with the
     * same restriction level.
     */
    private fun applySettingResponse(response: SettingResponse?) {
        val preference = SharedPreference()
        preference.setString(this, "language_text", response?.getPayload()?.getLanguageKey())
        if (response!!.getParental() != null) {
            val restrictionLevel = response.getParental()?.getRestriction_level()
            // A restriction level of -1 or null takes the branch below, which uses the same
            // is_parental rule with safe calls.
            if (restrictionLevel != null && response.getParental()!!.getRestriction_level() != -1) {
                try {
                    if (response.getParental()!!.is_parental() == 1) {
                        userSession.setParentalControl(true, response.getParental()!!.getRestriction_level())
                    } else {
                        userSession.setParentalControl(false, response.getParental()!!.getRestriction_level())
                    }
                } catch (e: Exception) {
                    userSession.setParentalControl(false, response.getParental()!!.getRestriction_level())
                }
            } else {
                if (response.getParental()?.is_parental() == 1) {
                    userSession.setParentalControl(true, response.getParental()!!.getRestriction_level())
                } else {
                    userSession.setParentalControl(false, response.getParental()?.getRestriction_level())
                }
            }
            // Only a non-null, non-zero value is stored, so a later 0 leaves the earlier stored
            // value in place.
            if (response.getParental()!!.is_parental() != null && response.getParental()!!.is_parental() != 0) {
                ApplicationController.sharedPreference?.setInt(
                    this,
                    "is_parental",
                    response.getParental()!!.is_parental()
                )
            }
            // An empty title is not written, so the previous restriction title stays.
            if (!response.getParental()!!.getRestriction_title().isNullOrEmpty()) {
                ApplicationController.sharedPreference?.setString(
                    this,
                    "restriction_title",
                    response.getParental()!!.getRestriction_title()
                )
            }
        }
        if (response.getPayload() != null && response.getPayload()!!.getLanguageKey() != null &&
            !TextUtils.isEmpty(response.getPayload()!!.getLanguageKey())
        ) {
            SharedPreference().setString(this, "language_text", response.getPayload()!!.getLanguageKey())
        }
    }

    fun openPlayStore() {
        val appPackageName = packageName
        val storeIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName"))
        var storeFound = false
        for (info in packageManager.queryIntentActivities(storeIntent, 0)) {
            if (info.activityInfo.applicationInfo.packageName != "com.android.vending") {
                continue
            }
            val activityInfo = info.activityInfo
            val componentName = ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name)
            storeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            storeIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
            storeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            storeIntent.component = componentName
            startActivity(storeIntent)
            storeFound = true
            break
        }
        if (!storeFound) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        }
    }

    /**
     * Scans the download table on a new thread under downloadScanLock. For statuses [2, 0, 0], no
     * entry has status 1, so hasPendingDownload becomes false and the entry at index 1 is set to
     * 1. For [0, 1], the loop finds status 1 at index 1 and nothing changes.
     */
    fun startDownloadStatusUpdate() {
        Thread {
            synchronized(downloadScanLock) {
            val downloadDetailLists = downloadDatabase?.downloadedVideoDao()?.getAll()
            if (downloadDetailLists != null) {
                if (downloadDetailLists.isNotEmpty()) {
                    // Each entry without status 1 sets the flag to false until one with status 1
                    // sets it true and ends the loop, so the last value reflects the whole list.
                    for (i in downloadDetailLists.indices) {
                        if (downloadDetailLists[i].getDownloadStatus() == 1) {
                            hasPendingDownload = true
                            break
                        } else {
                            hasPendingDownload = false
                        }
                    }
                }
            }
            // When nothing is downloading, the first queued video is marked as downloading
            if (!hasPendingDownload) {
                if (downloadDetailLists != null) {
                    if (downloadDetailLists.isNotEmpty()) {
                        for (i in downloadDetailLists.indices) {
                            if (downloadDetailLists[i].getDownloadStatus() == 0) {
                                // The entry is loaded again by content id so the row that is saved
                                // is the current database row, not the snapshot from the scan.
                                val item =
                                    downloadDatabase?.downloadedVideoDao()
                                        ?.getByContentId(downloadDetailLists[i].getContentId())
                                item!!.setDownloadStatus(1)
                                downloadDatabase?.downloadedVideoDao()?.update(item)
                                break
                            }
                        }
                    }
                }
            }
            }
        }.start()

    }

    // Runs the packer's integrity check; on failure the app is deliberately exhausted
    fun verifyAppIntegrity() {
        // onCreate calls this before super.onCreate, so it runs before the layout and before any
        // field set in onCreate exists.
        try {
            Ba(this).BZ()
        } catch (e: Exception) {
            e.printStackTrace()
            var nested: Array<Any?>? = null
            while (true) {
                nested = arrayOf(nested)
            }
        }
    }

}
