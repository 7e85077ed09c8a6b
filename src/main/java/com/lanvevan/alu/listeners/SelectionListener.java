/*
 * Delivers the chosen value as a single string.
 */
package com.lanvevan.alu.listeners;

public interface SelectionListener {
    void onValueSelected(String value);
}
