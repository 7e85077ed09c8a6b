/*
 * Process-wide relay that forwards event names and logout responses to at most one registered
 * listener, reached through the lazily created getInstance.
 */
package com.lanvevan.alu.uttils;

public class WebEngageEventUttils {
    public static WebEngageEventUttils instance;

    public interface WebEngageEventListener {
        void onEventReceived(String eventName);

        void onLogout(String response);
    }

    public WebEngageEventListener listener;

    /**
     * A new listener replaces any earlier one; while none is set, notifyEvent and setLogoutEvent
     * drop the call.
     */
    public void setListener(WebEngageEventListener listener) {
        this.listener = listener;
    }

    public void notifyEvent(String eventName) {
        if (listener != null) {
            listener.onEventReceived(eventName);
        }
    }

    /** A logout push: the screen that listens signs the user out. */
    public void setLogoutEvent(String response) {
        if (listener != null) {
            listener.onLogout(response);
        }
    }

    // Lazily created singleton instance
    public static WebEngageEventUttils getInstance() {
        if (instance == null) {
            instance = new WebEngageEventUttils();
        }
        return instance;
    }
}
