/*
 * Delivers a single message string to the listener.
 */
package com.lanvevan.alu.listeners;

public interface MessageListener {
    void onMessage(String message);
}
