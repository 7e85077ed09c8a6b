/*
 * Returns a single string result to the caller.
 */
package com.lanvevan.alu.listeners;

public interface StringCallback {
    void onStringResult(String result);
}
