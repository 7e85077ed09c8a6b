// Stand-in for ExoPlayer 2's ui.DownloadNotificationHelper (the media player library is not served): builds the
// download notifications (progress over all running downloads, completed, failed).
package com.google.android.exoplayer2.ui;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.offline.Download;

import java.util.List;

public final class DownloadNotificationHelper {
    private final NotificationCompat.Builder builder;

    public DownloadNotificationHelper(Context context, String channelId) {
        builder = new NotificationCompat.Builder(context.getApplicationContext(), channelId);
    }

    /** @deprecated Use the form that also takes the requirements not met. */
    @Deprecated
    public Notification buildProgressNotification(Context context, int smallIcon, PendingIntent contentIntent,
                                                  String message, List<Download> downloads) {
        return buildProgressNotification(context, smallIcon, contentIntent, message, downloads, 0);
    }

    public Notification buildProgressNotification(Context context, int smallIcon, PendingIntent contentIntent,
                                                  String message, List<Download> downloads,
                                                  int notMetRequirements) {
        // The requirements argument is ignored and only downloading items count; ExoPlayer also
        // counts restarting and removing downloads and picks its text from the unmet requirements.
        float totalPercentage = 0;
        int downloadTaskCount = 0;
        boolean allDownloadPercentagesUnknown = true;
        boolean haveDownloadedBytes = false;
        for (Download download : downloads) {
            if (download.state != Download.STATE_DOWNLOADING) {
                continue;
            }
            downloadTaskCount++;
            float percentage = download.getPercentDownloaded();
            if (percentage != C.LENGTH_UNSET) {
                allDownloadPercentagesUnknown = false;
                totalPercentage += percentage;
            }
            haveDownloadedBytes |= download.getBytesDownloaded() > 0;
        }
        boolean showProgress = downloadTaskCount > 0;
        int progress = 0;
        boolean indeterminate = true;
        if (showProgress) {
            progress = (int) (totalPercentage / downloadTaskCount);
            indeterminate = allDownloadPercentagesUnknown && haveDownloadedBytes;
        }
        // With nothing downloading, the bar still gets a maximum of 100 and the time follows
        // showProgress, whereas ExoPlayer passes a maximum of 0 and never shows the time in this
        // case.
        return build(context, smallIcon, contentIntent, message, 100, progress,
                showProgress && indeterminate, true, showProgress);
    }

    public Notification buildDownloadCompletedNotification(Context context, int smallIcon,
                                                           PendingIntent contentIntent, String message) {
        return build(context, smallIcon, contentIntent, message, 0, 0, false, false, false);
    }

    public Notification buildDownloadFailedNotification(Context context, int smallIcon,
                                                        PendingIntent contentIntent, String message) {
        return build(context, smallIcon, contentIntent, message, 0, 0, false, false, false);
    }

    private Notification build(Context context, int smallIcon, PendingIntent contentIntent, String message,
                               int maxProgress, int currentProgress, boolean indeterminateProgress,
                               boolean ongoing, boolean showWhen) {
        builder.setSmallIcon(smallIcon);
        // No title is ever set, unlike ExoPlayer, which shows a downloading, completed or failed
        // string.
        builder.setContentTitle(null);
        builder.setContentIntent(contentIntent);
        builder.setStyle(message == null ? null : new NotificationCompat.BigTextStyle().bigText(message));
        builder.setProgress(maxProgress, currentProgress, indeterminateProgress);
        builder.setOngoing(ongoing);
        builder.setShowWhen(showWhen);
        return builder.build();
    }
}
