package com.lanvevan.alu.uttils;

/**
 * Lazily created shared holder for one listener: the home screen's offer sheet opening and
 * closing is handed to the tab that plays the banner.
 */
public class BottomSheetEventUttils {
    public static BottomSheetEventUttils instance = new BottomSheetEventUttils();
    public BottomSheetListener listener;

    public static BottomSheetEventUttils getInstance() {
        if (instance == null) {
            instance = new BottomSheetEventUttils();
        }
        return instance;
    }

    public void setListener(BottomSheetListener listener) {
        this.listener = listener;
    }

    private void notifyState(boolean isOpen) {
        if (listener != null) {
            listener.onBottomSheetStateChanged(isOpen);
        }
    }

    public void onBottomSheetShown() {
        notifyState(true);
    }

    public void onExpanded() {
        notifyState(true);
    }

    public void onBottomSheetClosed() {
        notifyState(false);
    }

    public void onCollapsed() {
        notifyState(false);
    }

    public interface BottomSheetListener {
        void onBottomSheetStateChanged(boolean isOpen);
    }
}
