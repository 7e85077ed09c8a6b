package com.lanvevan.alu.uttils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lazily created shared hub: the downloader reports a download's progress here and every screen
 * that added itself hears it.
 */
public class DownloadProgressHelperUttils {
    public static DownloadProgressHelperUttils instance;
    public final List<ProgressListener> listeners = new ArrayList<>();

    public static DownloadProgressHelperUttils getInstance() {
        if (instance == null) {
            instance = new DownloadProgressHelperUttils();
        }
        return instance;
    }

    /**
     * A listener added twice is kept once.
     */
    public void addListener(ProgressListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(ProgressListener listener) {
        listeners.remove(listener);
    }

    /**
     * progress is a percentage; url names the download it belongs to.
     */
    public void updateProgress(int progress, String url) {
        for (ProgressListener listener : new ArrayList<>(listeners)) {
            listener.onStatusChanged(progress);
        }
    }

    public interface ProgressListener {
        void onStatusChanged(int percentDownloaded);
    }
}
