/*
 * One shared relay that passes Cast session start and resume events to a single listener.
 */
package com.lanvevan.alu.chromecast;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

/**
 * Hands the Cast session changes that ApplicationController sees to the one screen that
 * registered last.
 */
public class ChromeCastEventListenerClass {
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static ChromeCastEventListenerClass instance;
    private CastSessionListener listener;

    public interface CastSessionListener {
        void onSessionStarted(CastSession session, CastContext castContext);

        void onSessionResumed(CastSession session, CastContext castContext);
    }

    public static ChromeCastEventListenerClass getInstance() {
        if (instance == null) {
            instance = new ChromeCastEventListenerClass();
        }
        return instance;
    }

    public void setListener(CastSessionListener listener) {
        // Replaces any earlier listener; only the latest one gets events.
        this.listener = listener;
    }

    public void notifySessionStarted(CastSession session, CastContext castContext) {
        // With no listener set, the event is dropped.
        if (listener != null) {
            listener.onSessionStarted(session, castContext);
        }
    }

    public void notifySessionResumed(CastSession session, CastContext castContext) {
        if (listener != null) {
            listener.onSessionResumed(session, castContext);
        }
    }
}
