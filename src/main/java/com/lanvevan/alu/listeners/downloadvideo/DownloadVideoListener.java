/*
 * Receives download progress: a percentage, and whether the download is new.
 */
package com.lanvevan.alu.listeners.downloadvideo;

public interface DownloadVideoListener {
    void onDownloadProgressUpdate(boolean isNewDownload, int percentage);
}
