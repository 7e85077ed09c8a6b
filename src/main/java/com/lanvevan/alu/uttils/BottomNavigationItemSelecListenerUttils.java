package com.lanvevan.alu.uttils;

import android.view.MenuItem;

/**
 * Lazily created shared holder: a bottom-navigation item picked on another screen is handed to the
 * home screen's listener. The last item picked is kept until a screen goes back home.
 */
public class BottomNavigationItemSelecListenerUttils {
    public static BottomNavigationItemSelecListenerUttils instance;
    public NavigationItemListener listener;
    public MenuItem selectedItem;

    public static BottomNavigationItemSelecListenerUttils getInstance() {
        if (instance == null) {
            instance = new BottomNavigationItemSelecListenerUttils();
        }
        return instance;
    }

    public void setListener(NavigationItemListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the item and tells the listener; without a listener only the item is kept.
     */
    public void navigateTo(MenuItem item) {
        selectedItem = item;
        if (listener != null) {
            listener.onBottonNavigationItemSelectListenerEvent(item);
        }
    }

    public void select(MenuItem item) {
        navigateTo(item);
    }

    public void selectItem(MenuItem item) {
        navigateTo(item);
    }

    /**
     * Going back home: no item stays picked.
     */
    public void navigateToHome() {
        selectedItem = null;
    }

    public void reset() {
        navigateToHome();
    }

    public void clear() {
        navigateToHome();
    }

    public interface NavigationItemListener {
        void onBottonNavigationItemSelectListenerEvent(MenuItem item);
    }
}
