/*
 * Lazily created singleton that passes a category id, name and genureName from
 * notifySeasonSelected to a single SeasonSelectionListener. A later setListener replaces the
 * earlier listener, and notifications sent before any listener is set are dropped.
 */
package com.lanvevan.alu.uttils;

public class SeasonSelectionCallBackUttils {
    public static SeasonSelectionCallBackUttils instance;
    public SeasonSelectionListener listener;

    public static SeasonSelectionCallBackUttils getInstance() {
        if (instance == null) {
            instance = new SeasonSelectionCallBackUttils();
        }
        return instance;
    }

    public void notifySeasonSelected( String catId, String catName, String genureName) {
        if (listener != null) {
            listener.onSeasonSelected(catId, catName, genureName);
        }
    }

    public void setListener(SeasonSelectionListener listener) {
        this.listener = listener;
    }

    public interface SeasonSelectionListener {
        void onSeasonSelected( String catId, String catName, String genureName);
    }
}
