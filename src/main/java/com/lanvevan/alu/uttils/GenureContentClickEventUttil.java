package com.lanvevan.alu.uttils;

/**
 * Lazily created shared holder for one listener: a genre tapped on a home tab is handed to the
 * screen that opens it. A later setListener replaces the earlier one.
 */
public class GenureContentClickEventUttil {
    public static GenureContentClickEventUttil instance;
    public GenreClickListener listener;

    public static GenureContentClickEventUttil getInstance() {
        if (instance == null) {
            instance = new GenureContentClickEventUttil();
        }
        return instance;
    }

    public void setListener(GenreClickListener listener) {
        this.listener = listener;
    }

    /**
     * The event is dropped when no listener is set.
     */
    public void onGenreClick(String categoryId, String contentName, String categoryName) {
        if (listener != null) {
            listener.onGenreClick(categoryId, contentName, categoryName);
        }
    }

    public interface GenreClickListener {
        void onGenreClick(String categoryId, String contentName, String categoryName);
    }
}
