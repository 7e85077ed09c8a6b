/*
 * Reports, as one boolean, whether a download is in progress.
 */
package com.lanvevan.alu.m3u8_downloader;

public interface DownloadStateListener {
    void onStateChanged(boolean isDownloading);
}
