/*
 * No-argument callbacks for a download's start, completion, cancellation or error.
 */
package com.lanvevan.alu.m3u8_downloader;

public interface DownloadActionListener {
    void onCancelled();
    void onStarted();

    void onCompleted();

    void onError();
}
