// Stand-in for ExoPlayer 2's util.NotificationUtil (the media player library is not served).
package com.google.android.exoplayer2.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

public final class NotificationUtil {
    private NotificationUtil() {}

    public static final int IMPORTANCE_LOW = NotificationManager.IMPORTANCE_LOW;

    public static void createNotificationChannel(Context context, String id, int nameResourceId,
                                                 int descriptionResourceId, int importance) {
        // Unlike ExoPlayer, which does nothing below API 26, this builds the channel on every API
        // level, though NotificationChannel exists only from 26.
        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel channel =
                new NotificationChannel(id, context.getString(nameResourceId), importance);
        if (descriptionResourceId != 0) {
            channel.setDescription(context.getString(descriptionResourceId));
        }
        manager.createNotificationChannel(channel);
    }

    /** Posts the notification under the id, or cancels that id when the notification is null. */
    public static void setNotification(Context context, int id, Notification notification) {
        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notification != null) {
            manager.notify(id, notification);
        } else {
            manager.cancel(id);
        }
    }
}
