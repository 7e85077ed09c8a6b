package com.lanvevan.alu.listeners;

/**
 * Callback that reports one of three outcomes: onConfirm, dismissal or cancellation.
 */
public interface ActionListener {

    void onConfirm();

    void onDismiss();

    void onCancel();

}
