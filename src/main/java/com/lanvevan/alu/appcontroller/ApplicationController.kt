/*
 * Serves as the Android Application object that the rest of the app reaches through the static
 * getInstance, and it owns the shared services: a lazily built Volley queue, an on-disk object
 * cache, the downloaded-video database and the Cast plumbing. onCreate starts the SDKs, the
 * download service and the tracker configs, and only then publishes the instance. Screens call
 * initChromeCast with their own cast button and fallback image, which rebinds the listeners to
 * those views and keeps mCastSession current. The play methods then build MediaInfo from list or
 * detail data and load it on the connected receiver. The companion also holds app-wide flags, the
 * SharedPreference holder and Retrofit payment clients built on one shared OkHttp client.
 */
package com.lanvevan.alu.appcontroller

import android.content.ComponentCallbacks2
import android.content.Context
import android.net.Uri
import android.os.AsyncTask
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.content.res.AppCompatResources
import androidx.mediarouter.app.MediaRouteButton
import androidx.multidex.MultiDex
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.lanvevan.alu.R
import com.lanvevan.alu.activities.appsflyer.AppsFlyerTracker
import com.lanvevan.alu.apirequest.ApiRequestHelper
import com.lanvevan.alu.chromecast.ChromeCastEventListenerClass
import com.lanvevan.alu.database.SharedPreference
import com.lanvevan.alu.database.roomdb.dbs.DownloadedVideoDatabase
import com.lanvevan.alu.m3u8_downloader.MyDownloadService
import com.lanvevan.alu.model.model.contentdetail.ContentDetails
import com.lanvevan.alu.model.model.home3.HomeContentData
import com.lanvevan.alu.mixpanel.MixPanelTracker
import com.lanvevan.alu.npaanalatics.AnalyticsTracker
import com.lanvevan.alu.retrofit.PaymentApi
import com.lanvevan.alu.uttils.DatabaseDeleteUttil
import com.lanvevan.alu.uttils.HomeContentLayoutUttils
import com.lanvevan.alu.uttils.ImageUtils
import com.lanvevan.alu.uttils.Tracer
import com.lanvevan.alu.webengage.WebEngageInitializer
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaSeekOptions
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.images.WebImage
import com.iainconnor.objectcache.CacheManager
import com.iainconnor.objectcache.DiskCache
import com.moengage.core.DataCenter
import com.moengage.core.MoEngage
import com.moengage.core.config.LogConfig
import com.moengage.core.config.NotificationConfig
import com.moengage.inapp.MoEInAppHelper
import com.moengage.inapp.listeners.SelfHandledAvailableListener
import com.moengage.inapp.model.SelfHandledCampaignData
import com.sadfxg.fasg.App
import java.io.File
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

open class ApplicationController : App(0) {

    /**
     * Created on the first getCacheManager call together with diskCache; both stay null if that
     * setup throws.
     */
    private var cacheManager: CacheManager? = null
    private var diskCache: DiskCache? = null
    /**
     * Assigned in onCreate; getRomDaoDatabase falls back to a fresh lookup while it is still null.
     */
    private var downloadVideoDaoInstance: DownloadedVideoDatabase? = null

    private var mCastContext: CastContext? = null
    /**
     * Replaced by initChromeCast and by the session listener when a session starts or resumes;
     * isChromeCastSessionAvailable and both play methods read it.
     */
    private var mCastSession: CastSession? = null
    private var mCastStateListener: CastStateListener? = null

    private var mRequestQueue: RequestQueue? = null
    private var mSessionManagerListener: SessionManagerListener<CastSession>? = null

    /**
     * Every request gets the class TAG, so cancelPendingRequests(TAG) cancels all of them at once,
     * and Volley's response cache is turned off for each one.
     */
    fun <T> addToRequestQueue(request: Request<T>) {
        request.setTag(TAG)
        request.setShouldCache(false)
        getRequestQueue().add(request)
    }

    public override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    /**
     * Here position is an index into mainList. The thumbnail comes from the list item's 16x9
     * feature-banner URL, and the stream is sent as buffered HLS.
     */
    private fun buildMediaInfo(position: Int, url: String, duration: Long,mainList : ArrayList<HomeContentData>): MediaInfo {
        val movieMetadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE)
        if (mainList[position].title != null) {
            movieMetadata.putString(MediaMetadata.KEY_TITLE, mainList[position].title)
        }
        var videoURLThumbnail : String? = null


        videoURLThumbnail = HomeContentLayoutUttils.getHomeContentUrl(mainList[position],
            "feature_banner", "1", "rectangle_16x9",mainList[position].is_group)

        movieMetadata.addImage(WebImage(Uri.parse(videoURLThumbnail)))
        return MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).setContentType("videos/m3u8")
        .setMetadata(movieMetadata).setStreamDuration(duration*1000).build()
    }

    fun cancelPendingRequests(tag: Any?) {
        // This does nothing if no request was ever queued, because the queue is only created by
        // getRequestQueue.
        if (mRequestQueue != null) {
            mRequestQueue!!.cancelAll(tag)
        }
    }


    fun clearObjectCache() {
        DatabaseDeleteUttil.getInstance().clearDatabase(true)
    }

    /**
     * The cache lives under filesDir/<packageName> with a 10 * 1024 * 1024 = 10,485,760-byte
     * limit. If construction throws, the message is traced and null is returned, and the next call
     * tries again because cacheManager is still null.
     */
    fun getCacheManager(): CacheManager? {
        if (cacheManager == null) {
            try {
                val cacheDir =
                    File(filesDir.toString() + File.separator + packageName)
                diskCache = DiskCache(
                    cacheDir,
                    -1,
                    10 * 1024 * 1024
                )
                cacheManager = CacheManager.getInstance(diskCache)
            } catch (e: Exception) {
                Tracer.trace("cacheManager", "" + e.message)
            }
        }
        return cacheManager
    }

    /**
     * This returns the same static as the companion getInstance. It is null until onCreate has run
     * past its SDK and service setup.
     */
    @Synchronized
    fun currentInstance(): ApplicationController? {
        return instance
    }

    /**
     * The queue is created lazily on the application context, so it does not hold on to any
     * Activity. The check-then-create is not synchronized.
     */
    fun getRequestQueue(): RequestQueue {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(applicationContext)
        }
        return mRequestQueue!!
    }

    /**
     * Before onCreate has stored the database, each call goes to
     * DownloadedVideoDatabase.getDatabase, and that result is not cached here.
     */
    fun getRomDaoDatabase(context: Context): DownloadedVideoDatabase {
        return if (downloadVideoDaoInstance != null) downloadVideoDaoInstance!! else DownloadedVideoDatabase.getDatabase(
            context
        )
    }

    /**
     * With a route available, the old session and state listeners are removed before new ones are
     * added. Repeated calls from different screens therefore leave one listener of each kind,
     * bound to the latest button and image. Any exception, including the !! in the else branch
     * before listeners exist, is caught and printed.
     */
    fun initChromeCast(chromeCastButton: MediaRouteButton, chromeDisconnectImageView: ImageView, isRouteAvailable: Boolean) {
        try {
            if (isRouteAvailable == true) {
                CastButtonFactory.setUpMediaRouteButton(this, chromeCastButton)
                mCastContext = CastContext.getSharedInstance(this)
                mCastSession = mCastContext?.sessionManager?.currentCastSession
                mSessionManagerListener?.let { mCastContext?.sessionManager?.removeSessionManagerListener(it, CastSession::class.java) }
                mCastStateListener?.let { mCastContext?.removeCastStateListener(it) }
                // This must run before the add below, because it rebuilds mSessionManagerListener
                // around the current views; the !! relies on that.
                setupCastListener(chromeCastButton, chromeDisconnectImageView)
                mCastContext?.sessionManager?.addSessionManagerListener(mSessionManagerListener!!, CastSession::class.java)
                mCastStateListener = CastStateListener { newState ->
                    if (newState == 1) {
                        // No devices available
                        chromeDisconnectImageView.setVisibility(View.VISIBLE)
                        chromeCastButton.setVisibility(View.GONE)
                        isSessionConnect = false;
                    } else {
                        chromeDisconnectImageView.setVisibility(View.GONE)
                        chromeCastButton.setVisibility(View.VISIBLE)
                        // The shared isSessionConnect flag is true only for CONNECTED; connecting
                        // or not-connected states clear it, but the button still stays visible.
                        isSessionConnect = newState == CastState.CONNECTED
                        if (isSessionConnect) {
                            chromeCastButton.setRemoteIndicatorDrawable(
                                AppCompatResources.getDrawable(
                                    this@ApplicationController,
                                    R.drawable.ic_baseline_cast_connected_24
                                )
                            )
                        }
                    }
                }
                mCastContext!!.addCastStateListener(mCastStateListener!!)
            } else {
                mCastContext!!.sessionManager.removeSessionManagerListener(mSessionManagerListener!!, CastSession::class.java)
                mCastContext!!.removeCastStateListener(mCastStateListener!!)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun isChromeCastSessionAvailable(): Boolean {
        // This reflects the last stored session, so it is false until initChromeCast or a session
        // callback has set mCastSession.
        return if (mCastSession != null) mCastSession!!.isConnected else false
    }

    /**
     * True while cast devices are found, whether or not a session is connected.
     */
    fun isCastDeviceAvailable(): Boolean {
        // This returns false when initChromeCast has not yet stored a CastContext.
        return if (mCastContext != null) mCastContext!!.castState != CastState.NO_DEVICES_AVAILABLE else false
    }

    /**
     * The order here puts the database and download-service start before instance is assigned.
     * Code that reaches getInstance during those calls would still see null.
     */
    override fun onCreate() {
        super.onCreate()
        ApiRequestHelper.init(this)
        MultiDex.install(this)

        FacebookSdk.sdkInitialize(applicationContext)

        AnalyticsTracker.initialize(this)


        downloadVideoDaoInstance = DownloadedVideoDatabase.getDatabase(this)

        // Video download service
        try {
            // A failure to start the download service is printed and does not stop the rest of
            // startup.
            DownloadService.start(this, MyDownloadService::class.java)

        } catch (e: Exception) {
            e.printStackTrace()
        }
        instance = this

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        // The preference holder is created only once per process; a value already set on the
        // companion is kept.
        if (sharedPreference == null) sharedPreference = SharedPreference()

         AppEventsLogger.activateApp(this);

        // The third-party config fetch runs on AsyncTask's executor, off the main thread. The two
        // fetches after it are called directly on the calling thread.
        AsyncTask.execute { AppsFlyerTracker.fetchThirdPartyConfig(applicationContext) }

        WebEngageInitializer.fetchConfig(applicationContext, this)

        MixPanelTracker.fetchMixPanelConfig(this)
    }

    /**
     * The session is ended with stop-casting set, and only when both context and session exist and
     * the session is connected; otherwise nothing happens.
     */
    fun onStopCurrentCastingVideo() {
        if (mCastContext != null) {
            if (mCastSession != null) {
                if (mCastSession!!.isConnected) mCastContext!!.sessionManager.endCurrentSession(true)
            }

        }
    }

    override fun onTerminate() {
        super.onTerminate()
        MixPanelTracker.flushEvents()
    }

    /**
     * Any level at or above TRIM_MEMORY_UI_HIDDEN flushes queued events. That includes UI_HIDDEN
     * itself and the higher background levels such as TRIM_MEMORY_BACKGROUND.
     */
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) MixPanelTracker.flushEvents()
    }

    /**
     * position is used both as the seek position and as the mainList index in buildMediaInfo. The
     * seek goes to the existing remote client first, then a new load starts at time 0 with
     * autoplay.
     */
    fun playRemoteVideo(position: Int, duration: Long, url: String,mainList : ArrayList<HomeContentData>) {

        val seekPos = MediaSeekOptions.Builder().setPosition(position.toLong()).build()
        val remoteMediaClient = mCastSession!!.remoteMediaClient
        var remoteMediaClientTwo: RemoteMediaClient? = null

        if (remoteMediaClient != null) remoteMediaClient.seek(seekPos)
        if (mCastSession != null && mCastSession!!.isConnected) {
            // If the connected session has no remote client, the method returns without loading
            // anything.
            remoteMediaClientTwo = mCastSession!!.remoteMediaClient ?: return

            remoteMediaClientTwo.load(MediaLoadRequestData.Builder().setMediaInfo(buildMediaInfo(position, url, duration,mainList))
                .setAutoplay(true)
                .setCredentials("user-credentials")
                .setAtvCredentials("atv-user-credentials")
                .setCurrentTime(0).build()
            )
        }
    }


    /**
     * This does the same as playRemoteVideo, except that the MediaInfo comes from ContentDetails
     * through the six-argument buildMediaInfo, which can attach DRM custom data.
     */
    fun playRemoteVideoForDetailScreen(position: Int, url: String, duration: Long, is_onVimeo : String, from : String,
                                        contentDetails: ContentDetails,licenceUrl : String) {
        val seekPos = MediaSeekOptions.Builder().setPosition(position.toLong()).build()
        val remoteMediaClient = mCastSession!!.remoteMediaClient
        var remoteMediaClientTwo: RemoteMediaClient? = null

        if (remoteMediaClient != null) remoteMediaClient.seek(seekPos)

        if (mCastSession != null && mCastSession!!.isConnected) {
            remoteMediaClientTwo = mCastSession!!.remoteMediaClient ?: return
            remoteMediaClientTwo.load(MediaLoadRequestData.Builder().setMediaInfo(buildMediaInfo(url, duration, is_onVimeo, from
                ,contentDetails,licenceUrl))
                .setAutoplay(true)
                .setCredentials("user-credentials")
                .setAtvCredentials("atv-user-credentials")
                .setCurrentTime(0).build()
            )
        }
    }

    /**
     * This rebuilds mSessionManagerListener around the given views. Starting, started and resumed
     * map to the connected handler, while ended, start-failed and resume-failed map to the
     * disconnected handler. Ending, resuming and suspended only trace the session's application
     * status.
     */
    private fun setupCastListener(chromeCastButton : MediaRouteButton, chromeDisconnectImageView : ImageView) {
        mSessionManagerListener = object : SessionManagerListener<CastSession> {
            override fun onSessionEnded(session: CastSession, error: Int) {
                onApplicationDisconnected()
            }

            override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) {
                onApplicationConnected(session)
            }

            override fun onSessionResumeFailed(session: CastSession, error: Int) {
                onApplicationDisconnected()
            }

            override fun onSessionStarted(session: CastSession, sessionId: String) {
                onApplicationConnected(session)
            }

            override fun onSessionStartFailed(session: CastSession, error: Int) {
                onApplicationDisconnected()
            }

            override fun onSessionStarting(session: CastSession) {
                onApplicationConnected(session)
            }

            override fun onSessionEnding(session: CastSession) {
                Tracer.trace("CAST ERROR:::", "" + session.applicationStatus)

            }

            override fun onSessionResuming(session: CastSession, sessionId: String) {
                Tracer.trace("CAST ERROR:::", "" + session.applicationStatus)
            }

            override fun onSessionSuspended(session: CastSession, reason: Int) {
                Tracer.trace("CAST ERROR:::", "" + session.applicationStatus)
            }

            // Storing the session here is what lets isChromeCastSessionAvailable and the play
            // methods see a session started from the cast dialog.
            private fun onApplicationConnected(castSession: CastSession) {
                mCastSession = castSession
                chromeDisconnectImageView.setVisibility(View.GONE)
                chromeCastButton.setVisibility(View.VISIBLE)
                chromeCastButton.setRemoteIndicatorDrawable(
                    AppCompatResources.getDrawable(
                        this@ApplicationController,
                        R.drawable.ic_baseline_cast_connected_24
                    )
                )
                ChromeCastEventListenerClass.getInstance().notifySessionStarted(mCastSession, mCastContext)
            }

            // mCastSession is not cleared here, so it still refers to the last session. Callers
            // check isConnected rather than null.
            private fun onApplicationDisconnected() {
                chromeCastButton.setVisibility(View.VISIBLE)
                chromeCastButton.setRemoteIndicatorDrawable(
                    AppCompatResources.getDrawable(
                        this@ApplicationController,
                        R.drawable.ic_baseline_cast_connected_24
                    )
                )
                ChromeCastEventListenerClass.getInstance().notifySessionResumed(mCastSession, mCastContext)
            }
        }
    }

    /**
     * This builds the MoEngage instance for the given app id with data center 3 and the
     * notification icons, and makes it the default instance. It then asks for one self-handled
     * in-app campaign.
     */
    fun setMoEngageConfiguration(appId : String) {
        val logConfig = LogConfig(5, false)

        val moEngage = MoEngage.Builder(this, appId, DataCenter.DATA_CENTER_3)
            .configureNotificationMetaData(NotificationConfig(R.drawable.notification_small_icon,R.mipmap.ic_launcher))
            .configureLogs(logConfig).build()
        MoEngage.initialiseDefaultInstance(moEngage);

        MoEInAppHelper.getInstance().getSelfHandledInApp(this, object : SelfHandledAvailableListener {
            override fun onSelfHandledAvailable(payload: SelfHandledCampaignData?) {
                // A non-null campaign is reported as shown, clicked and dismissed straight away,
                // in that order. A null payload is only traced.
                if (payload != null) {
                    MoEInAppHelper.getInstance().selfHandledShown(applicationContext, payload)
                    MoEInAppHelper.getInstance().selfHandledClicked(applicationContext, payload)
                    MoEInAppHelper.getInstance().selfHandledDismissed(applicationContext, payload)
                } else {
                    Tracer.trace("ALEX MORGAN", "::::IN APP PUSH Data Null")
                }

            }
        })

    }



    /**
     * The thumbnail is the first child banner when from equals "1", and the content thumbnail
     * otherwise. The title key receives is_onVimeo, with null turned into an empty string.
     */
    private fun buildMediaInfo(url: String, duration: Long, is_onVimeo: String?, from: String,
                               contentDetails: ContentDetails,licenceUrl : String): MediaInfo {
        val metaData: MediaMetadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_TV_SHOW)
        val videoURLThumbnail: String? = if (!TextUtils.isEmpty(from) && from == "1") HomeContentLayoutUttils.getChildBannerImageUrl(contentDetails.content,0)
        else ImageUtils.getContentThumb(contentDetails.content)
        metaData.putString("com.google.android.gms.cast.metadata.TITLE", is_onVimeo.orEmpty())
        metaData.addImage(WebImage(Uri.parse(videoURLThumbnail)))
        var type = "videos/m3u8";

        val drm = contentDetails.content.drm;
        val drmObject = JSONObject()
        // Content whose drm is "1" is sent as DASH, with custom data holding the license URL under
        // "licenseUrl". Any other drm value, including null, stays HLS without custom data.
        if (drm == "1") {
            type = "application/dash+xml";
            try {
                drmObject.put("licenseUrl",licenceUrl)
            } catch (e : JSONException) {
                e.printStackTrace()
            }
        }

        if (drm == "1") {
            return MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).setContentType(type)
                .setMetadata(metaData).setStreamDuration(duration*1000).setCustomData(drmObject).build()
        } else
            return MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).setContentType(type)
            .setMetadata(metaData).setStreamDuration(duration*1000).build()
    }

    companion object {

        /**
         * This tag marks every request sent through addToRequestQueue.
         */
        val TAG = ApplicationController::class.java.simpleName
        /**
         * This is written once in onCreate and read through both getInstance and currentInstance.
         */
        private var instance: ApplicationController? = null

        @Synchronized
        fun getInstance(): ApplicationController? {
            return instance
        }

        var HOME_MENU_SELECTION = false

        var IS_PIP_VIDEO_PLAYER_ENABLE = false

        var IS_NEED_HOMEFRAGMENT_REFERSH = true

        var VIDEO_PLAYER_ACTIVITY_RUNNUNG = false

        /**
         * This is written by the cast state listener in initChromeCast and is true only while the
         * CastContext reports CONNECTED.
         */
        var isSessionConnect = false

        /**
         * Only the getter is synchronized; assignments are not.
         */
        @get:Synchronized
        var sharedPreference: SharedPreference? = null


        /**
         * This single client, with 60-second connect, read and write timeouts, is shared by all
         * three Retrofit instances below.
         */
        var okHttpClient: OkHttpClient = OkHttpClient().newBuilder().connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()

        val baseUrlAmazonPay: Retrofit = Retrofit.Builder()
            .baseUrl("https://payments-one.example/")
            .client(okHttpClient).addConverterFactory(GsonConverterFactory.create()).build()

        val baseUrlPaypal: Retrofit = Retrofit.Builder()
            .baseUrl("https://payments-two.example/")
            .client(okHttpClient).addConverterFactory(GsonConverterFactory.create()).build()


        /**
         * This uses the same base URL as baseUrlPaypal but is a separate Retrofit instance, so
         * each PaymentApi service below has its own builder.
         */
        val baseUrlPayPalToken: Retrofit = Retrofit.Builder()
            .baseUrl("https://payments-two.example/")
            .client(okHttpClient).addConverterFactory(GsonConverterFactory.create()).build()

        /**
         * The three PaymentApi proxies are created eagerly when the companion is initialized, each
         * bound to its own Retrofit base URL.
         */
        val apiServiceAmazonPay = baseUrlAmazonPay.create(PaymentApi::class.java)
        val apiServicePayPalTransaction = baseUrlPaypal.create(PaymentApi::class.java)
        val apiServicePayPalToken = baseUrlPayPalToken.create(PaymentApi::class.java)
    }
}
