/*
 * Fires when a refresh is triggered; it carries no data.
 */
package com.lanvevan.alu.listeners;

public interface RefreshListener {
    void onTriggered();
}
