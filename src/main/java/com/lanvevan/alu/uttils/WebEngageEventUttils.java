package com.lanvevan.alu.uttils;

public class WebEngageEventUttils {
    public static WebEngageEventUttils instance;

    public interface EventListener {
        void onEvent(String eventName);
    }

    public EventListener listener;

    /**
     * Only one listener is held; a later call replaces the previous one, and passing null turns
     * notifications off.
     */
    public void setEventListener(EventListener listener) {
        this.listener = listener;
    }

    public void notifyEvent(String eventName) {
        if (listener != null) {
            listener.onEvent(eventName);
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
