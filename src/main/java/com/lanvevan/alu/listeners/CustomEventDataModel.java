/*
 * A lazily created shared relay that passes a disabled flag to one registered listener.
 * setDisabled stores nothing and only forwards the value, so a listener registered later never
 * sees earlier calls.
 */
package com.lanvevan.alu.listeners;

public class CustomEventDataModel {
    public static CustomEventDataModel instance;
    public DisableListener listener;

    public interface DisableListener {
        void onDisableChanged(boolean disabled);
    }

    public static CustomEventDataModel getInstance() {
        if (instance == null) {
            instance = new CustomEventDataModel();
        }
        return instance;
    }

    public void setDisabled(boolean disabled) {
        if (listener != null) {
            listener.onDisableChanged(disabled);
        }
    }

    public void setListener(DisableListener listener) {
        this.listener = listener;
    }
}
