/*
 * A lazily created shared relay that forwards an integer status to a single registered listener.
 * Each setListener call replaces the previous listener, and notifyStatus does nothing while none
 * is set, so statuses sent before registration are dropped.
 */
package com.lanvevan.alu.listeners;

public class AudioManagerCallBackClass {
    public static AudioManagerCallBackClass instance;
    public StatusListener listener;

    public interface StatusListener {
        void onStatusChanged(int status);
    }

    public static AudioManagerCallBackClass getInstance() {
        if (instance == null) {
            instance = new AudioManagerCallBackClass();
        }
        return instance;
    }

    public void notifyStatus(int status) {
        if (listener != null) {
            listener.onStatusChanged(status);
        }
    }

    public void setListener(StatusListener listener) {
        this.listener = listener;
    }
}
