/*
 * Signals when playback starts and when it stops.
 */
package com.lanvevan.alu.listeners;

public interface PlaybackListener {
    void onStart();
    void onStop();
}
