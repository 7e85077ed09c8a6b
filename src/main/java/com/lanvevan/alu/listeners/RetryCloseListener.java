package com.lanvevan.alu.listeners;

/**
 * The screen behind AppUtils.proceedToMainScreens: retry starts its chain again, close ends it.
 */
public interface RetryCloseListener {
    void onRetry();

    void onClose();
}
