/*
 * Keeps the app-wide ExoPlayer download objects as lazily built static singletons. Every getter is
 * static synchronized on the class, so the first caller builds an object and later callers share
 * it. initDownloadManager pulls in the database provider, cache and HTTP factory, so the first
 * getDownloadManager or getDownloadTracker call builds most of the graph. Most failures are
 * printed rather than thrown, and a getter may then return null.
 */
package com.lanvevan.alu.m3u8_downloader;

import android.content.Context;

import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.ext.cronet.CronetDataSource;
import com.google.android.exoplayer2.ext.cronet.CronetUtil;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.ui.DownloadNotificationHelper;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.concurrent.Executors;

import org.chromium.net.CronetEngine;

/** Utility methods for video downloads. */
@Deprecated
public final class DownloadUtil {

  /** Tracks media that has been downloaded. */
  public static AltDownloadTracker downloadTracker;

  public static DownloadNotificationHelper notificationHelper;
  public static DownloadManager downloadManager;
  public static Cache downloadCache;
  public static DataSource.Factory httpDataSourceFactory, upstreamDataSourceFactory;
  public static File downloadDirectory;
  public static DatabaseProvider databaseProvider;

  /**
   * Reads come from the cache and fall back to upstream. A null write sink factory makes the cache
   * read-only here, so streamed data is not stored. FLAG_IGNORE_CACHE_ON_ERROR sends the rest of a
   * request upstream after a cache error.
   */
  public static CacheDataSource.Factory createCacheDataSourceFactory(DataSource.Factory upstreamFactory, Cache cache) {
    return new CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(upstreamFactory)
            .setCacheWriteDataSinkFactory(null)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
  }

  /**
   * The null check makes later calls return without work. The manager shares the cache and
   * database provider with the other getters and runs downloads on six threads; the tracker gets
   * the same HTTP factory and manager.
   */
  public static synchronized void initDownloadManager(Context context) {
    try {
      if (downloadManager == null) {
        downloadManager =
                new DownloadManager(
                        context,
                        getDatabaseProvider(context),
                        getDownloadCache(context),
                        getHttpDataSourceFactory(context),
                        Executors.newFixedThreadPool(/* nThreads= */ 6));

        downloadTracker =
                new AltDownloadTracker(context, getHttpDataSourceFactory(context), downloadManager);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /** Returns a cache-backed {@link DataSource.Factory}. */
  public static synchronized DataSource.Factory getUpstreamFactory(Context context) {

    if (upstreamDataSourceFactory == null) {
      // The long-lived factory is built from the application context, so it holds no shorter-lived
      // one.
      context = context.getApplicationContext();
      DataSource.Factory httpFactory =
              getHttpDataSourceFactory(context);
      // DefaultDataSource sends network URIs to the HTTP factory and handles local schemes itself;
      // the read-only cache wraps it.
      upstreamDataSourceFactory = createCacheDataSourceFactory(new DefaultDataSource.Factory(context, httpFactory), getDownloadCache(context));
    }
    return upstreamDataSourceFactory;
  }

  public static synchronized DatabaseProvider getDatabaseProvider(Context context) {
    // The same provider is passed to the manager and the cache, so both keep their indexes in one
    // database.
    if (databaseProvider == null) {
      databaseProvider = new StandaloneDatabaseProvider(context);
    }

    return databaseProvider;
  }

  public static synchronized File getDownloadDirectory(Context context) {
    if (downloadDirectory == null) {
      // App-specific external storage is preferred; when it is unavailable this is null and
      // internal storage is used. The choice is kept for the life of the process.
      downloadDirectory = context.getExternalFilesDir(null);
      if (downloadDirectory == null) {
        downloadDirectory = context.getFilesDir();
      }
    }
    return downloadDirectory;
  }

  public static synchronized Cache getDownloadCache(Context context) {
    try {
      if (downloadCache == null) {
        File downloadContentDirectory = new File(getDownloadDirectory(context), "downloads");
        // NoOpCacheEvictor never evicts, so downloads stay until removed. Keeping one static
        // instance matters, as SimpleCache refuses a second instance on a folder already in use.
        downloadCache = new SimpleCache(downloadContentDirectory, new NoOpCacheEvictor(), getDatabaseProvider(context));
      }
    }catch(Exception e){
      e.printStackTrace();
    }
    // Null if construction failed; the next call tries again.
    return downloadCache;
  }

  public static synchronized DownloadManager getDownloadManager(Context context) {
    initDownloadManager(context);
    return downloadManager;
  }

  public static synchronized DownloadNotificationHelper getNotificationHelper(Context context) {
    if (notificationHelper == null) {
      notificationHelper = new DownloadNotificationHelper(context, "download_channel");
    }
    return notificationHelper;
  }

  public static synchronized AltDownloadTracker getDownloadTracker(Context context) {
    initDownloadManager(context);
    return downloadTracker;
  }

  /** Returns the HTTP {@link DataSource.Factory}, using Cronet when it is available. */
  public static synchronized DataSource.Factory getHttpDataSourceFactory(Context context) {
    if (httpDataSourceFactory == null) {
      try{
        // buildCronetEngine returns null when no Cronet provider is available, which leads to the
        // fallback below.
        CronetEngine cronetEngine  = CronetUtil.buildCronetEngine(context.getApplicationContext());
        if (cronetEngine != null) {
          httpDataSourceFactory = new CronetDataSource.Factory(cronetEngine, Executors.newSingleThreadExecutor());
        }
        if (httpDataSourceFactory ==null){
          // Cookie manager setup here
          CookieManager cookieManager = new CookieManager();
          // The default stack keeps cookies only through the process-wide CookieHandler set here.
          // ACCEPT_ORIGINAL_SERVER accepts only cookies from the host that was requested.
          cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
          CookieHandler.setDefault(cookieManager);
          httpDataSourceFactory = new DefaultHttpDataSource.Factory();
        }
      }catch (Exception e){
        e.printStackTrace();
      }

    }
    return httpDataSourceFactory;
  }
}
