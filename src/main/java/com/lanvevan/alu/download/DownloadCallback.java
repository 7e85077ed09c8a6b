/*
 * Delivers the file path that resulted from the request with this ID.
 */
package com.lanvevan.alu.download;

public interface DownloadCallback {
    void onResult(String requestId, String filePath);
}
