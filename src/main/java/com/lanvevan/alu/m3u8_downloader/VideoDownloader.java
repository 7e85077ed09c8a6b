/*
 * Turns a stream URL into an ExoPlayer download and reports its progress. startDownload removes
 * any earlier download of the URL, builds a MediaItem for DASH or HLS, and hands it to
 * DownloadLauncher; the item uses Widevine when FileUtils marks the URL as DRM. Tracker updates
 * reach onDownloadUpdated, which feeds one static VideoDownloadCallback, so every instance reports
 * to the callback set last. While a download runs, a main-thread runnable polls its percentage
 * each second.
 */
package com.lanvevan.alu.m3u8_downloader;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lanvevan.alu.R;
import com.lanvevan.alu.database.SharedPreference;
import com.lanvevan.alu.database.roomdb.dbs.DownloadedVideoDatabase;
import com.lanvevan.alu.database.roomdb.entities.DownloadedVideo;
import com.lanvevan.alu.listeners.DownloadEventHelper;
import com.lanvevan.alu.moengage.MoEngageTracker;
import com.lanvevan.alu.uttils.DownloadProgressHelperUttils;
import com.lanvevan.alu.uttils.FileUtils;
import com.lanvevan.alu.uttils.Tracer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.util.MimeTypes;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Each instance registers with the shared tracker when it is built. One built with a screen's
 * context leaves the tracker when that screen is destroyed; any other keeps getting updates.
 */
public class VideoDownloader implements AltDownloadTracker.DownloadUpdateListener, DownloadReadyListener {
    public final Context context;
    public static VideoDownloadCallback statusListener;
    public MediaItem mediaItem;
    public DownloadActionListener actionListener;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * False while downloading, and true again after completion, failure or removal.
     */
    public boolean isIdle = true;
    /**
     * Each downloading update replaces this with a new poller, so only the newest is held here.
     */
    public Runnable progressRunnable = null;
    /**
     * Holds the URLs whose pending event was already sent. It is static and synchronized because
     * polling on the main thread and startDownload on other threads both touch it. startDownload
     * drops a URL so a fresh download can send again.
     */
    private static final Set<String> trackedPendingUrls = Collections.synchronizedSet(new HashSet<>());

    public VideoDownloader(Context context) {
        this.context = context;
        try {
            // If the tracker comes back null, this call throws and the catch skips the lifecycle
            // hookup too.
            DownloadUtil.getDownloadTracker(context).addListener(this);
            // Observers are added on the main thread, where the screen's lifecycle runs.
            if (context instanceof LifecycleOwner) {
                Lifecycle lifecycle = ((LifecycleOwner) context).getLifecycle();
                handler.post(() -> lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        DownloadUtil.getDownloadTracker(context).removeListener(this);
                    }
                }));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onDownloadUpdated(@NonNull Download download) {

        switch (download.state) {

            case Download.STATE_DOWNLOADING:

                isIdle = false;
                // A new poller is built and posted for each downloading update; earlier ones keep
                // running until the handler is cleared.
                progressRunnable = new Runnable() {

                    // Finds the row by the request URI and, if present, sends trackDownloadAsync
                    // with its title, URL, description, type and the pending-download string. run
                    // calls it on a new thread because it queries the database.
                    private void trackPendingDownload(Download download) {

                        DownloadedVideo downloadedVideo = DownloadedVideoDatabase.Companion.getDatabase(context).getDownloadedVideoDao().getVideoByUrl(download.request.uri.toString());
                        if(downloadedVideo!=null){
                            MoEngageTracker.INSTANCE.trackDownloadAsync(context, downloadedVideo.getTitle(), downloadedVideo.getUrl(), downloadedVideo.getDescription(), downloadedVideo.getType(), context.getString(R.string.download_downloaded_pending_str));
                        }

                    }

                    @Override
                    public void run() {

                        // Percent is on a 0 to 100 scale; this fires once per URL when
                        // progress first reaches 1% or more.
                        if(download.getPercentDownloaded()>=1.0f && trackedPendingUrls.add(download.request.uri.toString())){

                            try {
                                new Thread(() -> trackPendingDownload(download)).start();
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                        }

                        // At 99.5 percent, the progress helper gets 100 and the else branch stops
                        // polling. At exactly 99.0, the helper gets 100, the callback gets 99.0,
                        // and polling goes on.
                        if(download.getPercentDownloaded()>=99.0f) {
                            DownloadProgressHelperUttils.getInstance().updateProgress(100, download.request.uri.toString());
                        }
                        if(download.getPercentDownloaded()<=99.0f) {
                            if (statusListener != null) {
                                statusListener.onProgressChanged(download.getPercentDownloaded());
                            }
                            handler.postDelayed(this, 1000);
                        }else{
                            if(handler!=null) {
                                handler.removeCallbacks(progressRunnable);
                                // Passing null clears everything posted to this handler, including
                                // older pollers, not only the field's runnable.
                                handler.removeCallbacksAndMessages(null);
                            }
                        }

                    }

                };
                // The first poll runs one second after the update.
                handler.postDelayed(progressRunnable, 1000);

                break;
            case Download.STATE_QUEUED:
            // Queued and stopped both report onQueued; they leave isIdle as is and do not clear
            // pollers already posted.
            case Download.STATE_STOPPED:
                if (statusListener != null){
                    statusListener.onQueued();
                }
                break;
            case Download.STATE_COMPLETED:
                {
                    SharedPreference sharedPreference = new SharedPreference();
                    // Completion clears the stored download_video_resolution preference.
                    sharedPreference.setStringValue(this.context, "download_video_resolution", "");
                    isIdle = true;
                    // Callbacks run only when the percentage is exactly 100.0; any other value,
                    // such as the unset one, only resets the flag and the preference.
                    if(download.getPercentDownloaded() == 100.0f) {
                        DownloadProgressHelperUttils.getInstance().updateProgress(100,download.request.uri.toString());
                        DownloadEventHelper.getInstance().notifyStarted();
                        if (statusListener != null) {
                            statusListener.onDownloadCompleted(download.request.uri);
                        }
                    }
                    break;
                }
            case Download.STATE_FAILED:
            {
                // Failure and removal both clear all handler work, so no poller keeps reporting
                // after the download ends.
                if(handler!=null) {
                    handler.removeCallbacks(progressRunnable);
                    handler.removeCallbacksAndMessages(null);
                }
                isIdle = true;
                if(statusListener!=null){
                    statusListener.onFailed();
                }
                break;
            }
            case Download.STATE_REMOVING:
            {
                if(handler!=null) {
                    handler.removeCallbacks(progressRunnable);
                    handler.removeCallbacksAndMessages(null);
                }
                isIdle = true;
                if(statusListener!=null){
                    statusListener.onRemoved();
                }
                break;
            }
            // Other states, such as restarting, are ignored.
            default:
                break;
        }

    }

    @Override
    public void onReady() {
        // Readiness is reported to the static callback as onDeleteStateChanged(true).
        if (statusListener != null) {
            statusListener.onDeleteStateChanged(true);
        }
    }

    /**
     * Passes the current actionListener, which is null until setActionListener runs; errors are
     * printed.
     */
    public void showDownloadOptions(View view, String url) {
        try {
            DownloadUtil.getDownloadTracker(this.context).showDownloadMenu(this.context, view, Uri.parse(url), this.actionListener);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * duration is in seconds when DownloadCompletionReceiver calls this, after parsing the stored
     * duration text.
     */
    public void startDownload(String url, String title, Long duration, String drmUrl) {
        prepareDownload(Uri.parse(url));
        trackedPendingUrls.remove(url);
        Tracer.trace("Download Video Url:::", url);
        Tracer.trace("Download Video License Url:::", drmUrl);
        if(FileUtils.isDrmContent(url)){
            mediaItem = buildDrmMediaItem(url, title, getMimeType(url), duration, drmUrl);
        } else {
            mediaItem = buildMediaItem(url, title, getMimeType(url), duration);
        }
        new DownloadLauncher(this.context, this).startDownload(mediaItem, duration);
    }

    /**
     * License requests for this item go to drmUrl with the Widevine scheme. The tag holds the
     * duration and URL, while buildMediaItem puts the title there instead.
     */
    public final MediaItem buildDrmMediaItem(String url, String title, String type, Long duration, String drmUrl) {
        return new MediaItem.Builder()
                .setUri(url)
                .setMimeType(type)
                .setMediaMetadata(new MediaMetadata.Builder().setTitle(title).build())
                .setTag(new MediaItemTag(duration, url))
                .setDrmLicenseUri(drmUrl)
                .setDrmUuid(C.WIDEVINE_UUID)
                .build();
    }

    public final MediaItem buildMediaItem(String url, String title, String type, Long duration) {
        return new MediaItem.Builder()
                .setUri(url)
                .setMimeType(type)
                .setMediaMetadata(new MediaMetadata.Builder().setTitle(title).build())
                .setTag(new MediaItemTag(duration, title))
                .build();
    }

    /**
     * A URL ending in .mpd or .MPD gets DASH, since the match ignores case; index.m3u8 or any
     * other ending gets HLS.
     */
    public final String getMimeType(String videoUrl) {
        return this.getFileExtension(videoUrl).equalsIgnoreCase("mpd") ? MimeTypes.APPLICATION_MPD : MimeTypes.APPLICATION_M3U8;
    }

    /**
     * Returns the text after the last dot: "a/b.mpd" gives "mpd". With no dot, lastIndexOf is -1,
     * so the whole URL comes back; a query after the extension stays attached.
     */
    public final String getFileExtension(String url) {
        return url.substring(url.lastIndexOf(".") + 1);
    }

    /**
     * Removes the download for this URI through a new DownloadLauncher; failures are printed, so
     * callers carry on either way.
     */
    public void prepareDownload(Uri url) {
        try{
            new DownloadLauncher(this.context, this).removeDownload(url);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Delegates to the tracker's resumeDownload: both callers (the downloads list and the detail
     * page's episode list) use it to continue a half-done download, so it resumes rather than
     * removes; prepareDownload is the removal. Errors are printed and swallowed.
     */
    public void removeDownload(Context context, String url){
        try{
            DownloadUtil.getDownloadTracker(context).resumeDownload(context, Uri.parse(url));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Kept per instance, unlike statusListener; showDownloadOptions reads it.
     */
    public void setActionListener(DownloadActionListener downloadVideoListener) {
        this.actionListener = downloadVideoListener;
    }

    /**
     * Writes the static field, so the last call from any instance wins.
     */
    public void setStatusListener(VideoDownloadCallback downloadVideoListener) {
        statusListener = downloadVideoListener;
    }
}
