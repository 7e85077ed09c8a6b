/*
 * Callbacks for a download's lifecycle: queued, removed, failed, progress, delete state and
 * completion.
 */
package com.lanvevan.alu.m3u8_downloader;

import android.net.Uri;

public interface VideoDownloadCallback {
    void onQueued();
    void onRemoved();
    void onFailed();
    void onDeleteStateChanged(boolean isRemoved);
    void onProgressChanged(float progress);
    void onDownloadCompleted(Uri offlineUri);
}
