// Stand-in for ExoPlayer 2's offline.DownloadService (the media player library is not served): the service the
// app's download requests are sent to. It hands each action to the app's DownloadManager and, while downloads
// run, stays in the foreground with the app's progress notification, updated every interval; when the manager
// is idle it leaves the foreground and stops.
package com.google.android.exoplayer2.offline;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.exoplayer2.scheduler.Scheduler;
import com.google.android.exoplayer2.util.NotificationUtil;

import java.util.HashMap;
import java.util.List;

public abstract class DownloadService extends Service {
    public static final String ACTION_INIT = "com.google.android.exoplayer.downloadService.action.INIT";
    public static final String ACTION_ADD_DOWNLOAD = "com.google.android.exoplayer.downloadService.action.ADD_DOWNLOAD";
    public static final String ACTION_REMOVE_DOWNLOAD = "com.google.android.exoplayer.downloadService.action.REMOVE_DOWNLOAD";
    public static final String ACTION_REMOVE_ALL_DOWNLOADS = "com.google.android.exoplayer.downloadService.action.REMOVE_ALL_DOWNLOADS";
    public static final String ACTION_RESUME_DOWNLOADS = "com.google.android.exoplayer.downloadService.action.RESUME_DOWNLOADS";
    public static final String ACTION_PAUSE_DOWNLOADS = "com.google.android.exoplayer.downloadService.action.PAUSE_DOWNLOADS";
    public static final String ACTION_SET_STOP_REASON = "com.google.android.exoplayer.downloadService.action.SET_STOP_REASON";
    public static final String KEY_DOWNLOAD_REQUEST = "download_request";
    public static final String KEY_CONTENT_ID = "content_id";
    public static final String KEY_STOP_REASON = "stop_reason";
    public static final String KEY_FOREGROUND = "foreground";
    public static final int FOREGROUND_NOTIFICATION_ID_NONE = 0;
    public static final long DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL = 1000;

    /** One manager per service class, kept across service instances, with the service's listener added once. */
    private static final HashMap<Class<? extends DownloadService>, DownloadManager> managers = new HashMap<>();

    private final int foregroundNotificationId;
    private final long foregroundNotificationUpdateInterval;
    private final String channelId;
    private final int channelNameResourceId;
    private final int channelDescriptionResourceId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable updateNotification = this::updateForeground;
    private DownloadManager downloadManager;
    private boolean foreground;

    protected DownloadService(int foregroundNotificationId, long foregroundNotificationUpdateInterval,
                              String channelId, int channelNameResourceId, int channelDescriptionResourceId) {
        this.foregroundNotificationId = foregroundNotificationId;
        this.foregroundNotificationUpdateInterval = foregroundNotificationUpdateInterval;
        this.channelId = channelId;
        this.channelNameResourceId = channelNameResourceId;
        this.channelDescriptionResourceId = channelDescriptionResourceId;
    }

    public static Intent buildAddDownloadIntent(Context context, Class<? extends DownloadService> clazz,
                                                DownloadRequest downloadRequest, int stopReason, boolean foreground) {
        return getIntent(context, clazz, ACTION_ADD_DOWNLOAD, foreground)
                .putExtra(KEY_DOWNLOAD_REQUEST, downloadRequest).putExtra(KEY_STOP_REASON, stopReason);
    }

    public static void sendAddDownload(Context context, Class<? extends DownloadService> clazz,
                                       DownloadRequest downloadRequest, boolean foreground) {
        sendAddDownload(context, clazz, downloadRequest, Download.STOP_REASON_NONE, foreground);
    }

    public static void sendAddDownload(Context context, Class<? extends DownloadService> clazz,
                                       DownloadRequest downloadRequest, int stopReason, boolean foreground) {
        startService(context, buildAddDownloadIntent(context, clazz, downloadRequest, stopReason, foreground), foreground);
    }

    public static void sendRemoveDownload(Context context, Class<? extends DownloadService> clazz, String id,
                                          boolean foreground) {
        startService(context, getIntent(context, clazz, ACTION_REMOVE_DOWNLOAD, foreground).putExtra(KEY_CONTENT_ID, id),
                foreground);
    }

    public static void sendRemoveAllDownloads(Context context, Class<? extends DownloadService> clazz,
                                              boolean foreground) {
        startService(context, getIntent(context, clazz, ACTION_REMOVE_ALL_DOWNLOADS, foreground), foreground);
    }

    public static void sendSetStopReason(Context context, Class<? extends DownloadService> clazz, String id,
                                         int stopReason, boolean foreground) {
        startService(context, getIntent(context, clazz, ACTION_SET_STOP_REASON, foreground)
                .putExtra(KEY_CONTENT_ID, id).putExtra(KEY_STOP_REASON, stopReason), foreground);
    }

    public static void sendPauseDownloads(Context context, Class<? extends DownloadService> clazz, boolean foreground) {
        startService(context, getIntent(context, clazz, ACTION_PAUSE_DOWNLOADS, foreground), foreground);
    }

    public static void sendResumeDownloads(Context context, Class<? extends DownloadService> clazz, boolean foreground) {
        startService(context, getIntent(context, clazz, ACTION_RESUME_DOWNLOADS, foreground), foreground);
    }

    /** Starts the service so that it restores and resumes the stored downloads. */
    public static void start(Context context, Class<? extends DownloadService> clazz) {
        context.startService(getIntent(context, clazz, ACTION_INIT, false));
    }

    public static void startForeground(Context context, Class<? extends DownloadService> clazz) {
        context.startForegroundService(getIntent(context, clazz, ACTION_INIT, true));
    }

    private static Intent getIntent(Context context, Class<? extends DownloadService> clazz, String action,
                                    boolean foreground) {
        return new Intent(context, clazz).setAction(action).putExtra(KEY_FOREGROUND, foreground);
    }

    private static void startService(Context context, Intent intent, boolean foreground) {
        if (foreground) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    @Override
    public void onCreate() {
        if (channelId != null) {
            NotificationUtil.createNotificationChannel(this, channelId, channelNameResourceId,
                    channelDescriptionResourceId, NotificationUtil.IMPORTANCE_LOW);
        }
        Class<? extends DownloadService> clazz = getClass();
        DownloadManager manager = managers.get(clazz);
        if (manager == null) {
            manager = getDownloadManager();
            managers.put(clazz, manager);
        }
        downloadManager = manager;
        downloadManager.addListener(serviceListener);
    }

    private final DownloadManager.Listener serviceListener = new DownloadManager.Listener() {
        @Override
        public void onDownloadChanged(DownloadManager downloadManager, Download download, Exception finalException) {
            if (download.state == Download.STATE_DOWNLOADING) {
                updateForeground();
            }
        }

        @Override
        public void onIdle(DownloadManager downloadManager) {
            stopWhenIdle();
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent != null ? intent.getAction() : ACTION_INIT;
        if (action == null) {
            action = ACTION_INIT;
        }
        // There is no action that sets requirements; the library's service also accepts one and
        // hands it to the manager.
        switch (action) {
            case ACTION_ADD_DOWNLOAD: {
                DownloadRequest request = intent.getParcelableExtra(KEY_DOWNLOAD_REQUEST);
                if (request != null) {
                    downloadManager.addDownload(request, intent.getIntExtra(KEY_STOP_REASON, Download.STOP_REASON_NONE));
                }
                break;
            }
            case ACTION_REMOVE_DOWNLOAD: {
                String id = intent.getStringExtra(KEY_CONTENT_ID);
                if (id != null) {
                    downloadManager.removeDownload(id);
                }
                break;
            }
            case ACTION_REMOVE_ALL_DOWNLOADS:
                downloadManager.removeAllDownloads();
                break;
            case ACTION_RESUME_DOWNLOADS:
                downloadManager.resumeDownloads();
                break;
            case ACTION_PAUSE_DOWNLOADS:
                downloadManager.pauseDownloads();
                break;
            case ACTION_SET_STOP_REASON:
                if (intent.hasExtra(KEY_STOP_REASON)) {
                    downloadManager.setStopReason(intent.getStringExtra(KEY_CONTENT_ID),
                            intent.getIntExtra(KEY_STOP_REASON, Download.STOP_REASON_NONE));
                }
                break;
            default:
                break;
        }
        if (intent != null && intent.getBooleanExtra(KEY_FOREGROUND, false)) {
            updateForeground();
        }
        return START_STICKY;
    }

    private void updateForeground() {
        handler.removeCallbacks(updateNotification);
        if (foregroundNotificationId == FOREGROUND_NOTIFICATION_ID_NONE || downloadManager == null) {
            return;
        }
        List<Download> downloads = downloadManager.getCurrentDownloads();
        // This always passes 0 as the unmet requirements because the stub has none; the library
        // passes the requirements that the manager is still waiting on.
        startForeground(foregroundNotificationId, getForegroundNotification(downloads, 0));
        foreground = true;
        if (!downloadManager.isIdle()) {
            handler.postDelayed(updateNotification, foregroundNotificationUpdateInterval);
        }
    }

    private void stopWhenIdle() {
        handler.removeCallbacks(updateNotification);
        if (foreground) {
            foreground = false;
            stopForeground(false);
        }
        Scheduler scheduler = getScheduler();
        if (scheduler != null) {
            // A scheduler is only ever cancelled here; the library schedules it to restart the
            // service when downloads wait on unmet requirements.
            scheduler.cancel();
        }
        stopSelf();
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(updateNotification);
        if (downloadManager != null) {
            downloadManager.removeListener(serviceListener);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    protected abstract DownloadManager getDownloadManager();

    protected abstract Scheduler getScheduler();

    protected abstract Notification getForegroundNotification(List<Download> downloads, int notMetRequirements);
}
