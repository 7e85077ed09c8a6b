/*
 * Callback that reports a selected item's string value and its position.
 */
package com.lanvevan.alu.listeners

interface OnItemSelectedListener {
    fun onItemSelected(item: String, position: Int)
}
