/*
 * Single no-argument callback for readiness; VideoDownloader implements it.
 */
package com.lanvevan.alu.m3u8_downloader;

public interface DownloadReadyListener {
    void onReady();
}
