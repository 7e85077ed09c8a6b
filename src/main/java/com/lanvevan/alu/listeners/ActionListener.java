package com.lanvevan.alu.listeners;

/**
 * Callback that reports one of three outcomes: onClick2, dismissal or cancellation.
 */
public interface ActionListener {

    void onClick2();

    void onDismiss();

    void onCancel();

}
