/*
 * Passes the original and token URLs with a seek position and a position string.
 */
package com.lanvevan.alu.listeners;

public interface PlayerListener {
    void onEventReceived(String originalUrl, String tokenUrl, int seekTo, String pos);
}
