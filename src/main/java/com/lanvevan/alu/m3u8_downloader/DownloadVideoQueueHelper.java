/*
 * Lazily created singleton that forwards queue events to one QueueListener; with no listener set,
 * events are dropped.
 */
package com.lanvevan.alu.m3u8_downloader;

public class DownloadVideoQueueHelper {
    public static DownloadVideoQueueHelper instance;
    public QueueListener listener;

    public static DownloadVideoQueueHelper getInstance() {
        if (instance == null) {
            instance = new DownloadVideoQueueHelper();
        }
        return instance;
    }

    public void notifyStatusChanged(int status) {
        if (listener != null) {
            listener.onStatusChanged(status);
        }
    }

    public void notifyContentRemoved(String refId) {
        if (listener != null) {
            listener.onContentRemoved(refId);
        }
    }

    /**
     * Replaces any earlier listener, so only the last registered one hears events; null turns them
     * off.
     */
    public void setListener(QueueListener queueListener) {
        this.listener = queueListener;
    }

    public interface QueueListener {
        void onStatusChanged(int status);

        void onContentRemoved(String refId);
    }
}
