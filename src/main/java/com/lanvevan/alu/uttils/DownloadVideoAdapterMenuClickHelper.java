package com.lanvevan.alu.uttils;

/**
 * Lazily created shared holder for one listener: the download menu of a list row reports the
 * state of that row's download to the detail screen. A later setListener replaces the earlier one.
 */
public class DownloadVideoAdapterMenuClickHelper {
    public static DownloadVideoAdapterMenuClickHelper instance;
    public MenuClickListener listener;

    public static DownloadVideoAdapterMenuClickHelper getInstance() {
        if (instance == null) {
            instance = new DownloadVideoAdapterMenuClickHelper();
        }
        return instance;
    }

    public void setListener(MenuClickListener listener) {
        this.listener = listener;
    }

    private void notifyState(String status) {
        if (listener != null) {
            listener.onDownloadStateChanged(status);
        }
    }

    /**
     * progress is a percentage, reported as the state text, e.g. 42 gives "42".
     */
    public void updateProgress(String url, int progress) {
        notifyState(String.valueOf(progress));
    }

    public void onDownloadStarted(String url) {
        notifyState("started");
    }

    public void onDownloadPaused(String url) {
        notifyState("paused");
    }

    /**
     * The row's download is gone: the screen's download button goes back to idle.
     */
    public void clearDownload(String url) {
        reset();
    }

    public void reset() {
        if (listener != null) {
            listener.resetDownloadButton();
        }
    }

    public interface MenuClickListener {
        void onDownloadStateChanged(String status);

        void resetDownloadButton();
    }
}
