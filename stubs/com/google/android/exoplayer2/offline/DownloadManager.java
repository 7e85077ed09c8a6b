// Stand-in for ExoPlayer 2's offline.DownloadManager (the media player library is not served). It keeps the
// downloads in the download index, runs up to three at a time on the executor, and really fetches each stream's
// files into the cache through the given HTTP source: for HLS the playlists and every segment (and key / init
// section) of the chosen variants, for DASH the manifest, else the file itself. Progress (bytes, percent) is live
// on the Download objects; state changes go to the listeners on the thread that made the manager.
package com.google.android.exoplayer2.offline;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.source.ManifestReader;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;

import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;

public final class DownloadManager {
    public static final int DEFAULT_MAX_PARALLEL_DOWNLOADS = 3;

    public interface Listener {
        default void onInitialized(DownloadManager downloadManager) {}

        default void onDownloadsPausedChanged(DownloadManager downloadManager, boolean downloadsPaused) {}

        default void onDownloadChanged(DownloadManager downloadManager, Download download, Exception finalException) {}

        default void onDownloadRemoved(DownloadManager downloadManager, Download download) {}

        default void onIdle(DownloadManager downloadManager) {}
    }

    private final Context context;
    private final WritableDownloadIndex downloadIndex;
    private final Cache cache;
    private final DataSource.Factory upstreamFactory;
    private final Executor executor;
    private final Handler handler;
    private final CopyOnWriteArraySet<Listener> listeners = new CopyOnWriteArraySet<>();
    private final Map<String, Download> downloads = new LinkedHashMap<>();
    private final Map<String, Task> tasks = new HashMap<>();
    private boolean downloadsPaused;
    private int maxParallelDownloads = DEFAULT_MAX_PARALLEL_DOWNLOADS;
    private boolean initialized;
    private boolean released;

    public DownloadManager(Context context, DatabaseProvider databaseProvider, Cache cache,
                           DataSource.Factory upstreamFactory, Executor executor) {
        this.context = context.getApplicationContext();
        this.downloadIndex = new DefaultDownloadIndex(databaseProvider);
        this.cache = cache;
        this.upstreamFactory = upstreamFactory;
        this.executor = executor;
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        this.handler = new Handler(looper);
        handler.post(this::initialize);
    }

    private void initialize() {
        try (DownloadCursor cursor = downloadIndex.getDownloads()) {
            List<Download> loaded = new ArrayList<>();
            while (cursor.moveToNext()) {
                loaded.add(cursor.getDownload());
            }
            // Oldest first, so the queue starts in the order the downloads were added.
            for (int i = loaded.size() - 1; i >= 0; i--) {
                Download download = loaded.get(i);
                if (download.state == Download.STATE_DOWNLOADING || download.state == Download.STATE_RESTARTING) {
                    // A download cut off by the end of the process starts again from the queue.
                    download = copy(download, Download.STATE_QUEUED);
                }
                downloads.put(download.request.id, download);
            }
        } catch (IOException e) {
            android.util.Log.e("DownloadManager", "Failed to load the download index", e);
        }
        initialized = true;
        for (Listener listener : listeners) {
            listener.onInitialized(this);
        }
        syncTasks();
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public boolean isInitialized() {
        return initialized;
    }

    public boolean isIdle() {
        return tasks.isEmpty();
    }

    public DownloadIndex getDownloadIndex() {
        return downloadIndex;
    }

    /** The downloads that are not completed or failed. */
    public List<Download> getCurrentDownloads() {
        List<Download> current = new ArrayList<>();
        for (Download download : downloads.values()) {
            if (!download.isTerminalState()) {
                current.add(download);
            }
        }
        return current;
    }

    public boolean getDownloadsPaused() {
        return downloadsPaused;
    }

    public int getMaxParallelDownloads() {
        return maxParallelDownloads;
    }

    /**
     * Any value is accepted here, including zero or a negative one, which starts no downloads at
     * all; the library rejects a value below 1.
     */
    public void setMaxParallelDownloads(int maxParallelDownloads) {
        this.maxParallelDownloads = maxParallelDownloads;
        syncTasks();
    }

    public void pauseDownloads() {
        setDownloadsPaused(true);
    }

    public void resumeDownloads() {
        setDownloadsPaused(false);
    }

    private void setDownloadsPaused(boolean paused) {
        if (downloadsPaused == paused) {
            return;
        }
        downloadsPaused = paused;
        for (Listener listener : listeners) {
            listener.onDownloadsPausedChanged(this, paused);
        }
        syncTasks();
    }

    public void addDownload(DownloadRequest request) {
        addDownload(request, Download.STOP_REASON_NONE);
    }

    public void addDownload(DownloadRequest request, int stopReason) {
        long now = System.currentTimeMillis();
        Download existing = downloads.get(request.id);
        boolean removing = existing != null
                && (existing.state == Download.STATE_REMOVING || existing.state == Download.STATE_RESTARTING);
        Download download;
        // A download added again has its request replaced outright, so stream keys chosen by the
        // earlier request are dropped; the library merges the new request into the old one and
        // keeps the stream keys of both.
        if (existing != null && !removing) {
            Task task = tasks.get(request.id);
            if (task != null) {
                task.cancel();
            }
            // Added again: the new request replaces the old one and the download runs again
            // (files already in the cache are not fetched twice).
            download = new Download(request, stopReason == Download.STOP_REASON_NONE
                    ? Download.STATE_QUEUED : Download.STATE_STOPPED, existing.startTimeMs, now,
                    existing.contentLength, stopReason, Download.FAILURE_REASON_NONE, new DownloadProgress());
        } else {
            // Added while its removal runs, it restarts once the old files are removed (as in ExoPlayer).
            download = new Download(request, removing ? Download.STATE_RESTARTING : stopReason == Download.STOP_REASON_NONE
                    ? Download.STATE_QUEUED : Download.STATE_STOPPED, now, now, -1, stopReason,
                    Download.FAILURE_REASON_NONE, new DownloadProgress());
        }
        putAndNotify(download, null);
        syncTasks();
    }

    public void removeDownload(String id) {
        Download download = downloads.get(id);
        if (download == null || download.state == Download.STATE_REMOVING) {
            return;
        }
        Task task = tasks.get(id);
        if (task != null) {
            task.cancel();
        }
        final Download removing = copy(download, Download.STATE_REMOVING);
        putAndNotify(removing, null);
        executor.execute(() -> {
            removeCachedFiles(removing.request);
            handler.post(() -> {
                Download current = downloads.get(removing.request.id);
                if (current != removing) {
                    // Added again meanwhile: kept, and queued now that the old files are gone.
                    if (current != null && current.state == Download.STATE_RESTARTING) {
                        putAndNotify(copy(current, current.stopReason == Download.STOP_REASON_NONE
                                ? Download.STATE_QUEUED : Download.STATE_STOPPED), null);
                    }
                    syncTasks();
                    return;
                }
                downloads.remove(removing.request.id);
                try {
                    downloadIndex.removeDownload(removing.request.id);
                } catch (IOException e) {
                    android.util.Log.e("DownloadManager", "Failed to remove from the index", e);
                }
                for (Listener listener : listeners) {
                    listener.onDownloadRemoved(this, removing);
                }
                syncTasks();
            });
        });
    }

    public void removeAllDownloads() {
        for (String id : new ArrayList<>(downloads.keySet())) {
            removeDownload(id);
        }
    }

    /** Sets the stop reason of one download, or of all when the id is null. */
    public void setStopReason(String id, int stopReason) {
        List<Download> targets = new ArrayList<>();
        if (id == null) {
            targets.addAll(downloads.values());
        } else if (downloads.get(id) != null) {
            targets.add(downloads.get(id));
        }
        for (Download download : targets) {
            int state = download.state;
            if (stopReason != Download.STOP_REASON_NONE
                    && (state == Download.STATE_QUEUED || state == Download.STATE_DOWNLOADING)) {
                Task task = tasks.get(download.request.id);
                if (task != null) {
                    task.cancel();
                }
                state = Download.STATE_STOPPED;
            } else if (stopReason == Download.STOP_REASON_NONE && state == Download.STATE_STOPPED) {
                state = Download.STATE_QUEUED;
            }
            putAndNotify(new Download(download.request, state, download.startTimeMs, System.currentTimeMillis(),
                    download.contentLength, stopReason, download.failureReason, download.progress), null);
        }
        syncTasks();
    }

    public void release() {
        released = true;
        for (Task task : tasks.values()) {
            task.cancel();
        }
        tasks.clear();
        handler.removeCallbacksAndMessages(null);
    }

    private static Download copy(Download download, int state) {
        return new Download(download.request, state, download.startTimeMs, System.currentTimeMillis(),
                download.contentLength, download.stopReason, download.failureReason, download.progress);
    }

    private void putAndNotify(Download download, Exception finalException) {
        downloads.put(download.request.id, download);
        try {
            downloadIndex.putDownload(download);
        } catch (IOException e) {
            android.util.Log.e("DownloadManager", "Failed to update the index", e);
        }
        for (Listener listener : listeners) {
            listener.onDownloadChanged(this, download, finalException);
        }
    }

    /** Starts queued downloads while there is room, oldest first. */
    private void syncTasks() {
        if (released || !initialized) {
            return;
        }
        for (Download download : new ArrayList<>(downloads.values())) {
            // Only the pause flag and the parallel limit hold downloads back; the library also
            // waits until its requirements are met, by default a network connection, which this
            // stub never checks.
            if (tasks.size() >= maxParallelDownloads || downloadsPaused) {
                break;
            }
            if (download.state == Download.STATE_QUEUED && download.stopReason == Download.STOP_REASON_NONE
                    && !tasks.containsKey(download.request.id)) {
                Download running = copy(download, Download.STATE_DOWNLOADING);
                Task task = new Task(running);
                tasks.put(running.request.id, task);
                putAndNotify(running, null);
                executor.execute(task);
            }
        }
        if (tasks.isEmpty()) {
            for (Listener listener : listeners) {
                listener.onIdle(this);
            }
        }
    }

    private void onTaskFinished(Task task, Exception error) {
        if (released || tasks.get(task.download.request.id) != task) {
            return;
        }
        tasks.remove(task.download.request.id);
        Download current = downloads.get(task.download.request.id);
        if (task.canceled || current == null || current.state != Download.STATE_DOWNLOADING) {
            // Stopped or removed meanwhile: that change was already reported.
            syncTasks();
            return;
        }
        Download finished;
        // Any exception fails the download at once; the library retries a failing download before
        // it marks it failed.
        if (error == null) {
            task.download.progress.percentDownloaded = 100f;
            finished = new Download(current.request, Download.STATE_COMPLETED, current.startTimeMs,
                    System.currentTimeMillis(), task.download.progress.bytesDownloaded, Download.STOP_REASON_NONE,
                    Download.FAILURE_REASON_NONE, current.progress);
        } else {
            finished = new Download(current.request, Download.STATE_FAILED, current.startTimeMs,
                    System.currentTimeMillis(), current.contentLength, Download.STOP_REASON_NONE,
                    Download.FAILURE_REASON_UNKNOWN, current.progress);
        }
        putAndNotify(finished, error);
        syncTasks();
    }

    private CacheDataSource.Factory cacheFactory(boolean withUpstream) {
        CacheDataSource.Factory factory = new CacheDataSource.Factory().setCache(cache);
        return withUpstream ? factory.setUpstreamDataSourceFactory(upstreamFactory) : factory;
    }

    /**
     * The files of a request, in download order: the manifest and media playlists first (reading them here puts
     * them in the cache), then the segments of the chosen streams (all streams when none were chosen).
     */
    private static List<Uri> listFiles(DownloadRequest request, DataSource.Factory factory) throws IOException {
        List<Uri> files = new ArrayList<>();
        String mimeType = request.mimeType;
        MediaLike item = new MediaLike(request);
        if (ManifestReader.isHls(item.configuration)) {
            String text = ManifestReader.readText(factory, request.uri);
            if (ManifestReader.isMasterPlaylist(text)) {
                List<ManifestReader.Variant> variants = ManifestReader.parseVariants(request.uri, text);
                for (int i = 0; i < variants.size(); i++) {
                    if (!request.streamKeys.isEmpty() && !chosen(request.streamKeys, i)) {
                        continue;
                    }
                    Uri playlistUri = variants.get(i).uri;
                    String playlist = ManifestReader.readText(factory, playlistUri);
                    files.addAll(ManifestReader.parseMediaPlaylist(playlistUri, playlist).files);
                }
            } else {
                files.addAll(ManifestReader.parseMediaPlaylist(request.uri, text).files);
            }
        } else if (ManifestReader.isDash(item.configuration)) {
            // For DASH only the manifest is read and cached, and no media segments are listed; the
            // library's DASH downloader also fetches the segments of the chosen representations.
            ManifestReader.readText(factory, request.uri);
        } else {
            files.add(request.uri);
        }
        return files;
    }

    private static boolean chosen(List<StreamKey> streamKeys, int index) {
        for (StreamKey key : streamKeys) {
            if (key.streamIndex == index) {
                return true;
            }
        }
        return false;
    }

    private static String keyFor(DownloadRequest request, Uri uri) {
        return uri.equals(request.uri) && request.customCacheKey != null ? request.customCacheKey : uri.toString();
    }

    /** Removes the manifest, playlists and segments of a request from the cache, read back from the cache. */
    private void removeCachedFiles(DownloadRequest request) {
        List<Uri> files = new ArrayList<>();
        try {
            files.addAll(listFiles(request, cacheFactory(false)));
        } catch (IOException e) {
            // The manifest is not cached: only what is cached under the request itself is removed.
        }
        try {
            if (ManifestReader.isHls(new MediaLike(request).configuration)) {
                String text = ManifestReader.readText(cacheFactory(false), request.uri);
                if (ManifestReader.isMasterPlaylist(text)) {
                    for (ManifestReader.Variant variant : ManifestReader.parseVariants(request.uri, text)) {
                        files.add(variant.uri);
                    }
                }
            }
        } catch (IOException ignored) {
            // Nothing more is cached.
        }
        files.add(request.uri);
        for (Uri uri : files) {
            cache.removeResource(keyFor(request, uri));
        }
    }

    /** The request seen as a media item, to tell HLS and DASH apart as the player does. */
    private static final class MediaLike {
        final com.google.android.exoplayer2.MediaItem.LocalConfiguration configuration;

        MediaLike(DownloadRequest request) {
            configuration = request.toMediaItem().localConfiguration;
        }
    }

    private final class Task implements Runnable {
        final Download download;
        volatile boolean canceled;

        Task(Download download) {
            this.download = download;
        }

        void cancel() {
            canceled = true;
        }

        @Override
        public void run() {
            Exception error = null;
            try {
                download();
            } catch (Exception e) {
                error = e;
            }
            final Exception finalError = error;
            handler.post(() -> onTaskFinished(this, finalError));
        }

        private void download() throws IOException {
            DownloadRequest request = download.request;
            DownloadProgress progress = download.progress;
            CacheDataSource.Factory factory = cacheFactory(true);
            List<Uri> files = listFiles(request, factory);
            long bytes = 0;
            byte[] buffer = new byte[16 * 1024];
            for (int i = 0; i < files.size(); i++) {
                if (canceled) {
                    throw new InterruptedIOException("Canceled");
                }
                Uri uri = files.get(i);
                String key = keyFor(request, uri);
                File cached = cache.getCachedFile(key);
                if (cached != null && cached.exists()) {
                    bytes += cached.length();
                } else {
                    DataSource dataSource = factory.createDataSource();
                    try {
                        dataSource.open(new DataSpec(uri, key));
                        int read;
                        while ((read = dataSource.read(buffer, 0, buffer.length)) != -1) {
                            if (canceled) {
                                throw new InterruptedIOException("Canceled");
                            }
                            bytes += read;
                            progress.bytesDownloaded = bytes;
                        }
                    } finally {
                        dataSource.close();
                    }
                }
                progress.bytesDownloaded = bytes;
                // Exactly 100 is only set when the download completes.
                progress.percentDownloaded = Math.min(99.9f, (i + 1) * 100f / files.size());
            }
            progress.bytesDownloaded = bytes;
        }
    }
}
