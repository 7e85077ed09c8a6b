/*
 * A lazily created shared relay that tells one registered listener when a download starts and when
 * it finishes. Both notify methods skip the call when no listener is set. They also catch any
 * exception the listener throws and print its stack trace, so the notifier keeps running.
 * setListener replaces the previous listener.
 */
package com.lanvevan.alu.listeners;

public class DownloadEventHelper {
    public static DownloadEventHelper instance;
    public DownloadListener listener;

    public interface DownloadListener {
        void onStarted();
        void onFinished();
    }

    public static DownloadEventHelper getInstance() {
        if (instance == null) {
            instance = new DownloadEventHelper();
        }
        return instance;
    }

    public void notifyStarted() {
        try {
            if (listener != null) {
                listener.onStarted();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void notifyFinished() {
        try {
            if (listener != null) {
                listener.onFinished();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }
}
