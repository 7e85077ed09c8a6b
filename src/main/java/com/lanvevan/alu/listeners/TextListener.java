/*
 * Reports changed text as a single message string.
 */
package com.lanvevan.alu.listeners;

public interface TextListener {
    void onTextChanged(String message);
}
