/*
 * Callback that reports a selected name, which may be null.
 */
package com.lanvevan.alu.listeners

interface OnNameSelectedListener {
    fun onNameSelected(name: String?)
}
