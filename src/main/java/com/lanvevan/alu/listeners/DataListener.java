/*
 * Delivers a message together with a view group list and a menu ID, all as strings.
 */
package com.lanvevan.alu.listeners;

public interface DataListener {
    void onDataReceived(String message, String viewGroupList, String menuId);
}
