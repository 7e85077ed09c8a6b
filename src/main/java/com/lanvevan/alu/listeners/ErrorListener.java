/*
 * Receives an error message as a single string.
 */
package com.lanvevan.alu.listeners;

public interface ErrorListener {
    void onError(String message);
}
