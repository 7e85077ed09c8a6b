/*
 * Lazily created process-wide singleton that forwards a deleted season id to one registered
 * listener. Calling setListener replaces any earlier listener, and notifySeasonDeleted does
 * nothing while no listener is set.
 */
package com.lanvevan.alu.uttils;

public class SeasonDeleteHelper {
    public static SeasonDeleteHelper instance;
    public SeasonDeleteListener listener;
    public static SeasonDeleteHelper getInstance() {
        if (instance == null) {
            instance = new SeasonDeleteHelper();
        }
        return instance;
    }
    public void notifySeasonDeleted(String seasonId) {
        if (listener != null) {
            listener.onSeasonDeleted(seasonId);
        }
    }
    public void setListener(SeasonDeleteListener listener) {
        this.listener = listener;
    }
    public interface SeasonDeleteListener {
        void onSeasonDeleted(String seasonId);
    }
}
