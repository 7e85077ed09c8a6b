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
import android.widget.LinearLayout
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
import com.lanvevan.alu.activities.amplitude.AmplitudeLogger
import com.lanvevan.alu.activities.analytics.FirebaseEventLogger
import com.lanvevan.alu.activities.appsflyer.AppsFlyerTracker
import com.lanvevan.alu.activities.notification.NotificationActivity
import com.lanvevan.alu.adapter.NavigationAdapter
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
import com.lanvevan.alu.listeners.DataListener
import com.lanvevan.alu.listeners.PlayerListener
import com.lanvevan.alu.m3u8_downloader.DownloadVideoQueueHelper
import com.lanvevan.alu.model.model.Category
import com.lanvevan.alu.model.model.IsSubscribed
import com.lanvevan.alu.model.model.controller.AppControllerResponse
import com.lanvevan.alu.model.model.controller.popup.AppPopupResponse
import com.lanvevan.alu.model.model.setting.SettingResponse
import com.lanvevan.alu.networkrequest.ApiRequest
import com.lanvevan.alu.networkrequest.NetworkResponseListener
import com.lanvevan.alu.npaanalatics.AnalyticsTracker
import com.lanvevan.alu.session.SessionRequestHelper
import com.lanvevan.alu.uttils.BottomNavigationItemSelecListenerUttils
import com.lanvevan.alu.uttils.BottomSheetEventUttils
import com.lanvevan.alu.uttils.Constant
import com.lanvevan.alu.uttils.AnalyticsPayloadBuilder
import com.lanvevan.alu.uttils.FragmentTransactionUttils
import com.lanvevan.alu.uttils.GenureContentClickEventUttil
import com.lanvevan.alu.uttils.HomeContentLayoutUttils
import com.lanvevan.alu.uttils.Json
import com.lanvevan.alu.uttils.PreferenceData
import com.lanvevan.alu.uttils.ScreenUtils
import com.lanvevan.alu.uttils.Tracer
import com.lanvevan.alu.uttils.WebEngageEventUttils
import com.lanvevan.alu.uttils.dialog.AlertDialogHelper
import com.lanvevan.alu.uttils.dialog.exit.ExitDialog
import com.lanvevan.alu.uttils.dialog.internet.AlertInternet
import com.lanvevan.alu.webengage.PushKeys
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.login.LoginManager
import com.facebook.AccessToken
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
import com.app.ui.Ba
import com.muddassir.connection_checker.ConnectionState
import com.muddassir.connection_checker.ConnectivityListener
import com.muddassir.connection_checker.checkConnection
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.lanvevan.alu.database.roomdb.entities.DownloadedVideo
import com.lanvevan.alu.fragments.PremiumContentFragment
import com.lanvevan.alu.m3u8_downloader.DownloadVideoDataModel
import com.lanvevan.alu.moengage.MoEngageTracker
import com.lanvevan.alu.session.SessionRequestPresenter
import com.lanvevan.alu.uttils.AppUtils
import com.lanvevan.alu.uttils.UserSessionStore
import androidx.fragment.app.Fragment
import com.lanvevan.alu.customviews.CustomToast
import com.lanvevan.alu.mixpanel.AnalyticsKeys
import com.lanvevan.alu.mixpanel.MixPanelTracker
import com.lanvevan.alu.model.model.controller.message.Message
import com.lanvevan.alu.model.model.controller.message.MessageResponse
import java.net.URI

/**
 * The activity is its own listener for navigation, drawer data, genre clicks, cast sessions,
 * connectivity, bottom-bar events, WebEngage events, the download queue and purchase updates.
 * onCreate hands this instance to the singleton helpers from a background thread, and those
 * helpers call the overrides defined below.
 */
class HomeActivity : AppCompatActivity(), PlayerListener,
    BottomNavigationView.OnNavigationItemSelectedListener, DataListener,
    GenureContentClickEventUttil.GenreClickListener, ChromeCastEventListenerClass.CastSessionListener,
    ConnectivityListener, BottomNavigationItemSelecListenerUttils.NavigationItemListener,
    WebEngageEventUttils.WebEngageEventListener, DownloadVideoQueueHelper.QueueListener,
    PurchasesUpdatedListener {

    /**
     * Set by DataBindingUtil.setContentView in onCreate. setupDrawer and the view wiring after it
     * go through this binding, so nothing that touches views may run before that line.
     */
    lateinit var binding: ActivityMainBinding
    /**
     * Built in onCreate from the default sign-in options with an id token and an email request.
     * showLoginPopup uses it only to sign the Google account out before it opens the login page.
     */
    lateinit var googleSignInClient: GoogleSignInClient
    private var adapter: NavigationAdapter? = null
    var drawerToggle: ActionBarDrawerToggle? = null
    /**
     * Created in onCreate from the application context. checkForAppUpdate and startUpdateFlow both
     * read it, so it has to be set before either one runs.
     */
    private lateinit var appUpdateManager: AppUpdateManager
    /**
     * Request code passed to startUpdateFlowForResult. onActivityResult reacts only to results
     * that carry this same code.
     */
    private val UPDATE_REQUEST_CODE = 124
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * This is a cached copy of userSession.isSubscriptionActive. It is set in onCreate for logged-in
     * users and after each subscription fetch, and it is read by handleDeepLink and the toolbar
     * subscribe button.
     */
    var isSubscribed = false
    lateinit var userSession: UserSessionStore
    /**
     * Room database taken from ApplicationController in onCreate. When it is null, every download
     * query in this class goes through a safe call and does nothing.
     */
    var downloadDatabase: DownloadedVideoDatabase? = null
    private var billingClient: BillingClient? = null
    /**
     * Assigned only by setupBottomSheet, which fetchSubscriptions calls on each successful reply.
     * checkPackageStacking, collapseBottomSheet, onBackPressed and dispatchTouchEvent test
     * isInitialized first, so until that reply arrives they leave the sheet alone.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * userDays and expireDays are copied from the subscription reply in fetchSubscriptions. Both
     * stay 0 until that request succeeds.
     */
    var userDays: Int = 0
    var expireDays: Int = 0
    /**
     * Set to true in onCreate and to false in onDestroy.
     */
    private var isActive = true
    /**
     * Written by startDownloadStatusUpdate under downloadScanLock, and true while some row has
     * status 1. It starts at true, and a missing or empty list leaves the previous value in place;
     * the second pass then has no rows to start anyway.
     */
    private var hasPendingDownload = true
    /**
     * Monitor for startDownloadStatusUpdate. Scans can start from onResume and from a finished
     * download at the same moment, and the lock keeps two scans from both picking the same queued
     * row and starting it.
     */
    private val downloadScanLock = Any()
    /**
     * Set to true in onStart and onResume and to false in onStop.
     */
    var isStarted = false
    /**
     * Kept so that showCastDialog can dismiss a dialog that is still on screen before it builds a
     * new one.
     */
    var castDialog: androidx.appcompat.app.AlertDialog? = null
    /**
     * Backs the drawer adapter. loadContentList empties it, CategoryResponseCallback adds the
     * non-premium categories, and applyAppControllerResponse appends the allowed menu entries
     * after them. Index 0 is the tab loaded at start and on the home button, and
     * onDrawerMenuSelected indexes this list with the adapter position.
     */
    var categoryList = ArrayList<Category.Cat.Vod>()
    /**
     * Holds the id of the category whose type is premium, as set by populateCategories.
     * handlePremiumFragmentLoad passes it as the category id of PremiumContentFragment and shows
     * an error toast while it is empty.
     */
    var pageTitle: String = ""
    /**
     * Copied from app[0].hamburgerNavigation in applyAppControllerResponse.
     * handleHamburgerPosterClick parses it as a URI whose last path segment is a content id.
     */
    var hamburgerNavigation: String = ""

    /**
     * Listener given to the billing client in onCreate. Only a result with response code 0 and a
     * non-null list is processed; each purchase in that list goes to processPurchase, which
     * decides by itself whether to report it.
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
     * A purchase is reported to the backend only for a logged-in, not yet subscribed user with a
     * stored order id, and only when purchase.isAcknowledged is false. Every other purchase is
     * skipped without any record.
     */
    private fun processPurchase(purchase: Purchase) {
        // Read anew for each purchase. If the preference holder is null, the safe call yields null
        // and toString turns it into the text "null", which passes the isNotEmpty check below.
        val orderId = ApplicationController.sharedPreference?.getString(this, "order_id").toString()

        if (UserSessionStore(this).isLoggedIn && !UserSessionStore(this).isSubscriptionActive) {
            if (orderId.isNotEmpty() && purchase.isAcknowledged == false) {
                // The same purchase.orderId value is sent as both package id and transaction id.
                // Status "1" means the failure-tracking branch in sendSubscriptionPayment is not
                // taken.
                sendSubscriptionPayment(
                    purchase.orderId,
                    purchase.orderId,
                    orderId,
                    "1",
                    purchase.purchaseToken,
                    purchase.packageName
                )
            }
        }

    }

    fun onPremiumClick() {
        // The load is posted to the main looper with a 100 ms delay. Callers on any thread can use
        // it, and the fragment change and the title update run on the main thread after the
        // current work finishes.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            loadPremiumFragment()
            setToolbarTitle("Premium")
        }, 100)
    }

    fun setupBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheetOffer.root)
        // The first callback hides the home icon in the bottom bar while the sheet is fully
        // expanded. It shows the icon again when the sheet collapses or hides, and dragging or
        // settling states leave the icon as it is.
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        binding.home.visibility = View.GONE
                    }
                    BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HIDDEN -> {
                        binding.home.visibility = View.VISIBLE
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
        // The second callback forwards the expanded and collapsed states to
        // BottomSheetEventUttils, so listeners registered there learn of these changes.
        bottomSheetBehavior.addBottomSheetCallback(BottomSheetStateListener())

    }

    /**
     * A resumed cast session does nothing here. onResume redraws the cast buttons from
     * ApplicationController.isSessionConnect instead.
     */
    override fun onSessionResumed(
        session: com.google.android.gms.cast.framework.CastSession?,
        castContext: com.google.android.gms.cast.framework.CastContext?
    ) {
    }

    override fun onSessionStarted(
        session: com.google.android.gms.cast.framework.CastSession?,
        castContext: com.google.android.gms.cast.framework.CastContext?
    ) {
        // A new cast session hides the disconnected icon and shows the cast button with the
        // connected drawable. This is the same state that onResume shows when isSessionConnect is
        // set.
        binding.chromeDisconnectImageView.visibility = View.GONE
        binding.chromeCastButton.visibility = View.VISIBLE
        binding.chromeCastButton.setRemoteIndicatorDrawable(
            AppCompatResources.getDrawable(this, R.drawable.ic_baseline_cast_connected_24)
        )
    }

    override fun onConnectionState(connection: ConnectionState) {
        // The connected and slow states both restore the plain drawer opener on the burger icon.
        // Any other state replaces it with an opener that locks the drawer and checks the network
        // first.
        when (connection) {
            ConnectionState.CONNECTED -> {
                try {
                    // View changes go through runOnUiThread, so they land on the main thread
                    // whichever thread delivers the state.
                    runOnUiThread {
                        drawerToggle?.isDrawerIndicatorEnabled = true
                        binding.homeBurgerIcon?.setOnClickListener {
                            binding.drawerLayout?.openDrawer(GravityCompat.START)
                            binding.drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            ConnectionState.SLOW -> {
                try {
                    runOnUiThread {
                        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                        drawerToggle?.isDrawerIndicatorEnabled = true
                        binding.homeBurgerIcon.setOnClickListener {
                            binding.drawerLayout.openDrawer(GravityCompat.START)
                            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                try {
                    drawerToggle?.isDrawerIndicatorEnabled = true
                    binding.homeBurgerIcon.setOnClickListener {
                        // On a tap while offline, the drawer is locked closed first, so a swipe
                        // cannot open it behind the dialog. A successful retry unlocks the drawer
                        // and opens it.
                        binding.drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                        if (!AppUtils.isNetworkAvailable(this@HomeActivity)) {
                            AlertInternet(this).showDialog(this, object : AlertInternet.InternetDialogListener {
                                override fun onRetry(alertDialog: AlertDialog) {
                                    alertDialog.dismiss()
                                    if (AppUtils.isNetworkAvailable(this@HomeActivity)) {
                                        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                                        binding.drawerLayout.openDrawer(GravityCompat.START)
                                    } else {
                                        alertDialog.show()
                                    }
                                }

                                override fun onCancel(alertDialog: AlertDialog) {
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
                    Tracer.trace(
                        "Internet Status:::",
                        "Disconnected"
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun sendSubscriptionPayment(
        packageId: String?,
        transId: String?,
        orderId: String,
        status: String,
        purchaseToken: String,
        packageName: String?
    ) {

        // Headers stay empty and the params map is the form body. signature, pg_ref_id, user_role
        // and pg_payment_data are sent as empty strings, and a null packageId, transId or
        // packageName becomes the text "null" through toString.
        val headers = HashMap<String, String>()
        val params = HashMap<String, String>()
        params["c_id"] = UserSessionStore(this).userId
        params["subscription_id"] = packageId.toString()
        params["paymentgateway"] = "google_inapp_purchase"
        params["order_id"] = orderId
        params["trans_id"] = transId.toString()
        params["status"] = status
        params["device"] = "android"
        params["signature"] = ""
        params["pg_ref_id"] = ""
        params["user_role"] = ""
        params["pg_payment_data"] = ""
        params["purchase_token"] = purchaseToken
        params["package_name"] = packageName.toString()
        // Only status "0" records a failed-payment event, after the analytics user is set.
        // processPurchase passes "1", so its calls never log this event.
        if (status == "0") {
            try {
                AnalyticsTracker.setUser(this, UserSessionStore(this).userId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            AnalyticsTracker.trackEvent(
                "Payment",
                "Payment-status",
                "Failure-Payment",
                null,
                null
            )
        }
        // The endpoint base comes from stored preferences under the same key that is used as the
        // request tag, with the Android device suffix appended.
        val url =
            PreferenceData.getPreference(this, "subs_complete_order_onetime") + "/device/android"
        ApiRequest(this, object : NetworkResponseListener {
            override fun onSuccess(response: String?) {
                Tracer.trace(
                    "Payment Status:::",
                    response
                )
                // On success the purchase is acknowledged through the billing client. The stored
                // order_id and recurring values are then blanked, so processPurchase no longer
                // finds a stored order id on a later query, and SUBSCRIPTION_STATUS is set to
                // true.
                acknowledgePurchase(purchaseToken)
                ApplicationController.sharedPreference?.setString(this@HomeActivity, "order_id", "")
                ApplicationController.sharedPreference?.setString(this@HomeActivity, "recurring", "")
                ApplicationController.sharedPreference?.setBoolean(
                    this@HomeActivity,
                    "SUBSCRIPTION_STATUS",
                    true
                )
                // Assigning to intent replaces this activity's own intent with the success-screen
                // intent, which carries the raw reply; that intent is then started. finish
                // follows, and the page-view event is still sent from its own thread.
                intent = Intent(this@HomeActivity, SubscriptionSuccessActivity::class.java)
                intent.putExtra("data", response)
                startActivity(intent)
                finish()
                trackPageViewAsync("in_app_purchase")
            }

            // An expired token only starts a new session, with a presenter that ignores the
            // outcome. The payment call is not sent again.
            override fun tokenExpired() {
                val sessionObject = SessionRequestHelper(this@HomeActivity, EmptySessionPresenter())
                sessionObject.createSession()
            }

            // Errors are dropped. The order id stays stored, so while the user is still not
            // subscribed, the next purchase query after billing setup reports the purchase again
            // if it is still unacknowledged.
            override fun onError(details: String?) {
            }
        }).sendPostRequest(url, "subs_complete_order_onetime", params, headers)

    }

    fun checkPackageStacking() {
        // Runs only once setupBottomSheet has assigned the behavior.
        if (::bottomSheetBehavior.isInitialized) {
            val response = AppUtils.getAppControllerResponse(this)
            val row = response.others?.packageStacking?.row

            // The stored country is lowercased with Locale.ROOT, so "India" and "INDIA" both
            // become "india". The sheet shows for that country, or whenever packageStacking.row in
            // the app controller reply is 1, whatever the country.
            val ltCountry = SharedPreference().getString(this@HomeActivity, "country_name").lowercase(
                Locale.ROOT
            )
            if (ltCountry == "india" || (row == 1)) {
                // The IO scope switches straight to the main thread to reveal the sheet in its
                // collapsed state. It then runs the offer sheet task, which switches to the main
                // thread itself.
                CoroutineScope(Dispatchers.IO).launch {
                    withContext(Dispatchers.Main) {
                        binding.bottomSheetOffer.root.visibility = View.VISIBLE
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                    OpenOfferSheetCoroutine(response, this@HomeActivity).invoke()
                }
            }
        }
    }

    override fun onEventReceived(
        layoutType: String,
        categoryId: String,
        position: Int,
        categoryName: String
    ) {
        // Called for a drawer entry click. The screen is tracked before the network check, so it
        // is tracked even when the offline dialog then holds the action back.
        MoEngageTracker.trackScreen(this, categoryName)
        if (!AppUtils.isNetworkAvailable(this@HomeActivity)) {
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            // While offline, the drawer is locked closed. The dialog's retry runs the same
            // onDrawerMenuSelected call once the network is back, and cancel opens the downloads
            // screen.
            AlertInternet(this).showDialog(this, object : AlertInternet.InternetDialogListener {
                override fun onRetry(
                    alertDialog: AlertDialog
                ) {
                    alertDialog.dismiss()
                    if (AppUtils.isNetworkAvailable(this@HomeActivity)) {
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

                override fun onCancel(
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

    private fun acknowledgePurchase(purchaseToken: String) {
        // Builds the acknowledgement params from the token alone. The result callback is empty, so
        // a failed acknowledgement is not retried here and the purchase stays unacknowledged for
        // the next query.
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
        // The recurring preference picks the product type to query: "0" or empty queries one-time
        // products, and anything else queries subscriptions. A null preference holder gives the
        // text "null", which queries subscriptions.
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
        for (purchase in purchaseList) {
            processPurchase(purchase)
        }
    }

    /**
     * The billing client is built with purchasesListener; an update delivered to the activity
     * itself is handled the same way: each purchase of an OK result goes to processPurchase.
     */
    override fun onPurchasesUpdated(p0: BillingResult, p1: MutableList<Purchase>?) {
        if (p0.responseCode == 0 && p1 != null) {
            handlePurchaseList(p1)
        }
    }

    fun checkForAppUpdate() {
        // The info task resolves asynchronously, and nothing is done when it fails.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // Availability 2 starts the flow only when update type 1 is allowed, while availability 3
        // starts it without that check. Both paths pass type 1 to startUpdateFlow.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == 2 && appUpdateInfo.isUpdateTypeAllowed(1)) {
                startUpdateFlow(appUpdateInfo)
            } else if (appUpdateInfo.updateAvailability() == 3) {
                startUpdateFlow(appUpdateInfo)
            }
        }

    }

    fun applyAppControllerResponse(message: AppControllerResponse) {
        // Stops when the activity is finishing, because the config comes from a background load
        // and can land after the activity has begun to finish.
        if (isFinishing) {
            return
        }

        try {
            // The profile picture uses the user's stored image first, then app[0].userLogo, then
            // the bundled user icon. The same icon is the placeholder in each case.
            val userImg: String? = userSession.imageUrl

            if (userImg.isNullOrEmpty()) {
                if (message.app != null) {
                    if (message.app!![0]?.userLogo != null)
                        Glide.with(this@HomeActivity)
                            .load(message.app!![0]?.userLogo)
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .placeholder(R.mipmap.user)
                            .into(binding.userProfilePicture)
                    else
                        Glide.with(this@HomeActivity).load(R.mipmap.user)
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .placeholder(R.mipmap.user)
                            .into(binding.userProfilePicture)
                } else {
                    Glide.with(this@HomeActivity).load(R.mipmap.user)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(R.mipmap.user)
                        .into(binding.userProfilePicture)
                }
            } else {
                Glide.with(this@HomeActivity)
                    .load(userImg)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.mipmap.user)
                    .into(binding.userProfilePicture)
            }

            // Only the first app entry is read. An empty app list makes the index throw, and the
            // catch below swallows it, so neither the images nor the menu are applied.
            if (message.app != null) {
                if (message.app!![0]?.hamburger != null) {
                    if (message.app!![0]?.hamburgerNavigation != null) {
                        hamburgerNavigation = message.app!![0]?.hamburgerNavigation.toString()
                    }
                    val hamburger = message.app!![0]?.hamburger
                    if (hamburger != null) {
                        // Walks the hamburger images in order. Width "640" is loaded and ends the
                        // loop; width "320" is loaded and the loop goes on; any other width loads
                        // item 0 and the loop goes on. The last request wins the view, so widths
                        // ["320", "640"] end on the 640 image, and ["100", "320"] end on the 320
                        // image.
                        var j = 0
                        while (j < hamburger.size) {
                            if (message.app!![0]?.hamburger?.get(j)?.width == "640") {
                                val currentImage =
                                    message.app!![0]?.hamburger?.get(j)?.url
                                Glide.with(this@HomeActivity).load(currentImage)
                                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                                    .placeholder(R.drawable.color_cursor_night)
                                    .into(binding.topRatedContentIc)
                                break
                            } else if (message.app!![0]?.hamburger?.get(j)?.width == "320") {
                                val currentImage =
                                    message.app!![0]?.hamburger?.get(j)?.url
                                Glide.with(this@HomeActivity).load(currentImage)
                                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                                    .placeholder(R.drawable.color_cursor_night)
                                    .error(R.drawable.color_cursor_night)
                                    .into(binding.topRatedContentIc)
                            } else {
                                val currentImage =
                                    message.app!![0]?.hamburger?.get(0)?.url
                                Glide.with(this@HomeActivity).load(currentImage)
                                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                                    .placeholder(R.drawable.color_cursor_night)
                                    .into(binding.topRatedContentIc)
                            }
                            j++
                        }
                    }

                }
            }


            if (message.app != null) {
                val app = message.app!!
                if (app[0]?.menu != null) {
                    if (app[0]?.menu!!.isNotEmpty()) {

                        val menu = message.app!![0]?.menu
                        if (menu != null) {
                            // Only entries with isAllow 1 enter the list, appended after the
                            // categories already there. The entry at menu index 0 is added with
                            // its selected flag true and is not checked against the offers rule.
                            // Later entries are added unselected, and if index 0 is not allowed,
                            // no entry carries the flag.
                            var i = 0
                            while (i < menu.size) {
                                if (message.app!![0]?.menu?.get(i)?.isAllow == 1) {
                                    if (i == 0) {
                                        categoryList.add(
                                            Category.Cat.Vod(
                                                message.app!![0]?.menu?.get(i)
                                                    ?.id.toString(),
                                                message.app!![0]?.menu?.get(i)
                                                    ?.name.toString(),
                                                true,
                                                message.app!![0]?.menu?.get(i)
                                                    ?.type.toString()
                                            )
                                        )
                                    } else {
                                        val subscribed = UserSessionStore(this@HomeActivity).isSubscriptionActive
                                        // Offers are shown only when enabled for Android and the user has no subscription
                                        if (message.app!![0]?.menu?.get(i)?.type == "offers" &&
                                            message.app!![0]?.menu?.get(i)?.isAllow == 1
                                        ) {
                                            // An "offers" entry is added only when
                                            // getDeviceAllow().android is 1 and the user is
                                            // not subscribed. A null device-allow block counts as
                                            // not allowed.
                                            if (message.app!![0]?.menu
                                                    ?.get(i)?.deviceAllow
                                                    ?.android == 1 && !subscribed
                                            ) {
                                                categoryList.add(
                                                    Category.Cat.Vod(
                                                        message.app!![0]?.menu
                                                            ?.get(i)?.id.toString(),
                                                        message.app!![0]?.menu
                                                            ?.get(i)?.name
                                                            .toString(),
                                                        false,
                                                        message.app!![0]?.menu
                                                            ?.get(i)?.type.toString()
                                                    )
                                                )
                                            }
                                        } else {
                                            categoryList.add(
                                                Category.Cat.Vod(
                                                    message.app!![0]?.menu
                                                        ?.get(i)?.id.toString(),
                                                    message.app!![0]?.menu
                                                        ?.get(i)?.name.toString(),
                                                    false,
                                                    message.app!![0]?.menu
                                                        ?.get(i)?.type.toString()
                                                )
                                            )
                                        }
                                    }
                                }
                                i++
                            }
                        }

                        // The adapter is rebuilt over the same categoryList and row 0 is selected.
                        // It replaces the adapter that onCreate set up while the list was still
                        // empty.
                        val linearLayoutManager = LinearLayoutManager(this@HomeActivity)
                        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
                        binding.recyclerView.layoutManager = linearLayoutManager
                        binding.recyclerView.setHasFixedSize(true)
                        adapter = NavigationAdapter(
                            this,
                            this,
                            categoryList
                        )
                        binding.recyclerView.adapter = adapter
                        adapter?.setSelectedPosition(0)
                    }
                }
            }

            // Clearing the recycled pool drops rows bound to the old adapter before the refresh.
            // The first tab is then loaded from categoryList[0]; with an empty list that index
            // throws, the catch swallows it, and the frame stays as it was.
            binding.recyclerView.recycledViewPool.clear()
            adapter?.notifyDataSetChanged()
            FragmentTransactionUttils().replaceFragmentIfNotSaved(
                this@HomeActivity,
                categoryList[0].id,
                categoryList[0].category_type,
                TabHomeFragment()
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returning false tells BottomNavigationView not to mark the tapped item as selected. The
     * highlight in the custom bar is driven by setToolbarTitle instead.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        try {
            // Downloads skip the network check, and a guest gets the login-required popup. Every
            // other item goes through InternetRetryListener when offline.
            if (item.itemId == R.id.navigation_download) {
                binding.premiumTextView.setTextColor(
                    resources.getColor(R.color.bottom_navigation_unselected_color)
                )
                if (userSession.isLoggedIn) {
                    startActivity(Intent(this@HomeActivity, DownloadActivity::class.java))
                } else {
                    downloadButtonClickLoginAlertEvent()
                }
            } else {
                if (!AppUtils.isNetworkAvailable(this@HomeActivity)) {
                    AlertInternet(this).showDialog(this, InternetRetryListener(this, item))
                } else {
                    buttonNavigationtemClickListener(item)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }

    fun buttonNavigationtemClickListener(item: MenuItem) {
        try {
            when (item.itemId) {
                R.id.navigation_download -> {
                    binding.premiumTextView.setTextColor(
                        resources.getColor(R.color.bottom_navigation_unselected_color)
                    )
                    if (userSession.isLoggedIn) {
                        startActivity(Intent(this@HomeActivity, DownloadActivity::class.java))
                    } else {
                        downloadButtonClickLoginAlertEvent()
                    }
                }
                R.id.navigation_home -> {
                    userSession.setDefaultFragment(true)
                    setToolbarTitle(item.title.toString())
                    binding.premiumTextView.setTextColor(
                        resources.getColor(R.color.bottom_navigation_unselected_color)
                    )
                    adapter?.setSelectedPosition(0)
                    // With fragments on the back stack, the stack is popped back to its first
                    // entry by name, with flag 1, to return to the home tab.
                    if (supportFragmentManager.backStackEntryCount > 0) {
                        supportFragmentManager.popBackStack(
                            supportFragmentManager.getBackStackEntryAt(0).name, 1
                        )
                    } else {
                        // The home fragment is added only when userSession.getDefaultFragment() is
                        // false, so an already loaded home tab is not added again.
                        if (!userSession.getDefaultFragment()) {
                            FragmentTransactionUttils().replaceFragmentIfNotSaved(
                                this@HomeActivity,
                                categoryList[0].id,
                                categoryList[0].category_type,
                                TabHomeFragment()
                            )
                        }
                    }
                }
                // Search is tracked and then opens as its own activity.
                R.id.navigation_search -> {
                    trackPageViewAsync("search")
                    userSession.setDefaultFragment(true)
                    setToolbarTitle(item.title.toString())
                    binding.premiumTextView.setTextColor(
                        resources.getColor(R.color.bottom_navigation_unselected_color)
                    )
                    startActivity(Intent(this@HomeActivity, SearchNewActivity::class.java))
                }
                R.id.navigation_watchlist -> {
                    binding.premiumTextView.setTextColor(
                        resources.getColor(R.color.bottom_navigation_unselected_color)
                    )
                    // A guest gets the login popup. Its config is read on the IO dispatcher, and
                    // the popup is shown on the main thread.
                    if (userSession.isLoggedIn) {
                        AmplitudeLogger.trackEvent(applicationContext, "watchlist-page")
                        startActivity(Intent(this@HomeActivity, WatchListNewActivity::class.java))
                    } else {
                        CoroutineScope(Dispatchers.IO).launch {
                            val popupResponse = AppUtils.getAppPopupResponse(this@HomeActivity)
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

    override fun onBottonNavigationItemSelectListenerEvent(item: MenuItem) {
        try {
            // The title, and with it the bottom-bar highlight, changes at once. The action itself
            // waits 500 ms on the main looper.
            setToolbarTitle(item.title)
            Handler(Looper.getMainLooper()).postDelayed({
                if (item.itemId == R.id.navigation_download) {
                    binding.premiumTextView.setTextColor(
                        resources.getColor(R.color.bottom_navigation_unselected_color)
                    )
                    if (userSession.isLoggedIn) {
                        startActivity(Intent(this@HomeActivity, DownloadActivity::class.java))
                    } else {
                        downloadButtonClickLoginAlertEvent()
                    }
                } else {
                    if (!AppUtils.isNetworkAvailable(this@HomeActivity)) {
                        AlertInternet(this).showDialog(
                            this,
                            object : AlertInternet.InternetDialogListener {
                                override fun onRetry(
                                    alertDialog: AlertDialog
                                ) {
                                    alertDialog.dismiss()
                                    if (AppUtils.isNetworkAvailable(this@HomeActivity)) {
                                        buttonNavigationtemClickListener(item)
                                    } else {
                                        alertDialog.show()
                                    }
                                }

                                override fun onCancel(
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


    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, ahead of every other setup step.
        verifyAppIntegrity()
        super.onCreate(savedInstanceState)

        // The client reports purchase updates to purchasesListener and accepts pending purchases.
        // onDestroy ends its connection.
        billingClient = BillingClient.newBuilder(this)
            .setListener(purchasesListener)
            .enablePendingPurchases()
            .build()

        // Start the connection to the Google Play Billing service
        billingClient?.startConnection(object : BillingClientStateListener {
            // Once setup reports code 0, the existing purchases are queried, so an unacknowledged
            // purchase from an earlier run is reported again. A disconnect does nothing, and no
            // reconnect is attempted.
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == 0) {
                    queryPurchases()
                }
            }

            override fun onBillingServiceDisconnected() {
            }
        })
        isActive = true
        // May be null; the download methods below then skip their database work.
        downloadDatabase = ApplicationController.getInstance()?.getRomDaoDatabase(this@HomeActivity)
        AnalyticsTracker.setUser(
            this@HomeActivity,
            UserSessionStore(this@HomeActivity).userId
        )
        MoEngageTracker.init(this@HomeActivity)
        AppUtils.isNetworkAvailable(this@HomeActivity)
        // binding is usable from here on, and setupDrawer and the view wiring below rely on it.
        binding = DataBindingUtil.setContentView(this@HomeActivity, R.layout.activity_main)
        window.navigationBarColor = resources.getColor(R.color.black)
        userSession = UserSessionStore(this@HomeActivity)
        setupDrawer()

        AppUtils.loadAppData(this@HomeActivity)
        // For a logged-in user, the subscription request is sent and isSubscribed is seeded from
        // the stored status. The reply to fetchSubscriptions sets it again.
        if (UserSessionStore(this@HomeActivity).isLoggedIn) {
            fetchSubscriptions()
            isSubscribed = userSession.isSubscriptionActive
        }

        getForceUpdate()

        appUpdateManager = AppUpdateManagerFactory.create(applicationContext)
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        googleSignInClient = GoogleSignIn.getClient(this, gso)
        // The poster height is 9/16 of the screen width minus 60. On a screen 1080 wide, integer
        // math gives 1080 * 9 / 16 = 607, and minus 60 that is 547.
        val posterHeight: Int = ScreenUtils.getScreenWidth(this) * 9 / 16 - 60
        binding.topRatedContentIc.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, posterHeight)
        getAdsTypeAndContentStatusButtonUpdate()
        getToolbarAdsLayout()
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        trackPageViewAsync("page_view")
        // Listener registration and SDK start-up run on a plain background thread, so they can
        // finish after onCreate returns. Callbacks from these helpers reach the activity only
        // after their registration has run.
        Thread {
            this@HomeActivity.checkConnection()
            WebEngageEventUttils.getInstance().setListener(this@HomeActivity)
            GenureContentClickEventUttil.getInstance().setListener(this@HomeActivity)
            MobileAds.initialize(this) { }
            ChromeCastEventListenerClass.getInstance().setListener(this@HomeActivity)
            BottomNavigationItemSelecListenerUttils.getInstance().setListener(this@HomeActivity)
            DownloadVideoQueueHelper.getInstance().setListener(this@HomeActivity)
            MoEngageTracker.registerInApp(this@HomeActivity)
            MoEngageTracker.trackScreen(this@HomeActivity, "Home")
        }.start()

        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL

        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.setHasFixedSize(true)
        adapter = NavigationAdapter(
            this,
            this,
            categoryList
        )
        binding.recyclerView.adapter = adapter
        adapter?.setSelectedPosition(0)

        // The add button closes the drawer first. Offline it shows the dialog with
        // LoginAlertListener; online it opens the premium tab.
        binding.addButton.setOnClickListener {
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout.closeDrawer(GravityCompat.START)
            }
            if (!AppUtils.isNetworkAvailable(this@HomeActivity)) {
                AlertInternet(this).showDialog(this, LoginAlertListener(this))
            } else {
                loadPremiumFragment()
            }
        }
        setUserData()
        // As in the other drawer-header clicks, Constant.selectedSection is set to "non" before
        // the click is handled.
        binding.subscribeButtonFrame.setOnClickListener {
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout.closeDrawer(GravityCompat.START)
            }
            Constant.selectedSection = "non"
            if (!AppUtils.isNetworkAvailable(this@HomeActivity)) {
                AlertInternet(this).showDialog(this, PosterClickAlertListener(this))
            } else {
                handleHomeBurgerPosterCLick()
            }
        }
        binding.topRatedContentIc.setOnClickListener {
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout.closeDrawer(GravityCompat.START)
            }
            Constant.selectedSection = "non"
            // The poster click runs AppControllerTask on the IO dispatcher, not
            // handleHomeBurgerPosterCLick.
            CoroutineScope(Dispatchers.IO).launch {
                AppControllerTask(this@HomeActivity).run()
            }
        }
        // The profile picture and the name share one rule: after the screen exit is tracked,
        // signed-in users go to settings and guests go to login.
        binding.userProfilePicture.setOnClickListener {
            Constant.selectedSection = "non"
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout?.closeDrawer(GravityCompat.START)
            }
            AnalyticsTracker.trackScreenExit()
            if (userSession.isLoggedIn) {
                startActivity(Intent(this, SettingsActivity::class.java))
            } else {
                startActivity(Intent(this, LoginActivity::class.java))
            }
        }
        binding.usernameTv.setOnClickListener {
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout.closeDrawer(GravityCompat.START)
            }
            Constant.selectedSection = "non"
            AnalyticsTracker.trackScreenExit()
            if (userSession.isLoggedIn) {
                startActivity(Intent(this, SettingsActivity::class.java))
            } else {
                startActivity(Intent(this, LoginActivity::class.java))
            }
        }
        // The toolbar search button opens TicTocActivity, not the search screen that the bottom
        // bar opens.
        binding.searchButton.setOnClickListener {
            if (!AppUtils.isNetworkAvailable(this@HomeActivity)) {
                AlertInternet(this).showDialog(this, object : AlertInternet.InternetDialogListener {
                    override fun onRetry(alertDialog: AlertDialog) {
                        alertDialog.dismiss()
                        if (AppUtils.isNetworkAvailable(this@HomeActivity)) {
                            startActivity(Intent(this@HomeActivity, TicTocActivity::class.java))
                        } else {
                            alertDialog.show()
                        }
                    }

                    override fun onCancel(alertDialog: AlertDialog) {
                        alertDialog.dismiss()
                        startActivity(Intent(this@HomeActivity, DownloadActivity::class.java))
                    }
                })
            } else {
                startActivity(Intent(this@HomeActivity, TicTocActivity::class.java))
            }
        }
        binding.finish.setOnClickListener {
            onBackPressed()
        }
        Thread {
            MobileAds.initialize(this) { }
        }.start()

        binding.bottomNavigation.inflateMenu(R.menu.bottom_nav_menu)
        // The home item is selected before the listener is attached, so this first selection does
        // not run onNavigationItemSelected.
        binding.bottomNavigation.setSelectedItemId(R.id.navigation_home)
        binding.bottomNavigation.setOnNavigationItemSelectedListener(this)
        val menu = binding.bottomNavigation.menu
        val size = menu.size()

        // Each menu item's tooltip is cleared, so a long press shows no label.
        for (i in 0 until size) {
            val item = menu.getItem(i)
            TooltipCompat.setTooltipText(binding.bottomNavigation.findViewById<View>(item.itemId), null)
        }
        // The startup sequence runs at once when online, or from the dialog's retry once the
        // network returns. onSessionSetup runs only when a user id is stored, because its URL
        // needs that id.
        if (!AppUtils.isNetworkAvailable(this@HomeActivity)) {
            AlertInternet(this).showDialog(this, object : AlertInternet.InternetDialogListener {
                // A retry dismisses the dialog and runs the startup sequence once the network is
                // back; otherwise the dialog is shown again.
                override fun onRetry(alertDialog: AlertDialog) {
                    alertDialog.dismiss()
                    if (AppUtils.isNetworkAvailable(this@HomeActivity)) {
                    loadContentList()
                    handleDeepLink()
                    handleIntent(intent)
                    if (userSession.userId.isNotEmpty()) onSessionSetup()
                    checkLocation()
                    } else {
                        alertDialog.show()
                    }

                }

                override fun onCancel(alertDialog: AlertDialog) {
                    alertDialog.dismiss()
                    startActivity(Intent(this@HomeActivity, DownloadActivity::class.java))
                }
            })
        } else {
            loadContentList()
            handleDeepLink()
            handleIntent(intent)
            if (userSession.userId.isNotEmpty()) onSessionSetup()
            checkLocation()
        }

        // Cast setup gets both cast views and true. onDestroy repeats the call with false.
        try {
            val applicationController = ApplicationController.getInstance()
            applicationController?.initChromeCast(
                binding.chromeCastButton,
                binding.chromeDisconnectImageView,
                true
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        trackPageViewAsync("app_install")
    }

    override fun onDestroy() {
        // Billing is ended and the flags are cleared outside the try, so they happen even if a
        // tracker or cast call in it throws. A throw there skips the remaining calls in that
        // block.
        super.onDestroy()
        // Release the Billing client when the activity is destroyed
        billingClient?.endConnection()
        isActive = false
        Constant.isHomeRunning = false
        try {
            AnalyticsTracker.endSession()
            MoEngageTracker.unregisterInApp(this@HomeActivity)
            // Any video being cast is stopped before the cast views are detached with false.
            ApplicationController.getInstance()?.onStopCurrentCastingVideo()
            ApplicationController.getInstance()?.initChromeCast(
                binding.chromeCastButton,
                binding.chromeDisconnectImageView,
                false
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results of the update request are handled. OK logs an app_update page view, cancel
        // runs getForceUpdate again, and any other code restarts the availability check.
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

    private fun startUpdateFlow(appUpdateInfo: AppUpdateInfo) {
        try {
            // Type 1 is requested, and the result comes back through onActivityResult under
            // UPDATE_REQUEST_CODE. A failed send is only printed.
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

    fun downloadButtonClickLoginAlertEvent() {
        // The popup config is read on the IO dispatcher, and the popup is shown on the main
        // thread. There is no network check on this path.
        CoroutineScope(Dispatchers.IO).launch {
            val popupResponse = AppUtils.getAppPopupResponse(this@HomeActivity)
            withContext(Dispatchers.Main) {
                showLoginRequiredPopup(popupResponse)
            }
        }
    }

    private fun showLoginRequiredPopup(popupResponse: AppPopupResponse) {
        ButtonNavigationPopupTask(popupResponse, this).run()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Volume down is reported on key down with status 0, and volume up on key up with status
        // 1. The super result is returned unchanged, so the key is not consumed here.
        if (event.keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            AudioManagerCallBackClass.getInstance().notifyStatus(0)
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            AudioManagerCallBackClass.getInstance().notifyStatus(1)
        }
        return super.onKeyUp(keyCode, event)
    }

    private fun setupDrawer() {
        try {
            // The toggle is attached to the drawer and synced, but the burger icon view opens the
            // drawer. onConnectionState later swaps that click listener depending on the network
            // state.
            drawerToggle =
                ActionBarDrawerToggle(
                    this,
                    binding.drawerLayout,
                    R.string.open_drawer,
                    R.string.close_drawer
                )

            binding.drawerLayout?.addDrawerListener(drawerToggle!!)

            drawerToggle?.syncState()

            supportActionBar?.setDisplayShowHomeEnabled(true)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(R.mipmap.home_b_burger)
            binding.homeBurgerIcon.setOnClickListener {
                try {
                    binding.drawerLayout?.openDrawer(GravityCompat.START)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            binding.closeButton.setOnClickListener {
                try {
                    // Closing the drawer sets Constant.selectedSection to "carousel" before the
                    // drawer shuts.
                    Constant.selectedSection = "carousel"
                    if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                        binding.drawerLayout.closeDrawer(GravityCompat.START)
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
        // Three cast states are shown. A connected session shows the cast button with the
        // connected drawable, an available device shows the plain cast button, and no device shows
        // the disconnected icon, whose click opens the cast dialog.
        if (ApplicationController.isSessionConnect) {
            binding.chromeDisconnectImageView.visibility = View.GONE
            binding.chromeCastButton.visibility = View.VISIBLE
            ApplicationController.isSessionConnect = true
            binding.chromeCastButton.setRemoteIndicatorDrawable(
                AppCompatResources.getDrawable(this, R.drawable.ic_baseline_cast_connected_24)
            )
        } else if (ApplicationController.getInstance()?.isCastDeviceAvailable() == true) {
            binding.chromeDisconnectImageView.visibility = View.GONE
            binding.chromeCastButton.visibility = View.VISIBLE
        } else {
            binding.chromeDisconnectImageView.visibility = View.VISIBLE
            binding.chromeCastButton.visibility = View.GONE
        }
        binding.chromeDisconnectImageView.setOnClickListener {
            showCastDialog()
        }
        // Back from the language page: the tab reloads its rails for the language chosen there.
        if (LanguageActivity.languageChanged) {
            // The flag is reset before the reload, so the reload happens once per language change.
            // Only a TabHomeFragment in the frame reloads.
            LanguageActivity.languageChanged = false
            (supportFragmentManager.findFragmentById(R.id.frame) as? TabHomeFragment)?.let { it.loadContent(it.categoryId) }
        }
        CoroutineScope(Dispatchers.IO).launch {
            // A logged-in user's data is refreshed on the IO dispatcher, and a guest's stored data
            // is cleared. The header name and logo are then redrawn on the main thread.
            if (userSession.isLoggedIn) {
                AppUtils.refreshUserData(this@HomeActivity, "")
            } else {
                userSession.clearUserData()
            }
            withContext(Dispatchers.Main) {
                setUserData()
            }

        }
    }

    fun revokeFacebookPermissions() {
        // Without a current Facebook token, nothing is sent. Otherwise the permissions are deleted
        // in an async Graph request, and logout happens in its callback whatever the reply.
        if (AccessToken.getCurrentAccessToken() == null) {
            return
        }
        GraphRequest(
            AccessToken.getCurrentAccessToken(), "/me/permissions/", null, HttpMethod.DELETE,
            {
                LoginManager.getInstance().logOut()
            }
        ).executeAsync()
    }

    private fun handleIntent(intent: Intent) {
        val action = intent.action
        val data = intent.data
    }

    private fun handleDeepLink() {
        val intent = intent
        // A missing type extra becomes the text "null" through toString. That matches no branch,
        // so an ordinary launch does nothing here.
        val type = (intent.getStringExtra(PushKeys.getTypeKey()) as String?).toString()
        if (type.isNotEmpty() && type == "content") {
            if (userSession.isLoggedIn) {
                val contentIntent = Intent(this@HomeActivity, ContentDetailActivity::class.java)
                contentIntent.putExtra(
                    "content_id",
                    intent.getStringExtra(PushKeys.getIdKey()).toString()
                )
                startActivity(contentIntent)
            } else {
                AnalyticsTracker.trackScreenExit()
                startActivity(Intent(this@HomeActivity, LoginActivity::class.java))
            }

        } else if (type.isNotEmpty() && type == "login") {
            if (userSession.isLoggedIn) {
                // For a login push with a user already logged in, another HomeActivity is started.
                startActivity(Intent(this@HomeActivity, HomeActivity::class.java))
            } else {
                AnalyticsTracker.trackScreenExit()
                startActivity(Intent(this@HomeActivity, LoginActivity::class.java))
            }

        } else if (type == "subscription") {
            // Reads the cached isSubscribed, which onCreate sets for a logged-in user; a guest
            // fails the login check here anyway.
            if (userSession.isLoggedIn && isSubscribed) {
                startActivity(Intent(this@HomeActivity, HomeActivity::class.java))
            } else {
                if (userSession.isLoggedIn) {
                    AnalyticsTracker.trackScreenExit()
                    MixPanelTracker.timeEvent(AnalyticsKeys.eventSubscribeButtonClick)
                    startActivity(Intent(this@HomeActivity, SubscriptionActivity::class.java))
                } else {
                    AnalyticsTracker.trackScreenExit()
                    startActivity(Intent(this@HomeActivity, LoginActivity::class.java))
                }
            }
        } else if (type == "notification") {
            if (userSession.isLoggedIn) {
                startActivity(Intent(this@HomeActivity, NotificationActivity::class.java))
            } else {
                AnalyticsTracker.trackScreenExit()
                startActivity(Intent(this@HomeActivity, LoginActivity::class.java))
            }
        }
    }

    fun openSettings(pageTitle: String) {
        startActivity(Intent(this, SettingsActivity::class.java))
    }

    fun showCastDialog() {
        // castDialog acts as a single slot: a dialog still showing is dismissed before a new one
        // is built, so at most one is on screen.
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
        // The dialog is not cancelable and its window is transparent, so only the close icon
        // dismisses it.
        builder.setCancelable(false)
        castDialog = builder.create()
        castDialog?.window!!.setBackgroundDrawable(ColorDrawable(0))
        val closeCastDialog: AppCompatImageView = dialogCast.findViewById(R.id.close)
        closeCastDialog.setOnClickListener {
            castDialog?.dismiss()
        }
        castDialog?.show()
    }

    fun showExitDialog() {
        if (isFinishing) {
            return
        }
        // Exit tracks the app exit and finishes every activity in the task with finishAffinity.
        ExitDialog(this@HomeActivity).show(this, object :
            ExitDialog.Listener {
            override fun onExit() {
                AnalyticsTracker.trackAppExit()
                finishAffinity()
            }
        })
    }

    override fun onBackPressed() {
        // Back is handled in layers: an open drawer closes first, then an expanded sheet collapses
        // and notifies BottomSheetEventUttils, then fragments pop. Three entries pop to two; one
        // entry pops back to itself by name, selects row 0 and sets the Home title; none shows the
        // exit dialog.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            if (::bottomSheetBehavior.isInitialized && bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                BottomSheetEventUttils.getInstance().onBottomSheetClosed()
            } else {
                // The sheet is collapsed again before the fragment handling. When the behavior was
                // never assigned, this does nothing.
                collapseBottomSheet()
                if (supportFragmentManager.backStackEntryCount > 1) {
                    supportFragmentManager.popBackStack()
                } else {
                    if (supportFragmentManager.backStackEntryCount == 1) {
                        supportFragmentManager.popBackStack(
                            supportFragmentManager.getBackStackEntryAt(0).name, 1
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

    private fun checkLocation() {
        val countryName = SharedPreference().getString(this@HomeActivity, "country_name")
        val cityName = SharedPreference().getString(this@HomeActivity, "city_name")
        // A stored country skips the lookup and reuses the stored country and city for AppsFlyer.
        // Only an empty country triggers the location lookup, which runs on a background thread.
        if (countryName.isNullOrEmpty()) {

            try {
                Thread {
                    val locationFetcher = AppUtils.getCountryResponse(this@HomeActivity)
                    // Latitude and longitude are stored as text even when no country code comes
                    // back. Country, city and region are stored only when that code is present.
                    SharedPreference().setString(
                        this@HomeActivity,
                        "latitude",
                        "" + locationFetcher.latitude
                    )
                    SharedPreference().setString(
                        this@HomeActivity,
                        "longitude",
                        "" + locationFetcher.longitude
                    )
                    if (locationFetcher.countryCode != null) {
                        // The country name goes to setCustomerUserId and the city to
                        // setAppsFlyerKey, the same pairing that the stored-values branch below
                        // uses.
                        AppsFlyerTracker.setCustomerUserId(
                            locationFetcher.countryName.toString()
                        )
                        AppsFlyerTracker.setAppsFlyerKey(
                            locationFetcher.city.toString()
                        )
                        SharedPreference().setString(
                            this@HomeActivity,
                            "country_name",
                            locationFetcher.countryName
                        )
                        SharedPreference().setString(
                            this@HomeActivity,
                            "city_name",
                            locationFetcher.city
                        )
                        SharedPreference().setString(
                            this@HomeActivity,
                            "state_name_key",
                            locationFetcher.regionName
                        )

                        AppsFlyerTracker.trackPageEventAsync(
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
            AppsFlyerTracker.setCustomerUserId(
                countryName
            )
            if (!cityName.isNullOrEmpty()) {
                AppsFlyerTracker.setAppsFlyerKey(
                    cityName
                )
            }
            AppsFlyerTracker.trackPageEventAsync(
                this,
                "Homepage",
                HomeActivity::class.java.simpleName
            )

        }
    }

    override fun onEventReceived(event: String?) {
    }

    override fun onDataReceived(
        categoryId: String,
        categoryName: String,
        categoryType: String
    ) {
        // Rows of type continue_watching open ContinueWatchingActivity, and every other type opens
        // MoreActivity; both get the category id and name.
        if (!AppUtils.isNetworkAvailable(this@HomeActivity)) {
            AlertInternet(this).showDialog(this, object : AlertInternet.InternetDialogListener {
                override fun onRetry(alertDialog: AlertDialog) {
                    alertDialog.dismiss()
                    if (AppUtils.isNetworkAvailable(this@HomeActivity)) {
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

                override fun onCancel(alertDialog: AlertDialog) {
                    alertDialog.dismiss()
                    // The cancel path goes through GlobalScope to the main thread before it opens
                    // the downloads screen.
                    GlobalScope.launch(Dispatchers.IO) {
                        withContext(Dispatchers.Main) {
                            startActivity(Intent(this@HomeActivity, DownloadActivity::class.java))
                        }
                    }
                }
            })
        } else {
            // Online, the category type itself is also passed as category_type_key.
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

    override fun onGenreClick(
        categoryId: String,
        contentName: String,
        categoryName: String
    ) {
        try {
            if (!AppUtils.isNetworkAvailable(this@HomeActivity)) {
                AlertInternet(this).showDialog(this, object : AlertInternet.InternetDialogListener {
                    override fun onRetry(alertDialog: AlertDialog) {
                        alertDialog.dismiss()
                        if (AppUtils.isNetworkAvailable(this@HomeActivity)) {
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

                    override fun onCancel(alertDialog: AlertDialog) {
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

    override fun onLogout(response: String) {
        // The text of the logout event is ignored, and a fresh logout request is sent.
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

    fun onDrawerMenuSelected(layoutType: String, categoryId: String, position: Int, categoryName: String) {
        // The drawer closes at once, while the action waits 400 ms on a Handler bound to the
        // calling thread's looper.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }
        // Only an entry named exactly "Home" sets the default-fragment flag; any other entry
        // clears it.
        if (categoryName == "Home") {
            userSession.setDefaultFragment(true)
        } else {
            userSession.setDefaultFragment(false)
        }
        adapter?.setSelectedPosition(position)
        // The fragment in the frame is read before the delay, so the check in the default case
        // reflects what was there at the moment of the click.
        val fragment = supportFragmentManager.findFragmentById(R.id.frame)
        // The title is set to Home for every entry, which highlights the home item in the bottom
        // bar.
        setToolbarTitle("Home")
        Handler().postDelayed({
            when (layoutType) {
                "default" -> {
                    // "default" keeps an open TabHomeFragment instead of replacing it, while
                    // "list" and "shows" replace the frame every time. These cases read
                    // categoryList[position].category_type, so position must index the list that
                    // the adapter shows.
                    Constant.selectedSection = "carousel"
                    if (fragment is TabHomeFragment) {
                        Tracer.trace("Fragment Name:::", "Already Open")
                    } else {
                        FragmentTransactionUttils().replaceFragmentWithArgs(
                            this, categoryId, categoryList[position].category_type,
                            categoryName, TabHomeFragment()
                        )
                    }
                }
                "list" -> {
                    Constant.selectedSection = "carousel"
                    FragmentTransactionUttils().replaceFragmentWithArgs(
                        this, categoryId, categoryList[position].category_type,
                        categoryName, CategoryContentFragment()
                    )
                }
                "shows" -> {
                    Constant.selectedSection = "carousel"
                    AppsFlyerTracker.trackPageEventAsync(this, "Shows_Page", javaClass.simpleName)
                    AmplitudeLogger.trackEvent(applicationContext, "Shows-Page")
                    FragmentTransactionUttils().replaceFragmentWithArgs(
                        this, categoryId, categoryList[position].category_type,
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
                // The subscribe entry's layout type is the constant from HomeContentLayoutUttils.
                // Like notification, settings, faq and about, it shows the restart alert when
                // offline instead of the retry dialog.
                HomeContentLayoutUttils.subscribeLabel -> {
                    if (!AppUtils.isNetworkAvailable(this)) {
                        showNoInternetAlert()
                    } else {
                        Constant.selectedSection = "non"
                        // Reads the status from UserSessionStore directly rather than the cached
                        // isSubscribed.
                        if (UserSessionStore(this).isSubscriptionActive) {
                            startActivity(Intent(this, SubscriptionActivatedActivity::class.java))
                        } else {
                            AnalyticsTracker.trackScreenExit()
                            MixPanelTracker.timeEvent(AnalyticsKeys.eventSubscribeButtonClick)
                            startActivity(Intent(this, SubscriptionActivity::class.java))
                        }
                    }
                }
                "notification" -> {
                    if (!AppUtils.isNetworkAvailable(this)) {
                        showNoInternetAlert()
                    } else {
                        Constant.selectedSection = "non"
                        openNotifications()
                    }
                }
                "settings" -> {
                    if (!AppUtils.isNetworkAvailable(this)) {
                        showNoInternetAlert()
                    } else {
                        Constant.selectedSection = "non"
                        openSettings(categoryId)
                        AmplitudeLogger.trackEvent(applicationContext, "my-account-settings-page")
                        trackPageViewAsync("Account Setting")
                    }
                }
                "faq" -> {
                    if (!AppUtils.isNetworkAvailable(this)) {
                        showNoInternetAlert()
                    } else {
                        Constant.selectedSection = "non"
                        openContactUs()
                    }
                }
                "about" -> {
                    if (!AppUtils.isNetworkAvailable(this)) {
                        showNoInternetAlert()
                    } else {
                        Constant.selectedSection = "non"
                        openAboutPage()
                    }
                }
            }
        }, 400)
    }

    private fun showNoInternetAlert() {
        showNoInternetAlert(
            getString(R.string.cb_no_internet), 0, true, true,
            ContextCompat.getColor(this, R.color.alert_line_color_fail),
            R.drawable.ic_alert_disable,
            getString(R.string.cb_retry),
            getString(R.string.cancel_text)
        )
    }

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
            AlertDialogHelper(this).showAlertDialog(this, object : AlertDialogHelper.AlertActionListener {
                override fun onPrimaryAction() {
                    // Retry restarts the app: finishAffinity closes the task, then this activity's
                    // intent is started again, with both transition animations set to none.
                    finishAffinity()
                    overridePendingTransition(0, 0)
                    startActivity(intent)
                    overridePendingTransition(0, 0)
                }

                override fun onSecondaryAction() {}

                override fun close() {}
            }, message, 0, showRetry, showCancel, lineColor, icon, retryText, cancelText)
        }
    }

    fun showLoginPopup(
        title: String?,
        message: String?,
        titleColor: Int?,
        messageColor: Int?,
        lineColor: Int,
        icon: Int,
        positiveText: String,
        negativeText: String
    ) {
        if (!isFinishing) {
            try {
                AlertDialogHelper(this).showDialogWithImage(this, object : AlertDialogHelper.AlertActionListener {
                    // Continue signs out of Google, revokes the Facebook permissions, clears a
                    // logged-in session and opens login. All three dialog actions put the drawer
                    // selection back on row 0.
                    override fun onPrimaryAction() {
                        adapter?.setSelectedPosition(0)
                        googleSignInClient.signOut().addOnCompleteListener { }
                        revokeFacebookPermissions()
                        AnalyticsTracker.trackScreenExit()
                        if (UserSessionStore(this@HomeActivity).isLoggedIn) {
                            userSession.clearUserData()
                        }
                        startActivity(Intent(this@HomeActivity, LoginActivity::class.java))
                    }

                    override fun onSecondaryAction() {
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

    fun trackPageViewAsync(eventName: String) {
        // Logging runs on its own thread and needs firebaseAnalytics, which onCreate sets before
        // its first call here. A failure is printed and dropped, and guests are logged under the
        // fixed id "anonimous".
        Thread {
            try {
                if (userSession.isLoggedIn) {
                    val deviceParams = FirebaseEventLogger(firebaseAnalytics).deviceInfo
                    val userParams = FirebaseEventLogger(firebaseAnalytics).getUserInfo(this)
                    FirebaseEventLogger(firebaseAnalytics)
                        .logEvent(userSession.userId, eventName, "", deviceParams, userParams)
                } else {
                    val deviceParams = FirebaseEventLogger(firebaseAnalytics).deviceInfo
                    val userParams = FirebaseEventLogger(firebaseAnalytics).getUserInfo(this)
                    FirebaseEventLogger(firebaseAnalytics)
                        .logEvent("anonimous", eventName, "", deviceParams, userParams)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.start()
    }

    private fun onAppControllerLoaded(response: AppControllerResponse) {
        applyAppControllerUpdate(this, response)
    }

    fun getAppController() {
        // Reads the app controller config on the IO dispatcher and applies it on the main thread
        // through applyAppControllerResponse. CategoryResponseCallback calls this after it fills
        // the categories.
        CoroutineScope(Dispatchers.IO).launch {
            val response = AppUtils.getAppControllerResponse(this@HomeActivity)
            withContext(Dispatchers.Main) {
                onAppControllerLoaded(response)
            }
        }
    }

    /**
     * The list is cleared before the request. CategoryResponseCallback fills it from the category
     * reply (premium kept out, its id taken as the page title) and then fetches the app
     * controller, whose menu getAppController adds. On tokenExpired a new session is made.
     */
    fun loadContentList() {
        if (isFinishing) {
            return
        }
        // The list is emptied before the request so that a reload does not stack categories.
        // CategoryResponseCallback clears it again when the reply arrives.
        if (categoryList.size != 0) {
            categoryList.clear()
        }
        binding.homeTopProgressBar.visibility = View.VISIBLE
        // The request is started from a new thread. The progress bar shown above is hidden by the
        // callback on both success and error.
        Thread {
            val headers = HashMap<String, String>()
            val url = PreferenceData.getPreference(this, "catlist_api") + ApiRequestHelper.TYPE_ENDPOINT
            ApiRequest(this, CategoryResponseCallback(this)).sendGetRequest(url, "catlist_api", headers)
        }.start()
    }

    fun getForceUpdate() {
        // The config is loaded off the main thread, and handleForceUpdate runs on the main thread
        // with the result.
        CoroutineScope(Dispatchers.IO).launch {
            val response = AppUtils.getAppControllerResponse(this@HomeActivity)
            withContext(Dispatchers.Main) {
                handleForceUpdate(response, this@HomeActivity)
            }
        }
    }

    fun getAdsTypeAndContentStatusButtonUpdate() {
        CoroutineScope(Dispatchers.IO).launch {
            val response = AppUtils.getAppControllerResponse(this@HomeActivity)
            withContext(Dispatchers.Main) {
                // The add button shows only when the config has an app block and userSession
                // reports no active subscription. updateAdsButton then sets up the subscribe
                // frame.
                binding.addButton.visibility =
                    if (response.app != null && !userSession.isSubscriptionActive) View.VISIBLE else View.GONE
                updateAdsButton(response, this@HomeActivity)
            }
        }
    }

    fun getToolbarAdsLayout() {
        try {
            // The layout is applied from the config asynchronously, while the two click listeners
            // are set at once. fetchSubscriptions calls this again after each reply, so the layout
            // is reapplied with the new subscription state.
            CoroutineScope(Dispatchers.IO).launch {
                val response = AppUtils.getAppControllerResponse(this@HomeActivity)
                withContext(Dispatchers.Main) {
                    applyToolbarAdsLayout(response, this@HomeActivity)
                }
            }
            binding.subscribeButtonHeaderWithoutAds.setOnClickListener {
                AnalyticsTracker.trackScreenExit()
                MoEngageTracker.trackSubscriptionFlow(this, "", "main_flow")
                MixPanelTracker.timeEvent(AnalyticsKeys.eventSubscribeButtonClick)
                startActivity(Intent(this, SubscriptionActivity::class.java))
            }
            // The header ad click runs loadToolbarAds on the IO dispatcher, which logs the
            // redirect and opens it on the main thread.
            binding.subscribeButtonHeader.setOnClickListener {
                CoroutineScope(Dispatchers.IO).launch {
                    loadToolbarAds(this@HomeActivity)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun handleHomeBurgerPosterCLick() {
        // The config is read on the IO dispatcher. handleHamburgerPosterClick then picks the ad
        // redirect, the content detail page or the subscription screen on the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            val response = AppUtils.getAppControllerResponse(this@HomeActivity)
            withContext(Dispatchers.Main) {
                handleHamburgerPosterClick(response, this@HomeActivity)
            }
        }
    }

    private fun openHamburgerNavigation(response: AppControllerResponse) {
        if (response.app == null) {
            return
        }
        val position = categoryList.indexOfFirst { it.category_type == hamburgerNavigation }
        if (position >= 0) {
            onDrawerMenuSelected(
                hamburgerNavigation,
                categoryList[position].id,
                position,
                categoryList[position].name
            )
        }
    }

    fun loadPremiumFragment() {
        // The message and popup configs are read on the IO dispatcher, and the frame's fragment is
        // looked up there too. handlePremiumFragmentLoad makes the choice on the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            val message = AppUtils.getMessage(this@HomeActivity)
            val popupResponse = AppUtils.getAppPopupResponse(this@HomeActivity)
            val fragment = supportFragmentManager.findFragmentById(R.id.frame)
            withContext(Dispatchers.Main) {
                handlePremiumFragmentLoad(fragment, this@HomeActivity, message, popupResponse)
            }
        }
    }

    fun setUserData() {
        // The popup config is read off the main thread, and setUserDataCoroutine then fills in the
        // header name and logo.
        CoroutineScope(Dispatchers.IO).launch {
            val popupResponse = AppUtils.getAppPopupResponse(this@HomeActivity)
            withContext(Dispatchers.Main) {
                setUserDataCoroutine(this@HomeActivity, popupResponse)
            }
        }
    }

    fun setToolbarTitle(title: CharSequence?) {
        // There are five highlight states. Home, Search, Download and Watchlist each light their
        // own icon, label and underline; any other title, including "Premium" or null, lights the
        // premium underline and label. Titles are compared for equality with these exact English
        // words.
        if (title == "Home") {
            binding.lineHome.visibility = View.VISIBLE
            binding.lineSearch.visibility = View.GONE
            binding.lineDownload.visibility = View.GONE
            binding.lineWatchlist.visibility = View.GONE
            binding.linePremium.visibility = View.GONE
            binding.home.setColorFilter(
                ContextCompat.getColor(this, R.color.white),
                PorterDuff.Mode.SRC_IN
            )
            binding.search.setColorFilter(
                ContextCompat.getColor(this, R.color.bottom_navigation_unselected_color),
                PorterDuff.Mode.SRC_IN
            )
            binding.download.setColorFilter(
                ContextCompat.getColor(this, R.color.bottom_navigation_unselected_color),
                PorterDuff.Mode.SRC_IN
            )
            binding.watchlist.setColorFilter(
                ContextCompat.getColor(this, R.color.bottom_navigation_unselected_color),
                PorterDuff.Mode.SRC_IN
            )
            binding.homeText.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.searchText.setTextColor(
                ContextCompat.getColor(this, R.color.bottom_navigation_unselected_color)
            )
            binding.premiumTextView.setTextColor(
                ContextCompat.getColor(this, R.color.bottom_navigation_unselected_color)
            )
            binding.downloadText.setTextColor(
                ContextCompat.getColor(this, R.color.bottom_navigation_unselected_color)
            )
            binding.watchlistText.setTextColor(
                ContextCompat.getColor(this, R.color.bottom_navigation_unselected_color)
            )

        } else if (title == "Search") {
            binding.lineHome.visibility = View.GONE
            binding.lineSearch.visibility = View.VISIBLE
            binding.lineDownload.visibility = View.GONE
            binding.lineWatchlist.visibility = View.GONE
            binding.linePremium.visibility = View.GONE
            binding.home.setColorFilter(
                ContextCompat.getColor(this, R.color.bottom_navigation_unselected_color),
                PorterDuff.Mode.SRC_IN
            )
            binding.search.setColorFilter(
                ContextCompat.getColor(this, R.color.white),
                PorterDuff.Mode.SRC_IN
            )
            binding.download.setColorFilter(
                ContextCompat.getColor(this, R.color.bottom_navigation_unselected_color),
                PorterDuff.Mode.SRC_IN
            )
            binding.watchlist.setColorFilter(
                ContextCompat.getColor(this, R.color.bottom_navigation_unselected_color),
                PorterDuff.Mode.SRC_IN
            )
            binding.homeText.setTextColor(
                ContextCompat.getColor(this, R.color.bottom_navigation_unselected_color)
            )
            binding.searchText.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.premiumTextView.setTextColor(
                ContextCompat.getColor(this, R.color.bottom_navigation_unselected_color)
            )
            binding.downloadText.setTextColor(
                ContextCompat.getColor(this, R.color.bottom_navigation_unselected_color)
            )
            binding.watchlistText.setTextColor(
                ContextCompat.getColor(this, R.color.bottom_navigation_unselected_color)
            )

        } else if (title == "Download") {
            binding.lineHome.visibility = View.GONE
            binding.lineSearch.visibility = View.GONE
            binding.lineDownload.visibility = View.VISIBLE
            binding.lineWatchlist.visibility = View.GONE
            binding.linePremium.visibility = View.GONE
            binding.home.setColorFilter(
                ContextCompat.getColor(this, R.color.bottom_navigation_unselected_color),
                PorterDuff.Mode.SRC_IN
            )
            binding.search.setColorFilter(
                ContextCompat.getColor(this, R.color.bottom_navigation_unselected_color),
                PorterDuff.Mode.SRC_IN
            )
            binding.download.setColorFilter(
                ContextCompat.getColor(this, R.color.white),
                PorterDuff.Mode.SRC_IN
            )
            binding.watchlist.setColorFilter(
                ContextCompat.getColor(this, R.color.bottom_navigation_unselected_color),
                PorterDuff.Mode.SRC_IN
            )
            binding.homeText.setTextColor(
                ContextCompat.getColor(this, R.color.bottom_navigation_unselected_color)
            )
            binding.searchText.setTextColor(
                ContextCompat.getColor(this, R.color.bottom_navigation_unselected_color)
            )
            binding.premiumTextView.setTextColor(
                ContextCompat.getColor(this, R.color.bottom_navigation_unselected_color)
            )
            binding.downloadText.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.watchlistText.setTextColor(
                ContextCompat.getColor(this, R.color.bottom_navigation_unselected_color)
            )

        } else if (title == "Watchlist") {
            binding.lineHome.visibility = View.GONE
            binding.lineSearch.visibility = View.GONE
            binding.lineDownload.visibility = View.GONE
            binding.lineWatchlist.visibility = View.VISIBLE
            binding.linePremium.visibility = View.GONE
            binding.home.setColorFilter(
                ContextCompat.getColor(this, R.color.bottom_navigation_unselected_color),
                PorterDuff.Mode.SRC_IN
            )
            binding.search.setColorFilter(
                ContextCompat.getColor(this, R.color.bottom_navigation_unselected_color),
                PorterDuff.Mode.SRC_IN
            )
            binding.download.setColorFilter(
                ContextCompat.getColor(this, R.color.bottom_navigation_unselected_color),
                PorterDuff.Mode.SRC_IN
            )
            binding.watchlist.setColorFilter(
                ContextCompat.getColor(this, R.color.white),
                PorterDuff.Mode.SRC_IN
            )

            binding.homeText.setTextColor(
                ContextCompat.getColor(this, R.color.bottom_navigation_unselected_color)
            )
            binding.searchText.setTextColor(
                ContextCompat.getColor(this, R.color.bottom_navigation_unselected_color)
            )
            binding.premiumTextView.setTextColor(
                ContextCompat.getColor(this, R.color.bottom_navigation_unselected_color)
            )
            binding.downloadText.setTextColor(
                ContextCompat.getColor(this, R.color.bottom_navigation_unselected_color)
            )
            binding.watchlistText.setTextColor(ContextCompat.getColor(this, R.color.white))

        } else {
            binding.lineHome.visibility = View.GONE
            binding.lineSearch.visibility = View.GONE
            binding.lineDownload.visibility = View.GONE
            binding.lineWatchlist.visibility = View.GONE
            binding.linePremium.visibility = View.VISIBLE
            binding.home.setColorFilter(
                ContextCompat.getColor(this, R.color.bottom_navigation_unselected_color),
                PorterDuff.Mode.SRC_IN
            )
            binding.search.setColorFilter(
                ContextCompat.getColor(this, R.color.bottom_navigation_unselected_color),
                PorterDuff.Mode.SRC_IN
            )
            binding.download.setColorFilter(
                ContextCompat.getColor(this, R.color.bottom_navigation_unselected_color),
                PorterDuff.Mode.SRC_IN
            )
            binding.watchlist.setColorFilter(
                ContextCompat.getColor(this, R.color.bottom_navigation_unselected_color),
                PorterDuff.Mode.SRC_IN
            )

            binding.homeText.setTextColor(
                ContextCompat.getColor(this, R.color.bottom_navigation_unselected_color)
            )
            binding.searchText.setTextColor(
                ContextCompat.getColor(this, R.color.bottom_navigation_unselected_color)
            )
            binding.premiumTextView.setTextColor(
                ContextCompat.getColor(this, R.color.white)
            )
            binding.downloadText.setTextColor(
                ContextCompat.getColor(this, R.color.bottom_navigation_unselected_color)
            )
            binding.watchlistText.setTextColor(ContextCompat.getColor(this, R.color.bottom_navigation_unselected_color))

        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        try {
            // A press that starts outside the expanded sheet's visible rectangle, compared in
            // screen coordinates, collapses the sheet. The event is still dispatched, so the
            // touched view receives it too.
            if (event.action == MotionEvent.ACTION_DOWN) {
                if (::bottomSheetBehavior.isInitialized) {
                    if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                        val outRect = Rect()
                        binding.bottomSheetOffer.root.getGlobalVisibleRect(outRect)
                        if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return super.dispatchTouchEvent(event)
    }

    fun collapseBottomSheet() {
        if (::bottomSheetBehavior.isInitialized) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    override fun onStatusChanged(status: Int) {
        // Each status change from the queue updates the row that is currently at status 1.
        updateDownloadProgressAndNotifiyDataSetChange(status)
    }

    override fun onContentRemoved(refId: String?) {
    }

    fun updateDownloadProgressAndNotifiyDataSetChange(status: Int) {
        GlobalScope.launch(Dispatchers.IO) {
            // The full list is read before the change and only decides whether to rescan.
            // getByStatus(1) gives the row being downloaded.
            val downloadDetailLists = downloadDatabase?.getDownloadedVideoDao()?.getAll()
            val downloadDetailList = downloadDatabase?.getDownloadedVideoDao()?.getByStatus(1)

            if (downloadDetailList != null) {
                // Status 0 deletes that row; any other status marks it done with progress 100,
                // status 2 and isDownloaded true. Rows at [1, 0] with status 1 become [2, 0], and
                // the rescan then moves the second row to 1.
                if (status == 0) {
                    downloadDatabase?.getDownloadedVideoDao()?.delete(downloadDetailList)
                } else {
                    downloadDetailList.progress = 100
                    downloadDetailList.downloadStatus = 2
                    downloadDetailList.isDownloaded = true
                    downloadDatabase?.getDownloadedVideoDao()?.update(downloadDetailList)
                }
            }
            // The rescan is started from the main thread, and only when the list read before the
            // change had rows.
            launch(Dispatchers.Main) {
                if (!downloadDetailLists.isNullOrEmpty()) {
                    startDownloadStatusUpdate()
                }
            }
        }

    }

    fun sendLogoutRequest() {
        try {
            Thread {
                // The request is built on its own thread. Its body carries the OS and device
                // payloads, the user id, ANDROID_ID and type "1".
                val androidId = Settings.Secure.getString(
                    contentResolver,
                    Settings.Secure.ANDROID_ID
                )
                val deviceOtherDetail = AnalyticsPayloadBuilder(this).buildOsPayload()
                val devicedetail = AnalyticsPayloadBuilder(this).buildDevicePayload()

                val headers = HashMap<String, String>()
                val params = HashMap<String, String>()
                params["devicedetail"] = devicedetail
                params["device_other_detail"] = deviceOtherDetail
                params["user_id"] = userSession.userId
                params["device_unique_id"] = androidId
                params["type"] = "1"
                val url = PreferenceData.getPreference(this@HomeActivity, "logout")
                ApiRequest(this@HomeActivity, object : NetworkResponseListener {
                    // Only success clears the session and opens login; errors and token expiry
                    // leave the user signed in.
                    override fun onSuccess(response: String?) {
                        userSession.clearUserData()
                        startActivity(Intent(this@HomeActivity, LoginActivity::class.java))
                    }

                    override fun onError(details: String?) {
                    }

                    override fun tokenExpired() {
                    }
                }).sendPostRequest(url, "logout", params, headers)
            }.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun fetchSubscriptions() {
        val headers = HashMap<String, String>()
        val url = PreferenceData.getPreference(this, "subs_user_subscriptions") +
                "/device/android/uid/" + UserSessionStore(this).userId
        ApiRequest(this, object : NetworkResponseListener {
            override fun onError(details: String?) {
                Tracer.trace("User Package Error:::", details)
            }

            override fun onSuccess(response: String?) {
                // The reply is trimmed of leading and trailing spaces and control characters
                // before it is parsed. The raw reply is stored under user_package_data and the
                // parental flag under user_package_parental_status.
                val subscribed = Json.parseAppLevel(response?.trim { it <= ' ' }, IsSubscribed::class.java)
                SharedPreference().setInt(this@HomeActivity, "user_package_parental_status", subscribed.parental)
                SharedPreference().setString(this@HomeActivity, "user_package_data", response)
                expireDays = subscribed.getExpire_days()
                userDays = subscribed.getUser_days()
                // Only the exact text "0" counts as not subscribed; any other value, null
                // included, stores true.
                if (subscribed.getIs_subscriber() == "0") {
                    ApplicationController.sharedPreference?.setBoolean(this@HomeActivity, "SUBSCRIPTION_STATUS", false)
                } else {
                    ApplicationController.sharedPreference?.setBoolean(this@HomeActivity, "SUBSCRIPTION_STATUS", true)
                }
                // The field takes the status just written to SUBSCRIPTION_STATUS (that write lands
                // on a background thread). getToolbarAdsLayout, called at the end, then
                // re-evaluates toolbarSubscribe with the new value.
                isSubscribed = subscribed.getIs_subscriber() != "0"
                // The sheet behavior is bound again on every reply, so the sheet methods below can
                // act on it.
                setupBottomSheet()
                val packagesList = subscribed.getPackages_list()
                if (!packagesList.isNullOrEmpty() && subscribed.getPackages_list()!!.size > 0) {
                    // Only the first package whose mode is OTT decides the sheet and sets
                    // DOWNLOAD_LIMIT, and a list without one leaves the sheet as it was. Autorenew
                    // "1" with is_cancelled "0" hides the sheet; autorenew "0" goes to
                    // checkPackageStacking.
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
                            binding.bottomSheetOffer.root.visibility = View.GONE
                        } else {
                            checkPackageStacking()
                        }
                    }
                } else {
                    // With no packages, the sheet hides only for a guest who is also not
                    // subscribed. onCreate calls this only when logged in, so a reply here
                    // normally goes to checkPackageStacking.
                    if (!userSession.isLoggedIn && !isSubscribed) {
                        collapseBottomSheet()
                        binding.bottomSheetOffer.root.visibility = View.GONE
                    } else {
                        checkPackageStacking()
                    }
                }
                // Runs after isSubscribed is updated, so the toolbar layout reflects this reply.
                getToolbarAdsLayout()
            }

            // An expired token is ignored: no session is created and the request is not repeated.
            override fun tokenExpired() {}
        }).sendGetRequest(url, "subs_user_subscriptions", headers)
    }

    fun onSessionSetup() {
        // The settings request starts on a new thread. applySettingResponse applies its reply, and
        // errors or token expiry are ignored.
        Thread {
            val headers = HashMap<String, String>()
            val url = PreferenceData.getPreference(this, "get_setting_payload_api") +
                    "/device/android/u_id/" + userSession.userId
            ApiRequest(this, object : NetworkResponseListener {
                override fun onSuccess(response: String?) {
                    applySettingResponse(Json.parseAppLevel(response, SettingResponse::class.java))
                }

                override fun onError(details: String?) {
                }

                override fun tokenExpired() {
                }
            }).sendGetRequest(url, "get_setting_payload_api", headers)
        }.start()
    }

    fun applySettingResponse(response: SettingResponse?) {
        val preference = SharedPreference()
        // language_text is written first even when the payload or the key is null. It is written
        // again below only for a non-empty key.
        preference.setString(this, "language_text", response?.payload?.languageKey)
        // Parental settings apply only when the block is present. A level other than null or -1 is
        // stored as on when is_parental is 1 and as off otherwise, and a missing level falls back
        // to -1. is_parental 1 with level 3 gives (true, 3); is_parental 0 with no level gives
        // (false, -1).
        if (response!!.parental != null) {
            val restrictionLevel = response.parental?.restriction_level
            if (restrictionLevel != null && response.parental!!.restriction_level != -1) {
                try {
                    if (response.parental!!.is_parental == 1) {
                        userSession.setParentalControl(true, response.parental!!.restriction_level!!)
                    } else {
                        userSession.setParentalControl(false, response.parental!!.restriction_level!!)
                    }
                } catch (e: Exception) {
                    userSession.setParentalControl(false, response.parental!!.restriction_level!!)
                }
            } else {
                if (response.parental?.is_parental == 1) {
                    userSession.setParentalControl(true, response.parental!!.restriction_level ?: -1)
                } else {
                    userSession.setParentalControl(false, response.parental?.restriction_level ?: -1)
                }
            }
            // is_parental is stored only when it is present and non-zero, and restriction_title
            // only when it is non-empty; otherwise the earlier values stay.
            if (response.parental!!.is_parental != null && response.parental!!.is_parental != 0) {
                ApplicationController.sharedPreference?.setInt(
                    this,
                    "is_parental",
                    response.parental!!.is_parental
                )
            }
            if (!response.parental!!.restriction_title.isNullOrEmpty()) {
                ApplicationController.sharedPreference?.setString(
                    this,
                    "restriction_title",
                    response.parental!!.restriction_title
                )
            }
        }
        if (response.payload != null && response.payload!!.languageKey != null &&
            !TextUtils.isEmpty(response.payload!!.languageKey)
        ) {
            SharedPreference().setString(this, "language_text", response.payload!!.languageKey)
        }
    }

    fun openPlayStore() {
        val appPackageName = packageName
        // The market intent is limited to the Play Store package by setting its component. If no
        // matching activity is installed, the web listing opens instead.
        val storeIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName"))
        var storeFound = false
        for (info in packageManager.queryIntentActivities(storeIntent, 0)) {
            if (info.activityInfo.applicationInfo.packageName != "com.android.vending") {
                continue
            }
            val activityInfo = info.activityInfo
            val componentName = ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name)
            // The flags start the store in a new task, reset that task if needed and clear
            // activities above the target.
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
     * This runs on a new thread on every onResume and after a finished download. The first pass
     * sets hasPendingDownload to true if any row has status 1 and false otherwise. The second
     * pass, when nothing is at 1, starts the first row at 0 and moves it to 1. Example: statuses
     * [2, 0, 0] give false, so the row at index 1 becomes 1. Statuses [0, 1] give true, and
     * nothing changes.
     */
    fun startDownloadStatusUpdate() {
        Thread {
            synchronized(downloadScanLock) {
            val downloadDetailLists = downloadDatabase?.getDownloadedVideoDao()?.getAll()
            if (downloadDetailLists != null) {
                if (downloadDetailLists.isNotEmpty()) {
                    for (i in downloadDetailLists.indices) {
                        if (downloadDetailLists[i].downloadStatus == 1) {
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
                            if (downloadDetailLists[i].downloadStatus == 0) {
                                val item = downloadDetailLists[i]
                                // Its download starts (HomeActivityDownloadProgress), then the row
                                // is marked as downloading.
                                updateDownloadProgressAndNotifiyDataSetChange(mutableListOf(item), this)
                                item.downloadStatus = 1
                                downloadDatabase?.getDownloadedVideoDao()?.update(item)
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



    private fun applyAppControllerUpdate(homeActivity: HomeActivity, response: AppControllerResponse) {
        homeActivity.applyAppControllerResponse(response)
    }

    /**
     * Looks up the newest row for the content id and writes the progress, truncated to a whole
     * number, so 42.7 is stored as 42. With no row, nothing is written.
     */
    fun updateDownloadProgress(
        homeActivity: HomeActivity,
        pendingModel: DownloadVideoDataModel,
        progress: Float,
    ) {
        val database: DownloadedVideoDatabase? = homeActivity.downloadDatabase
        val entity: DownloadedVideo? = database?.getDownloadedVideoDao()?.getLatestByUserId(pendingModel.contentId)
        if (entity != null) {
            // 1 marks the entry as downloading
            entity.downloadStatus = 1
            entity.progress = progress.toInt()
            homeActivity.downloadDatabase?.getDownloadedVideoDao()?.update(entity)
        }
    }

    private fun resumeTab(homeActivity: HomeActivity) {
        if (homeActivity.supportFragmentManager.findFragmentById(R.id.frame) is PremiumContentFragment) {
            homeActivity.setToolbarTitle("Premium")
        } else {
            homeActivity.setToolbarTitle("Home")
        }
        homeActivity.setUserData()
        MoEngageTracker.updateUserAttributesAsync(homeActivity)
    }

    /**
     * Session presenter that ignores both outcomes. It is used when a payment reply reports an
     * expired token.
     */
    private class EmptySessionPresenter : SessionRequestPresenter {
        override fun createSessionSuccessful() {
        }

        override fun createSessionFail() {
        }
    }

    private class CategoryResponseCallback (private val activity: HomeActivity) : NetworkResponseListener {

        /**
         * On error the progress bar is hidden and categoryList stays as loadContentList left it,
         * empty, so no tab loads.
         */
        override fun onError(msg: String) {
            activity.runOnUiThread { hideProgressBar(activity) }
        }

        /**
         * The parsed reply is cached under "category", the list is cleared, the categories are
         * filled on the main thread, and then the app controller config is loaded.
         * populateCategories is queued before getAppController starts its background read, so
         * categories come ahead of the menu entries in categoryList.
         */
        override fun onSuccess(jsonString: String) {
            val responseClass: Category? = Json.parseAppLevel(
                jsonString,
                Category::class.java
            )

            // Cache the response
            ApplicationController.getInstance()?.getCacheManager()
                ?.put(
                    "category",
                    responseClass
                )
            if (activity.categoryList.size != 0) activity.categoryList.clear()
            activity.runOnUiThread { populateCategories(activity, responseClass!!) }
            activity.getAppController()
        }

        /**
         * After an expired token a new session is created. On success, the presenter loads the
         * home tab only if categoryList already has rows, and the category request is not
         * repeated.
         */
        override fun tokenExpired() {
            SessionRequestHelper(activity, CategorySessionPresenter(activity)).createSession()
        }

        companion object {
            private fun hideProgressBar(activity: HomeActivity) {
                activity.binding.homeTopProgressBar.setVisibility(View.GONE)
            }

            private fun populateCategories(activity: HomeActivity, responseClass: Category) {
                activity.binding.homeTopProgressBar.setVisibility(View.GONE)
                if (responseClass.cat.vod.size != 0) {
                    for (i in responseClass.cat.vod.indices) {
                        // Premium categories stay out of the drawer, and their id goes to
                        // pageTitle. Types [home, premium, movies] add home and movies and set
                        // pageTitle to the premium id; with several premium categories, the last
                        // one wins.
                        if (responseClass.cat.vod.get(i).category_type != "premium") {
                            activity.categoryList.add(responseClass.cat.vod.get(i))
                        }
                        if (responseClass.cat.vod.get(i).category_type == "premium") {
                            activity.pageTitle = responseClass.cat.vod.get(i).id
                        }
                    }
                }
            }
        }
    }

    private class CategorySessionPresenter(private val activity: HomeActivity) :
        SessionRequestPresenter {
        override fun createSessionSuccessful() {
            if (activity.categoryList.size > 0) {
                FragmentTransactionUttils().replaceFragmentIfNotSaved(
                    activity,
                    activity.categoryList.get(0).id,
                    activity.categoryList.get(0).category_type,
                    TabHomeFragment()
                )
            }
        }

        override fun createSessionFail() {
        }
    }

    /**
     * Nested wrapper whose invoke switches to the main thread and runs the package-level class of
     * the same name. The fully qualified name points to that class, not back to this nested one.
     */
    class OpenOfferSheetCoroutine(
        private val response: AppControllerResponse,
        private val homeActivity: HomeActivity,
    ) {
        // Shows the offer sheet on the main thread
        suspend fun invoke() {
            withContext(Dispatchers.Main) {
                com.lanvevan.alu.activities.OpenOfferSheetCoroutine(response, homeActivity).run()
            }
        }
    }

    private fun updateAdsButton(response: AppControllerResponse, homeActivity: HomeActivity) {
        // A bannerType that starts with "ads", such as "ads" or "ads_banner", hides the subscribe
        // frame. Otherwise the frame shows Watch Now for subscribers and Subscribe Now for others,
        // based on the cached isSubscribed.
        if (!response.app?.get(0)?.bannerType.isNullOrEmpty() && response.app
                ?.get(0)?.bannerType?.startsWith("ads") == true
        ) {
            homeActivity.binding.subscribeButtonFrame.setVisibility(View.GONE)
        } else {
            if (homeActivity.isSubscribed) {
                homeActivity.binding.subscribeButtonFrame.setVisibility(View.VISIBLE)
                homeActivity.binding.subscribeText.setText("Watch Now")
            } else {
                homeActivity.binding.subscribeButtonFrame.setVisibility(View.VISIBLE)
                homeActivity.binding.subscribeText.setText("Subscribe Now")
            }
        }
    }

    private fun setUserDataCoroutine(homeActivity: HomeActivity, response: AppPopupResponse) {
        val preferencesEditor = homeActivity.userSession
        // The header name falls through lastName plus firstName, lastName alone, the part of the
        // email before @, the phone number, then the app name. An email whose text before @ is
        // "abc" shows "abc"; an email without @ becomes empty, and the phone number is tried next.
        if (preferencesEditor!!.isLoggedIn) {
            val firstName: String = preferencesEditor.firstName
            val lastName: String = preferencesEditor.lastName
            var email: String = preferencesEditor.email
            val msisdn: String = preferencesEditor.phoneNumber
            val isLoggedIn: Boolean = preferencesEditor.isLoggedIn

            try {
                // Check for valid email and handle domain extraction
                if (!email.isEmpty() && email != "undefined") {
                    val indexOfDomain = email.indexOf('@')
                    if (indexOfDomain > -1) {
                        email = email.substring(0, indexOfDomain)
                    } else {
                        email = ""
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (!lastName.isEmpty() && !firstName.isEmpty()) {
                homeActivity.binding.usernameTv.setText(lastName + " " + firstName)
            } else if (!lastName.isEmpty()) {
                homeActivity.binding.usernameTv.setText(lastName)
            } else if (!email.isEmpty()) {
                homeActivity.binding.usernameTv.setText(email)
            } else if (!msisdn.isEmpty()) {
                homeActivity.binding.usernameTv.setText(msisdn)
            } else if (isLoggedIn) {
                homeActivity.binding.usernameTv.setText(homeActivity.getString(R.string.app_name))
            } else {
                homeActivity.binding.usernameTv.setText(homeActivity.getString(R.string.sign_in_key))
            }
        } else {
            // A guest sees the sign-in label, and a new store that still reports a login is
            // cleared.
            homeActivity.binding.usernameTv.setText(homeActivity.getString(R.string.sign_in_key))
            if (UserSessionStore(homeActivity).isLoggedIn) {
                homeActivity.userSession.clearUserData()
            }
        }

        // The logo step stops when the activity is finishing or the popup list is missing or
        // empty. Only the first popup's header logo, and only with isAllow 1, is loaded.
        if (homeActivity.isFinishing()) return
        if (response.popupList == null) return
        if (response.popupList!!.size <= 0) return


        if (response.popupList!!.get(0)?.headerScrollLogo != null && response.popupList!!
                .get(0)?.headerScrollLogo?.isAllow == 1
        ) {
            AppUtils.loadImage(
                homeActivity.binding.logoImageView,
                response.popupList!!.get(0)
                    ?.headerScrollLogo?.androidLogo.toString()
            )
        }
    }



    private suspend fun loadToolbarAds(activity: HomeActivity) {
        // Runs on the IO dispatcher. It reads the app response and logs a non-empty toolbar
        // redirect, then opens that same URL as a view intent on the main thread; a failing log
        // call is printed and the redirect still opens.
        val response = AppUtils.getAppResponse(activity)
        if (response.app?.get(0)?.toolbarAds != null) {
            if (!response.app?.get(0)?.toolbarAds?.toolbarAdsRedirectUrl.isNullOrEmpty()) {
                try {
                    AppUtils.logAdsRedirect(
                        "header",
                        response.app?.get(0)?.toolbarAds?.toolbarAdsRedirectUrl.toString(),
                        "header"
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        withContext(Dispatchers.Main) {
            if (response.app?.get(0)?.toolbarAds != null) {
                if (!response.app?.get(0)?.toolbarAds?.toolbarAdsRedirectUrl.isNullOrEmpty()) {
                    activity.startActivity(Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(response.app?.get(0)?.toolbarAds?.toolbarAdsRedirectUrl)
                    ))
                }
            }
        }
    }
    /**
     * The second sheet callback, added in setupBottomSheet. It only reports the expanded and
     * collapsed states to BottomSheetEventUttils.
     */
    private class BottomSheetStateListener : BottomSheetBehavior.BottomSheetCallback() {

        override fun onStateChanged(view: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                // Sheet is fully expanded
                BottomSheetEventUttils.instance.onExpanded()
            }
            if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                // Sheet is collapsed
                BottomSheetEventUttils.instance.onCollapsed()
            }
        }

        override fun onSlide(view: View, slideOffset: Float) {
        }
    }
// Handles a click on the hamburger menu poster
    private fun handleHamburgerPosterClick(response: AppControllerResponse, activity: HomeActivity) {

        // Check if the app's banner type is "ads"
        if ((response.app?.get(0)?.bannerType.isNullOrEmpty()) != true && response.app?.get(0)?.bannerType.equals(
                "ads"
            )
        ) {
            // Redirect if ads banner has a valid redirect URL
            if (response.app?.get(
                    0
                )?.hamburgerNavigation.isNullOrEmpty() != true
            ) {
                // Only a bannerType exactly equal to "ads" takes this branch, and only with a
                // non-empty hamburgerNavigation in the reply. The URL is logged and then opened,
                // even if logging fails.
                try {
                    AppUtils.logAdsRedirect(
                        "hamburger",
                        response.app?.get(0)?.hamburgerNavigation.toString(),
                        "hamburger"
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("${response.app?.get(0)?.hamburgerNavigation}")
                    )
                )
            }
        } else if (activity.userSession.isLoggedIn && activity.isSubscribed) {
            // Navigate to ContentDetailActivity if user is logged in and subscribed
            if (activity.hamburgerNavigation.isNullOrEmpty() != true) {
                // For a logged-in subscriber, the field is read as a URI and its last path segment
                // becomes the content id. The path /watch/abc123 splits into "", "watch" and
                // "abc123", giving abc123; a trailing slash gives an empty id.
                val parsedUrl = URI(activity.hamburgerNavigation)
                val urlPaths = parsedUrl.path.split("/")
                val lastValue = urlPaths.last()

                AnalyticsTracker.sendNpaEvent()
                MoEngageTracker.trackSubscriptionCarouselAsync(activity, "", "main_flow")

                val contentIntent = Intent(activity, ContentDetailActivity::class.java)
                contentIntent.putExtra("content_id", lastValue)
                activity.startActivity(contentIntent)
            }
        } else {
            // Default case
            MixPanelTracker.timeEvent(AnalyticsKeys.eventSubscribeButtonClick)
            // Guests and logged-in users without a subscription end here and go to the
            // subscription screen.
            AnalyticsTracker.sendNpaEvent()
            activity.startActivity(Intent(activity, SubscriptionActivity::class.java))
        }
    }
private class HomeRequestCallback(private val activity: HomeActivity) :
    NetworkResponseListener {
    override fun onSuccess(successData: String?) {
        // Handle success
        if (UserSessionStore(activity).isLoggedIn)
            activity.userSession.clearUserData()
        activity.runOnUiThread(Runnable {
            openLoginScreen()
        })
    }

    override fun onError(errorMessage: String?) {
        // Handle error
        activity.runOnUiThread(Runnable {
            showToastMessage(errorMessage)
        })
    }

    override fun tokenExpired() {
    }

    private fun showToastMessage(message: String?) {
        // Display a toast message
        CustomToast().show(activity, message.toString())
    }


    private fun openLoginScreen() {
        activity.setUserData()
        AnalyticsTracker.sendNpaEvent()
        activity.startActivity(Intent(activity, LoginActivity::class.java))
    }

}



    private fun handlePremiumFragmentLoad(
        fragment: Fragment?,
        activity: HomeActivity,
        message: Message,
        response: AppPopupResponse
    ) {
        // An open premium tab is left alone. Subscribers need pageTitle from populateCategories,
        // and without it the first message's premiumDataError is shown. A logged-in non-subscriber
        // goes to subscriptions; a guest gets the login popup built from the first popup's login
        // block, where a missing logo or button text becomes the text "null".
        if (fragment is PremiumContentFragment) {
            Tracer.trace("Fragment::::", "Premium Fragment")
        } else if (activity.isSubscribed) {
            // User is subscribed
            if (activity.pageTitle.isNullOrEmpty() != true) {
                activity.trackPageViewAsync("premium")
                activity.setToolbarTitle("Premium")
                FragmentTransactionUttils().replaceFragmentWithArgs(
                    activity,
                    activity.pageTitle,
                    "Premium",
                    "Premium",
                    PremiumContentFragment()
                )
            } else {
                CustomToast().show(activity, (message.messages[0] as MessageResponse).premiumDataError)
            }
        } else if (activity.userSession.isLoggedIn) {
            // User is logged in but not subscribed
            MixPanelTracker.timeEvent(AnalyticsKeys.eventSubscribeButtonClick)
            AnalyticsTracker.sendNpaEvent()
            activity.startActivity(Intent(activity, SubscriptionActivity::class.java))
        } else {
            // User is not logged in, show login dialog
            activity.showLoginPopup(
                response.popupList?.firstOrNull()?.login?.description?.takeIf { it.isAllow == 1 }?.text,
                response.popupList?.firstOrNull()?.login?.logo?.android.toString(),
                response.popupList?.firstOrNull()?.login?.continueBtn?.isAllow,
                response.popupList?.firstOrNull()?.login?.cancelBtn?.isAllow,
                ContextCompat.getColor(activity, R.color.alert_line_color_fail),
                R.drawable.ic_alert_disable,
                response.popupList?.firstOrNull()?.login?.continueBtn?.text.toString(),
                response.popupList?.firstOrNull()?.login?.cancelBtn?.text.toString()
            )
        }
    }


}
