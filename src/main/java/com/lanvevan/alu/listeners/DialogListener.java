/*
 * Callback for a dialog closing or its visibility changing.
 */
package com.lanvevan.alu.listeners;

public interface DialogListener {
    void close();
    void onVisibilityChanged(boolean isVisible);
}
