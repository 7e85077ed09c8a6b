/*
 * Callback that reports a new state as a string value.
 */
package com.lanvevan.alu.listeners.state

interface OnStateChangedListener {
    fun onStateChanged(newState: String)
}
