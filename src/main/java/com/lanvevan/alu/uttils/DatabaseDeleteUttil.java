package com.lanvevan.alu.uttils;

/**
 * Tells the home screen that the cached pages must go (after sign-in, sign-out, a language or
 * setting change); it holds one listener and the delete state the watch lists reset.
 */
public class DatabaseDeleteUttil {
    private static DatabaseDeleteUttil instance;
    private DeleteListener listener;
    private boolean deleteState;

    public interface DeleteListener {
        void onHomeCacheCleared();
    }

    public static DatabaseDeleteUttil getInstance() {
        if (instance == null) {
            instance = new DatabaseDeleteUttil();
        }
        return instance;
    }

    public void setListener(DeleteListener listener) {
        this.listener = listener;
    }

    public void setDeleteState(boolean deleteState) {
        this.deleteState = deleteState;
    }

    /**
     * Dropped when no home screen has registered.
     */
    public void clearDatabase(boolean deleteState) {
        this.deleteState = deleteState;
        if (listener != null) {
            listener.onHomeCacheCleared();
        }
    }
}
